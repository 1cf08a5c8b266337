/*
 * Holds repair widget rows in Realm. update replaces the stored set through SkyRealmUtils.update,
 * always passing the clear flag as true. getAll reads every row back as a detached copy.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

/*
* 維修管理 widget
* */
public class RepairWidgetData extends RealmObject {
    /**
     * id is the primary key, so two rows with the same id cannot both be stored, and no getter
     * exposes it.
     */
    @PrimaryKey
    private String id;         // 需要一個唯一id來建立資料啦

    private String area_type_id;
    private String area_type_name;
    private String company_id;
    private String company_name;
    private String model_id;
    private String model_name;
    private String fix_user_id;
    private String fix_user_name;
    private String type_id;
    private String type_name;
    private String issue_description;
    private String repair_id;
    private String request_date;

    public String getRepair_id() {              return repair_id; }
    public String getRequest_date() {           return request_date; }
    public String getArea_type_id() {           return area_type_id; }
    public String getArea_type_name() {         return area_type_name; }
    public String getCompany_id() {             return company_id; }
    public String getCompany_name() {           return company_name; }
    public String getModel_id() {               return model_id; }
    public String getModel_name() {             return model_name; }
    public String getFix_user_id() {            return fix_user_id; }
    public String getFix_user_name() {          return fix_user_name; }
    public String getType_id() {                return type_id; }
    public String getType_name() {              return type_name; }
    public String getIssue_description() {      return issue_description; }

    /**
     * Each row is copied with copyFromRealm, so the returned list stays usable after the Realm
     * closes; no sort is applied, so the order is whatever findAll yields.
     */
    public static ArrayList<RepairWidgetData> getAll(Realm realm) {
        RealmResults<RepairWidgetData> dataList = realm.where(RepairWidgetData.class).findAll();
        ArrayList<RepairWidgetData> newList = new ArrayList<>();

        for (RepairWidgetData data : dataList) {
            newList.add(realm.copyFromRealm(data));
        }
        return newList;
    }

    public static void update(Realm realm,ArrayList<RepairWidgetData> data) {
        // There is no overload taking a clear flag, so the flag passed on here is always true.
        SkyRealmUtils.update(realm,data,RepairWidgetData.class,true);
    }
}
