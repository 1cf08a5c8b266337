/*
 * Holds two id strings and a product name as a Realm object that can also pass between Android
 * components as a Parcelable. It declares no primary key, so Realm allows duplicate rows.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Product extends RealmObject implements Parcelable {
    String id;
    String product_id;
    String product_name;

    public Product() {
    }

    public Product(String id, String product_id, String product_name) {
        this.id = id;
        this.product_id = product_id;
        this.product_name = product_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other shifts values into the wrong fields.
     */
    protected Product(Parcel in) {
        id = in.readString();
        product_id = in.readString();
        product_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(product_id);
        dest.writeString(product_name);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; the objects it returns are
     * plain, unmanaged ones not tied to any Realm.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
