/*
 * Contract between the line-chart screen and its presenter. The view draws per-user series,
 * updates the date range with its month span and opens the two-date chooser. The presenter loads
 * data for a range and selected users or groups, handles the date row tap and computes the month
 * span.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.line_chart;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.model.dashboard.FixUser;

import java.util.ArrayList;
import java.util.Date;

public interface LineChartContact {
    interface View extends BaseView {
        void setChartFragment(ArrayList<FixUser> fixUsers);

        void setDateTime(String start, String end, int monthRange);

        void showDialogDateChooser(int maxDay, Date startDate, Date endDate, DialogTwoDateChooser.OnDialogDateChooserClickListener listener);
    }

    interface Presenter extends BasePresenter<View> {
        void init(String startDate, String endDate, ArrayList<String> userids, ArrayList<String> groupids);

        void onDateChooserClick(String startDate, String endDate);

        int caculateMonthRange(Date startDate, Date endDate);
    }
}
