package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class Customer360FragmentTest extends AppTestCase {

    @Test
    public void customer360CountsTheCustomersRecordsWithANewWorkLog() {
        MainActivity main = login("admin", "admin123").get();
        // a work log of a visit to Acme with Carl Contact, posted as the work log's save does
        serverAnswer(l -> Api.postWorkLog("1", "1", "1", "Checked the pumps", "", "", "", "2025-06-30 09:00", "2025-06-30 10:00",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", l));
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(info.requireView().findViewById(R.id.cl_cus_360));
        waitForRequests();
        waitForRequests();
        Customer360Fragment view360 = (Customer360Fragment) info.getChildFragmentManager().findFragmentById(R.id.fl_customer360);
        assertEquals("Acme Machinery", ((TextView) view360.requireView().findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("Carl Contact", ((TextView) view360.requireView().findViewById(R.id.tv_contactMan_c)).getText().toString());
        assertEquals("Bob User", ((TextView) view360.requireView().findViewById(R.id.tv_salesMan_c)).getText().toString());
        // Acme's three work logs and the new one; its last contact is the new log's visit
        String logs = ((TextView) view360.requireView().findViewById(R.id.tv_pie7)).getText().toString();
        assertTrue(logs, logs.contains(" 4"));
        String lastContact = ((TextView) view360.requireView().findViewById(R.id.tv_pie6)).getText().toString();
        assertTrue(lastContact, lastContact.contains("2025-06-30"));
        // the latest update of its sales case
        String updated = ((TextView) view360.requireView().findViewById(R.id.tv_pie2)).getText().toString();
        assertTrue(updated, updated.contains("2024-03-02"));
    }
}
