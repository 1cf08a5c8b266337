/*
 * Shows the language settings detail, with one row for interface language and one for content
 * language. Each row has three clickable views: the row, its label and its button. A click on any
 * of them asks the parent SettingsFragment to open the matching selection pane. The back label or
 * the back bar closes the detail through goneDetailFragment. The presenter is created and started
 * in onCreate and stopped in onDestroy.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import java.util.List;

public class SettingsDetailLanguageFragment extends BaseFragment implements SettingsDetailLanguageContract.View, View.OnClickListener {

    public static final String TAG = "SettingsDetailLanguageFragment";

    private SettingsDetailLanguageContract.Presenter mPresenter;


    private ConstraintLayout clback;
    private ImageView ivback;
    private TextView tvTitle;
    private TextView tvback;

    private TextView tvInterfaceLanguage;
    private TextView tvContentLanguage;
    private ImageButton ibtnInterfaceLanguage;
    private ImageButton ibtnContentLanguage;
    private ConstraintLayout clInterfaceLanguage;
    private ConstraintLayout clContentLanguage;


    public static SettingsDetailLanguageFragment newInstance() {
        return new SettingsDetailLanguageFragment();
    }

    /**
     * These values are sent to SettingsFragment.showNavigationSettingsDetail, so they must equal
     * its INTERFACE_LANGUAGE and CONTENT_LANGUAGE, which open the selection pane.
     */
    private final int INTERFACE_LANGUAGE = 4;
    private final int CONTENT_LANGUAGE = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new SettingsDetailLanguagePresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_settings_detail_change_language, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before updateText, which writes into the views that it finds.
        initView(view);
        updateText();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }


    @Override
    public void updateText()
    {
        tvTitle.setText(getString(Translation.Key.Change_Language_259));
        tvback.setText(getString(Translation.Key.Back_53));

        tvInterfaceLanguage.setText(getString(Translation.Key.Interface_Language_301));
        tvContentLanguage.setText(getString(Translation.Key.Content_Language_302));
    }




    @Override
    public void onClick(View v) {

        Log.i(TAG, "onClick " + v.getId());

        switch (v.getId())
        {
            // All three views of a row lead to the same action, so a tap anywhere on the row opens
            // its selection.
            case R.id.ibtn_interface_language:
            case R.id.tv_interface_language:
            case R.id.cl_interface_language:
                ((SettingsFragment)getParentFragment()).showNavigationSettingsDetail(INTERFACE_LANGUAGE);
                break;

            case R.id.ibtn_content_language:
            case R.id.tv_content_language:
            case R.id.cl_content_language:
                ((SettingsFragment)getParentFragment()).showNavigationSettingsDetail(CONTENT_LANGUAGE);
                break;

            // Back hides both panes and shows the parent's title bar on any device.
            case R.id.cl_back:
            case R.id.tv_back:
                ((SettingsFragment)getParentFragment()).goneDetailFragment();
                break;
        }
    }

    /** XML 부분 초기화 하기
     */
    private void initView(View v)
    {
        // On a tablet the list stays beside this pane, so the detail's own title bar is hidden.
        if (SkyGeneralUtils.isTablet(getContext())) v.findViewById(R.id.cl_title).setVisibility(View.GONE);

        // Each view that onClick handles is given this fragment as its listener here; a view left
        // out would ignore taps.
        clInterfaceLanguage = v.findViewById(R.id.cl_interface_language);
        clInterfaceLanguage.setOnClickListener(this);

        tvInterfaceLanguage = v.findViewById(R.id.tv_interface_language);
        tvInterfaceLanguage.setOnClickListener(this);

        ibtnInterfaceLanguage =  v.findViewById(R.id.ibtn_interface_language);
        ibtnInterfaceLanguage.setOnClickListener(this);

        clContentLanguage = v.findViewById(R.id.cl_content_language);
        clContentLanguage.setOnClickListener(this);

        tvContentLanguage = v.findViewById(R.id.tv_content_language);
        tvContentLanguage.setOnClickListener(this);

        ibtnContentLanguage =  v.findViewById(R.id.ibtn_content_language);
        ibtnContentLanguage.setOnClickListener(this);

        tvTitle = v.findViewById(R.id.tv_title);
        tvback = v.findViewById(R.id.tv_back);
        tvback.setOnClickListener(this);
        clback = v.findViewById(R.id.cl_back);
        clback.setOnClickListener(this);
    }

    @Override
    public void updateList(List list)
    {

    }
}
