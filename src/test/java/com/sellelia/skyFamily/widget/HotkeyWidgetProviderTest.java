/*
 * Tests the shortcut widget provider. Its actions must open the matching module on the main
 * screen, both when the app is started afresh after a login and when it is already running.
 * Enabling the widget must set a daily repeating alarm, disabling it must cancel that alarm, and
 * the alarm's broadcast must refresh the widget. Login and activity start-up go through helpers
 * inherited from AppTestCase.
 */
package com.sellelia.skyFamily.widget;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HotkeyWidgetProviderTest extends AppTestCase {

    @Test
    public void shortcutLogsInAgainAndOpensItsModule() {
        submitLogin("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        // startFromWidget follows the app from the widget's broadcast to the main activity it ends
        // on.
        MainActivity main = startFromWidget(new Intent(app, HotkeyWidgetProvider.class).setAction(HotkeyWidgetProvider.ACTION_WIDGET_SALES));
        // The sales shortcut must leave the sales case fragment in the main container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof SalesCaseFragment);
    }

    @Test
    public void shortcutOpensItsModuleInTheRunningApp() {
        MainActivity main = login("admin", "admin123").get();
        // The greeting is closed before the broadcast, so the main screen is what the shortcut
        // acts on.
        closeGreeting(main);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), HotkeyWidgetProvider.class)
                .setAction(HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR));
        // the launcher intent brings the running task to the front; the provider hands the shortcut on half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Pending requests are let finish before the container is checked.
        waitForRequests();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof CalendarFragment);
    }

    @Test
    public void placingTheWidgetSetsTheDailyRefreshAndRemovingItCancelsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        new HotkeyWidgetProvider().onEnabled(app);
        // onEnabled schedules a repeating alarm whose interval is one day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
        new HotkeyWidgetProvider().onDisabled(app);
        // onDisabled cancels that alarm, leaving nothing scheduled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void theDailyAlarmRefreshesTheWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new HotkeyWidgetProvider().onEnabled(app);
        // Sending the scheduled PendingIntent directly delivers what the alarm would deliver;
        // idling the looper then lets the provider handle it.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Any widget update broadcast satisfies the check.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(i.getAction())));
    }
}
