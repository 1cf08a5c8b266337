/*
 * Declares Realm accessors for a solution with a String id and name and a list of step ids stored
 * as strings.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<String> realmGet$step_ids();
    public void realmSet$step_ids(RealmList<String> value);
}
