/*
 * Declares Realm accessor pairs for a specification entry with four String properties: name,
 * value, unit and parent_name.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_SpecsRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$parent_name();
    public void realmSet$parent_name(String value);
}
