/*
 * Keeps system setting rows (an id, an item name, a value and display names) in Realm and returns
 * them grouped into fixed categories. Each category id in the switch statements maps to a
 * hard-coded set of item names. The category methods query for rows whose item equals any of those
 * names, can narrow the result by a case-insensitive match on front_name, and return unmanaged
 * copies. Three fields marked @Ignore hold selection values that callers set and that Realm does
 * not store. Writes go through SkyRealmUtils.update, either from a JSON array or from a single
 * object.
 */
package com.sellelia.skyFamily.realm.model.system_admin;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class SysEnv extends RealmObject {
    @PrimaryKey
    private String id;
    private String item;
    private String value;
    private String remark;
    private String front_name_key;
    private String front_name;

    @Ignore
    private int selectDataType;
    @Ignore
    private String selectDataValue;
    @Ignore
    private boolean isMutiSelect;

    /**
     * Realm needs this public no-argument constructor. The assignment matches Java's default value
     * of false.
     */
    public SysEnv(){
        isMutiSelect = false;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFront_name_key(String front_name_key) {
        this.front_name_key = front_name_key;
    }

    public void setFront_name(String front_name) {
        this.front_name = front_name;
    }

    public void setSelectDataType(int selectDataType) {
        this.selectDataType = selectDataType;
    }

    public void setSelectDataValue(String selectDataValue) {
        this.selectDataValue = selectDataValue;
    }

    public void setMutiSelect(boolean mutiSelect) {
        this.isMutiSelect = mutiSelect;
    }

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    public String getFront_name_key() {
        return front_name_key;
    }

    public String getFront_name() {
        return front_name;
    }

    public int getSelectDataType() {
        return selectDataType;
    }

    public String getSelectDataValue() {
        return selectDataValue;
    }

    public boolean isMutiSelect() {
        return isMutiSelect;
    }


    //realm operation
    public static ArrayList<SysEnv> getAll(Realm realm){
        // Each row is copied out with copyFromRealm, so the returned list holds unmanaged objects
        // that later writes to Realm do not change.
        RealmResults<SysEnv> temp = realm.where(SysEnv.class).findAll();
        ArrayList<SysEnv> result = new ArrayList<>();
        for(SysEnv sysEnv : temp){
            result.add(realm.copyFromRealm(sysEnv));
        }
        return result;
    }

    /**
     * Returns an unmanaged copy of the row whose primary key equals id.
     */
    public static SysEnv getEnvById(Realm realm, String id){
        SysEnv temp = realm.where(SysEnv.class).equalTo("id", id).findFirst();
        return realm.copyFromRealm(temp);
    }

    /**
     * Category ids must match a case label exactly. Any other id falls through to the default
     * branch, which returns every row.
     */
    public static ArrayList<SysEnv> getEnvListByCategory(Realm realm, String categoryId){
        RealmResults<SysEnv> temp;
        switch(categoryId) {
            case "log-parameter-setting":
                // The or() calls join the equalTo terms, so a row matches when its item equals any
                // listed name. Names are compared case-sensitively, because that is Realm's
                // default for equalTo.
                temp = realm.where(SysEnv.class).equalTo("item", "Worklog_Edit_Time").or().equalTo("item", "worklog_create_limited_days").
                        or().equalTo("item", "Work_Log_Create_Push_Notice").findAll();
                break;
            case "common-parameter-setting":
                temp = realm.where(SysEnv.class).equalTo("item", "Skyrepair_Search_Default_Days").or().equalTo("item", "Skyrepair_Search_Max_Days").or().
                        equalTo("item", "Max_Count").or().equalTo("item", "Device_Code_Check").or().equalTo("item", "time_separation").findAll();
                break;
            case "repair-parameter-setting":
                temp = realm.where(SysEnv.class).equalTo("item", "Repair_Hour").or().equalTo("item", "Check_In").or().
                        equalTo("item", "Check_Out").or().equalTo("item", "Warranty_In").or().equalTo("item", "Warranty_Out").
                        or().equalTo("item", "repair_sky_fix_user_id_trigger").or().equalTo("item", "repair_sky_RepairSignature_trigger").
                        or().equalTo("item", "repair_sky_satisfaction_id_trigger").or().equalTo("item", "repair_sky_RepairSignatureManager_trigger").
                        or().equalTo("item", "repair_sky_RepairSignatureApprover_trigger").or().equalTo("item", "repair_sky_ByPass_trigger").
                        or().equalTo("item", "Skyrepair_Service_Notice_Id").or().equalTo("item", "RepairSignatureManager_Notice_User").
                        or().equalTo("item", "RepairSignatureApprover_Notice_User").or().equalTo("item", "RepairSignatureCustomer_Notice_User").
                        or().equalTo("item", "repair_sky_iso_doc_number").or().equalTo("item", "Repair_PDF_Service_Description").
                        or().equalTo("item", "Repair_Request_Time_Display").or().equalTo("item", "Integer_Display").
                        or().equalTo("item", "repair_signature_check_require").or().equalTo("item", "NTD_Key").findAll();
                break;
            case "system-general-setting":
                temp = realm.where(SysEnv.class).equalTo("item", "Calendar_Invite").or().equalTo("item", "Push_Message").or().equalTo("item", "Device_Code_Amount_Limit").
                        or().equalTo("item", "Device_Code_Email_Auth").findAll();
                break;
            default:
                // An unknown category returns the whole table, not an empty list.
                temp = realm.where(SysEnv.class).findAll();
                break;
        }
        ArrayList<SysEnv> result = new ArrayList<>();

        // repair settings are returned in this fixed display order
        if("repair-parameter-setting".equals(categoryId)) {
            String[] repairEnvItem = {"Repair_Hour", "Check_In", "Check_Out", "Warranty_In", "Warranty_Out", "repair_sky_fix_user_id_trigger", "repair_sky_RepairSignature_trigger",
                                      "repair_sky_satisfaction_id_trigger", "repair_sky_RepairSignatureManager_trigger", "repair_sky_RepairSignatureApprover_trigger",
                                      "repair_sky_ByPass_trigger", "Skyrepair_Service_Notice_Id", "RepairSignatureCustomer_Notice_User", "RepairSignatureManager_Notice_User",
                                      "RepairSignatureApprover_Notice_User", "repair_sky_iso_doc_number","Repair_PDF_Service_Description","Repair_Request_Time_Display","Integer_Display",
                                      "repair_signature_check_require","NTD_Key","repair_sky_to_system_customer","repair_sky_quotation_iso_doc_number"};
            for(String item : repairEnvItem){
                for(SysEnv sysEnv : temp){
                    if(sysEnv.getItem().equals(item)){
                        result.add(realm.copyFromRealm(sysEnv));
                        break;
                    }
                }
            }
        }else {
            // Every other category keeps the order that Realm returned.
            for (SysEnv sysEnv : temp) {
                result.add(realm.copyFromRealm(sysEnv));
            }
        }
        return result;
    }

    /**
     * Uses the same item sets as getEnvListByCategory. beginGroup and endGroup wrap the OR terms
     * so that the keyword condition applies to the whole group. For example, the keyword "time" in
     * the log category keeps a row whose front_name contains "Time" in any letter case. Repair
     * rows here keep query order, not the fixed order used by getEnvListByCategory. The default
     * branch ignores the keyword and returns every row.
     */
    public static ArrayList<SysEnv> getEnvListByCategoryAndKeyword(Realm realm, String categoryId, String keyword){
        RealmResults<SysEnv> temp;
        switch(categoryId) {
            case "log-parameter-setting":
                temp = realm.where(SysEnv.class).beginGroup().equalTo("item", "Worklog_Edit_Time").or().equalTo("item", "worklog_create_limited_days").
                        or().equalTo("item", "Work_Log_Create_Push_Notice").endGroup()
                        .and().contains("front_name", keyword, Case.INSENSITIVE).findAll();
                break;
            case "common-parameter-setting":
                temp = realm.where(SysEnv.class).beginGroup().equalTo("item", "Skyrepair_Search_Default_Days").or().equalTo("item", "Skyrepair_Search_Max_Days").or().
                        equalTo("item", "Max_Count").or().equalTo("item", "Device_Code_Check").or().equalTo("item", "time_separation").endGroup()
                        .and().contains("front_name", keyword, Case.INSENSITIVE).findAll();
                break;
            case "repair-parameter-setting":
                temp = realm.where(SysEnv.class).beginGroup().equalTo("item", "Repair_Hour").or().equalTo("item", "Check_In").or().
                        equalTo("item", "Check_Out").or().equalTo("item", "Warranty_In").or().equalTo("item", "Warranty_Out").
                        or().equalTo("item", "repair_sky_fix_user_id_trigger").or().equalTo("item", "repair_sky_RepairSignature_trigger").
                        or().equalTo("item", "repair_sky_satisfaction_id_trigger").or().equalTo("item", "repair_sky_RepairSignatureManager_trigger").
                        or().equalTo("item", "repair_sky_RepairSignatureApprover_trigger").or().equalTo("item", "repair_sky_ByPass_trigger").
                        or().equalTo("item", "Skyrepair_Service_Notice_Id").or().equalTo("item", "RepairSignatureManager_Notice_User").
                        or().equalTo("item", "RepairSignatureApprover_Notice_User").or().equalTo("item", "RepairSignatureCustomer_Notice_User").
                        or().equalTo("item", "repair_sky_iso_doc_number").or().equalTo("item", "Repair_PDF_Service_Description").
                        or().equalTo("item", "Repair_Request_Time_Display").or().equalTo("item", "Integer_Display").
                        or().equalTo("item", "repair_signature_check_require").or().equalTo("item", "NTD_Key").endGroup()
                        .and().contains("front_name", keyword, Case.INSENSITIVE).findAll();
                break;
            case "system-general-setting":
                temp = realm.where(SysEnv.class).beginGroup().equalTo("item", "Calendar_Invite").or().equalTo("item", "Push_Message").or().equalTo("item", "Device_Code_Amount_Limit").
                        or().equalTo("item", "Device_Code_Email_Auth").endGroup().and().contains("front_name", keyword, Case.INSENSITIVE).findAll();
                break;
            default:
                temp = realm.where(SysEnv.class).findAll();
                break;
        }
        ArrayList<SysEnv> result = new ArrayList<>();

        // Every matching row is copied out, so callers get unmanaged objects.
        for(SysEnv sysEnv : temp){
            result.add(realm.copyFromRealm(sysEnv));
        }

        return result;
    }

    /**
     * When json is "false", nothing is written. Otherwise the parsed list is saved, with true as
     * the last argument to SkyRealmUtils.update.
     */
    public static void update(Realm realm, String json) {
        if (!json.equals("false")) {
            List list = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<SysEnv>>() {
            }.getType());
            SkyRealmUtils.update(realm, list, SysEnv.class,true);
        }
    }

    /**
     * Saves one object. It passes false as the last argument to SkyRealmUtils.update, while update
     * passes true.
     */
    public static void updateSingle(Realm realm, SysEnv data){
        SkyRealmUtils.update(realm, data, SysEnv.class,false);
    }
}
