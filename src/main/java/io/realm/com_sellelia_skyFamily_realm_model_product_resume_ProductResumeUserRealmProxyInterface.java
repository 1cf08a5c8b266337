/*
 * Declares thirteen realmGet$/realmSet$ pairs, all over String fields, through which Realm reads
 * and writes a stored record. It declares no lists or object links, so related records are
 * referred to only by String ids such as product_id and company_id.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$reg_date();
    public void realmSet$reg_date(String value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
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
    /**
     * contact_id and contact_name are the only fields here that the list interface lacks; the
     * other eleven appear there with the same names.
     */
    public String realmGet$contact_id();
    public void realmSet$contact_id(String value);
    public String realmGet$contact_name();
    public void realmSet$contact_name(String value);
}
