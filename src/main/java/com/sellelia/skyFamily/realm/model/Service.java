/*
 * Works like Satisfaction: it keeps rows in a Realm table keyed by the string sort, loads them
 * from JSON through SkyRealmUtils and reads them as lists, counts or detached copies. Unlike
 * Satisfaction, getAll and getDataSize order by key rather than by sort. getFirst closes the Realm
 * it receives, and delete and deleteAll run their own transactions and then refresh.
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

public class Service extends RealmObject {

    /**
     * With a String primary key, two rows whose sort values differ only in text form, such as "1"
     * and "01", stay separate.
     */
    @PrimaryKey
    String sort;
    String master_id;
    String item_id;
    String lang_code;
    String key;
    String value;
    String color_code;
    String is_enable;
    String remark;

    public Service() {
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Orders by key descending as text, so keys "a", "c", "b" come back as "c", "b", "a"; the
     * returned list holds live objects of realm.
     */
    public static RealmList<Service> getAll(Realm realm) {
        RealmResults<Service> result = realm.where(Service.class).sort(new String[]{"key"}, new Sort[]{Sort.DESCENDING}).findAll();
        RealmList<Service> mList = new RealmList<>();
        mList.addAll(result.subList(0, result.size()));
        return mList;
    }

    /**
     * Builds the same list as getAll only to count it.
     */
    public static int getDataSize(Realm realm) {
        RealmResults<Service> result = realm.where(Service.class).sort(new String[]{"key"}, new Sort[]{Sort.DESCENDING}).findAll();
        RealmList<Service> mList = new RealmList<>();
        mList.addAll(result.subList(0, result.size()));
        return mList.size();
    }

    /**
     * Returns a detached copy of the row with this sort, or null.
     */
    public static Service getDataBySort(Realm realm, String sort) {
        Service mProgram = realm.where(Service.class).equalTo("sort", sort).findFirst();
        if (mProgram == null)
            return null;
        return realm.copyFromRealm(mProgram);
    }

    /**
     * Closes the realm passed in, so callers must not use it afterwards; with no ordering, the row
     * returned follows storage order.
     */
    public static Service getFirst(Realm realm) {
        Service info = realm.where(Service.class).findFirst();
        if (info != null)
            info = realm.copyFromRealm(info);
        realm.close();
        return info;
    }

    public static void update(Realm realm, String json) {
        update(realm, json, true);
    }

    /**
     * The literal "false" skips the update; the two-argument overload passes true for
     * use_last_update.
     */
    public static void update(Realm realm, String json, boolean use_last_update) {
        if (json.equals("false"))
            return;

        List<Service> list = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<Service>>(){}.getType());
        SkyRealmUtils.update(realm, list, Service.class, use_last_update);
    }

    /**
     * Matches on the primary key, so at most one row is removed.
     */
    public static void delete(Realm realm, String sort) {
        realm.beginTransaction();
        RealmResults<Service> target = realm.where(Service.class).equalTo("sort", sort).findAll();
        target.deleteAllFromRealm();
        realm.commitTransaction();
        realm.refresh();
    }

    /**
     * An empty table skips the delete call, but the commit and refresh still run.
     */
    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        RealmResults<Service> rusultRealmResult = realm.where(Service.class).findAll();
        if (rusultRealmResult.size() > 0) {
            rusultRealmResult.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
    }
}
