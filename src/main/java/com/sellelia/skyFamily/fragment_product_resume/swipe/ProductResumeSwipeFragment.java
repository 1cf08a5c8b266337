/*
 * Shows a swipeable pager of ProductResumeDetailFragment pages, one page for each string in the
 * numbers list passed through newInstance. onViewCreated reads the arguments and takes the
 * controller from the parent ProductResumeFragment. It then fills the page list, binds the views,
 * attaches the adapter and applies the title-bar mode, in that order. Each page selection stores
 * the position and passes the current detail fragment to the controller. Tapping the back area
 * asks the controller to close the detail view.
 */
package com.sellelia.skyFamily.fragment_product_resume.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeController;
import com.sellelia.skyFamily.fragment_product_resume.ProductResumeFragment;
import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;

import java.util.ArrayList;

/**
 * Acts as its own click listener, and only the back area is registered.
 */
public class ProductResumeSwipeFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = ProductResumeSwipeFragment.class.getSimpleName();
    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";
    private static final String BUNDLE_NUMBERS = "BUNDLE_NUMBERS";

    private CustomViewPager mPager;
    private ScreenSlidePagerAdapter mAdapter;
    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private TextView tv_title, tv_back;
    private View cl_titleLayout;

    private ProductResumeController controller;

    private int mode = 0;
    private int position = 0;
    private ArrayList<String> numbers = new ArrayList<>();
    /**
     * Holds the pages in pager order, so index i matches numbers.get(i) and ViewPager position i.
     */
    private ArrayList<ProductResumeDetailFragment> productResumeDetailFragments = new ArrayList<>();

    /**
     * Values are kept in the arguments Bundle so they come back when the fragment is recreated.
     * position picks the first page shown and must be a valid index into numbers.
     */
    public static ProductResumeSwipeFragment newInstance(int mode, int position, ArrayList<String> numbers) {
        ProductResumeSwipeFragment fragment = new ProductResumeSwipeFragment();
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_resume_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt(BUNDLE_MODE);
            position = bundle.getInt(BUNDLE_POSITION);
            numbers = bundle.getStringArrayList(BUNDLE_NUMBERS);
        }
        // This fragment must be a child of ProductResumeFragment, otherwise this cast fails; the
        // controller also receives each page change.
        controller = ((ProductResumeFragment) getParentFragment()).getProjectController();
        // Every page fragment is built up front, or taken from the ones the pager restored, before
        // setView, because the adapter reads this list for its page count.
        for (int i = 0; i < numbers.size(); i++) {
            // The tag matches FragmentPagerAdapter's default naming with item id equal to
            // position. The adapter reattaches the fragment it finds under that tag instead of
            // calling getItem, so a freshly built instance here would not be the one on screen and
            // the controller would be handed the wrong page.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            ProductResumeDetailFragment productResumeDetailFragment = restored instanceof ProductResumeDetailFragment
                    ? (ProductResumeDetailFragment) restored
                    : ProductResumeDetailFragment.newInstance(ProductResumeDetailFragment.READ, numbers.get(i));
            productResumeDetailFragments.add(productResumeDetailFragment);
        }
        findViewById(view);
        setView();
        setTitleBar(mode);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    public ProductResumeController getController() {
        return controller;
    }

    private void setNowPosition(int pos) {
        position = pos;
    }

    private void findViewById(View view) {
        mPager = view.findViewById(R.id.pager);
        cl_back = view.findViewById(R.id.cl_back);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        iv_back = view.findViewById(R.id.iv_back);
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
    }

    private void setView() {
        // With this behaviour only the visible page reaches RESUMED; off-screen pages stay at
        // STARTED.
        mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(position);

        if (productResumeDetailFragments.size() > 0) {
            // position must be below the page count, or this get throws.
            controller.setCurrentDetailFragment(position, productResumeDetailFragments.get(position));
        }
        // Called directly so the first page's position and fragment are recorded even when the
        // pager raises no selection event, as when it is asked for page 0 while already on page 0.
        onPageChangeListener.onPageSelected(position);

        tv_title.setText(getString(Translation.Key.Product_Resume_1151));
        tv_back.setText(getString(Translation.Key.Cancel_55));
        cl_back.setOnClickListener(this);
    }

    /**
     * Mode 2 shows the back arrow and allows swiping between pages. Modes 1, 3 and 4 show the back
     * text and lock swiping. Any other mode only stores the value and leaves the bar as it was.
     */
    public void setTitleBar(int mode) {
        this.mode = mode;
        if (mode == 2) {
            tv_back.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            mPager.disableScroll(false);
        } else if (mode == 1 || mode == 4 || mode == 3) {
            tv_back.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            mPager.disableScroll(true);
        }

        // On tablets the back area is hidden whatever the mode.
        if (isPad) cl_back.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the whole title layout, not just the back controls.
     */
    public void showTitleBar(boolean isShow) {
        cl_titleLayout.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps position in step with the pager so later code sees the page currently shown.
            setNowPosition(position);
            if (productResumeDetailFragments.size() > 0) {
                controller.setCurrentDetailFragment(position, productResumeDetailFragments.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The progress dialog is shown only while a swipe settles, and hidden on idle or
            // dragging.
            if (state == ViewPager.SCROLL_STATE_SETTLING)
                showProgressDialog(true);
            else
                showProgressDialog(false);
        }
    };

    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                controller.closeDetailFragment();
                break;
        }
    }

    /**
     * Serves pages from productResumeDetailFragments, so the list must be filled before
     * setAdapter. getItem is reached only for positions with no fragment already under the
     * switcher tag.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return productResumeDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return productResumeDetailFragments.size();
        }
    }
}
