/*
 * Holds area types keyed by area_type_id with a name and language code, loaded only from JSON.
 * There are no setters, so Gson fills the fields by reflection while parsing. getAll returns every
 * row ordered by the text of area_type_id, and update parses a JSON array and hands it to
 * SkyRealmUtils.update.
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

public class RealmAreaType extends RealmObject {

    /**
     * Primary key, so each area_type_id appears at most once.
     */
    @PrimaryKey
    String area_type_id;
    String area_type_name;
    String lang_code;

    public RealmAreaType() {

    }

    public String getArea_type_id() {
        return area_type_id;
    }

    public String getArea_type_name() {
        return area_type_name;
    }

    public String getLang_code() {
        return lang_code;
    }

    public static RealmList<RealmAreaType> getAll(Realm realm) {

        // Ascending order by string, so "10" sorts before "2".
        RealmResults<RealmAreaType> temp = realm.where(RealmAreaType.class).sort(new String[]{"area_type_id"},new Sort[]{Sort.ASCENDING}).findAll();

        RealmList<RealmAreaType> output = new RealmList<>();

        output.addAll(temp.subList(0,temp.size()));

        return output;
    }

    public static void update(Realm populateRealm, String jsonString){
        // Calls update with firstInsert set to true.
        update(populateRealm,jsonString,true);
    }

    public static void update(Realm populateRealm, String jsonString, boolean firstInsert){

        // "false" means no data and nothing is parsed; a null string throws NullPointerException.
        if (!jsonString.equals("false")) {

            Gson gson = SkyGsonUtils.getGson();
            Type type = new TypeToken<List<RealmAreaType>>() {
            }.getType();
            List<RealmAreaType> temp = gson.fromJson(jsonString, type);
            SkyRealmUtils.update(populateRealm, temp, RealmAreaType.class, firstInsert);
        }
    }

}
