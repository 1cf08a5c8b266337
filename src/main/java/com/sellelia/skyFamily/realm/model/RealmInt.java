/*
 * Wraps one int value as a Realm-stored object; equals treats any two RealmInt instances holding
 * the same number as equal, whatever their identity.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class RealmInt extends RealmObject {
    int val;

    public RealmInt() {
    }

    public RealmInt(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof RealmInt) {
            return this.val == ((RealmInt) obj).getVal();
        } else {
            return false;
        }
    }
}
