/*
 * Declares the accessor contract for a stored repair record: one getter and one setter per field,
 * covering customer and contact details, costs, dates, status, staff, and lists of attached files,
 * parts, products and issues. In Realm, the model class and its proxy both implement this
 * interface, so every read or write of a field goes through these realmGet$ and realmSet$ methods.
 * On a managed object they reach the database row, and on an unmanaged one they reach the plain
 * Java field. Getters come first in name order, then setters in the same order.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.OriginalUploadFile;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.Product;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * Apart from the boolean isLocal and the RealmList fields, every field here is a String, including
 * costs, counts and dates, so callers must parse values before doing arithmetic or comparing
 * dates.
 */
public interface com_sellelia_skyFamily_realm_model_RepairRealmProxyInterface {
    /**
     * The String type permits null, so readers of any text field should handle a missing value as
     * well as an empty one.
     */
    public String realmGet$account_type_id();
    public String realmGet$address();
    public String realmGet$area_type_id();
    public String realmGet$area_type_name();
    public String realmGet$arrival_time();
    /**
     * Cost values such as car_cost, check_cost, tech_cost, work_cost, sub_total_cost and
     * total_cost are text. Adding "150" and "80" needs Double.parseDouble on each to give 230.0,
     * and a null value makes that call throw NullPointerException while "" throws
     * NumberFormatException.
     */
    public String realmGet$car_cost();
    public String realmGet$cell_phone();
    public String realmGet$check_cost();
    public String realmGet$check_in();
    public String realmGet$check_out();
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$contact_id();
    public String realmGet$contact_name();
    public String realmGet$content();
    public String realmGet$cost_description();
    /**
     * Time and date fields like create_time, request_date and warranty_expire_date are stored as
     * text, so sorting or comparing them is lexical and matches time order only if the text uses a
     * fixed-width, year-first layout.
     */
    public String realmGet$create_time();
    public String realmGet$create_user();
    public String realmGet$currency();
    public String realmGet$currency_name();
    public String realmGet$customer_permission();
    public String realmGet$decision_description();
    public String realmGet$decision_result();
    public String realmGet$department();
    public String realmGet$discount();
    public String realmGet$email();
    public String realmGet$erp_company_id();
    public String realmGet$ext_number();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    public String realmGet$fix_appointment_date();
    public String realmGet$fix_user_id();
    public String realmGet$fix_user_name();
    /**
     * Many fields come as id and name pairs, such as from_id with from_name or factory_id with
     * factory_name. The name is stored separately, so changing an id does not change its name and
     * both setters must be called.
     */
    public String realmGet$from_id();
    public String realmGet$from_name();
    public String realmGet$gm_description();
    public String realmGet$id();
    public String realmGet$invoice_number();
    public String realmGet$invoice_title();
    /**
     * The only primitive field in this interface: a boolean cannot hold null, unlike the String
     * fields around it.
     */
    public boolean realmGet$isLocal();
    public String realmGet$issue_category();
    public String realmGet$issue_description();
    /**
     * The SaleSkyFile lists are split by role (issue, solution, qasignature and the four signature
     * groups) and by media kind. Issue and solution each have images, pdfs, videos, excels,
     * powerpoints and words, so a caller collecting every file of a repair must read each list
     * separately.
     */
    public RealmList<SaleSkyFile> realmGet$issue_excels();
    public RealmList<SaleSkyFile> realmGet$issue_images();
    public RealmList<SaleSkyFile> realmGet$issue_pdfs();
    public RealmList<SaleSkyFile> realmGet$issue_powerpoints();
    public String realmGet$issue_type();
    public String realmGet$issue_type_name();
    public RealmList<SaleSkyFile> realmGet$issue_videos();
    public RealmList<SaleSkyFile> realmGet$issue_words();
    public String realmGet$job_number();
    public String realmGet$job_title();
    public String realmGet$judge_id();
    public String realmGet$judge_name();
    public String realmGet$leave_time();
    public String realmGet$lot_number();
    public String realmGet$mobile_phone();
    public String realmGet$model_id();
    public String realmGet$model_name();
    public String realmGet$order_number();
    public RealmList<OriginalUploadFile> realmGet$original_files();
    public String realmGet$part_description();
    public String realmGet$part_id();
    public String realmGet$part_name();
    /**
     * On a managed object each RealmList getter returns a live list bound to this record. Changing
     * it, like any write to a managed object, must happen inside a write transaction on the
     * Realm's own thread.
     */
    public RealmList<Part> realmGet$parts_list();
    public String realmGet$prevent_description();
    public String realmGet$price();
    public String realmGet$product_issue_category();
    public String realmGet$product_type();
    public String realmGet$product_type_id();
    /**
     * products_list holds Product links and parts_list holds Part links. Deleting a repair in
     * Realm does not delete the linked objects, so they stay stored unless they are removed too.
     */
    public RealmList<Product> realmGet$products_list();
    public String realmGet$qa_description();
    public RealmList<SaleSkyFile> realmGet$qasignature_images();
    public RealmList<SaleSkyFile> realmGet$qasignature_pdfs();
    public RealmList<SaleSkyFile> realmGet$qasignature_videos();
    public String realmGet$remark();
    public String realmGet$remark_repair();
    public String realmGet$remark_report();
    /**
     * repair_count and repair_discuss_count are text, so a query sorting on them orders lexically
     * and puts "10" before "9". A numeric comparison needs Integer.parseInt on each value first.
     */
    public String realmGet$repair_count();
    public String realmGet$repair_date();
    public String realmGet$repair_discuss_count();
    public String realmGet$repair_id();
    /**
     * In Realm a list field stores references, so the same Issue object can appear in the
     * repair_sky_issues_list of several repairs, and a change to it shows in all of them.
     */
    public RealmList<Issue> realmGet$repair_sky_issues_list();
    public String realmGet$repair_source_id();
    public String realmGet$replacement_parts();
    public String realmGet$request_date();
    public String realmGet$request_user_id();
    public String realmGet$request_user_name();
    public String realmGet$return_status();
    public String realmGet$satisfaction_id();
    public String realmGet$satisfaction_name();
    public String realmGet$serial_number();
    public String realmGet$service_type_id();
    public String realmGet$service_type_name();
    public String realmGet$shipping_date();
    public String realmGet$shipping_rate();
    public String realmGet$shipping_record_id();
    /**
     * Queries must name this field exactly as shpping_description.
     */
    public String realmGet$shpping_description();
    public String realmGet$signature();
    /**
     * Signature attachments come in four parallel groups: signature, signatureapprover,
     * signaturemanager and signatureqa. Each has only images, pdfs and videos lists, the same
     * shape as the qasignature lists above, and all sit alongside the plain text field signature.
     */
    public RealmList<SaleSkyFile> realmGet$signature_images();
    public RealmList<SaleSkyFile> realmGet$signature_pdfs();
    public RealmList<SaleSkyFile> realmGet$signature_videos();
    public RealmList<SaleSkyFile> realmGet$signatureapprover_images();
    public RealmList<SaleSkyFile> realmGet$signatureapprover_pdfs();
    public RealmList<SaleSkyFile> realmGet$signatureapprover_videos();
    public RealmList<SaleSkyFile> realmGet$signaturemanager_images();
    public RealmList<SaleSkyFile> realmGet$signaturemanager_pdfs();
    public RealmList<SaleSkyFile> realmGet$signaturemanager_videos();
    public RealmList<SaleSkyFile> realmGet$signatureqa_images();
    public RealmList<SaleSkyFile> realmGet$signatureqa_pdfs();
    public RealmList<SaleSkyFile> realmGet$signatureqa_videos();
    public String realmGet$solution_description();
    /**
     * Solution attachments mirror the issue attachment lists one for one, with the same six media
     * kinds.
     */
    public RealmList<SaleSkyFile> realmGet$solution_excels();
    public RealmList<SaleSkyFile> realmGet$solution_images();
    public RealmList<SaleSkyFile> realmGet$solution_pdfs();
    public RealmList<SaleSkyFile> realmGet$solution_powerpoints();
    public RealmList<SaleSkyFile> realmGet$solution_videos();
    public RealmList<SaleSkyFile> realmGet$solution_words();
    public String realmGet$source();
    public String realmGet$start_date();
    /**
     * status, status_name and status_color are separate text fields, so setting status does not
     * update its name or colour; each must be written on its own.
     */
    public String realmGet$status();
    public String realmGet$status_color();
    public String realmGet$status_name();
    public String realmGet$sub_total_cost();
    public String realmGet$supervisor_review();
    public String realmGet$tax();
    public String realmGet$tax_number();
    public String realmGet$teamworker();
    public String realmGet$teamworker_internal();
    public String realmGet$tech_cost();
    public String realmGet$tel();
    public String realmGet$total_cost();
    public String realmGet$type_id();
    public String realmGet$type_name();
    public String realmGet$used_status();
    /**
     * id, repair_id and uuid are three independent text fields, and nothing in this interface ties
     * them together, so each must be set on its own.
     */
    public String realmGet$uuid();
    public String realmGet$vendor();
    public String realmGet$vendor_name();
    public String realmGet$warranty_expire_date();
    public String realmGet$warranty_type_id();
    public String realmGet$warranty_type_name();
    public String realmGet$work_cost();
    public String realmGet$work_phone();
    /**
     * Each setter writes one field. On a managed object the call must run inside a write
     * transaction, or Realm throws IllegalStateException.
     */
    public void realmSet$account_type_id(String value);
    public void realmSet$address(String value);
    public void realmSet$area_type_id(String value);
    public void realmSet$area_type_name(String value);
    public void realmSet$arrival_time(String value);
    public void realmSet$car_cost(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$check_cost(String value);
    public void realmSet$check_in(String value);
    public void realmSet$check_out(String value);
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$content(String value);
    public void realmSet$cost_description(String value);
    public void realmSet$create_time(String value);
    public void realmSet$create_user(String value);
    public void realmSet$currency(String value);
    public void realmSet$currency_name(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$decision_description(String value);
    public void realmSet$decision_result(String value);
    public void realmSet$department(String value);
    public void realmSet$discount(String value);
    public void realmSet$email(String value);
    public void realmSet$erp_company_id(String value);
    public void realmSet$ext_number(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$fix_appointment_date(String value);
    public void realmSet$fix_user_id(String value);
    public void realmSet$fix_user_name(String value);
    public void realmSet$from_id(String value);
    public void realmSet$from_name(String value);
    public void realmSet$gm_description(String value);
    public void realmSet$id(String value);
    public void realmSet$invoice_number(String value);
    public void realmSet$invoice_title(String value);
    /**
     * The parameter is a primitive boolean, so passing a null Boolean fails at unboxing with a
     * NullPointerException before the setter runs.
     */
    public void realmSet$isLocal(boolean value);
    public void realmSet$issue_category(String value);
    public void realmSet$issue_description(String value);
    /**
     * List setters take a whole RealmList. To change a managed record's list in place, callers can
     * instead modify the list returned by the matching getter inside a write transaction.
     */
    public void realmSet$issue_excels(RealmList<SaleSkyFile> value);
    public void realmSet$issue_images(RealmList<SaleSkyFile> value);
    public void realmSet$issue_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$issue_powerpoints(RealmList<SaleSkyFile> value);
    public void realmSet$issue_type(String value);
    public void realmSet$issue_type_name(String value);
    public void realmSet$issue_videos(RealmList<SaleSkyFile> value);
    public void realmSet$issue_words(RealmList<SaleSkyFile> value);
    public void realmSet$job_number(String value);
    public void realmSet$job_title(String value);
    public void realmSet$judge_id(String value);
    public void realmSet$judge_name(String value);
    public void realmSet$leave_time(String value);
    public void realmSet$lot_number(String value);
    public void realmSet$mobile_phone(String value);
    public void realmSet$model_id(String value);
    public void realmSet$model_name(String value);
    public void realmSet$order_number(String value);
    public void realmSet$original_files(RealmList<OriginalUploadFile> value);
    public void realmSet$part_description(String value);
    public void realmSet$part_id(String value);
    public void realmSet$part_name(String value);
    public void realmSet$parts_list(RealmList<Part> value);
    public void realmSet$prevent_description(String value);
    public void realmSet$price(String value);
    public void realmSet$product_issue_category(String value);
    public void realmSet$product_type(String value);
    public void realmSet$product_type_id(String value);
    public void realmSet$products_list(RealmList<Product> value);
    public void realmSet$qa_description(String value);
    public void realmSet$qasignature_images(RealmList<SaleSkyFile> value);
    public void realmSet$qasignature_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$qasignature_videos(RealmList<SaleSkyFile> value);
    public void realmSet$remark(String value);
    public void realmSet$remark_repair(String value);
    public void realmSet$remark_report(String value);
    public void realmSet$repair_count(String value);
    public void realmSet$repair_date(String value);
    public void realmSet$repair_discuss_count(String value);
    public void realmSet$repair_id(String value);
    public void realmSet$repair_sky_issues_list(RealmList<Issue> value);
    public void realmSet$repair_source_id(String value);
    public void realmSet$replacement_parts(String value);
    public void realmSet$request_date(String value);
    public void realmSet$request_user_id(String value);
    public void realmSet$request_user_name(String value);
    public void realmSet$return_status(String value);
    public void realmSet$satisfaction_id(String value);
    public void realmSet$satisfaction_name(String value);
    public void realmSet$serial_number(String value);
    public void realmSet$service_type_id(String value);
    public void realmSet$service_type_name(String value);
    public void realmSet$shipping_date(String value);
    public void realmSet$shipping_rate(String value);
    public void realmSet$shipping_record_id(String value);
    public void realmSet$shpping_description(String value);
    /**
     * Sets the text field signature, which is separate from the signature_* attachment lists set
     * below.
     */
    public void realmSet$signature(String value);
    public void realmSet$signature_images(RealmList<SaleSkyFile> value);
    public void realmSet$signature_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$signature_videos(RealmList<SaleSkyFile> value);
    public void realmSet$signatureapprover_images(RealmList<SaleSkyFile> value);
    public void realmSet$signatureapprover_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$signatureapprover_videos(RealmList<SaleSkyFile> value);
    public void realmSet$signaturemanager_images(RealmList<SaleSkyFile> value);
    public void realmSet$signaturemanager_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$signaturemanager_videos(RealmList<SaleSkyFile> value);
    public void realmSet$signatureqa_images(RealmList<SaleSkyFile> value);
    public void realmSet$signatureqa_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$signatureqa_videos(RealmList<SaleSkyFile> value);
    public void realmSet$solution_description(String value);
    public void realmSet$solution_excels(RealmList<SaleSkyFile> value);
    public void realmSet$solution_images(RealmList<SaleSkyFile> value);
    public void realmSet$solution_pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$solution_powerpoints(RealmList<SaleSkyFile> value);
    public void realmSet$solution_videos(RealmList<SaleSkyFile> value);
    public void realmSet$solution_words(RealmList<SaleSkyFile> value);
    public void realmSet$source(String value);
    public void realmSet$start_date(String value);
    public void realmSet$status(String value);
    public void realmSet$status_color(String value);
    public void realmSet$status_name(String value);
    public void realmSet$sub_total_cost(String value);
    public void realmSet$supervisor_review(String value);
    public void realmSet$tax(String value);
    public void realmSet$tax_number(String value);
    public void realmSet$teamworker(String value);
    public void realmSet$teamworker_internal(String value);
    public void realmSet$tech_cost(String value);
    public void realmSet$tel(String value);
    public void realmSet$total_cost(String value);
    public void realmSet$type_id(String value);
    public void realmSet$type_name(String value);
    public void realmSet$used_status(String value);
    public void realmSet$uuid(String value);
    public void realmSet$vendor(String value);
    public void realmSet$vendor_name(String value);
    public void realmSet$warranty_expire_date(String value);
    public void realmSet$warranty_type_id(String value);
    public void realmSet$warranty_type_name(String value);
    public void realmSet$work_cost(String value);
    public void realmSet$work_phone(String value);
}
