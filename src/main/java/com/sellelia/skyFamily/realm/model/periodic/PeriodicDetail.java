/*
 * Stores periodic maintenance detail records in a local Realm database and loads or removes them
 * using JSON lists. Gson parses the JSON into PeriodicDetail objects, and the class's static
 * methods then write, delete or query those objects. Lookups match on the primary key
 * cycle_time_id. A keyword search checks several date and product fields. The update and delete
 * methods treat the literal string "false" as a signal that there is no data.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * PeriodicDetail定期保养明细数据模型
 */

public class PeriodicDetail extends RealmObject {
    /**
     * Realm allows only one row per cycle_time_id. The queries below use this field name and other
     * field names as string literals, so renaming a field also means changing those strings.
     */
    @PrimaryKey
    private String cycle_time_id;//定期保养明细ID (PK)
    private String product_id;//产品ID
    private String part_id;//零件ID
    private String source_id;
    private String source_delivery_number;//来源单号
    private String source_parent_id; //来源父节点id
    private String account_type_id;
    private String status;//定期保养状态
    private String status_name;//状态名称
    private String export_flag;
    private String schedule_date;//排程日期
    private String notice_date;//通知日期
    private String cycle_time;//保养期别
    private String area_type_id;//地区别ID
    private String ext;//分机
    private String pre_repair_date;
    private String repair_date;//保养日期
    private String factory_id;//工单牌号ID
    private String factory_name;//工单牌号名称
    private String company_id;//客户ID
    private String company_name;//客户名称
    private String contact_id;//联系人ID
    private String contact_name;//联系人名称
    private String address;//地址
    private String product_name;//产品名称
    private String part_name;//零件名称
    private String location;//位置
    private String fix_user_id;//修理人ID
    private String fix_user_name;//修理人名称
    private String pre_fix_user_id;
    private String pre_fix_user_name;
    private String issue_description;//故障描述
    private String remark;//备注
    private String work_phone;
    private String cell_phone;
    private String serial_number;

    /**
     * When a JSON record has no value for these numeric fields, they keep the Java default of 0.0.
     */
    private double amount;
    private double unit_price;
    private double subtotal;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public PeriodicDetail() {
    }

    /**
     * The class has only getters and no setters. Instances get their values from the Gson parsing
     * in update and delete.
     */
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

    public double getUnit_price() {
        return unit_price;
    }

    public double getAmount() {
        return amount;
    }

    public double getSubtotal() {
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

    public String getWork_phone() {
        return work_phone;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getExt() {
        return ext;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    /**
     * Returns null when no row has the given id.
     */
    public static PeriodicDetail getDataById(Realm realm, String id) {
        PeriodicDetail periodicDetail = realm.where(PeriodicDetail.class).equalTo("cycle_time_id", id).findFirst();
        // copyFromRealm gives a detached copy, so the caller can read and change it after this
        // Realm closes or on another thread without touching the stored row.
        return periodicDetail != null ? realm.copyFromRealm(periodicDetail) : periodicDetail;
    }

    /**
     * Unlike getDataById, this method returns objects that are still managed. They stay tied to
     * this Realm and its thread.
     */
    public static RealmList<PeriodicDetail> search(Realm realm, String keyword) {
        // Returns a row if any one of the six fields contains the keyword. schedule_date and
        // notice_date use Realm's default case-sensitive match, and the other four ignore case.
        // For example, "abc" matches a product_name of "ABC-100" but not a schedule_date that
        // contains "ABC".
        RealmResults<PeriodicDetail> result = realm.where(PeriodicDetail.class)
                .contains("schedule_date", keyword)
                .or()
                .contains("notice_date", keyword)
                .or()
                .contains("repair_date", keyword, Case.INSENSITIVE)
                .or()
                .contains("product_id", keyword, Case.INSENSITIVE)
                .or()
                .contains("product_name", keyword, Case.INSENSITIVE)
                .or()
                .contains("serial_number", keyword, Case.INSENSITIVE)
                .findAll();
        // This list is created without a Realm, so it is unmanaged, but it holds references to the
        // managed query results.
        RealmList<PeriodicDetail> realmList = new RealmList<>();
        // subList(0, size) spans every result, so all matches are copied into the list.
        realmList.addAll(result.subList(0, result.size()));
        return realmList;
    }

    /**
     * Same as the three-argument update with delTag set to true.
     */
    public static List update(Realm realm, String json) {
        return update(realm, json, true);
    }

    /**
     * The json argument must not be null, because json.equals would throw a NullPointerException.
     * The return type is a raw List, and its elements are the parsed PeriodicDetail objects.
     */
    public static List update(Realm realm, String json, boolean delTag) {
        List<PeriodicDetail> lisResult = new ArrayList<>();
        // The exact string "false" skips parsing and storage, and the method returns an empty
        // ArrayList.
        if (!json.equals("false")) {
            // The anonymous TypeToken subclass keeps the generic type List<PeriodicDetail>, so
            // Gson builds PeriodicDetail elements rather than plain maps.
            Type listType = new TypeToken<List<PeriodicDetail>>() {
            }.getType();
            lisResult = SkyGsonUtils.getGson().fromJson(json, listType);
            // Writes the parsed list through SkyRealmUtils and passes delTag on unchanged. The
            // list returned to the caller is the same one that was handed to it.
            SkyRealmUtils.update(realm, lisResult, PeriodicDetail.class, delTag);
        }
        return lisResult;
    }

    /**
     * Needs a non-null json value and skips all work on "false". Each parsed record is used only
     * for its cycle_time_id.
     */
    public static void delete(Realm realm, String json) {
        if (!json.equals("false")) {
            Type listType = new TypeToken<List<PeriodicDetail>>() {
            }.getType();
            List<PeriodicDetail> lisResult = SkyGsonUtils.getGson().fromJson(json, listType);
            for (int i = 0; i < lisResult.size(); i++) {
                // Each record gets its own transaction. If a later record fails, the deletions
                // already committed stay in place. An id with no matching row deletes nothing.
                realm.beginTransaction();
                realm.where(PeriodicDetail.class).equalTo("cycle_time_id", lisResult.get(i).getCycle_time_id()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

}
