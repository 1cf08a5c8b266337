/*
 * Declares accessors for a per-customer summary keyed by work_id and company_id. It mixes text
 * fields, a list of ProductList entries, int counters and max_ date values. Counters such as
 * delivery_order_count are primitive ints and cannot be null, whereas the max_ dates are String
 * references.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.ProductList;

public interface com_sellelia_skyFamily_realm_model_Customer360RealmProxyInterface {
    public String realmGet$work_id();
    public String realmGet$company_id();
    public String realmGet$contact_name();
    public String realmGet$customer_address();
    public String realmGet$email();
    public String realmGet$cell_phone();
    public String realmGet$max_update_time();
    public String realmGet$sales_charge();
    /**
     * Product ids and names come as a RealmList of ProductList objects, and the matching setter
     * replaces the whole list at once.
     */
    public RealmList<ProductList> realmGet$product_id_name_list();
    public int realmGet$delivery_order_count();
    /**
     * Each max_ field is a String, so a maximum taken with compareTo orders the values as text.
     * This matches date order only when every value uses the same fixed-width format; for example,
     * "9-1" sorts after "10-1".
     */
    public String realmGet$max_delivery_date();
    public int realmGet$sales_case_count();
    public String realmGet$max_request_date();
    public String realmGet$max_warranty_date();
    public int realmGet$repair_sky_count();
    public String realmGet$max_visit_start_date();
    public int realmGet$work_log_count();
    public void realmSet$work_id(String value);
    public void realmSet$company_id(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$customer_address(String value);
    public void realmSet$email(String value);
    public void realmSet$cell_phone(String value);
    public void realmSet$max_update_time(String value);
    public void realmSet$sales_charge(String value);
    public void realmSet$product_id_name_list(RealmList<ProductList> value);
    public void realmSet$delivery_order_count(int value);
    public void realmSet$max_delivery_date(String value);
    public void realmSet$sales_case_count(int value);
    public void realmSet$max_request_date(String value);
    public void realmSet$max_warranty_date(String value);
    public void realmSet$repair_sky_count(int value);
    public void realmSet$max_visit_start_date(String value);
    public void realmSet$work_log_count(int value);
}
