/*
 * Declares Realm getter and setter pairs for two String properties, id and name.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
