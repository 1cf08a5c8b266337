/*
 * A time range for calendar entries, stored as a linked Realm object and able to pass between
 * Android components as a Parcel. The all-day flag defaults to 1. The Parcel form is the flag as a
 * long followed by two Serializable Dates, and the reading constructor takes them back in that
 * same order.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.util.Date;

public class CalendarDate extends RealmObject implements Parcelable{
    /**
     * Unboxes the Long field, so a null all_day throws NullPointerException.
     */
    public long getAll_day() {
        return all_day;
    }

    public Date getFrom_time() {
        return from_time;
    }

    public Date getTo_time() {
        // A missing end time falls back to the start time, which turns the range into a single
        // instant.
        return to_time==null? from_time: to_time;
    }

    Long all_day;
    Date from_time, to_time;

    public CalendarDate(){
        all_day = 1L;
    }

    public void setAll_day(Long all_day) {
        this.all_day = all_day;
    }

    public void setFrom_time(Date from_time) {
        this.from_time = from_time;
    }

    public void setTo_time(Date to_time) {
        this.to_time = to_time;
    }

    protected CalendarDate(Parcel in) {
        all_day = 1L;
        // The read order must match writeToParcel exactly: long, then from_time, then to_time.
        all_day = in.readLong();
        from_time = (Date) in.readSerializable();
        to_time = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes all_day, so a null flag throws NullPointerException here.
        dest.writeLong(all_day);
        dest.writeSerializable(from_time);
        dest.writeSerializable(to_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CalendarDate> CREATOR = new Creator<CalendarDate>() {
        @Override
        public CalendarDate createFromParcel(Parcel in) {
            return new CalendarDate(in);
        }

        @Override
        public CalendarDate[] newArray(int size) {
            return new CalendarDate[size];
        }
    };
}
