package com.sellelia.skyFamily.model;

import java.util.Date;

/**
 * The time span of a calendar entry as the week view draws it. all_day is 1 for an all-day entry.
 */
public class CalendarDateModel {
    long all_day;
    Date from_time;
    Date to_time;

    public CalendarDateModel(long all_day, Date from_time, Date to_time) {
        this.all_day = all_day;
        this.from_time = from_time;
        this.to_time = to_time;
    }

    public long getAll_day() {
        return all_day;
    }

    public Date getFrom_time() {
        return from_time;
    }

    public Date getTo_time() {
        return to_time;
    }
}
