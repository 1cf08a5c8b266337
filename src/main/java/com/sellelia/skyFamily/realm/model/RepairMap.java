/*
 * Stores repair list rows in a Realm database and reads, replaces and deletes them through static
 * helpers. A JSON response string is parsed by Gson into rows and passed to SkyRealmUtils.update.
 * Reads return either live rows gathered into a new RealmList or detached copies made with
 * copyFromRealm. Each delete runs its own write transaction, so callers must not already be inside
 * one.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.strMethod;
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
* 維修管理 列表
* */
public class RepairMap extends RealmObject {

    /**
     * repair_id is the primary key, so no two stored rows share it; getDataBySort and delete both
     * select rows by it.
     */
    @PrimaryKey
    String repair_id;

    String status;
    String company_id;
    String company_name;
    String company_gps;
    String factory_id;
    String factory_name;
    String factory_gps;
    String request_date;
    String product_id;
    String product_name;

    public String getRepair_id() {      return repair_id; }
    public String getStatus() {         return status; }
    public String getCompany_id() {     return company_id; }
    public String getCompany_name() {   return company_name; }
    /**
     * The getters that go through strMethod.isNull return that helper's result, not the raw field,
     * while queries such as getDataByGps still compare the raw stored value.
     */
    public String getCompany_gps() {    return strMethod.isNull(company_gps); }
    public String getFactory_id() {     return factory_id; }
    public String getFactory_name() {   return factory_name; }
    public String getFactory_gps() {    return strMethod.isNull(factory_gps); }
    public String getRequest_date() {   return strMethod.isNull(request_date); }
    public String getProduct_id() {     return product_id; }
    public String getProduct_name() {   return product_name; }

    /**
     * Because repair_id is a string, descending order is text order, so "9" comes before "10".
     */
    public static RealmList<RepairMap> getAll(Realm realm) {
        String[] sortField = {"repair_id"};
        Sort[] sortType = {Sort.DESCENDING};

        RealmResults<RepairMap> results =
                realm.where(RepairMap.class).sort(sortField,sortType).findAll();

        // The new list itself is unmanaged, but its elements are the managed rows from the query,
        // so they can be used only on this thread while the Realm stays open.
        RealmList<RepairMap> realmList = new RealmList<>();
        realmList.addAll(results.subList(0, results.size()));
        return realmList;
    }

    /**
     * A row matches when either GPS field equals gps exactly, and a row matching both fields still
     * appears once.
     */
    public static RealmList<RepairMap> getDataByGps(Realm realm, String gps) {
        RealmResults<RepairMap> results =
                realm.where(RepairMap.class).equalTo("company_gps",gps).or()
                        .equalTo("factory_gps",gps).findAll();

        RealmList<RepairMap> realmList = new RealmList<>();
        realmList.addAll(results.subList(0, results.size()));
        return realmList;
    }

    public static RepairMap getDataBySort(Realm realm, String sort) {
        // sort is the row's repair_id, the primary key; this model has no sort field.
        RepairMap data = realm.where(RepairMap.class).equalTo("repair_id",sort).findFirst();
        return (data == null) ? null : realm.copyFromRealm(data);
    }

    /**
     * This closes the caller's Realm before returning, so the caller must not use that Realm
     * afterwards; the copy is taken first because a managed row cannot be read once its Realm is
     * closed.
     */
    public static RepairMap getFirst(Realm realm) {
        RepairMap data = realm.where(RepairMap.class).findFirst();
        RepairMap copy = (data == null) ? null : realm.copyFromRealm(data);
        realm.close();
        return copy;
    }

    public static void update(Realm realm,String response) {
        update(realm,response,true);
    }

    public static void update(Realm realm,String response,boolean isClear) {
        // The literal response "false" means nothing is stored, and a null response throws
        // NullPointerException here.
        if (!response.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            // The anonymous TypeToken subclass keeps the List<RepairMap> element type, so Gson
            // builds RepairMap objects rather than generic maps.
            List<RepairMap> data = gson.fromJson(response,new TypeToken<List<RepairMap>>() {}.getType());
            SkyRealmUtils.update(realm,data,RepairMap.class,isClear);
        }
    }

    public static void delete(Realm realm,String sort) {
        realm.beginTransaction();
        // Since repair_id is unique, this removes at most one row, and an unknown id commits an
        // empty transaction.
        realm.where(RepairMap.class).equalTo("repair_id",sort).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        // refresh moves this Realm instance to the latest version, so its later queries see the
        // deletion at once.
        realm.refresh();
    }

    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        RealmResults<RepairMap> data = realm.where(RepairMap.class).findAll();
        // An empty table still opens and commits a transaction.
        if (data.size() > 0) {
            data.deleteAllFromRealm();
        }
        realm.commitTransaction();
        realm.refresh();
    }
}
