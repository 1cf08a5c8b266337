/*
 * Declares the contract between the step chart screen and its presenter. The presenter is started
 * with a View and fetches figures for a date range through init. It answers through
 * setChartFragment, showDialogDateChooser or setDateTime.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.step_chart;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.model.dashboard.Efficient;

import java.util.ArrayList;
import java.util.Date;

public interface StepChartContact {
    interface View extends BaseView {

        void setChartFragment(ArrayList<Efficient> efficients);

        void showDialogDateChooser(int maxDays, Date date1, Date date2, DialogTwoDateChooser.OnDialogDateChooserClickListener listener);

        void setDateTime(String startDate, String endDate);
    }

    interface Presenter extends BasePresenter<View> {

        void init(String startDate, String endDate);

        /**
         * Receives the range currently shown, as yyyy-MM-dd strings, to seed the date dialog.
         */
        void onDateChooserClick(String mStartDate, String mEndDate);
    }
}
