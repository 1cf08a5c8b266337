/*
 * Tests the abroad trip detail, TripOutDetailFragment. One test checks that TR-0003 shows its item
 * and amount, then edits its content and finds the new text on the server. Another checks that
 * Cancel in edit mode first opens a two-button dialog. A third creates an abroad trip with fixed
 * dates and checks that the server stores it as trip type 2.
 */
package com.sellelia.skyFamily.fragment_trip;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_trip.create.TripCreateFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutDetailFragment;

import org.junit.Test;

import java.util.GregorianCalendar;

import static com.sellelia.skyFamily.Screen.shows;
import static com.sellelia.skyFamily.fragment_trip.TripDetailTest.serverTrips;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class TripOutDetailTest extends AppTestCase {

    @Test
    public void abroadTripShowsItemsAndExpensesAndSaves() {
        MainActivity main = TripDetailTest.openTrip("TR-0003", "Supplier audit in Seoul");
        TripOutDetailFragment detail = Screen.fragment(main, TripOutDetailFragment.class);
        assertTrue(shows(main, "Meet Taipei distributor"));
        // The amount is shown formatted with a thousands separator.
        assertTrue(shows(main, "3,500"));

        // The edit button must be visible before it is clicked, so a trip that opens read-only
        // fails here rather than in a later step.
        assertTrue(detail.getView().findViewById(R.id.iv_edit).isShown());
        click(detail, R.id.iv_edit);
        enter(detail, R.id.edt_content, "Supplier audit in Busan");
        click(detail, R.id.iv_save);
        // serverTrips asks the server for the trip list again, so this checks what was stored and
        // not just what the form shows.
        assertTrue(serverTrips().contains("Supplier audit in Busan"));
    }

    @Test
    public void cancelLeavesEditModeAfterAsking() {
        MainActivity main = TripDetailTest.openTrip("TR-0003", "Supplier audit in Seoul");
        click(Screen.fragment(main, TripOutDetailFragment.class), R.id.iv_edit);
        tap(main, "Cancel");
        // The dialog is looked up on the platform fragment manager, not the support one, under the
        // tag "DialogTwoButton".
        assertNotNull(main.getFragmentManager().findFragmentByTag("DialogTwoButton"));
    }

    @Test
    public void newAbroadTripIsCreated() {
        MainActivity main = TripDetailTest.openTrips();
        click(main, R.id.ibtn_new);
        TripCreateFragment create = Screen.fragment(main, TripCreateFragment.class);
        click(create, R.id.tv_abroad);
        ((DetailItemDate) create.getView().findViewById(R.id.did_start_date)).setDate(new GregorianCalendar(2031, 1, 3).getTime());
        ((DetailItemDate) create.getView().findViewById(R.id.did_end_date)).setDate(new GregorianCalendar(2031, 1, 5).getTime());
        click(create, R.id.btn_ok);

        TripOutDetailFragment detail = Screen.fragment(main, TripOutDetailFragment.class);
        enter(detail, R.id.edt_content, "Trade fair in Hanoi");
        click(detail, R.id.iv_save);
        String stored = serverTrips();
        // The server stores the trip type as the string "2" for a trip created with the abroad
        // option.
        assertTrue(stored, stored.contains("\"trip_type_id\":\"2\"") && stored.contains("Trade fair in Hanoi"));
    }
}
