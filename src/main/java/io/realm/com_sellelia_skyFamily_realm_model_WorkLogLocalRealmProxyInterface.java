/*
 * Declares Realm accessors for a work log record with fifty-eight fields. Most are Strings,
 * including dates and times, alongside six RealmList<SaleSkyFile> attachment lists, one
 * RealmList<Is_Read_Name_List> and a single boolean. Each realmGet$ has a realmSet$ with the same
 * name and type, and the setter block repeats the getter order. Since the dates are text, their
 * format depends on the writer, and date logic needs parsing and null handling in callers.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.Is_Read_Name_List;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxyInterface {
    /**
     * work_id and creator_id are Strings, like the other identifiers in this record, unlike the
     * Long ids in WorkLogMessages.
     */
    public String realmGet$work_id();
    public String realmGet$creator_id();
    public String realmGet$department_name();
    public String realmGet$nature_id();
    public String realmGet$nature_name();
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$create_time();
    public String realmGet$contact_id();
    public String realmGet$contact_name();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    /**
     * The move_, next_ and visit_ start and end dates are Strings, not Date objects, so ordering
     * them means parsing them first.
     */
    public String realmGet$move_end_date();
    public String realmGet$move_start_date();
    public String realmGet$next_end_date();
    public String realmGet$next_start_date();
    public String realmGet$project_progress_id();
    public String realmGet$project_progress_name();
    /**
     * arrival_time and leave_time are text as well, and nothing here checks that one comes before
     * the other.
     */
    public String realmGet$arrival_time();
    public String realmGet$leave_time();
    public String realmGet$visit_end_date();
    public String realmGet$visit_start_date();
    public String realmGet$content();
    /**
     * These six lists share the element type SaleSkyFile, so a file's kind is shown by which list
     * holds it.
     */
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public RealmList<SaleSkyFile> realmGet$powerpoints();
    public RealmList<SaleSkyFile> realmGet$videos();
    public RealmList<SaleSkyFile> realmGet$images();
    public RealmList<SaleSkyFile> realmGet$words();
    public RealmList<SaleSkyFile> realmGet$excels();
    /**
     * The contact details that follow are stored on the log itself, so they are copies the caller
     * must keep up to date.
     */
    public String realmGet$job_title();
    public String realmGet$work_phone();
    /**
     * This record spells the field cellphone, while the Warehouse interface uses cell_phone, so
     * code shared between the two cannot share the accessor name.
     */
    public String realmGet$cellphone();
    public String realmGet$email();
    public String realmGet$ext();
    public String realmGet$model_id();
    public String realmGet$model_name();
    public String realmGet$progress_id();
    public String realmGet$progress_name();
    public String realmGet$work_owner_id();
    public String realmGet$work_owner_name();
    /**
     * The ids field is a single String; any list it holds is encoded as text.
     */
    public String realmGet$ids();
    public String realmGet$account_type_id();
    public String realmGet$seq_number();
    public String realmGet$work_group_id();
    public String realmGet$work_group_name();
    public String realmGet$work_group_color_code();
    /**
     * check_in is a String here, like the settings field of a similar name in SystemEnvironment,
     * and is compared as text.
     */
    public String realmGet$check_in();
    /**
     * model_list_String stores model data as one String beside the separate model_id and
     * model_name fields.
     */
    public String realmGet$model_list_String();
    /**
     * can_edit is the only boolean in this record, so it defaults to false rather than null.
     */
    public boolean realmGet$can_edit();
    /**
     * The four *_String fields are separate Strings from the *_date fields above, and a writer
     * must update both forms for them to agree.
     */
    public String realmGet$next_start_String();
    public String realmGet$next_end_String();
    public String realmGet$visit_start_String();
    public String realmGet$visit_end_String();
    /**
     * worklog_discuss_count is a String, so using it as a number needs parsing and handling of
     * null.
     */
    public String realmGet$worklog_discuss_count();
    public String realmGet$address();
    /**
     * uuid and deleteToken are plain Strings; this interface attaches no behaviour to them.
     */
    public String realmGet$uuid();
    public String realmGet$deleteToken();
    /**
     * is_read_user_name_list links to Is_Read_Name_List objects, unlike the attachment lists,
     * which hold SaleSkyFile.
     */
    public RealmList<Is_Read_Name_List> realmGet$is_read_user_name_list();
    /**
     * The setter block starts here in the same order as the getters; adding a field needs a
     * matching entry in both blocks.
     */
    public void realmSet$work_id(String value);
    public void realmSet$creator_id(String value);
    public void realmSet$department_name(String value);
    public void realmSet$nature_id(String value);
    public void realmSet$nature_name(String value);
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$create_time(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$move_end_date(String value);
    public void realmSet$move_start_date(String value);
    public void realmSet$next_end_date(String value);
    public void realmSet$next_start_date(String value);
    public void realmSet$project_progress_id(String value);
    public void realmSet$project_progress_name(String value);
    public void realmSet$arrival_time(String value);
    public void realmSet$leave_time(String value);
    public void realmSet$visit_end_date(String value);
    public void realmSet$visit_start_date(String value);
    public void realmSet$content(String value);
    /**
     * The list setters replace a whole attachment list, so to add one file, change the list
     * returned by the getter.
     */
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value);
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public void realmSet$words(RealmList<SaleSkyFile> value);
    public void realmSet$excels(RealmList<SaleSkyFile> value);
    public void realmSet$job_title(String value);
    public void realmSet$work_phone(String value);
    public void realmSet$cellphone(String value);
    public void realmSet$email(String value);
    public void realmSet$ext(String value);
    public void realmSet$model_id(String value);
    public void realmSet$model_name(String value);
    public void realmSet$progress_id(String value);
    public void realmSet$progress_name(String value);
    public void realmSet$work_owner_id(String value);
    public void realmSet$work_owner_name(String value);
    public void realmSet$ids(String value);
    public void realmSet$account_type_id(String value);
    public void realmSet$seq_number(String value);
    public void realmSet$work_group_id(String value);
    public void realmSet$work_group_name(String value);
    public void realmSet$work_group_color_code(String value);
    public void realmSet$check_in(String value);
    public void realmSet$model_list_String(String value);
    /**
     * can_edit takes a primitive boolean, so the flag cannot be cleared to null, only set to true
     * or false.
     */
    public void realmSet$can_edit(boolean value);
    public void realmSet$next_start_String(String value);
    public void realmSet$next_end_String(String value);
    public void realmSet$visit_start_String(String value);
    public void realmSet$visit_end_String(String value);
    public void realmSet$worklog_discuss_count(String value);
    public void realmSet$address(String value);
    public void realmSet$uuid(String value);
    public void realmSet$deleteToken(String value);
    /**
     * This last setter pairs with realmGet$is_read_user_name_list and closes the fifty-eight
     * pairs.
     */
    public void realmSet$is_read_user_name_list(RealmList<Is_Read_Name_List> value);
}
