/*
 * Repair request record holding fifteen string fields: identifiers, status code and name, request
 * date, company, model, area type, serial number, issue description, fix user id and name, and a
 * discussion count. Values are kept exactly as given, with no parsing or validation. Every field
 * has a plain getter and setter.
 */
package com.sellelia.skyFamily.model;

public class RepairSample {

    /**
     * id : repair:3db1c12364d956d3a59f26dd8f6419eb
     * status : AS001
     * status_name : Repair Request
     * request_date : 2018/11/09
     * company_id : 1
     * company_name :
     * model_id :
     * model_name : GO124-LN
     * area_type_name : F1 - Restaurant
     * serial_number : N/A
     * issue_description : test
     * fix_user_id :
     * fix_user_name :
     * repair_id : 8820
     * repair_discuss_count : 0
     */

    String id;
    /**
     * A status code paired with status_name for display; the sample pairs AS001 with a readable
     * name.
     */
    String status;
    String status_name;
    /**
     * A second identifier next to id. The sample shows id as a prefixed string and repair_id as a
     * plain number, so the two are not interchangeable.
     */
    String repair_id;
    /**
     * The count is kept as text, so arithmetic needs parsing first; the sample value is 0.
     */
    String repair_discuss_count;
    /**
     * The request date stays a slash-separated string; nothing here parses it into a date.
     */
    String request_date;
    /**
     * Company and model each carry an id and a name, and the sample shows either part may be
     * empty.
     */
    String company_id;
    String company_name;
    String model_id;
    String model_name;
    /**
     * Per the sample, this may hold a placeholder such as N/A rather than an actual number.
     */
    String serial_number;
    String issue_description;
    /**
     * Fix user id and name are both empty in the sample, so callers should expect blank values.
     */
    String fix_user_id;
    String fix_user_name;
    /**
     * Only the area type's display name is held, with no id, unlike company and model.
     */
    String area_type_name;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public String getRepair_discuss_count() {
        return repair_discuss_count;
    }

    public String getRequest_date() {
        return request_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getIssue_description() {
        return issue_description;
    }

    public String getFix_user_id() {
        return fix_user_id;
    }

    public String getFix_user_name() {
        return fix_user_name;
    }

    public String getArea_type_name() {
        return area_type_name;
    }

    /**
     * The setters accept any value, null included, and apply no checks or trimming.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public void setRepair_discuss_count(String repair_discuss_count) {
        this.repair_discuss_count = repair_discuss_count;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void setIssue_description(String issue_description) {
        this.issue_description = issue_description;
    }

    public void setFix_user_id(String fix_user_id) {
        this.fix_user_id = fix_user_id;
    }

    public void setFix_user_name(String fix_user_name) {
        this.fix_user_name = fix_user_name;
    }

    public void setArea_type_name(String area_type_name) {
        this.area_type_name = area_type_name;
    }


}
