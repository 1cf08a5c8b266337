/*
 * Declares Realm proxy accessor pairs for a trip record, each realmGet$ reading one field and its
 * realmSet$ writing it. The fields cover the traveller and the record's creator, review status and
 * trip type, dates and duration, expense amounts with receipt and remark text, and six lists of
 * SaleSkyFile attachments. Scalar fields are String, float or java.util.Date.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_trip_TripRealmProxyInterface {
    public String realmGet$trip_id();
    public void realmSet$trip_id(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The traveller's details, from user_id to department, and the creator's id and name are
     * String fields on the trip itself, not links to a user object.
     */
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$user_name();
    public void realmSet$user_name(String value);
    public String realmGet$job_title();
    public void realmSet$job_title(String value);
    public String realmGet$emp_id();
    public void realmSet$emp_id(String value);
    public String realmGet$cell_phone();
    public void realmSet$cell_phone(String value);
    public String realmGet$department();
    public void realmSet$department(String value);
    public String realmGet$create_user_id();
    public void realmSet$create_user_id(String value);
    public String realmGet$create_user_name();
    public void realmSet$create_user_name(String value);
    public String realmGet$review_status_id();
    public void realmSet$review_status_id(String value);
    /**
     * start_date and end_date are java.util.Date values, while application_date and trip_day below
     * are Strings, so only these two compare as dates without parsing.
     */
    public java.util.Date realmGet$start_date();
    public void realmSet$start_date(java.util.Date value);
    public java.util.Date realmGet$end_date();
    public void realmSet$end_date(java.util.Date value);
    public String realmGet$project_code();
    public void realmSet$project_code(String value);
    public String realmGet$trip_day();
    public void realmSet$trip_day(String value);
    /**
     * The trip type is held as both an id and a name, each with its own setter, so changing one
     * does not update the other here.
     */
    public String realmGet$trip_type_id();
    public void realmSet$trip_type_id(String value);
    public String realmGet$trip_type_name();
    public void realmSet$trip_type_name(String value);
    public String realmGet$application_date();
    public void realmSet$application_date(String value);
    /**
     * number_people is a String, so the count reaches callers as text.
     */
    public String realmGet$number_people();
    public void realmSet$number_people(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$company_car();
    public void realmSet$company_car(String value);
    /**
     * Each expense and payment amount, and hotel_day, is a float, while company_car and the
     * receipt fields are Strings.
     */
    public float realmGet$company_car_expense();
    public void realmSet$company_car_expense(float value);
    public float realmGet$prepaid_expense();
    public void realmSet$prepaid_expense(float value);
    public String realmGet$car_receipt();
    public void realmSet$car_receipt(String value);
    public float realmGet$hotel_day();
    public void realmSet$hotel_day(float value);
    public float realmGet$hotel_expense();
    public void realmSet$hotel_expense(float value);
    public float realmGet$hotel_payment();
    public void realmSet$hotel_payment(float value);
    public float realmGet$unpaid_expense();
    public void realmSet$unpaid_expense(float value);
    public String realmGet$hotel_over_remark();
    public void realmSet$hotel_over_remark(String value);
    public String realmGet$hotel_receipt();
    public void realmSet$hotel_receipt(String value);
    public String realmGet$total_receipt();
    public void realmSet$total_receipt(String value);
    public float realmGet$parking_expense();
    public void realmSet$parking_expense(float value);
    public float realmGet$toll_expense();
    public void realmSet$toll_expense(float value);
    public float realmGet$oil_expense();
    public void realmSet$oil_expense(float value);
    public float realmGet$meal_expense();
    public void realmSet$meal_expense(float value);
    public float realmGet$self_car_expense();
    public void realmSet$self_car_expense(float value);
    public float realmGet$other_expense();
    public void realmSet$other_expense(float value);
    /**
     * total_expense has its own setter, and no method here derives it from the parking, toll, oil,
     * meal, self-car and other amounts.
     */
    public float realmGet$total_expense();
    public void realmSet$total_expense(float value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    /**
     * Attachments are split by kind into images, pdfs and videos, each a RealmList of SaleSkyFile.
     */
    public RealmList<SaleSkyFile> realmGet$images();
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$videos();
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    /**
     * The _rc lists form a second, separate set of the same three kinds.
     */
    public RealmList<SaleSkyFile> realmGet$images_rc();
    public void realmSet$images_rc(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$pdfs_rc();
    public void realmSet$pdfs_rc(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$videos_rc();
    public void realmSet$videos_rc(RealmList<SaleSkyFile> value);
}
