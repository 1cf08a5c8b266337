/*
 * Shows work-log entries as swipeable pages in a ViewPager, with one WorklogEditFragment per
 * entry: the pages for work_uuids come first, then those for work_ids. A page index maps into
 * work_uuids, or into work_ids after subtracting work_uuids.size(), and the same index reads
 * tempList for the title bar and chat count. Title-bar clicks are forwarded to the current page's
 * fragment through callClick. setTitleBar switches the toolbar between view and edit mode and
 * locks swiping while editing, and page fragments call it back through WorkSwipeListener. The
 * lists and position are saved to the instance bundle, and on restore the controller is taken from
 * the parent WorklogFragment.
 */
package com.sellelia.skyFamily.fragment_worklog.swipe;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.sellelia.skyFamily.fragment_worklog.WorkBaseController;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.detail.WorklogEditFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorklogChat;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailSwipeFragment extends BaseFragment implements View.OnClickListener, WorklogFragment.WorkChatCallBack,
        WorklogEditFragment.WorkSwipeListener  {

    /**
     * Minimum time in milliseconds between two accepted throttled clicks in onClick.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击间隔
    private ConstraintLayout in_title;
    private TextView tv_title;
    private TextView tv_upload, tv_upload_dis1;
    private TextView tv_back;
    private ConstraintLayout cl_back;
    private ImageView iv_back;

    private ConstraintLayout cl_message;
    private TextView  tv_chatNum_s, tv_chatNum;

    private ImageView iv_edit_dis;
    private ImageView iv_edit_sty;
    private ImageView iv_sharePDF,iv_point;
    private ImageView img_toSalesCase;
    private ImageView iv_save_sty, iv_save_dis, iv_delete_sty;

    private WorkBaseController controller;
    private ScreenSlidePagerAdapter mAdapter;
    private CustomViewPager mPager;
    /**
     * Index of the current page, kept in step by setNowPosition from onPageSelected.
     */
    private int position = 2;
    private List<WorkLogLocal> tempList =new ArrayList<>();
    private ArrayList<String> work_uuids = new ArrayList<>();
    private ArrayList<String> work_ids= new ArrayList<>();
    private ArrayList<WorklogEditFragment> worklogEditFragments = new ArrayList<>();
    /**
     * Empty for unsaved pages. setTitleBar uses it to choose between the saved-entry toolbar and
     * the unsaved-entry toolbar.
     */
    private String selectedWorkId = "";
    private boolean editMode;

    // 上次点击的时间
    private long lastClickTime = 0;

    /**
     * Sets the fields directly instead of through arguments. onSaveInstanceState writes them to
     * the bundle so onViewCreated can restore them after recreation.
     */
    public static WorkDetailSwipeFragment newInstance(int position, List<WorkLogLocal> tempList, ArrayList<String> work_uuids,ArrayList<String> work_ids, WorkBaseController controller) {
        WorkDetailSwipeFragment f = new WorkDetailSwipeFragment();
        f.position = position;
        f.tempList = tempList;
        f.work_uuids = work_uuids;
        f.work_ids =work_ids;
        f.controller = controller;
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worklog_detail_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation, the fields set by newInstance are read back from the bundle, and the
        // controller comes from the parent WorklogFragment if there is one.
        if(savedInstanceState!=null){
            if(getParentFragment() instanceof WorklogFragment){
                controller = ((WorklogFragment)getParentFragment()).getController();
            }
            position=savedInstanceState.getInt("position");
            work_uuids = savedInstanceState.getStringArrayList("work_uuids");
            work_ids = savedInstanceState.getStringArrayList("work_ids");
            tempList = savedInstanceState.getParcelableArrayList("tempList");
        }

        // The page list is rebuilt on every view creation. For example, with 2 uuids and 3 ids,
        // pages 0-1 open by uuid and pages 2-4 open by work_ids[i-2].
        worklogEditFragments.clear();
        for (int i = 0; i < work_uuids.size() + work_ids.size(); i++) {
            WorklogEditFragment pageEditFragment;
            if(i<work_uuids.size()){
                pageEditFragment = WorklogEditFragment.newInstance(WorklogFragment.EDIT,work_uuids.get(i),"",
                        controller,this);
            }else{
                pageEditFragment = WorklogEditFragment.newInstance(WorklogFragment.EDIT,"",work_ids.get(i-work_uuids.size()),
                        controller,this);
            }
            worklogEditFragments.add(pageEditFragment);
        }
        initView(view);
        setView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position",position);
        outState.putStringArrayList("work_uuids",work_uuids);
        outState.putStringArrayList("work_ids",work_ids);
        // The cast needs tempList to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        outState.putParcelableArrayList("tempList", (ArrayList<? extends Parcelable>) tempList);
    }

    private void setNowPosition(int position){
        this.position = position;
    }

    private void initView(View view) {
        in_title = view.findViewById(R.id.in_title);
        cl_back = view.findViewById(R.id.cl_back);
        cl_message = view.findViewById(R.id.cl_message);
        tv_title = view.findViewById(R.id.tv_title);
        tv_upload = view.findViewById(R.id.tv_upload);
        tv_upload_dis1 = view.findViewById(R.id.tv_upload_dis1);
        tv_back = view.findViewById(R.id.tv_back);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        iv_back = view.findViewById(R.id.iv_back);
        iv_edit_sty = view.findViewById(R.id.iv_edit);
        iv_edit_dis = view.findViewById(R.id.iv_edit_dis);
        iv_save_sty = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_delete_sty = view.findViewById(R.id.iv_delete);
        mPager = view.findViewById(R.id.pager);
        // iv_point is looked up only on phone layouts, and iv_sharePDF and img_toSalesCase only on
        // pad layouts. The others stay null, so every later use checks isPad first.
        if(!isPad){
            iv_point= view.findViewById(R.id.iv_point);
        }else{
            iv_sharePDF = view.findViewById(R.id.iv_sharePDF);
            img_toSalesCase = view.findViewById(R.id.img_toSalesCase);
        }
    }

    private void setView() {
        // With this behavior, only the page on screen is moved to the resumed state; neighbouring
        // pages stay started.
        mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);

        // onPageSelected is called directly so the title, chat count and controller's current page
        // are set even when setCurrentItem sends no callback, as when position is already the
        // current item.
        mPager.setCurrentItem(position);
        onPageChangeListener.onPageSelected(position);
        setTitleBar(false);

        tv_upload.setText((getString(Translation.Key.Upload_739)));
        tv_upload_dis1.setText((getString(Translation.Key.Upload_739)));

        tv_back.setVisibility(View.VISIBLE);

        cl_back.setOnClickListener(this);
        iv_edit_sty.setOnClickListener(this);
        iv_save_sty.setOnClickListener(this);
        iv_delete_sty.setOnClickListener(this);
        tv_upload.setOnClickListener(this);
        if(!isPad){
            iv_point.setOnClickListener(this);
        }else{
            iv_sharePDF.setOnClickListener(this);
            img_toSalesCase.setOnClickListener(this);
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int index) {
            String work_id = "";
            // Pages below work_uuids.size() are unsaved and keep an empty work_id. For example,
            // with 2 uuids, page 3 reads work_ids[1].
            if(index >= work_uuids.size() && work_ids.size() > 0)
                work_id = work_ids.get(index- work_uuids.size());
            tv_title.setText(getString(Translation.Key.Work_Log_80));

            setNowPosition(index);
            setChatNum(index,work_id);
            if(worklogEditFragments.size()>0) {
                // Tells the controller which page and which edit fragment are current.
                controller.setCurrentDetailFragment(index, worklogEditFragments.get(index));
            }
            selectedWorkId = work_id;
            setTitleBar(false);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A progress dialog shows while the pager settles and hides on any other scroll state.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                showProgressDialog(true);
            } else {
                showProgressDialog(false);
            }
        }
    };


    /**
     * Choosing the page already shown asks the controller to show the swipe view again with the
     * final flag true; any other page moves the pager and runs the page setup.
     */
    public void setSelectionFragment(int position){
        if(position == this.position){
            controller.showSwipeWorkLog(position,tempList, work_uuids,work_ids , true);
        }else {
            mPager.setCurrentItem(position);
            onPageChangeListener.onPageSelected(position);
        }
    }

    public void setChatNum(int index, String work_id){
        // Unsaved entries have no discussion, so both badges and the message area are hidden.
        if (work_id.length() == 0) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
            cl_message.setVisibility(View.GONE);
            return;
        }
        WorkLogLocal worklog = tempList.get(index);
        WorklogChat worklogChat = WorklogChat.getDataById(mRealm, work_id);
        // The record's count is parsed with Integer.parseInt, and the shown number is the larger
        // of the saved and record counts. For example, record 4 with saved 6 shows the tv_chatNum
        // badge with 6.
        int savedChatNum=worklogChat==null?0:worklogChat.getChatNum(),chatNum = worklog==null?0:Integer.parseInt(worklog.getWorklog_discuss_count());
        if (chatNum == 0) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        } else {
            if(chatNum==savedChatNum){
                tv_chatNum.setVisibility(View.INVISIBLE);
            }else{
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            int shownChatNum=savedChatNum>chatNum?savedChatNum:chatNum;
            tv_chatNum.setText(shownChatNum+"");
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(shownChatNum+"");
        }
        // The listener is recreated on each call, so it captures this page's work_id and count.
        // Saving the count marks the messages as seen.
        cl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.setMessage(work_id, WorkDetailSwipeFragment.this);
                WorklogChat.update(mRealm,new WorklogChat(work_id,chatNum));
                tv_chatNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void setTitleBar(boolean isEdit) {
        editMode=isEdit;
        // Swiping is locked while editing so the edit cannot move to another page.
        mPager.disableScroll(isEdit);
        WorkLogLocal worklog = tempList.get(position);
        iv_edit_sty.setVisibility(View.GONE);
        iv_edit_dis.setVisibility(View.GONE);
        cl_message.setVisibility(View.GONE);
        if(!isPad){
            iv_point.setVisibility(View.GONE);
        }else{
            iv_sharePDF.setVisibility(isEdit?View.GONE:View.VISIBLE);
            img_toSalesCase.setVisibility(isEdit?View.GONE:View.VISIBLE);
        }
        tv_upload.setVisibility(View.GONE);
        iv_save_sty.setVisibility(View.GONE);
        tv_upload.setVisibility(View.GONE);
        iv_delete_sty.setVisibility(View.GONE);

        if (selectedWorkId.length() > 0) {
            // Editing is offered only when can_edit is true and the owner id equals the logged-in
            // user id as a string; otherwise the disabled edit icon shows.
            if (!worklog.getCan_edit() || !worklog.getWork_owner_id().equals("" + RealmLogin.getLogin().getUser_id())) {
                iv_edit_dis.setVisibility(View.VISIBLE);
            } else {
                iv_edit_sty.setVisibility(isEdit?View.GONE:View.VISIBLE);
            }
            cl_message.setVisibility(isEdit?View.GONE:View.VISIBLE);
            if(!isPad){
                iv_point.setVisibility(isEdit?View.GONE:View.VISIBLE);
            }
            tv_upload.setVisibility(isEdit?View.VISIBLE:View.GONE);
            iv_delete_sty.setVisibility(isEdit?View.VISIBLE:View.GONE);
        } else {
            iv_edit_sty.setVisibility(isEdit?View.GONE:View.VISIBLE);
            iv_save_sty.setVisibility(isEdit?View.VISIBLE:View.GONE);
            tv_upload.setVisibility(isEdit?View.VISIBLE:View.GONE);
            tv_upload_dis1.setVisibility(isEdit?View.VISIBLE:View.GONE);
            iv_delete_sty.setVisibility(isEdit?View.GONE:View.VISIBLE);
            if(isPad){
                iv_sharePDF.setVisibility(View.GONE);
                img_toSalesCase.setVisibility(View.GONE);
            }
        }

        // In edit mode the back area shows the Cancel text instead of the back icon.
        tv_back.setText(isEdit ? getString(Translation.Key.Cancel_55) : "");
        iv_back.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        if(isPad){
            tv_title.setVisibility(View.GONE);
            boolean hasBackText=false;
            // On pads, the back icon shows only when the parent WorklogFragment has a non-empty
            // def_key other than "FROM_CUSTOMER_CREATER" or "add". This overrides the earlier
            // iv_back setting, even in edit mode.
            if (getParentFragment() instanceof WorklogFragment&&((WorklogFragment) getParentFragment()).def_key.length()>0) {
                if(((WorklogFragment) getParentFragment()).def_key.equals("FROM_CUSTOMER_CREATER")||((WorklogFragment) getParentFragment()).def_key.equals("add")){
                    hasBackText=false;
                }else{
                    hasBackText=true;
                }
            }

            if(hasBackText){
                iv_back.setVisibility(View.VISIBLE);
            }else{
                iv_back.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void updateWorkChat(String work_id, int chatNum) {
        tv_chatNum_s.setVisibility(chatNum > 0 ? View.VISIBLE : View.GONE);
        tv_chatNum_s.setText(chatNum + "");
    }

    @Override
    public void setWorkId(String uuid) {
        selectedWorkId=uuid;
    }

    @Override
    public void setUploadMode(boolean showSave,boolean isUpload) {
        tv_upload.setVisibility(showSave&&isUpload?View.VISIBLE:View.GONE);
        tv_upload_dis1.setVisibility((!showSave&&isUpload)?View.VISIBLE:View.GONE);


    }

    public boolean isEditMode(){
        return editMode;
    }

    @Override
    public void onClick(View view) {
        // Back, menu, share and sales-case clicks are throttled to one per FAST_CLICK_DELAY_TIME.
        // Edit switches to edit mode before forwarding, and save or upload leave it. On pads,
        // delete and save also reselect the list row through the controller.
        switch (view.getId()) {
            case R.id.cl_back:
            case R.id.iv_point:
            case R.id.iv_sharePDF:
            case R.id.img_toSalesCase:
                if((System.currentTimeMillis() - lastClickTime) >= FAST_CLICK_DELAY_TIME){
                    callClick(view);
                    lastClickTime=System.currentTimeMillis();
                }
                break;
            case R.id.iv_edit:
                setTitleBar(true);
                callClick(view);
                break;
            case R.id.iv_delete:
                if(isPad) controller.setListSelect(position);
                callClick(view);
                break;
            case R.id.tv_upload:
            case R.id.iv_save:
                setTitleBar(false);
                if(isPad) controller.setListSelect(position);
                callClick(view);
                break;
        }
    }

            /**
             * Finds the current page by the tag FragmentPagerAdapter assigns,
             * "android:switcher:<pager id>:<item id>", where the default item id is the position.
             * If that page is not attached yet, the click is dropped.
             */
            public void callClick(View view){
                Fragment f = getChildFragmentManager().findFragmentByTag
                        ("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());
                if (f != null) {
                    ((WorklogEditFragment)f).callOnClickBySwipeParent(view);
                }
            }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment with the page's tag is already
     * attached, so after recreation the fragment manager may reuse its existing page instead of
     * the rebuilt list entry.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm,behavior);
        }

        @Override
        public Fragment getItem(int i) {
            return worklogEditFragments.get(i);
        }

        @Override
        public int getCount() {
            return worklogEditFragments.size();
        }
    }

    /**
     * Exposes this fragment as the WorkSwipeListener that page fragments call back.
     */
    public WorklogEditFragment.WorkSwipeListener getListener(){
        return this;
    }

}
