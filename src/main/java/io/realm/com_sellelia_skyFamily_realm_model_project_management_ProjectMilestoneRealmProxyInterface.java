/*
 * Declares the getter and setter pairs Realm uses for a full milestone record. It has scalar
 * fields for ids, owners, priority, status, dates, progress and content, plus six
 * RealmList<SaleSkyFile> fields split by file kind: pdfs, powerpoints, excels, words, images and
 * videos. Each scalar field has one type for both its getter and its setter. The list getters
 * return the RealmList container and the list setters take one, so attachments are stored as
 * linked SaleSkyFile objects.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxyInterface {
    public String realmGet$system_id();
    public String realmGet$all_policy();
    public String realmGet$project_mile_id();
    public String realmGet$project_id();
    public String realmGet$milestone_id();
    public String realmGet$milestone_name();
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
     * completion is double on both milestone interfaces, so it moves between them unchanged,
     * unlike the task counters below it.
     */
    public double realmGet$completion();
    /**
     * completion_task and uncompletion_task are String here but int on the list entry. Going from
     * here to there means parsing, e.g. "4" to 4, and handling null.
     */
    public String realmGet$completion_task();
    public String realmGet$uncompletion_task();
    public String realmGet$uncompletion_over_task();
    public String realmGet$schedule_status();
    public String realmGet$owner();
    public String realmGet$content();
    /**
     * sort is an int here, so ordering by it is numeric (9 before 10). The list entry's String
     * sort orders by text instead.
     */
    public int realmGet$sort();
    public void realmSet$system_id(String value);
    public void realmSet$all_policy(String value);
    public void realmSet$project_mile_id(String value);
    public void realmSet$project_id(String value);
    public void realmSet$milestone_id(String value);
    public void realmSet$milestone_name(String value);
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
    public void realmSet$completion(double value);
    public void realmSet$completion_task(String value);
    public void realmSet$uncompletion_task(String value);
    public void realmSet$uncompletion_over_task(String value);
    public void realmSet$schedule_status(String value);
    public void realmSet$owner(String value);
    public void realmSet$content(String value);
    public void realmSet$sort(int value);
    /**
     * Nothing in these signatures ties a SaleSkyFile to a file kind. The kind comes only from
     * which of the six lists the file is put in, so the caller chooses the list.
     */
    public RealmList<SaleSkyFile> realmGet$pdfs();
    /**
     * For a managed milestone, the list returned by the getter is live and can be edited only
     * inside a write transaction. The setter takes a whole list for the field rather than a single
     * file.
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
