/*
 * Declares Realm accessors for a part with an id, a name, and a list of solution category ids kept
 * as plain strings.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<String> realmGet$solution_category_ids();
    public void realmSet$solution_category_ids(RealmList<String> value);
}
