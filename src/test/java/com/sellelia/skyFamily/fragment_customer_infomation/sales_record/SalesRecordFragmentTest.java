/*
 * Logs in as the manager, opens a customer's information page and switches it to its sales-record
 * tab, then checks what that tab lists and what its add button opens. openSalesTab is the shared
 * path: it taps the sales entry of the information fragment, waits for requests, and returns the
 * fragment placed in that page's sales container. The work-log form that add opens is reached by
 * tag, through the main activity's work-log fragment and its child manager.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.sales_record;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SalesRecordFragmentTest extends AppTestCase {

    private static SalesRecordFragment openSalesTab(MainActivity main) {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(info.requireView().findViewById(R.id.cl_cus_sales));
        // The second wait also covers requests sent only once the first ones are answered, before
        // the tab's fragment is read.
        waitForRequests();
        waitForRequests();
        // If the tap put no fragment in fl_showSales this is null, and the tests fail at their
        // first view lookup.
        return (SalesRecordFragment) info.getChildFragmentManager().findFragmentById(R.id.fl_showSales);
    }

    @Test
    public void salesTabListsTheCustomersWorkLogsAndSalesCases() {
        SalesRecordFragment records = openSalesTab(login("admin", "admin123").get());
        RecyclerView work = records.requireView().findViewById(R.id.rv_workList);
        assertEquals(3, work.getAdapter().getItemCount());
        RecyclerView sales = records.requireView().findViewById(R.id.rv_saleList);
        assertEquals(1, sales.getAdapter().getItemCount());
    }

    @Test
    public void addOnTheWorkLogTabOpensANewWorkLogForTheCustomer() {
        MainActivity main = login("admin", "admin123").get();
        tap(openSalesTab(main).requireView().findViewById(R.id.img_add));
        waitForRequests();
        WorklogFragment worklog = (WorklogFragment) main.getSupportFragmentManager().findFragmentByTag("WorklogFragment");
        View form = worklog.getChildFragmentManager().findFragmentByTag("WorklogEditFragment").requireView();
        // The new form carries the customer it was opened from, while its content is still empty.
        assertEquals("Acme Machinery", ((DetailItemBase) form.findViewById(R.id.cl_companyName)).getValue());
        assertEquals("", ((TextView) form.findViewById(R.id.et_worklogContent)).getText().toString());
    }
}
