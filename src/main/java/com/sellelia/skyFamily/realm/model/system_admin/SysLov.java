/*
 * Keeps list-of-values entries in Realm, where each row is a key and its display value inside a
 * master code and item code for one language. The static readers query rows and return copies made
 * with copyFromRealm, so callers get plain objects that are no longer tied to the Realm. getValue
 * instead returns the value text itself. The writers parse a JSON array with the shared Gson,
 * build each primary key from master, item, key and language, and hand the list to
 * SkyRealmUtils.update. delete removes rows by key inside its own write transaction.
 */
package com.sellelia.skyFamily.realm.model.system_admin;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SysLov extends RealmObject {
    /**
     * Primary key set by update and updateSingle from four fields joined with hyphens; e.g. master
     * "A", item "B", key "1", lang "en" gives "A-B-1-en", and a null part is joined as the text
     * "null".
     */
    @PrimaryKey
    String id;
    //   [主表代碼]-[明細代碼]-[key]-[語系代碼]
    String master_id;
    String item_id;
    String key;
    String value;
    String sort;
    String color_code;
    String is_enable;
    String lang_code;
    String relation_id;
    String remark;
    String deleteToken;

    /**
     * New objects start with an empty key and value rather than null, so toString returns "" until
     * a value is set.
     */
    public SysLov() {
        key = "";
        value = "";
    }

    public SysLov(String key, String value) {
        super();
        this.key = "";
        this.value = "";
        this.key = key;
        this.value = value;
    }

    /**
     * Returns only the display value, so anywhere this object is shown as text, the value appears
     * and the key does not.
     */
    @Override
    public String toString() {
        return value;
    }

    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }

    public String getId() {
        return id;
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

    /**
     * Each row is copied out of Realm, so the list stays usable after the Realm closes, and edits
     * to it are not saved unless passed back through an update method.
     */
    public static ArrayList<SysLov> getAll(Realm realm) {
        RealmResults<SysLov> records = realm.where(SysLov.class).findAll();
        ArrayList<SysLov> myDataList = new ArrayList<>();
        for (SysLov item : records) {
            myDataList.add(realm.copyFromRealm(item));
        }
        return myDataList;
    }

    public static SysLov getLovById(Realm realm, String id) {
        // findFirst() gives null when no row has this id, and then null is returned.
        SysLov sysLov = realm.where(SysLov.class).equalTo("id", id).findFirst();
        return sysLov == null ? null : realm.copyFromRealm(sysLov);
    }

    /**
     * The language must match exactly, while the keyword only has to appear somewhere in value,
     * ignoring case; e.g. keyword "red" matches value "Dark Red" but not a row whose value is
     * "Blue".
     */
    public static ArrayList<SysLov> getDataListByNameKeyword(Realm realm, String lang, String keyword) {
        RealmResults<SysLov> sysLovList = realm.where(SysLov.class)
                .equalTo("lang_code", lang).and()
                .contains("value", keyword, Case.INSENSITIVE)
                .findAll();
        ArrayList<SysLov> myDataList = new ArrayList<>();
        for (SysLov item : sysLovList) {
            myDataList.add(realm.copyFromRealm(item));
        }
        return myDataList;
    }

    /**
     * Filters on key alone, across every master, item and language, so one key can return several
     * rows.
     */
    public static ArrayList<SysLov> getDataListByKey(Realm realm, String key) {
        RealmResults<SysLov> records = realm.where(SysLov.class).equalTo("key", key).findAll();
        ArrayList<SysLov> myDataList = new ArrayList<>();
        for (SysLov item : records) {
            myDataList.add(realm.copyFromRealm(item));
        }
        return myDataList;
    }

    public static ArrayList<SysLov> getDataListByLang(Realm realm, String lang) {
        RealmResults<SysLov> records = realm.where(SysLov.class).equalTo("lang_code", lang).findAll();
        ArrayList<SysLov> myDataList = new ArrayList<>();
        for (SysLov item : records) {
            myDataList.add(realm.copyFromRealm(item));
        }
        return myDataList;
    }

    /**
     * All three fields must match, and key is not filtered, so this returns every entry of that
     * master and item in that language.
     */
    public static ArrayList<SysLov> getDataListByMasterAndItem(Realm realm, String master_id, String item_id, String lang_code) {
        RealmResults<SysLov> records = realm.where(SysLov.class)
                .equalTo("master_id", master_id).and()
                .equalTo("item_id", item_id).and()
                .equalTo("lang_code", lang_code)
                .findAll();
        ArrayList<SysLov> myDataList = new ArrayList<>();
        for (SysLov item : records) {
            myDataList.add(realm.copyFromRealm(item));
        }
        return myDataList;
    }

    /**
     * These four fields are the ones joined into id by update, so the query finds the row stored
     * under that id. It returns "" when there is no match, so a missing row looks the same to
     * callers as an empty value.
     */
    public static String getValue(Realm realm, String master_id, String item_id, String key, String lang_code) {
        SysLov sysLov = realm.where(SysLov.class)
                .equalTo("master_id", master_id).and()
                .equalTo("item_id", item_id).and()
                .equalTo("key", key).and()
                .equalTo("lang_code", lang_code)
                .findFirst();
        String result;
        if (sysLov == null) {
            result = "";
        } else {
            result = sysLov.getValue();
        }
        return result;
    }

    //    更新本地資料
    // region Update by Json
    public static void update(Realm realm, String lovJsonString) {
        // The two-argument form always passes force as true.
        boolean force = true;
        update(realm, lovJsonString, force);
    }

    public static void update(Realm realm, String lovJsonString, boolean force) {
        // The literal text "false" means there is no data, so parsing is skipped; any other text
        // is parsed as a JSON array of entries.
        if (!lovJsonString.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<SysLov>>() {
            }.getType();
            List<SysLov> sysLovList = gson.fromJson(lovJsonString, listType);
            // 設定Lov的Id
            for (SysLov item : sysLovList) {
                // The id is built before saving because Realm needs the primary key filled in;
                // rows with the same four fields get the same id.
                item.setId(item.getMaster_id() + "-" + item.getItem_id() + "-" + item.getKey() + "-" + item.getLang_code());
            }
            // 更新資料
            SkyRealmUtils.update(realm, sysLovList, SysLov.class, force);
        }
    }
    // endregion

    public static void updateSingle(Realm realm, SysLov sysLov) {
        // Uses the same id rule as the bulk update, so a single save lands on the same row a bulk
        // load would write, but passes force as false.
        sysLov.setId(sysLov.getMaster_id() + "-" + sysLov.getItem_id() + "-" + sysLov.getKey() + "-" + sysLov.getLang_code());
        SkyRealmUtils.update(realm, sysLov, SysLov.class, false);
    }

    public static void delete(Realm realm, String key) {
        // 刪除資料
        realm.beginTransaction();
        // Removes every row with this key, whatever its master, item or language. deleteFromRealm
        // may only run inside a write transaction, which is why the transaction is opened before
        // the query and committed after the loop.
        RealmResults<SysLov> deleteList = realm.where(SysLov.class).equalTo("key", key).findAll();
        if (deleteList != null) {
            for (SysLov item : deleteList) {
                item.deleteFromRealm();
            }
        }
        realm.commitTransaction();
    }

    public void copy(SysLov newData) {
    }

}
