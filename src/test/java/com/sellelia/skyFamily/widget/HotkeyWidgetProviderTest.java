package com.sellelia.skyFamily.widget;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_login.LoginActivity;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HotkeyWidgetProviderTest extends AppTestCase {

    @Test
    public void shortcutLogsInAgainAndOpensItsModule() {
        submitLogin("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, HotkeyWidgetProvider.class).setAction(HotkeyWidgetProvider.ACTION_WIDGET_SALES));
        waitForRequests();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup().get();
        waitForRequests();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
        waitForRequests();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_layout) instanceof SalesCaseFragment);
    }

    @Test
    public void placingTheWidgetSetsTheDailyRefreshAndRemovingItCancelsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        new HotkeyWidgetProvider().onEnabled(app);
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
        new HotkeyWidgetProvider().onDisabled(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    /** The last activity of that class that the app asked to start. */
    private static Intent next(Class<?> activity) {
        Intent next, found = null;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) found = next;
        }
        assertNotNull("not started: " + activity.getSimpleName(), found);
        return found;
    }
}
