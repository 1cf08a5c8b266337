/*
 * Holds one repair record as plain strings, with package-private fields read through getters only;
 * there are no setters or constructors, so values arrive only from package code or from a
 * deserializer that writes fields directly by name. Serializable lets a whole record be written
 * out and restored as one object.
 */
package com.sellelia.skyFamily.model.dashboard;

import java.io.Serializable;

/**
 * One repair behind the service dashboard (behavior detail, warranty, delay, single repair).
 * Every value is text, "" when the server leaves it out; dates are in the server's default format.
 */
public class StatusDetail implements Serializable {
    String repair_id = "";
    /**
     * status is the code and status_name its display text, the same pair of fields a dashboard
     * Status carries, so a detail can be grouped under its chart entry by comparing status.
     */
    String status = "";
    String status_name = "";
    String job_number = "";
    String serial_number = "";
    String area_type_id = "";
    String type_id = "";
    String company_name = "";
    String contact_name = "";
    String model_id = "";
    String model_name = "";
    String warranty_type_id = "";
    /**
     * Dates and times stay text; nothing here parses them, so a caller that sorts or reformats
     * them must parse them itself and handle "" for an absent one.
     */
    String request_date = "";
    String service_type_id = "";
    String fix_user_name = "";
    String repair_date = "";
    String start_date = "";
    String arrival_time = "";
    String leave_time = "";
    /**
     * The *_id fields hold keys as text, not numbers; check for "" before parsing, since
     * Integer.parseInt("") throws NumberFormatException.
     */
    String issue_type = "";
    String judge_id = "";
    String issue_description = "";
    String solution_description = "";
    /**
     * price and sub_total_cost are amounts as text; parse them only after checking for "", because
     * Double.parseDouble("") throws.
     */
    String price = "";
    String sub_total_cost = "";
    String satisfaction_id = "";

    public String getRepair_id() {
        return repair_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getJob_number() {
        return job_number;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getArea_type_id() {
        return area_type_id;
    }

    public String getType_id() {
        return type_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getWarranty_type_id() {
        return warranty_type_id;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getService_type_id() {
        return service_type_id;
    }

    public String getFix_user_name() {
        return fix_user_name;
    }

    public String getRepair_date() {
        return repair_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public String getLeave_time() {
        return leave_time;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public String getJudge_id() {
        return judge_id;
    }

    public String getIssue_description() {
        return issue_description;
    }

    public String getSolution_description() {
        return solution_description;
    }

    public String getPrice() {
        return price;
    }

    public String getSub_total_cost() {
        return sub_total_cost;
    }

    public String getSatisfaction_id() {
        return satisfaction_id;
    }
}
