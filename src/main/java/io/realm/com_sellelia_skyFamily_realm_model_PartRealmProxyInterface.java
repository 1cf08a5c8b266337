/*
 * Declares paired Realm accessors through which an object for a part line reads and writes its
 * eleven fields. Every field is a String, including amount, unit_price and subtotal, so any
 * arithmetic on them first needs the caller to parse the text.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_PartRealmProxyInterface {
    public String realmGet$amount();
    public String realmGet$id();
    public String realmGet$location_id();
    public String realmGet$location_name();
    public String realmGet$part_id();
    public String realmGet$part_name();
    public String realmGet$part_spec();
    public String realmGet$purpose();
    public String realmGet$remark();
    /**
     * No method here derives subtotal from amount and unit_price; each of the three is stored and
     * set on its own.
     */
    public String realmGet$subtotal();
    public String realmGet$unit_price();
    public void realmSet$amount(String value);
    public void realmSet$id(String value);
    public void realmSet$location_id(String value);
    public void realmSet$location_name(String value);
    public void realmSet$part_id(String value);
    public void realmSet$part_name(String value);
    public void realmSet$part_spec(String value);
    public void realmSet$purpose(String value);
    public void realmSet$remark(String value);
    public void realmSet$subtotal(String value);
    public void realmSet$unit_price(String value);
}
