/*
 * Declares the Realm accessor pairs for a compact repair map entry: repair id, request date and
 * status, plus company, factory and product ids and names, each a String.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_RepairMapRealmProxyInterface {
    public String realmGet$repair_id();
    public void realmSet$repair_id(String value);
    public String realmGet$request_date();
    public void realmSet$request_date(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    /**
     * company_gps and factory_gps are single Strings, so readers must parse any coordinates
     * themselves, and no format is fixed here.
     */
    public String realmGet$company_gps();
    public void realmSet$company_gps(String value);
    public String realmGet$factory_name();
    public void realmSet$factory_name(String value);
    public String realmGet$factory_id();
    public void realmSet$factory_id(String value);
    public String realmGet$factory_gps();
    public void realmSet$factory_gps(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$product_name();
    public void realmSet$product_name(String value);
}
