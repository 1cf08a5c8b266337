/*
 * Stores one company contact as a Realm record, with text fields and static helpers that mirror
 * Company's: lookups by id or name that return detached copies, a first-row fetch that closes its
 * realm, and JSON-driven update and delete. The all-arguments constructor is how Company copies
 * contacts into and out of its own list, so adding a field means extending that constructor and
 * both of Company's copy loops.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class CompanyContact extends RealmObject {


    /**
     * Realm primary key; the id lookups and delete below match on it.
     */
    @PrimaryKey
    String id;

    String name;
    String job_title;
    String department;
    String work_phone;
    String ext;
    String cell_phone;
    String fax;
    String email;
    String notes;
    String status;


    /**
     * No-argument constructor needed by Realm and used by Gson when it parses update and delete
     * payloads.
     */
    public CompanyContact() {

    }

    /**
     * Copies all eleven values verbatim, nulls included; Company uses it to clone contacts both
     * into and out of its list.
     */
    public CompanyContact(String id, String name, String job_title, String department, String work_phone, String ext, String cell_phone, String fax, String email, String notes, String status) {
        this.id = id;
        this.name = name;
        this.job_title = job_title;
        this.department = department;
        this.work_phone = work_phone;
        this.ext = ext;
        this.cell_phone = cell_phone;
        this.fax = fax;
        this.email = email;
        this.notes = notes;
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    /**
     * This getter and the ones down to getEmail map a null field to ""; getId, getNotes and
     * getStatus return the raw value, null included.
     */
    public String getName() {
        return isNull(name);
    }

    public String getJob_title() {
        return isNull(job_title);
    }

    public String getDepartment() {
        return isNull(department);
    }

    public String getWork_phone() {
        return isNull(work_phone);
    }

    public String getExt() {
        return isNull(ext);
    }

    public String getCell_phone() {
        return isNull(cell_phone);
    }

    public String getFax() {
        return isNull(fax);
    }

    public String getEmail() {
        return isNull(email);
    }

    public String getNotes() {
        return notes;
    }

    public String getStatus() {
        return status;
    }


    /**
     * The elements are the live query results rather than copyFromRealm copies, so they are only
     * usable while this realm stays open.
     */
    public static RealmList<CompanyContact> getAll(Realm realm) {
        RealmResults<CompanyContact> data = realm.where(CompanyContact.class).findAll();
        RealmList<CompanyContact> copyData = new RealmList<CompanyContact>();
        copyData.addAll(data.subList(0, data.size()));
        return copyData;
    }

    /**
     * Returns a detached copy of the contact with this id, or null when none exists.
     */
    public static CompanyContact getDataById(Realm realm, String id) {
        RealmObject d = realm.where(CompanyContact.class).equalTo("id", id).findFirst();
        if (d != null) {
            d = realm.copyFromRealm((CompanyContact) d);
        }
        return (CompanyContact) d;
    }

    /**
     * Matches the name exactly; when several contacts share it, one match comes back detached, and
     * null comes back when there is none.
     */
    public static CompanyContact getDataByName(Realm realm, String name) {
        RealmObject d = realm.where(CompanyContact.class).equalTo("name", name).findFirst();
        if (d != null) {
            d = realm.copyFromRealm((CompanyContact) d);
        }
        return (CompanyContact) d;
    }


    /**
     * Returns the contact's own name through getName, so a stored null reads as "". findFirst
     * gives null for an unknown id, so callers must pass an id that exists.
     */
    public static String getCompanyNameById(Realm realm, String id) {
        return realm.where(CompanyContact.class).equalTo("id", id).findFirst().getName();
    }


    /**
     * Closes the realm passed in; the returned object is copied out of it first.
     */
    public static CompanyContact getFirst(Realm realm) {
        CompanyContact d = realm.where(CompanyContact.class).findFirst();
        if (d != null) {
            // The copy is required before the close below, because a managed object is unreadable
            // once its realm closes.
            d = realm.copyFromRealm(d);
        }
        realm.close();
        return d;
    }

    public static void update(Realm realm, String json_data) {
        update(realm, json_data, true);
    }

    /**
     * Skips the literal "false"; otherwise it parses a JSON array of contacts and hands it with
     * the flag to SkyRealmUtils.update. The two-argument overload passes true.
     */
    public static void update(Realm realm, String json_data, boolean is_android) {

        if (!json_data.equals("false")) {
            List<CompanyContact> del = SkyGsonUtils.getGson().fromJson(json_data, new TypeToken<List<CompanyContact>>() {
            }.getType());
            SkyRealmUtils.update(realm, del, CompanyContact.class, is_android);

        }
    }

    /**
     * Uses only each parsed entry's id, and each entry runs in its own transaction, so a payload
     * of two contacts commits two separate deletes.
     */
    public static void delete(Realm realm, String json_data) {
        if (!json_data.equals("false")) {
            List<CompanyContact> del = SkyGsonUtils.getGson().fromJson(json_data, new TypeToken<List<CompanyContact>>() {
            }.getType());
            for (int i = 0; i < del.size(); i++) {
                realm.beginTransaction();
                realm.where(CompanyContact.class).
                        equalTo("id", del.get(i).getId()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }


    /**
     * Null becomes "", and other strings pass through unchanged.
     */
    private String isNull(String str) {
        return (str == null) ? "" : str;
    }
}
