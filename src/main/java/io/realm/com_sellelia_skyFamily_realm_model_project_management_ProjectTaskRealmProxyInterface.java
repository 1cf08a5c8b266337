/*
 * Declares the getter and setter pairs Realm uses for a full task record: the scalar fields of the
 * task list entry without owner_name and file_flag, plus six RealmList<SaleSkyFile> fields split
 * by file kind. Scalar pairs share one type per field. List pairs return and accept RealmList
 * containers, so files attach to the task as linked objects. sort is int here and String on the
 * list entry, which is the one scalar type difference between the two.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxyInterface {
    public String realmGet$system_id();
    public String realmGet$all_policy();
    public String realmGet$project_mile_task_id();
    public String realmGet$task_id();
    public String realmGet$task_name();
    public String realmGet$milestone_id();
    public String realmGet$work_owner();
    public String realmGet$work_owner_name();
    public String realmGet$priority();
    public String realmGet$priority_name();
    public String realmGet$status();
    public String realmGet$status_name();
    public String realmGet$start_date();
    public String realmGet$end_date();
    public String realmGet$a_start_date();
    public String realmGet$a_end_date();
    public String realmGet$notes();
    public String realmGet$duration();
    /**
     * completion is String, as on the list entry, so it copies across directly. Any numeric use
     * still needs Double.parseDouble.
     */
    public String realmGet$completion();
    public String realmGet$schedule_status();
    public String realmGet$effort_type();
    public String realmGet$effort();
    public String realmGet$a_effort();
    /**
     * Both cost fields and both effort fields are String, so they need parsing before any
     * arithmetic.
     */
    public String realmGet$e_task_cost();
    public String realmGet$a_task_cost();
    public String realmGet$owner();
    public String realmGet$content();
    /**
     * sort is int, so moving a value from the list entry takes Integer.parseInt, e.g. "2" becomes
     * 2, and that call throws on null or non-numeric text.
     */
    public int realmGet$sort();
    public String realmGet$project_id();
    public void realmSet$system_id(String value);
    public void realmSet$all_policy(String value);
    public void realmSet$project_mile_task_id(String value);
    public void realmSet$task_id(String value);
    public void realmSet$task_name(String value);
    public void realmSet$milestone_id(String value);
    public void realmSet$work_owner(String value);
    public void realmSet$work_owner_name(String value);
    public void realmSet$priority(String value);
    public void realmSet$priority_name(String value);
    public void realmSet$status(String value);
    public void realmSet$status_name(String value);
    public void realmSet$start_date(String value);
    public void realmSet$end_date(String value);
    public void realmSet$a_start_date(String value);
    public void realmSet$a_end_date(String value);
    public void realmSet$notes(String value);
    public void realmSet$duration(String value);
    public void realmSet$completion(String value);
    public void realmSet$schedule_status(String value);
    public void realmSet$effort_type(String value);
    public void realmSet$effort(String value);
    public void realmSet$a_effort(String value);
    public void realmSet$e_task_cost(String value);
    public void realmSet$a_task_cost(String value);
    public void realmSet$owner(String value);
    public void realmSet$content(String value);
    public void realmSet$sort(int value);
    public void realmSet$project_id(String value);
    /**
     * The six file lists have the same names, order and element type as on the full milestone, so
     * attachment code written for one maps field by field onto the other.
     */
    public RealmList<SaleSkyFile> realmGet$pdfs();
    /**
     * For a managed task, the list returned by the getter is live and can be edited only inside a
     * write transaction. The setter takes a whole list rather than a single file.
     */
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$powerpoints();
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$excels();
    public void realmSet$excels(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$words();
    public void realmSet$words(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$images();
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$videos();
    public void realmSet$videos(RealmList<SaleSkyFile> value);
}
