/*
 * Describes one part line of a delivery as read-only data: every field is private and has a getter
 * but no setter. The string fields start as empty strings rather than null, while warranty_date
 * starts as null. Because the class is Serializable, a whole instance can be passed through Java
 * serialization.
 */
package com.sellelia.skyFamily.model.delivery_order;

import java.io.Serializable;
import java.util.Date;

public class DeliveryProductDetail implements Serializable {
    /**
     * With no setter and no constructor, these values change only through deserialization or
     * reflection; an instance made with new keeps every string empty.
     */
    private String id = "";
    private String delivery_number = "";
    private String process = "";
    private String part_id = "";
    private String part_name = "";
    private String part_spec = "";
    private String useage = "";
    private String unit = "";
    private String supplier_name = "";
    private String notes = "";
    private String product_id = "";
    private String location = "";
    /**
     * unit_price, units and subtotal are separate strings; subtotal is not computed from the other
     * two here, so the three can disagree.
     */
    private String unit_price = "";
    private String units = "";
    private String subtotal = "";
    private String parent_id = "";
    private String remind_flag = "";
    private String cycle_time = "";
    /**
     * The only non-string field and the only one without a default, so on a fresh instance
     * getWarranty_date returns null while every string getter returns an empty string.
     */
    private Date warranty_date;
    private String serial_number = "";

    public String getId() {
        return id;
    }

    public String getDelivery_number() {
        return delivery_number;
    }

    public String getProcess() {
        return process;
    }

    public String getPart_id() {
        return part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getPart_spec() {
        return part_spec;
    }

    public String getUseage() {
        return useage;
    }

    public String getUnit() {
        return unit;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getNotes() {
        return notes;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getLocation() {
        return location;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getUnits() {
        return units;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getRemind_flag() {
        return remind_flag;
    }

    public String getCycle_time() {
        return cycle_time;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public Date getWarranty_date() {
        return warranty_date;
    }
}
