/*
 * Carries one customer's company and personal details as fifty strings plus six string arrays
 * (images, pdfs, videos, words, excels, powerpoints), and moves them between Android components as
 * a Parcelable. The public constructor fills only the strings, so the arrays stay null until their
 * setters run. writeToParcel writes the strings and then the arrays, and the Parcel constructor
 * reads them back in exactly that order, which keeps each value in its field. Two getters pass
 * their value through strMethod.isNull; every other getter returns the stored value as is.
 */
package com.sellelia.skyFamily.model.customer_info;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.strMethod;

/**
 * The public constructor takes every string; the Parcel constructor is protected, so code outside
 * this package and its subclasses rebuilds instances from a Parcel only through CREATOR.
 */
public class CustomerInfo implements Parcelable {

    /**
     * Fields are package-private with no initializers, so each is null until a constructor or
     * setter assigns it.
     */
    String company_id;
    String company_cname;
    String company_name;
    String service_email;
    String tax_number;
    /**
     * Identifiers such as zone_id, industry_id and trade_id are stored as strings like every other
     * field here; no numeric parsing or range check happens in this class.
     */
    String zone_id;
    String industry_id;
    String industry_name;
    String trade_id;
    String trade_name;
    String country;
    String city;
    String state;
    String zip;
    String address;
    String tel;
    String tel2;
    String fax;
    String fax2;
    String url;
    String president;
    String capital;
    String notes;
    String erp_company_id;
    /**
     * company_sname and company_ename sit apart from company_cname and company_name in declaration
     * order; that same order is the public constructor's parameter order and the Parcel order, so
     * keep all three aligned when adding fields.
     */
    String company_sname;
    String company_ename;
    String magnification;
    String service_charge;
    String source;
    String level;
    String sales_charge;
    String customer_permission;
    String logo_path;
    String create_time;
    String alert_status;
    String account_type_id;
    String birthday;
    String identify_number;
    String marry_id;
    String sex_id;
    String job_id;
    String service_company;
    String email;
    String hobby_id;
    String exercise_id;
    String annual_id;
    String customer_group_id;
    String mobile_phone;
    /**
     * gps is a single string; this class does not split or parse it.
     */
    String gps;
    /**
     * scale is the last string field and the fiftieth value in both the constructor arguments and
     * the Parcel stream; the arrays come after it.
     */
    String scale;

    /**
     * None of the six arrays is set by the public constructor; only their setters and the Parcel
     * constructor assign them, so a newly built object has all six null.
     */
    String images[];
    String pdfs[];
    String videos[];
    String words[];
    String excels[];
    String powerpoints[];

    /**
     * Rebuilds an object from a Parcel and is reached through CREATOR. Each readString takes the
     * next value in the order writeToParcel wrote it, so the sequence of the fifty reads below
     * must match the fifty writeString calls position for position, or values land in the wrong
     * fields without any error.
     */
    protected CustomerInfo(Parcel in) {
        company_id = in.readString();
        company_cname = in.readString();
        company_name = in.readString();
        service_email = in.readString();
        tax_number = in.readString();
        zone_id = in.readString();
        industry_id = in.readString();
        industry_name = in.readString();
        trade_id = in.readString();
        trade_name = in.readString();
        country = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        address = in.readString();
        tel = in.readString();
        tel2 = in.readString();
        fax = in.readString();
        fax2 = in.readString();
        url = in.readString();
        president = in.readString();
        capital = in.readString();
        notes = in.readString();
        erp_company_id = in.readString();
        company_sname = in.readString();
        company_ename = in.readString();
        magnification = in.readString();
        service_charge = in.readString();
        source = in.readString();
        level = in.readString();
        sales_charge = in.readString();
        customer_permission = in.readString();
        logo_path = in.readString();
        create_time = in.readString();
        alert_status = in.readString();
        account_type_id = in.readString();
        // The personal fields from birthday to mobile_phone share the same parcel sequence as the
        // company fields, read one after another with no markers between them.
        birthday = in.readString();
        identify_number = in.readString();
        marry_id = in.readString();
        sex_id = in.readString();
        job_id = in.readString();
        service_company = in.readString();
        email = in.readString();
        hobby_id = in.readString();
        exercise_id = in.readString();
        annual_id = in.readString();
        customer_group_id = in.readString();
        mobile_phone = in.readString();
        gps = in.readString();
        scale = in.readString();
        // Arrays come after all fifty strings, in the order images, pdfs, videos, words, excels,
        // powerpoints, mirroring writeToParcel. createStringArray returns null when a null array
        // was written, so a null array survives the round trip as null.
        images = in.createStringArray();
        pdfs = in.createStringArray();
        videos = in.createStringArray();
        words = in.createStringArray();
        excels = in.createStringArray();
        powerpoints = in.createStringArray();
    }

    /**
     * Sets the fifty string fields from arguments given in the same order as the field
     * declarations; the six arrays are not parameters, so callers that need them must call
     * setImages, setPdfs and the other array setters afterwards. Arguments are stored as given,
     * null included, with no checks.
     */
    public CustomerInfo(String company_id, String company_cname, String company_name, String service_email, String tax_number, String zone_id, String industry_id, String industry_name, String trade_id, String trade_name, String country, String city, String state, String zip, String address, String tel, String tel2, String fax, String fax2, String url, String president, String capital, String notes, String erp_company_id, String company_sname, String company_ename, String magnification, String service_charge, String source, String level, String sales_charge, String customer_permission, String logo_path, String create_time, String alert_status, String account_type_id, String birthday, String identify_number, String marry_id, String sex_id, String job_id, String service_company, String email, String hobby_id, String exercise_id, String annual_id, String customer_group_id, String mobile_phone, String gps, String scale) {
        // Assignments mirror the parameter list one to one, so swapping two arguments at a call
        // site still compiles, since all are String, but stores each value in the wrong field.
        this.company_id = company_id;
        this.company_cname = company_cname;
        this.company_name = company_name;
        this.service_email = service_email;
        this.tax_number = tax_number;
        this.zone_id = zone_id;
        this.industry_id = industry_id;
        this.industry_name = industry_name;
        this.trade_id = trade_id;
        this.trade_name = trade_name;
        this.country = country;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.address = address;
        this.tel = tel;
        this.tel2 = tel2;
        this.fax = fax;
        this.fax2 = fax2;
        this.url = url;
        this.president = president;
        this.capital = capital;
        this.notes = notes;
        this.erp_company_id = erp_company_id;
        this.company_sname = company_sname;
        this.company_ename = company_ename;
        this.magnification = magnification;
        this.service_charge = service_charge;
        this.source = source;
        this.level = level;
        this.sales_charge = sales_charge;
        this.customer_permission = customer_permission;
        this.logo_path = logo_path;
        this.create_time = create_time;
        this.alert_status = alert_status;
        this.account_type_id = account_type_id;
        this.birthday = birthday;
        this.identify_number = identify_number;
        this.marry_id = marry_id;
        this.sex_id = sex_id;
        this.job_id = job_id;
        this.service_company = service_company;
        this.email = email;
        this.hobby_id = hobby_id;
        this.exercise_id = exercise_id;
        this.annual_id = annual_id;
        this.customer_group_id = customer_group_id;
        this.mobile_phone = mobile_phone;
        this.gps = gps;
        this.scale = scale;
    }

    /**
     * Android looks up this static CREATOR by name to unparcel CustomerInfo objects;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CustomerInfo> CREATOR = new Parcelable.Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel in) {
            return new CustomerInfo(in);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    /**
     * Each setter stores its argument unchanged, null included; none of them checks format or
     * length.
     */
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_cname(String company_cname) {
        this.company_cname = company_cname;
    }

    /**
     * Stores the raw value; strMethod.isNull is applied only when getCompany_name reads it, so the
     * field itself may still hold null.
     */
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setService_email(String service_email) {
        this.service_email = service_email;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFax2(String fax2) {
        this.fax2 = fax2;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPresident(String president) {
        this.president = president;
    }

    public void setCapital(String capital) {
        this.capital = capital;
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

    public void setAlert_status(String alert_status) {
        this.alert_status = alert_status;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdentify_number(String identify_number) {
        this.identify_number = identify_number;
    }

    public void setMarry_id(String marry_id) {
        this.marry_id = marry_id;
    }

    public void setSex_id(String sex_id) {
        this.sex_id = sex_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHobby_id(String hobby_id) {
        this.hobby_id = hobby_id;
    }

    public void setExercise_id(String exercise_id) {
        this.exercise_id = exercise_id;
    }

    public void setAnnual_id(String annual_id) {
        this.annual_id = annual_id;
    }

    public void setCustomer_group_id(String customer_group_id) {
        this.customer_group_id = customer_group_id;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Array setters keep the caller's array reference rather than a copy, so later changes the
     * caller makes to that array's elements show up in this object and in what writeToParcel
     * sends.
     */
    public void setImages(String[] images) {
        this.images = images;
    }

    public void setPdfs(String[] pdfs) {
        this.pdfs = pdfs;
    }

    public void setVideos(String[] videos) {
        this.videos = videos;
    }

    public void setWords(String[] words) {
        this.words = words;
    }

    public void setExcels(String[] excels) {
        this.excels = excels;
    }

    public void setPowerpoints(String[] powerpoints) {
        this.powerpoints = powerpoints;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_cname() {
        return company_cname;
    }

    /**
     * Returns company_name passed through strMethod.isNull, one of only two getters here that do
     * so; the others, such as getCompany_cname, return the raw field and can return null.
     */
    public String getCompany_name() {
        return strMethod.isNull(company_name);
    }

    public String getService_email() {
        return service_email;
    }

    public String getTax_number() {
        return tax_number;
    }

    public String getZone_id() {
        return zone_id;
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

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getTel2() {
        return tel2;
    }

    public String getFax() {
        return fax;
    }

    public String getFax2() {
        return fax2;
    }

    public String getUrl() {
        return url;
    }

    public String getPresident() {
        return president;
    }

    public String getCapital() {
        return capital;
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

    public String getAlert_status() {
        return alert_status;
    }

    public String getAccount_type_id() {
        // Like getCompany_name, this goes through strMethod.isNull rather than returning
        // account_type_id directly; every other string getter returns its field as stored.
        return strMethod.isNull(account_type_id);
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentify_number() {
        return identify_number;
    }

    public String getMarry_id() {
        return marry_id;
    }

    public String getSex_id() {
        return sex_id;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getService_company() {
        return service_company;
    }

    public String getEmail() {
        return email;
    }

    public String getHobby_id() {
        return hobby_id;
    }

    public String getExercise_id() {
        return exercise_id;
    }

    public String getAnnual_id() {
        return annual_id;
    }

    public String getCustomer_group_id() {
        return customer_group_id;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getGps() {
        return gps;
    }

    public String getScale() {
        return scale;
    }

    /**
     * Array getters return the stored array itself, not a copy, so writing into its elements
     * changes this object; the result is null when no array was set.
     */
    public String[] getImages() {
        return images;
    }

    public String[] getPdfs() {
        return pdfs;
    }

    public String[] getVideos() {
        return videos;
    }

    public String[] getWords() {
        return words;
    }

    public String[] getExcels() {
        return excels;
    }

    public String[] getPowerpoints() {
        return powerpoints;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor; every field is a string or a string array.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: company_id first through scale
        // fiftieth, each by writeString, which accepts null. A new field must be added at the same
        // position here and in the Parcel constructor, otherwise every later field is read shifted
        // by one.
        dest.writeString(company_id);
        dest.writeString(company_cname);
        // company_name and account_type_id are written from the fields, not through their getters,
        // so the Parcel carries the stored values rather than what strMethod.isNull gives.
        dest.writeString(company_name);
        dest.writeString(service_email);
        dest.writeString(tax_number);
        dest.writeString(zone_id);
        dest.writeString(industry_id);
        dest.writeString(industry_name);
        dest.writeString(trade_id);
        dest.writeString(trade_name);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(address);
        dest.writeString(tel);
        dest.writeString(tel2);
        dest.writeString(fax);
        dest.writeString(fax2);
        dest.writeString(url);
        dest.writeString(president);
        dest.writeString(capital);
        dest.writeString(notes);
        dest.writeString(erp_company_id);
        dest.writeString(company_sname);
        dest.writeString(company_ename);
        dest.writeString(magnification);
        dest.writeString(service_charge);
        dest.writeString(source);
        dest.writeString(level);
        dest.writeString(sales_charge);
        dest.writeString(customer_permission);
        dest.writeString(logo_path);
        dest.writeString(create_time);
        dest.writeString(alert_status);
        dest.writeString(account_type_id);
        dest.writeString(birthday);
        dest.writeString(identify_number);
        dest.writeString(marry_id);
        dest.writeString(sex_id);
        dest.writeString(job_id);
        dest.writeString(service_company);
        dest.writeString(email);
        dest.writeString(hobby_id);
        dest.writeString(exercise_id);
        dest.writeString(annual_id);
        dest.writeString(customer_group_id);
        dest.writeString(mobile_phone);
        dest.writeString(gps);
        // scale closes the string section; the reader expects the first array right after it.
        dest.writeString(scale);
        // Arrays follow the strings, in the same six-step order the Parcel constructor reads them;
        // writeStringArray also accepts null, which the reading side turns back into null.
        dest.writeStringArray(images);
        dest.writeStringArray(pdfs);
        dest.writeStringArray(videos);
        dest.writeStringArray(words);
        dest.writeStringArray(excels);
        // powerpoints is the last value written; the Parcel constructor stops after reading it, so
        // nothing may be appended here without a matching read there.
        dest.writeStringArray(powerpoints);
    }
}
