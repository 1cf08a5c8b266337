/*
 * Holds one entry of today's list. The id, time and subject fields are set only by the
 * constructor. The four display and attendance fields (display_date, display_time, check_in,
 * arrival_time) also have setters, so they can be changed later without building a new object.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_hello.model;

public class NoticeTodayItem {
    Long rowid;
    Long calendar_id;
    String start_time;
    String end_time;
    String subject;
    String display_date;
    String display_time;
    String check_in;
    String arrival_time;

    /**
     * The order is rowid, calendar_id, start_time, end_time, subject, display_date, display_time,
     * check_in, arrival_time. All but the first two are Strings, so a swapped pair is not caught
     * by the compiler.
     */
    public NoticeTodayItem(Long rowid, Long calendar_id, String start_time, String end_time, String subject, String display_date, String display_time, String check_in, String arrival_time) {
        this.rowid = rowid;
        this.calendar_id = calendar_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.subject = subject;
        this.display_date = display_date;
        this.display_time = display_time;
        this.check_in = check_in;
        this.arrival_time = arrival_time;
    }

    public Long getRowid() {
        return rowid;
    }

    public Long getCalendar_id() {
        return calendar_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSubject() {
        return subject;
    }

    public String getDisplay_date() {
        return display_date;
    }

    public String getDisplay_time() {
        return display_time;
    }

    /**
     * Only these four setters exist. The values they change are separate from start_time and
     * end_time, and nothing here keeps the two in step.
     */
    public void setDisplay_date(String display_date) {
        this.display_date = display_date;
    }

    public void setDisplay_time(String display_time) {
        this.display_time = display_time;
    }

    public String getCheck_in() {
        return check_in;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }
}
