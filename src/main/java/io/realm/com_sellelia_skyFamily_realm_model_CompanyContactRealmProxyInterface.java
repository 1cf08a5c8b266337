/*
 * Declares paired accessors for a company contact's fields, so Realm can read and write each
 * persisted value through one uniform interface. Each realmGet$ method returns a field, and the
 * realmSet$ method with the same field name replaces it. Every field is a String, including phone
 * numbers and the extension, so callers must parse any numeric meaning themselves.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_CompanyContactRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$work_phone();
    public String realmGet$ext();
    public String realmGet$job_title();
    public String realmGet$cell_phone();
    public String realmGet$email();
    public String realmGet$fax();
    public String realmGet$department();
    public String realmGet$status();
    public String realmGet$notes();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$work_phone(String value);
    public void realmSet$ext(String value);
    public void realmSet$job_title(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$email(String value);
    public void realmSet$fax(String value);
    public void realmSet$department(String value);
    public void realmSet$status(String value);
    public void realmSet$notes(String value);
}
