/*
 * Hosts the service dashboard: it keeps the date range and id lists across recreation, creates a
 * presenter in onCreate and starts loading once the view exists. When the presenter delivers the
 * merged statuses, setChartFragment places child chart fragments into the layout's containers. The
 * progress chart is rebuilt on every delivery, while the line chart and the bar or step chart are
 * built once per instance from the dates alone. It also relays loading and logout requests to
 * BaseFragment and lets its parent switch dashboards.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_dashboard.main.DashboardMainFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.bar_chart.BarChartFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.line_chart.LineChartFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.progress_chart.ProgressChartFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.step_chart.StepChartFragment;
import com.sellelia.skyFamily.model.dashboard.Status;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import java.util.ArrayList;
import java.util.HashMap;

public class DashboardServiceFragment extends BaseFragment implements DashboardServiceContact.View {
    public static final String TAG = "DashboardServiceFragment";
    /**
     * Recreated in every onCreate, so a restored fragment gets a fresh presenter bound to it
     * through start.
     */
    public DashboardServiceContact.Presenter mPresenter;
    String mStartDate, mEndDate;
    ArrayList<String> userids, groupids;
    private LineChartFragment lineChartFragment;
    private StepChartFragment stepChartFragment;
    private BarChartFragment barChartFragment;
    private final String USER_ID_LIST_KEY = "USER_ID_LIST_KEY";
    private final String GROUP_ID_LIST_KEY = "GROUP_ID_LIST_KEY";
    private final String START_DATE_KEY = "START_DATE_KEY";
    private final String END_DATE_KEY = "END_DATE_KEY";

    /**
     * Arguments are kept only in fields, so onCreate restores the dates and id lists from the saved state
     * after recreation.
     */
    public static DashboardServiceFragment newInstance(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids) {
        DashboardServiceFragment fragment = new DashboardServiceFragment();
        fragment.mStartDate = startDate;
        fragment.mEndDate = endDate;
        fragment.userids = userids;
        fragment.groupids = groupids;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.userids = savedInstanceState.getStringArrayList(USER_ID_LIST_KEY);
            this.groupids = savedInstanceState.getStringArrayList(GROUP_ID_LIST_KEY);
            this.mStartDate = savedInstanceState.getString(START_DATE_KEY);
            this.mEndDate = savedInstanceState.getString(END_DATE_KEY);
        }
        // start must come before init, because init calls back into the view; init runs later, in
        // onViewCreated.
        mPresenter = new DashboardServicePresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putStringArrayList(USER_ID_LIST_KEY, userids);
        outState.putStringArrayList(GROUP_ID_LIST_KEY, groupids);
        outState.putString(START_DATE_KEY, mStartDate);
        outState.putString(END_DATE_KEY, mEndDate);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_service, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than in onCreate, so the chart containers exist before any
        // callback reaches setChartFragment.
        mPresenter.init(mStartDate, mEndDate, userids, groupids);
    }

    @Override
    public void setChartFragment(ArrayList<Status> statuses, HashMap<String, ArrayList<StatusDetail>> statusDetailMap) {
        // The presenter's callback may arrive after the fragment has been detached, and the child
        // fragment manager is only usable while the fragment is added.
        if (!isAdded()) return;
        ProgressChartFragment progressChartFragment;
        progressChartFragment = ProgressChartFragment.newInstance();
        progressChartFragment.setStatusList(statuses);
        progressChartFragment.setStatusDetailHashMap(statusDetailMap);
        progressChartFragment.setDateTime(mStartDate, mEndDate);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_progress, progressChartFragment, "ProgressChartFragment").commit();
        // These fields are not saved, so a recreated fragment creates and places the line chart
        // again on its first delivery; within one instance, later deliveries leave it as it is.
        if (lineChartFragment == null) {
            lineChartFragment = LineChartFragment.newInstance(mStartDate, mEndDate);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_line, lineChartFragment, "ProgressChartFragment").commit();
        }
        // managers see the bar chart, other users the step chart
        if (RealmLogin.getLogin().getIs_manager()) {
            if (barChartFragment == null) {
                barChartFragment = BarChartFragment.newInstance(mStartDate, mEndDate);
                getChildFragmentManager().beginTransaction().replace(R.id.fl_bar, barChartFragment, "LineChartFragment").commit();
            }
        } else {
            if (stepChartFragment == null) {
                stepChartFragment = StepChartFragment.newInstance(mStartDate, mEndDate);
                getChildFragmentManager().beginTransaction().replace(R.id.fl_bar, stepChartFragment, "LineChartFragment").commit();
            }
        }

    }

    @Override
    public void showLoading(boolean show) {
        // Delegates to BaseFragment so that the View contract is met.
        super.showLoading(show);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    public void switchDashboard() {
        // Requires the direct parent to be a DashboardMainFragment; any other parent fails the
        // cast, and a missing parent leads to a null dereference.
        DashboardMainFragment dashboardMainFragment = (DashboardMainFragment) getParentFragment();
        dashboardMainFragment.switchDashboard(true);
    }
}
