/*
 * Declares the getter and setter pairs Realm uses for a record of twelve String fields, each with
 * a matching getter and setter. Because every field is String, sort and is_enable are text too:
 * ordering by sort puts "10" before "2" unless the values are parsed first. is_enable has to be
 * compared as a string, not read as a boolean.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$master_id();
    public String realmGet$key();
    public String realmGet$value();
    public String realmGet$remark();
    public String realmGet$color_code();
    public String realmGet$sort();
    /**
     * Compare is_enable with the constant on the left of equals, so that a null value gives false
     * instead of a NullPointerException.
     */
    public String realmGet$is_enable();
    public String realmGet$lang_code();
    public String realmGet$relation_id();
    public String realmGet$deleteToken();
    public String realmGet$item_id();
    public void realmSet$id(String value);
    public void realmSet$master_id(String value);
    public void realmSet$key(String value);
    public void realmSet$value(String value);
    public void realmSet$remark(String value);
    public void realmSet$color_code(String value);
    public void realmSet$sort(String value);
    public void realmSet$is_enable(String value);
    public void realmSet$lang_code(String value);
    public void realmSet$relation_id(String value);
    public void realmSet$deleteToken(String value);
    public void realmSet$item_id(String value);
}
