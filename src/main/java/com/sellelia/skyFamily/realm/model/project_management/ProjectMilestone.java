/*
 * Stores one project milestone as a Realm record with its dates, status, task counts and six
 * attachment lists, and gives static helpers that read, write and remove these records. Writes and
 * deletes start from a JSON array text, and the literal text "false" means no data, which leaves
 * the store untouched. update rebuilds each record's primary key from its project and milestone
 * ids before passing the list to SkyRealmUtils.update. delete matches on the project_mile_id
 * carried in the JSON as it is. Reads return either a detached copy looked up by key or a list of
 * the managed results.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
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

public class ProjectMilestone extends RealmObject {
    /**
     * update always overwrites this key with project_id + "-" + milestone_id, so two JSON items
     * with the same pair end up with one key.
     */
    @PrimaryKey
    String project_mile_id;
    String system_id;
    String project_id;
    String milestone_id;
    String milestone_name;
    String status;
    String status_name;
    String owner;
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
    String completion_task;
    String uncompletion_task;
    String uncompletion_over_task;
    double completion;
    String work_owner;
    String work_owner_name;
    /**
     * This is an int here but a String in ProjectMilestoneList, and completion_task and
     * uncompletion_task are Strings here but ints there, so code that moves values between the two
     * types must convert them.
     */
    int sort;
    /**
     * These are the attachment lists as stored. Read them through the getters below, which return
     * new lists rather than these fields.
     */
    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;
    RealmList<SaleSkyFile> words;
    RealmList<SaleSkyFile> excels;
    RealmList<SaleSkyFile> powerpoints;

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

    public String getCompletion_task() {
        return completion_task;
    }

    public String getUncompletion_task() {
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

    public int getSort() {
        return sort;
    }

    public String getSystem_id() {
        return system_id;
    }

    // The file-list getters return detached copies tagged with a view type (0 image, 1 video, 2 pdf, 3 office)
    public RealmList<SaleSkyFile> getImages() {
        // A new list is built on each call, so adding to or removing from the result never changes
        // the stored images. A null field yields an empty list.
        RealmList<SaleSkyFile> realmList = new RealmList<>();
        if (images!=null){
            for (SaleSkyFile file : images) {
                // Only file, thumbnail and large thumbnail are carried over. The view type is
                // fixed to 0 and the last argument to false, whatever the stored file held.
                realmList.add(new SaleSkyFile(file.getFile(),file.getThumbnail(),file.getThumbnailLarge(), 0,false));
            }
        }
        return realmList;
    }

    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> realmList = new RealmList<>();
        if (pdfs!=null){
            for (SaleSkyFile file : pdfs) {
                // The copying is the same as in getImages, with view type 2.
                realmList.add(new SaleSkyFile(file.getFile(),file.getThumbnail(),file.getThumbnailLarge(), 2,false));
            }
        }
        return realmList;
    }

    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> realmList = new RealmList<>();
        if (videos!=null){
            for (SaleSkyFile file : videos) {
                // The copying is the same as in getImages, with view type 1.
                realmList.add(new SaleSkyFile(file.getFile(),file.getThumbnail(),file.getThumbnailLarge(), 1,false));
            }
        }
        return realmList;
    }

    public RealmList<SaleSkyFile> getWords() {
        RealmList<SaleSkyFile> realmList = new RealmList<>();
        if (words!=null){
            for (SaleSkyFile file : words) {
                // Words, excels and powerpoints all get view type 3, so a reader of the copies
                // cannot tell the three office kinds apart by that value.
                realmList.add(new SaleSkyFile(file.getFile(),file.getThumbnail(),file.getThumbnailLarge(), 3,false));
            }
        }
        return realmList;
    }

    public RealmList<SaleSkyFile> getExcels() {
        RealmList<SaleSkyFile> realmList = new RealmList<>();
        if (excels!=null){
            for (SaleSkyFile file : excels) {
                realmList.add(new SaleSkyFile(file.getFile(),file.getThumbnail(),file.getThumbnailLarge(), 3,false));
            }
        }
        return realmList;
    }

    public RealmList<SaleSkyFile> getPowerpoints() {
        RealmList<SaleSkyFile> realmList = new RealmList<>();
        if (powerpoints!=null){
            for (SaleSkyFile file : powerpoints) {
                realmList.add(new SaleSkyFile(file.getFile(),file.getThumbnail(),file.getThumbnailLarge(), 3,false));
            }
        }
        return realmList;
    }

    public static RealmList<ProjectMilestone> getAll(Realm realm){
        // findAll gives a live result. The addAll below copies its current members into a plain
        // list, so later writes do not change that list's size, but its elements are still managed
        // objects bound to this realm and its thread.
        RealmResults<ProjectMilestone> realmResults = realm.where(ProjectMilestone.class).findAll();
        RealmList<ProjectMilestone> projectMilestones = new RealmList<>();
        projectMilestones.addAll(realmResults.subList(0,realmResults.size()));
        return projectMilestones;
    }
    public static ProjectMilestone getDataById(Realm realm,String id){
        ProjectMilestone projectMilestone = realm.where(ProjectMilestone.class).equalTo("project_mile_id",id).findFirst();
        // No match returns null. A match comes back through copyFromRealm as a detached copy,
        // which stays usable after the realm is closed and whose changes are not saved until
        // written back.
        return projectMilestone==null ? projectMilestone : realm.copyFromRealm(projectMilestone);
    }
    public static List update(Realm realm, String json){
        // This overload runs the write with async set to true.
        return update(realm,json,true);
    }
    public static List update(Realm realm, String json, boolean async){
        List<ProjectMilestone> projectMilestones = new ArrayList<>();
        // The text "false" means no data, so nothing is written and an empty list is returned. A
        // null json throws here.
        if (!json.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            projectMilestones = gson.fromJson(json, new TypeToken<List<ProjectMilestone>>(){}.getType());
            // The primary key is built from project id and milestone id
            for (int i = 0; i < projectMilestones.size(); i++) {
                // This overwrites any project_mile_id sent in the json. A "-" separates the ids, so
                // project "7" with milestone "12" gives "7-12", apart from project "71" with
                // milestone "2". It must run before the write because this field is the primary key.
                projectMilestones.get(i).setProject_mile_id(projectMilestones.get(i).getProject_id()+"-"+projectMilestones.get(i).getMilestone_id());
            }
            // The list returned to the caller is this same parsed list, with its keys already set.
            SkyRealmUtils.update(realm,projectMilestones,ProjectMilestone.class,async);
        }

        return projectMilestones;
    }
    public static void delete(Realm realm,String json){
        if (!json.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            List<ProjectMilestone> projectMilestones = gson.fromJson(json, new TypeToken<List<ProjectMilestone>>(){}.getType());
            // Each item is deleted in its own transaction, so an exception part way through leaves
            // the earlier deletes committed. The key is read from the JSON as is and not rebuilt
            // from project_id and milestone_id, so the JSON must carry the composite key. A key
            // that matches nothing deletes nothing.
            for (int i = 0; i < projectMilestones.size(); i++) {
                realm.beginTransaction();
                realm.where(ProjectMilestone.class).equalTo("project_mile_id",projectMilestones.get(i).getProject_mile_id()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
