/*
 * Hosts the company profile screen. It inflates a collapsing-toolbar layout, wires the menu and
 * notice buttons, and on first creation puts a CompanyInfoMainFragment into the content container.
 * The presenter is created and bound in onCreate with the inherited mRealm. onViewCreated binds
 * the views and then calls presenter init, which fetches notices and later calls setNotice to
 * refresh the badge count from Realm. onDestroy unbinds the presenter and drops it. Two helpers
 * open the media pager activity at a given item and clear the overlay container.
 */
package com.sellelia.skyFamily.old_code.fragment_company_info;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_media_view_page.MediaViewPageActivity;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.old_code.fragment_company_info.main.CompanyInfoMainFragment;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.List;

public class CompanyInfoFragment extends BaseFragment implements CompanyInfoContract.View, View.OnClickListener{
    public static final String TAG = "CompanyInfoFragment";

    private CompanyInfoContract.Presenter mPresenter;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;

    private ImageView ibtn_notice;
    private TextView tv_notice_num;

    private FrameLayout flOtherLayout;

    public static CompanyInfoFragment newInstance() {
        return new CompanyInfoFragment();
    }

    public CompanyInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a MainActivity, and this applies only when the
        // inherited isPad flag is set.
        if(isPad){
            ((MainActivity)getActivity()).hidetitleBar();
        }
        // The presenter is created before any view exists, so onViewCreated can rely on it being
        // non-null.
        mPresenter = new CompanyInfoPresenter(mRealm);
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null saved state means a first creation. On a restore, the child fragment manager
        // re-adds the inner fragment by itself, so replacing it again would throw away the
        // restored instance.
        boolean isFirst = (savedInstanceState == null);
        initView(view);
        // The views are bound before init, because the presenter's later setNotice callback writes
        // to tv_notice_num.
        updateText();
        mPresenter.init();

        if (isFirst) {
            CompanyInfoMainFragment companyInfoMainFragment = CompanyInfoMainFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_contentLayout, companyInfoMainFragment, CompanyInfoMainFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        // The view is detached before the presenter is dropped, so a notice response that arrives
        // later updates Realm but skips the UI.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText() {
    }

    @Override
    public void setNotice() {
        // The badge shows the number of stored notices. For example, 3 notices shows "3" and is
        // visible; with 0 notices the text is set to "0" but the badge is hidden.
        RealmList<Notice> notices = Notice.getAll(mRealm);
        tv_notice_num.setText(notices.size() + "");
        if (notices.size() > 0) {
            tv_notice_num.setVisibility(View.VISIBLE);
        } else {
            tv_notice_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        showProgressDialog(isLoading);
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        // Both the bell icon and the badge count open the same notice dialog. Any id not listed
        // here is only logged.
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity)getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                // The dialog is shown through the manager this fragment belongs to, not through
                // its child manager.
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
        }
    }

    /**
     * This must run before anything reads the view fields, since it is the only place they are
     * assigned.
     */
    private void initView(View contentView) {
        collapsingToolbarLayout = contentView.findViewById(R.id.ctl_collapsingToolbarLayout);
        toolbar = contentView.findViewById(R.id.t_toolbar);
        tv_notice_num = contentView.findViewById(R.id.tv_notice_num);
        ibtn_notice = contentView.findViewById(R.id.ibtn_notice);
        flOtherLayout = contentView.findViewById(R.id.fl_otherLayout);

        tv_notice_num.setOnClickListener(this);
        ibtn_notice.setOnClickListener(this);
        contentView.findViewById(R.id.ibtn_menu).setOnClickListener(this);

        ((MainActivity)getActivity()).setSupportActionBar(toolbar);
        //Setting toolbar title
        collapsingToolbarLayout.setTitle(getString(Translation.Key.Company_Profile_161));
        //Setting toolbar title font color
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
    }

    public void showNewsOtherFragment(int index, List<SaleSkyFile> skyFiles){
        startActivity(MediaViewPageActivity.newActivityIntent(getContext(), skyFiles, index));
    }

    /**
     * Empties the overlay container and hides it so it takes no space.
     */
    public void closeOtherLayout(){
        flOtherLayout.removeAllViews();
        flOtherLayout.setVisibility(View.GONE);
    }
}
