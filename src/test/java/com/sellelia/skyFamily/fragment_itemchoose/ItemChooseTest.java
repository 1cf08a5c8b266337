/*
 * Drives the new corporate customer form from start to finish. It logs in, opens a new calendar
 * event, searches the company picker for a name and switches to the corporate form. It then picks
 * a service area in the item overlay and checks that the overlay closes and the form keeps the
 * choice. Finally it fills the address and contact, saves through the confirm dialog, and asks the
 * server for the user's companies to find the stored customer.
 */
package com.sellelia.skyFamily.fragment_itemchoose;

import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.CalendarTest;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.CorporateCreateFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The item chooser overlay, as the new corporate customer form opens it for the service area. */
public class ItemChooseTest extends AppTestCase {

    @Test
    public void serviceAreaChosenInTheOverlayIsStoredWithTheCustomer() {
        MainActivity main = login("admin", "admin123").get();
        CalendarTest.openNewEvent(main);
        Screen.tap(main, "Company Name");
        View picker = Screen.fragment(main, SearchSelectionFragment.class).requireView();
        ((TextView) picker.findViewById(R.id.et_search_field)).setText("Nova Works");
        tap(picker.findViewById(R.id.iv_search));
        // The search runs as a request, so its answer must arrive before the Corporate choice is
        // tapped.
        waitForRequests();
        Screen.tap(main, "Corporate");
        View form = Screen.fragment(main, CorporateCreateFragment.class).requireView();

        Screen.tap(main, "Service Area");
        Screen.tap(main, "South Area");
        // A hidden overlay proves that the tap on the area also closed it.
        assertFalse(main.findViewById(R.id.fl_itemselect).isShown());
        assertEquals("South Area", ((DetailItemBase) form.findViewById(R.id.dt_service_area)).getValue());

        ((TextView) form.findViewById(R.id.et_address)).setText("5 Dock Street");
        ((TextView) form.findViewById(R.id.et_contact)).setText("Pia Purchaser");
        tap(form.findViewById(R.id.tv_save));
        // Saving raises a confirm dialog, and its btn1Lay button sends the customer; the requests
        // finish before the server is asked.
        tap(ShadowAlertDialog.getLatestDialog().findViewById(R.id.btn1Lay));
        waitForRequests();
        String mine = serverAnswer(listener -> Api.getMySearchCompany(listener));
        // The whole answer is the assertion message, so a failure prints what the server holds.
        assertTrue(mine, mine.contains("\"customer_permission\":\"2\""));
    }
}
