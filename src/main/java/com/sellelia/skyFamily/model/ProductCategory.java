package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.RealmCategory;

/**
 * Plain copy of a RealmCategory, so Gson can write it outside Realm.
 */
public class ProductCategory {
    String category_id;
    String category_name;
    String competing_brand;

    /**
     * Overwrites this instance in place from the argument.
     */
    public void clone(RealmCategory category) {
        this.category_id = category.getCategory_id();
        this.category_name = category.getCategory_name();
        this.competing_brand = category.getCompeting_brand();
    }
}
