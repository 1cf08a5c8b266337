/*
 * Shows one detail page per PartInfo in a swipeable pager that opens at a chosen position. The
 * detail fragments are built once in onCreate from partArrayList, which is the only field written
 * to and read from the instance state bundle. After the view is created, the pager is wired to an
 * adapter over those fragments. Each later page change is forwarded to the optional controller so
 * another view can follow the current item. The back button closes the detail pane when the parent
 * is a PartsInfoFragment and pops the back stack otherwise.
 */
package com.sellelia.skyFamily.fragment_parts_info.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoContract;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.fragment_parts_info.detail.PartsInfoDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.PartInfo;

import java.util.ArrayList;

public class PartsInfoSwipeFragment extends BaseFragment {

    /**
     * Stays null when the two-argument newInstance is used, and then page changes are not reported
     * anywhere.
     */
    private PartsInfoContract.View controller;
    private ConstraintLayout cl_titleLayout;
    private TextView tv_title;
    private ConstraintLayout cl_back;
    private CustomViewPager mPager;
    private ArrayList<PartInfo> partArrayList;
    private ArrayList<PartsInfoDetailFragment> partsInfoDetailFragments = new ArrayList<>();
    private int selectedPosition;

    public static PartsInfoSwipeFragment newInstance(int position, ArrayList<PartInfo> partArrayList) {
        PartsInfoSwipeFragment fragment = new PartsInfoSwipeFragment();
        fragment.selectedPosition = position;
        fragment.partArrayList = partArrayList;
        return fragment;
    }

    public static PartsInfoSwipeFragment newInstance(int position, ArrayList<PartInfo> partArrayList, PartsInfoContract.View controller) {
        PartsInfoSwipeFragment fragment = new PartsInfoSwipeFragment();
        fragment.selectedPosition = position;
        fragment.partArrayList = partArrayList;
        fragment.controller = controller;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the list comes from the bundle. On first creation it must already have
        // been set by newInstance, because the loop below iterates it.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            partArrayList = savedInstanceState.getParcelableArrayList("partArrayList");
        }

        for (PartInfo partInfo : partArrayList) {
            partsInfoDetailFragments.add(PartsInfoDetailFragment.newInstance(partInfo));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_parts_info_swipe, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putParcelableArrayList("partArrayList", partArrayList);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setView();
    }

    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_back = view.findViewById(R.id.cl_back);
        tv_title = view.findViewById(R.id.tv_title);
        mPager = view.findViewById(R.id.pager);

    }

    private void setView() {

        // On a pad the title bar is hidden.
        if (isPad)
            cl_titleLayout.setVisibility(View.GONE);

        tv_title.setText(getString(Translation.Key.Part_Infomration_413));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is moved to
        // the resumed state, and neighbouring pages kept by the pager stay started.
        PagerAdapter mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mPagerAdapter);
        // The start position is set before the listener is added, so opening at a position does
        // not call controller.setSelected; only later page changes do.
        mPager.setCurrentItem(selectedPosition);
        mPager.addOnPageChangeListener(onPageChangeListener);

        cl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParentFragment() instanceof PartsInfoFragment)
                    ((PartsInfoFragment) getParentFragment()).closeDetailLayout();
                else
                    getFragmentManager().popBackStack();
            }
        });
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Passes the new page index to the controller: swiping from page 2 to page 3 calls
            // setSelected(3).
            if (controller != null)
                controller.setSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Serves the prebuilt fragments by index, so the page count equals the size of partArrayList
     * at onCreate time.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return partsInfoDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return partsInfoDetailFragments.size();
        }
    }

}
