/*
 * Stores responsibility-area detail items in Realm, keyed by the string sort field. Gson parses a
 * JSON response into items, which SkyRealmUtils.update then writes. Reads return live rows in a
 * new RealmList sorted by sort descending, a row count, or detached copies. delete and deleteAll
 * each run a write transaction and then refresh the Realm, and the setters let items be built in
 * code as well as from JSON.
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

import java.util.List;

/*
* 取得責任區細項
* */
public class Responsibility extends RealmObject {

    String master_id;
    String item_id;
    String lang_code;
    String key;
    String value;
    String color_code;

    /**
     * sort is the primary key, so it must be unique per item; getDataBySort and delete select
     * items by it.
     */
    @PrimaryKey
    String sort;

    String is_enable;
    String remark;

    /**
     * Realm needs a public no-argument constructor to create instances of a RealmObject subclass.
     */
    public Responsibility() {    }

    /**
     * The item's text form is its value, and this returns null when value was never set.
     */
    @Override
    public String toString() {
        return getValue();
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
     * sort is a string, so descending order is text order, e.g. "9" ahead of "10"; the list holds
     * managed rows tied to the open Realm.
     */
    public static RealmList<Responsibility> getAll(Realm realm) {
        String[] sortField = {"sort"};
        Sort[] sortType = {Sort.DESCENDING};

        RealmResults<Responsibility> results =
                realm.where(Responsibility.class).sort(sortField,sortType).findAll();

        RealmList<Responsibility> realmList = new RealmList<>();
        realmList.addAll(results.subList(0, results.size()));
        return realmList;
    }

    /**
     * Sorting and copying into a list do not change the count, so the result equals the number of
     * stored items, which is 0 when the table is empty.
     */
    public static int getDataSize(Realm realm) {
        String[] sortField = {"sort"};
        Sort[] sortType = {Sort.DESCENDING};

        RealmResults<Responsibility> results =
                realm.where(Responsibility.class).sort(sortField,sortType).findAll();

        RealmList<Responsibility> realmList = new RealmList<>();
        realmList.addAll(results.subList(0, results.size()));
        return realmList.size();
    }

    /**
     * Returns a detached copy, or null when no item has this sort value.
     */
    public static Responsibility getDataBySort(Realm realm, String sort) {
        Responsibility data = realm.where(Responsibility.class).equalTo("sort",sort).findFirst();
        return (data == null) ? null : realm.copyFromRealm(data);
    }

    /**
     * With no sort applied, the item returned is the first in Realm's default order; unlike
     * RepairMap.getFirst, this leaves the Realm open.
     */
    public static Responsibility getFirst(Realm realm) {
        Responsibility data = realm.where(Responsibility.class).findFirst();
        return (data == null) ? null : realm.copyFromRealm(data);
    }

    public static void update(Realm realm,String response) {
        update(realm,response,true);
    }

    /**
     * A response of exactly "false" skips the write, and a null response throws
     * NullPointerException.
     */
    public static void update(Realm realm,String response,boolean isClear) {
        if (!response.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            List<Responsibility> data = gson.fromJson(response,new TypeToken<List<Responsibility>>() {}.getType());
            SkyRealmUtils.update(realm,data,Responsibility.class,isClear);
        }
    }

    public static void delete(Realm realm,String sort) {
        realm.beginTransaction();
        // Because sort is unique, at most one item is removed.
        realm.where(Responsibility.class).equalTo("sort",sort).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.refresh();
    }

    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        RealmResults<Responsibility> data = realm.where(Responsibility.class).findAll();
        // The transaction is begun and committed even when no rows exist.
        if (data.size() > 0) {
            data.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
    }
}
