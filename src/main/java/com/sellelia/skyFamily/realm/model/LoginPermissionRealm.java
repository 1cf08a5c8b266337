package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class LoginPermissionRealm extends RealmObject {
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

    public LoginPermissionRealm() {
    }
}
