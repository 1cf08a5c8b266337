/*
 * Stores periodic maintenance schedule records in Realm, keyed by cycle_time_id, and syncs them
 * from JSON. Static helpers load one record as a detached copy, search records by keyword across
 * date, product and serial fields, upsert a JSON array through SkyRealmUtils, and delete the
 * records whose keys appear in a JSON array. Both JSON entry points treat the literal string
 * "false" as meaning no data.
 */
package com.sellelia.skyFamily.realm.model.periodic;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String, including dates, prices and amounts. There are only getters, so
 * instances are filled by Gson writing the fields directly.
 */
public class PeriodicList extends RealmObject {

    /**
     * Lookups and deletes match on this key, so each cycle_time_id maps to at most one stored row.
     */
    @PrimaryKey
    private String cycle_time_id;// 主键
    private String status;
    private String status_name;
    private String schedule_date;//计画日
    private String notice_date;//通知日
    private String repair_date;//保养日期
    private String pre_repair_date;//前次保养日
    private String company_id;
    private String company_name;
    private String contact_id;
    private String contact_name;
    private String factory_id;
    private String factory_name;
    private String area_type_id;
    private String address;
    private String product_id;
    private String product_name;
    private String part_id;
    private String part_name;
    private String location;//产品位置
    private String serial_number;
    private String cycle_time;
    private String unit_price;
    private String amount;
    private String subtotal;
    private String fix_user_id;
    private String fix_user_name;
    private String pre_fix_user_id;
    private String pre_fix_user_name;
    private String issue_description;
    private String remark;
    private String export_flag;
    private String source_delivery_number;
    private String source_parent_id;
    private String source_id;


    public String getCycle_time_id() {
        return cycle_time_id;
    }

    public String getExport_flag() {
        return export_flag;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public String getNotice_date() {
        return notice_date;
    }

    public String getRepair_date() {
        return repair_date;
    }

    public String getPre_repair_date() {
        return pre_repair_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getArea_type_id() {
        return area_type_id;
    }

    public String getAddress() {
        return address;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getLocation() {
        return location;
    }

    public String getCycle_time() {
        return cycle_time;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getFix_user_id() {
        return fix_user_id;
    }

    public String getFix_user_name() {
        return fix_user_name;
    }

    public String getPre_fix_user_id() {
        return pre_fix_user_id;
    }

    public String getPre_fix_user_name() {
        return pre_fix_user_name;
    }

    public String getIssue_description() {
        return issue_description;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource_delivery_number() {
        return source_delivery_number;
    }

    public String getSource_parent_id() {
        return source_parent_id;
    }

    public String getSource_id() {
        return source_id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    /**
     * 根据主键查询
     */
    public static PeriodicList getDataById(Realm realm, String id) {
        // findFirst yields null when no row has this key.
        PeriodicList data = realm.where(PeriodicList.class).equalTo("cycle_time_id", id).findFirst();
        // copyFromRealm returns an unmanaged copy that can be used after the Realm closes and does
        // not follow later database changes. A null result is returned unchanged.
        return data != null ? realm.copyFromRealm(data) : data;
    }

    public static RealmList<PeriodicList> search(Realm realm, String keyword) {
        // The conditions are OR-ed, so a record matches if any one field contains the keyword.
        // schedule_date and notice_date use Realm's default case-sensitive match, while the other
        // four fields ignore case. For example, "pump" matches a product_name of "Pump A".
        RealmResults<PeriodicList> realmResults =
                realm.where(PeriodicList.class)
                        .contains("schedule_date", keyword).or()
                        .contains("notice_date", keyword).or()
                        .contains("repair_date", keyword, Case.INSENSITIVE).or()
                        .contains("product_id", keyword, Case.INSENSITIVE).or()
                        .contains("product_name", keyword, Case.INSENSITIVE).or()
                        .contains("serial_number", keyword, Case.INSENSITIVE)
                        .findAll();
        // The unmanaged RealmList fixes which records are in the result at query time, but its
        // elements are still the managed query results.
        RealmList<PeriodicList> datas = new RealmList<>();
        datas.addAll(realmResults.subList(0, realmResults.size()));
        return datas;
    }

    /**
     * update
     */
    public static List<PeriodicList> update(Realm realm, String json) {
        // Passes clearOld = true to the three-argument overload.
        return update(realm, json, true);
    }

    public static List<PeriodicList> update(Realm realm, String json, boolean clearOld) {
        List<PeriodicList> dataList = new ArrayList<>();

        // For input "false", nothing is parsed or written, and an empty list is returned.
        if (!json.equals("false")) {
            // Gson maps JSON keys straight onto the snake_case field names, so the JSON must use
            // those exact names.
            dataList = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<PeriodicList>>() {
            }.getType());
            // Writing to Realm is handed to SkyRealmUtils. The parsed objects are what gets
            // returned to the caller.
            SkyRealmUtils.update(realm, dataList, PeriodicList.class, clearOld);
        }

        return dataList;
    }

    /**
     * delete
     */
    public static void delete(Realm realm, String json) {
        if (!json.equals("false")) {
            // Only each parsed element's cycle_time_id is read. All other fields in the JSON are
            // ignored.
            List<PeriodicList> deleteDataList = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<PeriodicList>>() {
            }.getType());
            for (int i = 0; i < deleteDataList.size(); i++) {
                // Each key gets its own transaction, so deletes for earlier keys are committed
                // before the next key is handled.
                realm.beginTransaction();
                // Because cycle_time_id is the primary key, this finds zero or one row. An unknown
                // key gives an empty result, and deleting it does nothing.
                RealmResults<PeriodicList> deleteDatas = realm.where(PeriodicList.class).equalTo("cycle_time_id", deleteDataList.get(i).getCycle_time_id()).findAll();
                deleteDatas.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }


}
