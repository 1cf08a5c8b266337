/*
 * Stores a record made of many text fields and lists of attached files, parts, products and issues
 * in Realm under the primary key id, and lets it travel between Android components as a
 * Parcelable. Both constructors first fill the fields with empty-string defaults and fresh empty
 * lists. The Parcel constructor then reads values back in exactly the order writeToParcel writes
 * them, so those two methods must change together. setData copies a Repair into this object. The
 * static helpers read, search, filter, bulk-update from a JSON array and delete rows on a Realm
 * that the caller opens and owns. Most string getters pass through isNull, so callers get ""
 * instead of null.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地保存的服务数据
 */
@SuppressWarnings("all")
public class RepairLocal extends RealmObject implements Parcelable {

    /**
     * Evaluates to the simple class name, "RepairLocal".
     */
    private final static String TAG = RepairLocal.class.getSimpleName();

    /**
     * Realm allows at most one row per id value, and getWorkLogById, getDataById and delete all
     * look rows up by this field. Both constructors set it to "", so two unsaved objects that are
     * never given a real id share the same key and collide when both are written to the same
     * Realm.
     */
    @PrimaryKey
    private String id;

    /**
     * Written only through setLocal, either by the constructors (false) or by setData, which
     * copies Repair.isLocal. The parcel does not carry it, so an object rebuilt from a Parcel
     * holds the constructor default of false.
     */
    private boolean isLocal;
    /**
     * Read and written first in the parcel, ahead of id. Any reordering here must be done in
     * writeToParcel and in the Parcel constructor at the same time.
     */
    private String uuid;
    private String status;
    private String status_name;
    private String status_color;
    /**
     * Lookup key for getDataByRepairId and one of the fields search matches against. The no-arg
     * constructor leaves it null, but getRepair_id maps null to "", so callers still see an empty
     * string.
     */
    private String repair_id;
    private String type_id;
    private String type_name;
    private String job_number;
    private String area_type_id;
    private String area_type_name;
    private String warranty_type_id;
    private String warranty_type_name;
    private String factory_id;
    private String factory_name;
    private String from_id;
    private String from_name;
    private String shpping_description;
    private String service_type_id;
    private String service_type_name;
    private String judge_id;
    private String judge_name;
    private String part_id;
    private String part_name;
    private String teamworker;
    private String start_date;
    /**
     * The money fields from work_cost to total_cost are held as text. Nothing in this class parses
     * or sums them, so any arithmetic belongs to the caller, which must handle "" as well as
     * numbers.
     */
    private String work_cost;
    private String tech_cost;
    private String shipping_rate;
    private String sub_total_cost;
    private String tax;
    private String total_cost;
    private String currency;
    private String currency_name;
    private String invoice_number;
    private String invoice_title;
    private String satisfaction_id;
    private String satisfaction_name;
    private String repair_discuss_count;
    private String request_date;
    private String request_user_id;
    private String request_user_name;
    private String company_id;
    private String company_name;
    private String customer_permission;
    private String tax_number;
    private String account_type_id;
    private String mobile_phone;
    private String tel;
    private String erp_company_id;
    private String contact_id;
    private String contact_name;
    private String department;
    private String work_phone;
    private String cell_phone;
    private String email;
    private String address;
    private String product_type_id;
    private String product_type;
    private String model_id;
    private String model_name;
    private String shipping_record_id;
    private String serial_number;
    /**
     * issue_type and issue_type_name are both parcelled. issue_category and product_issue_category
     * are declared next to them but are handled differently further down.
     */
    private String issue_type;
    private String issue_type_name;
    private String issue_category;
    private String product_issue_category;
    private String issue_description;
    private String fix_user_id;
    private String fix_user_name;
    private String repair_date;
    private String content;
    private String job_title;
    private String order_number;
    private String car_cost;
    private String shipping_date;
    private String warranty_expire_date;
    private String solution_description;
    private String replacement_parts;
    private String return_status;
    private String discount;
    private String price;
    private String signature;
    private String source;
    private String remark;
    private String remark_repair;
    private String remark_report;
    private String decision_result;
    private String check_cost;
    private String check_in;
    private String check_out;
    /**
     * Sort key for getAll and search, both of which order results by this field descending.
     * Because it is a String, the order is lexicographic, so "2024-05-01 09:00" sorts after
     * "2024-04-30 23:59" only if every value uses the same fixed-width format.
     */
    private String arrival_time;
    private String leave_time;
    private String create_time;
    private String create_user;
    private String used_status;
    private String ext_number;
    private String supervisor_review;
    private String part_description;
    private String decision_description;
    private String cost_description;
    private String prevent_description;
    private String qa_description;
    private String gm_description;
    private String vendor;
    private String vendor_name;
    private String teamworker_internal;
    private String teamworker_internal_name;
    /**
     * Not given a default by either constructor before reading. It is the last value in the
     * parcel, read after all the typed lists, so it must stay last in writeToParcel.
     */
    private String fix_appointment_date;//设定时间
    private String repair_source_id;//服务编号
    /**
     * Both constructors default this to "0" rather than "". Its getter returns the field as is, so
     * a null copied in by setData reaches the caller as null.
     */
    private String repair_count;
    /**
     * Neither constructor sets this field, and its getter does not pass through isNull, so it
     * reads as null until setData or a setter assigns it.
     */
    private String lot_number;//批次号
    /**
     * Left null by both constructors and returned raw by getTax_cost, so callers must handle null
     * here.
     */
    private String tax_cost;

    /**
     * Defaults to "0" in both constructors. setData does not assign it, so it keeps whatever value
     * the object already had.
     */
    private String create_type; // 創別
    private String fax2;

    /**
     * Attachment lists are grouped by stage (issue, solution and several signature stages) and
     * then by file kind. Both constructors create an empty RealmList for each, so the Parcel
     * constructor can read straight into them with readTypedList.
     */
    private RealmList<SaleSkyFile> issue_images;
    private RealmList<SaleSkyFile> issue_pdfs;
    private RealmList<SaleSkyFile> issue_videos;
    private RealmList<SaleSkyFile> issue_words;
    private RealmList<SaleSkyFile> issue_excels;
    private RealmList<SaleSkyFile> issue_powerpoints;
    private RealmList<SaleSkyFile> solution_images;
    private RealmList<SaleSkyFile> solution_pdfs;
    private RealmList<SaleSkyFile> solution_videos;
    private RealmList<SaleSkyFile> solution_words;
    private RealmList<SaleSkyFile> solution_excels;
    private RealmList<SaleSkyFile> solution_powerpoints;
    /**
     * signature_* and the manager, approver and two QA groups below all hold SaleSkyFile items.
     * They are parcelled in the declaration order shown, each one immediately after the previous
     * group.
     */
    private RealmList<SaleSkyFile> signature_images;
    private RealmList<SaleSkyFile> signature_pdfs;
    private RealmList<SaleSkyFile> signature_videos;
    // 經理
    private RealmList<SaleSkyFile> signaturemanager_images;
    private RealmList<SaleSkyFile> signaturemanager_pdfs;
    private RealmList<SaleSkyFile> signaturemanager_videos;
    // 主管簽核
    private RealmList<SaleSkyFile> signatureapprover_images;
    private RealmList<SaleSkyFile> signatureapprover_pdfs;
    private RealmList<SaleSkyFile> signatureapprover_videos;
    // QA簽核
    private RealmList<SaleSkyFile> qasignature_images;
    private RealmList<SaleSkyFile> qasignature_pdfs;
    private RealmList<SaleSkyFile> qasignature_videos;

    /**
     * The signatureqa_* lists are distinct from the qasignature_* lists above. Each has its own
     * position in the parcel, after the qasignature group.
     */
    private RealmList<SaleSkyFile> signatureqa_images;
    private RealmList<SaleSkyFile> signatureqa_pdfs;
    private RealmList<SaleSkyFile> signatureqa_videos;

    /**
     * Child records of this entry, parcelled with Part.CREATOR, Product.CREATOR and Issue.CREATOR.
     * Both constructors start them empty.
     */
    private RealmList<Part> parts_list;
    private RealmList<Product> products_list;
    private RealmList<Issue> repair_sky_issues_list;
    /**
     * Copied by setData and defaulted to an empty list. It is not part of the parcel, so an object
     * rebuilt from a Parcel arrives with an empty list.
     */
    private RealmList<OriginalUploadFile> original_files;

    /**
     * Plain accessor with no null mapping, since a boolean cannot be null.
     */
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * Wraps the field in isNull, so a null uuid read from a parcel or copied from a Repair comes
     * back as "".
     */
    public String getUuid() {
        return isNull(uuid);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns "" for a null id. equals relies on that, because it calls getId().equals(...)
     * without a null check.
     */
    public String getId() {
        return isNull(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return isNull(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return isNull(status_name);
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus_color() {
        return isNull(status_color);
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public String getRepair_id() {
        return isNull(repair_id);
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public String getType_id() {
        return isNull(type_id);
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return isNull(type_name);
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getJob_number() {
        return isNull(job_number);
    }

    public void setJob_number(String job_number) {
        this.job_number = job_number;
    }

    public String getArea_type_id() {
        return isNull(area_type_id);
    }

    public void setArea_type_id(String area_type_id) {
        this.area_type_id = area_type_id;
    }

    public String getArea_type_name() {
        return isNull(area_type_name);
    }

    public void setArea_type_name(String area_type_name) {
        this.area_type_name = area_type_name;
    }

    public String getWarranty_type_id() {
        return isNull(warranty_type_id);
    }

    public void setWarranty_type_id(String warranty_type_id) {
        this.warranty_type_id = warranty_type_id;
    }

    public String getWarranty_type_name() {
        return isNull(warranty_type_name);
    }

    public void setWarranty_type_name(String warranty_type_name) {
        this.warranty_type_name = warranty_type_name;
    }

    public String getFactory_id() {
        return isNull(factory_id);
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getFactory_name() {
        return isNull(factory_name);
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFrom_id() {
        return isNull(from_id);
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_name() {
        return isNull(from_name);
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getShpping_description() {
        return isNull(shpping_description);
    }

    public void setShpping_description(String shpping_description) {
        this.shpping_description = shpping_description;
    }

    public String getService_type_id() {
        return isNull(service_type_id);
    }

    public void setService_type_id(String service_type_id) {
        this.service_type_id = service_type_id;
    }

    public String getService_type_name() {
        return isNull(service_type_name);
    }

    public void setService_type_name(String service_type_name) {
        this.service_type_name = service_type_name;
    }

    public String getJudge_id() {
        return isNull(judge_id);
    }

    public void setJudge_id(String judge_id) {
        this.judge_id = judge_id;
    }

    public String getJudge_name() {
        return isNull(judge_name);
    }

    public void setJudge_name(String judge_name) {
        this.judge_name = judge_name;
    }

    public String getPart_id() {
        return isNull(part_id);
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_name() {
        return isNull(part_name);
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getTeamworker() {
        return isNull(teamworker);
    }

    public void setTeamworker(String teamworker) {
        this.teamworker = teamworker;
    }

    public String getStart_date() {
        return isNull(start_date);
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getWork_cost() {
        return isNull(work_cost);
    }

    public void setWork_cost(String work_cost) {
        this.work_cost = work_cost;
    }

    public String getTech_cost() {
        return isNull(tech_cost);
    }

    public void setTech_cost(String tech_cost) {
        this.tech_cost = tech_cost;
    }

    public String getShipping_rate() {
        return isNull(shipping_rate);
    }

    public void setShipping_rate(String shipping_rate) {
        this.shipping_rate = shipping_rate;
    }

    public String getSub_total_cost() {
        return isNull(sub_total_cost);
    }

    public void setSub_total_cost(String sub_total_cost) {
        this.sub_total_cost = sub_total_cost;
    }

    public String getTax() {
        return isNull(tax);
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotal_cost() {
        return isNull(total_cost);
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getCurrency() {
        return isNull(currency);
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency_name() {
        return isNull(currency_name);
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getInvoice_number() {
        return isNull(invoice_number);
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_title() {
        return isNull(invoice_title);
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getSatisfaction_id() {
        return isNull(satisfaction_id);
    }

    public void setSatisfaction_id(String satisfaction_id) {
        this.satisfaction_id = satisfaction_id;
    }

    public String getSatisfaction_name() {
        return isNull(satisfaction_name);
    }

    public void setSatisfaction_name(String satisfaction_name) {
        this.satisfaction_name = satisfaction_name;
    }

    public String getRepair_discuss_count() {
        return isNull(repair_discuss_count);
    }

    public void setRepair_discuss_count(String repair_discuss_count) {
        this.repair_discuss_count = repair_discuss_count;
    }

    public String getRequest_date() {
        return isNull(request_date);
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public String getRequest_user_id() {
        return isNull(request_user_id);
    }

    public void setRequest_user_id(String request_user_id) {
        this.request_user_id = request_user_id;
    }

    public String getRequest_user_name() {
        return isNull(request_user_name);
    }

    public void setRequest_user_name(String request_user_name) {
        this.request_user_name = request_user_name;
    }

    public String getCompany_id() {
        return isNull(company_id);
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return isNull(company_name);
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCustomer_permission() {
        return isNull(customer_permission);
    }

    public void setCustomer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    public String getTax_number() {
        return isNull(tax_number);
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public String getAccount_type_id() {
        return isNull(account_type_id);
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    public String getMobile_phone() {
        return isNull(mobile_phone);
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getTel() {
        return isNull(tel);
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Returns the raw field, unlike most getters here, so a null assigned through setData or a
     * setter reaches the caller as null.
     */
    public String getErp_company_id() {
        return erp_company_id;
    }

    public void setErp_company_id(String erp_company_id) {
        this.erp_company_id = erp_company_id;
    }

    public String getContact_id() {
        return isNull(contact_id);
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContact_name() {
        return isNull(contact_name);
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getDepartment() {
        return isNull(department);
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getWork_phone() {
        return isNull(work_phone);
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public String getCell_phone() {
        return isNull(cell_phone);
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public String getEmail() {
        return isNull(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return isNull(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProduct_type_id() {
        return isNull(product_type_id);
    }

    public void setProduct_type_id(String product_type_id) {
        this.product_type_id = product_type_id;
    }

    public String getProduct_type() {
        return isNull(product_type);
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getModel_id() {
        return isNull(model_id);
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return isNull(model_name);
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getShipping_record_id() {
        return isNull(shipping_record_id);
    }

    public void setShipping_record_id(String shipping_record_id) {
        this.shipping_record_id = shipping_record_id;
    }

    public String getSerial_number() {
        return isNull(serial_number);
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getIssue_type() {
        return isNull(issue_type);
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public String getIssue_type_name() {
        return isNull(issue_type_name);
    }

    public void setIssue_type_name(String issue_type_name) {
        this.issue_type_name = issue_type_name;
    }

    /**
     * Raw field, not passed through isNull. The constructors set it to "", but it is not
     * parcelled, so after unparcelling it still holds "", and only setData or a setter can make it
     * null.
     */
    public String getIssue_category() {
        return issue_category;
    }

    public void setIssue_category(String issue_category) {
        this.issue_category = issue_category;
    }

    /**
     * Raw field. It is parcelled, but out of declaration order: it comes right after vendor_name.
     */
    public String getProduct_issue_category() {
        return product_issue_category;
    }

    public void setProduct_issue_category(String product_issue_category) {
        this.product_issue_category = product_issue_category;
    }

    public String getIssue_description() {
        return isNull(issue_description);
    }

    public void setIssue_description(String issue_description) {
        this.issue_description = issue_description;
    }

    public String getFix_user_id() {
        return isNull(fix_user_id);
    }

    public void setFix_user_id(String fix_user_id) {
        this.fix_user_id = fix_user_id;
    }

    public String getFix_user_name() {
        return isNull(fix_user_name);
    }

    public void setFix_user_name(String fix_user_name) {
        this.fix_user_name = fix_user_name;
    }

    public String getRepair_date() {
        return isNull(repair_date);
    }

    public void setRepair_date(String repair_date) {
        this.repair_date = repair_date;
    }

    public String getContent() {
        return isNull(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJob_title() {
        return isNull(job_title);
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getShipping_date() {
        return isNull(shipping_date);
    }

    public void setShipping_date(String shipping_date) {
        this.shipping_date = shipping_date;
    }

    public String getWarranty_expire_date() {
        return isNull(warranty_expire_date);
    }

    public void setWarranty_expire_date(String warranty_expire_date) {
        this.warranty_expire_date = warranty_expire_date;
    }

    public String getSolution_description() {
        return isNull(solution_description);
    }

    public void setSolution_description(String solution_description) {
        this.solution_description = solution_description;
    }

    public String getReplacement_parts() {
        return isNull(replacement_parts);
    }

    public void setReplacement_parts(String replacement_parts) {
        this.replacement_parts = replacement_parts;
    }

    public String getReturn_status() {
        return isNull(return_status);
    }

    public void setReturn_status(String return_status) {
        this.return_status = return_status;
    }

    public String getDiscount() {
        return isNull(discount);
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPrice() {
        return isNull(price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSignature() {
        return isNull(signature);
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSource() {
        return isNull(source);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRemark() {
        return isNull(remark);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark_repair() {
        return isNull(remark_repair);
    }

    public void setRemark_repair(String remark_repair) {
        this.remark_repair = remark_repair;
    }

    public String getRemark_report() {
        return isNull(remark_report);
    }

    public void setRemark_report(String remark_report) {
        this.remark_report = remark_report;
    }

    public String getDecision_result() {
        return isNull(decision_result);
    }

    public void setDecision_result(String decision_result) {
        this.decision_result = decision_result;
    }

    public String getCheck_cost() {
        return isNull(check_cost);
    }

    public void setCheck_cost(String check_cost) {
        this.check_cost = check_cost;
    }

    public String getCheck_in() {
        return isNull(check_in);
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getCheck_out() {
        return isNull(check_out);
    }

    public void setCheck_out(String check_out) {
        this.check_out = check_out;
    }

    public String getArrival_time() {
        return isNull(arrival_time);
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getLeave_time() {
        return isNull(leave_time);
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getCreate_time() {
        return isNull(create_time);
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_user() {
        return isNull(create_user);
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public String getUsed_status() {
        return isNull(used_status);
    }

    public void setUsed_status(String used_status) {
        this.used_status = used_status;
    }

    public String getExt_number() {
        return isNull(ext_number);
    }

    public void setExt_number(String ext_number) {
        this.ext_number = ext_number;
    }

    public String getSupervisor_review() {
        return isNull(supervisor_review);
    }

    public void setSupervisor_review(String supervisor_review) {
        this.supervisor_review = supervisor_review;
    }

    public String getPart_description() {
        return isNull(part_description);
    }

    public void setPart_description(String part_description) {
        this.part_description = part_description;
    }

    public String getDecision_description() {
        return isNull(decision_description);
    }

    public void setDecision_description(String decision_description) {
        this.decision_description = decision_description;
    }

    public String getCost_description() {
        return isNull(cost_description);
    }

    public void setCost_description(String cost_description) {
        this.cost_description = cost_description;
    }

    public String getOrder_number() {
        return isNull(order_number);
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCar_cost() {
        return isNull(car_cost);
    }

    public void setCar_cost(String car_cost) {
        this.car_cost = car_cost;
    }

    public String getPrevent_description() {
        return isNull(prevent_description);
    }

    public void setPrevent_description(String prevent_description) {
        this.prevent_description = prevent_description;
    }

    public String getQa_description() {
        return isNull(qa_description);
    }

    public void setQa_description(String qa_description) {
        this.qa_description = qa_description;
    }

    public String getGm_description() {
        return isNull(gm_description);
    }

    public void setGm_description(String gm_description) {
        this.gm_description = gm_description;
    }

    /**
     * vendor and vendor_name are returned raw, so a null written through the parcel or setData
     * comes back as null rather than "".
     */
    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getTeamworker_internal() {
        return isNull(teamworker_internal);
    }

    public void setTeamworker_internal(String teamworker_internal) {
        this.teamworker_internal = teamworker_internal;
    }

    /**
     * Raw field. The constructors set it to "", and nothing shown in the parcel or in setData
     * writes it afterwards.
     */
    public String getTeamworker_internal_name() {
        return teamworker_internal_name;
    }

    public void setTeamworker_internal_name(String teamworker_internal_name) {
        this.teamworker_internal_name = teamworker_internal_name;
    }

    public String getFix_appointment_date() {
        return isNull(fix_appointment_date);
    }

    public void setFix_appointment_date(String fix_appointment_date) {
        this.fix_appointment_date = fix_appointment_date;
    }

    /**
     * Raw field. It is parcelled and copied in setData, so a null from either source reaches the
     * caller unchanged.
     */
    public String getRepair_source_id() {
        return repair_source_id;
    }

    public void setRepair_source_id(String repair_source_id) {
        this.repair_source_id = repair_source_id;
    }

    public String getRepair_count() {
        return repair_count;
    }

    public void setRepair_count(String repair_count) {
        this.repair_count = repair_count;
    }

    public String getCreate_type() {
        return create_type;
    }

    public void setCreate_type(String create_type) {
        this.create_type = create_type;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding to it changes this object's
     * list. On a Realm-managed object, changing it needs an open write transaction.
     */
    public RealmList<SaleSkyFile> getIssue_images() {
        return issue_images;
    }

    /**
     * Replaces the list reference. Passing null leaves the field null, and readTypedList and
     * writeTypedList would then receive null for this slot.
     */
    public void setIssue_images(RealmList<SaleSkyFile> issue_images) {
        this.issue_images = issue_images;
    }

    public RealmList<SaleSkyFile> getIssue_pdfs() {
        return issue_pdfs;
    }

    public void setIssue_pdfs(RealmList<SaleSkyFile> issue_pdfs) {
        this.issue_pdfs = issue_pdfs;
    }

    public RealmList<SaleSkyFile> getIssue_videos() {
        return issue_videos;
    }

    public void setIssue_videos(RealmList<SaleSkyFile> issue_videos) {
        this.issue_videos = issue_videos;
    }

    public RealmList<SaleSkyFile> getIssue_words() {
        return issue_words;
    }

    public void setIssue_words(RealmList<SaleSkyFile> issue_words) {
        this.issue_words = issue_words;
    }

    public RealmList<SaleSkyFile> getIssue_excels() {
        return issue_excels;
    }

    public void setIssue_excels(RealmList<SaleSkyFile> issue_excels) {
        this.issue_excels = issue_excels;
    }

    public RealmList<SaleSkyFile> getIssue_powerpoints() {
        return issue_powerpoints;
    }

    public void setIssue_powerpoints(RealmList<SaleSkyFile> issue_powerpoints) {
        this.issue_powerpoints = issue_powerpoints;
    }

    public RealmList<SaleSkyFile> getSolution_images() {
        return solution_images;
    }

    public void setSolution_images(RealmList<SaleSkyFile> solution_images) {
        this.solution_images = solution_images;
    }

    public RealmList<SaleSkyFile> getSolution_pdfs() {
        return solution_pdfs;
    }

    public void setSolution_pdfs(RealmList<SaleSkyFile> solution_pdfs) {
        this.solution_pdfs = solution_pdfs;
    }

    public RealmList<SaleSkyFile> getSolution_videos() {
        return solution_videos;
    }

    public void setSolution_videos(RealmList<SaleSkyFile> solution_videos) {
        this.solution_videos = solution_videos;
    }

    public RealmList<SaleSkyFile> getSolution_words() {
        return solution_words;
    }

    public void setSolution_words(RealmList<SaleSkyFile> solution_words) {
        this.solution_words = solution_words;
    }

    public RealmList<SaleSkyFile> getSolution_excels() {
        return solution_excels;
    }

    public void setSolution_excels(RealmList<SaleSkyFile> solution_excels) {
        this.solution_excels = solution_excels;
    }

    public RealmList<SaleSkyFile> getSolution_powerpoints() {
        return solution_powerpoints;
    }

    public void setSolution_powerpoints(RealmList<SaleSkyFile> solution_powerpoints) {
        this.solution_powerpoints = solution_powerpoints;
    }

    public RealmList<SaleSkyFile> getSignature_images() {
        return signature_images;
    }

    public void setSignature_images(RealmList<SaleSkyFile> signature_images) {
        this.signature_images = signature_images;
    }

    public RealmList<SaleSkyFile> getSignature_pdfs() {
        return signature_pdfs;
    }

    public void setSignature_pdfs(RealmList<SaleSkyFile> signature_pdfs) {
        this.signature_pdfs = signature_pdfs;
    }

    public RealmList<SaleSkyFile> getSignature_videos() {
        return signature_videos;
    }

    public void setSignature_videos(RealmList<SaleSkyFile> signature_videos) {
        this.signature_videos = signature_videos;
    }

    public RealmList<SaleSkyFile> getSignaturemanager_images() {
        return signaturemanager_images;
    }

    public void setSignaturemanager_images(RealmList<SaleSkyFile> signaturemanager_images) {
        this.signaturemanager_images = signaturemanager_images;
    }

    public RealmList<SaleSkyFile> getSignaturemanager_pdfs() {
        return signaturemanager_pdfs;
    }

    public void setSignaturemanager_pdfs(RealmList<SaleSkyFile> signaturemanager_pdfs) {
        this.signaturemanager_pdfs = signaturemanager_pdfs;
    }

    public RealmList<SaleSkyFile> getSignaturemanager_videos() {
        return signaturemanager_videos;
    }

    public void setSignaturemanager_videos(RealmList<SaleSkyFile> signaturemanager_videos) {
        this.signaturemanager_videos = signaturemanager_videos;
    }

    public RealmList<SaleSkyFile> getSignatureapprover_images() {
        return signatureapprover_images;
    }

    public void setSignatureapprover_images(RealmList<SaleSkyFile> signatureapprover_images) {
        this.signatureapprover_images = signatureapprover_images;
    }

    public RealmList<SaleSkyFile> getSignatureapprover_pdfs() {
        return signatureapprover_pdfs;
    }

    public void setSignatureapprover_pdfs(RealmList<SaleSkyFile> signatureapprover_pdfs) {
        this.signatureapprover_pdfs = signatureapprover_pdfs;
    }

    public RealmList<SaleSkyFile> getSignatureapprover_videos() {
        return signatureapprover_videos;
    }

    public void setSignatureapprover_videos(RealmList<SaleSkyFile> signatureapprover_videos) {
        this.signatureapprover_videos = signatureapprover_videos;
    }

    public RealmList<SaleSkyFile> getQasignature_images() {
        return qasignature_images;
    }

    public void setQasignature_images(RealmList<SaleSkyFile> qasignature_images) {
        this.qasignature_images = qasignature_images;
    }

    public RealmList<SaleSkyFile> getQasignature_pdfs() {
        return qasignature_pdfs;
    }

    public void setQasignature_pdfs(RealmList<SaleSkyFile> qasignature_pdfs) {
        this.qasignature_pdfs = qasignature_pdfs;
    }

    public RealmList<SaleSkyFile> getQasignature_videos() {
        return qasignature_videos;
    }

    public void setQasignature_videos(RealmList<SaleSkyFile> qasignature_videos) {
        this.qasignature_videos = qasignature_videos;
    }

    public RealmList<SaleSkyFile> getSignatureqa_images() {
        return signatureqa_images;
    }

    public void setSignatureqa_images(RealmList<SaleSkyFile> signatureqa_images) {
        this.signatureqa_images = signatureqa_images;
    }

    public RealmList<SaleSkyFile> getSignatureqa_pdfs() {
        return signatureqa_pdfs;
    }

    public void setSignatureqa_pdfs(RealmList<SaleSkyFile> signatureqa_pdfs) {
        this.signatureqa_pdfs = signatureqa_pdfs;
    }

    public RealmList<SaleSkyFile> getSignatureqa_videos() {
        return signatureqa_videos;
    }

    public void setSignatureqa_videos(RealmList<SaleSkyFile> signatureqa_videos) {
        this.signatureqa_videos = signatureqa_videos;
    }

    /**
     * Same contract as the attachment getters: the caller gets the held list, and writeToParcel
     * serialises it with writeTypedList.
     */
    public RealmList<Part> getParts_list() {
        return parts_list;
    }

    public void setParts_list(RealmList<Part> parts_list) {
        this.parts_list = parts_list;
    }

    public RealmList<Product> getProducts_list() {
        return products_list;
    }

    public void setProducts_list(RealmList<Product> products_list) {
        this.products_list = products_list;
    }

    public RealmList<Issue> getRepair_sky_issues_list() {
        return repair_sky_issues_list;
    }

    public void setRepair_sky_issues_list(RealmList<Issue> repair_sky_issues_list) {
        this.repair_sky_issues_list = repair_sky_issues_list;
    }

    /**
     * Not used by the parcel code. Only setData and direct callers change it.
     */
    public RealmList<OriginalUploadFile> getOriginal_files() {
        return original_files;
    }

    public void setOriginal_files(RealmList<OriginalUploadFile> original_files) {
        this.original_files = original_files;
    }


    /**
     * Raw getter over a field that neither constructor initialises, so it returns null on a fresh
     * object.
     */
    public String getLot_number() {
        return lot_number;
    }

    public void setLot_number(String lot_number) {
        this.lot_number = lot_number;
    }

    public String getTax_cost() {
        return tax_cost;
    }

    public void setTax_cost(String tax_cost) {
        this.tax_cost = tax_cost;
    }

    /**
     * Raw getter. The constructors set it to "", and setData does not touch it.
     */
    public String getFax2() {
        return fax2;
    }

    public void setFax2(String fax2) {
        this.fax2 = fax2;
    }

    /**
     * Realm needs a public no-arg constructor, and every new instance starts here. Most text
     * fields get "", repair_count and create_type get "0", and each list becomes an empty
     * RealmList. Fields not named below (repair_id, fix_appointment_date, lot_number, tax_cost)
     * stay null.
     */
    public RepairLocal() {
        setId("");
        setUuid("");
        setStatus("");
        setStatus_name("");
        setStatus_color("");
        setType_id("");
        setType_name("");
        setJob_number("");
        setArea_type_id("");
        setArea_type_name("");
        setWarranty_type_id("");
        setWarranty_type_name("");
        setFactory_id("");
        setFactory_name("");
        setFrom_id("");
        setFrom_name("");
        setShpping_description("");
        setService_type_id("");
        setService_type_name("");
        setJudge_id("");
        setJudge_name("");
        setPart_id("");
        setPart_name("");
        setTeamworker("");
        setStart_date("");
        setWork_cost("");
        setTech_cost("");
        setShipping_rate("");
        setSub_total_cost("");
        setTax("");
        setTotal_cost("");
        setCurrency("");
        setCurrency_name("");
        setInvoice_number("");
        setInvoice_title("");
        setSatisfaction_id("");
        setSatisfaction_name("");
        setRepair_discuss_count("");
        setRequest_date("");
        setRequest_user_id("");
        setRequest_user_name("");
        setCompany_id("");
        setCompany_name("");
        setCustomer_permission("");
        setTax_number("");
        setAccount_type_id("");
        setMobile_phone("");
        setTel("");
        setErp_company_id("");
        setContact_id("");
        setContact_name("");
        setDepartment("");
        setWork_phone("");
        setCell_phone("");
        setEmail("");
        setAddress("");
        setProduct_type_id("");
        setProduct_type("");
        setModel_id("");
        setModel_name("");
        setShipping_record_id("");
        setSerial_number("");
        setIssue_type("");
        setIssue_type_name("");
        setIssue_category("");
        setProduct_issue_category("");
        setIssue_description("");
        setFix_user_id("");
        setFix_user_name("");
        setRepair_date("");
        setContent("");
        setJob_title("");
        setShipping_date("");
        setWarranty_expire_date("");
        setSolution_description("");
        setReplacement_parts("");
        setReturn_status("");
        setDiscount("");
        setPrice("");
        setSignature("");
        setSource("");
        setRemark("");
        setRemark_repair("");
        setRemark_report("");
        setDecision_result("");
        setCheck_cost("");
        setCheck_in("");
        setCheck_out("");
        setArrival_time("");
        setLeave_time("");
        setCreate_time("");
        setCreate_user("");
        setUsed_status("");
        setExt_number("");
        setSupervisor_review("");
        setPart_description("");
        setDecision_description("");
        setCost_description("");
        setOrder_number("");
        setCar_cost("");
        setPrevent_description("");
        setQa_description("");
        setGm_description("");
        setVendor("");
        setVendor_name("");
        setTeamworker_internal("");
        setTeamworker_internal_name("");
        setRepair_source_id("");
        // A count defaulting to "0", unlike the other text fields, which default to "".
        setRepair_count("0");

        // A fresh RealmList per field, so no two fields share one list instance and the Parcel
        // constructor has non-null targets for readTypedList.
        setIssue_images(new RealmList<SaleSkyFile>());
        setIssue_pdfs(new RealmList<SaleSkyFile>());
        setIssue_videos(new RealmList<SaleSkyFile>());
        setIssue_words(new RealmList<SaleSkyFile>());
        setIssue_excels(new RealmList<SaleSkyFile>());
        setIssue_powerpoints(new RealmList<SaleSkyFile>());

        setSolution_images(new RealmList<SaleSkyFile>());
        setSolution_pdfs(new RealmList<SaleSkyFile>());
        setSolution_videos(new RealmList<SaleSkyFile>());
        setSolution_words(new RealmList<SaleSkyFile>());
        setSolution_excels(new RealmList<SaleSkyFile>());
        setSolution_powerpoints(new RealmList<SaleSkyFile>());

        setSignature_images(new RealmList<SaleSkyFile>());
        setSignature_pdfs(new RealmList<SaleSkyFile>());
        setSignature_videos(new RealmList<SaleSkyFile>());
        setSignaturemanager_images(new RealmList<SaleSkyFile>());
        setSignaturemanager_pdfs(new RealmList<SaleSkyFile>());
        setSignaturemanager_videos(new RealmList<SaleSkyFile>());
        setSignatureapprover_images(new RealmList<SaleSkyFile>());
        setSignatureapprover_pdfs(new RealmList<SaleSkyFile>());
        setSignatureapprover_videos(new RealmList<SaleSkyFile>());

        setQasignature_images(new RealmList<SaleSkyFile>());
        setQasignature_pdfs(new RealmList<SaleSkyFile>());
        setQasignature_videos(new RealmList<SaleSkyFile>());

        setSignatureqa_images(new RealmList<SaleSkyFile>());
        setSignatureqa_pdfs(new RealmList<SaleSkyFile>());
        setSignatureqa_videos(new RealmList<SaleSkyFile>());

        setParts_list(new RealmList<Part>());
        setProducts_list(new RealmList<Product>());
        setRepair_sky_issues_list(new RealmList<Issue>());

        // Marks a newly created object as not local. setData later overwrites this with
        // Repair.isLocal.
        setLocal(false);
        setCreate_type("0");
        setFax2("");
        setOriginal_files(new RealmList<OriginalUploadFile>());
    }


    /**
     * Rebuilds an object written by writeToParcel. It first repeats the no-arg defaults, then
     * overwrites them with the parcel's values in writer order. Any field the parcel does not
     * carry keeps its default: for example create_type stays "0", isLocal stays false and
     * original_files stays empty.
     */
    protected RepairLocal(Parcel in) {
        setId("");
        setUuid("");
        setStatus("");
        setStatus_name("");
        setStatus_color("");
        setType_id("");
        setType_name("");
        setJob_number("");
        setArea_type_id("");
        setArea_type_name("");
        setWarranty_type_id("");
        setWarranty_type_name("");
        setFactory_id("");
        setFactory_name("");
        setFrom_id("");
        setFrom_name("");
        setShpping_description("");
        setService_type_id("");
        setService_type_name("");
        setJudge_id("");
        setJudge_name("");
        setPart_id("");
        setPart_name("");
        setTeamworker("");
        setStart_date("");
        setWork_cost("");
        setTech_cost("");
        setShipping_rate("");
        setSub_total_cost("");
        setTax("");
        setTotal_cost("");
        setCurrency("");
        setCurrency_name("");
        setInvoice_number("");
        setInvoice_title("");
        setSatisfaction_id("");
        setSatisfaction_name("");
        setRepair_discuss_count("");
        setRequest_date("");
        setRequest_user_id("");
        setRequest_user_name("");
        setCompany_id("");
        setCompany_name("");
        setCustomer_permission("");
        setTax_number("");
        setAccount_type_id("");
        setMobile_phone("");
        setTel("");
        setErp_company_id("");
        setContact_id("");
        setContact_name("");
        setDepartment("");
        setWork_phone("");
        setCell_phone("");
        setEmail("");
        setAddress("");
        setProduct_type_id("");
        setProduct_type("");
        setModel_id("");
        setModel_name("");
        setShipping_record_id("");
        setSerial_number("");
        setIssue_type("");
        setIssue_type_name("");
        setIssue_category("");
        setProduct_issue_category("");
        setIssue_description("");
        setFix_user_id("");
        setFix_user_name("");
        setRepair_date("");
        setContent("");
        setJob_title("");
        setShipping_date("");
        setWarranty_expire_date("");
        setSolution_description("");
        setReplacement_parts("");
        setReturn_status("");
        setDiscount("");
        setPrice("");
        setSignature("");
        setSource("");
        setRemark("");
        setRemark_repair("");
        setRemark_report("");
        setDecision_result("");
        setCheck_cost("");
        setCheck_in("");
        setCheck_out("");
        setArrival_time("");
        setLeave_time("");
        setCreate_time("");
        setCreate_user("");
        setUsed_status("");
        setExt_number("");
        setSupervisor_review("");
        setPart_description("");
        setDecision_description("");
        setCost_description("");
        setOrder_number("");
        setCar_cost("");
        setPrevent_description("");
        setQa_description("");
        setGm_description("");
        setVendor("");
        setVendor_name("");
        setTeamworker_internal("");
        setTeamworker_internal_name("");
        setRepair_source_id("");
        setRepair_count("0");

        setIssue_images(new RealmList<SaleSkyFile>());
        setIssue_pdfs(new RealmList<SaleSkyFile>());
        setIssue_videos(new RealmList<SaleSkyFile>());
        setIssue_words(new RealmList<SaleSkyFile>());
        setIssue_excels(new RealmList<SaleSkyFile>());
        setIssue_powerpoints(new RealmList<SaleSkyFile>());

        setSolution_images(new RealmList<SaleSkyFile>());
        setSolution_pdfs(new RealmList<SaleSkyFile>());
        setSolution_videos(new RealmList<SaleSkyFile>());
        setSolution_words(new RealmList<SaleSkyFile>());
        setSolution_excels(new RealmList<SaleSkyFile>());
        setSolution_powerpoints(new RealmList<SaleSkyFile>());

        setSignature_images(new RealmList<SaleSkyFile>());
        setSignature_pdfs(new RealmList<SaleSkyFile>());
        setSignature_videos(new RealmList<SaleSkyFile>());
        setSignaturemanager_images(new RealmList<SaleSkyFile>());
        setSignaturemanager_pdfs(new RealmList<SaleSkyFile>());
        setSignaturemanager_videos(new RealmList<SaleSkyFile>());
        setSignatureapprover_images(new RealmList<SaleSkyFile>());
        setSignatureapprover_pdfs(new RealmList<SaleSkyFile>());
        setSignatureapprover_videos(new RealmList<SaleSkyFile>());

        setQasignature_images(new RealmList<SaleSkyFile>());
        setQasignature_pdfs(new RealmList<SaleSkyFile>());
        setQasignature_videos(new RealmList<SaleSkyFile>());

        setSignatureqa_images(new RealmList<SaleSkyFile>());
        setSignatureqa_pdfs(new RealmList<SaleSkyFile>());
        setSignatureqa_videos(new RealmList<SaleSkyFile>());

        setParts_list(new RealmList<Part>());
        setProducts_list(new RealmList<Product>());
        setRepair_sky_issues_list(new RealmList<Issue>());

        setLocal(false);
        setCreate_type("0");
        setFax2("");
        setOriginal_files(new RealmList<OriginalUploadFile>());

        // Reads must match writeToParcel one-for-one. If the writer's third string is status, the
        // third readString here must also go to status, or every later field shifts by one. A null
        // written for a field is read back as null and replaces the "" default, but the isNull
        // getters still return "".
        setUuid(in.readString());
        setId(in.readString());
        setStatus(in.readString());
        setStatus_name(in.readString());
        setStatus_color(in.readString());
        setRepair_id(in.readString());
        setType_id(in.readString());
        setType_name(in.readString());
        setJob_number(in.readString());
        setArea_type_id(in.readString());
        setArea_type_name(in.readString());
        setWarranty_type_id(in.readString());
        setWarranty_type_name(in.readString());
        setFactory_id(in.readString());
        setFactory_name(in.readString());
        setFrom_id(in.readString());
        setFrom_name(in.readString());
        setShpping_description(in.readString());
        setService_type_id(in.readString());
        setService_type_name(in.readString());
        setJudge_id(in.readString());
        setJudge_name(in.readString());
        setPart_id(in.readString());
        setPart_name(in.readString());
        setTeamworker(in.readString());
        setStart_date(in.readString());
        setWork_cost(in.readString());
        setTech_cost(in.readString());
        setShipping_rate(in.readString());
        setSub_total_cost(in.readString());
        setTax(in.readString());
        setTotal_cost(in.readString());
        setCurrency(in.readString());
        setCurrency_name(in.readString());
        setInvoice_number(in.readString());
        setInvoice_title(in.readString());
        setSatisfaction_id(in.readString());
        setSatisfaction_name(in.readString());
        setRepair_discuss_count(in.readString());
        setRequest_date(in.readString());
        setRequest_user_id(in.readString());
        setRequest_user_name(in.readString());
        setCompany_id(in.readString());
        setCompany_name(in.readString());
        setCustomer_permission(in.readString());
        setTax_number(in.readString());
        setAccount_type_id(in.readString());
        setMobile_phone(in.readString());
        setTel(in.readString());
        setErp_company_id(in.readString());
        setContact_id(in.readString());
        setContact_name(in.readString());
        setDepartment(in.readString());
        setWork_phone(in.readString());
        setCell_phone(in.readString());
        setEmail(in.readString());
        setAddress(in.readString());
        setProduct_type_id(in.readString());
        setProduct_type(in.readString());
        setModel_id(in.readString());
        setModel_name(in.readString());
        setShipping_record_id(in.readString());
        setSerial_number(in.readString());
        setIssue_type(in.readString());
        setIssue_type_name(in.readString());
        // issue_description follows issue_type_name directly, mirroring the writer, which also
        // skips from issue_type_name to issue_description.
        setIssue_description(in.readString());
        setFix_user_id(in.readString());
        setFix_user_name(in.readString());
        setRepair_date(in.readString());
        setContent(in.readString());
        setJob_title(in.readString());
        setShipping_date(in.readString());
        setWarranty_expire_date(in.readString());
        setSolution_description(in.readString());
        setReplacement_parts(in.readString());
        setReturn_status(in.readString());
        setDiscount(in.readString());
        setPrice(in.readString());
        setSignature(in.readString());
        setSource(in.readString());
        setRemark(in.readString());
        setRemark_repair(in.readString());
        setRemark_report(in.readString());
        setDecision_result(in.readString());
        setCheck_cost(in.readString());
        setCheck_in(in.readString());
        setCheck_out(in.readString());
        setArrival_time(in.readString());
        setLeave_time(in.readString());
        setCreate_time(in.readString());
        setCreate_user(in.readString());
        setUsed_status(in.readString());
        setExt_number(in.readString());
        setSupervisor_review(in.readString());
        setPart_description(in.readString());
        setDecision_description(in.readString());
        setCost_description(in.readString());
        setOrder_number(in.readString());
        setCar_cost(in.readString());
        setPrevent_description(in.readString());
        setQa_description(in.readString());
        setGm_description(in.readString());
        setVendor(in.readString());
        setVendor_name(in.readString());
        // product_issue_category is read here, after vendor_name, because writeToParcel writes it
        // at that same position, not where it is declared.
        setProduct_issue_category(in.readString());
        setTeamworker_internal(in.readString());
        setRepair_source_id(in.readString());
        // Last scalar before the typed lists. A parcel that wrote null here gives a null
        // repair_count, which getRepair_count returns unchanged.
        setRepair_count(in.readString());

        // readTypedList fills the existing list in place and needs it to be non-null, which is why
        // the empty lists above must be created before any read. Each SaleSkyFile is rebuilt
        // through SaleSkyFile.CREATOR.
        in.readTypedList(getIssue_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getIssue_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getIssue_videos(),SaleSkyFile.CREATOR);
        in.readTypedList(getIssue_words(),SaleSkyFile.CREATOR);
        in.readTypedList(getIssue_excels(),SaleSkyFile.CREATOR);
        in.readTypedList(getIssue_powerpoints(),SaleSkyFile.CREATOR);

        in.readTypedList(getSolution_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getSolution_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getSolution_videos(),SaleSkyFile.CREATOR);
        in.readTypedList(getSolution_words(),SaleSkyFile.CREATOR);
        in.readTypedList(getSolution_excels(),SaleSkyFile.CREATOR);
        in.readTypedList(getSolution_powerpoints(),SaleSkyFile.CREATOR);

        // The 12 signature, manager, approver and qasignature lists are read in one block, in the
        // same order writeToParcel emits them.
        in.readTypedList(getSignature_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignature_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignature_videos(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignaturemanager_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignaturemanager_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignaturemanager_videos(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignatureapprover_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignatureapprover_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignatureapprover_videos(),SaleSkyFile.CREATOR);
        in.readTypedList(getQasignature_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getQasignature_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getQasignature_videos(),SaleSkyFile.CREATOR);

        // Read after the qasignature group, matching the writer's order.
        in.readTypedList(getSignatureqa_images(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignatureqa_pdfs(),SaleSkyFile.CREATOR);
        in.readTypedList(getSignatureqa_videos(),SaleSkyFile.CREATOR);

        // Child records use their own CREATOR, so their parcel format is defined in Part, Product
        // and Issue.
        in.readTypedList(getParts_list(),Part.CREATOR);
        in.readTypedList(getProducts_list(),Product.CREATOR);
        in.readTypedList(getRepair_sky_issues_list(),Issue.CREATOR);

        // Final read. It must remain after the typed lists to match the last writeString in
        // writeToParcel.
        setFix_appointment_date(in.readString());
    }

    /**
     * Android looks up this static CREATOR field to unparcel RepairLocal values. createFromParcel
     * hands the Parcel straight to the protected constructor.
     */
    public static final Creator<RepairLocal> CREATOR = new Creator<RepairLocal>() {
        @Override
        public RepairLocal createFromParcel(Parcel in) {
            return new RepairLocal(in);
        }

        @Override
        public RepairLocal[] newArray(int size) {
            // Allocates an array of nulls of the requested length, as the Parcelable contract
            // expects for typed arrays.
            return new RepairLocal[size];
        }
    };

    /**
     * Overwrites this object's fields with the values from a Repair, one setter per field,
     * including the lists returned by Repair's getters. Fields with no line below, such as
     * create_type, fax2, tax_cost and teamworker_internal_name, keep their previous values. On a
     * Realm-managed instance it must run inside a write transaction.
     */
    public void setData(Repair repair) {

        // uuid and id are copied first. Changing id on an object already stored in Realm means
        // changing its primary key, which Realm refuses for managed objects.
        setUuid(repair.getUuid());
        setId(repair.getId());
        setStatus(repair.getStatus());
        setStatus_name(repair.getStatus_name());
        setStatus_color(repair.getStatus_color());
        setRepair_id(repair.getRepair_id());
        setType_id(repair.getType_id());
        setType_name(repair.getType_name());
        setJob_number(repair.getJob_number());
        setArea_type_id(repair.getArea_type_id());
        setArea_type_name(repair.getArea_type_name());
        setWarranty_type_id(repair.getWarranty_type_id());
        setWarranty_type_name(repair.getWarranty_type_name());
        setFactory_id(repair.getFactory_id());
        setFactory_name(repair.getFactory_name());
        setFrom_id(repair.getFrom_id());
        setFrom_name(repair.getFrom_name());
        setShpping_description(repair.getShpping_description());
        setService_type_id(repair.getService_type_id());
        setService_type_name(repair.getService_type_name());
        setJudge_id(repair.getJudge_id());
        setJudge_name(repair.getJudge_name());
        setPart_id(repair.getPart_id());
        setPart_name(repair.getPart_name());
        setTeamworker(repair.getTeamworker());
        setStart_date(repair.getStart_date());
        setWork_cost(repair.getWork_cost());
        setTech_cost(repair.getTech_cost());
        setShipping_rate(repair.getShipping_rate());
        setSub_total_cost(repair.getSub_total_cost());
        setTax(repair.getTax());
        setTotal_cost(repair.getTotal_cost());
        setCurrency(repair.getCurrency());
        setCurrency_name(repair.getCurrency_name());
        setInvoice_number(repair.getInvoice_number());
        setInvoice_title(repair.getInvoice_title());
        setSatisfaction_id(repair.getSatisfaction_id());
        setSatisfaction_name(repair.getSatisfaction_name());
        setRepair_discuss_count(repair.getRepair_discuss_count());
        setRequest_date(repair.getRequest_date());
        setRequest_user_id(repair.getRequest_user_id());
        setRequest_user_name(repair.getRequest_user_name());
        setCompany_id(repair.getCompany_id());
        setCompany_name(repair.getCompany_name());
        setCustomer_permission(repair.getCustomer_permission());
        setTax_number(repair.getTax_number());
        setAccount_type_id(repair.getAccount_type_id());
        setMobile_phone(repair.getMobile_phone());
        setTel(repair.getTel());
        setErp_company_id(repair.getErp_company_id());
        setContact_id(repair.getContact_id());
        setContact_name(repair.getContact_name());
        setDepartment(repair.getDepartment());
        setWork_phone(repair.getWork_phone());
        setCell_phone(repair.getCell_phone());
        setEmail(repair.getEmail());
        setAddress(repair.getAddress());
        setProduct_type_id(repair.getProduct_type_id());
        setProduct_type(repair.getProduct_type());
        setModel_id(repair.getModel_id());
        setModel_name(repair.getModel_name());
        setShipping_record_id(repair.getShipping_record_id());
        setSerial_number(repair.getSerial_number());
        setIssue_type(repair.getIssue_type());
        setIssue_type_name(repair.getIssue_type_name());
        setIssue_category(repair.getIssue_category());
        setProduct_issue_category(repair.getProduct_issue_category());
        setIssue_description(repair.getIssue_description());
        setFix_user_id(repair.getFix_user_id());
        setFix_user_name(repair.getFix_user_name());
        setRepair_date(repair.getRepair_date());
        setContent(repair.getContent());
        setJob_title(repair.getJob_title());
        setShipping_date(repair.getShipping_date());
        setWarranty_expire_date(repair.getWarranty_expire_date());
        setSolution_description(repair.getSolution_description());
        setReplacement_parts(repair.getReplacement_parts());
        setReturn_status(repair.getReturn_status());
        setDiscount(repair.getDiscount());
        setPrice(repair.getPrice());
        setSignature(repair.getSignature());
        setSource(repair.getSource());
        setRemark(repair.getRemark());
        setRemark_repair(repair.getRemark_repair());
        setRemark_report(repair.getRemark_report());
        setDecision_result(repair.getDecision_result());
        setCheck_cost(repair.getCheck_cost());
        setCheck_in(repair.getCheck_in());
        setCheck_out(repair.getCheck_out());
        setArrival_time(repair.getArrival_time());
        setLeave_time(repair.getLeave_time());
        setCreate_time(repair.getCreate_time());
        setCreate_user(repair.getCreate_user());
        setUsed_status(repair.getUsed_status());
        setExt_number(repair.getExt_number());
        setSupervisor_review(repair.getSupervisor_review());
        setPart_description(repair.getPart_description());
        setDecision_description(repair.getDecision_description());
        setCost_description(repair.getCost_description());
        setOrder_number(repair.getOrder_number());
        setCar_cost(repair.getCar_cost());
        setPrevent_description(repair.getPrevent_description());
        setQa_description(repair.getQa_description());
        setGm_description(repair.getGm_description());
        setVendor(repair.getVendor());
        setVendor_name(repair.getVendor_name());
        setTeamworker_internal(repair.getTeamworker_internal());
        setRepair_source_id(repair.getRepair_source_id());
        setRepair_count(repair.getRepair_count());

        // Each list setter stores the reference it is given, so this object holds whatever list
        // instances Repair's getters return.
        setIssue_images(repair.getIssue_images());
        setIssue_pdfs(repair.getIssue_pdfs());
        setIssue_videos(repair.getIssue_videos());
        setIssue_words(repair.getIssue_words());
        setIssue_excels(repair.getIssue_excels());
        setIssue_powerpoints(repair.getIssue_powerpoints());

        setSolution_images(repair.getSolution_images());
        setSolution_pdfs(repair.getSolution_pdfs());
        setSolution_videos(repair.getSolution_videos());
        setSolution_words(repair.getSolution_words());
        setSolution_excels(repair.getSolution_excels());
        setSolution_powerpoints(repair.getSolution_powerpoints());

        setSignature_images(repair.getSignature_images());
        setSignature_pdfs(repair.getSignature_pdfs());
        setSignature_videos(repair.getSignature_videos());
        setSignaturemanager_images(repair.getSignaturemanager_images());
        setSignaturemanager_pdfs(repair.getSignaturemanager_pdfs());
        setSignaturemanager_videos(repair.getSignaturemanager_videos());
        setSignatureapprover_images(repair.getSignatureapprover_images());
        setSignatureapprover_pdfs(repair.getSignatureapprover_pdfs());
        setSignatureapprover_videos(repair.getSignatureapprover_videos());
        setQasignature_images(repair.getQasignature_images());
        setQasignature_pdfs(repair.getQasignature_pdfs());
        setQasignature_videos(repair.getQasignature_videos());

        setSignatureqa_pdfs(repair.getSignatureqa_pdfs());
        setSignatureqa_videos(repair.getSignatureqa_videos());

        setParts_list(repair.getParts_list());
        setProducts_list(repair.getProducts_list());
        setRepair_sky_issues_list(repair.getRepair_sky_issues_list());

        // original_files is copied here even though the parcel code leaves it out.
        setOriginal_files(repair.getOriginal_files());

        setFix_appointment_date(repair.getFix_appointment_date());
        // isLocal comes from the Repair, replacing the false that the constructor set.
        setLocal(repair.isLocal());
        setLot_number(repair.getLot_number());
    }


    /**
     * Returns the live Realm object or null. Because String.valueOf turns a null workId into the
     * text "null", a null argument matches only a row whose id is literally that text.
     */
    public static RepairLocal getWorkLogById(Realm realm, String workId) {
        return realm.where(RepairLocal.class).equalTo("id", String.valueOf(workId)).findFirst();
    }

    @Override
    public boolean equals(Object obj) {
        // Two records are equal when their ids are equal, so a fresh object and another unsaved
        // one, both with id "", compare equal. getId never returns null, so the call on the
        // left-hand side cannot throw for that reason.
        return obj != null && obj instanceof RepairLocal && getId().equals(((RepairLocal) obj).getId());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the text fields directly, in the order the Parcel constructor reads them, then
        // the typed lists, then fix_appointment_date last. Null strings are written as null, and
        // the reader turns them back into null fields.
        dest.writeString(uuid);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(status_name);
        dest.writeString(status_color);
        dest.writeString(repair_id);
        dest.writeString(type_id);
        dest.writeString(type_name);
        dest.writeString(job_number);
        dest.writeString(area_type_id);
        dest.writeString(area_type_name);
        dest.writeString(warranty_type_id);
        dest.writeString(warranty_type_name);
        dest.writeString(factory_id);
        dest.writeString(factory_name);
        dest.writeString(from_id);
        dest.writeString(from_name);
        dest.writeString(shpping_description);
        dest.writeString(service_type_id);
        dest.writeString(service_type_name);
        dest.writeString(judge_id);
        dest.writeString(judge_name);
        dest.writeString(part_id);
        dest.writeString(part_name);
        dest.writeString(teamworker);
        dest.writeString(start_date);
        dest.writeString(work_cost);
        dest.writeString(tech_cost);
        dest.writeString(shipping_rate);
        dest.writeString(sub_total_cost);
        dest.writeString(tax);
        dest.writeString(total_cost);
        dest.writeString(currency);
        dest.writeString(currency_name);
        dest.writeString(invoice_number);
        dest.writeString(invoice_title);
        dest.writeString(satisfaction_id);
        dest.writeString(satisfaction_name);
        dest.writeString(repair_discuss_count);
        dest.writeString(request_date);
        dest.writeString(request_user_id);
        dest.writeString(request_user_name);
        dest.writeString(company_id);
        dest.writeString(company_name);
        dest.writeString(customer_permission);
        dest.writeString(tax_number);
        dest.writeString(account_type_id);
        dest.writeString(mobile_phone);
        dest.writeString(tel);
        dest.writeString(erp_company_id);
        dest.writeString(contact_id);
        dest.writeString(contact_name);
        dest.writeString(department);
        dest.writeString(work_phone);
        dest.writeString(cell_phone);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(product_type_id);
        dest.writeString(product_type);
        dest.writeString(model_id);
        dest.writeString(model_name);
        dest.writeString(shipping_record_id);
        dest.writeString(serial_number);
        dest.writeString(issue_type);
        dest.writeString(issue_type_name);
        dest.writeString(issue_description);
        dest.writeString(fix_user_id);
        dest.writeString(fix_user_name);
        dest.writeString(repair_date);
        dest.writeString(content);
        dest.writeString(job_title);
        dest.writeString(shipping_date);
        dest.writeString(warranty_expire_date);
        dest.writeString(solution_description);
        dest.writeString(replacement_parts);
        dest.writeString(return_status);
        dest.writeString(discount);
        dest.writeString(price);
        dest.writeString(signature);
        dest.writeString(source);
        dest.writeString(remark);
        dest.writeString(remark_repair);
        dest.writeString(remark_report);
        dest.writeString(decision_result);
        dest.writeString(check_cost);
        dest.writeString(check_in);
        dest.writeString(check_out);
        dest.writeString(arrival_time);
        dest.writeString(leave_time);
        dest.writeString(create_time);
        dest.writeString(create_user);
        dest.writeString(used_status);
        dest.writeString(ext_number);
        dest.writeString(supervisor_review);
        dest.writeString(part_description);
        dest.writeString(decision_description);
        dest.writeString(cost_description);
        dest.writeString(order_number);
        dest.writeString(car_cost);
        dest.writeString(prevent_description);
        dest.writeString(qa_description);
        dest.writeString(gm_description);
        dest.writeString(vendor);
        dest.writeString(vendor_name);
        // Written after vendor_name, not beside issue_type, so the Parcel constructor reads it at
        // the same offset.
        dest.writeString(product_issue_category);
        dest.writeString(teamworker_internal);
        dest.writeString(repair_source_id);
        dest.writeString(repair_count);

        // writeTypedList writes the list size and then each SaleSkyFile through its own
        // writeToParcel. readTypedList consumes the same count on the other side.
        dest.writeTypedList(getIssue_images());
        dest.writeTypedList(getIssue_pdfs());
        dest.writeTypedList(getIssue_videos());
        dest.writeTypedList(getIssue_words());
        dest.writeTypedList(getIssue_excels());
        dest.writeTypedList(getIssue_powerpoints());

        dest.writeTypedList(getSolution_images());
        dest.writeTypedList(getSolution_pdfs());
        dest.writeTypedList(getSolution_videos());
        dest.writeTypedList(getSolution_words());
        dest.writeTypedList(getSolution_excels());
        dest.writeTypedList(getSolution_powerpoints());

        dest.writeTypedList(getSignature_images());
        dest.writeTypedList(getSignature_pdfs());
        dest.writeTypedList(getSignature_videos());
        dest.writeTypedList(getSignaturemanager_images());
        dest.writeTypedList(getSignaturemanager_pdfs());
        dest.writeTypedList(getSignaturemanager_videos());
        dest.writeTypedList(getSignatureapprover_images());
        dest.writeTypedList(getSignatureapprover_pdfs());
        dest.writeTypedList(getSignatureapprover_videos());
        dest.writeTypedList(getQasignature_images());
        dest.writeTypedList(getQasignature_pdfs());
        dest.writeTypedList(getQasignature_videos());

        dest.writeTypedList(getSignatureqa_images());
        dest.writeTypedList(getSignatureqa_pdfs());
        dest.writeTypedList(getSignatureqa_videos());

        // Child lists follow the attachment lists, in the order parts, products, issues, matching
        // the reader.
        dest.writeTypedList(getParts_list());
        dest.writeTypedList(getProducts_list());
        dest.writeTypedList(getRepair_sky_issues_list());
        // Last value in the parcel, read last by the Parcel constructor.
        dest.writeString(fix_appointment_date);
    }

    /**
     * Returns every stored record, newest arrival_time first by string order. The returned
     * RealmList is a new unmanaged container, but its elements are the live managed objects, so
     * they need the Realm to stay open.
     */
    public static RealmList<RepairLocal> getAll(Realm realm) {
        // Sorting on arrival_time descending, for example "2024-05-02" before "2024-05-01".
        String[] fieldNames = {"arrival_time"};
        Sort[] sorts = {Sort.DESCENDING};
        RealmResults results = realm.where(RepairLocal.class).sort(fieldNames, sorts).findAll();

        RealmList<RepairLocal> realmList = new RealmList<>();
        // subList(0, size) covers the whole result, so every matching row is added in sorted
        // order. An empty result gives an empty list.
        realmList.addAll(results.subList(0, results.size()));

        return realmList;
    }


    /**
     * Finds the record with this primary key and returns a detached copy, which can be changed and
     * read after the Realm closes without a write transaction.
     */
    public static RepairLocal getDataById(Realm realm, String id) {
        RepairLocal repairLocal = realm.where(RepairLocal.class).equalTo("id", id).findFirst();

        return realm.copyFromRealm(repairLocal);
    }


    /**
     * Returns records in which any one of eight text fields contains the search text, ignoring
     * case, newest arrival_time first. For search "ab", a row whose company_name is "XAbY"
     * matches, even if no other field does.
     */
    public static RealmList<RepairLocal> search(Realm realm, String search) {

        String[] fieldNames = {"arrival_time"};
        Sort[] sorts = {Sort.DESCENDING};
        // The contains conditions are joined with or(), so a single matching field is enough.
        // sort(...) sets the result order for findAll.
        RealmResults results = realm.where(RepairLocal.class).sort(fieldNames, sorts).contains("status", search, Case.INSENSITIVE)
                .or().contains("area_type_name", search, Case.INSENSITIVE)
                .or().contains("issue_description", search, Case.INSENSITIVE)
                .or().contains("serial_number", search, Case.INSENSITIVE)
                .or().contains("model_name", search, Case.INSENSITIVE)
                .or().contains("company_name", search, Case.INSENSITIVE)
                .or().contains("repair_id", search, Case.INSENSITIVE)
                .or().contains("fix_user_name", search, Case.INSENSITIVE)
                .findAll();

        RealmList<RepairLocal> realmList = new RealmList<>();
        // The matches are copied into a new RealmList container, and the elements remain managed
        // objects.
        realmList.addAll(results.subList(0, results.size()));

        return realmList;
    }

    /**
     * Never returns null. A missing repair_id gives a new default record (id "", lists empty,
     * isLocal false), and a match gives a detached copy. Callers can tell the cases apart by
     * checking for the empty id.
     */
    public static RepairLocal getDataByRepairId(Realm realm, String repair_id) {
        RepairLocal repairLocal = realm.where(RepairLocal.class).equalTo("repair_id", repair_id).findFirst();
        // The null check avoids passing null to copyFromRealm.
        if(repairLocal==null)
            return new RepairLocal();
        else
            return realm.copyFromRealm(repairLocal);
    }

    /**
     * Filters records by the comma-separated id lists in the JSON keys nature_ids, group_ids and
     * user_ids. If the object has no keys, the query is unfiltered and every row is returned. A
     * present key with "" value adds no condition. A missing key makes getString throw, and the
     * method then returns an empty list.
     */
    public static RealmList<RepairLocal> getDataByParam(Realm realm, JSONObject jsonObject) {

        RealmQuery<RepairLocal> query = realm.where(RepairLocal.class);
        List list;
        RealmList<RepairLocal> realmList = new RealmList<>();
        try {
            // If any key is present, all three keys must be present, because each getString below
            // throws JSONException when its key is absent.
            if (jsonObject.length() > 0) {
                if (jsonObject.getString("nature_ids").length() > 0) {
                    list = new ArrayList();
                    // A trailing comma is appended so the loop below also captures the last item.
                    // For "3,7" the text becomes "3,7,", and the loop collects "3", then "7", then
                    // stops with "" left over.
                    String a = jsonObject.getString("nature_ids") + ",";
                    // Each pass cuts off the text before the first comma and keeps the rest. Input
                    // "3,,7" would also collect an empty item between the two commas.
                    while (a.indexOf(",") > -1) {
                        list.add(a.substring(0, (a.indexOf(","))));
                        a = a.substring(a.indexOf(",") + 1);
                    }
                    // Converts the collected items into the String[] that Realm's in() accepts.
                    // The + "" turns each raw-list element into its string form.
                    String[] ary = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ary[i] = list.get(i) + "";
                    }
                    // Keeps only rows whose nature_id is one of the listed values. Conditions from
                    // the later keys are added to the same query, so Realm requires all of them to
                    // match.
                    query = query.in("nature_id", ary);
                }

                // Same parsing as nature_ids. Values such as "1,2" become an in() filter on
                // group_id.
                if (jsonObject.getString("group_ids").length() > 0) {
                    list = new ArrayList();
                    String a = jsonObject.getString("group_ids") + ",";
                    while (a.indexOf(",") > -1) {
                        list.add(a.substring(0, (a.indexOf(","))));
                        a = a.substring(a.indexOf(",") + 1);
                    }
                    String[] ary = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ary[i] = list.get(i) + "";
                    }
                    query = query.in("group_id", ary);
                }

                // Same comma parsing. The list is matched against the work_owner_id field.
                if (jsonObject.getString("user_ids").length() > 0) {
                    list = new ArrayList<String>();
                    String a = jsonObject.getString("user_ids") + ",";
                    while (a.indexOf(",") > -1) {
                        list.add(a.substring(0, (a.indexOf(","))));
                        a = a.substring(a.indexOf(",") + 1);
                    }
                    String[] ary = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        ary[i] = list.get(i) + "";
                    }
                    query = query.in("work_owner_id", ary);
                }
            }
            // Runs after all filters are added. The managed results are copied into the RealmList
            // container returned below.
            RealmResults results = query.findAll();
            realmList.addAll(results.subList(0, results.size()));

        } catch (JSONException e) {
            // The error is only printed. realmList is still empty at this point, because results
            // are added after the last getString.
            e.printStackTrace();
        }

        // Either every match, or an empty list when the JSON lacks a key.
        return realmList;
    }

    /**
     * Returns a detached copy of the first stored record, or null if there is none. It also closes
     * the Realm passed in, so the caller must not use that instance after this call.
     */
    public static RepairLocal getFirst(Realm realm) {
        RepairLocal repairLocal = realm.where(RepairLocal.class).findFirst();
        // The copy is taken before closing, because managed objects become unusable once their
        // Realm is closed.
        if (repairLocal != null)
            repairLocal = realm.copyFromRealm(repairLocal);

        realm.close();

        return repairLocal;
    }

    /**
     * Convenience form that always passes trigger = true to the full update.
     */
    public static List update(Realm realm, String json) {

        return update(realm, json, true);
    }

    /**
     * Parses a JSON array of records and passes them to SkyRealmUtils.update with the given
     * trigger flag. The literal text "false" is treated as no data and produces an empty list
     * without touching Realm.
     */
    public static List update(Realm realm, String json, boolean trigger) {
        List repairList = new ArrayList();
        if (!json.equals("false")) {
            // The TypeToken tells Gson the element type, so each array entry is built as a
            // RepairLocal instead of a generic map.
            repairList = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<RepairLocal>>() {
            }.getType());

            SkyRealmUtils.update(realm, repairList, RepairLocal.class, trigger);
        }

        // Returns the parsed list, or an empty ArrayList when json is "false", so callers get a
        // list in both cases.
        return repairList;
    }

    /**
     * Parses a JSON array of records and removes every stored row whose id equals an entry's id.
     * The text "false" means there is nothing to delete.
     */
    public static void delete(Realm realm, String json) {
        List<RepairLocal> repairList;
        if (!json.equals("false")) {
            repairList = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<RepairLocal>>() {
            }.getType());

            for (int i = 0; i < repairList.size(); i++) {
                // Each deletion runs in its own transaction, so rows removed before a failure stay
                // removed. This method also opens the transaction itself, so it must not be called
                // while one is already open on this Realm.
                realm.beginTransaction();
                // getId maps null to "", and since id is the primary key, each entry removes at
                // most one row.
                realm.where(RepairLocal.class).equalTo("id", String.valueOf(repairList.get(i).getId())).findAll()
                        .deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    /**
     * Maps null to "" and returns any other value unchanged. Most getters above use it so the UI
     * and callers can treat absent and empty fields the same way.
     */
    private String isNull(String value) {
        return value == null ? "" : value;
    }

}
