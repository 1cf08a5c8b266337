/*
 * Shows the company details. A swipeable pager previews the company image and an optional video,
 * with the company name and intro text below. The presenter is created and bound in onCreate.
 * onViewCreated binds the views before calling init, which requests the data and later calls
 * updateCompanyInfo with the parsed result. Loading and logout prompts are passed to the base
 * fragment. onDestroy detaches the presenter so that responses arriving later are dropped.
 */
package com.sellelia.skyFamily.old_code.fragment_company_info.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.general_ui.viewpage.preview_media.PreviewMediaFragmentPageAdapter;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoMainFragment extends BaseFragment implements CompanyInfoMainContract.View, View.OnClickListener {
    public static final String TAG = "CompanyInfoMainFragment";

    private CompanyInfoMainContract.Presenter mPresenter;

    private PreviewMediaFragmentPageAdapter mImageAdapter;
    private ViewPager vp_previewImage;
    private CirclePageIndicator cpi_previewImage;

    private TextView tv_companyWebAddress, tv_companyIntro, tv_companyName;
    private ImageButton ibtn_showDetail;

    public CompanyInfoMainFragment() {
        // Required empty public constructor
    }

    public static CompanyInfoMainFragment newInstance() {
        return new CompanyInfoMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new CompanyInfoMainPresenter(mRealm);
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_company_info_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before init, because the presenter's callback writes into them.
        initView(view);
        updateText();
        mPresenter.init();
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateCompanyInfo(UserCompanyInfo userCompanyInfo) {
        // file type 0 is an image, 1 is a video
        SaleSkyFile image = new SaleSkyFile(userCompanyInfo.getImage(), userCompanyInfo.getImage(), userCompanyInfo.getImage(), SaleSkyFile.FILETYPE_IMAGE, false);
        // The video object comes straight from the company info, and its type is forced to video
        // whatever it held before.
        SaleSkyFile video = userCompanyInfo.getVideo();
        video.setFileType(SaleSkyFile.FILETYPE_VIDEO);

        List<SaleSkyFile> list = new ArrayList<>();
        list.add(image);
        // The video page is added only when its file is non-empty, so the list always holds one or
        // two entries with the image first.
        if (!video.getFile().equals("")) {
            list.add(video);
        }

        // Each update builds a new adapter. It uses the child fragment manager because the pages
        // are fragments nested in this one.
        mImageAdapter = new PreviewMediaFragmentPageAdapter(getChildFragmentManager(), list);
        vp_previewImage.setAdapter(mImageAdapter);
        // The dots show only when there is something to swipe. With an image and a video the size
        // is 2, so the indicator is attached and visible. With the image alone it is INVISIBLE,
        // which keeps its space in the layout.
        if (list.size() > 1) {
            cpi_previewImage.setViewPager(vp_previewImage);
            cpi_previewImage.setVisibility(View.VISIBLE);
        } else {
            cpi_previewImage.setVisibility(View.INVISIBLE);
        }

        tv_companyName.setText(userCompanyInfo.getCompany_name());
        tv_companyIntro.setText(userCompanyInfo.getContent());
    }

    @Override
    public void updateText() {
    }

    @Override
    public void showLogoutDialog() {
        // Satisfies the contract by passing the call to the base fragment's logout dialog.
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Passes the call to the base fragment's loading indicator, which the presenter turns on
        // in init and off on success or failure.
        super.showLoading(isLoading);
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        v.getId();
    }

    /**
     * Looks up every view this fragment holds, and is the only place these fields are assigned.
     */
    private void initView(View contentView) {
        vp_previewImage = contentView.findViewById(R.id.vp_previewImage);
        cpi_previewImage = contentView.findViewById(R.id.cpi_previewImage);
        ibtn_showDetail = contentView.findViewById(R.id.ibtn_showDetail);
        tv_companyName = contentView.findViewById(R.id.tv_companyName);
        tv_companyWebAddress = contentView.findViewById(R.id.tv_companyWebAddress);
        tv_companyIntro = contentView.findViewById(R.id.tv_companyIntro);
    }
}
