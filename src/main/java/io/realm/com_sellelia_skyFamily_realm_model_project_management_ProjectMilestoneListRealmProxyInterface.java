/*
 * Declares the getter and setter pairs Realm uses for a milestone as it appears in a list, one
 * pair of matching type per field. Compared with the full milestone interface, it adds file_flag
 * and owner_name and has no file lists. completion_task, uncompletion_task and sort have different
 * types in the two interfaces, so moving data between them needs conversion.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxyInterface {
    public String realmGet$system_id();
    public String realmGet$all_policy();
    public String realmGet$project_mile_id();
    public String realmGet$project_id();
    public String realmGet$milestone_id();
    public String realmGet$milestone_name();
    /**
     * file_flag is an int, so it cannot be null. The full milestone interface has no field of this
     * name.
     */
    public int realmGet$file_flag();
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
    public double realmGet$completion();
    /**
     * completion_task and uncompletion_task are int here but String on the full milestone.
     * Converting "4" to 4 takes Integer.parseInt, which throws on null or non-numeric text.
     */
    public int realmGet$completion_task();
    public int realmGet$uncompletion_task();
    public String realmGet$uncompletion_over_task();
    public String realmGet$schedule_status();
    public String realmGet$owner();
    public String realmGet$owner_name();
    public String realmGet$content();
    /**
     * sort is String here, so ordering entries by it compares text and puts "10" before "9" unless
     * the values are parsed first. The full milestone stores sort as int.
     */
    public String realmGet$sort();
    public void realmSet$system_id(String value);
    public void realmSet$all_policy(String value);
    public void realmSet$project_mile_id(String value);
    public void realmSet$project_id(String value);
    public void realmSet$milestone_id(String value);
    public void realmSet$milestone_name(String value);
    public void realmSet$file_flag(int value);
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
    public void realmSet$completion_task(int value);
    public void realmSet$uncompletion_task(int value);
    public void realmSet$uncompletion_over_task(String value);
    public void realmSet$schedule_status(String value);
    public void realmSet$owner(String value);
    public void realmSet$owner_name(String value);
    public void realmSet$content(String value);
    public void realmSet$sort(String value);
}
