package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class Customer360FragmentTest extends AppTestCase {

    @Test
    public void customer360ShowsTheCustomersKeyContact() {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(login("admin", "admin123").get());
        tap(info.requireView().findViewById(R.id.cl_cus_360));
        waitForRequests();
        waitForRequests();
        Customer360Fragment view360 = (Customer360Fragment) info.getChildFragmentManager().findFragmentById(R.id.fl_customer360);
        assertEquals("Acme Machinery", ((TextView) view360.requireView().findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("Carl Contact", ((TextView) view360.requireView().findViewById(R.id.tv_contactMan_c)).getText().toString());
        // the latest sales case update carries its date
        String updated = ((TextView) view360.requireView().findViewById(R.id.tv_pie2)).getText().toString();
        assertTrue(updated, updated.contains("2024-03-02"));
    }
}
