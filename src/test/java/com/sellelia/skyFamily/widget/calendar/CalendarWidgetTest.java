/*
 * Tests the calendar widget from its refresh broadcast through to the app. A helper logs in, posts
 * an event for today on the server, empties the local calendar table and makes the widget reload
 * it. The tests then check the list rows, check-ins started by a row tap, the Cancel button's
 * visibility during a check-in, opening an event or a new event in the app, and the month grid's
 * mark on today. Several tests read, by reflection, the home-screen view that the
 * DeviceSession.HomeScreen shadow keeps in its private static map named shown, keyed by widget id.
 */
package com.sellelia.skyFamily.widget.calendar;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.CalendarTest;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.widget.HotkeyWidgetProvider;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.DeviceSession;
import java.lang.reflect.Field;
import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalendarWidgetTest extends AppTestCase {
    /**
     * Every broadcast, service and resource lookup in these tests goes through this Robolectric
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs in, has today's event on the server, and lets the widget load the month; returns the event's id. */
    private String widgetWithTodaysEvent() {
        submitLogin("admin", "admin123");
        CalendarTest.postTodayEvent("Pump inspection");
        // Deleting the stored calendar rows ensures the event found below came from the widget's
        // own load, not from the post.
        Realm.getDefaultInstance().executeTransaction(r -> r.delete(CalendarData.class));
        // The refresh action is given as this literal string, which the widget treats as its
        // reload.
        app.sendBroadcast(new Intent(app, CalendarWidget.class).setAction(".widget.HotkeyWidgetProvider.ACTION_MY_APPWIDGET_UPDATE"));
        waitForRequests();
        // A second wait covers any requests queued while the first batch was being handled.
        waitForRequests();
        for (CalendarData data : CalendarData.getAll(Realm.getDefaultInstance()))
            if ("Pump inspection".equals(data.getSubject())) return data.getId();
        throw new AssertionError("the widget loaded no event of today");
    }

    /** What a tap on an event's row sends. */
    private Intent click(int mode, String id) {
        // mode selects what the tap does: the tests below use 2 and 1 for check-ins and 4 to open
        // the event in the app.
        return new Intent(app, CalendarWidget.class).setAction(CalendarWidget.ACTION_CLICK).putExtra("mode", mode).putExtra("id", id);
    }

    @Test
    public void widgetListsTodaysEvents() {
        widgetWithTodaysEvent();
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(CalendarService.class).onGetViewFactory(new Intent());
        // Calling onDataSetChanged first, as a launcher does, makes the factory load its rows
        // before they are counted.
        rows.onDataSetChanged();
        assertEquals(1, rows.getCount());
        // The row's RemoteViews are inflated into a throwaway parent so that its text can be read.
        TextView row = rows.getViewAt(0).apply(app, new FrameLayout(app)).findViewById(R.id.tv_content);
        // A row shows the start and end times before the subject.
        assertEquals("09:00 - 10:00 Pump inspection", row.getText().toString());
    }

    @Test
    public void arrivalCheckInFromTheWidgetStoresWhereTheDeviceIs() {
        String id = widgetWithTodaysEvent();
        // The location setup comes before the tap, and arrive below supplies the position that
        // ends up in the event's check-in field.
        LocationManager lm = CalendarTest.gps();
        app.sendBroadcast(click(2, id));
        waitForRequests();
        CalendarTest.arrive(lm);
        // The check-in is stored as two coordinates joined by a comma.
        assertEquals("25.03,121.56", CalendarData.getDataById(Realm.getDefaultInstance(), id).getCheck_in());
    }

    @Test
    @Config(shadows = DeviceSession.HomeScreen.class)
    public void aCheckInFromTheWidgetKeepsItsEvents() throws Exception {
        String id = widgetWithTodaysEvent();
        // the phone's home screen shows what the widget's latest full update says
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CalendarWidget.class, R.layout.widget_calendar);
        LocationManager lm = CalendarTest.gps();
        app.sendBroadcast(click(1, id));
        waitForRequests();
        CalendarTest.arrive(lm);
        Field shown = DeviceSession.HomeScreen.class.getDeclaredField("shown");
        shown.setAccessible(true);
        View widget = ((Map<Integer, View>) shown.get(null)).get(widgetId);
        // the list of today's event stays, not the empty list's blank text
        assertEquals(View.GONE, widget.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    @Config(shadows = DeviceSession.HomeScreen.class)
    public void theCancelShowsOnlyWhileACheckInRuns() throws Exception {
        String id = widgetWithTodaysEvent();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(CalendarWidget.class, R.layout.widget_calendar);
        Field shown = DeviceSession.HomeScreen.class.getDeclaredField("shown");
        shown.setAccessible(true);
        View cancel = ((Map<Integer, View>) shown.get(null)).get(widgetId).findViewById(R.id.btn_dialog_progress_cancel);
        // No check-in is running yet, so Cancel is hidden.
        assertFalse(shows(cancel));
        CalendarTest.gps();
        app.sendBroadcast(click(1, id));
        waitForRequests();
        // Right after the tap no position has been delivered, so the check-in is still running and
        // Cancel shows.
        assertTrue(shows(cancel));
        // what the Cancel's PendingIntent sends
        app.sendBroadcast(new Intent(app, CalendarWidget.class).setAction(CalendarWidget.ACTION_CANCEL));
        waitForRequests();
        // The cancel action ends the check-in and hides the button again.
        assertFalse(shows(cancel));
    }

    /** Whether the widget's view and those holding it are visible. */
    private static boolean shows(View view) {
        // Walks up from the view through each parent that is a View. Any one that is not VISIBLE
        // makes the result false, so GONE on a container counts too. Reaching a null parent ends
        // the walk with true.
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void tappingAnEventOpensItInTheApp() {
        String id = widgetWithTodaysEvent();
        // Mode 4 opens the event, whose form must show the posted subject.
        TextView subject = openedForm(click(4, id)).findViewById(R.id.et_subject);
        assertEquals("Pump inspection", subject.getText().toString());
    }

    @Test
    public void theAddButtonOpensANewEventInTheApp() {
        submitLogin("admin", "admin123");
        // what the widget's add button sends
        TextView title = openedForm(new Intent(app, HotkeyWidgetProvider.class).setAction(HotkeyWidgetProvider.ACTION_WIDGET_CALENDAR)
                .putExtra(CalendarWidget.WIDGET_EXTRA_DATA, "calledCreateByWidget")).findViewById(R.id.tv_label_title);
        // The calledCreateByWidget extra makes the form open as a new event.
        assertEquals("New Event", title.getText().toString());
    }

    /** Follows the app as the widget's broadcast starts it (login, then the main screen) to the calendar's event form. */
    private View openedForm(Intent broadcast) {
        MainActivity main = startFromWidget(broadcast);
        // The fragments are found by tag, so the calendar and its edit form must be added under
        // these tags; requireView throws if the form has no view yet.
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("CalendarFragment");
        return calendar.getChildFragmentManager().findFragmentByTag("CalendarEditFragment").requireView();
    }

    @Test
    public void theMonthGridMarksTodayAndItsEvent() {
        widgetWithTodaysEvent();
        try { // what the manifest's WorkManagerInitializer does when the app starts; Robolectric starts no providers
            WorkManager.initialize(app, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyStarted) {
        }
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // createWidget runs the widget's first update, and getViewFor returns the view that update
        // produced.
        View widget = shadowOf(widgets).getViewFor(shadowOf(widgets).createWidget(CalendarWidget.class, R.layout.widget_calendar));
        // Takes today's day of the month without a leading zero: the date text from index 8 onward
        // is parsed and turned back into text, so 05 becomes 5.
        String today = "" + Integer.parseInt(dateMethod.getDate().substring(8));
        int marked = 0;
        // The grid has 42 cells in six rows of seven; cell / 7 is the row and cell % 7 the column,
        // so cell 15 reads ids ending in 21.
        for (int cell = 0; cell < 42; cell++) {
            TextView day = widget.findViewById(id("tv_cell_top_today" + cell / 7 + cell % 7));
            if (day.getVisibility() != View.VISIBLE) continue;
            marked++;
            assertEquals(today, day.getText().toString());
            // Each marked day must also show its lower cell, which marks the event.
            assertEquals(View.VISIBLE, widget.findViewById(id("tv_cell_down" + cell / 7 + cell % 7)).getVisibility());
        }
        // Exactly one cell may carry the today mark.
        assertEquals(1, marked);
    }

    private int id(String name) {
        // Cell ids are built from strings, so they are looked up by name at runtime; a name with
        // no matching resource gives 0.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
