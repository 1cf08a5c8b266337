/*
 * Shows a sideways row of circular progress charts for a dashboard sales page, one per Nature
 * entry. A caller supplies the data first through setNatureList, setNatureDetailHashMap and
 * setDateTime. setNatureList keeps the trailing entry plus at most five of the others, sorted by
 * count, and sums their counts into max. Once the view exists, setUI picks a two-row grid on
 * tablets or a single scrolling row with arrow hints otherwise. It then waits for the first layout
 * to size each item at a third of the list width and attach ProgressChartListAdapter. Detail
 * clicks from the chart dialog are passed to the DashboardFragment three levels up.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales.progress_chart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.DashboardSalesFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DashboardDetailAdapter;
import com.sellelia.skyFamily.model.dashboard.Nature;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ProgressChartFragment extends BaseFragment implements DashboardDetailAdapter.onDetailListItemClickListener {
    public static final String TAG = "ProgressChartFragment";
    private final String NATURE_LIST_KEY = "NATURE_LIST_KEY";
    public ProgressChartFragment() {
        // Required empty public constructor
    }
    public static ProgressChartFragment newInstance() {
        return new ProgressChartFragment();
    }
    private RecyclerView rvProgressChart;
    private ArrayList<Nature> natureArrayList;

    /**
     * Keyed by a Nature's id. The adapter's click handler reads it to find the detail rows for a
     * tapped chart, and ids missing from it open no dialog.
     */
    private HashMap<String, ArrayList<NatureDetail>> natureDetailHashMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The nature list, its maximum, the detail map and the dates are restored here. Without saved
        // state, setNatureList must run before the view is created, because setUI reads the list's size.
        if (savedInstanceState != null){
            natureArrayList = savedInstanceState.getParcelableArrayList(NATURE_LIST_KEY);
            max = savedInstanceState.getInt("max");
            natureDetailHashMap = (HashMap<String, ArrayList<NatureDetail>>) savedInstanceState.getSerializable("natureDetailHashMap");
            mStartDate = savedInstanceState.getString("mStartDate");
            mEndDate = savedInstanceState.getString("mEndDate");
        }
        // The DashboardFragment sits three fragment levels above this one. If the nesting changes,
        // the cast throws ClassCastException, or a missing level gives a NullPointerException.
        mParentFragment = (DashboardFragment) getParentFragment().getParentFragment().getParentFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones onCreate reads back, or a recreated fragment starts with
        // null data.
        outState.putParcelableArrayList(NATURE_LIST_KEY, natureArrayList);
        outState.putInt("max", max);
        outState.putSerializable("natureDetailHashMap", natureDetailHashMap);
        outState.putString("mStartDate", mStartDate);
        outState.putString("mEndDate", mEndDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_progress_chart, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initView must run before setUI, because setUI uses the views it looks up.
        setUI();
    }

    TextView tvSalesActiveTitle;
    DashboardFragment mParentFragment;

    private ImageView ivArrowLeft, ivArrowRight, ivSwitch;

    void initView(View view){
        tvSalesActiveTitle = view.findViewById(R.id.tvSalesActiveTitle);
        rvProgressChart = view.findViewById(R.id.rv_progress_chart);
        ivArrowLeft = view.findViewById(R.id.iv_arrow_left);
        ivArrowRight = view.findViewById(R.id.iv_arrow_right);
        ivSwitch = view.findViewById(R.id.ibtn_dashboard_switch);
    }

    String mStartDate, mEndDate;
    /**
     * Sum of the counts of the entries that setNatureList keeps. Every chart uses it as its
     * progress maximum, so each ring shows its share of the total.
     */
    private int max = 0;
    public void setUI(){

        tvSalesActiveTitle.setText(getString(Translation.Key.Business_Activity_Indicator_1035));

        int[] chart_color = getContext().getResources().getIntArray(R.array.chart_color_v2);

        // The dates are joined with a tilde, so start A and end B give "A~B". Unset dates give
        // "null~null".
        String date = mStartDate + "~" + mEndDate;

        // Caching one view per item lets charts that scroll off screen come back without going
        // through onBindViewHolder again.
        rvProgressChart.setItemViewCacheSize(natureArrayList.size());
        if (isPad){
            rvProgressChart.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            ivArrowLeft.setVisibility(View.INVISIBLE);
            ivArrowRight.setVisibility(View.INVISIBLE);
        }else {

            rvProgressChart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvProgressChart.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        ivArrowLeft.setVisibility(View.INVISIBLE);
                    } else {
                        ivArrowLeft.setVisibility(View.VISIBLE);
                    }

                    // With an empty list, size() - 1 is -1, the same as the no-position value the
                    // manager returns, so the right arrow stays hidden.
                    if (manager.findLastCompletelyVisibleItemPosition() == natureArrayList.size() - 1) {
                        ivArrowRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivArrowRight.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // The switch button appears only when the dashboard permission equals 4.
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_DASHBOARD) !=4){
            ivSwitch.setVisibility(View.GONE);
        }
        else {
            ivSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((DashboardSalesFragment)getParentFragment()).switchDashboard();
                }
            });
        }

        // The RecyclerView has zero width before layout, so the adapter is built only on the first
        // global layout. The listener removes itself so the adapter is set only once.
        rvProgressChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvProgressChart.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                Log.d(TAG, "width: " + rvProgressChart.getWidth());
                // For example, a width of 1080 px gives items of 360 px, so three charts fill the
                // visible row.
                int item_width = rvProgressChart.getWidth() / 3;
                Log.d(TAG, "item_width: " + item_width);

                ProgressChartListAdapter adapter = new ProgressChartListAdapter(mParentFragment, getActivity(),
                        natureArrayList,
                        chart_color, max, natureDetailHashMap, date, ProgressChartFragment.this, item_width);
                rvProgressChart.setAdapter(adapter);
            }
        });
    }

    /**
     * Moves the last entry to the front, then adds the rest in descending count order, capped at
     * five. For example, [A 5, B 9, C 2, Other 4] becomes [Other, B, A, C] with max 4+9+5+2 = 20.
     * The caller's list loses its last element, and an empty input leaves an empty list and max
     * unchanged.
     */
    public void setNatureList(ArrayList<Nature> natureArrayList) {
        ArrayList<Nature> resultNatureList = new ArrayList<>();
        if (natureArrayList.size() > 0) {
            //取得最後一項 其他
            int data_count = natureArrayList.size() - 1;
            Nature lastNature = natureArrayList.get(data_count);
            resultNatureList.add(lastNature);
            // Counts are parsed as ints, so a non-numeric count throws NumberFormatException here
            // and in the sort.
            max = Integer.parseInt(lastNature.getCount());
            //排除最後一項 "其他"
            natureArrayList.remove(data_count);
            //由高至低排序
            natureArrayList = sortNatureData(natureArrayList);
            for (int i = 0; i < natureArrayList.size(); i++) {
                // The loop breaks at index 5, so only sorted indices 0 to 4 are kept, giving at
                // most six items in total.
                if (i != 5){
                    resultNatureList.add(natureArrayList.get(i));
                    max+=Integer.parseInt(natureArrayList.get(i).getCount());
                }else {
                    break;
                }
            }
        }
        this.natureArrayList = resultNatureList;
    }

    /**
     * Sorts the list in place, highest count first, and returns the same list. Collections.sort is
     * stable, so entries with equal counts keep their original order.
     */
    public ArrayList<Nature> sortNatureData(ArrayList<Nature> natureContactCreate){
        Collections.sort(natureContactCreate, new Comparator<Nature>() {
            @Override
            public int compare(Nature o1, Nature o2) {
                int number1 = Integer.parseInt(o1.getCount());
                int number2 = Integer.parseInt(o2.getCount());
                if (number1 < number2) {
                    return 1;
                }
                else if (number1 == number2) {
                    return 0;
                }
                else {
                    return -1;
                }
            }
        });
        return natureContactCreate;
    }

    public void setNatureDetailHashMap(HashMap<String, ArrayList<NatureDetail>> natureDetailHashMap) {
        this.natureDetailHashMap = natureDetailHashMap;
    }

    /**
     * These are only stored here. setUI reads them when it builds the date string, so they must be
     * set before the view is created.
     */
    public void setDateTime(String startDate, String endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Override
    public void onDetailItemClick(String type_id, String type_name) {
        mParentFragment.showDetailFragment(type_id, type_name);
    }
}
