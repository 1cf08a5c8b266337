/*
 * Declares Realm get and set accessors for a task record with fifty fields. The fields cover task
 * identity and timing, reassignment, voting, the next and deny routing targets, process status and
 * an attached document. Each realmGet$ has a realmSet$ of the same name and type, so Realm can
 * read and write through either side. Four of the fields are java.util.Date and the rest are
 * String, so flags and counts here arrive as text and callers must parse them.
 */
package io.realm;

import java.util.Date;

public interface com_sellelia_skyFamily_realm_model_SignOffRealmProxyInterface {
    /**
     * Identity fields come first; task_id and instance_id are plain Strings, and nothing in this
     * contract enforces their uniqueness or format.
     */
    public String realmGet$task_id();
    public String realmGet$company_name();
    public String realmGet$instance_id();
    public String realmGet$task_name();
    /**
     * complete_flag is text rather than a boolean, so callers compare string values and must
     * handle null.
     */
    public String realmGet$complete_flag();
    /**
     * start_date, due_date and complete_date are Date objects, unlike the String timestamps used
     * in the WorkLogLocal interface; a null return means no value is stored.
     */
    public Date realmGet$start_date();
    public Date realmGet$due_date();
    public Date realmGet$complete_date();
    public String realmGet$wf_process_id();
    public String realmGet$wf_template_name();
    public String realmGet$wf_team_name();
    public String realmGet$task_partner();
    public String realmGet$user_id();
    public String realmGet$user_name();
    public String realmGet$task_description();
    public String realmGet$active();
    public String realmGet$wf_template_id();
    public String realmGet$wf_team_id();
    public String realmGet$condition();
    /**
     * next_task_id has a deny_next_task_id counterpart, and the same next/deny pairing recurs for
     * task names and process status fields further down.
     */
    public String realmGet$next_task_id();
    public String realmGet$deny_next_task_id();
    public String realmGet$reassign_note();
    public String realmGet$remark();
    public String realmGet$reassign_owner_name();
    public String realmGet$reassign_user_name();
    public String realmGet$reassign_user_id();
    public String realmGet$reassign_owner_id();
    /**
     * reassign_date is the one Date among the reassign_ fields; the owner, user and note fields
     * beside it are Strings.
     */
    public Date realmGet$reassign_date();
    public String realmGet$comment();
    /**
     * vote and the two vote_ name fields are free text; the contract itself imposes no tally or
     * allowed set of values.
     */
    public String realmGet$vote();
    public String realmGet$vote_yes_name();
    public String realmGet$vote_no_name();
    public String realmGet$deny_task_name();
    public String realmGet$next_task_name();
    public String realmGet$role_id();
    /**
     * Process status appears three times, as current, deny_ and next_ variants, each with a name
     * accessor here and an id accessor a few lines below, giving six related fields.
     */
    public String realmGet$process_status_name();
    public String realmGet$deny_process_status_name();
    public String realmGet$next_process_status_name();
    public String realmGet$process_status_id();
    public String realmGet$deny_process_status_id();
    public String realmGet$next_process_status_id();
    /**
     * The doc_ fields, together with unpaid_expense (also a String), describe a linked document
     * within the same record and are not a separate Realm object.
     */
    public String realmGet$doc_id();
    public String realmGet$doc_user_id();
    public String realmGet$unpaid_expense();
    public String realmGet$doc_type_id();
    public String realmGet$doc_type_name();
    public String realmGet$doc_content();
    public String realmGet$doc_review_status_id();
    public String realmGet$doc_review_status_name();
    public String realmGet$doc_user_id_name();
    /**
     * The setters follow the getters in the same order; changing a field's type means editing both
     * declarations so the pair stays consistent.
     */
    public void realmSet$task_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$instance_id(String value);
    public void realmSet$task_name(String value);
    public void realmSet$complete_flag(String value);
    /**
     * These Date setters take the same type as their getters; passing null stores an absent date,
     * as a Date reference allows.
     */
    public void realmSet$start_date(Date value);
    public void realmSet$due_date(Date value);
    public void realmSet$complete_date(Date value);
    public void realmSet$wf_process_id(String value);
    public void realmSet$wf_template_name(String value);
    public void realmSet$wf_team_name(String value);
    public void realmSet$task_partner(String value);
    public void realmSet$user_id(String value);
    public void realmSet$user_name(String value);
    public void realmSet$task_description(String value);
    public void realmSet$active(String value);
    public void realmSet$wf_template_id(String value);
    public void realmSet$wf_team_id(String value);
    public void realmSet$condition(String value);
    public void realmSet$next_task_id(String value);
    public void realmSet$deny_next_task_id(String value);
    public void realmSet$reassign_note(String value);
    public void realmSet$remark(String value);
    public void realmSet$reassign_owner_name(String value);
    public void realmSet$reassign_user_name(String value);
    public void realmSet$reassign_user_id(String value);
    public void realmSet$reassign_owner_id(String value);
    /**
     * reassign_date is written as a Date, like the other three date fields in this interface.
     */
    public void realmSet$reassign_date(Date value);
    public void realmSet$comment(String value);
    public void realmSet$vote(String value);
    public void realmSet$vote_yes_name(String value);
    public void realmSet$vote_no_name(String value);
    public void realmSet$deny_task_name(String value);
    public void realmSet$next_task_name(String value);
    public void realmSet$role_id(String value);
    public void realmSet$process_status_name(String value);
    public void realmSet$deny_process_status_name(String value);
    public void realmSet$next_process_status_name(String value);
    public void realmSet$process_status_id(String value);
    public void realmSet$deny_process_status_id(String value);
    public void realmSet$next_process_status_id(String value);
    public void realmSet$doc_id(String value);
    public void realmSet$doc_user_id(String value);
    public void realmSet$unpaid_expense(String value);
    public void realmSet$doc_type_id(String value);
    public void realmSet$doc_type_name(String value);
    public void realmSet$doc_content(String value);
    public void realmSet$doc_review_status_id(String value);
    public void realmSet$doc_review_status_name(String value);
    /**
     * The last setter pairs with realmGet$doc_user_id_name and closes the fifty pairs.
     */
    public void realmSet$doc_user_id_name(String value);
}
