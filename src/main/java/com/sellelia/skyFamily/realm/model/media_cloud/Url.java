/*
 * Holds the thumbnail path and the full file path of a media file as a Realm object that MediaFile
 * links through its url field. It is Parcelable so it can travel inside a parceled MediaFile, and
 * the Parcel constructor reads the two strings in the order writeToParcel writes them.
 */
package com.sellelia.skyFamily.realm.model.media_cloud;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Url extends RealmObject implements Parcelable {

    /**
     * Realm needs this no-argument constructor; both paths start as null.
     */
    public Url() {
    }

    String thumbnail_path;
    String file_path;

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public void setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    protected Url(Parcel in) {
        thumbnail_path = in.readString();
        file_path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnail_path);
        dest.writeString(file_path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Url> CREATOR = new Parcelable.Creator<Url>() {
        @Override
        public Url createFromParcel(Parcel in) {
            return new Url(in);
        }

        @Override
        public Url[] newArray(int size) {
            return new Url[size];
        }
    };
}
