/*
 * Screen that lists periodic records and opens a chosen one in the parent PeriodicFragment's
 * detail view. The presenter loads data when the view is created, when a refresh is requested and
 * on pull-to-refresh; each showList rebuilds the id lists and the adapter, then decides which row
 * to open or highlight. Search replaces the shown ids with matches from the local Realm, and
 * cancel restores the full set kept in init_cycle_time_ids. On phones the fragment owns its
 * toolbar, menu button and notice badge. On tablets those parts are skipped and the notice count
 * goes to MainActivity.
 */
package com.sellelia.skyFamily.fragment_periodic.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_periodic.PeriodicFragment;
import com.sellelia.skyFamily.fragment_periodic.detail.PeriodDetailFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PeriodicListFragment extends BaseFragment
        implements View.OnClickListener, PeriodicListContract.View, PeriodicListAdapter.PeriodicListListener {

    public final static String TAG = "PeriodicListFragment";
    private PeriodicListContract.Presenter      mPresenter;
    /**
     * Argument key for a cycle time id to open when the list first loads.
     */
    private static final String BUNDLE_CYCLE_TIME_ID = "BUNDLE_CYCLE_TIME_ID";

    private Toolbar             toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView            tv_notice_num,
                                tv_search_cancer,
                                tv_warn;
    private ImageButton         ibtn_menu,
                                ibtn_notice,
                                ibtn_filterController,
                                ibtn_new;
    private ViewSwitcher        vsViewSwitcher;
    private RecyclerView        listView;
    private SwipeRefreshLayout  refresh_layout;
    EditText                    etSearchField;
    ImageButton                 ibtn_clear;
    private ConstraintLayout    cl_bottomToolBar;

    private PeriodicListAdapter                adapter;
    /**
     * cycle_time_ids is what the adapter shows and what onItemClick hands to the detail view.
     * init_cycle_time_ids keeps the full loaded list so that cancelling a search can restore it.
     */
    private ArrayList<String>                  cycle_time_ids      = new ArrayList<>(),
                                               init_cycle_time_ids = new ArrayList<>();

    /**
     * When set to 1, the next showList opens the first row and then resets this field to 0.
     */
    private int                 refreshMode = 0;
    /**
     * refresh_cycle_time_id picks the row highlighted on tablets after Refresh.
     * notice_cycle_time_id comes from the arguments, is opened once and is then cleared.
     */
    private String              refresh_cycle_time_id = "",
                                notice_cycle_time_id = "";

    public static PeriodicListFragment newInstance(String cycle_time_id) {
        PeriodicListFragment fragment = new PeriodicListFragment();

        Bundle args = new Bundle();
        args.putString(BUNDLE_CYCLE_TIME_ID, cycle_time_id);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The presenter is attached here and detached in onDestroy. After that, its callbacks find
        // no view and do nothing.
        mPresenter = new PeriodicListPresneter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
                             ) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_basic_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is shown at once. The showList branches that do not open a row hide it again.
        showLoading(true);

        mPresenter.init(mRealm);

        // Picks up the id passed to newInstance. A null Bundle leaves the field as "".
        Bundle savedDetailInfo = this.getArguments();
        if (savedDetailInfo != null) {
            notice_cycle_time_id = savedDetailInfo.getString(BUNDLE_CYCLE_TIME_ID);
        }

        findViewById(view);

        initView();
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showList(List<PeriodicList> list) {
        if (list.size() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
            cycle_time_ids.clear();
            init_cycle_time_ids.clear();
            // Positions of the argument id and of the refresh id within the new list; each stays 0
            // when its id is absent. For ids [a, b, c] with notice id b, task_index becomes 1.
            // Because of the else-if, an id equal to both only sets task_index.
            int             task_index = 0,
                    user_index = 0;
            for (int i=0; i < list.size(); i++) {
                String cycle_time_id = list.get(i).getCycle_time_id();
                cycle_time_ids.add(cycle_time_id);
                init_cycle_time_ids.add(list.get(i).getCycle_time_id());
                if (notice_cycle_time_id.length() > 0 && notice_cycle_time_id.equals(cycle_time_id) == true) {
                    task_index = i;
                } else if (refresh_cycle_time_id.length() > 0 && refresh_cycle_time_id.equals(cycle_time_id) == true) {
                    user_index = i;
                }
            }

            // A new adapter is built on each load, but it wraps the same cycle_time_ids object
            // that search and cancel edit later.
            adapter = new PeriodicListAdapter(cycle_time_ids, this);

            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(adapter);
            // Branches are checked in order. First the argument id: it is opened, then cleared in
            // both the field and the arguments so later reloads do not reopen it; an id not in the
            // list opens row 0. Next, refresh mode 1 opens row 0. On a tablet, the refreshed row
            // is highlighted, and row 0 is opened only when there is no refresh id. On a phone
            // nothing is opened.
            if (notice_cycle_time_id.length() > 0) {
                onItemClick(task_index);
                notice_cycle_time_id = "";
                if (getArguments() != null) {
                    getArguments().putString(BUNDLE_CYCLE_TIME_ID, "");
                }
            } else if (refreshMode == 1) {
                onItemClick(0);
                refreshMode = 0;
                showLoading(false);
            } else if (isPad == true) {
                adapter.setSelected(user_index);
                if (refresh_cycle_time_id.length() == 0) {
                    onItemClick(0);
                } else {
                    showLoading(false);
                }
            } else {
                showLoading(false);
            }
        } else {
            // Clearing both lists empties any existing adapter, and it also leaves nothing for
            // search cancel to restore. Child 0 of the switcher shows the no-data warning.
            cycle_time_ids.clear();
            init_cycle_time_ids.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            vsViewSwitcher.setDisplayedChild(0);
            tv_warn.setText(getString(Translation.Key.No_data_exists_982));
            showLoading(false);
        }
        // The switcher is made visible in both branches.
        vsViewSwitcher.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNotice() {
        // On tablets the count is shown by MainActivity. On phones the badge shows the number of
        // stored notices and is set INVISIBLE at zero, so it keeps its layout space.
        if (isPad == true) {
            ((MainActivity)getActivity()).setNotice();
        } else {
            RealmList<Notice> notices = Notice.getAll(mRealm);
            tv_notice_num.setText(""+notices.size());
            if (notices.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stores the mode and id that the next showList reads, then asks the presenter to load again.
     */
    public void Refresh(String cycle_time_id, int refreshMode) {
        this.refreshMode = refreshMode;
        this.refresh_cycle_time_id = cycle_time_id;
        mPresenter.init(mRealm);
    }

    /**
     * Does nothing until a non-empty list has created the adapter.
     */
    public void setAdapterSelect(int i) {
        if (adapter != null) {
            adapter.setSelected(i);
        }
    }

    /**
     * The toolbar views and badge are looked up only on phones and stay null on tablets. Only
     * isPad == false branches use them.
     */
    private void findViewById(@NonNull View view) {
        if (isPad == false) {
            toolbar                     = view.findViewById(R.id.t_toolbar);
            collapsingToolbarLayout     = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            tv_notice_num               = view.findViewById(R.id.tv_notice_num);
        }
        cl_bottomToolBar                = view.findViewById(R.id.cl_bottomToolBar);
        ibtn_menu                       = view.findViewById(R.id.ibtn_menu);
        ibtn_notice                     = view.findViewById(R.id.ibtn_notice);
        ibtn_filterController           = view.findViewById(R.id.ibtn_filterController);
        vsViewSwitcher                  = view.findViewById(R.id.vs_viewSwitcher);
        tv_warn                         = view.findViewById(R.id.tv_warn);
        listView                        = view.findViewById(R.id.rv_dataList);
        refresh_layout                  = view.findViewById(R.id.refresh_layout);
        ibtn_new                        = view.findViewById(R.id.ibtn_new);
        tv_search_cancer                = view.findViewById(R.id.tv_search_cancer);
        etSearchField                   = view.findViewById(R.id.et_searchField);
        ibtn_clear                      = view.findViewById(R.id.ibtn_clear);
    }

    /**
     * Only on phones are the toolbar set as the action bar and the menu and notice buttons given
     * click listeners.
     */
    private void initView() {
        if (isPad == false) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Periodicity_1134));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);

            ibtn_menu.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
        }

        cl_bottomToolBar.setVisibility(View.GONE);
        ibtn_filterController.setVisibility(View.GONE);
        ibtn_new.setVisibility(View.GONE);

        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is dismissed at once, and the reloaded data arrives later
                // through showList.
                refresh_layout.setRefreshing(false);
                mPresenter.init(mRealm);
            }
        });

        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
        // Gaining focus shows the cancel text. The cancel listener is set again on every focus
        // change, with the same effect each time.
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if(hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel empties the field, moves focus to the clear button so the field
                        // loses it, hides the keyboard and shows the full loaded list again.
                        etSearchField.setText("");
                        etSearchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        tv_search_cancer.setVisibility(View.GONE);
                        cycle_time_ids.clear();
                        // Restores from the copy kept by showList, so the rows return to the last
                        // loaded list.
                        cycle_time_ids.addAll(init_cycle_time_ids);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Child 1 holds the list and child 0 the warning; child 0 is used when the
                        // restored list is empty.
                        vsViewSwitcher.setDisplayedChild(cycle_time_ids.size() > 0 ?1 : 0);
                    }
                });
            }
        });
        // Any editor action shows the clear button, but only the search action runs a query. An
        // empty query changes nothing yet still returns true, which consumes the action.
        etSearchField.setOnEditorActionListener((view, i, keyEvent) -> {

            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });

            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String search = etSearchField.getText().toString();
                if(search.length() > 0){
                    // The query runs on mRealm through PeriodicList.search. The matches replace
                    // the shown ids, while init_cycle_time_ids stays unchanged so cancel can
                    // restore it.
                    RealmList<PeriodicList> periodicLists = PeriodicList.search(mRealm, search);
                    vsViewSwitcher.setDisplayedChild(1);
                    cycle_time_ids.clear();
                    for (int j = 0; j < periodicLists.size(); j++) {
                        PeriodicList periodicList = periodicLists.get(j);
                        cycle_time_ids.add(periodicList.getCycle_time_id());
                    }

                    // the adapter only exists once a non-empty list has been shown
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    vsViewSwitcher.setDisplayedChild(cycle_time_ids.size() > 0 ?1 : 0);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        // Only the menu and notice buttons are handled: the menu goes to MainActivity and the
        // notice button opens DialogNotice.
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity)getActivity()).showMenu();
                break;

            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Works only inside a parent fragment, which is cast to PeriodicFragment. The position is
        // passed with the current id list, so after a search it refers to the filtered list.
        if (getParentFragment() != null) {
            showLoading(true);
            ((PeriodicFragment) getParentFragment()).showDetailFragment(PeriodDetailFragment.READ, position, cycle_time_ids);
        }
    }
}
