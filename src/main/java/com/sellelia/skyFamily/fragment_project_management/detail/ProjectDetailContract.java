/*
 * Declares the calls between the project detail screen and its presenter. The presenter takes the
 * screen's Realm in init, fetches the user array, and copies projects or removes milestones. The
 * view receives project and milestone rows as lists, the users as one string, and the saved
 * project's id through upLoadFinish.
 */
package com.sellelia.skyFamily.fragment_project_management.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManagement;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;

import io.realm.Realm;

import java.util.List;

/**
 * View and Presenter for the project detail screen: load, create, update and delete a project and
 * its milestone list.
 */
public interface ProjectDetailContract {

    interface View extends BaseView {
        void initByData(List<ProjectManagement> data);

        void initMilesByData(List<ProjectMilestoneList> data);

        void setUserArray(String userArray);

        void upLoadFinish(String project_id);

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<ProjectDetailContract.View> {
        void init(Realm realm);

        void getUsers();

        void getProjectManagement(String project_id, boolean isRefresh);

        void getProjectMilestoneList(String project_id);

        /**
         * Creation takes fewer fields than updateProject. The actual start date, close date,
         * factory, contact, costs, priority, content, permission and work owner are passed only on
         * update.
         */
        void createProject(String project_code, String project_name, String status, String control_code, String owner,
                           String start_date, String end_date, String a_end_date, String company_id, String notes,
                           String all_policy, String user_id_list, String group_id_list);

        /**
         * All fields are Strings, user and group id lists included, in the order declared.
         */
        void updateProject(String project_id, String project_code, String project_name, String status, String control_code,
                           String owner, String start_date, String end_date, String a_start_date, String a_end_date,
                           String close_date, String company_id, String factory_id, String contact_id, String e_project_cost,
                           String a_project_cost, String priority, String content, String notes, String all_policy,
                           String user_id_list, String group_id_list, String permission, String work_owner);

        void deleteProject(String project_id);

        /**
         * Needs both ids, since a milestone is addressed within its project.
         */
        void deleteMilestone(String project_id, String milestone_id);

        void copyProject(String project_id);
    }
}
