/*
 * Checks filtering and discussion on the phone record list. filterBy opens the filter panel, opens
 * the chooser of one row, picks a value, presses OK in the chooser, then confirms the panel. Each
 * filter test then checks that only the matching company's record shows. The discussion test opens
 * the chat of the first row, expects one message, sends a reply and expects two.
 */
package com.sellelia.skyFamily.fragment_phone_record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_phone_record.filter.PhoneRecordsFilterFragment;
import com.sellelia.skyFamily.fragment_phone_record.filter.PhoneRecordsFilterSelectFragment;

import org.junit.Test;

import device.DeviceSession;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.sellelia.skyFamily.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhoneRecordsFilterTest extends AppTestCase {

    private static MainActivity openPhoneRecords() {
        MainActivity main = login("admin", "admin123").get();
        menu(main, R.id.cl_navigation_phoneRecords);
        waitForRequests();
        return main;
    }

    /** Opens the filter, picks the value in the chooser of that row, confirms and applies it. */
    private static void filterBy(MainActivity main, int chooser, String value) {
        // The chooser argument is the id of a row in the filter panel, such as the inquiry type or
        // status row.
        click(main, R.id.ibtn_filterController);
        PhoneRecordsFilterFragment filter = Screen.fragment(main, PhoneRecordsFilterFragment.class);
        click(filter, chooser);
        PhoneRecordsFilterSelectFragment select = Screen.fragment(main, PhoneRecordsFilterSelectFragment.class);
        // The value and the OK button are found inside the chooser's view, so a label with the
        // same text elsewhere on screen is not the one tapped.
        DeviceSession.tap(main, Screen.find(select.getView(), value));
        DeviceSession.tap(main, Screen.find(select.getView(), "OK"));
        // The requests started by the selection finish before the panel is confirmed, so
        // confirming applies the chosen value.
        waitForRequests();
        click(filter, R.id.tv_confirm);
    }

    @Test
    public void recordsAreFilteredByInquiryType() {
        MainActivity main = openPhoneRecords();
        // Filtering by the "Spare parts" inquiry type keeps the second company's record and drops
        // the first.
        filterBy(main, R.id.ll_call_issue_type_choose, "Spare parts");
        assertTrue(shows(main, "Borealis Plastics"));
        assertFalse(shows(main, "Acme Machinery"));
    }

    @Test
    public void recordsAreFilteredByStatus() {
        MainActivity main = openPhoneRecords();
        // The status filter splits the two records the other way round: "Assigned" keeps the first
        // company and drops the second.
        filterBy(main, R.id.ll_status_choose, "Assigned");
        assertTrue(shows(main, "Acme Machinery"));
        assertFalse(shows(main, "Borealis Plastics"));
    }

    @Test
    public void recordDiscussionIsShownAndAnswered() {
        MainActivity main = openPhoneRecords();
        // the chat icon of the first row (Acme Machinery's record)
        RecyclerView list = Screen.fragment(main, PhoneRecordsFragment.class).getView().findViewById(R.id.rv_dataList);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtn_chat));
        MessageDiscussFragment discuss = Screen.fragment(main, MessageDiscussFragment.class);
        RecyclerView messages = discuss.getView().findViewById(R.id.rv_messageList);
        // The first record's discussion starts with exactly one message.
        assertEquals(1, messages.getAdapter().getItemCount());

        ((EditText) discuss.getView().findViewById(R.id.edt_message)).setText("Technician is on the way");
        click(discuss, R.id.iv_send_message);
        // Sending adds the reply to the same list, so the adapter count rises from one to two. The
        // list is looked up again before counting.
        assertEquals(2, ((RecyclerView) discuss.getView().findViewById(R.id.rv_messageList)).getAdapter().getItemCount());
    }
}
