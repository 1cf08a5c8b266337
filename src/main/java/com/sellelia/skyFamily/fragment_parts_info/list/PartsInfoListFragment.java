/*
 * Shows the parts list as a RecyclerView of PartInfo rows, with a keyword search box and a filter
 * button, and drives a PartsInfoListPresenter that fetches data from the server. The presenter is
 * created and given this view in onCreate. onViewCreated binds views, sets texts and then calls
 * init with the Realm, and the presenter answers through updateList. The keyboard search action
 * queries the local Realm directly instead of going through the presenter. On phones (isPad false)
 * a collapsing toolbar and notice controls exist; on tablets these are skipped, and the first
 * result is also pushed to the parent's detail view.
 */
package com.sellelia.skyFamily.fragment_parts_info.list;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.fragment_parts_info.list.adapter.PartsInfoListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;

public class PartsInfoListFragment extends BaseFragment implements PartsInfoListContract.View, View.OnClickListener {

    public static final String TAG = "PartsInfoListFragment";
    public static PartsInfoListFragment newInstance() {
        return new PartsInfoListFragment();
    }
    public PartsInfoListContract.Presenter mPresenter;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView rvPartsList;
    private ViewSwitcher vsViewSwitcher;
    EditText etSearchField;
    private ImageButton ibtn_filterController;
    ImageButton ibtn_clear;
    private TextView tv_notice_num;
    private PartsInfoListAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // start runs before init, so mView is set when init calls showLoading.
        mPresenter = new PartsInfoListPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parts_info_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initview(view);
        updateText();
        // init comes after initview because the presenter's callbacks call updateList, which uses
        // vsViewSwitcher and rvPartsList.
        mPresenter.init(mRealm);
    }

    /**
     * The notice and menu buttons get this listener only when isPad is false; the filter button
     * always does.
     */
    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice dialog = DialogNotice.newInstance();
                dialog.show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_filterController:
                ((PartsInfoFragment) getParentFragment()).setFilterFragment();
                break;
        }
    }

    private void initview(View view) {

        // On tablets these fields stay null, so updateText and setNotice check isPad before
        // touching them.
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            view.findViewById(R.id.ibtn_notice).setOnClickListener(PartsInfoListFragment.this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(PartsInfoListFragment.this);
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        }

        rvPartsList = view.findViewById(R.id.rv_dataList);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        ibtn_filterController = view.findViewById(R.id.ibtn_filterController);
        ibtn_filterController.setOnClickListener(PartsInfoListFragment.this);
        // Runs on any editor action: each time it shows the clear button and re-attaches its
        // listener. Only IME_ACTION_SEARCH searches and returns true to consume the event; other
        // actions return false so default handling continues.
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearchField.getText().toString();
                // A blank or whitespace-only keyword, for example "  ", shows all stored parts;
                // otherwise the Realm is searched with the raw keyword. No network call is made
                // here.
                if (keyword.trim().equals("")) {
                    updateList(PartInfo.getAll(mRealm));
                } else {
                    updateList(PartInfo.search(mRealm, keyword));
                }
                return true;
            }
            return false;
        });

        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the reload then shows loading through the
                // presenter's showLoading(true).
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.init(mRealm);
            }
        });
    }

    @Override
    public String getString(Translation.Key key) {
        return Translation.getUITranslation(mRealm, key);
    }

    /**
     * Child 0 of the switcher is the empty state and child 1 the list. Each non-empty call builds
     * a new adapter and layout manager. data must be non-null, since its size is read directly.
     */
    @Override
    public void updateList(ArrayList<PartInfo> data) {
        vsViewSwitcher.setVisibility(View.VISIBLE);
        if (data.size() > 0) {
            vsViewSwitcher.setDisplayedChild(1);

            mAdapter = new PartsInfoListAdapter(isPad, ((PartsInfoFragment) getParentFragment()), data);
            rvPartsList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvPartsList.setAdapter(mAdapter);

            // On tablets the detail view opens on item 0 of the new list.
            if (isPad)
                ((PartsInfoFragment) getParentFragment()).setDetailFragment(data, 0);
        } else {
            vsViewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void updateText() {
        // On tablets the title goes to the activity, because the collapsing toolbar is bound only
        // on phones.
        if (isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Part_Infomration_413));
        } else {
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Part_Infomration_413));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        etSearchField.setHint(getString(Translation.Key.Search_78));
    }

    @Override
    public void setNotice() {
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        }
        else {
            RealmList<Notice> notices = Notice.getAll(mRealm);
            tv_notice_num.setText("" + notices.size());

            if (notices.size() > 0)
                tv_notice_num.setVisibility(View.VISIBLE);
            else
                tv_notice_num.setVisibility(View.INVISIBLE);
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

    /**
     * Needs a prior updateList with at least one item, since mAdapter is created only there.
     */
    public void setSelected(int position) {
        mAdapter.setSelected(position);
    }


}
