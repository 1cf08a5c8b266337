/*
 * Draws a horizontal bar chart of up to six models with their counts for a date range, with a
 * matching label list in rvLabelInfo. setDateTime updates the two date texts and asks the
 * presenter to reload, and the presenter later calls setChartFragment. Tapping a bar asks the
 * presenter for that model's details, which appear in a detail dialog whose item clicks are
 * forwarded to the enclosing DashboardFragment. A click on the date row hands the current dates to
 * the presenter, which opens the two-date chooser through showDialogDateChooser.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.bar_chart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DashboardDetailAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DialogDashboardDetail;
import com.sellelia.skyFamily.model.dashboard.Model;
import com.sellelia.skyFamily.model.dashboard.ModelDetail;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

public class BarChartFragment extends BaseFragment implements BarChartContact.View, View.OnClickListener, DashboardDetailAdapter.onDetailListItemClickListener {
    public static final String TAG = "LineChartFragment";
    private BarChartContact.Presenter mPresenter;
    private Context mContext;
    private HorizontalBarChart chart;
    private DashboardFragment mParentFragment;

    private TextView tvStartDateChooser, tvEndDateChooser, tvChartTitle;
    private LinearLayout llDateChooser;
    private RecyclerView rvLabelInfo;
    /**
     * Set by newInstance, restored from the bundle in onCreate, and replaced on every setDateTime
     * call.
     */
    String mStartDate, mEndDate;

    public static BarChartFragment newInstance(String startDate, String endDate) {
        BarChartFragment fragment = new BarChartFragment();
        fragment.mStartDate = startDate;
        fragment.mEndDate = endDate;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The keys match those in onSaveInstanceState.
            mStartDate = savedInstanceState.getString("mStartDate");
            mEndDate = savedInstanceState.getString("mEndDate");
        }

        // Walks three parent levels up and requires a DashboardFragment there; a different nesting
        // fails the cast or dereferences null.
        mParentFragment = (DashboardFragment) getParentFragment().getParentFragment().getParentFragment();
        // Kept for the resource lookups in setChartFragment.
        mContext = getContext();


        mPresenter = new BarChartPresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("mStartDate", mStartDate);
        outState.putString("mEndDate", mEndDate);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bar_chart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView finds the chart and text views that initChartView and
        // setDateTime use, and setDateTime then triggers the first load.
        initView(view);
        initChartView();
        setDateTime(mStartDate, mEndDate);

    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }


    @Override
    public void setDateTime(String startDate, String endDate) {
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        tvStartDateChooser.setText(mStartDate);
        tvEndDateChooser.setText(mEndDate);
        // Every date change reloads the chart data through the presenter.
        mPresenter.init(mStartDate, mEndDate);
    }

    private void initChartView() {
        chart.setScaleEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // The x axis only carries bar positions; the models are named in the label list instead.
        chart.getXAxis().setEnabled(false);
        chart.setDrawBorders(true);
        chart.setMinOffset(0f);
        chart.setExtraOffsets(8, 8, 8, 8);
        chart.setBorderWidth(1f);
        chart.setBorderColor(ColorTemplate.rgb("#C8C8C8"));
        chart.setNoDataText(getString(Translation.Key.No_Analysis_1037));
        chart.setNoDataTextColor(mActivity.getResources().getColor(R.color.davyGrey));
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        // The left axis draws grid lines only, while the right axis below carries the value
        // labels.
        yAxis.setDrawLabels(false);
        yAxis.setTextSize(14f);
        yAxis.setAxisMinimum(0);
        final int LABEL_COUNT = 6;
        // The label count is forced, and the maximum is rounded to a multiple of 5, so the six
        // labels fall on steps of one fifth of it; a maximum of 20 gives 0, 4, 8, 12, 16, 20.
        yAxis.setLabelCount(LABEL_COUNT, true);
        yAxis.setGridLineWidth(1f);
        yAxis.setGridColor(ColorTemplate.rgb("#C8C8C8"));
        YAxis right = chart.getAxisRight();
        right.setDrawAxisLine(false);
        right.setDrawGridLines(true);
        right.setDrawLabels(true);
        right.setAxisMinimum(0);
        right.setLabelCount(LABEL_COUNT, true);
        right.setGridLineWidth(1f);
        right.setGridColor(ColorTemplate.rgb("#C8C8C8"));
        right.setTextSize(12);
        right.setTextColor(ColorTemplate.rgb("#7D7D7D"));
        right.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // "#" prints whole numbers only, so a label at a fraction is rounded with
                // DecimalFormat's default half-even mode.
                DecimalFormat mFormat = new DecimalFormat("#");
                return mFormat.format(value);
            }
        });
    }

    @Override
    public void setChartFragment(ArrayList<Model> modelList) {
        if (modelList.size() > 0) {
            // The array must hold at least as many colors as bars are drawn, which is at most six.
            String[] arrayCorlor = mContext.getResources().getStringArray(R.array.bar_chart_color);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            // at most six bars, the first model on top
            int size = Math.min(modelList.size(), 6);
            for (int i = 0; i < size; i++) {
                // Each model gets its own data set with one entry, so each bar can take its own
                // color.
                ArrayList<BarEntry> entries = new ArrayList<>();
                // The x value is size-1-i, so three models get 2, 1, 0. Counts must parse as
                // numbers here and as integers in getMax.
                BarEntry barEntry = new BarEntry(size - 1 - i, Float.parseFloat(modelList.get(i).getCount()));
                // The model rides on the entry so that the selection listener can read its id.
                barEntry.setData(modelList.get(i));
                entries.add(barEntry);
                BarDataSet barDataSet = new BarDataSet(entries, modelList.get(i).getModel_name());
                barDataSet.setColors(ColorTemplate.rgb(arrayCorlor[i]));
                dataSets.add(barDataSet);
            }

            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.45f);
            barData.setDrawValues(false);
            barData.setHighlightEnabled(true);
            // Called before setData, so the axis maximum is already set when the new data is
            // drawn.
            updateChartYAxisMaximum(modelList);
            chart.setData(barData);
            chart.animateY(500);
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    Model model = (Model) e.getData();
                    mPresenter.getDetail(model.getModel_id(), mStartDate, mEndDate);
                }

                @Override
                public void onNothingSelected() {
                }
            });

            rvLabelInfo.setVisibility(View.VISIBLE);
            rvLabelInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Copies the first size models, so the adapter holds its own list rather than a view
            // of modelList.
            rvLabelInfo.setAdapter(new BarChartLabelInfoAdapter(getActivity(), new ArrayList<>(modelList.subList(0, size))));
        } else {
            // With no data the chart shows the no-data text set in initChartView, and INVISIBLE
            // keeps the label list's space.
            chart.setData(null);
            rvLabelInfo.setVisibility(View.INVISIBLE);
        }

        chart.invalidate();
    }

    private void updateChartYAxisMaximum(ArrayList<Model> modelList) {
        int max = getMax(modelList);
        // round the maximum up to a multiple of 5
        int nice = (int) (Math.ceil(max / 5.0f) * 5);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisMaximum(nice);

        YAxis axisRight = chart.getAxisRight();
        axisRight.setAxisMaximum(nice);
    }

    /**
     * Scans every model passed in and parses each count as an int; an empty list returns 0.
     */
    private int getMax(ArrayList<Model> statusList) {
        int max = 0;
        for (Model model : statusList) {
            if (Integer.parseInt(model.getCount()) > max) {
                max = Integer.parseInt(model.getCount());
            }
        }
        return max;
    }

    @Override
    public void showModelListDialog(ArrayList<ModelDetail> list) {
        String date = mStartDate + "~" + mEndDate;
        // The dialog title comes from the first detail, so the list must not be empty; this
        // fragment serves as the item listener.
        DialogDashboardDetail dialogDashboardDetail = DialogDashboardDetail.newInstance(mParentFragment, list.get(0).getModel_name(), date, list, this);
        dialogDashboardDetail.show(getActivity().getSupportFragmentManager(), "DialogNotice");
    }

    @Override
    public void showDialogDateChooser(int type, Date startDate, Date endDate, DialogTwoDateChooser.OnDialogDateChooserClickListener onDialogDateChooserClickListener) {
        DialogTwoDateChooser dialogTwoDateChooser = DialogTwoDateChooser.newInstance(type, startDate, endDate, onDialogDateChooserClickListener);
        // Shown through this fragment's own manager, while the detail dialog uses the activity's
        // manager.
        dialogTwoDateChooser.show(getFragmentManager(), "DialogTwoDateChooser");
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        // Only the date row is registered with this listener, in initView.
        switch (v.getId()) {
            case R.id.ll_date_choose_text:
                mPresenter.onDateChooserClick(mStartDate, mEndDate);
                break;
        }
    }

    private void initView(View view) {
        tvChartTitle = view.findViewById(R.id.tvChartTitle);
        tvChartTitle.setText(getString(Translation.Key.Product_Failure_Ranking_429));
        tvStartDateChooser = view.findViewById(R.id.tvStartDateChooser);
        tvEndDateChooser = view.findViewById(R.id.tvEndDateChooser);
        llDateChooser = view.findViewById(R.id.ll_date_choose_text);
        llDateChooser.setOnClickListener(this);
        chart = view.findViewById(R.id.barChart);
        rvLabelInfo = view.findViewById(R.id.rvLabelInfo);
    }

    @Override
    public void onDetailItemClick(String number, String title) {
        // Forwards detail selections to the DashboardFragment found in onCreate.
        mParentFragment.showDetailFragment(number, title);
    }
}
