/*
 * Tests the repair tab on customer 1's page: its list, opening a repair's discussion, and
 * downloading a repair into the local Realm store. openRepairList taps the tab, waits for requests
 * twice, and returns the RecyclerView of the RepairRecordFragment placed in fl_showRepair.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.repair_record;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.realm.model.Repair;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RepairRecordFragmentTest extends AppTestCase {

    /** Customer 1's page → its repair tab; returns the tab's list of repairs. */
    private static RecyclerView openRepairList(InformationFragment info) {
        tap(info.requireView().findViewById(R.id.cl_cus_repair));
        waitForRequests();
        waitForRequests();
        RepairRecordFragment records = (RepairRecordFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showRepair);
        return records.requireView().findViewById(R.id.rv_showRepair);
    }

    @Test
    public void repairTabListsOnlyThisCustomersRepairs() {
        RecyclerView list = openRepairList(CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get()));
        // A count of 1 is what the stub server holds as customer 1's repairs.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRepairsDiscussionOpensInsideTheCustomerScreen() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        RecyclerView list = openRepairList(info);
        // The row's language button opens the discussion, which lands in fl_showData2 of the same
        // page and holds one message.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtn_interface_language));
        waitForRequests();
        waitForRequests();
        MessageDiscussFragment chat = (MessageDiscussFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        RecyclerView messages = chat.requireView().findViewById(R.id.rv_messageList);
        assertEquals(1, messages.getAdapter().getItemCount());
    }

    @Test
    public void aRepairDownloadedFromTheCustomersTabIsKeptOnThePhone() throws Exception {
        RecyclerView list = openRepairList(CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get()));
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's background view carries the repair id as its tag.
        String repairId = (String) row.findViewById(R.id.cl_background).getTag();
        row.findViewById(R.id.ibtn_download).performClick();
        // Polls up to 100 times, 50 ms apart, for about 5 s in all, running Screen.settle each
        // round, until the repair read from Realm is marked local.
        for (int i = 0; i < 100 && !Repair.getDataByRepairId(Realm.getDefaultInstance(), repairId).isLocal(); i++) {
            Thread.sleep(50);
            Screen.settle();
        }
        // This final check fails if the 5 s ran out before the repair was marked local.
        assertTrue(Repair.getDataByRepairId(Realm.getDefaultInstance(), repairId).isLocal());
    }
}
