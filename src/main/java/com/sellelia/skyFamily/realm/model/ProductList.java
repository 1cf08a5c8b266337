/*
 * Holds one product entry with its id, name and path id list as a Realm object that can also be
 * passed as a Parcelable. It has no query or update helpers of its own. Only product_id and
 * path_id_list travel through a Parcel, so product_name is null on an object rebuilt from one.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.strMethod;

import io.realm.RealmObject;

public class ProductList extends RealmObject implements Parcelable {

    String path_id_list;
    String product_id;
    String product_name;

    public ProductList(){}

    public ProductList(String product_id, String path_id_list) {
        this.product_id = product_id;
        this.path_id_list = path_id_list;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setPath_id_list(String path_id_list){

        this.path_id_list = path_id_list;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        // The raw value passes through strMethod.isNull before it is returned, rather than being
        // returned directly.
        return strMethod.isNull(product_name);
    }

    public String getPath_id_list() {
        return path_id_list;
    }

    /* Parcelable */
    protected ProductList(Parcel in) {
        // Reads the two fields in the same order writeToParcel writes them; product_name is not
        // read, so it stays null.
        product_id = in.readString();
        path_id_list = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(product_id);
        dest.writeString(path_id_list);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProductList> CREATOR = new Parcelable.Creator<ProductList>() {
        @Override
        public ProductList createFromParcel(Parcel in) {
            return new ProductList(in);
        }

        @Override
        public ProductList[] newArray(int size) {
            return new ProductList[size];
        }
    };
}
