/*
 * Handles one milestone screen. It sends requests to fetch the milestone or its task list, create
 * or update the milestone, or delete a task, and one onSuccess switch handles all of their
 * responses. A milestone fetch is saved to Realm and handed to the view. Unless the fetch was
 * flagged as a refresh, it then starts a task list fetch for that milestone. Create and update
 * responses are saved, then the resulting project and milestone ids go to the view for media
 * upload. A task delete reloads the tasks of the milestone remembered by deleteTask, and failures
 * are ignored.
 */
package com.sellelia.skyFamily.fragment_project_management.milestone;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class MilestonePresenter implements MilestoneContract.Presenter, Api.OnApiRequestListener {
    private MilestoneContract.View mView;
    private Realm mRealm;
    /**
     * Together with milestone_id, saved by deleteTask so the delete response knows which
     * milestone's tasks to reload. Both hold empty strings until then.
     */
    private String project_id;
    private String milestone_id;
    /**
     * Set by each getProjectMilestone call and read when a milestone response arrives. When it is
     * true, the chained task list fetch is skipped.
     */
    private boolean isRefresh;

    public MilestonePresenter() {
        project_id = "";
        milestone_id = "";
    }

    @Override
    public void start(MilestoneContract.View view) {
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
    public void getProjectMilestone(String project_id, String milestone_id, boolean isRefresh) {
        this.isRefresh = isRefresh;
        Api.getProjectMilestone(project_id, milestone_id, "", "", this);
    }

    @Override
    public void getProjectTaskList(String project_id, String milestone_id) {
        Api.getProjectTaskList(project_id, milestone_id, "", "", "", this);
    }

    public void deleteFiles(String fileId) {
        Api.deleteFile(fileId, "Project", this);
    }

    @Override
    public void createMilestone(String project_id, String name, String description, String plan_start_date, String plan_end_date, String actual_start_date, String actual_end_date, String owner, String file_names, int state) {
        Api.postProjectMilestioneCreate(project_id, name, description, plan_start_date, plan_end_date, actual_start_date, actual_end_date, owner, file_names, state, this);
    }

    @Override
    public void updateMilestone(String project_id, String milestone_id, String name, String description, String plan_start_date, String plan_end_date, String actual_start_date, String actual_end_date, String owner, String file_names, int state) {
        // Each file id the view marks for removal gets its own delete request, sent before the
        // update request. Only the map keys are used; the values are ignored.
        for (Map.Entry<String, String> file : mView.getDeleteFiles().entrySet()) {
            deleteFiles(file.getKey());
        }
        Api.postProjectMilestioneUpdate(project_id, milestone_id, name, description, plan_start_date, plan_end_date, actual_start_date, actual_end_date, owner, file_names, state, this);
    }

    @Override
    public void deleteTask(String project_id, String milestone_id, String task_id) {
        this.project_id = project_id;
        this.milestone_id = milestone_id;
        Api.postProjectTaskDelete(project_id, milestone_id, task_id, this);
    }

    @Override
    public void onSuccess(Object objTag, Api.REQUEST request, String tag, String jsonObject) {
        switch (request) {
            case SF_Project_Milestone_Get:
                // The milestone endpoint returns a single object, so it is wrapped in brackets to
                // form a one-element array. For a response text X this gives [X], which fits the
                // list-based Realm update and Gson parse.
                jsonObject = "[" + jsonObject + "]";
                ProjectMilestone.update(mRealm, jsonObject, false);
                List<ProjectMilestone> projectMilestones = SkyGsonUtils.getGson().fromJson(jsonObject, new TypeToken<List<ProjectMilestone>>() {
                }.getType());
                // The view check covers only the display. The chained task fetch below still runs
                // after stop, though its response is dropped later at the view check.
                if (projectMilestones.size() > 0 && mView != null) {
                    mView.initByData(projectMilestones);
                }

                if (projectMilestones.size() > 0 && !isRefresh) {
                    // Uses the project and milestone ids from the response itself, not the
                    // arguments given to getProjectMilestone.
                    Api.getProjectTaskList(projectMilestones.get(0).getProject_id(), projectMilestones.get(0).getMilestone_id(), "", "", "", this);
                }
                break;
            case SF_Project_Milestone_Task_Search_Get:
                ProjectTaskList.update(mRealm, jsonObject, false);
                List<ProjectTaskList> projectTaskLists = SkyGsonUtils.getGson().fromJson(jsonObject, new TypeToken<List<ProjectTaskList>>() {
                }.getType());
                if (mView != null) {
                    mView.initTaskData(projectTaskLists);
                }
                break;
            case SF_Project_Milestone_Post:
            case SF_Project_Milestone_Update:
                try {
                    // Same one-element wrapping. The Realm write happens before the ids are read,
                    // so a missing project_id or milestone_id key still leaves the milestone
                    // saved, and only the view notice is skipped.
                    jsonObject = "[" + jsonObject + "]";
                    ProjectMilestone.update(mRealm, jsonObject, false);
                    JSONArray jsonArray = new JSONArray(jsonObject);
                    String project_id = jsonArray.getJSONObject(0).getString("project_id");
                    String milestone_id = jsonArray.getJSONObject(0).getString("milestone_id");
                    if (mView != null) {
                        mView.updateMedia(project_id, milestone_id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case SF_Project_Milestone_Task_Delete:
                if (mView != null) {
                    mView.upLoadFinish();
                }
                // Reloads with the ids saved by the most recent deleteTask call.
                Api.getProjectTaskList(project_id, milestone_id, "", "", "", this);
                break;
        }
    }

    /**
     * Every failure, including an expired session, is ignored here.
     */
    @Override
    public void onFail(Object objTag, Api.REQUEST request, String tag, Api.Error error) {
    }
}
