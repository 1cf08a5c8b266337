/*
 * Declares the accessor contract for a stored sales case: one getter and one setter per field,
 * covering company and contact, owner and work group, prices, stage and dates, a product list and
 * attached files by media kind. Its Realm model class and proxy implement these methods, so reads
 * and writes pass through them and reach the stored row when the object is managed. Every field is
 * text except the int salescase_discuss_count and the RealmList fields.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.ProductList;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * The six SaleSkyFile lists are split only by media kind (excels, images, pdfs, powerpoints,
 * videos, words), with no role grouping as on a repair, so gathering every file means reading all
 * six.
 */
public interface com_sellelia_skyFamily_realm_model_SalesCaseRealmProxyInterface {
    public String realmGet$address();
    public String realmGet$approved_time();
    public String realmGet$case_buyissue();
    /**
     * case_closerate, case_dealprice and case_product_price are text. A value like "75" must be
     * parsed before any arithmetic, and a null or empty string makes the parse throw.
     */
    public String realmGet$case_closerate();
    public String realmGet$case_competitor();
    /**
     * Time fields such as case_createdate, case_reminder_date, create_time and update_time are
     * text, so sorting them is lexical and matches time order only with a fixed-width, year-first
     * layout.
     */
    public String realmGet$case_createdate();
    public String realmGet$case_dealday();
    public String realmGet$case_dealprice();
    public String realmGet$case_exchange();
    public String realmGet$case_optional_list();
    public String realmGet$case_owner();
    public String realmGet$case_owner_name();
    public String realmGet$case_payment();
    public String realmGet$case_periodicity();
    public String realmGet$case_pprint();
    public String realmGet$case_product();
    public String realmGet$case_product_description();
    public String realmGet$case_product_for();
    public String realmGet$case_product_price();
    public String realmGet$case_product_unit();
    public String realmGet$case_products_spec();
    public String realmGet$case_progress();
    public String realmGet$case_quoteday();
    public String realmGet$case_remark();
    public String realmGet$case_reminder_date();
    public String realmGet$case_source();
    public String realmGet$case_stage();
    public String realmGet$case_strategy();
    public String realmGet$case_type();
    public String realmGet$case_units();
    public String realmGet$case_validly();
    public String realmGet$cell_phone();
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$contact_id();
    public String realmGet$contact_name();
    public String realmGet$create_time();
    public String realmGet$create_user();
    public String realmGet$email();
    public RealmList<SaleSkyFile> realmGet$excels();
    public String realmGet$ext();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    public String realmGet$fax();
    public String realmGet$file_path();
    public String realmGet$group_id();
    public String realmGet$group_name();
    public RealmList<SaleSkyFile> realmGet$images();
    /**
     * is_delete is text rather than boolean, so a deletion test must compare the string itself,
     * and null, "" and any other value are each separate cases.
     */
    public String realmGet$is_delete();
    public String realmGet$model_id();
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public RealmList<SaleSkyFile> realmGet$powerpoints();
    public String realmGet$product_id();
    /**
     * product_list stores references to ProductList objects, so deleting this case in Realm does
     * not delete them.
     */
    public RealmList<ProductList> realmGet$product_list();
    public String realmGet$sales_case_id();
    /**
     * salescase_discuss_count is the one int field here, unlike the text counts of a repair. It
     * cannot be null and sorts numerically, so 9 comes before 10.
     */
    public int realmGet$salescase_discuss_count();
    public String realmGet$tax_id();
    public String realmGet$unit();
    public String realmGet$update_time();
    public String realmGet$update_user();
    public RealmList<SaleSkyFile> realmGet$videos();
    public RealmList<SaleSkyFile> realmGet$words();
    public String realmGet$work_group();
    public String realmGet$work_owner();
    public String realmGet$work_owner_role();
    public String realmGet$work_phone();
    /**
     * Each setter writes one field. On a managed object the call must run inside a write
     * transaction on the Realm's own thread, or Realm throws IllegalStateException.
     */
    public void realmSet$address(String value);
    public void realmSet$approved_time(String value);
    public void realmSet$case_buyissue(String value);
    public void realmSet$case_closerate(String value);
    public void realmSet$case_competitor(String value);
    public void realmSet$case_createdate(String value);
    public void realmSet$case_dealday(String value);
    public void realmSet$case_dealprice(String value);
    public void realmSet$case_exchange(String value);
    public void realmSet$case_optional_list(String value);
    public void realmSet$case_owner(String value);
    public void realmSet$case_owner_name(String value);
    public void realmSet$case_payment(String value);
    public void realmSet$case_periodicity(String value);
    public void realmSet$case_pprint(String value);
    public void realmSet$case_product(String value);
    public void realmSet$case_product_description(String value);
    public void realmSet$case_product_for(String value);
    public void realmSet$case_product_price(String value);
    public void realmSet$case_product_unit(String value);
    public void realmSet$case_products_spec(String value);
    public void realmSet$case_progress(String value);
    public void realmSet$case_quoteday(String value);
    public void realmSet$case_remark(String value);
    public void realmSet$case_reminder_date(String value);
    public void realmSet$case_source(String value);
    public void realmSet$case_stage(String value);
    public void realmSet$case_strategy(String value);
    public void realmSet$case_type(String value);
    public void realmSet$case_units(String value);
    public void realmSet$case_validly(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$create_time(String value);
    public void realmSet$create_user(String value);
    public void realmSet$email(String value);
    /**
     * List setters take a whole RealmList. A managed case's list can also be changed in place
     * through the matching getter inside a write transaction.
     */
    public void realmSet$excels(RealmList<SaleSkyFile> value);
    public void realmSet$ext(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$fax(String value);
    public void realmSet$file_path(String value);
    public void realmSet$group_id(String value);
    public void realmSet$group_name(String value);
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public void realmSet$is_delete(String value);
    public void realmSet$model_id(String value);
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value);
    public void realmSet$product_id(String value);
    public void realmSet$product_list(RealmList<ProductList> value);
    public void realmSet$sales_case_id(String value);
    /**
     * Takes a primitive int, so passing a null Integer fails at unboxing with a
     * NullPointerException.
     */
    public void realmSet$salescase_discuss_count(int value);
    public void realmSet$tax_id(String value);
    public void realmSet$unit(String value);
    public void realmSet$update_time(String value);
    public void realmSet$update_user(String value);
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public void realmSet$words(RealmList<SaleSkyFile> value);
    public void realmSet$work_group(String value);
    public void realmSet$work_owner(String value);
    public void realmSet$work_owner_role(String value);
    public void realmSet$work_phone(String value);
}
