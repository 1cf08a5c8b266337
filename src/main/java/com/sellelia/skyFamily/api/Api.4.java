package com.sellelia.skyFamily.api;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Static entry points for the server requests. Each method packs its arguments into CustomParams,
 * picks a REQUEST code, and hands both to simpleGetCall or simplePostCall with the given listener.
 * Results arrive only through that listener.
 */
public class Api {

    /**
     * Name/value pair used to build the parameter lists passed to simpleGetCall and
     * simplePostCall.
     */
    private static class CustomParams
    {
        String name, value;
        /**
         * Holds one request parameter as a name and its text value. Every overload ends up here,
         * so the value is always stored as a String.
         */
        public CustomParams(String name, String value)
        {
            this.name = name;
            this.value = value;
        }
        /**
         * A primitive long is turned into its plain decimal text, e.g. 42 becomes "42".
         */
        public CustomParams(String name, long value)
        {
            this(name, String.valueOf(value));
        }
        /**
         * The boxed overload unboxes with longValue(), so a null Long throws NullPointerException
         * instead of becoming the text "null".
         */
        public CustomParams(String name, Long value)
        {
            this(name, String.valueOf(value.longValue()));
        }
        /**
         * Formats as an ISO date, a space, then 24-hour hours and minutes with no seconds; "%<"
         * reuses the same Date for the second conversion. The Date is rendered in the JVM's
         * default time zone.
         */
        public CustomParams(String name, DateTime value)
        {
            this(name, String.format("%tF %<tR", value.toDate()));
        }
        public String getName()
        {
            return this.name;
        }
        public String getValue()
        {
            return this.value;
        }
    }

    /**
     * Exactly one of these is expected per request. The REQUEST code and url identify which call
     * produced the outcome, so one listener can serve several requests.
     */
    public interface OnApiRequestListener{
        public void onFail(Object o, REQUEST code, String url, Error error);
        public void onSuccess(Object o, REQUEST code, String url, String result);
    }

    /**
     * No filters: both ids are blank, so the request carries a null parameter list.
     */
    public static void getContacts(OnApiRequestListener onApiRequestListener)
    {
        getContacts("", "", onApiRequestListener);
    }

    /**
     * Filters by company only. The single argument lands in the companyId position.
     */
    public static void getContacts(String companyId, OnApiRequestListener onApiRequestListener)
    {
        getContacts("", companyId, onApiRequestListener);
    }

    /**
     * Reuses the contacts request with the id sent under the key "id"; the company filter is left
     * blank.
     */
    public static void getContactById(String contactId, OnApiRequestListener onApiRequestListener)
    {
        getContacts(contactId, "", onApiRequestListener);
    }

    /**
     * Builds the contact query from two optional filters: a blank or whitespace-only value adds no
     * parameter, and both may be sent together. Neither argument may be null, because trim() is
     * called on each before any check.
     */
    public static void getContacts(String contactId, String companyId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = null;
        // When both ids are blank the statement is deliberately empty and params stays null, so
        // the request goes out with no parameter list at all, the same as getTodayNotice; any
        // non-blank id allocates a list instead.
        if((contactId.trim().length() == 0) & (companyId.trim().length() == 0));
        else
            params = new ArrayList<CustomParams>(1);
        // Adding here relies on the list having been created above. That holds whenever either id
        // is non-blank, and this branch only runs when contactId is.
        if(contactId.trim().length() > 0)
            params.add(new CustomParams("id", contactId));
        if(companyId.trim().length() > 0)
            params.add(new CustomParams("company_id", companyId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.CONTACTS_GET);
    }

    /**
     * Sends the contact id under "contact_id" to FACTORY_CONTACTS_GET. getFactoryContact below
     * uses the same key but targets SF_Factory_Contacts_Get.
     */
    public static void getFactoryContacts(String contactId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("contact_id", contactId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.FACTORY_CONTACTS_GET);
    }

    public static void getNews(String langCode, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("lang_code", langCode));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NEWS_GET);
    }

    /**
     * This is a POST even though it carries only the news id.
     */
    public static void setNewsRead(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("news_id", newsId));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_READ);
    }

    /**
     * userId must not be null, because the Long constructor of CustomParams unboxes it. user_id is
     * added before news_id.
     */
    public static void setNoticeUser(String newsId, Long userId, OnApiRequestListener onApiRequestListener)
    {
        // The capacity passed to ArrayList is only a starting size. Adding more entries than that,
        // as here and in several methods below, just grows the list.
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("news_id", newsId));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_USER_NOTICE);
    }

    /**
     * Reads the discussion for one news item; postNewsDiscuss posts to a separate request code.
     */
    public static void getNewsDiscuss(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("news_id", newsId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NEWS_DISCUSS_GET);
    }

    public static void postNewsDiscuss(String newsId, String discussContent, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(2);
        params.add(new CustomParams("news_id", newsId));
        params.add(new CustomParams("discuss_content", discussContent));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_DISCUSS_POST);
    }

    public static void getNewsDetail(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("news_id", newsId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NEWS_DETAIL_GET);
    }

    /**
     * Every field is passed through as text, including the times and the id lists. Any formatting
     * of them has to happen before this call.
     */
    public static void postNewsDetail(
            String title_list,
            String flag,
            String type_id,
            String start_time,
            String end_time,
            String message_list,
            String all_policy,
            String user_id_list,
            String group_id_list,
            OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("title_list", title_list));
        params.add(new CustomParams("flag", flag));
        params.add(new CustomParams("type_id", type_id));
        params.add(new CustomParams("start_time", start_time));
        params.add(new CustomParams("end_time", end_time));
        params.add(new CustomParams("message_list", message_list));
        params.add(new CustomParams("all_policy", all_policy));
        params.add(new CustomParams("user_id_list", user_id_list));
        params.add(new CustomParams("group_id_list", group_id_list));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_DETAIL_POST);
    }

    /**
     * Same fields as postNewsDetail with news_id first, sent to NEWS_DETAIL_UPDATE.
     */
    public static void updateNewsDetail(
            String news_id,
            String title_list,
            String flag,
            String type_id,
            String start_time,
            String end_time,
            String message_list,
            String all_policy,
            String user_id_list,
            String group_id_list,
            OnApiRequestListener onApiRequestListener
    )
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("news_id", news_id));
        params.add(new CustomParams("title_list", title_list));
        params.add(new CustomParams("flag", flag));
        params.add(new CustomParams("type_id", type_id));
        params.add(new CustomParams("start_time", start_time));
        params.add(new CustomParams("end_time", end_time));
        params.add(new CustomParams("message_list", message_list));
        params.add(new CustomParams("all_policy", all_policy));
        params.add(new CustomParams("user_id_list", user_id_list));
        params.add(new CustomParams("group_id_list", group_id_list));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_DETAIL_UPDATE);
    }

    /**
     * Deletion is a POST keyed only by news_id.
     */
    public static void deleteNewsDetail(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("news_id", newsId));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_DETAIL_DELETE);
    }

    public static void deleteWorklogProduct(String id, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("id", id));
        simplePostCall(null, onApiRequestListener, params, REQUEST.WORK_LOG_PRODCT_LIST_DELETE);
    }

    /**
     * The short form leaves out the pricing fields, yet posts to the same request as the longer
     * overload below.
     */
    public static void setWorklogProduct(String work_log_id, String path_id_list, String product_id, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("work_log_id", work_log_id));
        params.add(new CustomParams("path_id_list", path_id_list));
        params.add(new CustomParams("product_id", product_id));
        simplePostCall(null, onApiRequestListener, params, REQUEST.WORK_LOG_PRODCT_LIST_POST);
    }

    /**
     * The key "diff_lsit_price" is spelled exactly as the parameter. Changing either spelling
     * changes the field name that gets sent.
     */
    public static void setWorklogProduct(String work_log_id,
                                         String path_id_list,
                                         String product_id,
                                         String competing_brand,
                                         String amount,
                                         String unit_price,
                                         String purchase_price,
                                         String diff_lsit_price,
                                         String diff_cost_price,
                                         OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("work_log_id", work_log_id));
        params.add(new CustomParams("path_id_list", path_id_list));
        params.add(new CustomParams("product_id", product_id));
        params.add(new CustomParams("competing_brand", competing_brand));
        params.add(new CustomParams("amount", amount));
        params.add(new CustomParams("unit_price", unit_price));
        params.add(new CustomParams("purchase_price", purchase_price));
        params.add(new CustomParams("diff_lsit_price", diff_lsit_price));
        params.add(new CustomParams("diff_cost_price", diff_cost_price));
        simplePostCall(null, onApiRequestListener, params, REQUEST.WORK_LOG_PRODCT_LIST_POST);
    }

    public static void getNotice(String member_id, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        // String.valueOf on a String returns it unchanged, or the four-letter text "null" when
        // member_id is null. The value goes out under the key "user_id".
        params.add(new CustomParams("user_id", String.valueOf(member_id)));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NOTICE_GET);
    }

    /**
     * Sends no parameters; the list argument is null.
     */
    public static void getTodayNotice(OnApiRequestListener onApiRequestListener)
    {
        simpleGetCall(null, onApiRequestListener, null, REQUEST.TODAY_NOTICE_GET);
    }

    public static void setResetPassword(String current_password, String new_password, String new_password_check,
                                        OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        // As with getNotice, a null password argument is sent as the text "null" instead of
        // failing here. All three values go to RESET_PASSWORD, and any comparison of new_password
        // against new_password_check is left to the receiver of the request.
        params.add(new CustomParams("current_password", String.valueOf(current_password)));
        params.add(new CustomParams("new_password", String.valueOf(new_password)));
        params.add(new CustomParams("new_password_check", String.valueOf(new_password_check)));
        simplePostCall(null, onApiRequestListener, params, REQUEST.RESET_PASSWORD);
    }

    /**
     * The four dashboard queries below share these four fields and differ only in their REQUEST
     * code.
     */
    public static void getSalesBehaviorData(
            String userId,
            String groupId,
            String startTime,
            String endTime,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("group_id", groupId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.DASHBOARD_SALES_BEHAVIOR_GET);
    }

    public static void getSalesBehaviorDetailData(
            String userId,
            String groupId,
            String startTime,
            String endTime,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("group_id", groupId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.DASHBOARD_SALES_BEHAVIOR_DETAIL_GET);
    }

    public static void getServiceBehaviorData(
            String userId,
            String groupId,
            String startTime,
            String endTime,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("group_id", groupId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.DASHBOARD_SERVICE_BEHAVIOR_GET);
    }

    public static void getServiceBehaviorDetailData(
            String userId,
            String groupId,
            String startTime,
            String endTime,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("group_id", groupId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.DASHBOARD_SERVICE_BEHAVIOR_DETAIL_GET);
    }

    public static void getFixUserDetail(
            String userId,
            String groupId,
            String startTime,
            String endTime,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("group_id", groupId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.DASHBOARD_FIX_USER_DETAIL_GET);
    }

    /**
     * Sends no parameters.
     */
    public static void getUserInfo(OnApiRequestListener onApiRequestListener)
    {
        simpleGetCall(null, onApiRequestListener, null, REQUEST.SF_Users);
    }

    /**
     * Company and person records both post to SF_System_Customer_Create. Only the set of fields
     * sent differs between the two methods.
     */
    public static void postCustomerCompanyCreate(
            String account_type_id,
            String name,
            String address_street,
            String tax_number,
            String erp_company_id,
            String telephone,
            String fax,
            String sales_charge,
            String service_charge,
            String customer_permission,
            String president,
            String company_ename,
            String company_sname,
            String magnification,
            String capital,
            String level,
            String source,
            String trade,
            String industry,
            String service_email,
            String url,
            String notes,
            String scale,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("account_type_id", account_type_id));
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("address_street", address_street));
        params.add(new CustomParams("tax_number", tax_number));
        params.add(new CustomParams("erp_company_id", erp_company_id));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("fax", fax));
        params.add(new CustomParams("sales_charge", sales_charge));
        params.add(new CustomParams("service_charge", service_charge));
        params.add(new CustomParams("customer_permission", customer_permission));
        params.add(new CustomParams("president", president));
        params.add(new CustomParams("company_ename", company_ename));
        params.add(new CustomParams("company_sname", company_sname));
        params.add(new CustomParams("magnification", magnification));
        params.add(new CustomParams("capital", capital));
        params.add(new CustomParams("level", level));
        params.add(new CustomParams("source", source));
        params.add(new CustomParams("trade", trade));
        params.add(new CustomParams("industry", industry));
        params.add(new CustomParams("service_email", service_email));
        params.add(new CustomParams("url", url));
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("scale", scale));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Create);
    }

    /**
     * Person variant of the create call, sharing the request code with postCustomerCompanyCreate.
     */
    public static void postCustomerPersonCreate(
            String account_type_id,
            String name,
            String address_street,
            String birthday,
            String identify_number,
            String sex_id,
            String telephone,
            String mobile_phone,
            String fax,
            String marry_id,
            String job_id,
            String email,
            String website,
            String source,
            String service_company,
            String telephone2,
            String customer_group_id,
            String annual_id,
            String hobby_id,
            String exercise_id,
            String erp_company_id,
            String sales_charge,
            String service_charge,
            String customer_permission,
            String alert_status,
            String notes,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("account_type_id", account_type_id));
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("address_street", address_street));
        params.add(new CustomParams("birthday", birthday));
        params.add(new CustomParams("identify_number", identify_number));
        params.add(new CustomParams("sex_id", sex_id));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("mobile_phone", mobile_phone));
        params.add(new CustomParams("fax", fax));
        params.add(new CustomParams("marry_id", marry_id));
        params.add(new CustomParams("job_id", job_id));
        params.add(new CustomParams("email", email));
        params.add(new CustomParams("website", website));
        params.add(new CustomParams("source", source));
        params.add(new CustomParams("service_company", service_company));
        params.add(new CustomParams("telephone2", telephone2));
        params.add(new CustomParams("customer_group_id", customer_group_id));
        params.add(new CustomParams("annual_id", annual_id));
        params.add(new CustomParams("hobby_id", hobby_id));
        params.add(new CustomParams("exercise_id", exercise_id));
        params.add(new CustomParams("erp_company_id", erp_company_id));
        params.add(new CustomParams("sales_charge", sales_charge));
        params.add(new CustomParams("service_charge", service_charge));
        params.add(new CustomParams("customer_permission", customer_permission));
        params.add(new CustomParams("alert_status", alert_status));
        params.add(new CustomParams("notes", notes));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Create);
    }

    /**
     * Sends only the id to the same update request that the company and person updates use.
     */
    public static void postCustomerUpdate(
            String id,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("id", id));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Update);
    }

    /**
     * Same fields as postCustomerCompanyCreate except that id replaces account_type_id.
     */
    public static void postCustomerCompanyUpdate(
            String id,
            String name,
            String address_street,
            String tax_number,
            String erp_company_id,
            String telephone,
            String fax,
            String sales_charge,
            String service_charge,
            String customer_permission,
            String president,
            String company_ename,
            String company_sname,
            String magnification,
            String capital,
            String level,
            String source,
            String trade,
            String industry,
            String service_email,
            String url,
            String notes,
            String scale,
            OnApiRequestListener onApiRequestListener
    )
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("id", id));
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("address_street", address_street));
        params.add(new CustomParams("tax_number", tax_number));
        params.add(new CustomParams("erp_company_id", erp_company_id));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("fax", fax));
        params.add(new CustomParams("sales_charge", sales_charge));
        params.add(new CustomParams("service_charge", service_charge));
        params.add(new CustomParams("customer_permission", customer_permission));
        params.add(new CustomParams("president", president));
        params.add(new CustomParams("company_ename", company_ename));
        params.add(new CustomParams("company_sname", company_sname));
        params.add(new CustomParams("magnification", magnification));
        params.add(new CustomParams("capital", capital));
        params.add(new CustomParams("level", level));
        params.add(new CustomParams("source", source));
        params.add(new CustomParams("trade", trade));
        params.add(new CustomParams("industry", industry));
        params.add(new CustomParams("service_email", service_email));
        params.add(new CustomParams("url", url));
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("scale", scale));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Update);
    }

    /**
     * Short update sending id, address and the two phone numbers only. The longer overload shares
     * this request code.
     */
    public static void postCustomerPersonUpdate(
            String id,
            String address_street,
            String telephone,
            String mobile_phone,
            OnApiRequestListener onApiRequestListener
    )
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("id", id));
        params.add(new CustomParams("address_street", address_street));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("mobile_phone", mobile_phone));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Update);
    }

    /**
     * Same fields as postCustomerPersonCreate with id added first.
     */
    public static void postCustomerPersonUpdate(
            String id,
            String account_type_id,
            String name,
            String address_street,
            String birthday,
            String identify_number,
            String sex_id,
            String telephone,
            String mobile_phone,
            String fax,
            String marry_id,
            String job_id,
            String email,
            String website,
            String source,
            String service_company,
            String telephone2,
            String customer_group_id,
            String annual_id,
            String hobby_id,
            String exercise_id,
            String erp_company_id,
            String sales_charge,
            String service_charge,
            String customer_permission,
            String alert_status,
            String notes,
            OnApiRequestListener onApiRequestListener
    )
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("id", id));
        params.add(new CustomParams("account_type_id", account_type_id));
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("address_street", address_street));
        params.add(new CustomParams("birthday", birthday));
        params.add(new CustomParams("identify_number", identify_number));
        params.add(new CustomParams("sex_id", sex_id));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("mobile_phone", mobile_phone));
        params.add(new CustomParams("fax", fax));
        params.add(new CustomParams("marry_id", marry_id));
        params.add(new CustomParams("job_id", job_id));
        params.add(new CustomParams("email", email));
        params.add(new CustomParams("website", website));
        params.add(new CustomParams("source", source));
        params.add(new CustomParams("service_company", service_company));
        params.add(new CustomParams("telephone2", telephone2));
        params.add(new CustomParams("customer_group_id", customer_group_id));
        params.add(new CustomParams("annual_id", annual_id));
        params.add(new CustomParams("hobby_id", hobby_id));
        params.add(new CustomParams("exercise_id", exercise_id));
        params.add(new CustomParams("erp_company_id", erp_company_id));
        params.add(new CustomParams("sales_charge", sales_charge));
        params.add(new CustomParams("service_charge", service_charge));
        params.add(new CustomParams("customer_permission", customer_permission));
        params.add(new CustomParams("alert_status", alert_status));
        params.add(new CustomParams("notes", notes));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Update);
    }

    public static void getWorkLogByCompanyId(
            String company_id,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("company_id", company_id));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_WorkLog_GetByCompanyId);
    }

    /**
     * The sales contact goes out under "sales_charge_name" here, while UpdateCsFactory sends it as
     * "sales_charge".
     */
    public static void CreateCsFactory(
            String companyID,
            String factoryName,
            String erpFactoryID,
            String address,
            String tel,
            String fax,
            String salesChargeName,
            String notes,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(8);
        params.add(new CustomParams("company_id", companyID));
        params.add(new CustomParams("factory_name", factoryName));
        params.add(new CustomParams("erp_factory_id", erpFactoryID));
        params.add(new CustomParams("address", address));
        params.add(new CustomParams("tel", tel));
        params.add(new CustomParams("fax", fax));
        params.add(new CustomParams("sales_charge_name", salesChargeName));
        params.add(new CustomParams("notes", notes));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Factory_Post);
    }

    /**
     * Unlike the create call, this also sends factory_id to pick which factory is changed.
     */
    public static void UpdateCsFactory(
            String companyID,
            String factoryID,
            String factoryName,
            String erpFactoryID,
            String address,
            String tel,
            String fax,
            String salesCharge,
            String notes,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("company_id", companyID));
        params.add(new CustomParams("factory_id", factoryID));
        params.add(new CustomParams("factory_name", factoryName));
        params.add(new CustomParams("erp_factory_id", erpFactoryID));
        params.add(new CustomParams("address", address));
        params.add(new CustomParams("tel", tel));
        params.add(new CustomParams("fax", fax));
        params.add(new CustomParams("sales_charge", salesCharge));
        params.add(new CustomParams("notes", notes));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Factory_Update);
    }

    /**
     * Requests the customer summary for one company id.
     */
    public static void getCustomer360(String companyId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("company_id", companyId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_BI_Customer360_Get);
    }

    public static void getNearCustomer(
            double currentLat,
            double currentLong,
            String km,
            OnApiRequestListener onApiRequestListener) {
        // The list is raw-typed, but only CustomParams are added.
        ArrayList params = new ArrayList<CustomParams>(3);
        // Double-to-String concatenation uses Double.toString. 25.03 becomes "25.03", but a
        // magnitude below 0.001 such as 0.0001 becomes "1.0E-4", and that text is what gets sent.
        params.add(new CustomParams("lati", currentLat+""));
        params.add(new CustomParams("longi", currentLong+""));
        // km is sent exactly as given, with no numeric parsing or range check here.
        params.add(new CustomParams("km", km));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Distance_Get);
    }

    /**
     * Short contact update with seven fields. The longer overload posts to the same
     * SF_Contacts_Update request.
     */
    public static void postContacUpdate(
            String company_id,
            String id,
            String name,
            String work_phone,
            String ext,
            String cell_phone,
            String address,
            OnApiRequestListener onApiRequestListener
    ) {
        ArrayList<CustomParams> params = new ArrayList<>(12);
        params.add(new CustomParams("company_id", company_id));
        params.add(new CustomParams("id", id));
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("work_phone", work_phone));
        params.add(new CustomParams("ext", ext));
        params.add(new CustomParams("cell_phone", cell_phone));
        params.add(new CustomParams("address", address));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_Contacts_Update);
    }

    /**
     * The full form adds job_title, unit, status, email, birthday and notes to the short form's
     * fields.
     */
    public static void postContacUpdate(
            String company_id,
            String id,
            String name,
            String job_title,
            String unit,
            String status,
            String work_phone,
            String ext,
            String cell_phone,
            String email,
            String address,
            String birthday,
            String notes,
            OnApiRequestListener onApiRequestListener
    ) {
        ArrayList<CustomParams> params = new ArrayList<>(12);
        params.add(new CustomParams("company_id", company_id));
        params.add(new CustomParams("id", id));
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("job_title", job_title));
        params.add(new CustomParams("unit", unit));
        params.add(new CustomParams("status", status));
        params.add(new CustomParams("work_phone", work_phone));
        params.add(new CustomParams("ext", ext));
        params.add(new CustomParams("cell_phone", cell_phone));
        params.add(new CustomParams("email", email));
        params.add(new CustomParams("address", address));
        params.add(new CustomParams("birthday", birthday));
        params.add(new CustomParams("notes", notes));
        simplePostCall(null, onApiRequestListener, params, REQUEST.SF_Contacts_Update);
    }

    /**
     * Sends the contact id under "contact_id" to SF_Factory_Contacts_Get, not the
     * FACTORY_CONTACTS_GET request used by getFactoryContacts.
     */
    public static void getFactoryContact(String contactId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("contact_id", contactId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_Factory_Contacts_Get);
    }
}
