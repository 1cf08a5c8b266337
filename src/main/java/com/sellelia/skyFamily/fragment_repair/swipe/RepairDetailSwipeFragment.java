/*
 * Pages through a list of repairs by id with a ViewPager. Each page is a RepairEditFragment child,
 * and this fragment keeps one shared header in step with whichever page is showing: the title,
 * chat badges, edit/save icons and toolbar buttons. The fields are set by newInstance, and
 * onCreate builds one child per id. onViewCreated binds the views and installs the adapter and
 * page listener. Each page selection refreshes the header and reports the page to the controller.
 * Toolbar clicks are forwarded to the visible child, and children call back through setSaveStat,
 * updateChatNum and setPadLocalView.
 */
package com.sellelia.skyFamily.fragment_repair.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.RepairEditFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;


import java.util.ArrayList;

public class RepairDetailSwipeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds one child per entry of repairIdList, in the same order; the adapter serves its pages
     * straight from this list.
     */
    private ArrayList<RepairEditFragment> repairEditFragments = new ArrayList<>();
    /**
     * Mirrors the last value passed to setEditMode and is read back through isEditMode.
     */
    private boolean editMode = false;

    private LinearLayout ll_view_mode;
    private FrameLayout fl_edit_mode;
    private ConstraintLayout cl_back;
    private ConstraintLayout cl_message;
    private TextView tv_title;
    private ImageView iv_edit;
    private ImageView iv_edit_dis;
    private ImageView iv_point;
    private ImageView iv_save;
    private ImageView iv_save_dis;
    private ImageView iv_qrcode_scan;
    private CustomViewPager mPager;
    private ImageView iv_back;
    private ImageView iv_share;
    private ImageView iv_download;
    private ImageView iv_upload;
    private ImageView iv_copy;
    private ImageView iv_delete;
    private TextView tv_cancel_edit;
    private TextView tv_chatNum_s;
    private TextView tv_chatNum;

    /**
     * Holds the ids of every repair being paged, so pager position i shows repairIdList.get(i); it
     * is kept across recreation through onSaveInstanceState.
     */
    private ArrayList<String> repairIdList;
    /**
     * Sets the page opened first and is read only once, in setView.
     */
    private int selectedPosition;
    /**
     * Holds the id of the page on screen, set in onPageSelected; setSaveStat ignores calls for
     * other ids and updateChatNum reads this id's chat record.
     */
    private String selectedRepairId;
    private RepairBaseController controller;
    /**
     * Records where the screen was opened from; the code compares it with "FROM_CUSTOMER",
     * "FROM_CUSTOMER_CREATE" and "DashboardMainFragment", and the empty default is treated like
     * the dashboard.
     */
    private String def_key = "";

    /**
     * Fields are assigned directly instead of through arguments, and the caller's list object
     * itself becomes repairIdList.
     */
    public static RepairDetailSwipeFragment newInstance(String def_key, int position, ArrayList<String> repairIdList, RepairBaseController controller) {
        RepairDetailSwipeFragment fragment = new RepairDetailSwipeFragment();
        fragment.def_key = def_key;
        fragment.selectedPosition = position;
        fragment.repairIdList = repairIdList;
        fragment.controller = controller;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation only the id list comes back from the bundle; the controller is taken from
        // the parent fragment, which must be a RepairFragment or the cast throws.
        if(savedInstanceState != null) {
            repairIdList = savedInstanceState.getStringArrayList("repairIdList");
            controller = (RepairFragment) getParentFragment();
        }

        // Reuses the restored page fragment or builds one edit fragment per id, so index i here
        // always matches pager position i and repairIdList.get(i). repairIdList must be non-null by now.
        for(String repair_id : repairIdList) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + repairEditFragments.size());
            RepairEditFragment repairEditFragment = restored instanceof RepairEditFragment ? (RepairEditFragment) restored : RepairEditFragment.newInstance(RepairFragment.EDIT, repair_id, controller);
            repairEditFragments.add(repairEditFragment);
        }
    }
    
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored before super so the list is in the bundle that onCreate reads on recreation.
        outState.putStringArrayList("repairIdList", repairIdList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair_detail_swipe, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: setView and setEditMode use the bound views, mPager above all.
        initView(view);
        setView();
    }

    public void setDef_key(String def_key) {
        this.def_key = def_key;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cl_back: {

                // When opened from a customer screen, back closes that layout in MainActivity;
                // otherwise the controller returns to the repair list.
                if(def_key.equals("FROM_CUSTOMER")) {
                    MainActivity activity = (MainActivity) getActivity();
                    assert activity != null;
                    activity.closeLayout2();
                } else {
                    controller.showListFragment();
                }
            } break;

            case R.id.tv_cancel_edit:
            case R.id.iv_edit:
            case R.id.iv_save:
            case R.id.iv_qrcode_scan:
            case R.id.iv_point:
            case R.id.iv_share:
            case R.id.iv_download:
            case R.id.iv_upload:
            case R.id.iv_copy:
            case R.id.iv_delete: {

                // Edit is the only button also handled here; every listed button, edit included,
                // is then passed to the visible child, which does the work.
                if(view.getId() == R.id.iv_edit) setEditMode(true);

                // FragmentPagerAdapter tags its pages with the pager id and item position
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());

                // The lookup is null when the adapter has not created the current page yet, and
                // the click is then dropped.
                if(fragment != null) {
                    RepairEditFragment repairFragment = (RepairEditFragment) fragment;
                    repairFragment.callOnClickBySwipeParent(view);
                }
            } break;
        }
    }

    private void initView(View view) {
        ll_view_mode = view.findViewById(R.id.ll_view_mode);
        fl_edit_mode = view.findViewById(R.id.fl_edit_mode);
        cl_back = view.findViewById(R.id.cl_back);
        cl_message = view.findViewById(R.id.cl_message);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = view.findViewById(R.id.tv_chatNum);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_edit_dis = view.findViewById(R.id.iv_edit_dis);
        iv_point = view.findViewById(R.id.iv_point);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_qrcode_scan = view.findViewById(R.id.iv_qrcode_scan);
        mPager = view.findViewById(R.id.pager);
        iv_back = view.findViewById(R.id.iv_back);
        iv_share = view.findViewById(R.id.iv_share);
        iv_download = view.findViewById(R.id.iv_download);
        iv_upload = view.findViewById(R.id.iv_upload);
        iv_copy = view.findViewById(R.id.iv_copy);
        iv_delete = view.findViewById(R.id.iv_delete);
    }

    private void setView() {

        // editMode 초기화 및 editMode 세팅
        setEditMode(false);

        // With this behaviour only the visible page reaches RESUMED, and neighbouring pages stay
        // STARTED.
        ScreenSlidePagerAdapter mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mPagerAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        // ViewPager fires onPageSelected only when the item changes, so opening at position 0
        // gives no callback; the posted call runs the selection logic once after layout, and for
        // other positions it repeats the same updates.
        mPager.setCurrentItem(selectedPosition);
        mPager.post(new Runnable() {
            @Override
            public void run() {
                onPageChangeListener.onPageSelected(mPager.getCurrentItem());
            }
        });

        // The back arrow appears only for an origin other than the dashboard; with "" or
        // "DashboardMainFragment" it keeps its layout default.
        if(def_key.length() > 0 && !def_key.equals("DashboardMainFragment")) iv_back.setVisibility(View.VISIBLE);

        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_qrcode_scan.setOnClickListener(this);

        // Phones get the single iv_point button; tablets get separate share, download, upload,
        // copy and delete buttons, and all of them route to onClick.
        if(!isPad) {
            iv_point.setOnClickListener(this);
        } else {
            iv_share.setOnClickListener(this);
            iv_download.setOnClickListener(this);
            iv_upload.setOnClickListener(this);
            iv_copy.setOnClickListener(this);
            iv_delete.setOnClickListener(this);
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // The position indexes repairIdList directly, which holds while the adapter count,
            // repairEditFragments.size(), equals the list size.
            String repair_id = repairIdList.get(position);
            selectedRepairId = repair_id;
            tv_title.setText(repair_id);
            setChatNum(repair_id);
            // Swiping always leaves edit mode; selectedRepairId must already be set, because
            // setEditMode writes it into the title.
            setEditMode(false);
            setEditable(repair_id);

            controller.setCurrentDetailFragment(repairEditFragments.get(position));

            // On tablets the controller's list selection follows the pager, except when opened
            // from FROM_CUSTOMER or FROM_CUSTOMER_CREATE; an empty or dashboard origin also syncs.
            if(isPad) {
              if(def_key.length() > 0 && !def_key.equals("DashboardMainFragment")) {

                  if(!def_key.equals("FROM_CUSTOMER") && !def_key.equals("FROM_CUSTOMER_CREATE")) {
                      controller.setSelected(position);
                  }
              } else {
                  controller.setSelected(position);
              }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) { }
    };

    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Hands back the prebuilt child; FragmentPagerAdapter calls getItem only when no
            // fragment carries the page tag, which is why onCreate reuses tagged fragments.
            return repairEditFragments.get(position);
        }

        @Override
        public int getCount() {
            return repairEditFragments.size();
        }
    }

    public void setChatNum(final String repair_id) {

        Repair repair = Repair.getDataByRepairId(mRealm, repair_id);
        RepairChat repairChat = RepairChat.getDataById(mRealm, repair_id);

        // The stored RepairChat count is what the user last saw, and the repair's discuss count is
        // the current total; a missing record counts as 0, and parseInt throws on a non-integer
        // string.
        int old_chatNum = repairChat == null ? 0 : repairChat.getChatNum();
        final int new_chatNum = repair == null ? 0 : Integer.parseInt(repair.getRepair_discuss_count());

        if(new_chatNum == 0) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        } else {
            // Example: seen 3 and current 5 shows "5" on both badges, with tv_chatNum visible as
            // new. Seen 5 and current 5 shows only tv_chatNum_s. Seen 7 and current 5 shows the
            // larger "7".
            if(new_chatNum == old_chatNum) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }

            String showChatNum;
            if(old_chatNum > new_chatNum) {
                showChatNum = old_chatNum + "";
            } else {
                showChatNum = new_chatNum + "";
            }

            tv_chatNum.setText(showChatNum);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(showChatNum);
        }

        // Replaced on every page selection so it captures this page's id and count; a tap opens
        // the messages, saves the current count as seen and hides the new badge.
        cl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.setMessage(repair_id);

                RepairChat.update(mRealm, new RepairChat(repair_id, new_chatNum));
                tv_chatNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Applies the same badge rule as setChatNum, but the count arrives as text. It is compared as
     * text, so "05" differs from a stored 5, and both empty and "0" hide the badges. The
     * cl_message listener keeps the count it captured earlier.
     */
    public void updateChatNum(String new_chatNum) {

        RepairChat repairChat = RepairChat.getDataById(mRealm, selectedRepairId);
        int old_chatNum = repairChat == null ? 0 : repairChat.getChatNum();

        if(new_chatNum.length() == 0 || new_chatNum.equals("0")) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        } else {
            if(new_chatNum.equals(old_chatNum + "")) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }

            tv_chatNum.setText(new_chatNum);
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(new_chatNum);
        }

    }

    public void setEditMode(boolean editMode) {
        // Locks swiping while editing so the page being edited stays current.
        mPager.disableScroll(editMode);
        ll_view_mode.setVisibility(editMode ? View.GONE : View.VISIBLE);
        fl_edit_mode.setVisibility(editMode ? View.VISIBLE : View.GONE);
        cl_back.setVisibility(editMode ? View.GONE : View.VISIBLE);

        // On tablets with a non-dashboard origin, back stays visible even in edit mode.
        if(isPad) {
            if(def_key.length() > 0 && !def_key.equals("DashboardMainFragment")) {
                cl_back.setVisibility(View.VISIBLE);
            }
        }

        // The title shows the translated edit label in edit mode and the repair id otherwise.
        tv_title.setText(editMode ? getString(Translation.Key.Edit_Repair_From_256) : selectedRepairId);
        this.editMode = editMode;
    }

    private void setEditable(String repair_id) {
        Repair mRepair = Repair.getDataByRepairId(mRealm, repair_id);

        if (mRepair != null) {
            // A status of "3" locks editing for non-admins by showing the disabled icon; if no
            // repair is found, both icons keep their previous state.
            if(mRepair.getStatus().equals("3") && !RealmLogin.getLogin().getIs_admin()) {
                iv_edit.setVisibility(View.GONE);
                iv_edit_dis.setVisibility(View.VISIBLE);
            } else {
                iv_edit.setVisibility(View.VISIBLE);
                iv_edit_dis.setVisibility(View.GONE);
            }
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Children report their save state here, and the call is ignored unless repair_id is the page
     * on screen. With saved false both icons hide; otherwise enabled chooses the active or the
     * disabled icon.
     */
    public void setSaveStat(boolean saved, boolean enabled, String repair_id) {
        if(repair_id.equals(selectedRepairId)) {

            if(!saved) {
                iv_save.setVisibility(View.GONE);
                iv_save_dis.setVisibility(View.GONE);
            } else {
                iv_save.setVisibility(enabled ? View.VISIBLE : View.GONE);
                iv_save_dis.setVisibility(enabled ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * On the tablet toolbar, local records offer upload and delete, and other records offer
     * download.
     */
    public void setPadLocalView(boolean isLocal) {
        iv_download.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        iv_upload.setVisibility(isLocal ? View.VISIBLE : View.GONE);
        iv_delete.setVisibility(isLocal ? View.VISIBLE : View.GONE);
    }
}
