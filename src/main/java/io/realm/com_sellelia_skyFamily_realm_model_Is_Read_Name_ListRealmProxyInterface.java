/*
 * Declares accessor pairs for a user's id and name, both Strings, with each getter paired with a
 * setter.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxyInterface {
    public String realmGet$user_id();
    public String realmGet$user_name();
    public void realmSet$user_id(String value);
    public void realmSet$user_name(String value);
}
