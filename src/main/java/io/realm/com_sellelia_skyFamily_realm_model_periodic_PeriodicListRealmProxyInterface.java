/*
 * Declares the realmGet$/realmSet$ pairs for a periodic list record, a narrower form of the
 * periodic detail record. It has 35 String fields with matching setters and lacks the detail
 * record's phone numbers, extension and account type. Every field here is a String, the prices
 * included, so any value can be null and no numeric checks happen at this layer.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface {
    public String realmGet$source_id();
    public String realmGet$company_name();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    public String realmGet$product_id();
    public String realmGet$product_name();
    public String realmGet$serial_number();
    /**
     * unit_price, amount and subtotal are Strings here, unlike the doubles on the detail record.
     * Code that sums or compares them must parse them first and handle null or non-numeric text.
     */
    public String realmGet$unit_price();
    public String realmGet$amount();
    public String realmGet$subtotal();
    public String realmGet$pre_fix_user_id();
    public String realmGet$pre_fix_user_name();
    public String realmGet$fix_user_id();
    public String realmGet$fix_user_name();
    public String realmGet$cycle_time();
    public String realmGet$cycle_time_id();
    public String realmGet$pre_repair_date();
    public String realmGet$schedule_date();
    public String realmGet$repair_date();
    public String realmGet$issue_description();
    public String realmGet$status();
    public String realmGet$status_name();
    public String realmGet$export_flag();
    public String realmGet$contact_name();
    public String realmGet$contact_id();
    /**
     * These fields appear in a different order than on the detail record. Declaration order
     * carries no meaning in an interface, and each getter is paired with its setter by name.
     */
    public String realmGet$area_type_id();
    public String realmGet$company_id();
    public String realmGet$source_delivery_number();
    public String realmGet$source_parent_id();
    public String realmGet$notice_date();
    public String realmGet$part_id();
    public String realmGet$part_name();
    public String realmGet$location();
    public String realmGet$address();
    public String realmGet$remark();

    /**
     * Each setter takes a String and mirrors its getter one for one, so the setters for the price
     * fields accept any text.
     */
    public void realmSet$source_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$product_id(String value);
    public void realmSet$product_name(String value);
    public void realmSet$serial_number(String value);
    public void realmSet$unit_price(String value);
    public void realmSet$amount(String value);
    public void realmSet$subtotal(String value);
    public void realmSet$pre_fix_user_id(String value);
    public void realmSet$pre_fix_user_name(String value);
    public void realmSet$fix_user_id(String value);
    public void realmSet$fix_user_name(String value);
    public void realmSet$cycle_time(String value);
    public void realmSet$cycle_time_id(String value);
    public void realmSet$pre_repair_date(String value);
    public void realmSet$schedule_date(String value);
    public void realmSet$repair_date(String value);
    public void realmSet$issue_description(String value);
    public void realmSet$status(String value);
    public void realmSet$status_name(String value);
    public void realmSet$export_flag(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$area_type_id(String value);
    public void realmSet$company_id(String value);
    public void realmSet$source_delivery_number(String value);
    public void realmSet$source_parent_id(String value);
    public void realmSet$notice_date(String value);
    public void realmSet$part_id(String value);
    public void realmSet$part_name(String value);
    public void realmSet$location(String value);
    public void realmSet$address(String value);
    public void realmSet$remark(String value);
}
