/*
 * Holds a nature id, name and count as strings and implements Parcelable, so instances can be
 * passed in Android Bundles and Intents. Equality depends on the id alone. The parcel constructor
 * reads the three strings back in the same order that writeToParcel writes them.
 */
package com.sellelia.skyFamily.model.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public class Nature implements Parcelable {
    String nature_id;
    String nature_name;
    String count;

    public String getNature_id() {
        return nature_id;
    }

    public void setNature_id(String nature_id) {
        this.nature_id = nature_id;
    }

    public String getNature_name() {
        return nature_name;
    }

    public void setNature_name(String nature_name) {
        this.nature_name = nature_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        // Instances with the same nature_id are equal even if name or count differ; the receiver's
        // nature_id must be non-null or this throws NullPointerException.
        if (obj instanceof Nature) {
            Nature nature = (Nature) obj;
            return nature_id.equals(nature.getNature_id());
        }
        return false;
    }

    public Nature() {
    }

    /**
     * The read order must match writeToParcel exactly, because Parcel values carry no keys;
     * swapping two reads would put the name into the id field.
     */
    protected Nature(Parcel in) {
        nature_id = in.readString();
        nature_name = in.readString();
        count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nature_id);
        dest.writeString(nature_name);
        dest.writeString(count);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate arrays
     * of them.
     */
    public static final Creator<Nature> CREATOR = new Creator<Nature>() {
        @Override
        public Nature createFromParcel(Parcel in) {
            return new Nature(in);
        }

        @Override
        public Nature[] newArray(int size) {
            return new Nature[size];
        }
    };

}
