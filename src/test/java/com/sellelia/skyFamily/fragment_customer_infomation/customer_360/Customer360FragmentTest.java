package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;

import org.junit.Test;

import device.DeviceSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class Customer360FragmentTest extends AppTestCase {

    @Test
    public void customer360CountsTheCustomersRecordsWithANewWorkLog() {
        MainActivity main = login("admin", "admin123").get();
        // a work log of tomorrow's visit to Acme with Carl Contact (the seed logs' visits are today), posted as the work log's save does
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        serverAnswer(l -> Api.postWorkLog("1", "1", "1", "Checked the pumps", "", "", "", tomorrow + " 09:00", tomorrow + " 10:00",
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
        assertTrue(lastContact, lastContact.contains(tomorrow));
        // the latest update of its sales case
        String updated = ((TextView) view360.requireView().findViewById(R.id.tv_pie2)).getText().toString();
        assertTrue(updated, updated.contains("2024-03-02"));
    }

    @Test
    public void theProductSliceOpensAPlainPaneAndTheLabelsLieBesideTheChart() {
        MainActivity main = login("admin", "admin123").get();
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(info.requireView().findViewById(R.id.cl_cus_360));
        waitForRequests();
        Customer360Fragment view360 = (Customer360Fragment) info.getChildFragmentManager().findFragmentById(R.id.fl_customer360);
        View chart = view360.requireView().findViewById(R.id.pieCharts);
        int[] pie = new int[2];
        chart.getLocationOnScreen(pie);
        // the code sets each label's margins from the chart's edges, so each lies within the chart's height
        for (int id : new int[]{R.id.cl_pie0, R.id.cl_pie1, R.id.tv_pie2, R.id.tv_pie3, R.id.tv_pie4, R.id.tv_pie5, R.id.tv_pie6, R.id.tv_pie7}) {
            View label = view360.requireView().findViewById(id);
            int[] at = new int[2];
            label.getLocationOnScreen(at);
            assertTrue(label.getResources().getResourceEntryName(id), at[1] >= pie[1] && at[1] + label.getHeight() <= pie[1] + chart.getHeight());
        }
        // a finger on the products' slice, the second eighth clockwise from the top
        double angle = Math.toRadians(67.5), radius = chart.getHeight() * 0.35;
        DeviceSession.tap(main, (float) (pie[0] + chart.getWidth() / 2.0 + radius * Math.sin(angle)),
                (float) (pie[1] + chart.getHeight() / 2.0 - radius * Math.cos(angle)));
        waitForRequests();
        View pane = Screen.fragment(main, ProductDialog.class).requireView();
        assertNotNull(Screen.find(pane, "Spindle unit"));
        assertEquals(PixelFormat.OPAQUE, pane.getBackground().getOpacity());
        assertTrue(pane.isClickable());
    }
}
