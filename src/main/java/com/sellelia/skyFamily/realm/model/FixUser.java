/*
 * Stores FixUser rows in Realm keyed by user_id and offers static helpers to read them back as
 * lists, look up names by id or ids by name, and apply server JSON. The update and delete helpers
 * parse a JSON array of users with the shared Gson instance. Both skip all work when the text is
 * exactly "false". update hands the parsed list to SkyRealmUtils.update, while delete removes each
 * listed user_id in its own transaction. Every helper uses a Realm opened by the caller and never
 * closes it.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class FixUser extends RealmObject {

    /**
     * Gson fills this from server JSON like the other fields, but nothing in this class reads it
     * back.
     */
    String deleteToken;
    @PrimaryKey
    String user_id;
    String user_account;
    String user_name;
    String customer_permission;

    public FixUser() {
    }

    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setCustomer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_account() {
        return user_account;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    /**
     * Builds a standalone RealmList from every stored FixUser by adding the query results over
     * their full index range; an empty table gives an empty list.
     */
    public static RealmList<FixUser> getAll(Realm realm) {
        RealmList<FixUser> realmList = new RealmList<>();
        RealmResults<FixUser> results = realm.where(FixUser.class).findAll();
        realmList.addAll(results.subList(0, results.size()));
        return realmList;
    }

    public static ArrayList<String> getAllName(Realm realm) {
        RealmResults<FixUser> results = realm.where(FixUser.class).findAll();
        ArrayList<String> nameList = new ArrayList<>();
        for (FixUser user : results) {
            nameList.add(user.getUser_name());
        }
        return nameList;
    }

    /**
     * Accepts one id or a comma-separated list of ids and returns the matching names joined the
     * same way. An id with no row contributes "" so positions stay aligned: for "u1,u9" where only
     * u1 (Amy) exists, the result is "Amy,".
     */
    public static String getNameByID(Realm realm, String userID) {
        String name;
        if (userID.contains(",")) {
            String[] userIDs = userID.split(",");
            StringBuilder userName = new StringBuilder();
            for (int i = 0; i < userIDs.length; i++) {
                FixUser user = realm.where(FixUser.class).equalTo("user_id", userIDs[i]).findFirst();
                userName.append(",").append(user != null ? user.getUser_name() : "");
            }
            // Each name was appended after a leading comma, so the first character is dropped. A
            // bare "," splits into no ids and leaves the builder empty, which is why the length is
            // checked first.
            name = userName.length() > 0 ? userName.substring(1) : userName.toString();
        } else {
            FixUser user = realm.where(FixUser.class).equalTo("user_id", userID).findFirst();
            name = user != null ? user.getUser_name() : "";
        }
        return name;
    }

    /**
     * Names are matched exactly. With duplicate names only the row findFirst returns is used, and
     * no match yields "".
     */
    public static String getIDByName(Realm realm, String userName) {
        FixUser user = realm.where(FixUser.class).equalTo("user_name", userName).findFirst();
        return user != null ? user.getUser_id() : "";
    }

    public static void update(Realm realm, String jsonResult) {
        update(realm, jsonResult, true);
    }

    /**
     * A body of exactly "false" means there is nothing to apply. isTransaction is passed unchanged
     * to SkyRealmUtils.update.
     */
    public static void update(Realm realm, String jsonResult, boolean isTransaction) {
        if (!jsonResult.equals("false")) {
            List<FixUser> fixUserList = SkyGsonUtils.getGson().fromJson(jsonResult, new TypeToken<List<FixUser>>() {
            }.getType());
            SkyRealmUtils.update(realm, fixUserList, FixUser.class, isTransaction);
        }
    }

    public static void update(Realm realm, FixUser fixUser) {
        SkyRealmUtils.update(realm, fixUser, FixUser.class, false);
    }

    public static void delete(Realm realm, String jsonResult) {
        if (!jsonResult.equals("false")) {
            List<FixUser> mFixUser = SkyGsonUtils.getGson().fromJson(jsonResult, new TypeToken<List<FixUser>>() {
            }.getType());
            for (int i = 0; i < mFixUser.size(); i++) {
                realm.beginTransaction();
                RealmResults<FixUser> results = realm.where(FixUser.class).equalTo("user_id", mFixUser.get(i).getUser_id()).findAll();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
