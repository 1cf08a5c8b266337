/*
 * Declares Realm accessors for a stock record with thirty-two fields. The fields are String
 * identifiers and names, two Date fields, four float quantities and six RealmList<SaleSkyFile>
 * attachment lists. Each realmGet$ is paired with a realmSet$ of the same type, declared in the
 * same order. The lists link to SaleSkyFile objects rather than storing file content inline.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import java.util.Date;

public interface com_sellelia_skyFamily_realm_model_WarehouseRealmProxyInterface {
    /**
     * Each *_id field has a matching *_name field lower down, such as company_id with
     * company_name, so callers keep both in step.
     */
    public String realmGet$warehouse_id();
    public String realmGet$product_id();
    public String realmGet$factory_id();
    public String realmGet$company_id();
    public String realmGet$contact_id();
    public String realmGet$request_id();
    public String realmGet$location();
    /**
     * in_date and order_date are Dates, so a null return means no date is stored.
     */
    public Date realmGet$in_date();
    public Date realmGet$order_date();
    /**
     * The four quantities are primitive floats, so they cannot be null and are subject to binary
     * floating-point rounding.
     */
    public float realmGet$amount();
    public float realmGet$unit_price();
    /**
     * total_amount and total_price are stored values, and this contract does not compute them from
     * amount and unit_price, so a caller changing one must update the others.
     */
    public float realmGet$total_amount();
    public float realmGet$total_price();
    public String realmGet$company_name();
    public String realmGet$factory_name();
    public String realmGet$contact_name();
    public String realmGet$request_name();
    public String realmGet$location_name();
    public String realmGet$product_name();
    public String realmGet$address();
    public String realmGet$cell_phone();
    public String realmGet$work_phone();
    public String realmGet$email();
    public String realmGet$ext();
    public String realmGet$unit();
    public String realmGet$notes();
    /**
     * Attachments are grouped by kind into six lists of the same element type, and a file's group
     * comes from which list holds it.
     */
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public RealmList<SaleSkyFile> realmGet$powerpoints();
    public RealmList<SaleSkyFile> realmGet$videos();
    public RealmList<SaleSkyFile> realmGet$images();
    public RealmList<SaleSkyFile> realmGet$words();
    public RealmList<SaleSkyFile> realmGet$excels();
    public void realmSet$warehouse_id(String value);
    public void realmSet$product_id(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$company_id(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$request_id(String value);
    public void realmSet$location(String value);
    public void realmSet$in_date(Date value);
    public void realmSet$order_date(Date value);
    /**
     * The float setters accept any float, including negative or NaN values, since nothing here
     * restricts the range.
     */
    public void realmSet$amount(float value);
    public void realmSet$unit_price(float value);
    public void realmSet$total_amount(float value);
    public void realmSet$total_price(float value);
    public void realmSet$company_name(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$request_name(String value);
    public void realmSet$location_name(String value);
    public void realmSet$product_name(String value);
    public void realmSet$address(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$work_phone(String value);
    public void realmSet$email(String value);
    public void realmSet$ext(String value);
    public void realmSet$unit(String value);
    public void realmSet$notes(String value);
    /**
     * The list setters replace the whole list for that kind; to add one file, read the list with
     * the getter and change it instead.
     */
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value);
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public void realmSet$words(RealmList<SaleSkyFile> value);
    public void realmSet$excels(RealmList<SaleSkyFile> value);
}
