/*
 * Declares the calls between one task page and its presenter; the presenter methods name a task by
 * its project, milestone and task id. The view receives loaded tasks as a list and supplies the
 * files marked for deletion. updateMedia hands it all three ids plus the owner.
 */
package com.sellelia.skyFamily.fragment_project_management.task;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTask;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

/**
 * View and Presenter for one task page: load, create and update a task.
 */
public interface TaskContract {

    interface View extends BaseView {
        void initByData(List<ProjectTask> data);

        HashMap<String, String> getDeleteFiles();

        void updateMedia(String project_id, String milestone_id, String task_id, String owner_id);
    }

    interface Presenter extends BasePresenter<TaskContract.View> {
        void init(Realm realm);

        void getProjectTask(String project_id, String milestone_id, String task_id, boolean isRefresh);

        /**
         * Creation takes a sort value but no status or policy. Those two are passed only to
         * updateTask, which takes no sort.
         */
        void createTask(String project_id, String milestone_id, String task_name, String owner, String start_date,
                        String end_date, String a_start_date, String a_end_date, String notes, int sort);

        void updateTask(String project_id, String milestone_id, String task_id, String task_name, String owner,
                        String start_date, String end_date, String a_start_date, String a_end_date, String status,
                        String notes, String all_policy);
    }
}
