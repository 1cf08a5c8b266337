/*
 * Shows task detail pages in a pager under a title bar whose back, edit and save buttons forward
 * clicks to the page currently shown. onViewCreated first builds the page list from the arguments,
 * then wires the views, then sets the title bar from the owners of the task, its milestone and its
 * project. The page list, the adapter and the page change listener share the position index. Each
 * page selection hands the current page to the ProjectController taken from the parent
 * ProjectFragment.
 */
package com.sellelia.skyFamily.fragment_project_management.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;

import java.util.ArrayList;

/**
 * Pager of TaskFragment pages. READ shows one page per task id. TASK_CREATE shows only the first id.
 */
public class TaskSwipeFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "TaskSwipeFragment";

    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";
    /**
     * The list stored under this key holds task ids, one per page.
     */
    private static final String BUNDLE_PROJECT_IDS = "BUNDLE_PROJECT_IDS";

    private int mode = 0;
    /**
     * The index of the selected page. It starts from the arguments and is then updated by
     * onPageSelected.
     */
    private int position = 0;
    private ArrayList<String> project_task_ids = new ArrayList<>();
    /**
     * The adapter serves pages straight from this list, so index i must be the page for
     * project_task_ids.get(i).
     */
    private ArrayList<TaskFragment> taskFragments = new ArrayList<>();
    private ProjectController controller;

    private CustomViewPager mPager;
    private ConstraintLayout cl_back, cl_message;
    private FrameLayout fl_messageLayout;
    private TextView tv_back, tv_title, tv_chatNum, tv_chatNum_s;
    private ImageButton ibtn_interface_language_select, ibtn_edit, ibtn_copy, ibtn_save, ibtn_save_d;
    private ImageView iv_back;
    private ScreenSlidePagerAdapter mAdapter;

    private long lastClickTime = 0L;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速點擊間隔

    /**
     * The values are kept in the arguments and read back in onViewCreated, so they survive the
     * fragment being recreated.
     */
    public static TaskSwipeFragment newInstance(int mode, int position, ArrayList<String> project_task_ids) {
        TaskSwipeFragment fragment = new TaskSwipeFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_MODE, mode);
        args.putInt(BUNDLE_POSITION, position);
        args.putStringArrayList(BUNDLE_PROJECT_IDS, project_task_ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_project_milestone_swipe, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt(BUNDLE_MODE);
            position = args.getInt(BUNDLE_POSITION);
            project_task_ids = args.getStringArrayList(BUNDLE_PROJECT_IDS);
        }
        // The parent must be a ProjectFragment, or this cast throws a ClassCastException.
        controller = ((ProjectFragment) getParentFragment()).getProjectController();

        // Pages are built only when the list is empty, so a second onViewCreated on the same
        // instance does not add duplicate pages.
        if (mode == TaskFragment.READ && taskFragments.isEmpty()) {
            for (int i = 0; i < project_task_ids.size(); i++) {
                // FragmentPagerAdapter tags each page it adds as "android:switcher:<pager
                // id>:<index>". Reusing a page restored under that tag avoids two instances of the
                // same page after the state is restored.
                Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
                TaskFragment frag = restored instanceof TaskFragment
                        ? (TaskFragment) restored
                        : TaskFragment.newInstance(TaskFragment.READ, project_task_ids.get(i));
                taskFragments.add(frag);
            }
        } else if (mode == TaskFragment.TASK_CREATE && taskFragments.isEmpty()) {
            // An empty list in TASK_CREATE builds no page.
            if (project_task_ids.size() > 0) {
                Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + 0);
                TaskFragment frag = restored instanceof TaskFragment
                        ? (TaskFragment) restored
                        : TaskFragment.newInstance(TaskFragment.TASK_CREATE, project_task_ids.get(0));
                taskFragments.add(frag);
            }
        }

        findViewById(view);
        setView();

        // position must be a valid index into project_task_ids. The task record supplies the
        // project id used for both the project and the milestone lookups. A missing record gives
        // empty owner strings.
        ProjectTaskList data = ProjectTaskList.getDataById(mRealm, project_task_ids.get(position));
        ProjectManagement project = ProjectManagement.getDataById(mRealm, (data != null ? data.getProject_id() : ""));
        // Milestones are keyed by the project id joined to the milestone id by "-". Project "12"
        // with milestone "3" looks up "12-3".
        ProjectMilestone milestone = ProjectMilestone.getDataById(mRealm, (data != null ? (data.getProject_id() + "-" + data.getMilestone_id()) : ""));
        // The three owners go in the order task, milestone, project, matching the setTitleBar
        // parameters.
        setTitleBar(mode, (data != null ? data.getOwner() : ""), (milestone != null ? milestone.getOwner() : ""), (project != null ? project.getOwner() : ""));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public ProjectController getController() {
        return controller;
    }

    private void setNowPosition(int position) {
        this.position = position;
    }

    /**
     * The views must be found before setView, because setView uses them.
     */
    private void findViewById(View v) {
        mPager = v.findViewById(R.id.pager);
        cl_back = v.findViewById(R.id.cl_back);
        cl_message = v.findViewById(R.id.cl_message);
        tv_back = v.findViewById(R.id.tv_back);
        tv_title = v.findViewById(R.id.tv_title);
        iv_back = v.findViewById(R.id.iv_back);
        ibtn_edit = v.findViewById(R.id.ibtn_edit);
        ibtn_save = v.findViewById(R.id.ibtn_save);
        ibtn_save_d = v.findViewById(R.id.ibtn_save_d);
        fl_messageLayout = v.findViewById(R.id.fl_messageLayout);
    }

    private void setView() {
        mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        // ViewPager fires onPageSelected only when the item changes. With position 0 this call
        // fires nothing, so the next line tells the controller about the first page directly.
        mPager.setCurrentItem(position);
        onPageChangeListener.onPageSelected(position);

        // On a tablet the title goes to the MainActivity title instead of tv_title, so the host
        // activity must be a MainActivity.
        if (isPad) {
            ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Task_Management_1313));
        } else {
            tv_title.setText(getString(Translation.Key.Task_Management_1313));
        }

        tv_back.setText(getString(Translation.Key.Cancel_55));
        // Only back, edit and save get listeners, so a click on ibtn_save_d does nothing here.
        cl_back.setOnClickListener(this);
        ibtn_edit.setOnClickListener(this);
        ibtn_save.setOnClickListener(this);
    }

    /**
     * READ is the read-only view with swiping allowed. EDIT, COPY and TASK_CREATE are editing
     * layouts with swiping locked. Any other mode leaves the buttons as they are.
     */
    public void setTitleBar(int mode, String task_userId, String milestone_userId, String projectUserId) {
        this.mode = mode;
        if (mode == TaskFragment.READ) {
            // Prefixing an empty string turns the user id into text that can be compared with the
            // owner strings.
            String userId = "" + RealmLogin.getLogin().getUser_id();
            // Edit needs the project permission at level 3 or higher and the user owning the task, its
            // milestone or its project.
            ibtn_edit.setVisibility(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) >= 3 && (userId.equals(task_userId) || userId.equals(milestone_userId) || (userId.equals(projectUserId))) ? View.VISIBLE : View.GONE);


            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            // false allows swiping between tasks. The editing branch passes true, so the page
            // being edited cannot be swiped away.
            mPager.disableScroll(false);
        } else if (mode == TaskFragment.TASK_CREATE || mode == TaskFragment.COPY || mode == TaskFragment.EDIT) {
            ibtn_edit.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.VISIBLE);
            mPager.disableScroll(true);
        }
    }

    //設置標題上的更新圖示
    public void setUploadIcon(boolean isSave) {
        // Exactly one of the two save icons is visible afterward: the active one when isSave is
        // true, the inactive one otherwise.
        if (isSave) {
            ibtn_save.setVisibility(View.VISIBLE);
            ibtn_save_d.setVisibility(View.GONE);
        } else {
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and save are forwarded unchanged. Only edit changes the title bar first.
        switch (v.getId()) {
            case R.id.cl_back:
                callClick(v);
                break;
            case R.id.ibtn_edit:
                // The bar switches to the editing layout before the page handles the click. Empty
                // owners do no harm because EDIT never shows edit.
                setTitleBar(TaskFragment.EDIT, "", "", "");
                callClick(v);
                break;
            case R.id.ibtn_save:
                callClick(v);
                break;
        }
    }

    public void callClick(View view) {
        // The page is looked up by the adapter tag of the current item. It is null before the
        // adapter has added that page, and the click is then dropped.
        Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());
        if (f != null) {
            ((TaskFragment) f).callOnClickBySwipeParent(view);
        }
    }

    /**
     * getItem runs only when no fragment with the page's tag exists yet, and it returns the
     * instance from taskFragments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on
     * screen.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return taskFragments.get(position);
        }

        @Override
        public int getCount() {
            return taskFragments.size();
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // The position is stored before the controller is told, so clicks that use the current
            // item match the page the controller holds.
            setNowPosition(position);

            // The list is empty for other modes, or for TASK_CREATE with no ids, and get(position)
            // would throw.
            if (taskFragments.size() > 0) {
                controller.setCurrentTaskFragment(position, taskFragments.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The progress dialog shows only while a swipe is settling. Dragging or going idle
            // hides it.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                showProgressDialog(true);
            } else {
                showProgressDialog(false);
            }
        }
    };
}
