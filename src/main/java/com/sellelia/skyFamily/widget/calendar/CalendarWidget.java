/*
 * Draws a home-screen calendar widget with the current month as a grid of day cells, a marker
 * under days that have events, and a list of today's events that CalendarService fills from events
 * cached in Realm. Taps and system broadcasts arrive in onReceive, which logs in again and then
 * does one of three things: fetches events for a date range, forwards an event tap to
 * HotkeyWidgetProvider, or records a check-in with a location from GpsObject. API replies come
 * back to the same object through onSuccess and onFail, which write to Realm and then redraw every
 * instance or partially update it. Those callbacks read the context field set in onReceive, and
 * gpsObject lets a later cancel broadcast stop a pending location request. onEnabled schedules a
 * 15-minute WorkManager job and a daily midnight alarm, and onDisabled removes both.
 */
package com.sellelia.skyFamily.widget.calendar;

import android.app.AlarmManager;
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
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.InviteUser;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.AESCrypt;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Passes itself as the listener to every Api call, so each reply lands in onSuccess or onFail on
 * the receiver object that made the request.
 */
public class CalendarWidget extends AppWidgetProvider implements Api.OnApiRequestListener {

    private static final String TAG = CalendarWidget.class.getSimpleName();
    /**
     * These action strings are matched literally in onReceive; ACTION_UPDATE_DAY is the action the
     * daily alarm from onEnabled fires.
     */
    public static final String ACTION_CLICK = ".widget.CalendarWidget.ACTION_CLICK";
    public static final String ACTION_UPDATE_DAY = ".widget.CalendarWidget.ACTION_UPDATE_DAY";
    public static final String ACTION_CANCEL = ".widget.CalendarWidget.ACTION_CANCEL";
    /**
     * Extra key put on broadcasts to HotkeyWidgetProvider; it carries either a fixed marker for
     * the add button or the id of a tapped event.
     */
    public static final String WIDGET_EXTRA_DATA = "data_from_widget";

    /**
     * Set when a check-in starts locating; ACTION_CANCEL calls cancel on it only when it is
     * non-null.
     */
    private GpsObject gpsObject;
    /**
     * Builds the complete widget view for one instance: buttons, list adapter, month grid, event
     * markers and the no-data label. Callers push it with updateAppWidget, so it replaces
     * everything shown.
     */
    private RemoteViews getRemoteView(Context context, int appWidgetId){
        Log.d(TAG, "getRemoteView");
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_calendar);
        if(RealmLogin.getLogin() != null){
            // A calendar permission below 3 removes the calendar tap and hides the add button; at
            // 3 or above both send the same action to HotkeyWidgetProvider, and only the add
            // button adds the extra.
            if(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CALENDAR) < 3){
                rv.setOnClickPendingIntent(R.id.iv_calendar, null);
                rv.setViewVisibility(R.id.iv_calendar_add, View.GONE);
            }else {
                Intent broadcast = new Intent(context, HotkeyWidgetProvider.class);
                broadcast.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR");
                PendingIntent calendarPendingIntent = PendingIntent.getBroadcast(context, 0, broadcast, 0);
                rv.setOnClickPendingIntent(R.id.iv_calendar, calendarPendingIntent);

                Intent addBroadcast = new Intent(context, HotkeyWidgetProvider.class);
                addBroadcast.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR");
                addBroadcast.putExtra(WIDGET_EXTRA_DATA, "calledCreateByWidget");
                // Request codes 0 and 1 keep the two PendingIntents apart, since intents that
                // differ only in extras would resolve to the same PendingIntent;
                // FLAG_UPDATE_CURRENT keeps the extra current.
                PendingIntent addPendingIntent = PendingIntent.getBroadcast(context, 1, addBroadcast, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.iv_calendar_add, addPendingIntent);
                rv.setViewVisibility(R.id.iv_calendar_add, View.VISIBLE);
            }
        }

        // Set up the intent that starts the CalendarService, which will provide the views for this collection
        Intent intent = new Intent(context, CalendarService.class);
        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Using the intent's own URI form as its data makes the intent for each widget ID distinct
        // under Intent.filterEquals, so the system binds a separate list adapter for each instance
        // instead of reusing one.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        rv.setRemoteAdapter(R.id.list_calendar_event, intent);

        Intent clickIntent = new Intent(context, CalendarWidget.class);
        clickIntent.setAction(ACTION_CLICK);
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Same data trick as above, so each widget ID gets its own click PendingIntent even though
        // every one uses request code 0.
        clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
        PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Fill-in intents from list rows merge into this template and produce ACTION_CLICK
        // broadcasts, from which onReceive reads the "mode" and "id" extras.
        rv.setPendingIntentTemplate(R.id.list_calendar_event, clickPendingIntent);

        // This broadcast has data but no action, so onReceive only runs its shared login step and
        // matches no case.
        rv.setOnClickPendingIntent(R.id.calendar, getIntent(context, 1));
        Intent cancelIntent = new Intent(context, CalendarWidget.class);
        cancelIntent.setAction(ACTION_CANCEL);
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 0, cancelIntent, 0);
        rv.setOnClickPendingIntent(R.id.btn_dialog_progress_cancel, cancelPendingIntent);

        Realm realm = Realm.getDefaultInstance();
        // Rows 4 and 5 start hidden and are shown again at the end only if the month's days reach
        // them; the IDs are looked up by name at run time.
        rv.setViewVisibility(context.getResources().getIdentifier("ll_row4", "id", context.getPackageName()), View.GONE);
        rv.setViewVisibility(context.getResources().getIdentifier("ll_row5", "id", context.getPackageName()), View.GONE);

        String date = dateMethod.getDate();
        // The date is split at its last hyphen, so getDate must return year-month-day with the day
        // last. skipNum is the number of empty cells before day 1, and isNum caps how many cells
        // get a day number.
        int skipNum = dateMethod.getDayOfWeek(date.substring(0, date.lastIndexOf("-")) + "-01");
        int isNum = dateMethod.getMonthCount(date);
        int row = 0;
        int dayCnt = 0;

        String dateMonth = date.substring(0, date.lastIndexOf("-"));
        // Loads the month's events stored for the logged-in user's id, or for an empty id when
        // nobody is logged in.
        RealmList<CalendarData> obj = CalendarData.getDataByCreateId(realm, dateMonth, RealmLogin.getLogin() != null ? RealmLogin.getLogin().getUser_id() + "" : "");

        // Uses the translated text when it is non-empty and otherwise falls back to a built-in
        // string.
        rv.setTextViewText(R.id.tv_no_data, Translation.getUITranslation(Translation.Key.No_Schedule_Today977).length() > 0 ? Translation.getUITranslation(Translation.Key.No_Schedule_Today977) : "今日無行程!");

        String dateTime = dateMethod.getDate();
        List<CalendarData> newCalendarData = new ArrayList<>();
        // Collects the events that cover today. Only the size of the list is used, to choose
        // between showing the event list and the no-data label; CalendarService supplies the rows
        // themselves.
        for (int i = 0; i < obj.size(); i++){
            if(obj != null){
                String From_Date = obj.get(i).getFrom_date();
                String To_Date = obj.get(i).getTo_date();
                // The end date is cut at the position of the space in the start date
                To_Date = To_Date.substring(0, From_Date.indexOf(" "));
                // Stored from and to values are "date time" joined by a space, so only the date
                // part before the space is compared.
                From_Date = From_Date.substring(0, From_Date.indexOf(" "));
                // A single-day event matches when its date is today; a multi-day event matches
                // when today is among the dates getDateRange returns. An event is added once for
                // each matching entry in that range.
                if(From_Date.equals(To_Date)){
                    if(From_Date.equals(dateTime))
                        newCalendarData.add(obj.get(i));
                }else {
                    List<String> resList = dateMethod.getDateRange(From_Date, To_Date);
                    for (int j = 0; j <resList.size() ; j++) {
                        if(dateTime.equals(resList.get(j) + ""))
                        {
                            newCalendarData.add(obj.get(i));
                        }
                    }
                }
            }
        }
        // Toggles the list and the label as a pair, so exactly one of them is visible.
        if(newCalendarData.size() > 0){
            rv.setViewVisibility(R.id.list_calendar_event, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_no_data, View.GONE);
        }else {
            rv.setViewVisibility(R.id.list_calendar_event, View.GONE);
            rv.setViewVisibility(R.id.tv_no_data, View.VISIBLE);
        }

        // Walks a 6×7 grid whose cell index is i*7+j. A cell is filled when its index equals
        // skipNum+dayCnt, so after skipNum empty cells the days follow in order until isNum are
        // placed. Example: with skipNum 3 and isNum 31, day 1 lands in cell 3 and day 31 in cell
        // 33 (row 4, column 5).
        for (int i = 0; i < 6; i++){
            for (int j = 0; j < 7; j++){
                if((i*7)+j == skipNum + dayCnt & dayCnt < isNum ){
                    // View IDs are built from the row and column digits, so tv_cell_top23 is row
                    // 2, column 3.
                    int cell_top = context.getResources().getIdentifier("tv_cell_top" + (i) + (j), "id", context.getPackageName());
                    dayCnt++;
                    rv.setTextViewText(cell_top, dayCnt + "");
                    int ll_cell = 0;

                    ll_cell = context.getResources().getIdentifier("ll_cell" + (i) + (j), "id", context.getPackageName());
                    // dateString is later compared with date, so add0 must produce the same format
                    // as dateMethod.getDate().
                    String dateString = dateMethod.add0(dateMonth + "-" + dayCnt);
                    int idLayout;

                    int idLayoutTopToday = context.getResources().getIdentifier("tv_cell_top_today" + (i) + (j), "id", context.getPackageName());
                    int idLayoutTopOther = context.getResources().getIdentifier("tv_cell_top" + (i) + (j), "id", context.getPackageName());
                    rv.setViewVisibility(idLayoutTopToday, View.GONE); //先隱藏今日日期標示
                    rv.setViewVisibility(idLayoutTopOther, View.VISIBLE); //顯示一般日期

                    // Today's cell swaps its plain number view for the today-styled view. Every
                    // other cell keeps the plain view set just above, which overwrites any state
                    // left from an earlier build.
                    if (dateString.equals(date)){
                        idLayout = context.getResources().getIdentifier("tv_cell_top_today" + (i) + (j), "id", context.getPackageName());
                        rv.setTextViewText(idLayout, dayCnt + "");
                        rv.setViewVisibility(idLayout, View.VISIBLE);
                        rv.setViewVisibility(cell_top, View.GONE);
                    }
                    idLayout = context.getResources().getIdentifier("tv_cell_down" + (i) + (j), "id", context.getPackageName());
                    // The event marker starts INVISIBLE so it still takes up space, and becomes
                    // VISIBLE when any event covers this day.
                    rv.setViewVisibility(idLayout, View.INVISIBLE);
                    if (obj != null & obj.size() > 0) {
                        String eventFlag = "";
                        for (int k = 0; k < obj.size(); k++) {
                            CalendarData calendarData = obj.get(k);
                            String From_Date = calendarData.getFrom_date();
                            String From_Time = From_Date.substring(From_Date.indexOf(" ") + 1);
                            From_Date = From_Date.substring(0, From_Date.indexOf(" "));
                            String To_Date = calendarData.getTo_date();
                            To_Date = To_Date.substring(0, To_Date.indexOf(" "));
                            // The cell is marked when contrastDate gives 1 or 0 against the
                            // event's start date and 2 or 0 against its end date. The first event
                            // that matches ends the scan.
                            if ((dateMethod.contrastDate(dateString, From_Date) == 1 || dateMethod.contrastDate(dateString, From_Date) == 0) &
                                (dateMethod.contrastDate(dateString, To_Date) == 2 || dateMethod.contrastDate(dateString, To_Date) == 0)) {
                                eventFlag = "1";
                                break;
                            }
                        }
                        //cell跟事件比对有行程标识，有行程
                        if (eventFlag.length() > 0) {
                            idLayout = context.getResources().getIdentifier("tv_cell_down" + (i) + (j), "id", context.getPackageName());
                            rv.setViewVisibility(idLayout, View.VISIBLE);
                        }
                    }
                    // Only filled cells set row, so after the loop it holds the last row that got
                    // a day; in the example above that is 4.
                    row = i;
                }
            }
        }

        // A value of 5 passes both checks and shows both extra rows; a value of 4 shows only
        // ll_row4.
        if (row == 5) rv.setViewVisibility(context.getResources().getIdentifier("ll_row5", "id", context.getPackageName()), View.VISIBLE);
        if (row >= 4) rv.setViewVisibility(context.getResources().getIdentifier("ll_row4", "id", context.getPackageName()), View.VISIBLE);
        // Closed only after the last read of obj, because objects from a Realm instance can't be
        // read once it is closed.
        realm.close();
        return rv;
    }

    /**
     * Set in onReceive and read later by isNetworkAvailable, onSuccess and onFail, which get no
     * Context of their own.
     */
    private Context context;
    //更新應用小部件
    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews rv = getRemoteView(context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate");
        // 循據小部件ID更新小部件UI
        for (int appWidgetId : appWidgetIds ) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled");
        // Translations are requested only when none are cached; the reply is stored in onSuccess
        // under TRANSLATIONS_GET.
        if (Translation.getAllTranslations() == null) Api.getAllTranslations(this);

        // 設置每 15 分鐘更新小部件資訊
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // 15 minutes is WorkManager's minimum periodic interval. The job runs only while
        // connected, and its TAG lets onDisabled cancel it.
        PeriodicWorkRequest myWorkRequest = new PeriodicWorkRequest.Builder(CalendarUpdateWorker.class, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(TAG)
                .build();

        WorkManager.getInstance(context).enqueue(myWorkRequest);


        // Alarm Manager for 日行事曆.
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar updateTime = Calendar.getInstance();
        long currentMillis = System.currentTimeMillis();
        updateTime.setTimeInMillis(currentMillis);
        // setTimeZone keeps the current instant, so the fields set below give midnight at the
        // start of today in GMT+8.
        updateTime.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        updateTime.set(Calendar.HOUR_OF_DAY, 0);
        updateTime.set(Calendar.MINUTE, 0);
        updateTime.set(Calendar.SECOND, 0);
        updateTime.set(Calendar.MILLISECOND, 0);

        // That midnight is already past except at exactly 00:00, so the first alarm falls on the
        // next midnight. Example: at 15:30 GMT+8 the time becomes 00:00 today, which is earlier
        // than now, so one day is added.
        if (currentMillis > updateTime.getTimeInMillis()) {
            updateTime.add(Calendar.DATE, 1);
        }

        Intent updateDate = new Intent();
        updateDate.setAction(ACTION_UPDATE_DAY);
        // Request code 1002 and this action identify the alarm; onDisabled builds an equal
        // PendingIntent to cancel it. Because the repeat is inexact, the system may shift when it
        // is delivered.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1002, updateDate, 0);
        manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, updateTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled");
        // Removes the periodic job by the same tag it was enqueued under in onEnabled.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG);

        Intent updateDate = new Intent();
        updateDate.setAction(ACTION_UPDATE_DAY);
        // Must match onEnabled's action, request code and flags, or cancel would not find the
        // alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1002, updateDate, 0);

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(pendingIntent);
    }


    // 處理廣播動作
    @Override
    public void onReceive(final Context context, Intent intent) {
        // super.onReceive sends the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled before the custom actions below are handled.
        super.onReceive(context, intent);
        // Must be set before isNetworkAvailable, which reads this field.
        this.context = context;
        Log.d(TAG, "Action=" + intent.getAction());
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        final ComponentName componentName = new ComponentName(context, CalendarWidget.class);
        // When offline every action here is skipped; only the day refresh below still runs.
        if (isNetworkAvailable()) {
            // With no login, the return also skips the day refresh below.
            if (RealmLogin.getLogin() == null) {
                Toast.makeText(context, "請先登入SkyFamily", Toast.LENGTH_SHORT).show();
                return;
            }
            RealmLogin realmLogin = RealmLogin.getLogin();
            try {
                // The stored password is decrypted before login; any exception is printed and
                // processing continues.
                Api.login(realmLogin.getAccount(), AESCrypt.decrypt(realmLogin.getPassword()), null, null, null, this);
            } catch (Exception e){
                e.printStackTrace();
            }
            try {
                // Waits one second on the receiving thread before the request for the specific
                // action is sent.
                Thread.sleep(1 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (intent.getAction() != null) {
                switch (intent.getAction()){
                    // 更新小部件
                    case ".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE":
                        String date = dateMethod.getDate();
                        date = date.substring(0, date.lastIndexOf("-"));
                        // Both ends of the range are cut back to the first of their month at 00:00
                        // before the search; the reply is handled under
                        // CALENDAR_SEARCH_GET_EVENTS.
                        String fromDate = dateMethod.AddDate(date + "-01", 2, 0);
                        String toDate = dateMethod.AddDate(date + "-01", 2, 1);
                        fromDate = fromDate.substring(0, fromDate.lastIndexOf("-")) + "-01 00:00";
                        toDate = toDate.substring(0, toDate.lastIndexOf("-")) + "-01 00:00";

                        Api.getCalendarSearchEvents(fromDate, toDate, RealmLogin.getLogin().getUser_id() + "", "", this);
                        break;
                    // 點擊小部件事件 ACTION_CLICK
                    case ACTION_CLICK:
                        if (intent.getExtras() != null) {
                            // Mode 4 opens the event through HotkeyWidgetProvider; any other value
                            // starts a check-in. A missing mode reads as 0, which reaches
                            // saveCalendarData and matches none of its cases.
                            final int mode = intent.getExtras().getInt("mode");    // get the intent extra value
                            final String id = intent.getExtras().getString("id");
                            if (mode == 4) {//開啟行事曆widget
                                Intent calendarIntent = new Intent(context, HotkeyWidgetProvider.class);
                                calendarIntent.setAction(".widget.HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR");
                                calendarIntent.putExtra(WIDGET_EXTRA_DATA, id);
                                context.sendBroadcast(calendarIntent);
                            } else {//簽入簽退
                                // Shows the progress overlay on every instance before locating.
                                // RequestFail hides it here; on success the reply to the edit
                                // request hides it.
                                widgetManager.partiallyUpdateAppWidget(widgetManager.getAppWidgetIds(componentName), getLoadingView(context, true));
                                gpsObject = new GpsObject(context, new GpsObject.LocationListener() {
                                    @Override
                                    public void LocationUpdate(String Latitude) {
                                        saveCalendarData(mode, id, Latitude);
                                    }

                                    @Override
                                    public void RequestFail(String error) {
                                        widgetManager.partiallyUpdateAppWidget(widgetManager.getAppWidgetIds(componentName), getLoadingView(context, false));
                                        Toast.makeText(context, Translation.getUITranslation(Translation.Key.Check_In_Failed_1286), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                        break;
                    //取消定位並隱藏讀取畫面
                    case ACTION_CANCEL:
                        if (gpsObject != null) gpsObject.cancel();
                        // Hides the overlay even when no location request was pending.
                        widgetManager.partiallyUpdateAppWidget(widgetManager.getAppWidgetIds(componentName), getLoadingView(context, false));
                        break;
                }
            }
        }

		// The daily alarm fully rebuilds each instance so the today mark and the today list move
		// to the new date.
		if (intent.getAction() != null) {
			if (intent.getAction() != null) {
				if (intent.getAction().equals(ACTION_UPDATE_DAY)) {
					int[] appWidgetIds = widgetManager.getAppWidgetIds(componentName);

					for (int appWidgetId : appWidgetIds) {
						// Each instance gets the view built for its own ID.
						RemoteViews rv = getRemoteView(context, appWidgetId);
						// Instruct the widget manager to update the widget
						widgetManager.updateAppWidget(appWidgetId, rv);
					}
				}
			}
		}

    }

    /**
     * The flag becomes the intent's data, which sets this PendingIntent apart from the others sent
     * to this class; with no action set, onReceive matches no case.
     */
    private static PendingIntent getIntent(Context context, int flag) {
        Intent intent = new Intent(context, CalendarWidget.class);
        intent.setData(Uri.parse("" + flag));
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    /**
     * Builds views that set only the progress overlay's visibility; they go to the widget as a
     * partial update, so the month and the list stay as they are.
     */
    private RemoteViews getLoadingView(Context context, boolean show){
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_calendar);
        rv.setViewVisibility(R.id.cl_progressBar, show ? View.VISIBLE : View.GONE);
        return rv;
    }

    /**
     * Loads the event by id and changes one pair of time and location values chosen by mode: 1
     * sets the go pair, 2 the arrival pair and 3 the leave pair. It copies every other value from
     * the stored event so the edit call sends them back unchanged.
     */
    private void saveCalendarData(int mode, String id, String LatitudeLongitude){
        Realm realm = Realm.getDefaultInstance();
        CalendarData calendarData = CalendarData.getDataById(realm, id);
        String Go_Time_Check_In = "", Go_Time = "", Check_In = "", Arrival_Time = "",
                Leave_Time_Check_In = "", Leave_Time = "";
        switch (mode) {
            case 1:
                Go_Time = dateMethod.getDateTime1("YYYYMMDD", "-");
                Check_In = calendarData.getCheck_in();
                Arrival_Time = calendarData.getArrival_time();
                Leave_Time_Check_In = calendarData.getLeave_time_check_in();
                Leave_Time = calendarData.getLeave_time();
                Go_Time_Check_In = LatitudeLongitude;
                break;
            case 2:
                Go_Time_Check_In = calendarData.getGo_time_check_in();
                Go_Time = calendarData.getGo_time();
                Arrival_Time = dateMethod.getDateTime1("YYYYMMDD", "-");
                Leave_Time_Check_In = calendarData.getLeave_time_check_in();
                Leave_Time = calendarData.getLeave_time();
                Check_In = LatitudeLongitude;
                break;
            case 3:
                Go_Time_Check_In = calendarData.getGo_time_check_in();
                Go_Time = calendarData.getGo_time();
                Check_In = calendarData.getCheck_in();
                Arrival_Time = calendarData.getArrival_time();
                Leave_Time = dateMethod.getDateTime1("YYYYMMDD", "-");
                Leave_Time_Check_In = LatitudeLongitude;
                break;
        }

        RealmList<InviteUser> inviteUserList = calendarData.getInvite_user_list();
        String inviteUserSelected = "";
        // Joins the invite ids with commas and then strips the trailing comma. Example: ids 7 and
        // 9 give "7,9," and then "7,9"; an empty list stays "".
        for (int i = 0; i < inviteUserList.size(); i++) {
            inviteUserSelected += inviteUserList.get(i).getInvite_user_id() + ",";
        }
        if (inviteUserSelected.length() > 0)
            inviteUserSelected = inviteUserSelected.substring(0, inviteUserSelected.length() - 1);

        // Sends the whole event back with the changed check-in values; the reply arrives under
        // CALENDAR_EDIT_EVENT.
        Api.editCalendarEvent(calendarData.getFactory_id(), calendarData.getId(),
                dateMethod.Date2String(calendarData.getDate().getFrom_time()), dateMethod.Date2String(calendarData.getDate().getTo_time()),
                calendarData.getSubject(), "" + calendarData.getWork_nature_id(), "" + calendarData.getDate().getAll_day(),
                calendarData.getCompany_id(), calendarData.getContact_id(), inviteUserSelected, calendarData.getNote(),
                Check_In, Arrival_Time, Go_Time_Check_In, Go_Time, Leave_Time_Check_In, Leave_Time, this);
        // Closed after calendarData has been fully read, for the same Realm reason as in
        // getRemoteView.
        realm.close();
    }


    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String msg) {
        // Relies on the context field from the last onReceive on this object.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, CalendarWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        switch (request){
            case TRANSLATIONS_GET:
                Type listType = new TypeToken<List<Translation>>(){}.getType();
                // msg is parsed as a JSON array of Translation objects and written to Realm.
                List<Translation> translations = SkyGsonUtils.getGson().fromJson(msg, listType);
                Realm translationRealm = Realm.getDefaultInstance();
                SkyRealmUtils.update(translationRealm, translations, Translation.class, true);
                translationRealm.close();
                break;
            case CALENDAR_SEARCH_GET_EVENTS:
                Realm searchRealm = Realm.getDefaultInstance();
                // The Java literal "\\r" is a backslash followed by r, so that two-character
                // sequence in the text becomes a backslash followed by n before storing.
                if (msg.contains("\\r"))
                    CalendarData.update(searchRealm, msg.replace("\\r", "\\n"), true);
                else
                    CalendarData.update(searchRealm, msg, true);
                searchRealm.close();
                // A full rebuild redraws the grid and markers from the newly stored events.
                for (int appWidgetId : appWidgetIds) {
                    RemoteViews rv = getRemoteView(context, appWidgetId);
                    // Instruct the widget manager to update the widget
                    appWidgetManager.updateAppWidget(appWidgetId, rv);
                }
                // After one second the list is marked changed so CalendarService reloads its rows;
                // the timer cancels itself after that single run.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.list_calendar_event);
                        timer.cancel();
                    }
                }, 1000);


                break;
            case CALENDAR_EDIT_EVENT:
                Realm editRealm = Realm.getDefaultInstance();
                CalendarData.update(editRealm, msg, false);
                editRealm.close();
                // Reloads the list with the edited event and hides the progress overlay shown when
                // the check-in began.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.list_calendar_event);
                appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, getLoadingView(context, false));
                break;
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {
        // Only edit failures are handled: the overlay shown for the check-in is hidden and a
        // failure toast appears.
        if (request == Api.REQUEST.CALENDAR_EDIT_EVENT) {
            // show toast.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, CalendarWidget.class)), getLoadingView(context, false));
            Toast.makeText(context, Translation.getUITranslation(Translation.Key.Check_In_Failed_1286), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports true only when there is an active network and it is connected; it reads the context
     * field.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
