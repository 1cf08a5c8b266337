/*
 * Declares Realm accessors for a user record with eight String fields, each with a realmGet$ and a
 * matching realmSet$.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_UserRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$user_group();
    /**
     * photo is a String, so the image itself is not stored here, only text about it.
     */
    public String realmGet$photo();
    public String realmGet$job_title();
    public String realmGet$account_type();
    /**
     * is_display is text in this record, while WorkLogMessages declares a field of the same name
     * as an int.
     */
    public String realmGet$is_display();
    public String realmGet$group_name();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$user_group(String value);
    public void realmSet$photo(String value);
    public void realmSet$job_title(String value);
    public void realmSet$account_type(String value);
    public void realmSet$is_display(String value);
    public void realmSet$group_name(String value);
}
