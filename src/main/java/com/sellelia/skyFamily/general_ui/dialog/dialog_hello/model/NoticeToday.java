/*
 * Groups a user's profile strings with a list of today's items. It has no constructor or setters,
 * so every field stays null unless code in the same package assigns it.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model;

import java.util.ArrayList;

public class NoticeToday {
    String user_id;
    String user_name;
    String job_title;
    String user_group;
    String group_name;

    ArrayList<NoticeTodayItem> list;

    // getter
    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getUser_group() {
        return user_group;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object.
     */
    public ArrayList<NoticeTodayItem> getNoticeList() {
        return list;
    }
}
