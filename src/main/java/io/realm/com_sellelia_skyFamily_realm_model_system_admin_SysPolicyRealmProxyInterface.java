/*
 * Declares the getter and setter pairs Realm uses for a record of five String fields: policy_id,
 * policy_name, table_name, table_lang_name and content. Any of them may be null.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxyInterface {
    public String realmGet$policy_id();
    public String realmGet$policy_name();
    public String realmGet$table_name();
    public String realmGet$table_lang_name();
    public String realmGet$content();
    public void realmSet$policy_id(String value);
    public void realmSet$policy_name(String value);
    public void realmSet$table_name(String value);
    public void realmSet$table_lang_name(String value);
    public void realmSet$content(String value);
}
