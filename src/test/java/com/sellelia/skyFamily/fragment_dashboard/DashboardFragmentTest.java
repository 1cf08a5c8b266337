package com.sellelia.skyFamily.fragment_dashboard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.sellelia.skyFamily.AppTestCase;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.DashboardSalesFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.pie_chart.PieChartFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DashboardFragmentTest extends AppTestCase {

    private static Fragment child(Fragment parent, String tag) {
        return parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void homeScreenShowsTheSalesChartOfTheWorkNatures() {
        MainActivity main = login("admin", "admin123").get();
        waitForRequests();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        Fragment sales = child(child(dashboard, "DashboardMainFragment"), DashboardSalesFragment.TAG);
        PieChart pie = child(sales, PieChartFragment.TAG).requireView().findViewById(R.id.pieChart);
        // Two natures, the server's total row left out.
        assertEquals(2, pie.getData().getEntryCount());
    }

    @Test
    public void managerOpensTheUserPickerFromTheDashboard() {
        MainActivity main = login("admin", "admin123").get();
        waitForRequests();
        DashboardFragment dashboard = (DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_layout);
        child(dashboard, "DashboardMainFragment").requireView().findViewById(R.id.tvPerson).performClick();
        waitForRequests();
        assertEquals(View.VISIBLE, dashboard.requireView().findViewById(R.id.fl_user_select).getVisibility());
    }
}
