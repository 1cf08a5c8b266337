/*
 * Exercises the periodic schedule screens. openRow leaves the greeting, switches to the schedules,
 * expects exactly two rows, taps one and returns its detail fragment. Tests then read detail
 * fields and save an edited note, checking it in the default Realm. They also check the intents
 * fired by the phone and address rows, and that cancelling edit mode or tapping the contact
 * outside edit mode changes nothing.
 */
package com.sellelia.skyFamily.fragment_periodic;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_periodic.detail.PeriodDetailFragment;
import com.sellelia.skyFamily.fragment_periodic.PeriodicFragment;
import com.sellelia.skyFamily.fragment_periodic.list.PeriodicListFragment;

import com.sellelia.skyFamily.fragment_periodic.detail.PeriodSwipeFragment;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;

import org.junit.Test;

import device.DeviceSession;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeriodicTest extends AppTestCase {

    private static PeriodDetailFragment openSecond(MainActivity main) {
        // Index 1 is the second of the two schedules that openRow insists on.
        return openRow(main, 1);
    }

    /** Closes the greeting with the back key, as a person does, and opens the schedules. */
    private static PeriodDetailFragment openRow(MainActivity main, int row) {
        DeviceSession.back(main);
        main.showPeriodicFragment();
        waitForRequests();
        RecyclerView rv = Screen.fragment(main, PeriodicListFragment.class).getView().findViewById(R.id.rv_dataList);
        // Settling lays out the RecyclerView first. findViewHolderForAdapterPosition returns null
        // for rows that have not been laid out.
        Screen.settle();
        // The fixture holds exactly two schedules, so both row 0 and row 1 exist for the tap
        // below.
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_background));
        waitForRequests();
        return Screen.fragment(main, PeriodDetailFragment.class);
    }

    @Test
    public void listShowsSchedulesAndOpensTheDetail() {
        PeriodDetailFragment detail = openSecond(login("admin", "admin123").get());
        // The second schedule's delivery id must appear in the detail that was opened.
        assertEquals("DO-1002", ((TextView) detail.getView().findViewById(R.id.tv_delivery_id_c)).getText().toString());
    }

    @Test
    public void editedNotesAreSaved() {
        MainActivity main = login("admin", "admin123").get();
        openSecond(main);
        PeriodSwipeFragment pager = Screen.fragment(main, PeriodSwipeFragment.class);
        View swipe = pager.getView();
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>".
        // Position 1 is the page of the second schedule, the one just opened.
        PeriodDetailFragment detail = (PeriodDetailFragment) pager.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        // The edit and save buttons live on the swipe container, not on the page. Edit comes first
        // so the notes field is typed into while in edit mode.
        tap(swipe.findViewById(R.id.ibtn_edit));
        ((TextView) detail.getView().findViewById(R.id.et_notes_c)).setText("Customer asks for a morning visit");
        tap(swipe.findViewById(R.id.ibtn_save));
        // The save's requests must finish before the store is read back.
        waitForRequests();
        // The remark is read from the default Realm by record id. This proves the note reached
        // storage and not just the text field.
        assertEquals("Customer asks for a morning visit",
                PeriodicDetail.getDataById(Realm.getDefaultInstance(), "2").getRemark());
    }

    @Test
    public void contactPhoneDialsAndAddressNavigates() {
        MainActivity main = login("admin", "admin123").get();
        View detail = openRow(main, 0).getView();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // the schedule's contact, with the extension
        assertEquals("+1 555 0210,12", ((TextView) detail.findViewById(R.id.tv_phone_c)).getText().toString());
        tap(detail.findViewById(R.id.cl_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps only the digits and the comma-separated extension. So "+1 555
        // 0210,12" becomes "tel:15550210,12".
        assertEquals("tel:15550210,12", dial.getDataString());
        tap(detail.findViewById(R.id.cl_address));
        // The address row must start an activity whose data is a navigation query URI.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("google.navigation:q="));
    }

    @Test
    public void contactPhonesStayAfterEditIsCancelled() {
        MainActivity main = login("admin", "admin123").get();
        View detail = openRow(main, 0).getView();
        View swipe = Screen.fragment(main, PeriodSwipeFragment.class).getView();
        tap(swipe.findViewById(R.id.ibtn_edit));
        // Leaving edit mode through back asks for confirmation. "Yes" discards the edit, after
        // which both phone fields must still hold their values.
        tap(swipe.findViewById(R.id.cl_back));
        tap(main, "Yes");
        // the schedule's contact's phones, as its contact look-up shows them
        assertEquals("+1 555 0210,12", ((TextView) detail.findViewById(R.id.tv_phone_c)).getText().toString());
        assertEquals("+1 555 0211", ((TextView) detail.findViewById(R.id.tv_cellphone_c)).getText().toString());
    }

    @Test
    public void contactPersonIsNotChosenOutsideEditMode() {
        MainActivity main = login("admin", "admin123").get();
        PeriodDetailFragment detail = openSecond(main);
        tap(detail.getView().findViewById(R.id.cl_contact_person));
        // Outside edit mode, tapping the contact row must not add the company chooser to the
        // periodic fragment's child manager.
        assertNull(Screen.fragment(main, PeriodicFragment.class).getChildFragmentManager().findFragmentByTag("SelectCompanyFragment"));
    }
}
