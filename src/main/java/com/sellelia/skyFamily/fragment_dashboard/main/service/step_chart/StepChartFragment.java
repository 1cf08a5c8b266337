/*
 * Shows three animated service-efficiency figures for a start/end date range and lets the user
 * change that range. The fragment creates and starts a StepChartPresenter in onCreate.
 * onViewCreated binds the views, sets the translated labels and calls setDateTime, which updates
 * the date labels and asks the presenter to load data. The presenter replies through
 * setChartFragment. A tap on the date row goes to the presenter, which opens a two-date dialog
 * whose result comes back through setDateTime and reloads the figures.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.step_chart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.general_ui.NumberAnimTextView;
import com.sellelia.skyFamily.model.dashboard.Efficient;

import java.util.ArrayList;
import java.util.Date;

public class StepChartFragment extends BaseFragment implements StepChartContact.View, View.OnClickListener {


    public static final String TAG = "StepChartFragment";
    private static final String ARG_START_DATE = "start_date";
    private static final String ARG_END_DATE = "end_date";
    DashboardFragment mParentFragment;
    private StepChartContact.Presenter mPresenter;
    /**
     * Date range currently shown, as strings; seeded from the arguments and replaced by each
     * setDateTime call.
     */
    private String mStartDate, mEndDate;
    private TextView tvChartTitle, tvStartDateChooser, tvEndDateChooser;
    private TextView tv_hour_1, tv_hour_2, tv_hour_3;
    private TextView tv_repair, tv_assign, tv_present, tv_complete;
    private LinearLayout llDateChooser;
    private NumberAnimTextView tvData1, tvData2, tvData3;

    public StepChartFragment() {
        // Required empty public constructor
    }

    /**
     * The dates go into the argument Bundle so that onCreate can read them back.
     */
    public static StepChartFragment newInstance(String strStartDate, String strEndDate) {
        StepChartFragment fragment = new StepChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_START_DATE, strStartDate);
        args.putString(ARG_END_DATE, strEndDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mStartDate = args.getString(ARG_START_DATE);
            mEndDate = args.getString(ARG_END_DATE);
        }
        // Walks three parent levels up, so this fragment is expected to sit exactly that deep
        // below a DashboardFragment.
        mParentFragment = (DashboardFragment) getParentFragment().getParentFragment().getParentFragment();
        // The presenter must exist before onViewCreated, because setDateTime there calls
        // mPresenter.init.
        mPresenter = new StepChartPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_step_chart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Must follow initView, which binds the TextViews that updateText fills.
        updateText();

        // Shows the initial range and triggers the first data load.
        setDateTime(mStartDate, mEndDate);
    }

    @Override
    public void onDestroy() {
        // Detaching the view first means a response that arrives after destruction is dropped by
        // the presenter's null check instead of reaching this fragment.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * Called on first display and again from the presenter's dialog listener, so every range
     * change both relabels the chooser and starts a new request.
     */
    @Override
    public void setDateTime(String startDate, String endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
        tvStartDateChooser.setText(mStartDate);
        tvEndDateChooser.setText(mEndDate);

        mPresenter.init(mStartDate, mEndDate);
    }

    /**
     * Only the first Efficient is used, and an empty list leaves the previous numbers on screen.
     * Any value that isNumeric rejects is shown as 0: for example, data1 "12.5" animates to 12.5
     * over 500 ms, while "abc" shows 0.
     */
    @Override
    public void setChartFragment(ArrayList<Efficient> efficients) {
        if (efficients.size() > 0) {
            Efficient efficient = efficients.get(0);
            tvData1.setEnableAnim(true);
            tvData1.setDuration(500);
            tvData1.setNumberString(isNumeric(efficient.getData1()) ? efficient.getData1() : "0");
            tvData2.setEnableAnim(true);
            tvData2.setDuration(500);
            tvData2.setNumberString(isNumeric(efficient.getData2()) ? efficient.getData2() : "0");
            tvData3.setEnableAnim(true);
            tvData3.setDuration(500);
            tvData3.setNumberString(isNumeric(efficient.getData3()) ? efficient.getData3() : "0");
        }
    }

    @Override
    public void showDialogDateChooser(int maxDays, Date date1, Date date2, DialogTwoDateChooser.OnDialogDateChooserClickListener listener) {
        DialogTwoDateChooser.newInstance(maxDays, date1, date2, listener).show(getFragmentManager(), "DialogTwoDateChooser");
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        // Only the date row registers this listener in initView, so other ids are ignored.
        if (view.getId() == R.id.ll_date_choose_text) {
            mPresenter.onDateChooserClick(mStartDate, mEndDate);
        }
    }

    private void initView(View view) {
        tvChartTitle = view.findViewById(R.id.tvChartTitle);
        tvStartDateChooser = view.findViewById(R.id.tvStartDateChooser);
        tvEndDateChooser = view.findViewById(R.id.tvEndDateChooser);
        llDateChooser = view.findViewById(R.id.ll_date_choose_text);
        llDateChooser.setOnClickListener(this);

        tvData1 = view.findViewById(R.id.tv_data_1);
        tvData2 = view.findViewById(R.id.tv_data_2);
        tvData3 = view.findViewById(R.id.tv_data_3);

        tv_hour_1 = view.findViewById(R.id.tv_hour_1);
        tv_hour_2 = view.findViewById(R.id.tv_hour_2);
        tv_hour_3 = view.findViewById(R.id.tv_hour_3);

        tv_repair = view.findViewById(R.id.tv_repair);
        tv_assign = view.findViewById(R.id.tv_assign);
        tv_present = view.findViewById(R.id.tv_present);
        tv_complete = view.findViewById(R.id.tv_complete);

    }

    private void updateText() {
        tvChartTitle.setText(getString(Translation.Key.Service_Effectiveness_Indicator_1045));
        tv_hour_1.setText(getString(Translation.Key.Hour_431));
        tv_hour_2.setText(getString(Translation.Key.Hour_431));
        tv_hour_3.setText(getString(Translation.Key.Hour_431));

        tv_repair.setText(getString(Translation.Key.Repair_425));
        tv_assign.setText(getString(Translation.Key.Assign_The_Job_426));
        tv_present.setText(getString(Translation.Key.Present_427));
        tv_complete.setText(getString(Translation.Key.Complete_428));
    }

    /**
     * True when Double.parseDouble accepts the string, for example "42", "-3.5" or "1e3"; "abc"
     * gives false.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
