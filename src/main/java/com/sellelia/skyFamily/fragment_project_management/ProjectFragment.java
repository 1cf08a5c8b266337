/*
 * Builds the project-management screen from stacked FrameLayouts: the list underneath, then the
 * project detail pager, the milestone layer and the task layer, plus picker and discussion
 * overlays. Child fragments reach it through ProjectController, since getProjectController returns
 * this. Each show call replaces a fragment into a layout and makes it visible. Each close call
 * only hides the layout and leaves its fragment attached. The detail, milestone and task fragments
 * reported by their pagers are kept, so refreshes, message counts and mask taps can reach them.
 * The presenter is created in onCreate, given the Realm in onViewCreated, and dropped in
 * onDestroy.
 */
package com.sellelia.skyFamily.fragment_project_management;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_project_management.detail.ProjectDetailFragment;
import com.sellelia.skyFamily.fragment_project_management.list.ProjectListFragment;
import com.sellelia.skyFamily.fragment_project_management.milestone.MilestoneFragment;
import com.sellelia.skyFamily.fragment_project_management.milestone.MilestoneSwipeFragment;
import com.sellelia.skyFamily.fragment_project_management.swipe.ProjectSwipeFragment;
import com.sellelia.skyFamily.fragment_project_management.task.TaskFragment;
import com.sellelia.skyFamily.fragment_project_management.task.TaskSwipeFragment;
import com.sellelia.skyFamily.realm.model.project_management.ProjectChat;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * MessageActionListener lets the discussion overlay report new message counts and ask to be
 * closed.
 */
public class ProjectFragment extends BaseFragment implements ProjectController, ProjectContract.View, MessageDiscussFragment.MessageActionListener {
    public static final String TAG = ProjectFragment.class.getSimpleName();
    private static final String BUNDLE_PROJECT_ID = "BUNDLE_PROJECT_ID";
    private ProjectContract.Presenter mPresenter;
    private FrameLayout fl_listLayout, fl_detailLayout, fl_detailLayout_sub2, fl_detailLayout_sub3, fl_item_choose, fl_messageLayout;
    private ProjectListFragment listFragment;
    private ProjectDetailFragment projectDetailFragment;
    private MilestoneFragment milestoneFragment;
    private View view_mask;
    private TaskFragment taskFragment;

    /**
     * Stays empty when no arguments were set; it is handed to the list fragment to pick its
     * project.
     */
    private String project_id = "";

    public static ProjectFragment newInstance(String project_id) {
        ProjectFragment fragment = new ProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PROJECT_ID, project_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        //MVP
        mPresenter = new ProjectPresenter();
        // start must come before init, which runs in onViewCreated once the Realm is available.
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_basic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            project_id = bundle.getString(BUNDLE_PROJECT_ID);
        }
        mPresenter.init(mRealm);

        findViewById(view);
        // The list fragment is replaced every time the view is created, including after
        // recreation, and listFragment is reassigned to the new instance.
        showListFragment(project_id);
        if (isPad) ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Project_Management_1159));
        // On restore only the detail layer's saved visibility is read back; the milestone and task
        // layers and both overlays are forced hidden.
        if(savedInstanceState != null){
            // The stored int is a View visibility constant written in onSaveInstanceState.
            fl_detailLayout.setVisibility(savedInstanceState.getInt("fl_detailLayout"));
            fl_detailLayout_sub2.setVisibility(View.GONE);
            fl_detailLayout_sub3.setVisibility(View.GONE);
            fl_item_choose.setVisibility(View.GONE);
            fl_messageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // stop clears the presenter's view reference before the presenter itself is dropped.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fl_detailLayout", fl_detailLayout.getVisibility());
        outState.putInt("fl_detailLayout_sub2", fl_detailLayout_sub2.getVisibility());
        outState.putInt("fl_detailLayout_sub3", fl_detailLayout_sub3.getVisibility());
    }

    public ProjectController getProjectController() {
        return this;
    }


    private void showListFragment(String project_id) {
        listFragment = ProjectListFragment.newInstance(project_id);
        getChildFragmentManager().beginTransaction().replace(fl_listLayout.getId(), listFragment, "ProjectListFragment").commit();
    }

    /**
     * Each call builds a new swipe pager for the given page list and starting position, replacing
     * whatever detail pager was there.
     */
    public void showDetailFragment(int mode, int position, ArrayList<String> numbers) {
        ProjectSwipeFragment projectSwipeFragment = ProjectSwipeFragment.newInstance(mode, position, numbers);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout.getId(), projectSwipeFragment, "ProjectSwipeFragment").commit();
        fl_detailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCurrentDetailFragment(int position, ProjectDetailFragment projectDetailFragment) {
        this.projectDetailFragment = projectDetailFragment;
        // Keeps the list's highlighted row in step with the project page swiped to in the detail
        // pager.
        if (listFragment != null) listFragment.setAdapterSelect(position);
    }

    @Override
    public void setCurrentMileFragment(int position, MilestoneFragment milestoneFragment) {
        this.milestoneFragment = milestoneFragment;
    }

    @Override
    public void showMilestoneFragment(int mode, int position, ArrayList<String> numbers) {
        MilestoneSwipeFragment milestoneSwipeFragment = MilestoneSwipeFragment.newInstance(mode, position, numbers);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout_sub2.getId(), milestoneSwipeFragment, "MilestoneSwipeFragment").commit();
        fl_detailLayout_sub2.setVisibility(View.VISIBLE);

    }

    @Override
    public void showTaskFragment(int mode, int position, ArrayList<String> numbers) {
        TaskSwipeFragment taskSwipeFragment = TaskSwipeFragment.newInstance(mode, position, numbers);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout_sub3.getId(), taskSwipeFragment, "TaskSwipeFragment").commit();
        fl_detailLayout_sub3.setVisibility(View.VISIBLE);

    }

    @Override
    public void showMessageFragment(String id) {
        // Passing this as the listener sends updateMessageNum and closeMessageLayout back to this
        // fragment.
        MessageDiscussFragment discussFragment = MessageDiscussFragment.newInstance(id, 6, this);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_messageLayout, discussFragment, "RepairEditFragment").commit();
        fl_messageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateMessageNum(String project_id, int num){
        // The count is stored twice: in ProjectChat through this fragment's Realm, and below on
        // the matching list row in the default Realm.
        ProjectChat.update(mRealm, new ProjectChat(project_id, num));

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first row with this project_id is changed; if there is none, nothing is
                // written to that table.
                ProjectManaList projectManaList = realm.where(ProjectManaList.class).equalTo("project_id", project_id).findFirst();
                if(projectManaList != null) {
                    projectManaList.setProject_discuss_count(num);
                    realm.copyToRealmOrUpdate(projectManaList);
                }
                realm.close();
            }
        });

        // Both targets are null-checked because they exist only after the list was shown and a
        // detail page was reported.
        if(projectDetailFragment != null){
            projectDetailFragment.updateMessage(num);
        }

        if(listFragment != null){
            listFragment.updateMessageNum(project_id, num);
        }
    }

    @Override
    public void closeDetailFragment() {
        // Only hides the layer; the swipe fragment stays attached until the next
        // showDetailFragment replaces it.
        fl_detailLayout.setVisibility(View.GONE);
    }

    @Override
    public void closeDetail2Fragment() {
        fl_detailLayout_sub2.setVisibility(View.GONE);
        if (isPad) ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Project_Management_1159));
    }

    @Override
    public void closeDetail3Fragment() {
        fl_detailLayout_sub3.setVisibility(View.GONE);
        // Requires a milestone page to have been reported through setCurrentMileFragment,
        // otherwise this call throws; it restores the milestone page's task list.
        milestoneFragment.showTaskList(true);
        if (isPad) ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Milestone_Management_1309));
    }

    @Override
    public void closeMessageLayout(){
        fl_messageLayout.setVisibility(View.GONE);
    }

    @Override
    public void setCompany(SearchSelectionFragment.OnReturnListener listener) {
        SearchSelectionFragment searchSelectionFragment = SearchSelectionFragment.newInstance("worklog", 1, listener);
        // setCompany and setSelectionFragment share fl_item_choose and its tag, so opening one
        // replaces the other.
        getChildFragmentManager().beginTransaction().replace(fl_item_choose.getId(), searchSelectionFragment, "SelectCompanyFragment").commit();
        fl_item_choose.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeItemFragment() {
        fl_item_choose.setVisibility(View.GONE);
    }

    @Override
    public void setSelectionFragment(int selectionMode, JSONArray itemArray, String titleName, boolean isEdit, String completeKey, String json, SelectionFragment.OnReturnListener listener) {
        // The first argument is always SelectionFragment.PROJECT_OWNER; the caller's selectionMode
        // goes in the second slot.
        SelectionFragment projectSelectionFragment = SelectionFragment.newInstance(SelectionFragment.PROJECT_OWNER, selectionMode, true, itemArray, titleName, isEdit, "", completeKey, json, null, listener);
        getChildFragmentManager().beginTransaction().replace(fl_item_choose.getId(), projectSelectionFragment, "SelectCompanyFragment").commit();
        fl_item_choose.setVisibility(View.VISIBLE);
    }

    @Override
    public void listRefresh(String id, int sort) {
        // Requires showListFragment to have run, which onViewCreated ensures.
        listFragment.Refresh(id, sort);
    }

    @Override
    public void milestoneListRefresh(String id, String milestone_id, int sort) {
        // Requires a project detail page to have been reported through setCurrentDetailFragment.
        projectDetailFragment.milestoneRefresh(id, milestone_id, sort);
    }

    @Override
    public void milesTaskListRefresh(String id, String milestone_id, String task_id, int sort) {
        // Refreshes the project level first and then the milestone level, so both lists show the
        // task change.
        projectDetailFragment.milestoneRefresh(id, milestone_id, sort);
        milestoneFragment.taskRefresh(id, milestone_id, task_id, sort);
    }

    @Override
    public void showViewMask(boolean isShow) {
        // view_mask is bound only on tablets, so this call needs isPad to be true.
        view_mask.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCurrentTaskFragment(int position, TaskFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    private void findViewById(View view) {
        fl_listLayout = view.findViewById(R.id.fl_listLayout);
        fl_detailLayout = view.findViewById(R.id.fl_detailLayout);
        fl_detailLayout_sub2 = view.findViewById(R.id.fl_detailLayout_sub2);
        fl_detailLayout_sub3 = view.findViewById(R.id.fl_detailLayout_sub3);
        fl_item_choose = view.findViewById(R.id.fl_item_choose);
        fl_messageLayout = view.findViewById(R.id.fl_messageLayout);
        // The milestone and task layers always start hidden; the detail layer keeps its visibility
        // from the layout unless it is restored in onViewCreated.
        fl_detailLayout_sub2.setVisibility(View.GONE);
        fl_detailLayout_sub3.setVisibility(View.GONE);

        if (isPad) {
            view_mask = view.findViewById(R.id.view_mask);
            view_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A mask tap goes to the topmost visible layer, checking task, then milestone,
                    // then project detail, and asks that fragment to confirm leaving.
                    if (fl_detailLayout_sub3.getVisibility() == View.VISIBLE) {
                        if (taskFragment != null) taskFragment.confirmExit();
                    } else if (fl_detailLayout_sub2.getVisibility() == View.VISIBLE) {
                        if (milestoneFragment != null) milestoneFragment.confirmExit();
                    } else if (fl_detailLayout.getVisibility() == View.VISIBLE) {
                        if (projectDetailFragment != null) projectDetailFragment.confirmExit();
                    }
                }
            });
        }
    }

}
