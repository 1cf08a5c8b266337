/*
 * Realm-stored role record keyed by sub_role, carrying its main role and department names, with
 * static helpers that refresh the store from JSON or a single object and look roles up. List
 * lookups copy managed results into a plain ArrayList with copyFromRealm, so returned objects are
 * detached. getNameById reads the name straight off the managed object and returns only the
 * string. Writes go through SkyRealmUtils.update.
 */
package com.sellelia.skyFamily.realm.model.system_admin.user;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Role extends RealmObject {

    private int department_id;
    private String department_name;
    private int main_role;
    private String main_role_name;

    /**
     * sub_role, not main_role, is the primary key, so the id lookups below match on sub_role and
     * many roles may share one main_role.
     */
    @PrimaryKey
    private int sub_role;
    private String role_name;

    // getter ===============================================================================================

    public int getMain_role() {
        return main_role;
    }

    public int getSub_role() {
        return sub_role;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getMain_role_name() {
        return main_role_name;
    }

    public void setSub_role(int sub_role) {
        this.sub_role = sub_role;
    }

    public void setMain_role(int main_role) {
        this.main_role = main_role;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setMain_role_name(String main_role_name) {
        this.main_role_name = main_role_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    /**
     * Overwrites all six fields from role, including the key sub_role, so afterwards this object
     * carries the other role's identity.
     */
    public void copy(Role role){
        this.setMain_role(role.getMain_role());
        this.setSub_role(role.getSub_role());
        this.setDepartment_id(role.getDepartment_id());
        this.setRole_name(role.getRole_name());
        this.setMain_role_name(role.getMain_role_name());
        this.setDepartment_name(role.getDepartment_name());
    }

    // Realm ====================================================================================================

    public static void update(Realm realm, String jsonArray){
        // Defaults is2CreateMap to true.
        update(realm, jsonArray, true);
    }
    public static void update(Realm realm, String jsonArray, boolean is2CreateMap){
        // A literal "false" payload skips the update. A null jsonArray throws NullPointerException
        // here.
        if(! jsonArray.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type type = new TypeToken<List<Role>>(){}.getType();
            List<Role> dataList = gson.fromJson(jsonArray, type);
            SkyRealmUtils.update(realm, dataList, Role.class, is2CreateMap);
        }
    }

    public static void updateSingle(Realm realm, Role role){
        // Uses the same write helper as the bulk path but for one object, with is2CreateMap fixed
        // to false.
        SkyRealmUtils.update(realm, role, Role.class, false);
    }


    public static ArrayList<Role> getAll(Realm realm){

        // Sorts by main_role, then by sub_role within each main_role, both ascending. For example,
        // (1,5), (1,2), (2,3) come back as (1,2), (1,5), (2,3).
        String[] sortFieldList = {"main_role", "sub_role"};
        Sort[] sortList = {Sort.ASCENDING, Sort.ASCENDING};
        RealmResults<Role> realmResults = realm.where(Role.class).sort(sortFieldList, sortList).findAll();

        ArrayList<Role> dataList = new ArrayList<>();
        for (Role item : realmResults) {
            dataList.add(realm.copyFromRealm(item));
        }

        return dataList;
    }

    public static ArrayList<Role> getDataListByNameKeyword(Realm realm,
                                                           String keyword) {

        // Matches role_name only and case-sensitively, unlike getDataListByKeyword. "Admin" finds
        // "Admin Staff" but not "admin staff".
        RealmResults<Role> realmResults = realm.where(Role.class)
                .contains("role_name", keyword)
                .findAll();

        ArrayList<Role> dataList = new ArrayList<>();
        for (Role item : realmResults) {
            dataList.add(realm.copyFromRealm(item));
        }

        return dataList;
    }


    public static ArrayList<Role> getDataListByKeyword(Realm realm,
                                                           String keyword) {

        // Each contains is case-insensitive and they are joined by or(), so a role is returned if
        // the keyword appears in any of its role, main role or department names.
        RealmResults<Role> realmResults = realm.where(Role.class)
                .contains("role_name", keyword, Case.INSENSITIVE)
                .or()
                .contains("main_role_name", keyword, Case.INSENSITIVE)
                .or()
                .contains("department_name", keyword, Case.INSENSITIVE)
                .findAll();

        ArrayList<Role> dataList = new ArrayList<>();
        for (Role item : realmResults) {
            dataList.add(realm.copyFromRealm(item));
        }

        return dataList;
    }

    public static Role getDataById(Realm realm,
                                   int id) {

        Role data = realm.where(Role.class)
                .equalTo("sub_role", id)
                .findFirst();

        // findFirst yields null when no role has this sub_role, and that null is returned as is.
        if(data != null){
            data = realm.copyFromRealm(data);
        }

        return data;
    }


    public static String getNameById(Realm realm,
                                   int id) {

        Role data = realm.where(Role.class)
                .equalTo("sub_role", id)
                .findFirst();

        // An unmatched id gives an empty string, not null. Reading the name needs no copy because
        // only the string leaves the method.
        String name = "";
        if(data != null){
            name = data.getRole_name();
        }

        return name;
    }
}
