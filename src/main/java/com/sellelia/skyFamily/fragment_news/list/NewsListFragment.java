/*
 * Shows the news list with a collapsing toolbar, an empty-state switcher, swipe-to-refresh and a
 * notice count, and sends item, chat, new-post and menu clicks to the parent NewsFragment,
 * MainActivity or DialogNotice. A NewsListPresenter made in onCreate loads the news and calls back
 * updateNewsList, which stores the list in mData, builds the adapter with the selected index and
 * may open a detail. mData outlives view recreation, so onCreateView reuses it instead of
 * reloading. def_key either names a news id to open once or equals "DashboardMainFragment", which
 * swaps the menu button for a back button.
 */
package com.sellelia.skyFamily.fragment_news.list;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sellelia.skyFamily.fragment_news.NewsFragment;
import com.sellelia.skyFamily.fragment_news.list.adapter.NewsListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.model.News;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseFragment implements NewsListContract.View, View.OnClickListener, NewsListAdapter.OnClickListener {
    public final static String TAG = "NewsListFragment";

    private NewsListContract.Presenter mPresenter;

    /**
     * Index of the highlighted row handed to the adapter; changed by a def_key match and by item
     * clicks.
     */
    private int mSelected = 0;

    private NewsListAdapter mAdapter;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AppBarLayout abl_appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ConstraintLayout cl_bottomToolBar;
    private Toolbar toolbar;
    private RecyclerView rv_newsList;
    private TextView tv_notice_num;
    private ViewSwitcher vs_viewSwitcher;
    private TextView tv_warn;
    private ImageButton ibtn_new;

    /**
     * Package-private, set by newInstance; cleared after its news item has been opened.
     */
    String def_key = "";

    /**
     * Cached list that survives while only the view is destroyed and recreated.
     */
    private List<News> mData = new ArrayList<>();

    public static NewsListFragment newInstance(String def_key) {
        NewsListFragment newsListFragment = new NewsListFragment();
        newsListFragment.def_key = def_key;
        return newsListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new NewsListPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        initView(view);
        updateText();
        // True only on a fresh start; restored state counts as a later display, so pads do not
        // reopen a detail automatically.
        boolean isFirst = savedInstanceState == null;
        // Reuses the cached list when present, otherwise asks the presenter to fetch it.
        if (mData.size() > 0) {
            updateNewsList(mData, isFirst);
        } else {
            mPresenter.init();
        }


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        // Drops the cached list once the fragment itself is destroyed.
        mData = null;
        super.onDestroy();


    }

    @Override
    public void updateText() {
        tv_warn.setText(getString(Translation.Key.No_News_Now_927));
        collapsingToolbarLayout.setTitle(getString(Translation.Key.News_42));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
    }

    @Override
    public void updateNewsList(List<News> newsList, boolean isFirst) {
        mData = newsList;
        News defNews = null;
        // The dashboard marker is not an id, so it is skipped here; the loop has no break, so the
        // last matching item wins, e.g. def_key "12" matching the third item gives mSelected 2.
        if (def_key.length() > 0 && !def_key.equals("DashboardMainFragment")) {
            for (int i = 0; i < mData.size(); i++) {
                News news = mData.get(i);
                // Ids are compared as strings built by concatenation.
                if (("" + news.getId()).equals(def_key)) {
                    mSelected = i;
                    defNews = news;
                }
            }
        }
        mAdapter = new NewsListAdapter(getContext(), mRealm, mData, mSelected, this);

        Log.e(TAG, "" + newsList.size());
        // Child 1 holds the list and child 0 the warning text; the adapter is attached only when
        // there is something to show.
        if (newsList.size() > 0) {
            vs_viewSwitcher.setDisplayedChild(1);
            rv_newsList.setAdapter(mAdapter);
        } else {
            vs_viewSwitcher.setDisplayedChild(0);
        }
        vs_viewSwitcher.setVisibility(View.VISIBLE);
        // A news item matched by def_key opens once, on phone and pad alike.
        if (defNews != null) {
            def_key = "";
            ((NewsFragment) getParentFragment()).showNewsDetailFragment(defNews);
        } else {
            // On pads with no def_key match, the first load opens the selected row's detail, which
            // is row 0 unless an item was clicked earlier.
            if (isPad & isFirst & mData.size() > 0) {
                ((NewsFragment) getParentFragment()).showNewsDetailFragment(mData.get(mSelected));
            }
        }

    }

    /**
     * Updates only the first news item with this id and redraws just that row; an unknown id
     * changes nothing.
     */
    public void updateNewsDiscussNum(String newsId, int discussCount) {
        for (int i = 0; i < mData.size(); i++) {
            News news = mData.get(i);
            if (news.getId().equals(newsId)) {
                news.setNews_discuss_count("" + discussCount);
                mData.set(i, news);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The count text is set even when zero, but the badge is hidden in that case.
     */
    public void setNotice() {
        RealmList<Notice> notices = Notice.getAll(mRealm);
        tv_notice_num.setText("" + notices.size());
        if (notices.size() > 0) {
            tv_notice_num.setVisibility(View.VISIBLE);
        } else {
            tv_notice_num.setVisibility(View.GONE);
        }
    }

    /**
     * Refetches through the presenter, which passes isFirst as true.
     */
    public void reloadList() {
        mPresenter.init();
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        // The notice button and the count text share one case, so either opens the notice dialog.
        switch (v.getId()) {
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_back:
                ((MainActivity) getActivity()).showDashboardFragment();
                break;
            case R.id.ibtn_new:
                ((NewsFragment) getParentFragment()).showNewsEditFragment("");
                break;
        }
    }

    @Override
    public void onItemClick(int position, News news) {
        // Remembering the row keeps it selected when the adapter is rebuilt.
        mSelected = position;
        ((NewsFragment) getParentFragment()).showNewsDetailFragment(news);
    }

    @Override
    public void onChatClick(String chatId) {
        ((NewsFragment) getParentFragment()).showMessageFragment(chatId);
    }

    private void initView(View view) {
        abl_appBarLayout = view.findViewById(R.id.abl_appBarLayout);
        collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
        toolbar = view.findViewById(R.id.t_toolbar);
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tv_warn = view.findViewById(R.id.tv_warn);
        rv_newsList = view.findViewById(R.id.rv_newsList);
        ibtn_new = view.findViewById(R.id.ibtn_new);

        // The app bar is hidden on tablets.
        abl_appBarLayout.setVisibility(SkyGeneralUtils.isTablet(getContext()) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.ibtn_notice).setOnClickListener(this);
        view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
        view.findViewById(R.id.ibtn_back).setOnClickListener(this);

        ((MainActivity) getActivity()).setSupportActionBar(toolbar);

        ibtn_new.setOnClickListener(this);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        rv_newsList.setLayoutManager(layoutManager);

        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once; the presenter shows its own loading
                // indicator through showLoading.
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.init();
            }
        });

        //底部按鈕列
        cl_bottomToolBar = view.findViewById(R.id.cl_bottomToolBar);
        int permission = RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_NEWS);
        // The bottom bar is shown only when the news permission is more than 3.
        cl_bottomToolBar.setVisibility(permission > 3 ? View.VISIBLE : View.GONE);

        // Opened from the dashboard, the screen offers back instead of the menu.
        if (def_key.equals("DashboardMainFragment")) {
            view.findViewById(R.id.ibtn_menu).setVisibility(View.GONE);
            view.findViewById(R.id.ibtn_back).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }
}
