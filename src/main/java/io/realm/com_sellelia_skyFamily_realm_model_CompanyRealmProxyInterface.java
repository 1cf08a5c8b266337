/*
 * Lists accessor pairs for a company record: many scalar String fields plus two relations, a
 * single Address and a list of CompanyContact entries. Realm code reads and writes a company
 * through these realmGet$/realmSet$ methods. Each getter matches the setter for the same field, so
 * adding a persisted field means adding both halves here.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.Address;
import com.sellelia.skyFamily.realm.model.CompanyContact;

public interface com_sellelia_skyFamily_realm_model_CompanyRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$erp_company_id();
    public String realmGet$company_ename();
    public String realmGet$company_sname();
    public String realmGet$email();
    public String realmGet$mobile_phone();
    public String realmGet$telephone();
    public String realmGet$fax();
    public String realmGet$notes();
    public String realmGet$president();
    public String realmGet$trade();
    public String realmGet$industry();
    public String realmGet$level();
    public String realmGet$source();
    public String realmGet$account_type_id();
    public String realmGet$sales_charge();
    public String realmGet$customer_permission();
    public String realmGet$magnification();
    public String realmGet$tax_number();
    public String realmGet$logo_path();
    public String realmGet$alert_status();
    public String realmGet$trade_name();
    public String realmGet$industry_name();
    /**
     * The creation time is held as a String, so sorting or comparing by it works on the
     * characters, not on a parsed date.
     */
    public String realmGet$create_time();
    public String realmGet$service_charge();
    public String realmGet$service_email();
    /**
     * Returns one linked Address object rather than text, unlike the customer records in this
     * package, which keep address as a single String.
     */
    public Address realmGet$address();
    /**
     * Returns the contacts as a RealmList, Realm's list type for links to many CompanyContact
     * objects.
     */
    public RealmList<CompanyContact> realmGet$contacts();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$erp_company_id(String value);
    public void realmSet$company_ename(String value);
    public void realmSet$company_sname(String value);
    public void realmSet$email(String value);
    public void realmSet$mobile_phone(String value);
    public void realmSet$telephone(String value);
    public void realmSet$fax(String value);
    public void realmSet$notes(String value);
    public void realmSet$president(String value);
    public void realmSet$trade(String value);
    public void realmSet$industry(String value);
    public void realmSet$level(String value);
    public void realmSet$source(String value);
    public void realmSet$account_type_id(String value);
    public void realmSet$sales_charge(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$magnification(String value);
    public void realmSet$tax_number(String value);
    public void realmSet$logo_path(String value);
    public void realmSet$alert_status(String value);
    public void realmSet$trade_name(String value);
    public void realmSet$industry_name(String value);
    public void realmSet$create_time(String value);
    public void realmSet$service_charge(String value);
    public void realmSet$service_email(String value);
    public void realmSet$address(Address value);
    /**
     * Replaces the whole contact list in one call; a single contact is added through the list the
     * getter returns, since there is no per-item setter.
     */
    public void realmSet$contacts(RealmList<CompanyContact> value);
}
