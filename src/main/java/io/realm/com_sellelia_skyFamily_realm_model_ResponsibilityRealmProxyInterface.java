/*
 * Declares paired accessors for nine text fields of a record holding a key and a value, together
 * with item_id, master_id, lang_code, sort, color_code, is_enable and remark.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxyInterface {
    public String realmGet$color_code();
    public String realmGet$is_enable();
    public String realmGet$item_id();
    public String realmGet$key();
    public String realmGet$lang_code();
    public String realmGet$master_id();
    public String realmGet$remark();
    /**
     * sort and is_enable are text, so ordering by sort is lexical ("10" before "2") unless each
     * value is parsed to a number first.
     */
    public String realmGet$sort();
    public String realmGet$value();
    public void realmSet$color_code(String value);
    public void realmSet$is_enable(String value);
    public void realmSet$item_id(String value);
    public void realmSet$key(String value);
    public void realmSet$lang_code(String value);
    public void realmSet$master_id(String value);
    public void realmSet$remark(String value);
    public void realmSet$sort(String value);
    public void realmSet$value(String value);
}
