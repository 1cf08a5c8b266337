/*
 * Holder for one invited user's id, name and status, with plain getters and setters. The sample
 * above shows status as a numeric code carried as a string.
 */
package com.sellelia.skyFamily.model;

public class InviteUser {
    /**
     * invite_user_id :
     * invite_user_name :
     * status : 11
     */

    String invite_user_id;
    String invite_user_name;
    String status;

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
}
