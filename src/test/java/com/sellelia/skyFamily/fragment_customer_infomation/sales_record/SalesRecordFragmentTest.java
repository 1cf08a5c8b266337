package com.sellelia.skyFamily.fragment_customer_infomation.sales_record;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SalesRecordFragmentTest extends AppTestCase {

    @Test
    public void salesTabListsTheCustomersWorkLogsAndSalesCases() {
        MainActivity main = login("admin", "admin123").get();
        main.showCustomerInfoFragment("TEST", "1");
        waitForRequests();
        CustomerFragment customers = (CustomerFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        InformationFragment info = (InformationFragment) customers.getChildFragmentManager().findFragmentById(R.id.main_fragment);
        info.requireView().findViewById(R.id.cl_cus_sales).performClick();
        waitForRequests();
        waitForRequests();
        SalesRecordFragment records = (SalesRecordFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showSales);
        RecyclerView work = records.requireView().findViewById(R.id.rv_workList);
        assertEquals(3, work.getAdapter().getItemCount());
        RecyclerView sales = records.requireView().findViewById(R.id.rv_saleList);
        assertEquals(1, sales.getAdapter().getItemCount());
    }
}
