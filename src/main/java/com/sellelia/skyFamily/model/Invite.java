/*
 * Invitation record for a calendar entry that can travel between Android components as a
 * Parcelable. All twelve fields are strings. Start and end times are stored raw and only formatted
 * on the way out, through DateFormat helpers. writeToParcel and the Parcel constructor move the
 * fields in one shared order.
 */
package com.sellelia.skyFamily.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.DateFormat;

public class Invite implements Parcelable {
    String id;
    String calendar_id;
    String invite_user_id;
    String invite_user_name;
    String status;
    String invite_calendar_id;
    String main_id;
    String main_name;
    String subject;
    String all_day;
    /**
     * These hold the raw time text. The getters reformat it on every call instead of keeping a
     * parsed value.
     */
    String start_time;
    String end_time;

    /**
     * Reads in exactly the order writeToParcel writes. Changing the order on one side only shifts
     * every later string into the wrong field.
     */
    protected Invite(Parcel in) {
        id = in.readString();
        calendar_id = in.readString();
        invite_user_id = in.readString();
        invite_user_name = in.readString();
        status = in.readString();
        invite_calendar_id = in.readString();
        main_id = in.readString();
        main_name = in.readString();
        subject = in.readString();
        all_day = in.readString();
        start_time = in.readString();
        end_time = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild an Invite from a Parcel and to allocate typed arrays of
     * it.
     */
    public static final Creator<Invite> CREATOR = new Creator<Invite>() {
        @Override
        public Invite createFromParcel(Parcel in) {
            return new Invite(in);
        }

        @Override
        public Invite[] newArray(int size) {
            return new Invite[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public void setCalendar_id(String calendar_id) {
        this.calendar_id = calendar_id;
    }

    public void setInvite_user_id(String invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public void setInvite_user_name(String invite_user_name) {
        this.invite_user_name = invite_user_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInvite_calendar_id(String invite_calendar_id) {
        this.invite_calendar_id = invite_calendar_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public void setMain_name(String main_name) {
        this.main_name = main_name;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setAll_day(String all_day) {
        this.all_day = all_day;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getId() {
        return id;
    }

    public String getCalendar_id() {
        return calendar_id;
    }

    public String getInvite_user_id() {
        return invite_user_id;
    }

    public String getInvite_user_name() {
        return invite_user_name;
    }

    public String getStatus() {
        return status;
    }

    public String getInvite_calendar_id() {
        return invite_calendar_id;
    }

    public String getMain_id() {
        return main_id;
    }

    public String getMain_name() {
        return main_name;
    }

    public String getSubject() {
        return subject;
    }

    public String getAll_day() {
        return all_day;
    }

    /**
     * Returns DateFormat's rendering, not the stored value, so get and set are not symmetric.
     * After setStart_time(s), getStart_time() returns dateToDateformat(s) rather than s.
     */
    public String getStart_time() {
        return DateFormat.dateToDateformat(start_time);
    }

    public String getEnd_time() {
        return DateFormat.dateToDateformat(end_time);
    }

    /**
     * The Daytime and Hmtime getters pass the same raw start and end strings to other DateFormat
     * helpers. Each time can therefore be shown in several formats without extra state.
     */
    public String getStart_Daytime() {
        return DateFormat.dateToDayformat(start_time);
    }

    public String getEnd_Daytime() {
        return DateFormat.dateToDayformat(end_time);
    }

    public String getStart_Hmtime() {
        return DateFormat.dateToTimeformat(start_time);
    }

    public String getEnd_Hmtime() {
        return DateFormat.dateToTimeformat(end_time);
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw time strings, not the formatted getter results, so a parcel round trip
        // keeps the original values.
        dest.writeString(id);
        dest.writeString(calendar_id);
        dest.writeString(invite_user_id);
        dest.writeString(invite_user_name);
        dest.writeString(status);
        dest.writeString(invite_calendar_id);
        dest.writeString(main_id);
        dest.writeString(main_name);
        dest.writeString(subject);
        dest.writeString(all_day);
        dest.writeString(start_time);
        dest.writeString(end_time);
    }
}
