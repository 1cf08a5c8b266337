package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.FixUser;

/**
 * Plain copy of a FixUser's data fields, so Gson can write it outside Realm.
 */
public class FixUserModel {
    String user_id;
    String user_account;
    String user_name;
    String customer_permission;

    /**
     * Overwrites this instance in place from the argument; deleteToken is not copied.
     */
    public void clone(FixUser fixUser) {
        this.user_id = fixUser.getUser_id();
        this.user_account = fixUser.getUser_account();
        this.user_name = fixUser.getUser_name();
        this.customer_permission = fixUser.getCustomer_permission();
    }
}
