/*
 * Declares Realm proxy accessor pairs for a role record, covering the department by id and name,
 * the role name, and main and sub roles.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxyInterface {
    public int realmGet$department_id();
    public void realmSet$department_id(int value);
    public String realmGet$department_name();
    public void realmSet$department_name(String value);
    public String realmGet$role_name();
    public void realmSet$role_name(String value);
    /**
     * main_role is an int and main_role_name holds its text, each with its own setter, so nothing
     * here keeps the two matching.
     */
    public int realmGet$main_role();
    public void realmSet$main_role(int value);
    public String realmGet$main_role_name();
    public void realmSet$main_role_name(String value);
    public int realmGet$sub_role();
    public void realmSet$sub_role(int value);
}
