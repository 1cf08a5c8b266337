/*
 * Shows the periodic records for one serial number, with local search, pull-to-refresh and item
 * taps that open the periodic screen in MainActivity. newInstance puts the serial number in the
 * arguments bundle. onViewCreated reads it, hands mRealm to the presenter and requests the list,
 * and the presenter answers through updatePeriodicList. Two id lists are kept: init_cycle_time_ids
 * holds the last loaded result and cycle_time_ids holds what the adapter shows. A search
 * overwrites only the second list, and cancelling the search copies the first back. An empty
 * serial number skips the request and shows the no-data view.
 */
package com.sellelia.skyFamily.fragment_product_resume.period_record;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_periodic.list.PeriodicListAdapter;
import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PeriodRecordFragment extends BaseFragment
        implements View.OnClickListener, PeriodRecordContract.View,
        MainActivity.CallbackListener,
        PeriodicListAdapter.PeriodicListListener {
   
    private TextView tv_title;
    private TextView tv_back;


    private PeriodRecordContract.Presenter mPresenter;

    /**
     * Key under which newInstance stores the serial number and onViewCreated reads it back.
     */
    private static final String BUNDLE_SERIAL_NUMBER = "BUNDLE_SERIAL_NUMBER";
    public static final String TAG="PeriodRecordFragment";
    public static final String PRODUCT_HISTORY_CREATE = "PRODUCT_HISTORY_CREATE";
    /**
     * Source key passed to MainActivity.showPeriodicFragment when an item is tapped.
     */
    private static final String DEF_KEY = "FROM_PRODUCT_RESUME";
    /**
     * Stays empty when the fragment has no arguments, which makes onViewCreated and onRefresh show
     * the no-data view instead of requesting.
     */
    private String serial_number="";

    private int mode = 0;
    public boolean isPad = false;
    ImageButton ibtn_clear;
    //view
    private ImageView iv_back
            , img_add
            ;
    private TextView tv_noData , tv_search_cancer  ;
    private ViewSwitcher  vs_viewSwitcher;
    EditText et_searchField;
    private RecyclerView rv_showRepair;
    private SwipeRefreshLayout refresh_layout;

    /**
     * Parent fragment used by both back controls to return to the list; onViewCreated casts
     * getParentFragment, so this fragment must be hosted as a child of
     * ProductResumeDetailFragment.
     */
    private ProductResumeDetailFragment productResumeDetailFragment;
    private PeriodicListAdapter adapter;

    //data
    private ArrayList<String> cycle_time_ids = new ArrayList<>();
    /**
     * Copy of the last non-empty server result, used to restore the list when the search is
     * cancelled.
     */
    private ArrayList<String> init_cycle_time_ids = new ArrayList<>();
    private int mIndex =0;
    /**
     * Builds the fragment with the serial number in its arguments, so the value survives
     * recreation by the system.
     */
    public static PeriodRecordFragment newInstance(String serial_number) {
        PeriodRecordFragment fragment = new PeriodRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_SERIAL_NUMBER, serial_number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG,"onCreate");
        super.onCreate(savedInstanceState);
        // The presenter is attached here and detached in onDestroy, which covers the whole
        // lifetime of the fragment.
        mPresenter = new PeriodRecordPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.e(TAG,"onCreateView");
        return inflater.inflate(R.layout.fragment_customer_repairs, container, false);

    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            serial_number = args.getString(BUNDLE_SERIAL_NUMBER);
        }

            // This cast fails if the parent is another fragment type, and the result is null when
            // there is no parent at all.
            productResumeDetailFragment =  (ProductResumeDetailFragment) getParentFragment();

        // The Realm must reach the presenter before a request is sent, because the presenter
        // writes each response into it.
        mPresenter.init(mRealm);
        // The dialog is closed by updatePeriodicList, by a presenter failure, or by the empty
        // serial branch below.
        showLoading(true);
        isPad = SkyGeneralUtils.isTablet(getContext());
        findViewById(view);
        initView();

        // For example, a serial number of "A1" (length 2) starts a request, while "" shows child
        // 1, the no-data view, and closes the dialog at once.
        if(serial_number.length() >0) {
            mPresenter.getPeriodicList(serial_number);
        } else {
            vs_viewSwitcher.setDisplayedChild(1);
            showProgressDialog(false);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the view first means responses that arrive after destruction are dropped by the
        // presenter.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading(boolean isShow) {
        showProgressDialog(isShow);
    }

    @Override
    public void updatePeriodicList(List<PeriodicList> periodicList) {
        // An empty result leaves both id lists and the adapter as they were and only switches to
        // the no-data child.
        if(periodicList.size() > 0) {
            cycle_time_ids.clear();
            init_cycle_time_ids.clear();
            for (int i = 0; i< periodicList.size(); i++) {
                String data = periodicList.get(i).getCycle_time_id();
                cycle_time_ids.add(data);
                init_cycle_time_ids.add(data);
            }
            // Each load builds a fresh adapter over cycle_time_ids; later searches reuse it.
            adapter = new PeriodicListAdapter(cycle_time_ids, this);
            rv_showRepair.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showRepair.setAdapter(adapter);
            vs_viewSwitcher.setDisplayedChild(0);
        } else {
            vs_viewSwitcher.setDisplayedChild(1);
        }
        showLoading(false);
    }


    /**
     * Binds the widgets of fragment_customer_repairs; initView depends on every one of these being
     * set.
     */
    private void findViewById(View view) {
        tv_title = view.findViewById(R.id.tv_title) ;
        tv_back = view.findViewById(R.id.tv_back) ;
        iv_back = view.findViewById(R.id.iv_back) ;
        img_add = view.findViewById(R.id.img_add) ;
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher) ;
        tv_noData = view.findViewById(R.id.tv_noData) ;
        rv_showRepair = view.findViewById(R.id.rv_showRepair) ;
        refresh_layout =  view.findViewById(R.id.refresh_layout) ;

        tv_search_cancer  = view.findViewById(R.id.tv_search_cancer);  //搜尋 跳出鍵盤 時 右側 的 [取消]
        et_searchField  = view.findViewById(R.id.et_searchField);      //[搜尋欄]
        ibtn_clear = view.findViewById(R.id.ibtn_clear);    //[搜尋欄] 被點的時候為 出現的 叉叉

    }

    private void initView() {
        tv_title.setText(getString(Translation.Key.Periodicity_1134));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_noData.setText(getString(Translation.Key.No_data_exists_982));
        et_searchField.setHint(getString(Translation.Key.Search_78));

        img_add.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        img_add.setOnClickListener(this);
        et_searchField.setHint(getString(Translation.Key.Local_Search_747));
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));

        //[搜尋欄]
        et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_searchField.setText("");
                        ibtn_clear.setVisibility(View.GONE);

                        // Hides the soft keyboard for the fragment's window after the search is
                        // cancelled.
                        InputMethodManager imm =
                                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        tv_search_cancer.setVisibility(View.GONE);

                        // restore the full list
                        cycle_time_ids.clear();
                        // If nothing was ever loaded, init_cycle_time_ids is empty, so the list
                        // stays empty and child 1 is shown.
                        cycle_time_ids.addAll(init_cycle_time_ids);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        vs_viewSwitcher.setDisplayedChild(cycle_time_ids.size()>0 ?0 :1 );


                    }
                });

            }
        });

        // Any editor action shows the clear button, but only the search action filters; returning
        // true consumes the search key.
        et_searchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text does not restore the list; only the cancel label copies
                    // the full list back.
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });

            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                //-------------------------searchButton---------------------------
                String text = et_searchField.getText().toString();
                // An empty query is consumed without touching the list.
                if(text.length() > 0){
                    // The query runs against the records the presenter stored in mRealm, so no
                    // network request is made.
                    RealmList<PeriodicList> clockList = PeriodicList.search(mRealm, text);      //找到 所有資料
                    vs_viewSwitcher.setDisplayedChild(0);

                    cycle_time_ids.clear();
                    for (int i= 0; i< clockList.size(); i++) {
                        PeriodicList periodicList = clockList.get(i);
                        cycle_time_ids.add(periodicList.getCycle_time_id());
                    }

                    // The adapter is still null if no non-empty result has been loaded yet, so it
                    // is created here on first search.
                    if (adapter == null) {
                        adapter = new PeriodicListAdapter(cycle_time_ids, PeriodRecordFragment.this);
                        rv_showRepair.setLayoutManager(new LinearLayoutManager(getContext()));
                        rv_showRepair.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                    // For example, three matches show child 0 with three rows, and zero matches
                    // show child 1, the no-data text.
                    vs_viewSwitcher.setDisplayedChild(cycle_time_ids.size() >0 ?0:1);


                }
                return true;
            }
            return false;
        }) ;

        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the reloaded list arrives later through
                // updatePeriodicList.
                refresh_layout.setRefreshing(false);
                if(serial_number.length() > 0) {
                    mPresenter.getPeriodicList(serial_number);
                } else {
                    vs_viewSwitcher.setDisplayedChild(1);
                    showProgressDialog(false);
                }
            }
        });

        // On tablets only the arrow is hidden; the text back button stays usable.
        if(isPad) {
            iv_back.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // Both back controls return to the parent's list; other ids fall through with no action.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                productResumeDetailFragment.backToList();
                break;


        }
    }


    @Override
    public void refresh() {
        // Reloads with the stored serial number without the empty check that onRefresh makes.
        mPresenter.getPeriodicList(serial_number);
    }

    @Override
    public void onItemClick(int position) {
        ((MainActivity) getActivity()).showPeriodicFragment(DEF_KEY,position, cycle_time_ids, PeriodRecordFragment.this);

    }
}
