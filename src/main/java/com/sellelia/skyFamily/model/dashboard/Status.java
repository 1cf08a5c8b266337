package com.sellelia.skyFamily.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Repair count of one status on the service dashboard. count is text holding an integer.
 * Parcelable so the chart can keep its list across recreation.
 */
public class Status implements Parcelable {
    String status;
    String status_name;
    String count;

    public Status() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected Status(Parcel in) {
        status = in.readString();
        status_name = in.readString();
        count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(status_name);
        dest.writeString(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
