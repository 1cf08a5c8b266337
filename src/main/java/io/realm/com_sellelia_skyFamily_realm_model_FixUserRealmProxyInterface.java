/*
 * Declares accessor pairs for a user record holding id, name, account, customer_permission and
 * deleteToken, each a String, with every getter matched by a setter for the same field.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_FixUserRealmProxyInterface {
    public String realmGet$user_id();
    public String realmGet$user_name();
    public String realmGet$user_account();
    public String realmGet$customer_permission();
    public String realmGet$deleteToken();
    public void realmSet$user_id(String value);
    public void realmSet$user_name(String value);
    public void realmSet$user_account(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$deleteToken(String value);
}
