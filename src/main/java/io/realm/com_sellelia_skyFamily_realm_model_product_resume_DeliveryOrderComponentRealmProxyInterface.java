/*
 * Declares one realmGet$/realmSet$ pair for each of six String fields, through which Realm reads
 * and writes a stored component record; it has no lists or links to other objects.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$serial_number();
    public void realmSet$serial_number(String value);
    public String realmGet$warranty_date();
    public void realmSet$warranty_date(String value);
    public String realmGet$part_name();
    public void realmSet$part_name(String value);
    public String realmGet$part_id();
    public void realmSet$part_id(String value);
    public String realmGet$delivery_number();
    public void realmSet$delivery_number(String value);
}
