/*
 * Shows the warehouse detail pages as a swipeable pager, with one WarehouseDetailFragment per id
 * passed to newInstance, opened at the chosen position. onCreate rebuilds the id list and the page
 * fragments from the arguments and finds the parent WarehouseFragment by tag. From then on, each
 * page selection reports the row position and the page fragment to that parent. Clicks on the
 * title bar's edit, cancel and save views are handed to the page on screen, setEditMode locks
 * swiping while editing, and close removes this fragment from the activity's fragment manager.
 */
package com.sellelia.skyFamily.fragment_warehouse.swipe;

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
import com.sellelia.skyFamily.fragment_warehouse.WarehouseFragment;
import com.sellelia.skyFamily.fragment_warehouse.detail.WarehouseDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import java.util.ArrayList;

public class WarehouseSwipeFragment extends BaseFragment implements View.OnClickListener{
    private ConstraintLayout cl_title, cl_titleLayout, cl_back;
    private CustomViewPager mPager;
    private TextView tv_title, tv_cancel_edit;
    private ImageView iv_save, iv_edit, iv_delete;
    private int selectedPosition;
    /**
     * Filled in onCreate in id-list order, so a pager position, an index here and an index in
     * warehouseIdList are always the same number.
     */
    private ArrayList<WarehouseDetailFragment> warehouseDetailFragments = new ArrayList<>();
    private ArrayList<String> warehouseIdList;
    private WarehouseFragment parentFragment;

    /**
     * The values go into both the fields and the arguments Bundle. When the framework re-creates
     * the fragment through its no-argument constructor, only the arguments come back, and onCreate
     * reads them.
     */
    public static WarehouseSwipeFragment newInstance(int selectedPosition, ArrayList<String> warehouseIdList){
        WarehouseSwipeFragment fragment = new WarehouseSwipeFragment();
        fragment.selectedPosition = selectedPosition;
        fragment.warehouseIdList = warehouseIdList;
        Bundle args = new Bundle();
        args.putInt("selectedPosition", selectedPosition);
        args.putStringArrayList("warehouseIdList", warehouseIdList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args!=null){
            selectedPosition = args.getInt("selectedPosition");
            warehouseIdList = args.getStringArrayList("warehouseIdList");
        }
        // warehouseIdList must be non-null here, coming from the arguments or from newInstance;
        // each id gets its own page fragment.
        for(String id: warehouseIdList){
            warehouseDetailFragments.add(WarehouseDetailFragment.newInstance(id));
        }
        // This is null unless a WarehouseFragment was added to the activity's support fragment
        // manager under the tag "WarehouseFragment", and onPageSelected uses it without a check.
        parentFragment = (WarehouseFragment) mActivity.getSupportFragmentManager().findFragmentByTag("WarehouseFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warehouse_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cl_back:
                close();
                break;
            case R.id.iv_delete:
            case R.id.iv_edit:
            case R.id.tv_cancel_edit:
            case R.id.iv_save:
            case R.id.iv_point:
                // Only the edit icon changes mode here, so swiping is already locked when the page
                // receives the click; the other ids are forwarded as they are.
                if(view.getId()==R.id.iv_edit){
                    setEditMode(true);
                }
                // FragmentPagerAdapter tags its pages with the pager id and position
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:"+R.id.pager+":"+mPager.getCurrentItem());
                // The lookup is null while the current page's fragment is not yet in the child
                // manager, and the click is then dropped. The cast holds because getItem only
                // returns WarehouseDetailFragment pages.
                if(fragment!=null){
                    ((WarehouseDetailFragment) fragment).callOnClickBySwipeParent(view);
                }
            default:
                break;
        }
    }

    private void initView(View view){
        cl_title = view.findViewById(R.id.cl_title);
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_back = view.findViewById(R.id.cl_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        tv_title = view.findViewById(R.id.tv_title);
        iv_delete = view.findViewById(R.id.iv_delete);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_save = view.findViewById(R.id.iv_save);
        mPager = view.findViewById(R.id.pager);
    }

    private void setView(){

        // On tablets the title layout is hidden, and the action icons and the cancel text are
        // tinted shamrock.
        if(isPad){
            cl_titleLayout.setVisibility(View.GONE);
            tv_cancel_edit.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
            iv_delete.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
        }

        tv_title.setText(getString(Translation.Key.Warehousing_1275));
        // mPager is already bound in initView, so its scroll lock can be set before the adapter
        // exists.
        setEditMode(false);

        // With this behavior only the current page reaches the resumed state; the neighbouring
        // pages stop at started.
        mPager.setAdapter(new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        mPager.addOnPageChangeListener(onPageChangeListener);
        // The listener is attached first so that a jump to a nonzero position is reported. For
        // position 0 the pager sees no change and reports nothing, so the posted call below
        // reports the current page once pending messages have run. A nonzero start can therefore
        // be reported twice, both times with the same page.
        mPager.setCurrentItem(selectedPosition);
        mPager.post(new Runnable() {
            @Override
            public void run() {
                onPageChangeListener.onPageSelected(mPager.getCurrentItem());
            }
        });

        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
    }

    /**
     * Edit mode locks swiping, hides back and edit, and shows cancel, save and delete. The
     * permission checks run last, so they override that. A warehouse permission level of 3 or 4 can
     * edit but not delete.
     */
    public void setEditMode(boolean isEdit){
        mPager.disableScroll(isEdit);
        cl_back.setVisibility(isEdit?View.GONE:View.VISIBLE);
        iv_edit.setVisibility(isEdit?View.GONE:View.VISIBLE);
        tv_cancel_edit.setVisibility(isEdit?View.VISIBLE:View.GONE);
        iv_save.setVisibility(isEdit?View.VISIBLE:View.GONE);
        iv_delete.setVisibility(!isEdit?View.GONE:View.VISIBLE);

        // These checks run after the visibility block, so they win. For example, level 2 never
        // sees edit or delete, and level 5 in edit mode sees cancel, save and delete.
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WAREHOUSE) < 3)
            iv_edit.setVisibility(View.GONE);
        if ( RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WAREHOUSE) < 5)
            iv_delete.setVisibility(View.GONE);
    }

    /**
     * A disabled save icon stays visible at half opacity but ignores taps; passing true restores
     * full opacity and clicks.
     */
    public void setSaveStat(boolean canSave){
        iv_save.setAlpha(canSave?1f:0.5f);
        iv_save.setClickable(canSave);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The same position indexes warehouseDetailFragments, which matches the fragment the
            // adapter shows for that page.
            parentFragment.setListSelected(position);
            parentFragment.setCurrentDetailFragment(warehouseDetailFragments.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * ViewPager Adapter
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment with that position's tag is
            // already in the child manager, so a page restored by the framework is shown instead
            // of the list entry.
            return warehouseDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return warehouseDetailFragments.size();
        }
    }

    /**
     * This assumes the fragment was added to the activity's manager and not as a child; commit
     * applies the removal asynchronously.
     */
    public void close() {
        FragmentManager fragmentManager=mActivity.getSupportFragmentManager();
        fragmentManager.beginTransaction().remove(this).commit();
    }

}
