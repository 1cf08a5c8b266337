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
import com.sellelia.skyFamily.fragment_periodic.list.PeriodicListFragment;

import com.sellelia.skyFamily.fragment_periodic.detail.PeriodSwipeFragment;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PeriodicTest extends AppTestCase {

    private static PeriodDetailFragment openSecond(MainActivity main) {
        return openRow(main, 1);
    }

    private static PeriodDetailFragment openRow(MainActivity main, int row) {
        main.showPeriodicFragment();
        waitForRequests();
        RecyclerView rv = Screen.fragment(main, PeriodicListFragment.class).getView().findViewById(R.id.rv_dataList);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cl_background).performClick();
        waitForRequests();
        return Screen.fragment(main, PeriodDetailFragment.class);
    }

    @Test
    public void listShowsSchedulesAndOpensTheDetail() {
        PeriodDetailFragment detail = openSecond(login("admin", "admin123").get());
        assertEquals("DO-1002", ((TextView) detail.getView().findViewById(R.id.tv_delivery_id_c)).getText().toString());
    }

    @Test
    public void editedNotesAreSaved() {
        MainActivity main = login("admin", "admin123").get();
        openSecond(main);
        PeriodSwipeFragment pager = Screen.fragment(main, PeriodSwipeFragment.class);
        View swipe = pager.getView();
        PeriodDetailFragment detail = (PeriodDetailFragment) pager.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        swipe.findViewById(R.id.ibtn_edit).performClick();
        ((TextView) detail.getView().findViewById(R.id.et_notes_c)).setText("Customer asks for a morning visit");
        swipe.findViewById(R.id.ibtn_save).performClick();
        waitForRequests();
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
        detail.findViewById(R.id.cl_phone).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1555021012", dial.getDataString());
        detail.findViewById(R.id.cl_address).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("google.navigation:q="));
    }
}
