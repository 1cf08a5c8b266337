/*
 * Drives a home-screen widget of six shortcut icons plus today's day of month. onUpdate draws each
 * icon as enabled or greyed out from the logged-in user's permission levels, and wires each
 * enabled icon to a broadcast aimed back at this provider. onReceive turns those broadcasts into a
 * launch of LoginActivity. Half a second later it hands the action to whichever of MainActivity or
 * LoginActivity MyActivityManager reports as current. onEnabled schedules a daily alarm, which
 * onReceive converts into a standard update for every instance, and onDisabled cancels that alarm
 * through a matching PendingIntent.
 */
package com.sellelia.skyFamily.widget;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.MyActivityManager;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.Calendar;

public class HotkeyWidgetProvider extends AppWidgetProvider {
    private final String TAG = "HotkeyWidgetProvider";

    /**
     * Extra key under which onReceive stores the triggering action on the intent that opens
     * LoginActivity.
     */
    public static final String WIDGET_EXTRA_NAME = "from_widget";
    /**
     * Extra key for an optional payload string, which onReceive reads from the incoming broadcast
     * and forwards.
     */
    public static final String WIDGET_EXTRA_DATA = "data_from_widget";
    /**
     * Source tag passed to showCustomerInfoFragment for the customer shortcut; the contact case
     * uses its own literal instead.
     */
    public static final String WIDGET = "WIDGET";

    /**
     * Custom actions matched with equals in onReceive. Every intent carrying them names this class
     * explicitly, so delivery does not depend on a package prefix.
     */
    public static final String ACTION_MY_APPWIDGET_UPDATE = ".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE";
    public static final String ACTION_AUTO_UPDATE_WIDGET = ".widget.HotkeyWidgetProvider.ACTION_AUTO_UPDATE_WIDGET";
    public static final String ACTION_WIDGET_CALENDAR = ".widget.HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR";
    public static final String ACTION_WIDGET_WORKLOG = ".widget.HotkeyWidgetProvider.ACTION_WIDGET_WORKLOG";
    public static final String ACTION_WIDGET_REPAIR = ".widget.HotkeyWidgetProvider.ACTION_WIDGET_REPAIR";
    public static final String ACTION_WIDGET_CUSTOMER = ".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER";
    public static final String ACTION_WIDGET_CUSTOMER_CONTACT = ".widget.HotkeyWidgetProvider.ACTION_WIDGET_CUSTOMER_CONTACT";
    public static final String ACTION_WIDGET_SALES= ".widget.HotkeyWidgetProvider.ACTION_WIDGET_SALES";
    public static final String ACTION_WIDGET_PROJECT = ".widget.HotkeyWidgetProvider.ACTION_WIDGET_PROJECT";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.d(TAG, "onUpdate: ");
        // One RemoteViews is built and applied to every id in appWidgetIds, so all placed
        // instances look identical.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_hotkey_layout);

        // Without a login this RemoteViews sets no click intents or icon images, and only the date
        // text below is applied.
        if (RealmLogin.getLogin() != null) {
            Realm realm = Realm.getDefaultInstance();

            // Each shortcut is disabled when the user's permission level for it is too low
            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CALENDAR) < 3) {
                // A null PendingIntent clears the click handler, so a greyed icon does nothing
                // when tapped.
                remoteViews.setOnClickPendingIntent(R.id.iv_calendar, null);
                remoteViews.setImageViewResource(R.id.iv_calendar, R.drawable.ic_sky_a_widget_1_dis);
            } else {
                // getIntent wraps the action in a broadcast to this provider, so a tap arrives in
                // onReceive rather than opening an activity directly.
                remoteViews.setOnClickPendingIntent(R.id.iv_calendar, getIntent(context, ACTION_WIDGET_CALENDAR));
                remoteViews.setImageViewResource(R.id.iv_calendar, R.drawable.ic_sky_a_widget_1);
            }

            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WORKLOG) < 3) {
                remoteViews.setOnClickPendingIntent(R.id.iv_worklog, null);
                remoteViews.setImageViewResource(R.id.iv_worklog, R.drawable.ic_sky_a_widget_2_dis);
            } else {
                remoteViews.setOnClickPendingIntent(R.id.iv_worklog, getIntent(context, ACTION_WIDGET_WORKLOG));
                remoteViews.setImageViewResource(R.id.iv_worklog, R.drawable.ic_sky_a_widget_2);
            }

            // Repair, customers and project need level 2, while calendar, worklog and sales need
            // level 3. For example, a level of 2 enables the repair icon, but the same level
            // leaves calendar on its _dis drawable.
            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_REPAIR) < 2) {
                remoteViews.setOnClickPendingIntent(R.id.iv_repair, null);
                remoteViews.setImageViewResource(R.id.iv_repair, R.drawable.ic_sky_a_widget_3_dis);
            } else {
                remoteViews.setOnClickPendingIntent(R.id.iv_repair, getIntent(context, ACTION_WIDGET_REPAIR));
                remoteViews.setImageViewResource(R.id.iv_repair, R.drawable.ic_sky_a_widget_3);
            }

            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) < 2) {
                remoteViews.setOnClickPendingIntent(R.id.iv_customer, null);
                remoteViews.setImageViewResource(R.id.iv_customer, R.drawable.ic_sky_a_widget_4_dis);
            } else {
                remoteViews.setOnClickPendingIntent(R.id.iv_customer, getIntent(context, ACTION_WIDGET_CUSTOMER));
                remoteViews.setImageViewResource(R.id.iv_customer, R.drawable.ic_sky_a_widget_4);
            }

            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_SALES_CASE) < 3) {
                remoteViews.setOnClickPendingIntent(R.id.iv_sales, null);
                remoteViews.setImageViewResource(R.id.iv_sales, R.drawable.ic_sky_a_widget_5_dis);
            } else {
                remoteViews.setOnClickPendingIntent(R.id.iv_sales, getIntent(context, ACTION_WIDGET_SALES));
                remoteViews.setImageViewResource(R.id.iv_sales, R.drawable.ic_sky_a_widget_5);
            }

            if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) < 2) {
                remoteViews.setOnClickPendingIntent(R.id.iv_project, null);
                remoteViews.setImageViewResource(R.id.iv_project, R.drawable.ic_sky_a_widget_6_dis);
            } else {
                remoteViews.setOnClickPendingIntent(R.id.iv_project, getIntent(context, ACTION_WIDGET_PROJECT));
                remoteViews.setImageViewResource(R.id.iv_project, R.drawable.ic_sky_a_widget_6);
            }
            realm.close();
        }

        // Day of month in the "dd" pattern. This text only changes on an update, which is why
        // onEnabled sets up a daily refresh.
        remoteViews.setTextViewText(R.id.tv_date, SkyDateUtils.dateToString(Calendar.getInstance().getTime(), "dd"));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d(TAG, "onDeleted: ");
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled: ");
        super.onEnabled(context);

        Intent intent = new Intent(context, HotkeyWidgetProvider.class);
        intent.setAction(ACTION_AUTO_UPDATE_WIDGET);
        // Request code 0 and no flags. onDisabled rebuilds an equal intent (same component and
        // action), so the lookup there yields this same PendingIntent to cancel.
        PendingIntent makePendingIntentLoop = PendingIntent.getBroadcast(context, 0, intent, 0);

        //每天更新桌面widget一次
        Calendar calNow = Calendar.getInstance();
        // Targets the next local midnight plus one second. Called at 14:30 on the 10th, this
        // becomes 00:00:01 on the 11th.
        Calendar calSet = (Calendar) calNow.clone();
        calSet.set(Calendar.HOUR_OF_DAY, 0);
        calSet.set(Calendar.MINUTE, 0);
        calSet.set(Calendar.SECOND, 1);
        calSet.set(Calendar.MILLISECOND, 0);
        // Adding the day after zeroing the time keeps the first trigger in the future, even when
        // this runs a few seconds after midnight.
        calSet.add(Calendar.DATE, 1);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm is inexact, so the system may shift each daily trigger, and RTC_WAKEUP wakes
        // the device to deliver it. It arrives in onReceive as ACTION_AUTO_UPDATE_WIDGET.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY, makePendingIntentLoop);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled: ");
        super.onDisabled(context);
        Intent intent = new Intent(context, HotkeyWidgetProvider.class);
        intent.setAction(ACTION_AUTO_UPDATE_WIDGET);
        PendingIntent removePendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The cancel only matches because the intent and request code equal those in onEnabled;
        // changing either side leaves the alarm repeating.
        alarmManager.cancel(removePendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every shortcut first opens the login screen as a launcher main intent.
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.setAction(Intent.ACTION_MAIN);
        loginIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Null, empty and unrecognised actions go to AppWidgetProvider.onReceive, which dispatches
        // the standard update, enable, disable and delete broadcasts to the methods above.
        if (intent.getAction() != null) {
            if (!intent.getAction().equals("")) {
                Log.d(TAG, "onReceive: " + intent.getAction());
                Log.d(TAG, "onReceive WIDGET_EXTRA_DATA: " + intent.getStringExtra(WIDGET_EXTRA_DATA));
                // The action travels with the launch so LoginActivity can tell the start came from
                // a widget shortcut.
                loginIntent.putExtra(WIDGET_EXTRA_NAME, intent.getAction());
                if (intent.getAction().equals(ACTION_WIDGET_CALENDAR)) {
                    // A missing date extra becomes an empty string before being forwarded, so
                    // calendar never passes null on either route.
                    String strDate = "";
                    if (intent.getStringExtra(WIDGET_EXTRA_DATA) != null)
                        strDate = intent.getStringExtra(WIDGET_EXTRA_DATA);
                    loginIntent.putExtra(WIDGET_EXTRA_DATA, strDate);
                    context.startActivity(loginIntent);
                    // Copied into an effectively final local so the delayed lambda can capture it.
                    String finalStrDate = strDate;
                    // Route the action to whichever activity is in front once it has started
                    new Handler().postDelayed(() -> {
                        // After the delay, the front activity decides the route. MainActivity
                        // records the action and shows the screen directly, LoginActivity gets
                        // autoLoginFromWidget, and any other activity or none drops the request.
                        // The 500 ms wait is fixed and is not tied to when the activity actually
                        // starts.
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showCalendarFragment(finalStrDate);
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), finalStrDate);
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_WIDGET_WORKLOG)) {
                    // Unlike calendar, the raw extra is forwarded on the login intent even when
                    // null; null becomes "" only inside the delayed callback.
                    loginIntent.putExtra(WIDGET_EXTRA_DATA, intent.getStringExtra(WIDGET_EXTRA_DATA));
                    context.startActivity(loginIntent);
                    new Handler().postDelayed(() -> {
                        // The worklog screen gets null as its first argument and the payload, or
                        // "", as its second.
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showWorkLogFragment(null, (intent.getStringExtra(WIDGET_EXTRA_DATA) != null ? intent.getStringExtra(WIDGET_EXTRA_DATA) : ""));
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), (intent.getStringExtra(WIDGET_EXTRA_DATA) != null ? intent.getStringExtra(WIDGET_EXTRA_DATA) : ""));
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_WIDGET_REPAIR)) {
                    // Repair forwards the extra unchanged on every path, so LoginActivity and
                    // showRepairFragment may both receive null.
                    loginIntent.putExtra(WIDGET_EXTRA_DATA, intent.getStringExtra(WIDGET_EXTRA_DATA));
                    context.startActivity(loginIntent);
                    new Handler().postDelayed(() -> {
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showRepairFragment(intent.getStringExtra(WIDGET_EXTRA_DATA));
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), intent.getStringExtra(WIDGET_EXTRA_DATA));
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_WIDGET_CUSTOMER)) {
                    loginIntent.putExtra(WIDGET_EXTRA_DATA, intent.getStringExtra(WIDGET_EXTRA_DATA));
                    context.startActivity(loginIntent);
                    new Handler().postDelayed(() -> {
                        // The customer route falls back to "" when no payload is present and tags
                        // the request with WIDGET.
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showCustomerInfoFragment(WIDGET, intent.getStringExtra(WIDGET_EXTRA_DATA) != null ? intent.getStringExtra(WIDGET_EXTRA_DATA) : "");
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), intent.getStringExtra(WIDGET_EXTRA_DATA) != null ? intent.getStringExtra(WIDGET_EXTRA_DATA) : "");
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_WIDGET_CUSTOMER_CONTACT)) {
                    loginIntent.putExtra(WIDGET_EXTRA_DATA, intent.getStringExtra(WIDGET_EXTRA_DATA));
                    context.startActivity(loginIntent);
                    new Handler().postDelayed(() -> {
                        // The contact route reuses the customer screen under a "WIDGET_CONTACT"
                        // tag and passes the extra as is, possibly null.
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showCustomerInfoFragment("WIDGET_CONTACT", intent.getStringExtra(WIDGET_EXTRA_DATA));
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), intent.getStringExtra(WIDGET_EXTRA_DATA));
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_WIDGET_SALES)) {
                    // Sales puts no payload on the login intent; LoginActivity receives null and
                    // MainActivity opens the sales screen with no argument.
                    context.startActivity(loginIntent);
                    new Handler().postDelayed(() -> {
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showSalesCaseFragment();
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), null);
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_WIDGET_PROJECT)) {
                    // Project also carries no payload; MainActivity opens it with an empty string
                    // and LoginActivity receives null.
                    context.startActivity(loginIntent);
                    new Handler().postDelayed(() -> {
                        if (isMainActivityRunning()) {
                            ((BaseActivity) getCurrentActivity()).setReLoginActionByWidget(intent.getAction());
                            ((MainActivity) getCurrentActivity()).showProjectFragment("");
                        } else if (isLoginActivityRunning()) {
                            ((LoginActivity) getCurrentActivity()).autoLoginFromWidget(intent.getAction(), null);
                        }
                    }, 500);

                } else if (intent.getAction().equals(ACTION_MY_APPWIDGET_UPDATE) || intent.getAction().equals(ACTION_AUTO_UPDATE_WIDGET)) {
                    // Re-broadcasts as the standard APPWIDGET_UPDATE with every current instance
                    // id. super.onReceive then routes it to onUpdate, which is how the daily alarm
                    // refreshes icons and date.
                    Intent updateIntent = new Intent(context.getApplicationContext(), HotkeyWidgetProvider.class);
                    updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(
                            new ComponentName(context, HotkeyWidgetProvider.class)));
                    context.sendBroadcast(updateIntent);
                } else {
                    super.onReceive(context, intent);
                }
            } else {
                super.onReceive(context, intent);
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    /**
     * Whatever MyActivityManager reports as the current activity, which can be null or neither of
     * the two screens handled here.
     */
    Activity getCurrentActivity(){
        return MyActivityManager.getInstance().getCurrentActivity();
    }

    Boolean isMainActivityRunning(){
        // Evaluated inside the delayed callback, so it reflects the activity in front after the
        // wait, not when the broadcast arrived.
        return getCurrentActivity() != null && getCurrentActivity() instanceof MainActivity;
    }

    Boolean isLoginActivityRunning(){
        return getCurrentActivity() != null && getCurrentActivity() instanceof LoginActivity;
    }

    /**
     * All shortcut PendingIntents share request code 0 and differ only by action. Because the
     * action takes part in intent matching, each icon still gets a distinct PendingIntent. With
     * flags 0, an existing matching one is returned unchanged.
     */
    private static PendingIntent getIntent(Context context, String index) {
        Intent intent = new Intent(context, HotkeyWidgetProvider.class);
        intent.setAction(index);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }
}
