/*
 * Stores user rows in Realm keyed by a string id and answers lookups by id or by name, running
 * each query on the Realm the caller passes in. getAll hands back live managed rows, while
 * getDataById and getFirst return detached copies. The name and id helpers return plain strings
 * and fall back to "" when nothing matches. Writes arrive as a JSON array string: update parses it
 * and passes the list to SkyRealmUtils, and delete parses it and removes rows by id. Both skip
 * input that is exactly the text "false".
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm-stored user row keyed by id. The static helpers below take an open Realm from the caller
 * and leave it open.
 */
public class User extends RealmObject {
    /**
     * The primary key makes id unique in the table, so each id query below can match at most one
     * row.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String photo;
    private String job_title;
    private String user_group;
    private String group_name;
    private String account_type;
    private String is_display;

    public User() {}

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getJob_title() { return job_title; }
    public void setJob_title(String job_title) { this.job_title = job_title; }
    public String getUser_group() { return user_group; }
    public void setUser_group(String user_group) { this.user_group = user_group; }
    public String getGroup_name() { return group_name; }
    public void setGroup_name(String group_name) { this.group_name = group_name; }
    public String getAccount_type() {return account_type; }
    /**
     * True only for the exact string "1"; null, "0" or any other text gives false.
     */
    public boolean getIs_display() { return "1".equals(this.is_display); }

    //取得所有資料
    public static RealmList<User> getAll(Realm realm) {
        //依照"id"排序
        String[] field = {"id"};
        // Ids are Strings, so the descending order compares them as text, not as numbers.
        Sort[] sort = {Sort.DESCENDING};
        //取得sorted表單中所有資料
        RealmResults<User> results = realm.where(User.class).sort(field, sort).findAll();
        RealmList<User> list = new RealmList<>();
        // The list itself is unmanaged, but its elements are the live managed rows from the query,
        // so they can only be read while this Realm stays open on this thread.
        list.addAll(results.subList(0, results.size()));
        return list;
    }

    //取得所有人名
    public static ArrayList<String> getAllName(Realm realm) {
        //依照"id"排序
        String[] field = {"id"};
        Sort[] sort = {Sort.DESCENDING};
        //取得sorted表單中所有資料
        RealmResults<User> results = realm.where(User.class).sort(field, sort).findAll();
        ArrayList<String> list = new ArrayList<>();
        for(User i : results){
            list.add(i.getName());
        }
        return list;
    }

    //取得特定資料
    public static User getDataById(Realm realm, String id, boolean isHeadQuarters) {
        User user = null;
        // With isHeadQuarters the match also requires account_type "0", so a user with another
        // account type yields null even when the id exists.
        if(isHeadQuarters) {
            //依照"id"取得資料
            user = realm.where(User.class).equalTo("id", id).equalTo("account_type", "0").findFirst();
        }
        else {
            //依照"id"取得資料
            user = realm.where(User.class).equalTo("id", id).findFirst();
        }
        // The copy is detached from the Realm, so the caller may keep it after closing the Realm;
        // with no match, null is returned as is.
        if (user != null)
            //深層複製資料
            user = realm.copyFromRealm(user);
        return user;
    }

    public static String getNameById(Realm realm, String id){
        // Stays "" when no row has this id, so callers cannot tell a missing user from one whose
        // name is empty.
        String name = "";
        User user = realm.where(User.class).equalTo("id", id).findFirst();
        if(user != null)
            name = user.getName();
        return name;
    }

    public static String getNameGroupById(Realm realm, String id, boolean isHeadQuarters){
        String text = "";
        User user = null;
        if(isHeadQuarters) {
            user = realm.where(User.class).equalTo("id", id).equalTo("account_type", "0").findFirst();
        }
        else {
            user = realm.where(User.class).equalTo("id", id).findFirst();
        }
        // For name "Amy" and group_name "Sales" this builds "Amy(Sales)"; a null group_name is
        // concatenated as the text "null".
        if(user != null)
            text = user.getName() + "(" + user.getGroup_name() + ")";
        return text;
    }

    public static String getIDByName(Realm realm, String name) {
        String id = "";
        // If several users share the name, only the first match's id is returned.
        User user = realm.where(User.class).equalTo("name", name).findFirst();
        if(user != null)
            id = user.getId();
        return id;
    }

    public static String getIDByMutiName(Realm realm, String names) {
        String id = "";
        // Names are split on commas without trimming, so in "Amy, Bob" the second name is " Bob"
        // with a leading space and must match exactly.
        String[] nameList = names.split(",");
        for(String i : nameList){
            User user = realm.where(User.class).equalTo("name", i).findFirst();
            // Names with no matching user are skipped, so for "Amy,Zed,Bob" where only Amy and Bob
            // exist, the result joins just their two ids.
            if(user != null)
                id = id + user.getId() + ",";
        }
        // Drops the trailing comma, turning "u1,u2," into "u1,u2"; when no name matched, the
        // result is "".
        if(!id.isEmpty()) {
            id = id.substring(0, id.length() - 1);
            return id;
        }
        else
            return "";
    }

    public static User getFirst(Realm realm){
        // No sort is applied, so which row comes first is left to Realm's stored order; the result
        // is null when the table is empty.
        User user = realm.where(User.class).findFirst();
        if (user != null)
            user = realm.copyFromRealm(user);
        return user;
    }

    //更新至資料庫
    public static void update(Realm realm, String data) {
        // Always passes flag true to the three-argument form.
        update(realm, data, true);
    }
    public static void update(Realm realm, String data, boolean flag) {
        // Data that is exactly "false" is ignored, and anything else must parse as a JSON array of
        // users; a null data throws here, before any parsing.
        if (!data.equals("false")) {
            //將json資料轉換成List
            List<User> items = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<User>>() {
            }.getType());
            //將List的資料更新至資料庫
            SkyRealmUtils.update(realm, items, User.class, flag);
        }
    }

    //刪除特定資料
    public static void delete(Realm realm, String data) {
        if (!data.equals("false")) {
            //將json資料轉換成List
            List<User> items = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<User>>() {
            }.getType());
            //將刪除清單中的資料從資料庫刪除
            for (int i = 0; i < items.size(); i++) {
                // Each id gets its own write transaction, so the caller must not already be inside
                // one on this Realm, and rows deleted in earlier loop passes stay deleted if a
                // later pass throws.
                realm.beginTransaction();
                // Only the id of each parsed item is used; an id with no stored row deletes
                // nothing.
                realm.where(User.class).equalTo("id", items.get(i).getId()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
