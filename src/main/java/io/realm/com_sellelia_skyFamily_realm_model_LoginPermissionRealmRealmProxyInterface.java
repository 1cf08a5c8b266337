/*
 * Declares accessor pairs for a set of per-feature permission values, one int field per feature,
 * all named with the skyfamily_ prefix. Examples include dashboard, customers, repair, calendar
 * and report. Each value is read through its realmGet$ method and replaced through its realmSet$
 * method. Adding a feature's value means adding one more getter and setter pair under the same
 * prefix.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface {
    /**
     * The values are ints, not booleans, so they can carry more than two states, and as primitives
     * they are never null. This interface does not define what each number means.
     */
    public int realmGet$skyfamily_dashboard();
    public int realmGet$skyfamily_customers();
    public int realmGet$skyfamily_news();
    public int realmGet$skyfamily_sales_case();
    public int realmGet$skyfamily_repair();
    public int realmGet$skyfamily_worklog();
    public int realmGet$skyfamily_twilio_phone_record();
    public int realmGet$skyfamily_calendar();
    public int realmGet$skyfamily_warehouse();
    public int realmGet$skyfamily_wf_process();
    public int realmGet$skyfamily_media_cloud();
    public int realmGet$skyfamily_delivery_order();
    public int realmGet$skyfamily_products();
    public int realmGet$skyfamily_repair_cost_view();
    public int realmGet$skyfamily_km();
    public int realmGet$skyfamily_part();
    public int realmGet$skyfamily_project();
    public int realmGet$skyfamily_report();
    public int realmGet$skyfamily_repair_close();
    public int realmGet$skyfamily_change_password();
    public int realmGet$skyfamily_repair_copy();
    public int realmGet$skyfamily_product_history();
    public int realmGet$skyfamily_repair_repeat();
    /**
     * skyfamily_3d has a suffix that starts with a digit, yet it is still a valid Java identifier
     * because the prefix comes first.
     */
    public int realmGet$skyfamily_3d();
    public int realmGet$skyfamily_trip();
    /**
     * Each setter takes a plain int, and this interface enforces no range, so any int, including a
     * negative one, can be passed.
     */
    public void realmSet$skyfamily_dashboard(int value);
    public void realmSet$skyfamily_customers(int value);
    public void realmSet$skyfamily_news(int value);
    public void realmSet$skyfamily_sales_case(int value);
    public void realmSet$skyfamily_repair(int value);
    public void realmSet$skyfamily_worklog(int value);
    public void realmSet$skyfamily_twilio_phone_record(int value);
    public void realmSet$skyfamily_calendar(int value);
    public void realmSet$skyfamily_warehouse(int value);
    public void realmSet$skyfamily_wf_process(int value);
    public void realmSet$skyfamily_media_cloud(int value);
    public void realmSet$skyfamily_delivery_order(int value);
    public void realmSet$skyfamily_products(int value);
    public void realmSet$skyfamily_repair_cost_view(int value);
    public void realmSet$skyfamily_km(int value);
    public void realmSet$skyfamily_part(int value);
    public void realmSet$skyfamily_project(int value);
    public void realmSet$skyfamily_report(int value);
    public void realmSet$skyfamily_repair_close(int value);
    public void realmSet$skyfamily_change_password(int value);
    public void realmSet$skyfamily_repair_copy(int value);
    public void realmSet$skyfamily_product_history(int value);
    public void realmSet$skyfamily_repair_repeat(int value);
    public void realmSet$skyfamily_3d(int value);
    public void realmSet$skyfamily_trip(int value);
}
