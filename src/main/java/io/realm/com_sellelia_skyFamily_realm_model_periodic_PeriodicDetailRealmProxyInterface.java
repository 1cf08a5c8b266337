/*
 * Declares the accessor pairs through which Realm reads and writes each stored field of a periodic
 * detail record. Each realmGet$ method returns one field, and the realmSet$ method of the same
 * name in the second block writes it back with the same type. Most fields are String, including
 * ids, names, phone numbers and dates. Only the three price figures are double. A name or type
 * changed here has to match the field it stands for.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface {
    public String realmGet$source_id();
    public String realmGet$company_name();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    public String realmGet$product_id();
    public String realmGet$product_name();
    public String realmGet$serial_number();
    public String realmGet$part_id();
    public String realmGet$part_name();
    public String realmGet$location();
    /**
     * unit_price, amount and subtotal are primitive doubles, so they can never be null and read as
     * 0.0 when unset. The periodic list record keeps the same three fields as String, so copying
     * between the two records needs a parse or format step.
     */
    public double realmGet$unit_price();
    public double realmGet$amount();
    public double realmGet$subtotal();
    public String realmGet$area_type_id();
    /**
     * work_phone, cell_phone and ext, together with account_type_id, exist only on the detail
     * record. The list record has no accessors for them.
     */
    public String realmGet$work_phone();
    public String realmGet$cell_phone();
    public String realmGet$ext();
    public String realmGet$address();
    public String realmGet$remark();
    public String realmGet$pre_fix_user_id();
    public String realmGet$pre_fix_user_name();
    public String realmGet$fix_user_id();
    public String realmGet$fix_user_name();
    public String realmGet$cycle_time();
    public String realmGet$cycle_time_id();
    /**
     * pre_repair_date, schedule_date, repair_date and notice_date are plain Strings, so nothing at
     * this layer parses or checks them, and any ordering on them compares text.
     */
    public String realmGet$pre_repair_date();
    public String realmGet$schedule_date();
    public String realmGet$repair_date();
    public String realmGet$issue_description();
    public String realmGet$status();
    public String realmGet$status_name();
    public String realmGet$export_flag();
    public String realmGet$contact_name();
    public String realmGet$contact_id();
    public String realmGet$account_type_id();
    public String realmGet$company_id();
    public String realmGet$source_delivery_number();
    public String realmGet$source_parent_id();
    public String realmGet$notice_date();

    /**
     * Setters follow the getters in the same order, and each takes exactly the type its getter
     * returns, including double for the three price fields.
     */
    public void realmSet$source_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$product_id(String value);
    public void realmSet$product_name(String value);
    public void realmSet$serial_number(String value);
    public void realmSet$part_id(String value);
    public void realmSet$part_name(String value);
    public void realmSet$location(String value);
    public void realmSet$unit_price(double value);
    public void realmSet$amount(double value);
    public void realmSet$subtotal(double value);
    public void realmSet$area_type_id(String value);
    public void realmSet$work_phone(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$ext(String value);
    public void realmSet$address(String value);
    public void realmSet$remark(String value);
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
    public void realmSet$account_type_id(String value);
    public void realmSet$company_id(String value);
    public void realmSet$source_delivery_number(String value);
    public void realmSet$source_parent_id(String value);
    public void realmSet$notice_date(String value);
}
