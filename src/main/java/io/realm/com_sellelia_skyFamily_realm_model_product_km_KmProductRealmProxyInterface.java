/*
 * Declares Realm accessors for a product with String id, name and file_path, plus part_ids, a list
 * of plain string values rather than linked objects.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$file_path();
    public void realmSet$file_path(String value);
    public RealmList<String> realmGet$part_ids();
    public void realmSet$part_ids(RealmList<String> value);
}
