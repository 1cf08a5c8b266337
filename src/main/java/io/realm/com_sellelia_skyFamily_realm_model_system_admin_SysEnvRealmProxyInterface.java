/*
 * Declares the getter and setter pairs Realm uses for a record of six String fields, from id and
 * item through value, remark, front_name and front_name_key. Any of them may come back null.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$item();
    public String realmGet$value();
    public String realmGet$remark();
    public String realmGet$front_name();
    public String realmGet$front_name_key();
    public void realmSet$id(String value);
    public void realmSet$item(String value);
    public void realmSet$value(String value);
    public void realmSet$remark(String value);
    public void realmSet$front_name(String value);
    public void realmSet$front_name_key(String value);
}
