/*
 * Declares accessor pairs for a customer summary record in which every field is a String. It
 * covers company names in several forms, phone and fax numbers, classification ids with their
 * display names, and permission and status text. Unlike CustomerInfoRealm below, it has no url,
 * city, zip or gps fields, and it adds user_id and deleteToken. Code that moves data between the
 * two records must handle the fields that one side lacks.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxyInterface {
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$company_sname();
    public String realmGet$user_id();
    /**
     * industry_id and trade_id sit beside industry_name and trade_name further down, so changing
     * an id without its name leaves the two out of step.
     */
    public String realmGet$industry_id();
    public String realmGet$trade_id();
    public String realmGet$email();
    public String realmGet$tel();
    public String realmGet$fax();
    public String realmGet$mobile_phone();
    public String realmGet$fax2();
    public String realmGet$tel2();
    /**
     * The address is one String here, whereas the Company record holds an Address object, so
     * copying between them needs a conversion.
     */
    public String realmGet$address();
    public String realmGet$notes();
    public String realmGet$president();
    public String realmGet$sales_charge();
    public String realmGet$account_type_id();
    public String realmGet$tax_number();
    public String realmGet$gread_time();
    public String realmGet$magnification();
    public String realmGet$customer_permission();
    public String realmGet$deleteToken();
    public String realmGet$trade_name();
    public String realmGet$industry_name();
    public String realmGet$logo_path();
    public String realmGet$erp_company_id();
    public String realmGet$level();
    public String realmGet$source();
    public String realmGet$company_ename();
    public String realmGet$birthday();
    public String realmGet$sex_id();
    public String realmGet$alert_status();
    /**
     * create_time is text, so ordering customers by it orders them by characters, not by time.
     */
    public String realmGet$create_time();
    public String realmGet$service_charge();
    public String realmGet$service_email();
    /**
     * Setters mirror the getters above one field at a time, so updating a customer from another
     * record means calling one setter per field present.
     */
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$company_sname(String value);
    public void realmSet$user_id(String value);
    public void realmSet$industry_id(String value);
    public void realmSet$trade_id(String value);
    public void realmSet$email(String value);
    public void realmSet$tel(String value);
    public void realmSet$fax(String value);
    public void realmSet$mobile_phone(String value);
    public void realmSet$fax2(String value);
    public void realmSet$tel2(String value);
    public void realmSet$address(String value);
    public void realmSet$notes(String value);
    public void realmSet$president(String value);
    public void realmSet$sales_charge(String value);
    public void realmSet$account_type_id(String value);
    public void realmSet$tax_number(String value);
    public void realmSet$gread_time(String value);
    public void realmSet$magnification(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$deleteToken(String value);
    public void realmSet$trade_name(String value);
    public void realmSet$industry_name(String value);
    public void realmSet$logo_path(String value);
    public void realmSet$erp_company_id(String value);
    public void realmSet$level(String value);
    public void realmSet$source(String value);
    public void realmSet$company_ename(String value);
    public void realmSet$birthday(String value);
    public void realmSet$sex_id(String value);
    public void realmSet$alert_status(String value);
    public void realmSet$create_time(String value);
    public void realmSet$service_charge(String value);
    public void realmSet$service_email(String value);
}
