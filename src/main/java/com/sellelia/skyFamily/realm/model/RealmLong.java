/*
 * Wraps a nullable Long as a Realm object; getVal unboxes it to a primitive long, so equals
 * compares numeric values, not Long references.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class RealmLong extends RealmObject {
    Long val;

    public RealmLong() {
    }

    public RealmLong(long val) {
        this.val = val;
    }

    public long getVal() {
        return val;
    }

    public void setVal(Long val) {
        this.val = val;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RealmLong) {
            return this.getVal() == ((RealmLong) obj).getVal();
        } else {
            return false;
        }
    }
}
