/*
 * Declares accessor pairs for an invited user's id, name and status, all Strings, so status is
 * free text rather than a fixed set of values.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_InviteUserRealmProxyInterface {
    public String realmGet$invite_user_id();
    public String realmGet$invite_user_name();
    public String realmGet$status();
    public void realmSet$invite_user_id(String value);
    public void realmSet$invite_user_name(String value);
    public void realmSet$status(String value);
}
