package com.sellelia.skyFamily.api;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.skyUtils.strMethod;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Each method builds its name/value list and hands it to simpleGetCall or simplePostCall along
 * with a REQUEST constant. Methods that read data are not always GET: getQRcodeScan and
 * getSystemAdminCheckUserPermission send POST. The endpoint and HTTP verb come from the helper and
 * constant chosen, not from the method name.
 */
public class Api {
    /**
     * Both callbacks receive the REQUEST constant of the call. One listener can therefore serve
     * several requests and branch on type to tell which one answered.
     */
    public interface OnApiRequestListener {
        public void onSuccess(Object activity, REQUEST type, String message, String body);

        public void onFail(Object activity, REQUEST type, String message, Error error);
    }

    /**
     * 客戶產品連結 * get *
     */
    public static void getKmProductContrast(OnApiRequestListener listener) {
        // These Km getters send no parameters. The REQUEST constant alone selects the data.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.KM_PRODUCT_GET);
    }

    /**
     * 取得該產品下的主零件 * get *
     */
    public static void getKmParts(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_PART);
    }

    /**
     * 取得解決方案類別 * get *
     */
    public static void getKmSolutionCategory(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_SOLUTION_CATEGORY);
    }

    /**
     * 取得解決方案 * get *
     */
    public static void getKmSolution(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_SOLUTION);
    }

    /**
     * 取得步驟 * get *
     */
    public static void getKmStep(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_STEP);
    }

    /**
     * 取得來電紀錄列表 * get *
     */
    public static void getPhoneRecordsSearch(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.PHONE_RECORD_SEARCH_GET);
    }

    /**
     * 取得來電紀錄列表 * get *
     */
    public static void getPhoneRecordsSearch(int type, String word, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Only type 1 (company_id) and type 2 (serial_number) add a filter. Any other type sends
        // an empty list, which behaves like the no-argument overload.
        switch (type) {
            case 1:
                parms.add(new CustomParams("company_id", word));
                break;
            case 2:
                parms.add(new CustomParams("serial_number", word));
                break;
        }
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORD_SEARCH_GET);
    }

    /**
     * 取得來電紀錄列表 (篩選取用時間、工單、發生問題、問題細項) * get *
     */
    public static void getPhoneRecordsFilterSearch(String status, String create_time, String end_time,
                                                   String call_issue_type, String description, String serial_number, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Each filter is added only when its string is non-empty, so pass "" to leave a filter
        // out. Passing null throws NullPointerException at length(). With every argument empty,
        // the request carries no parameters.
        if (status.length() > 0) parms.add(new CustomParams("status", status));
        if (create_time.length() > 0) parms.add(new CustomParams("create_time", create_time));
        if (end_time.length() > 0) parms.add(new CustomParams("end_time", end_time));
        if (call_issue_type.length() > 0) parms.add(new CustomParams("call_issue_type", call_issue_type));
        if (description.length() > 0) parms.add(new CustomParams("description", description));
        if (serial_number.length() > 0) parms.add(new CustomParams("serial_number", serial_number));
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORD_SEARCH_GET);
    }

    /**
     * 取得來電紀錄 * get *
     */
    public static void getPhoneRecord(String call_record_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // The record id is sent as-is, with no empty check.
        parms.add(new CustomParams("call_record_id", call_record_id));
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORDS_GET);
    }

    /**
     * 建立來電紀錄 * post *
     */
    public static void postCreatePhoneRecord(String company_id, String create_time, String end_time, String call_issue_type,
                                             String serial_number, String company_name, String contact_id, String contact_name, String cell_phone, String model_id,
                                             String model_name, String path_id_list, String description, String needs_id, String assign_staff,
                                             String assign_time, OnApiRequestListener listener) {
        // The initial capacity equals the 16 parameters added below, so the list never grows. Keep
        // the two in step when fields are added.
        ArrayList<CustomParams> parms = new ArrayList<>(16);
        // Every field is sent even when empty or null. There is no length check here, unlike the
        // search calls.
        parms.add(new CustomParams("company_id", company_id));
        parms.add(new CustomParams("create_time", create_time));
        parms.add(new CustomParams("end_time", end_time));
        parms.add(new CustomParams("call_issue_type", call_issue_type));
        parms.add(new CustomParams("serial_number", serial_number));
        parms.add(new CustomParams("company_name", company_name));
        parms.add(new CustomParams("contact_id", contact_id));
        parms.add(new CustomParams("contact_name", contact_name));
        parms.add(new CustomParams("cell_phone", cell_phone));
        parms.add(new CustomParams("model_id", model_id));
        parms.add(new CustomParams("model_name", model_name));
        parms.add(new CustomParams("path_id_list", path_id_list));
        parms.add(new CustomParams("description", description));
        parms.add(new CustomParams("needs_id", needs_id));
        parms.add(new CustomParams("assign_staff", assign_staff));
        parms.add(new CustomParams("assign_time", assign_time));
        simplePostCall(null, listener, parms, REQUEST.SF_Phone_Record_Post);
    }

    /**
     * 取得來電紀錄詳細產品資料 * get *
     */
    public static void getPhoneRecordProductList(String call_record_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("call_record_id", call_record_id));
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORD_PRODUCT_LIST_GET);
    }

    /**
     * 更新來電紀錄 * post *
     */
    public static void updatePhoneRecord(PhoneRecord item, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // item must be non-null. Its getter values are sent unchanged, and only these four fields
        // are posted.
        parms.add(new CustomParams("call_record_id", item.getCall_record_id()));
        parms.add(new CustomParams("assign_time", item.getAssign_time()));
        parms.add(new CustomParams("reply_time", item.getReply_time()));
        parms.add(new CustomParams("reply_content", item.getReply_content()));
        simplePostCall(null, listener, parms, REQUEST.PHONE_RECORD_UPDATE);
    }

    /**
     * 取得來電紀錄留言 * get *
     */
    public static void getPhoneRecordDiscuss(String call_record_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("call_record_id", call_record_id));
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORD_DISCUSS_GET);
    }

    /**
     * 新增來電紀錄-留言 * post *
     */
    public static void postPhoneRecordDiscuss(String call_record_id, String discuss_content, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("call_record_id", call_record_id));
        parms.add(new CustomParams("discuss_content", discuss_content));
        simplePostCall(null, listener, parms, REQUEST.PHONE_RECORD_DISCUSS_POST);
    }

    /**
     * 取得群組 *
     */
    public static void getSystemAdminGroup(OnApiRequestListener listener) {
        // The parameter list is null here, while other no-parameter calls pass an empty list.
        simpleGetCall(null, listener, null, REQUEST.SYSTEM_ADMIN_GROUP_GET);
    }

    /**
     * 取得角色 *
     */
    public static void getSystemAdminRole(OnApiRequestListener listener) {
        simpleGetCall(null, listener, null, REQUEST.SYSTEM_ADMIN_ROLE_GET);
    }

    /**
     * 取得管理員帳號 *
     */
    public static void getSystemAdminAccount(OnApiRequestListener listener) {
        simpleGetCall(null, listener, null, REQUEST.SYSTEM_ADMIN_ACCOUNT_GET);
    }

    /**
     * 新增角色 *
     */
    public static void postSystemAdminRole(String role_name, String main_role, String department_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("role_name", role_name));
        parms.add(new CustomParams("main_role", main_role));
        parms.add(new CustomParams("department_id", department_id));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ROLE_POST);
    }

    /**
     * 更新角色 *
     */
    public static void updateSystemAdminRole(String sub_role, String role_name, String main_role, String department_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // sub_role is sent in addition to the fields used for creation.
        parms.add(new CustomParams("sub_role", sub_role));
        parms.add(new CustomParams("role_name", role_name));
        parms.add(new CustomParams("main_role", main_role));
        parms.add(new CustomParams("department_id", department_id));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ROLE_UPDATE);
    }

    /**
     * 新增群組 *
     */
    public static void postSystemAdminGroup(String name, String color_code, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("name", name));
        parms.add(new CustomParams("color_code", color_code));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_GROUP_POST);
    }

    /**
     * 更新群組 *
     */
    public static void updateSystemAdminGroup(String id, String name, String color_code, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // id selects the group to update, and name and color_code are its new values.
        parms.add(new CustomParams("id", id));
        parms.add(new CustomParams("name", name));
        parms.add(new CustomParams("color_code", color_code));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_GROUP_UPDATE);
    }

    /**
     * 更新管理員帳號 *
     */
    public static void updateSystemAdminAccount(String user_account, String user_name, String customer_permission, String factory_customer_permission,
                                                String group_id, String role_id, String role_list, String emp_id, String email,
                                                String job_title, String mobile_phone, String mobile_phone2, String tel, String ext,
                                                String fax, String device_code_check, String boss_id, String is_admin, String account_type,
                                                String agent_id, String repair_company_id, String factory_id, String is_display, String is_fix_user,
                                                String enabled, String user_passwd, String check_passwd, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_account", user_account));
        parms.add(new CustomParams("user_name", user_name));
        parms.add(new CustomParams("customer_permission", customer_permission));
        parms.add(new CustomParams("factory_customer_permission", factory_customer_permission));
        parms.add(new CustomParams("group_id", group_id));
        parms.add(new CustomParams("role_id", role_id));
        parms.add(new CustomParams("role_list", role_list));//array
        parms.add(new CustomParams("emp_id", emp_id));
        parms.add(new CustomParams("email", email));
        parms.add(new CustomParams("job_title", job_title));
        parms.add(new CustomParams("mobile_phone", mobile_phone));
        parms.add(new CustomParams("mobile_phone2", mobile_phone2));
        parms.add(new CustomParams("tel", tel));
        parms.add(new CustomParams("ext", ext));
        parms.add(new CustomParams("fax", fax));
        parms.add(new CustomParams("device_code_check", device_code_check));
        parms.add(new CustomParams("boss_id", boss_id));
        parms.add(new CustomParams("is_admin", is_admin));
        parms.add(new CustomParams("account_type", account_type));
        parms.add(new CustomParams("agent_id", agent_id));
        parms.add(new CustomParams("repair_company_id", repair_company_id));
        parms.add(new CustomParams("factory_id", factory_id));
        parms.add(new CustomParams("is_display", is_display));
        parms.add(new CustomParams("is_fix_user", is_fix_user));
        parms.add(new CustomParams("enabled", enabled));
        // Both password fields are sent only when both are non-empty. If either one is empty,
        // neither is sent. A null user_passwd or check_passwd throws NullPointerException before
        // the call is made.
        if (!user_passwd.equals("") && !check_passwd.equals("")) {
            parms.add(new CustomParams("user_passwd", user_passwd));
            parms.add(new CustomParams("check_passwd", check_passwd));
        }
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_UPDATE);
    }

    /**
     * 新增管理員帳號 *
     */
    public static void postSystemAdminAccount(String user_account, String user_name, String customer_permission, String factory_customer_permission,
                                              String group_id, String role_id, String role_list, String emp_id, String email,
                                              String job_title, String mobile_phone, String mobile_phone2, String tel, String ext,
                                              String fax, String device_code_check, String boss_id, String is_admin, String account_type,
                                              String agent_id, String repair_company_id, String factory_id, String is_display, String is_fix_user,
                                              String enabled, String user_passwd, String check_passwd, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_account", user_account));
        parms.add(new CustomParams("user_name", user_name));
        parms.add(new CustomParams("customer_permission", customer_permission));
        parms.add(new CustomParams("factory_customer_permission", factory_customer_permission));
        parms.add(new CustomParams("group_id", group_id));
        parms.add(new CustomParams("role_id", role_id));
        parms.add(new CustomParams("role_list", role_list));//array
        parms.add(new CustomParams("emp_id", emp_id));
        parms.add(new CustomParams("email", email));
        parms.add(new CustomParams("job_title", job_title));
        parms.add(new CustomParams("mobile_phone", mobile_phone));
        parms.add(new CustomParams("mobile_phone2", mobile_phone2));
        parms.add(new CustomParams("tel", tel));
        parms.add(new CustomParams("ext", ext));
        parms.add(new CustomParams("fax", fax));
        parms.add(new CustomParams("device_code_check", device_code_check));
        parms.add(new CustomParams("boss_id", boss_id));
        parms.add(new CustomParams("is_admin", is_admin));
        parms.add(new CustomParams("account_type", account_type));
        parms.add(new CustomParams("agent_id", agent_id));
        parms.add(new CustomParams("repair_company_id", repair_company_id));
        parms.add(new CustomParams("factory_id", factory_id));
        parms.add(new CustomParams("is_display", is_display));
        parms.add(new CustomParams("is_fix_user", is_fix_user));
        parms.add(new CustomParams("enabled", enabled));
        // Unlike the update call, account creation always sends both password fields, even when
        // they are empty.
        parms.add(new CustomParams("user_passwd", user_passwd));
        parms.add(new CustomParams("check_passwd", check_passwd));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_POST);
    }

    /**
     * 取得管理員帳號的權限 *
     */
    public static void getSystemAccountUserPermission(String user_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_id", user_id));
        simpleGetCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_GET);
    }

    /**
     * 更新使用者權限 *
     */
    public static void updateSystemAccountUserPermission(String user_id, String front_name_permission_list, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // The whole permission list is passed as a single String parameter.
        parms.add(new CustomParams("user_id", user_id));
        parms.add(new CustomParams("front_name_permission_list", front_name_permission_list));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_UPDATE);
    }

    /**
     * 使用者權限套角色 POST method *
     */
    public static void postSystemAccountUserBatchRolePermission(String user_id, String role_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Only the user and role ids are posted.
        parms.add(new CustomParams("user_id", user_id));
        parms.add(new CustomParams("role_id", role_id));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_ROLE_POST);
    }

    /**
     * 使用者權限套群組 POST method *
     */
    public static void postSystemAccountUserBatchGroupPermission(String user_id, String group_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Only the user and group ids are posted.
        parms.add(new CustomParams("user_id", user_id));
        parms.add(new CustomParams("group_id", group_id));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_GROUP_POST);
    }

    /**
     * LOV GET method *
     */
    public static void getSystemAdminLov(String master_id, String item_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Both ids are sent every time, even when empty.
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
        simpleGetCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_LOV_GET);
    }

    /**
     * LOV ADD POST method *
     */
    public static void postSystemAdminLov(String master_id, String item_id, String tw_data_list, String en_data_list, String cn_data_list, String ja_data_list, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
        parms.add(new CustomParams("tw_data_list", tw_data_list));//array
        parms.add(new CustomParams("en_data_list", en_data_list));//array
        parms.add(new CustomParams("cn_data_list", cn_data_list));//array
        parms.add(new CustomParams("ja_data_list", ja_data_list));//array
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_LOV_POST);
    }

    /**
     * LOV UPDATE POST method *
     */
    public static void updateSystemAdminLov(String master_id, String item_id, String key, String tw_data_list, String en_data_list,
                                            String cn_data_list, String ja_data_list, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
        // key is sent alongside master_id and item_id, which the add call does not send.
        parms.add(new CustomParams("key", key));
        parms.add(new CustomParams("tw_data_list", tw_data_list));//array
        parms.add(new CustomParams("en_data_list", en_data_list));//array
        parms.add(new CustomParams("cn_data_list", cn_data_list));//array
        parms.add(new CustomParams("ja_data_list", ja_data_list));//array
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_LOV_UPDATE);
    }

    /**
     * LOV DELETE POST method *
     */
    public static void deleteSystemAdminLov(String master_id, String item_id, String key, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Delete goes through simplePostCall with master_id, item_id and key.
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
        parms.add(new CustomParams("key", key));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_LOV_DELETE);
    }

    /**
     * 取得系統環境設定 GET method *
     */
    public static void getSystemAdminEnvironment(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.SYSTEM_ADMIN_ENVIRONMENT_GET);
    }

    /**
     * 更新系統環境設定 POST method *
     */
    public static void updateSystemAdminEnvironment(String id, String item, String value, String remark, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // All four fields are sent every time, including an empty remark.
        parms.add(new CustomParams("id", id));
        parms.add(new CustomParams("item", item));
        parms.add(new CustomParams("value", value));
        parms.add(new CustomParams("remark", remark));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ENVIRONMENT_UPDATE);
    }

    /**
     * 取得Policy資訊 GET method *
     */
    public static void getSystemAdminPolicyConfig(OnApiRequestListener listener) {
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.SYSTEM_ADMIN_POLICY_CONFIG_GET);
    }

    /**
     * 更新Policy資訊 POST method *
     */
    public static void updateSystemAdminPolicyConfig(String policy_id, String table_name, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Both values are sent unconditionally.
        parms.add(new CustomParams("policy_id", policy_id));
        parms.add(new CustomParams("table_name", table_name));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_POLICY_CONFIG_UPDATE);
    }

    /**
     * 取得前端名稱可顯示權限 *
     */
    public static void getSystemAdminCheckUserPermission(String user_account, String corp, OnApiRequestListener listener) {
        // Reads permissions but is sent with simplePostCall.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_account", user_account));
        parms.add(new CustomParams("corp", corp));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_CHECK_USER_PERMISSION);
    }

    /**
     * 簡訊狀態 * get *
     */
    public static void getSMSStatus(String repair_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("repair_id", repair_id));
        simpleGetCall(null, listener, parms, REQUEST.SF_SMS_STATUS_GET);
    }

    /**
     * 簡訊狀態清單 * get *
     */
    public static void getSMSStatusPhone(String status, String company_id, String fix_user_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // status is always sent, even when empty. company_id and fix_user_id are sent only when
        // non-empty, and null for either throws NullPointerException.
        parms.add(new CustomParams("status", status));
        if (company_id.length() > 0) parms.add(new CustomParams("company_id", company_id));
        if (fix_user_id.length() > 0) parms.add(new CustomParams("fix_user_id", fix_user_id));
        simpleGetCall(null, listener, parms, REQUEST.SF_SMS_STATUS_PHONE_GET);
    }

    /**
     * 簡訊發送 * post *
     */
    public static void postSMS(String phone, String msg, String repair_id, String status, OnApiRequestListener listener) {
        // The list is raw, so the compiler does not check element types. Only CustomParams are
        // added, matching the other calls.
        ArrayList parms = new ArrayList<>();
        parms.add(new CustomParams("iphone", phone));
        parms.add(new CustomParams("imsg", msg));
        // ihash is the SHA of a fixed prefix, the phone and the message, joined with dots. It must
        // be computed from exactly the phone and msg strings sent as iphone and imsg. Any trimming
        // or reformatting applied to one must be applied to the other, or the hash will no longer
        // match the values sent.
        parms.add(new CustomParams("ihash", strMethod.sha("<SMS_HASH_SECRET>." + phone + "." + msg)));
        // repair_id and status are added only when repair_id is non-empty. A status passed without
        // a repair_id is dropped, and an empty repair_id sends a bare SMS request. A null
        // repair_id throws NullPointerException here.
        if (repair_id.length() > 0) parms.add(new CustomParams("repair_id", repair_id));
        if (repair_id.length() > 0) parms.add(new CustomParams("status", status));
        simplePostCall(null, listener, parms, REQUEST.SMS_POST);

    }

    /**
     * 產品PK * post *
     */
    public static void getQRcodeScan(String qrcode, OnApiRequestListener listener) {
        // Despite the get prefix, this posts the scanned qrcode text.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("qrcode", qrcode));
        simplePostCall(null, listener, parms, REQUEST.SF_QRCode_Scan);
    }

    /**
     * 專案 * get *
     * __ project list
     */
    public static void getProjectManagmentList(String project_id, String project_code, String status, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Empty strings are skipped, so any combination of the three filters can be sent. With all
        // three empty, no filter is sent. Null arguments throw NullPointerException.
        if (project_id.length() > 0) parms.add(new CustomParams("project_id", project_id));
        if (project_code.length() > 0) parms.add(new CustomParams("project_code", project_code));
        if (status.length() > 0) parms.add(new CustomParams("status", status));
        simpleGetCall(null, listener, parms, REQUEST.SF_Project_List_Get);
    }

    /**
     * Same endpoint as the three-argument overload, but filtered by creation range, company, owner
     * and project type. The overloads differ only in argument count, so a call with three Strings
     * always selects the other one.
     */
    public static void getProjectManagmentList(String create_time_start, String create_time_end, String company_id, String owner, String project_type, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Start and end are added independently. Sending only one of them gives an open-ended
        // range, as far as the server allows.
        if (create_time_start.length() > 0) parms.add(new CustomParams("create_time_start", create_time_start));
        if (create_time_end.length() > 0) parms.add(new CustomParams("create_time_end", create_time_end));
        if (company_id.length() > 0) parms.add(new CustomParams("company_id", company_id));
        if (owner.length() > 0) parms.add(new CustomParams("owner", owner));
        if (project_type.length() > 0) parms.add(new CustomParams("project_type", project_type));
        simpleGetCall(null, listener, parms, REQUEST.SF_Project_List_Get);
    }

    /**
     * 專案 * get *
     * __ project
     */
    public static void getProjectManagment(String project_id, String project_code, String status, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // Same optional-filter rule as the list call, but sent to SF_Project_Get.
        if (project_id.length() > 0) parms.add(new CustomParams("project_id", project_id));
        if (project_code.length() > 0) parms.add(new CustomParams("project_code", project_code));
        if (status.length() > 0) parms.add(new CustomParams("status", status));
        simpleGetCall(null, listener, parms, REQUEST.SF_Project_Get);
    }

    /**
     * 專案 * get *
     * __ milestone
     */
    public static void getProjectMilestoneList(String project_id, String milestone_id, String milestone_name, String status, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
        // All four filters are optional and skipped when empty. Null for any of them throws
        // NullPointerException.
        if (project_id.length() > 0) parms.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0) parms.add(new CustomParams("milestone_id", milestone_id));
        if (milestone_name.length() > 0) parms.add(new CustomParams("milestone_name", milestone_name));
        if (status.length() > 0) parms.add(new CustomParams("status", status));
        simpleGetCall(null, listener, parms, REQUEST.SF_Project_Milestone_Search_Get);
    }

    /**
     * A single request parameter. Every value is stored as a String, and the overloads below only
     * convert other types to text first.
     */
    private static class CustomParams {
        String name;
        String value;

        public CustomParams(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * An int argument widens to this overload, so 0 is sent as "0".
         */
        public CustomParams(String name, long value) {
            this(name, String.valueOf(value));
        }

        /**
         * A null Long throws NullPointerException on longValue() rather than producing the text
         * "null". Callers must check for null first.
         */
        public CustomParams(String name, Long value) {
            this(name, String.valueOf(value.longValue()));
        }

        /**
         * Formats as "yyyy-MM-dd HH:mm" through java.util.Date. Seconds are dropped, so 14:07:59
         * becomes 14:07, and the wall-clock time is taken in the JVM default time zone. A null
         * DateTime throws NullPointerException.
         */
        public CustomParams(String name, DateTime value) {
            // %<tR reuses the same Date argument as %tF, so one value supplies both the date and
            // the time.
            this(name, String.format("%tF %<tR", value.toDate()));
        }

        public String getName() {
            return this.name;
        }

        public String getValue() {
            return value;
        }
    }
}
