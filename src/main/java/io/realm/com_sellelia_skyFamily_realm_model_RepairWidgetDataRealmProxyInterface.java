/*
 * Declares getters and setters for a smaller record of fourteen text fields, each also present on
 * the full repair, such as company, model, fix user, type and request date. Its Realm model class
 * and proxy implement these methods, so when the object is managed, field access reaches the
 * stored row.
 */
package io.realm;

/**
 * All fourteen fields are String, so any value may be null, and the id and name pairs are stored
 * separately.
 */
public interface com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxyInterface {
    public String realmGet$area_type_id();
    public String realmGet$area_type_name();
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$fix_user_id();
    public String realmGet$fix_user_name();
    public String realmGet$id();
    public String realmGet$issue_description();
    public String realmGet$model_id();
    public String realmGet$model_name();
    public String realmGet$repair_id();
    public String realmGet$request_date();
    public String realmGet$type_id();
    public String realmGet$type_name();
    public void realmSet$area_type_id(String value);
    public void realmSet$area_type_name(String value);
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$fix_user_id(String value);
    public void realmSet$fix_user_name(String value);
    public void realmSet$id(String value);
    public void realmSet$issue_description(String value);
    public void realmSet$model_id(String value);
    public void realmSet$model_name(String value);
    public void realmSet$repair_id(String value);
    public void realmSet$request_date(String value);
    public void realmSet$type_id(String value);
    public void realmSet$type_name(String value);
}
