/*
 * Declares the getter and setter pairs Realm uses for a user account record, with every field
 * stored as String and each getter matched by a setter of the same type. Ids, contact details,
 * role data and permission values all pass through as text. Flags such as is_super_admin,
 * is_admin, is_fix_user, is_display and enabled are text as well, so any check on them is a string
 * comparison that must allow for null.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface {
    public String realmGet$account_type();
    public String realmGet$user_id();
    public String realmGet$corp();
    public String realmGet$user_account();
    public String realmGet$user_name();
    public String realmGet$user_group();
    public String realmGet$emp_id();
    public String realmGet$boss_id();
    public String realmGet$device_code_check();
    public String realmGet$agent_id();
    public String realmGet$email();
    public String realmGet$factory_id();
    /**
     * customer_permission and factory_customer_permission are single Strings. Any structure inside
     * them has to be parsed by the caller, and nothing here defines that structure.
     */
    public String realmGet$customer_permission();
    public String realmGet$factory_customer_permission();
    public String realmGet$role_id();
    public String realmGet$job_title();
    public String realmGet$tel();
    public String realmGet$ext();
    public String realmGet$mobile_phone();
    public String realmGet$mobile_phone2();
    public String realmGet$fax();
    public String realmGet$role_name();
    /**
     * These admin flags are Strings. A check should put the constant first in equals, so that a
     * null value gives false instead of a NullPointerException.
     */
    public String realmGet$is_super_admin();
    public String realmGet$is_admin();
    public String realmGet$is_fix_user();
    public String realmGet$img_path();
    public String realmGet$is_display();
    public String realmGet$currency_id();
    public String realmGet$lang_guid();
    /**
     * role_list is one String beside role_id and role_name. If it holds several roles, the caller
     * has to split them, and nothing here defines the separator.
     */
    public String realmGet$role_list();
    public String realmGet$group_name();
    public String realmGet$repair_company_id();
    /**
     * enabled is a String like the other flags, so it has no default of true or false and may be
     * null.
     */
    public String realmGet$enabled();
    /**
     * The setters mirror the getters above one for one, all taking String, so a value read from an
     * account can be written back unchanged.
     */
    public void realmSet$account_type(String value);
    public void realmSet$user_id(String value);
    public void realmSet$corp(String value);
    public void realmSet$user_account(String value);
    public void realmSet$user_name(String value);
    public void realmSet$user_group(String value);
    public void realmSet$emp_id(String value);
    public void realmSet$boss_id(String value);
    public void realmSet$device_code_check(String value);
    public void realmSet$agent_id(String value);
    public void realmSet$email(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$customer_permission(String value);
    public void realmSet$factory_customer_permission(String value);
    public void realmSet$role_id(String value);
    public void realmSet$job_title(String value);
    public void realmSet$tel(String value);
    public void realmSet$ext(String value);
    public void realmSet$mobile_phone(String value);
    public void realmSet$mobile_phone2(String value);
    public void realmSet$fax(String value);
    public void realmSet$role_name(String value);
    public void realmSet$is_super_admin(String value);
    public void realmSet$is_admin(String value);
    public void realmSet$is_fix_user(String value);
    public void realmSet$img_path(String value);
    public void realmSet$is_display(String value);
    public void realmSet$currency_id(String value);
    public void realmSet$lang_guid(String value);
    public void realmSet$role_list(String value);
    public void realmSet$group_name(String value);
    public void realmSet$repair_company_id(String value);
    public void realmSet$enabled(String value);
}
