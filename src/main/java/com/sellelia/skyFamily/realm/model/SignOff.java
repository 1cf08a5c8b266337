/*
 * Holds one workflow sign-off record as a Realm-persisted object, covering the document, template,
 * team, task, user, vote, status and reassignment details. The static methods are its only Realm
 * entry points: the two update overloads hand one object or a list to SkyRealmUtils, and getAll
 * and search read records back. Both read methods copy every result out of the Realm before
 * returning, so callers get plain objects and the realm may be closed afterwards. All values
 * except the four dates are kept as text, and the unpaid expense is turned into a number only when
 * it is read.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

/**
 * Realm persists each non-static field as a column, so renaming a field also changes the column
 * name that the string-based queries in search must match.
 */
public class SignOff extends RealmObject {

    /**
     * Every identifier and status here, including the ids, is stored as a String, so comparisons
     * and queries on them are text comparisons rather than numeric ones.
     */
    private String wf_process_id, doc_type_id, doc_id, doc_type_name, company_name,
            wf_template_id, wf_template_name,
            wf_team_id, wf_team_name, instance_id,
            task_id, task_name, task_description, role_id,
            user_id, user_name,
            next_task_id, next_task_name,
            deny_next_task_id, deny_task_name,
            condition, comment, vote,
            process_status_id, process_status_name,
            next_process_status_id, next_process_status_name,
            deny_process_status_id, deny_process_status_name,
            reassign_owner_id, reassign_owner_name,
            reassign_user_id, reassign_user_name, reassign_note,
            task_partner, active, remark, complete_flag, vote_yes_name, vote_no_name,
            doc_review_status_id, doc_review_status_name,
            doc_user_id, doc_user_id_name, doc_content;

    /**
     * Kept as text so search can substring-match it alongside the other string fields;
     * getUnpaid_expense converts it to a number on demand.
     */
    private String unpaid_expense;

    /**
     * These have no initializer in the constructor, so on a freshly built object they stay null
     * until assigned, unlike the string fields.
     */
    private Date start_date, complete_date, due_date, reassign_date;

    /**
     * Realm needs a public no-argument constructor for model classes; this one also sets every
     * String field to "" so string getters on a new unmanaged object return empty text instead of
     * null.
     */
    public SignOff() {
        wf_process_id = "";
        doc_type_id = "";
        doc_id = "";
        doc_type_name = "";
        company_name = "";
        wf_template_id = "";
        wf_template_name = "";
        wf_team_id = "";
        wf_team_name = "";
        instance_id = "";
        task_id = "";
        task_name = "";
        task_description = "";
        role_id = "";
        user_id = "";
        user_name = "";
        next_task_id = "";
        next_task_name = "";
        deny_next_task_id = "";
        deny_task_name = "";
        condition = "";
        comment = "";
        vote = "";
        process_status_id = "";
        process_status_name = "";
        next_process_status_id = "";
        next_process_status_name = "";
        deny_process_status_id = "";
        deny_process_status_name = "";
        reassign_owner_id = "";
        reassign_owner_name = "";
        reassign_user_id = "";
        reassign_user_name = "";
        reassign_note = "";
        task_partner = "";
        active = "";
        remark = "";
        complete_flag = "";
        vote_yes_name = "";
        vote_no_name = "";
        doc_review_status_id = "";
        doc_review_status_name = "";
        doc_user_id = "";
        doc_user_id_name = "";
        doc_content = "";
        unpaid_expense = "";
    }

    public String getWf_process_id() {
        return wf_process_id;
    }

    /**
     * Passes false as the last argument for a single object, while the list overload passes true;
     * both delegate the write to SkyRealmUtils.update with SignOff.class as the model type.
     */
    public static void update(Realm realm, SignOff signOff) {
        SkyRealmUtils.update(realm, signOff, SignOff.class, false);
    }

    /**
     * List counterpart of the single-object update, differing only in the list argument and the
     * true flag.
     */
    public static void update(Realm realm, ArrayList<SignOff> list) {
        SkyRealmUtils.update(realm, list, SignOff.class, true);
    }

    public String getDoc_type_id() {
        return doc_type_id;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getDoc_type_name() {
        return doc_type_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getWf_template_id() {
        return wf_template_id;
    }

    public String getWf_template_name() {
        return wf_template_name;
    }

    public String getWf_team_id() {
        return wf_team_id;
    }

    public String getWf_team_name() {
        return wf_team_name;
    }

    public String getInstance_id() {
        return instance_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_description() {
        return task_description;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getNext_task_id() {
        return next_task_id;
    }

    public String getNext_task_name() {
        return next_task_name;
    }

    public String getDeny_next_task_id() {
        return deny_next_task_id;
    }

    public String getDeny_task_name() {
        return deny_task_name;
    }

    public String getCondition() {
        return condition;
    }

    public Date getStart_date() {
        return start_date;
    }

    public Date getComplete_date() {
        return complete_date;
    }

    public Date getDue_date() {
        return due_date;
    }

    public String getComment() {
        return comment;
    }

    public String getVote() {
        return vote;
    }

    public String getProcess_status_id() {
        return process_status_id;
    }

    public String getProcess_status_name() {
        return process_status_name;
    }

    public String getNext_process_status_id() {
        return next_process_status_id;
    }

    public String getNext_process_status_name() {
        return next_process_status_name;
    }

    public String getDeny_process_status_id() {
        return deny_process_status_id;
    }

    public String getDeny_process_status_name() {
        return deny_process_status_name;
    }

    public String getReassign_owner_id() {
        return reassign_owner_id;
    }

    public String getReassign_owner_name() {
        return reassign_owner_name;
    }

    public Date getReassign_date() {
        return reassign_date;
    }

    public String getReassign_user_id() {
        return reassign_user_id;
    }

    public String getReassign_user_name() {
        return reassign_user_name;
    }

    public String getReassign_note() {
        return reassign_note;
    }

    public String getTask_partner() {
        return task_partner;
    }

    public String getActive() {
        return active;
    }

    public String getRemark() {
        return remark;
    }

    public String getComplete_flag() {
        return complete_flag;
    }

    public String getVote_yes_name() {
        return vote_yes_name;
    }

    public String getVote_no_name() {
        return vote_no_name;
    }

    public String getDoc_review_status_id() {
        return doc_review_status_id;
    }

    public String getDoc_review_status_name() {
        return doc_review_status_name;
    }

    public String getDoc_user_id() {
        return doc_user_id;
    }

    public String getDoc_user_id_name() {
        return doc_user_id_name;
    }

    public String getDoc_content() {
        return doc_content;
    }

    /**
     * Returns the stored text converted through DigitalTranslator.getDouble, so the field's String
     * form is what search sees while callers get a number.
     */
    public float getUnpaid_expense() {
        return DigitalTranslator.getDouble(unpaid_expense);
    }

    /**
     * Reads every SignOff in the realm and detaches each one with copyFromRealm, so changes to the
     * returned objects are not written back unless passed to update.
     */
    public static ArrayList<SignOff> getAll(Realm realm) {
        RealmResults<SignOff> raw = realm.where(SignOff.class).findAll();
        ArrayList<SignOff> list = new ArrayList<>();
        for (SignOff item : raw) {
            list.add(realm.copyFromRealm(item));
        }
        return list;
    }

    /**
     * A record matches when the keyword appears, ignoring case, anywhere in any of six fields
     * joined by or(); for example keyword "12" matches an unpaid_expense of "1250" because the
     * amount is matched as text, not as a number.
     */
    public static ArrayList<SignOff> search(Realm realm, String keyword) {
        RealmResults<SignOff> raw = realm.where(SignOff.class)
                .contains("doc_id", keyword, Case.INSENSITIVE)
                .or().contains("user_name", keyword, Case.INSENSITIVE)
                .or().contains("doc_content", keyword, Case.INSENSITIVE)
                .or().contains("doc_type_name", keyword, Case.INSENSITIVE)
                .or().contains("task_name", keyword, Case.INSENSITIVE)
                .or().contains("unpaid_expense", keyword, Case.INSENSITIVE)
                .findAll();
        // Results are copied out one by one, like in getAll, so the list stays usable after the
        // Realm instance that produced it is closed.
        ArrayList<SignOff> list = new ArrayList<>();
        for (SignOff item : raw) {
            list.add(realm.copyFromRealm(item));
        }
        return list;
    }
}
