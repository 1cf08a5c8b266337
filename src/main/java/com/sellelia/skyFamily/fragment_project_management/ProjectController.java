/*
 * Callbacks that project child fragments use to drive their host, which is ProjectFragment. They
 * record which detail, milestone or task page a pager currently shows, and open or close the three
 * stacked detail layers. They also refresh lists after changes and show the picker, discussion and
 * mask overlays.
 */
package com.sellelia.skyFamily.fragment_project_management;

import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_project_management.detail.ProjectDetailFragment;
import com.sellelia.skyFamily.fragment_project_management.milestone.MilestoneFragment;
import com.sellelia.skyFamily.fragment_project_management.task.TaskFragment;

import java.util.ArrayList;

import org.json.JSONArray;

public interface ProjectController {
    /**
     * Swipe pagers call the setCurrent methods on every page change, so the host always holds the
     * fragment now on screen.
     */
    void setCurrentDetailFragment(int position, ProjectDetailFragment projectDetailFragment);

    void setCurrentTaskFragment(int position, TaskFragment taskFragment);

    void setCurrentMileFragment(int position, MilestoneFragment milestoneFragment);

    void listRefresh(String id, int sort);

    void milestoneListRefresh(String id, String milestone_id, int sort);

    /**
     * ProjectFragment refreshes both the project detail's milestone list and the milestone page's
     * task list here.
     */
    void milesTaskListRefresh(String id, String milestone_id, String task_id, int sort);

    void showMilestoneFragment(int mode, int position, ArrayList<String> numbers);
    void showTaskFragment(int mode, int position, ArrayList<String> numbers);
    /**
     * The close methods hide the first, second and third detail layers respectively.
     */
    void closeDetailFragment();
    void closeDetail2Fragment();
    void closeDetail3Fragment();
    void setCompany(SearchSelectionFragment.OnReturnListener listener);
    void closeItemFragment();
    void setSelectionFragment(int selectionMode, JSONArray itemArray, String titleName, boolean isEdit, String completeKey, String json, SelectionFragment.OnReturnListener listener);
    void showViewMask(boolean isShow);
    void showMessageFragment(String id);
}
