package com.sellelia.skyFamily.realm.model;

/**
 * One product line of a warehouse record, read from WAREHOUSE_PRODUCT_LIST_GET and sent back
 * through the warehouse product APIs. It is not stored in Realm. Strings default to "", so a line
 * picked from the part search has an empty id until the server assigns one.
 */
public class WarehouseProduct {
    private String id = "";
    private String warehouse_id = "";
    private String product_id = "";
    private String product_name = "";
    private String spec = "";
    private String location = "";
    private String unit = "";
    private float amount;
    private float unit_price;
    private String notes = "";
    private String supplier_name = "";

    public String getId() {
        return id;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(float unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * Worked out from the current unit price and amount, so it follows every edit of either.
     */
    public float getSubtotal() {
        return unit_price * amount;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }
}
