/*
 * Shows up to six status counts as a horizontal list of circular progress rings, each ring
 * measured against the sum of those counts. The host must supply the data through setStatusList,
 * setStatusDetailHashMap and setDateTime before the view is created, because setUI reads the list
 * size and the dates right away; onSaveInstanceState and onCreate carry that data across
 * recreation. The adapter is built only after the first layout pass, so each item can be sized to
 * a third of the list's width. Clicks on detail rows are forwarded to the DashboardFragment three
 * levels up.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.progress_chart;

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
import com.sellelia.skyFamily.fragment_dashboard.main.service.DashboardServiceFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DashboardDetailAdapter;
import com.sellelia.skyFamily.model.dashboard.Status;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ProgressChartFragment extends BaseFragment implements DashboardDetailAdapter.onDetailListItemClickListener {
    public static final String TAG = "ProgressChartFragment";

    /**
     * Resolved in onCreate as the great-grandparent fragment; receives detail clicks and is handed
     * to the adapter.
     */
    DashboardFragment mParentFragment;

    String mStartDate;
    String mEndDate;


    private RecyclerView rvProgressChart;
    private ImageView ivArrowLeft, ivArrowRight;
    private ImageView ivSwitch;
    private TextView tvSalesActiveTitle;

    /**
     * Sum of the counts of the kept statuses, computed in setStatusList and used as the progress
     * maximum of every ring.
     */
    private int max = 0;
    private ArrayList<Status> statusArrayList;
    private HashMap<String, ArrayList<StatusDetail>> statusDetailHashMap;

    public static ProgressChartFragment newInstance() {
        return new ProgressChartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status list, its maximum, the details and the dates are kept across recreation.
        if (savedInstanceState != null) {
            statusArrayList = savedInstanceState.getParcelableArrayList("statusArrayList");
            max = savedInstanceState.getInt("max");
            statusDetailHashMap = (HashMap<String, ArrayList<StatusDetail>>) savedInstanceState.getSerializable("statusDetailHashMap");
            mStartDate = savedInstanceState.getString("mStartDate");
            mEndDate = savedInstanceState.getString("mEndDate");
        }
        // Requires this fragment to sit exactly three levels below a DashboardFragment; with any
        // other nesting the chained calls or the cast throw.
        mParentFragment = (DashboardFragment) getParentFragment().getParentFragment().getParentFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("statusArrayList", statusArrayList);
        outState.putInt("max", max);
        outState.putSerializable("statusDetailHashMap", statusDetailHashMap);
        outState.putString("mStartDate", mStartDate);
        outState.putString("mEndDate", mEndDate);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_progress_chart, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setUI();
    }

    void initView(View view) {
        rvProgressChart = view.findViewById(R.id.rv_progress_chart);
        ivArrowLeft = view.findViewById(R.id.iv_arrow_left);
        ivArrowRight = view.findViewById(R.id.iv_arrow_right);
        ivSwitch = view.findViewById(R.id.ibtn_dashboard_switch);
        tvSalesActiveTitle = view.findViewById(R.id.tvSalesActiveTitle);

        // The switch button shows the sale-dashboard icon because pressing it switches to that
        // dashboard.
        ivSwitch.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_dashboard_sale));
    }

    public void setUI() {
        tvSalesActiveTitle.setText(getString(Translation.Key.Service_Activity_Indicator_1044));

        final int[] chart_color = getContext().getResources().getIntArray(R.array.chart_color_v2);

        // Handed to the adapter for the detail dialog, e.g. "2024-01-01~2024-01-31".
        final String date = mStartDate + "~" + mEndDate;

        // A cache as large as the item count keeps scrolled-off item views instead of rebinding
        // them.
        rvProgressChart.setItemViewCacheSize(statusArrayList.size());

        // On tablets the items fill a two-row horizontal grid and no scroll listener is added, so
        // the arrows stay hidden.
        if (isPad) {
            rvProgressChart.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            ivArrowLeft.setVisibility(View.INVISIBLE);
            ivArrowRight.setVisibility(View.INVISIBLE);
        } else {
            rvProgressChart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvProgressChart.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The left arrow hides once item 0 is fully visible, and the right arrow hides
                    // once the last item is. With six items and items 0–2 fully shown, left is
                    // hidden and right is shown. When no item is fully visible, both positions are
                    // -1 and both arrows show.
                    int leftPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int rightPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    if (leftPosition == 0) {
                        ivArrowLeft.setVisibility(View.INVISIBLE);
                    }else {
                        ivArrowLeft.setVisibility(View.VISIBLE);
                    }

                    if (rightPosition == (statusArrayList.size()-1)) {
                        ivArrowRight.setVisibility(View.INVISIBLE);
                    }else {
                        ivArrowRight.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        // the switch to the sale dashboard is only offered at permission level 4 of module 17
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_DASHBOARD) != 4) {
            ivSwitch.setVisibility(View.GONE);
        } else {

            ivSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The direct parent must be a DashboardServiceFragment, which performs the
                    // switch.
                    DashboardServiceFragment parentFragment = (DashboardServiceFragment) getParentFragment();
                    parentFragment.switchDashboard();
                }
            });
        }


        // The width is only known after layout. The listener removes itself on its first call so
        // the adapter is created only once.
        rvProgressChart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvProgressChart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.d(TAG, "width: " + rvProgressChart.getWidth());

                int width = rvProgressChart.getWidth();
                int item_width;
                // Integer division gives three items per visible width: a width of 1000 px yields
                // items of 333 px each.
                item_width = width/3;
                Log.d(TAG, "item_width: " + item_width);

                ProgressChartListAdapter adapter = new ProgressChartListAdapter(mParentFragment, getActivity(), statusArrayList, chart_color, max, statusDetailHashMap, date, ProgressChartFragment.this, item_width);
                rvProgressChart.setAdapter(adapter);
            }
        });

    }

    /**
     * Keeps entries in their given order and stops at index 6, so at most six (indices 0–5)
     * remain. max is reset and rebuilt from the kept counts: counts "5","3","2" give max 10. A
     * count that is not an integer makes Integer.parseInt throw.
     */
    public void setStatusList(ArrayList<Status> statusArrayList) {
        ArrayList<Status> statusList = new ArrayList<Status>();
        max = 0;
        for (int i = 0; i < statusArrayList.size(); i++) {
            if (i != 6) {
                statusList.add(statusArrayList.get(i));
                max = max + Integer.parseInt(statusArrayList.get(i).getCount());
            } else {
                break;
            }
        }
        this.statusArrayList = statusList;
    }

    /**
     * Sorts the given list in place by numeric count, largest first, and returns the same list.
     * Collections.sort is stable, so equal counts keep their relative order.
     */
    public ArrayList<Status> sortStatusData(ArrayList<Status> statusArrayList) {
        Collections.sort(statusArrayList, new Comparator<Status>() {
            @Override
            public int compare(Status o1, Status o2) {
                int a = Integer.parseInt(o1.getCount());
                int b = Integer.parseInt(o2.getCount());
                if (a < b) {
                    return 1;
                } else if (a == b) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return statusArrayList;
    }

    /**
     * Keyed by status code; the adapter looks up a tapped ring's details with Status.getStatus().
     */
    public void setStatusDetailHashMap(HashMap<String, ArrayList<StatusDetail>> statusDetailHashMap) {
        this.statusDetailHashMap = statusDetailHashMap;
    }

    public void setDateTime(String startDate, String endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    /**
     * Called when a row in the detail dialog is tapped; the parent fragment opens the repair
     * detail.
     */
    @Override
    public void onDetailItemClick(String repair_id, String url) {
        mParentFragment.showDetailFragment(repair_id, url);
    }
}
