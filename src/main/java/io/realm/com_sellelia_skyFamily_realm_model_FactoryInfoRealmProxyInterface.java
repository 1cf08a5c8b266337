/*
 * Declares accessor pairs for a factory record tied to a company by company_id. It has String
 * fields for factory ids and names, ERP ids and names, address, phone, fax, notes, sales charge
 * and permission text. It also holds a RealmList of its FactoryContact entries.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.FactoryContact;

public interface com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxyInterface {
    /**
     * Both factoryInfo_id and factory_id are declared as separate Strings, so a lookup must match
     * on the same one that was written.
     */
    public String realmGet$factoryInfo_id();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    public String realmGet$company_id();
    public String realmGet$erp_factory_id();
    public String realmGet$erp_factory_name();
    public String realmGet$address();
    public String realmGet$tel();
    public String realmGet$fax();
    public String realmGet$notes();
    /**
     * sales_charge and sales_charge_name are set through separate setters, so updating one does
     * not by itself update the other.
     */
    public String realmGet$sales_charge();
    public String realmGet$sales_charge_name();
    public String realmGet$deleteToken();
    public String realmGet$customer_permission();
    /**
     * Contacts are linked objects in a RealmList, so a factory reaches its contacts directly,
     * unlike Contact, which stores only a company_id value.
     */
    public RealmList<FactoryContact> realmGet$contacts();
    public void realmSet$factoryInfo_id(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$company_id(String value);
    public void realmSet$erp_factory_id(String value);
    public void realmSet$erp_factory_name(String value);
    public void realmSet$address(String value);
    public void realmSet$tel(String value);
    public void realmSet$fax(String value);
    public void realmSet$notes(String value);
    public void realmSet$sales_charge(String value);
    public void realmSet$sales_charge_name(String value);
    public void realmSet$deleteToken(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$contacts(RealmList<FactoryContact> value);
}
