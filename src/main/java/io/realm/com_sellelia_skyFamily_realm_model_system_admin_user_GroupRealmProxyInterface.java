/*
 * Declares the getter and setter pairs Realm uses for a record of three String fields: id, name
 * and color_code.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$color_code();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$color_code(String value);
}
