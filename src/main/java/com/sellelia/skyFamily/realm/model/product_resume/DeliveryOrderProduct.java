/*
 * Stores one product line of a delivery in Realm and exposes its fields through getters only;
 * ProductResumeBasic holds these in delivery_order_product_list.
 */
package com.sellelia.skyFamily.realm.model.product_resume;

import io.realm.RealmObject;

/**
 * There are no setters; the fields are filled when Gson parses the nested product list in
 * ProductResumeBasic.update.
 */
public class DeliveryOrderProduct extends RealmObject {

    String id;
    String delivery_number;
    String product_id;
    String product_name;
    String spec;
    String serial_number;
    String warranty_date;

    public String getId() {
        return id;
    }

    public String getDelivery_number() {
        return delivery_number;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSpec() {
        return spec;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getWarranty_date() {
        return warranty_date;
    }

}
