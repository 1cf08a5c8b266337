/*
 * Trip is a Realm-stored record of one trip application: people, dates, a set of float expense
 * amounts, receipt and remark text, and six lists of attached SaleSkyFile entries. A new instance
 * starts with empty strings, zero amounts and empty lists, so only the two Date fields begin as
 * null. The static helpers read from a given Realm and return detached copies made with
 * copyFromRealm, so callers can change the results without changing stored data and without a
 * write transaction. Writes go back through the two update overloads, which both hand off to
 * SkyRealmUtils.update.
 */
package com.sellelia.skyFamily.realm.model.trip;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

/**
 * Extending RealmObject makes each field a stored column. Implementing Cloneable lets clone()
 * succeed instead of throwing CloneNotSupportedException.
 */
public class Trip extends RealmObject implements Cloneable{

    /**
     * Realm keeps trip_id unique across stored Trip rows, which is why getDataByTripId can treat
     * the first match as the only one.
     */
    @PrimaryKey
    private String trip_id ;
    private String trip_type_id ;
    private String status;
    private String project_code ;
    private String application_date ;
    private String user_id ;
    private String user_name ;
    private String create_user_id ;
    private String create_user_name ;
    private String job_title ;
    private String department ;
    private String cell_phone ;
    private String content ;
    /**
     * The constructor leaves start_date and end_date null, unlike the text fields, so callers of
     * getStart_date and getEnd_date must handle a missing date.
     */
    private Date start_date ;
    private Date end_date ;
    private String trip_day ;
    /**
     * The constructor sets every amount below to 0. Nothing in this class derives total_expense or
     * unpaid_expense from the other amounts, so they hold whatever was last set.
     */
    private float company_car_expense ;
    private float self_car_expense ;
    private float prepaid_expense ;
    private float meal_expense ;
    private float parking_expense ;
    private float toll_expense ;
    private float hotel_expense ;
    private float other_expense ;
    private float total_expense ;
    private float unpaid_expense ;
    /**
     * The receipt fields, trip_day and number_people are kept as Strings rather than numbers, so
     * any arithmetic on them needs parsing first.
     */
    private String total_receipt ;
    private String hotel_receipt ;
    private String car_receipt ;
    private String number_people ;
    private String hotel_over_remark ;
    private String remark ;
    private String company_car ;
    private String review_status_id ;
    /**
     * hotel_day is a float, so unlike the String trip_day it can hold fractional values directly.
     */
    private float hotel_day ;
    private float hotel_payment ;
    private float oil_expense ;
    private String emp_id ;
    /**
     * The three plain lists and the three _rc lists each hold SaleSkyFile entries and start empty,
     * not null. This class lets them be replaced only as a whole, through their setters.
     */
    private RealmList<SaleSkyFile> images ;
    private RealmList<SaleSkyFile> pdfs ;
    private RealmList<SaleSkyFile> videos ;
    private RealmList<SaleSkyFile> images_rc ;
    private RealmList<SaleSkyFile> pdfs_rc ;
    private RealmList<SaleSkyFile> videos_rc ;
    /**
     * This stored category name is one of the four fields that search() matches against.
     */
    private String trip_type_name ;   //類別名稱

    /**
     * Object.clone makes a shallow copy. Primitive and String fields are duplicated, but the six
     * RealmList references and both Date objects are shared with the original, so changing one
     * list changes it in both.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Filling every text field with "" and every list with an empty RealmList means getters return
     * non-null values for everything except start_date and end_date. Realm also uses this public
     * no-argument constructor when it builds objects.
     */
    public Trip(){
        this.trip_id = "";
        this.trip_type_id = "";
        this.status = "";
        this.project_code = "";
        this.application_date = "";
        this.user_id = "";
        this.user_name = "";
        this.create_user_id = "";
        this.create_user_name = "";
        this.job_title = "";
        this.department = "";
        this.cell_phone = "";
        this.content = "";
        this.trip_day = "";
        this.company_car_expense = 0;
        this.self_car_expense = 0;
        this.prepaid_expense = 0;
        this.meal_expense = 0;
        this.parking_expense = 0;
        this.toll_expense = 0;
        this.hotel_expense = 0;
        this.other_expense = 0;
        this.total_expense = 0;
        this.unpaid_expense = 0;
        this.total_receipt = "";
        this.hotel_receipt = "";
        this.car_receipt = "";
        this.number_people = "";
        this.hotel_over_remark = "";
        this.remark = "";
        this.company_car = "";
        this.review_status_id = "";
        this.hotel_day = 0;
        this.hotel_payment = 0;
        this.oil_expense = 0;
        this.emp_id = "";
        this.images = new RealmList<>();
        this.pdfs = new RealmList<>();
        this.videos = new RealmList<>();
        this.images_rc = new RealmList<>();
        this.pdfs_rc = new RealmList<>();
        this.videos_rc = new RealmList<>();
        this.trip_type_name = "";
    }

    //get
    public String getTrip_id(){
        return trip_id;
    }

    public String getTrip_type_id(){
        return trip_type_id;
    }

    public String getStatus(){
        return status;
    }

    public String getProject_code(){
        return project_code;
    }

    public String getApplication_date(){
        return application_date;
    }

    public String getUser_id(){
        return user_id;
    }

    public String getUser_name(){
        return user_name;
    }

    public String getCreate_user_id(){
        return create_user_id;
    }

    public String getCreate_user_name(){
        return create_user_name;
    }

    public String getJob_title(){
        return job_title;
    }

    public String getDepartment(){
        return department;
    }

    public String getCell_phone(){
        return cell_phone;
    }

    public String getContent(){
        return content;
    }

    public Date getStart_date(){
        return start_date;
    }

    public Date getEnd_date(){
        return end_date;
    }

    public String getTrip_day(){
        return trip_day;
    }

    public float getCompany_car_expense(){
        return company_car_expense;
    }

    public float getSelf_car_expense(){
        return self_car_expense;
    }

    public float getPrepaid_expense(){
        return prepaid_expense;
    }

    public float getMeal_expense(){
        return meal_expense;
    }

    public float getParking_expense(){
        return parking_expense;
    }

    public float getToll_expense(){
        return toll_expense;
    }

    public float getHotel_expense(){
        return hotel_expense;
    }

    public float getOther_expense(){
        return other_expense;
    }

    public float getTotal_expense(){
        return total_expense;
    }

    public float getUnpaid_expense(){
        return unpaid_expense;
    }

    public String getTotal_receipt(){
        return total_receipt;
    }

    public String getHotel_receipt(){
        return hotel_receipt;
    }

    public String getCar_receipt(){
        return car_receipt;
    }

    public String getNumber_people(){
        return number_people;
    }

    public String getHotel_over_remark(){
        return hotel_over_remark;
    }

    public String getRemark(){
        return remark;
    }

    public String getCompany_car(){
        return company_car;
    }

    public String getReview_status_id(){
        return review_status_id;
    }

    public float getHotel_day(){
        return hotel_day;
    }

    public float getHotel_payment(){
        return hotel_payment;
    }

    public float getOil_expense(){
        return oil_expense;
    }

    public String getEmp_id(){
        return emp_id;
    }

    public String getTrip_type_name(){
        return trip_type_name;
    }

    //set
    public void setTrip_id(String trip_id){
        this.trip_id = trip_id;
    }

    public void setTrip_type_id(String trip_type_id){
        this.trip_type_id = trip_type_id;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setProject_code(String project_code){
        this.project_code = project_code;
    }

    public void setApplication_date(String application_date){
        this.application_date = application_date;
    }

    public void setUser_id(String user_id){
        this.user_id = user_id;
    }

    public void setUser_name(String user_name){
        this.user_name = user_name;
    }

    public void setCreate_user_id(String create_user_id){
        this.create_user_id = create_user_id;
    }

    public void setCreate_user_name(String create_user_name){
        this.create_user_name = create_user_name;
    }

    public void setJob_title(String job_title){
        this.job_title = job_title;
    }

    public void setDepartment(String department){
        this.department =department;
    }

    public void setCell_phone(String cell_phone){
        this.cell_phone = cell_phone;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setStart_date(Date start_date){
        this.start_date = start_date;
    }

    public void setEnd_date(Date end_date){
        this.end_date = end_date;
    }

    public void setTrip_day(String trip_day){
        this.trip_day = trip_day;
    }

    public void setCompany_car_expense(float company_car_expense){
        this.company_car_expense = company_car_expense;
    }

    public void setSelf_car_expense(float self_car_expense){
        this.self_car_expense = self_car_expense;
    }

    public void setPrepaid_expense(float prepaid_expense){
        this.prepaid_expense = prepaid_expense;
    }

    public void setMeal_expense(float meal_expense){ this.meal_expense = meal_expense;}

    public void setParking_expense(float parking_expense){
        this.parking_expense = parking_expense;
    }

    public void setToll_expense(float toll_expense){
        this.toll_expense = toll_expense;
    }

    public void setHotel_expense(float hotel_expense){
        this.hotel_expense = hotel_expense;
    }

    public void setOther_expense(float other_expense){
        this.other_expense = other_expense;
    }

    public void setTotal_expense(float total_expense){
        this.total_expense = total_expense;
    }

    public void setUnpaid_expense(float unpaid_expense){
        this.unpaid_expense = unpaid_expense;
    }

    public void setTotal_receipt(String total_receipt){
        this.total_receipt = total_receipt;
    }

    public void setHotel_receipt(String hotel_receipt){
        this.hotel_receipt = hotel_receipt;
    }

    public void setCar_receipt(String car_receipt){
        this.car_receipt = car_receipt;
    }

    public void setNumber_people(String number_people){
        this.number_people = number_people;
    }

    public void setHotel_over_remark(String hotel_over_remark){
        this.hotel_over_remark = hotel_over_remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public void setCompany_car(String company_car){
        this.company_car = company_car;
    }

    public void setReview_status_id(String review_status_id){
        this.review_status_id = review_status_id;
    }

    public void setHotel_day(float hotel_day){
        this.hotel_day = hotel_day;
    }

    public void setHotel_payment(float hotel_payment){
        this.hotel_payment = hotel_payment;
    }

    public void setOil_expense(float oil_expense){
        this.oil_expense = oil_expense;
    }

    public void setEmp_id(String emp_id){
        this.emp_id = emp_id;
    }

    public void setImages(RealmList<SaleSkyFile> images){
        this.images = images;
    }

    public void setPdfs(RealmList<SaleSkyFile> pdfs){
        this.pdfs = pdfs;
    }

    public void setVideos(RealmList<SaleSkyFile> videos){
        this.videos = videos;
    }

    public void setImages_rc(RealmList<SaleSkyFile> images_rc){
        this.images_rc = images_rc;
    }

    public void setPdfs_rc(RealmList<SaleSkyFile> pdfs_rc){
        this.pdfs_rc = pdfs_rc;
    }

    public void setVideos_rc(RealmList<SaleSkyFile> videos_rc){
        this.videos_rc = videos_rc;
    }

    public void setTrip_type_name(String trip_type_name){
        this.trip_type_name = trip_type_name;
    }


    //靜態函式
    public static ArrayList<Trip> getAll(Realm realm){
        // findAll returns live managed rows. If no trips are stored, the loop never runs and an
        // empty list is returned.
        RealmResults<Trip> rtn = realm.where(Trip.class).findAll();
        ArrayList<Trip> list = new ArrayList<>();

        for (Trip trip : rtn) {
            // copyFromRealm gives an unmanaged copy, so the list stays usable after the Realm
            // closes. Edits to these copies are not saved until they are passed to update.
            list.add(realm.copyFromRealm(trip));
        }

        return list;
    }

    public static ArrayList<Trip> search(Realm realm,String key){
        // A row matches when key appears anywhere in any one of the four fields joined by or(),
        // ignoring letter case. For example, key "abc" matches a trip whose trip_id is "T-ABC-1"
        // or whose user_name contains "Abc".
        RealmResults<Trip> rtn = realm.where(Trip.class).contains("trip_id",key,Case.INSENSITIVE)
                .or()
                .contains("user_name",key,Case.INSENSITIVE)
                .or()
                .contains("content",key,Case.INSENSITIVE)
                .or()
                .contains("trip_type_name",key,Case.INSENSITIVE)
                .findAll();
        ArrayList<Trip> list = new ArrayList<>();

        // Each match is detached the same way as in getAll, so the results do not track later
        // changes in the Realm.
        for (Trip trip : rtn) {
            list.add(realm.copyFromRealm(trip));
        }

        return list;
    }

    public static Trip getDataByTripId(Realm realm ,String trip_id){
        // At most one row can match, because trip_id is the primary key.
        Trip data = realm.where(Trip.class).equalTo("trip_id",trip_id).findFirst();

        // A missing id yields a new blank Trip rather than null, so callers never receive null.
        // The blank result has an empty trip_id, which differs from the requested id whenever that
        // id is non-empty.
        if (data != null)
            return realm.copyFromRealm(data);
        else
            return new Trip();
    }

    /**
     * Saves one trip by passing it to SkyRealmUtils.update with false as the last argument. The
     * list overload passes true instead, and that flag is the only difference between the two.
     */
    public static void update(Realm realm ,Trip trip){
        SkyRealmUtils.update(realm,trip,Trip.class,false);
    }

    /**
     * Saves the whole list, named gois here, through the same helper, with the flag set to true.
     */
    public static void update(Realm realm ,ArrayList<Trip> gois){
        SkyRealmUtils.update(realm,gois,Trip.class,true);
    }






}
