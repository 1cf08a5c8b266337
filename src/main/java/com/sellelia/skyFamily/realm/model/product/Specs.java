/*
 * Realm record of one product specification held as name, unit and value text, with a parent_name
 * set from outside; the static delete passes the Specs class and the given Realm to
 * RealmFunction.delete.
 */
package com.sellelia.skyFamily.realm.model.product;

import com.sellelia.skyFamily.realm.RealmFunction;

import io.realm.Realm;
import io.realm.RealmObject;

public class Specs extends RealmObject {
    String name;
    String unit;
    String value;
    String parent_name;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public static void delete(Realm realm){
        RealmFunction.delete(realm,Specs.class);
    }
}
