package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Screen;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragmentTest;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import device.DeviceSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// the labels measure their text as the device does, so they lie where a person sees them
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Customer360FragmentTest extends AppTestCase {

    @Test
    public void customer360CountsTheCustomersRecordsWithANewWorkLog() {
        MainActivity main = login("admin", "admin123").get();
        // a work log of tomorrow's visit to Acme with Carl Contact (the seed logs' visits are today), posted as the work log's save does
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        serverAnswer(l -> Api.postWorkLog("1", "1", "1", "Checked the pumps", "", "", "", tomorrow + " 09:00", tomorrow + " 10:00",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", l));
        Customer360Fragment view360 = openCustomer360(main);
        waitForRequests();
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
    public void customer360OpenedByCompanyIdAloneWithNoStoredCustomerShowsItsContact() {
        MainActivity main = login("admin", "admin123").get();
        // the customer map's way in: the company id only, while the phone stores no record of that customer
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, Customer360Fragment.newInstance("1")).commitNow();
        waitForRequests();
        Customer360Fragment view360 = (Customer360Fragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        assertEquals("Carl Contact", ((TextView) view360.requireView().findViewById(R.id.tv_contactMan_c)).getText().toString());
    }

    @Test
    public void theProductSliceOpensAPlainPaneAndTheLabelsLieBesideTheChart() {
        MainActivity main = login("admin", "admin123").get();
        Customer360Fragment view360 = openCustomer360(main);
        View chart = view360.requireView().findViewById(R.id.pieCharts);
        Rect pie = new Rect();
        chart.getGlobalVisibleRect(pie);
        // the code sets each label's margins from the chart's edges, so each lies within the chart's height
        for (int id : new int[]{R.id.cl_pie0, R.id.cl_pie1, R.id.tv_pie2, R.id.tv_pie3, R.id.tv_pie4, R.id.tv_pie5, R.id.tv_pie6, R.id.tv_pie7}) {
            View label = view360.requireView().findViewById(id);
            int[] at = new int[2];
            label.getLocationOnScreen(at);
            assertTrue(label.getResources().getResourceEntryName(id), at[1] >= pie.top && at[1] + label.getHeight() <= pie.bottom);
        }
        tapSliceBeside(main, view360, 1, R.id.cl_pie1);
        View pane = Screen.fragment(main, ProductDialog.class).requireView();
        assertNotNull(Screen.find(pane, "Spindle unit"));
        assertEquals(PixelFormat.OPAQUE, pane.getBackground().getOpacity());
        assertTrue(pane.isClickable());
    }

    @Test
    public void theProductPaneBuiltAgainFromItsSavedStateListsTheProducts() {
        MainActivity main = login("admin", "admin123").get();
        tapSliceBeside(main, openCustomer360(main), 1, R.id.cl_pie1);
        ProductDialog pane = Screen.fragment(main, ProductDialog.class);
        String title = ((TextView) pane.requireView().findViewById(R.id.tv_title)).getText().toString();
        // the system builds the pane again with its empty constructor, as after a rotation
        androidx.fragment.app.FragmentManager fm = pane.getParentFragmentManager();
        ProductDialog again = new ProductDialog();
        again.setInitialSavedState(fm.saveFragmentInstanceState(pane));
        fm.beginTransaction().remove(pane).commitNow();
        again.showNow(fm, Customer360Fragment.TAG);
        Screen.settle();
        assertNotNull(Screen.find(again.requireView(), "Spindle unit"));
        assertEquals(title, ((TextView) again.requireView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theSliceBesideEachLabelOpensThatLabelsJob() {
        Object[][] jobs = {{2, R.id.tv_pie2, SalesCaseFragment.class}, {4, R.id.tv_pie4, RepairFragment.class},
                {5, R.id.tv_pie5, DeliveryOrderSwipeFragment.class}};
        for (Object[] job : jobs) {
            // each job's page covers Customer 360, so each starts from the login
            MainActivity main = login("admin", "admin123").get();
            tapSliceBeside(main, openCustomer360(main), (int) job[0], (int) job[1]);
            Screen.fragment(main, ((Class<?>) job[2]).asSubclass(Fragment.class));
        }
    }

    @Test
    public void theLocationSliceOfACustomerOpenedFromTheListMapsTheAddressShown() {
        MainActivity main = login("admin", "admin123").get();
        CustomerFragment customers = CustomerFragmentTest.searchCustomers(main, "Borealis");
        RecyclerView list = customers.requireView().findViewById(R.id.rv_worklogList);
        tap(list.getChildAt(0).findViewById(R.id.custmerList));
        waitForRequests();
        tap(Screen.fragment(main, InformationFragment.class).requireView().findViewById(R.id.cl_cus_360));
        waitForRequests();
        Customer360Fragment view360 = Screen.fragment(main, Customer360Fragment.class);
        assertEquals("8 North Street, Shelbyville", ((TextView) view360.requireView().findViewById(R.id.tv_address)).getText().toString());
        tapSliceBeside(main, view360, 0, R.id.cl_pie0);
        assertEquals("geo:0,0?q=8%20North%20Street%2C%20Shelbyville", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Opens the first customer's information, then its Customer 360 view, and waits for its data. */
    private static Customer360Fragment openCustomer360(MainActivity main) {
        InformationFragment info = CustomerFragmentTest.openCustomerInfo(main);
        tap(info.requireView().findViewById(R.id.cl_cus_360));
        waitForRequests();
        return (Customer360Fragment) info.getChildFragmentManager().findFragmentById(R.id.fl_customer360);
    }

        /** A finger on slice n, in the middle of its ring; the labels go clockwise from 6 o'clock, so slice n's middle lies
     *  202.5 + 45n degrees clockwise from the top, on the label's side of the chart and its half. */
    private static void tapSliceBeside(MainActivity main, Customer360Fragment view360, int n, int labelId) {
        View chart = view360.requireView().findViewById(R.id.pieCharts), label = view360.requireView().findViewById(labelId);
        Rect pie = new Rect();
        chart.getGlobalVisibleRect(pie);
        int[] at = new int[2];
        label.getLocationOnScreen(at);
        double angle = Math.toRadians(202.5 + 45 * n), radius = pie.height() * 0.35, cx = pie.exactCenterX(), cy = pie.exactCenterY();
        double x = cx + radius * Math.sin(angle), y = cy - radius * Math.cos(angle);
        assertEquals(Math.signum(x - cx), Math.signum(at[0] + label.getWidth() / 2.0 - cx), 0);
        assertEquals(Math.signum(y - cy), Math.signum(at[1] + label.getHeight() / 2.0 - cy), 0);
        DeviceSession.tap(main, (float) x, (float) y);
        waitForRequests();
    }
}
