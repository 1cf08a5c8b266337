/*
 * Declares the contract between the service dashboard screen and its presenter. The presenter
 * receives a date range and user and group id lists, then drives the view's loading state, its
 * chart update and, when a session expires, its logout dialog.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.dashboard.Status;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;

import java.util.ArrayList;
import java.util.HashMap;

public interface DashboardServiceContact {

    public interface View extends BaseView {

        void setChartFragment(ArrayList<Status> statuses, HashMap<String, ArrayList<StatusDetail>> statusDetailMap);

        void showLoading(boolean show);

        void showLogoutDialog();

    }

    public interface Presenter extends BasePresenter<View> {

        void init(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids);

    }
}
