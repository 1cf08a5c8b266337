/*
 * Stores the summary form of a project milestone as a Realm record: the schedule, status and owner
 * fields of ProjectMilestone plus owner_name and file_flag, but no attachment lists. Its static
 * helpers mirror ProjectMilestone. update parses a JSON array, sets each primary key to project_id
 * + "-" + milestone_id and hands the list to SkyRealmUtils.update. delete removes records by the
 * project_mile_id found in the JSON, and the text "false" makes both do nothing. getDataById
 * returns a detached copy, and getAll returns the managed results.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class ProjectMilestoneList extends RealmObject {
    @PrimaryKey
    String project_mile_id;
    String project_id;
    String milestone_id;
    String milestone_name;
    String status;
    String status_name;
    String owner;
    String owner_name;
    String start_date;
    String end_date;
    String a_start_date;
    String a_end_date;
    String priority;
    String priority_name;
    String content;
    String notes;
    String all_policy;
    String schedule_status;
    String duration;
    /**
     * These task counts are ints here, while ProjectMilestone keeps them as Strings. sort goes the
     * other way and is a String here.
     */
    int completion_task;
    int uncompletion_task;
    String uncompletion_over_task;
    double completion;
    String work_owner;
    String work_owner_name;
    String sort;
    String system_id;
    int file_flag;

    public void setProject_mile_id(String project_mile_id) {
        this.project_mile_id = project_mile_id;
    }

    public String getProject_mile_id() {
        return project_mile_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getMilestone_id() {
        return milestone_id;
    }

    public String getMilestone_name() {
        return milestone_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getOwner() {
        return owner;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getA_start_date() {
        return a_start_date;
    }

    public String getA_end_date() {
        return a_end_date;
    }

    public String getPriority() {
        return priority;
    }

    public String getPriority_name() {
        return priority_name;
    }

    public String getContent() {
        return content;
    }

    public String getNotes() {
        return notes;
    }

    public String getAll_policy() {
        return all_policy;
    }

    public String getSchedule_status() {
        return schedule_status;
    }

    public String getDuration() {
        return duration;
    }

    public int getCompletion_task() {
        return completion_task;
    }

    public int getUncompletion_task() {
        return uncompletion_task;
    }

    public String getUncompletion_over_task() {
        return uncompletion_over_task;
    }

    public double getCompletion() {
        return completion;
    }

    public String getWork_owner() {
        return work_owner;
    }

    public String getWork_owner_name() {
        return work_owner_name;
    }

    public String getSort() {
        return sort;
    }

    public String getSystem_id() {
        return system_id;
    }

    public int getFile_flag() {
        return file_flag;
    }


    public static RealmList<ProjectMilestoneList> getAll(Realm realm){
        // This takes a snapshot of the current results into a plain list. Its elements stay
        // managed objects tied to this realm and its thread, unlike the copy from getDataById.
        RealmResults<ProjectMilestoneList> realmResults = realm.where(ProjectMilestoneList.class).findAll();
        RealmList<ProjectMilestoneList> projectMilestoneLists = new RealmList<>();
        projectMilestoneLists.addAll(realmResults.subList(0,realmResults.size()));
        return projectMilestoneLists;
    }
    public static ProjectMilestoneList getDataById(Realm realm, String id){
        ProjectMilestoneList projectMilestoneLists = realm.where(ProjectMilestoneList.class).equalTo("project_mile_id",id).findFirst();
        // Returns null when the key is absent; otherwise it returns a detached copy that can
        // outlive the realm.
        return projectMilestoneLists==null ? projectMilestoneLists : realm.copyFromRealm(projectMilestoneLists);
    }
    public static List update(Realm realm, String json){
        // This overload runs the write with async set to true.
        return update(realm,json,true);
    }
    public static List update(Realm realm, String json, boolean async){
        List<ProjectMilestoneList> projectMilestoneLists = new ArrayList<>();
        // The "false" guard works as in ProjectMilestone: nothing is written and an empty list
        // comes back. A null json throws here.
        if (!json.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            projectMilestoneLists = gson.fromJson(json, new TypeToken<List<ProjectMilestoneList>>(){}.getType());
            // The primary key is built from project id and milestone id
            for (int i = 0; i < projectMilestoneLists.size(); i++) {
                // This overwrites any project_mile_id in the json. Project "7" with milestone "12"
                // gives "7-12", as ProjectMilestone's key. It must run before the write because this
                // field is the primary key.
                projectMilestoneLists.get(i).setProject_mile_id(projectMilestoneLists.get(i).getProject_id()+"-"+projectMilestoneLists.get(i).getMilestone_id());
            }
            // The caller gets back this same parsed list, with the keys already rebuilt.
            SkyRealmUtils.update(realm,projectMilestoneLists, ProjectMilestoneList.class,async);
        }
        return projectMilestoneLists;
    }
    public static void delete(Realm realm,String json){
        if (!json.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            List<ProjectMilestoneList> projectMilestoneLists = gson.fromJson(json, new TypeToken<List<ProjectMilestoneList>>(){}.getType());
            // Each item gets its own transaction, so earlier deletes stay committed if a later one
            // throws. Matching uses the project_mile_id from the JSON without rebuilding it, so
            // the JSON must already hold the "project-milestone" key.
            for (int i = 0; i < projectMilestoneLists.size(); i++) {
                realm.beginTransaction();
                realm.where(ProjectMilestoneList.class).equalTo("project_mile_id",projectMilestoneLists.get(i).getProject_mile_id()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
