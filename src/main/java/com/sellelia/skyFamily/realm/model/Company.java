/*
 * Stores one company as a Realm record, with text fields, a linked Address and a list of
 * CompanyContact rows, and offers static helpers over the Company table. Most lookups by id, name
 * or keyword return detached copies made with copyFromRealm, so results stay usable after the
 * realm closes; getAll instead returns the live query results in a list. The contact accessors
 * copy contacts field by field in both directions rather than sharing objects. Writes arrive as
 * JSON text: update and delete skip the literal "false", parse a list of companies with Gson, and
 * then either pass it to SkyRealmUtils.update or delete rows by id. getFirst closes the realm it
 * is given, so callers must not use that realm afterwards.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Company extends RealmObject {
    /**
     * Realm primary key, so each stored company has a distinct id; the id lookups and delete all
     * match on this field.
     */
    @PrimaryKey
    String id;
    String name;
    String service_email;
    String industry_name;
    String trade_name;
    String telephone;
    /**
     * Linked Realm object; getAddress returns only its street, while setAddress takes the whole
     * object.
     */
    Address address;
    String tax_number;
    String fax;
    String president;
    String industry;
    String trade;
    String notes;
    String erp_company_id;
    String company_sname;
    String company_ename;
    String magnification;
    String service_charge;
    String sales_charge;
    String source;
    String level;
    String customer_permission;
    String logo_path;
    String create_time;
    String alert_status;
    String account_type_id;
    String email;
    String mobile_phone;

    /**
     * To-many link to contact rows; the contact accessors below copy into and out of it rather
     * than sharing this list.
     */
    RealmList<CompanyContact> contacts;


    /**
     * Realm and Gson both build instances through this public no-argument constructor.
     */
    public Company() {
    }


    /**
     * Goes through isNull, so a missing id reads as an empty string and getID never returns null.
     */
    public String getId() {
        return isNull(id);

    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService_email() {
        return service_email;
    }

    public void setService_email(String service_email) {
        this.service_email = service_email;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public void setTrade_name(String trade_name) {
        this.trade_name = trade_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns the street string of the linked Address, not the object itself, so this getter's
     * type differs from its setter's.
     */
    public String getAddress() {
        return address.getStreet();
    }

    public void setAddress(Address address) {
        this.address = address;
    }


    public String getTax_number() {
        return tax_number;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPresident() {
        return president;
    }

    public void setPresident(String president) {
        this.president = president;
    }


    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getErp_company_id() {
        return erp_company_id;
    }

    public void setErp_company_id(String erp_company_id) {
        this.erp_company_id = erp_company_id;
    }

    public String getCompany_sname() {
        return company_sname;
    }

    public void setCompany_sname(String company_sname) {
        this.company_sname = company_sname;
    }

    public String getCompany_ename() {
        return company_ename;
    }

    public void setCompany_ename(String company_ename) {
        this.company_ename = company_ename;
    }

    public String getMagnification() {
        return magnification;
    }

    public void setMagnification(String magnification) {
        this.magnification = magnification;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSales_charge() {
        return sales_charge;
    }

    public void setSales_charge(String sales_charge) {
        this.sales_charge = sales_charge;
    }

    public String getCustomer_permission() {
        return customer_permission;
    }

    public void setCustomer_permission(String customer_permission) {
        this.customer_permission = customer_permission;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAlert_status() {
        return alert_status;
    }

    public void setAlert_status(String alert_status) {
        this.alert_status = alert_status;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    /**
     * Replaces the whole contact list with new CompanyContact objects built field by field. Fields
     * are read directly rather than through getters, so null values stay null instead of becoming
     * "". Passing two contacts leaves contacts holding exactly two new objects, none of them the
     * caller's instances.
     */
    public void setCompanyContacts(List<CompanyContact> del) {
        this.contacts = new RealmList<CompanyContact>();
        for (CompanyContact companyContact : del
                ) {
            CompanyContact companyContactItem = new CompanyContact(companyContact.id, companyContact.name, companyContact.job_title, companyContact.department,
                    companyContact.work_phone, companyContact.ext, companyContact.cell_phone, companyContact.fax, companyContact.email,
                    companyContact.notes, companyContact.status);
            this.contacts.add(companyContactItem);
        }
    }

    /**
     * Returns a new unmanaged list of field-by-field copies, so edits to the result never reach
     * the stored contacts; a null contacts field yields an empty list rather than null.
     */
    public RealmList<CompanyContact> getCompanyContacts() {
        RealmList<CompanyContact> companyContacts = new RealmList<>();
        if (contacts == null) {
            return companyContacts;
        }
        for (CompanyContact companyContact : contacts
                ) {
            CompanyContact companyContactItem = new CompanyContact(companyContact.id, companyContact.name, companyContact.job_title, companyContact.department,
                    companyContact.work_phone, companyContact.ext, companyContact.cell_phone, companyContact.fax, companyContact.email,
                    companyContact.notes, companyContact.status);
            companyContacts.add(companyContactItem);
        }
        return companyContacts;
    }


    /**
     * Unlike getAllArrayList, the elements are the query results themselves, not copyFromRealm
     * copies, so they stay tied to this realm and can only be read while it is open.
     */
    public static RealmList<Company> getAll(Realm realm) {
        RealmResults<Company> data = realm.where(Company.class).findAll();
        RealmList<Company> copyData = new RealmList<Company>();
        copyData.addAll(data.subList(0, data.size()));
        return copyData;
    }

    /**
     * Copies each result out of Realm one at a time, so the returned companies stay readable after
     * the realm closes and edits to them are not persisted.
     */
    public static ArrayList<Company> getAllArrayList(Realm realm) {
        RealmResults<Company> data = realm.where(Company.class).findAll();
        ArrayList<Company> copyData = new ArrayList<Company>();

        for (Company d : data
                ) {
            copyData.add(realm.copyFromRealm(d));
        }
        return copyData;
    }

    /**
     * Matches companies whose name contains keyword as a substring, then detaches each match the
     * same way getAllArrayList does.
     */
    public static ArrayList<Company> getDataListByKeyword(Realm realm, String keyword) {
        RealmResults<Company> data = realm.where(Company.class).contains("name", keyword).findAll();
        ArrayList<Company> copyData = new ArrayList<Company>();

        for (Company d : data
                ) {
            copyData.add(realm.copyFromRealm(d));
        }
        return copyData;
    }


    /**
     * Returns the id of the first company whose name equals company_name exactly, or "" when none
     * does; when names are duplicated, only one id comes back.
     */
    public static String getID(Realm realm, String company_name) {
        RealmResults<Company> company_id = realm.where(Company.class).equalTo("name", company_name).findAll();
        RealmList<Company> copyData = new RealmList<Company>();
        copyData.addAll(company_id);

        if (copyData.size() > 0) {
            return copyData.get(0).getId();
        }
        return "";
    }


    /**
     * Returns a detached copy of the company with this id, or null when none exists.
     */
    public static Company getDataById(Realm realm, String id) {
        RealmObject d = realm.where(Company.class).equalTo("id", id).findFirst();
        if (d != null) {
            d = realm.copyFromRealm((Company) d);
        }
        return (Company) d;
    }

    /**
     * Reads the name straight from the managed row, which is enough because only a String leaves
     * the method; an unknown id gives "".
     */
    public static String getCompanyNameById(Realm realm, String id) {
        RealmObject object = realm.where(Company.class).equalTo("id", id).findFirst();
        if (object != null) {
            return ((Company) object).getName();
        } else {
            return "";
        }
    }


    /**
     * Closes the realm passed in, so the caller must not use that instance afterwards. The
     * returned object is a detached copy, or null when no company is stored.
     */
    public static Company getFirst(Realm realm) {
        Company d = realm.where(Company.class).findFirst();
        if (d != null) {
            // The copy must be taken before realm.close below, because a managed object cannot be
            // read once its realm is closed.
            d = realm.copyFromRealm(d);
        }
        realm.close();
        return d;
    }

    /**
     * Shorthand that passes is_android as true.
     */
    public static void update(Realm realm, String json_data) {
        update(realm, json_data, true);
    }

    /**
     * The literal text "false" means no data and is skipped. Anything else must parse as a JSON
     * array of companies, which is handed along with the flag to SkyRealmUtils.update.
     */
    public static void update(Realm realm, String json_data, boolean is_android) {

        if (!json_data.equals("false")) {
            List<Company> del = SkyGsonUtils.getGson().fromJson(json_data, new TypeToken<List<Company>>() {
            }.getType());
            SkyRealmUtils.update(realm, del, Company.class, is_android);
        }
    }

    /**
     * Parses the same JSON array form as update but uses only each entry's id. Each entry gets its
     * own transaction that deletes every row with that id, so a payload of three companies runs
     * three transactions, and an id with no stored row deletes nothing.
     */
    public static void delete(Realm realm, String json_data) {
        if (!json_data.equals("false")) {
            List<Company> del = SkyGsonUtils.getGson().fromJson(json_data, new TypeToken<List<Company>>() {
            }.getType());
            for (int i = 0; i < del.size(); i++) {
                realm.beginTransaction();
                realm.where(Company.class).
                        equalTo("id", del.get(i).getId()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }


    /**
     * Maps null to "" and leaves other strings as they are; getId relies on it.
     */
    private String isNull(String str) {
        return (str == null) ? "" : str;
    }
}
