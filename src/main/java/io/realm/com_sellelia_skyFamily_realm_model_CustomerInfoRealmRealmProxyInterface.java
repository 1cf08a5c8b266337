/*
 * Declares accessor pairs for a full customer profile, with every field a String. It covers
 * company names in four forms, location parts, contact numbers, business and classification ids
 * with their names, and personal attributes such as birthday and sex_id. It is a wider field set
 * than CustomerInfoListRealm above. Fields shared by both records, such as company_id and
 * industry_name, have the same names, so values can be carried across one setter at a time.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxyInterface {
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$company_sname();
    public String realmGet$annual_id();
    public String realmGet$industry_id();
    public String realmGet$trade_id();
    public String realmGet$customer_group_id();
    public String realmGet$url();
    /**
     * Location is split into country, state, city, address, zone_id and zip, each a separate
     * String, so a one-line address has to be assembled from these parts by the caller.
     */
    public String realmGet$country();
    public String realmGet$state();
    public String realmGet$city();
    public String realmGet$address();
    public String realmGet$zone_id();
    public String realmGet$zip();
    public String realmGet$email();
    public String realmGet$tel();
    public String realmGet$fax();
    public String realmGet$mobile_phone();
    /**
     * capital is a String, so any arithmetic must parse it first, and a non-numeric value fails at
     * that parsing step, not here.
     */
    public String realmGet$capital();
    public String realmGet$fax2();
    public String realmGet$tel2();
    public String realmGet$notes();
    public String realmGet$president();
    public String realmGet$sales_charge();
    public String realmGet$service_company();
    public String realmGet$account_type_id();
    public String realmGet$tax_number();
    public String realmGet$magnification();
    public String realmGet$customer_permission();
    public String realmGet$trade_name();
    public String realmGet$industry_name();
    public String realmGet$logo_path();
    /**
     * Position is kept as a single String, so the reader must split out any parts it has.
     */
    public String realmGet$gps();
    public String realmGet$erp_company_id();
    public String realmGet$level();
    public String realmGet$source();
    public String realmGet$service_charge();
    /**
     * company_name, company_sname, company_cname and company_ename are separate fields with
     * separate setters, so keeping them consistent is up to the caller.
     */
    public String realmGet$company_cname();
    public String realmGet$company_ename();
    public String realmGet$birthday();
    /**
     * job_id, marry_id, hobby_id and exercise_id are String ids with no name field beside them,
     * unlike industry_id and trade_id, so this record holds no display text for them.
     */
    public String realmGet$job_id();
    public String realmGet$marry_id();
    public String realmGet$hobby_id();
    public String realmGet$exercise_id();
    public String realmGet$sex_id();
    public String realmGet$alert_status();
    /**
     * identify_number is a String, so leading zeros and letters are kept exactly as written.
     */
    public String realmGet$identify_number();
    public String realmGet$create_time();
    public String realmGet$service_email();
    /**
     * Each setter takes the same String type its matching getter returns, field for field.
     */
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$company_sname(String value);
    public void realmSet$annual_id(String value);
    public void realmSet$industry_id(String value);
    public void realmSet$trade_id(String value);
    public void realmSet$customer_group_id(String value);
    public void realmSet$url(String value);
    public void realmSet$country(String value);
    public void realmSet$state(String value);
    public void realmSet$city(String value);
    public void realmSet$address(String value);
    public void realmSet$zone_id(String value);
    public void realmSet$zip(String value);
    public void realmSet$email(String value);
    public void realmSet$tel(String value);
    public void realmSet$fax(String value);
    public void realmSet$mobile_phone(String value);
    public void realmSet$capital(String value);
    public void realmSet$fax2(String value);
    public void realmSet$tel2(String value);
    public void realmSet$notes(String value);
    public void realmSet$president(String value);
    public void realmSet$sales_charge(String value);
    public void realmSet$service_company(String value);
    public void realmSet$account_type_id(String value);
    public void realmSet$tax_number(String value);
    public void realmSet$magnification(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$trade_name(String value);
    public void realmSet$industry_name(String value);
    public void realmSet$logo_path(String value);
    public void realmSet$gps(String value);
    public void realmSet$erp_company_id(String value);
    public void realmSet$level(String value);
    public void realmSet$source(String value);
    public void realmSet$service_charge(String value);
    public void realmSet$company_cname(String value);
    public void realmSet$company_ename(String value);
    public void realmSet$birthday(String value);
    public void realmSet$job_id(String value);
    public void realmSet$marry_id(String value);
    public void realmSet$hobby_id(String value);
    public void realmSet$exercise_id(String value);
    public void realmSet$sex_id(String value);
    public void realmSet$alert_status(String value);
    public void realmSet$identify_number(String value);
    public void realmSet$create_time(String value);
    public void realmSet$service_email(String value);
}
