/*
 * Carries one customer record as 32 string values, each written by its own setter and read back
 * unchanged by its matching getter. No method checks, trims, converts or defaults a value. Every
 * field therefore stays null until its setter runs, and a getter returns whatever was last stored,
 * null included. Dates, times, ids and numeric-looking values are all kept as text, so any parsing
 * is left to the caller.
 */
package com.sellelia.skyFamily.model.customer_info;

/**
 * A plain mutable holder with only the implicit no-argument constructor, so a new instance starts
 * with every field null and is filled piecemeal through the setters.
 */
public class CustomerInfoList {
    /**
     * Fields are package-private, so classes in the same package can read or overwrite them
     * directly and skip the setters; the setters add no logic, so the result is the same either
     * way.
     */
    String company_id;
    String company_name;
    String service_email;
    String industry_id;
    String industry_name;
    String trade_id;
    String trade_name;
    String tel;
    String address;
    String tax_number;
    String fax;
    String president;
    String notes;
    String erp_company_id;
    String company_sname;
    String company_ename;
    /**
     * Held as a string, not a number: nothing here checks that magnification, service_charge or
     * sales_charge parse, so a caller doing arithmetic must handle null and non-numeric text
     * itself.
     */
    String magnification;
    String service_charge;
    String source;
    String level;
    String sales_charge;
    String customer_permission;
    String logo_path;
    /**
     * create_time, birthday and read_time are raw strings with no date parsing; their format is
     * whatever the setter was given, and comparing them as strings orders them by time only if
     * every value uses the same fixed-width, year-first format.
     */
    String create_time;
    String account_type_id;
    String alert_status;
    /**
     * These person-level values share one flat record with the company values above; nothing here
     * ties the two sets together, so one instance simply carries both side by side.
     */
    String email;
    String mobile_phone;
    String birthday;
    String sex_id;
    String user_id;
    String read_time;

    /**
     * Each setter overwrites only its own field with the argument as given, null or empty
     * included, so setters can run in any order and any number of times, with the last call
     * winning.
     */
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setService_email(String service_email) {
        this.service_email = service_email;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setPresident(String president) {
        this.president = president;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setErp_company_id(String erp_company_id) {
        this.erp_company_id = erp_company_id;
    }

    public void setCompany_sname(String company_sname) {
        this.company_sname = company_sname;
    }

    public void setCompany_ename(String company_ename) {
        this.company_ename = company_ename;
    }

    public void setMagnification(String magnification) {
        this.magnification = magnification;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSales_charge(String sales_charge) {
        this.sales_charge = sales_charge;
    }

    public void setCustomer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    public void setAlert_status(String alert_status) {
        this.alert_status = alert_status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex_id(String sex_id) {
        this.sex_id = sex_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    /**
     * Each getter returns the stored reference directly; a field whose setter was never called
     * comes back null, so callers that display or compare values must check for null first.
     */
    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getService_email() {
        return service_email;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getTax_number() {
        return tax_number;
    }

    public String getFax() {
        return fax;
    }

    public String getPresident() {
        return president;
    }

    public String getNotes() {
        return notes;
    }

    public String getErp_company_id() {
        return erp_company_id;
    }

    public String getCompany_sname() {
        return company_sname;
    }

    public String getCompany_ename() {
        return company_ename;
    }

    public String getMagnification() {
        return magnification;
    }

    public String getService_charge() {
        return service_charge;
    }

    public String getSource() {
        return source;
    }

    public String getLevel() {
        return level;
    }

    public String getSales_charge() {
        return sales_charge;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public String getAlert_status() {
        return alert_status;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex_id() {
        return sex_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRead_time() {
        return read_time;
    }
}
