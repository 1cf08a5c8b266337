/*
 * Stores groups keyed by id with a name and color code, readable as a full list and loaded from a
 * JSON array. getAll applies no sort, so the list keeps the order Realm returns. update parses the
 * JSON with the shared Gson and hands the list and firstInsert flag to SkyRealmUtils.update.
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
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class RealmGroup extends RealmObject {

    @PrimaryKey
    String id;
    String name;
    String color_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public static RealmList<RealmGroup> getAll(Realm realm){
        RealmResults<RealmGroup> temp = realm.where(RealmGroup.class).findAll();

        RealmList<RealmGroup> output = new RealmList<>();

        // subList over the whole range copies every group into the new list.
        output.addAll(temp.subList(0,temp.size()));

        return output;
    }

    public static void update(Realm populateRealm, String jsonString){
        // Defaults firstInsert to true.
        update(populateRealm,jsonString,true);
    }

    public static void update(Realm populateRealm, String jsonString, boolean firstInsert){

        // "false" is treated as an empty response and writes nothing; a null jsonString throws
        // NullPointerException.
        if (!jsonString.equals("false")) {

            Gson gson = SkyGsonUtils.getGson();
            Type type = new TypeToken<List<RealmGroup>>() {}.getType();
            List<RealmGroup> temp = gson.fromJson(jsonString, type);
            SkyRealmUtils.update(populateRealm, temp, RealmGroup.class, firstInsert);
        }
    }

}
