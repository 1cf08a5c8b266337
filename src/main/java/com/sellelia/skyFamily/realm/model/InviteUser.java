/*
 * Realm model for an invited user, keyed by invite_user_id and holding a name and a status string,
 * that can also travel between Android components as a Parcelable. The Parcel constructor reads
 * the three strings in the order writeToParcel writes them. getDataByName finds a row by name and
 * returns a copy detached from Realm.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InviteUser extends RealmObject implements Parcelable {

    @PrimaryKey
    String invite_user_id;
    String invite_user_name;
    String status;

    public InviteUser() {
    }

    public InviteUser(String id, String name, String status) {
        this.invite_user_id = id;
        this.invite_user_name = name;
        this.status = status;
    }

    /**
     * The field order here must match writeToParcel exactly, because Parcel strings are read back
     * by position.
     */
    protected InviteUser(Parcel in) {
        invite_user_id = in.readString();
        invite_user_name = in.readString();
        status = in.readString();
    }

    public String getInvite_user_id() {
        return invite_user_id;
    }

    public void setInvite_user_id(String invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public String getInvite_user_name() {
        return invite_user_name;
    }

    public void setInvite_user_name(String invite_user_name) {
        this.invite_user_name = invite_user_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invite_user_id);
        dest.writeString(invite_user_name);
        dest.writeString(status);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<InviteUser> CREATOR = new Parcelable.Creator<InviteUser>() {
        @Override
        public InviteUser createFromParcel(Parcel in) {
            return new InviteUser(in);
        }

        @Override
        public InviteUser[] newArray(int size) {
            return new InviteUser[size];
        }
    };

    /**
     * Returns an unmanaged copy from copyFromRealm, so the caller can keep or change it without a
     * transaction or an open Realm. Returns null when no row has that exact name; with duplicate
     * names only the first one found is copied.
     */
    public static InviteUser getDataByName(Realm realm, String invite_user_name) {
        InviteUser inviteUser = realm.where(InviteUser.class).equalTo("invite_user_name", invite_user_name).findFirst();
        if (inviteUser != null)
            return realm.copyFromRealm(inviteUser);
        else return inviteUser;
    }
}
