/*
 * Maps one project task row to a Realm table and wraps the calls that read and write it. JSON
 * arrays are parsed with the shared Gson into instances of this class. update stamps each instance
 * with its composite key and then passes the list to SkyRealmUtils.update, while delete removes
 * the rows whose key matches each parsed entry. getAll returns the query results in a list, and
 * getDataById returns a detached copy. When the JSON argument is the literal text "false", both
 * update and delete do nothing.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the composite key has a setter, so the other fields get their values only from Gson parsing
 * or from Realm.
 */
public class ProjectTaskList extends RealmObject {
    /**
     * Realm requires a public no-argument constructor so that it can create managed instances.
     */
    public ProjectTaskList(){

    }

    /**
     * Holds project_id, milestone_id and task_id joined with "-". For example, "12", "3" and "45"
     * give "12-3-45", and a null part becomes the text "null".
     */
    @PrimaryKey
    private String project_mile_task_id;
    private String project_id;
	private String milestone_id;
	private String task_id;
	private String task_name;
	private String status;
	private String status_name;
	private String owner;
	private String owner_name;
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
	private String work_owner;
	private String work_owner_name;
	private String sort;
	private String system_id;

    private int file_flag;

    public void setProject_mile_task_id(String project_mile_task_id) {
        this.project_mile_task_id = project_mile_task_id;
    }

    public String getProject_mile_task_id() {
        return project_mile_task_id;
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

    public String getSort() {
		return sort;
	}

	public String getSystem_id() {
		return system_id;
	}

    public int getFile_flag() {
        return file_flag;
    }

    //realm operation
    public static RealmList<ProjectTaskList> getAll(Realm realm){
        // The list is a new unmanaged RealmList, but the elements it holds are the managed query
        // results themselves, so they stay tied to this Realm instance and its thread.
        RealmResults<ProjectTaskList> realmResults = realm
                .where(ProjectTaskList.class)
                .findAll();
        RealmList<ProjectTaskList> realmList = new RealmList<>();
        // A subList over the full size passes every result. An empty table gives an empty list.
        realmList.addAll(realmResults.subList(0, realmResults.size()));
        return realmList;
    }

    /**
     * Looks a row up by its composite key. Returns null when nothing matches; otherwise it returns
     * an unmanaged copy, so edits to the result do not change the stored row.
     */
    public static ProjectTaskList getDataById(Realm realm,String id){
        ProjectTaskList temp = realm
                .where(ProjectTaskList.class)
                .equalTo("project_mile_task_id",id)
                .findFirst();
        ProjectTaskList result = null;
        if(temp != null){
            result = realm.copyFromRealm(temp);
        }
        return result;
    }

    /**
     * Same as the three-argument form with mainThread set to true.
     */
    public static List update(Realm realm, String json) {
        return update(realm, json, true);
    }

    /**
     * Returns the parsed list. When json is "false", it returns an empty ArrayList and writes
     * nothing. mainThread is passed to SkyRealmUtils.update unchanged.
     */
    public static List update(Realm realm, String json, boolean mainThread) {
        List list = new ArrayList();
        if(!json.equals("false")) {
            list = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<ProjectTaskList>>() {
            }.getType());
            // primary key is built from project, milestone and task ids
            for (int i = 0; i < list.size(); i++) {
                ((ProjectTaskList) list.get(i)).setProject_mile_task_id(((ProjectTaskList) list.get(i)).getProject_id() + "-" + ((ProjectTaskList) list.get(i)).getMilestone_id() + "-" + ((ProjectTaskList) list.get(i)).getTask_id());
            }
            // The key loop above runs first, so each object already carries its primary key when
            // the list is handed over.
            SkyRealmUtils.update(realm, list, ProjectTaskList.class,mainThread);
        }
        return list;
    }

    /**
     * Each parsed entry must already carry project_mile_task_id, because this method does not
     * rebuild it from the three ids the way update does.
     */
    public static void delete(Realm realm, String json){
        if(!json.equals("false")) {
            List list = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<ProjectTaskList>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                // Each entry gets its own transaction. Entries handled before a failure stay
                // committed.
                realm.beginTransaction();
                // findAll followed by deleteAllFromRealm removes every row with that key. When no
                // row matches, nothing is deleted.
                realm.where(ProjectTaskList.class).equalTo("project_mile_task_id", ((ProjectTaskList) list.get(i)).getProject_mile_task_id()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
