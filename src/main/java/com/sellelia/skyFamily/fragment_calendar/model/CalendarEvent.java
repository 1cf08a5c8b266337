/*
 * Models one calendar event as id and name fields for its creator, company, contact, work nature
 * and group, plus invited user ids and nested repeat and date objects. It implements Parcelable by
 * writing the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. Because CalendarRepeat and CalendarDate are not Parcelable, a parcel round trip leaves
 * repeat and date null. Equality and hashing use only the id, and DateSort orders events by start
 * time.
 */
package com.sellelia.skyFamily.fragment_calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;

public class CalendarEvent implements  Parcelable{


    /**
     * These are boxed Longs, but getId, getGroup and writeToParcel unbox them to long. Every one
     * must be non-null before those calls are made or the event is parcelled.
     */
    Long id,creator_id,company_id,contact_id,work_nature_id,group;
    String user_name,company_name,contact_name,work_nature_name,work_logs,subject,note,group_name,group_color_code;

    ArrayList<Long>  invited;

    CalendarRepeat repeat;
    CalendarDate date;

    public ArrayList<Long> getInvited() {
        return invited;
    }

    public long getId() {
        return id;
    }

    public CalendarRepeat getRepeat() {
        return repeat;
    }

    public CalendarDate getDate() {
        return date;
    }

    public Long getCreator_id() {
        return creator_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public Long getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public Long getContact_id() {
        return contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public Long getWork_nature_id() {
        return work_nature_id;
    }

    public String getWork_nature_name() {
        return work_nature_name;
    }

    public String getWork_logs() {
        return work_logs;
    }

    public String getSubject() {
        return subject;
    }

    public String getNote() {
        return note;
    }

    public long getGroup() {
        return group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_color_code() {
        return group_color_code;
    }



    /**
     * Events with no start time sort first. For example, starts of null, 9:00 and 8:00 sort as
     * null, 8:00, 9:00. Each event's getDate() must be non-null, which does not hold for events
     * rebuilt from a Parcel.
     */
    public static class DateSort implements Comparator<CalendarEvent> {
        @Override
        public int compare(CalendarEvent calendarEvent, CalendarEvent t1) {
            if (calendarEvent.getDate().getFrom_time()==null&&t1.getDate().getFrom_time()==null){
                return 0;
            }else if (calendarEvent.getDate().getFrom_time()==null){
                return -1;
            }else if (t1.getDate().getFrom_time()==null){
                return 1;
            }else
            return calendarEvent.getDate().getFrom_time().compareTo(t1.getDate().getFrom_time());
        }
    }
    /**
     * Two events are equal when their ids match, whatever their other fields hold. Both ids must
     * be non-null because getId unboxes them.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj!=null&&obj instanceof CalendarEvent){
            if (getId()==((CalendarEvent) obj).getId()){
                return true;
            }
        }
       return false;
    }

    /**
     * Uses the id's hash so that hashCode agrees with id-based equals. The identity hash is used
     * only while id is null.
     */
    @Override
    public int hashCode() {
        return id == null ? super.hashCode() : id.hashCode();
    }

    public static final Creator<CalendarEvent> CREATOR = new Creator<CalendarEvent>() {
        @Override
        public CalendarEvent createFromParcel(Parcel in) {
            return new CalendarEvent(in);
        }

        @Override
        public CalendarEvent[] newArray(int size) {
            return new CalendarEvent[size];
        }
    };

    public CalendarEvent() {

    }

    /**
     * Each read must line up with the matching write in writeToParcel, in the same order. Adding
     * or reordering a field on one side only shifts every later value.
     */
    protected CalendarEvent(Parcel in) {
        this.id=in.readLong();
        // The two null slots written by writeToParcel read back as null, so repeat and date are
        // always null after unparceling.
        this.repeat=(CalendarRepeat) in.readParcelable(CalendarRepeat.class.getClassLoader());
        this.date=(CalendarDate) in.readParcelable(CalendarDate.class.getClassLoader());
        this.creator_id=in.readLong();
        this.user_name=in.readString();
        this.company_id=in.readLong();
        this.company_name=in.readString();
        this.contact_id=in.readLong();
        this.contact_name=in.readString();
        this.work_nature_id=in.readLong();
        this.work_nature_name=in.readString();
        // Reads the list written by writeList. A null invited list is written and read back as
        // null rather than as an empty list.
        this.invited=in.readArrayList(Long.class.getClassLoader());
        this.work_logs=in.readString();
        this.subject=in.readString();
        this.note=in.readString();
        this.group=in.readLong();
        this.group_name=in.readString();
        this.group_color_code=in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The write order here defines the parcel layout that the Parcel constructor reads, field
        // for field.
        parcel.writeLong(id);
        // repeat and date are not Parcelable; write empty slots so the reader stays aligned
        parcel.writeParcelable(null, i);
        parcel.writeParcelable(null, i);
        parcel.writeLong(creator_id);
        parcel.writeString(user_name);
        parcel.writeLong(company_id);
        parcel.writeString(company_name);
        parcel.writeLong(contact_id);
        parcel.writeString(contact_name);
        parcel.writeLong(work_nature_id);
        parcel.writeString(work_nature_name);
        parcel.writeList(invited);
        parcel.writeString(work_logs);
        parcel.writeString(subject);
        parcel.writeString(note);
        parcel.writeLong(group);
        parcel.writeString(group_name);
        parcel.writeString(group_color_code);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
