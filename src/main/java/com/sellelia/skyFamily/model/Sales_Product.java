/*
 * Holds one product line of a sales case as ten strings and lets it travel between Android
 * components as a Parcelable. Values come in through the no-argument constructor and setters, or
 * through the public fields. writeToParcel and the Parcel constructor turn the object into a
 * Parcel and back, and they must handle the fields in the same order, since a Parcel stores values
 * by position, not by name.
 */
package com.sellelia.skyFamily.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Sales_Product  implements Parcelable {
    //id	sales_case_id	product_id	path_id_list	spec
    //unit	amount	unit_price	subtotal	remark

    public String id;
    String sales_case_id;
    public String product_id;
    public String path_id_list;
    String spec;
    String unit;
    public String amount;
    String unit_price;
    String subtotal;
    String remark;

    public Sales_Product(){

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSales_case_id(String sales_case_id) {
        this.sales_case_id = sales_case_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setPath_id_list(String path_id_list) {
        this.path_id_list = path_id_list;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getSales_case_id() {
        return sales_case_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getPath_id_list() {
        return path_id_list;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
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

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        // 0 means no field carries a file descriptor; all ten fields are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sales_case_id);
        dest.writeString(product_id);
        dest.writeString(path_id_list);
        dest.writeString(spec);
        dest.writeString(unit);
        dest.writeString(amount);
        dest.writeString(unit_price);
        dest.writeString(subtotal);
        dest.writeString(remark);
    }


    /**
     * Each readString takes the next value in the order writeToParcel wrote it, so a null written
     * for a field comes back as null in the same field.
     */
    protected Sales_Product(Parcel in){
        id = in.readString();
        sales_case_id = in.readString();
        product_id = in.readString();
        path_id_list = in.readString();
        spec = in.readString();
        unit = in.readString();
        amount = in.readString();
        unit_price = in.readString();
        subtotal = in.readString();
        remark = in.readString();
    }


    /**
     * Android looks up this static CREATOR field by name to rebuild Sales_Product objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<Sales_Product> CREATOR = new Parcelable.Creator<Sales_Product>() {
        @Override
        public Sales_Product createFromParcel(Parcel in) {
            return new Sales_Product(in);
        }

        @Override
        public Sales_Product[] newArray(int size) {
            return new Sales_Product[size];
        }
    };

}
