/*
 * Keeps option rows in a Realm table keyed by the string field sort, loads them from JSON through
 * SkyRealmUtils and reads them back as lists, counts or single detached copies. Reads leave the
 * caller's Realm open, except getFirst, which closes it. delete and deleteAll each open their own
 * transaction and refresh the Realm after committing.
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

public class Satisfaction extends RealmObject {

    String master_id;
    String item_id;
    String lang_code;
    String key;
    String value;
    String color_code;
    /**
     * Because the primary key is a String, ordering on it is by text, not by number.
     */
    @PrimaryKey
    String sort;
    String is_enable;
    String remark;

    public Satisfaction() {
    }

    /**
     * Returns only value, which is null when unset.
     */
    @Override
    public String toString() {
        return value;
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
     * Sorts by sort descending as text: rows "2", "10" and "9" come back as "9", "2", "10". The
     * RealmList itself is unmanaged but holds live objects of realm.
     */
    public static RealmList<Satisfaction> getAll(Realm realm) {
        RealmResults<Satisfaction> result = realm.where(Satisfaction.class).sort(new String[]{"sort"}, new Sort[]{Sort.DESCENDING}).findAll();
        RealmList<Satisfaction> mList = new RealmList<>();
        mList.addAll(result.subList(0, result.size()));
        return mList;
    }

    /**
     * Builds the same sorted list as getAll only to return its length, which equals the row count.
     */
    public static int getDataSize(Realm realm) {
        RealmResults<Satisfaction> result = realm.where(Satisfaction.class).sort(new String[]{"sort"}, new Sort[]{Sort.DESCENDING}).findAll();
        RealmList<Satisfaction> mList = new RealmList<>();
        mList.addAll(result.subList(0, result.size()));
        return mList.size();
    }

    public static Satisfaction getDataBySort(Realm realm, String sort) {
        Satisfaction mProgram = realm.where(Satisfaction.class).equalTo("sort", sort).findFirst();
        if (mProgram == null)
            return null;
        return realm.copyFromRealm(mProgram);
    }

    /**
     * No ordering is applied, so which row comes first follows Realm's storage order; the realm
     * passed in is closed before returning and must not be used afterwards.
     */
    public static Satisfaction getFirst(Realm realm) {
        Satisfaction info = realm.where(Satisfaction.class).findFirst();
        if (info != null)
            info = realm.copyFromRealm(info);
        realm.close();
        return info;
    }

    public static void update(Realm realm, String json) {
        update(realm, json, true);
    }

    /**
     * The literal "false" skips the update; otherwise Gson parses a JSON array and
     * SkyRealmUtils.update stores it, with use_last_update passed through (the two-argument
     * overload passes true).
     */
    public static void update(Realm realm, String json, boolean use_last_update) {
        if (json.equals("false"))
            return;

        List<Satisfaction> list = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<Satisfaction>>(){}.getType());
        SkyRealmUtils.update(realm, list, Satisfaction.class, use_last_update);
    }

    /**
     * Because sort is the primary key, at most one row matches.
     */
    public static void delete(Realm realm, String sort) {
        realm.beginTransaction();
        RealmResults<Satisfaction> target = realm.where(Satisfaction.class).equalTo("sort", sort).findAll();
        target.deleteAllFromRealm();
        realm.commitTransaction();
        realm.refresh();
    }

    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        RealmResults<Satisfaction> satisfactionRealmResult = realm.where(Satisfaction.class).findAll();
        // The size check skips the delete call on an empty table; the commit and refresh run
        // either way.
        if (satisfactionRealmResult.size() > 0) {
            satisfactionRealmResult.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
    }
}
