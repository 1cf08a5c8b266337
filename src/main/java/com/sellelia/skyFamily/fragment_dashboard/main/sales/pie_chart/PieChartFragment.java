/*
 * Draws a pie chart of up to six natures with a grid of labels below it. The parent calls
 * setNatureList, setNatureDetailHashMap and setDateTime before attaching the fragment.
 * setNatureList trims and sorts the list and sums the counts into max, and setUI uses max to
 * choose between a real chart and an empty grey ring. Tapping a slice opens a detail dialog for
 * that nature, and clicks inside the dialog are passed to the dashboard fragment three levels up.
 * Only the nature list goes into saved state; the detail map and the dates are set by the parent.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales.pie_chart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DashboardDetailAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DialogDashboardDetail;
import com.sellelia.skyFamily.model.dashboard.Nature;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class PieChartFragment extends BaseFragment implements DashboardDetailAdapter.onDetailListItemClickListener {
    public static final String TAG = "PieChartFragment";

    private ArrayList<Nature> natureArrayList;

    private TextView tvSalesComprehensiveTitle;
    private PieChart pieChartView;
    private RecyclerView rvNatureLabelInfo;
    private View view_bottom_line;
    private final String NATURE_LIST_KEY = "NATURE_LIST_KEY";
    /**
     * Sum of the counts of the kept natures; it drives the percentages and the choice of the empty
     * chart. It is only ever added to, so a second call to setNatureList adds its sum on top of
     * the first.
     */
    private int max = 0;

    public PieChartFragment() {

    }

    public static PieChartFragment newInstance(){
        return new PieChartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            // max is not saved, so it is rebuilt here from the restored counts.
            natureArrayList = savedInstanceState.getParcelableArrayList(NATURE_LIST_KEY);
            if(natureArrayList != null){
                for(Nature nature : natureArrayList){
                    max += Integer.parseInt(nature.getCount());
                }
            }
        }
        // Expects a DashboardFragment three parents up; any other nesting makes the cast throw.
        mParentFragment = (DashboardFragment) getParentFragment().getParentFragment().getParentFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(NATURE_LIST_KEY, natureArrayList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pie_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initView has to run first, since setUI uses the views it finds.
        setUI();
    }

    void initView(View view) {
        tvSalesComprehensiveTitle = view.findViewById(R.id.tvSalesComprehensiveTitle);
        rvNatureLabelInfo = view.findViewById(R.id.rvNatureLabelInfo);
        pieChartView = view.findViewById(R.id.pieChart);
        view_bottom_line = view.findViewById(R.id.view_bottom_line);
    }

    private void setUI() {
        tvSalesComprehensiveTitle.setText(getString(Translation.Key.Business_Comprehensive_Analysis_1036));
        pieChartView.setHoleRadius(0);
        pieChartView.setTransparentCircleRadius(0);
        pieChartView.setRotationEnabled(false);
        pieChartView.getDescription().setEnabled(false);
        pieChartView.getLegend().setEnabled(false);
        pieChartView.setEntryLabelColor(Color.WHITE);
        pieChartView.setEntryLabelTextSize(14);
        pieChartView.setNoDataText(getString(Translation.Key.No_Analysis_1037));
        pieChartView.setNoDataTextColor(mActivity.getResources().getColor(R.color.davyGrey));

        // When max is zero, including a list made only of "0" placeholders, the else branch draws
        // one grey slice of value 1 behind a 98% hole, which shows as a thin ring.
        if(max > 0){
            int[] chart_color_all = getContext().getResources().getIntArray(R.array.chart_color_v2);
            // Skips the first colour of the palette. The same array goes to the label adapter, so
            // label i gets the colour of slice i.
            final int[] chart_color = Arrays.copyOfRange(chart_color_all, 1, chart_color_all.length);
            if(natureArrayList.size() > 0){
                List<PieEntry> pieEntryList = new ArrayList<>();
                // setNatureList already keeps at most six entries; the i!=6 bound repeats that
                // cap.
                for(int i = 0; i < natureArrayList.size() && i!=6 ;i++){
                    Float fValue = Float.parseFloat(natureArrayList.get(i).getCount());
                    // Each share is rounded on its own. For example, counts 30 and 10 with max 40
                    // give "75%" and "25%". With three equal counts each shows "33%", so the
                    // labels need not add up to 100.
                    String valueText = Math.round(fValue/max*100) + "%";
                    PieEntry pieEntry = new PieEntry(fValue,valueText);
                    pieEntryList.add(pieEntry);
                }
                PieDataSet dataSet = new PieDataSet(pieEntryList, "");
                dataSet.setColors(chart_color);
                // A selection shift of zero keeps a tapped slice from sliding outward.
                dataSet.setSelectionShift(0f);

                PieData pieData = new PieData(dataSet);
                pieData.setDrawValues(false);
                PieChartFragment frag = this;
                pieChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        // The highlight x is the slice index. It matches the list index because
                        // entries are built from the list in order.
                        Nature nature = natureArrayList.get((int)h.getX());
                        String dateSection = mStartDate + "~" + mEndDate;
                        ArrayList<NatureDetail> natureDetails = natureDetailHashMap.get(nature.getNature_id());
                        // No dialog opens when the map has no list for this nature id.
                        if (natureDetails != null) {
                            DialogDashboardDetail dialogDashboardDetail = DialogDashboardDetail.newInstance(mParentFragment, nature.getNature_name(), dateSection, natureDetails, frag);
                            dialogDashboardDetail.show(getActivity().getSupportFragmentManager(), "DialogNotice");
                        }
                    }

                    @Override
                    public void onNothingSelected() {
                    }
                });
                pieChartView.setData(pieData);
                pieChartView.invalidate();

                // A horizontal grid with three rows, so six labels fill two columns.
                rvNatureLabelInfo.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false));
                // The width of the RecyclerView is known only after layout. The listener removes
                // itself, so the adapter is built once, with each label half as wide as the list.
                rvNatureLabelInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rvNatureLabelInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = rvNatureLabelInfo.getWidth();
                        width /= 2;
                        PieChartLabelInfoAdapter adapter = new PieChartLabelInfoAdapter(getActivity(), natureArrayList, chart_color, width);
                        rvNatureLabelInfo.setAdapter(adapter);
                    }
                });
            }
        }else{
            int chart_color[] = new int[1];
            chart_color[0] = Color.parseColor("#F0F0F0");
            List<PieEntry> pieEntryList = new ArrayList<>();
            PieEntry pieEntry = new PieEntry(1f,"");
            pieEntryList.add(pieEntry);
            PieDataSet dataSet = new PieDataSet(pieEntryList, "");
            dataSet.setColors(chart_color);
            dataSet.setSelectionShift(0f);
            PieData pieData = new PieData(dataSet);
            pieData.setDrawValues(false);

            pieChartView.setDrawHoleEnabled(true);
            pieChartView.setHoleRadius(98f);
            pieChartView.setHoleColor(Color.parseColor("#FCFCFC"));
            pieChartView.setData(pieData);
            pieChartView.invalidate();
        }
        // On tablets the bottom divider stays in the layout but is hidden.
        if(isPad)view_bottom_line.setVisibility(View.INVISIBLE);
    }

    /**
     * 設定要使用的性質清單,並且統計比例
     * @param mNatures
     */
    public void setNatureList(ArrayList<Nature> mNatures) {
        ArrayList<Nature> tmp = new ArrayList<>();
        if(mNatures.size() > 0){
            // Drops the last entry and then sorts the argument in place, which is why callers pass
            // a copy. For example, [A:5, B:9, C:0] becomes [B:9, A:5] with max 14. Any count that
            // is not a number makes parseInt throw.
            mNatures.remove(mNatures.size()-1);
            mNatures = sortNatureData(mNatures);
            for(int i = 0; i < mNatures.size() && i!=6;i++){
                tmp.add(mNatures.get(i));
                max += Integer.parseInt(mNatures.get(i).getCount());
            }
        }
        this.natureArrayList = tmp;

    }

    /**
     * Sorts the list it is given in place by count, highest first, and returns that same list.
     * Collections.sort is stable, so equal counts keep their input order.
     */
    private ArrayList<Nature> sortNatureData(ArrayList<Nature> natures) {
        Collections.sort(natures, new Comparator<Nature>() {
            @Override
            public int compare(Nature nature, Nature t1) {
                int value_nature = Integer.parseInt(nature.getCount());
                int value_nature_t1 = Integer.parseInt(t1.getCount());
                if(value_nature < value_nature_t1){
                    return 1;
                }else if(value_nature == value_nature_t1){
                    return 0;
                }else{
                    return -1;
                }
            }
        });
        return natures;
    }

    /**
     * The same map object the presenter fills and the progress chart reads; it is not copied.
     */
    private HashMap<String, ArrayList<NatureDetail>> natureDetailHashMap;
    public void setNatureDetailHashMap(HashMap<String, ArrayList<NatureDetail>> natureDetailList) {
        this.natureDetailHashMap = natureDetailList;
    }

    String mStartDate,mEndDate;
    public void setDateTime(String startDate, String endDate) {
        mStartDate = startDate;mEndDate = endDate;
    }

    public DashboardFragment mParentFragment;
    /**
     * Forwards a click on a row in the detail dialog to the dashboard fragment found in onCreate.
     */
    @Override
    public void onDetailItemClick(String nature_name, String accountID) {
        mParentFragment.showDetailFragment(nature_name,accountID);
    }
}
