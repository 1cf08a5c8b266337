/*
 * Holds one call record as a Realm-stored object keyed by call_record_id, with every attribute
 * kept as a String. The static helpers are how callers use it: update turns a JSON array into
 * records and hands them to SkyRealmUtils.update, and getAll, getDataByCallRecordId and
 * getDataByKeyword read records back. getAll and getDataByCallRecordId return detached copies.
 * getDataByKeyword returns the managed objects themselves, so only its results depend on the Realm
 * staying open on the calling thread. The queries name fields by string, so the field names here
 * are part of their contract.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Realm needs a no-argument constructor, which this class gets implicitly because it declares no
 * other constructor.
 */
public class PhoneRecord extends RealmObject {

    /**
     * As primary key no two stored records share this value; getDataByCallRecordId and
     * getDataByKeyword query it by the literal name "call_record_id", so renaming the field breaks
     * those queries.
     */
    @PrimaryKey
    String call_record_id;
    String call_record_id_8;
    /**
     * Held as text like every other field, so the queries in this class never treat it as a
     * number.
     */
    String phone_record_count;
    String company_id;
    /**
     * company_name, call_issue_type_name, create_user and needs_id_name, together with create_time
     * and call_record_id, are the only fields getDataByKeyword searches; renaming any of them
     * means changing the matching string there as well.
     */
    String company_name;
    String contact_id;
    String contact_name;
    String cell_phone;
    String status;
    String serial_number;
    String call_issue_type;
    String call_issue_type_name;
    /**
     * Because this is text, a keyword search matches any substring of it rather than a time range.
     */
    String create_time;
    String end_time;
    String model_id;//产品型号id
    String model_name;//产品型号name
    String path_id_list;
    String returned;//退货情况
    String pickup;//洽谈取件情况
    String issue_time;//机器出现故障时间
    String issue_detail;//故障现象
    String logistic_provider;//物流服务提供商
    String description;//请求内容
    String needs_id;//请求角色
    String needs_id_name;
    String assign_staff;
    String assign_staff_name;
    String assign_time;
    String reply_time;
    String reply_content;
    String create_user_id;
    String create_user;
    String account_type_id;
    String next_start_date;
    String next_end_date;

    public String getCall_record_id() {
        return call_record_id;
    }

    public void setCall_record_id(String call_record_id) {
        this.call_record_id = call_record_id;
    }

    public String getCall_record_id_8() {
        return call_record_id_8;
    }

    public void setCall_record_id_8(String call_record_id_8) {
        this.call_record_id_8 = call_record_id_8;
    }

    public String getPhone_record_count() {
        return phone_record_count;
    }

    public void setPhone_record_count(String phone_record_count) {
        this.phone_record_count = phone_record_count;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getCall_issue_type() {
        return call_issue_type;
    }

    public void setCall_issue_type(String call_issue_type) {
        this.call_issue_type = call_issue_type;
    }

    public String getCall_issue_type_name() {
        return call_issue_type_name;
    }

    public void setCall_issue_type_name(String call_issue_type_name) {
        this.call_issue_type_name = call_issue_type_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getPath_id_list() {
        return path_id_list;
    }

    public void setPath_id_list(String path_id_list) {
        this.path_id_list = path_id_list;
    }

    public String getReturned() {
        return returned;
    }

    public void setReturned(String returned) {
        this.returned = returned;
    }

    public String getPickup() {
        return pickup;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public String getIssue_time() {
        return issue_time;
    }

    public void setIssue_time(String issue_time) {
        this.issue_time = issue_time;
    }

    public String getIssue_detail() {
        return issue_detail;
    }

    public void setIssue_detail(String issue_detail) {
        this.issue_detail = issue_detail;
    }

    public String getLogistic_provider() {
        return logistic_provider;
    }

    public void setLogistic_provider(String logistic_provider) {
        this.logistic_provider = logistic_provider;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNeeds_id() {
        return needs_id;
    }

    public void setNeeds_id(String needs_id) {
        this.needs_id = needs_id;
    }

    public String getNeeds_id_name() {
        return needs_id_name;
    }

    public void setNeeds_id_name(String needs_id_name) {
        this.needs_id_name = needs_id_name;
    }

    public String getAssign_staff() {
        return assign_staff;
    }

    public void setAssign_staff(String assign_staff) {
        this.assign_staff = assign_staff;
    }

    public String getAssign_staff_name() {
        return assign_staff_name;
    }

    public void setAssign_staff_name(String assign_staff_name) {
        this.assign_staff_name = assign_staff_name;
    }

    public String getAssign_time() {
        return assign_time;
    }

    public void setAssign_time(String assign_time) {
        this.assign_time = assign_time;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public String getCreate_user() {
        return create_user;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    public String getNext_start_date() {
        return next_start_date;
    }

    public void setNext_start_date(String next_start_date) {
        this.next_start_date = next_start_date;
    }

    public String getNext_end_date() {
        return next_end_date;
    }

    public void setNext_end_date(String next_end_date) {
        this.next_end_date = next_end_date;
    }

    /**
     * Loads every stored record and detaches them with copyFromRealm, so the returned list stays
     * usable after the Realm closes and edits to it are not written back; an empty table yields an
     * empty list.
     */
    public static List<PhoneRecord> getAll(Realm realm) {
        RealmResults<PhoneRecord> realmResults = realm.where(PhoneRecord.class).findAll();
        return realm.copyFromRealm(realmResults);
    }

    //更新数据
    public static void update(Realm realm, String data, boolean isDelete) {
        // data must be non-null, since equals is called on it; the literal string "false" means no
        // payload and leaves the store untouched, and anything else must parse as a JSON array of
        // records.
        if (!data.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            // The anonymous TypeToken subclass keeps the generic List<PhoneRecord> type at
            // runtime, which Gson needs in order to build PhoneRecord elements instead of generic
            // maps.
            Type type = new TypeToken<List<PhoneRecord>>() {
            }.getType();
            // The parsed records are unmanaged objects; a malformed payload throws here, before
            // anything is handed on for storage.
            List<PhoneRecord> phoneRecords = gson.fromJson(data, type);
            // Whether existing rows are removed is decided inside SkyRealmUtils.update, which
            // receives isDelete unchanged.
            SkyRealmUtils.update(realm, phoneRecords, PhoneRecord.class, isDelete);
        }
    }

    /**
     * Looks up one record by exact primary key and returns null when no row matches, for example
     * an unknown id.
     */
    public static PhoneRecord getDataByCallRecordId(Realm realm, String callRecordId) {
        RealmQuery<PhoneRecord> realmQuery = realm.where(PhoneRecord.class);
        realmQuery.equalTo("call_record_id", callRecordId);
        PhoneRecord phoneRecord = realmQuery.findFirst();
        if (phoneRecord != null) {
            // Copying detaches the result, so callers may keep it after the Realm closes, and
            // changes to it are not saved unless written back through Realm.
            phoneRecord = realm.copyFromRealm(phoneRecord);
        }
        return phoneRecord;
    }

    /**
     * Returns every record when the keyword is empty, otherwise those where any of the six
     * searched fields contains it; keyword must be non-null. The RealmList itself is standalone,
     * but its elements are live managed objects, valid only while this Realm is open and on its
     * thread.
     */
    public static RealmList<PhoneRecord> getDataByKeyword(Realm realm, String keyword) {
        RealmQuery<PhoneRecord> realmQuery = realm.where(PhoneRecord.class);
        RealmList<PhoneRecord> phoneRecordArrayList = new RealmList<>();
        RealmResults<PhoneRecord> phoneRecordRealmResults;
        // Each contains test is case-sensitive by default and the or() calls join all six into one
        // condition; for example keyword "A12" matches a record whose call_record_id is "XA123"
        // even if no other field contains it.
        if (!keyword.equals("")) {
            phoneRecordRealmResults = realmQuery.contains("create_time", keyword).or()
                    .contains("company_name", keyword).or()
                    .contains("call_issue_type_name", keyword).or()
                    .contains("create_user", keyword).or()
                    .contains("call_record_id", keyword).or()
                    .contains("needs_id_name", keyword)
                    .findAll();
        } else {
            phoneRecordRealmResults = realmQuery.findAll();
        }
        // Copies references one by one into the unmanaged list without detaching them; order
        // follows the query results, which are not sorted here.
        for (int i = 0; i < phoneRecordRealmResults.size(); i++) {
            phoneRecordArrayList.add(phoneRecordRealmResults.get(i));
        }
        return phoneRecordArrayList;
    }
}
