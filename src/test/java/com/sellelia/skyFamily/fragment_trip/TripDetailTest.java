package com.sellelia.skyFamily.fragment_trip;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_trip.create.TripCreateFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;

import org.junit.Test;

import java.util.GregorianCalendar;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertTrue;

public class TripDetailTest extends AppTestCase {

    static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        waitForRequests();
    }

    static void enter(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    /** The server's answer to a trip search. */
    static String serverTrips() {
        return serverAnswer(listener -> Api.getTripList(listener));
    }

    static MainActivity openTrips() {
        MainActivity main = login("admin", "admin123").get();
        click(main, R.id.cl_navigation_trip);
        waitForRequests();
        return main;
    }

    /** Searches the trips for the number and opens the one with the title. */
    static MainActivity openTrip(String number, String title) {
        MainActivity main = openTrips();
        EditText search = main.findViewById(R.id.et_searchField);
        search.setText(number);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.tap(main, title);
        return main;
    }

    @Test
    public void newDomesticTripIsCreatedThenEdited() {
        MainActivity main = openTrips();
        click(main, R.id.ibtn_new);
        TripCreateFragment create = Screen.fragment(main, TripCreateFragment.class);
        tap(create, R.id.tv_domestic);
        ((DetailItemDate) create.getView().findViewById(R.id.did_start_date)).setDate(new GregorianCalendar(2031, 0, 6).getTime());
        ((DetailItemDate) create.getView().findViewById(R.id.did_end_date)).setDate(new GregorianCalendar(2031, 0, 7).getTime());
        tap(create, R.id.btn_ok);

        TripDetailFragment detail = Screen.fragment(main, TripDetailFragment.class);
        enter(detail, R.id.edt_content, "Trade fair in Nagoya");
        tap(detail, R.id.iv_save);
        assertTrue(shows(main, "Trade fair in Nagoya"));
        assertTrue(serverTrips().contains("Trade fair in Nagoya"));

        tap(detail, R.id.iv_edit);
        enter(detail, R.id.edt_content, "Trade fair in Kobe");
        tap(detail, R.id.iv_save);
        String stored = serverTrips();
        assertTrue(stored, stored.contains("Trade fair in Kobe") && !stored.contains("Nagoya"));
    }
}
