/*
 * Declares the String accessors for one product attribute entry (id, delivery and price), each
 * with a matching setter.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$delivery();
    public String realmGet$price();

    public void realmSet$id(String value);
    public void realmSet$delivery(String value);
    public void realmSet$price(String value);
}
