/*
 * Shows a swipeable pager of sales case detail pages, one per id in sales_case_ids, under a shared
 * title bar with back, edit, save and message controls. onViewCreated builds the page list,
 * reusing any page the child fragment manager restored, and then setView attaches the adapter,
 * jumps to the start page and fires the page listener by hand. That call sets the title, unread
 * badge, selectedWorkId and the controller's current page before any swipe happens. Detail pages
 * call setTitleBar to switch the bar between view and edit mode, and back, edit and save taps are
 * forwarded to the page currently shown. controller must be set, either by newInstance or, after
 * recreation, from the parent SalesCaseFragment.
 */
package com.sellelia.skyFamily.fragment_sales_case.swipe;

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
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseController;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.SalesChat;

import java.util.ArrayList;

public class SalesCaseSwipeFragment extends BaseFragment implements View.OnClickListener, SalesCaseFragment.SaleChatCallBack, SalesDetailFragment.SaleSwipeListener{

    private SalesCaseController controller;
    private CustomViewPager mPager;
    private ConstraintLayout cl_back,cl_message;
    private ScreenSlidePagerAdapter mAdapter;
    /**
     * Start page index from newInstance, then the last selected page; it is not written to the
     * saved Bundle.
     */
    private int position = 0;
    private ArrayList<String> sales_case_ids = new ArrayList<>();
    private String def_key = "";
    private TextView tv_back,tv_title,tv_chatNum,tv_chatNum_s;
    /**
     * Index-aligned with sales_case_ids: entry i is the detail page for id i.
     */
    private ArrayList<SalesDetailFragment> salesDetailFragments = new ArrayList<>();
    /**
     * Id of the page last selected in onPageSelected.
     */
    private String selectedWorkId = "";
    private ImageView iv_save,iv_edit,iv_edit_dis;
    private ImageView iv_save_dis,iv_back;

    /**
     * Values are set on fields, not an arguments Bundle. onSaveInstanceState stores
     * sales_case_ids and def_key, and the controller is taken from the parent after recreation.
     */
    public static SalesCaseSwipeFragment newInstance(String def_key, int position, ArrayList<String> sales_case_ids, SalesCaseController controller){
        SalesCaseSwipeFragment fragment = new SalesCaseSwipeFragment();
        fragment.def_key = def_key;
        fragment.position = position;
        fragment.sales_case_ids = sales_case_ids;
        fragment.controller = controller;
        return fragment;
    }

    private void setNowPosition(int position) {
        this.position = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sales_case_detail_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation the fields set by newInstance are gone, so the ids come back from the
        // Bundle. The parent must be a SalesCaseFragment or the cast throws.
        if(savedInstanceState != null) {
            sales_case_ids = savedInstanceState.getStringArrayList("sales_case_ids");
            def_key = savedInstanceState.getString("def_key");
            controller = ((SalesCaseFragment)getParentFragment()).getController();
        }

        // Page i always wraps sales_case_ids.get(i). The adapter and onPageSelected both depend on
        // the two lists sharing indices. A page the pager's fragment manager still holds (restored
        // after recreation) is reused, so the controller is handed the page the pager shows.
        salesDetailFragments.clear();
        for(int i=0;i<sales_case_ids.size();i++){
            // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + item id,
            // and the item id defaults to the position, so this finds the page already attached at
            // index i.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            SalesDetailFragment fragment = restored != null ? (SalesDetailFragment) restored : SalesDetailFragment.newInstance(def_key, sales_case_ids.get(i), 2, controller,SalesCaseSwipeFragment.this);
            salesDetailFragments.add(fragment);
        }

        initView(view);
        setView();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // 暫存sales_case_ids的值
        outState.putStringArrayList("sales_case_ids", sales_case_ids);
        outState.putString("def_key", def_key);
    }


    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        cl_message = view.findViewById(R.id.cl_message);
        tv_title = view.findViewById(R.id.tv_title);
        tv_back = view.findViewById(R.id.tv_back);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_edit_dis = view.findViewById(R.id.iv_edit_dis);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_back = view.findViewById(R.id.iv_back);
        mPager = view.findViewById(R.id.pager);
    }

    private void setView() {
        // Only the visible page is moved to RESUMED, and neighbouring pages stay STARTED.
        mAdapter = new SalesCaseSwipeFragment.ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(position);
        // setCurrentItem on a new adapter does not report the start page, so the listener is
        // called directly. sales_case_ids must be non-empty and position in range, or get()
        // throws.
        onPageChangeListener.onPageSelected(position);
        setTitleBar(false,false);
        tv_back.setVisibility(View.VISIBLE);
        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Runs on every selection, including the manual call from setView.
            tv_title.setText(getString(Translation.Key.Sales_Case_479));
            setNowPosition(i);
            setChatNum(sales_case_ids.get(i));
            // The controller is told which page is now current so it can reach that detail page.
            if(salesDetailFragments.size() > 0) {
                controller.setCurrentDetailFragment(i,salesDetailFragments.get(i));
            }

            selectedWorkId = sales_case_ids.get(i);

            // Each page change resets the bar to view mode, so edit mode never carries over to the
            // next case.
            setTitleBar(false,false);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Serves the prebuilt pages. getItem is only called when no fragment with the page's tag
     * exists yet, so restored pages are kept instead of these.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return salesDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return salesDetailFragments.size();
        }
    }

    /**
     * Badge rules, traced: discuss 0 hides both views; discuss 5 and chatNum 5 hides tv_chatNum
     * while tv_chatNum_s shows "5"; discuss 5 and chatNum 3 shows "5" in both; chatNum 7 and
     * discuss 5 shows "7". chatNum is the count stored by the message click below, and 0 when
     * nothing is stored.
     */
    public void setChatNum(String sales_case_id){
        SalesCase salesCase = SalesCase.getDataById(mRealm, sales_case_id);
        SalesChat salesChat = SalesChat.getDataById(mRealm, sales_case_id);
        int chatNum = salesChat == null ? 0 : salesChat.getChatNum();
        int discuss_count = salesCase == null ? 0 : salesCase.getSalescase_discuss_count();

        if(discuss_count == 0){
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        }else {
            if(discuss_count == chatNum) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            }else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            String message_num = "";
            if(chatNum > discuss_count) {
                message_num = chatNum + "";
            }else {
                message_num = discuss_count + "";
            }
            tv_chatNum.setText(message_num);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(message_num);

        }

        // The listener is replaced on each page selection and captures that page's id and
        // discuss_count. Storing discuss_count as the chat count makes the next setChatNum for
        // this id hide tv_chatNum.
        cl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.setMessageFragment(sales_case_id, SalesCaseSwipeFragment.this);
                SalesChat.update(mRealm, new SalesChat(sales_case_id, discuss_count));
                tv_chatNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void setTitleBar(boolean isEdit,boolean isChange) {

        // Swiping is locked while editing, so the user cannot leave a page mid-edit.
        mPager.disableScroll(isEdit);

        if(isEdit){

            iv_edit.setVisibility(View.GONE);
            cl_message.setVisibility(View.GONE);
            // In edit mode the active save icon appears only once isChange is true; before that
            // the disabled icon stands in its place.
            if(!isChange) {
                iv_save_dis.setVisibility(View.VISIBLE);
                iv_save.setVisibility(View.GONE);
            }else {
                iv_save_dis.setVisibility(View.GONE);
                iv_save.setVisibility(View.VISIBLE);
            }

        }else {
            iv_edit.setVisibility(View.VISIBLE);
            cl_message.setVisibility(View.VISIBLE);
            iv_save_dis.setVisibility(View.GONE);
            iv_save.setVisibility(View.GONE);
        }

        tv_back.setText(isEdit? getString(Translation.Key.Cancel_55):"");
        iv_back.setVisibility(isEdit? View.GONE:View.VISIBLE);

        tv_title.setText(isEdit? getString(Translation.Key.Modify_sales_cases_702): getString(Translation.Key.Sales_Case_479));

        // On tablets the title is always hidden. The back icon shows only when the parent is a
        // SalesCaseFragment with a non-empty def_key, overriding the edit-mode choice above.
        if(isPad){
            tv_title.setVisibility(View.GONE);
            if((getParentFragment() instanceof SalesCaseFragment) && (((SalesCaseFragment)getParentFragment()).def_key.length() > 0)){
                iv_back.setVisibility(View.VISIBLE);
            }else {
                iv_back.setVisibility(View.GONE);
            }
        }
    }

    public void setIVBack_Gone(){
        iv_back.setVisibility(View.GONE);
    }

    /**
     * Only the text of tv_chatNum_s changes, whatever the id. tv_chatNum's visibility and the
     * stored chat count are left as they are.
     */
    @Override
    public void updateDiscussNum(String sales_case_id, int discuss_count) {
        tv_chatNum_s.setText(discuss_count + "");
    }

    @Override
    public void onClick(View view) {
        // Back, edit and save all take the same route to the shown page.
        switch (view.getId()){
            case R.id.cl_back:
                callClick(view);
            break;
            case R.id.iv_edit:
            case R.id.iv_save:
                callClick(view);
            break;
        }
    }

    private void callClick(View view) {
        // The page is looked up by tag rather than from salesDetailFragments so the instance
        // actually attached gets the click. If it has not been created yet, the click is dropped.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());
        if (fragment != null) {
            ((SalesDetailFragment) fragment).callOnClickBySwipeParent(view);
        }
    }

    public SalesDetailFragment.SaleSwipeListener getSaleSwipeListener() {
        return this;
    }
}
