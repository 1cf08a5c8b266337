package com.sellelia.skyFamily.realm.model;

/**
 * Holds a user id and name of a news item's audience. There are no setters, so the fields are
 * only filled reflectively.
 */
public class RealmNewsDetailUser {

    private String user_id;
    private String user_name;

    public String getUser_id() {
        return user_id;
    }
}
