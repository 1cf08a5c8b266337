/*
 * Realm model pairing a user_id primary key with a user_name, which can also be passed between
 * Android components as a Parcelable.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Is_Read_Name_List extends RealmObject implements Parcelable {

    @PrimaryKey
    String user_id;
    String user_name;

    public Is_Read_Name_List() {
    }

    public Is_Read_Name_List(String user_id, String user_name) {
        this.user_id = user_id;
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Reads user_id and then user_name, the same order writeToParcel writes them; changing only
     * one side would swap the two values on the receiving end.
     */
    protected Is_Read_Name_List(Parcel in) {
        user_id = in.readString();
        user_name = in.readString();
    }

    /**
     * Android needs this static CREATOR field to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<Is_Read_Name_List> CREATOR = new Creator<Is_Read_Name_List>() {
        @Override
        public Is_Read_Name_List createFromParcel(Parcel in) {
            return new Is_Read_Name_List(in);
        }

        @Override
        public Is_Read_Name_List[] newArray(int size) {
            return new Is_Read_Name_List[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(user_id);
        parcel.writeString(user_name);
    }
}
