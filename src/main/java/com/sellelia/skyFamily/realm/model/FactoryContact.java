/*
 * Stores factory contact records in a local Realm table and moves them between Android components
 * as Parcels. JSON lists are parsed with the shared Gson instance and handed to SkyRealmUtils for
 * writing. Lookups by contact_id return detached copies, while getAll returns the live query
 * results. Parcel support writes thirteen strings and then three file lists, and the Parcel
 * constructor reads them back in that same order, so both must change together. Most text getters
 * turn null into an empty string, so callers of those getters never see null.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A Realm entity and a Parcelable at once, so it needs the public no-argument constructor for
 * Realm and the Parcel constructor for CREATOR.
 */
public class FactoryContact extends RealmObject implements Parcelable {
    /**
     * contact_id is the primary key, so writing a record with an existing id targets that row
     * instead of adding a second one.
     */
    @PrimaryKey
    String contact_id;                  //聯絡人ID
    String contact_name;                //姓名
    String job_title;                   //代表職稱
    String work_phone;                  //公司電話
    String ext;                         //分機
    String cell_phone;                  //個人電話
    String fax;                         //傳真機號碼
    String email;                       //電子郵箱
    String notes;                       //備註
    String status;                       //狀態
    String birthday;                    //生日
    String unit;                        //部門
    String gps;                         //GPS位置
    /**
     * The three media lists hold SaleSkyFile entries and go through the Parcel as typed lists
     * using SaleSkyFile.CREATOR.
     */
    RealmList<SaleSkyFile> images;      //圖片
    RealmList<SaleSkyFile> pdfs;        //PDF
    RealmList<SaleSkyFile> videos;      //影片
    String deleteToken;                 //刪除Token
    /**
     * Android uses CREATOR to rebuild contacts from a Parcel, and it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<FactoryContact> CREATOR = new Creator<FactoryContact>() {
        @Override
        public FactoryContact createFromParcel(Parcel in) {
            return new FactoryContact(in);
        }

        @Override
        public FactoryContact[] newArray(int size) {
            return new FactoryContact[size];
        }
    };

    //======SETTER======
    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setImages(RealmList<SaleSkyFile> images) {
        this.images = images;
    }

    public void setPdfs(RealmList<SaleSkyFile> pdfs) {
        this.pdfs = pdfs;
    }

    public void setVideos(RealmList<SaleSkyFile> videos) {
        this.videos = videos;
    }

    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }

    //======GETTER=====
    public String getContact_id() {
        return contact_id;
    }

    /**
     * Goes through isNull, so a contact with no name yields "" rather than null.
     */
    public String getContact_name() {
        return isNull(contact_name);
    }

    public String getJob_title() {
        return isNull(job_title);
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
        return isNull(notes);
    }

    public String getStatus() {
        return isNull(status);
    }

    /**
     * Unlike most text getters, this returns the stored value as is, so it can be null.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getUnit() {
        return isNull(unit);
    }

    public String getGps() {
        return isNull(gps);
    }

    public RealmList<SaleSkyFile> getImages() {
        return images;
    }

    public RealmList<SaleSkyFile> getPdfs() {
        return pdfs;
    }

    public RealmList<SaleSkyFile> getVideos() {
        return videos;
    }



    //====== Realm Methods ======

    public static RealmList<FactoryContact> getAll(Realm DB) {
        // Copies the query results into a new RealmList without detaching them, so the entries are
        // still managed objects tied to DB; an empty table gives an empty list.
        RealmResults<FactoryContact> results = DB.where(FactoryContact.class).findAll();
        RealmList<FactoryContact> list = new RealmList<>();
        list.addAll(results.subList(0, results.size()));
        return list;
    }

    //========= 動作================================================================================
    public static FactoryContact getDataByContactID(Realm DB, String contactid) {
        FactoryContact contact = null;

        // Matches on the primary key, and copyFromRealm then returns a detached copy that can be
        // used after DB is closed; null means no match.
        contact = DB.where(FactoryContact.class).equalTo("contact_id", contactid).findFirst();
        if (contact != null)
            contact = DB.copyFromRealm(contact);

        return contact;
    }

    public static void update(Realm DB, String json) {
        update(DB, json, true);
    }

    public static void update(Realm DB, String json, boolean update) {
        // The literal body "false" is treated as no data and skipped. json must be non-null,
        // because equals is called on it.
        if (!json.equals("false")) {
            Type type = new TypeToken<List<FactoryContact>>() {
            }.getType();
            List<FactoryContact> companyInfo = SkyGsonUtils.getGson().fromJson(json, type);

            SkyRealmUtils.update(DB, companyInfo, FactoryContact.class, update);
        }
    }

    public static void update(Realm DB, FactoryContact FactoryInfo) {
        SkyRealmUtils.update(DB, FactoryInfo, FactoryContact.class, false);
    }

    //刪除所有在此table中的資料
    public static void delete(Realm DB) {
        // Removes every FactoryContact row in one transaction; DB must not already be inside a
        // transaction when this is called.
        DB.beginTransaction();

        RealmResults<FactoryContact> infos = DB.where(FactoryContact.class).findAll();
        infos.deleteAllFromRealm();

        DB.commitTransaction();
    }

    public FactoryContact(){}
    /**
     * Copies each field through its setter. deleteToken is not among the parameters, so objects
     * built here keep it null.
     */
    public FactoryContact(
            String contact_id,
            String contact_name,
            String job_title,
            String work_phone,
            String ext,
            String cell_phone,
            String fax,
            String email,
            String notes,
            String status,
            String birthday,
            String unit,
            String gps,
            RealmList<SaleSkyFile> images,
            RealmList<SaleSkyFile> pdfs,
            RealmList<SaleSkyFile> videos
            ) {
        this.setContact_id(contact_id);
        this.setContact_name(contact_name);
        this.setJob_title(job_title);
        this.setWork_phone(work_phone);
        this.setExt(ext);
        this.setCell_phone(cell_phone);
        this.setFax(fax);
        this.setEmail(email);
        this.setNotes(notes);
        this.setStatus(status);
        this.setBirthday(birthday);
        this.setUnit(unit);
        this.setGps(gps);
        this.setImages(images);
        this.setPdfs(pdfs);
        this.setVideos(videos);
    }


    //============ For Parcelable =======================================
    protected FactoryContact(Parcel in) {
        // The read order must mirror writeToParcel exactly: thirteen strings from contact_id to
        // gps, then images, pdfs and videos.
        contact_id = in.readString();
        contact_name = in.readString();
        job_title = in.readString();
        work_phone = in.readString();
        ext = in.readString();
        cell_phone = in.readString();
        fax = in.readString();
        email = in.readString();
        notes = in.readString();
        status = in.readString();
        birthday = in.readString();
        unit = in.readString();
        gps = in.readString();
        // readTypedList fills an existing list, so the lists must exist first
        images = new RealmList<>();
        pdfs = new RealmList<>();
        videos = new RealmList<>();
        in.readTypedList(images, SaleSkyFile.CREATOR);
        in.readTypedList(pdfs, SaleSkyFile.CREATOR);
        in.readTypedList(videos, SaleSkyFile.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // deleteToken is not written, so a contact that passes through a Parcel arrives with
        // deleteToken null.
        dest.writeString(contact_id);
        dest.writeString(contact_name);
        dest.writeString(job_title);
        dest.writeString(work_phone);
        dest.writeString(ext);
        dest.writeString(cell_phone);
        dest.writeString(fax);
        dest.writeString(email);
        dest.writeString(notes);
        dest.writeString(status);
        dest.writeString(birthday);
        dest.writeString(unit);
        dest.writeString(gps);
        dest.writeTypedList(images);
        dest.writeTypedList(pdfs);
        dest.writeTypedList(videos);
    }

    /**
     * Maps null to "" and returns any other value unchanged, for example isNull(null) is "" and
     * isNull("A") is "A".
     */
    private String isNull(String s) {
        if (s == null)
            return "";
        return s;
    }
}
