/*
 * Stores one customer or company record per company_id in Realm, with static helpers that read,
 * insert and delete those records. The read helpers query by the company_id primary key: getAll
 * returns the live managed objects sorted by id, getDataById returns a detached copy, and
 * CheckIsPerson and getCompanyNameByID read single fields straight from the managed object. update
 * and delete both take a JSON array, parse it with Gson into CustomerInfoRealm objects, and skip
 * all work when the text is exactly "false". delete opens its own transactions, so it must be
 * called outside any open write transaction on that Realm.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Realm persists every field below as a String, ids and numbers included, so any check on them is
 * a text comparison; CheckIsPerson, for example, matches account_type_id against the text "1", not
 * the number 1.
 */
public class CustomerInfoRealm extends RealmObject {

    //company_id in realm, 使用PrimaryKey 這個annotation 定為主鍵
    @PrimaryKey
    String company_id;
    String company_cname;
    String company_name;
    String service_email;
    String tax_number;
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
    String company_sname;
    String company_ename;
    String magnification;
    String service_charge;
    String source;
    String level;
    String sales_charge; /*業務員*/
    String customer_permission;
    String logo_path;
    String create_time;
    String alert_status;
    /**
     * CheckIsPerson treats only the exact text "1" as a personal account; any other value, null
     * included, counts as not personal.
     */
    String account_type_id;
    String birthday;
    String identify_number;
    String marry_id;
    String sex_id; /*性別*/
    String job_id;
    String service_company;
    String email;
    String hobby_id;
    String exercise_id;
    String annual_id;
    String customer_group_id;
    String mobile_phone;
    String gps;


    /**
     * Realm needs a public no-argument constructor to create managed instances and proxies, and
     * Gson also uses it when building objects from JSON in update and delete.
     */
    public CustomerInfoRealm() {
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so this setter
     * only works on unmanaged instances such as those parsed by Gson or returned by copyFromRealm.
     */
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_cname(String company_cname) {
        this.company_cname = company_cname;
    }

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

    public String getCompany_id() {

        return company_id;
    }

    public String getCompany_cname() {
        return company_cname;
    }

    public String getCompany_name() {
        return company_name;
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
        return account_type_id;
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


    /**
     * Returns every stored record sorted by company_id, highest first. Because the ids are
     * strings, the sort is lexicographic, so ids "9", "10" and "2" come out as "9", "2", "10". An
     * empty table yields an empty list.
     */
    public static RealmList<CustomerInfoRealm> getAll(Realm mRealm) {

        RealmResults<CustomerInfoRealm> realmResults = mRealm.where(CustomerInfoRealm.class).sort(new String[]{"company_id"}, new Sort[]{Sort.DESCENDING}).findAll();

        RealmList<CustomerInfoRealm> result = new RealmList<>();
        // subList(0, size) spans all results, and addAll copies references, not records; the list
        // itself is unmanaged, but each element is still a live managed object bound to mRealm and
        // its thread.
        result.addAll(realmResults.subList(0, realmResults.size()));
        return result;
    }

    /**
     * Returns null when no record has this id, otherwise an unmanaged copy that stays readable
     * after the Realm is closed and can be edited without a transaction. Edits to that copy are
     * not saved back unless they are written again.
     */
    public static CustomerInfoRealm getDataById(Realm mRealm, String id) {
        CustomerInfoRealm realmResult = mRealm.where(CustomerInfoRealm.class).equalTo("company_id", id).findFirst();

        if (realmResult != null) {
            realmResult = mRealm.copyFromRealm(realmResult);
        }
        return realmResult;
    }

    //依據Id來判斷是否為個人用戶
    public static boolean CheckIsPerson(Realm mRealm, String company_id) {
        CustomerInfoRealm result;

        // company_id is the primary key, so findFirst sees at most one match, and the managed
        // object is read in place without being copied.
        result = mRealm.where(CustomerInfoRealm.class).equalTo("company_id", company_id).findFirst();

        if(result != null)
        {
            // The constant goes on the left so that a null account_type_id gives false instead of
            // throwing.
            if("1".equals(result.getAccount_type_id()))
            {return  true;
            }
            else{return false;}

        }else
        {
            return false;
        }
    }

    //依據Id取得company_name
    public static String getCompanyNameByID(Realm mRealm, String id) {
        // Returns "" when the id is unknown, but null when the record exists and its company_name
        // is null, so callers checking for "" alone miss the second case.
        CustomerInfoRealm realmResult = mRealm.where(CustomerInfoRealm.class).equalTo("company_id", id).findFirst();

        if (realmResult != null) {
            return realmResult.getCompany_name();
        } else {
            return "";
        }
    }

    //json to insert data
    public static void update(Realm mRealm, String json) {

        // Same as the three-argument update with isShowDialog set to true.
        update(mRealm, json, true);
    }

    /**
     * json must not be null, because json.equals dereferences it before any parsing. The exact
     * text "false" means there is nothing to apply, and the call returns without touching the
     * Realm.
     */
    public static void update(Realm mRealm, String json, boolean isShowDialog) {
        //如果沒有資料就不更新
        if (!json.equals("false")) {
            // The anonymous TypeToken subclass carries the full List<CustomerInfoRealm> type, so
            // Gson builds CustomerInfoRealm elements rather than generic maps. The parsed list,
            // the class and the dialog flag then go to SkyRealmUtils.update, which does the write.
            SkyRealmUtils.update(mRealm, (List<CustomerInfoRealm>) SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<CustomerInfoRealm>>() {
            }.getType()), CustomerInfoRealm.class, isShowDialog);
        }
    }

    public static void delete(Realm realm, String json) {

        //如果沒有資料就不刪除
        if (!json.equals("false")) {

            // Parsed with the same TypeToken as update; only each element's company_id is used
            // below, and every other field in the JSON is ignored.
            List<CustomerInfoRealm> result = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<CustomerInfoRealm>>() {
            }.getType());

            // Each id gets its own transaction, so if a later iteration throws, the deletions
            // already committed stay in place. A JSON array of three records, for example, opens
            // and commits three separate transactions.
            for (int i = 0; i < result.size(); i++) {

                // Realm throws if a write transaction is already open on this instance, so callers
                // must not wrap delete inside their own transaction.
                realm.beginTransaction();
                // Matching on the primary key finds zero or one record; an id that is not stored
                // gives an empty result, and deleteAllFromRealm on it removes nothing.
                realm.where(CustomerInfoRealm.class).equalTo("company_id", result.get(i).getCompany_id()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }


        }

    }


}
