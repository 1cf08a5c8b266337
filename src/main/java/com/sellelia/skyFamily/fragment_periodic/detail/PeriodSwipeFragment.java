/*
 * Shows a swipeable pager of periodic-detail pages, one per id in the list given to newInstance,
 * under a title bar whose buttons are forwarded to the visible page. onViewCreated reads the
 * arguments, builds the page list, binds views, wires the adapter and listener, then applies the
 * mode through setTitleBar; the page list, controller and views are shared by the adapter, the
 * page listener and the click handler. Each page change records the position and reports the page
 * to the parent's PeriodicController. READ mode allows swiping and shows edit, while CREATE, COPY
 * and EDIT lock the pager and show the save buttons.
 */
package com.sellelia.skyFamily.fragment_periodic.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_periodic.PeriodicController;
import com.sellelia.skyFamily.fragment_periodic.PeriodicFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */

public class PeriodSwipeFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = "PeriodSwipeFragment";
    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_NUMBERS = "BUNDLE_NUMBERS";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";

    private CustomViewPager mPager;
    private ScreenSlidePagerAdapter mAdapter;
    private PeriodicController controller;
    private ConstraintLayout cl_back;
    private ImageButton ibtn_edit, ibtn_save, ibtn_save_d;
    private ImageView iv_back;
    /**
     * Mode values, as setTitleBar compares them.
     */
    public final int CREATE = 1, READ=2, EDIT = 3, COPY = 4;
    private TextView tv_back, tv_title;
    private View cl_titleLayout;

    /**
     * Starts at 0, which matches none of the mode constants; setTitleBar then changes no
     * visibility apart from the tablet back area.
     */
    private int mode = 0;
    private int position = 0;
    private ArrayList<String> numbers = new ArrayList<>();

    /**
     * Index i holds the page for numbers.get(i); the adapter serves pages straight from this list.
     */
    private ArrayList<PeriodDetailFragment> periodDetailFragments= new ArrayList<>();
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            setNowPosition(position);
            // Guards get(position) when there are no pages.
            if (periodDetailFragments.size() > 0) {
                controller.setCurrentDetailFragment(position, periodDetailFragments.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The progress dialog is up only while the pager settles after a swipe and is hidden
            // on dragging or idle.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                showProgressDialog(true);
            } else {
                showProgressDialog(false);
            }
        }
    };

    public PeriodSwipeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PeriodSwipeFragment.
     */
    public static PeriodSwipeFragment newInstance(int mode, int position, ArrayList<String> numbers) {
        PeriodSwipeFragment fragment = new PeriodSwipeFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_MODE, mode);
        args.putInt(BUNDLE_POSITION, position);
        args.putStringArrayList(BUNDLE_NUMBERS, numbers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_periodic_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getInt(BUNDLE_MODE);
            position = getArguments().getInt(BUNDLE_POSITION);
            numbers = getArguments().getStringArrayList(BUNDLE_NUMBERS);
        }
        // Requires the parent to be a PeriodicFragment; the cast fails otherwise.
        controller = ((PeriodicFragment) getParentFragment()).getPeriodicController();
        // Clearing first keeps a recreated view from appending a second copy of every page.
        periodDetailFragments.clear();
        for (int i = 0; i < numbers.size(); i++) {
            // Every page is created with mode READ, whatever mode this fragment was given. A page the
            // pager's fragment manager still holds (recreated view or restored state) is reused.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            PeriodDetailFragment page = restored != null ? (PeriodDetailFragment) restored : PeriodDetailFragment.newInstance(PeriodDetailFragment.READ, numbers.get(i));
            periodDetailFragments.add(page);
        }
        findViewById(view);
        setView();
        setTitleBar(mode);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public PeriodicController getController() {
        return controller;
    }

    private void setNowPosition(int position) {
        this.position = position;
    }

    private void findViewById(View view) {
        mPager = view.findViewById(R.id.pager);
        cl_back = view.findViewById(R.id.cl_back);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        iv_back = view.findViewById(R.id.iv_back);
        ibtn_edit = view.findViewById(R.id.ibtn_edit);
        ibtn_save = view.findViewById(R.id.ibtn_save);
        ibtn_save_d = view.findViewById(R.id.ibtn_save_d);
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
    }

    /**
     * set view
     */
    private void setView() {
        // With this behaviour only the visible page reaches RESUMED; the other pages stay at
        // STARTED.
        mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);

        mPager.setCurrentItem(position);
        if (periodDetailFragments.size() > 0) {
            controller.setCurrentDetailFragment(position, periodDetailFragments.get(position));
        }

        // Calling the listener directly sets position and the controller's page even when
        // setCurrentItem fires no selection, such as when position is already the current item,
        // for example 0.
        onPageChangeListener.onPageSelected(position);
        tv_title.setText(getString(Translation.Key.Periodicity_1134));
        tv_back.setText(getString(Translation.Key.Cancel_55));

        cl_back.setOnClickListener(this);
        ibtn_edit.setOnClickListener(this);
        ibtn_save.setOnClickListener(this);

        // Tablet layouts swap in their own edit and save drawables.
        if (isPad) {
            ibtn_edit.setImageDrawable(getResources().getDrawable(R.drawable.vbtn_header_edit_n));
            ibtn_save.setImageDrawable(getResources().getDrawable(R.drawable.vbtn_save1_n));
            ibtn_save_d.setImageDrawable(getResources().getDrawable(R.drawable.vbtn_save1_d));
        }
    }

    public void setTitleBar(int mode) {
        // Mode is stored before the checks, so later callers such as onClick see the new value.
        this.mode = mode;

        //圖層的顯示樣式
        if (mode == READ) {
            tv_back.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            ibtn_edit.setVisibility(View.VISIBLE);
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.GONE);
            mPager.disableScroll(false);
        } else if (mode == CREATE || mode == COPY || mode == EDIT) {
            tv_back.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            ibtn_edit.setVisibility(View.GONE);
            ibtn_save.setVisibility(View.VISIBLE);
            // Both save buttons are shown here; setUploadIcon later leaves exactly one of them
            // visible.
            ibtn_save_d.setVisibility(View.VISIBLE);
            mPager.disableScroll(true);
        }
        // On tablets the back area is hidden in every mode.
        if (isPad) {
            cl_back.setVisibility(View.GONE);
        }
    }


    /**
     * 上傳按鈕狀態
     * @param isOk
     */
    public void setUploadIcon(boolean isOk) {
        // true shows the active save button, false shows ibtn_save_d instead.
        if (isOk) {
            ibtn_save.setVisibility(View.VISIBLE);
            ibtn_save_d.setVisibility(View.GONE);
        } else {
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 控制標題顯示
     * @param visible
     */
    public void showTitleBar(boolean visible) {
        cl_titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_back:
                callClick(view);
                break;
            case R.id.ibtn_edit:
                // The title bar switches to EDIT, locking the pager, before the click reaches the
                // page; back and save are forwarded without changing the mode.
                setTitleBar(EDIT);
                callClick(view);
                break;
            case R.id.ibtn_save:
                callClick(view);
                break;
        }
    }

    //補上頁籤滑動的
    private void callClick(View view) {
        // The visible page is looked up by the pager's tag in the child fragment manager, which
        // reaches the instance the manager actually holds rather than an entry of the local list.
        String tag = "android:switcher:" + mPager.getId() + ":" + mPager.getCurrentItem();
        PeriodDetailFragment f =
                (PeriodDetailFragment)getChildFragmentManager().findFragmentByTag(tag);
        // When no page has been attached for the current item yet, the click is dropped.
        if (f != null) { // could be null if not instantiated yet
            f.callOnClickBySwipeParent(view);
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment with that page's tag is attached,
     * so restored pages are reused and list entries are used only for pages not yet created.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return periodDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return periodDetailFragments.size();
        }
    }
}
