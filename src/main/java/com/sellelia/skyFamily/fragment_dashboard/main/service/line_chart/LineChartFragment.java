/*
 * Draws per-user monthly counts as up to six lines over a chosen month range, with a colored label
 * grid beneath. setDateTime is the one refresh path: it stores the range, updates the date labels,
 * reconfigures the axes and asks the presenter for data. setChartFragment then builds the lines,
 * fills missing months and sets the Y maximum. Date changes come through the presenter's chooser
 * dialog, and user or group changes arrive through setUsersOrGroup. The instance is retained, so
 * fields survive view rebuilds, and dates and colors are also saved in the state bundle.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.line_chart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.CustomMarkerView;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.model.dashboard.FixUser;
import com.sellelia.skyFamily.model.dashboard.FixUserData;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineChartFragment extends BaseFragment implements LineChartContact.View, View.OnClickListener {
    public static final String TAG = "LineChartFragment";
    /**
     * Set by newInstance, restored in onCreate and passed to DateFormat.toDate for month
     * calculations.
     */
    String mStartDate, mEndDate;
    private LineChartContact.Presenter mPresenter;
    private Context mContext;

    /**
     * Only the first non-empty result fills tvPerson and reports the drawn users to the parent as
     * the selection.
     */
    private boolean isFirstTime = true;

    private DashboardFragment mParentFragment;

    private TextView tvPerson, tvStartDateChooser, tvEndDateChooser, tvChartTitle;
    private LinearLayout llDateChooser, llMainPersonChoose;
    private LineChart chart;
    private RecyclerView rvLabelInfo;

    private ArrayList<String> monthNames,
            userids, groupids;
    /**
     * Loaded lazily from line_chart_color in setChartFragment and carried across recreation in the
     * state bundle.
     */
    private String[] colors;

    /**
     * Months beyond the start month. The x axis shows monthRange + 1 labels, one per month.
     */
    private int monthRange;

    /**
     * Dates go straight onto fields, not into an arguments bundle, so after recreation they come
     * only from onSaveInstanceState and onCreate.
     */
    public static LineChartFragment newInstance(String startDate, String endDate) {
        LineChartFragment fragment = new LineChartFragment();
        fragment.mStartDate = startDate;
        fragment.mEndDate = endDate;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The DashboardFragment sits three fragment levels up. A different hierarchy makes this
        // cast throw ClassCastException, and a missing level throws NullPointerException.
        mParentFragment = (DashboardFragment) getParentFragment().getParentFragment().getParentFragment();
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps userids, groupids, monthRange and isFirstTime across
        // configuration changes while the view is rebuilt.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            mStartDate = savedInstanceState.getString("mStartDate");
            mEndDate = savedInstanceState.getString("mEndDate");
            colors = savedInstanceState.getStringArray("colors");
        }

        // The presenter must exist before onViewCreated, which calls caculateMonthRange and
        // setDateTime.
        mPresenter = new LineChartPresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("mStartDate", mStartDate);
        outState.putString("mEndDate", mEndDate);
        outState.putStringArray("colors", colors);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_line_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lists are created only once, so a retained instance keeps its current selection when
        // its view is rebuilt.
        if (userids == null) {
            userids = new ArrayList<>();
            groupids = new ArrayList<>();
        }
        initView(view);
        // This local shadows the field. setDateTime stores it into the field before the axes are
        // configured.
        int monthRange = mPresenter.caculateMonthRange(DateFormat.toDate(mStartDate), DateFormat.toDate(mEndDate));
        setDateTime(mStartDate, mEndDate, monthRange);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * Called on first view creation, from setUsersOrGroup and through the view contract. Each call
     * reconfigures the chart and issues a new data request.
     */
    @Override
    public void setDateTime(String start, String end, int monthRange) {
        this.monthRange = monthRange;
        mStartDate = start;
        mEndDate = end;
        tvStartDateChooser.setText(mStartDate);
        tvEndDateChooser.setText(mEndDate);
        // initChartView must run before init so that the x-axis label count uses the new
        // monthRange.
        initChartView();
        mPresenter.init(mStartDate, mEndDate, userids, groupids);
    }

    private void initChartView() {
        chart.setScaleEnabled(false);
        chart.getDescription().setEnabled(false);
        // The built-in legend is off. The rvLabelInfo grid, filled from the chart's data, shows
        // line names and colors instead.
        chart.getLegend().setEnabled(false);

        chart.setDrawBorders(false);

        //chart 最小offset
        chart.setMinOffset(12);

        chart.setBorderColor(ColorTemplate.rgb("#C8C8C8"));

        chart.setTouchEnabled(true);

        chart.setNoDataText(getString(Translation.Key.No_Analysis_1037));
        chart.setNoDataTextColor(mActivity.getResources().getColor(R.color.davyGrey));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12);
        xAxis.setYOffset(6);
        xAxis.setAxisLineColor(getResources().getColor(R.color.taupeGray));
        xAxis.setTextColor(getResources().getColor(R.color.taupeGray));
        // Forcing monthRange + 1 labels puts one label on each month position. For example,
        // November to February gives monthRange 3 and four labels at x 10, 11, 12 and 13.
        xAxis.setLabelCount(monthRange + 1, true);

        // X values are month indexes that can pass 11 after wrapping. getMonthString reduces them
        // modulo 12, so x 13 is labeled as February.
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return getMonthString((int) value);
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);

        leftAxis.setAxisMinimum(0);
        leftAxis.setTextSize(12);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.taupeGray));
        leftAxis.setTextColor(getResources().getColor(R.color.taupeGray));
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(ColorTemplate.rgb("#C8C8C8"));
        leftAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The "#" pattern prints whole numbers only. Because updateChartYAxisMaximum makes
                // the maximum a multiple of 4, the five labels fall on whole steps.
                DecimalFormat decimalFormat = new DecimalFormat("#");
                return decimalFormat.format(value);
            }
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        rightAxis.setAxisMinimum(0);
        rightAxis.setLabelCount(5, true);
        rightAxis.setGridColor(ColorTemplate.rgb("#C8C8C8"));

        Legend legend = chart.getLegend();
        legend.setTextSize(12);
        legend.setTextColor(getResources().getColor(R.color.taupeGray));
        legend.setWordWrapEnabled(true);
        legend.setXOffset(0);
    }

    @Override
    public void setChartFragment(ArrayList<FixUser> fixUsers) {
        // A null or empty list clears the chart and hides the label grid, and invalidate below
        // still redraws it.
        if (fixUsers != null && fixUsers.size() > 0) {
            // Clear Highlights (馬克筆效果)
            chart.highlightValue(null);
            // Loaded once. A value restored from the saved state is kept.
            if (colors == null) {
                colors = mContext.getResources().getStringArray(R.array.line_chart_color);
            }

            Calendar mCalendar = Calendar.getInstance();

            // monthsData holds the calendar months (0–11) in the range, wrapping once after
            // December. For example, starting in November (10) with monthRange 3 gives 10, 11, 0,
            // 1.
            int startMonth;
            mCalendar.setTime(DateFormat.toDate(mStartDate));
            startMonth = mCalendar.get(Calendar.MONTH);
            ArrayList<Integer> monthsData = new ArrayList<>();
            for (int i = startMonth; i < startMonth + monthRange + 1; i++) {
                monthsData.add(i < 12 ? i : i - 12);
            }

            // Starts at -1 and tracks the largest count across every drawn line, which feeds the
            // Y-axis maximum.
            int max = -1;
            ArrayList<ILineDataSet> lineDataSet = new ArrayList<>();
            String content = "";
            JSONArray selected = new JSONArray();
            int index = 0;
            // at most six lines are drawn
            for (FixUser fixUser : fixUsers) {
                // Only the first six users are drawn. Later users are also left out of the
                // first-load selection.
                if (index == 6) {
                    break;
                }

                ArrayList<Entry> entries = new ArrayList<>();
                ArrayList<Integer> orginalMonths = new ArrayList<>();
                for (int j = 0; j < fixUser.getDetail().size(); j++) {
                    FixUserData data = fixUser.getDetail().get(j);
                    // A day is appended so the detail's date parses as a full date. Only its month
                    // index is kept, so each entry's x starts in 0–11.
                    mCalendar.setTime(DateFormat.toDate(data.getDate() + "-01"));
                    int month = mCalendar.get(Calendar.MONTH);
                    entries.add(new Entry(month, (float) data.getCount()));
                    orginalMonths.add(month);
                    if (data.getCount() > max) {
                        max = data.getCount();
                    }
                }
                // Fills months with no data with zero entries and shifts months that wrap past
                // December, so x values increase across the range.
                ArrayList<Entry> newEntries = checkEntryData(monthsData, orginalMonths, entries);
                LineDataSet dataSet = new LineDataSet(newEntries, fixUser.getFix_user_name());
                dataSet.setDrawCircles(false);
                dataSet.setDrawValues(false);
                dataSet.setDrawCircleHole(false);
                dataSet.setLineWidth(3);
                // index++ both counts drawn lines and picks the color. The modulo cycles the
                // palette if it has fewer entries than lines.
                dataSet.setColor(ColorTemplate.rgb(colors[index++ % colors.length]));
                lineDataSet.add(dataSet);

                // On first load, the drawn users become the selection. Their names are joined with
                // "、" for tvPerson, and id/name objects are sent to the parent.
                if (isFirstTime) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", fixUser.getFix_user_id());
                        jsonObject.put("name", fixUser.getFix_user_name());
                        selected.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    content += fixUser.getFix_user_name() + "、";
                }
            }
            if (isFirstTime) {
                if (content.length() > 0) {
                    // Drops the trailing "、" added after the last name.
                    content = content.substring(0, content.length() - 1);
                }
                tvPerson.setText(content);
                mParentFragment.setSelectedForLineChart("users", selected);
                isFirstTime = false;
            }
            // Uses the largest count over all lines, so every line fits under the shared maximum.
            updateChartYAxisMaximum(max);

            LineData data = new LineData(lineDataSet);
            chart.setData(data);
            // The data is notified after setData so the chart recomputes its bounds from the new
            // sets.
            chart.getData().notifyDataChanged();

            //set custom marker view
            chart.setMarker(new CustomMarkerView(mContext, chart.getWidth()));
            // Animates the lines rising along Y over 500 ms.
            chart.animateY(500);
            chart.setExtraBottomOffset(18);

            rvLabelInfo.setVisibility(View.VISIBLE);
            rvLabelInfo.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The label adapter reads names and colors straight from the chart's LineData, so its
            // rows match the drawn lines, laid out in three columns.
            rvLabelInfo.setAdapter(new LineChartLabelInfoAdapter(getActivity(), chart.getLineData()));
        } else {
            chart.setData(null);
            rvLabelInfo.setVisibility(View.INVISIBLE);
        }

        chart.invalidate();
    }

    /**
     * Rounds the maximum up to a multiple of 4 so that five fixed labels land on whole numbers.
     * For example, 9 gives ceil(2.25) = 3, so the maximum is 12 with labels 0, 3, 6, 9, 12; a
     * maximum of 0 stays 0. Both axes get the same value so they scale alike.
     */
    private void updateChartYAxisMaximum(int yMax) {
        //設定Y軸最大值
        int yMaxInt = yMax;
        int multiple;
        multiple = (int) Math.ceil((float) yMaxInt / 4);
        yMaxInt = multiple * 4;

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        leftAxis.setAxisMaximum((float) yMaxInt);
        rightAxis.setAxisMaximum((float) yMaxInt);
    }

    // fills missing months with zero entries and shifts wrapped months past December by 12
    private ArrayList<Entry> checkEntryData(ArrayList<Integer> monthsRange, ArrayList<Integer> orginal, ArrayList<Entry> entries) {
        // Expects entries in the same month order as monthsRange, with no duplicate months,
        // because inserts and comparisons go by position. For example, range 10, 11, 0, 1 with
        // data for 11 and 0 goes like this: (10,0) is inserted at 0; 0 follows 11, so it becomes
        // 12; (1,0) is inserted at 3 and becomes 13. The result is x 10, 11, 12, 13. The indexOf
        // check compares unshifted month values.
        int index = 0;
        for (Integer o : monthsRange) {
            if (orginal.indexOf(o) == -1) {
                entries.add(index, new Entry(o, 0));
            }
            if (index > 0 && entries.get(index - 1).getX() > entries.get(index).getX()) {
                entries.set(index, new Entry(entries.get(index).getX() + 12, entries.get(index).getY()));
            }
            index++;
        }
        return entries;
    }

    /**
     * Month names are rebuilt from translations on every call. The modulo maps shifted x values
     * from 12 to 23 back to January through December.
     */
    private String getMonthString(int index) {
        String[] MONTHS = {
                getString(Translation.Key.Jan_515), getString(Translation.Key.Feb_516),
                getString(Translation.Key.Mar_517), getString(Translation.Key.Apr_518),
                getString(Translation.Key.May_519), getString(Translation.Key.Jun_520),
                getString(Translation.Key.Jul_521), getString(Translation.Key.Aug_522),
                getString(Translation.Key.Sep_523), getString(Translation.Key.Oct_524),
                getString(Translation.Key.Nov_525), getString(Translation.Key.Dec_526)};
        return MONTHS[index % 12];
    }

    @Override
    public void showDialogDateChooser(int maxDay, Date startDate, Date endDate, DialogTwoDateChooser.OnDialogDateChooserClickListener listener) {
        // Opens the two-date dialog with the presenter's day limit. The listener passed in
        // receives the chosen dates.
        DialogTwoDateChooser
                .newInstance(maxDay, startDate, endDate, listener)
                .show(getFragmentManager(), "DialogTwoDateChooser");
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        // The date row goes to the presenter. The person row passes this fragment to the parent's
        // setUserSelectFragmentForLineChart and is wired only for managers.
        switch (view.getId()) {
            case R.id.ll_date_choose_text:
                mPresenter.onDateChooserClick(mStartDate, mEndDate);
                break;
            case R.id.tvPerson:
                mParentFragment.setUserSelectFragmentForLineChart(this);
                break;
        }
    }

    private void initView(View view) {
        tvChartTitle = view.findViewById(R.id.tvChartTitle);
        tvChartTitle.setText(getString(Translation.Key.Service_Performance_Indicator_1046));

        tvPerson = view.findViewById(R.id.tvPerson);
        tvPerson.setFreezesText(true);
        tvStartDateChooser = view.findViewById(R.id.tvStartDateChooser);
        tvEndDateChooser = view.findViewById(R.id.tvEndDateChooser);

        llDateChooser = view.findViewById(R.id.ll_date_choose_text);
        llDateChooser.setOnClickListener(this);
        llMainPersonChoose = view.findViewById(R.id.ll_main_person_choose);

        chart = view.findViewById(R.id.lineChart);
        rvLabelInfo = view.findViewById(R.id.rvLabelInfo);

        // Managers can change whose data is shown. Other users are fixed to their own id, which is
        // added only once because userids survives rebuilds.
        if (RealmLogin.getLogin().getIs_manager()) {
            tvPerson.setOnClickListener(this);
        } else if (userids.isEmpty()) {
            userids.add(String.valueOf(RealmLogin.getLogin().getUser_id()));
        }
    }


    /**
     * Replaces the filter with a selection of id/name objects. Both lists are reset, so only users
     * or only groups filter at a time. A name other than "users" or "groups" leaves both empty but
     * still shows the names. The text is joined with "、", or shows a placeholder when nothing is
     * selected, and the chart reloads for the current range.
     */
    public void setUsersOrGroup(String apiParamName, JSONArray selectArray) {
        userids = new ArrayList<>();
        groupids = new ArrayList<>();

        String content = "";
        for (int index = 0, size = selectArray.length(); index < size; index++) {
            try {
                content += selectArray.getJSONObject(index).getString("name");
                if (apiParamName.equals("users")) {
                    userids.add(selectArray.getJSONObject(index).getString("id"));
                } else if (apiParamName.equals("groups")) {
                    groupids.add(selectArray.getJSONObject(index).getString("id"));
                }
            } catch (JSONException e) {
                // An entry missing a name or id is skipped, but the separator below may still be
                // appended after it.
                e.printStackTrace();
            }

            if (index != size - 1)
                content += "、";
        }

        if (content.equals("")) {
            content = getString(Translation.Key.Contact_Select_925);
        }

        tvPerson.setText(content);

        setDateTime(mStartDate, mEndDate, monthRange);
    }
}
