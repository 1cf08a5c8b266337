/*
 * Caches project-management records in Realm, keyed by project_id, and turns JSON arrays into
 * rows. update parses the array with the shared Gson instance and passes the list to
 * SkyRealmUtils.update. delete parses the same shape and removes the matching ids, one transaction
 * per id. getAll and search gather query results into a RealmList, and getDataById returns a
 * detached copy or null. update and delete both treat a body that is exactly "false" as no data
 * and skip parsing.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProjectManaList extends RealmObject {
    @PrimaryKey
    private String project_id;//id标识
    private String project_code;//编号
    private String project_name;//名称
    private String status;
    private String status_name;
    private String control_code;//密级
    private String work_owner;//项目主管
    private String work_owner_name;//项目主管姓名
    private String owner;
    private String start_date;//日期
    private String end_date;
    private String a_start_date;
    private String a_end_date;
    private String close_date;
    private String company_id;//客户
    private String factory_id;
    private String contact_id;
    private String company_name;
    private String factory_name;
    private String contact_name;
    private String e_project_cost;//预估费用
    private String a_project_cost;
    private String priority;//优先级
    private String priority_name;
    private String content;
    private String notes;
    private String all_policy;
    private String user_id_list;
    private String user_id_list_name;
    private String group_id_list;
    private String group_id_list_name;
    private String address;
    private String account_type_id;

    /**
     * This is the only field with a setter, so it is the only value callers can change locally;
     * the others are filled from JSON or from Realm.
     */
    private int project_discuss_count;//项目讨论

    private String schedule_status;//项目进度状态
    private String duration;//计划周期
    private String completion_task;//完成任务
    private String uncompletion_task;//未完成任务
    private String uncompletion_over_task;//正在延迟任务
    /**
     * Completion values are held as doubles, while the task and milestone counts above and below
     * are kept as strings, as they arrive in the JSON.
     */
    private double completion;//项目完成度
    private String completed_milestone;//完成里程碑
    private String uncompleted_milestone;//未完成里程碑
    private String uncompleted_over_milestone;//逾期未完成里程碑

    private double completion_milestone;//里程碑完成度
    private String project_status;//项目状态

    private String create_time;
    private String update_time;
    private String update_user;

    /**
     * Realm needs a public no-argument constructor for its model classes, and Gson can use it when
     * it builds objects from JSON.
     */
    public ProjectManaList() {
    }

    /**
     * On a managed instance, this setter must run inside a write transaction.
     */
    public void setProject_discuss_count(int project_discuss_count) {
        this.project_discuss_count = project_discuss_count;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_code() {
        return project_code;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getControl_code() {
        return control_code;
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

    public String getClose_date() {
        return close_date;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getE_project_cost() {
        return e_project_cost;
    }

    public String getA_project_cost() {
        return a_project_cost;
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

    public String getUser_id_list() {
        return user_id_list;
    }

    public String getUser_id_list_name() {
        return user_id_list_name;
    }

    public String getGroup_id_list() {
        return group_id_list;
    }

    public String getGroup_id_list_name() {
        return group_id_list_name;
    }

    public String getAddress() {
        return address;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public int getProject_discuss_count() {
        return project_discuss_count;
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

    public String getCompleted_milestone() {
        return completed_milestone;
    }

    public String getUncompleted_milestone() {
        return uncompleted_milestone;
    }

    public String getUncompleted_over_milestone() {
        return uncompleted_over_milestone;
    }

    public double getCompletion_milestone() {
        return completion_milestone;
    }

    public String getProject_status() {
        return project_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public String getWork_owner() {
        return work_owner;
    }

    public String getWork_owner_name() {
        return work_owner_name;
    }

    public static RealmList<ProjectManaList> getAll(Realm realm) {
        RealmResults<ProjectManaList> dbResult = realm.where(ProjectManaList.class).findAll();
        RealmList<ProjectManaList> var = new RealmList<>();
        // The subList spans every result, so the RealmList holds all stored rows, or none for an
        // empty table. These are the managed objects themselves, not copies, so they are tied to
        // this Realm's thread and lifetime.
        var.addAll(dbResult.subList(0, dbResult.size()));
        return var;
    }

    public static ProjectManaList getDataById(Realm realm, String project_id) {
        ProjectManaList var = realm.where(ProjectManaList.class).equalTo("project_id", project_id).findFirst();
        // The copy lets the caller edit the record freely; a missing id returns null.
        if (var != null) var = realm.copyFromRealm(var);
        return var;
    }

    public static RealmList<ProjectManaList> search(Realm realm, String text) {
        // A row matches if any one of the six fields contains the text. project_code and
        // create_time are compared case-sensitively and the rest are not, so "abc" matches
        // project_name "ABC Plant" but not project_code "ABC-1".
        RealmResults<ProjectManaList> dbResult = realm.where(ProjectManaList.class)
                .contains("project_code", text).or()
                .contains("create_time", text).or()
                .contains("work_owner_name", text, Case.INSENSITIVE).or()
                .contains("project_name", text, Case.INSENSITIVE).or()
                .contains("company_name", text, Case.INSENSITIVE).or()
                .contains("a_end_date", text, Case.INSENSITIVE).findAll();
        RealmList<ProjectManaList> var = new RealmList<>();
        // As in getAll, the returned list holds the live query results, and it is empty when
        // nothing matches.
        var.addAll(dbResult.subList(0, dbResult.size()));
        return var;
    }

    /**
     * Uses true for isClose; the flag is only passed on to SkyRealmUtils.update.
     */
    public static List update(Realm realm, String json) {
        return update(realm, json, true);
    }

    public static List update(Realm realm, String json, boolean isClose) {
        // Starts empty so a "false" body returns an empty list rather than null.
        List<ProjectManaList> list = new ArrayList<>();
        if (!json.equals("false")) {
            Type type = new TypeToken<List<ProjectManaList>>() {
            }.getType();
            // The TypeToken keeps the generic element type, so Gson builds ProjectManaList objects
            // rather than maps.
            list = SkyGsonUtils.getGson().fromJson(json, type);
            SkyRealmUtils.update(realm, list, ProjectManaList.class, isClose);
        }
        // Returns the objects parsed from the JSON, not the rows now stored in Realm.
        return list;
    }

    public static void delete(Realm realm, String json) {
        if (!json.equals("false")) {
            Type type = new TypeToken<List<ProjectManaList>>() {
            }.getType();
            List<ProjectManaList> list = SkyGsonUtils.getGson().fromJson(json, type);
            // Only project_id is read from each parsed element. For example,
            // [{"project_id":"p1"},{"project_id":"p2"}] runs two transactions that delete p1 and
            // then p2.
            for (int i = 0; i < list.size(); i++) {
                realm.beginTransaction();
                // project_id is the primary key, so this query finds at most one row, and an
                // unknown id deletes nothing.
                RealmResults results = realm.where(ProjectManaList.class).equalTo("project_id", list.get(i).getProject_id()).findAll();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
