package com.sellelia.skyFamily.model.dashboard;

/**
 * A technician's repair count in one month; date is "yyyy-MM".
 */
public class FixUserData {
    String date;
    int count;

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
