/*
 * Hosts a pager of milestone pages under one title bar that switches between reading and editing
 * controls. The arguments set in newInstance are read back in onViewCreated, which builds the page
 * list for the mode. It reuses any pages the child fragment manager restored under the pager's
 * tags. It then wires the views, sets the adapter, and sets up the title bar from the owners of
 * the starting milestone and its project. Page changes are reported to the parent's project
 * controller, and title bar clicks are forwarded to whichever page is current.
 */
package com.sellelia.skyFamily.fragment_project_management.milestone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_project_management.ProjectController;
import com.sellelia.skyFamily.fragment_project_management.ProjectFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManagement;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;

import java.util.ArrayList;

public class MilestoneSwipeFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "MilestoneSwipeFragment";
    /**
     * These three keys are written by newInstance and read back in onViewCreated.
     */
    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";
    private static final String BUNDLE_PROJECT_IDS = "BUNDLE_PROJECT_IDS";

    /**
     * READ builds a page per id, MILE_CREATE builds one page from the first id, and EDIT, COPY and
     * MILE_CREATE use the editing title bar.
     */
    private int mode = 0;
    /**
     * Index into both project_mile_ids and milestoneFragments; onPageSelected updates it.
     */
    private int position = 0;  //現在頁數
    private ArrayList<String> project_mile_ids = new ArrayList<>();
    /**
     * Backs the pager adapter. It is filled once in onViewCreated, so in READ mode its order
     * matches project_mile_ids.
     */
    private ArrayList<MilestoneFragment> milestoneFragments = new ArrayList<>();
    private ProjectController controller;  //和主fragment溝通用
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 1000;

    private ConstraintLayout cl_back;
    private TextView tv_back;
    private TextView tv_title;
    private ImageView iv_back;
    private CustomViewPager mPager;
    private ImageButton ibtn_copy;
    private ImageButton ibtn_edit;
    private ImageButton ibtn_save;
    private ImageButton ibtn_save_d;
    private ImageButton ibtn_interface_language_select;
    private TextView tv_chatNum;

    private TextView tv_chatNum_s;
    private ConstraintLayout cl_message;
    private FrameLayout fl_messageLayout;
    private ScreenSlidePagerAdapter mAdapter;


    /**
     * The id list and starting position are kept in the fragment arguments so they survive
     * recreation. Position picks the first page shown and the milestone whose owners decide the
     * title bar.
     */
    public static MilestoneSwipeFragment newInstance(int mode, int position, ArrayList<String> project_mile_ids) {
        MilestoneSwipeFragment fragment = new MilestoneSwipeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_MODE, mode);
        bundle.putInt(BUNDLE_POSITION, position);
        bundle.putStringArrayList(BUNDLE_PROJECT_IDS, project_mile_ids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_project_milestone_swipe, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt(BUNDLE_MODE);
            position = bundle.getInt(BUNDLE_POSITION);
            project_mile_ids = bundle.getStringArrayList(BUNDLE_PROJECT_IDS);
        }

        // Requires the parent fragment to be a ProjectFragment.
        controller = ((ProjectFragment) getParentFragment()).getProjectController();


        // Other modes create no pages, which leaves the pager empty. In MILE_CREATE only the first id
        // gets a page, whatever position is.
        switch (mode) {
            case MilestoneFragment.READ:
                for (int i = 0; i < project_mile_ids.size(); i++) {
                    // After recreation, the child fragment manager already holds pages under the
                    // tags FragmentPagerAdapter gives them, which have the form
                    // android:switcher:<pager id>:<index>. Reusing those instances keeps this list
                    // identical to the pages the pager actually shows and hands to the controller.
                    Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
                    MilestoneFragment mileFragment = restored instanceof MilestoneFragment
                            ? (MilestoneFragment) restored
                            : MilestoneFragment.newInstance(MilestoneFragment.READ, project_mile_ids.get(i));
                    milestoneFragments.add(mileFragment);
                }
                break;

            case MilestoneFragment.MILE_CREATE:
                if (project_mile_ids.size() > 0) {
                    Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + 0);
                    MilestoneFragment mileFragment = restored instanceof MilestoneFragment
                            ? (MilestoneFragment) restored
                            : MilestoneFragment.newInstance(MilestoneFragment.MILE_CREATE, project_mile_ids.get(0));
                    milestoneFragments.add(mileFragment);
                }
                break;
        }

        findViewById(view);
        setView();

        // The starting milestone is looked up by position. If the milestone or its project is
        // missing, the owner is an empty string, which never equals the non-empty user id string,
        // so the edit button stays hidden.
        ProjectMilestoneList milestonelist = ProjectMilestoneList.getDataById(mRealm, project_mile_ids.get(position));
        ProjectManagement management = ProjectManagement.getDataById(mRealm,(milestonelist != null) ? milestonelist.getProject_id() : "");
        setTitleBar(mode, (milestonelist != null) ? milestonelist.getOwner() : "", (management != null) ? management.getOwner() : "");

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public ProjectController getController() {
        return controller;
    }

    //設定現在頁數
    private void setNowPosition(int position) {
        this.position = position;
    }


    private void findViewById(View view) {
        //findViewById
        mPager = view.findViewById(R.id.pager);
        cl_back = view.findViewById(R.id.cl_back);
        cl_message = view.findViewById(R.id.cl_message);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        iv_back = view.findViewById(R.id.iv_back);
        ibtn_edit = view.findViewById(R.id.ibtn_edit);
        ibtn_save = view.findViewById(R.id.ibtn_save);
        ibtn_save_d = view.findViewById(R.id.ibtn_save_d);
        fl_messageLayout = view.findViewById(R.id.fl_messageLayout);
    }

    private void setView() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state, and neighbouring pages stop at started.
        mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        // When position equals the pager's current item, as 0 does on a new pager, setCurrentItem
        // notifies no listener. So onPageSelected is called directly to store the position and
        // register the starting page with the controller.
        mPager.setCurrentItem(position);
        onPageChangeListener.onPageSelected(mPager.getCurrentItem());

        // On tablets the title goes to the activity's title area, which needs the host activity to
        // be a MainActivity.
        if (isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Milestone_Management_1309));
        } else {
            tv_title.setText(getString(Translation.Key.Milestone_Management_1309));
        }

        tv_back.setText(getString(Translation.Key.Cancel_55));

        // Only the back area, the edit button and the active save button get listeners; the
        // inactive save icon ibtn_save_d has none.
        cl_back.setOnClickListener(this);
        ibtn_edit.setOnClickListener(this);
        ibtn_save.setOnClickListener(this);
    }

    /**
     * Serves pages straight from milestoneFragments, so a count of 0 leaves the pager blank.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return milestoneFragments.get(position);
        }

        @Override
        public int getCount() {
            return milestoneFragments.size();
        }
    }

    //setting title bar
    public void setTitleBar(int mode, String owner_M, String owner_P) {
        // Stores the mode for later calls, then sets the controls. Owner ids are read only in READ
        // mode; the editing modes ignore them.
        this.mode = mode;

        if (mode == MilestoneFragment.READ) {

            String user_id = "" + RealmLogin.getLogin().getUser_id();
            // Editing requires a project permission level of at least 3, and the user must own either
            // the milestone or its project.
            boolean permission_milestone = (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) < 3) ? false : true;
            // Example: a user with level 2 never sees edit, even as owner. A user with level 3 and
            // id 42 sees it when owner_M or owner_P is "42".
            ibtn_edit.setVisibility(!permission_milestone || !(user_id.equals(owner_M) || user_id.equals(owner_P)) ? View.GONE : View.VISIBLE);
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.GONE);

            tv_back.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);

            // READ passes false to disableScroll, and the editing modes below pass true.
            mPager.disableScroll(false);

        } else if (mode == MilestoneFragment.MILE_CREATE || mode == MilestoneFragment.COPY || mode == MilestoneFragment.EDIT) {
            ibtn_edit.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            ibtn_save.setVisibility(View.GONE);
            // The editing modes start with the inactive save icon; setUploadIcon later swaps the
            // two save icons.
            ibtn_save_d.setVisibility(View.VISIBLE);

            mPager.disableScroll(true);

        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setNowPosition(position);
            // Guards get(position), which would throw on an empty page list.
            if (milestoneFragments.size() > 0) {
                controller.setCurrentMileFragment(position, milestoneFragments.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The progress dialog shows only while the pager settles toward a page; both idle and
            // dragging hide it.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                showProgressDialog(true);
            } else {
                showProgressDialog(false);
            }

        }
    };


    /**
     * Exactly one of the two save icons is visible after each call.
     */
    public void setUploadIcon(boolean canSave) {
        if (canSave) {
            ibtn_save.setVisibility(View.VISIBLE);
            ibtn_save_d.setVisibility(View.GONE);
        } else {
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
            // Cancel and save both go straight to the current page, which receives the clicked
            // view to tell them apart.
            case R.id.ibtn_save:
                //save
                callClick(v);
                break;

            case R.id.ibtn_edit:
                //switch to edit
                setTitleBar(MilestoneFragment.EDIT, "", "");
                callClick(v);
                break;


        }
    }


    //把click event view帶回fragment
    public void callClick(View view) {
        // The current page is found through the adapter's tag, not through milestoneFragments. If
        // nothing is attached under that tag, the click is dropped, and the cast assumes every
        // page is a MilestoneFragment.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());

        if (fragment != null) {
            ((MilestoneFragment) fragment).callOnClickBySwipeParent(view);
        }
    }


}
