/*
 * Stores user directory rows in Realm and provides static lookups and a JSON import path. update
 * parses a server JSON array with the shared Gson and passes it to SkyRealmUtils.update, with the
 * text "false" meaning no data. List lookups return managed users, while a single-id lookup
 * returns a detached copy. An unknown id yields an empty user that isNull reports as empty.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class RealmUser extends RealmObject {
    @PrimaryKey
    private String id;
    private String user_account;
    private String name;
    private String photo;
    private String job_title;
    private String user_group;
    private String group_name;
    private String account_type; // 0:自然人
    private String emp_id;
    private String mobile_phone;
    private String mobile_phone2;
    private String tel;
    private String ext;
    private String fax;

    public String getId() {
        return id;
    }

    public String getUser_account() {
        return user_account;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getUser_group() {
        return user_group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getMobile_phone2() {
        return mobile_phone2;
    }

    public String getTel() {
        return tel;
    }

    public String getExt() {
        return ext;
    }

    public String getFax() {
        return fax;
    }

    /**
     * True only for users without an id, such as the empty object getDataById returns when no row
     * matches.
     */
    public boolean isNull(){
        if(id==null){
            return true;
        }else{
            return false;
        }
    }


    public static RealmList<RealmUser> getAll(Realm realm){
        String[] sortParam = new String[1];
        sortParam[0] = "name";

        Sort[] sortType = new Sort[1];
        sortType[0] = Sort.ASCENDING;
        RealmResults<RealmUser> user;
        // Every stored user with no filter; the result is a new unmanaged RealmList that holds the
        // managed query results.
        user = realm.where(RealmUser.class).findAll();
        RealmList<RealmUser> results = new RealmList<RealmUser>();
        results.addAll(user.subList(0, user.size()));
        return results;
    }

    public static RealmList<RealmUser> getNaturalAll(Realm realm){
        String[] sortParam = new String[1];
        sortParam[0] = "name";

        Sort[] sortType = new Sort[1];
        sortType[0] = Sort.ASCENDING;

        //自然人搜尋
        RealmResults<RealmUser> user;
        // Keeps only rows whose account_type is exactly "0", ordered by name ascending.
        user = realm.where(RealmUser.class).equalTo("account_type","0").sort(sortParam, sortType).findAll();

        RealmList<RealmUser> results = new RealmList<RealmUser>();
        results.addAll(user.subList(0, user.size()));
        return results;
    }

    /**
     * Never returns null: a missing id gives a new RealmUser with every field null. A found row is
     * copied with copyFromRealm, so the caller can read or change it outside a transaction, but
     * changes are not written back.
     */
    public static RealmUser getDataById(Realm realm,String user_id){
        RealmUser temp =  realm.where(RealmUser.class).equalTo("id",user_id).findFirst();
        if (temp == null) {
            return new RealmUser();
        } else {
            return realm.copyFromRealm(temp);
        }
    }
    public static void update(Realm realm, String data){
        update(realm,data,true);
    }
    /**
     * The two-argument overload passes isWebData true; data must not be null, since it is compared
     * with "false" first.
     */
    public static void update(Realm realm, String data, boolean isWebData){
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<RealmUser>>(){}.getType();
            List<RealmUser> newData = gson.fromJson(data,listType);
            SkyRealmUtils.update(realm,newData,RealmUser.class,isWebData);
        }
    }
}
