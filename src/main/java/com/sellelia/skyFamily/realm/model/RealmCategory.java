/*
 * Stores product categories keyed by category_id with a name and a competing-brand text, and maps
 * between category names and ids. The lookups return "" when no row matches. update returns the
 * parsed list so callers can use the new categories, and delete takes the same kind of JSON and
 * removes each listed id. Unlike the other models, the two-argument update passes firstInsert as
 * false.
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
import java.util.ArrayList;
import java.util.List;

public class RealmCategory extends RealmObject {

    @PrimaryKey
    String category_id;
    String category_name;
    String competing_brand;

    public RealmCategory(){

    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCompeting_brand(String competing_brand) {
        this.competing_brand = competing_brand;
    }

    public String getCategory_id() {

        // isNull maps a null id to "", and getID and getIDByMutiName read ids through this getter,
        // so they never return null.
        return isNull(category_id);
    }

    public String getCategory_name() {
        return isNull(category_name);
    }

    public String getCompeting_brand() {
        return competing_brand;
    }

    public static RealmList<RealmCategory> getAll(Realm realm){
        // Descending by the id text, so "9" comes before "10".
        RealmResults<RealmCategory> temp = realm.where(RealmCategory.class).sort(new String[]{"category_id"},new Sort[]{Sort.DESCENDING}).findAll();

        RealmList<RealmCategory> output = new RealmList<>();

        output.addAll(temp.subList(0,temp.size()));

        return output;
    }

    public static String getID(Realm realm, String name){
        RealmResults<RealmCategory> realmCategories = realm.where(RealmCategory.class).equalTo("category_name",name).findAll();

        RealmList<RealmCategory> temp = new RealmList<>();
        temp.addAll(realmCategories);

        if (temp.size() > 0) {
            // Category names are not unique keys, so if several rows share a name, the first
            // result is used.
            return temp.get(0).getCategory_id();
        }else{
            return "";
        }
    }

    /**
     * Splits names on commas without trimming and matches each part exactly, so " Shoes" does not
     * match "Shoes". Example: for "A,B,C" with no B row, the result is "idA,idC"; if none match,
     * the result is "".
     */
    public static String getIDByMutiName(Realm realm, String names){
        String result = "";
        String[] temp = names.split(",");
        for (String name : temp){
            RealmCategory category = realm.where(RealmCategory.class).equalTo("category_name",name).findFirst();
            if (category != null){
                result += category.getCategory_id() + ",";
            }
        }

        // Drops the trailing comma that the loop adds after the last id.
        result = (result.isEmpty())?result:result.substring(0, result.length() - 1);

        return result;
    }

    public static String getName(Realm realm, String categoryID){
        RealmResults<RealmCategory> realmCategories = realm.where(RealmCategory.class).equalTo("category_id",categoryID).findAll();

        RealmList<RealmCategory> temp = new RealmList<>();
        temp.addAll(realmCategories);

        if (temp.size() > 0) {
            return temp.get(0).getCategory_name();
        }else{
            return "";
        }
    }

    public static String getCompet(Realm realm, String categoryID){
        RealmResults<RealmCategory> realmCategories = realm.where(RealmCategory.class).equalTo("category_id",categoryID).findAll();

        RealmList<RealmCategory> temp = new RealmList<>();
        temp.addAll(realmCategories);

        if (temp.size() > 0) {
            // Unlike the name and id getters, this returns competing_brand as stored, so it can be
            // null when a row exists; "" comes only when there is no row.
            return temp.get(0).getCompeting_brand();
        }else{
            return "";
        }
    }

    public static List update(Realm populateRealm, String jsonString){
        return update(populateRealm,jsonString,false);
    }

    public static List update(Realm populateRealm, String jsonString, boolean firstInsert){
        // When jsonString is "false", this empty list is returned and nothing is written.
        List<RealmCategory> temp = new ArrayList<>();

        if (!jsonString.equals("false")) {

            Gson gson = SkyGsonUtils.getGson();

            Type type = new TypeToken<List<RealmCategory>>() {}.getType();
            temp = gson.fromJson(jsonString, type);

            SkyRealmUtils.update(populateRealm, temp, RealmCategory.class, firstInsert);
        }
        return temp;
    }

    public static void delete(Realm realm, String jsonString) {

        if (!jsonString.equals("false")) {

            Gson gson = SkyGsonUtils.getGson();

            Type type = new TypeToken<List<RealmCategory>>() {}.getType();
            List<RealmCategory> temp = gson.fromJson(jsonString, type);

            // Only category_id is used from each parsed entry; each deletion runs in its own
            // transaction, so if a later one fails, earlier ones stay committed. Unlike the other
            // delete helpers, this one does not call refresh.
            for (int i = 0; i < temp.size(); i++) {

                realm.beginTransaction();

                realm.where(RealmCategory.class).equalTo("category_id", temp.get(i).getCategory_id()).findAll().deleteAllFromRealm();

                realm.commitTransaction();
            }
        }
    }

    private String isNull(String input){
        return input == null? "": input;
    }

}
