/*
 * Declares seven realmGet$/realmSet$ pairs over String fields. Realm reads and writes a stored
 * product record through them. Its id, serial_number, warranty_date and delivery_number fields
 * match the component interface, while spec, product_name and product_id replace part_name and
 * part_id.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$warranty_date();
    public void realmSet$warranty_date(String value);
    public String realmGet$spec();
    public void realmSet$spec(String value);
    public String realmGet$product_name();
    public void realmSet$product_name(String value);
    public String realmGet$product_id();
    public void realmSet$product_id(String value);
    public String realmGet$delivery_number();
    public void realmSet$delivery_number(String value);
}
