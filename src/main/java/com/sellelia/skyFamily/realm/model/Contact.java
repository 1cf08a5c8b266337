/*
 * Defines the locally stored contact record and the static helpers that read, refresh and remove
 * contacts in a Realm database. Server replies arrive as JSON strings, which update and delete
 * parse with the shared Gson into Contact lists and then write or remove by id. Finders return
 * either managed results tied to the caller's Realm or detached copies. The file lists images,
 * PDFs and videos and are rebuilt as fresh SaleSkyFile objects, with the type code fixed by each
 * list, whenever they are set or read.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Contact extends RealmObject {

    /**
     * The id is the primary key, so lookups, deletes and upserts all match on this string.
     */
    @PrimaryKey
    String id;
    String name;
    String company_id;
    String job_title;
    String unit;

    String address;
    String work_phone;
    String ext;
    String cell_phone;
    String fax;

    String email;
    String notes;
    String status;
    String birthday;

    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Opens its own default Realm, so a caller needs no open instance. The name String stays valid
     * after the finally block closes that Realm.
     */
    public String getCompany_name() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return getCompanyName(realm, company_id);
        } finally {
            realm.close();
        }
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWork_phone() {
        return work_phone;
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    // File type 0: image
    public void setImages(List<SaleSkyFile> list) {
        // A new list replaces any earlier one, so each call replaces the images rather than adding
        // to them. Every entry is rebuilt with type 0 and false, whatever values the input items
        // carried.
        images = new RealmList<SaleSkyFile>();
        for (SaleSkyFile img : list) {
            SaleSkyFile data = new SaleSkyFile(img.file_name, img.thumbnail, img.thumbnail_large, 0, false);
            images.add(data);
        }
    }

    // File type 2: pdf
    public void setPdfs(List<SaleSkyFile> list) {
        pdfs = new RealmList<SaleSkyFile>();
        for (SaleSkyFile pdf : list) {
            SaleSkyFile data = new SaleSkyFile(pdf.file_name, pdf.thumbnail, pdf.thumbnail_large, 2, false);
            pdfs.add(data);
        }
    }

    // File type 1: video
    public void setVideos(List<SaleSkyFile> list) {
        videos = new RealmList<SaleSkyFile>();
        for (SaleSkyFile pdf : list) {
            SaleSkyFile data = new SaleSkyFile(pdf.file_name, pdf.thumbnail, pdf.thumbnail_large, 1, false);
            videos.add(data);
        }
    }

    /**
     * Returns a new list of fresh copies, never the stored list. Editing the result therefore does
     * not change this contact. A null field yields an empty list.
     */
    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> list = new RealmList<SaleSkyFile>();
        if (images != null) {
            for (SaleSkyFile data : images) {
                SaleSkyFile newData = new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 0, false);
                list.add(newData);
            }
        }
        return list;
    }

    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> list = new RealmList<SaleSkyFile>();
        if (pdfs != null) {
            for (SaleSkyFile data : pdfs) {
                SaleSkyFile newData = new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 2, false);
                list.add(newData);
            }
        }
        return list;
    }

    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> list = new RealmList<SaleSkyFile>();
        if (videos != null) {
            for (SaleSkyFile data : videos) {
                SaleSkyFile newData = new SaleSkyFile(data.file_name, data.thumbnail, data.thumbnail_large, 1, false);
                list.add(newData);
            }
        }
        return list;
    }


    /**
     * The results are copied into a RealmList, but its elements are still managed objects of rlm.
     * They are usable only while rlm is open and on its thread.
     */
    public static RealmList<Contact> getAll(Realm rlm) {
        RealmResults<Contact> contactResults = rlm.where(Contact.class).findAll();
        RealmList<Contact> list = new RealmList<Contact>();
        list.addAll(contactResults.subList(0, contactResults.size()));
        return list;
    }

    public static RealmList<Contact> getDataByName(Realm rlm, String key) {
        String[] fields = {"id"};
        Sort[] sort = {Sort.DESCENDING};
        // Realm's like treats * as a wildcard, so the key "an" matches any name containing "an",
        // "AN" or "An". A key that itself contains * or ? widens the match. Results are ordered by
        // id, highest first.
        RealmResults<Contact> dataResults = rlm.where(Contact.class).like("name", "*" + key + "*", Case.INSENSITIVE).sort(fields, sort).findAll();
        RealmList<Contact> list = new RealmList<Contact>();
        list.addAll(dataResults.subList(0, dataResults.size()));
        return list;
    }

    /**
     * A match is detached with copyFromRealm, so the result stays readable after rlm closes. Edits
     * to it are not saved until written back. Null means no contact has this id.
     */
    public static Contact getDataById(Realm rlm, String id) {
        Contact dataResult = rlm.where(Contact.class).equalTo("id", id).findFirst();
        if (dataResult != null) {
            return rlm.copyFromRealm(dataResult);
        } else {
            return dataResult;
        }
    }

    /**
     * When several contacts share the company id, only the first one Realm returns is copied back.
     */
    public static Contact getDataByCompanyId(Realm rlm, String id) {
        Contact dataResult = rlm.where(Contact.class).equalTo("company_id", id).findFirst();
        if (dataResult != null) {
            return rlm.copyFromRealm(dataResult);
        } else {
            return dataResult;
        }
    }

    /**
     * Reads the name from the live Company object, so rlm must still be open during this call.
     */
    public static String getCompanyName(Realm rlm, String companyId) {
        Company company = rlm.where(Company.class)
                .equalTo("id", companyId).findFirst();
        return company.getName();
    }

    public static Company getCompany(Realm rlm, String companyId) {
        Company result = rlm.where(Company.class)
                .equalTo("id", companyId).findFirst();
        return result != null ? rlm.copyFromRealm(result) : null;
    }

    /**
     * Closes the Realm it is given before returning, so the caller must not use rlm afterwards.
     * The detached copy remains usable.
     */
    public static Contact getFirst(Realm rlm) {
        Contact dataResult = rlm.where(Contact.class).findFirst();
        Contact copy = dataResult != null ? rlm.copyFromRealm(dataResult) : null;
        rlm.close();
        return copy;
    }

    public static void update(Realm rlm, String responseBody) {
        update(rlm, responseBody, true);
    }

    public static void update(Realm rlm, String responseBody, boolean isList) {
        // The literal reply "false" means there is nothing to apply. Any other body must be a JSON
        // array of contacts.
        if (!responseBody.equals("false")) {
            List<Contact> list = SkyGsonUtils.getGson().fromJson(responseBody, new TypeToken<List<Contact>>() {
            }.getType());
            SkyRealmUtils.update(rlm, list, Contact.class, isList);
        }
    }

    public static void delete(Realm rlm, String responseBody) {
        if (!responseBody.equals("false")) {
            List<Contact> list = SkyGsonUtils.getGson().fromJson(responseBody, new TypeToken<List<Contact>>() {
            }.getType());
            // Each id is deleted in its own transaction. If a later item fails, the deletions
            // already committed are kept.
            for (int index = 0; index < list.size(); index++) {
                rlm.beginTransaction();
                rlm.where(Contact.class).equalTo("id", list.get(index).getId()).findAll().deleteAllFromRealm();
                rlm.commitTransaction();
            }
        }
    }

}
