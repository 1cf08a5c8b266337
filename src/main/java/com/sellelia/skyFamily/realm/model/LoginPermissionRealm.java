/*
 * Realm model holding one int per skyfamily feature key, each read back through its own matching
 * getter. It has no primary key, so every stored instance is a separate row.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class LoginPermissionRealm extends RealmObject {
    /**
     * Every field is a public int that defaults to 0 when it is never assigned. Realm names each
     * column after its field, so renaming or removing one changes the schema and needs a
     * migration.
     */
    public int skyfamily_repair;
    public int skyfamily_wf_process;
    public int skyfamily_trip;
    public int skyfamily_worklog;
    public int skyfamily_repair_repeat;
    public int skyfamily_repair_copy;
    public int skyfamily_report;
    public int skyfamily_project;
    public int skyfamily_customers;
    public int skyfamily_media_cloud;
    public int skyfamily_warehouse;
    public int skyfamily_change_password;
    public int skyfamily_dashboard;
    public int skyfamily_part;
    public int skyfamily_news;
    public int skyfamily_3d;
    public int skyfamily_twilio_phone_record;
    public int skyfamily_repair_close;
    public int skyfamily_km;
    public int skyfamily_products;
    public int skyfamily_product_history;
    public int skyfamily_sales_case;
    public int skyfamily_delivery_order;
    public int skyfamily_calendar;
    public int skyfamily_repair_cost_view;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public LoginPermissionRealm() {
    }

    /**
     * Each getter returns its raw int unchanged, and callers decide what the value means.
     */
    public int getSkyfamily_repair() { return skyfamily_repair; }
    public int getSkyfamily_wf_process() { return skyfamily_wf_process; }
    public int getSkyfamily_trip() { return skyfamily_trip; }
    public int getSkyfamily_worklog() { return skyfamily_worklog; }
    public int getSkyfamily_repair_repeat() { return skyfamily_repair_repeat; }
    public int getSkyfamily_repair_copy() { return skyfamily_repair_copy; }
    public int getSkyfamily_report() { return skyfamily_report; }
    public int getSkyfamily_project() { return skyfamily_project; }
    public int getSkyfamily_customers() { return skyfamily_customers; }
    public int getSkyfamily_media_cloud() { return skyfamily_media_cloud; }
    public int getSkyfamily_warehouse() { return skyfamily_warehouse; }
    public int getSkyfamily_change_password() { return skyfamily_change_password; }
    public int getSkyfamily_dashboard() { return skyfamily_dashboard; }
    public int getSkyfamily_part() { return skyfamily_part; }
    public int getSkyfamily_news() { return skyfamily_news; }
    public int getSkyfamily_3d() { return skyfamily_3d; }
    public int getSkyfamily_twilio_phone_record() { return skyfamily_twilio_phone_record; }
    public int getSkyfamily_repair_close() { return skyfamily_repair_close; }
    public int getSkyfamily_km() { return skyfamily_km; }
    public int getSkyfamily_products() { return skyfamily_products; }
    public int getSkyfamily_product_history() { return skyfamily_product_history; }
    public int getSkyfamily_sales_case() { return skyfamily_sales_case; }
    public int getSkyfamily_delivery_order() { return skyfamily_delivery_order; }
    public int getSkyfamily_calendar() { return skyfamily_calendar; }
    public int getSkyfamily_repair_cost_view() { return skyfamily_repair_cost_view; }
}
