/*
 * Declares seventeen realmGet$/realmSet$ pairs, all over String fields, through which Realm reads
 * and writes a stored record. It declares no lists or object links, so product_id, company_id and
 * product_list_id are plain Strings rather than references to other objects.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * reg_date, delivery_date and warranty_date are all Strings, so no date type checks what is
     * stored in them.
     */
    public String realmGet$reg_date();
    public void realmSet$reg_date(String value);
    public String realmGet$delivery_date();
    public void realmSet$delivery_date(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$warranty_date();
    public void realmSet$warranty_date(String value);
    public String realmGet$product_name();
    public void realmSet$product_name(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    /**
     * user_name, tel, cell_phone and address share their names and String type with the matching
     * accessors in the user record interface.
     */
    public String realmGet$user_name();
    public void realmSet$user_name(String value);
    public String realmGet$tel();
    public void realmSet$tel(String value);
    public String realmGet$cell_phone();
    public void realmSet$cell_phone(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$delivery_number();
    public void realmSet$delivery_number(String value);
    public String realmGet$product_list_id();
    public void realmSet$product_list_id(String value);
}
