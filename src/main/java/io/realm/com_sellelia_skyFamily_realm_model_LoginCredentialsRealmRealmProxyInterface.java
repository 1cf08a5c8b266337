/*
 * Declares accessor pairs for stored login details: username and password as Strings, plus the
 * boolean flags chk and offlineMode.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxyInterface {
    public String realmGet$username();
    public String realmGet$password();
    /**
     * The flags are primitive booleans, so they always hold true or false and can never be null.
     */
    public boolean realmGet$chk();
    public boolean realmGet$offlineMode();
    public void realmSet$username(String value);
    public void realmSet$password(String value);
    public void realmSet$chk(boolean value);
    public void realmSet$offlineMode(boolean value);
}
