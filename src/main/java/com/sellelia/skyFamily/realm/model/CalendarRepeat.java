/*
 * Holds an event's repeat rule as a Realm object: a repeat type string and an optional expiry
 * date. The object can also be written to and rebuilt from a Parcel.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.util.Date;

public class CalendarRepeat extends RealmObject implements Parcelable {
    /**
     * Stays null until an expiry date is set.
     */
    Date expire_date;
    String repeat_type;

    public CalendarRepeat() {

    }

    //-- instanced method
    public void setExpire_date(Date expire_date) {
        this.expire_date = expire_date;
    }

    public void setRepeat_type(String repeat_type) {
        this.repeat_type = repeat_type;
    }


    public Date getExpire_date() {
        if (expire_date == null) {
            return null;
        }
        return expire_date;
    }

    public String getRepeat_type() {
        return repeat_type;
    }

    /**
     * Reads in the same order writeToParcel writes. The Date travels as a Serializable, so a null
     * expiry comes back as null.
     */
    protected CalendarRepeat(Parcel in) {
        expire_date = (Date) in.readSerializable();
        repeat_type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(expire_date);
        dest.writeString(repeat_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CalendarRepeat> CREATOR = new Creator<CalendarRepeat>() {
        @Override
        public CalendarRepeat createFromParcel(Parcel in) {
            return new CalendarRepeat(in);
        }

        @Override
        public CalendarRepeat[] newArray(int size) {
            return new CalendarRepeat[size];
        }
    };
}
