/*
 * Declares the accessor contract for a work log record kept in Realm: each persisted property gets
 * a realmGet$ and realmSet$ pair, so the model class and the proxy that backs it expose the same
 * property names. Callers go through these methods instead of fields, which lets a managed object
 * read and write the database while an unmanaged one keeps values in memory. Most values are plain
 * strings, dates and counts included, while attachments and read receipts are lists of other Realm
 * models.
 */
package io.realm;

import com.sellelia.skyFamily.realm.model.Is_Read_Name_List;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

public interface com_sellelia_skyFamily_realm_model_WorkLogRealmProxyInterface {
    /**
     * Timestamps such as create_time are strings, so sorting them follows text order, not time
     * order, unless their format makes the two agree.
     */
    public String realmGet$create_time();
    public void realmSet$create_time(String value);
    public String realmGet$work_id();
    public void realmSet$work_id(String value);
    /**
     * The discussion count is stored as text, so callers must parse it and handle null or
     * non-numeric values before doing arithmetic.
     */
    public String realmGet$worklog_discuss_count();
    public void realmSet$worklog_discuss_count(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * This list and pdfs, powerpoints, words, images and videos all hold SaleSkyFile elements. The
     * kind of attachment is decided by which list holds an entry, so changing its kind means
     * moving it to another list.
     */
    public RealmList<SaleSkyFile> realmGet$excels();
    public void realmSet$excels(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$pdfs();
    public void realmSet$pdfs(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$powerpoints();
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$words();
    public void realmSet$words(RealmList<SaleSkyFile> value);
    public String realmGet$project_progress_name();
    public void realmSet$project_progress_name(String value);
    public String realmGet$project_progress_id();
    public void realmSet$project_progress_id(String value);
    public String realmGet$contact_name();
    public void realmSet$contact_name(String value);
    public String realmGet$contact_id();
    public void realmSet$contact_id(String value);
    public String realmGet$company_name();
    public void realmSet$company_name(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$creator_id();
    public void realmSet$creator_id(String value);
    public String realmGet$progress_name();
    public void realmSet$progress_name(String value);
    public String realmGet$progress_id();
    public void realmSet$progress_id(String value);
    public String realmGet$model_name();
    public void realmSet$model_name(String value);
    public String realmGet$model_id();
    public void realmSet$model_id(String value);
    public String realmGet$work_group_name();
    public void realmSet$work_group_name(String value);
    public String realmGet$work_group_id();
    public void realmSet$work_group_id(String value);
    public String realmGet$work_group_color_code();
    public void realmSet$work_group_color_code(String value);
    public String realmGet$nature_name();
    public void realmSet$nature_name(String value);
    public String realmGet$nature_id();
    public void realmSet$nature_id(String value);
    public String realmGet$work_phone();
    public void realmSet$work_phone(String value);
    /**
     * Each of the visit, move and next ranges keeps its start and end as separate strings. Nothing
     * here links them, so an end earlier than its start is not rejected at this level.
     */
    public String realmGet$visit_end_date();
    public void realmSet$visit_end_date(String value);
    public String realmGet$visit_start_date();
    public void realmSet$visit_start_date(String value);
    public String realmGet$check_in();
    public void realmSet$check_in(String value);
    public String realmGet$move_end_date();
    public void realmSet$move_end_date(String value);
    public String realmGet$move_start_date();
    public void realmSet$move_start_date(String value);
    public String realmGet$next_end_date();
    public void realmSet$next_end_date(String value);
    public String realmGet$next_start_date();
    public void realmSet$next_start_date(String value);
    /**
     * can_edit is the only primitive property, so it can never be null and reads false when unset.
     */
    public boolean realmGet$can_edit();
    public void realmSet$can_edit(boolean value);
    public RealmList<SaleSkyFile> realmGet$images();
    public void realmSet$images(RealmList<SaleSkyFile> value);
    public RealmList<SaleSkyFile> realmGet$videos();
    public void realmSet$videos(RealmList<SaleSkyFile> value);
    public String realmGet$seq_number();
    public void realmSet$seq_number(String value);
    public String realmGet$ids();
    public void realmSet$ids(String value);
    public String realmGet$department_name();
    public void realmSet$department_name(String value);
    public String realmGet$factory_id();
    public void realmSet$factory_id(String value);
    public String realmGet$job_title();
    public void realmSet$job_title(String value);
    public String realmGet$account_type_id();
    public void realmSet$account_type_id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$cellphone();
    public void realmSet$cellphone(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$factory_name();
    public void realmSet$factory_name(String value);
    /**
     * These *_String properties are separate from visit_start_date, next_start_date and the other
     * date properties. Setting one leaves the other unchanged, so code must keep them in step if
     * both are read.
     */
    public String realmGet$visit_start_String();
    public void realmSet$visit_start_String(String value);
    public String realmGet$next_start_String();
    public void realmSet$next_start_String(String value);
    public String realmGet$visit_end_String();
    public void realmSet$visit_end_String(String value);
    public String realmGet$next_end_String();
    public void realmSet$next_end_String(String value);
    public String realmGet$model_list_String();
    public void realmSet$model_list_String(String value);
    public String realmGet$ext();
    public void realmSet$ext(String value);
    /**
     * deleteToken and uuid are ordinary strings here, and this contract sets no uniqueness or
     * non-null rule on them.
     */
    public String realmGet$deleteToken();
    public void realmSet$deleteToken(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$work_owner_id();
    public void realmSet$work_owner_id(String value);
    public String realmGet$work_owner_name();
    public void realmSet$work_owner_name(String value);
    public String realmGet$arrival_time();
    public void realmSet$arrival_time(String value);
    public String realmGet$leave_time();
    public void realmSet$leave_time(String value);
    /**
     * Read receipts use their own element type, Is_Read_Name_List, so their entries are kept apart
     * from the attachment lists.
     */
    public RealmList<Is_Read_Name_List> realmGet$is_read_user_name_list();
    public void realmSet$is_read_user_name_list(RealmList<Is_Read_Name_List> value);
}
