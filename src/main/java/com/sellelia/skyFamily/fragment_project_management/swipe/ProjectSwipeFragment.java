package com.sellelia.skyFamily.fragment_project_management.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sellelia.skyFamily.fragment_project_management.ProjectController;
import com.sellelia.skyFamily.fragment_project_management.ProjectFragment;
import com.sellelia.skyFamily.fragment_project_management.detail.ProjectDetailFragment;
import com.sellelia.skyFamily.general_ui.CustomViewPager;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.project_management.ProjectChat;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Pager of ProjectDetailFragment pages whose title bar buttons act on the page currently shown.
 * READ shows one page per project id. CREATE shows a single page with an empty id.
 */
public class ProjectSwipeFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "ProjectSwipeFragment";

    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_POSITION = "BUNDLE_POSITION";
    private static final String BUNDLE_PROJECT_IDS = "BUNDLE_PROJECT_IDS";

    private int mode = 0;
    private int position = 0;
    private ArrayList<String> project_ids = new ArrayList<>();
    private ArrayList<ProjectDetailFragment> projectDetailFragments = new ArrayList<>();

    private ProjectController controller;

    private CustomViewPager mPager;
    private ConstraintLayout cl_back, cl_message;
    private TextView tv_back, tv_title, tv_chatNum, tv_chatNum_s;
    private ImageButton ibtn_interface_language_select, ibtn_edit, ibtn_copy, ibtn_save, ibtn_save_d, ibtn_delete;
    private ImageView iv_back;
    private ScreenSlidePagerAdapter mAdapter;

    private long lastClickTime = 0L;
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速點擊間隔

    /**
     * Arguments go into the Bundle so they are read back in onViewCreated. position is an index
     * into project_ids.
     */
    public static ProjectSwipeFragment newInstance(int mode, int position, ArrayList<String> project_ids) {
        ProjectSwipeFragment fragment = new ProjectSwipeFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_MODE, mode);
        args.putInt(BUNDLE_POSITION, position);
        args.putStringArrayList(BUNDLE_PROJECT_IDS, project_ids);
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
        return inflater.inflate(R.layout.fragment_project_management_swipe, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt(BUNDLE_MODE);
            position = args.getInt(BUNDLE_POSITION);
            project_ids = args.getStringArrayList(BUNDLE_PROJECT_IDS);
        }
        // The parent must be a ProjectFragment, or this cast throws ClassCastException.
        controller = ((ProjectFragment) getParentFragment()).getProjectController();

        // Pages are built in list order, so page index i always belongs to project_ids.get(i).
        // Modes other than CREATE and READ build no pages.
        if (projectDetailFragments.isEmpty() && mode == ProjectDetailFragment.READ) {
            for (int i = 0; i < project_ids.size(); i++) {
                Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
                ProjectDetailFragment frag = restored instanceof ProjectDetailFragment
                        ? (ProjectDetailFragment) restored
                        : ProjectDetailFragment.newInstance(ProjectDetailFragment.READ, project_ids.get(i));
                projectDetailFragments.add(frag);
            }
        } else if (projectDetailFragments.isEmpty() && mode == ProjectDetailFragment.CREATE) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + 0);
            ProjectDetailFragment frag = restored instanceof ProjectDetailFragment
                    ? (ProjectDetailFragment) restored
                    : ProjectDetailFragment.newInstance(ProjectDetailFragment.CREATE, "");
            projectDetailFragments.add(frag);
        }


        // Views must be bound before setView, which uses mPager and the title views.
        findViewById(view);
        setView();
        // A position past project_ids (New with no project listed or stored) or a missing project
        // record passes empty owner strings to setTitleBar.
        ProjectManaList project = position < project_ids.size() ? ProjectManaList.getDataById(mRealm, project_ids.get(position)) : null;
        setTitleBar(mode, (project != null ? project.getOwner() : ""), (project != null ? project.getWork_owner() : ""));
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


    private void findViewById(View v) {
        mPager = v.findViewById(R.id.pager);
        cl_back = v.findViewById(R.id.cl_back);
        cl_message = v.findViewById(R.id.cl_message);
        tv_back = v.findViewById(R.id.tv_back);
        tv_title = v.findViewById(R.id.tv_title);
        tv_chatNum_s = v.findViewById(R.id.tv_chatNum_s);
        tv_chatNum = v.findViewById(R.id.tv_chatNum);
        iv_back = v.findViewById(R.id.iv_back);
        ibtn_interface_language_select = v.findViewById(R.id.ibtn_interface_language_select);
        ibtn_edit = v.findViewById(R.id.ibtn_edit);
        ibtn_copy = v.findViewById(R.id.ibtn_copy);
        ibtn_save = v.findViewById(R.id.ibtn_save);
        ibtn_save_d = v.findViewById(R.id.ibtn_save_d);
        ibtn_delete = v.findViewById(R.id.ibtn_delete);
    }

    private void setView() {
        // Only the visible page is moved to RESUMED. Neighbouring pages stay STARTED.
        mAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(position);
        // ViewPager does not report the initial page as selected. Without this call the chat
        // count, position and the controller's current detail fragment are never set for the first
        // page.
        onPageChangeListener.onPageSelected(position);

        tv_title.setText(getString(Translation.Key.Project_Management_1159));

        tv_back.setText(getString(Translation.Key.Cancel_55));
        cl_back.setOnClickListener(this);
        ibtn_interface_language_select.setOnClickListener(this);
        ibtn_edit.setOnClickListener(this);
        ibtn_copy.setOnClickListener(this);
        ibtn_save.setOnClickListener(this);
        ibtn_delete.setOnClickListener(this);
    }

    //更新話題聊天室數字
    public void setChat(int position) {
        // tv_chatNum_s shows the project's discussion total whenever it is non-zero. tv_chatNum
        // shows the same total, but only when it differs from the locally stored ProjectChat
        // count. A missing ProjectChat counts as 0. With no project at position (New with none
        // listed or stored) nothing is set; the create page hides the chat.
        if (position >= project_ids.size()) return;
        ProjectChat data = ProjectChat.getDataById(mRealm, project_ids.get(position));
        int messageNum = data == null ? 0 : data.getChatNum();

        ProjectManaList project = ProjectManaList.getDataById(mRealm, project_ids.get(position));
        int projectChatSum = project == null ? 0 : project.getProject_discuss_count();
        if (projectChatSum == 0) {
            tv_chatNum.setVisibility(View.INVISIBLE);
            tv_chatNum_s.setVisibility(View.INVISIBLE);
        } else {
            if (projectChatSum == messageNum) {
                tv_chatNum.setVisibility(View.INVISIBLE);
            } else {
                tv_chatNum.setVisibility(View.VISIBLE);
            }
            tv_chatNum.setText(projectChatSum + "");
            tv_chatNum_s.setVisibility(View.VISIBLE);
            tv_chatNum_s.setText(projectChatSum + "");
        }
    }

    /**
     * READ is the read-only view with swiping allowed. CREATE, EDIT and COPY are editing layouts
     * with swiping locked, so the page being edited cannot be swiped away. Any other mode leaves the
     * buttons as they are.
     */
    public void setTitleBar(int mode, String owner, String work_owner) {
        this.mode = mode;
        if (mode == ProjectDetailFragment.READ) {
            cl_message.setVisibility(View.VISIBLE);
            String userId = "" + RealmLogin.getLogin().getUser_id();
            // Edit shows only with the project permission at level 3 or higher and the user being the owner
            // or the work owner.
            ibtn_edit.setVisibility(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) >= 3 && (userId.equals(owner) || userId.equals(work_owner)) ? View.VISIBLE : View.GONE);
            ibtn_copy.setVisibility(View.VISIBLE);
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.GONE);
            tv_back.setVisibility(View.GONE);
            iv_back.setVisibility(View.VISIBLE);
            ibtn_delete.setVisibility(View.GONE);
            mPager.disableScroll(false);
        } else if (mode == ProjectDetailFragment.CREATE || mode == ProjectDetailFragment.COPY || mode == ProjectDetailFragment.EDIT) {
            cl_message.setVisibility(View.GONE);
            ibtn_edit.setVisibility(View.GONE);
            ibtn_copy.setVisibility(View.GONE);
            tv_back.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
            ibtn_save.setVisibility(View.GONE);
            ibtn_save_d.setVisibility(View.VISIBLE);
            // Delete never shows in CREATE, and in EDIT and COPY it needs the project permission at level 5
            // or higher.
            ibtn_delete.setVisibility(((mode == ProjectDetailFragment.CREATE) || (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_PROJECT) < 5)) ? View.GONE : View.VISIBLE);
            mPager.disableScroll(true);
        }
        // On a pad the back arrow stays hidden in every mode.
        if (isPad) {
            iv_back.setVisibility(View.GONE);
        }
    }

    //設置標題上的更新圖示
    public void setUploadIcon(boolean isSave) {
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
        switch (v.getId()) {
            case R.id.cl_back:
                callClick(v);
                break;
            case R.id.ibtn_interface_language_select:
                // Opens the message screen for the project on the current page. position is kept
                // in step by onPageSelected.
                controller.showMessageFragment(project_ids.get(position));
                break;
            case R.id.ibtn_edit:
                // The bar switches to the editing layout and locks swiping before the page handles
                // the click. Empty owner strings do no harm because EDIT never shows the edit
                // button.
                setTitleBar(ProjectDetailFragment.EDIT, "", "");
                callClick(v);
                break;
            case R.id.ibtn_save:
                callClick(v);
                break;
            case R.id.ibtn_delete:
                callClick(v);
                break;
        }

    }

    /**
     * Hides the highlighted count and shows the given number in the plain counter.
     */
    public void updateMessageNum(int chatNum) {
        tv_chatNum.setVisibility(View.GONE);
        tv_chatNum_s.setVisibility(View.VISIBLE);
        tv_chatNum_s.setText(chatNum + "");
    }

    private void callClick(View view) {
        // FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<item id>", and the
        // item id defaults to the position. Page 2 is tagged "android:switcher:" + R.id.pager +
        // ":2". The result is null until that page has been added, and the click is then dropped.
        Fragment f = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + mPager.getCurrentItem());
        if (f != null) {
            ((ProjectDetailFragment) f).callOnClickBySwipeParent(view);
        }
    }

    /**
     * Hands out prebuilt fragments. getItem is only asked for a position whose tagged fragment the
     * FragmentManager does not already hold.
     */
    public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return projectDetailFragments.get(position);
        }

        @Override
        public int getCount() {
            return projectDetailFragments.size();
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // setChat takes the new position as its argument, so it does not depend on the field
            // updated next.
            setChat(position);
            setNowPosition(position);
            // The list is empty for modes other than CREATE and READ, and get(position) would throw.
            if (projectDetailFragments.size() > 0) {
                controller.setCurrentDetailFragment(position, projectDetailFragments.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The progress dialog is shown only while the pager settles. A drag or idle state
            // hides it.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                showProgressDialog(true);
            } else {
                showProgressDialog(false);
            }
        }
    };
}
