/*
 * Hosts the sales dashboard charts and keeps the date range and the user and group id lists across
 * recreation through saved state. It creates a presenter in onCreate and asks it to load once the
 * view exists. The presenter answers through setChartFragment, which pads the nature list and
 * places a progress chart and a pie chart in two child containers. Each chart gets its own copy of
 * the list, but both share one detail map.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_dashboard.main.DashboardMainFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.pie_chart.PieChartFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.progress_chart.ProgressChartFragment;
import com.sellelia.skyFamily.model.dashboard.Nature;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardSalesFragment extends BaseFragment implements DashboardSalesContact.View {
    public static final String TAG = "DashboardSalesFragment";
    private DashboardSalesContact.Presenter mPresenter;

    private ArrayList<String> userids;
    private ArrayList<String> groupids;

    private String mStartDate;
    private String mEndDate;

    public DashboardSalesFragment() {

    }

    /**
     * The dates and id lists go into plain fields rather than fragment arguments. They are
     * written to the saved state and restored in onCreate.
     */
    public static DashboardSalesFragment newInstance(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids) {
        DashboardSalesFragment fragment = new DashboardSalesFragment();
        fragment.mStartDate = startDate;
        fragment.mEndDate = endDate;
        fragment.userids = userids;
        fragment.groupids = groupids;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework rebuilds a recreated fragment with the no-arg constructor, so the fields
        // that newInstance set are empty and must come back from the saved state.
        if(savedInstanceState != null){
            userids = savedInstanceState.getStringArrayList(USER_ID_LIST_KEY);
            groupids = savedInstanceState.getStringArrayList(GROUP_ID_LIST_KEY);
            mStartDate = savedInstanceState.getString(START_DATE_KEY);
            mEndDate = savedInstanceState.getString(END_DATE_KEY);
        }
        // A new presenter is made each time onCreate runs. start must come before init, because
        // init calls showLoading on the view that start stores.
        mPresenter = new DashboardSalesPresenter();
        mPresenter.start(this);
    }

    /**
     * Keys for the saved-state bundle. They are instance fields, set at construction, so they are
     * ready by the time onCreate reads them.
     */
    private final String USER_ID_LIST_KEY = "USER_ID_LIST_KEY";
    private final String GROUP_ID_LIST_KEY = "GROUP_ID_LIST_KEY";
    private final String NATURE_LIST_KEY = "NATURE_LIST_KEY";
    private final String START_DATE_KEY = "START_DATE_KEY";
    private final String END_DATE_KEY = "END_DATE_KEY";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putStringArrayList(USER_ID_LIST_KEY,userids);
        outState.putStringArrayList(GROUP_ID_LIST_KEY,groupids);
        outState.putString(START_DATE_KEY,mStartDate);
        outState.putString(END_DATE_KEY,mEndDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_sales, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A load starts on every view creation, so a view rebuilt from the back stack fetches the
        // data again.
        mPresenter.init(mStartDate, mEndDate,userids,groupids);
    }

    @Override
    public void setChartFragment(ArrayList<Nature> natureList, HashMap<String, ArrayList<NatureDetail>> natureDetailList) {
        // The presenter answers after a network round trip, and the fragment may be detached by
        // then, so the result is dropped.
        if (!isAdded())return;
        // Pads the list to at least three entries, each with a blank name and a count of "0". For
        // example, one nature gives num = 2, so two placeholders are appended. The list passed in
        // is changed in place.
        if (natureList.size() < 3) {
            int num = 3 - natureList.size();
            for (int i = 0; i < num; i++) {
                Nature nature = new Nature();
                nature.setNature_name("");
                nature.setCount("0");
                natureList.add(nature);
            }
        }

        ProgressChartFragment progressChartFragment = ProgressChartFragment.newInstance();
        // Each chart gets a fresh copy because PieChartFragment.setNatureList removes the last
        // entry of its argument and sorts it in place.
        progressChartFragment.setNatureList(new ArrayList<>(natureList));
        progressChartFragment.setNatureDetailHashMap(natureDetailList);
        progressChartFragment.setDateTime(mStartDate,mEndDate);
        // A transaction committed after the state was saved would throw, so it is skipped, and the
        // chart in that container is not replaced.
        if (!getChildFragmentManager().isStateSaved())
            getChildFragmentManager().beginTransaction().replace(R.id.fl_progress,progressChartFragment, "ProgressChartFragment").commit();

        PieChartFragment pieChartFragment = PieChartFragment.newInstance();
        pieChartFragment.setNatureList(new ArrayList<>(natureList));
        pieChartFragment.setNatureDetailHashMap(natureDetailList);
        pieChartFragment.setDateTime(mStartDate,mEndDate);
        if (!getChildFragmentManager().isStateSaved())
            getChildFragmentManager().beginTransaction().replace(R.id.fl_pie,pieChartFragment, PieChartFragment.TAG).commit();
    }

    @Override
    public void showLoading(boolean show) {
        super.showLoading(show);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    /**
     * Works only while this fragment sits directly under a DashboardMainFragment; otherwise the
     * cast throws.
     */
    public void switchDashboard(){
        ((DashboardMainFragment)getParentFragment()).switchDashboard(false);
    }
}
