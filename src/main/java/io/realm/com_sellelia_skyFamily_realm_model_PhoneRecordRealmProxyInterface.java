/*
 * Declares the Realm getter and setter pairs for a phone call record: who called, what the issue
 * was, which staff member it is assigned to, and how it was replied to and closed. Every field,
 * including times, counts and status, is typed as a String, so no date or number parsing happens
 * at this layer. Many fields come as an id paired with a readable name, such as staff, issue type,
 * company, contact, model and needs, and each half is stored separately.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface {
    public String realmGet$account_type_id();
    public String realmGet$assign_staff();
    /**
     * The staff id and the staff name are set through separate methods, so changing one does not
     * update the other.
     */
    public String realmGet$assign_staff_name();
    public String realmGet$assign_time();
    /**
     * call_issue_type and call_issue_type_name form a second id and name pair that callers keep in
     * step themselves.
     */
    public String realmGet$call_issue_type();
    public String realmGet$call_issue_type_name();
    public String realmGet$call_record_id();
    /**
     * call_record_id and call_record_id_8 are distinct fields with their own accessors; setting
     * one leaves the other as it was.
     */
    public String realmGet$call_record_id_8();
    public String realmGet$cell_phone();
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$contact_id();
    public String realmGet$contact_name();
    /**
     * Time values such as create_time, end_time, issue_time and reply_time are plain Strings, so
     * their order follows text comparison unless the caller parses them.
     */
    public String realmGet$create_time();
    public String realmGet$create_user();
    public String realmGet$create_user_id();
    public String realmGet$description();
    public String realmGet$end_time();
    public String realmGet$issue_detail();
    public String realmGet$issue_time();
    public String realmGet$logistic_provider();
    public String realmGet$model_id();
    public String realmGet$model_name();
    public String realmGet$needs_id();
    public String realmGet$needs_id_name();
    public String realmGet$next_end_date();
    public String realmGet$next_start_date();
    /**
     * path_id_list is held as a single String, not a RealmList, so any list structure lives inside
     * that text.
     */
    public String realmGet$path_id_list();
    /**
     * phone_record_count is a String even though it names a count.
     */
    public String realmGet$phone_record_count();
    public String realmGet$pickup();
    public String realmGet$reply_content();
    public String realmGet$reply_time();
    public String realmGet$returned();
    public String realmGet$serial_number();
    public String realmGet$status();
    /**
     * Each setter below matches exactly one getter above, with the same field name and the same
     * String type.
     */
    public void realmSet$account_type_id(String value);
    public void realmSet$assign_staff(String value);
    public void realmSet$assign_staff_name(String value);
    public void realmSet$assign_time(String value);
    public void realmSet$call_issue_type(String value);
    public void realmSet$call_issue_type_name(String value);
    public void realmSet$call_record_id(String value);
    public void realmSet$call_record_id_8(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$create_time(String value);
    public void realmSet$create_user(String value);
    public void realmSet$create_user_id(String value);
    public void realmSet$description(String value);
    public void realmSet$end_time(String value);
    public void realmSet$issue_detail(String value);
    public void realmSet$issue_time(String value);
    public void realmSet$logistic_provider(String value);
    public void realmSet$model_id(String value);
    public void realmSet$model_name(String value);
    public void realmSet$needs_id(String value);
    public void realmSet$needs_id_name(String value);
    public void realmSet$next_end_date(String value);
    public void realmSet$next_start_date(String value);
    public void realmSet$path_id_list(String value);
    public void realmSet$phone_record_count(String value);
    public void realmSet$pickup(String value);
    public void realmSet$reply_content(String value);
    public void realmSet$reply_time(String value);
    public void realmSet$returned(String value);
    public void realmSet$serial_number(String value);
    public void realmSet$status(String value);
}
