/*
 * Stores project tasks as Realm rows. update parses a JSON array of tasks with Gson, gives each a
 * primary key made from its project, milestone and task ids, and passes the list to
 * SkyRealmUtils.update. delete parses the same JSON shape and removes rows by the key each item
 * carries. getAll and getDataById read stored rows, and the attachment getters hand out new lists
 * of rebuilt SaleSkyFile objects, each tagged with a number for its kind.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProjectTask extends RealmObject {
    /**
     * Primary key. update overwrites any value Gson read for it with the joined ids, so lookups
     * and deletes must use that joined form.
     */
    @PrimaryKey
    private  String project_mile_task_id ;
    private String project_id;
    private String milestone_id;
    private String task_id;
    private String task_name;
    private String status;
    private String status_name;
    private String owner;
    private String start_date;
    private String end_date;
    private String a_start_date;
    private String a_end_date;
    private String completion;
    private String e_task_cost;
    private String a_task_cost;
    private String priority;
    private String priority_name;
    private String effort;
    private String a_effort;
    private String effort_type;
    private String content;
    private String notes;
    private String all_policy;
    private String schedule_status;
    private String duration;
    //人員代碼
    private String work_owner;
    //人員姓名
    private String work_owner_name;
    private int sort;
    private String system_id;
    /**
     * Stored attachment lists, one per kind; the getters below never return these lists
     * themselves, only copies built from them.
     */
    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;
    RealmList<SaleSkyFile> words;
    RealmList<SaleSkyFile> excels;
    RealmList<SaleSkyFile> powerpoints;

    public void setProject_mile_task_id(String project_mile_task_id){
        this.project_mile_task_id = project_mile_task_id;
    }
    public String getProject_mile_task_id(){
        return this.project_mile_task_id;
    }
    public String getProject_id() {
        return project_id;
    }
    public String getMilestone_id() {
        return milestone_id;
    }
    public String getTask_id() {
        return task_id;
    }
    public String getTask_name() {
        return task_name;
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
    public String getCompletion() {
        return completion;
    }
    public String getE_task_cost() {
        return e_task_cost;
    }
    public String getA_task_cost() {
        return a_task_cost;
    }
    public String getPriority() {
        return priority;
    }
    public String getPriority_name() {
        return priority_name;
    }
    public String getEffort() {
        return effort;
    }
    public String getA_effort() {
        return a_effort;
    }
    public String getEffort_type() {
        return effort_type;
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
    public String getWork_owner() {
        return work_owner;
    }
    public String getWork_owner_name() {
        return work_owner_name;
    }
    public int getSort(){return sort;}
    public String getSystem_id(){return system_id;}
    /**
     * Builds a new unmanaged list holding a new SaleSkyFile per stored image, copying name and
     * both thumbnails and passing 0 and false; a null list gives an empty list, never null, and
     * adding to the result changes nothing stored.
     */
    public RealmList<SaleSkyFile> getImages(){
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (images != null){
            for (SaleSkyFile mSaleSkyFile : images){
                temp.add(new SaleSkyFile(mSaleSkyFile.getFile_name(),mSaleSkyFile.getThumbnail()
                        ,mSaleSkyFile.getThumbnail_large(),0,false));
            }
        }
        return temp;
    }
    /**
     * Same copy as getImages, but each file is built with 2 instead of 0.
     */
    public RealmList<SaleSkyFile> getPdfs(){
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (pdfs != null){
            for (SaleSkyFile mSaleSkyFile : pdfs){
                temp.add(new SaleSkyFile(mSaleSkyFile.getFile_name(),mSaleSkyFile.getThumbnail()
                        ,mSaleSkyFile.getThumbnail_large(),2,false));
            }
        }
        return temp;
    }
    /**
     * Same copy as getImages, but each file is built with 1.
     */
    public RealmList<SaleSkyFile> getVideos(){
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (videos != null){
            for (SaleSkyFile mSaleSkyFile : videos){
                temp.add(new SaleSkyFile(mSaleSkyFile.getFile_name(),mSaleSkyFile.getThumbnail()
                        ,mSaleSkyFile.getThumbnail_large(),1,false));
            }
        }
        return temp;
    }
    /**
     * Same copy with 3; getExcels and getPowerpoints also pass 3, so that number alone does not
     * tell these three kinds apart.
     */
    public RealmList<SaleSkyFile> getWords(){
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (words != null){
            for (SaleSkyFile mSaleSkyFile : words){
                temp.add(new SaleSkyFile(mSaleSkyFile.getFile_name(),mSaleSkyFile.getThumbnail()
                        ,mSaleSkyFile.getThumbnail_large(),3,false));
            }
        }
        return temp;
    }
    public RealmList<SaleSkyFile> getExcels(){
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (excels != null){
            for (SaleSkyFile mSaleSkyFile : excels){
                temp.add(new SaleSkyFile(mSaleSkyFile.getFile_name(),mSaleSkyFile.getThumbnail()
                        ,mSaleSkyFile.getThumbnail_large(),3,false));
            }
        }
        return temp;
    }
    public RealmList<SaleSkyFile> getPowerpoints(){
        RealmList<SaleSkyFile> temp = new RealmList<>();
        if (powerpoints != null){
            for (SaleSkyFile mSaleSkyFile : powerpoints){
                temp.add(new SaleSkyFile(mSaleSkyFile.getFile_name(),mSaleSkyFile.getThumbnail()
                        ,mSaleSkyFile.getThumbnail_large(),3,false));
            }
        }
        return temp;
    }
    /**
     * Copies every row into a plain RealmList; the list is unmanaged, but its elements are still
     * the managed objects from this realm, so they should not be read after it closes. An empty
     * table gives an empty list, since subList(0, 0) is empty.
     */
    public static RealmList<ProjectTask> getAll(Realm realm){
        RealmResults<ProjectTask> data = realm.where(ProjectTask.class).findAll();
        RealmList<ProjectTask> datalList = new RealmList<>();
        datalList.addAll(data.subList(0,data.size()));
        return datalList;
    }
    /**
     * Returns a detached copy from copyFromRealm, so it can be read after the realm closes and
     * edits to it are not saved unless written back; returns null when no row has this key.
     */
    public static ProjectTask getDataById(Realm realm,String id){
        ProjectTask task = realm.where(ProjectTask.class).equalTo("project_mile_task_id",id).findFirst();
        if (task != null){
            return realm.copyFromRealm(task);
        }else {
            return task;
        }
    }
    /**
     * Calls the three-argument form with replace set to true.
     */
    public static List update(Realm realm, String data){
        return update(realm,data,true);
    }
    /**
     * Returns the parsed tasks with their keys set, or an empty list when data is the text
     * "false". data must not be null, because equals is called on it.
     */
    public static List update(Realm realm,String data,boolean replace){
        List mList = new ArrayList();
        // The text "false" stands for no records; in that case nothing is parsed and nothing is
        // written.
        if (!data.equals("false")) {
            Type collectionType = new TypeToken<List<ProjectTask>>() {
            }.getType();
            mList = SkyGsonUtils.getGson().fromJson(data, collectionType);
            for (int i=0;i<mList.size();i++){
                ProjectTask mT = (ProjectTask)mList.get(i);
                // The primary key joins project, milestone and task ids with "-", so "P1",
                // "M2" and "T3" give "P1-M2-T3"; a missing id joins in as the text "null". It must
                // match the key already stored for the same task, or a new row is made.
                String ids = mT.getProject_id()+"-"+mT.getMilestone_id()+"-"+mT.getTask_id();
                ((ProjectTask)mList.get(i)).setProject_mile_task_id(ids);
            }
            // All keys are set by the loop above before this single write, so each task is stored
            // under its joined key.
            SkyRealmUtils.update(realm, mList, ProjectTask.class,replace);
        }
        return mList;
    }
    /**
     * Removes each task named in the JSON by the project_mile_task_id it carries as given; the key
     * is not rebuilt from the three ids, so the JSON must include it. The text "false" deletes
     * nothing.
     */
    public static void delete(Realm realm, String data){
        if (!data.equals("false")) {
            Type collectionType = new TypeToken<List<ProjectTask>>() {
            }.getType();
            List mList = SkyGsonUtils.getGson().fromJson(data, collectionType);
            for (int i=0;i<mList.size();i++){
                String id = ((ProjectTask)mList.get(i)).getProject_mile_task_id();
                // Each item gets its own transaction, so deletions committed for earlier items
                // stay if a later one fails. Realm does not allow a nested transaction, so this
                // must not be called while the realm is already in one.
                realm.beginTransaction();
                // The key is unique, so this matches one row at most, and a key that matches
                // nothing deletes nothing.
                RealmResults<ProjectTask> data1 = realm.where(ProjectTask.class).equalTo("project_mile_task_id",id).findAll();
                data1.deleteAllFromRealm();
                realm.commitTransaction();

            }
        }
    }
}
