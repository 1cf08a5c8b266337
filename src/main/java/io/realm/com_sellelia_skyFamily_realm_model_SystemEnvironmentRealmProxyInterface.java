/*
 * Declares Realm accessors for a settings record of eighty-six fields, mixing int values with
 * String values. Each realmGet$ has a realmSet$ of the same name and type, declared in the same
 * order in the setter block. The int fields cannot hold null, so a stored zero and a missing value
 * look the same to a reader. The String fields, including several that hold numbers, rates or
 * flags by their names, need parsing and null checks in callers.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxyInterface {
    /**
     * The sms fields form a grid of suffixes 11 to 42 plus a bare sms field, all Strings; this
     * interface gives no rule tying them together.
     */
    public String realmGet$sms11();
    public String realmGet$sms12();
    public String realmGet$sms21();
    public String realmGet$sms22();
    public String realmGet$sms31();
    public String realmGet$sms32();
    public String realmGet$sms41();
    public String realmGet$sms42();
    public String realmGet$sms();
    /**
     * The m fields likewise use two-digit suffixes, with m13 as the only third entry in its row;
     * all are Strings.
     */
    public String realmGet$m11();
    public String realmGet$m12();
    public String realmGet$m13();
    public String realmGet$m21();
    public String realmGet$m22();
    public String realmGet$m31();
    public String realmGet$m32();
    /**
     * The run of int fields starts here; being primitive, each getter returns a number and never
     * null.
     */
    public int realmGet$Customer_Max_Count();
    public int realmGet$Max_Count();
    public int realmGet$Work_Nature_Max_Count();
    /**
     * Reminder_Notice sits among the int fields but is a String, while Reminder_Calendar_Time just
     * below is an int.
     */
    public String realmGet$Reminder_Notice();
    public int realmGet$Reminder_Calendar_Time();
    /**
     * worklog_create_limited_days keeps its lower-case name as it stands, and callers must use
     * exactly this spelling.
     */
    public int realmGet$worklog_create_limited_days();
    /**
     * Skyrepair_Search_Default_Days and Skyrepair_Search_Max_Days are separate ints; nothing here
     * checks that the default stays within the maximum.
     */
    public int realmGet$Skyrepair_Search_Default_Days();
    public int realmGet$Skyrepair_Search_Max_Days();
    public int realmGet$Worklog_Edit_Time();
    public int realmGet$Repairsky_Edit_Time();
    /**
     * Login_Max, time_separation and Time_Out end the first int block; their units are not set by
     * this contract.
     */
    public int realmGet$Login_Max();
    public int realmGet$time_separation();
    public int realmGet$Time_Out();
    /**
     * From here the fields are Strings again, so flag-like entries such as Google_Map_Display are
     * compared as text.
     */
    public String realmGet$Google_Map_Display();
    public String realmGet$Self_Company_Id();
    public String realmGet$Check_In();
    public String realmGet$Check_Out();
    public String realmGet$Warranty_In();
    public String realmGet$Warranty_Out();
    public String realmGet$Product_Display();
    public String realmGet$Integer_Display();
    public String realmGet$Lang();
    public String realmGet$Person_Function_Check();
    public String realmGet$Default_Company_Person_Check();
    public String realmGet$Device_Code_Check();
    /**
     * Device_Code_Amount_Limit is a String even though its name suggests a limit, so any numeric
     * use means parsing it and handling null or non-numeric text.
     */
    public String realmGet$Device_Code_Amount_Limit();
    public String realmGet$Calendar_Invite();
    /**
     * Tax_Rate is stored as a String, so arithmetic on it needs an explicit parse and handling for
     * null or text that is not a number.
     */
    public String realmGet$Tax_Rate();
    public String realmGet$Push_Message();
    public String realmGet$Check_Client_IP();
    /**
     * trip_meal_1 to trip_meal_4 are ints, while the trip_hotel fields that follow are Strings and
     * number five, so the two groups do not line up index for index.
     */
    public int realmGet$trip_meal_1();
    public int realmGet$trip_meal_2();
    public int realmGet$trip_meal_3();
    public int realmGet$trip_meal_4();
    /**
     * trip_hotel_1 to trip_hotel_5 are Strings, and callers reading them as amounts must parse
     * them.
     */
    public String realmGet$trip_hotel_1();
    public String realmGet$trip_hotel_2();
    public String realmGet$trip_hotel_3();
    public String realmGet$trip_hotel_4();
    public String realmGet$trip_hotel_5();
    public String realmGet$Default_Repair_User();
    public String realmGet$Device_Code_Email_Auth();
    /**
     * Repair_Hour is the last int field before the remaining String fields.
     */
    public int realmGet$Repair_Hour();
    public String realmGet$TAC();
    public String realmGet$Repair_Request_Time_Display();
    /**
     * Both ERP sync-time fields are Strings, not Dates, so their format is whatever the writer
     * stored.
     */
    public String realmGet$ERP_Delivery_Order_Sync_Time();
    public String realmGet$ERP_Part_List_Sync_Time();
    public String realmGet$Skyrepair_Service_Notice_Id();
    /**
     * The two notice-user fields are single Strings, so any list of users they hold is encoded in
     * text that callers split themselves.
     */
    public String realmGet$RepairSignatureManager_Notice_User();
    public String realmGet$RepairSignatureApprover_Notice_User();
    public String realmGet$SkyRepair_QRCode_Default_Account();
    public String realmGet$Repair_PDF_Service_Description();
    public String realmGet$competitor_product_key();
    public String realmGet$Work_Log_Create_Push_Notice();
    public String realmGet$user_front_permission_rule_disable();
    public String realmGet$repair_sky_product_source();
    public String realmGet$repair_sky_currency();
    public String realmGet$repair_sky_tax();
    public String realmGet$repair_sky_iso_doc_number();
    /**
     * The repair_sky_*_trigger fields are Strings like the other switches in this block, so each
     * one is tested by text comparison.
     */
    public String realmGet$repair_sky_satisfaction_id_trigger();
    public String realmGet$repair_sky_to_system_customer();
    public String realmGet$repair_sky_fix_user_id_trigger();
    public String realmGet$repair_signature_check_require();
    public String realmGet$repair_sky_RepairSignature_trigger();
    public String realmGet$repair_sky_RepairSignatureManager_trigger();
    public String realmGet$repair_sky_RepairSignatureApprover_trigger();
    public String realmGet$repair_sky_check_date();
    public String realmGet$repair_sky_only_display_customer_name();
    public String realmGet$repair_sky_ByPass_trigger();
    public String realmGet$repair_sky_pdf_output();
    /**
     * realmGet$repair_sky_sn_from_delivery_mode is the last getter; the setter block that follows
     * repeats the same order.
     */
    public String realmGet$repair_sky_sn_from_delivery_mode();
    /**
     * Each setter below matches a getter above in name, type and position, so a field added to one
     * block must be added to the other.
     */
    public void realmSet$sms11(String value);
    public void realmSet$sms12(String value);
    public void realmSet$sms21(String value);
    public void realmSet$sms22(String value);
    public void realmSet$sms31(String value);
    public void realmSet$sms32(String value);
    public void realmSet$sms41(String value);
    public void realmSet$sms42(String value);
    public void realmSet$sms(String value);
    public void realmSet$m11(String value);
    public void realmSet$m12(String value);
    public void realmSet$m13(String value);
    public void realmSet$m21(String value);
    public void realmSet$m22(String value);
    public void realmSet$m31(String value);
    public void realmSet$m32(String value);
    /**
     * These int setters take primitives, so a caller cannot store null and must pick a number,
     * such as zero, to mean unset.
     */
    public void realmSet$Customer_Max_Count(int value);
    public void realmSet$Max_Count(int value);
    public void realmSet$Work_Nature_Max_Count(int value);
    public void realmSet$Reminder_Notice(String value);
    public void realmSet$Reminder_Calendar_Time(int value);
    public void realmSet$worklog_create_limited_days(int value);
    public void realmSet$Skyrepair_Search_Default_Days(int value);
    public void realmSet$Skyrepair_Search_Max_Days(int value);
    public void realmSet$Worklog_Edit_Time(int value);
    public void realmSet$Repairsky_Edit_Time(int value);
    public void realmSet$Login_Max(int value);
    public void realmSet$time_separation(int value);
    public void realmSet$Time_Out(int value);
    public void realmSet$Google_Map_Display(String value);
    public void realmSet$Self_Company_Id(String value);
    public void realmSet$Check_In(String value);
    public void realmSet$Check_Out(String value);
    public void realmSet$Warranty_In(String value);
    public void realmSet$Warranty_Out(String value);
    public void realmSet$Product_Display(String value);
    public void realmSet$Integer_Display(String value);
    public void realmSet$Lang(String value);
    public void realmSet$Person_Function_Check(String value);
    public void realmSet$Default_Company_Person_Check(String value);
    public void realmSet$Device_Code_Check(String value);
    /**
     * Device_Code_Amount_Limit is written as a String, matching its getter, so numeric validation
     * has to happen before the call.
     */
    public void realmSet$Device_Code_Amount_Limit(String value);
    public void realmSet$Calendar_Invite(String value);
    /**
     * Tax_Rate is written as text; its format and validity are left to the caller.
     */
    public void realmSet$Tax_Rate(String value);
    public void realmSet$Push_Message(String value);
    public void realmSet$Check_Client_IP(String value);
    /**
     * The trip_meal setters take ints and the trip_hotel setters after them take Strings, keeping
     * each getter's type.
     */
    public void realmSet$trip_meal_1(int value);
    public void realmSet$trip_meal_2(int value);
    public void realmSet$trip_meal_3(int value);
    public void realmSet$trip_meal_4(int value);
    public void realmSet$trip_hotel_1(String value);
    public void realmSet$trip_hotel_2(String value);
    public void realmSet$trip_hotel_3(String value);
    public void realmSet$trip_hotel_4(String value);
    public void realmSet$trip_hotel_5(String value);
    public void realmSet$Default_Repair_User(String value);
    public void realmSet$Device_Code_Email_Auth(String value);
    /**
     * Repair_Hour is the last int setter; every setter after it takes a String.
     */
    public void realmSet$Repair_Hour(int value);
    public void realmSet$TAC(String value);
    public void realmSet$Repair_Request_Time_Display(String value);
    public void realmSet$ERP_Delivery_Order_Sync_Time(String value);
    public void realmSet$ERP_Part_List_Sync_Time(String value);
    public void realmSet$Skyrepair_Service_Notice_Id(String value);
    public void realmSet$RepairSignatureManager_Notice_User(String value);
    public void realmSet$RepairSignatureApprover_Notice_User(String value);
    public void realmSet$SkyRepair_QRCode_Default_Account(String value);
    public void realmSet$Repair_PDF_Service_Description(String value);
    public void realmSet$competitor_product_key(String value);
    public void realmSet$Work_Log_Create_Push_Notice(String value);
    public void realmSet$user_front_permission_rule_disable(String value);
    public void realmSet$repair_sky_product_source(String value);
    public void realmSet$repair_sky_currency(String value);
    public void realmSet$repair_sky_tax(String value);
    public void realmSet$repair_sky_iso_doc_number(String value);
    public void realmSet$repair_sky_satisfaction_id_trigger(String value);
    public void realmSet$repair_sky_to_system_customer(String value);
    public void realmSet$repair_sky_fix_user_id_trigger(String value);
    public void realmSet$repair_signature_check_require(String value);
    public void realmSet$repair_sky_RepairSignature_trigger(String value);
    public void realmSet$repair_sky_RepairSignatureManager_trigger(String value);
    public void realmSet$repair_sky_RepairSignatureApprover_trigger(String value);
    public void realmSet$repair_sky_check_date(String value);
    public void realmSet$repair_sky_only_display_customer_name(String value);
    public void realmSet$repair_sky_ByPass_trigger(String value);
    public void realmSet$repair_sky_pdf_output(String value);
    /**
     * This final setter closes the eighty-six pairs.
     */
    public void realmSet$repair_sky_sn_from_delivery_mode(String value);
}
