package com.sellelia.skyFamily.fragment_trip;



import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_trip.create.TripCreateFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;

import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.GregorianCalendar;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TripDetailTest extends AppTestCase {

    /** The server's answer to a trip search. */
    static String serverTrips() {
        return serverAnswer(listener -> Api.getTripList(listener));
    }

    static MainActivity openTrips() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_trip);
        waitForRequests();
        return main;
    }

    /** Searches the trips for the number and opens the one with the title. */
    static MainActivity openTrip(String number, String title) {
        MainActivity main = openTrips();
        search(main, R.id.et_searchField, number);
        Screen.tap(main, title);
        return main;
    }

    @Test
    public void newDomesticTripIsCreatedThenEdited() {
        MainActivity main = openTrips();
        click(main, R.id.ibtn_new);
        TripCreateFragment create = Screen.fragment(main, TripCreateFragment.class);
        click(create, R.id.tv_domestic);
        // The start date is tapped as a person does: its picker opens, and the day picked shows in the form.
        click(create, R.id.did_start_date);
        DatePicker picker = create.getView().findViewById(R.id.did_start_date).findViewById(R.id.dp_datePicker);
        assertTrue(picker.isShown());
        picker.updateDate(2031, 0, 6);
        click(create, R.id.did_start_date);
        assertTrue(shows(main, "2031-01-06"));
        ((DetailItemDate) create.getView().findViewById(R.id.did_end_date)).setDate(new GregorianCalendar(2031, 0, 7).getTime());
        click(create, R.id.btn_ok);

        TripDetailFragment detail = Screen.fragment(main, TripDetailFragment.class);
        enter(detail, R.id.edt_content, "Trade fair in Nagoya");
        click(detail, R.id.iv_save);
        assertTrue(shows(main, "Trade fair in Nagoya"));
        assertTrue(serverTrips().contains("Trade fair in Nagoya"));

        click(detail, R.id.iv_edit);
        enter(detail, R.id.edt_content, "Trade fair in Kobe");
        click(detail, R.id.iv_save);
        String stored = serverTrips();
        assertTrue(stored, stored.contains("Trade fair in Kobe") && !stored.contains("Nagoya"));
    }

    @Test
    public void hotelGrantIsTheBandOfTheAveragePriceTimesTheDays() {
        MainActivity main = openTrip("TR-0005", "Plant visit in Sendai");
        TripDetailFragment detail = Screen.fragment(main, TripDetailFragment.class);
        click(detail, R.id.iv_edit);
        enter(detail, R.id.edt_hotel_day, "2");
        // 3,000 over 2 days averages 1,500 a day: the band up to 2,000, whose grant is 2,000 a day
        enter(detail, R.id.edt_hotel_expense, "3000");
        click(detail, R.id.iv_save);
        main = openTrip("TR-0005", "Plant visit in Sendai");
        TextView grant = Screen.fragment(main, TripDetailFragment.class).getView().findViewById(R.id.tv_hotel_payment);
        assertEquals("4,000", grant.getText().toString());
    }

    @Test
    public void mileageTotalIsTheItemsKmTimesTheCarRate() throws Exception {
        MainActivity main = openTrip("TR-0005", "Plant visit in Sendai");
        TripDetailFragment detail = Screen.fragment(main, TripDetailFragment.class);
        // the trip, its items and its sign-offs are answered in any order: here the trip's answer comes last
        Field presenter = TripDetailFragment.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Api.getTrip("TR-0005", (Api.OnApiRequestListener) presenter.get(detail));
        waitForRequests();
        TextView mileage = detail.getView().findViewById(R.id.tv_company_car_expense);
        // Sendai Gears: 30 km by the company car, whose rate is 10 a km
        assertEquals("300", mileage.getText().toString());
        click(detail, R.id.iv_edit);
        assertEquals("300", mileage.getText().toString());
    }
}
