/*
 * Realm model for an issue row keyed by id, recording the repair_id it belongs to plus a category
 * string and a type string, and passable as a Parcelable. The Parcel constructor and writeToParcel
 * share one fixed field order.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Issue extends RealmObject implements Parcelable {

    @PrimaryKey
    String id;
    /**
     * Holds the repair id as a plain string, so no Realm link checks that the repair exists.
     */
    String repair_id;
    String issue_category;
    String issue_type;

    public Issue() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public void setIssue_category(String issue_category) {
        this.issue_category = issue_category;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public String getId() {
        return id;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public String getIssue_category() {
        return issue_category;
    }

    public String getIssue_type() {
        return issue_type;
    }

    /**
     * Reads id, repair_id, issue_category and issue_type in that order. A field added to the model
     * must go in at the same position in both this constructor and writeToParcel.
     */
    protected Issue(Parcel in) {
        id = in.readString();
        repair_id = in.readString();
        issue_category = in.readString();
        issue_type = in.readString();
    }

    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(repair_id);
        parcel.writeString(issue_category);
        parcel.writeString(issue_type);
    }
}
