/*
 * Covers the phone record list and its detail page. Each test logs in, opens the phone records
 * menu entry and waits for the list. The tests check keyword search, the unread badge on a row,
 * saving a reply and that the detail shows a single title bar. The reply test verifies the saved
 * text by fetching the record again through Api.
 */
package com.sellelia.skyFamily.fragment_phone_record;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_phone_record.swipe.PhoneRecordsSwipeFragment;

import org.junit.Test;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhoneRecordsTest extends AppTestCase {

    private static MainActivity openPhoneRecords() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_phoneRecords);
        waitForRequests();
        return main;
    }

    @Test
    public void recordsAreListedAndSearched() {
        MainActivity main = openPhoneRecords();
        assertTrue(shows(main, "Acme Machinery"));
        search(main, R.id.et_searchField, "Borealis");
        assertTrue(shows(main, "Borealis Plastics"));
        assertFalse(shows(main, "Acme Machinery"));
    }

    @Test
    public void aRecordsUnreadMessageShowsOnItsRowBadge() {
        MainActivity main = openPhoneRecords();
        RecyclerView list = main.findViewById(R.id.rv_dataList);
        // "no row" stays if no laid-out row shows the company, and "hidden" is used when its badge
        // is not shown. Both differ from "1", so a failure tells which case happened.
        String acme = "no row";
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView company = list.getChildAt(i).findViewById(R.id.tv_company_name), badge = list.getChildAt(i).findViewById(R.id.tv_chatNum);
            if (company.getText().toString().equals("Acme Machinery"))
                acme = badge.isShown() ? badge.getText().toString() : "hidden";
        }
        assertEquals("1", acme);
    }

    @Test
    public void recordDetailShowsAndReplyIsSaved() {
        MainActivity main = openPhoneRecords();
        Screen.tap(main, "Acme Machinery");
        assertTrue(shows(main, "Press stops after warm-up"));

        PhoneRecordsSwipeFragment swipe = Screen.fragment(main, PhoneRecordsSwipeFragment.class);
        // Edit and save sit on the swipe container. Page 0 of its pager is the first record's
        // page, the one opened by the tap.
        click(swipe, R.id.iv_edit);
        Fragment page = swipe.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        ((TextView) page.getView().findViewById(R.id.edt_reply)).setText("Technician booked for Monday");
        click(swipe, R.id.iv_save);

        // The record is fetched again through Api.getPhoneRecord, with the body as the failure
        // message. So the reply must have reached the server, not just the field.
        String body = serverAnswer(listener -> Api.getPhoneRecord("PR-0001", listener));
        assertTrue(body, body.contains("Technician booked for Monday"));
    }

    @Test
    public void recordDetailShowsOneTitleBar() {
        MainActivity main = openPhoneRecords();
        Screen.tap(main, "Acme Machinery");

        PhoneRecordsSwipeFragment swipe = Screen.fragment(main, PhoneRecordsSwipeFragment.class);
        Fragment page = swipe.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        // Only the container's title is visible; the page's own title view must stay unseen, so
        // one title bar shows.
        assertTrue(Screen.seen(swipe.getView().findViewById(R.id.tv_title)));
        assertFalse(Screen.seen(page.getView().findViewById(R.id.tv_title)));
    }
}
