/*
 * Shows the About detail inside SettingsFragment: a translated title, back label, content text and
 * a version label. The presenter is created and started in onCreate and stopped in onDestroy. Any
 * of the three back views asks the parent to close this detail, which takes effect only on a
 * phone. On a tablet the title bar is hidden, because the parent's list stays beside it.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_settings.SettingsFragment;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import java.util.List;

public class SettingsDetailAboutFragment extends BaseFragment implements SettingsDetailAboutContract.View, View.OnClickListener {

    public static final String TAG = "SettingsDetailAboutFragment";

    private SettingsDetailAboutContract.Presenter mPresenter;


    private TextView tvTitle;
    private TextView tvback;
    private TextView tvContent;




    public static SettingsDetailAboutFragment newInstance() {
        return new SettingsDetailAboutFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view until onDestroy calls stop.
        mPresenter = new SettingsDetailAboutPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_settings_detail_about, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // initView must run first, because updateText writes into the text views that it finds.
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
        tvContent.setText(getString(Translation.Key.About_Content_1015));
        tvback.setText(getString(Translation.Key.Back_53));
        tvTitle.setText(getString(Translation.Key.About_215));
    }

    private String version_no = "2.0.4";

    @Override
    public void onClick(View v) {

        Log.i(TAG, "onClick " + v.getId());

        switch (v.getId())
        {
            // All three back views share one action; the cast requires this fragment to be placed
            // inside SettingsFragment.
            case R.id.iv_back:
            case R.id.cl_back:
            case R.id.tv_back:
                ((SettingsFragment)getParentFragment()).closeAboutLayouot();
                break;

        }
    }

    /** XML 부분 초기화 하기
     */
    private void initView(View v)
    {
        // A tablet shows the list beside this pane, so the detail's own title and back bar are
        // hidden.
        if (SkyGeneralUtils.isTablet(getContext())) v.findViewById(R.id.cl_title).setVisibility(View.GONE);

        tvback = v.findViewById(R.id.tv_back);
        tvback.setOnClickListener(this);

        tvContent = v.findViewById(R.id.tv_content);
        tvTitle = v.findViewById(R.id.tv_title);

        v.findViewById(R.id.iv_back).setOnClickListener(this);
        v.findViewById(R.id.cl_back).setOnClickListener(this);

        ((TextView)v.findViewById(R.id.tv_version_no)).setText(getString(Translation.Key.Version_221) + "  1.0.89");
    }



    @Override
    public void updateList(List list)
    {

    }
}
