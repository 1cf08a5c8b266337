/*
 * Shows the warehouse list screen, on phones with its own collapsing toolbar, notice and menu
 * buttons, and on tablets relying on MainActivity for title and notices. The presenter is created
 * and started in onCreate, given the Realm in onViewCreated, then asked to load data; it answers
 * through updateList, which builds the adapter on first non-empty data and reuses it afterwards.
 * Search and swipe-to-refresh both feed updateList, and the parent WarehouseFragment, found by
 * tag, receives row clicks, create requests and the initial tablet detail selection.
 */
package com.sellelia.skyFamily.fragment_warehouse.list;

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
import com.sellelia.skyFamily.fragment_warehouse.WarehouseFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;

public class WarehouseListFragment extends BaseFragment implements WarehouseListContract.View, View.OnClickListener {

    public WarehouseListContract.Presenter mPresenter;

    static public WarehouseListFragment newInstance(){
        return new WarehouseListFragment();
    }

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    private TextView tv_notice_num;
    private ImageButton ibtn_notice;
    private ImageButton ibtn_menu;

    private RecyclerView rvWarehouseList;
    private ViewSwitcher vsViewSwitcher;
    ImageButton ibtn_clear;
    EditText etSearchField;
    private ImageButton ibtn_new;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private WarehouseListAdapter mAdapter;
    private WarehouseFragment parentFragment;
    private TextView tv_warn;
    private ConstraintLayout cl_bottomToolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WarehouseListPresenter();
        mPresenter.start(this);
        // Requires the parent fragment to have been added under the tag "WarehouseFragment";
        // otherwise parentFragment is null and clicks that reach it fail.
        parentFragment = (WarehouseFragment) mActivity.getSupportFragmentManager().findFragmentByTag("WarehouseFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warehouse_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Realm must be handed over before loadListData, since the presenter's response
        // handler reads and writes through it.
        mPresenter.init(mRealm);
        // Views are looked up first because updateText and setView both use them.
        initview(view);
        updateText();
        setView();
        mPresenter.loadListData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getFragmentManager(),"DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_new:
                parentFragment.setCreateFragment();
                break;
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void updateList(ArrayList<Warehouse> warehouses) {
        // Shows the switcher, then child 1 for the list or child 0 for the empty case.
        vsViewSwitcher.setVisibility(View.VISIBLE);
        if (warehouses.size() > 0){
            vsViewSwitcher.setDisplayedChild(1);
            // The adapter is created only on the first non-empty result; later results replace its
            // list and redraw all rows.
            if (mAdapter == null){
                mAdapter = new WarehouseListAdapter(isPad,parentFragment, warehouses);
                rvWarehouseList.setAdapter(mAdapter);
                if (isPad){
                    // On tablets the detail pane is opened on the first record once, when the
                    // adapter is first built, matching the adapter's initial highlight at index 0.
                    parentFragment.setDetailFragment(0, warehouses);
                }
            }else {
                mAdapter.setWarehouses(warehouses);
                mAdapter.notifyDataSetChanged();
            }
        }else {
            vsViewSwitcher.setDisplayedChild(0);
        }
    }

    public void setNotice() {
        if (isPad){
            ((MainActivity) getActivity()).setNotice();
        }else {
            // On phones the badge shows the stored notice count and is hidden when there are none;
            // tablets delegate to MainActivity.
            RealmList<Notice> noticesRealmList = Notice.getAll(mRealm);
            tv_notice_num.setText(noticesRealmList.size()+"");
            if (noticesRealmList.size()>0){
                tv_notice_num.setVisibility(View.VISIBLE);
            }
            else
                tv_notice_num.setVisibility(View.INVISIBLE);
        }
    }

    public void reloadList(boolean change) {
        // When change is true on a tablet, the highlight returns to the first row before the list
        // is fetched again.
        if (isPad && change) {
            mAdapter.setSelected(0);
        }
        mPresenter.loadListData();
    }

    public void setListSelected(int index) {
        mAdapter.setSelected(index);
    }

    private void initview(View view){
        // The phone-only toolbar and buttons stay null on tablets, so every later use of them is
        // guarded by isPad.
        if (!isPad){
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            ibtn_menu = view.findViewById(R.id.ibtn_menu);
        }
        rvWarehouseList = view.findViewById(R.id.rv_dataList);
        tv_warn = view.findViewById(R.id.tv_warn);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        ibtn_new = view.findViewById(R.id.ibtn_new);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        cl_bottomToolBar = view.findViewById(R.id.cl_bottomToolBar);
    }

    private void setView() {
        if (!isPad) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            ibtn_menu.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
        }

        ibtn_new.setOnClickListener(this);


        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            // Each editor action shows the clear button and re-attaches its listener, which
            // empties the field and hides the button again.
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            // Only the search action is consumed; any other action returns false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = etSearchField.getText().toString();
                // A blank or whitespace-only query shows every stored record instead of running a
                // search for it.
                if (search.trim().equals(""))
                    updateList(Warehouse.getAll(mRealm));
                else
                    updateList(Warehouse.search(mRealm, search));
                return true;
            }
            return false;
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, since the presenter shows its own loading
                // indicator during the request.
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.loadListData();
            }
        });

        rvWarehouseList.setLayoutManager(new LinearLayoutManager(getContext()));

        RealmLogin login = RealmLogin.getLogin();
        // The bottom toolbar stays visible only when the warehouse permission is at least 4.
        if (login.getPermission(RealmLogin.SKYFAMILY_WAREHOUSE) < 4){
            cl_bottomToolBar.setVisibility(View.GONE);
        }

    }

    private void updateText() {
        if (isPad){
            ((MainActivity)getActivity()).setTitleName(getString(Translation.Key.Warehousing_1275));
        }else {
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Warehousing_1275));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        etSearchField.setHint(getString(Translation.Key.Search_78));
        // The empty-state text is set as a hint, so it shows while the warning view has no text of
        // its own.
        tv_warn.setHint(getString(Translation.Key.No_data_exists_982));
    }
}
