/*
 * Drives the work-log home-screen widget: it builds the widget's views, schedules a
 * network-constrained periodic WorkUpdateWorker while an instance exists, and handles refresh
 * broadcasts. A refresh is a chain of callbacks that share the context stored on receive. The
 * update action logs in with the saved account, and a successful login broadcasts
 * ACTION_GET_WORKLOG_LIST back to this provider. That action searches cloud work logs, and the
 * result is written to Realm before the views are rebuilt and the list adapter is told to reload.
 * The list rows themselves come from WorkWidgetService, which reads the same Realm data.
 */
package com.sellelia.skyFamily.widget.work;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.AESCrypt;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkWidget extends AppWidgetProvider implements Api.OnApiRequestListener {
    private static final String TAG = WorkWidget.class.getSimpleName();
    private static final String ACTION_GET_WORKLOG_LIST = ".widget.WorkWidget.ACTION_GET_WORKLOG_LIST";
    /**
     * Set in onReceive and read later by isNetworkAvailable and by the asynchronous Api callbacks,
     * so those must run after a broadcast has arrived on this instance.
     */
    private Context context;

    /**
     * Rebuilds the full widget layout on every call; onUpdate and a successful work-log search
     * both push its result to the widget.
     */
    private RemoteViews getRemoteView(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_work);
        Intent intentHotkey = new Intent(context, HotkeyWidgetProvider.class);
        intentHotkey.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_WORKLOG");
        // Request code 0 with flags 0 means an existing matching PendingIntent is reused as is. It
        // does not clash with the list template at the same request code, because that intent
        // carries a data URI and this one does not.
        PendingIntent pendingHotkeyIntent = PendingIntent.getBroadcast(context, 0, intentHotkey, 0);
        remoteViews.setOnClickPendingIntent(R.id.iv_work_hotkey, pendingHotkeyIntent);
        Intent intentAdd = new Intent(context, HotkeyWidgetProvider.class);
        intentAdd.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_WORKLOG");
        intentAdd.putExtra("data_from_widget", context.getString(R.string.calledCreateByWidget));
        // A distinct request code keeps this intent separate from the hotkey one, since both have
        // the same action and target. FLAG_UPDATE_CURRENT then refreshes the extra on each
        // rebuild.
        PendingIntent pendingAddIntent = PendingIntent.getBroadcast(context, 1, intentAdd, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_work_add, pendingAddIntent);

        // With no stored login, the visibility of both buttons is left at the layout's default.
        if (RealmLogin.getLogin() != null) {
            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WORKLOG) < 3) {
                remoteViews.setViewVisibility(R.id.iv_work_add, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_work_hotkey, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.iv_work_add, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_work_hotkey, View.VISIBLE);
            }
        }
        Intent intent = new Intent(context, WorkWidgetService.class);
        // Intent comparison ignores extras but includes data. Storing the intent's own URI as its
        // data makes any difference in its contents count when the adapter intent is matched.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.lv_work_widget, intent);

        Intent intentClick = new Intent(context, HotkeyWidgetProvider.class);
        intentClick.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_WORKLOG");
        intentClick.setData(Uri.parse(intentClick.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentClick, PendingIntent.FLAG_UPDATE_CURRENT);
        // Rows only add a fill-in intent, carrying the work id, to this template. That is how a
        // tapped row reaches HotkeyWidgetProvider with its data.
        remoteViews.setPendingIntentTemplate(R.id.lv_work_widget, pendingIntent);
        // Uses the translated text when it is non-empty, and otherwise a hard-coded fallback
        // string.
        remoteViews.setTextViewText(R.id.tv_no_data, Translation.getUITranslation(Translation.Key.No_data_exists_982).length() > 0 ? Translation.getUITranslation(Translation.Key.No_data_exists_982) : "目前還沒有資料!");
        // The Realm instance is opened only to count stored work logs and is closed at once. The
        // count decides whether the list or the empty-state text is shown.
        Realm realm = Realm.getDefaultInstance();
        boolean hasWorkLogs = WorkLog.getAllArrayList(realm).size() > 0;
        realm.close();
        if (hasWorkLogs) {
            remoteViews.setViewVisibility(R.id.lv_work_widget, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_no_data, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.lv_work_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_no_data, View.VISIBLE);
        }
        return remoteViews;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Every id gets the same views, since getRemoteView does not depend on which instance is
        // being updated.
        appWidgetManager.updateAppWidget(appWidgetIds, getRemoteView(context));
    }

    @Override
    public void onEnabled(Context context) {
        // Translations are fetched only when none are loaded. The reply is stored in the
        // TRANSLATIONS_GET branch of onSuccess.
        if (Translation.getAllTranslations() == null) {
            Api.getAllTranslations(this);
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Fifteen minutes is the shortest interval WorkManager allows for periodic work. The tag
        // lets onDisabled cancel this request.
        PeriodicWorkRequest updateWork =
                new PeriodicWorkRequest.Builder(WorkUpdateWorker.class, 15, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .addTag(TAG)
                        .build();

        WorkManager.getInstance(context).enqueue(updateWork);
    }

    @Override
    public void onDisabled(Context context) {
        // Runs when the last instance is removed and cancels every request carrying TAG.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Must be set before isNetworkAvailable, which reads this field to reach the system
        // service.
        this.context = context;
        Log.d(TAG, "Action=" + intent.getAction());
        // Without an active connection, every action is dropped, including the one this provider
        // sends to itself after login.
        if (isNetworkAvailable()) {
            if (intent.getAction() != null)
                switch (intent.getAction()) {
                    case ".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE": {
                        if (RealmLogin.getLogin() != null) {
                            RealmLogin login = RealmLogin.getLogin();
                            try {
                                // The stored password is decrypted before login. Any failure in
                                // decryption or in starting the request is only printed, and the
                                // refresh stops there.
                                Api.login(login.getAccount(), AESCrypt.decrypt(login.getPassword()), null, null, null, this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, "請先登入SkyFamily", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case ACTION_GET_WORKLOG_LIST: {
                        String today = dateMethod.getDate();
                        // Passes today and the negated default search-days setting to
                        // dateMethod.AddDate to get startDay, so the search window ends today.
                        String startDay = dateMethod.AddDate(today, 1, RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days() * -1);
                        // The reply arrives in onSuccess as WORK_LOG_CLOUD_SEARCH_GET.
                        Api.getSearchCloudWorkLog(startDay, today, "", "", "", 1, 500, this);
                        break;
                    }
                }
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST requestCode, String apiName, String response) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, WorkWidget.class);
        // The ids are looked up for every reply, but only the work-log branch uses them.
        int ids[] = appWidgetManager.getAppWidgetIds(componentName);
        switch (requestCode) {
            case LOGIN: {
                // Login success is chained by broadcast instead of a direct call. The fetch
                // therefore goes through onReceive again, network check included.
                Intent intent = new Intent(context, WorkWidget.class);
                intent.setAction(ACTION_GET_WORKLOG_LIST);
                context.sendBroadcast(intent);
                break;
            }
            case WORK_LOG_CLOUD_SEARCH_GET: {
                Realm realm = Realm.getDefaultInstance();
                // Realm is written first, so the rebuilt views see the new count for the empty
                // state. The notify call then makes the list factory reload its rows.
                WorkLog.update(realm, response);
                realm.close();
                appWidgetManager.updateAppWidget(componentName, getRemoteView(context));
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.lv_work_widget);
                break;
            }
            case TRANSLATIONS_GET: {
                // The reply is parsed as a JSON list of Translation and saved through
                // SkyRealmUtils.update. This is the last case, so no break is needed.
                List<Translation> translations = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Translation>>() {
                }.getType());
                Realm realm = Realm.getDefaultInstance();
                SkyRealmUtils.update(realm, translations, Translation.class, true);
                realm.close();
            }
        }
    }

    /**
     * Failures do nothing, so the widget keeps whatever it showed before.
     */
    @Override
    public void onFail(Object tag, Api.REQUEST requestCode, String apiName, Api.Error error) {
    }
}
