/*
 * Stores one name/value pair attached to a media file as a Realm record, along with an identifier
 * for the property and one for the value, and lets it travel between Android components as a
 * Parcelable. The Parcel constructor reads the four strings in the same order writeToParcel writes
 * them, so a new field must be added to both at the same position.
 */
package com.sellelia.skyFamily.realm.model.media_cloud;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class FileProperty extends RealmObject implements Parcelable {

    /**
     * Realm needs a public no-argument constructor to create instances; all four fields start as
     * null here.
     */
    public FileProperty() {
    }

    String properties_id;
    String name;
    String value;
    String value_id;

    public String getProperties_id() {
        return properties_id;
    }

    public void setProperties_id(String properties_id) {
        this.properties_id = properties_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_id() {
        return value_id;
    }

    public void setValue_id(String value_id) {
        this.value_id = value_id;
    }

    protected FileProperty(Parcel in) {
        properties_id = in.readString();
        name = in.readString();
        value = in.readString();
        value_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(properties_id);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(value_id);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Parcelable.Creator<FileProperty> CREATOR = new Parcelable.Creator<FileProperty>() {
        @Override
        public FileProperty createFromParcel(Parcel in) {
            return new FileProperty(in);
        }

        @Override
        public FileProperty[] newArray(int size) {
            return new FileProperty[size];
        }
    };
}
