/*
 * Hosts the system administration screen. In onCreate it builds a presenter and registers itself
 * as that presenter's view. After the layout is inflated it binds the phone-only toolbar widgets,
 * sets the title, puts a menu fragment into the content area and asks the presenter to load
 * notices, which later calls back setNotice or showLogoutDialog. On tablets the title and the
 * notice badge go through MainActivity instead. showDetailFragment maps a known tag to a detail
 * fragment shown in the detail container.
 */
package com.sellelia.skyFamily.fragment_system_admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.menu.SystemAdminMenuFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

public class SystemAdminFragment extends BaseFragment implements SystemAdminContract.View, View.OnClickListener {
    private SystemAdminContract.Presenter mPresenter;

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    private ImageButton ibtn_menu;
    private ImageButton ibtn_notice;
    private TextView tv_notice_num;
    private FrameLayout fl_contentLayout;

    public SystemAdminFragment() {
        // Required empty public constructor
    }

    public static SystemAdminFragment newInstance() {
        return new SystemAdminFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and started here so that it already holds this view when
        // onViewCreated calls init.
        mPresenter = new SystemAdminPresenter();
        mPresenter.start(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_system_admin, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before updateText and setView, because on phones both use the widgets
        // it binds. init runs last, once the badge view exists, since its result leads to
        // setNotice.
        initView(view);
        updateText();
        setView();
        mPresenter.init(mRealm);
    }

    @Override
    public void updateText() {
        // On tablets MainActivity shows the title. On phones this fragment's toolbar becomes the
        // activity's action bar, and the collapsing layout shows the title in white, both expanded
        // and collapsed.
        if (isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.System_Admin_460));
        } else {
            //設定Toolabr
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(Translation.Key.System_Admin_460));
            collapsingToolbarLayout.setCollapsedTitleTextColor(0xFFFFFFFF);
            collapsingToolbarLayout.setExpandedTitleColor(0xFFFFFFFF);
        }
    }

    @Override
    public void setNotice() {
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            // The badge shows the count of all stored notices, so three notices give a visible
            // "3". Zero hides the badge instead of showing "0".
            RealmList<Notice> notices = Notice.getAll(mRealm);
            tv_notice_num.setText(notices.size() + "");
            if (notices.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLogoutDialog() {
        // Only delegates to the base fragment, so the presenter can reach the logout dialog
        // through the contract.
        super.showLogoutDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The click listener is set only in phone layouts, so these ids come from the phone
            // toolbar buttons.
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;

        }
    }

    private void initView(View view) {
        // On tablets these widgets stay null. Every use of them sits behind the same isPad check.
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            ibtn_menu = view.findViewById(R.id.ibtn_menu);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
        }
    }

    private void setView() {
        if (!isPad) {
            ibtn_menu.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
        }
        // replace removes any fragment already in the content area, so re-creating the view does
        // not stack a second menu on top.
        SystemAdminMenuFragment systemAdminMenuFragment = SystemAdminMenuFragment.newInstance();
        this.getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.fl_contentLayout, systemAdminMenuFragment, systemAdminMenuFragment.getTag())
            .commit();
    }

    public void showDetailFragment(String tag) {
        SystemAdminDetailMenuFragment fragment = null;
        // Only the listed tags produce a detail fragment; any other tag leaves fragment null and
        // nothing changes. A null tag throws, because a switch on a String cannot take null.
        switch (tag) {
            case "user-role":
            case "user-group":
            case "user-account":
            case "work-nature":
            case "work-progress":
            case "project-progress":
            case "log-parameter-setting":
            case "case-status":
            case "case-progress":
            case "case-type":
            case "case-probability":
            case "case-resource":
            case "case-payment-method":
            case "case-reminding":
            case "case-purchase-status":
            case "repair-status":
            case "repair-form-type":
            case "repair-warranty-type":
            case "repair-service-type":
            case "repair-owner-judgement":
            case "repair-service-satisfaction":
            case "repair-question-type":
            case "repair-issue-type":
            case "repair-tax-type":
            case "repair-part-application":
            case "repair-parameter-setting":
            case "common-service-group":
            case "common-currency":
            case "common-parameter-setting":
            case "system-general-setting":
            case "data-permission-setting":
                fragment = SystemAdminDetailMenuFragment.newInstance(tag);
                break;

        }
        if (fragment != null) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();

            // On tablets each detail replaces the previous one in its pane, with no back stack
            // entry. On phones it is added on top and pushed onto the back stack, so pressing back
            // removes it and the menu shows again.
            if (isPad) {
                transaction.replace(R.id.fl_detail, fragment, fragment.getTag());
            } else {
                transaction.addToBackStack(null);
                transaction.add(R.id.fl_detail, fragment, fragment.getTag());
            }
            transaction.commit();
        }
    }
}
