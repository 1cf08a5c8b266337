/*
 * Holds the system-wide settings as a Realm-persisted object, filled from a JSON payload by Gson
 * in the static update() method. update() stores the parsed object through SkyRealmUtils and then
 * attaches that same object to the current login record, if one exists, and writes the login back.
 * Most members are plain getter and setter pairs. A few flag fields are kept as strings and
 * exposed as booleans, either by exact comparison with "yes" or by searching a comma-separated
 * list. Several fields have getters but no setters, so they are only ever filled by Gson or by
 * Realm when reading the stored row.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Realm persists these fields as columns under their exact names, mixed case and underscores
 * included, so renaming, adding or removing a field changes the stored schema as well as the Java
 * API.
 */
public class SystemEnvironment extends RealmObject {

    private int Skyrepair_Search_Default_Days; //開單預設須回報結案搜尋天數
    private int Skyrepair_Search_Max_Days; //開單最大須回報結案搜尋天數

    /**
     * None of the int settings from here down to Reminder_Calendar_Time is set in the constructor,
     * so each is 0 when the JSON omits it; callers cannot tell a missing value from an explicit
     * zero.
     */
    private int Max_Count;
    private int Worklog_Edit_Time;
    private int Repairsky_Edit_Time;
    private int Login_Max;
    private int Time_Out;
    private int Repair_Hour;
    private int Customer_Max_Count;
    private int Work_Nature_Max_Count;
    private int worklog_create_limited_days;
    private int Reminder_Calendar_Time;
    /**
     * String settings not assigned in the constructor stay null when the JSON leaves them out, so
     * their getters can return null and callers must check before comparing.
     */
    private String Integer_Display;
    private String Product_Display;
    private String Lang;
    private String Self_Company_Id;
    private String Calendar_Invite;
    private String Device_Code_Check;
    private String Push_Message;
    private String Tax_Rate;
    private String Check_In;
    private String Default_Repair_User;
    private String Warranty_In;
    private String Warranty_Out;
    private String repair_sky_fix_user_id_trigger;
    private String repair_sky_RepairSignature_trigger;
    private String repair_sky_satisfaction_id_trigger;
    private String repair_sky_RepairSignatureManager_trigger;
    private String repair_sky_RepairSignatureApprover_trigger;
    private String Skyrepair_Service_Notice_Id;
    private String repair_sky_ByPass_trigger;
    private String RepairSignatureManager_Notice_User;
    private String RepairSignatureApprover_Notice_User;
    private String Device_Code_Email_Auth;
    private String Device_Code_Amount_Limit;
    private String repair_sky_iso_doc_number;
    private String Person_Function_Check;
    private String Default_Company_Person_Check;
    private String TAC;
    private String Repair_PDF_Service_Description;
    private String Repair_Request_Time_Display;
    private String Work_Log_Create_Push_Notice;
    private String Reminder_Notice;
    private String Check_Out;
    private String Google_Map_Display;
    private String Check_Client_IP;
    private String SkyRepair_QRCode_Default_Account;
    private String ERP_Part_List_Sync_Time;
    private String ERP_Delivery_Order_Sync_Time;
    /**
     * The fields from here to repair_sky_currency mix getter-and-setter pairs with getter-only
     * fields; the getter-only ones can only change through a new update() call.
     */
    private String competitor_product_key;
    private String repair_signature_check_require;
    private String repair_sky_product_source;
    private String repair_sky_pdf_output;
    /**
     * Comma-separated list of rule names, read only by isRepair_sky_check_point_rule; it has no
     * getter or setter of its own.
     */
    private String user_front_permission_rule_disable;
    private String repair_sky_only_display_customer_name;
    private String repair_sky_sn_from_delivery_mode;
    /**
     * This field and repair_sky_check_date hold the text "yes" or something else, and are exposed
     * only through the boolean is-methods below.
     */
    private String repair_sky_to_system_customer;
    private String repair_sky_check_date;
    private String repair_sky_tax;
    private String repair_sky_currency;

    /**
     * The sms and m fields have getters only; their values arrive through Gson parsing in update()
     * and through Realm reads of the stored row.
     */
    private String sms11;
    private String sms12;
    private String sms21;
    private String sms22;
    private String sms31;
    private String sms32;
    private String sms41;
    private String sms42;
    /**
     * Flag read by isSmsRequire; the constructor starts it as an empty string rather than null.
     */
    private String sms;
    private String m11;
    private String m12;
    private String m13;
    private String m21;
    private String m22;
    private String m31;
    private String m32;

    /**
     * The trip fields have getters only; the meal amounts are ints and the hotel entries are
     * strings.
     */
    private int time_separation;
    private int trip_meal_1;
    private int trip_meal_2;
    private int trip_meal_3;
    private int trip_meal_4;
    private String trip_hotel_1;
    private String trip_hotel_2;
    private String trip_hotel_3;
    private String trip_hotel_4;
    private String trip_hotel_5;

    /**
     * Gson builds objects through this no-argument constructor when one exists, so these defaults
     * survive for every key missing from the JSON. For example, a payload without "sms" leaves sms
     * as "", and isSmsRequire then returns false. A payload without "trip_hotel_2" leaves that
     * getter returning "" instead of null.
     */
    public  SystemEnvironment() {
        sms="";
        trip_meal_1=0;
        trip_meal_2=0;
        trip_meal_3=0;
        trip_meal_4=0;
        trip_hotel_1="";
        trip_hotel_2="";
        trip_hotel_3="";
        trip_hotel_4="";
        trip_hotel_5="";
    }

    public int getSkyrepair_Search_Default_Days() {
        return Skyrepair_Search_Default_Days;
    }

    public void setSkyrepair_Search_Default_Days(int skyrepair_Search_Default_Days) {
        Skyrepair_Search_Default_Days = skyrepair_Search_Default_Days;
    }

    public int getSkyrepair_Search_Max_Days() {
        return Skyrepair_Search_Max_Days;
    }

    public void setSkyrepair_Search_Max_Days(int skyrepair_Search_Max_Days) {
        Skyrepair_Search_Max_Days = skyrepair_Search_Max_Days;
    }

    public int getMax_Count() {
        return Max_Count;
    }

    public void setMax_Count(int max_Count) {
        Max_Count = max_Count;
    }

    public int getWorklog_Edit_Time() {
        return Worklog_Edit_Time;
    }

    public void setWorklog_Edit_Time(int worklog_Edit_Time) {
        Worklog_Edit_Time = worklog_Edit_Time;
    }

    public int getRepairsky_Edit_Time() {
        return Repairsky_Edit_Time;
    }

    public void setRepairsky_Edit_Time(int repairsky_Edit_Time) {
        Repairsky_Edit_Time = repairsky_Edit_Time;
    }

    public int getLogin_Max() {
        return Login_Max;
    }

    public void setLogin_Max(int login_Max) {
        Login_Max = login_Max;
    }

    public int getTime_Out() {
        return Time_Out;
    }

    public void setTime_Out(int time_Out) {
        Time_Out = time_Out;
    }

    public int getRepair_Hour() {
        return Repair_Hour;
    }

    public void setRepair_Hour(int repair_Hour) {
        Repair_Hour = repair_Hour;
    }

    public int getCustomer_Max_Count() {
        return Customer_Max_Count;
    }

    public void setCustomer_Max_Count(int customer_Max_Count) {
        Customer_Max_Count = customer_Max_Count;
    }

    public int getWork_Nature_Max_Count() {
        return Work_Nature_Max_Count;
    }

    public void setWork_Nature_Max_Count(int work_Nature_Max_Count) {
        Work_Nature_Max_Count = work_Nature_Max_Count;
    }

    public int getWorklog_create_limited_days() {
        return worklog_create_limited_days;
    }

    public void setWorklog_create_limited_days(int worklog_create_limited_days) {
        this.worklog_create_limited_days = worklog_create_limited_days;
    }

    public int getReminder_Calendar_Time() {
        return Reminder_Calendar_Time;
    }

    public void setReminder_Calendar_Time(int reminder_Calendar_Time) {
        Reminder_Calendar_Time = reminder_Calendar_Time;
    }

    public String getInteger_Display() {
        return Integer_Display;
    }

    public void setInteger_Display(String integer_Display) {
        Integer_Display = integer_Display;
    }

    public String getProduct_Display() {
        return Product_Display;
    }

    public void setProduct_Display(String product_Display) {
        Product_Display = product_Display;
    }

    public String getLang() {
        return Lang;
    }

    public void setLang(String lang) {
        Lang = lang;
    }

    public String getSelf_Company_Id() {
        return Self_Company_Id;
    }

    public void setSelf_Company_Id(String self_Company_Id) {
        Self_Company_Id = self_Company_Id;
    }

    public String getCalendar_Invite() {
        return Calendar_Invite;
    }

    public void setCalendar_Invite(String calendar_Invite) {
        Calendar_Invite = calendar_Invite;
    }

    public String getDevice_Code_Check() {
        return Device_Code_Check;
    }

    public void setDevice_Code_Check(String device_Code_Check) {
        Device_Code_Check = device_Code_Check;
    }

    public String getPush_Message() {
        return Push_Message;
    }

    public void setPush_Message(String push_Message) {
        Push_Message = push_Message;
    }

    public String getTax_Rate() {
        return Tax_Rate;
    }

    public void setTax_Rate(String tax_Rate) {
        Tax_Rate = tax_Rate;
    }

    public String getCheck_In() {
        return Check_In;
    }

    public void setCheck_In(String check_In) {
        Check_In = check_In;
    }

    public String getDefault_Repair_User() {
        return Default_Repair_User;
    }

    public void setDefault_Repair_User(String default_Repair_User) {
        Default_Repair_User = default_Repair_User;
    }

    public String getWarranty_In() {
        return Warranty_In;
    }

    public void setWarranty_In(String warranty_In) {
        Warranty_In = warranty_In;
    }

    public String getWarranty_Out() {
        return Warranty_Out;
    }

    public void setWarranty_Out(String warranty_Out) {
        Warranty_Out = warranty_Out;
    }

    public String getRepair_sky_fix_user_id_trigger() {
        return repair_sky_fix_user_id_trigger;
    }

    public void setRepair_sky_fix_user_id_trigger(String repair_sky_fix_user_id_trigger) {
        this.repair_sky_fix_user_id_trigger = repair_sky_fix_user_id_trigger;
    }

    public String getRepair_sky_RepairSignature_trigger() {
        return repair_sky_RepairSignature_trigger;
    }

    public void setRepair_sky_RepairSignature_trigger(String repair_sky_RepairSignature_trigger) {
        this.repair_sky_RepairSignature_trigger = repair_sky_RepairSignature_trigger;
    }

    public String getRepair_sky_satisfaction_id_trigger() {
        return repair_sky_satisfaction_id_trigger;
    }

    public void setRepair_sky_satisfaction_id_trigger(String repair_sky_satisfaction_id_trigger) {
        this.repair_sky_satisfaction_id_trigger = repair_sky_satisfaction_id_trigger;
    }

    public String getRepair_sky_RepairSignatureManager_trigger() {
        return repair_sky_RepairSignatureManager_trigger;
    }

    public void setRepair_sky_RepairSignatureManager_trigger(String repair_sky_RepairSignatureManager_trigger) {
        this.repair_sky_RepairSignatureManager_trigger = repair_sky_RepairSignatureManager_trigger;
    }

    public String getRepair_sky_RepairSignatureApprover_trigger() {
        return repair_sky_RepairSignatureApprover_trigger;
    }

    public void setRepair_sky_RepairSignatureApprover_trigger(String repair_sky_RepairSignatureApprover_trigger) {
        this.repair_sky_RepairSignatureApprover_trigger = repair_sky_RepairSignatureApprover_trigger;
    }

    public String getSkyrepair_Service_Notice_Id() {
        return Skyrepair_Service_Notice_Id;
    }

    public void setSkyrepair_Service_Notice_Id(String skyrepair_Service_Notice_Id) {
        Skyrepair_Service_Notice_Id = skyrepair_Service_Notice_Id;
    }

    public String getRepair_sky_ByPass_trigger() {
        return repair_sky_ByPass_trigger;
    }

    public void setRepair_sky_ByPass_trigger(String repair_sky_ByPass_trigger) {
        this.repair_sky_ByPass_trigger = repair_sky_ByPass_trigger;
    }

    public String getRepairSignatureManager_Notice_User() {
        return RepairSignatureManager_Notice_User;
    }

    public void setRepairSignatureManager_Notice_User(String repairSignatureManager_Notice_User) {
        RepairSignatureManager_Notice_User = repairSignatureManager_Notice_User;
    }

    public String getRepairSignatureApprover_Notice_User() {
        return RepairSignatureApprover_Notice_User;
    }

    public void setRepairSignatureApprover_Notice_User(String repairSignatureApprover_Notice_User) {
        RepairSignatureApprover_Notice_User = repairSignatureApprover_Notice_User;
    }

    public String getDevice_Code_Email_Auth() {
        return Device_Code_Email_Auth;
    }

    public void setDevice_Code_Email_Auth(String device_Code_Email_Auth) {
        Device_Code_Email_Auth = device_Code_Email_Auth;
    }

    public String getDevice_Code_Amount_Limit() {
        return Device_Code_Amount_Limit;
    }

    public void setDevice_Code_Amount_Limit(String device_Code_Amount_Limit) {
        Device_Code_Amount_Limit = device_Code_Amount_Limit;
    }

    public String getRepair_sky_iso_doc_number() {
        return repair_sky_iso_doc_number;
    }

    public void setRepair_sky_iso_doc_number(String repair_sky_iso_doc_number) {
        this.repair_sky_iso_doc_number = repair_sky_iso_doc_number;
    }

    public String getPerson_Function_Check() {
        return Person_Function_Check;
    }

    public void setPerson_Function_Check(String person_Function_Check) {
        Person_Function_Check = person_Function_Check;
    }

    public String getDefault_Company_Person_Check() {
        return Default_Company_Person_Check;
    }

    public void setDefault_Company_Person_Check(String default_Company_Person_Check) {
        Default_Company_Person_Check = default_Company_Person_Check;
    }

    public String getTAC() {
        return TAC;
    }

    public void setTAC(String TAC) {
        this.TAC = TAC;
    }

    public String getRepair_PDF_Service_Description() {
        return Repair_PDF_Service_Description;
    }

    public void setRepair_PDF_Service_Description(String repair_PDF_Service_Description) {
        Repair_PDF_Service_Description = repair_PDF_Service_Description;
    }

    public String getRepair_Request_Time_Display() {
        return Repair_Request_Time_Display;
    }

    public void setRepair_Request_Time_Display(String repair_Request_Time_Display) {
        Repair_Request_Time_Display = repair_Request_Time_Display;
    }

    public String getWork_Log_Create_Push_Notice() {
        return Work_Log_Create_Push_Notice;
    }

    public void setWork_Log_Create_Push_Notice(String work_Log_Create_Push_Notice) {
        Work_Log_Create_Push_Notice = work_Log_Create_Push_Notice;
    }

    public String getReminder_Notice() {
        return Reminder_Notice;
    }

    public void setReminder_Notice(String reminder_Notice) {
        Reminder_Notice = reminder_Notice;
    }

    public String getCheck_Out() {
        return Check_Out;
    }

    public void setCheck_Out(String check_Out) {
        Check_Out = check_Out;
    }

    public String getGoogle_Map_Display() {
        return Google_Map_Display;
    }

    public void setGoogle_Map_Display(String google_Map_Display) {
        Google_Map_Display = google_Map_Display;
    }

    public String getCheck_Client_IP() {
        return Check_Client_IP;
    }

    public void setCheck_Client_IP(String check_Client_IP) {
        Check_Client_IP = check_Client_IP;
    }

    public String getSkyRepair_QRCode_Default_Account() {
        return SkyRepair_QRCode_Default_Account;
    }

    public void setSkyRepair_QRCode_Default_Account(String SkyRepair_QRCode_Default_Account) {
        this.SkyRepair_QRCode_Default_Account = SkyRepair_QRCode_Default_Account;
    }

    public String getERP_Part_List_Sync_Time() {
        return ERP_Part_List_Sync_Time;
    }

    public void setERP_Part_List_Sync_Time(String ERP_Part_List_Sync_Time) {
        this.ERP_Part_List_Sync_Time = ERP_Part_List_Sync_Time;
    }

    public String getERP_Delivery_Order_Sync_Time() {
        return ERP_Delivery_Order_Sync_Time;
    }

    public void setERP_Delivery_Order_Sync_Time(String ERP_Delivery_Order_Sync_Time) {
        this.ERP_Delivery_Order_Sync_Time = ERP_Delivery_Order_Sync_Time;
    }

    /**
     * No setter exists for this field or for repair_signature_check_require; both come only from
     * parsed JSON or from the stored row.
     */
    public String getCompetitor_product_key() {
        return competitor_product_key;
    }

    public String getRepair_signature_check_require() {
        return repair_signature_check_require;
    }

    public String getRepair_sky_product_source() {
        return repair_sky_product_source;
    }

    public void setRepair_sky_product_source(String repair_sky_product_source) {
        this.repair_sky_product_source = repair_sky_product_source;
    }

    public String getRepair_sky_pdf_output() {
        return repair_sky_pdf_output;
    }

    public void setRepair_sky_pdf_output(String repair_sky_pdf_output) {
        this.repair_sky_pdf_output = repair_sky_pdf_output;
    }

    /**
     * Returns true only when the exact token "repair_sky_check_point_rule" appears in the
     * comma-separated disable list. The match is case-sensitive and does not trim spaces, so
     * "a,repair_sky_check_point_rule" gives true but "a, repair_sky_check_point_rule" gives false
     * because of the leading space. A null list gives false, and an empty string splits into a
     * single empty token, which also gives false.
     */
    public boolean isRepair_sky_check_point_rule() {
        if (user_front_permission_rule_disable == null)
            return false;
        // The split tokens are copied into a list so that contains() can search them.
        List<String> list= new ArrayList<>();
        Collections.addAll(list, user_front_permission_rule_disable.split(","));
        if (list.contains("repair_sky_check_point_rule"))
            return true;
        else
            return false;
    }

    public String getRepair_sky_only_display_customer_name() {
        return repair_sky_only_display_customer_name;
    }

    public String getRepair_sky_sn_from_delivery_mode() {
        return repair_sky_sn_from_delivery_mode;
    }

    public void setRepair_sky_sn_from_delivery_mode(String repair_sky_sn_from_delivery_mode) {
        this.repair_sky_sn_from_delivery_mode = repair_sky_sn_from_delivery_mode;
    }

    /**
     * Only the exact lowercase text "yes" counts as true; "Yes", "true" and null all give false.
     */
    public boolean isRepair_sky_to_system_customer() {
        if(repair_sky_to_system_customer!=null)
            return repair_sky_to_system_customer.equals("yes");
        else
            return false;
    }

    /**
     * Unlike the other flags, a null value here gives true, so a payload that never sends
     * repair_sky_check_date leaves date checking on. Any non-null value other than exactly "yes",
     * including "no" or "", turns it off.
     */
    public boolean isRepair_sky_check_date() {
        if(repair_sky_check_date!=null)
            return repair_sky_check_date.equals("yes");
        else
            return true;
    }

    /**
     * Both tax and currency are returned as raw strings, with no parsing; they are null when
     * absent from the payload.
     */
    public String getRepair_sky_tax() {
        return repair_sky_tax;
    }

    public String getRepair_sky_currency() {
        return repair_sky_currency;
    }

    public String getSms11() {
        return sms11;
    }

    public String getSms12() {
        return sms12;
    }

    public String getSms21() {
        return sms21;
    }

    public String getSms22() {
        return sms22;
    }

    public String getSms31() {
        return sms31;
    }

    public String getSms32() {
        return sms32;
    }

    public String getSms41() {
        return sms41;
    }

    public String getSms42() {
        return sms42;
    }

    public String getM11() {
        return m11;
    }

    public String getM12() {
        return m12;
    }

    public String getM13() {
        return m13;
    }

    public String getM21() {
        return m21;
    }

    public String getM22() {
        return m22;
    }

    public String getM31() {
        return m31;
    }

    public String getM32() {
        return m32;
    }
    /**
     * Returns true only when sms is exactly "yes". It normally starts as "" from the constructor,
     * so the null branch covers a payload that sets sms explicitly to null.
     */
    public boolean isSmsRequire() {
        if(sms!=null)
            return sms.equals("yes");
        else
            return false;
    }

    /**
     * Returns 0 when the payload omits time_separation, because the constructor does not set it.
     */
    public int getTime_separation() {
        return time_separation;
    }

    /**
     * The meal getters return 0 when the payload omits the key, because the constructor sets each
     * meal amount to 0 and Gson leaves unmentioned fields alone.
     */
    public int getTrip_meal_1() {
        return trip_meal_1;
    }

    public int getTrip_meal_2() {
        return trip_meal_2;
    }

    public int getTrip_meal_3() {
        return trip_meal_3;
    }

    public int getTrip_meal_4() {
        return trip_meal_4;
    }

    /**
     * The hotel getters return "" rather than null when the payload omits the key, because of the
     * constructor defaults.
     */
    public String getTrip_hotel_1() {
        return trip_hotel_1;
    }

    public String getTrip_hotel_2() {
        return trip_hotel_2;
    }

    public String getTrip_hotel_3() {
        return trip_hotel_3;
    }

    public String getTrip_hotel_4() {
        return trip_hotel_4;
    }

    public String getTrip_hotel_5() {
        return trip_hotel_5;
    }

    /**
     * Convenience overload that always passes true for copyFromRealm to the full update below.
     */
    public static void update(Realm realm, String content)
    {
        update(realm,content,true);
    }

    /**
     * content must not be null, since equals is called on it directly. The literal text "false"
     * means there is nothing to store, and the method returns without touching Realm. Any other
     * text is parsed as a SystemEnvironment JSON object.
     */
    public static void update(Realm realm, String content,boolean copyFromRealm) {
        if(!content.equals("false"))
        {
            // The Gson instance comes from the shared helper, so any adapters or naming settings
            // it carries decide how JSON keys map onto the fields above.
            Gson gson = SkyGsonUtils.getGson();
            // For this non-generic class the TypeToken yields the same Type as
            // SystemEnvironment.class.
            Type type = new TypeToken<SystemEnvironment>() {}.getType();
            // The parsed object is a new instance, not yet managed by Realm. Malformed JSON makes
            // Gson throw here, before anything is written, and the exception propagates to the
            // caller.
            SystemEnvironment apiSystemEnvironment =  gson.fromJson(content,type);
            // The environment row is written first, with the caller's copyFromRealm flag passed
            // through unchanged.
            SkyRealmUtils.update(realm, apiSystemEnvironment, SystemEnvironment.class,copyFromRealm);

            // The login is updated after the environment, so it points at the same parsed settings
            // just stored. When no login record exists, only the standalone environment row is
            // saved.
            RealmLogin currentLogin= RealmLogin.getCopyLogin(realm);
            if(currentLogin!=null) {
                currentLogin.setSystem_environment(apiSystemEnvironment);
                // The login is written with copyFromRealm fixed at true, whatever the caller
                // passed for the environment write above.
                SkyRealmUtils.update(realm,currentLogin,RealmLogin.class,true);
            }
        }
    }
}
