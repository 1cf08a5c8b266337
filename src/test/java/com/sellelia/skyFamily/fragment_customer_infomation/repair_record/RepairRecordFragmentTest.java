package com.sellelia.skyFamily.fragment_customer_infomation.repair_record;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RepairRecordFragmentTest extends AppTestCase {

    @Test
    public void repairTabListsOnlyThisCustomersRepairs() {
        MainActivity main = login("admin", "admin123").get();
        main.showCustomerInfoFragment("TEST", "1");
        waitForRequests();
        CustomerFragment customers = (CustomerFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        InformationFragment info = (InformationFragment) customers.getChildFragmentManager().findFragmentById(R.id.main_fragment);
        info.requireView().findViewById(R.id.cl_cus_repair).performClick();
        waitForRequests();
        waitForRequests();
        RepairRecordFragment records = (RepairRecordFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showRepair);
        RecyclerView list = records.requireView().findViewById(R.id.rv_showRepair);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRepairsDiscussionOpensInsideTheCustomerScreen() {
        MainActivity main = login("admin", "admin123").get();
        main.showCustomerInfoFragment("TEST", "1");
        waitForRequests();
        CustomerFragment customers = (CustomerFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        InformationFragment info = (InformationFragment) customers.getChildFragmentManager().findFragmentById(R.id.main_fragment);
        info.requireView().findViewById(R.id.cl_cus_repair).performClick();
        waitForRequests();
        RepairRecordFragment records = (RepairRecordFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showRepair);
        RecyclerView list = records.requireView().findViewById(R.id.rv_showRepair);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtn_interface_language).performClick();
        waitForRequests();
        waitForRequests();
        MessageDiscussFragment chat = (MessageDiscussFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showData2);
        RecyclerView messages = chat.requireView().findViewById(R.id.rv_messageList);
        assertEquals(1, messages.getAdapter().getItemCount());
    }
}
