/*
 * Home screen widget that lists the latest repair records. getRemoteView builds the layout: hotkey
 * and add buttons routed to HotkeyWidgetProvider, a list backed by RepairWidgetService, an item
 * click template pointing back here, and an empty-state text chosen by whether Realm holds any
 * RepairWidgetData. onEnabled schedules periodic RepairUpdateWorker runs; their broadcasts reach
 * onReceive, which calls Api.getRepairList, and onSuccess stores up to 10 records in Realm and
 * redraws the widget. A login or session error triggers a login, and a successful login broadcasts
 * the fetch action again. The context field set in onReceive is what the Api callbacks and
 * isNetworkAvailable read.
 */
package com.sellelia.skyFamily.widget.repair;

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
import com.sellelia.skyFamily.realm.model.RepairWidgetData;
import com.sellelia.skyFamily.skyUtils.AESCrypt;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RepairWidgetProvider extends AppWidgetProvider implements Api.OnApiRequestListener{
    private final String TAG = RepairWidgetProvider.class.getSimpleName();
    /**
     * Set on each onReceive; isNetworkAvailable, onSuccess and onFail read it, so onReceive must
     * run on this instance before they do.
     */
    private Context context;
    /**
     * Used both as the action of the list's click template and as the action onReceive matches for
     * item clicks.
     */
    public final static String ACTION_REPAIR_LIST_CLICK =  ".widget.repair.ACTION_REPAIR_LIST_CLICK";
    /**
     * Broadcast to this provider after a successful login so that a repair list fetch starts
     * again.
     */
    private final String ACTION_GET_REPAIR_LIST_DATA = ".widget.repair.ACTION_GET_REPAIR_LIST_DATA";

    /**
     * Builds a fresh layout on each call from the current login permission and the stored Realm
     * data, so callers can push it at any time to bring the widget in line with that state.
     */
    private RemoteViews getRemoteView(Context context){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_repair_layout);

        // 綁定hotkey的action
        Intent intent_skyRepair = new Intent(context, HotkeyWidgetProvider.class);
        intent_skyRepair.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_REPAIR");
        // Request codes 0, 1 and 2 keep the three PendingIntents in this method apart; the first
        // two share component and action, and intent matching ignores extras.
        PendingIntent pendingIntent_skyRepair = PendingIntent.getBroadcast(context, 0, intent_skyRepair, 0);
        remoteViews.setOnClickPendingIntent(R.id.iv_repair_hotkey, pendingIntent_skyRepair);

        // 綁定add 報修的按鈕
        Intent intent_Add = new Intent(context, HotkeyWidgetProvider.class);
        intent_Add.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_REPAIR");
        intent_Add.putExtra("data_from_widget", "calledCreateByWidget");
        // FLAG_UPDATE_CURRENT makes the stored PendingIntent carry this extra even if one with
        // code 1 already exists.
        PendingIntent pendingIntent_Add = PendingIntent.getBroadcast(context, 1, intent_Add , PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.iv_repair_add, pendingIntent_Add);

        // 權限設定
        if(RealmLogin.getLogin() != null){
            // The add button is shown only when the repair permission is 4 or more; with no login the
            // layout's default visibility stays.
            if(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_REPAIR) >= 4){
                remoteViews.setViewVisibility(R.id.iv_repair_add, View.VISIBLE);
            }else{
                remoteViews.setViewVisibility(R.id.iv_repair_add, View.GONE);
            }
        }

        // 設定 RemoteViewsService list adapter
        Intent viewService = new Intent(context, RepairWidgetService.class);
        // Putting the intent's own URI into its data makes intent comparison, which looks at data
        // but not extras, tell this service intent apart from others.
        viewService.setData(Uri.parse(viewService.toUri(Intent.URI_INTENT_SCHEME)));
        remoteViews.setRemoteAdapter(R.id.lv_repair_widget, viewService);

        // set the item click template
        Intent itemClick = new Intent(context, RepairWidgetProvider.class);
        // The URI is built before setAction, so it encodes only the target component; the action
        // is added afterwards.
        itemClick.setData(Uri.parse(itemClick.toUri(Intent.URI_INTENT_SCHEME)));
        itemClick.setAction(RepairWidgetProvider.ACTION_REPAIR_LIST_CLICK);
        // Each row's fill-in intent from the factory is merged into this template, adding the
        // repair ID extra.
        PendingIntent pendingIntentTemplate = PendingIntent.getBroadcast(context, 2, itemClick , PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setPendingIntentTemplate(R.id.lv_repair_widget, pendingIntentTemplate);

        //       無報修最新10筆資料顯示
        remoteViews.setTextViewText(R.id.tv_no_data, Translation.getUITranslation(Translation.Key.No_data_exists_982).length() > 0 ? Translation.getUITranslation(Translation.Key.No_data_exists_982) : "目前還沒有資料!");
        //報修最新10筆資料顯示控制
        Realm realm = Realm.getDefaultInstance();
        // A Realm is opened only to count the records and closed before the views are set. With
        // zero records the list is hidden and the no-data text is shown.
        boolean hasData = RepairWidgetData.getAll(realm).size() > 0;
        realm.close();
        if(hasData){
            remoteViews.setViewVisibility(R.id.lv_repair_widget, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv_no_data, View.GONE);
        }else{
            remoteViews.setViewVisibility(R.id.lv_repair_widget, View.GONE);
            remoteViews.setViewVisibility(R.id.tv_no_data, View.VISIBLE);
        }
        return remoteViews;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate: ");
        // Every instance ID passed in gets the same freshly built layout.
        appWidgetManager.updateAppWidget(appWidgetIds,getRemoteView(context));
    }

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled: ");
        super.onEnabled(context);
        //更新所有UI翻譯
        if(Translation.getAllTranslations() == null){
            // Translations are fetched only when none are cached; the reply is stored in onSuccess
            // under TRANSLATIONS_GET.
            Api.getAllTranslations(this);
        }

        //背景更新
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // Runs every 15 minutes, only while a network is connected. The tag is the class's simple
        // name, which onDisabled uses to cancel the job.
        PeriodicWorkRequest periodicWorkRequest =
                new PeriodicWorkRequest.Builder(RepairUpdateWorker.class, 15, TimeUnit.MINUTES)
                        .setConstraints(constraints)
                        .addTag(RepairWidgetProvider.class.getSimpleName())
                        .build();
        WorkManager.getInstance(context).enqueue(periodicWorkRequest);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled: ");
        super.onDisabled(context);
        // Cancels by the same tag onEnabled set, stopping the background refresh once the last
        // widget instance is removed.
        WorkManager.getInstance(context).cancelAllWorkByTag(RepairWidgetProvider.class.getSimpleName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: "+ intent.getAction());
        // Must be stored before isNetworkAvailable runs, because that method reads this field.
        this.context = context;
        // With no active network only the two list fetch actions are dropped here; other
        // broadcasts, including the standard widget actions, still go on.
        String action = intent.getAction();
        if(isNetworkAvailable() || !(ACTION_GET_REPAIR_LIST_DATA.equals(action)
                || ".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE".equals(action))){

            // A broadcast with no action skips every branch below and goes straight to the
            // standard dispatch.
            if(intent.getAction() != null){
                //取得報修列表最新資料
                if(intent.getAction().equals(ACTION_GET_REPAIR_LIST_DATA)){
                    if(RealmLogin.getLogin() != null){
                        String today =  dateMethod.getDate();
                        // The range ends today and starts at an offset from today equal to the
                        // login's default search days, negated. The reply arrives in onSuccess as
                        // REPAIR_SEARCH_GET.
                        Api.getRepairList(dateMethod.AddDate(today, 1, (
                                RealmLogin.getLogin().
                                        getSystem_environment().
                                        getSkyrepair_Search_Default_Days()) * (-1)), today, this);
                    }else{
                        // Without a stored login, nothing is fetched; only a toast is shown.
                        Toast.makeText(context, "請先登入SkyFamily", Toast.LENGTH_SHORT).show();
                    }


                }

                // This starts a new if chain, so an ACTION_GET_REPAIR_LIST_DATA intent matches
                // none of its branches and also reaches super.onReceive in the final else.
                if(intent.getAction().equals(ACTION_REPAIR_LIST_CLICK)){
                    // The repair ID comes from the row's fill-in extra and is forwarded to
                    // HotkeyWidgetProvider under the same key that the add button uses with a
                    // fixed value.
                    String repairId = intent.getStringExtra("data_from_widget");
                    Log.d(TAG, "onReceive repair_id: " + repairId);
                    Intent itemClick = new Intent(context, HotkeyWidgetProvider.class);
                    itemClick.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_REPAIR");
                    itemClick.putExtra("data_from_widget", repairId);
                    context.sendBroadcast(itemClick);

                }else if(intent.getAction().equals(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE")){
                    //背景更新UI
                    if(RealmLogin.getLogin() != null){
                        String today =  dateMethod.getDate();
                        // Same date range and request as the fetch action above; this path is the
                        // one the periodic worker's broadcast takes.
                        Api.getRepairList(dateMethod.AddDate(today, 1, (RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days()) * (-1)), today, this);
                    }else{
                        Toast.makeText(context, "請先登入SkyFamily", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // Standard widget broadcasts go here, and AppWidgetProvider dispatches them to
                    // onUpdate, onEnabled or onDisabled.
                    super.onReceive(context, intent);
                }
            }else{
                super.onReceive(context, intent);
            }
        }

    }


    @Override
    public void onSuccess(Object obj, Api.REQUEST request, String tag, String raw_records) {
        // Results are told apart by request type; any other request type is ignored.
        if(request == Api.REQUEST.REPAIR_SEARCH_GET){
            Gson gson = SkyGsonUtils.getGson();
            Type jsonType = new TypeToken<List<RepairWidgetData>>(){}.getType();
            ArrayList<RepairWidgetData> arrayList = gson.fromJson(raw_records, jsonType);
            ArrayList<RepairWidgetData> newarrayList = new ArrayList<>();
            // Keeps at most the first 10 parsed records: a reply of 25 keeps 10, and a reply of 3
            // keeps all 3.
            for(int i = 0 ; i < Math.min(arrayList.size(),10) ; i++){
                newarrayList.add(arrayList.get(i));
            }

            Realm realm = Realm.getDefaultInstance();
            // The trimmed list is written through RepairWidgetData.update; the list factory and
            // getRemoteView read these records later.
            RepairWidgetData.update(realm, newarrayList);
            realm.close();


            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Notifying the list makes the factory's onDataSetChanged reload from Realm. The
            // layout is then rebuilt so the empty-state visibility matches the new data.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(new ComponentName(context, RepairWidgetProvider.class)), R.id.lv_repair_widget);
            //更新widget UI
            appWidgetManager.updateAppWidget(new ComponentName(context, RepairWidgetProvider.class),getRemoteView(context));

        }else if(request == Api.REQUEST.LOGIN){
            // This broadcast goes back through onReceive, so the network check and the login check
            // run again before the fetch.
            Intent intent = new Intent(context, RepairWidgetProvider.class);
            intent.setAction(ACTION_GET_REPAIR_LIST_DATA);
            context.sendBroadcast(intent);
        }else if(request == Api.REQUEST.TRANSLATIONS_GET){
            //更新語系

            Gson gson = SkyGsonUtils.getGson();
            Type Json = new TypeToken<List<Translation>>(){}.getType();
            List<Translation> arrayList = gson.fromJson(raw_records, Json);
            Realm realm = Realm.getDefaultInstance();
            // Translations are only stored here; the widget is not redrawn, so new text shows on
            // the next layout build.
            SkyRealmUtils.update(realm, arrayList,  Translation.class ,true);
            realm.close();

        }
    }

    @Override
    public void onFail(Object obj, Api.REQUEST request, String tag, Api.Error error) {
        // Only these two errors lead to a login retry, using the stored account and the decrypted
        // password. If no login is stored, getAccount throws inside the try; that exception, like
        // any from decryption or the call, is printed and dropped.
        if(error == Api.Error.NOT_LOGIN || error == Api.Error.SESSION_EXPIRED){
            RealmLogin realmLogin = RealmLogin.getLogin();
            try {
                Api.login(realmLogin.getAccount(), AESCrypt.decrypt(realmLogin.getPassword()), null, null, null, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // 判斷網路狀態
    private boolean isNetworkAvailable() {
        // Returns true only when an active network exists and reports itself connected; otherwise
        // it returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
