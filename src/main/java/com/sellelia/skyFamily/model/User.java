/*
 * Holds a user id, name and read flag, and can travel inside a Parcel. The nullable id is written
 * as a flag byte followed by the long only when the flag is 1. The reading constructor must read
 * the values in the same order as writeToParcel: flag, id, name, is_read.
 */
package com.sellelia.skyFamily.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user in a news item's read or unread list, as the server sends it inside News.
 */
public class User implements Parcelable {

    Long user_id;
    String user_name;
    String is_read;

    public Long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Only "1" counts as read.
     */
    public boolean getIs_read() {
        // null or any text other than "1", such as "0" or "true", gives false.
        return "1".equals(is_read);
    }

    protected User(Parcel in) {
        // A flag byte of 0x01 means a long follows. Any other byte means no id, so the field
        // becomes null.
        user_id = in.readByte() == 0x01 ? in.readLong() : null;
        user_name = in.readString();
        is_read = in.readString();
    }

    /**
     * Parcelable types need this static CREATOR so Android can rebuild instances from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only the byte 0x00, so the reader must not try to read a long after it.
        if (user_id == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(user_id);
        }
        dest.writeString(user_name);
        dest.writeString(is_read);
    }
}
