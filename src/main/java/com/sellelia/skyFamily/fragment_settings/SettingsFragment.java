/*
 * Hosts the settings screen. A list pane is always shown, and a detail pane or a selection pane is
 * swapped in beside it according to an integer flag. Child fragments reach this fragment through
 * getParentFragment and call showNavigationSettingsDetail, closeAboutLayouot,
 * goneSelectionFragment or goneDetailFragment to move between screens. On a phone, opening a
 * detail hides the title bar so the detail fills the screen; on a tablet the panes stay side by
 * side. The presenter fetches notices and calls setNotice, which shows the notice count. Pane
 * visibilities are saved in onSaveInstanceState and put back when the view is recreated.
 */
package com.sellelia.skyFamily.fragment_settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_settings.detail.SettingsDetailAboutFragment;
import com.sellelia.skyFamily.fragment_settings.detail.SettingsDetailLanguageFragment;
import com.sellelia.skyFamily.fragment_settings.detail.SettingsDetailPasswordFragment;
import com.sellelia.skyFamily.fragment_settings.list.SettingsListFragment;
import com.sellelia.skyFamily.fragment_settings.selection.SettingsSelectionFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.RealmList;

public class SettingsFragment extends BaseFragment implements SettingsContract.View, View.OnClickListener {

    public static final String TAG = "SettingsFragment";


    private SettingsContract.Presenter mPresenter;


    View clTitleLayout;
    private FrameLayout flDetailLayout;
    private FrameLayout flSelectionLayout;
    private FrameLayout flListLayout;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Flag values 1 to 3 open the detail pane and 4 to 5 open the selection pane.
     * SettingsDetailLanguageFragment passes its own copies of 4 and 5, so these numbers must stay
     * in step with it.
     */
    public final int ABOUT = 1;
    public final int CHANGE_LANGUAGE = 2;
    public final int CHANGE_PASSWORD = 3;
    public final int INTERFACE_LANGUAGE = 4;
    public final int CONTENT_LANGUAGE = 5;
    /**
     * Last requested screen, written by showNavigationSettingsDetail; initView reads it to choose
     * which pane starts visible.
     */
    public int flag = ABOUT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter lives from onCreate to onDestroy and keeps this fragment as its view until
        // stop is called.
        mPresenter = new SettingsPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_settings, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null bundle means the fragment is being created for the first time, not restored.
        boolean bFirstCreate = savedInstanceState == null;

        initView(view);
        updateText(view);
        // The list pane is replaced with a new list fragment for item 1 every time the view is
        // built.
        showNavigationSettingsList(1);
        // Starts the notice request, which later calls back into setNotice; initView must already
        // have found tv_notice_num before that happens.
        mPresenter.init(mRealm);

        // On a tablet's first creation the About detail opens at once. On any recreation the saved
        // visibilities are used instead; a phone's first creation opens no detail.
        if (SkyGeneralUtils.isTablet(getContext()) & bFirstCreate)
        {
            showNavigationSettingsDetail(ABOUT);
        }
        else if (!bFirstCreate)
        {
            // initView has already set the panes from flag; these lines override that with the
            // values saved in onSaveInstanceState.
            clTitleLayout.setVisibility(savedInstanceState.getInt("clTitleLayout"));
            flDetailLayout.setVisibility(savedInstanceState.getInt("flDetailLayout"));
            flSelectionLayout.setVisibility(savedInstanceState.getInt("flSelectionLayout"));
        }
    }



    public void showNavigationSettingsList(int curItem)
    {
        SettingsListFragment mSettingsListFragment = SettingsListFragment.newInstance(curItem);

        // replace leaves a single list fragment in the frame, so rebuilding the view does not
        // stack copies.
        getChildFragmentManager().beginTransaction().replace(flListLayout.getId(), mSettingsListFragment, "SettingsListFragment").commit();
    }

    @Override
    public void onDestroy() {
        // The presenter drops its view reference before this one is cleared, so an API reply that
        // arrives later returns early instead of touching this fragment.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewCreated; the values are View.VISIBLE,
        // INVISIBLE or GONE.
        outState.putInt("clTitleLayout", clTitleLayout.getVisibility());
        outState.putInt("flDetailLayout", flDetailLayout.getVisibility());
        outState.putInt("flSelectionLayout", flSelectionLayout.getVisibility());
    }

    @Override
    public void updateText(View v)
    {
        // The title is two translated strings joined with no separator.
        String title = getString(Translation.Key.Personal_15) + getString(Translation.Key.Settings_220);

        // When isPad is set, the activity's title also shows the text, besides this layout's own
        // title view.
        if (isPad) ((MainActivity)getActivity()).setTitleName(title);

        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    /** 설정 상세 닫기
     */
    public void closeAboutLayouot() {
        // Only a phone hides the detail to return to the list; on a tablet the call changes
        // nothing.
        if (!SkyGeneralUtils.isTablet(getContext())) {
            clTitleLayout.setVisibility(View.VISIBLE);
            flDetailLayout.setVisibility(View.GONE);
        }
    }

    /** 설정 화면 표시
     @param flag 1 = 이용약관 2 = 언어변경 3 = 암호변경
     */
    @Override
    public void showNavigationSettingsDetail(int flag)
    {
        // For example, flag 4 gives bDetail false and bSelection true, so the detail frame is
        // hidden, the selection frame is shown and an interface-language selection fragment is
        // placed. A value outside 1 to 5 hides both frames and places nothing.
        boolean bDetail = flag == ABOUT | flag == CHANGE_LANGUAGE | flag == CHANGE_PASSWORD;
        boolean bSelection = flag == INTERFACE_LANGUAGE | flag == CONTENT_LANGUAGE;

        flDetailLayout.setVisibility(bDetail ? View.VISIBLE : View.GONE);
        flSelectionLayout.setVisibility(bSelection ? View.VISIBLE : View.GONE);

        // Stored before the switch so that initView picks the same pane if the view is rebuilt.
        this.flag = flag;

        switch (flag)
        {
            case ABOUT:
                // On a phone the title bar is hidden so the detail covers the list screen;
                // closeAboutLayouot or goneDetailFragment shows it again.
                getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), SettingsDetailAboutFragment.newInstance(), "SettingsDetailAboutFragment").commit();
                if (!SkyGeneralUtils.isTablet(getContext()))
                {
                    clTitleLayout.setVisibility(View.GONE);
                }
                break;

            case CHANGE_LANGUAGE:
                getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), SettingsDetailLanguageFragment.newInstance(), "SettingsDetailLanguageFragment").commit();
                if (!SkyGeneralUtils.isTablet(getContext()))
                {
                    clTitleLayout.setVisibility(View.GONE);
                }
                break;

            case CHANGE_PASSWORD:
                getChildFragmentManager().beginTransaction().replace(flDetailLayout.getId(), SettingsDetailPasswordFragment.newInstance(), "SettingsDetailPasswordFragment").commit();
                if (!SkyGeneralUtils.isTablet(getContext()))
                {
                    clTitleLayout.setVisibility(View.GONE);
                }
                break;

            case INTERFACE_LANGUAGE:
                // Both selection variants share one tag, and the fragment receives the flag to
                // tell which language list it shows.
                getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), SettingsSelectionFragment.newInstance(INTERFACE_LANGUAGE), "SettingsSelectionFragment").commit();
                break;

            case CONTENT_LANGUAGE:
                getChildFragmentManager().beginTransaction().replace(flSelectionLayout.getId(), SettingsSelectionFragment.newInstance(CONTENT_LANGUAGE), "SettingsSelectionFragment").commit();
                break;
        }
    }

    /** Selection 프레그먼트 닫기
     */
    @Override
    public void goneSelectionFragment()
    {
        // Leaving a selection goes back to the detail pane that opened it, which stays loaded
        // underneath.
        flDetailLayout.setVisibility(View.VISIBLE);
        flSelectionLayout.setVisibility(View.GONE);
    }

    public void goneDetailFragment()
    {
        // Unlike closeAboutLayouot, this hides both panes and shows the title on any device.
        flDetailLayout.setVisibility(View.GONE);
        flSelectionLayout.setVisibility(View.GONE);

        clTitleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        Log.i(TAG, "onClick " + v.getId());

        // The notice icon and the count label both open the notice dialog.
        switch (v.getId())
        {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;

            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice mDialogNotice = DialogNotice.newInstance();
                // The dialog is shown through the host's fragment manager, not this fragment's
                // child manager.
                mDialogNotice.show(getFragmentManager(), "DialogNotice");
                break;
        }
    }

    TextView tv_notice_num;
    private ImageView ibtn_notice;
    /** XML 부분 초기화 하기
     */
    private void initView(View v)
    {
        clTitleLayout = v.findViewById(R.id.cl_titleLayout);

        flDetailLayout = v.findViewById(R.id.fl_detailLayout);
        flSelectionLayout = v.findViewById(R.id.fl_selectionLayout);
        flListLayout = v.findViewById(R.id.fl_listLayout);

        v.findViewById(R.id.ibtn_menu).setOnClickListener(this);

        tv_notice_num = v.findViewById(R.id.tv_notice_num);
        ibtn_notice = v.findViewById(R.id.ibtn_notice);

        tv_notice_num.setOnClickListener(this);
        ibtn_notice.setOnClickListener(this);

        // With the default flag 1 the detail pane starts visible; with 4 or 5 the selection pane
        // starts visible instead.
        flDetailLayout.setVisibility(flag > 3 ? View.GONE : View.VISIBLE);
        flSelectionLayout.setVisibility(flag > 3 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setNotice()
    {
        // On a pad the activity shows the notice count, so this layout's count label is not
        // updated.
        if (isPad)
        {
            ((MainActivity)getActivity()).setNotice();
        }
        else
        {
            RealmList<Notice> mNoticeList = Notice.getAll(mRealm);

            // Reads the notices stored in Realm. For example, 3 notices show the label with "3"; 0
            // notices set "0" but hide the label.
            tv_notice_num.setText(mNoticeList.size() + "");

            if (mNoticeList.size() > 0) tv_notice_num.setVisibility(View.VISIBLE);
            else                        tv_notice_num.setVisibility(View.GONE);
        }
    }
}
