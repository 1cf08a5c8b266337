/*
 * Defines the contract between the sales dashboard screen and its presenter: the view starts a
 * load through init with a date range and id lists, and the presenter answers with chart data, a
 * loading state or a logout prompt.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.dashboard.Nature;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;

import java.util.ArrayList;
import java.util.HashMap;

public interface DashboardSalesContact {
    interface Presenter extends BasePresenter<View>{
        public void init(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids);
    }
    interface View extends BaseView{
        public void setChartFragment(ArrayList<Nature> natureList, HashMap<String, ArrayList<NatureDetail>> natureDetailList);

        public void showLoading(boolean show);

        public void showLogoutDialog();
    }
}
