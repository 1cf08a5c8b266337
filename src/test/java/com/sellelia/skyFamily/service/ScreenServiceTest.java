/*
 * Checks the screen-state service from app start to widget refresh. The service must be among
 * those the app starts, and it must record the time the screen goes off in a shared-preferences
 * file. When the screen comes back on after a long enough gap, it must send widget-update
 * broadcasts to the calendar, repair and work widgets and reset the stored time to the text
 * "null". The test drives this by broadcasting screen-off and screen-on, idling the main looper so
 * the receivers run, and backdating the stored time by twenty minutes.
 */
package com.sellelia.skyFamily.service;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.widget.calendar.CalendarWidget;
import com.sellelia.skyFamily.widget.repair.RepairWidgetProvider;
import com.sellelia.skyFamily.widget.work.WorkWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreenServiceTest extends AppTestCase {

    @Test
    public void aScreenOnAfterAQuarterHourOffRefreshesTheWidgets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> started = new ArrayList<>();
        // Drains the whole queue of started services, so every service started during setup is
        // seen, not just the first one.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) started.add(service.getComponent().getClassName());
        assertTrue("the app starts the screen service", started.contains(ScreenService.class.getName()));

        // The service is created here so that it can receive the screen broadcasts sent below.
        Robolectric.setupService(ScreenService.class);
        SharedPreferences pref = app.getSharedPreferences(app.getString(R.string.CalendaerWidgetDate), Context.MODE_PRIVATE);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // The same "null" default is used for the read, so a missing key fails this check.
        assertNotEquals("the screen-off time is kept", "null", pref.getString("time", "null"));
        // as if the screen went off twenty minutes ago
        pref.edit().putString("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(System.currentTimeMillis() - 20 * 60_000))).apply();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(5_500); // the service looks 5 s after the screen comes on

        List<String> refreshed = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Only update broadcasts aimed at a named component are kept, so the list holds the
            // class names of the widgets that were refreshed.
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction()) && sent.getComponent() != null) refreshed.add(sent.getComponent().getClassName());
        }
        assertTrue(refreshed.contains(CalendarWidget.class.getName()));
        assertTrue(refreshed.contains(RepairWidgetProvider.class.getName()));
        assertTrue(refreshed.contains(WorkWidget.class.getName()));
        // After the refresh, the stored off time holds the text "null" again; the empty default
        // here makes a removed key fail the check.
        assertEquals("null", pref.getString("time", ""));
    }
}
