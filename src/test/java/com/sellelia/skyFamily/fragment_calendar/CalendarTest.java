package com.sellelia.skyFamily.fragment_calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.detail.DetailListFragment;
import com.sellelia.skyFamily.fragment_calendar.invite.Invite_Fragment;
import com.sellelia.skyFamily.realm.model.CalendarData;

import io.realm.Realm;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import org.json.JSONArray;
import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CalendarTest extends AppTestCase {

    private static final Api.OnApiRequestListener IGNORE = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object o, Api.REQUEST r, String t, String body) {
        }

        @Override
        public void onFail(Object o, Api.REQUEST r, String t, Api.Error e) {
        }
    };

    /** Posts an event of today for the signed-in user, as another device would. */
    private static void postTodayEvent(String subject) {
        String day = dateMethod.getDateTime1("YYYYMMDD", "-").substring(0, 10);
        Api.createCalendarEvent("", day + " 09:00", day + " 10:00", subject, "1", "0", "1", "1", "", "note",
                "", "", "", "", IGNORE);
        waitForRequests();
    }

    private static CalendarFragment openCalendar(MainActivity main) {
        main.showCalendarFragment("");
        waitForRequests();
        return (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("CalendarFragment");
    }

    /** The server's answer to a search of this month's events of user 1. */
    private static String serverEvents() {
        String month = dateMethod.getDateTime1("YYYYMMDD", "-").substring(0, 7);
        final String[] body = {""};
        Api.getCalendarSearchEvents(month + "-01 00:00", dateMethod.AddDate(month + "-01", 2, 1) + " 00:00", "1", "", new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object o, Api.REQUEST r, String t, String b) {
                body[0] = b;
            }

            @Override
            public void onFail(Object o, Api.REQUEST r, String t, Api.Error e) {
            }
        });
        waitForRequests();
        return body[0];
    }

    /** Opens a new event's form from the calendar's "new" button and types its subject. */
    private static void newEvent(CalendarFragment calendar, String subject) {
        calendar.requireView().findViewById(R.id.cl_new).performClick();
        waitForRequests();
        ((TextView) calendar.requireView().findViewById(R.id.et_subject)).setText(subject);
    }

    /** Whether a shown text view under the screen's root holds the text (after a layout pass). */
    static boolean shows(MainActivity main, String text) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shows(root, text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void monthViewShowsTheMonthsEventsFromTheServer() {
        MainActivity main = login("admin", "admin123").get();
        postTodayEvent("Pump inspection");
        openCalendar(main);
        assertTrue(shows(main, "Pump inspection"));
    }

    @Test
    public void newEventWithCompanyAndNatureIsStoredOnTheServer() throws Exception {
        CalendarFragment calendar = openCalendar(login("admin", "admin123").get());
        newEvent(calendar, "Boiler check");
        // what the company picker and the work nature list hand back
        calendar.onReturn(CalendarFragment.COMPANY, new JSONArray("[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"address\":\"3 Elm Lane\"}]"));
        calendar.onReturn(CalendarFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        waitForRequests();
        calendar.requireView().findViewById(R.id.iv_save).performClick();
        waitForRequests();
        String stored = serverEvents();
        assertTrue(stored, stored.contains("Boiler check") && stored.contains("\"company_id\":\"3\""));
    }

    @Test
    public void anEventWithoutSubjectIsNotSent() throws Exception {
        CalendarFragment calendar = openCalendar(login("admin", "admin123").get());
        newEvent(calendar, "");
        calendar.onReturn(CalendarFragment.COMPANY, new JSONArray("[{\"company_id\":\"3\",\"company_name\":\"Grace Miller\",\"account_type_id\":\"1\",\"address\":\"3 Elm Lane\"}]"));
        calendar.onReturn(CalendarFragment.WORK_NATURE, new JSONArray("[{\"key\":\"1\"}]"));
        calendar.requireView().findViewById(R.id.iv_save).performClick();
        waitForRequests();
        assertFalse(serverEvents().contains("\"company_id\":\"3\""));
    }

    @Test
    public void acceptingAnInvitationIsStoredOnTheServer() {
        MainActivity main = login("admin", "admin123").get();
        CalendarFragment calendar = openCalendar(main);
        calendar.requireView().findViewById(R.id.cl_invite).performClick();
        waitForRequests();
        // what the invitation row's accept button calls once its dialog is confirmed
        ((Invite_Fragment) calendar.getChildFragmentManager().findFragmentByTag("SelectCompanyFragment")).accept("1", 0);
        waitForRequests();
        final String[] body = {""};
        Api.getCalendarInviteGet(new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object o, Api.REQUEST r, String t, String b) {
                body[0] = b;
            }

            @Override
            public void onFail(Object o, Api.REQUEST r, String t, Api.Error e) {
            }
        });
        waitForRequests();
        assertTrue(body[0], body[0].contains("\"status\":\"1\""));
    }

    @Test
    public void swipingAnEventAwayDeletesItOnTheServer() {
        MainActivity main = login("admin", "admin123").get();
        postTodayEvent("Filter swap");
        CalendarFragment calendar = openCalendar(main);
        DetailListFragment day = (DetailListFragment) calendar.getChildFragmentManager().findFragmentByTag("DetailListFragment");
        String id = CalendarData.getAll(Realm.getDefaultInstance()).get(0).getId();
        day.onItemRemove(0, id); // what the swipe on the row calls
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn1Lay).performClick();
        waitForRequests();
        assertFalse(serverEvents().contains("Filter swap"));
        assertFalse(shows(main, "Filter swap"));
    }
}
