/*
 * Defines the Realm accessor contract for this record type, which has nine String fields. Each
 * field has a realmGet$ reader and a realmSet$ writer, so Realm can send field reads and writes
 * through the stored row. The same nine field names appear in the Warranty interface below.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_ServiceRealmProxyInterface {
    public String realmGet$item_id();
    public String realmGet$master_id();
    public String realmGet$lang_code();
    public String realmGet$key();
    public String realmGet$value();
    public String realmGet$sort();
    public String realmGet$is_enable();
    public String realmGet$remark();
    public String realmGet$color_code();
    /**
     * The setters match the getters one for one, in the same order and with the same types, so a
     * new field needs both halves added with the same type.
     */
    public void realmSet$item_id(String value);
    public void realmSet$master_id(String value);
    public void realmSet$lang_code(String value);
    public void realmSet$key(String value);
    public void realmSet$value(String value);
    public void realmSet$sort(String value);
    public void realmSet$is_enable(String value);
    public void realmSet$remark(String value);
    public void realmSet$color_code(String value);
}
