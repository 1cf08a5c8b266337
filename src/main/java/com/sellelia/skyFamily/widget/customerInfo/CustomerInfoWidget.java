/*
 * Drives a home-screen widget that lists customer companies stored in Realm and forwards taps on
 * them. getRemoteView builds the views: it wires the list to CustomerInfoWidgetService and
 * installs one broadcast template, which each row's fill-in intent completes with a mode and its
 * data. A refresh broadcast starts a chain: login, then an ACTION_GET_CUSTOMER_LIST broadcast sent
 * back to this receiver, then the company request. That response is written to Realm before every
 * instance is redrawn and its list is told to reload. The context field, set in onReceive, is
 * shared by isNetworkAvailable and the API callbacks.
 */
package com.sellelia.skyFamily.widget.customerInfo;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.AESCrypt;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class CustomerInfoWidget extends AppWidgetProvider implements Api.OnApiRequestListener {
    private static final String TAG = CustomerInfoWidget.class.getSimpleName();
    /**
     * Private action this receiver sends to itself after a successful login; onReceive answers it
     * by requesting the company list.
     */
    private static final String ACTION_GET_CUSTOMER_LIST = ".widget.CustomerInfoWidget.ACTION_GET_CUSTOMER_LIST";
    /**
     * Action carried by the list's click template; row fill-in intents from
     * CustomerInfoWidgetService add a mode extra from 1 to 4, plus an id, tel or address.
     */
    public static final String ACTION_LIST_ITEM_CLICK = ".widget.CustomerInfoWidget.ACTION_LIST_ITEM_CLICK";

    /**
     * Last context seen by onReceive; isNetworkAvailable and onSuccess read it, so it must be
     * stored before either of them runs.
     */
    private Context context;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The same view tree is pushed to every id in the batch, because getRemoteView takes
        // nothing that differs per instance.
        appWidgetManager.updateAppWidget(appWidgetIds, getRemoteView(context));
    }

    @Override
    public void onEnabled(Context context) {
        // Translations are requested only when none are loaded; the result is handled in onSuccess
        // under TRANSLATIONS_GET.
        if(Translation.getAllTranslations() == null)
            Api.getAllTranslations(this);
    }

    /**
     * Builds the whole widget from the current login permission, translation text and Realm
     * contents; onUpdate and the MY_COMPANY_GET callback both call it, so either path yields the
     * same layout.
     */
    private RemoteViews getRemoteView(Context context){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_customer_info);

        // The hotkey icon broadcasts to HotkeyWidgetProvider with no extra, unlike a mode 1 row
        // tap, which adds data_from_widget.
        Intent clickIntent = new Intent(context, HotkeyWidgetProvider.class);
        clickIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER");
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(context, 0, clickIntent, 0);
        remoteViews.setOnClickPendingIntent(R.id.iv_customer_hotkey, pendingIntent);

        // 判斷是否隱藏開單功能
        if(RealmLogin.getLogin() != null) {
            // A customer permission level of 2 or more shows the add button; with no saved login
            // the visibility is left as the layout defines it.
            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) >= 2) {
                remoteViews.setViewVisibility(R.id.iv_work_add, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.iv_work_add, View.GONE);
            }
        }

        // Set up the intent that starts the CustomerInfoWidgetService, which will
        // provide the views for this collection.
        Intent intent = new Intent(context, CustomerInfoWidgetService.class);
        // Using the intent's own URI form as its data gives it a non-null data part, and
        // Intent.filterEquals compares data but not extras.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.lv_customer_widget, intent);

        // Set the CustomerInfoWidget intent to launch clicks
        Intent listIntent = new Intent(context, CustomerInfoWidget.class);
        listIntent.setAction(CustomerInfoWidget.ACTION_LIST_ITEM_CLICK);
        listIntent.setData(Uri.parse(listIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // FLAG_UPDATE_CURRENT keeps a single template for this action and data; each row's fill-in
        // intent merges its extras into it when tapped.
        PendingIntent listPendingIntent = PendingIntent.getBroadcast(context, 0, listIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setPendingIntentTemplate(R.id.lv_customer_widget, listPendingIntent);

        // Handle empty collection view
        remoteViews.setTextViewText(R.id.tv_no_data, ((Translation.getUITranslation(Translation.Key.No_data_exists_982).length() > 0) ? Translation.getUITranslation(Translation.Key.No_data_exists_982) : "目前還沒有資料!"));
        // The empty-state text uses the translated string when it is non-empty, otherwise the
        // built-in default. Realm is closed in finally because each getDefaultInstance call holds
        // a reference that must be released on the same thread.
        Realm realm = Realm.getDefaultInstance();
        boolean hasData;
        try {
            hasData = CustomerInfoListRealm.getAllArrayList(realm).size() > 0;
        } finally {
            realm.close();
        }
        // Exactly one of the list and the empty text is visible; for example, zero stored
        // companies hides the list and shows tv_no_data.
        if (hasData) {
            remoteViews.setViewVisibility(R.id.lv_customer_widget, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_no_data, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.lv_customer_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_no_data, View.VISIBLE);
        }

        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches standard widget broadcasts, such as update and enable, to onUpdate and
        // onEnabled before the custom actions below are checked.
        super.onReceive(context, intent);
        this.context = context;

        // Online, all three custom actions are handled; offline, only row taps are, so refresh and
        // list-fetch broadcasts are dropped.
        if(isNetworkAvailable()) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case ".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE":
                        // Without a saved login, a toast asks the user to sign in and no request
                        // is made.
                        if (RealmLogin.getLogin() == null){
                            Toast.makeText(context, "請先登入SkyFamily", Toast.LENGTH_SHORT).show();
                        }else{
                            RealmLogin login = RealmLogin.getLogin();
                            try {
                                // The stored password is decrypted before login; if decryption or
                                // the call throws, the trace is printed and the refresh chain
                                // stops here.
                                Api.login(login.getAccount(), AESCrypt.decrypt(login.getPassword()), null, null, null, this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        break;

                    case ACTION_GET_CUSTOMER_LIST:
                        // The reply arrives in onSuccess as MY_COMPANY_GET.
                        Api.getMySearchCompany(this);
                        break;

                    case ACTION_LIST_ITEM_CLICK:
                        if(intent.getExtras() != null) {
                            // getInt returns 0 when mode is absent, which matches no case, so such
                            // a tap does nothing.
                            int mode = intent.getExtras().getInt("mode");
                            switch (mode) {
                                // Modes 1 and 3 both forward the company id to
                                // HotkeyWidgetProvider as data_from_widget and differ only in the
                                // action they send.
                                case 1:
                                    String id = intent.getExtras().getString("id");
                                    Intent clickIntent = new Intent(context, HotkeyWidgetProvider.class);
                                    clickIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER");
                                    clickIntent.putExtra("data_from_widget", id);
                                    context.sendBroadcast(clickIntent);
                                    break;

                                case 2:
                                    String tel = intent.getExtras().getString("tel");
                                    // A missing or empty number skips dialing; the service
                                    // attaches mode 2 only when a number exists.
                                    if (tel != null && tel.length() > 0)
                                        call(context, tel);
                                    break;

                                case 3:
                                    String contactId = intent.getExtras().getString("id");
                                    Intent contactIntent = new Intent(context, HotkeyWidgetProvider.class);
                                    contactIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER_CONTACT");
                                    contactIntent.putExtra("data_from_widget", contactId);
                                    context.sendBroadcast(contactIntent);
                                    break;

                                case 4:
                                    String address = intent.getExtras().getString("address");
                                    // Navigation is started only for a non-empty address.
                                    if (address != null && address.length() > 0)
                                        GoogleMapNavigator.navigationByAddress(context, address);
                                    break;
                            }
                        }
                        break;
                }
            }
        } else{//沒網路
            // Row taps still work without a network, with the same four modes as the online
            // branch.
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case ACTION_LIST_ITEM_CLICK:
                        if(intent.getExtras() != null) {
                            int mode = intent.getExtras().getInt("mode");
                            switch (mode) {
                                case 1:
                                    String id = intent.getExtras().getString("id");
                                    Intent clickIntent = new Intent(context, HotkeyWidgetProvider.class);
                                    clickIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER");
                                    clickIntent.putExtra("data_from_widget", id);
                                    context.sendBroadcast(clickIntent);
                                    break;

                                case 2:
                                    String tel = intent.getExtras().getString("tel");
                                    if (tel != null && tel.length() > 0)
                                        call(context, tel);
                                    break;

                                case 3:
                                    String contactId = intent.getExtras().getString("id");
                                    Intent contactIntent = new Intent(context, HotkeyWidgetProvider.class);
                                    contactIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER_CONTACT");
                                    contactIntent.putExtra("data_from_widget", contactId);
                                    context.sendBroadcast(contactIntent);
                                    break;

                                case 4:
                                    String address = intent.getExtras().getString("address");
                                    if (address != null && address.length() > 0)
                                        GoogleMapNavigator.navigationByAddress(context, address);
                                    break;
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDisabled(Context context) {

    }

    /**
     * Reads the context field, so it works only after onReceive has stored it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private static boolean call(Context context, String tel) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // NEW_TASK is needed to start an activity from a receiver's context.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
            return true;
        }catch (ActivityNotFoundException ex){
            // When no app can handle the dial intent, false is returned instead of the exception
            // propagating.
            return false;
        }
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        // Ids of every placed instance of this widget, used for the list data-changed
        // notification.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, CustomerInfoWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        switch (request){
            case LOGIN:
                // Login success sends ACTION_GET_CUSTOMER_LIST back to this receiver, so the
                // company request passes through onReceive and its network check.
                Intent intent = new Intent(context, CustomerInfoWidget.class);
                intent.setAction(ACTION_GET_CUSTOMER_LIST);
                context.sendBroadcast(intent);
                break;

            case MY_COMPANY_GET:
                Realm companyRealm = Realm.getDefaultInstance();
                try {
                    // The response is stored before the views are rebuilt, so getRemoteView counts
                    // the new rows and the factory's next onDataSetChanged reads them.
                    CustomerInfoListRealm.update(companyRealm, response, true);
                } finally {
                    companyRealm.close();
                }

                appWidgetManager.updateAppWidget(componentName, getRemoteView(context));
                // This makes each instance's list factory run onDataSetChanged and query Realm
                // again.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_customer_widget);

                break;

            case TRANSLATIONS_GET:
                // The response is parsed as a JSON array of Translation objects and then written
                // to Realm.
                List<Translation> list = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Translation>>(){}.getType());
                Realm translationRealm = Realm.getDefaultInstance();
                try {
                    SkyRealmUtils.update(translationRealm, list, Translation.class, true);
                } finally {
                    translationRealm.close();
                }
                break;
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
    }


}
