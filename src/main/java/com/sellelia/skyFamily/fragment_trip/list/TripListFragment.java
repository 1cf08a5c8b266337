/*
 * Shows the trip list in a fragment whose presenter is created and bound to this view in onCreate,
 * then given the Realm in onViewCreated before the first load. The presenter fetches trips and
 * calls back into updateList, which switches a ViewSwitcher between its two children and creates
 * the RecyclerView adapter once, refreshing it afterwards. A keyboard search reads trips through
 * mRealm and calls updateList directly, without the presenter. When isPad is false the fragment
 * owns the toolbar, menu and notice views; otherwise the title and notice count go to
 * MainActivity. initView must run before updateText and setView, which use the views it finds.
 */
package com.sellelia.skyFamily.fragment_trip.list;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_trip.create.TripCreateFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;

public class TripListFragment extends BaseFragment implements TripListContract.View, View.OnClickListener{
    public static String TAG = "TripListFragment";

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    EditText etSearchField;
    ImageButton ibtn_clear;
    private ConstraintLayout cl_bottomToolBar;
    private ImageButton ibtn_menu;                                              // 側邊選單彈出鈕
    private ImageButton ibtn_notice;                                            // 上方通知鈕
    private ImageButton ibtn_new;                                               // 新增鈕
    private TextView tv_notice_num;                                             // 通知的數字
    private TextView tv_warn;                                                   // 警告的提示文字

    /**
     * Stays null until the first non-empty list arrives; updateList uses that null to choose
     * between creating the adapter and refreshing it.
     */
    private TripListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;                             // SwipeRefreshLayout 可以下拉刷新的功能
    private ViewSwitcher vsViewSwitcher;

    public static TripListFragment newInstance() {
        return new TripListFragment();
    }

    public TripListContract.Presenter mPresenter;

    private RecyclerView rv_dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter only receives this view here; the Realm follows in onViewCreated, and
        // loadListData is not called until after that.
        mPresenter = new TripListPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs mRealm when a response arrives, to translate trip type names and
        // store the trips.
        mPresenter.init(mRealm);

        initView(view);                                                         // 初始化 view
        updateText();                                                           // 更新文字翻譯
        setView();                                                              // 設置點擊事件

        // The result comes back asynchronously through the presenter's onSuccess, which calls
        // updateList.
        mPresenter.loadListData();
    }

    /*--------------------
    讀取資料更新到 RV 上
     --------------------*/
    @Override
    public void updateList(ArrayList<Trip> trips) {
        // Every update makes the switcher visible, whether or not the list is empty.
        vsViewSwitcher.setVisibility(View.VISIBLE);
        // An empty list shows child 0 and leaves any existing adapter untouched; one or more trips
        // show child 1.
        if (trips.size() > 0){                                                   // 當 list 有資料的時候
            vsViewSwitcher.setDisplayedChild(1);
            // The adapter is created and set on the RecyclerView once; later lists replace its
            // data through setTrips followed by a full notifyDataSetChanged.
            if (mAdapter==null){                                                 // 當之前沒有產生 mAdapter 的時候
                mAdapter = new TripListAdapter(mActivity, mRealm, trips);
                rv_dataList.setAdapter(mAdapter);                               // 設置 mAdapter
            }else{                                                               // 當已經建立過 mAdapter 直接更新資料
                mAdapter.setTrips(trips);
                mAdapter.notifyDataSetChanged();
            }
        }else{
            vsViewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void onClick(View v) {
        // ibtn_menu and ibtn_notice get this listener only when isPad is false, so those cases are
        // reached only in that layout.
        switch (v.getId()){
            /*---------------------
             點擊側邊選單鈕，打開側邊選單
             ---------------------*/
            case R.id.ibtn_menu:
                // The cast assumes the host activity is a MainActivity.
                MainActivity mainActivity = (MainActivity)getActivity();
                mainActivity.showMenu();
                break;

            /*--------------------
             點擊新增鈕
             --------------------*/
            case R.id.ibtn_new:
                TripCreateFragment fragment = TripCreateFragment.newInstance();
                // The create fragment is added on top of this one in fl_trip_list rather than
                // replacing it, and the back stack entry lets Back remove it. A fragment that was
                // never added has a null tag, so it is added without one.
                mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.fl_trip_list, fragment, fragment.getTag())
                        .commit();
                break;

            /*---------------------
             點擊上方通知鈕，彈出 DialogNotice
             -----------------------*/
            case R.id.ibtn_notice:
                DialogNotice dialogNotice = DialogNotice.newInstance();
                // Shown through getFragmentManager under the tag "DialogNotice".
                dialogNotice.show(getFragmentManager(), "DialogNotice");
                break;
        }
    }

    /*-------------------
    初始化 view
    -------------------*/
    private void initView(View view) {
        // When isPad is true these five fields stay null; setView, updateText and setNotice each
        // check isPad before touching them.
        if (!isPad){
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            ibtn_menu = view.findViewById(R.id.ibtn_menu);
        }
        // These views are looked up in both layouts and are used without an isPad check.
        rv_dataList = view.findViewById(R.id.rv_dataList);
        tv_warn = view.findViewById(R.id.tv_warn);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);                    // 搜尋的 editText
        ibtn_clear = view.findViewById(R.id.ibtn_clear);                           // 清除輸入文字的按鈕
        ibtn_new = view.findViewById(R.id.ibtn_new);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);              // 可以更新資料
        cl_bottomToolBar = view.findViewById(R.id.cl_bottomToolBar);
    }

    /*--------------------
     設置點擊事件
     --------------------*/
    private void setView() {
        // The toolbar becomes the activity's action bar only when isPad is false.
        if (!isPad){
            ((MainActivity)getActivity()).setSupportActionBar(toolbar);             // 設置 Toolbar
            ibtn_menu.setOnClickListener(this);                                     // 設置觸發 "開啟/關閉側邊選單" 事件
            ibtn_notice.setOnClickListener(this);                                   // 設置觸發 "上方通知" 事件
        }

        ibtn_new.setOnClickListener(this);                                        // 設置觸發 "點擊新增鈕" 事件

        // 當搜索鈕被按下
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);                    // 顯示清除輸入文字的按鈕
            // The clear listener is set again on every editor action. Clearing the text hides the
            // button but does not reload the list.
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etSearchField.setText("");                         // 輸入框文字為空
                    ibtn_clear.setVisibility(View.GONE);               // 消失清除文字按鈕
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String word = etSearchField.getText().toString();

                // 如果搜索框為空
                if (word.trim().equals("")){
                    updateList(Trip.getAll(mRealm));                       // 對 RealmList 排序之後更新到 ArrayList
                }

                // 有輸入找尋文字
                else{
                    // The search goes through mRealm only, with no network call and no loading
                    // indicator.
                    updateList(Trip.search(mRealm, word));         // 找尋符合條件的文字 對 RealmList 排序之後更新到 ArrayList
                }
                return true;
            }
            return false;
        });

        // 下拉刷新方法
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh spinner is cleared at once, and loadListData shows its own
                // loading state instead.
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.loadListData();
            }
        });
        // The layout manager is set here, and the adapter is attached later by updateList.
        rv_dataList.setLayoutManager(new LinearLayoutManager(getContext()));      // 設置垂直排列
    }

    /*-----------------
    更新文字
     -----------------*/
    private void updateText(){
        // 出差費用作業
        if (isPad){
            ((MainActivity)getActivity()).setTitleName(getString(Translation.Key.Travel_Expenses_1197));
        }else {
            // Both the collapsed and the expanded title are drawn in white.
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Travel_Expenses_1197));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }

        // "搜尋"
        etSearchField.setHint(getString(Translation.Key.Search_78));

        // "目前無資料喔~"
        tv_warn.setHint(getString(Translation.Key.No_data_exists_982));
    }

    /*----------------
    設置通知鈴鐺
     ----------------*/
    public void setNotice() {
        // When isPad is true the count is handled by MainActivity. Otherwise Notice records are
        // counted from Realm: 3 notices show "3" visibly, while 0 sets "0" but makes the view
        // INVISIBLE, so it keeps its layout space.
        if (isPad){
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setNotice();
        }else {
            RealmList<Notice> notices = Notice.getAll(mRealm);
            tv_notice_num.setText(notices.size()+"");
            if (notices.size()>0){
                tv_notice_num.setVisibility(View.VISIBLE);
            }else{
                tv_notice_num.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Public entry point for other code to fetch the list again through the presenter.
     */
    public void reloadList() {
        mPresenter.loadListData();
    }
}
