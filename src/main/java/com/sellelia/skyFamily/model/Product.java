/*
 * Plain product holder with an id, name, item flag, competing product text and an image list.
 * clone fills it from a RealmProduct.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import io.realm.RealmList;

public class Product {
    String id;
    String name;
    String item_flag;
    String competing_product;

    /**
     * Typed as a RealmList of SaleSkyFile, the same list type that RealmProduct's getImages
     * returns.
     */
    RealmList<SaleSkyFile> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItem_flag() {
        return item_flag;
    }

    public void setItem_flag(String item_flag) {
        this.item_flag = item_flag;
    }

    public String getCompeting_product() {
        return competing_product;
    }

    public void setCompeting_product(String competing_product) {
        this.competing_product = competing_product;
    }



    public RealmList<SaleSkyFile> getImages() {
        return images;
    }

    public void setImages(RealmList<SaleSkyFile> images) {
        this.images = images;
    }

    /**
     * Overwrites all five fields from the record; a null argument throws NullPointerException.
     */
    public void clone(RealmProduct product) {

        this.setId(product.getId());
        this.setName(product.getName());
        this.setItem_flag(product.getItem_flag());
        this.setCompeting_product(product.getCompeting_product());
        // Stores whatever list getImages returns without copying it here, so this object and that
        // list reference the same instance.
        this.setImages(product.getImages());
    }
}
