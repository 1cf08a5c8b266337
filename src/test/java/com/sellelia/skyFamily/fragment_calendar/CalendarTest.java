package com.sellelia.skyFamily.fragment_calendar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    private static void openCalendar(MainActivity main) {
        main.showCalendarFragment("");
        waitForRequests();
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
        Realm realm = Realm.getDefaultInstance();
        assertNotNull(realm.where(CalendarData.class).equalTo("subject", "Pump inspection").findFirst());
        assertTrue(shows(main.getWindow().getDecorView(), "Pump inspection"));
    }
}
