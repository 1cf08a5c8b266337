/*
 * Stores one policy per table in Realm, holding its content, policy id and display names. getAll
 * and the keyword search return copies only for six fixed tables: calendar, phone_record,
 * repair_sky, sales_case, trip and work_log. getPolicyByTableName returns a copy for any stored
 * table name. Writers parse a JSON array with the shared Gson and pass it to SkyRealmUtils.update,
 * the bulk path with force true and the single path with false.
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

public class SysPolicy extends RealmObject {

    /**
     * Primary key, so there is one policy per table name; unlike SysLov, nothing here builds it,
     * so the JSON must supply it.
     */
    @PrimaryKey
    private String table_name;
    private String content;
    private String policy_id;
    private String table_lang_name;
    private String policy_name;

    public SysPolicy() {
    }

    public String getTable_name() {
        return table_name;
    }

    public void setTable_name(String table_name) {
        this.table_name = table_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPolicy_id() {
        return policy_id;
    }

    public void setPolicy_id(String policy_id) {
        this.policy_id = policy_id;
    }

    public String getTable_lang_name() {
        return table_lang_name;
    }

    public void setTable_lang_name(String table_lang_name) {
        this.table_lang_name = table_lang_name;
    }

    public String getPolicy_name() {
        return policy_name;
    }

    public void setPolicy_name(String policy_name) {
        this.policy_name = policy_name;
    }

    public static ArrayList<SysPolicy> getAll(Realm realm) {
        RealmResults<SysPolicy> records = realm.where(SysPolicy.class).findAll();
        ArrayList<SysPolicy> myDataList = new ArrayList<>();
        for (SysPolicy item : records) {
            // Keeps only the six listed tables; rows for any other table stay stored but are never
            // returned here.
            switch (item.getTable_name()) {
                case "calendar":
                case "phone_record":
                case "repair_sky":
                case "sales_case":
                case "trip":
                case "work_log":
                    myDataList.add(realm.copyFromRealm(item));
                    break;
                default:
                    break;
            }
        }
        return myDataList;
    }

    /**
     * Unlike the list methods, there is no table-name filter here, so a policy for any stored
     * table can be fetched.
     */
    public static SysPolicy getPolicyByTableName(Realm realm, String tableName) {
        // findFirst() gives null for an unknown table name, and null is then returned to the
        // caller.
        SysPolicy sysPolicy = realm.where(SysPolicy.class)
                .equalTo("table_name", tableName)
                .findFirst();
        return sysPolicy == null ? null : realm.copyFromRealm(sysPolicy);
    }

    public static ArrayList<SysPolicy> getPolicyListByKeyword(Realm realm, String keyword) {
        // A row matches if the keyword appears in either name field, ignoring case; e.g. "trip"
        // matches a table_lang_name of "Business Trip". The matches then pass through the same
        // six-table filter.
        RealmResults<SysPolicy> records = realm.where(SysPolicy.class)
                .contains("table_lang_name", keyword, Case.INSENSITIVE).or()
                .contains("policy_name", keyword, Case.INSENSITIVE)
                .findAll();
        ArrayList<SysPolicy> result = new ArrayList<>();
        for (SysPolicy item : records) {
            switch (item.getTable_name()) {
                case "calendar":
                case "phone_record":
                case "repair_sky":
                case "sales_case":
                case "trip":
                case "work_log":
                    result.add(realm.copyFromRealm(item));
                    break;
                default:
                    break;
            }
        }
        return result;
    }


    //    更新本地資料
    // region Update by Json
    public static void update(Realm realm, String policyJsonString) {
        // The literal text "false" skips the update. Otherwise the parsed list is always saved
        // with force true, since this method has no force parameter.
        if (!policyJsonString.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<SysPolicy>>() {
            }.getType();
            List<SysPolicy> sysPolicyList = gson.fromJson(policyJsonString, listType);
            // 更新資料
            SkyRealmUtils.update(realm, sysPolicyList, SysPolicy.class, true);
        }
    }
    // endregion

    public static void updateSingle(Realm realm, SysPolicy sysPolicy) {
        // A single policy is saved with force false, unlike the bulk path, which uses true.
        SkyRealmUtils.update(realm, sysPolicy, SysPolicy.class, false);
    }

}
