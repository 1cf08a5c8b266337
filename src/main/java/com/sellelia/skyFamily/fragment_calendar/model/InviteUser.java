/*
 * Holds one invited user's id, display name and status as plain strings through simple accessors,
 * with no validation or conversion applied to any value.
 */
package com.sellelia.skyFamily.fragment_calendar.model;

public class InviteUser {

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

    /**
     * The id is kept as a String, while CalendarEvent.invited holds Long ids, so matching the two
     * requires converting one side.
     */
    String invite_user_id;
    String invite_user_name;
    String status;
}
