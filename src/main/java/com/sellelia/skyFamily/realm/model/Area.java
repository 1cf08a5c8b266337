/*
 * Realm entity for one lookup item, with every column stored as a String and key as the primary
 * key. The static helpers read all rows sorted by key, fetch one row by key as a detached copy,
 * replace or merge rows from a JSON array string, and delete by key or delete everything.
 * toString() returns the value, so a list of these displays as their value texts.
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

import java.util.List;

public class Area extends RealmObject {
    String master_id;
    String item_id;
    String lang_code;
    /**
     * getDataByKey and delete both match on this field, so each key maps to at most one row.
     */
    @PrimaryKey String key;
    String value;
    String color_code;
    String sort;
    String is_enable;
    String remark;

    public Area() {}

    @Override
    public String toString() {
        // Returns null when value is unset.
        return this.getValue();
    }
    public String getMaster_id() {
        return master_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getLang_code() {
        return lang_code;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getColor_code() {
        return color_code;
    }

    public String getSort() {
        return sort;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public String getRemark() {
        return remark;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keys are Strings, so the descending sort is lexicographic: the keys "9", "10" and "2" come
     * back as "9", "2", "10".
     */
    public static RealmList<Area> getAll(Realm realm){
        RealmList<Area> areaList;
        String [] fildName = {"key"};
        Sort [] sortType = {Sort.DESCENDING};
        RealmResults results = realm.where(Area.class).sort(fildName, sortType).findAll();
        areaList = new RealmList<>();
        // The new RealmList is unmanaged, but the Area objects added to it are still the managed
        // results, so they need this Realm open and on its thread.
        areaList.addAll(results.subList(0 , results.size()));
        return areaList;
    }

    /**
     * Runs the same sorted query and copy as getAll only to count them; the count equals
     * results.size().
     */
    public static int getDataSize(Realm realm){
        RealmList<Area> areaList;
        String [] fildName = {"key"};
        Sort [] sortType = {Sort.DESCENDING};
        RealmResults results = realm.where(Area.class).sort(fildName, sortType).findAll();
        areaList = new RealmList<>();
        areaList.addAll(results.subList(0 , results.size()));
        return areaList.size();
    }
    public static Area getDataByKey(Realm realm, String key){
        Area area;
        area = realm.where(Area.class)
                .equalTo("key", key)
                .findFirst();
        if (area == null)return null;
        // The copy is detached, so the caller can keep it after the Realm closes, but edits to it
        // are not saved.
        return realm.copyFromRealm(area);
    }

    /**
     * Queries Notice, not Area. It closes the Realm it is given, so the caller must not use that
     * instance afterwards.
     */
    public static Notice getFirst(Realm realm){
        Notice x = realm.where(Notice.class).findFirst();
        // The copy is taken before the close so that the returned object is still readable.
        if (x != null) x = realm.copyFromRealm(x);
        realm.close();
        return x;
    }

    public static void update(Realm realm, String data) {
        update(realm, data, true);
    }
    public static void update(Realm realm, String data, boolean replace) {
        // The literal text "false" means there is no data, so nothing is written. Any other string
        // is parsed as a JSON array of Area, and a null string throws NullPointerException.
        if(!data.equals("false")) {
            TypeToken<List<Area>> dataList = new TypeToken<List<Area>>() {
            };
            List<Area> data_ = SkyGsonUtils.getGson().fromJson(data, dataList.getType());
            // The replace flag is passed through unchanged; the two-argument overload always
            // passes true.
            SkyRealmUtils.update(realm, data_, Area.class, replace);
        }
    }


    /**
     * The data argument is a key value, not JSON. Because key is the primary key, at most one row
     * is removed.
     */
    public static void delete(Realm realm, String data) {
        realm.beginTransaction();
        RealmResults realmResults = realm.where(Area.class)
                .equalTo("key", data)
                .findAll();
        realmResults.deleteAllFromRealm();
        realm.commitTransaction();
        // refresh() moves this Realm instance to the newly committed state right away.
        realm.refresh();
    }

    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        RealmResults realmResults = realm.where(Area.class)
                .findAll();
        if(realmResults.size()>0){
            realmResults.deleteAllFromRealm();
        }
        realm.commitTransaction();

        realm.refresh();
    }
}
