/*
 * Keeps a foreground service running that listens for the screen turning on and off. It refreshes
 * the calendar, repair and work home-screen widgets once the screen has been off for at least 15
 * minutes. onCreate registers a nested receiver and, on Android 8.0 and later, posts a
 * notification to run in the foreground; onDestroy unregisters the receiver. The receiver keeps
 * its state only in the SharedPreferences entry "time". Screen off stores the current time if none
 * is stored, and screen on compares against it, updates the widgets and resets the entry to the
 * string "null".
 */
package com.sellelia.skyFamily.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.calendar.CalendarWidget;
import com.sellelia.skyFamily.widget.repair.RepairWidgetProvider;
import com.sellelia.skyFamily.widget.work.WorkWidget;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ScreenService extends Service {
    private static final String TAG = ScreenService.class.getSimpleName();

    private final int SERVICE_ID = 2;
    private ScreenReciver screenReciver;

    @Override
    public void onCreate() {
        super.onCreate();


        screenReciver = new ScreenReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off broadcasts reach only receivers registered at runtime, which is why
        // the receiver is registered here rather than declared statically.
        registerReceiver(screenReciver, intentFilter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                NotificationChannel channel = new NotificationChannel("CHANNEL_2", "Channel_2", NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
                Notification notification = new NotificationCompat.Builder(this, "CHANNEL_2")
                        .setContentTitle("SkyFamily")
                        .setContentText("Widget Service")
                        .setSmallIcon(R.drawable.button_style_white_radius200)
                        .setAutoCancel(true).build();

                startForeground(SERVICE_ID, notification);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenReciver != null) {
            unregisterReceiver(screenReciver);
            screenReciver = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_REDELIVER_INTENT;
    }

    static class ScreenReciver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            final SharedPreferences pref = context.getSharedPreferences(context.getString(R.string.CalendaerWidgetDate), MODE_PRIVATE);
            if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.d("ScreenService", "打開螢幕");

                // The check runs 5 seconds later on the Timer's own thread, not the main thread. A
                // new Timer is made for each screen-on and cancels itself after its single run, so
                // its thread ends.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The string "null" means no screen-off time is stored. Parsing it throws
                        // ParseException, which is caught and logged, so no widget update happens
                        // in that case.
                        String pre_time = pref.getString("time", "null");
                        String now = dateMethod.getDateTime();
                        // Both strings are parsed with minute precision, so the difference is
                        // always whole minutes and any seconds are not compared.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        try {
                            Date pre_date = format.parse(pre_time);
                            Date now_date = format.parse(now);
                            long difference = now_date.getTime() - pre_date.getTime();

                            Log.d(TAG, "兩次開關間隔ms=" + difference);

                            // 15 minutes is 900000 ms. Example: screen off at 10:00 and on at
                            // 10:10 gives 600000, so nothing updates and 10:00 stays stored. A
                            // screen-off at 10:12 does not overwrite it, because only "null" is
                            // replaced. Screen on at 10:20 then gives 1200000, which triggers the
                            // update.
                            if (difference >= 15 * 60 * 1000) {
                                updateWidgets(context, CalendarWidget.class);
                                updateWidgets(context, RepairWidgetProvider.class);
                                updateWidgets(context,WorkWidget.class);

                                // Resetting to "null" lets the next screen-off record a fresh
                                // start time.
                                pref.edit().putString("time", "null").apply();

                                Log.d(TAG, "更新並寫入SF");
                            }
                        } catch (ParseException e) {
                            Log.d(TAG, "錯誤=" + e);
                            e.printStackTrace();
                        }
                        timer.cancel();
                    }
                }, 5000);
            } else if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                if (pref.getString("time", "null").equals("null")) {
                    Log.d(TAG, "寫入SF");
                    pref.edit().putString("time", dateMethod.getDateTime()).apply();
                }
            }
        }

        private void updateWidgets(Context context, Class widgetClass) {
            Intent updateIntent = new Intent(context.getApplicationContext(), widgetClass);
            updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Finds every placed instance of this provider; if none are placed, the array is empty
            // and the broadcast is still sent.
            int appWidgetIds[] = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            context.sendBroadcast(updateIntent);
        }
    }
}
