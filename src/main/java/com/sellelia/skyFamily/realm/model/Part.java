package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * One part line of a repair (Repair/RepairLocal parts_list). Every field is text, as the server
 * sends it. It has no primary key: a part typed in by hand has no id yet, and the same part may
 * appear on several repairs.
 */
public class Part extends RealmObject implements Parcelable {
    String id;
    String part_id;
    String part_name;
    String part_spec;
    String amount;
    String unit_price;
    String subtotal;
    String remark;
    String location_id;
    String location_name;
    String purpose;

    public Part() {
    }

    /**
     * Used by the positional RealmList adapter in SkyGsonUtils: its eleven values are this part's
     * eleven fields, in the order they are declared here.
     */
    public Part(String id, String part_id, String part_name, String part_spec, String amount,
                String unit_price, String subtotal, String remark, String location_id,
                String location_name, String purpose) {
        this.id = id;
        this.part_id = part_id;
        this.part_name = part_name;
        this.part_spec = part_spec;
        this.amount = amount;
        this.unit_price = unit_price;
        this.subtotal = subtotal;
        this.remark = remark;
        this.location_id = location_id;
        this.location_name = location_name;
        this.purpose = purpose;
    }

    public String getId() {
        return id;
    }

    public String getPart_id() {
        return part_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public String getPart_name() {
        return part_name;
    }

    public String getPart_spec() {
        return part_spec;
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

    public String getLocation_id() {
        return location_id;
    }

    public String getPurpose() {
        return purpose;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Part(Parcel in) {
        id = in.readString();
        part_id = in.readString();
        part_name = in.readString();
        part_spec = in.readString();
        amount = in.readString();
        unit_price = in.readString();
        subtotal = in.readString();
        remark = in.readString();
        location_id = in.readString();
        location_name = in.readString();
        purpose = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(part_id);
        dest.writeString(part_name);
        dest.writeString(part_spec);
        dest.writeString(amount);
        dest.writeString(unit_price);
        dest.writeString(subtotal);
        dest.writeString(remark);
        dest.writeString(location_id);
        dest.writeString(location_name);
        dest.writeString(purpose);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Part> CREATOR = new Creator<Part>() {
        @Override
        public Part createFromParcel(Parcel in) {
            return new Part(in);
        }

        @Override
        public Part[] newArray(int size) {
            return new Part[size];
        }
    };
}
