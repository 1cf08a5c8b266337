/*
 * Holds one calendar entry and turns it into a WeekView event: the user name becomes the title,
 * the subject becomes the location, and the group color becomes the background. Start and end
 * times come from the CalendarDateModel, and each falls back to the current time when it is
 * missing.
 */
package com.sellelia.skyFamily.fragment_calendar;

import android.graphics.Color;

import com.alamkanak.weekview.WeekViewDisplayable;
import com.alamkanak.weekview.WeekViewEvent;
import com.sellelia.skyFamily.model.CalendarDateModel;

import java.util.Calendar;

public class CalendarEvent implements WeekViewDisplayable {

    private long id;
    private String user_name;
    private CalendarDateModel date;
    private String subject;
    private String group_color_code;

    public CalendarEvent(long id, String user_name, CalendarDateModel date, String subject, String group_color_code) {
        this.id = id;
        this.user_name = user_name;
        this.date = date;
        this.subject = subject;
        this.group_color_code = group_color_code;
    }

    @Override
    public WeekViewEvent toWeekViewEvent() {
        // group_color_code must be a string that Color.parseColor accepts, such as "#FF8800" or
        // "#80FF8800"; "FF8800" without the # makes it throw IllegalArgumentException.
        WeekViewEvent.Style style = new WeekViewEvent.Style.Builder()
                .setBackgroundColor(Color.parseColor(group_color_code))
                .setTextStrikeThrough(false)
                .build();
        // Both default to now, so an entry with neither from_time nor to_time becomes a
        // zero-length event at the moment of conversion.
        Calendar start=Calendar.getInstance();
        Calendar end=Calendar.getInstance();
        if (date.getFrom_time()!=null)start.setTime(date.getFrom_time());
        if (date.getTo_time()!=null)end.setTime(date.getTo_time());

       // The built event keeps this object as its data. all_day equal to 1 marks an all-day event,
       // and any other value, 0 included, gives a timed one.
       return new WeekViewEvent.Builder<CalendarEvent>(this)
                .setId(id)
                .setTitle(user_name)
                .setStartTime(start)
                .setEndTime(end)
                .setLocation(subject)
                .setAllDay(date.getAll_day() == 1)
                .setStyle(style)
                .build();

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public CalendarDateModel getDate() {
        return date;
    }

    public void setDate(CalendarDateModel date) {
        this.date = date;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGroup_color_code() {
        return group_color_code;
    }

    public void setGroup_color_code(String group_color_code) {
        this.group_color_code = group_color_code;
    }
}
