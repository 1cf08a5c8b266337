/*
 * Pairs a target group's id with its name for an announcement; both fields are read-only here.
 */
package com.sellelia.skyFamily.realm.model;

public class RealmNewsDetailGroup {

    private String group_id;
    private String group_name;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

}
