/*
 * Shows sales cases as rows of case ids through SalesListAdapter and hands every navigation to the
 * parent SalesCaseFragment. When the view is created, it either shows the list given to
 * newInstance or asks the presenter's init to load cases from mRealm. The presenter answers
 * through updateList, which rebuilds the shared ids list that row clicks later page through.
 * Search, clear and pull-to-refresh go to the presenter, while filter, new, row and chat clicks
 * call the parent. On a phone (not isPad) the fragment also binds its own toolbar, menu button and
 * notice badge.
 */
package com.sellelia.skyFamily.fragment_sales_case.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The sales case list panel of SalesCaseFragment: search, filter, new case, and the rows that open
 * a case (paged detail) or its discussion. Built from a filter result, it shows those cases
 * instead of loading the default range.
 */
public class SalesListFragment extends BaseFragment implements SalesListContract.View, View.OnClickListener,
        SalesListAdapter.SalesListAdapterLisenter, SalesCaseFragment.SaleChatCallBack {

    public static final String TAG = "SalesListFragment";

    private SalesListContract.Presenter mPresenter;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tv_notice_num;
    private ViewSwitcher vsViewSwitcher;
    private RecyclerView rvSalesList;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EditText etSearchField;
    private ImageButton ibtn_clear;
    private SalesListAdapter mAdapter;
    /**
     * Set only by newInstance(List). When it is non-null, onViewCreated shows it instead of
     * calling init.
     */
    private List<SalesCase> filterList;
    /**
     * Ids of the rows on screen, in adapter order, so row pos stands for ids.get(pos). updateList
     * replaces it as a whole.
     */
    private ArrayList<String> ids = new ArrayList<>();

    public static SalesListFragment newInstance() {
        return new SalesListFragment();
    }

    /**
     * The list is kept by reference in this field and not in the arguments Bundle, so an instance
     * the system recreates has filterList null and takes the init path.
     */
    public static SalesListFragment newInstance(List<SalesCase> salesCases) {
        SalesListFragment fragment = new SalesListFragment();
        fragment.filterList = salesCases;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before any view exists. The matching stop call is in
        // onDestroy.
        mPresenter = new SalesListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // updateText reads fields set by initView and calls getView(), so it has to run after
        // initView.
        updateText();
        if (filterList != null) {
            updateList(filterList);
        } else {
            mPresenter.init(mRealm);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    private void initView(View view) {
        // These views exist only in the phone layout. On a pad the fields stay null, so setNotice
        // and updateText also check isPad before touching them.
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
            ((MainActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(R.id.t_toolbar));
        }
        view.findViewById(R.id.ibtn_filter).setOnClickListener(this);
        view.findViewById(R.id.ibtn_new).setOnClickListener(this);
        rvSalesList = view.findViewById(R.id.rv_dataList);
        rvSalesList.setLayoutManager(new LinearLayoutManager(getContext()));
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        ibtn_clear.setOnClickListener(this);
        // Any editor action shows the clear button, but only IME_ACTION_SEARCH runs a search and
        // consumes the event. Other actions return false, so the default handling still runs.
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(etSearchField.getText().toString());
                return true;
            }
            return false;
        });
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        // The spinner is stopped at once and is not tied to the load. init then reloads, which
        // also replaces a filter result shown from newInstance.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(false);
            mPresenter.init(mRealm);
        });
    }

    private void updateText() {
        if (!isPad) {
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Sales_Case_479));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        etSearchField.setHint(getString(Translation.Key.Search_78));
        ((TextView) getView().findViewById(R.id.tv_noData)).setText(getString(Translation.Key.No_Data_To_Display_448));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            // Searching with an empty keyword brings back the unfiltered list.
            case R.id.ibtn_clear:
                etSearchField.setText("");
                ibtn_clear.setVisibility(View.GONE);
                mPresenter.search("");
                break;
            // These casts require the parent fragment to be a SalesCaseFragment.
            case R.id.ibtn_filter:
                ((SalesCaseFragment) getParentFragment()).setFilterFragment();
                break;
            // Empty ids together with createMode open the detail panel for a new case.
            case R.id.ibtn_new:
                ((SalesCaseFragment) getParentFragment()).setDetailFragment("", "", SalesDetailFragment.createMode);
                break;
        }
    }

    /**
     * With three cases, ids gets their three ids and the switcher shows child 1. With none, ids is
     * empty and child 0 is shown.
     */
    @Override
    public void updateList(List<SalesCase> salesCases) {
        ids = new ArrayList<>();
        for (SalesCase salesCase : salesCases) {
            ids.add(salesCase.getSales_case_id());
        }
        vsViewSwitcher.setDisplayedChild(ids.size() > 0 ? 1 : 0);
        // A new adapter replaces the old one on every update.
        mAdapter = new SalesListAdapter(ids, isPad, this);
        rvSalesList.setAdapter(mAdapter);
        showLoading(false);
    }

    /**
     * On a pad, MainActivity shows the count. On a phone, the badge shows the number of stored
     * Notice rows, for example "3". At zero the badge is made INVISIBLE, so it keeps its layout
     * space.
     */
    public void setNotice() {
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            RealmList<Notice> noticeList = Notice.getAll(mRealm);
            tv_notice_num.setText(noticeList.size() + "");
            tv_notice_num.setVisibility(noticeList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Called after a case was saved: the list is loaded again from the server.
     */
    public void reload(String sales_case_id) {
        // This reruns the default load, so it also replaces a filter result on screen.
        mPresenter.init(mRealm);
    }

    /**
     * This does nothing until the first updateList has created an adapter.
     */
    public void setSelect(int position) {
        if (mAdapter != null)
            mAdapter.setSelected(position);
    }

    @Override
    public void updateDiscussNum(String sales_case_id, int num) {
        // Same guard as setSelect: before the first list arrives, the count is dropped.
        if (mAdapter != null)
            mAdapter.updateDiscussNum(sales_case_id, num);
    }

    /**
     * The whole ids list goes along with pos, so the detail pager can move to neighbouring cases.
     */
    @Override
    public void onItemClickBySales(int pos) {
        ((SalesCaseFragment) getParentFragment()).setDetailSwipeFragment(pos, ids);
    }

    /**
     * This fragment is passed as the SaleChatCallBack, whose updateDiscussNum forwards counts to
     * the adapter.
     */
    @Override
    public void onChatClickBySales(String sales_case_id) {
        ((SalesCaseFragment) getParentFragment()).setMessageFragment(sales_case_id, this);
    }
}
