/*
 * Holds thirteen String fields with getters and no setters, so values get in only from this
 * package or by reflection. It implements Serializable, and every field is a String, so an
 * instance serializes whole. No field is parsed: dates and id lists stay as raw text.
 */
package com.sellelia.skyFamily.model.dashboard;

import java.io.Serializable;

/**
 * One work log behind the sales dashboard, from DASHBOARD_SALES_BEHAVIOR_DETAIL_GET. nature_id may
 * list several comma-separated nature ids. Dates are text in the server's default format.
 */
public class NatureDetail implements Serializable {
    String work_id;
    String nature_id;
    String nature_name;
    String create_time;
    String visit_start_date1;
    String visit_end_date1;
    String department_name;
    String work_owner_name;
    String company_name;
    String contact_name;
    String model_name;
    String content;
    String progress_name;

    public String getWork_id() {
        return work_id;
    }

    /**
     * The whole list comes back as one string, so a caller that needs the single ids has to split
     * on commas itself.
     */
    public String getNature_id() {
        return nature_id;
    }

    public String getNature_name() {
        return nature_name;
    }

    /**
     * Returned as text, not as a Date. Callers parse it themselves if they need a date.
     */
    public String getCreate_time() {
        return create_time;
    }

    public String getVisit_start_date1() {
        return visit_start_date1;
    }

    public String getVisit_end_date1() {
        return visit_end_date1;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getWork_owner_name() {
        return work_owner_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getModel_name() {
        return model_name;
    }

    /**
     * The text is returned as received, with no trimming or length limit.
     */
    public String getContent() {
        return content;
    }

    public String getProgress_name() {
        return progress_name;
    }
}
