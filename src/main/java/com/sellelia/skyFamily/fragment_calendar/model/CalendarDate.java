/*
 * Holds an event's start, optional end and all-day flag for the calendar event model.
 */
package com.sellelia.skyFamily.fragment_calendar.model;

import java.util.Date;

public class CalendarDate {
    /**
     * Unboxes all_day, so it may only be called after a non-null value has been set.
     */
    public long getAll_day() {
        return all_day;
    }

    Long all_day;

    public Date getFrom_time() {
        return from_time;
    }

    /**
     * When no end time is set, this returns the start time, so a point event ends where it begins.
     */
    public Date getTo_time() {
        return to_time==null?from_time:to_time;
    }

    Date from_time,to_time;

    public void setAll_day(Long all_day) {
        this.all_day = all_day;
    }

    public void setFrom_time(Date from_time) {
        this.from_time = from_time;
    }

    public void setTo_time(Date to_time) {
        this.to_time = to_time;
    }
}
