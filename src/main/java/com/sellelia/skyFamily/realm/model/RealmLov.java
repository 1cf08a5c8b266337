/*
 * Stores list-of-values entries in Realm and offers static lookups over them. Each entry has a
 * master_id, item_id and key, plus a display value and a color. JSON passed to update is parsed
 * with Gson, given ids by position and written through SkyRealmUtils; delete removes the rows
 * whose ids appear in a JSON list. Lookups filter on master_id and item_id, then on key or value.
 * Some return detached copies via copyFromRealm, others return managed rows or plain strings, with
 * "" or "#FFFFFF" as the fallback when nothing matches.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 維修狀態: LovRepairStatus
 *
 */
public class RealmLov extends RealmObject {
    /**
     * Primary key. Rows written by the JSON update get their position in the parsed list as id, so
     * stored rows are replaced by position rather than by content.
     */
    @PrimaryKey
    String id;
    String master_id;// 上層ID
    String item_id;// 代碼
    String lang_code; // 多國語言
    String key; // 第一層值
    String value; // 第二層值
    String color_code;
    String sort;
    String is_enable;
    String remark;
    String relation_id;
    String deleteToken;

    /**
     * Starts key and value as empty strings so getKey, getValue and toString return "" rather than
     * null on a fresh entry.
     */
    public RealmLov() {
        key = "";
        value= "";
    }

    /**
     * Sets only key and value; every other field stays null.
     */
    public RealmLov(String key,String value){
        this.key = "";
        this.value= "";
        this.key =key;
        this.value=value;
    }

    @Override
    public String toString() {
        // Returns value rather than key, so anything that renders entries through toString shows
        // the second-layer text.
        return value;
    }

    // 維修狀態
    public static List<RealmLov> loadLovRepairStatus(Realm realm) {
        // Reads every RealmLov row, with no filter on master_id; the true flag is passed straight
        // through to SkyRealmUtils.readAll.
        return SkyRealmUtils.readAll(realm, RealmLov.class, true);
    }

    public static void saveLovRepairStatus(Realm realm, List<RealmLov> lov_master_id_status) {

        SkyRealmUtils.update(realm, lov_master_id_status, RealmLov.class, true);
    }
    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }
    public void setId(String id) {
        this.id = id;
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

    public String getRelation_id() {
        return relation_id;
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

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public static RealmList<RealmLov> getAll(Realm realmStatic) {

        String[] key_sort = {"id"};
        Sort[] value_sort = {Sort.DESCENDING};
        // Sorts on id in descending order. Ids are strings, so they compare as text: for example,
        // "9" comes before "10".
        RealmResults<RealmLov> arrayList = realmStatic.where(RealmLov.class).sort(key_sort, value_sort).findAll();
        RealmList<RealmLov> results = new RealmList<RealmLov>();
        // Copies the live results into a standalone RealmList, but the entries themselves are
        // still managed objects tied to realmStatic.
        results.addAll(arrayList.subList(0, arrayList.size()));
        return results;
    }

    public static RealmLov getDataByKey(Realm realm, String master_id, String item_id, String key) {
        // Matches on all three of master_id, item_id and key and keeps only the first hit.
        RealmLov results = realm.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id)
                .equalTo("key", key).findFirst();

        RealmLov copiesResults = null;
        if (results != null) {
            // Detaches the row so callers can keep or edit it without a transaction; null is
            // returned when nothing matches.
            copiesResults = realm.copyFromRealm(results);
        }
        return copiesResults;
    }


    public static String getValue(Realm realm, String master_id, String item_id, String key) {
        // Returns the value of the first row matching master_id, item_id and key, or "" when no
        // row matches.
        RealmResults<RealmLov> results = realm.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id)
                .equalTo("key", key).findAll();

        RealmList<RealmLov> list = new RealmList<>();
        list.addAll(results);
        if (list.size() > 0)
            return list.get(0).getValue();

        return "";
    }

    public static String getColor(Realm realmAct, String master_id, String item_id, String key) {
        // Same lookup as getValue, but returns color_code and falls back to "#FFFFFF" when no row
        // matches.
        RealmResults<RealmLov> results = realmAct.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id)
                .equalTo("key", key).findAll();

        RealmList<RealmLov> list = new RealmList<>();
        list.addAll(results);
        if (list.size() > 0)
            return list.get(0).getColor_code();

        return "#FFFFFF";
    }

    public static String getKey(Realm realmStatic, String master_id, String item_id, String value) {
        // Reverse lookup: matches on value instead of key and returns that row's key, or "" when
        // none matches.
        RealmResults<RealmLov> results = realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id)
                .equalTo("value", value).findAll();

        RealmList<RealmLov> list = new RealmList<>();
        list.addAll(results);
        if (list.size() > 0)
            return list.get(0).getKey();

        return "";
    }

    // 取得某layer的所有資料
    public static RealmList<RealmLov> getLovList(Realm realmStatic, String master_id, String item_id) {

        RealmResults<RealmLov> result = realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id).findAll();
        RealmList<RealmLov> results = new RealmList<>();

        for (RealmLov list : result) {
            // Each match is copied with copyFromRealm, so the list stays usable after realmStatic
            // is closed.
            results.add(realmStatic.copyFromRealm(list));
        }

        return results;
    }

    // 取得某layer的所有資料
    public static ArrayList<String> getLovValue(Realm realmStatic, String master_id, String item_id) {

        // Collects only the value strings of all rows under master_id and item_id, in the order
        // Realm returns them.
        RealmResults<RealmLov> result = realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id).findAll();
        ArrayList<String> results = new ArrayList<>();

        for (RealmLov list : result) {
            results.add(list.getValue());
        }

        return results;
    }

    // 取得某layer的所有資料
    public static ArrayList<RealmLov> getLovArrayList(Realm realmStatic, String master_id, String item_id) {

        // Same query as getLovList, but returns detached copies in an ArrayList.
        RealmResults<RealmLov> result = realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id).findAll();
        ArrayList<RealmLov> results = new ArrayList<>();
        for (RealmLov list : result) {
            results.add(realmStatic.copyFromRealm(list));
        }

        return results;
    }


    // 用,分割取得小階層Layer
    public static RealmList<RealmLov> getLovList(Realm realmStatic, String master_id, String item_id, String subItem_id) {
        // Splits subItem_id on commas and runs one key query per piece, appending matches in the
        // order the keys appear. For example, "A,B" returns the rows keyed A, then the rows keyed
        // B. Unlike the three-argument overload, these rows are not copied and stay tied to
        // realmStatic.
        String[] index = subItem_id.split(",");
        RealmList<RealmLov> results = new RealmList<>();
        for (String item : index) {
            results.addAll(realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id).equalTo("key", item).findAll());
        }
        return results;
    }

    // 依value取得對應的key，多筆以,分隔
    public static String getLovMutiKey(Realm realmStatic, String master_id, String item_id, String subItem_id) {

        // Input without a comma takes the single findFirst path and returns that row's key, or ""
        // if no row has that value.
        if (!subItem_id.contains(",")) {
            RealmLov realmLov = realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id)
                    .equalTo("value", subItem_id).findFirst();
            if (realmLov != null) {
                return realmLov.getKey();
            }
            return "";

        } else {
            String[] index = subItem_id.split(",");
            StringBuilder results = new StringBuilder();
            for (String item : index) {
                // , 1-tw , 2-tw 回傳 1,2
                RealmLov realmLov = realmStatic.where(RealmLov.class).equalTo("master_id", master_id).equalTo("item_id", item_id).equalTo("value", item).findFirst();
                if (realmLov != null) {
                    // Each found key is prefixed with a comma, and the leading comma is dropped
                    // below. Values with no matching row are skipped, so the result can hold fewer
                    // keys than the input.
                    results.append(",");
                    results.append(realmLov.getKey());
                }
            }

            if (results.length() > 0) {
                return results.substring(1);
            } else {
                return "";
            }
        }
    }



    public static void update(Realm realm, String jsonString) {
        // Defaults to letting SkyRealmUtils begin its own transaction.
        update(realm, jsonString, true);
    }

    // 將回傳的JSON更新回Realm
    public static void update(Realm realm, String jsonString, boolean autoBeginTransaction) {
        // A body that is the literal text "false" is treated as no data and leaves Realm
        // untouched.
        if (jsonString.equals("false")) {
            return;
        }
        Type type = new TypeToken<List<RealmLov>>() {
        }.getType();
        List<RealmLov> sourceList = SkyGsonUtils.getGson().fromJson(jsonString, type);
        // 先把ID更新
        for (int i = 0; i < sourceList.size(); i++) {
            // Overwrites each id with its list position, so three entries become "0", "1" and "2"
            // and any id carried in the JSON is discarded.
            sourceList.get(i).setId("" + i);
        }
        SkyRealmUtils.update(realm, sourceList, RealmLov.class, autoBeginTransaction);
    }

    public static void update(Realm realm, RealmLov sourceList) {

        // Passes false as the autoBeginTransaction flag that the overload above forwards.
        SkyRealmUtils.update(realm, sourceList, RealmLov.class, false);
    }
    public static void delete(Realm realm, String jsonString) {
        if (jsonString.equals("false")) {
            return;
        }
        Type type = new TypeToken<List<RealmLov>>() {
        }.getType();
        List<RealmLov> sourceList = SkyGsonUtils.getGson().fromJson(jsonString, type);
        for (int i = 0; i < sourceList.size(); i++) {
            // Each id is deleted in its own transaction, so if a later entry throws, the deletions
            // already committed remain.
            realm.beginTransaction();
            // Deletes the rows whose id equals the entry's id.
            realm.where(RealmLov.class).equalTo("id", sourceList.get(i).id).findAll().deleteAllFromRealm();
            realm.commitTransaction();

        }
    }
}
