/*
 * Sends task load, create, update and file delete requests through Api, with itself as the
 * listener, and turns the responses into Realm writes and view calls. start and stop attach and
 * detach the view. init supplies the Realm that onSuccess writes to, so init must run before any
 * response arrives. A response is stored in Realm whether or not a view is attached, so one that
 * arrives after stop is stored but not shown.
 */
package com.sellelia.skyFamily.fragment_project_management.task;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTask;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Connects task requests to the view set by start(). Response callbacks write to that view while it is set.
 */
public class TaskPresenter implements TaskContract.Presenter, Api.OnApiRequestListener {

    /**
     * Null after stop. The response handlers check it, but updateTask reads it without a check, so
     * updateTask needs start to have run.
     */
    private TaskContract.View mView;
    private Realm mRealm;
    private boolean isRefresh;

    @Override
    public void start(TaskContract.View view) {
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
    public void getProjectTask(String project_id, String milestone_id, String task_id, boolean isRefresh) {
        this.isRefresh = isRefresh;
        Api.getProjectTask(project_id, milestone_id, task_id, "", this);
    }

    public void deleteFiles(String file_id) {
        Api.deleteFile(file_id, "Project", this);
    }

    @Override
    public void createTask(String project_id, String milestone_id, String task_id, String name, String start_time, String finish_time, String planOwner, String actOwner, String desc, int status) {
        Api.postProjectMilesTaskCreate(project_id, milestone_id,  task_id, name, start_time, finish_time, planOwner, actOwner, desc, status, this);
    }

    @Override
    public void updateTask(String project_id, String milestone_id, String task_id, String name, String start_time, String finish_time, String planOwner, String actOwner, String desc, String task_status, String progress, String system_id) {
        //檔案刪除
        Map<String, String> deleteFiles = mView.getDeleteFiles();
        // Only the keys are used. Each key is sent as a file id in its own delete request, and all
        // of these are sent before the task update request.
        for (Map.Entry<String, String> file : deleteFiles.entrySet()) {
            deleteFiles(file.getKey());
        }
        //其他異動
        Api.postProjectMilesTaskUpdate(project_id, milestone_id, task_id, name, start_time, finish_time, planOwner, actOwner, desc, task_status, progress, system_id, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String postParameters, String result) {
        switch (request) {
            case SF_Project_Milestone_Task_Get:
                // The response is a single JSON object. Wrapping it, so {"task_id":"7"} becomes
                // [{"task_id":"7"}], lets it go to ProjectTask.update and be parsed as a
                // one-element list.
                String json = "[" + result + "]";
                ProjectTask.update(mRealm, json, false);
                List<ProjectTask> tasks = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<ProjectTask>>() {
                }.getType());
                // If nothing parses, the view is left untouched.
                if (tasks.size() > 0 && mView != null) {
                    mView.initByData(tasks);
                }

                break;

            case SF_Project_Milestone_Task_Post:
            case SF_Project_Milestone_Task_Update:
                try {
                    String json2 = "[" + result + "]";
                    ProjectTask.update(mRealm, json2, false);
                    JSONArray datas = new JSONArray(json2);
                    // These reads come after the Realm write. A missing key throws into the catch
                    // with the task already stored, and the view is then not told.
                    String project_id = datas.getJSONObject(0).getString("project_id");
                    String milestone_id = datas.getJSONObject(0).getString("milestone_id");
                    String task_id = datas.getJSONObject(0).getString("task_id");
                    String system_id = datas.getJSONObject(0).getString("system_id");
                    if (mView != null) {
                        mView.updateMedia(project_id, milestone_id, task_id, system_id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A failed request of any type ends here and reaches neither Realm nor the view.
     */
    @Override
    public void onFail(Object tag, Api.REQUEST request, String postParameters, Api.Error error) {

    }


}
