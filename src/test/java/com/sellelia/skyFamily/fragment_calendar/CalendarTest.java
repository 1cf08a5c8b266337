/*
 * Robolectric tests of CalendarFragment against the company test server. Each signs in, posts
 * events through Api as another device would, opens the calendar from MainActivity, then acts as a
 * person: tapping views, swiping rows, or handing the fragment what a picker returns through
 * onReturn. Results are read back from the server's events, CompanyServer records, Realm rows or
 * started intents. The helpers find a visible text view by its text, open an event's form by
 * tapping the clickable ancestor of its row, and swipe a row aside with DeviceSession touches to
 * reach its delete button; gps and arrive give the device a fixed GPS position for the check-in
 * test.
 */
package com.sellelia.skyFamily.fragment_calendar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.servicemap.ServiceMapFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.fragment_worklog.list.Filter2Fragment;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RepairMap;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import org.json.JSONArray;
import stubserver.CompanyServer;
import device.DeviceSession;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CalendarTest extends AppTestCase {

    /** Posts an event of today for the signed-in user, as another device would. */
    public static void postTodayEvent(String subject) {
        // An empty string invites no one.
        postTodayEvent(subject, "");
    }

    /** The same with the ids of the users invited to it. */
    static void postTodayEvent(String subject, String invited) {
        // Keeps the first ten characters of the formatted date, the day with its dashes, and the
        // event runs from 09:00 to 10:00 on that day.
        String day = dateMethod.getDateTime1("YYYYMMDD", "-").substring(0, 10);
        // The note text "note" is what the work log later shows under the subject.
        serverAnswer(listener -> Api.createCalendarEvent("", day + " 09:00", day + " 10:00", subject, "1", "0", "1", "1", invited, "note",
                "", "", "", "", listener));
    }

    private static CalendarFragment openCalendar(MainActivity main) {
        // The greeting is closed first, as a person does before using the screen under it.
        if (DeviceSession.windows(main).size() > 1) DeviceSession.back(main);
        // The fragment is then found by the tag "CalendarFragment"; waitForRequests first lets the
        // month's events load.
        main.showCalendarFragment("");
        waitForRequests();
        return (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("CalendarFragment");
    }

    /** Signs in, posts an event of today with the subject and opens the calendar. */
    private static CalendarFragment openCalendarWith(String subject) {
        MainActivity main = login("admin", "admin123").get();
        postTodayEvent(subject);
        return openCalendar(main);
    }

    /** The server's answer to a search of this month's events of user 1. */
    private static String serverEvents() {
        // The first seven characters are year and month; the search starts at 00:00 on day 01 of
        // that month and ends at the date AddDate derives from it, for user id "1".
        String month = dateMethod.getDateTime1("YYYYMMDD", "-").substring(0, 7);
        return serverAnswer(listener -> Api.getCalendarSearchEvents(month + "-01 00:00", dateMethod.AddDate(month + "-01", 2, 1) + " 00:00", "1", "", listener));
    }

    /** Opens the calendar and a new event's form from its "new" button. */
    public static CalendarFragment openNewEvent(MainActivity main) {
        CalendarFragment calendar = openCalendar(main);
        // The "new" button opens the event form; the calendar fragment is returned so the form is
        // reached through it.
        tap(calendar.requireView().findViewById(R.id.cl_new));
        waitForRequests();
        return calendar;
    }

    /** Whether a person sees a text view that holds the text (a row's text also holds its time and owner), scrolled to as a person does. */
    static boolean shows(Activity main, String text) {
        // Layout settles first so widths and heights are current before the search.
        Screen.settle();
        View t = find(main.getWindow().getDecorView(), text);
        // A match that exists but is scrolled out of view asks its parents to bring its whole
        // rectangle on screen at once, and idling runs that scroll; no match gives false.
        if (t != null && !Screen.seen(t)) {
            t.requestRectangleOnScreen(new android.graphics.Rect(0, 0, t.getWidth(), t.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return t != null && Screen.seen(t);
    }

    @Test
    public void monthViewShowsTheMonthsEventsFromTheServer() {
        CalendarFragment calendar = openCalendarWith("Pump inspection");
        assertTrue(shows(calendar.requireActivity(), "Pump inspection"));
    }

    @Test
    public void newEventWithCompanyAndNatureIsStoredOnTheServer() throws Exception {
        CalendarFragment calendar = openNewEvent(login("admin", "admin123").get());
        ((TextView) calendar.requireView().findViewById(R.id.et_subject)).setText("Boiler check");
        // what the company picker and the work nature list hand back
        calendar.onReturn(CalendarFragment.COMPANY, new JSONArray("[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"address\":\"3 Elm Lane\"}]"));
        // Company id 3 and work nature key 1 complete the form as the pickers would.
        calendar.onReturn(CalendarFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        waitForRequests();
        tap(calendar.requireView().findViewById(R.id.iv_save));
        waitForRequests();
        String stored = serverEvents();
        // Both the subject and company id 3 must be among this month's stored events.
        assertTrue(stored, stored.contains("Boiler check") && stored.contains("\"company_id\":\"3\""));
    }

    @Test
    public void anEventWithoutSubjectIsNotSent() throws Exception {
        CalendarFragment calendar = openNewEvent(login("admin", "admin123").get());
        ((TextView) calendar.requireView().findViewById(R.id.et_subject)).setText("");
        calendar.onReturn(CalendarFragment.COMPANY, new JSONArray("[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"address\":\"3 Elm Lane\"}]"));
        calendar.onReturn(CalendarFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        // without a subject the form shows its greyed save, the one a person taps
        tap(calendar.requireView().findViewById(R.id.iv_save_dis));
        waitForRequests();
        // No event with company id 3 reached the server, so the greyed save sent nothing.
        assertFalse(serverEvents().contains("\"company_id\":\"3\""));
        // the form takes the tap: it does not reach the calendar's notice button beneath
        assertNull(calendar.getParentFragmentManager().findFragmentByTag("DialogNotice"));
    }

    @Test
    public void acceptingAnInvitationIsStoredOnTheServer() {
        MainActivity main = login("admin", "admin123").get();
        CalendarFragment calendar = openCalendar(main);
        click(calendar, R.id.cl_invite);
        waitForRequests();
        Screen.tap(main, "Accept");
        // Accepting the invitation and confirming with OK sends the answer to the server.
        click(main, R.id.ll_OK);
        waitForRequests();
        String body = CompanyServer.records("invites").toString();
        assertTrue(body, body.contains("\"status\":\"1\""));
        // The stored invitation has status "1" and the pending-invite counter is hidden.
        assertEquals(View.GONE, calendar.requireView().findViewById(R.id.tv_invite_num).getVisibility());
    }

    @Test
    public void swipingAnEventAwayDeletesItOnTheServer() {
        CalendarFragment calendar = openCalendarWith("Filter swap");
        swipeAway(calendar.requireActivity(), "Filter swap");
        waitForRequests();
        // The event is gone both from the server and from the screen.
        assertFalse(serverEvents().contains("Filter swap"));
        assertFalse(shows(calendar.requireActivity(), "Filter swap"));
    }

    @Test
    public void twoEventsSwipedAwayBeforeTheServerAnswersAreBothGone() {
        MainActivity main = login("admin", "admin123").get();
        postTodayEvent("Filter swap");
        postTodayEvent("Belt check");
        openCalendar(main);
        // as on a slow network, the requests are held until the second Yes, then answered one by one, the last first
        java.util.List<Runnable> held = holdingRequests(() -> {
            swipeAway(main, "Filter swap");
            swipeAway(main, "Belt check");
        });
        // Reversed, the later delete is answered before the earlier one.
        java.util.Collections.reverse(held);
        // The screen settles after each answer, so each is handled before the next arrives.
        held.forEach(request -> { request.run(); Screen.settle(); });
        waitForRequests();
        assertFalse(shows(main, "Filter swap"));
        assertFalse(shows(main, "Belt check"));
        // Neither event is left in the local Realm copy either.
        assertEquals(0, Realm.getDefaultInstance().where(CalendarData.class).in("subject", new String[]{"Filter swap", "Belt check"}).findAll().size());
    }

    /**
     * The finger swipes the day's row of the event to the left in 10 frames, taps the red button it uncovers at the
     * row's right end, then the dialog's Yes, not waiting for the server.
     */
    private static void swipeAway(Activity main, String subject) {
        Screen.settle();
        android.graphics.Rect row = new android.graphics.Rect();
        // The rectangle is the text view holding the subject, in screen coordinates.
        find(main.getWindow().getDecorView(), subject).getGlobalVisibleRect(row);
        float[] swipe = new float[22];
        for (int i = 0; i <= 10; i++) {
            // Eleven points from 10 px inside the right end to 10 px inside the left end; for a
            // view from x 80 to 500 (width 420) they run 490, 450, … 90, 40 px apart.
            swipe[2 * i] = row.right - 10 - (row.width() - 20) * i / 10f;
            // The finger stays on the row's vertical centre throughout.
            swipe[2 * i + 1] = row.exactCenterY();
        }
        // 22 floats are 11 x,y pairs, one gesture.
        DeviceSession.touch(main, 0, swipe);
        // 500 ms of frames lets the swipe animation finish before the uncovered button is tapped.
        DeviceSession.frames(main, 500);
        // 20 px in from the right end lands on the uncovered red button.
        DeviceSession.tap(main, row.right - 20, row.exactCenterY());
        DeviceSession.frames(main, 500);
        DeviceSession.tap(main, ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        DeviceSession.frames(main, 500);
    }

    @Test
    public void editingAnEventStoresTheNewSubjectOnTheServer() {
        CalendarFragment calendar = openCalendarWith("Valve audit");
        View form = openEvent(calendar, "Valve audit");
        // The edit button makes the subject editable before it is changed.
        tap(form.findViewById(R.id.iv_edit));
        ((TextView) form.findViewById(R.id.et_subject)).setText("Valve audit done");
        tap(form.findViewById(R.id.iv_save));
        waitForRequests();
        assertTrue(serverEvents().contains("Valve audit done"));
    }

    @Test
    public void weekAndMonthTabsSwitchTheView() {
        CalendarFragment calendar = openCalendar(login("admin", "admin123").get());
        View root = calendar.requireView();
        tap(root.findViewById(R.id.tv_week));
        waitForRequests();
        assertEquals(View.VISIBLE, root.findViewById(R.id.weekView).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.sc_month).getVisibility());
        tap(root.findViewById(R.id.tv_month));
        // Running posted work up to 400 ms ahead lets the switch back to the month finish before
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        waitForRequests();
        assertEquals(View.GONE, root.findViewById(R.id.weekView).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.sc_month).getVisibility());
    }

    @Test
    public void sharingTheWeekOpensItsPdfWithTheLastDaysEvent() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        // The week view opens on today, so its last shown day is six days on.
        String last = dateMethod.AddDate(dateMethod.getDateTime1("YYYYMMDD", "-").substring(0, 10), 6);
        // The event sits at 15:00 on the last day of the week view, so it only appears if the
        // whole week is exported.
        serverAnswer(listener -> Api.createCalendarEvent("", last + " 15:00", last + " 16:00", "Pump inspection", "1", "0", "1", "1", "", "note",
                "", "", "", "", listener));
        CalendarFragment calendar = openCalendar(main);
        // A device has a Download folder; the test's storage starts empty.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        tap(calendar.requireView().findViewById(R.id.tv_week));
        waitForRequests();
        tap(calendar.requireView().findViewById(R.id.cl_share));
        Intent preview = null;
        // Up to 250 rounds of 20 ms; each round drains every started intent and keeps one aimed at
        // PdfFilePreviewActivity.
        for (int i = 0; i < 250 && preview == null; i++) {
            Thread.sleep(20);
            waitForRequests();
            for (Intent next = shadowOf(calendar.requireActivity()).getNextStartedActivity(); next != null; next = shadowOf(calendar.requireActivity()).getNextStartedActivity())
                if (next.getComponent() != null && PdfFilePreviewActivity.class.getName().equals(next.getComponent().getClassName())) preview = next;
        }
        assertTrue("no PDF preview opened", preview != null);
        // iText reads page 1 of the file whose path the preview intent carries under FILE_TAG.
        String page = com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(new com.itextpdf.text.pdf.PdfReader(preview.getStringExtra(PdfFilePreviewActivity.FILE_TAG)), 1);
        assertTrue(page, page.contains("Pump inspection"));
    }

    @Test
    public void theWeeksPdfFinishedAfterItsProgressIsClosedDoesNotCrashTheApp() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        CalendarFragment calendar = openCalendar(main);
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        tap(calendar.requireView().findViewById(R.id.tv_week));
        waitForRequests();
        Throwable[] crash = new Throwable[1];
        // The previous handler is kept so the finally block can put it back.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Any uncaught exception on any thread is captured instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            tap(calendar.requireView().findViewById(R.id.cl_share));
            waitForRequests();
            // the progress dialog is closed with back while the PDF is made
            device.DeviceSession.back(main);
            // Every CalendarPDFCreator thread is joined, so the PDF work has fully ended before
            // the crash check.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof com.sellelia.skyFamily.pdf.calendar.CalendarPDFCreator) thread.join();
            }
            waitForRequests();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The captured exception, if any, becomes the assertion message.
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
    }

    /** Taps the day list's row of the event and returns the event's form. */
    private static View openEvent(CalendarFragment calendar, String subject) {
        Activity main = calendar.requireActivity();
        Screen.settle();
        View row = find(main.getWindow().getDecorView(), subject);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        waitForRequests();
        // The event form is a child fragment of the calendar, found by tag "CalendarEditFragment".
        return calendar.getChildFragmentManager().findFragmentByTag("CalendarEditFragment").requireView();
    }

    private static View find(View v, String text) {
        // Depth-first in child order, returning the first text view that is shown, has a non-zero
        // size and contains the text; hidden or unmeasured views never match.
        if (v instanceof TextView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && String.valueOf(((TextView) v).getText()).contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Grants the location permission, turns GPS on and returns the device's location manager. */
    public static LocationManager gps() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled so a location request on that provider is accepted.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /** The device reports that it stands at 25.03,121.56. */
    public static void arrive(LocationManager lm) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.03);
        here.setLongitude(121.56);
        // The fix is stamped with the current time.
        here.setTime(System.currentTimeMillis());
        // The location goes to the listeners registered on the manager; waitForRequests then lets
        // the upload it starts finish.
        shadowOf(lm).simulateLocation(here);
        waitForRequests();
    }

    @Test
    public void filteringByAPersonShowsThatPersonsEvents() throws Exception {
        CalendarFragment calendar = openCalendarWith("Pump inspection");
        // The personal button opens the people picker as "SelectCompanyFragment" under the
        // calendar.
        tap(calendar.requireView().findViewById(R.id.iv_personal));
        waitForRequests();
        assertTrue(calendar.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment").isAdded());
        // what the people picker hands back once Bob is chosen
        calendar.onReturn(CalendarFragment.PERSONAL, new JSONArray("[{\"id\":\"2\",\"name\":\"Bob User\"}]"));
        waitForRequests();
        // After choosing user id 2, that user's "Showroom demo" shows and the admin's event does
        // not.
        assertTrue(shows(calendar.requireActivity(), "Showroom demo"));
        assertFalse(shows(calendar.requireActivity(), "Pump inspection"));
    }

    @Test
    public void departureCheckInStoresWhereTheDeviceIs() {
        CalendarFragment calendar = openCalendarWith("Valve audit");
        View form = openEvent(calendar, "Valve audit");
        LocationManager lm = gps();
        tap(form.findViewById(R.id.cl_start));
        // The start check-in waits for confirmation, then for a position; arrive supplies
        // 25.03,121.56.
        tap(ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        arrive(lm);
        // The server stores the position as "lat,lng" in go_time_check_in, and the start time row
        // appears.
        assertTrue(serverEvents(), serverEvents().contains("\"go_time_check_in\":\"25.03,121.56\""));
        assertEquals(View.VISIBLE, form.findViewById(R.id.cl_start_time).getVisibility());
    }

    @Test
    public void anEventBecomesAWorkLog() {
        CalendarFragment calendar = openCalendarWith("Valve audit");
        View form = openEvent(calendar, "Valve audit");
        // The work log button opens WorklogEditFragment under the calendar, prefilled with the
        // subject and the note on separate lines.
        tap(form.findViewById(R.id.iv_worklog));
        waitForRequests();
        WorklogEditFragment log = (WorklogEditFragment) calendar.getChildFragmentManager().findFragmentByTag("WorklogEditFragment");
        assertTrue(shows(calendar.requireActivity(), "Valve audit\nnote"));
        // Uploaded, the log is the event's: reopened from the server, the event offers to open it.
        tap(log.requireView().findViewById(R.id.tv_upload));
        waitForRequests();
        // Back leaves the form, and the calendar and the event are opened again with data from the
        // server.
        tap(form.findViewById(R.id.iv_back));
        form = openEvent(openCalendar((MainActivity) calendar.requireActivity()), "Valve audit");
        assertTrue(Screen.seen(form.findViewById(R.id.iv_view_worklog)));
    }

    @Test
    public void aReopenedEventShowsItsParticipants() {
        MainActivity main = login("admin", "admin123").get();
        postTodayEvent("Valve audit", "2,3");
        View form = openEvent(openCalendar(main), "Valve audit");
        // Invited ids "2,3" come back as the two users' names joined by a comma in the same order.
        assertEquals("Bob User,Carol Tech", ((TextView) form.findViewById(R.id.cl_participants).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theEventsCompanyOpensItsCustomerPage() {
        CalendarFragment calendar = openCalendarWith("Valve audit");
        tap(openEvent(calendar, "Valve audit").findViewById(R.id.cl_company_name).findViewById(R.id.outline));
        // Running posted work 200 ms ahead lets the customer page be added before its tag is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        waitForRequests();
        assertTrue(calendar.requireActivity().getSupportFragmentManager().findFragmentByTag("CustomerFragment") instanceof CustomerFragment);
    }

    @Test
    public void theAddressMarkStartsNavigation() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        CalendarFragment calendar = openCalendar(main);
        // User id 2's events include "Showroom demo", whose address the mark uses.
        calendar.onReturn(CalendarFragment.PERSONAL, new JSONArray("[{\"id\":\"2\",\"name\":\"Bob User\"}]"));
        waitForRequests();
        tap(openEvent(calendar, "Showroom demo").findViewById(R.id.et_address_mark));
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent is ACTION_VIEW whose scheme-specific part carries the event's address.
        assertTrue(map.getDataString(), map.getData().getSchemeSpecificPart().contains("12 Harbor Road"));
    }

    @Test
    public void serviceMapFiltersStaffAndLoadsOpenRepairs() throws Exception {
        MainActivity main = login("admin", "admin123").get();
        CalendarFragment calendar = openCalendar(main);
        tap(calendar.requireView().findViewById(R.id.img_service_map));
        waitForRequests();
        ServiceMapFragment map = Screen.fragment(main, ServiceMapFragment.class);
        // The group button opens Filter2Fragment under ServiceMapFragment.TAG.
        tap(map.requireView().findViewById(R.id.img_group));
        waitForRequests();
        assertTrue(map.getChildFragmentManager().findFragmentByTag(ServiceMapFragment.TAG) instanceof Filter2Fragment);
        // what the staff filter hands back once Bob is chosen
        map.onReturn(WorklogFragment.FILTER_USER, new JSONArray("[{\"id\":\"2\",\"name\":\"Bob User\"}]"));
        waitForRequests();
        // The chosen staff member's name shows on the map screen.
        assertTrue(shows(main, "Bob User"));
        tap(map.requireView().findViewById(R.id.img_service_map));
        waitForRequests();
        // Tapping the service map button again loads open repairs; one RepairMap row is stored.
        assertEquals(1, RepairMap.getAll(Realm.getDefaultInstance()).size());
    }
}
