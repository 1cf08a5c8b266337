package com.sellelia.skyFamily.api;

import android.util.Log;

import com.sellelia.skyFamily.realm.model.RealmLogin;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points for the server calls. Each one builds a list of name/value pairs and hands
 * it, with a REQUEST type and an optional tag, to simpleGetCall or simplePostCall. Answers come
 * back through OnApiRequestListener.
 */
public class Api{

    /**
     * One request parameter. Every value is kept as a String, so the typed constructors below only
     * decide how a value is turned into text.
     */
    private static class CustomParams{
        String name;
        String value;

        public CustomParams(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Calls that pass an int, such as startCount, also land here, because int widens to long
         * before it would box to Long.
         */
        public CustomParams(String name, long value) {
            this(name, String.valueOf(value));
        }

        /**
         * Unboxes through longValue(), so the Long must not be null or construction throws
         * NullPointerException.
         */
        public CustomParams(String name, Long value) {
            this(name, String.valueOf(value.longValue()));
        }

        /**
         * %tF gives yyyy-MM-dd and %<tR reuses the same argument for a 24-hour HH:mm, with no
         * seconds. The Date is formatted in the default time zone.
         */
        public CustomParams(String name, DateTime value) {
            this(name, String.format("%tF %<tR", value.toDate()));
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static void deleteAllNotice(OnApiRequestListener listener) {
        simplePostCall(null, listener, null, REQUEST.NOTICE_ALL_DELETE);
    }

    public static void createRepairMessage(Object tag, String repairId, String message, String userIds, OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>(3);
        // String.valueOf on a String reference turns null into the text "null" rather than
        // dropping the parameter.
        params.add(new CustomParams("repair_id", String.valueOf(repairId)));
        params.add(new CustomParams("discuss_content", message));
        params.add(new CustomParams("to_user_id_list", userIds));
        simplePostCall(tag, listener, params, Api.REQUEST.REPAIR_MESSAGES_POST);
    }

    public static void createWorkLogMessage(Object tag, long workLogId, String message, long userId, OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>(3);
        params.add(new CustomParams("worklog_id", String.valueOf(workLogId)));
        params.add(new CustomParams("discuss_content", message));
        params.add(new CustomParams("user_id", String.valueOf(userId)));
        simplePostCall(tag, listener, params, Api.REQUEST.WORK_LOG_MESSAGES_POST);
    }

    /**
     * Every field except the warranty date is added exactly as given, null included. The DateTime
     * overload below skips empty fields instead.
     */
    public static void createNewRepairForm(String issueDescription, String status, String requestDate, String companyName, String contactName,
                                           String workPhone, String cellPhone, String email, String modelName, String serialNumber,
                                           String warrantyExpireDate, String issueType, OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>(12);
        params.add(new CustomParams("issue_description", issueDescription));
        params.add(new CustomParams("status", status));
        params.add(new CustomParams("request_date", requestDate));
        params.add(new CustomParams("company_name", companyName));
        params.add(new CustomParams("contact_name", contactName));
        params.add(new CustomParams("work_phone", workPhone));
        params.add(new CustomParams("cell_phone", cellPhone));
        params.add(new CustomParams("email", email));
        params.add(new CustomParams("model_name", modelName));
        params.add(new CustomParams("serial_number", serialNumber));
        params.add(new CustomParams("issue_type", issueType));
        // The warranty date is the only optional field here. Without it the key is left out rather
        // than sent with no value.
        if (warrantyExpireDate != null) {
            params.add(new CustomParams("warranty_expire_date", warrantyExpireDate));
        }
        simplePostCall(null, listener, params, REQUEST.REPAIR_POST);
    }

    /**
     * Each field is added only when isNotEmptyField accepts it, so callers can pass null for
     * anything they do not want to send. The Long ids go through the Long constructor.
     */
    public static void createNewRepairForm(String issueDescription, Long status, Long request_user_id, DateTime request_date, Long company_id,
                                           String department, Long contact_id, String address, String job_title,
                                           String work_phone, String ext_number, String cell_phone, String email, String model_name,
                                           String serial_number, DateTime shipping_date, DateTime warranty_expire_date, String issue_type,
                                           String fix_user_id, DateTime repair_date, String solution_description, String replacement_parts,
                                           String used_status, String return_status, String price, String source, OnApiRequestListener listener)
    {
        ArrayList<CustomParams> params = new ArrayList<>();

        if (isNotEmptyField(issueDescription)) {
            params.add(new CustomParams("issue_description", issueDescription));
        }

        if (isNotEmptyField(status)) {
            params.add(new CustomParams("status", status));
        }

        if (isNotEmptyField(request_user_id)) {
            params.add(new CustomParams("request_user_id", request_user_id));
        }

        // The request date is sent as a date only, while the shipping, warranty and repair dates
        // below carry a time with seconds. The two formats differ on purpose per key, so keep them
        // apart.
        if (isNotEmptyField(request_date)) {
            params.add(new CustomParams("request_date", request_date.toString("yyyy-MM-dd")));
        }

        if (isNotEmptyField(company_id)) {
            params.add(new CustomParams("company_id", company_id));
        }

        if (isNotEmptyField(department)) {
            params.add(new CustomParams("department", department));
        }

        if (isNotEmptyField(contact_id)) {
            params.add(new CustomParams("contact_id", contact_id));
        }

        if (isNotEmptyField(address)) {
            params.add(new CustomParams("address", address));
        }

        if (isNotEmptyField(job_title)) {
            params.add(new CustomParams("job_title", job_title));
        }

        if (isNotEmptyField(work_phone)) {
            params.add(new CustomParams("work_phone", work_phone));
        }

        if (isNotEmptyField(ext_number)) {
            params.add(new CustomParams("ext_number", ext_number));
        }

        if (isNotEmptyField(cell_phone)) {
            params.add(new CustomParams("cell_phone", cell_phone));
        }

        if (isNotEmptyField(email)) {
            params.add(new CustomParams("email", email));
        }

        if (isNotEmptyField(model_name)) {
            params.add(new CustomParams("model_name", model_name));
        }

        if (isNotEmptyField(serial_number)) {
            params.add(new CustomParams("serial_number", serial_number));
        }

        // An explicit pattern is used here rather than the DateTime constructor, whose format has
        // no seconds.
        if (isNotEmptyField(shipping_date)) {
            params.add(new CustomParams("shipping_date", shipping_date.toString("yyyy-MM-dd HH:mm:ss")));
        }

        if (isNotEmptyField(warranty_expire_date)) {
            params.add(new CustomParams("warranty_expire_date", warranty_expire_date.toString("yyyy-MM-dd HH:mm:ss")));
        }

        if (isNotEmptyField(issue_type)) {
            params.add(new CustomParams("issue_type", issue_type));
        }

        if (isNotEmptyField(fix_user_id)) {
            params.add(new CustomParams("fix_user_id", fix_user_id));
        }

        if (isNotEmptyField(repair_date)) {
            params.add(new CustomParams("repair_date", repair_date.toString("yyyy-MM-dd HH:mm:ss")));
        }

        if (isNotEmptyField(solution_description)) {
            params.add(new CustomParams("solution_description", solution_description));
        }

        if (isNotEmptyField(replacement_parts)) {
            params.add(new CustomParams("replacement_parts", replacement_parts));
        }

        if (isNotEmptyField(used_status)) {
            params.add(new CustomParams("used_status", used_status));
        }

        if (isNotEmptyField(return_status)) {
            params.add(new CustomParams("return_status", return_status));
        }

        if (isNotEmptyField(price)) {
            params.add(new CustomParams("price", price));
        }

        if (isNotEmptyField(source)) {
            params.add(new CustomParams("source", source));
        }

        simplePostCall(null, listener, params, REQUEST.REPAIR_POST);
    }

    public static void getUsers(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.USERS);
    }

    public static void getAllUsers(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.SF_All_Users);
    }

    public static void getUserById(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("id", id));
        simpleGetCall(null, callback, params, REQUEST.USERS);
    }

    public static void getFixUser(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.FIX_USER);
    }

    public static void getGroups(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.USER_GROUP);
    }

    /**
     * company_id must not be null because length() is called on it. An empty id sends an empty,
     * non-null list with no filter.
     */
    public static void getFactoryArea(String company_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(company_id.length() > 0){
            params.add(new CustomParams("company_id", company_id));
        }

        // This and getFactoryArea1 both use FACTORY_AREA_GET. The tags "factory" and "factory1"
        // are the only thing that tells the two calls apart.
        simpleGetCall("factory", callback, params, REQUEST.FACTORY_AREA_GET);
    }

    public static void getFactoryArea1(String company_id, String factory_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("company_id", company_id));
        params.add(new CustomParams("factory_id", factory_id));
        simpleGetCall("factory1", callback, params, REQUEST.FACTORY_AREA_GET);
    }

    public static void getUserCompanyInfo(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.USER_COMPANY_INFO);
    }

    public static void getMySearchCompany(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.MY_COMPANY_GET);
    }

    public static void postMySearchCompany(String company_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("company_id", company_id));
        simplePostCall(null, callback, params, REQUEST.MY_COMPANY_POST);
    }

    public static void getCompany(String keyword, OnApiRequestListener callback) {
        // an empty keyword sends no parameters at all
        ArrayList<CustomParams> params = (keyword.length() == 0) ? null :new ArrayList<CustomParams>(1);
        // This must test the same condition as the line above. For an empty keyword params is
        // null, and add() would throw.
        if(keyword.length() > 0){
            params.add(new CustomParams("keyword", keyword));
        }
        simpleGetCall(null, callback, params, REQUEST.COMPANY_SEARCH_GET);
    }

    public static void getCompanyById(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("id", id));
        simpleGetCall(null, callback, params, REQUEST.COMPANY_GET);
    }

    public static void getWorkNature(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.WORK_NATURE_GET);
    }

    public static void getAllTranslations(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.TRANSLATIONS_GET);
    }

    public static void getSearchPart(String lang_code, String part_id_name_spec, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("lang_code", lang_code));
        params.add(new CustomParams("part_id_name_spec", part_id_name_spec));
        simpleGetCall(null, callback, params, REQUEST.PART_LIST_SEARCH_GET);
    }

    /**
     * Each key is read in order with getString, which throws JSONException when a key is absent.
     * The first missing key stops the reading, and the keys before it are still sent.
     */
    public static void getAdvanceSearchPart(String lang_code, JSONObject vals, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("lang_code", lang_code));

        try {
            params.add(new CustomParams("part_id", vals.getString("part_id")));
            params.add(new CustomParams("part_name", vals.getString("part_name")));
            params.add(new CustomParams("part_spec", vals.getString("part_spec")));
            params.add(new CustomParams("barcode", vals.getString("barcode")));
            params.add(new CustomParams("part_type", vals.getString("part_type")));
            params.add(new CustomParams("supplier_name", vals.getString("supplier_name")));
            params.add(new CustomParams("location", vals.getString("location")));
        } catch (JSONException e) {
            e.printStackTrace();

        }
        simpleGetCall(null, callback, params, REQUEST.PART_LIST_SEARCH_GET);
    }

    public static void getProductCategory(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.PRODUCT_CATEGORY);
    }

    /**
     * Same endpoint as the no-argument overload. Only the lang_code parameter differs.
     */
    public static void getProductCategory(String langCode, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("lang_code", langCode));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_CATEGORY);
    }

    /**
     * The id is sent under category_id, not id.
     */
    public static void getProductCategoryById(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("category_id", id));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_CATEGORY);
    }

    /**
     * The issue id is sent under the key repair_id.
     */
    public static void getProductData(String issue_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("repair_id", issue_id));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_PRODUCT_LIST_GET);
    }

    public static void getSystemCustomerSearch(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.CUSTOMER_SEARCH_GET);
    }

    public static void getSystemCustomerSearch(String companyId, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("company_id", companyId));
        simpleGetCall(null, callback, params, REQUEST.CUSTOMER_SEARCH_GET);
    }

    public static void getSystemCustomerSearchByKeyWord(String key, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("keyword", key));
        simpleGetCall(null, callback, params, REQUEST.CUSTOMER_SEARCH_GET);
    }

    /**
     * The country code is sent under lang_code.
     */
    public static void getAreaType(String country_code, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("lang_code", country_code));
        simpleGetCall(null, callback, params, REQUEST.AREA_TYPE);
    }

    public static void getCategoryProductIds(String parent_category_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("parent_id", parent_category_id));
        simpleGetCall(null, callback, params, REQUEST.CATEGORY_PRODUCT_IDS);
    }

    public static void getWorkLogMessage(String worklog_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("worklog_id", worklog_id));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_MESSAGES_GET);
    }

    public static void getWorkLogProductList(String work_log_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("work_log_id", work_log_id));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_PRODUCT_LIST_GET);
    }

    public static void getWorkLogProductList1(String work_log_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("work_log_id", work_log_id));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_PRODUCT_LIST_GET1);
    }

    public static void postWorkLogRead(String work_log_id, String user_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("work_log_id", work_log_id));
        params.add(new CustomParams("user_id", user_id));
        simplePostCall(null, callback, params, REQUEST.SF_Work_Log_Read_Users_Post);
    }

    public static void postWorkLogMessage(String worklog_id, String discuss_content, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("worklog_id", worklog_id));
        params.add(new CustomParams("discuss_content", discuss_content));
        simplePostCall(null, callback, params, REQUEST.WORK_LOG_MESSAGES_POST);
    }

    public static void getRepairMessage(String repair_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("repair_id", repair_id));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_MESSAGES_GET);
    }

    public static void postRepairMessage(String repair_id, String discuss_content, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("repair_id", repair_id));
        params.add(new CustomParams("discuss_content", discuss_content));
        simplePostCall(null, callback, params, REQUEST.REPAIR_MESSAGES_POST);
    }

    public static void getDeliveryOrder(String serial_number, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("serial_number", serial_number));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_GET);
    }

    public static void getDeliveryOrderProductListSNSearch(String serial_number, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("serial_number", serial_number));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_GET_PRODUCT_LIST_SN);
    }

    /**
     * Same endpoint as getDeliveryOrder, but the id goes under delivery_number instead of
     * serial_number.
     */
    public static void getDeliveryOrderDetail(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("delivery_number", id));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_GET);
    }

    public static void getDeliveryOrderProductDetail(String parent_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("parent_id", parent_id));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_PRODUCT_DETAIL_GET);
    }

    /**
     * mode 1 filters by company and mode 2 by serial number. Any other mode sends no filter and
     * only the row window.
     */
    public static void getSingleRepair(int mode, String value, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(mode == 1){
            params.add(new CustomParams("company_id", value));
        }else if(mode == 2){
            params.add(new CustomParams("serial_number", value));
        }

        // The long literals 1L and 500L fix the window to rows 1 through 500.
        params.add(new CustomParams("startCount", 1L));
        params.add(new CustomParams("endCount", 500L));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_SEARCH_GET);
    }

    /**
     * Unlike the overload above, only mode 1 adds a filter, the window comes from the caller, and
     * the request type is REPAIR_GET rather than REPAIR_SEARCH_GET.
     */
    public static void getSingleRepair(int mode, String value, int startCount, int endCount, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(mode == 1){
            params.add(new CustomParams("company_id", value));
        }
        params.add(new CustomParams("startCount", startCount));
        params.add(new CustomParams("endCount", endCount));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_GET);
    }

    /**
     * The window is fixed to rows 1 through 500, as in the mode-based overload.
     */
    public static void getSingleRepair(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("repair_id", id));
        params.add(new CustomParams("startCount", 1L));
        params.add(new CustomParams("endCount", 500L));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_GET);
    }

    /**
     * None of the String arguments may be null, because length() is called on each. An empty
     * string leaves that filter out.
     */
    public static void getSearchRepair(String repair_id, String request_start_date, String request_end_date, String modelName, String serial_number,
                                       String issue_description, String company_name, String fix_user_name, String job_number,
                                       int startCount, int endCount, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(repair_id.length() > 0){params.add(new CustomParams("repair_id", String.valueOf(repair_id)));}
        // Time bounds are added so the range covers whole days. A start date becomes "<date>
        // 00:00:00" and an end date "<date> 23:59:59", so both end days are included.
        if(request_start_date.length() > 0){params.add(new CustomParams("request_start_date", String.valueOf(request_start_date + " 00:00:00")));}
        if(request_end_date.length() > 0){params.add(new CustomParams("request_end_date", String.valueOf(request_end_date + " 23:59:59")));}
        // In ERP mode the model name is searched as part_name, otherwise as model_name. This reads
        // the stored login on every call.
        if(modelName.length() > 0){params.add(new CustomParams(RealmLogin.getLogin().isERPMode() ? "part_name" : "model_name", String.valueOf(modelName)));}
        if(serial_number.length() > 0){params.add(new CustomParams("serial_number", String.valueOf(serial_number)));}
        if(issue_description.length() > 0){params.add(new CustomParams("issue_description", String.valueOf(issue_description)));}
        if(company_name.length() > 0){params.add(new CustomParams("company_name", String.valueOf(company_name)));}
        if(fix_user_name.length() > 0){params.add(new CustomParams("fix_user_name", String.valueOf(fix_user_name)));}
        if(job_number.length() > 0){params.add(new CustomParams("job_number", String.valueOf(job_number)));}
        // Repair calls name the window startCount/endCount, while work log calls use
        // start_count/end_count. Each spelling must match its own endpoint.
        params.add(new CustomParams("startCount", startCount));
        params.add(new CustomParams("endCount", endCount));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_SEARCH_GET);
    }

    /**
     * Same day-bound rule as getSearchRepair: both dates must be non-null, and an empty one is
     * left out.
     */
    public static void getRepairList(String request_start_date, String request_end_date, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(request_start_date.length() > 0){params.add(new CustomParams("request_start_date", String.valueOf(request_start_date + " 00:00:00")));}
        if(request_end_date.length() > 0){params.add(new CustomParams("request_end_date", String.valueOf(request_end_date + " 23:59:59")));}
        simpleGetCall(null, callback, params, REQUEST.REPAIR_SEARCH_GET);
    }

    /**
     * All String arguments must be non-null. Unlike the repair search, the dates are sent exactly
     * as given, with no time added.
     */
    public static void getSearchCloudWorkLog(String start_date, String end_date,
                                             String nature_id, String work_group, String work_owner, int startCount, int endCount, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(start_date.length() > 0){params.add(new CustomParams("visit_start_date", String.valueOf(start_date)));}
        if(end_date.length() > 0){params.add(new CustomParams("visit_end_date", String.valueOf(end_date)));}
        if(nature_id.length() > 0){params.add(new CustomParams("nature_id", String.valueOf(nature_id)));}
        if(work_owner.length() > 0){params.add(new CustomParams("work_owner", String.valueOf(work_owner)));}
        if(work_group.length() > 0){params.add(new CustomParams("work_group", String.valueOf(work_group)));}
        params.add(new CustomParams("start_count", String.valueOf(startCount)));
        params.add(new CustomParams("end_count", String.valueOf(endCount)));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_CLOUD_SEARCH_GET);
    }

    public static void getWorkLog(int startCount, int endCount, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(7);
        params.add(new CustomParams("start_count", String.valueOf(startCount)));
        params.add(new CustomParams("end_count", String.valueOf(endCount)));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_GET);
    }

    /**
     * A single work log is requested under the key work_id, not work_log_id.
     */
    public static void getWorkLog(String workLogId, OnApiRequestListener callback) {
        Log.i("Api", "Api: getWorkLog workLogId: " + workLogId);
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("work_id", workLogId));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_GET);
    }

    public static void getWorkLogByNoAcl(String workLogId, OnApiRequestListener callback) {
        Log.i("Api", "Api: getWorkLog workLogId: " + workLogId);
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("work_id", workLogId));
        simpleGetCall(null, callback, params, REQUEST.SF_WorkLog_No_ACL_Get);
    }

    public static void getProduct(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.PRODUCT_GET);
    }

    public static void getProduct(String langCode, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("lang_code", langCode));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_GET);
    }

    public static void getProductById(String product_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("id", product_id));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_GET);
    }

    public static void getProductCategoryMatch(String config_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("parent_id", config_id));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_CATEGORY_MATCH);
    }

    /**
     * onSuccess gets the raw result text. onFail gets an Error. Both receive the tag and REQUEST
     * type the call was made with.
     */
    public interface OnApiRequestListener {
        void onSuccess(Object tag, REQUEST type, String url, String result);
        void onFail(Object tag, REQUEST type, String url, Error errMsg);
    }
}
