/*
 * Stores a calendar event as a Realm object keyed by id. It embeds a repeat rule and a date, keeps
 * company, contact, work-nature and group references as ids plus display names, and holds a list
 * of invited ids. Static helpers query a Realm: one lists events not flagged for deletion, and
 * others fetch a single event by id, either live or as a detached copy. The object also travels
 * between Android components through Parcel, with the write and read steps kept in matching order.
 * A nested comparator orders events by start time.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Comparator;

public class CalendarEvent extends RealmObject implements Parcelable {
    @PrimaryKey
    Long id;
    CalendarRepeat repeat;
    CalendarDate date;
    Long creator_id;
    String user_name;
    Long company_id;
    String company_name;
    Long contact_id;
    String contact_name;
    Long work_nature_id;
    String work_nature_name;
    /**
     * Invited ids are held as RealmLong wrappers, and the parcel code converts them to and from
     * plain Long values.
     */
    RealmList<RealmLong> invited;
    String work_logs;
    String subject;
    String note;
    /**
     * Not written to the parcel, so an event rebuilt from a Parcel has a null token.
     */
    String deleteToken;

    Long group;
    String group_name;
    String group_color_code;

    /**
     * getAllAsync skips events where this is true. It is not parceled, so an event rebuilt from a
     * Parcel reads false.
     */
    boolean isRequestDelete;

    public CalendarEvent() {
    }

    //-- instanced method
    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }


    //-- static method

    public static RealmResults<CalendarEvent> getAllAsync(Realm realm) {
        // Loads in the background and returns live results that start empty and fill in when
        // loading ends. Events with isRequestDelete set to true are left out.
        return realm.where(CalendarEvent.class)
                .equalTo("isRequestDelete", false)
                .findAllAsync();
    }

    public static CalendarEvent getUnManagedEvent(Realm realm, long id) {
        // copyFromRealm gives a copy detached from the Realm, so edits to it are not saved and it
        // stays usable after the Realm closes.
        return realm.copyFromRealm(getCalendarEventById(realm, id));
    }

    public static CalendarEvent getCalendarEventById(Realm realm, long id) {
        // findFirst returns null when no event has this id. Because id is the primary key, at most
        // one event matches.
        return realm.where(CalendarEvent.class)
                .equalTo("id", id)
                .findFirst();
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
     * Compares ids only, so two events with the same id are equal even if every other field
     * differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CalendarEvent)) {
            return false;
        }
        return this.getId() == ((CalendarEvent) obj).getId();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    protected CalendarEvent(Parcel in) {
        id = in.readLong();
        repeat = in.readParcelable(CalendarRepeat.class.getClassLoader());
        date = in.readParcelable(CalendarDate.class.getClassLoader());
        // readValue pairs with writeValue, which records a type tag, so a null Long comes back as
        // null rather than zero.
        creator_id = (Long) in.readValue(Long.class.getClassLoader());
        user_name = in.readString();
        company_id = (Long) in.readValue(Long.class.getClassLoader());
        company_name = in.readString();
        contact_id = (Long) in.readValue(Long.class.getClassLoader());
        contact_name = in.readString();
        work_nature_id = (Long) in.readValue(Long.class.getClassLoader());
        work_nature_name = in.readString();
        // Wraps each plain Long from the parcel in a new RealmLong. An empty list gives an empty
        // RealmList.
        invited = new RealmList<>();
        ArrayList<Long> arrayList = in.readArrayList(Long.class.getClassLoader());
        for(Long val: arrayList){
            RealmLong realmLong = new RealmLong(val);
            invited.add(realmLong);
        }
        work_logs = in.readString();
        subject = in.readString();
        note = in.readString();

        group = (Long) in.readValue(Long.class.getClassLoader());
        group_name = in.readString();
        group_color_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeLong, unlike the other Long fields, which use writeValue so that
        // nulls survive.
        dest.writeLong(id);
        dest.writeParcelable(repeat, flags);
        dest.writeParcelable(date, flags);
        dest.writeValue(creator_id);
        dest.writeString(user_name);
        dest.writeValue(company_id);
        dest.writeString(company_name);
        dest.writeValue(contact_id);
        dest.writeString(contact_name);
        dest.writeValue(work_nature_id);
        dest.writeString(work_nature_name);
        // Flattens invited into plain Long values through getVal, matching the readArrayList call
        // in the Parcel constructor.
        ArrayList<Long> arrayList = new ArrayList<Long>();
        for(RealmLong rl : invited){
            arrayList.add(rl.getVal());
        }
        dest.writeList(arrayList);
        dest.writeString(work_logs);
        dest.writeString(subject);
        dest.writeString(note);

        dest.writeValue(group);
        dest.writeString(group_name);
        dest.writeString(group_color_code);
    }

    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Sorts by from_time in ascending order and puts events without a start time first. Two events
     * that both lack one compare as equal.
     */
    public static class DateSort implements Comparator<CalendarEvent> {

        @Override
        public int compare(CalendarEvent o1, CalendarEvent o2) {
            if(o1.getDate().getFrom_time() == null && o2.getDate().getFrom_time() == null){
                return 0;
            }
            // For example, if o1 has no start time and o2 starts at 9:00, this returns -1, so o1
            // sorts before o2.
            if(o1.getDate().getFrom_time() == null){
                return -1;
            }
            if(o2.getDate().getFrom_time() == null){
                return 1;
            }
            return o1.getDate().getFrom_time().compareTo(o2.getDate().getFrom_time());
        }
    }


}
