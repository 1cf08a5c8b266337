/*
 * Shows delivery order details as swipeable pages, with one DeliveryOrderDetailFragment built per
 * order id in onCreate and served by a FragmentPagerAdapter on the child fragment manager once the
 * view exists. The pager opens at the position given to newInstance. When a controller was passed,
 * each newly selected page position is reported to it. The back control calls a close method on
 * whichever of three known parent fragment types hosts this one. Only the id list is written to
 * the saved state, so the pages can be rebuilt after recreation; selectedPosition and controller
 * live in fields alone.
 */
package com.sellelia.skyFamily.fragment_delivery_order.swipe;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_customer_infomation.customer_map.CustomerMapFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_delivery_order.DeliveryOrderContract;
import com.sellelia.skyFamily.fragment_delivery_order.DeliveryOrderFragment;
import com.sellelia.skyFamily.fragment_delivery_order.detail.DeliveryOrderDetailFragment;
import com.sellelia.skyFamily.fragment_delivery_order.detail.product.DeliveryProductInfoFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.model.delivery_order.DeliveryProduct;

import java.util.ArrayList;

public class DeliveryOrderSwipeFragment extends BaseFragment {


    /**
     * First page to show, applied once in setView. It is not saved, so a fragment rebuilt by the
     * system starts at the field default 0.
     */
    private int selectedPosition;

    private ArrayList<String> deliveryOrderIdList;

    /**
     * One detail page per id, in the same order as deliveryOrderIdList, so a pager position is
     * also an index into the id list. It is filled in onCreate and read directly by
     * ScreenSlidePagerAdapter.
     */
    private ArrayList<DeliveryOrderDetailFragment> deliveryOrderDetailFragments = new ArrayList<>();

    private ConstraintLayout cl_titleLayout, cl_back;
    private CustomViewPager mPager;
    private TextView tv_title;
    private ImageView iv_back;
    /**
     * Optional. Only the three-argument newInstance sets it, which is why onPageSelected checks it
     * for null.
     */
    private DeliveryOrderContract.View controller;

    /**
     * Values go straight into fields rather than an arguments Bundle, and the list is kept by
     * reference.
     */
    public static DeliveryOrderSwipeFragment newInstance(int selectedPosition, ArrayList<String> deliveryOrderIdList, DeliveryOrderContract.View controller) {
        DeliveryOrderSwipeFragment f = new DeliveryOrderSwipeFragment();
        f.selectedPosition = selectedPosition;
        f.deliveryOrderIdList = deliveryOrderIdList;
        f.controller = controller;
        return f;
    }

    public static DeliveryOrderSwipeFragment newInstance(int selectedPosition, ArrayList<String> deliveryOrderIdList) {
        DeliveryOrderSwipeFragment f = new DeliveryOrderSwipeFragment();
        f.selectedPosition = selectedPosition;
        f.deliveryOrderIdList = deliveryOrderIdList;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the ids come only from the saved state, because the fields set by
        // newInstance are not restored. Either newInstance or the saved state must supply a
        // non-null list for the loop below.
        if (savedInstanceState != null) {
            deliveryOrderIdList = savedInstanceState.getStringArrayList("deliveryOrderIdList");
        }

        for (String id : deliveryOrderIdList) {
            deliveryOrderDetailFragments.add(DeliveryOrderDetailFragment.newInstance(id));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putStringArrayList("deliveryOrderIdList", deliveryOrderIdList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_order_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setView();
    }

    /**
     * The info page goes into the activity's fl_product_info container, not this fragment's child
     * manager, and is put on the back stack so Back removes it. The fragment must be attached,
     * since getActivity() is used without a check.
     */
    public void showProductInfoFragment(DeliveryProduct deliveryProduct) {
        DeliveryProductInfoFragment deliveryProductInfoFragment = DeliveryProductInfoFragment.newInstance(deliveryProduct);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.fl_product_info, deliveryProductInfoFragment, "ProductInfoFragment");
        transaction.commit();
    }

    /**
     * Only page selection is acted on. The new position is forwarded so the controller can mark
     * the matching order.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (controller != null) {
                controller.setSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_back = view.findViewById(R.id.cl_back);
        tv_title = view.findViewById(R.id.tv_title);
        mPager = view.findViewById(R.id.pager);
        iv_back = view.findViewById(R.id.iv_back);
    }

    private void setView() {
        if (isPad) {
            cl_titleLayout.setVisibility(View.GONE);
        }
        tv_title.setText(getString(Translation.Key.Shipping_Record_136));
        // The child fragment manager ties the pages to this fragment's lifecycle. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the others
        // stop at STARTED.
        mPager.setAdapter(new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The start page is set before the listener is added, so this initial jump is not reported
        // to the controller.
        mPager.setCurrentItem(selectedPosition);
        mPager.addOnPageChangeListener(onPageChangeListener);

        // The back arrow is turned on only inside InformationFragment on a tablet; otherwise it
        // keeps the visibility set in the layout.
        if (getParentFragment() instanceof InformationFragment && isPad) {
            iv_back.setVisibility(View.VISIBLE);
        }

        cl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch depends on the parent's type. With any other parent, or none, the click
                // does nothing.
                if (getParentFragment() instanceof DeliveryOrderFragment) {
                    ((DeliveryOrderFragment) getParentFragment()).closeDetailLayout();
                } else if (getParentFragment() instanceof InformationFragment) {
                    ((InformationFragment) getParentFragment()).data2_back();
                } else if (getParentFragment() instanceof CustomerMapFragment) {
                    ((CustomerMapFragment) getParentFragment()).closeDataLayout();
                }

            }
        });
    }

    /**
     * Count and positions mirror deliveryOrderDetailFragments. For example, three ids give three
     * pages, and position 2 is the detail page for the third id.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return deliveryOrderDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return deliveryOrderDetailFragments.size();
        }
    }
}
