/*
 * Declares the calls between one milestone page and its presenter. The presenter loads the
 * milestone and its task list by project and milestone id, creates or updates the milestone with
 * an explicit sort value, and deletes tasks. The view receives the loaded rows as lists, is told
 * when an upload ends, and supplies the files marked for deletion as a map through getDeleteFiles.
 */
package com.sellelia.skyFamily.fragment_project_management.milestone;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

/**
 * View and Presenter for one milestone page and its task list.
 */
public interface MilestoneContract {

    interface View extends BaseView {
        void initByData(List<ProjectMilestone> milestones);

        void initTaskData(List<ProjectTaskList> data);

        void upLoadFinish();

        HashMap<String, String> getDeleteFiles();

        void updateMedia(String project_id, String milestone_id);
    }

    interface Presenter extends BasePresenter<MilestoneContract.View> {
        void init(Realm realm);

        void getProjectMilestone(String project_id, String milestone_id, boolean isRefresh);

        void getProjectTaskList(String project_id, String milestone_id);

        /**
         * Every field is a String except sort, which is an int. Creation has no milestone_id,
         * which updateMilestone adds as its second argument.
         */
        void createMilestone(String project_id, String milestone_name, String owner, String start_date, String end_date,
                             String a_start_date, String a_end_date, String status, String notes, int sort);

        void updateMilestone(String project_id, String milestone_id, String milestone_name, String owner, String start_date,
                             String end_date, String a_start_date, String a_end_date, String status, String notes, int sort);

        /**
         * A task is addressed by its project, milestone and task id together.
         */
        void deleteTask(String project_id, String milestone_id, String task_id);
    }
}
