/*
 * Wraps a single string so it can be stored in Realm lists, with equality decided by the wrapped
 * value.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class RealmString  extends RealmObject {
    String val;
    public RealmString() {

    }
    public RealmString(String s) {
        val=s;
    }

    public String getVal() {
        return val;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj==null || !(obj instanceof RealmString)){
            return false;
        }
        String other = ((RealmString)obj).getVal();
        // Two wrappers that both hold null are equal.
        return val==null ? other==null : val.equals(other);
    }

}
