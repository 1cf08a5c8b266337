/*
 * Runs the project detail screen's server calls and handles their replies. The view asks for
 * users, a project or its milestones, or for a create, update or delete, and the presenter
 * forwards each to Api with itself as the listener. Every reply arrives in onSuccess, which first
 * writes the data to Realm and then passes it to the view. Two fields carry state between a
 * request and its reply: isRefresh decides whether a project fetch goes on to fetch milestones,
 * and project_id tells which milestone list to reload after a milestone delete. init must run
 * before any request whose reply writes to Realm, and replies that arrive after stop still update
 * Realm but skip the view.
 */
package com.sellelia.skyFamily.fragment_project_management.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManagement;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ProjectDetailPresenter implements ProjectDetailContract.Presenter, Api.OnApiRequestListener {
    /**
     * Set in start and cleared in stop, so every view call in onSuccess and onFail checks it for
     * null first.
     */
    private ProjectDetailContract.View mView;
    /**
     * Passed to the Realm update calls in onSuccess without a null check, so init has to run
     * before those replies arrive.
     */
    private Realm mRealm;
    private String project_id = "";
    /**
     * A single field for all project fetches, so a second getProjectManagement call made before
     * the first reply arrives overwrites the flag that the first reply will read.
     */
    private boolean isRefresh;

    @Override
    public void start(ProjectDetailContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void getUsers() {
        Api.getAllUsers(this);
    }

    @Override
    public void getProjectManagement(String project_id, boolean isRefresh) {
        // Stored before the request is sent because only the SF_Project_Get reply reads it.
        this.isRefresh = isRefresh;
        Api.getProjectManagment(project_id, "", "", this);
    }

    @Override
    public void getProjectMilestoneList(String project_id) {
        Api.getProjectMilestoneList(project_id, "", "", "", this);
    }

    @Override
    public void createProject(String project_type, String company_id, String owner_id, String project_name, String description, String address, String contact, String mobile, String a_sdate, String a_edate, String p_sdate, String p_edate, String files) {
        Api.postProjectCreate(project_type, company_id, owner_id, project_name, description, address, contact, mobile, a_sdate, a_edate, p_sdate, p_edate, files, this);
    }

    @Override
    public void updateProject(String project_id, String company_id, String owner_id, String project_name, String description, String address, String contact, String mobile, String a_sdate, String a_edate, String p_sdate, String p_edate, String tracks, String c_sdate, String c_edate, String act_cost, String stdcost, String up_files, String files, String m_remove, String m_create, String m_update, String m_complete, String m_extra) {
        Api.postProjectUpdate(project_id, company_id, owner_id, project_name, description, address, contact, mobile, a_sdate, a_edate, p_sdate, p_edate, tracks, c_sdate, c_edate, act_cost, stdcost, up_files, files, m_remove, m_create, m_update, m_complete, m_extra, this);

    }

    @Override
    public void deleteProject(String project_id) {
        this.project_id = project_id;
        Api.postProjectDelete(project_id, this);
    }

    @Override
    public void deleteMilestone(String project_id, String milestone_id) {
        // Kept so that the SF_Project_Milestone_Delete reply can reload the milestones of this
        // project.
        this.project_id = project_id;
        Api.postProjectMilesDelete(project_id, milestone_id, this);
    }

    @Override
    public void onSuccess(Object cancelTag, Api.REQUEST requestCode, String body, String string) {
        switch (requestCode) {
            case SF_All_Users:
                // Realm is updated before the view receives the same raw JSON text.
                User.update(mRealm, string);
                if (mView != null) {
                    mView.setUserArray(string);
                }
                break;
            case SF_Project_Get:
                // The reply holds one project object, so it is wrapped in brackets to parse as a
                // one-element list for both Realm and Gson; for example {"project_id":"7"} becomes
                // [{"project_id":"7"}].
                string = "[" + string + "]";
                ProjectManagement.update(mRealm, string, false);
                List<ProjectManagement> list = SkyGsonUtils.getGson().fromJson(string, new TypeToken<List<ProjectManagement>>() {
                }.getType());
                if (list.size() > 0 && mView != null) {
                    mView.initByData(list);
                }
                // Milestones are fetched only on a first load, using the id from the reply. A
                // refresh, or an empty list, clears the flag and the chain stops there.
                if (list.size() > 0 && !isRefresh) {
                    getProjectMilestoneList(list.get(0).getProject_id());
                } else {
                    isRefresh = false;
                }
                break;
            case SF_Project_Milestone_Search_Get:
                // The milestone reply is already an array, so it is not wrapped.
                ProjectMilestoneList.update(mRealm, string, false);
                List<ProjectMilestoneList> miles = SkyGsonUtils.getGson().fromJson(string, new TypeToken<List<ProjectMilestoneList>>() {
                }.getType());
                if (mView != null) {
                    mView.initMilesByData(miles);
                }
                break;
            case SF_Project_Update:
            case SF_Project_Post:
                try {
                    // Wrapped as in SF_Project_Get. After the project is stored, the first
                    // element's project_id is passed to upLoadFinish. If the key is missing, a
                    // JSONException is printed and the view is not notified.
                    string = "[" + string + "]";
                    ProjectManagement.update(mRealm, string, false);
                    JSONArray projects = new JSONArray(string);
                    string = projects.getJSONObject(0).getString("project_id");
                    if (mView != null) {
                        mView.upLoadFinish(string);
                    }
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
                break;
            case SF_Project_Delete:
                if (mView != null) {
                    // Sends an empty string where create and update send the saved project's id.
                    mView.upLoadFinish("");
                }
                break;
            case SF_Project_Milestone_Delete:
                // The reload's reply goes through the SF_Project_Milestone_Search_Get branch and
                // so reaches the view.
                getProjectMilestoneList(project_id);
                break;
        }
    }

    @Override
    public void onFail(Object cancelTag, Api.REQUEST requestCode, String body, Api.Error error) {
        if (mView != null) {
            // Only an expired session is shown to the user; every other failure produces no
            // callback.
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            }
        }
    }

    @Override
    public void copyProject(String project_id) {
    }
}
