/*
 * Groups one fix user's id and name with a count and a list of FixUserData entries, all set and
 * read through plain accessors with no checks.
 */
package com.sellelia.skyFamily.model.dashboard;

import java.util.ArrayList;

public class FixUser {
    String fix_user_id;
    String fix_user_name;
    /**
     * Stored apart from detail and defaults to 0; nothing here keeps it equal to detail.size().
     */
    int total_count;
    ArrayList<FixUserData> detail;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getFix_user_id() {
        return fix_user_id;
    }

    public void setFix_user_id(String fix_user_id) {
        this.fix_user_id = fix_user_id;
    }

    public String getFix_user_name() {
        return fix_user_name;
    }

    public void setFix_user_name(String fix_user_name) {
        this.fix_user_name = fix_user_name;
    }

    /**
     * Returns the held list itself, so a caller's changes show up in this object; null until
     * setDetail runs.
     */
    public ArrayList<FixUserData> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<FixUserData> detail) {
        this.detail = detail;
    }
}
