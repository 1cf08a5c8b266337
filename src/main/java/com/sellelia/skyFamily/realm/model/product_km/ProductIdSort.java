/*
 * Stores in Realm a string primary key paired with an integer sort value; it has only accessors.
 */
package com.sellelia.skyFamily.realm.model.product_km;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductIdSort extends RealmObject {

    @PrimaryKey
    String id;
    /**
     * Stays 0 until setSort is called.
     */
    int sort;

    public ProductIdSort() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
