package com.sellelia.skyFamily.api;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.joda.time.DateTime;

public class Api {
    public static final String TAG = "Api";

    public static final String BASE_URL_PRODUCTION = "https://www.service.example";
    public static final String BASE_URL_DEVELOPMENT = "https://dev.service.example";

    public static final int EMPTY_FIELD_INTEGER = -1;

    //Function names
    public static final String FUNCTION_NAME_PRODUCT          = "product";//Product
    public static final String FUNCTION_NAME_PRODUCT_IMAGE    = "product_image";
    public static final String FUNCTION_NAME_PRODUCT_PDF      = "product_pdf";
    public static final String FUNCTION_NAME_PRODUCT_VIDEO    = "product_video";


    /**
     * Both callbacks receive the caller's tag and the REQUEST that produced them.
     */
    public interface OnApiRequestListener {
        void onSuccess(Object tag, REQUEST request, String url, String response);

        void onFail(Object tag, REQUEST request, String url, Error error);
    }


    public static String BASE_URL;

    private static final int CODE_STATUS_LOGIN_NUMBER_LIMIT = -6;
    private static final int CODE_STATUS_SESSION_EXPIRED = 405;
    private static final int PASSWORD_FAILED = -4;
    private static final int STATUS_LICENCE_EXPIRY = -3;
    private static final int CODE_STATUS_OK = 0;
    private static final int CODE_STATUS_NO_RESULTS = 204;
    private static final int CODE_STATUS_MISSING_PARAMETERS = 400;
    private static final int CODE_STATUS_NOT_LOGIN = 403;
    private static final int CODE_STATUS_NOT_CORRECT_PASSWORD = 401;
    private static final int CODE_STATUS_REQUIRED_FIELD_EXIST = 402;
    private static final int CODE_STATUS_NOT_FOUND = 404;
    private static final int CODE_STATUS_UNDEFINED_ERROR = 303;
    private static final int CODE_STATUS_ACOUNT_EXIST = 500;


    private static final int CODE_STATUS_DEVICE_CODE_MUST_BE_ENABLE = 101;
    private static final int CODE_STATUS_DEVICE_CODE_NOT_ENABLE_102 = 102;
    private static final int CODE_STATUS_DEVICE_CODE_NOT_ENABLE_103 = 103;
    private static final int CODE_STATUS_DEVICE_CODE_NOT_FOUND = 104;
    private static final int ACCOUNT_NOT_FOUND = -1;
    private static final int CODE_STATUS_FILE_SPACE_FULL = 205;

    public static final String LANG_CODE_EN = "en";// English
    public static final String LANG_CODE_JA = "ja";// Japanese
    public static final String LANG_CODE_ZH_CN = "zh-cn";// Simplified Chinese
    public static final String LANG_CODE_ZH_TW = "zh-tw";// Traditional Chinese


    private static Context mContext;
    private static OkHttpClient mClient;
    static Class thisClass;

    /**
     * Threads of dispatched requests, kept so active requests can be counted by type and
     * cancelled.
     */
    private static final ArrayList<ApiThread> arrRequest = new ArrayList<>();
    private static class CustomParams {

        String name;
        String value;

        public CustomParams(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * A value of 42 is sent as "42".
         */
        public CustomParams(String key, long value) {
            this(key, String.valueOf(value));
        }

        /**
         * Unboxing throws a NullPointerException for a null Long.
         */
        public CustomParams(String key, Long value) {
            this(key, String.valueOf(value.longValue()));
        }

        /**
         * The Date is rendered in the device's default time zone and seconds are dropped; %<tR
         * reuses the argument already given to %tF.
         */
        public CustomParams(String key, DateTime date) {
            this(key, String.format("%tF %<tR",date.toDate()));//yyyy-MM-dd HH:mm
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * Needs init to have set mContext. Reports only that the active network is connected, not that
     * any server can be reached.
     */
    private static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Performs a blocking DNS lookup, so it must not run on the main thread. A failed lookup is
     * logged and yields false.
     */
    private static boolean hasInternetAccess() {
        if (isNetworkAvailable()) {
            try {
                InetAddress ipAddr = InetAddress.getByName("google.com");

                return !ipAddr.equals("");
            } catch (IOException e) {
                Log.e(TAG, "Error checking internet connection", e);
            }
        } else {
            Log.d(TAG, "No network available!");
        }
        return false;
    }

    /**
     * Both null and "" count as empty; a string of spaces counts as filled.
     */
    private static boolean isNotEmptyField(String field){
        return (field !=null && field.length()>0);
    }
    private static boolean isNotEmptyField(Long field){
        if (field != null)
            return isNotEmptyField(field.longValue());
        else
            return false;
    }


    /**
     * Joins the ids with commas and no trailing separator: [3, 7, 12] gives "3,7,12", and an empty
     * list gives "".
     */
    private static String convertArrToString(ArrayList<Long> arr){
        String result="";
        for (int i=0;i<arr.size();i++){
            if (i==0)
                result = result.concat(String.valueOf(arr.get(i)));
            else
                result = result.concat(","+String.valueOf(arr.get(i)));
        }
        return result;
    }

    /**
     * Every dispatched thread is recorded here. arrRequest is shared by all callers and is only
     * pruned in getActiveRequest.
     */
    private static void addRequestToList(ApiThread apiThread){
        arrRequest.add(apiThread);
        Log.d(TAG, "addRequestToList: "+arrRequest.size());
    }

    /**
     * Builds a GET with the parameters as URL-encoded query values, starts it on the shared thread
     * pool and records the thread.
     */
    private static void simpleGetCall(final Object tag, final OnApiRequestListener listener, final ArrayList<CustomParams> params, final REQUEST request){
        Log.i(TAG, "Api "+request.getURL());
        // HttpUrl.parse returns null for a URL it cannot parse, so request.getURL() must be a full
        // http or https URL or this line throws.
        HttpUrl.Builder builder = HttpUrl.parse(request.getURL()).newBuilder();
        if (params != null) {
            for (CustomParams customParams:params){
                // the password value is kept out of the log
                Log.i(TAG, customParams.getName()+" "+("user_passwd".equals(customParams.getName()) ? "***" : customParams.getValue()));
                builder.addQueryParameter(customParams.getName(), customParams.getValue());
            }
        }
        HttpUrl url = builder.build();
        Request httpRequest = new Request.Builder().url(url).get().build();
        Call call = mClient.newCall(httpRequest);
        // The offline flag is read once, when the call is dispatched. A later change of the login
        // state does not reach a thread already started.
        boolean isOffline = RealmLogin.getLogin() != null && RealmLogin.getLogin().isOffline();
        ApiThread apiThread = new ApiThread(request, listener, tag, isOffline);
        // The thread is started before it is tracked, so it may already be complete when added.
        // getActiveRequest checks isCompleted and drops it then.
        apiThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, call);
        addRequestToList(apiThread);
    }

    /**
     * Same flow as simpleGetCall, but the parameters travel as a form-encoded POST body.
     */
    private static void simplePostCall(final Object tag, final OnApiRequestListener listener, final ArrayList<CustomParams> params, final REQUEST request) {
        Log.i(TAG,"Api "+request.getURL());
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (CustomParams customParams:params){
                // the password value is kept out of the log
                Log.i(TAG,customParams.getName()+" "+("user_passwd".equals(customParams.getName()) ? "***" : customParams.getValue()));
                builder.add(customParams.getName(), customParams.getValue());
            }
        }
        FormBody requestBody = builder.build();
        Request httpRequest = new Request.Builder().url(request.getURL()).post(requestBody).build();
        Call call = mClient.newCall(httpRequest);
        boolean isOffline = RealmLogin.getLogin() != null && RealmLogin.getLogin().isOffline();
        ApiThread apiThread = new ApiThread(request, listener, tag, isOffline);
        apiThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, call);
        addRequestToList(apiThread);
    }

    /**
     * Must run before any request method, because the client, the context and BASE_URL used
     * elsewhere are all set here.
     */
    public static void init(Context context) {
        mContext  = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();
        // Any cookie the server sets, such as a session cookie, is sent back on later calls.
        // CookieManager's default store lives in memory, so the cookies are lost when the process
        // ends.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        builder.cookieJar(new JavaNetCookieJar(cookieManager));
        // Connect, read and write each get their own 30 second limit.
        builder.connectTimeout(30,TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(context))
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        mClient = builder.build();


        // BASE_URL comes from the stored server settings, not from the BASE_URL_PRODUCTION or
        // BASE_URL_DEVELOPMENT constants.
        BASE_URL = ServerSettings.loadSettings(Realm.getDefaultInstance()).getApiURL();
    }

    // Cancels the queued and running calls with the given tag, or all of them when the tag is null
    public static void cancelAllRequest(Object tag) {
        // Does nothing until init has built the client.
        OkHttpClient client = mClient;
        if (client == null)
            return;
        Dispatcher dispatcher = client.dispatcher();
        if (dispatcher == null)
            return;
        for (Call call : dispatcher.queuedCalls()) {
            // Tags are compared by identity, not equals, so only the very same object matches.
            if (tag == null || call.request().tag() == tag)
                call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag == null || call.request().tag() == tag)
                call.cancel();
        }
    }

    public static OkHttpClient getmClient() {
        return mClient;
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Matching is exact and case sensitive. Any other value, such as "EN" or "fr", falls back to
     * zh-tw.
     */
    public static String getLangCode(Realm realm) {
        String langCode = LocaleSettings.loadSettings(realm).getDataLocale();
        if (langCode.equals(LANG_CODE_EN)) {
            return LANG_CODE_EN;
        } else if (langCode.equals(LANG_CODE_JA)) {
            return LANG_CODE_JA;
        } else if (langCode.equals(LANG_CODE_ZH_CN)) {
            return LANG_CODE_ZH_CN;
        } else {
            return LANG_CODE_ZH_TW;
        }
    }

    public static int getActiveRequest(REQUEST req) {
        int count = 0;
        // Completed threads are removed while counting. This is the only place entries leave
        // arrRequest, so the list keeps growing if this is never called.
        for (Iterator<ApiThread> it = arrRequest.iterator(); it.hasNext();) {
            ApiThread apiThread = it.next();
            if (apiThread.isCompleted()) {
                it.remove();
            } else if (apiThread.getReqType () == req) {
                count ++;
            }
        }
        return count;
    }

    /**
     * Cancels the OkHttp call of every tracked thread. Entries are not removed here; completed
     * ones are dropped later by getActiveRequest.
     */
    public static void cancelAll() {
        for (ApiThread apiThread:arrRequest)
            if (apiThread.getCall() != null) {
                apiThread.getCall().cancel();
            }
    }
    public static OkHttpClient getClient(){
        return mClient;
    }
    public static void login(final String user_account, final String user_passwd, final String token, final String push_service, final String device_code, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(5);
        params.add(new CustomParams("user_account", user_account));
        params.add(new CustomParams("user_passwd", user_passwd));
        params.add(new CustomParams("device", "android"));

        // device_code and token are sent only when non-empty; otherwise the field is left out
        // rather than sent blank.
        if (device_code != null && !device_code.equals(""))
            params.add(new CustomParams("device_code", device_code));

        if (token!=null) {
            if (!token.equals(""))
                params.add(new CustomParams("token", token));
        }

        // push_service is sent only when it is exactly "jpush"; any other value is dropped.
        if (push_service != null && push_service.equals("jpush")) {
            params.add(new CustomParams("push_service", push_service));
        }
        // Every login carries this fixed product code.
        params.add(new CustomParams("product_code","skyfamily"));
        simplePostCall(null, listener, params, REQUEST.LOGIN);
    }
    public static void logout(final OnApiRequestListener listener) {
        simplePostCall(null, listener, null, REQUEST.LOGOUT);
    }
    public static void requestDevicePermission(String account, String deviceCode, OnApiRequestListener listener){
        ArrayList<CustomParams> customParams = new ArrayList<>(2);
        // Null values are left out rather than sent.
        if (account!=null)
            customParams.add(new CustomParams("user_account", account));
        if (deviceCode!= null)
            customParams.add(new CustomParams("device_code", deviceCode));
        simplePostCall(null,listener,customParams,REQUEST.DEVICE_CODE_EMAIL_POST);
    }
    public static void createContact(String name,
                                     String work_phone,
                                     String unit,
                                     String company_id,
                                     String cell_phone,
                                     String email,
                                     String notes,
                                     OnApiRequestListener listener){

        final ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("name", name));
        params.add(new CustomParams("company_id",company_id));
        params.add(new CustomParams("work_phone", work_phone));
        params.add(new CustomParams("unit", unit));
        params.add(new CustomParams("cell_phone", cell_phone));
        params.add(new CustomParams("email",email));
        params.add(new CustomParams("notes",notes));
        simplePostCall(null, listener, params, REQUEST.CONTACTS_CREATE);

    }


    static public void postContacCreate(String  company_id,
                                        String  id,
                                        String  name,
                                        String  job_title,
                                        String  unit,
                                        String status,
                                        String  work_phone,
                                        String ext,
                                        String  cell_phone,
                                        String email,
                                        String  address,
                                        String  birthday,
                                        String  notes,
                                        OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(12);
        params.add(new CustomParams("company_id", company_id));
        params.add(new CustomParams("id",id));
        params.add(new CustomParams("name",name));
        params.add(new CustomParams("job_title",job_title));
        params.add(new CustomParams("unit",unit));
        params.add(new CustomParams("status",status));
        params.add(new CustomParams("work_phone",work_phone));
        params.add(new CustomParams("ext",ext));
        params.add(new CustomParams("cell_phone",cell_phone));
        params.add(new CustomParams("email",email));
        params.add(new CustomParams("address",address));
        params.add(new CustomParams("birthday",birthday));
        params.add(new CustomParams("notes",notes));

        simplePostCall(null, listener, params, Api.REQUEST.CONTACTS_CREATE);
    }


    public static void createFactoryContact(
            String contact_name,
            String work_phone,
            String unit,
            String company_id,
            String factory_id,
            String cell_phone,
            String email,
            String notes,
            OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("contact_name",contact_name));
        params.add(new CustomParams("company_id",company_id));
        params.add(new CustomParams("factory_id",factory_id));
        params.add(new CustomParams("work_phone",work_phone));
        params.add(new CustomParams("unit",unit));
        params.add(new CustomParams("cell_phone",cell_phone));
        params.add(new CustomParams("email",email));
        params.add(new CustomParams("notes",notes));

        simplePostCall(null, listener, params, REQUEST.FACTORY_CONTACTS_CREATE);
    }

    public static void createCompany(
            String name,
            String address_city,
            String notes,
            String telephone,
            OnApiRequestListener listener) {
        // Fills the remaining fields of the full overload with fixed values.
        createCompany(name, "",
                "1", address_city,
                notes, "0", telephone,
                "", listener);
    }

    // commpany
      public static void createCompany(String name,
            String tax_number,
            String account_type_id,
            String address_city,
            String notes,
                                       String industry,
                                       String telephone,
            String customer_permission,
            OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("name", name));
        params.add(new CustomParams("tax_number", tax_number));
        params.add(new CustomParams("account_type_id",account_type_id));
        // The address_city argument is sent under the name address_street.
        params.add(new CustomParams("address_street", address_city));
        params.add(new CustomParams("industry", industry));
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("customer_permission", customer_permission));

        simplePostCall(null, listener, params, REQUEST.SF_System_Customer_Create);
    }

    public static void getCalendarInviteGet(final OnApiRequestListener listener) {
        simpleGetCall(null, listener, null, REQUEST.CALENDAR_INVITE_GET);

    }
    public static void postCalendarInviteUpdate(String list_calendar_id, String status_int, final OnApiRequestListener listener){
        final ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("id", list_calendar_id));
        params.add(new CustomParams("status", status_int));
        simplePostCall(null,listener,params,REQUEST.CALENDAR_INVITE_UPDATE);
    }


    static public void getRepairMap(OnApiRequestListener listener) {
        simpleGetCall(null, listener, null, REQUEST.SF_Repair_Sky_Open_Gps_Get);
    }

    public static void getCalendarEvents(DateTime fromTime, DateTime toTime, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("from_time", fromTime));
        params.add(new CustomParams("to_time", toTime));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_GET_EVENTS);
    }
        /**
         * String times are sent exactly as given; the DateTime overload formats them as yyyy-MM-dd
         * HH:mm.
         */
        public static void getCalendarEvents(String fromTime, String toTime, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("from_time", fromTime));
        params.add(new CustomParams("to_time", toTime));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_GET_EVENTS);
    }

    public static void getCalendarSearchEvents(
            String start_time,
            String end_time,
            String user_id,
            String group_id,
            OnApiRequestListener listener) {

        final ArrayList<CustomParams> params = new ArrayList<>(5);
        params.add(new CustomParams("from_time",start_time));
        params.add(new CustomParams("to_time",end_time));
        params.add(new CustomParams("user_id",user_id));
        params.add(new CustomParams("group_id",group_id));
        params.add(new CustomParams("status","1"));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_SEARCH_GET_EVENTS);

    }

    /**
     * Same request type as the time-range overloads, queried by event id instead.
     */
    public static void getCalendarEvents(String id, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("id", id));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_GET_EVENTS);
    }

    /**
     * Times go out as yyyy-MM-dd HH:mm in the device's time zone, and the numeric ids as decimal
     * strings.
     */
    public static void createEvent(long allDay,
                                   DateTime fromTime, DateTime toTime,
                                   String subject,
                                   long companyId, long contactId,
                                   String[]inviteUserId, String notes,
                                   long workNature, Api.OnApiRequestListener listener){
        final ArrayList<CustomParams> params = new ArrayList<>(9);

            params.add(new CustomParams("from_time", fromTime));
            params.add(new CustomParams("to_time", toTime));
            params.add(new CustomParams("subject", subject));
            params.add(new CustomParams("work_nature", workNature));
            params.add(new CustomParams("all_day", allDay));

        params.add(new CustomParams("company_id", companyId));
        params.add(new CustomParams("contact_id", contactId));

        // invited user ids are sent comma separated
        if (inviteUserId.length > 0) {
            // Each id is followed by a comma and the last comma is removed, so {"4","9"} becomes
            // "4,9".
            StringBuilder builder = new StringBuilder();
            for (String idString:inviteUserId) {
                builder.append(idString);
                builder.append(",");
            }
            builder.deleteCharAt(builder.length()-1);
            params.add(new CustomParams("invite_userids", builder.toString()));

        }
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("thismonth", ""));
        params.add(new CustomParams("thismonth", ""));
        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_CREATE_EVENT);


    }

    /**
     * Arguments are sent as given, so inviteUserId must already be comma-joined.
     */
    public static void createCalendarEvent(String factory_id,
                                           String fromTime, String toTime,
                                           String subject, String workNature,
                                           String allDay, String companyID,
                                           String contactID, String inviteUserId,
                                           String notes, String checkIn,
                                           String arrival_time, String go_time_checkIn,
                                           String go_time, OnApiRequestListener listener) {

        final ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("factory_id",factory_id));
        params.add(new CustomParams("from_time", fromTime));
        params.add(new CustomParams("to_time", toTime));

        params.add(new CustomParams("subject", subject));
        params.add(new CustomParams("work_nature", workNature));
        params.add(new CustomParams("all_day", allDay));

        params.add(new CustomParams("company_id", companyID));
        params.add(new CustomParams("contact_id", contactID));
        params.add(new CustomParams("invite_userids", inviteUserId));
        params.add(new CustomParams("notes", notes));

        params.add(new CustomParams("check_in",checkIn));
        params.add(new CustomParams("arrival_time", arrival_time));
        params.add(new CustomParams("go_time_check_in", go_time_checkIn));
        params.add(new CustomParams("go_time", go_time));
        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_CREATE_EVENT);
    }

    
    public static void editCalendarEvent(
            String factoryID, String id, String startTime, String endTime, String subject,
            String natureID, String isAllDay, String companyID, String contactID, String inviteUserID,
            String notes, String checkIn, String arrivalTime, String goTimeCheckIn,
            String goTime, String leaveTimeCheckIn, String leaveTime, OnApiRequestListener listener) {

        final ArrayList<CustomParams> params = new ArrayList<>();

        // id is always sent. Every other argument must be non-null because length() is called on
        // it; pass "" to leave a field out.
        params.add(new CustomParams("id", id));

        // only non-empty fields are sent
        if (factoryID.length()>0)
            params.add(new CustomParams("factory_id", factoryID));

        if (startTime.length()>0)
            params.add(new CustomParams("from_time", startTime));

        if (endTime.length()>0)
            params.add(new CustomParams("to_time", endTime));

        if (subject.length()>0)
            params.add(new CustomParams("subject", subject));

        if (natureID.length()>0)
            params.add(new CustomParams("work_nature", natureID));

        if (isAllDay.length()>0)
            params.add(new CustomParams("all_day", isAllDay));// 是否為全天
        if (companyID.length()>0)
            params.add(new CustomParams("company_id", companyID));// 公司ID
        if (contactID.length()>0)
            params.add(new CustomParams("contact_id", contactID));// 聯絡人ID
        if (inviteUserID.length()>0)
            params.add(new CustomParams("invite_userids", inviteUserID));
        if (notes.length()>0)
            params.add(new CustomParams("notes",notes));

        if (checkIn.length()>0)
            params.add(new CustomParams("check_in",checkIn));

        if (arrivalTime.length()>0)
            params.add(new CustomParams("arrival_time", arrivalTime));

        if (goTimeCheckIn.length()>0)
            params.add(new CustomParams("go_time_check_in", goTimeCheckIn));

        if (goTime.length()>0)
            params.add(new CustomParams("go_time", goTime));

        if (leaveTimeCheckIn.length()>0)
            params.add(new CustomParams("leave_time_check_in", leaveTimeCheckIn));

        if (leaveTime.length()>0)
            params.add(new CustomParams("leave_time", leaveTime));

        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_EDIT_EVENT);

    }


    public static void  editCalendarCheckIn(String id, String checkIn, String arrivalTime, String goTimeCheckIn, String goTime, OnApiRequestListener listener) {

        final ArrayList<CustomParams> params = new ArrayList<>();

        // Unlike editCalendarEvent, every field is sent here even when it is empty.
        params.add(new CustomParams("id", id));

        params.add(new CustomParams("check_in",checkIn));

        params.add(new CustomParams("arrival_time", arrivalTime));

        params.add(new CustomParams("go_time_check_in", goTimeCheckIn));
        params.add(new CustomParams("go_time", goTime));

        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_EDIT_EVENT);

    }

    public static void editEvent(long log_no, DateTime fromTime, DateTime toTime, String subject,
                                 long workNature, long allDay, long companyID, long contactID,
                                 String[] inviteUserID, String notes, OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(10);
        params.add(new CustomParams("id", log_no));
        params.add(new CustomParams("from_time", fromTime));
        params.add(new CustomParams("to_time", toTime));
        params.add(new CustomParams("subject", subject));
        params.add(new CustomParams("work_nature", workNature));
        params.add(new CustomParams("all_day", allDay));
        params.add(new CustomParams("company_id", companyID));
        params.add(new CustomParams("contact_id", contactID));
        // Same joining as in createEvent: {"4","9"} is sent as "4,9", and an empty array leaves
        // out invite_userids.
        if (inviteUserID.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String idString:inviteUserID) {
                builder.append(idString);
                builder.append(",");

            }
            builder.deleteCharAt(builder.length()-1);

            params.add(new CustomParams("invite_userids", builder.toString()));
        }
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("thismonth", ""));

        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_EDIT_EVENT);

    }

}
