package com.sellelia.skyFamily.api;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Static request builders. Each method packs its arguments into an ordered list of name/value
 * pairs and hands them to simpleGetCall or simplePostCall together with one REQUEST constant.
 * Nothing here runs the network call or waits for it. Results arrive only through the
 * OnApiRequestListener passed in.
 */
public class Api {

	/**
	 * One name/value pair of a request. The value is always kept as a String, so each typed
	 * constructor only decides how a number or timestamp is turned into text. A null literal as
	 * the value cannot compile, because it matches the String, Long and DateTime overloads
	 * equally. Cast it to String to pass a null value.
	 */
	private static class CustomParams {

		String name;
		String value;

		/**
		 * The value is stored as given, so a null String stays null here. This is unlike the Long
		 * overload, which throws on null.
		 */
		public CustomParams(String name, String value){
			this.name = name;
			this.value = value;
		}

        /**
         * A primitive long cannot be null. For example, 42 becomes "42", and negative values keep
         * their minus sign.
         */
        public CustomParams(String name , long value){
            this(name, String.valueOf(value));
        }

        /**
         * value must be non-null, because longValue() is called on it. A boxed Long of 42 is sent
         * as the string "42", the same as the primitive constructor.
         */
        public CustomParams(String name , Long value){
            this(name, String.valueOf(value.longValue()));
        }

		public CustomParams(String name, DateTime dateTime){
			// Sent as the ISO date, a space, then the 24-hour hour and minute, for example
			// "yyyy-MM-dd HH:mm" with no seconds. The time is rendered from toDate() through
			// java.util.Formatter, which uses the JVM default time zone, not the zone stored in
			// the DateTime. dateTime must be non-null.
			this(name, String.format("%tF %<tR", dateTime.toDate()));
		}

		public String getName() { return name; }
		public String getValue() { return value; }
	}

	/**
	 * requestTag mirrors the first argument handed to simpleGetCall or simplePostCall. In this
	 * file that is always null except in getMediaCloudFiles. request and url identify which call
	 * produced the callback.
	 */
	public interface OnApiRequestListener {
		void onFail(Object requestTag, REQUEST request, String url, Error error);
		void onSuccess(Object requestTag, REQUEST request, String url, String response);
	}

	// ============================== SkyFamily ==============================

    //SF_Factory_Contacts_Update

    public static void postFactoryContacUpdate(String companyId, String contactId,
                                           String factoryId, String contactName,
                                                 String jobTitle, String unit,
                                                 String status, String workPhone,
                                                 String ext, String cellPhone,
                                                 String email, String notes,
                                                 String birthday,
                                           final OnApiRequestListener listener) {
        // Same keys as CreateFactoryContact plus contact_id, which picks the contact to change.
        // All thirteen keys are always sent, even when empty.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        params.add(new Api.CustomParams("company_id", companyId));
        params.add(new Api.CustomParams("contact_id", contactId));
        params.add(new Api.CustomParams("factory_id", factoryId));
        params.add(new Api.CustomParams("contact_name", contactName));
        params.add(new Api.CustomParams("job_title", jobTitle));
        params.add(new Api.CustomParams("unit", unit));
        params.add(new Api.CustomParams("status", status));
        params.add(new Api.CustomParams("work_phone", workPhone));
        params.add(new Api.CustomParams("ext", ext));
        params.add(new Api.CustomParams("cell_phone", cellPhone));
        params.add(new Api.CustomParams("email", email));
        params.add(new Api.CustomParams("notes", notes));
        params.add(new Api.CustomParams("birthday", birthday));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Factory_Contacts_Update);
    }

    //SF_Factory_Contacts_Post
    public static void CreateFactoryContact(String companyId, String factoryId,
                                        String contactName, String jobTitle,
                                        String unit, String status,
                                        String workPhone, String ext,
                                        String cellPhone, String email,
                                        String notes, String birthday,
                                        final OnApiRequestListener listener) {
        // The capacity argument is only a starting size. The list grows as needed for the twelve
        // pairs added below.
        ArrayList<Api.CustomParams> params = new ArrayList<>(11);
        params.add(new Api.CustomParams("company_id", companyId));
        params.add(new Api.CustomParams("factory_id", factoryId));
        params.add(new Api.CustomParams("contact_name", contactName));
        params.add(new Api.CustomParams("job_title", jobTitle));
        params.add(new Api.CustomParams("unit", unit));
        params.add(new Api.CustomParams("status", status));
        params.add(new Api.CustomParams("work_phone", workPhone));
        params.add(new Api.CustomParams("ext", ext));
        params.add(new Api.CustomParams("cell_phone", cellPhone));
        params.add(new Api.CustomParams("email", email));
        params.add(new Api.CustomParams("notes", notes));
        params.add(new Api.CustomParams("birthday", birthday));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Factory_Contacts_Post);
    }

    // SF_Sales_Case_Data_Cloud_Search
    public static void getSalesCaseDataSearch(String caseCreatedateStart, String caseCreatedateEnd, final OnApiRequestListener listener) {

        // All three search methods below use REQUEST.SF_Sales_Case_Data_Cloud_Search_Get. They
        // differ only in which keys they send: two creation dates only, the full set of eleven
        // filters, or company_id alone. Changing one of them does not change the request type of
        // the others.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("case_createdate_start", caseCreatedateStart));
        params.add(new CustomParams("case_createdate_end", caseCreatedateEnd));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Cloud_Search_Get);
    }

    /**
     * Every filter key is always sent, even when its argument is empty or null. Unlike
     * updatePeriodInfo, nothing here is left out of the request.
     */
    public static void getSalesCaseDataSearch(String caseCreatedateStart, String caseCreatedateEnd,
                                           String caseDealdayStart, String caseDealdayEnd,
                                           String caseStage, String companyId,
                                           String caseProgress, String caseCloserate,
                                           String caseOwner, String productId,
                                           String pathIdList, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("case_createdate_start", caseCreatedateStart));
        params.add(new CustomParams("case_createdate_end", caseCreatedateEnd));
        params.add(new CustomParams("case_dealday_start", caseDealdayStart));
        params.add(new CustomParams("case_dealday_end", caseDealdayEnd));
        params.add(new CustomParams("case_stage", caseStage));
        params.add(new CustomParams("company_id", companyId));
        params.add(new CustomParams("case_progress", caseProgress));
        params.add(new CustomParams("case_closerate", caseCloserate));
        params.add(new CustomParams("case_owner", caseOwner));
        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("path_id_list", pathIdList));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Cloud_Search_Get);
    }

    /**
     * Sends only company_id on the same search request as getSalesCaseDataSearch, with no date
     * range.
     */
    public static void getSalesCaseByCompany(String companyId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("company_id", companyId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Cloud_Search_Get);
    }

    //M_SaleSky_Sales_MESSAGES_GET
    public static void getSalesMessage(String salescaseId, final OnApiRequestListener listener) {

        // The key is salescase_id with no underscore between "sales" and "case". The sales case
        // calls below use sales_case_id.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("salescase_id", salescaseId));

        Api.simpleGetCall(null, listener, params, REQUEST.M_SaleSky_Sales_MESSAGES_GET);
    }

    //M_SaleSky_Sales_Case_Discuss_Post
    public static void postSalesMessage(String salescaseId, String discussContent,
                                                      final OnApiRequestListener listener) {

        // Both keys are always sent, so an empty discuss_content is still posted.
        ArrayList<Api.CustomParams> params = new ArrayList<>(2);
        params.add(new Api.CustomParams("salescase_id", salescaseId));
        params.add(new Api.CustomParams("discuss_content", discussContent));

        Api.simplePostCall(null, listener, params, REQUEST.M_SaleSky_Sales_Case_Discuss_Post);
    }

    //SF_Sales_Case_Data_Get
    public static void getSalesCase(String salesCaseId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(1);

        // The key is sales_case_id, which differs from the salescase_id used by the message calls.
        params.add(new CustomParams("sales_case_id", salesCaseId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Get);
    }

    //getSalesProduct  SF_Sales_Case_Product_List_Get
    public static void getSalesProduct(String salesCaseId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("sales_case_id", salesCaseId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Product_List_Get);
    }

    //SF_Sales_Case_Data_Update
    public static void postSalesCaseUpdate(String salesCaseId, String companyId,
                                                String companyName, String factoryId,
                                                String factoryName, String groupName,
                                                String contactId, String contactName,
                                                String workPhone, String ext,
                                                String cellPhone, String fax,
                                                String email, String caseStage,
                                                String caseProgress, String caseType,
                                                String caseCloserate, String caseSource,
                                                String caseProductDescription, String caseQuoteday,
                                                String caseValidly, String caseDealday,
                                                String caseUnits, String casePayment,
                                                String caseDealprice, String caseReminderDate,
                                                String casePeriodicity, String caseBuyissue,
                                                String caseCompetitor, String caseStrategy,
                                                String caseRemark, String taxId,
                                                final OnApiRequestListener listener) {

        // The key list is the same as postSalesCaseCreate, except that sales_case_id is added
        // first. A field added to one of the two methods needs the matching line in the other.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        params.add(new Api.CustomParams("sales_case_id", salesCaseId));
        params.add(new Api.CustomParams("company_id", companyId));
        params.add(new Api.CustomParams("company_name", companyName));
        params.add(new Api.CustomParams("factory_id", factoryId));
        params.add(new Api.CustomParams("factory_name", factoryName));
        params.add(new Api.CustomParams("group_name", groupName));
        params.add(new Api.CustomParams("contact_id", contactId));
        params.add(new Api.CustomParams("contact_name", contactName));
        params.add(new Api.CustomParams("work_phone", workPhone));
        params.add(new Api.CustomParams("ext", ext));
        params.add(new Api.CustomParams("cell_phone", cellPhone));
        params.add(new Api.CustomParams("fax", fax));
        params.add(new Api.CustomParams("email", email));
        params.add(new Api.CustomParams("case_stage", caseStage));
        params.add(new Api.CustomParams("case_progress", caseProgress));
        params.add(new Api.CustomParams("case_type", caseType));
        params.add(new Api.CustomParams("case_closerate", caseCloserate));
        params.add(new Api.CustomParams("case_source", caseSource));
        params.add(new Api.CustomParams("case_product_description", caseProductDescription));
        params.add(new Api.CustomParams("case_quoteday", caseQuoteday));
        params.add(new Api.CustomParams("case_validly", caseValidly));
        params.add(new Api.CustomParams("case_dealday", caseDealday));
        params.add(new Api.CustomParams("case_units", caseUnits));
        params.add(new Api.CustomParams("case_payment", casePayment));
        params.add(new Api.CustomParams("case_dealprice", caseDealprice));
        params.add(new Api.CustomParams("case_reminder_date", caseReminderDate));
        params.add(new Api.CustomParams("case_periodicity", casePeriodicity));
        params.add(new Api.CustomParams("case_buyissue", caseBuyissue));
        params.add(new Api.CustomParams("case_competitor", caseCompetitor));
        params.add(new Api.CustomParams("case_strategy", caseStrategy));
        params.add(new Api.CustomParams("case_remark", caseRemark));
        params.add(new Api.CustomParams("tax_id", taxId));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Update);
    }

    //SF_Sales_Case_Data_Post
    public static void postSalesCaseCreate(String companyId,
                                String companyName, String factoryId,
                                String factoryName, String groupName,
                                String contactId, String contactName,
                                String workPhone, String ext,
                                String cellPhone, String fax,
                                String email, String caseStage,
                                String caseProgress, String caseType,
                                String caseCloserate, String caseSource,
                                String caseProductDescription, String caseQuoteday,
                                String caseValidly, String caseDealday,
                                String caseUnits, String casePayment,
                                String caseDealprice, String caseReminderDate,
                                String casePeriodicity, String caseBuyissue,
                                String caseCompetitor, String caseStrategy,
                                String caseRemark, String taxId,
                                final OnApiRequestListener listener) {

        // Mirrors postSalesCaseUpdate without sales_case_id, which is what separates a create from
        // an update of a sales case.
        ArrayList<Api.CustomParams> params = new ArrayList<>();

        params.add(new Api.CustomParams("company_id", companyId));
        params.add(new Api.CustomParams("company_name", companyName));
        params.add(new Api.CustomParams("factory_id", factoryId));
        params.add(new Api.CustomParams("factory_name", factoryName));
        params.add(new Api.CustomParams("group_name", groupName));
        params.add(new Api.CustomParams("contact_id", contactId));
        params.add(new Api.CustomParams("contact_name", contactName));
        params.add(new Api.CustomParams("work_phone", workPhone));
        params.add(new Api.CustomParams("ext", ext));
        params.add(new Api.CustomParams("cell_phone", cellPhone));
        params.add(new Api.CustomParams("fax", fax));
        params.add(new Api.CustomParams("email", email));
        params.add(new Api.CustomParams("case_stage", caseStage));
        params.add(new Api.CustomParams("case_progress", caseProgress));
        params.add(new Api.CustomParams("case_type", caseType));
        params.add(new Api.CustomParams("case_closerate", caseCloserate));
        params.add(new Api.CustomParams("case_source", caseSource));
        params.add(new Api.CustomParams("case_product_description", caseProductDescription));
        params.add(new Api.CustomParams("case_quoteday", caseQuoteday));
        params.add(new Api.CustomParams("case_validly", caseValidly));
        params.add(new Api.CustomParams("case_dealday", caseDealday));
        params.add(new Api.CustomParams("case_units", caseUnits));
        params.add(new Api.CustomParams("case_payment", casePayment));
        params.add(new Api.CustomParams("case_dealprice", caseDealprice));
        params.add(new Api.CustomParams("case_reminder_date", caseReminderDate));
        params.add(new Api.CustomParams("case_periodicity", casePeriodicity));
        params.add(new Api.CustomParams("case_buyissue", caseBuyissue));
        params.add(new Api.CustomParams("case_competitor", caseCompetitor));
        params.add(new Api.CustomParams("case_strategy", caseStrategy));
        params.add(new Api.CustomParams("case_remark", caseRemark));
        params.add(new Api.CustomParams("tax_id", taxId));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Post);
    }

    //SF_Sales_Case_Product_List_Post
    public static void postSalesProductList(String salesCaseId, String pathIdList,
                                        String productId, String amount, final OnApiRequestListener listener) {

        // amount is a String here, so any numeric format is up to the caller and is sent
        // unchanged.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        params.add(new Api.CustomParams("sales_case_id", salesCaseId));
        params.add(new Api.CustomParams("path_id_list", pathIdList));
        params.add(new Api.CustomParams("product_id", productId));
        params.add(new Api.CustomParams("amount", amount));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Sales_Case_Product_List_Post);
    }

    //SF_Sales_Case_Product_List_Delete
    public static void deleteSalesProductList(String id, final OnApiRequestListener listener) {

        // The delete goes through simplePostCall. The REQUEST constant alone marks it as a delete,
        // and the list carries only the row id.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        params.add(new Api.CustomParams("id", id));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Sales_Case_Product_List_Delete);
    }

    //M_SaleSky_ProductCategories
    public static void getProductInfoList(String langCode, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));

        Api.simpleGetCall(null, listener, params, REQUEST.M_SaleSky_ProductCategories);
    }

    // M_SaleSky_Product_Get
    public static void getProductInfoDetail(final OnApiRequestListener listener) {

        // Passes null instead of a parameter list. The KM category and product calls below pass an
        // empty list instead, so these two forms are not interchangeable unless simpleGetCall
        // treats them the same.
        Api.simpleGetCall(null, listener, null, REQUEST.M_SaleSky_Product_Get);
    }

    //SF_ProductData_GetAll
    public static void getProductAllData(String id, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("id", id));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_ProductData_GetAll);
    }

    // M_SaleSky_Product_Bookmark_Post
    public static void postProductMark(String modelId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("model_id", modelId));

        Api.simplePostCall(null, listener, params, REQUEST.M_SaleSky_Product_Bookmark_Post);
    }

    // M_SaleSky_Product_Bookmark_Delete
    public static void deleteProductMark(String modelId, final OnApiRequestListener listener) {

        // Uses the same model_id key and the same POST path as postProductMark. Only the REQUEST
        // constant decides whether the bookmark is added or removed.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("model_id", modelId));

        Api.simplePostCall(null, listener, params, REQUEST.M_SaleSky_Product_Bookmark_Delete);
    }

    //SF_System_View_Log_Post
    public static void postViewLog(String functionName, String viewItem,
                                    final OnApiRequestListener listener) {

        // A logging request. The two keys name the screen and the item viewed, and both are always
        // sent.
        ArrayList<Api.CustomParams> params = new ArrayList<>(2);

        params.add(new Api.CustomParams("function_name", functionName));
        params.add(new Api.CustomParams("view_item", viewItem));

        Api.simplePostCall(null, listener, params, REQUEST.SF_System_View_Log_Post);
    }

    //DASHBOARD_GET
    public static void getDashboard(String actionType, String startTime, String endTime,
                                       final OnApiRequestListener listener) {

        // start_time and end_time are sent as the caller formatted them. No check is made here on
        // their order or format.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("action_type", actionType));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_GET);
    }

    //DASHBOARD_MODEL_GET
    public static void getDashboardModel(String modelId, String startTime, String endTime,
                                            final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("model_id", modelId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_MODEL_GET);
    }

    //DASHBOARD_WARRANTY_GET
    public static void getDashboardWarranty(String startTime, String endTime,
                                                               final OnApiRequestListener listener) {

        // Only the time range is sent. Unlike getDashboardModel, there is no model_id.
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_WARRANTY_GET);
    }

    //DASHBOARD_DELAY_GET
    public static void getDashboardDelay(String startTime, String endTime,
                                                final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_DELAY_GET);
    }

    //getSearchDeliveryOrder DELIVERY_ORDER_SEARCH_GET
    public static void getSearchDeliveryOrder(String langCode, final OnApiRequestListener listener) {

        // getSearchDeliveryOrder and getSearchDeliveryOrder1 share DELIVERY_ORDER_SEARCH_GET. One
        // sends lang_code and the other sends company_id, never both in the same request.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));

        Api.simpleGetCall(null, listener, params, REQUEST.DELIVERY_ORDER_SEARCH_GET);
    }

    //DELIVERY_ORDER_SEARCH_GET
    public static void getSearchDeliveryOrder1(String companyId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("company_id", companyId));

        Api.simpleGetCall(null, listener, params, REQUEST.DELIVERY_ORDER_SEARCH_GET);
    }

    //DELIVERY_PRODUCT_ORDER_DETAIL_SEARCH_GET
    public static void getProductDetailSearchDeliveryOrder(String langCode, String deliveryNumber,
                                                           final OnApiRequestListener listener) {

        // lang_code and delivery_number are both always sent, even when empty.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));
        params.add(new CustomParams("delivery_number", deliveryNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.DELIVERY_PRODUCT_ORDER_DETAIL_SEARCH_GET);
    }

    //getProductResumeList SF_Proudct_History_Search_Get
    public static void getProductResumeList(String productId, String serialNumber, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_Search_Get);
    }

    //getProductResumeBasicInfoList SF_Proudct_History_Master_Get
    public static void getProductResumeBasicInfoList(String deliveryNumber,
                                                     String productId, String serialNumber,
                                                     final OnApiRequestListener listener) {

        // All three keys are always sent. delivery_number is what sets this call apart from the
        // user and detail lookups that follow, which send only product_id and serial_number.
        ArrayList<CustomParams> params = new ArrayList<>(3);

        params.add(new CustomParams("delivery_number", deliveryNumber));
        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_Master_Get);
    }

    //SF_Proudct_History_User_Get
    public static void getProductResumeUserInfoList(String productId, String serialNumber,
                                                    final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(2);

        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_User_Get);
    }

    //SF_Proudct_History_Detail_Get
    public static void getProductResumeComponentInfoList(String productId, String serialNumber,
                                                         final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(2);

        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_Detail_Get);
    }

    //SF_Proudct_History_Post
    public static void postProductResumeUserInfoList(String productId, String serialNumber,
                                                     String address, String tel,
                                                     String cellPhone, String regDate,
                                                     String companyId, String companyName,
                                                     String contactId, String contactName,
                                                     final OnApiRequestListener listener) {

        // All ten keys are always sent, even when empty. Unlike updatePeriodInfo, no field is left
        // out of this request.
        ArrayList<Api.CustomParams> params = new ArrayList<>();

        params.add(new Api.CustomParams("product_id", productId));
        params.add(new Api.CustomParams("serial_number", serialNumber));
        params.add(new Api.CustomParams("address", address));
        params.add(new Api.CustomParams("tel", tel));
        params.add(new Api.CustomParams("cell_phone", cellPhone));
        params.add(new Api.CustomParams("reg_date", regDate));
        params.add(new Api.CustomParams("company_id", companyId));
        params.add(new Api.CustomParams("company_name", companyName));
        params.add(new Api.CustomParams("contact_id", contactId));
        params.add(new Api.CustomParams("contact_name", contactName));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Proudct_History_Post);
    }

    //SF_Proudct_History_Delete
    public static void deleteProductResumeUserInfoList(String id, final OnApiRequestListener listener) {

        // Removes one history row by id, through simplePostCall like the other deletes.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("id", id));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Proudct_History_Delete);
    }


    //SF_Repair_Sky_Cycle_Time_Get
    public static void getPeriodicInfo(String cycleTimeId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("cycle_time_id", cycleTimeId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Repair_Sky_Cycle_Time_Get);
    }

    //SF_Repair_Sky_Cycle_Time_Search_Get
    public static void getPeriodicList(String status, String serialNumber, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("status", status));
        // serialNumber must be non-null, since length() is called on it. An empty string leaves
        // the serial_number key out, while status is always sent, even when it is empty or null.
        if(serialNumber.length() > 0)
            params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Repair_Sky_Cycle_Time_Search_Get);
    }

    //SF_Repair_Sky_Cycle_Time_Update
    public static void updatePeriodInfo(String cycleTimeId, String status, String scheduleDate,
                                        String noticeDate, String companyId, String companyName,
                                        String factoryId, String factoryName,
                                        String contactId, String contactName,
                                        String areaTypeId, String address,
                                        String partId, String partName,
                                        String cycleTime, String amount,
                                        String subtotal, String fixUserId,
                                        String fixUserName, String preFixUserId,
                                        String preFixUserName, String issueDescription,
                                        String remark, String sourceDeliveryNumber,
                                        String sourceParentId, String sourceId, String serialNumber,
                                        final OnApiRequestListener listener) {

        ArrayList<Api.CustomParams> params = new ArrayList<>();

        // Every argument must be non-null, because each one is checked with length(). An empty
        // string leaves that key out of the request rather than sending it blank, so only the
        // non-empty fields are posted. Even cycle_time_id is dropped when empty, and the request
        // then carries no cycle_time_id at all.
        if(cycleTimeId.length() > 0)
            params.add(new Api.CustomParams("cycle_time_id", cycleTimeId));
        if(status.length() > 0)
            params.add(new Api.CustomParams("status", status));
        if(scheduleDate.length() > 0)
            params.add(new Api.CustomParams("schedule_date", scheduleDate));
        if(noticeDate.length() > 0)
            params.add(new Api.CustomParams("notice_date", noticeDate));
        if(companyId.length() > 0)
            params.add(new Api.CustomParams("company_id", companyId));
        if(companyName.length() > 0)
            params.add(new Api.CustomParams("company_name", companyName));
        if(factoryId.length() > 0)
            params.add(new Api.CustomParams("factory_id", factoryId));
        if(factoryName.length() > 0)
            params.add(new Api.CustomParams("factory_name", factoryName));
        if(contactId.length() > 0)
            params.add(new Api.CustomParams("contact_id", contactId));
        if(contactName.length() > 0)
            params.add(new Api.CustomParams("contact_name", contactName));
        if(areaTypeId.length() > 0)
            params.add(new Api.CustomParams("area_type_id", areaTypeId));
        if(address.length() > 0)
            params.add(new Api.CustomParams("address", address));
        if(partId.length() > 0)
            params.add(new Api.CustomParams("part_id", partId));
        if(partName.length() > 0)
            params.add(new Api.CustomParams("part_name", partName));
        if(cycleTime.length() > 0)
            params.add(new Api.CustomParams("cycle_time", cycleTime));
        if(amount.length() > 0)
            params.add(new Api.CustomParams("amount", amount));
        if(subtotal.length() > 0)
            params.add(new Api.CustomParams("subtotal", subtotal));
        if(fixUserId.length() > 0)
            params.add(new Api.CustomParams("fix_user_id", fixUserId));
        if(fixUserName.length() > 0)
            params.add(new Api.CustomParams("fix_user_name", fixUserName));
        if(preFixUserId.length() > 0)
            params.add(new Api.CustomParams("pre_fix_user_id", preFixUserId));
        if(preFixUserName.length() > 0)
            params.add(new Api.CustomParams("pre_fix_user_name", preFixUserName));
        if(issueDescription.length() > 0)
            params.add(new Api.CustomParams("issue_description", issueDescription));
        if(remark.length() > 0)
            params.add(new Api.CustomParams("remark", remark));
        if(sourceDeliveryNumber.length() > 0)
            params.add(new Api.CustomParams("source_delivery_number", sourceDeliveryNumber));
        if(sourceParentId.length() > 0)
            params.add(new Api.CustomParams("source_parent_id", sourceParentId));
        if(sourceId.length() > 0)
            params.add(new Api.CustomParams("source_id", sourceId));
        if(serialNumber.length() > 0)
            params.add(new Api.CustomParams("serial_number", serialNumber));


        Api.simplePostCall(null, listener, params, REQUEST.SF_Repair_Sky_Cycle_Time_Update);
    }

    //MEDIA_CLOUD_CATEGORIES_GET
    public static void getMediaCloudCategory(String langCode, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));

        Api.simpleGetCall(null, listener, params, REQUEST.MEDIA_CLOUD_CATEGORIES_GET);
    }

    //MEDIA_CLOUD_FILES
    public static void getMediaCloudFiles(String langCode, String fileId, final OnApiRequestListener listener) {

        // lang_code and file_id are both always sent.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));
        params.add(new CustomParams("file_id", fileId));

        // fileId is passed both as the file_id key and as the first argument of the call. Every
        // other method here passes null in that place. This value is what lets concurrent file
        // requests be told apart when their results come back.
        Api.simpleGetCall(fileId, listener, params, REQUEST.MEDIA_CLOUD_FILES);
    }


    // MACHINE_KM_GET_PRODUCT_CATEGORY
    public static void getKmProductCategory(final OnApiRequestListener listener) {
        // An empty list is sent on purpose. This request takes no parameters.
        ArrayList<CustomParams> params = new ArrayList<>();

        Api.simpleGetCall(null, listener, params, REQUEST.MACHINE_KM_GET_PRODUCT_CATEGORY);
    }

    // MACHINE_KM_GET_PRODUCT
    public static void getKmProducts(final OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>();

        Api.simpleGetCall(null, listener, params, REQUEST.MACHINE_KM_GET_PRODUCT);
    }




}
