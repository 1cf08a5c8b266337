/*
 * Shows the sign-off list with search, pull-to-refresh, a notice badge and a batch-approval mode.
 * onCreate builds the presenter. onViewCreated binds widgets, wires listeners, sets the translated
 * texts, hands over the Realm and asks the presenter to load the list. Each updateList call builds
 * a fresh adapter and leaves batch mode, so selections do not survive a reload or a search. In
 * batch mode pull-to-refresh is disabled, and the approval bar opens a dialog fragment with the
 * selected sign-offs.
 */
package com.sellelia.skyFamily.fragment_sign;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_sign.dialog.SignDialogFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;

public class SignFragment extends BaseFragment implements SignContract.View, View.OnClickListener {
    public static String TAG = "SignFragment";


    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tv_notice_num;
    private ImageButton ibtn_notice;
    private ImageButton ibtn_menu;
    private ImageButton ibtn_group_sign;
    private ImageButton ibtn_group_sign_cancel;
    private ConstraintLayout cl_batch_approval;
    private TextView tv_batch_approval;


    EditText etSearchField;
    ImageButton ibtn_clear;
    private TextView tv_warn;
    private RecyclerView rv_dataList;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ViewSwitcher vsViewSwitcher;

    public SignListAdapter signListAdapter;
    public SignContract.Presenter mPresenter;


    public static SignFragment newInstance() {
        return new SignFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SignPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setView();
        updateText();
        // The Realm is handed over before the first load is requested.
        mPresenter.init(mRealm);
        mPresenter.loadListData();
    }

    @Override
    public void updateList(ArrayList<SignOff> datas) {
        // The adapter must be assigned before setGroupSignMode runs, because that method calls
        // signListAdapter directly.
        signListAdapter = new SignListAdapter(mActivity, mRealm, datas);
        rv_dataList.setAdapter(signListAdapter);
        setGroupSignMode(false);
        // Overrides the VISIBLE set by setGroupSignMode, so batch mode cannot be entered on an
        // empty list.
        ibtn_group_sign.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
        // With no rows the switcher shows child 0; with at least one row it shows child 1.
        vsViewSwitcher.setDisplayedChild(datas.size() > 0 ? 1 : 0);
        vsViewSwitcher.setVisibility(View.VISIBLE);

    }


    @Override
    public void setNotice() {

        // Counts every stored notice. At zero the badge is INVISIBLE rather than GONE, so it keeps
        // its space in the toolbar.
        RealmList<Notice> notices = Notice.getAll(mRealm);
        tv_notice_num.setText("" + notices.size());
        tv_notice_num.setVisibility(notices.size() > 0 ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_notice:
                DialogNotice dialogNotice = DialogNotice.newInstance();
                dialogNotice.show(this.mActivity.getSupportFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_group_sign:
                setGroupSignMode(true);
                break;
            case R.id.ibtn_group_sign_cancel:
                setGroupSignMode(false);
                break;
            case R.id.cl_batch_approval:
                // A tap with nothing selected does nothing. Otherwise the selected sign-offs go to
                // a dialog fragment in fl_sign_dialog, replacing whatever fragment that container
                // held.
                if (signListAdapter.getSelectedSignOffData().size() > 0) {
                    SignDialogFragment signDialogFragment = SignDialogFragment.newInstance(signListAdapter.getSelectedSignOffData());
                    FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fl_sign_dialog, signDialogFragment, "SignDialogFragment");
                    fragmentTransaction.commit();
                }

                break;

        }
    }


    private void initView(View view) {
        collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
        toolbar = view.findViewById(R.id.t_toolbar);
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        ibtn_notice = view.findViewById(R.id.ibtn_notice);
        ibtn_menu = view.findViewById(R.id.ibtn_menu);
        ibtn_group_sign = view.findViewById(R.id.ibtn_group_sign);
        ibtn_group_sign_cancel = view.findViewById(R.id.ibtn_group_sign_cancel);
        rv_dataList = view.findViewById(R.id.rv_dataList);
        tv_warn = view.findViewById(R.id.tv_warn);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);

        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);

        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);

        cl_batch_approval = view.findViewById(R.id.cl_batch_approval);
        tv_batch_approval = view.findViewById(R.id.tv_batch_approval);

    }

    private void setView() {
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        ibtn_menu.setOnClickListener(this);
        ibtn_notice.setOnClickListener(this);
        ibtn_group_sign.setOnClickListener(this);
        ibtn_group_sign_cancel.setOnClickListener(this);
        cl_batch_approval.setOnClickListener(this);

        // The clear button is shown and wired on any editor action, not only on search. Only
        // IME_ACTION_SEARCH filters the list and consumes the event. A blank or whitespace-only
        // key shows every sign-off, and any other key shows the SignOff.search results.
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing only empties the field; the list keeps its filtered rows until the
                    // next search.
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyValue = etSearchField.getText().toString();//get search key
                if (keyValue.trim().equals("")) {
                    updateList(SignOff.getAll(mRealm));
                } else {
                    updateList(SignOff.search(mRealm, keyValue));
                }

                return true;
            }
            return false;
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when loading finishes.
                mSwipeRefreshLayout.setRefreshing(false);
                mPresenter.loadListData();
            }
        });

        rv_dataList.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    /**
     * update text
     */
    private void updateText() {
        // Title, hint and empty-list text come from Translation keys, so they follow the interface
        // locale.
        collapsingToolbarLayout.setTitle(getString(Translation.Key.Sign_Off_1238));
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        etSearchField.setHint(getString(Translation.Key.Search_78));
        tv_warn.setText(getString(Translation.Key.No_data_exists_982));

    }


    /**
     * Swaps the group-sign button for the cancel button and approval bar, switches the adapter's
     * selection mode, and disables pull-to-refresh while selecting. Needs signListAdapter, which
     * is only set by updateList.
     */
    private void setGroupSignMode(boolean isGroupSignMode) {
        ibtn_group_sign.setVisibility(isGroupSignMode ? View.GONE : View.VISIBLE);
        ibtn_group_sign_cancel.setVisibility(isGroupSignMode ? View.VISIBLE : View.GONE);
        cl_batch_approval.setVisibility(isGroupSignMode ? View.VISIBLE : View.GONE);
        signListAdapter.setSelectMode(isGroupSignMode);
        mSwipeRefreshLayout.setEnabled(!isGroupSignMode);
    }


}
