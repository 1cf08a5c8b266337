/*
 * Builds form or query requests for the server's PHP endpoints, runs each one on an AsyncTask, and
 * reports the parsed result to a listener supplied by the caller. Each public builder puts its
 * arguments into CustomParams pairs and passes them, with a REQUEST constant holding a path under
 * BASE_URL, to simpleGetCall or simplePostCall. Those helpers build an OkHttp call on the shared
 * client and start an ApiThread on the shared thread pool. The task checks offline mode and
 * connectivity, executes the call and splits the JSON reply into status, msg and result;
 * onPostExecute then maps the status to onSuccess or onFail and sometimes an alert dialog. init
 * must run before any builder, because it sets the client, the context used for connectivity
 * checks and BASE_URL; the static arrRequest list tracks started tasks so they can be counted or
 * cancelled.
 */
package com.sellelia.skyFamily.api;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonIOException;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.MyActivityManager;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.strMethod;

import io.realm.Realm;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static request builders. Each method packs its arguments into an ordered list of name/value
 * pairs and hands them to simpleGetCall or simplePostCall together with one REQUEST constant.
 * Nothing here runs the network call or waits for it. Results arrive only through the
 * OnApiRequestListener passed in.
 *
 * Each method builds its name/value list and hands it to simpleGetCall or simplePostCall along
 * with a REQUEST constant. Methods that read data are not always GET: getQRcodeScan and
 * getSystemAdminCheckUserPermission send POST. The endpoint and HTTP verb come from the helper and
 * constant chosen, not from the method name.
 */
public class Api {
    public static final String TAG = "Api";

    public static final String BASE_URL_PRODUCTION = "https://www.service.example";
    public static final String BASE_URL_DEVELOPMENT = "https://dev.service.example";

    /**
     * Marks a numeric field as unset. isNotEmptyField(long) treats -1, like any negative value, as
     * empty, so a caller that passes this for a Long id leaves that field out of the long
     * createNewRepairForm.
     */
    public static final int EMPTY_FIELD_INTEGER = -1;

    //Function names
    public static final String FUNCTION_NAME_PRODUCT          = "product";//Product
    public static final String FUNCTION_NAME_PRODUCT_IMAGE    = "product_image";
    public static final String FUNCTION_NAME_PRODUCT_PDF      = "product_pdf";
    public static final String FUNCTION_NAME_PRODUCT_VIDEO    = "product_video";


    /**
     * Both callbacks run on the main thread from ApiThread.onPostExecute. Every branch there calls
     * exactly one of them, and none checks for null, so a builder must always be given a listener.
     */
    public interface OnApiRequestListener {
        /**
         * The argument named body receives the whole raw reply text, and the argument named
         * response receives only the reply's result field as text. For LOGOUT that result is null,
         * and a status-204 result of 'false' arrives as '[]'.
         */
        void onSuccess(Object tag, REQUEST request, String body, String response);

        /**
         * body holds the raw reply for failures reported by the server's status. It is null for
         * offline, network and JSON errors. For timeouts and socket failures it holds the error
         * name itself, because those results have a single element.
         */
        void onFail(Object tag, REQUEST request, String body, Error error);
    }


    /**
     * Set by init from the saved server settings and read by REQUEST.getURL each time a request is
     * built, so a later reassignment affects only requests built afterwards. It stays null until
     * init has run.
     */
    public static String BASE_URL;

    /**
     * Values of the reply's status field, compared in onPostExecute. Only 0 and 204 lead to
     * onSuccess; -4, -1 and 401 all end up as NOT_CORRECT_PASSWORD, while 402 and 500 both end up
     * as ALREADY_EXIST.
     */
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


    /**
     * Device-code statuses 101 to 104 each map to their own Error value. onPostExecute compares
     * against the numeric literals, so a change here alone does not move that mapping.
     */
    private static final int CODE_STATUS_DEVICE_CODE_MUST_BE_ENABLE = 101;
    private static final int CODE_STATUS_DEVICE_CODE_NOT_ENABLE_102 = 102;
    private static final int CODE_STATUS_DEVICE_CODE_NOT_ENABLE_103 = 103;
    private static final int CODE_STATUS_DEVICE_CODE_NOT_FOUND = 104;
    /**
     * Has the same value, -1, as EMPTY_FIELD_INTEGER, but the two are unrelated. This one is only
     * compared with a reply status, where it is reported as NOT_CORRECT_PASSWORD.
     */
    private static final int ACCOUNT_NOT_FOUND = -1;
    /**
     * Status 205 becomes FILE_SPACE_FULL, which is one of the failures that also shows an alert
     * dialog.
     */
    private static final int CODE_STATUS_FILE_SPACE_FULL = 205;

    /**
     * The data-locale codes that getLangCode recognises. Any other stored locale is sent as zh-tw.
     */
    public static final String LANG_CODE_EN = "en";// English
    public static final String LANG_CODE_JA = "ja";// Japanese
    public static final String LANG_CODE_ZH_CN = "zh-cn";// Simplified Chinese
    public static final String LANG_CODE_ZH_TW = "zh-tw";// Traditional Chinese


    /**
     * Stored by init and read by isNetworkAvailable to reach the connectivity service, so every
     * request that gets past the offline check depends on init having run.
     */
    private static Context mContext;
    /**
     * A single OkHttpClient shared by every request, so the cookies, timeouts and TLS setup from
     * init apply to all calls. cancelAllRequest walks this client's dispatcher.
     */
    private static OkHttpClient mClient;
    static Class thisClass;

    /**
     * Tasks that have been started. Each is added right after it starts, removes itself at the end
     * of onPostExecute, and may be pruned earlier by getActiveRequest once it is marked completed.
     * cancelAll reads this list to reach the calls.
     */
    private static final ArrayList<ApiThread> arrRequest = new ArrayList<>();
    /**
     * One name/value pair for a query string or a form body. Every constructor ends up with a
     * String value, so numbers and dates become text here, before simpleGetCall or simplePostCall
     * see them.
     */
    private static class CustomParams {

        String name;
        String value;

        /**
         * Keeps the value exactly as given, null included. What a null then does depends on the
         * verb: the GET helper sends a bare name, and the POST form builder rejects it.
         */
        public CustomParams(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Also receives int arguments, because Java prefers widening to boxing. So ('permission',
         * 2) gives the text '2', and ('startCount', 1L) gives '1'.
         */
        public CustomParams(String key, long value) {
            this(key, String.valueOf(value));
        }

        /**
         * Unboxes with longValue(), so the Long must not be null. The long createNewRepairForm
         * calls this only after isNotEmptyField has ruled null out; setNoticeUser relies on its
         * caller.
         */
        public CustomParams(String key, Long value) {
            this(key, String.valueOf(value.longValue()));
        }

        /**
         * %tF gives the date, and %<tR reuses the same argument for hours and minutes, so seconds
         * are dropped. The fields come from the java.util.Date, read in the device's default time
         * zone rather than the DateTime's own zone.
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
     * Asks the connectivity service for the active network. Both "no active network" and "network
     * present but not connected" give false, and no request is made in either case.
     */
    private static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Called from ApiThread.doInBackground, on a pool thread, because Android does not allow a
     * blocking name lookup on the main thread. Only an active network leads to the lookup. A
     * failed lookup throws UnknownHostException, an IOException, and ends in false.
     */
    private static boolean hasInternetAccess() {
        if (isNetworkAvailable()) {
            try {
                // The host comes from the system property skyfamily.connectivity.host and falls
                // back to google.com when the property is unset, so a different host needs no code
                // change.
                InetAddress ipAddr = InetAddress.getByName(System.getProperty("skyfamily.connectivity.host", "google.com"));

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
     * Null and '' count as empty. Whitespace such as ' ' counts as filled, so it is sent.
     */
    private static boolean isNotEmptyField(String field){
        return (field !=null && field.length()>0);
    }
    /**
     * Null is empty; otherwise the long overload decides, so -1 and other negative values are
     * empty and 0 is filled. For example, a contact_id of 0 is sent, while -1 is left out.
     */
    private static boolean isNotEmptyField(Long field){
        if (field != null)
            return isNotEmptyField(field.longValue());
        else
            return false;
    }


    /**
     * Joins the ids with commas and no spaces: [3, 7, 12] gives '3,7,12', and an empty list gives
     * ''. Only the first element has no comma in front, so no trailing comma needs removing.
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
     * Runs after executeOnExecutor has already started the task, so the logged size includes the
     * new entry. The entry stays until onPostExecute or getActiveRequest removes it.
     */
    private static void addRequestToList(ApiThread apiThread){
        arrRequest.add(apiThread);
        Log.d(TAG, "addRequestToList: "+arrRequest.size());
    }

    /**
     * Sends params as the query string of the endpoint URL; a null list and an empty list both
     * leave the URL bare. OkHttp percent-encodes each value, so a date with a space travels
     * encoded, and a null value becomes a bare name with no '='. The tag set on the request is
     * what cancelAllRequest matches.
     */
    private static void simpleGetCall(final Object tag, final OnApiRequestListener listener, final ArrayList<CustomParams> params, final REQUEST request){
        Log.i(TAG, "Api "+request.getURL());
        // getURL joins BASE_URL and the REQUEST path, so parsing only works once init has loaded a
        // full http or https base.
        HttpUrl.Builder builder = HttpUrl.parse(request.getURL()).newBuilder();
        if (params != null) {
            for (CustomParams customParams:params){
                // the password value is kept out of the log
                Log.i(TAG, customParams.getName()+" "+("user_passwd".equals(customParams.getName()) ? "***" : customParams.getValue()));
                builder.addQueryParameter(customParams.getName(), customParams.getValue());
            }
        }
        HttpUrl url = builder.build();
        Request httpRequest = new Request.Builder().url(url).tag(tag).get().build();
        Call call = mClient.newCall(httpRequest);
        // Read once, when the request is built. A stored login flagged offline makes the task
        // return OFFLINE_MODE without touching the network, and no stored login counts as online.
        boolean isOffline = RealmLogin.getLogin() != null && RealmLogin.getLogin().isOffline();
        ApiThread apiThread = new ApiThread(request, listener, tag, isOffline);
        // THREAD_POOL_EXECUTOR lets several requests run in parallel instead of queueing behind
        // one another on AsyncTask's default serial executor.
        apiThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, call);
        addRequestToList(apiThread);
    }

    /**
     * Sends params as an application/x-www-form-urlencoded body to a URL with no query string.
     * OkHttp's FormBody.Builder.add does not accept a null value, so every value passed here must
     * be non-null; an empty string goes out as 'name='.
     */
    private static void simplePostCall(final Object tag, final OnApiRequestListener listener, final ArrayList<CustomParams> params, final REQUEST request) {
        Log.i(TAG,"Api "+request.getURL());
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (CustomParams customParams:params){
                // the password value is kept out of the log
                Log.i(TAG,customParams.getName()+" "+(customParams.getName().contains("passw") ? "***" : customParams.getValue()));
                builder.add(customParams.getName(), customParams.getValue());
            }
        }
        FormBody requestBody = builder.build();
        Request httpRequest = new Request.Builder().url(request.getURL()).tag(tag).post(requestBody).build();
        Call call = mClient.newCall(httpRequest);
        // Offline status is captured exactly as in simpleGetCall, so both verbs refuse to send
        // while the stored login is flagged offline.
        boolean isOffline = RealmLogin.getLogin() != null && RealmLogin.getLogin().isOffline();
        ApiThread apiThread = new ApiThread(request, listener, tag, isOffline);
        apiThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, call);
        addRequestToList(apiThread);
    }

    /**
     * Must run before any request method. It stores the context for connectivity checks, builds
     * the shared client and loads BASE_URL. Calling it again replaces the client together with its
     * in-memory cookie store, so cookies from earlier replies are no longer sent.
     */
    public static void init(Context context) {
        mContext  = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // ACCEPT_ALL keeps every cookie the server sets, in memory only, so a cookie set by one
        // reply, such as a session cookie, goes along with later calls on this client.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        builder.cookieJar(new JavaNetCookieJar(cookieManager));
        // Connect, read and write may each take up to 30 seconds. A read that runs out of time
        // throws SocketTimeoutException in execute(), which ApiThread reports as TIME_OUT.
        builder.connectTimeout(30,TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(context))
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        mClient = builder.build();


        // A Realm instance is opened just for this read and closed in finally, so a settings load
        // that throws does not leave it open.
        Realm realm = Realm.getDefaultInstance();
        try {
            BASE_URL = ServerSettings.loadSettings(realm).getApiURL();
        } finally {
            realm.close();
        }
    }

    // Cancels the queued and running calls with the given tag, or all of them when the tag is null
    public static void cancelAllRequest(Object tag) {
        // Reads the field once into a local and returns quietly when init has not run yet.
        OkHttpClient client = mClient;
        if (client == null)
            return;
        Dispatcher dispatcher = client.dispatcher();
        if (dispatcher == null)
            return;
        for (Call call : dispatcher.queuedCalls()) {
            // Tags are compared by identity, not equals. A String tag matches only the same
            // instance; literal tags such as 'factory' match because Java interns them, but an
            // equal String built at run time does not.
            if (tag == null || call.request().tag() == tag)
                call.cancel();
        }
        // ApiThread runs its calls with execute(), and OkHttp lists such synchronous calls among
        // the running ones once they start. A cancelled call makes execute throw an IOException,
        // which reaches the listener as SOCKET_CLOSED along with an alert dialog.
        for (Call call : dispatcher.runningCalls()) {
            if (tag == null || call.request().tag() == tag)
                call.cancel();
        }
    }

    /**
     * Returns the shared client, null before init. getClient returns the same field.
     */
    public static OkHttpClient getmClient() {
        return mClient;
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * Maps the stored data locale onto one of the four supported codes. Anything else, such as
     * 'fr' or 'ko', is sent as zh-tw. equals is called on the stored value, so loadSettings must
     * give a non-null locale.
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

    /**
     * Counts unfinished tasks of one request type and, as a side effect, drops finished ones from
     * arrRequest; the iterator's own remove is what allows deleting during the walk. Example: two
     * LOGIN tasks, one completed, give 1 and leave one entry. A listener that calls this from a
     * callback does not see its own task counted, because isCompleted is already true then.
     */
    public static int getActiveRequest(REQUEST req) {
        int count = 0;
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
     * Cancels the OkHttp call of each tracked task. Tasks that have not reached doInBackground, or
     * that stopped early for offline mode or no network, have no call yet and are skipped. Entries
     * stay in the list; each cancelled task removes itself when onPostExecute runs.
     */
    public static void cancelAll() {
        for (ApiThread apiThread:arrRequest)
            if (apiThread.getCall() != null) {
                apiThread.getCall().cancel();
            }
    }
    /**
     * Same field as getmClient.
     */
    public static OkHttpClient getClient(){
        return mClient;
    }
    /**
     * Posts the credentials with a null tag. device is always 'android'. device_code and token are
     * added only when non-null and non-empty. push_service is added only when it equals 'jpush',
     * so any other service name is left out. product_code is fixed.
     */
    public static void login(final String user_account, final String user_passwd, final String token, final String push_service, final String device_code, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(5);
        params.add(new CustomParams("user_account", user_account));
        params.add(new CustomParams("user_passwd", user_passwd));
        params.add(new CustomParams("device", "android"));

        if (device_code != null && !device_code.equals(""))
            params.add(new CustomParams("device_code", device_code));

        if (token!=null) {
            if (!token.equals(""))
                params.add(new CustomParams("token", token));
        }

        if (push_service != null && push_service.equals("jpush")) {
            params.add(new CustomParams("push_service", push_service));
        }
        params.add(new CustomParams("product_code","skyfamily"));
        simplePostCall(null, listener, params, REQUEST.LOGIN);
    }
    /**
     * Posts with no form fields. ApiThread treats LOGOUT specially and passes the listener null
     * instead of a result field.
     */
    public static void logout(final OnApiRequestListener listener) {
        simplePostCall(null, listener, null, REQUEST.LOGOUT);
    }
    /**
     * Only null arguments are skipped here; an empty string still goes out as an empty field.
     */
    public static void requestDevicePermission(String account, String deviceCode, OnApiRequestListener listener){
        ArrayList<CustomParams> customParams = new ArrayList<>(2);
        if (account!=null)
            customParams.add(new CustomParams("user_account", account));
        if (deviceCode!= null)
            customParams.add(new CustomParams("device_code", deviceCode));
        simplePostCall(null,listener,customParams,REQUEST.DEVICE_CODE_EMAIL_POST);
    }
    /**
     * CONTACTS_CREATE and CONTACTS_GET share one path, so only the POST verb separates this create
     * from the GET in getContacts. All seven values are sent even when empty, and, being form
     * fields, none may be null.
     */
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


    /**
     * Posts to the same create endpoint as createContact, but also sends id, job_title, status,
     * ext, address and birthday. All thirteen values are sent unconditionally, so callers pass ''
     * rather than null.
     */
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


    /**
     * Uses contact_name rather than name and posts to the M_ServiceSky factory contacts path,
     * which differs from the SF_Factory_Contacts_Post path that CreateFactoryContact uses.
     */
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

    /**
     * Fills the longer overload's extra fields with fixed values: an empty tax number, account
     * type '1', industry '0' and an empty customer permission.
     */
    public static void createCompany(
            String name,
            String address_city,
            String notes,
            String telephone,
            OnApiRequestListener listener) {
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
        // The value passed as address_city goes out under the field name address_street. All eight
        // fields are always sent, so callers pass empty strings rather than null.
        final ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("name", name));
        params.add(new CustomParams("tax_number", tax_number));
        params.add(new CustomParams("account_type_id",account_type_id));
        params.add(new CustomParams("address_street", address_city));
        params.add(new CustomParams("industry", industry));
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("telephone", telephone));
        params.add(new CustomParams("customer_permission", customer_permission));

        simplePostCall(null, listener, params, REQUEST.SF_System_Customer_Create);
    }

    /**
     * Sends no parameters at all, so the request is the bare invite path plus whatever cookies the
     * client holds.
     */
    public static void getCalendarInviteGet(final OnApiRequestListener listener) {
        simpleGetCall(null, listener, null, REQUEST.CALENDAR_INVITE_GET);

    }
    /**
     * list_calendar_id goes out as id and status_int as status, both as text exactly as given.
     */
    public static void postCalendarInviteUpdate(String list_calendar_id, String status_int, final OnApiRequestListener listener){
        final ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("id", list_calendar_id));
        params.add(new CustomParams("status", status_int));
        simplePostCall(null,listener,params,REQUEST.CALENDAR_INVITE_UPDATE);
    }


    /**
     * Sends no parameters; the reply reaches the listener tagged with SF_Repair_Sky_Open_Gps_Get,
     * which is how a shared listener tells it apart.
     */
    static public void getRepairMap(OnApiRequestListener listener) {
        simpleGetCall(null, listener, null, REQUEST.SF_Repair_Sky_Open_Gps_Get);
    }

    /**
     * The DateTime overload formats both bounds to minute precision through CustomParams, so
     * seconds are lost, and both bounds must be non-null.
     */
    public static void getCalendarEvents(DateTime fromTime, DateTime toTime, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("from_time", fromTime));
        params.add(new CustomParams("to_time", toTime));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_GET_EVENTS);
    }
        /**
         * The String overload sends the bounds exactly as given, so the caller controls format and
         * precision.
         */
        public static void getCalendarEvents(String fromTime, String toTime, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("from_time", fromTime));
        params.add(new CustomParams("to_time", toTime));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_GET_EVENTS);
    }

    /**
     * All four filters are sent even when empty, which on a GET gives 'name=' rather than leaving
     * the name out. status is always '1'.
     */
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
     * Shares CALENDAR_GET_EVENTS with the range overloads, so a listener receives the same REQUEST
     * value whether it asked by id or by time range.
     */
    public static void getCalendarEvents(String id, final OnApiRequestListener listener) {
        final ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("id", id));
        simpleGetCall(null, listener, params, REQUEST.CALENDAR_GET_EVENTS);
    }

    /**
     * The long ids go through CustomParams' long constructor, so a -1 id is sent as the text '-1'
     * rather than left out. inviteUserId must be non-null, since its length is read.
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
            StringBuilder builder = new StringBuilder();
            for (String idString:inviteUserId) {
                builder.append(idString);
                builder.append(",");
            }
            // Every id is followed by a comma, so this removes the last one: ['12', '34'] builds
            // '12,34,' and ends as '12,34'. The length check above keeps this from running on an
            // empty builder.
            builder.deleteCharAt(builder.length()-1);
            params.add(new CustomParams("invite_userids", builder.toString()));

        }
        params.add(new CustomParams("notes", notes));
        params.add(new CustomParams("thismonth", ""));
        params.add(new CustomParams("thismonth", ""));
        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_CREATE_EVENT);


    }

    /**
     * String-only variant. Every field, including invite_userids, is sent as given, so the caller
     * supplies the comma-joined list and non-null values.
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

    
    /**
     * Every argument must be non-null, because each one's length is read. id is the only field
     * always sent, even when empty.
     */
    public static void editCalendarEvent(
            String factoryID, String id, String startTime, String endTime, String subject,
            String natureID, String isAllDay, String companyID, String contactID, String inviteUserID,
            String notes, String checkIn, String arrivalTime, String goTimeCheckIn,
            String goTime, String leaveTimeCheckIn, String leaveTime, OnApiRequestListener listener) {

        final ArrayList<CustomParams> params = new ArrayList<>();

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


    /**
     * Sends only the id and the four check-in fields, all unconditionally, through
     * CALENDAR_EDIT_EVENT; the event's other fields are simply not part of this form.
     */
    public static void  editCalendarCheckIn(String id, String checkIn, String arrivalTime, String goTimeCheckIn, String goTime, OnApiRequestListener listener) {

        final ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("id", id));

        params.add(new CustomParams("check_in",checkIn));

        params.add(new CustomParams("arrival_time", arrivalTime));

        params.add(new CustomParams("go_time_check_in", goTimeCheckIn));
        params.add(new CustomParams("go_time", goTime));

        Api.simplePostCall(null, listener, params, REQUEST.CALENDAR_EDIT_EVENT);

    }

    /**
     * Long-typed counterpart of createEvent for CALENDAR_EDIT_EVENT. log_no is sent as id, the
     * invite list is joined the same way, and a single empty thismonth field follows the notes.
     */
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

        /**
         * Every argument must be non-null, because each one's length is read. Empty ones are left
         * out of the form, so the server receives only the filled fields.
         */
        public static void postWorkLog(
                String companyId,
                String contactId,
                String natureId,
                String content,
                String modelId,
                String progressId,
                String projectProgressId,
                String visitStartDate,
                String visitEndDate,
                String nextStartDate,
                String nextEndDate,
                String checkIn,
                String arrivalTime,
                String leaveTime,
                String creatorId,
                String address,
                String workPhone,
                String cellPhone,
                String email,
                String departmentName,
                String factoryId,
                String factoryName,
                String moveStartDate,
                String seqNumber,
                OnApiRequestListener listener) {
            ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
            if (companyId.length() > 0) {
                ps.add(new CustomParams("company_id", companyId));
            }
            if (contactId.length() > 0) {
                ps.add(new CustomParams("contact_id", contactId));
            }
            if (natureId.length() > 0) {
                ps.add(new CustomParams("nature_id", natureId));
            }
            if (content.length() > 0) {
                ps.add(new CustomParams("content", content));
            }
            if (modelId.length() > 0) {
                ps.add(new CustomParams("model_id", modelId));
            }
            if (progressId.length() > 0) {
                ps.add(new CustomParams("progress_id", progressId));
            }
            if (projectProgressId.length() > 0) {
                ps.add(new CustomParams("project_progress_id", projectProgressId));
            }
            if (visitStartDate.length() > 0) {
                ps.add(new CustomParams("visit_start_date", visitStartDate));
            }
            if (visitEndDate.length() > 0) {
                ps.add(new CustomParams("visit_end_date", visitEndDate));
            }
            if (nextStartDate.length() > 0) {
                ps.add(new CustomParams("next_start_date", nextStartDate));
            }
            if (nextEndDate.length() > 0) {
                ps.add(new CustomParams("next_end_date", nextEndDate));
            }
            if (checkIn.length() > 0) {
                ps.add(new CustomParams("check_in", checkIn));
            }
            if (arrivalTime.length() > 0) {
                ps.add(new CustomParams("arrival_time", arrivalTime));
            }
            if (leaveTime.length() > 0) {
                ps.add(new CustomParams("leave_time", leaveTime));
            }
            if (creatorId.length() > 0) {
                ps.add(new CustomParams("creator_id", creatorId));
            }
            if (creatorId.length() > 0) {
                ps.add(new CustomParams("calendar_id", creatorId));
            }
            if (address.length() > 0) {
                ps.add(new CustomParams("address", address));
            }
            if (workPhone.length() > 0) {
                ps.add(new CustomParams("work_phone", workPhone));
            }
            if (cellPhone.length() > 0) {
                ps.add(new CustomParams("cell_phone", cellPhone));
            }
            if (email.length() > 0) {
                ps.add(new CustomParams("email", email));
            }
            if (departmentName.length() > 0) {
                ps.add(new CustomParams("department_name", departmentName));
            }
            if (factoryId.length() > 0) {
                ps.add(new CustomParams("factory_id", factoryId));
            }
            if (factoryName.length() > 0) {
                ps.add(new CustomParams("factory_name", factoryName));
            }
            if (moveStartDate.length() > 0) {
                ps.add(new CustomParams("move_start_date", moveStartDate));
            }
            if (seqNumber.length() > 0) {
                ps.add(new CustomParams("seq_number", seqNumber));
            }
            simplePostCall(null, listener, ps, REQUEST.WORK_LOG_POST);
        }

        /**
         * Follows two rules. Company, contact, issue description and category, create type, source
         * id, contact details and the three signature fields are always sent; the rest are sent
         * only when non-empty. partsList is serialised with JSONArray.toString and sent only when
         * it holds at least one element.
         */
        public static void postRepair(
                String areaTypeId,
                String companyId,
                String companyName,
                String contactId,
                String contactName,
                String issueDescription,
                String status,
                String requestUserId,
                String typeId,
                String requestDate,
                String serialNumber,
                String productTypeId,
                String modelId,
                String modelName,
                String warrantyTypeId,
                String jobNumber,
                String orderNumber,
                String fixUserId,
                String teamworkerInternal,
                String teamworker,
                String repairDate,
                JSONArray partsList,
                String issueCategory,
                String issueType,
                String decisionDescription,
                String remarkRepair,
                String startDate,
                String checkIn,
                String checkOut,
                String arrivalTime,
                String leaveTime,
                String serviceTypeId,
                String solutionDescription,
                String remark,
                String satisfactionId,
                String workCost,
                String techCost,
                String discount,
                String tax,
                String totalCost,
                String currency,
                String invoiceNumber,
                String invoiceTitle,
                String costDescription,
                String judgeId,
                String preventDescription,
                String decisionResult,
                String address,
                String workPhone,
                String extNumber,
                String cellPhone,
                String email,
                String factoryId,
                String factoryName,
                String vendor,
                String createType,
                String repairSourceId,
                String repairSignature,
                String repairSignatureManager,
                String repairSignatureApprover,
                OnApiRequestListener listener) {
                ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
            // These unconditional fields must be non-null, because they go into the form even when
            // empty.
            ps.add(new CustomParams("company_id", companyId));
            ps.add(new CustomParams("company_name", companyName));
            ps.add(new CustomParams("contact_id", contactId));
            ps.add(new CustomParams("contact_name", contactName));
            ps.add(new CustomParams("issue_description", issueDescription));
            if (status.length() > 0) {
                ps.add(new CustomParams("status", status));
            }
            if (areaTypeId.length() > 0) {
                ps.add(new CustomParams("area_type_id", areaTypeId));
            }
            if (requestUserId.length() > 0) {
                ps.add(new CustomParams("request_user_id", requestUserId));
            }
            if (typeId.length() > 0) {
                ps.add(new CustomParams("type_id", typeId));
            }
            if (requestDate.length() > 0) {
                ps.add(new CustomParams("request_date", requestDate.length() > 0 ?
                    requestDate : ""));
            }
            if (serialNumber.length() > 0) {
                ps.add(new CustomParams("serial_number", serialNumber));
            }
            if (productTypeId.length() > 0) {
                ps.add(new CustomParams("product_type_id", productTypeId));
            }
            if (modelId.length() > 0) {
                ps.add(new CustomParams("model_id", modelId));
            }
            if (modelName.length() > 0) {
                ps.add(new CustomParams("model_name", modelName));
            }
            if (warrantyTypeId.length() > 0) {
                ps.add(new CustomParams("warranty_type_id", warrantyTypeId));
            }
            if (jobNumber.length() > 0) {
                ps.add(new CustomParams("job_number", jobNumber));
            }
            if (orderNumber.length() > 0) {
                ps.add(new CustomParams("order_number", orderNumber));
            }
            if (fixUserId.length() > 0) {
                ps.add(new CustomParams("fix_user_id", fixUserId));
            }
            if (teamworkerInternal.length() > 0) {
                ps.add(new CustomParams("teamworker_internal", teamworkerInternal));
            }
            if (teamworker.length() > 0) {
                ps.add(new CustomParams("teamworker", teamworker));
            }
            if (repairDate.length() > 0) {
                ps.add(new CustomParams("repair_date", repairDate.length() > 0 ? repairDate : ""));
            }
            if (partsList.length() > 0) {
                ps.add(new CustomParams("parts_list", partsList.length() > 0 ?
                    partsList.toString() : ""));
            }
            ps.add(new CustomParams("issue_category", issueCategory));
            if (issueType.length() > 0) {
                ps.add(new CustomParams("issue_type", issueType));
            }
            if (decisionDescription.length() > 0) {
                ps.add(new CustomParams("decision_description", decisionDescription));
            }
            if (remark.length() > 0) {
                ps.add(new CustomParams("remark", remark));
            }
            if (remarkRepair.length() > 0) {
                ps.add(new CustomParams("remark_repair", remarkRepair));
            }
            if (startDate.length() > 0) {
                ps.add(new CustomParams("start_date", startDate));
            }
            if (checkIn.length() > 0) {
                ps.add(new CustomParams("check_in", checkIn));
            }
            if (checkOut.length() > 0) {
                ps.add(new CustomParams("check_out", checkOut));
            }
            if (arrivalTime.length() > 0) {
                ps.add(new CustomParams("arrival_time", arrivalTime));
            }
            if (leaveTime.length() > 0) {
                ps.add(new CustomParams("leave_time", leaveTime));
            }
            if (serviceTypeId.length() > 0) {
                ps.add(new CustomParams("service_type_id", serviceTypeId));
            }
            if (solutionDescription.length() > 0) {
                ps.add(new CustomParams("solution_description", solutionDescription));
            }
            if (satisfactionId.length() > 0) {
                ps.add(new CustomParams("satisfaction_id", satisfactionId));
            }
            if (workCost.length() > 0) {
                ps.add(new CustomParams("work_cost", workCost));
            }
            if (techCost.length() > 0) {
                ps.add(new CustomParams("tech_cost", techCost));
            }
            if (discount.length() > 0) {
                ps.add(new CustomParams("discount", discount));
            }
            if (tax.length() > 0) {
                ps.add(new CustomParams("tax", tax));
            }
            if (totalCost.length() > 0) {
                ps.add(new CustomParams("total_cost", totalCost));
            }
            if (currency.length() > 0) {
                ps.add(new CustomParams("currency", currency));
            }
            if (invoiceNumber.length() > 0) {
                ps.add(new CustomParams("invoice_number", invoiceNumber));
            }
            if (invoiceTitle.length() > 0) {
                ps.add(new CustomParams("invoice_title", invoiceTitle));
            }
            if (costDescription.length() > 0) {
                ps.add(new CustomParams("cost_description", costDescription));
            }
            if (judgeId.length() > 0) {
                ps.add(new CustomParams("judge_id", judgeId));
            }
            if (preventDescription.length() > 0) {
                ps.add(new CustomParams("prevent_description", preventDescription));
            }
            if (decisionResult.length() > 0) {
                ps.add(new CustomParams("decision_result", decisionResult));
            }
            if (factoryId.length() > 0) {
                ps.add(new CustomParams("factory_id", factoryId));
            }
            if (factoryId.length() > 0) {
                ps.add(new CustomParams("factory_name", factoryName));
            }
            if (vendor.length() > 0) {
                ps.add(new CustomParams("vendor", vendor));
            }
            ps.add(new CustomParams("create_type", createType));
            ps.add(new CustomParams("repair_source_id", repairSourceId));
            ps.add(new CustomParams("address", address));
            ps.add(new CustomParams("work_phone", workPhone));
            ps.add(new CustomParams("ext_number", extNumber));
            ps.add(new CustomParams("cell_phone", cellPhone));
            ps.add(new CustomParams("email", email));
            ps.add(new CustomParams("repair_signature", repairSignature));
            ps.add(new CustomParams("repair_signature_manager", repairSignatureManager));
            ps.add(new CustomParams("repair_signature_approver", repairSignatureApprover));
            // A fixed source string naming the Android client; updateRepair sends the same text.
            ps.add(new CustomParams("source", "SkyFamily,android,1.0.89"));
            simplePostCall(null, listener, ps, REQUEST.REPAIR_POST);
        }

    /**
     * Unlike postRepair, many fields here are always sent, with a fallback when empty: costs fall
     * back to '0.00', issue_category to '0' and text fields to ''. For example, an empty workCost
     * goes out as work_cost=0.00.
     */
    public static void updateRepair(
            String areaTypeId,
            String repairId,
            String companyId,
            String companyName,
            String contactId,
            String contactName,
            String issueDescription,
            String status,
            String requestUserId,
            String typeId,
            String requestDate,
            String serialNumber,
            String productTypeId,
            String modelId,
            String modelName,
            String warrantyTypeId,
            String jobNumber,
            String orderNumber,
            String fixUserId,
            String teamworkerInternal,
            String teamworker,
            String repairDate,
            JSONArray partsList,
            String issueCategory,
            String issueType,
            String decisionDescription,
            String remarkRepair,
            String startDate,
            String checkIn,
            String checkOut,
            String arrivalTime,
            String leaveTime,
            String serviceTypeId,
            String solutionDescription,
            String remark,
            String satisfactionId,
            String workCost,
            String techCost,
            String discount,
            String tax,
            String totalCost,
            String currency,
            String invoiceNumber,
            String invoiceTitle,
            String remarkReport,
            String judgeId,
            String preventDescription,
            String decisionResult,
            String address,
            String workPhone,
            String extNumber,
            String cellPhone,
            String email,
            String factoryId,
            String factoryName,
            String vendor,
            String repairSignature,
            String repairSignatureManager,
            String repairSignatureApprover,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        // repair_id is sent only when non-empty, so an empty argument leaves the form without any
        // repair id.
        if (repairId.length() > 0) {
            ps.add(new CustomParams("repair_id", repairId));
        }
        if (companyId.length() > 0) {
            ps.add(new CustomParams("company_id", companyId));
        }
        if (companyId.length() > 0) {
            ps.add(new CustomParams("company_name", companyName));
        }
        if (contactId.length() > 0) {
            ps.add(new CustomParams("contact_id", contactId));
        }
        if (contactId.length() > 0) {
            ps.add(new CustomParams("contact_name", contactName));
        }
        if (areaTypeId.length() > 0) {
            ps.add(new CustomParams("area_type_id", areaTypeId));
        }
        // issue_description is always present; the ternary keeps an empty value as '' rather than
        // leaving the field out.
        ps.add(new CustomParams("issue_description", issueDescription.length() > 0 ?
            issueDescription : ""));
        if (status.length() > 0) {
            ps.add(new CustomParams("status", status));
        }
        if (requestUserId.length() > 0) {
            ps.add(new CustomParams("request_user_id", requestUserId));
        }
        if (typeId.length() > 0) {
            ps.add(new CustomParams("type_id", typeId));
        }
        ps.add(new CustomParams("serial_number", serialNumber));
        ps.add(new CustomParams("product_type_id", productTypeId));
        ps.add(new CustomParams("model_id", modelId.length() > 0 ? modelId : ""));
        ps.add(new CustomParams("model_name", modelName.length() > 0 ? modelName : ""));
        if (warrantyTypeId.length() > 0) {
            ps.add(new CustomParams("warranty_type_id", warrantyTypeId));
        }
        ps.add(new CustomParams("job_number", jobNumber.length() > 0 ? jobNumber : ""));
        ps.add(new CustomParams("order_number", orderNumber.length() > 0 ? orderNumber : ""));
        ps.add(new CustomParams("fix_user_id", fixUserId.length() > 0 ? fixUserId : ""));
        ps.add(new CustomParams("teamworker_internal", teamworkerInternal.length() > 0 ?
            teamworkerInternal : ""));
        ps.add(new CustomParams("teamworker", teamworker.length() > 0 ? teamworker : ""));
        // An empty JSONArray is sent as '' rather than '[]'.
        ps.add(new CustomParams("parts_list", partsList.length() > 0 ?
            partsList.toString() : ""));
        // issue_category falls back to '0', while the neighbouring text fields fall back to ''.
        ps.add(new CustomParams("issue_category", issueCategory.length() > 0 ? issueCategory : "0"));
        ps.add(new CustomParams("issue_type", issueType.length() > 0 ? issueType : ""));
        ps.add(new CustomParams("decision_description", decisionDescription.length() > 0 ?
            decisionDescription : ""));
        ps.add(new CustomParams("remark", remark.length() > 0 ? remark : ""));
        ps.add(new CustomParams("remark_repair", remarkRepair.length() > 0 ? remarkRepair : ""));
        if (requestDate.length() > 0) {
            ps.add(new CustomParams("request_date", requestDate));
        }
        if (repairDate.length() > 0) {
            ps.add(new CustomParams("repair_date", repairDate));
        }
        if (startDate.length() > 0) {
            ps.add(new CustomParams("start_date", startDate));
        }
        if (arrivalTime.length() > 0) {
            ps.add(new CustomParams("arrival_time", arrivalTime));
        }
        if (leaveTime.length() > 0) {
            ps.add(new CustomParams("leave_time", leaveTime));
        }
        if (checkIn.length() > 0) {
            ps.add(new CustomParams("check_in", checkIn));
        }
        if (checkOut.length() > 0) {
            ps.add(new CustomParams("check_out", checkOut));
        }
        if (serviceTypeId.length() > 0) {
            ps.add(new CustomParams("service_type_id", serviceTypeId));
        }
        ps.add(new CustomParams("solution_description", solutionDescription.length() > 0 ?
            solutionDescription : ""));
        if (satisfactionId.length() > 0) {
            ps.add(new CustomParams("satisfaction_id", satisfactionId));
        }
        // The four cost fields always carry a value, so an empty input such as '' becomes '0.00';
        // tax and currency, just below, are left out when empty instead.
        ps.add(new CustomParams("work_cost", workCost.length() > 0 ? workCost : "0.00"));
        ps.add(new CustomParams("tech_cost", techCost.length() > 0 ? techCost : "0.00"));
        ps.add(new CustomParams("discount", discount.length() > 0 ? discount : "0.00"));
        ps.add(new CustomParams("total_cost", totalCost.length() > 0 ? totalCost : "0.00"));
        if (tax.length() > 0) {
            ps.add(new CustomParams("tax", tax));
        }
        if (currency.length() > 0) {
            ps.add(new CustomParams("currency", currency));
        }
        ps.add(new CustomParams("invoice_number", invoiceNumber));
        ps.add(new CustomParams("invoice_title", invoiceTitle));
        ps.add(new CustomParams("remark_report", remarkReport));
        if (judgeId.length() > 0) {
            ps.add(new CustomParams("judge_id", judgeId));
        }
        ps.add(new CustomParams("prevent_description", preventDescription));
        ps.add(new CustomParams("decision_result", decisionResult));
        ps.add(new CustomParams("address", address));
        ps.add(new CustomParams("work_phone", workPhone));
        ps.add(new CustomParams("ext_number", extNumber));
        ps.add(new CustomParams("cell_phone", cellPhone));
        ps.add(new CustomParams("email", email));
        if (factoryId.length() > 0) {
            ps.add(new CustomParams("factory_id", factoryId));
        }
        if (factoryId.length() > 0) {
            ps.add(new CustomParams("factory_name", factoryName));
        }
        if (vendor.length() > 0) {
            ps.add(new CustomParams("vendor", vendor));
        }
        ps.add(new CustomParams("repair_signature", repairSignature));
        ps.add(new CustomParams("repair_signature_manager", repairSignatureManager));
        ps.add(new CustomParams("repair_signature_approver", repairSignatureApprover));
        ps.add(new CustomParams("source", "SkyFamily,android,1.0.89"));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_UPDATE);
    }

    /**
     * Uses REPAIR_PRODUCT_LIST_GET1, which has the same path as REPAIR_PRODUCT_LIST_GET in
     * getProductData, so a listener can tell the two replies apart by REQUEST alone.
     */
    public static void getRepairProduct(String repairId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        simpleGetCall(null, listener, ps, REQUEST.REPAIR_PRODUCT_LIST_GET1);
    }

    /**
     * Carries the row id in addition to everything postRepairProduct sends; all six values are
     * sent as given.
     */
    public static void updateRepairProduct(
            String id, String repair_id, String pathIdList, String productId, String productName,
            String lotNumber,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("id", id));
        ps.add(new CustomParams("repair_id", repair_id));
        ps.add(new CustomParams("path_id_list", pathIdList));
        ps.add(new CustomParams("product_id", productId));
        ps.add(new CustomParams("product_name", productName));
        ps.add(new CustomParams("lot_number", lotNumber));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_PRODUCT_LIST_UPDATE);
    }

    /**
     * Same fields as updateRepairProduct minus the row id, sent to the POST endpoint.
     */
    public static void postRepairProduct(
            String repair_id, String pathIdList, String productId, String productName,
            String lotNumber,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repair_id));
        ps.add(new CustomParams("path_id_list", pathIdList));
        ps.add(new CustomParams("product_id", productId));
        ps.add(new CustomParams("product_name", productName));
        ps.add(new CustomParams("lot_number", lotNumber));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_PRODUCT_LIST_POST);
    }

    public static void getRepairIssues(String repairId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        simpleGetCall(null, listener, ps, REQUEST.REPAIR_ISSUES_GET);
    }

    /**
     * issuesListJson goes out as one text field, so the caller builds the JSON.
     */
    public static void postRepairIssues(String repairId, String issuesListJson,
                                        OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        ps.add(new CustomParams("repair_sky_issues_list_json", issuesListJson));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_ISSUES_POST);
    }

    /**
     * Same two fields as postRepairIssues; only the endpoint differs.
     */
    public static void updateRepairIssues(String repairId, String issuesListJson,
                                          OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        ps.add(new CustomParams("repair_sky_issues_list_json", issuesListJson));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_ISSUES_UPDATE);
    }

    /**
     * Posts to the W_SaleSky contacts update path, which differs from the SF_Contacts_Update path
     * that postContacUpdate uses.
     */
    public static void updateRepairContacts(String companyId, String id, String name,
                                            String workPhone, String extNumber, String cellPhone,
                                            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("company_id", companyId));
        ps.add(new CustomParams("id", id));
        ps.add(new CustomParams("name", name));
        ps.add(new CustomParams("work_phone", workPhone));
        ps.add(new CustomParams("ext_number", extNumber));
        ps.add(new CustomParams("cell_phone", cellPhone));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_CONTACTS_UPDATE);
    }

    /**
     * POST carrying only repair_id; the result comes back through the listener like any other
     * reply.
     */
    public static void caculateRepairCheckPoint(String repairId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>();
        ps.add(new CustomParams("repair_id", repairId));
        simplePostCall(null, listener, ps, REQUEST.REPAIR_CHECK_POINT_RULE);
    }

    /**
     * The long id is turned into text with String.valueOf before CustomParams sees it, so the
     * String constructor is used.
     */
    public static void postProductBookmark(long model_id, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("model_id", String.valueOf(model_id)));
        simplePostCall(null, listener, ps, REQUEST.PRODUCT_BOOKMARK_POST);
    }

    /**
     * Posts to M_System_View_Log_Post, while postViewLog further down sends the same two fields to
     * SF_System_View_Log_Post.
     */
    public static void postSystemViewLog(
            String function_name, String view_item, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(2);
        ps.add(new CustomParams("function_name", function_name));
        ps.add(new CustomParams("view_item", view_item));
        simplePostCall(null, listener, ps, REQUEST.SYSTEM_VIEW_LOG_POST);
    }

    /**
     * Unlike postWorkLog, all 25 fields are sent unconditionally, so empty ones go out as empty
     * and none may be null. The capacity of 16 is only an initial size; the list grows as needed.
     */
    public static void updateWorkLog(
            String workId,
            String companyId,
            String contactId,
            String natureId,
            String content,
            String modelId,
            String progressId,
            String projectProgressId,
            String visitStartDate,
            String visitEndDate,
            String nextStartDate,
            String nextEndDate,
            String checkIn,
            String arrivalTime,
            String leaveTime,
            String creatorId,
            String address,
            String workPhone,
            String cellPhone,
            String email,
            String departmentName,
            String factoryId,
            String factoryName,
            String moveStartDate,
            String seqNumber,
            OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(16);
        ps.add(new CustomParams("work_id", workId));
        ps.add(new CustomParams("company_id", companyId));
        ps.add(new CustomParams("contact_id", contactId));
        ps.add(new CustomParams("nature_id", natureId));
        ps.add(new CustomParams("content", content));
        ps.add(new CustomParams("model_id", modelId));
        ps.add(new CustomParams("progress_id", progressId));
        ps.add(new CustomParams("project_progress_id", projectProgressId));
        ps.add(new CustomParams("visit_start_date", visitStartDate));
        ps.add(new CustomParams("visit_end_date", visitEndDate));
        ps.add(new CustomParams("next_start_date", nextStartDate));
        ps.add(new CustomParams("next_end_date", nextEndDate));
        ps.add(new CustomParams("check_in", checkIn));
        ps.add(new CustomParams("arrival_time", arrivalTime));
        ps.add(new CustomParams("leave_time", leaveTime));
        ps.add(new CustomParams("creator_id", creatorId));
        ps.add(new CustomParams("address", address));
        ps.add(new CustomParams("work_phone", workPhone));
        ps.add(new CustomParams("cell_phone", cellPhone));
        ps.add(new CustomParams("email", email));
        ps.add(new CustomParams("department_name", departmentName));
        ps.add(new CustomParams("factory_id", factoryId));
        ps.add(new CustomParams("factory_name", factoryName));
        ps.add(new CustomParams("move_start_date", moveStartDate));
        ps.add(new CustomParams("seq_number", seqNumber));
        simplePostCall(null, listener, ps, REQUEST.WORK_LOG_UPDATE);
    }

    /**
     * Only work_id is sent, posted to WORK_LOG_DELETE.
     */
    public static void postDeleteWork(String workId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("work_id", workId));
        simplePostCall(null, listener, ps, REQUEST.WORK_LOG_DELETE);
    }

    /**
     * The event id string doubles as the request tag, so cancelAllRequest cancels this call only
     * when given that very String instance.
     */
    public static void deleteEvent(String id, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("id", id));
        simplePostCall(id, listener, ps, REQUEST.CALENDAR_DELETE);
    }

    /**
     * id and type are both sent as given.
     */
    public static void deleteFile(String id, String type, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(2);
        ps.add(new CustomParams("id", id));
        ps.add(new CustomParams("type", type));
        simplePostCall(null, listener, ps, REQUEST.FILE_DELETE_POST);
    }

    /**
     * The long model id is converted with String.valueOf; postProductMark sends the same field as
     * text to another endpoint.
     */
    public static void deleteProductBookmark(long modelId, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("model_id", String.valueOf(modelId)));
        simplePostCall(null, listener, ps, REQUEST.PRODUCT_BOOKMARK_DELETE);
    }

    /**
     * Only the notice id is sent; deleteAllNotice below sends nothing at all.
     */
    public static void deleteNotice(String id, OnApiRequestListener listener) {
        ArrayList<CustomParams> ps = new ArrayList<CustomParams>(1);
        ps.add(new CustomParams("id", id));
        simplePostCall(null, listener, ps, REQUEST.NOTICE_DELETE);
    }

    public static void deleteAllNotice(OnApiRequestListener listener) {
        simplePostCall(null, listener, null, REQUEST.NOTICE_ALL_DELETE);
    }

    /**
     * The caller's tag is passed through for cancellation or matching. String.valueOf turns a null
     * repairId into the text 'null' rather than failing.
     */
    public static void createRepairMessage(Object tag, String repairId, String message, String userIds, OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>(3);
        params.add(new CustomParams("repair_id", String.valueOf(repairId)));
        params.add(new CustomParams("discuss_content", message));
        params.add(new CustomParams("to_user_id_list", userIds));
        simplePostCall(tag, listener, params, Api.REQUEST.REPAIR_MESSAGES_POST);
    }

    /**
     * Both long ids are turned into text before the pair is built; the caller's tag goes on the
     * request.
     */
    public static void createWorkLogMessage(Object tag, long workLogId, String message, long userId, OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>(3);
        params.add(new CustomParams("worklog_id", String.valueOf(workLogId)));
        params.add(new CustomParams("discuss_content", message));
        params.add(new CustomParams("user_id", String.valueOf(userId)));
        simplePostCall(tag, listener, params, Api.REQUEST.WORK_LOG_MESSAGES_POST);
    }

    /**
     * Only warranty_expire_date is optional, and it is skipped only when null; the other eleven
     * values are always sent and must be non-null.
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
        if (warrantyExpireDate != null) {
            params.add(new CustomParams("warranty_expire_date", warrantyExpireDate));
        }
        simplePostCall(null, listener, params, REQUEST.REPAIR_POST);
    }

    /**
     * Each field is sent only when isNotEmptyField accepts it: strings must be non-empty, Long
     * values non-null and not negative, and dates non-null. For example, a company_id of -1
     * (EMPTY_FIELD_INTEGER) is left out, while 0 is sent.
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

        if (isNotEmptyField(request_date)) {
            // request_date keeps only the date. The shipping, warranty and repair dates below are
            // sent with time down to the second.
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

    /**
     * getUsers, getAllUsers and getUserById differ only in endpoint and filter: USERS with
     * nothing, SF_All_Users with nothing, and USERS with an id.
     */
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

    /**
     * GET with no parameters, sent to the fix-user path.
     */
    public static void getFixUser(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.FIX_USER);
    }

    /**
     * GET with no parameters, sent to the user group path.
     */
    public static void getGroups(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.USER_GROUP);
    }

    /**
     * Tagged with the literal 'factory', so listeners and cancelAllRequest can tell this call from
     * getFactoryArea1's 'factory1'. An empty company_id leaves the list empty, which also gives a
     * bare URL.
     */
    public static void getFactoryArea(String company_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(company_id.length() > 0){
            params.add(new CustomParams("company_id", company_id));
        }

        simpleGetCall("factory", callback, params, REQUEST.FACTORY_AREA_GET);
    }

    /**
     * Both ids are always sent, even when empty, under the tag 'factory1'.
     */
    public static void getFactoryArea1(String company_id, String factory_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("company_id", company_id));
        params.add(new CustomParams("factory_id", factory_id));
        simpleGetCall("factory1", callback, params, REQUEST.FACTORY_AREA_GET);
    }

    /**
     * GET with no parameters for the user's company information.
     */
    public static void getUserCompanyInfo(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.USER_COMPANY_INFO);
    }

    public static void getMySearchCompany(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.MY_COMPANY_GET);
    }

    /**
     * POST of the one company_id to MY_COMPANY_POST; the matching GET is getMySearchCompany.
     */
    public static void postMySearchCompany(String company_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("company_id", company_id));
        simplePostCall(null, callback, params, REQUEST.MY_COMPANY_POST);
    }

    public static void getCompany(String keyword, OnApiRequestListener callback) {
        // an empty keyword sends no parameters at all
        ArrayList<CustomParams> params = (keyword.length() == 0) ? null :new ArrayList<CustomParams>(1);
        // Uses the same length test as the line above, so the add only happens when a list was
        // created.
        if(keyword.length() > 0){
            params.add(new CustomParams("keyword", keyword));
        }
        simpleGetCall(null, callback, params, REQUEST.COMPANY_SEARCH_GET);
    }

    /**
     * GET of a single company by id from COMPANY_GET.
     */
    public static void getCompanyById(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("id", id));
        simpleGetCall(null, callback, params, REQUEST.COMPANY_GET);
    }

    /**
     * GET with no parameters for work natures.
     */
    public static void getWorkNature(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.WORK_NATURE_GET);
    }

    /**
     * GET with no parameters for all translations.
     */
    public static void getAllTranslations(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.TRANSLATIONS_GET);
    }

    /**
     * Sends the search text as one combined part_id_name_spec field, unlike getAdvanceSearchPart,
     * which splits it into separate fields.
     */
    public static void getSearchPart(String lang_code, String part_id_name_spec, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("lang_code", lang_code));
        params.add(new CustomParams("part_id_name_spec", part_id_name_spec));
        simpleGetCall(null, callback, params, REQUEST.PART_LIST_SEARCH_GET);
    }

    /**
     * Reads the fields in order; the first missing key throws JSONException, which stops the adds
     * but still lets the request go out. For example, if 'barcode' is missing, only lang_code,
     * part_id, part_name and part_spec are sent.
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

    /**
     * All three getProductCategory overloads hit PRODUCT_CATEGORY; they differ only in sending
     * nothing, lang_code or category_id.
     */
    public static void getProductCategory(OnApiRequestListener callback) {
        simpleGetCall(null, callback, null, REQUEST.PRODUCT_CATEGORY);
    }

    public static void getProductCategory(String langCode, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("lang_code", langCode));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_CATEGORY);
    }

    public static void getProductCategoryById(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("category_id", id));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_CATEGORY);
    }

    /**
     * The argument named issue_id is sent as repair_id.
     */
    public static void getProductData(String issue_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("repair_id", issue_id));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_PRODUCT_LIST_GET);
    }

    /**
     * The three customer search overloads send nothing, company_id or keyword to
     * CUSTOMER_SEARCH_GET, which has the same path as COMPANY_SEARCH_GET.
     */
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
     * The argument named country_code goes out as lang_code.
     */
    public static void getAreaType(String country_code, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("lang_code", country_code));
        simpleGetCall(null, callback, params, REQUEST.AREA_TYPE);
    }

    /**
     * CATEGORY_PRODUCT_IDS has the same path as PRODUCT_CATEGORY_MATCH, so this call and
     * getProductCategoryMatch reach the same script with the same parent_id field.
     */
    public static void getCategoryProductIds(String parent_category_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("parent_id", parent_category_id));
        simpleGetCall(null, callback, params, REQUEST.CATEGORY_PRODUCT_IDS);
    }

    /**
     * GET of the work-log discussion by worklog_id.
     */
    public static void getWorkLogMessage(String worklog_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("worklog_id", worklog_id));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_MESSAGES_GET);
    }

    /**
     * getWorkLogProductList and getWorkLogProductList1 send the same field to the same path; the
     * GET and GET1 constants only let a listener tell the replies apart.
     */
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

    /**
     * Both ids are sent as given to mark the work log as read.
     */
    public static void postWorkLogRead(String work_log_id, String user_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("work_log_id", work_log_id));
        params.add(new CustomParams("user_id", user_id));
        simplePostCall(null, callback, params, REQUEST.SF_Work_Log_Read_Users_Post);
    }

    /**
     * Same endpoint as createWorkLogMessage, but sends no user_id and uses no tag.
     */
    public static void postWorkLogMessage(String worklog_id, String discuss_content, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("worklog_id", worklog_id));
        params.add(new CustomParams("discuss_content", discuss_content));
        simplePostCall(null, callback, params, REQUEST.WORK_LOG_MESSAGES_POST);
    }

    /**
     * GET of the repair discussion by repair_id.
     */
    public static void getRepairMessage(String repair_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("repair_id", repair_id));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_MESSAGES_GET);
    }

    /**
     * Same endpoint as createRepairMessage, but without to_user_id_list or a tag.
     */
    public static void postRepairMessage(String repair_id, String discuss_content, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>(2);
        params.add(new CustomParams("repair_id", repair_id));
        params.add(new CustomParams("discuss_content", discuss_content));
        simplePostCall(null, callback, params, REQUEST.REPAIR_MESSAGES_POST);
    }

    /**
     * getDeliveryOrder and getDeliveryOrderDetail both use DELIVERY_ORDER_GET, one filtering by
     * serial_number and the other by delivery_number.
     */
    public static void getDeliveryOrder(String serial_number, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("serial_number", serial_number));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_GET);
    }

    /**
     * Serial-number search against the delivery order product list endpoint.
     */
    public static void getDeliveryOrderProductListSNSearch(String serial_number, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("serial_number", serial_number));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_GET_PRODUCT_LIST_SN);
    }

    public static void getDeliveryOrderDetail(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("delivery_number", id));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_GET);
    }

    /**
     * parent_id selects the detail rows of one delivery order.
     */
    public static void getDeliveryOrderProductDetail(String parent_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("parent_id", parent_id));
        simpleGetCall(null, callback, params, REQUEST.DELIVERY_ORDER_PRODUCT_DETAIL_GET);
    }

    /**
     * mode 1 filters by company_id and mode 2 by serial_number; any other mode adds no filter. The
     * window is fixed at rows 1 to 500, and the request goes to the search endpoint.
     */
    public static void getSingleRepair(int mode, String value, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(mode == 1){
            params.add(new CustomParams("company_id", value));
        }else if(mode == 2){
            params.add(new CustomParams("serial_number", value));
        }

        params.add(new CustomParams("startCount", 1L));
        params.add(new CustomParams("endCount", 500L));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_SEARCH_GET);
    }

    /**
     * Only mode 1 adds a filter here, and the int counts widen into the long constructor. It goes
     * to REPAIR_GET, not the search endpoint.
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
     * Looks up one repair by repair_id with the same fixed 1-to-500 window, on REPAIR_GET.
     */
    public static void getSingleRepair(String id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("repair_id", id));
        params.add(new CustomParams("startCount", 1L));
        params.add(new CustomParams("endCount", 500L));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_GET);
    }

    /**
     * Every String argument must be non-null. The dates are widened to whole days: a date D
     * becomes 'D 00:00:00' as the start and 'D 23:59:59' as the end. The paging counts are always
     * sent.
     */
    public static void getSearchRepair(String repair_id, String request_start_date, String request_end_date, String modelName, String serial_number,
                                       String issue_description, String company_name, String fix_user_name, String job_number,
                                       int startCount, int endCount, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(repair_id.length() > 0){params.add(new CustomParams("repair_id", String.valueOf(repair_id)));}
        if(request_start_date.length() > 0){params.add(new CustomParams("request_start_date", String.valueOf(request_start_date + " 00:00:00")));}
        if(request_end_date.length() > 0){params.add(new CustomParams("request_end_date", String.valueOf(request_end_date + " 23:59:59")));}
        // With a non-empty model name, RealmLogin.getLogin() must be non-null. In ERP mode the
        // text is sent as part_name, otherwise as model_name.
        if(modelName.length() > 0){params.add(new CustomParams(RealmLogin.getLogin().isERPMode() ? "part_name" : "model_name", String.valueOf(modelName)));}
        if(serial_number.length() > 0){params.add(new CustomParams("serial_number", String.valueOf(serial_number)));}
        if(issue_description.length() > 0){params.add(new CustomParams("issue_description", String.valueOf(issue_description)));}
        if(company_name.length() > 0){params.add(new CustomParams("company_name", String.valueOf(company_name)));}
        if(fix_user_name.length() > 0){params.add(new CustomParams("fix_user_name", String.valueOf(fix_user_name)));}
        if(job_number.length() > 0){params.add(new CustomParams("job_number", String.valueOf(job_number)));}
        params.add(new CustomParams("startCount", startCount));
        params.add(new CustomParams("endCount", endCount));
        simpleGetCall(null, callback, params, REQUEST.REPAIR_SEARCH_GET);
    }

    /**
     * Sends only the date bounds, widened to whole days as in getSearchRepair, with no paging
     * window.
     */
    public static void getRepairList(String request_start_date, String request_end_date, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        if(request_start_date.length() > 0){params.add(new CustomParams("request_start_date", String.valueOf(request_start_date + " 00:00:00")));}
        if(request_end_date.length() > 0){params.add(new CustomParams("request_end_date", String.valueOf(request_end_date + " 23:59:59")));}
        simpleGetCall(null, callback, params, REQUEST.REPAIR_SEARCH_GET);
    }

    /**
     * Paging uses start_count and end_count, spelled with underscores, unlike the startCount and
     * endCount of the repair searches.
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

    /**
     * Paging-only fetch of work logs; the counts are turned into text with String.valueOf.
     */
    public static void getWorkLog(int startCount, int endCount, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(7);
        params.add(new CustomParams("start_count", String.valueOf(startCount)));
        params.add(new CustomParams("end_count", String.valueOf(endCount)));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_GET);
    }

    /**
     * Fetches one work log by work_id through the regular endpoint.
     */
    public static void getWorkLog(String workLogId, OnApiRequestListener callback) {
        Log.i("Api", "Api: getWorkLog workLogId: " + workLogId);
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("work_id", workLogId));
        simpleGetCall(null, callback, params, REQUEST.WORK_LOG_GET);
    }

    /**
     * Same field as getWorkLog(String), sent to the SF_WorkLog_No_ACL_Get endpoint instead.
     */
    public static void getWorkLogByNoAcl(String workLogId, OnApiRequestListener callback) {
        Log.i("Api", "Api: getWorkLog workLogId: " + workLogId);
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("work_id", workLogId));
        simpleGetCall(null, callback, params, REQUEST.SF_WorkLog_No_ACL_Get);
    }

    /**
     * The three getProduct overloads send nothing, lang_code or id to PRODUCT_GET.
     */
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

    /**
     * The argument named config_id goes out as parent_id.
     */
    public static void getProductCategoryMatch(String config_id, OnApiRequestListener callback) {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("parent_id", config_id));
        simpleGetCall(null, callback, params, REQUEST.PRODUCT_CATEGORY_MATCH);
    }

    /**
     * Passes '' for both filters, so the three-argument form ends with a null list and a bare URL.
     */
    public static void getContacts(OnApiRequestListener onApiRequestListener)
    {
        getContacts("", "", onApiRequestListener);
    }

    /**
     * Passes '' for the contact id, so only company_id is sent.
     */
    public static void getContacts(String companyId, OnApiRequestListener onApiRequestListener)
    {
        getContacts("", companyId, onApiRequestListener);
    }

    /**
     * Passes '' for the company id, so only id is sent.
     */
    public static void getContactById(String contactId, OnApiRequestListener onApiRequestListener)
    {
        getContacts(contactId, "", onApiRequestListener);
    }

    /**
     * Both arguments are trimmed before testing, so whitespace-only ids count as absent; they must
     * be non-null.
     */
    public static void getContacts(String contactId, String companyId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = null;
        // The if has an empty body. When both ids are blank, params stays null and the URL gets no
        // query string; otherwise a list is created for the adds below.
        if((contactId.trim().length() == 0) & (companyId.trim().length() == 0));
        else
            params = new ArrayList<CustomParams>(1);
        if(contactId.trim().length() > 0)
            params.add(new CustomParams("id", contactId));
        if(companyId.trim().length() > 0)
            params.add(new CustomParams("company_id", companyId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.CONTACTS_GET);
    }

    /**
     * FACTORY_CONTACTS_GET has the same path as SF_Factory_Contacts_Get in getFactoryContact, and
     * both send contact_id.
     */
    public static void getFactoryContacts(String contactId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("contact_id", contactId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.FACTORY_CONTACTS_GET);
    }

    /**
     * GET of news items for one language code.
     */
    public static void getNews(String langCode, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("lang_code", langCode));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NEWS_GET);
    }

    /**
     * POST marking one news item as read.
     */
    public static void setNewsRead(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("news_id", newsId));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_READ);
    }

    /**
     * userId is a Long that goes through the unboxing constructor, so it must not be null.
     */
    public static void setNoticeUser(String newsId, Long userId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("user_id", userId));
        params.add(new CustomParams("news_id", newsId));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_USER_NOTICE);
    }

    /**
     * GET of the discussion on one news item.
     */
    public static void getNewsDiscuss(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("news_id", newsId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NEWS_DISCUSS_GET);
    }

    /**
     * POST of one discussion entry on a news item.
     */
    public static void postNewsDiscuss(String newsId, String discussContent, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(2);
        params.add(new CustomParams("news_id", newsId));
        params.add(new CustomParams("discuss_content", discussContent));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_DISCUSS_POST);
    }

    /**
     * GET of one news item in full from the W_SaleSky path.
     */
    public static void getNewsDetail(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("news_id", newsId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NEWS_DETAIL_GET);
    }

    /**
     * Nine fields sent as given; the list-valued ones, such as title_list and user_id_list, travel
     * as single text values the caller has prepared.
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
     * Same fields as postNewsDetail plus news_id, sent to the update endpoint.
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
     * Only news_id is sent, to the delete endpoint.
     */
    public static void deleteNewsDetail(String newsId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("news_id", newsId));
        simplePostCall(null, onApiRequestListener, params, REQUEST.NEWS_DETAIL_DELETE);
    }

    /**
     * Removes one work-log product row by id.
     */
    public static void deleteWorklogProduct(String id, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>(1);
        params.add(new CustomParams("id", id));
        simplePostCall(null, onApiRequestListener, params, REQUEST.WORK_LOG_PRODCT_LIST_DELETE);
    }

    /**
     * Three-field form; the overload below adds pricing and competitor fields to the same
     * endpoint.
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
     * All nine values are sent as given, including the field spelled diff_lsit_price, which must
     * match the server's name.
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

    /**
     * String.valueOf on a String returns it unchanged, or the text 'null' for null.
     */
    public static void getNotice(String member_id, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("user_id", String.valueOf(member_id)));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.NOTICE_GET);
    }

    /**
     * GET with no parameters; TODAY_NOTICE_GET has the same path as HELLO_GET_URL.
     */
    public static void getTodayNotice(OnApiRequestListener onApiRequestListener)
    {
        simpleGetCall(null, onApiRequestListener, null, REQUEST.TODAY_NOTICE_GET);
    }

    /**
     * String.valueOf turns a null value into the text 'null', so the form builder never receives
     * null here. All three names contain 'passw', so the POST helper masks them in the log.
     * RESET_PASSWORD has the same path as PASSWORD_CHANGE.
     */
    public static void setResetPassword(String current_password, String new_password, String new_password_check,
                                        OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("current_password", String.valueOf(current_password)));
        params.add(new CustomParams("new_password", String.valueOf(new_password)));
        params.add(new CustomParams("new_password_check", String.valueOf(new_password_check)));
        simplePostCall(null, onApiRequestListener, params, REQUEST.RESET_PASSWORD);
    }

    /**
     * Sends all four filters even when empty, so an empty user_id goes out as 'user_id=' rather
     * than being left off.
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

    /**
     * Same parameters as getSalesBehaviorData, sent to the detail endpoint, so a listener tells
     * the two apart by REQUEST alone.
     */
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

    /**
     * Service counterpart of getSalesBehaviorData, with the same four always-sent filters.
     */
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

    /**
     * Detail counterpart of getServiceBehaviorData.
     */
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

    /**
     * Same four filters again, sent to the fix-user detail endpoint.
     */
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
     * SF_Users has the same path as USERS, so this reaches the same script as getUsers under a
     * different REQUEST value.
     */
    public static void getUserInfo(OnApiRequestListener onApiRequestListener)
    {
        simpleGetCall(null, onApiRequestListener, null, REQUEST.SF_Users);
    }

    /**
     * Company-style customer record with 23 fields, all always sent; account_type_id comes from
     * the caller, unlike the short createCompany overload, which fixes it at '1'.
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
     * Person-style record with 26 fields, posted to the same create endpoint as company records;
     * only the set of field names differs.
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
     * Minimal form carrying just id; the richer overloads below post to the same update endpoint.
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
     * Same fields as postCustomerCompanyCreate, except that id replaces account_type_id.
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
     * Sends only id, address_street, telephone and mobile_phone; the person's other fields are not
     * part of this form.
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
     * id plus all 26 person fields, the same list as postCustomerPersonCreate.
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

    /**
     * Uses SF_WorkLog_GetByCompanyId, not the M_SaleSky path held by WORK_LOG_GET_BY_COMPANY_ID.
     */
    public static void getWorkLogByCompanyId(
            String company_id,
            OnApiRequestListener onApiRequestListener
    ){
        ArrayList<CustomParams> params = new ArrayList<CustomParams>();
        params.add(new CustomParams("company_id", company_id));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_WorkLog_GetByCompanyId);
    }

    /**
     * The salesperson goes out as sales_charge_name here, while UpdateCsFactory sends
     * sales_charge.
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
     * Carries factory_id to choose the factory to update; the other fields mirror CreateCsFactory
     * apart from sales_charge.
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
     * GET of the customer 360 data for one company.
     */
    public static void getCustomer360(String companyId, OnApiRequestListener onApiRequestListener)
    {
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("company_id", companyId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_BI_Customer360_Get);
    }

    /**
     * The coordinates are turned into text by concatenation, which uses Double.toString, so 25.03
     * becomes '25.03' and a value below 0.001, such as 0.0001, becomes '1.0E-4'.
     */
    public static void getNearCustomer(
            double currentLat,
            double currentLong,
            String km,
            OnApiRequestListener onApiRequestListener) {
        ArrayList params = new ArrayList<CustomParams>(3);
        params.add(new CustomParams("lati", currentLat+""));
        params.add(new CustomParams("longi", currentLong+""));
        params.add(new CustomParams("km", km));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_System_Customer_Distance_Get);
    }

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
        // Short contact update with seven fields; the capacity of 12 is only an initial size.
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
        // Full contact update, sent to the same SF_Contacts_Update endpoint as the short form.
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

    public static void getFactoryContact(String contactId, OnApiRequestListener onApiRequestListener)
    {
        // Sent to SF_Factory_Contacts_Get, the same path as getFactoryContacts.
        ArrayList<CustomParams> params = new ArrayList<>(1);
        params.add(new CustomParams("contact_id", contactId));
        simpleGetCall(null, onApiRequestListener, params, REQUEST.SF_Factory_Contacts_Get);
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
        // Thirteen fields, all always sent; contact_id chooses the factory contact row being
        // updated.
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
        // Same fields as postFactoryContacUpdate minus contact_id, sent to the create endpoint.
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

        // Date-only search; the longer overload below uses the same endpoint with more filters.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("case_createdate_start", caseCreatedateStart));
        params.add(new CustomParams("case_createdate_end", caseCreatedateEnd));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Cloud_Search_Get);
    }

    public static void getSalesCaseDataSearch(String caseCreatedateStart, String caseCreatedateEnd,
                                           String caseDealdayStart, String caseDealdayEnd,
                                           String caseStage, String companyId,
                                           String caseProgress, String caseCloserate,
                                           String caseOwner, String productId,
                                           String pathIdList, final OnApiRequestListener listener) {

        // All eleven filters are sent even when empty, unlike the project searches, which leave
        // empty filters out.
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

    public static void getSalesCaseByCompany(String companyId, final OnApiRequestListener listener) {

        // Company-only search on the same endpoint, with no date bounds.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("company_id", companyId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Cloud_Search_Get);
    }

    //M_SaleSky_Sales_MESSAGES_GET
    public static void getSalesMessage(String salescaseId, final OnApiRequestListener listener) {

        // GET of the sales case discussion, sent through the M_SaleSky path.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("salescase_id", salescaseId));

        Api.simpleGetCall(null, listener, params, REQUEST.M_SaleSky_Sales_MESSAGES_GET);
    }

    //M_SaleSky_Sales_Case_Discuss_Post
    public static void postSalesMessage(String salescaseId, String discussContent,
                                                      final OnApiRequestListener listener) {

        // POST of one sales case discussion entry, with salescase_id written without an underscore
        // between the words.
        ArrayList<Api.CustomParams> params = new ArrayList<>(2);
        params.add(new Api.CustomParams("salescase_id", salescaseId));
        params.add(new Api.CustomParams("discuss_content", discussContent));

        Api.simplePostCall(null, listener, params, REQUEST.M_SaleSky_Sales_Case_Discuss_Post);
    }

    //SF_Sales_Case_Data_Get
    public static void getSalesCase(String salesCaseId, final OnApiRequestListener listener) {

        // Uses sales_case_id with underscores, unlike the discussion calls above.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("sales_case_id", salesCaseId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Sales_Case_Data_Get);
    }

    //getSalesProduct  SF_Sales_Case_Product_List_Get
    public static void getSalesProduct(String salesCaseId, final OnApiRequestListener listener) {

        // GET of the product list of one sales case.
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

        // Thirty-two fields, all sent unconditionally, so callers pass '' for unknown values
        // rather than null.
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

        // Same field list as postSalesCaseUpdate minus sales_case_id.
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

        // One product line for a sales case; amount is sent as given.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        params.add(new Api.CustomParams("sales_case_id", salesCaseId));
        params.add(new Api.CustomParams("path_id_list", pathIdList));
        params.add(new Api.CustomParams("product_id", productId));
        params.add(new Api.CustomParams("amount", amount));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Sales_Case_Product_List_Post);
    }

    //SF_Sales_Case_Product_List_Delete
    public static void deleteSalesProductList(String id, final OnApiRequestListener listener) {

        // Removes one sales case product row by id.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        params.add(new Api.CustomParams("id", id));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Sales_Case_Product_List_Delete);
    }

    //M_SaleSky_ProductCategories
    public static void getProductInfoList(String langCode, final OnApiRequestListener listener) {

        // GET of product categories for one language code.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));

        Api.simpleGetCall(null, listener, params, REQUEST.M_SaleSky_ProductCategories);
    }

    // M_SaleSky_Product_Get
    public static void getProductInfoDetail(final OnApiRequestListener listener) {

        // GET with no parameters from M_SaleSky_Product_Get.
        Api.simpleGetCall(null, listener, null, REQUEST.M_SaleSky_Product_Get);
    }

    //SF_ProductData_GetAll
    public static void getProductAllData(String id, final OnApiRequestListener listener) {

        // GET of the full product data for one id.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("id", id));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_ProductData_GetAll);
    }

    // M_SaleSky_Product_Bookmark_Post
    public static void postProductMark(String modelId, final OnApiRequestListener listener) {

        // String-id counterpart of postProductBookmark, sent to the M_SaleSky bookmark path under
        // a different REQUEST value.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("model_id", modelId));

        Api.simplePostCall(null, listener, params, REQUEST.M_SaleSky_Product_Bookmark_Post);
    }

    // M_SaleSky_Product_Bookmark_Delete
    public static void deleteProductMark(String modelId, final OnApiRequestListener listener) {

        // String-id counterpart of deleteProductBookmark.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("model_id", modelId));

        Api.simplePostCall(null, listener, params, REQUEST.M_SaleSky_Product_Bookmark_Delete);
    }

    //SF_System_View_Log_Post
    public static void postViewLog(String functionName, String viewItem,
                                    final OnApiRequestListener listener) {

        // Sends the same two fields as postSystemViewLog, but to SF_System_View_Log_Post.
        ArrayList<Api.CustomParams> params = new ArrayList<>(2);

        params.add(new Api.CustomParams("function_name", functionName));
        params.add(new Api.CustomParams("view_item", viewItem));

        Api.simplePostCall(null, listener, params, REQUEST.SF_System_View_Log_Post);
    }

    //DASHBOARD_GET
    public static void getDashboard(String actionType, String startTime, String endTime,
                                       final OnApiRequestListener listener) {

        // action_type and both time bounds are always sent.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("action_type", actionType));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_GET);
    }

    //DASHBOARD_MODEL_GET
    public static void getDashboardModel(String modelId, String startTime, String endTime,
                                            final OnApiRequestListener listener) {

        // model_id plus both time bounds, always sent.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("model_id", modelId));
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_MODEL_GET);
    }

    //DASHBOARD_WARRANTY_GET
    public static void getDashboardWarranty(String startTime, String endTime,
                                                               final OnApiRequestListener listener) {

        // Time bounds only, for the warranty dashboard.
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_WARRANTY_GET);
    }

    //DASHBOARD_DELAY_GET
    public static void getDashboardDelay(String startTime, String endTime,
                                                final OnApiRequestListener listener) {

        // Time bounds only, for the delay dashboard.
        ArrayList<CustomParams> params = new ArrayList<>();
        params.add(new CustomParams("start_time", startTime));
        params.add(new CustomParams("end_time", endTime));

        Api.simpleGetCall(null, listener, params, REQUEST.DASHBOARD_DELAY_GET);
    }

    //getSearchDeliveryOrder DELIVERY_ORDER_SEARCH_GET
    public static void getSearchDeliveryOrder(String langCode, final OnApiRequestListener listener) {

        // Both getSearchDeliveryOrder variants use DELIVERY_ORDER_SEARCH_GET, this one with
        // lang_code and the other with company_id.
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

        // lang_code and delivery_number, both always sent.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));
        params.add(new CustomParams("delivery_number", deliveryNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.DELIVERY_PRODUCT_ORDER_DETAIL_SEARCH_GET);
    }

    //getProductResumeList SF_Proudct_History_Search_Get
    public static void getProductResumeList(String productId, String serialNumber, final OnApiRequestListener listener) {

        // product_id and serial_number, both always sent, to the history search endpoint.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_Search_Get);
    }

    //getProductResumeBasicInfoList SF_Proudct_History_Master_Get
    public static void getProductResumeBasicInfoList(String deliveryNumber,
                                                     String productId, String serialNumber,
                                                     final OnApiRequestListener listener) {

        // Three identifying fields, always sent, to the history master endpoint.
        ArrayList<CustomParams> params = new ArrayList<>(3);

        params.add(new CustomParams("delivery_number", deliveryNumber));
        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_Master_Get);
    }

    //SF_Proudct_History_User_Get
    public static void getProductResumeUserInfoList(String productId, String serialNumber,
                                                    final OnApiRequestListener listener) {

        // Same two fields as the history search, sent to the user endpoint.
        ArrayList<CustomParams> params = new ArrayList<>(2);

        params.add(new CustomParams("product_id", productId));
        params.add(new CustomParams("serial_number", serialNumber));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Proudct_History_User_Get);
    }

    //SF_Proudct_History_Detail_Get
    public static void getProductResumeComponentInfoList(String productId, String serialNumber,
                                                         final OnApiRequestListener listener) {

        // Same two fields again, sent to the detail endpoint.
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

        // Ten fields, all always sent, to create a product history user entry.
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

        // Removes one product history entry by id.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("id", id));

        Api.simplePostCall(null, listener, params, REQUEST.SF_Proudct_History_Delete);
    }


    //SF_Repair_Sky_Cycle_Time_Get
    public static void getPeriodicInfo(String cycleTimeId, final OnApiRequestListener listener) {

        // GET of one cycle-time entry by its id.
        ArrayList<CustomParams> params = new ArrayList<>(1);

        params.add(new CustomParams("cycle_time_id", cycleTimeId));

        Api.simpleGetCall(null, listener, params, REQUEST.SF_Repair_Sky_Cycle_Time_Get);
    }

    //SF_Repair_Sky_Cycle_Time_Search_Get
    public static void getPeriodicList(String status, String serialNumber, final OnApiRequestListener listener) {

        // status is always sent; serial_number only when non-empty.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("status", status));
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

        // Every argument must be non-null, because each one's length is read. Empty ones are left
        // out, so even cycle_time_id is missing when blank.
        ArrayList<Api.CustomParams> params = new ArrayList<>();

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

        // GET of media cloud categories for one language code.
        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));

        Api.simpleGetCall(null, listener, params, REQUEST.MEDIA_CLOUD_CATEGORIES_GET);
    }

    //MEDIA_CLOUD_FILES
    public static void getMediaCloudFiles(String langCode, String fileId, final OnApiRequestListener listener) {

        ArrayList<CustomParams> params = new ArrayList<>();

        params.add(new CustomParams("lang_code", langCode));
        params.add(new CustomParams("file_id", fileId));

        // fileId doubles as the request tag, so a listener can match the reply to its file, and
        // cancelAllRequest can cancel it when given the same String instance.
        Api.simpleGetCall(fileId, listener, params, REQUEST.MEDIA_CLOUD_FILES);
    }


    // MACHINE_KM_GET_PRODUCT_CATEGORY
    public static void getKmProductCategory(final OnApiRequestListener listener) {
        // Passes an empty list rather than null; both give the same bare URL, because the helper
        // adds nothing for an empty list.
        ArrayList<CustomParams> params = new ArrayList<>();

        Api.simpleGetCall(null, listener, params, REQUEST.MACHINE_KM_GET_PRODUCT_CATEGORY);
    }

    // MACHINE_KM_GET_PRODUCT
    public static void getKmProducts(final OnApiRequestListener listener) {
        ArrayList<CustomParams> params = new ArrayList<>();

        Api.simpleGetCall(null, listener, params, REQUEST.MACHINE_KM_GET_PRODUCT);
    }

    /**
     * 客戶產品連結 * get *
     */
    public static void getKmProductContrast(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare KM product path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.KM_PRODUCT_GET);
    }

    /**
     * 取得該產品下的主零件 * get *
     */
    public static void getKmParts(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare KM part path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_PART);
    }

    /**
     * 取得解決方案類別 * get *
     */
    public static void getKmSolutionCategory(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare solution category path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_SOLUTION_CATEGORY);
    }

    /**
     * 取得解決方案 * get *
     */
    public static void getKmSolution(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare solution path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_SOLUTION);
    }

    /**
     * 取得步驟 * get *
     */
    public static void getKmStep(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare step path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.MACHINE_KM_GET_STEP);
    }

    /**
     * 取得來電紀錄列表 * get *
     */
    public static void getPhoneRecordsSearch(OnApiRequestListener listener) {
        // Unfiltered search; the overloads below add filters to the same endpoint.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.PHONE_RECORD_SEARCH_GET);
    }

    /**
     * 取得來電紀錄列表 * get *
     */
    public static void getPhoneRecordsSearch(int type, String word, OnApiRequestListener listener) {
        // type 1 filters by company_id and type 2 by serial_number; any other type sends no
        // filter, which matches the unfiltered overload.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // Each filter is sent only when non-empty, so all arguments must be non-null.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // GET of one phone record by call_record_id.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // Sixteen fields, matching the initial capacity, all always sent.
        ArrayList<CustomParams> parms = new ArrayList<>(16);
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
        // GET of the product list of one phone record.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("call_record_id", call_record_id));
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORD_PRODUCT_LIST_GET);
    }

    /**
     * 更新來電紀錄 * post *
     */
    public static void updatePhoneRecord(PhoneRecord item, OnApiRequestListener listener) {
        // Takes four values from the PhoneRecord; the record's other fields are not sent.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // GET of the discussion on one phone record.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("call_record_id", call_record_id));
        simpleGetCall(null, listener, parms, REQUEST.PHONE_RECORD_DISCUSS_GET);
    }

    /**
     * 新增來電紀錄-留言 * post *
     */
    public static void postPhoneRecordDiscuss(String call_record_id, String discuss_content, OnApiRequestListener listener) {
        // POST of one discussion entry on a phone record.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("call_record_id", call_record_id));
        parms.add(new CustomParams("discuss_content", discuss_content));
        simplePostCall(null, listener, parms, REQUEST.PHONE_RECORD_DISCUSS_POST);
    }

    /**
     * 取得群組 *
     */
    public static void getSystemAdminGroup(OnApiRequestListener listener) {
        // GET with no parameters for admin groups.
        simpleGetCall(null, listener, null, REQUEST.SYSTEM_ADMIN_GROUP_GET);
    }

    /**
     * 取得角色 *
     */
    public static void getSystemAdminRole(OnApiRequestListener listener) {
        // GET with no parameters for admin roles.
        simpleGetCall(null, listener, null, REQUEST.SYSTEM_ADMIN_ROLE_GET);
    }

    /**
     * 取得管理員帳號 *
     */
    public static void getSystemAdminAccount(OnApiRequestListener listener) {
        // GET with no parameters for admin accounts.
        simpleGetCall(null, listener, null, REQUEST.SYSTEM_ADMIN_ACCOUNT_GET);
    }

    /**
     * 新增角色 *
     */
    public static void postSystemAdminRole(String role_name, String main_role, String department_id, OnApiRequestListener listener) {
        // role_name, main_role and department_id, all always sent.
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
        // sub_role picks the role being updated; the other three fields mirror
        // postSystemAdminRole.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // name and color_code, both always sent.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("name", name));
        parms.add(new CustomParams("color_code", color_code));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_GROUP_POST);
    }

    /**
     * 更新群組 *
     */
    public static void updateSystemAdminGroup(String id, String name, String color_code, OnApiRequestListener listener) {
        // id picks the group being updated.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // Twenty-five account fields are always sent; the password pair is optional.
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
        // Both password fields are sent only when both are non-empty; a new password with an empty
        // confirmation sends neither. equals is called on both, so neither may be null.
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
        // Unlike the update, the password pair is always sent; both names contain 'passw', so the
        // POST helper masks them in the log.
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
        parms.add(new CustomParams("user_passwd", user_passwd));
        parms.add(new CustomParams("check_passwd", check_passwd));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_POST);
    }

    /**
     * 取得管理員帳號的權限 *
     */
    public static void getSystemAccountUserPermission(String user_id, OnApiRequestListener listener) {
        // GET of one user's permissions by user_id.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_id", user_id));
        simpleGetCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_GET);
    }

    /**
     * 更新使用者權限 *
     */
    public static void updateSystemAccountUserPermission(String user_id, String front_name_permission_list, OnApiRequestListener listener) {
        // The permission list travels as one text field the caller prepares.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_id", user_id));
        parms.add(new CustomParams("front_name_permission_list", front_name_permission_list));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_UPDATE);
    }

    /**
     * 使用者權限套角色 POST method *
     */
    public static void postSystemAccountUserBatchRolePermission(String user_id, String role_id, OnApiRequestListener listener) {
        // user_id and role_id, both always sent.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_id", user_id));
        parms.add(new CustomParams("role_id", role_id));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_ROLE_POST);
    }

    /**
     * 使用者權限套群組 POST method *
     */
    public static void postSystemAccountUserBatchGroupPermission(String user_id, String group_id, OnApiRequestListener listener) {
        // user_id and group_id, both always sent.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_id", user_id));
        parms.add(new CustomParams("group_id", group_id));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_GROUP_POST);
    }

    /**
     * LOV GET method *
     */
    public static void getSystemAdminLov(String master_id, String item_id, OnApiRequestListener listener) {
        // master_id and item_id, both always sent, to the W_Lov path.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
        simpleGetCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_LOV_GET);
    }

    /**
     * LOV ADD POST method *
     */
    public static void postSystemAdminLov(String master_id, String item_id, String tw_data_list, String en_data_list, String cn_data_list, String ja_data_list, OnApiRequestListener listener) {
        // The four language lists each go out as one text field the caller prepares.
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
        // key picks the entry being updated; the language lists mirror postSystemAdminLov.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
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
        // Identifies the entry by master_id, item_id and key.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("master_id", master_id));
        parms.add(new CustomParams("item_id", item_id));
        parms.add(new CustomParams("key", key));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_LOV_DELETE);
    }

    /**
     * 取得系統環境設定 GET method *
     */
    public static void getSystemAdminEnvironment(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare environment path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.SYSTEM_ADMIN_ENVIRONMENT_GET);
    }

    /**
     * 更新系統環境設定 POST method *
     */
    public static void updateSystemAdminEnvironment(String id, String item, String value, String remark, OnApiRequestListener listener) {
        // id, item, value and remark, all always sent.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // Empty parameter list, so the request is the bare policy path.
        simpleGetCall(null, listener, new ArrayList<CustomParams>(), REQUEST.SYSTEM_ADMIN_POLICY_CONFIG_GET);
    }

    /**
     * 更新Policy資訊 POST method *
     */
    public static void updateSystemAdminPolicyConfig(String policy_id, String table_name, OnApiRequestListener listener) {
        // policy_id and table_name, both always sent.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("policy_id", policy_id));
        parms.add(new CustomParams("table_name", table_name));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_POLICY_CONFIG_UPDATE);
    }

    /**
     * 取得前端名稱可顯示權限 *
     */
    public static void getSystemAdminCheckUserPermission(String user_account, String corp, OnApiRequestListener listener) {
        // Despite the get prefix, this is sent as a POST form.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("user_account", user_account));
        parms.add(new CustomParams("corp", corp));
        simplePostCall(null, listener, parms, REQUEST.SYSTEM_ADMIN_CHECK_USER_PERMISSION);
    }

    /**
     * 簡訊狀態 * get *
     */
    public static void getSMSStatus(String repair_id, OnApiRequestListener listener) {
        // GET of SMS status for one repair.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("repair_id", repair_id));
        simpleGetCall(null, listener, parms, REQUEST.SF_SMS_STATUS_GET);
    }

    /**
     * 簡訊狀態清單 * get *
     */
    public static void getSMSStatusPhone(String status, String company_id, String fix_user_id, OnApiRequestListener listener) {
        // status is always sent; company_id and fix_user_id only when non-empty.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("status", status));
        if (company_id.length() > 0) parms.add(new CustomParams("company_id", company_id));
        if (fix_user_id.length() > 0) parms.add(new CustomParams("fix_user_id", fix_user_id));
        simpleGetCall(null, listener, parms, REQUEST.SF_SMS_STATUS_PHONE_GET);
    }

    /**
     * 簡訊發送 * post *
     */
    public static void postSMS(String phone, String msg, String repair_id, String status, OnApiRequestListener listener) {
        ArrayList parms = new ArrayList<>();
        parms.add(new CustomParams("iphone", phone));
        parms.add(new CustomParams("imsg", msg));
        // ihash is whatever strMethod.sha returns for a fixed prefix, the phone and the message
        // joined with dots, computed from the same values sent as iphone and imsg.
        parms.add(new CustomParams("ihash", strMethod.sha("<SMS_HASH_SECRET>." + phone + "." + msg)));
        if (repair_id.length() > 0) parms.add(new CustomParams("repair_id", repair_id));
        // status depends on repair_id, not on status itself, so a status given without a repair id
        // is not sent.
        if (repair_id.length() > 0) parms.add(new CustomParams("status", status));
        simplePostCall(null, listener, parms, REQUEST.SMS_POST);

    }

    /**
     * 產品PK * post *
     */
    public static void getQRcodeScan(String qrcode, OnApiRequestListener listener) {
        // Despite the get prefix, this is sent as a POST form.
        ArrayList<CustomParams> parms = new ArrayList<>();
        parms.add(new CustomParams("qrcode", qrcode));
        simplePostCall(null, listener, parms, REQUEST.SF_QRCode_Scan);
    }

    /**
     * 專案 * get *
     * __ project list
     */
    public static void getProjectManagmentList(String project_id, String project_code, String status, OnApiRequestListener listener) {
        // Each of the three filters is sent only when non-empty.
        ArrayList<CustomParams> parms = new ArrayList<>();
        if (project_id.length() > 0) parms.add(new CustomParams("project_id", project_id));
        if (project_code.length() > 0) parms.add(new CustomParams("project_code", project_code));
        if (status.length() > 0) parms.add(new CustomParams("status", status));
        simpleGetCall(null, listener, parms, REQUEST.SF_Project_List_Get);
    }

    /**
     * Date-range and owner filters, each sent only when non-empty, to the same list endpoint as
     * the overload above.
     */
    public static void getProjectManagmentList(String create_time_start, String create_time_end, String company_id, String owner, String project_type, OnApiRequestListener listener) {
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // Same filters as the first list overload, sent to the single-project endpoint.
        ArrayList<CustomParams> parms = new ArrayList<>();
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
        // Each filter is sent only when non-empty, to the milestone search endpoint.
        ArrayList<CustomParams> parms = new ArrayList<>();
        if (project_id.length() > 0) parms.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0) parms.add(new CustomParams("milestone_id", milestone_id));
        if (milestone_name.length() > 0) parms.add(new CustomParams("milestone_name", milestone_name));
        if (status.length() > 0) parms.add(new CustomParams("status", status));
        simpleGetCall(null, listener, parms, REQUEST.SF_Project_Milestone_Search_Get);
    }

    // --------------------------------------------------------------------------
    // ---------------- Project ----------------------------
    public static void getProjectMilestone( String project_id,
                                            String milestone_id,
                                            String milestone_name,
                                            String status,
                                            OnApiRequestListener listener) {
        // Same filters as getProjectMilestoneList, sent to the single-milestone endpoint.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0)  params.add(new CustomParams("milestone_id", milestone_id));
        if (milestone_name.length() > 0)  params.add(new CustomParams("milestone_name", milestone_name));
        if (status.length() > 0)        params.add(new CustomParams("status", status));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Milestone_Get);
    }

    public static void getProjectTaskList(  String project_id,
                                            String milestone_id,
                                            String task_id,
                                            String task_name,
                                            String status,
                                            OnApiRequestListener listener) {
        // Five filters, each sent only when non-empty, to the task search endpoint.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0)  params.add(new CustomParams("milestone_id", milestone_id));
        if (task_id.length() > 0)       params.add(new CustomParams("task_id", task_id));
        if (task_name.length() > 0)     params.add(new CustomParams("task_name", task_name));
        if (status.length() > 0)        params.add(new CustomParams("status", status));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Milestone_Task_Search_Get);
    }
    public static void getProjectTask(  String project_id,
                                        String milestone_id,
                                        String task_id,
                                        String status,
                                        OnApiRequestListener listener) {
        // Four filters, each sent only when non-empty, to the single-task endpoint.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));
        if (milestone_id.length() > 0)  params.add(new CustomParams("milestone_id", milestone_id));
        if (task_id.length() > 0)       params.add(new CustomParams("task_id", task_id));
        if (status.length() > 0)        params.add(new CustomParams("status", status));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Milestone_Task_Get);
    }
    public static void getProjectMessage(   String project_id,
                                            OnApiRequestListener listener) {
        // An empty project_id leaves the list empty and the URL bare.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Discuss_Get);
    }
    public static void postProjectMessage(  String project_id,
                                            String discuss_content,
                                            OnApiRequestListener listener) {
        // project_id and discuss_content, both always sent.
        ArrayList<Api.CustomParams> postData = new ArrayList<>(2);
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("discuss_content",  discuss_content));
        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Discuss_Post);
    }
    public static void postProjectCreate( String project_code,
                                          String project_name,
                                          String status,
                                          String control_code,
                                          String owner,
                                          String start_date,
                                          String end_date,
                                          String a_end_date,
                                          String company_id,
                                          String notes,
                                          String all_policy,
                                          String user_id_list,
                                          String group_id_list,
                                          OnApiRequestListener listener) {
        // start_date is the only field left out when empty; every other field goes out as given.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_code",     project_code));
        postData.add(new CustomParams("project_name",     project_name));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("control_code",     control_code));
        postData.add(new CustomParams("owner",            owner));
        if (start_date.length() > 0)
            postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("company_id",       company_id));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("all_policy",       all_policy));
        postData.add(new CustomParams("user_id_list",     user_id_list));
        postData.add(new CustomParams("group_id_list",    group_id_list));
        // permission is always sent as '2', going through the long constructor.
        postData.add(new CustomParams("permission",       2));
        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Post);
    }
    public static void postProjectUpdate( String project_id,
                                          String project_code,
                                          String project_name,
                                          String status,
                                          String control_code,
                                          String owner,
                                          String start_date,
                                          String end_date,
                                          String a_start_date,
                                          String a_end_date,
                                          String close_date,
                                          String company_id,
                                          String factory_id,
                                          String contact_id,
                                          String e_project_cost,
                                          String a_project_cost,
                                          String priority,
                                          String content,
                                          String notes,
                                          String all_policy,
                                          String user_id_list,
                                          String group_id_list,
                                          String permission,
                                          String work_owner,
                                          OnApiRequestListener listener) {
        // Only start_date is optional; permission is again fixed at '2'.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("project_code",     project_code));
        postData.add(new CustomParams("project_name",     project_name));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("control_code",     control_code));
        postData.add(new CustomParams("owner",            owner));
        if (start_date.length() > 0)
            postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("close_date",       close_date));
        postData.add(new CustomParams("company_id",       company_id));
        postData.add(new CustomParams("factory_id",       factory_id));
        postData.add(new CustomParams("contact_id",       contact_id));
        postData.add(new CustomParams("e_project_cost",   e_project_cost));
        postData.add(new CustomParams("a_project_cost",   a_project_cost));
        postData.add(new CustomParams("priority",         priority));
        postData.add(new CustomParams("content",          content));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("all_policy",       all_policy));
        postData.add(new CustomParams("user_id_list",     user_id_list));
        postData.add(new CustomParams("group_id_list",    group_id_list));
        postData.add(new CustomParams("permission",       2));
        postData.add(new CustomParams("work_owner",       work_owner));
        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Update);
    }

    public static void postProjectMilestioneCreate( String project_id,
                                                    String milestone_name,
                                                    String owner,
                                                    String start_date,
                                                    String end_date,
                                                    String a_start_date,
                                                    String a_end_date,
                                                    String status,
                                                    String notes,
                                                    int sort,
                                                    OnApiRequestListener listener) {
        // sort is an int that widens into the long constructor, so 3 goes out as '3'.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_name",   milestone_name));
        postData.add(new CustomParams("owner",       owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("sort",             sort));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Post);
    }
    public static void postProjectMilestioneUpdate( String project_id,
                                                    String milestone_id,
                                                    String milestone_name,
                                                    String owner,
                                                    String start_date,
                                                    String end_date,
                                                    String a_start_date,
                                                    String a_end_date,
                                                    String status,
                                                    String notes,
                                                    int sort,
                                                    OnApiRequestListener listener) {
        // Same fields as the milestone create, plus milestone_id.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id));
        postData.add(new CustomParams("milestone_name",   milestone_name));
        postData.add(new CustomParams("owner",            owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("sort",             sort));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Update);
    }
    public static void postProjectMilesTaskCreate( String project_id,
                                                   String milestone_id,
                                                   String task_name,
                                                   String owner,
                                                   String start_date,
                                                   String end_date,
                                                   String a_start_date,
                                                   String a_end_date,
                                                   String notes,
                                                   int sort,
                                                   OnApiRequestListener listener) {
        // Task create; sort widens into the long constructor like the milestone calls.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id));
        postData.add(new CustomParams("task_name",        task_name));
        postData.add(new CustomParams("owner",            owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("sort",             sort));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Task_Post);
    }

    public static void postProjectMilesTaskUpdate( String project_id,
                                                   String milestone_id,
                                                   String task_id,
                                                   String task_name,
                                                   String owner,
                                                   String start_date,
                                                   String end_date,
                                                   String a_start_date,
                                                   String a_end_date,
                                                   String status,
                                                   String notes,
                                                   String all_policy,
                                                   OnApiRequestListener listener) {
        // Task update with permission fixed at '2'; no sort field is sent.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id));
        postData.add(new CustomParams("task_id",          task_id));
        postData.add(new CustomParams("task_name",        task_name));
        postData.add(new CustomParams("owner",            owner));
        postData.add(new CustomParams("start_date",       start_date));
        postData.add(new CustomParams("end_date",         end_date));
        postData.add(new CustomParams("a_start_date",     a_start_date));
        postData.add(new CustomParams("a_end_date",       a_end_date));
        postData.add(new CustomParams("status",           status));
        postData.add(new CustomParams("notes",            notes));
        postData.add(new CustomParams("all_policy",       all_policy));
        postData.add(new CustomParams("permission",       2));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Task_Update);
    }
    public static void getProjectTree(  String project_id,
                                            OnApiRequestListener listener) {
        // An empty project_id gives a bare URL for the tree endpoint.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        if (project_id.length() > 0)    params.add(new CustomParams("project_id", project_id));

        Api.simpleGetCall(null, listener, params,
                Api.REQUEST.SF_Project_Search_Tree_Get);
    }
    public static void postProjectDelete(  String project_id,
                                        OnApiRequestListener listener) {
        // Only project_id is sent.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Delete);
    }
    public static void postProjectMilesDelete(  String project_id,
                                           String milestone_id,
                                           OnApiRequestListener listener) {
        // project_id and milestone_id pick the milestone to delete.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id)    );

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Delete);
    }
    public static void postProjectTaskDelete(  String project_id,
                                                String milestone_id,
                                                String task_id,
                                                OnApiRequestListener listener) {
        // All three ids pick the task to delete.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new CustomParams("project_id",       project_id));
        postData.add(new CustomParams("milestone_id",     milestone_id)    );
        postData.add(new CustomParams("task_id",          task_id)    );

        Api.simplePostCall(null, listener, postData,
                Api.REQUEST.SF_Project_Milestone_Task_Delete);
    }

    // --------------------------------------------------------------------------
    // ---------------- Warehouse Info ----------------------------
    public static void getWarehouseList(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare warehouse search path.
        ArrayList<Api.CustomParams> params = new ArrayList<>();
        Api.simpleGetCall(null, listener, params, Api.REQUEST.WAREHOUSE_SEARCH_GET);
    }

    public static void getWarehouse(String warehouse_id, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        // The list is named postData but goes out as a GET query.
        postData.add(new CustomParams("warehouse_id", warehouse_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.WAREHOUSE_GET);
    }

    public static void getWarehouseProductList(String warehouse_id, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        // warehouse_id as a query parameter for the product list.
        postData.add(new CustomParams("warehouse_id", warehouse_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_GET);
    }

    public static void postWarehouse(Warehouse warehouse, WarehouseProduct product, OnApiRequestListener listener) {
        // The two dates are sent only when set, formatted with SkyDateUtils.DEFAULT_FORMAT; the
        // other warehouse fields are always sent, and getFactory_id and getRequest_id must be
        // non-null, because their length is read.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        if (warehouse.getIn_date() != null) {
            postData.add(new Api.CustomParams("in_date",
                    SkyDateUtils.dateToString(warehouse.getIn_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        if (warehouse.getOrder_date() != null) {
            postData.add(new Api.CustomParams("order_date",
                    SkyDateUtils.dateToString(warehouse.getOrder_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        postData.add(new Api.CustomParams("company_id", warehouse.getCompany_id()));
        postData.add(new Api.CustomParams("company_name", warehouse.getCompany_name()));
        // An empty factory id is sent as '0'; request_id below is handled the same way.
        postData.add(new Api.CustomParams("factory_id", (warehouse.getFactory_id().length() > 0 ? warehouse.getFactory_id() : "0")));
        postData.add(new Api.CustomParams("factory_name", warehouse.getFactory_name()));
        postData.add(new Api.CustomParams("unit", warehouse.getUnit()));
        postData.add(new Api.CustomParams("contact_id", warehouse.getContact_id()));
        postData.add(new Api.CustomParams("contact_name", warehouse.getContact_name()));
        postData.add(new Api.CustomParams("address", warehouse.getAddress()));
        postData.add(new Api.CustomParams("work_phone", warehouse.getWork_phone()));
        postData.add(new Api.CustomParams("ext", warehouse.getExt()));
        postData.add(new Api.CustomParams("cell_phone", warehouse.getCell_phone()));
        postData.add(new Api.CustomParams("email", warehouse.getEmail()));
        postData.add(new Api.CustomParams("request_id", (warehouse.getRequest_id().length() > 0 ? warehouse.getRequest_id() : "0")));
        postData.add(new Api.CustomParams("request_name", warehouse.getRequest_name()));
        postData.add(new Api.CustomParams("notes", warehouse.getNotes()));

        // if warehouse has product
        postData.add(new Api.CustomParams("product_id", (product != null ? product.getProduct_id() : "0")));
        postData.add(new Api.CustomParams("product_name", (product != null ? product.getProduct_name() : "")));
        // Without a product, amount and the prices fall back to '0.00' and product_id to '0'.
        postData.add(new Api.CustomParams("amount", (product != null ?  "" + product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("unit_price", (product != null ? "" + product.getUnit_price() : "0.00")));
        // Computed here from unit price times amount rather than read from the product. The
        // product is calculated before the conversion to text, because * binds tighter than +, so
        // a unit price of 2.5 and an amount of 4 give 10 before becoming text.
        postData.add(new Api.CustomParams("total_price", (product != null ? "" + product.getUnit_price() * product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("location", (product != null ? product.getLocation() : "")));

        postData.add(new Api.CustomParams("total_price", "" + warehouse.getTotal_price()));

        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_POST);
    }

    public static void updateWarehouse(Warehouse warehouse, WarehouseProduct product, OnApiRequestListener listener) {
        // Same field handling as postWarehouse, with warehouse_id added at the end.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        if (warehouse.getIn_date() != null) {
            postData.add(new Api.CustomParams("in_date",
                    SkyDateUtils.dateToString(warehouse.getIn_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        if (warehouse.getOrder_date() != null) {
            postData.add(new Api.CustomParams("order_date",
                    SkyDateUtils.dateToString(warehouse.getOrder_date(), SkyDateUtils.DEFAULT_FORMAT)));
        }

        postData.add(new Api.CustomParams("company_id", warehouse.getCompany_id()));
        postData.add(new Api.CustomParams("company_name", warehouse.getCompany_name()));
        postData.add(new Api.CustomParams("factory_id", (warehouse.getFactory_id().length() > 0 ? warehouse.getFactory_id() : "0")));
        postData.add(new Api.CustomParams("factory_name", warehouse.getFactory_name()));
        postData.add(new Api.CustomParams("unit", warehouse.getUnit()));
        postData.add(new Api.CustomParams("contact_id", warehouse.getContact_id()));
        postData.add(new Api.CustomParams("contact_name", warehouse.getContact_name()));
        postData.add(new Api.CustomParams("address", warehouse.getAddress()));
        postData.add(new Api.CustomParams("work_phone", warehouse.getWork_phone()));
        postData.add(new Api.CustomParams("ext", warehouse.getExt()));
        postData.add(new Api.CustomParams("cell_phone", warehouse.getCell_phone()));
        postData.add(new Api.CustomParams("email", warehouse.getEmail()));
        postData.add(new Api.CustomParams("request_id", (warehouse.getRequest_id().length() > 0 ? warehouse.getRequest_id() : "0")));
        postData.add(new Api.CustomParams("request_name", warehouse.getRequest_name()));
        postData.add(new Api.CustomParams("notes", warehouse.getNotes()));

        // if warehouse has product
        postData.add(new Api.CustomParams("product_id", (product != null ? product.getProduct_id() : "0")));
        postData.add(new Api.CustomParams("product_name", (product != null ? product.getProduct_name() : "")));
        postData.add(new Api.CustomParams("amount", (product != null ?  "" + product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("unit_price", (product != null ? "" + product.getUnit_price() : "0.00")));
        postData.add(new Api.CustomParams("total_price", (product != null ? "" + product.getUnit_price() * product.getAmount() : "0.00")));
        postData.add(new Api.CustomParams("location", (product != null ? product.getLocation() : "")));

        postData.add(new Api.CustomParams("total_price", "" + warehouse.getTotal_price()));

        // warehouse_id picks the record to update and is sent after all the other fields.
        postData.add(new Api.CustomParams("warehouse_id", warehouse.getWarehouse_id()));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_UPDATE);
    }

    public static void deleteWarehouse(String warehouse_id, OnApiRequestListener listener) {
        // Only warehouse_id is sent.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("warehouse_id", warehouse_id));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_DELETE);
    }

    public static void postWarehouseProduct(WarehouseProduct product, OnApiRequestListener listener) {
        // The numeric fields are turned into text by concatenation; id is added only when
        // non-empty, at the end of the form.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("warehouse_id", product.getWarehouse_id()));
        postData.add(new Api.CustomParams("product_id", product.getProduct_id()));
        postData.add(new Api.CustomParams("product_name", product.getProduct_name()));
        postData.add(new Api.CustomParams("spec", product.getSpec()));
        postData.add(new Api.CustomParams("location", product.getLocation()));
        postData.add(new Api.CustomParams("unit", product.getUnit()));
        postData.add(new Api.CustomParams("amount", "" + product.getAmount()));
        postData.add(new Api.CustomParams("unit_price", "" + product.getUnit_price()));
        postData.add(new Api.CustomParams("subtotal", "" + product.getSubtotal()));
        postData.add(new Api.CustomParams("notes", product.getNotes()));
        // A product with an empty id is posted without any id field.
        if (product.getId().length() > 0)
            postData.add(new Api.CustomParams("id", product.getId()));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_POST);
    }

    public static void updateWarehouseProduct(WarehouseProduct product, OnApiRequestListener listener) {
        // Unlike postWarehouseProduct, id is always sent, first in the form.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("id", product.getId()));
        postData.add(new Api.CustomParams("warehouse_id", product.getWarehouse_id()));
        postData.add(new Api.CustomParams("product_id", product.getProduct_id()));
        postData.add(new Api.CustomParams("product_name", product.getProduct_name()));
        postData.add(new Api.CustomParams("spec", product.getSpec()));
        postData.add(new Api.CustomParams("location", product.getLocation()));
        postData.add(new Api.CustomParams("unit", product.getUnit()));
        postData.add(new Api.CustomParams("amount", "" + product.getAmount()));
        postData.add(new Api.CustomParams("unit_price", "" + product.getUnit_price()));
        postData.add(new Api.CustomParams("subtotal", "" + product.getSubtotal()));
        postData.add(new Api.CustomParams("notes", product.getNotes()));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_UPDATE);
    }

    public static void deleteWarehouseProduct(String id, OnApiRequestListener listener) {
        // Removes one warehouse product row by id.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("id", id));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.WAREHOUSE_PRODUCT_LIST_DELETE);
    }

    // --------------------------------------------------------------------------
    // ---------------- Sign Off Info ----------------------------
    public static void getSignOffList(String user_id, int active, OnApiRequestListener listener) {
        // active is an int that widens into the long constructor; the list goes out as a GET
        // query.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("user_id", user_id));
        postData.add(new Api.CustomParams("active", active));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.SIGN_OFF_SEARCH_GET);
    }

    public static void getSignOffData(String doc_id, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        // doc_id as a query parameter for one sign-off record.
        postData.add(new Api.CustomParams("doc_id", doc_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.SIGN_OFF_DATA_GET);
    }

    public static void updateSignOffData(String wf_process_id, String vote, String comment, OnApiRequestListener listener) {
        // wf_process_id, vote and comment, all always sent.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("wf_process_id", wf_process_id));
        postData.add(new Api.CustomParams("vote", vote));
        postData.add(new Api.CustomParams("comment", comment));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.SIGN_OFF_DATA_UPDATE);
    }

    public static void updateRollbackSignOffData(String wf_process_id, OnApiRequestListener listener) {
        // Only wf_process_id is sent, to the pullback endpoint.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        postData.add(new Api.CustomParams("wf_process_id", wf_process_id));
        Api.simplePostCall(null, listener, postData, Api.REQUEST.SIGN_OFF_DATA_ROLLBACK_UPDATE);
    }

    // --------------------------------------------------------------------------
    // ---------------- Trip Info ----------------------------
    public static void getTripList(OnApiRequestListener listener) {
        // Empty parameter list, so the request is the bare trip search path.
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.TRIP_SEARCH_GET);
    }

    public static void getTrip(String trip_id, OnApiRequestListener listener) {
        ArrayList<Api.CustomParams> postData = new ArrayList<>();
        // trip_id as a query parameter for one trip.
        postData.add(new Api.CustomParams("trip_id", trip_id));
        Api.simpleGetCall(null, listener, postData, Api.REQUEST.TRIP_GET);
    }

    /**
     * One task per request. The input is one prepared OkHttp Call and the output a String array:
     * doInBackground does the blocking work on a pool thread, and onPostExecute turns the array
     * into exactly one listener callback on the main thread.
     */
    public static class ApiThread extends AsyncTask<Call, Object, String[]> {

      OnApiRequestListener listener;
      /**
       * Set at the start of onPostExecute, before the listener runs; getActiveRequest uses it to
       * prune and to skip this task.
       */
      boolean isCompleted = false;
      Class mClass;
      REQUEST reqType;
      Object tag;
      /**
       * Assigned in doInBackground only after the offline and network checks pass, so it stays
       * null for tasks that never reached the network.
       */
      Call call;
      boolean isOfflineMode = false;

      /**
       * The Call is not passed here but as the execute argument, and it is stored only once
       * doInBackground accepts it.
       */
      public ApiThread(REQUEST reqType, OnApiRequestListener listener, Object tag, boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        this.reqType = reqType;
        this.listener = listener;
        this.tag = tag;
      }

      public boolean isCompleted() {
        return isCompleted;
      }

      public REQUEST getReqType() {
        return reqType;
      }

      /**
       * Null until doInBackground passes its early checks; cancelAll skips tasks in that state.
       */
      public Call getCall() {
        return call;
      }

      /**
       * Shows the message over whichever activity MyActivityManager reports as current, and does
       * nothing when there is none; the cast requires that activity to be a FragmentActivity. The
       * message is usually an Error name, such as 'NOT_FOUND', or, for OTHER, the raw reply text.
       */
      public static void showAlertDialog(String message) {
        Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
          SkyDialogUtils.showDialogAlert((FragmentActivity) currentActivity,
                  Translation.getUITranslation(Translation.Key.Message_262), message,
                  Translation.getUITranslation(Translation.Key.OK_177),
                  new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                      // The OK button only closes the dialog; no further action follows.
                      fragment.dismiss();
                    }
                  });
        }
      }

      // Result layout: [0] error name or null, [1] status, [2] msg, [3] result, [4] raw response
      @Override
      protected String[] doInBackground(Call... calls) {
        // Kept outside the try so the finally block can close it on every path that reached
        // execute.
        Response response = null;
        try {
          // Offline mode takes precedence: the task returns a two-element result without checking
          // or using the network.
          if (isOfflineMode) {
            return new String[]{Error.OFFLINE_MODE.toString(), null};
          }
          // The DNS probe runs here, on the pool thread, where blocking is allowed.
          if (!Api.hasInternetAccess()) {
            return new String[]{Error.NETWORK_ERROR.toString(), null};
          }
          call = calls[0];
          // Blocks this pool thread until the reply arrives, the call is cancelled or a timeout
          // from init expires.
          response = call.execute();
          // The body can be read only once, so it is kept as text for both logging and parsing.
          String body = response.body().string();
          Log.i("Api", reqType.name() + "response: " + body);
          // A reply that is not a JSON object, or that lacks status or msg, throws JSONException
          // and becomes JSON_EXCEPTION. getString also turns a numeric status such as 0 into the
          // text '0'.
          JSONObject object = new JSONObject(body);
          String status = object.getString("status");
          String msg = object.getString("msg");
          String[] result;
          // LOGOUT never reads result, so the listener receives null in its place.
          if (reqType == REQUEST.LOGOUT) {
            result = new String[]{null, status, msg, null, body};
          } else {
            // A reply without a result key gives '' rather than failing.
            result = new String[]{null, status, msg, object.has("result") ? object.getString("result") : "", body};
          }
          Log.i("Api", reqType.name() + "\nstatus= " + result[1] + "\nmsg= " + result[2]);
          return result;
        } catch (SocketTimeoutException e) {
          e.printStackTrace();
          return new String[]{Error.TIME_OUT.toString()};
        } catch (JSONException e) {
          e.printStackTrace();
          return new String[]{Error.JSON_EXCEPTION.toString()};
        } catch (JsonIOException e) {
          e.printStackTrace();
          return new String[]{Error.JSON_EXCEPTION.toString()};
        } catch (IOException e) {
          // Any other I/O failure lands here, including a call cancelled through cancelAll or
          // cancelAllRequest.
          e.printStackTrace();
          return new String[]{Error.SOCKET_CLOSED.toString()};
        } finally {
          // Closes the response on every path, including the exception paths after execute, so its
          // connection is released back to the client.
          if (response != null) {
            response.close();
          }
        }
      }

      /**
       * Runs on the main thread. Each path calls the listener exactly once; some also show an
       * alert dialog afterwards, and the task leaves arrRequest at the very end.
       */
      @Override
      protected void onPostExecute(String[] strings) {
        // Set first, so a listener that calls getActiveRequest no longer counts this task.
        isCompleted = true;
        Log.i("Api", "onPostExecute reqType: " + reqType + " strings[0]: " + strings[0]);
        // A non-null first element means the reply never reached the status check: offline, no
        // network, timeout, socket failure or unparseable JSON.
        if (strings[0] != null) {
          if (strings[0].equals(Error.JSON_EXCEPTION.toString())) {
            System.out.println("Api error JSON_EXCEPTION");
            listener.onFail(tag, reqType, null, Error.JSON_EXCEPTION);
            showAlertDialog(strings[0]);
          } else if (strings[0].equals(Error.NETWORK_ERROR.toString())) {
            listener.onFail(tag, reqType, null, Error.NETWORK_ERROR);
            showAlertDialog(strings[0]);
          } else if (strings[0].equals(Error.OFFLINE_MODE.toString())) {
            listener.onFail(tag, reqType, null, Error.OFFLINE_MODE);
            showAlertDialog(strings[0]);
          } else {
            // Handles TIME_OUT, SOCKET_CLOSED and any other single-element result, where
            // strings[0] also serves as the body argument. Error.valueOf works because each name
            // came from Error.toString, which for this enum is the constant's name.
            listener.onFail(tag, reqType, strings[strings.length <= 1 ? 0 : 4], Error.valueOf(strings[0]));
            showAlertDialog(strings[0]);
          }
        } else {
          // The status arrives as text from the JSON, so, for example, '204' parses to 204.
          int status = Integer.valueOf(strings[1]);
          String json = strings.length > 3 ? strings[3] : "";
          String response = strings.length > 4 ? strings[4] : "";
          if (status == CODE_STATUS_OK) {
            listener.onSuccess(tag, reqType, response, json);
          } else if (status == CODE_STATUS_NO_RESULTS) {
            // A 204 reply whose result is the text 'false' is handed on as '[]', so listeners that
            // parse an array get an empty one instead of a parse failure.
            listener.onSuccess(tag, reqType, response, json.equals("false") ? "[]" : json);
          } else if (status == CODE_STATUS_SESSION_EXPIRED) {
            listener.onFail(tag, reqType, response, Error.SESSION_EXPIRED);
          } else if (status == CODE_STATUS_NOT_CORRECT_PASSWORD || status == PASSWORD_FAILED || status == ACCOUNT_NOT_FOUND) {
            listener.onFail(tag, reqType, response, Error.NOT_CORRECT_PASSWORD);
          } else if (status == CODE_STATUS_NOT_FOUND) {
            listener.onFail(tag, reqType, response, Error.NOT_FOUND);
            showAlertDialog(Error.NOT_FOUND.toString());
          } else if (status == -6) {
            listener.onFail(tag, reqType, response, Error.LOGIN_NUMBER_LIMIT);
          } else if (status == 101) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_MUST_BE_ENABLE);
          } else if (status == 102) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_NOT_ENABLE_102);
          } else if (status == 103) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_NOT_ENABLE_103);
          } else if (status == 104) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_NOT_FOUND);
          } else if (status == CODE_STATUS_FILE_SPACE_FULL) {
            listener.onFail(tag, reqType, response, Error.FILE_SPACE_FULL);
            showAlertDialog(Error.FILE_SPACE_FULL.toString());
          } else if (status == -3) {
            listener.onFail(tag, reqType, response, Error.LICENCE_EXPIRY);
          } else if (status == CODE_STATUS_REQUIRED_FIELD_EXIST || status == CODE_STATUS_ACOUNT_EXIST) {
            listener.onFail(tag, reqType, response, Error.ALREADY_EXIST);
            showAlertDialog(Error.ALREADY_EXIST.toString());
          } else if (status == CODE_STATUS_NOT_LOGIN) {
            listener.onFail(tag, reqType, response, Error.NOT_LOGIN);
          } else if (status == CODE_STATUS_UNDEFINED_ERROR) {
            listener.onFail(tag, reqType, response, Error.UNDEFINED_ERROR);
            showAlertDialog(Error.UNDEFINED_ERROR.toString());
          } else {
            listener.onFail(tag, reqType, response, Error.OTHER);
            showAlertDialog(response);
          }
        }
        // Removal comes last, after the listener has run; if a listener already pruned this task
        // through getActiveRequest, the remove simply finds nothing.
        Api.arrRequest.remove(this);
      }

    }

  /**
   * onPostExecute matches these names as text, so renaming a constant changes both what listeners
   * receive and the text shown in alert dialogs.
   */
  public enum Error {
      SESSION_EXPIRED,
      NO_RESULTS,
      NOT_FOUND,
      NETWORK_ERROR,
      JSON_EXCEPTION,
      NOT_CORRECT_PASSWORD,
      LOGIN_NUMBER_LIMIT,
      DEVICE_CODE_MUST_BE_ENABLE,
      DEVICE_CODE_NOT_ENABLE_102,
      DEVICE_CODE_NOT_ENABLE_103,
      DEVICE_CODE_NOT_FOUND,
      OTHER,
      TIME_OUT,
      FILE_SPACE_FULL,
      LICENCE_EXPIRY, OFFLINE_MODE, SOCKET_CLOSED, NOT_LOGIN, UNDEFINED_ERROR, ALREADY_EXIST
  }

  public static void postTrip(String tripTypeId, String reviewStatusId, String project_code, String application_date,
                              String user_id, String user_name, String emp_id, String department, String cell_phone,
                              String content, String unpaid_expense, String company_car, String company_car_expense,
                              String self_car_expense, String oil_expense, String prepaid_expense, String total_receipt,
                              String hotel_receipt, String car_receipt, String hotel_over_remark, String meal_expense,
                              String parking_expense,String other_expense, String toll_expense, String hotel_day,
                              String hotel_payment, String hotel_expense, String total_expense, String number_people,
                              OnApiRequestListener listener){
    // Twenty-nine fields, all always sent; updateTrip posts the same list plus trip_id.
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_type_id", tripTypeId));
    arrCustoms.add(new CustomParams("review_status_id", reviewStatusId));
    arrCustoms.add(new CustomParams("project_code", project_code));
    arrCustoms.add(new CustomParams("application_date", application_date));
    arrCustoms.add(new CustomParams("user_id", user_id));
    arrCustoms.add(new CustomParams("user_name", user_name));
    arrCustoms.add(new CustomParams("emp_id", emp_id));
    arrCustoms.add(new CustomParams("department", department));
    arrCustoms.add(new CustomParams("cell_phone", cell_phone));
    arrCustoms.add(new CustomParams("content", content));
    arrCustoms.add(new CustomParams("unpaid_expense", unpaid_expense));
    arrCustoms.add(new CustomParams("company_car", company_car));
    arrCustoms.add(new CustomParams("company_car_expense", company_car_expense));
    arrCustoms.add(new CustomParams("self_car_expense", self_car_expense));
    arrCustoms.add(new CustomParams("oil_expense", oil_expense));
    arrCustoms.add(new CustomParams("prepaid_expense", prepaid_expense));
    arrCustoms.add(new CustomParams("total_receipt", total_receipt));
    arrCustoms.add(new CustomParams("hotel_receipt", hotel_receipt));
    arrCustoms.add(new CustomParams("car_receipt", car_receipt));
    arrCustoms.add(new CustomParams("hotel_over_remark", hotel_over_remark));
    arrCustoms.add(new CustomParams("meal_expense", meal_expense));
    arrCustoms.add(new CustomParams("parking_expense", parking_expense));
    arrCustoms.add(new CustomParams("other_expense", other_expense));

    arrCustoms.add(new CustomParams("toll_expense", toll_expense));
    arrCustoms.add(new CustomParams("hotel_day", hotel_day));
    arrCustoms.add(new CustomParams("hotel_payment", hotel_payment));
    arrCustoms.add(new CustomParams("hotel_expense", hotel_expense));
    arrCustoms.add(new CustomParams("total_expense", total_expense));
    arrCustoms.add(new CustomParams("number_people", number_people));

    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_POST);
}

  public static void updateTrip(String tripId, String tripTypeId, String reviewStatusId, String project_code, String application_date,
                                String user_id, String user_name, String emp_id, String department, String cell_phone,
                                String content, String unpaid_expense, String company_car, String company_car_expense,
                                String self_car_expense, String oil_expense, String prepaid_expense, String total_receipt,
                                String hotel_receipt, String car_receipt, String hotel_over_remark, String meal_expense,
                                String parking_expense,String other_expense, String toll_expense, String hotel_day,
                                String hotel_payment, String hotel_expense, String total_expense, String number_people,
                                OnApiRequestListener listener){
    // trip_id comes first; the remaining fields mirror postTrip.
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    arrCustoms.add(new CustomParams("trip_type_id", tripTypeId));
    arrCustoms.add(new CustomParams("review_status_id", reviewStatusId));
    arrCustoms.add(new CustomParams("project_code", project_code));
    arrCustoms.add(new CustomParams("application_date", application_date));
    arrCustoms.add(new CustomParams("user_id", user_id));
    arrCustoms.add(new CustomParams("user_name", user_name));
    arrCustoms.add(new CustomParams("emp_id", emp_id));
    arrCustoms.add(new CustomParams("department", department));
    arrCustoms.add(new CustomParams("cell_phone", cell_phone));
    arrCustoms.add(new CustomParams("content", content));
    arrCustoms.add(new CustomParams("unpaid_expense", unpaid_expense));
    arrCustoms.add(new CustomParams("company_car", company_car));
    arrCustoms.add(new CustomParams("company_car_expense", company_car_expense));
    arrCustoms.add(new CustomParams("self_car_expense", self_car_expense));
    arrCustoms.add(new CustomParams("oil_expense", oil_expense));
    arrCustoms.add(new CustomParams("prepaid_expense", prepaid_expense));
    arrCustoms.add(new CustomParams("total_receipt", total_receipt));
    arrCustoms.add(new CustomParams("hotel_receipt", hotel_receipt));
    arrCustoms.add(new CustomParams("car_receipt", car_receipt));
    arrCustoms.add(new CustomParams("hotel_over_remark", hotel_over_remark));
    arrCustoms.add(new CustomParams("meal_expense", meal_expense));
    arrCustoms.add(new CustomParams("parking_expense", parking_expense));
    arrCustoms.add(new CustomParams("other_expense", other_expense));
    arrCustoms.add(new CustomParams("toll_expense", toll_expense));
    arrCustoms.add(new CustomParams("hotel_day", hotel_day));
    arrCustoms.add(new CustomParams("hotel_payment", hotel_payment));
    arrCustoms.add(new CustomParams("hotel_expense", hotel_expense));
    arrCustoms.add(new CustomParams("total_expense", total_expense));
    arrCustoms.add(new CustomParams("number_people", number_people));

    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_UPDATE);
}

  public static void getTripInItem(String tripId, OnApiRequestListener listener){
    // trip_id as a query parameter for the incoming items.
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_IN_ITEM_GET);
  }

  /**
   * The whole item list travels as one text field the caller prepares.
   */
  public static void postTripInItem(String tripInItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_in_item_list", tripInItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_IN_ITEM_POST);
  }

  /**
   * Same single field as postTripInItem, sent to the update endpoint.
   */
  public static void updateTripInItem(String tripInItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_in_item_list", tripInItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_IN_ITEM_UPDATE);
  }

  /**
   * trip_id as a query parameter for the outgoing items.
   */
  public static void getTripOutItem(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_GET);
  }

  /**
   * Same parameter as getTripOutItem, sent to the expense endpoint.
   */
  public static void getTripOutItemExpense(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_EXPENSE_GET);
  }

  /**
   * Same parameter as getTripOutItem, sent to the payment endpoint.
   */
  public static void getTripOutItemPay(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_PAY_GET);
  }

  public static void postOrUpdateTripOut(String tripId, String tripTypeId, String reviewStatusId, String project_code, String application_date,
                                String user_id, String user_name, String emp_id, String department, String cell_phone,
                                String content, String unpaid_expense, String start_date, String end_date,
                                String trip_day, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    // An empty tripId leaves trip_id out and the request goes to TRIP_POST; a non-empty one is
    // sent and the request goes to TRIP_UPDATE.
    if(tripId.length() > 0) arrCustoms.add(new CustomParams("trip_id", tripId));
    arrCustoms.add(new CustomParams("trip_type_id", tripTypeId));
    arrCustoms.add(new CustomParams("review_status_id", reviewStatusId));
    arrCustoms.add(new CustomParams("project_code", project_code));
    arrCustoms.add(new CustomParams("application_date", application_date));
    arrCustoms.add(new CustomParams("user_id", user_id));
    arrCustoms.add(new CustomParams("user_name", user_name));
    arrCustoms.add(new CustomParams("emp_id", emp_id));
    arrCustoms.add(new CustomParams("department", department));
    arrCustoms.add(new CustomParams("cell_phone", cell_phone));
    arrCustoms.add(new CustomParams("content", content));
    arrCustoms.add(new CustomParams("unpaid_expense", unpaid_expense));
    arrCustoms.add(new CustomParams("start_date", start_date));
    arrCustoms.add(new CustomParams("end_date", end_date));
    arrCustoms.add(new CustomParams("trip_day", trip_day));

    // The same emptiness test as above picks the endpoint, so the form and the endpoint always
    // agree on create versus update.
    simplePostCall(null, listener, arrCustoms, tripId.length() > 0 ? REQUEST.TRIP_UPDATE : REQUEST.TRIP_POST);
  }

  /**
   * The outgoing item list travels as one text field.
   */
  public static void updateTripOutItem(String tripOutItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_out_item_list", tripOutItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_UPDATE);
  }

  /**
   * Same single field as updateTripOutItem, sent to the expense update endpoint.
   */
  public static void updateTripOutItemExpense(String tripOutItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_out_item_list", tripOutItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_EXPENSE_UPDATE);
  }

  /**
   * Same single field as updateTripOutItem, sent to the payment update endpoint.
   */
  public static void updateTripOutItemPay(String tripOutItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_out_item_list", tripOutItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_PAY_UPDATE);
  }

  public static void getListOfValue(String tag, String master_id, String item_id, String lang_Code, OnApiRequestListener listener) {
    // item_id is left out only when null; an empty string is still sent. The caller's tag goes on
    // the request.
    final ArrayList<CustomParams> arrCustoms = new ArrayList<>(3);
    arrCustoms.add(new CustomParams("master_id", master_id));
    if(item_id != null) arrCustoms.add(new CustomParams("item_id", item_id));
    arrCustoms.add(new CustomParams("lang_code", lang_Code));
    simpleGetCall(tag, listener, arrCustoms, REQUEST.GET_LOV);
  }

  /**
   * Bare GET_LOV request with no filters.
   */
  public static void getListOfValue(OnApiRequestListener listener) {
    simpleGetCall(null, listener, null, REQUEST.GET_LOV);
  }

  /**
   * Only lang_code is sent, with no tag.
   */
  public static void getListOfValue(String lang_Code, OnApiRequestListener listener) {
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("lang_code", lang_Code));
    simpleGetCall(null, listener, arrCustoms, REQUEST.GET_LOV);
  }

  public static void getFrontItemRequire(String function, OnApiRequestListener listener){
      // device is sent as 'app' here, while login sends 'android'.
      final ArrayList<CustomParams> arrCustoms = new ArrayList<>(2);
      arrCustoms.add(new CustomParams("device", "app"));
      arrCustoms.add(new CustomParams("function", function));
      simpleGetCall(null, listener, arrCustoms, REQUEST.SF_User_Front_Item_Require_Search_Get);
  }

  /**
   * Accepts only zero and above, so -1 (EMPTY_FIELD_INTEGER) and every other negative value mark a
   * field as unset; 0 and 12 pass, while -1 and -5 do not.
   */
  private static boolean isNotEmptyField(long x) {
        return x != -1L && x >= 0;
    }

    /**
     * A date counts as filled whenever it is non-null, whatever instant it holds.
     */
    private static boolean isNotEmptyField(DateTime x) {
        return x != null;
    }

    /**
     * Each constant holds a path relative to BASE_URL; the HTTP verb comes from the helper the
     * builder calls, not from here. Some constants share a path, so the REQUEST value handed to
     * the listener can differ while the server receives the same script.
     */
    public enum REQUEST {
        CALENDAR_GET_EVENTS("/api/SF_Calendar_Get.php"),
        CALENDAR_SEARCH_GET_EVENTS("/api/SF_Calendar_Search_Get.php"),
        CALENDAR_CREATE_EVENT("/api/SF_Calendar_Post.php"),
        CALENDAR_DELETE("/api/SF_Calendar_Delete.php"),
        CALENDAR_EDIT_EVENT("/api/SF_Calendar_Update.php"),
        CALENDAR_INVITE_GET("/api/SF_Calendar_Invite_Get.php"),
        CALENDAR_INVITE_UPDATE("/api/SF_Calendar_Invite_Update.php"),
        SF_Repair_Sky_Open_Gps_Get("/api/SF_Repair_Sky_Open_Gps_Get.php"),


        COMPANY_SEARCH_GET("/api/SF_System_Customer_Search_Get.php"),
        COMPANY_GET("/api/SF_System_Customer_Get.php"),
        MY_COMPANY_GET("/api/SF_My_Company_Get.php"),
        MY_COMPANY_POST("/api/SF_My_Company_Post.php"),
        COMPANY_CREATE("/api/SF_Company.php"),

        CONTACTS_GET("/api/SF_Contacts.php"),
        FACTORY_CONTACTS_GET("/api/SF_Factory_Contacts_Get.php"),
        /**
         * Same path as CONTACTS_GET; createContact and postContacCreate reach it by POST,
         * getContacts by GET.
         */
        CONTACTS_CREATE("/api/SF_Contacts.php"),

        FACTORY_CONTACTS_CREATE("/api/M_ServiceSky_Factory_Contacts_Post.php"),

        LOGIN("/api/SF_Login.php"),
        LOGOUT("/api/M_Logout.php"),

        DEVICE_CODE_EMAIL_POST("/api/SF_Device_Code_Email_Post.php"),

        MEDIA_CLOUD_CATEGORIES_GET("/api/M_SaleSky_Media_Cloud_Get.php"),
        MEDIA_CLOUD_NAMES_GET("/api/M_SaleSky_Media_Cloud_Id_Name_Get.php"),
        MEDIA_CLOUD_FILES("/api/M_SaleSky_Media_Cloud_File_PropertiesAndTags_Get.php"),

        NEWS_GET("/api/SF_News_Get.php"),
        NEWS_READ("/api/SF_News_Read_Users_Post.php"),
        NEWS_USER_NOTICE("/api/SF_News_Users_Notice_Post.php"),
        NEWS_DISCUSS_GET("/api/SF_News_Discuss_Get.php"),
        NEWS_DISCUSS_POST("/api/SF_News_Discuss_Post.php"),
        NEWS_DETAIL_GET("/api/W_SaleSky_News_Lang_Get.php"),
        NEWS_DETAIL_POST("/api/W_SaleSky_News_Lang_Post.php"),
        NEWS_DETAIL_UPDATE("/api/W_SaleSky_News_Lang_Update.php"),
        NEWS_DETAIL_DELETE("/api/W_SaleSky_News_Lang_Delete.php"),

        WORK_LOG_PRODCT_LIST_POST("/api/SF_Work_Log_Product_List_Post.php"),
        WORK_LOG_PRODCT_LIST_DELETE("/api/SF_Work_Log_Product_List_Delete.php"),

        PRODUCT_BOOKMARK_POST("/api/M_SaleSky_Product_Bookmark_Post.php"),
        PRODUCT_BOOKMARK_DELETE("/api/M_SaleSky_Product_Bookmark_Delete.php"),



        PASSWORD_CHANGE("/api/M_SaleSky_PasswordChange.php"),

        PROJECT_PROGRESS_GET("/api/M_SaleSky_ProjectProgress.php"),
        PRODUCT_GET("/api/SF_Product_Get.php"),
        PRODUCT_DETAILS("/api/M_SaleSky_Product_GetAll.php"),
        PRODUCT_CATEGORY("/api/SF_Product_Category_Salesky_Lang_Get.php"),
        /**
         * Same path as COMPANY_SEARCH_GET.
         */
        CUSTOMER_SEARCH_GET("/api/SF_System_Customer_Search_Get.php"),
        PRODUCT_CATEGORY_MATCH("/api/W_Product_Category_Relation_Salesky_Comp_Get.php"),

        AREA_TYPE("/api/M_ServiceSky_RepairSky_Area_Type_Lang_Get.php"),

        /**
         * Same path as PRODUCT_CATEGORY_MATCH.
         */
        CATEGORY_PRODUCT_IDS("/api/W_Product_Category_Relation_Salesky_Comp_Get.php"),
        TRANSLATIONS_GET("/api/GetAllTranslation.php"),

        //3dModel
        THREE_D("/api/M_SaleSky_Product_List_3d_Get.php"),
        THREE_D_DETAILS("/api/M_SaleSky_Product_List_3d_Detail_Get.php"),


        //User
        USER_COMPANY_INFO("/api/SF_UserCompanyInfo.php"),
        USER_GROUP("/api/SF_UserGroup.php"),
        USERS("/api/SF_Users.php"),
        SF_All_Users("/api/SF_All_Users.php"),
        FIX_USER("/api/SF_Fix_User_Get.php"),
        WORK_NATURE_GET("/api/M_SaleSky_WorkNature.php"),



        //WorkLog
        WORK_LOG_CLOUD_SEARCH_GET("/api/SF_WorkLog_Cloud_Search_Get.php"),
        WORK_LOG_GET("/api/SF_WorkLog_Get.php"),
        SF_WorkLog_No_ACL_Get("/api/SF_WorkLog_No_ACL_Get.php"),
        WORK_LOG_POST("/api/SF_WorkLog_Post.php"),
        WORK_LOG_UPDATE("/api/SF_WorkLog_Update.php"),
        WORK_LOG_DELETE("/api/SF_WorkLog_Delete.php"),
        WORK_LOG_MESSAGES_GET("/api/SF_WorkLog_Discuss_Get.php"),
        WORK_LOG_MESSAGES_POST("/api/SF_WorkLog_Discuss_Post.php"),
        WORK_PROGRESS_GET("/api/M_SaleSky_ProgressStatus.php"),


        //work_log_product_list
        WORK_LOG_PRODUCT_LIST_GET("/api/SF_Work_Log_Product_List_Get.php"),
        /**
         * Same path as WORK_LOG_PRODUCT_LIST_GET; only the REQUEST value differs.
         */
        WORK_LOG_PRODUCT_LIST_GET1("/api/SF_Work_Log_Product_List_Get.php"),
        SF_Work_Log_Read_Users_Post("/api/SF_Work_Log_Read_Users_Post.php"),


        //Repair Product List
        REPAIR_PRODUCT_LIST_GET("/api/SF_Repair_Sky_Product_List_Get.php"),
        /**
         * Same path as REPAIR_PRODUCT_LIST_GET.
         */
        REPAIR_PRODUCT_LIST_GET1("/api/SF_Repair_Sky_Product_List_Get.php"),
        REPAIR_PRODUCT_LIST_POST("/api/SF_Repair_Sky_Product_List_Post.php"),
        REPAIR_PRODUCT_LIST_UPDATE("/api/SF_Repair_Sky_Product_List_Update.php"),


        WORK_LOG_GET_BY_COMPANY_ID("/api/M_SaleSky_WorkLog_GetByCompanyId.php"),

        SHIPPING_RECORD_GET("/api/SF_ShippingRecord_Get.php"),

        REPAIR_GET_BY_COMPANY_ID("/api/M_SaleSky_Repair_GetByCompanyId.php"),

        SYSTEM_VIEW_LOG_POST("/api/M_System_View_Log_Post.php"),

        NOTICE_GET("/api/SF_Notice_Get.php"),
        HELLO_GET_URL("/api/SF_Today_Notice_Get.php"),
        /**
         * Same path as HELLO_GET_URL.
         */
        TODAY_NOTICE_GET("/api/SF_Today_Notice_Get.php"),
        NOTICE_DELETE("/api/SF_Notice_Delete.php"),
        NOTICE_ALL_DELETE("/api/SF_Notice_AllDelete.php"),

        REPAIR_ISSUES_GET("/api/SF_Repair_Sky_Issues_Get.php"),
        REPAIR_ISSUES_POST("/api/SF_Repair_Sky_Issues_Post.php"),
        REPAIR_ISSUES_UPDATE("/api/SF_Repair_Sky_Issues_Update.php"),
        REPAIR_ISSUES_DELETE("/api/SF_Repair_Sky_Issues_Delete.php"),

        DASHBOARD_GET("/api/SF_ServiceSky_DashBoard_Get.php"),
        DASHBOARD_MODEL_GET("/api/M_ServiceSky_DashBoard_Model_Get.php"),
        DASHBOARD_SALES_BEHAVIOR_GET("/api/SF_BI_Work_Log_Sales_Behavior_Get.php"),
        DASHBOARD_SERVICE_BEHAVIOR_GET("/api/SF_BI_Repair_Sky_Service_Behavior_Get.php"),
        DASHBOARD_SALES_BEHAVIOR_DETAIL_GET("/api/SF_BI_Work_Log_Sales_Behavior_Data_Get.php"),
        DASHBOARD_SERVICE_BEHAVIOR_DETAIL_GET("/api/SF_BI_Repair_Sky_Service_Behavior_Data_Get.php"),
        DASHBOARD_FIX_USER_DETAIL_GET("/api/SF_BI_Repair_Sky_Fix_User_Id_Detail_Get.php"),
        DASHBOARD_WARRANTY_GET("/api/M_ServiceSky_DashBoard_Warranty_Get.php"),
        DASHBOARD_DELAY_GET("/api/M_ServiceSky_DashBoard_Delay_Get.php"),

        /**
         * Same path as USERS.
         */
        SF_Users("/api/SF_Users.php"),

        SF_System_Customer_Create("/api/SF_System_Customer_Post.php"),
        SF_System_Customer_Update("/api/SF_System_Customer_Update.php"),

        SF_Contacts_Update("/api/SF_Contacts_Update.php"),
        /**
         * Same path as FACTORY_CONTACTS_GET.
         */
        SF_Factory_Contacts_Get("/api/SF_Factory_Contacts_Get.php"),
        SF_Factory_Contacts_Update("/api/SF_Factory_Contacts_Update.php"),
        SF_Factory_Contacts_Post("/api/SF_Factory_Contacts_Post.php"),


        SF_WorkLog_GetByCompanyId("/api/SF_WorkLog_GetByCompanyId.php"),


        SF_System_Customer_Factory_Post("/api/SF_System_Customer_Factory_Post.php"),
        SF_System_Customer_Factory_Update("/api/SF_System_Customer_Factory_Update.php"),

        SF_BI_Customer360_Get("/api/SF_BI_Customer360_Get.php"),

        SF_System_Customer_Distance_Get("/api/SF_System_Customer_Distance_Get.php"),

        SF_Sales_Case_Data_Cloud_Search_Get("/api/SF_Sales_Case_Data_Cloud_Search_Get.php"),

        M_SaleSky_Sales_MESSAGES_GET("/api/M_SaleSky_Sales_Case_Discuss_Get.php"),
        M_SaleSky_Sales_Case_Discuss_Post("/api/M_SaleSky_Sales_Case_Discuss_Post.php"),
        SF_Sales_Case_Data_Get("/api/SF_Sales_Case_Data_Get.php"),
        SF_Sales_Case_Product_List_Get("/api/SF_Sales_Case_Product_List_Get.php"),
        SF_Sales_Case_Data_Update("/api/SF_Sales_Case_Data_Update.php"),
        SF_Sales_Case_Data_Post("/api/SF_Sales_Case_Data_Post.php"),

        SF_Sales_Case_Product_List_Post("/api/SF_Sales_Case_Product_List_Post.php"),
        SF_Sales_Case_Product_List_Delete("/api/SF_Sales_Case_Product_List_Delete.php"),


        M_SaleSky_ProductCategories("/api/M_SaleSky_ProductCategories.php"),
        M_SaleSky_Product_Get("/api/M_SaleSky_Product_Get.php"),
        SF_ProductData_GetAll("/api/SF_ProductData_GetAll.php"),
        M_SaleSky_Product_Bookmark_Post("/api/M_SaleSky_Product_Bookmark_Post.php"),
        M_SaleSky_Product_Bookmark_Delete("/api/M_SaleSky_Product_Bookmark_Delete.php"),
        SF_System_View_Log_Post("/api/SF_System_View_Log_Post.php"),

        DELIVERY_ORDER_SEARCH_GET("/api/SF_Delivery_Order_Search_Get.php"),
        DELIVERY_ORDER_GET("/api/SF_Delivery_Order_Get.php"),
        DELIVERY_ORDER_PRODUCT_DETAIL_GET("/api/SF_Delivery_Order_Detail_Get.php"),
        DELIVERY_ORDER_GET_PRODUCT_LIST_SN("/api/SF_Delivery_Order_Product_List_SN_Search.php"),
        DELIVERY_PRODUCT_ORDER_DETAIL_SEARCH_GET("/api/M_ServiceSky_Delivery_Order_Detail_Search_Get.php"),

        SF_Proudct_History_Search_Get("/api/SF_Proudct_History_Search_Get.php"),
        SF_Proudct_History_Master_Get("/api/SF_Proudct_History_Master_Get.php"),
        SF_Proudct_History_User_Get("/api/SF_Proudct_History_User_Get.php"),
        SF_Proudct_History_Detail_Get("/api/SF_Proudct_History_Detail_Get.php"),
        SF_Proudct_History_Post("/api/SF_Proudct_History_Post.php"),
        SF_Proudct_History_Delete("/api/SF_Proudct_History_Delete.php"),

        SF_Repair_Sky_Cycle_Time_Get("/api/SF_Repair_Sky_Cycle_Time_Get.php"),
        SF_Repair_Sky_Cycle_Time_Search_Get("/api/SF_Repair_Sky_Cycle_Time_Search_Get.php"),
        SF_Repair_Sky_Cycle_Time_Update("/api/SF_Repair_Sky_Cycle_Time_Update.php"),
        SALESKY_NOTICE_GET("/api/M_SaleSky_Notice_Get.php"),
        SALESKY_NOTICE_DELETE("/api/M_SaleSky_Notice_Delete.php"),
        SALESKY_NOTICE_ALL_DELETE("/api/M_SaleSky_Notice_AllDelete.php"),

        MACHINE_KM_GET_STEP("/api/M_ServiceSky_Steps_Lang.php"),
        MACHINE_KM_GET_SOLUTION_CATEGORY("/api/M_ServiceSky_SolutionCategories_Lang.php"),
        MACHINE_KM_GET_PRODUCT("/api/M_ServiceSky_Products.php"),
        KM_PRODUCT_GET("/api/M_Product_Km_Get.php"),
        MACHINE_KM_GET_PRODUCT_CATEGORY("/api/M_ServiceSky_ProductCategories_Lang_Get.php"),
        MACHINE_KM_GET_PART("/api/M_ServiceSky_Parts_Lang.php"),
        MACHINE_KM_GET_SOLUTION("/api/M_ServiceSky_Solutions_Lang.php"),

        PHONE_RECORD_SEARCH_GET("/api/SF_Phone_Record_Search_Get.php"),
        PHONE_RECORDS_GET("/api/SF_Phone_Record_Get.php"),
        SF_Phone_Record_Post("/api/SF_Phone_Record_Post.php"),
        PHONE_RECORD_UPDATE("/api/SF_Phone_Record_Update.php"),
        PHONE_RECORD_PRODUCT_LIST_GET("/api/SF_Phone_Record_Product_List_Get.php"),
        PHONE_RECORD_DISCUSS_GET("/api/SF_Phone_Record_Discuss_Get.php"),
        PHONE_RECORD_DISCUSS_POST("/api/SF_Phone_Record_Discuss_Post.php"),

        SYSTEM_ADMIN_ROLE_GET("/api/W_Role_Get.php"),
        SYSTEM_ADMIN_ROLE_POST("/api/W_Role_Post.php"),
        SYSTEM_ADMIN_ROLE_UPDATE("/api/W_Role_Update.php"),
        SYSTEM_ADMIN_GROUP_GET("/api/W_UserGroup_Get.php"),
        SYSTEM_ADMIN_GROUP_POST("/api/W_UserGroup_Post.php"),
        SYSTEM_ADMIN_GROUP_UPDATE("/api/W_UserGroup_Update.php"),
        SYSTEM_ADMIN_ACCOUNT_GET("/api/W_ManageAccount_Get.php"),
        SYSTEM_ADMIN_ACCOUNT_UPDATE("/api/W_ManageAccount_Update.php"),
        SYSTEM_ADMIN_ACCOUNT_POST("/api/W_ManageAccount_Post.php"),


        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_GET("/api/W_SkyFamily_User_Front_Permission_Get.php"),
        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_UPDATE("/api/W_SkyFamily_User_Front_Permission_Update.php"),
        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_ROLE_POST("/api/SF_User_Front_Permission_Batch_Role_Post.php"),
        SYSTEM_ADMIN_ACCOUNT_USER_PERMISSION_BATCH_GROUP_POST("/api/SF_User_Front_Permission_Batch_Group_Post.php"),
        SYSTEM_ADMIN_LOV_GET("/api/W_Lov_Get.php"),
        SYSTEM_ADMIN_LOV_UPDATE("/api/W_Lov_Update.php"),
        SYSTEM_ADMIN_LOV_POST("/api/W_Lov_Post.php"),
        SYSTEM_ADMIN_LOV_DELETE("/api/W_Lov_Delete.php"),
        SYSTEM_ADMIN_ENVIRONMENT_GET("/api/W_System_Environment_Get.php"),
        SYSTEM_ADMIN_ENVIRONMENT_UPDATE("/api/W_System_Environment_Update.php"),
        SYSTEM_ADMIN_POLICY_CONFIG_GET("/api/W_System_Policy_Config_Get.php"),
        SYSTEM_ADMIN_POLICY_CONFIG_UPDATE("/api/W_System_Policy_Config_Update.php"),
        SYSTEM_ADMIN_CHECK_USER_PERMISSION("/api/SF_Check_User_Permission.php"),



        WAREHOUSE_SEARCH_GET("/api/SF_Warehouse_Search_Get.php"),
        WAREHOUSE_GET("/api/SF_Warehouse_Get.php"),
        WAREHOUSE_POST("/api/SF_Warehouse_Post.php"),
        WAREHOUSE_UPDATE("/api/SF_Warehouse_Update.php"),
        WAREHOUSE_DELETE("/api/SF_Warehouse_Delete.php"),

        WAREHOUSE_PRODUCT_LIST_GET("/api/SF_Warehouse_Product_List_Get.php"),
        WAREHOUSE_PRODUCT_LIST_POST("/api/SF_Warehouse_Product_List_Post.php"),
        WAREHOUSE_PRODUCT_LIST_UPDATE("/api/SF_Warehouse_Product_List_Update.php"),
        WAREHOUSE_PRODUCT_LIST_DELETE("/api/SF_Warehouse_Product_List_Delete.php"),

        SIGN_OFF_SEARCH_GET("/api/SF_Wf_Process_Data_Search_Get.php"),
        SIGN_OFF_DATA_GET("/api/SF_Wf_Process_Data_Get.php"),
        SIGN_OFF_DATA_UPDATE("/api/SF_Wf_Process_Data_Update.php"),
        SIGN_OFF_DATA_ROLLBACK_UPDATE("/api/SF_Wf_Process_Data_Pullback_Update.php"),

        TRIP_SEARCH_GET("/api/SF_Trip_Search_Get.php"),
        TRIP_GET("/api/SF_Trip_Get.php"),
        TRIP_POST("/api/SF_Trip_Post.php"),
        TRIP_UPDATE("/api/SF_Trip_Update.php"),
        TRIP_IN_ITEM_GET("/api/SF_Trip_In_Item_Get.php"),
        TRIP_IN_ITEM_POST("/api/SF_Trip_In_Item_Post.php"),
        TRIP_IN_ITEM_UPDATE("/api/SF_Trip_In_Item_Update.php"),
        TRIP_OUT_ITEM_GET("/api/SF_Trip_Out_Item_Get.php"),
        TRIP_OUT_ITEM_EXPENSE_GET("/api/SF_Trip_Out_Item_Expense_Get.php"),
        TRIP_OUT_ITEM_PAY_GET("/api/SF_Trip_Out_Item_Pay_Get.php"),
        TRIP_OUT_ITEM_UPDATE("/api/SF_Trip_Out_Item_Update.php"),
        TRIP_OUT_ITEM_EXPENSE_UPDATE("/api/SF_Trip_Out_Item_Expense_Update.php"),
        TRIP_OUT_ITEM_PAY_UPDATE("/api/SF_Trip_Out_Item_Pay_Update.php"),

        AGENTSKY_NOTICE_GET("/api/M_AgentSky_Notice_Get.php"),
        AGENTSKY_NOTICE_DELETE("/api/M_AgentSky_Notice_Delete.php"),
        AGENTSKY_NOTICE_ALL_DELETE("/api/M_AgentSky_Notice_AllDelete.php"),


        PART_LIST_SEARCH_GET("/api/SF_Part_List_Search_Get.php"),
        PART_LIST_GET("/api/SF_Part_List_Get.php"),


        REPAIR_GET("/api/SF_RepairSky_Get.php"),
        REPAIR_SEARCH_GET("/api/SF_RepairSky_Search_Get.php"),
        REPAIR_POST("/api/SF_RepairSky_Post.php"),
        REPAIR_UPDATE("/api/SF_RepairSky_Update.php"),
        REPAIR_DELETE("/api/SF_RepairSky_Delete.php"),

        ISSUE_TYPE_GET("/api/M_ServiceSky_RepairSky_Issue_Type_Lang_Get.php"),

        REPAIR_SKY_STATUS_GET("/api/M_SaleSky_Repair_Sky_Status_Get.php"),


        REPAIR_MESSAGES_GET("/api/SF_Repair_Sky_Discuss_Get.php"),
        REPAIR_MESSAGES_POST("/api/SF_Repair_Sky_Discuss_Post.php"),

        REPAIR_CONTACTS_UPDATE("/api/W_SaleSky_Contacts_Update.php"),
        REPAIR_CHECK_POINT_RULE("/api/SF_Repair_Sky_Check_Point_Rule.php"),

        SF_Project_List_Get("/api/SF_Project_Search_Get.php"),
        SF_Project_Get("/api/SF_Project_Get.php"),
        SF_Project_Milestone_Search_Get("/api/SF_Project_Milestone_Search_Get.php"),
        SF_Project_Milestone_Get("/api/SF_Project_Milestone_Get.php"),
        SF_Project_Milestone_Task_Search_Get("/api/SF_Project_Milestone_Task_Search_Get.php"),
        SF_Project_Milestone_Task_Get("/api/SF_Project_Milestone_Task_Get.php"),
        
        SF_Project_Discuss_Get("/api/SF_Project_Discuss_Get.php"),
        SF_Project_Discuss_Post("/api/SF_Project_Discuss_Post.php"),
        SF_Project_Post("/api/SF_Project_Post.php"),
        SF_Project_Update("/api/SF_Project_Update.php"),

        SF_Project_Milestone_Post("/api/SF_Project_Milestone_Post.php"),
        SF_Project_Milestone_Update("/api/SF_Project_Milestone_Update.php"),
        SF_Project_Milestone_Task_Post("/api/SF_Project_Milestone_Task_Post.php"),
        SF_Project_Milestone_Task_Update("/api/SF_Project_Milestone_Task_Update.php"),
        
        SF_Project_Search_Tree_Get("/api/SF_Project_Search_Tree_Get.php"),

        SF_Project_Delete("/api/SF_Project_Delete.php"),
        SF_Project_Milestone_Delete("/api/SF_Project_Milestone_Delete.php"),
        SF_Project_Milestone_Task_Delete("/api/SF_Project_Milestone_Task_Delete.php"),

        FILE_UPLOAD_POST("/api/M_ServiceSky_FileUpload_Post.php"),
        FILE_DELETE_POST("/api/SF_FileDelete_Post.php"),
        FACTORY_AREA_GET("/api/SF_System_Customer_Factory_Get.php"),
        /**
         * Same path as PASSWORD_CHANGE.
         */
        RESET_PASSWORD("/api/M_SaleSky_PasswordChange.php"),

        GET_LOV("/api/Lov_Get.php"),

        SF_SMS_STATUS_GET("/api/SF_Sms_Status_Get.php"),
        SF_SMS_STATUS_PHONE_GET("/api/SF_Sms_Status_Phone_Get.php"),
        SMS_POST("/api/sms.php"),

        SF_QRCode_Scan("/api/SF_QRCode_Scan.php"),

        SF_User_Front_Item_Require_Search_Get("/api/SF_User_Front_Item_Require_Search_Get.php");

        private REQUEST(String url) {
            this.url = url;
        }

        /**
         * Public and not final, so code elsewhere can change a path at run time; getURL reads it
         * each time a request is built.
         */
        public String url;

		/**
		 * Joins BASE_URL and the path with no separator, so the base must not end in a slash, or
		 * the URL would have two slashes before 'api'.
		 */
		String getURL() {
			return BASE_URL + url;
		}


    }

}
