/*
 * Holds one product line as a Serializable bean with private fields, getters only and no setters
 * or constructors, so every value stays "" unless something writes the fields directly. Getters
 * hand back the stored strings unchanged.
 */
package com.sellelia.skyFamily.model.delivery_order;

import java.io.Serializable;

/**
 * A product line of a delivery order detail. Numbers and dates are text as the server sends them.
 */
public class DeliveryProduct implements Serializable {
    private String id = "";
    private String product_id = "";
    private String product_name = "";
    private String serial_number = "";
    private String spec = "";
    private String lot_number = "";
    private String amount = "";
    /**
     * amount, unit_price and subtotal are three independent texts; nothing here derives subtotal,
     * so a line with amount "2" and unit_price "150" carries whatever subtotal was sent.
     */
    private String unit_price = "";
    private String subtotal = "";
    private String cycle_time = "";
    /**
     * The warranty date of this line alone, kept apart from the order-level warranty_date in
     * DeliveryDetail.
     */
    private String warranty_date = "";
    private String notes = "";

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getSpec() {
        return spec;
    }

    public String getLot_number() {
        return lot_number;
    }

    public String getAmount() {
        return amount;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getCycle_time() {
        return cycle_time;
    }

    public String getWarranty_date() {
        return warranty_date;
    }

    public String getNotes() {
        return notes;
    }
}
