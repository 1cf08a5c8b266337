/*
 * Declares getter and setter pairs, in Realm's realmGet$/realmSet$ proxy style, for five String
 * fields of a permission record: product code, front name and its key, permission and id.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxyInterface {
    public String realmGet$product_code();
    public void realmSet$product_code(String value);
    public String realmGet$front_name();
    public void realmSet$front_name(String value);
    public String realmGet$front_name_key();
    public void realmSet$front_name_key(String value);
    public String realmGet$permission();
    public void realmSet$permission(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
