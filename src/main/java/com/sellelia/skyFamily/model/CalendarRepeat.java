/*
 * Holds a repeat type string and an expire Date with plain getters and setters. There is no
 * validation or default, so both stay null until set.
 */
package com.sellelia.skyFamily.model;

import java.util.Date;

public class CalendarRepeat {


    Date expire_date;
    String repeat_type;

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


}
