/*
 * Declares the accessor contract Realm uses for a locally stored repair record. Each field is read
 * through a realmGet$ method and written through a realmSet$ method with the same suffix, so a
 * model class that implements this interface and the Realm proxy that manages it agree on one set
 * of names. Almost every value is a String, including costs, counts, dates, phone numbers and ids.
 * Related products, parts, issues and uploaded files are RealmList collections, and isLocal is the
 * single boolean. On a managed object these calls read and write the stored row, so any setter
 * call has to happen inside a Realm write transaction.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.OriginalUploadFile;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.Product;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * The text after the dollar sign in each method name is the field name that Realm pairs the
 * accessor with. Renaming a field in the model without renaming both of its methods here breaks
 * that pairing. Every getter in the interface has a matching setter with the same type, so the
 * interface exposes no read-only fields.
 */
public interface com_sellelia_skyFamily_realm_model_RepairLocalRealmProxyInterface {
    /**
     * id, uuid and repair_id (further down) are three independent String identifiers. Nothing in
     * this interface links them or marks which one is the key, so setting one leaves the other two
     * unchanged, and callers must keep them consistent themselves.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * create_time and the other date and time fields (check_in, check_out, shipping_date,
     * start_date, arrival_time, leave_time and so on) are plain Strings. No format is enforced, so
     * sorting or comparing them as text gives chronological order only if every writer uses the
     * same fixed-width layout.
     */
    public String realmGet$create_time();
    public void realmSet$create_time(String value);
    public String realmGet$create_type();
    public void realmSet$create_type(String value);
    public String realmGet$create_user();
    public void realmSet$create_user(String value);
    /**
     * The cost fields from total_cost through work_cost are stored separately, and no total is
     * derived here. For example, setting sub_total_cost to "100" and tax_cost to "5" leaves
     * total_cost at whatever was last written. It becomes "105" only after a caller parses both
     * values, adds them and calls realmSet$total_cost with the result.
     */
    public String realmGet$total_cost();
    public void realmSet$total_cost(String value);
    public String realmGet$check_cost();
    public void realmSet$check_cost(String value);
    public String realmGet$car_cost();
    public void realmSet$car_cost(String value);
    public String realmGet$tech_cost();
    public void realmSet$tech_cost(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$discount();
    public void realmSet$discount(String value);
    public String realmGet$tax();
    public void realmSet$tax(String value);
    public String realmGet$sub_total_cost();
    public void realmSet$sub_total_cost(String value);
    public String realmGet$tax_cost();
    public void realmSet$tax_cost(String value);
    public String realmGet$work_cost();
    public void realmSet$work_cost(String value);
    public String realmGet$cost_description();
    public void realmSet$cost_description(String value);
    /**
     * currency and currency_name are written independently. Changing the code does not refresh the
     * display name, so both setters must be called together to keep them in step.
     */
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$currency_name();
    public void realmSet$currency_name(String value);
    public String realmGet$check_in();
    public void realmSet$check_in(String value);
    public String realmGet$check_out();
    public void realmSet$check_out(String value);
    public String realmGet$order_number();
    public void realmSet$order_number(String value);
    /**
     * repair_count and repair_discuss_count hold numbers as Strings, so incrementing one is a
     * parse, add, format and set sequence. For example, "3" becomes "4" only after
     * Integer.parseInt, adding 1 and String.valueOf. A non-numeric stored value would make that
     * parse throw NumberFormatException.
     */
    public String realmGet$repair_count();
    public void realmSet$repair_count(String value);
    public String realmGet$repair_discuss_count();
    public void realmSet$repair_discuss_count(String value);
    public String realmGet$from_id();
    public void realmSet$from_id(String value);
    public String realmGet$from_name();
    public void realmSet$from_name(String value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$lot_number();
    public void realmSet$lot_number(String value);
    public String realmGet$shipping_date();
    public void realmSet$shipping_date(String value);
    /**
     * product_type_id and product_type form an id and name pair with no link between them. The
     * same is true of company_id/company_name, type_id/type_name, model_id/model_name,
     * service_type_id/service_type_name and warranty_type_id/warranty_type_name further down.
     */
    public String realmGet$product_type_id();
    public void realmSet$product_type_id(String value);
    public String realmGet$product_type();
    public void realmSet$product_type(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$invoice_number();
    public void realmSet$invoice_number(String value);
    public String realmGet$shipping_rate();
    public void realmSet$shipping_rate(String value);
    public String realmGet$contact_name();
    public void realmSet$contact_name(String value);
    public String realmGet$job_title();
    public void realmSet$job_title(String value);
    public String realmGet$department();
    public void realmSet$department(String value);
    public String realmGet$work_phone();
    public void realmSet$work_phone(String value);
    public String realmGet$mobile_phone();
    public void realmSet$mobile_phone(String value);
    public String realmGet$fax2();
    public void realmSet$fax2(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$repair_source_id();
    public void realmSet$repair_source_id(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$type_id();
    public void realmSet$type_id(String value);
    public String realmGet$type_name();
    public void realmSet$type_name(String value);
    public String realmGet$model_id();
    public void realmSet$model_id(String value);
    public String realmGet$model_name();
    public void realmSet$model_name(String value);
    public String realmGet$service_type_id();
    public void realmSet$service_type_id(String value);
    public String realmGet$service_type_name();
    public void realmSet$service_type_name(String value);
    public String realmGet$warranty_expire_date();
    public void realmSet$warranty_expire_date(String value);
    public String realmGet$warranty_type_id();
    public void realmSet$warranty_type_id(String value);
    public String realmGet$warranty_type_name();
    public void realmSet$warranty_type_name(String value);
    /**
     * status, status_name and status_color are three separate values. Updating status does not
     * change the stored name or color, so a screen that reads all three shows mismatched data
     * unless every status change also sets the other two.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$status_name();
    public void realmSet$status_name(String value);
    public String realmGet$status_color();
    public void realmSet$status_color(String value);
    public String realmGet$signature();
    public void realmSet$signature(String value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
    public String realmGet$arrival_time();
    public void realmSet$arrival_time(String value);
    public String realmGet$leave_time();
    public void realmSet$leave_time(String value);
    public String realmGet$contact_id();
    public void realmSet$contact_id(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$repair_date();
    public void realmSet$repair_date(String value);
    public String realmGet$fix_user_id();
    public void realmSet$fix_user_id(String value);
    public String realmGet$fix_user_name();
    public void realmSet$fix_user_name(String value);
    public String realmGet$fix_appointment_date();
    public void realmSet$fix_appointment_date(String value);
    public String realmGet$request_user_name();
    public void realmSet$request_user_name(String value);
    public String realmGet$request_date();
    public void realmSet$request_date(String value);
    public String realmGet$issue_type();
    public void realmSet$issue_type(String value);
    public String realmGet$issue_type_name();
    public void realmSet$issue_type_name(String value);
    public String realmGet$issue_description();
    public void realmSet$issue_description(String value);
    public String realmGet$solution_description();
    public void realmSet$solution_description(String value);
    public String realmGet$part_description();
    public void realmSet$part_description(String value);
    /**
     * teamworker_internal_name sits apart from teamworker_internal (further down) and from
     * teamworker. No setter updates another, so a change to one of them must be followed by
     * explicit calls to the related setters.
     */
    public String realmGet$teamworker_internal_name();
    public void realmSet$teamworker_internal_name(String value);
    public String realmGet$teamworker();
    public void realmSet$teamworker(String value);
    public String realmGet$remark_repair();
    public void realmSet$remark_repair(String value);
    public String realmGet$remark_report();
    public void realmSet$remark_report(String value);
    public String realmGet$supervisor_review();
    public void realmSet$supervisor_review(String value);
    public String realmGet$satisfaction_id();
    public void realmSet$satisfaction_id(String value);
    public String realmGet$satisfaction_name();
    public void realmSet$satisfaction_name(String value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public String realmGet$cell_phone();
    public void realmSet$cell_phone(String value);
    public String realmGet$prevent_description();
    public void realmSet$prevent_description(String value);
    public String realmGet$used_status();
    public void realmSet$used_status(String value);
    public String realmGet$shpping_description();
    public void realmSet$shpping_description(String value);
    public String realmGet$shipping_record_id();
    public void realmSet$shipping_record_id(String value);
    public String realmGet$area_type_id();
    public void realmSet$area_type_id(String value);
    public String realmGet$area_type_name();
    public void realmSet$area_type_name(String value);
    /**
     * part_name and part_id are single scalar Strings, kept separate from the parts_list
     * collection. Neither is derived from the other, so adding a Part to parts_list does not fill
     * these fields.
     */
    public String realmGet$part_name();
    public void realmSet$part_name(String value);
    public String realmGet$part_id();
    public void realmSet$part_id(String value);
    public String realmGet$erp_company_id();
    public void realmSet$erp_company_id(String value);
    public String realmGet$account_type_id();
    public void realmSet$account_type_id(String value);
    public String realmGet$vendor();
    public void realmSet$vendor(String value);
    public String realmGet$vendor_name();
    public void realmSet$vendor_name(String value);
    public String realmGet$factory_id();
    public void realmSet$factory_id(String value);
    public String realmGet$factory_name();
    public void realmSet$factory_name(String value);
    public String realmGet$judge_id();
    public void realmSet$judge_id(String value);
    public String realmGet$judge_name();
    public void realmSet$judge_name(String value);
    public String realmGet$tax_number();
    public void realmSet$tax_number(String value);
    public String realmGet$invoice_title();
    public void realmSet$invoice_title(String value);
    public String realmGet$customer_permission();
    public void realmSet$customer_permission(String value);
    public String realmGet$issue_category();
    public void realmSet$issue_category(String value);
    public String realmGet$product_issue_category();
    public void realmSet$product_issue_category(String value);
    public String realmGet$qa_description();
    public void realmSet$qa_description(String value);
    public String realmGet$gm_description();
    public void realmSet$gm_description(String value);
    public String realmGet$job_number();
    public void realmSet$job_number(String value);
    /**
     * replacement_parts is a single String rather than a list, so any structure inside it is up to
     * whoever writes and reads it.
     */
    public String realmGet$replacement_parts();
    public void realmSet$replacement_parts(String value);
    public String realmGet$return_status();
    public void realmSet$return_status(String value);
    public String realmGet$request_user_id();
    public void realmSet$request_user_id(String value);
    public String realmGet$ext_number();
    public void realmSet$ext_number(String value);
    public String realmGet$decision_description();
    public void realmSet$decision_description(String value);
    public String realmGet$decision_result();
    public void realmSet$decision_result(String value);
    public String realmGet$teamworker_internal();
    public void realmSet$teamworker_internal(String value);
    public String realmGet$repair_id();
    public void realmSet$repair_id(String value);
    /**
     * For a managed object, a RealmList getter returns a live list backed by the database, and
     * adding or removing elements requires a write transaction. A setter replaces the whole
     * collection for that field instead of appending to it.
     */
    public RealmList<Product> realmGet$products_list();
    public void realmSet$products_list(RealmList<Product> value);
    public RealmList<Part> realmGet$parts_list();
    public void realmSet$parts_list(RealmList<Part> value);
    public RealmList<Issue> realmGet$repair_sky_issues_list();
    public void realmSet$repair_sky_issues_list(RealmList<Issue> value);
    /**
     * The signature, qasignature, signatureapprover, signaturemanager and signatureqa groups each
     * split their files into separate images, pdfs and videos lists. All of them hold SaleSkyFile,
     * so the type system does not stop a file from landing in the wrong list. The list a caller
     * chooses is the only record of the file's group and kind.
     */
    public RealmList<SaleSkyFile> realmGet$signature_images();
    public void realmSet$signature_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signature_pdfs();
    public void realmSet$signature_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signature_videos();
    public void realmSet$signature_videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$qasignature_images();
    public void realmSet$qasignature_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$qasignature_pdfs();
    public void realmSet$qasignature_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$qasignature_videos();
    public void realmSet$qasignature_videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signatureapprover_images();
    public void realmSet$signatureapprover_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signatureapprover_pdfs();
    public void realmSet$signatureapprover_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signatureapprover_videos();
    public void realmSet$signatureapprover_videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signaturemanager_images();
    public void realmSet$signaturemanager_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signaturemanager_pdfs();
    public void realmSet$signaturemanager_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signaturemanager_videos();
    public void realmSet$signaturemanager_videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signatureqa_images();
    public void realmSet$signatureqa_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signatureqa_pdfs();
    public void realmSet$signatureqa_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$signatureqa_videos();
    public void realmSet$signatureqa_videos(RealmList<SaleSkyFile> value);
    /**
     * original_files is the one collection typed as OriginalUploadFile instead of SaleSkyFile, so
     * its elements cannot be moved into or out of the other file lists without a conversion.
     */
    public RealmList<OriginalUploadFile> realmGet$original_files();
    public void realmSet$original_files(RealmList<OriginalUploadFile> value);
    /**
     * The issue lists and the solution lists are split the same way into images, videos, pdfs,
     * excels, words and powerpoints, which gives twelve lists that each hold SaleSkyFile. Code
     * that walks every attachment has to visit each of these lists by name, because there is no
     * combined accessor.
     */
    public RealmList<SaleSkyFile> realmGet$issue_images();
    public void realmSet$issue_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$issue_videos();
    public void realmSet$issue_videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$issue_pdfs();
    public void realmSet$issue_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$issue_excels();
    public void realmSet$issue_excels(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$issue_words();
    public void realmSet$issue_words(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$issue_powerpoints();
    public void realmSet$issue_powerpoints(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$solution_images();
    public void realmSet$solution_images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$solution_videos();
    public void realmSet$solution_videos(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$solution_pdfs();
    public void realmSet$solution_pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$solution_excels();
    public void realmSet$solution_excels(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$solution_words();
    public void realmSet$solution_words(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$solution_powerpoints();
    public void realmSet$solution_powerpoints(RealmList<SaleSkyFile> value);
    /**
     * isLocal is the only primitive field, so unlike the String fields it can never be null. A
     * record therefore cannot show that the flag is unknown, and the value is simply true or
     * false.
     */
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
}
