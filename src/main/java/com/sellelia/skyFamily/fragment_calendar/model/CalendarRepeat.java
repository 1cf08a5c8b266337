/*
 * Holds a repeat rule's type string and expiry date. It is not Parcelable, so CalendarEvent writes
 * null in its place and the rule is lost in a parcel round trip.
 */
package com.sellelia.skyFamily.fragment_calendar.model;

import java.util.Date;

public class CalendarRepeat {

    public Date getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(Date expire_date) {
        this.expire_date = expire_date;
    }

    public String getRepeat_type() {
        return repeat_type;
    }

    public void setRepeat_type(String repeat_type) {
        this.repeat_type = repeat_type;
    }

    Date expire_date;
    String repeat_type;
}
