/*
 * Declares the getter and setter pairs Realm uses for a full project record: the scalar fields of
 * the list entry plus owner_name, and three RealmList<SaleSkyFile> fields for pdfs, images and
 * videos. Scalar pairs pass plain values. List pairs hand back and accept RealmList containers, so
 * files are attached to a project as linked SaleSkyFile objects rather than copied text. Some
 * fields share a name with the list interface but not a type.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxyInterface {
    public String realmGet$status();
    public String realmGet$status_name();
    public String realmGet$all_policy();
    public String realmGet$company_id();
    public String realmGet$account_type_id();
    public String realmGet$factory_id();
    public String realmGet$owner();
    /**
     * owner_name exists only on this full record. A list entry carries only the owner field.
     */
    public String realmGet$owner_name();
    public String realmGet$contact_id();
    public String realmGet$control_code();
    public String realmGet$project_id();
    public String realmGet$project_code();
    public String realmGet$project_name();
    public String realmGet$factory_name();
    public String realmGet$company_name();
    public String realmGet$contact_name();
    public String realmGet$content();
    public String realmGet$start_date();
    public String realmGet$end_date();
    public String realmGet$address();
    public String realmGet$a_start_date();
    public String realmGet$a_end_date();
    public String realmGet$notes();
    public String realmGet$duration();
    public String realmGet$priority();
    public String realmGet$priority_name();
    public String realmGet$project_status();
    /**
     * Both completion fields are double, the same type as on the list entry, so they can be copied
     * between the two without conversion.
     */
    public double realmGet$completion();
    public double realmGet$completion_milestone();
    public String realmGet$close_date();
    public String realmGet$e_project_cost();
    public String realmGet$a_project_cost();
    /**
     * The milestone counters are int here, so they can be added without parsing, e.g. 2
     * uncompleted plus 3 completed gives 5. They read as 0, never null.
     */
    public int realmGet$uncompleted_milestone();
    public int realmGet$uncompleted_over_milestone();
    public int realmGet$completed_milestone();
    /**
     * The task counters beside them stay String even on this full record, so they still need
     * parsing before any arithmetic.
     */
    public String realmGet$completion_task();
    public String realmGet$uncompletion_task();
    public String realmGet$uncompletion_over_task();
    public String realmGet$schedule_status();
    public int realmGet$project_discuss_count();
    public String realmGet$group_id_list();
    public String realmGet$group_id_list_name();
    public String realmGet$work_owner();
    public String realmGet$work_owner_name();
    public String realmGet$user_id_list();
    public String realmGet$user_id_list_name();
    public String realmGet$update_time();
    public String realmGet$update_user();
    public String realmGet$create_time();
    public void realmSet$status(String value);
    public void realmSet$status_name(String value);
    public void realmSet$all_policy(String value);
    public void realmSet$company_id(String value);
    public void realmSet$account_type_id(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$owner(String value);
    public void realmSet$owner_name(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$control_code(String value);
    public void realmSet$project_id(String value);
    public void realmSet$project_code(String value);
    public void realmSet$project_name(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$company_name(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$content(String value);
    public void realmSet$start_date(String value);
    public void realmSet$end_date(String value);
    public void realmSet$address(String value);
    public void realmSet$a_start_date(String value);
    public void realmSet$a_end_date(String value);
    public void realmSet$notes(String value);
    public void realmSet$duration(String value);
    public void realmSet$priority(String value);
    public void realmSet$priority_name(String value);
    public void realmSet$project_status(String value);
    public void realmSet$completion(double value);
    public void realmSet$completion_milestone(double value);
    public void realmSet$close_date(String value);
    public void realmSet$e_project_cost(String value);
    public void realmSet$a_project_cost(String value);
    public void realmSet$uncompleted_milestone(int value);
    public void realmSet$uncompleted_over_milestone(int value);
    public void realmSet$completed_milestone(int value);
    public void realmSet$completion_task(String value);
    public void realmSet$uncompletion_task(String value);
    public void realmSet$uncompletion_over_task(String value);
    public void realmSet$schedule_status(String value);
    public void realmSet$project_discuss_count(int value);
    public void realmSet$group_id_list(String value);
    public void realmSet$group_id_list_name(String value);
    public void realmSet$work_owner(String value);
    public void realmSet$work_owner_name(String value);
    public void realmSet$user_id_list(String value);
    public void realmSet$user_id_list_name(String value);
    public void realmSet$update_time(String value);
    public void realmSet$update_user(String value);
    public void realmSet$create_time(String value);
    /**
     * For a managed project the returned RealmList is live, so adding or removing elements changes
     * the stored list, and Realm accepts such edits only inside a write transaction. The images
     * and videos pairs below behave the same way.
     */
    public RealmList<SaleSkyFile> realmGet$pdfs();
    /**
     * The setter takes a whole RealmList for the field rather than a single file, so the caller
     * supplies the complete set of files it wants stored.
     */
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$images();
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$videos();
    public void realmSet$videos(RealmList<SaleSkyFile> value);
}
