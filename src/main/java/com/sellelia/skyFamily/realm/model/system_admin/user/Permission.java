/*
 * Realm-stored permission record keyed by id, with static helpers that load one product's
 * permissions split into web and app sets, and that refresh the store from a JSON array. Reads
 * return detached copies made with copyFromRealm, so callers can keep the lists after the Realm is
 * closed. Writes parse the JSON with the shared Gson from SkyGsonUtils and pass the list to
 * SkyRealmUtils.update.
 */
package com.sellelia.skyFamily.realm.model.system_admin.user;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Permission extends RealmObject {

    /**
     * id is the primary key, so two stored records never share an id.
     */
    @PrimaryKey
    String id;
    String product_code;
    String front_name;
    String front_name_key;
    String permission;

    // getter ===============================================================================================

    public String getId() {
        return id;
    }

    public String getProduct_code() {
        return product_code;
    }

    public String getFront_name() {
        return front_name;
    }

    public String getFront_name_key() {
        return front_name_key;
    }

    public String getPermission() {
        return permission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setFront_name(String front_name) {
        this.front_name = front_name;
    }

    public void setFront_name_key(String front_name_key) {
        this.front_name_key = front_name_key;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }




    // Realm ====================================================================================================
    public static ArrayList<Permission> getWebPermissionList(Realm realm, String product_code){

        // Web permissions are the given product's records whose front_name contains "_web". The
        // match is case-sensitive by Realm default, so "orders_web" qualifies but "orders_WEB"
        // does not.
        RealmResults<Permission> realmResults = realm.where(Permission.class)
                .equalTo("product_code", product_code)
                .and()
                .contains("front_name", "_web")
                .findAll();

        ArrayList<Permission> myRealmResults = new ArrayList<>();
        for (Permission item : realmResults) {
            // Each managed result is copied out so the list stays usable after the Realm closes
            // and later writes do not change it.
            myRealmResults.add(realm.copyFromRealm(item));
        }

        return myRealmResults;
    }

    public static ArrayList<Permission> getAppPermissionList(Realm realm, String product_code){

        // This is the complement of getWebPermissionList within the same product: not() negates
        // the contains, so "orders_app" lands here and "orders_web" does not.
        RealmResults<Permission> realmResults = realm.where(Permission.class)
                .equalTo("product_code", product_code)
                .and()
                .not()
                .contains("front_name", "_web")
                .findAll();
        ArrayList<Permission> myRealmResults = new ArrayList<>();
        for (Permission item : realmResults) {
            myRealmResults.add(realm.copyFromRealm(item));
        }

        return myRealmResults;
    }


    public static void update(Realm realm, String jsonArray){
        // Defaults is2CreateMap to true.
        update(realm, jsonArray, true);
    }
    public static void update(Realm realm, String jsonArray, boolean is2CreateMap){
        // The literal string "false" means no data and leaves the store untouched. jsonArray must
        // be non-null, since calling equals on null throws NullPointerException.
        if(! jsonArray.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type type = new TypeToken<List<Permission>>(){}.getType();
            // The TypeToken keeps the generic element type, so Gson builds Permission objects
            // rather than plain maps.
            List<Permission> dataList = gson.fromJson(jsonArray, type);
            SkyRealmUtils.update(realm, dataList, Permission.class, is2CreateMap);
        }
    }



}
