/*
 * Contract between the bar chart fragment and its presenter. init loads model counts for a date
 * range into setChartFragment, getDetail loads one model's details into showModelListDialog, and
 * onDateChooserClick has the view open a two-date chooser with a listener the presenter supplies.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.bar_chart;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.model.dashboard.Model;
import com.sellelia.skyFamily.model.dashboard.ModelDetail;

import java.util.ArrayList;
import java.util.Date;

public interface BarChartContact {

    public interface View extends BaseView {
        void setChartFragment(ArrayList<Model> modelList);

        void showModelListDialog(ArrayList<ModelDetail> modelDetailList);

        void showDialogDateChooser(int type, Date startDate, Date endDate, DialogTwoDateChooser.OnDialogDateChooserClickListener onDialogDateChooserClickListener);

        //for date
        void setDateTime(String startDate, String endDate);

        void showLoading(boolean show);

        void showLogoutDialog();
    }

    public interface Presenter extends BasePresenter<View> {
        void init(String startDate, String endDate);

        /**
         * Takes the model id carried by the tapped bar, together with the current dates.
         */
        void getDetail(String model_id, String startDate, String endDate);

        void onDateChooserClick(String startDate, String endDate);

    }
}
