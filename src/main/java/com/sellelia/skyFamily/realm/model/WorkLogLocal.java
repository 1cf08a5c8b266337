/*
 * Stores a work log record as a Realm object keyed by the string uuid, with its attachments held
 * as Realm lists of SaleSkyFile, and passes it between Android components as a Parcelable. setData
 * fills each stored field from a WorkLog, and the static methods read, save and delete rows
 * through a Realm supplied by the caller. Most string getters pass values through the private
 * isNull, so callers get an empty string instead of null for unset fields. The attachment getters
 * build fresh lists, while the *Realm getters return the stored lists themselves. The parcel
 * constructor and writeToParcel must keep one field order, and neither carries the attachment
 * lists or the read-name list.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.strMethod;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class WorkLogLocal extends RealmObject implements Parcelable {
    /**
     * Realm keeps at most one stored row per primary key value. getDataByUUId and delete look rows
     * up by this field, while getWorkLogLocalById looks them up by work_id.
     */
    @PrimaryKey
    String uuid;

    String seq_number;
    String work_id;
    String account_type_id;
    String ext;
    String cellphone;
    String email;
    String job_title;
    String address;
    String create_time;

    String department_name;
    /**
     * Read back through strMethod.isNull rather than the private isNull below, so its null
     * handling is whatever that helper defines.
     */
    String model_list_String;

    String creator_id;

    String work_phone;

    String move_start_date;
    String move_end_date;
    String leave_time;

    String check_in;
    String arrival_time;

    String work_owner_id;
    String work_owner_name;

    String visit_start_date;
    String visit_end_date;
    String next_start_date;
    String next_end_date;

    String deleteToken;

    /**
     * The images, pdfs and videos lists are read through getters that rebuild each entry. The
     * other three lists, words, excels and powerpoints, are returned as stored.
     */
    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;

    RealmList<SaleSkyFile> words;
    RealmList<SaleSkyFile> excels;
    RealmList<SaleSkyFile> powerpoints;
    RealmList<Is_Read_Name_List> is_read_user_name_list;

    String worklog_discuss_count;
    /**
     * Starts as true only for objects built with the no-argument constructor. Both setData and the
     * parcel constructor overwrite it.
     */
    boolean can_edit = true;
    String visit_start_String;
    String visit_end_String;
    String work_group_id;
    String work_group_name;
    String work_group_color_code;
    String company_id;
    String company_name;
    String contact_id;
    String contact_name;
    String factory_id;
    String factory_name;
    String nature_id;
    String nature_name;

    String model_id ;
    String model_name;

    String content;
    String next_start_String;
    String next_end_String;
    String progress_id;
    String progress_name;
    String project_progress_id;
    String project_progress_name;
    String ids;

    public WorkLogLocal() {
    }

    public String getModel_list_String() {
        // The result depends on strMethod.isNull, which is a helper outside this class.
        return strMethod.isNull(model_list_String);
    }

    public void setModel_list_String(String model_list_String) {
        this.model_list_String = model_list_String;
    }

    /**
     * Builds a new list of new Is_Read_Name_List entries from each stored item's user_id and
     * user_name, so a caller can edit the result without changing the stored list. A null field
     * gives an empty list.
     */
    public RealmList<Is_Read_Name_List> getIs_read_user_name_list() {
        RealmList<Is_Read_Name_List> temp = new RealmList<Is_Read_Name_List>();
        if (is_read_user_name_list != null) {
            for (Is_Read_Name_List item: is_read_user_name_list) {
                temp.add(new Is_Read_Name_List(item.user_id, item.user_name));
            }
        }
        return  temp;
    }

    public String getAddress() {
        // Returned without isNull, so it may be null.
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWork_id() {
        // isNull maps both null and "" to "", so an unset work_id reads as "".
        return isNull(work_id);
    }

    /**
     * Returned without isNull, so it may be null, as address, model_id, model_name and create_time
     * may be.
     */
    public String getAccount_type_id() {
        return account_type_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getIds() {
        return isNull(ids);
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getProgress_id() {
        return isNull(progress_id);
    }

    public String getProgress_name() {
        return isNull(progress_name);
    }
    public String getProject_progress_id() {
        return isNull(project_progress_id);
    }

    public String getProject_progress_name() {
        return isNull(project_progress_name);
    }

    /**
     * This overload is chosen whenever the argument's static type is RealmList, and it stores that
     * list as is. A plain List goes to the overload further down, which rebuilds every entry.
     */
    public void setImages(RealmList<SaleSkyFile> images) {
        this.images = images;
    }

    public void setPdfs(RealmList<SaleSkyFile> pdfs) {
        this.pdfs = pdfs;
    }

    public void setVideos(RealmList<SaleSkyFile> videos) {
        this.videos = videos;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    /**
     * Returns the same value as isCan_edit.
     */
    public boolean getCan_edit() {
        return can_edit;
    }


    public void setVisit_start_String(String visit_start_String) {
        this.visit_start_String = visit_start_String;
    }

    public void setVisit_end_String(String visit_end_String) {
        this.visit_end_String = visit_end_String;
    }

    public void setWork_group_id(String work_group_id) {
        this.work_group_id = work_group_id;
    }

    public void setWork_group_name(String work_group_name) {
        this.work_group_name = work_group_name;
    }

    public void setWork_group_color_code(String work_group_color_code) {
        this.work_group_color_code = work_group_color_code;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public void setNature_id(String nature_id) {
        this.nature_id = nature_id;
    }

    public void setNature_name(String nature_name) {
        this.nature_name = nature_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNext_start_String(String next_start_String) {
        this.next_start_String = next_start_String;
    }

    public void setNext_end_String(String next_end_String) {
        this.next_end_String = next_end_String;
    }

    public void setProgress_id(String progress_id) {
        this.progress_id = progress_id;
    }

    public void setProgress_name(String progress_name) {
        this.progress_name = progress_name;
    }

    public void setProject_progress_id(String project_progress_id) {
        this.project_progress_id = project_progress_id;
    }

    public void setProject_progress_name(String project_progress_name) {
        this.project_progress_name = project_progress_name;
    }

    public void setWork_owner_id(String work_owner_id) {
        this.work_owner_id = work_owner_id;
    }

    public void setWork_owner_name(String work_owner_name) {
        this.work_owner_name = work_owner_name;
    }

    /**
     * Returns the stored list itself, which may be null. For example, it is null after the object
     * comes out of a Parcel, because the parcel does not carry this list. getImages and its
     * siblings return an empty list in that case.
     */
    public RealmList<SaleSkyFile> getWords() {
        return words;
    }

    public void setWords(RealmList<SaleSkyFile> words) {
        this.words = words;
    }

    public RealmList<SaleSkyFile> getExcels() {
        return excels;
    }

    public void setExcels(RealmList<SaleSkyFile> excels) {
        this.excels = excels;
    }

    public RealmList<SaleSkyFile> getPowerpoints() {
        return powerpoints;
    }

    public void setPowerpoints(RealmList<SaleSkyFile> powerpoints) {
        this.powerpoints = powerpoints;
    }

    public String getDeleteToken() {
        return isNull(deleteToken);
    }

    public String getVisit_start_date() {
        return isNull(visit_start_date);
    }

    public void setVisit_start_date(String visit_start_date) {
        this.visit_start_date = visit_start_date;
    }

    public String getVisit_end_date() {
        return isNull(visit_end_date);
    }

    public void setVisit_end_date(String visit_end_date) {
        this.visit_end_date = visit_end_date;
    }

    public String getNext_start_date() {
        return isNull(next_start_date);
    }

    public void setNext_start_date(String next_start_date) {
        this.next_start_date = next_start_date;
    }

    public String getNext_end_date() {
        return isNull(next_end_date);
    }

    public void setNext_end_date(String next_end_date) {
        this.next_end_date = next_end_date;
    }

    public String getCheck_in() {
        return isNull(check_in);
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getArrival_time() {
        return isNull(arrival_time);
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getMove_start_date() {
        return isNull(move_start_date);
    }

    public void setMove_start_date(String move_start_date) {
        this.move_start_date = move_start_date;
    }

    public String getMove_end_date() {
        return isNull(move_end_date);
    }

    public void setMove_end_date(String move_end_date) {
        this.move_end_date = move_end_date;
    }

    public String getLeave_time() {
        return isNull(leave_time);
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getCreator_id() {
        return isNull(creator_id);
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    /**
     * Copies every field from the WorkLog, including uuid, so the result replaces the same row
     * when it is saved. Each value is whatever the matching WorkLog getter returns.
     */
    public void setData(WorkLog workLog) {
        this.uuid = workLog.getUuid();
        this.work_id = workLog.getWork_id();
        this.worklog_discuss_count = workLog.getWorklog_discuss_count();
        this.can_edit = workLog.getCan_edit();
        // Assigned straight from the WorkLog getter. Whether that is a copy depends on WorkLog.
        this.is_read_user_name_list = workLog.getIs_read_user_name_list();

        this.visit_start_String = workLog.getVisit_start_String();
        this.visit_end_String = workLog.getVisit_end_String() ;
        this.work_group_id = workLog.getWork_group_id();
        this.work_group_name = workLog.getWork_group_name();
        this.work_group_color_code = workLog.getWork_group_color_code();
        this.company_id = workLog.getCompany_id();
        this.company_name = workLog.getCompany_name();
        this.factory_id = workLog.getFactory_id();
        this.factory_name = workLog.getFactory_name();
        this.contact_id = workLog.getContact_id();
        this.contact_name = workLog.getContact_name();
        this.department_name = workLog.getDepartment_name();

        this.work_phone = workLog.getWork_phone();
        this.ext = workLog.getExt();
        this.cellphone = workLog.getCellphone();
        this.email = workLog.getEmail();

        this.job_title = workLog.getJob_title();
        this.nature_id = workLog.getNature_id() ;
        this.nature_name = workLog.getNature_name() ;
        this.model_id = workLog.getModel_id();
        this.model_name = workLog.getModel_name();

        this.content = workLog.getContent();
        this.address = workLog.getAddress();
        this.create_time = workLog.getCreate_time();
        this.next_start_String = workLog.getNext_start_String();
        this.next_end_String = workLog.getNext_end_String();

        this.progress_id = workLog.getProgress_id();
        this.progress_name = workLog.getProgress_name();
        this.project_progress_id = workLog.getProject_progress_id();
        this.project_progress_name = workLog.getProject_progress_name();
        this.work_owner_id = workLog.getWork_owner_id();
        this.work_owner_name = workLog.getWork_owner_name();

        // The attachment lists are taken as the WorkLog getters return them, with no rebuilding
        // here.
        this.images = workLog.getImages();
        this.pdfs = workLog.getPdfs();
        this.videos = workLog.getVideos();

        this.words = workLog.getWords();
        this.excels = workLog.getExcels();
        this.powerpoints = workLog.getPowerpoints();
        this.account_type_id = workLog.getAccount_type_id();

        this.deleteToken = workLog.getDeleteToken();
        this.visit_start_date = workLog.getVisit_start_date();
        this.visit_end_date = workLog.getVisit_end_date();
        this.next_start_date = workLog.getNext_start_date();
        this.next_end_date = workLog.getNext_end_date();

        this.check_in = workLog.getCheck_in();
        this.arrival_time = workLog.getArrival_time();
        this.move_start_date = workLog.getMove_start_date();
        this.move_end_date = workLog.getMove_end_date();
        this.leave_time = workLog.getLeave_time();
        this.creator_id = workLog.getCreator_id();
        this.ids = workLog.getIds();
        this.model_list_String = workLog.getModel_list_String();
        this.create_time = workLog.getCreate_time() ;
        this.seq_number = workLog.getSeq_number() ;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWorklog_discuss_count(String worklog_discuss_count) {
        this.worklog_discuss_count = worklog_discuss_count;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }


    /**
     * Replaces the field with a new RealmList and rebuilds each entry with 0 as the fourth
     * constructor argument, keeping the entry's bIsLocal. A null argument throws
     * NullPointerException in the for-each.
     */
    public void setImages(List<SaleSkyFile> images) {
        this.images = new RealmList<SaleSkyFile>();
        for (SaleSkyFile f : images) {
            this.images.add(new SaleSkyFile(f.file_name, f.thumbnail, f.thumbnail_large, 0, f.bIsLocal));
        }
    }

    /**
     * Stores the given list without rebuilding it, unlike setPdfs(List).
     */
    public void setPdfsRealm(RealmList<SaleSkyFile> pdfs) {
        this.pdfs = pdfs;
    }
    /**
     * Each entry is rebuilt with 2 as the fourth argument and keeps its bIsLocal. getPdfs later
     * reports bIsLocal as false whatever was stored.
     */
    public void setPdfs(List<SaleSkyFile> pdfs) {
        this.pdfs = new RealmList<SaleSkyFile>();
        for (SaleSkyFile f : pdfs) {
            this.pdfs.add(new SaleSkyFile(f.file_name, f.thumbnail, f.thumbnail_large, 2, f.bIsLocal));
        }
    }
    /**
     * Stores the given list without rebuilding it, unlike setVideos(List).
     */
    public void setVideosRealm(RealmList<SaleSkyFile> videos) {
        this.videos = videos;
    }
    /**
     * Each entry is rebuilt with 1 as the fourth argument and with bIsLocal forced to false,
     * whatever the input says.
     */
    public void setVideos(List<SaleSkyFile> videos) {
        this.videos = new RealmList<SaleSkyFile>();
        for (SaleSkyFile f : videos) {
            this.videos.add(new SaleSkyFile(f.file_name, f.thumbnail, f.thumbnail_large, 1, false));
        }
    }

    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }

    public String getUuid() {
        // Used by equals. A null uuid reads as "" here.
        return isNull(uuid);
    }
    public String getWorklog_discuss_count() {
        return isNull(worklog_discuss_count);
    }

    public String getVisit_start_String() {
        return isNull(visit_start_String);
    }
    public String getString_Visit_start_String() {
        // Returns the same value as getVisit_start_String.
        return isNull(visit_start_String);
    }

    public boolean isCan_edit() {
        return can_edit;
    }
    public String getVisit_end_String() {
        // Unlike the other getters, this returns the raw value, so null stays null and "" stays
        // "". getString_Visit_end_String maps both of those to "".
        if(visit_end_String!=null ){
            return visit_end_String;
        }
        return null;
    }
    public String getString_Visit_end_String() {
        return isNull(visit_end_String);
    }
    public String getWork_group_id() {
        return isNull(work_group_id);
    }
    public String getWork_group_name() {
        return isNull(work_group_name);
    }
    public String getWork_group_color_code() {
        return isNull(work_group_color_code);
    }
    public String getCompany_id() {
        return isNull(company_id);
    }
    public String getCompany_name() {
        return isNull(company_name);
    }
    public String getContact_id() { return isNull(contact_id); }
    public String getContact_name() {
        return isNull(contact_name);
    }
    public String getFactory_id() {
        return isNull(factory_id);
    }
    public String getFactory_name() {
        return isNull(factory_name);
    }
    public String getJob_title() { return isNull(job_title); }
    public String getDepartment_name() {
        return isNull(department_name);
    }
    public String getWork_phone() {
        return isNull(work_phone);
    }
    public String getExt() {
        return isNull(ext);
    }
    public String getCellphone() {
        return isNull(cellphone);
    }

    public String getEmail() {
        return isNull(email);
    }
    public String getNature_id() {
        return isNull(nature_id);
    }
    public String getNature_name() { return isNull(nature_name); }
    public String getContent() {
        return isNull(content);
    }
    public String getNext_start_String() {
        return isNull(next_start_String);
    }
    public String getString_Next_start_String() {
        // Returns the same value as getNext_start_String.
        return isNull(next_start_String);
    }
    public String getNext_end_String() {
        return isNull(next_end_String);
    }
    public String getString_Next_end_String() {
        return isNull(next_end_String);
    }
    /**
     * Reads the same field as getProgress_id.
     */
    public String getWorkProgress_id() { return isNull(progress_id); }
    public String getWorkProgress_name() {
        return isNull(progress_name);
    }
    /**
     * Reads the same field as getProject_progress_id, and the next method reads
     * project_progress_name.
     */
    public String getProjectStatusId() { return isNull(project_progress_id); }
    public String getProjectStatusName() {
        return isNull(project_progress_name);
    }

    public String getWork_owner_id() {
        return isNull(work_owner_id);
    }

    public String getWork_owner_name() {
        return isNull(work_owner_name);
    }

    public String getCreate_time() {
        // Returned raw. getAll and getAllByCompanyID sort on this field as text.
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getSeq_number() {
        return isNull(seq_number);
    }

    public void setSeq_number(String seq_number) {
        this.seq_number = seq_number;
    }


    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> list = new RealmList<SaleSkyFile>();
        // A null field gives an empty list. Otherwise every stored entry is rebuilt with 0 and its
        // own bIsLocal. For example, two stored images give two new objects, and editing those
        // leaves the stored ones unchanged.
        if (images == null) return new RealmList<SaleSkyFile>();
        for (SaleSkyFile f : images) {
            list.add(new SaleSkyFile(f.file_name, f.thumbnail, f.thumbnail_large, 0, f.bIsLocal));
        }
        return list;
    }
    public RealmList<SaleSkyFile> getImagesRealm() {
        // Returns the stored list itself. On a Realm-managed object, changing this list needs an
        // open write transaction.
        return images;
    }

    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> list = new RealmList<SaleSkyFile>();
        if (pdfs == null) return new RealmList<SaleSkyFile>();
        for (SaleSkyFile f : pdfs) {
            // bIsLocal is always false here, even for entries stored as local through
            // setPdfs(List).
            list.add(new SaleSkyFile(f.file_name, f.thumbnail, f.thumbnail_large, 2, false));
        }
        return list;
    }
    public RealmList<SaleSkyFile> getPdfsRealm() {
        return pdfs;
    }

    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> list = new RealmList<SaleSkyFile>();
        if (videos == null) return new RealmList<SaleSkyFile>();
        for (SaleSkyFile f : videos) {
            // Entries are rebuilt with 1 and bIsLocal false, which matches what setVideos(List)
            // stores.
            list.add(new SaleSkyFile(f.file_name, f.thumbnail, f.thumbnail_large, 1, false));
        }
        return list;
    }
    public RealmList<SaleSkyFile> getVideosRealm() {
        return videos;
    }


    /**
     * Matches on work_id, not on the uuid primary key. It returns the first match as a managed
     * object, not a copy, or null if nothing matches. String.valueOf turns a null id into the text
     * "null", which is then matched literally.
     */
    public static WorkLogLocal getWorkLogLocalById(Realm realm, String id) {
        return realm.where(WorkLogLocal.class)
                .equalTo("work_id", String.valueOf(id))
                .findFirst();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on uuid read through getUuid. So two objects whose uuid is null or
        // empty both compare as "" and count as equal.
        if(obj == null || !(obj instanceof WorkLogLocal)) return false;
        return getUuid().equals(((WorkLogLocal) obj).getUuid());
    }


    ////////// DB part

    public static RealmList<WorkLogLocal> getAll(Realm realm) {
        // Sorts create_time as text in descending order, which is character by character. For
        // example, "9" comes before "10". The returned list is unmanaged, but its items are still
        // the Realm's managed objects, so they stop being usable once the realm closes.
        RealmResults<WorkLogLocal> result = realm.where(WorkLogLocal.class).sort(new String[]{"create_time"}, new Sort[]{Sort.DESCENDING}).findAll();
        RealmList<WorkLogLocal> list = new RealmList<WorkLogLocal>();
        list.addAll(result.subList(0, result.size()));
        return list;
    }
    public static RealmList<WorkLogLocal> getAllByCompanyID(Realm realm, String sCompanyID){
        // Same as getAll, but only rows whose company_id equals sCompanyID exactly. A null
        // sCompanyID matches rows whose company_id is null.
        RealmResults<WorkLogLocal> result =   realm.where(WorkLogLocal.class)
                .equalTo("company_id", sCompanyID).sort(new String[]{"create_time"}, new Sort[]{Sort.DESCENDING}).findAll();
        RealmList<WorkLogLocal> list = new RealmList<WorkLogLocal>();
        list.addAll(result.subList(0, result.size()));

        return list;
    }

    public static WorkLogLocal getDataByUUId(Realm realm, String uuId) {
        // find by Realm
        WorkLogLocal result = realm.where(WorkLogLocal.class)
                .equalTo("uuid", uuId)
                .findFirst();
        // copyFromRealm returns an unmanaged copy, which stays usable after the realm closes and
        // can be edited without a transaction. It returns null when no row has that uuid.
        return result != null ? realm.copyFromRealm(result) : result;
    }

    public static WorkLogLocal getFirst(Realm realm) {
        // find by Realm
        WorkLogLocal result = realm.where(WorkLogLocal.class)
                .findFirst();
        // The copy must be taken before the close on the next line, because managed objects become
        // invalid once their realm is closed.
        result = result != null ? realm.copyFromRealm(result) : null;
        // Closes the realm the caller passed in, so the caller must not use that instance after
        // this call.
        realm.close();
        return result;
    }

    /**
     * Wraps the single object in a one-element list for SkyRealmUtils.update. It then returns that
     * list, which holds the object that was passed in.
     */
    public static List update(Realm realm, WorkLogLocal workLogLocal) {
        List<WorkLogLocal> list = new ArrayList<WorkLogLocal>();
        list.add(workLogLocal);
        SkyRealmUtils.update(realm, list, WorkLogLocal.class, false);
        return list;
    }

    public static void delete(Realm realm, String uuIid) {
        // Opens its own transaction, so this must not be called while the realm is already inside
        // a write transaction, because Realm rejects nested transactions. If no row matches,
        // nothing is deleted and the empty transaction still commits.
        realm.beginTransaction();
        realm.where(WorkLogLocal.class).equalTo("uuid", uuIid).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    private String isNull(String text) {
        // For example, null gives "", "" gives "", and "abc" gives "abc". Whitespace is kept, so "
        // " is returned as " ".
        return (text != null && !text.isEmpty()) ? text : "";
    }


    /////////////// Parcelable part


    protected WorkLogLocal(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. A field added to one method
        // must go in the same position in the other, or every later field shifts. The attachment
        // lists and is_read_user_name_list are not read, so they stay null.
        uuid = in.readString();
        work_id = in.readString();
        worklog_discuss_count = in.readString();
        // Decodes the single byte written for can_edit, where any nonzero value means true.
        can_edit = in.readByte() != 0;

        visit_start_String = in.readString();
        visit_end_String = in.readString();
        work_group_id = in.readString();
        work_group_name = in.readString();
        work_group_color_code  = in.readString();
        company_id = in.readString();
        company_name= in.readString();
        factory_id = in.readString();
        factory_name = in.readString();
        contact_id = in.readString();
        contact_name = in.readString();
        department_name = in.readString();

        work_phone = in.readString();
        ext = in.readString();
        cellphone = in.readString();
        email = in.readString();
        job_title  = in.readString();
        nature_id = in.readString();
        nature_name = in.readString();
        model_id = in.readString();
        model_list_String = in.readString();
        model_name = in.readString();
        content = in.readString();
        next_start_String = in.readString();
        next_end_String = in.readString();
        progress_id = in.readString();
        progress_name = in.readString();
        project_progress_id  = in.readString();
        project_progress_name = in.readString();

        work_owner_id = in.readString();
        work_owner_name = in.readString();

        account_type_id= in.readString();
        address = in.readString();
        create_time= in.readString();
        // seq_number is read right after create_time, which matches the write order.
        seq_number= in.readString();

        deleteToken = in.readString();
        visit_start_date = in.readString();
        visit_end_date = in.readString();
        next_start_date= in.readString();
        next_end_date= in.readString();

        check_in = in.readString();
        arrival_time = in.readString();
        move_start_date = in.readString();
        move_end_date  = in.readString();
        leave_time = in.readString();
        creator_id= in.readString();
        // ids is the last value read, just as it is the last value written.
        ids = in.readString();
    }

    /**
     * Writes only the scalar fields. can_edit goes as one byte, and the seven RealmLists are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(work_id);
        dest.writeString(worklog_discuss_count);
        // Encodes true as 1 and false as 0. The constructor treats any nonzero byte as true.
        dest.writeByte((byte) (can_edit ? 1 : 0));

        dest.writeString(visit_start_String);
        dest.writeString(visit_end_String);
        dest.writeString(work_group_id);
        dest.writeString(work_group_name);
        dest.writeString(work_group_color_code);
        dest.writeString(company_id);
        dest.writeString(company_name);
        dest.writeString(factory_id);
        dest.writeString(factory_name);
        dest.writeString(contact_id);
        dest.writeString(contact_name);
        dest.writeString(department_name);

        dest.writeString(work_phone);
        dest.writeString(ext);
        dest.writeString(cellphone);
        dest.writeString(email);
        dest.writeString(job_title);
        dest.writeString(nature_id);
        dest.writeString(nature_name);
        dest.writeString(model_id);
        dest.writeString(model_list_String);
        dest.writeString(model_name);
        dest.writeString(content);
        dest.writeString(next_start_String);
        dest.writeString(next_end_String);
        dest.writeString(progress_id);
        dest.writeString(progress_name);
        dest.writeString(project_progress_id);
        dest.writeString(project_progress_name);

        dest.writeString(work_owner_id);
        dest.writeString(work_owner_name);

        dest.writeString(account_type_id);

        dest.writeString(address);
        dest.writeString(create_time);
        dest.writeString(seq_number);
        dest.writeString(deleteToken);
        dest.writeString(visit_start_date);
        dest.writeString(visit_end_date);
        dest.writeString(next_start_date);
        dest.writeString(next_end_date);

        dest.writeString(check_in);
        dest.writeString(arrival_time);
        dest.writeString(move_start_date);
        dest.writeString(move_end_date);
        dest.writeString(leave_time);
        dest.writeString(creator_id);

        // Must stay last, to match the final read in the parcel constructor.
        dest.writeString(ids);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and one byte, with no file
        // descriptors.
        return 0;
    }

    /**
     * Android finds Parcelable types through this public static CREATOR field. createFromParcel
     * hands off to the protected constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<WorkLogLocal> CREATOR = new Creator<WorkLogLocal>() {
        @Override
        public WorkLogLocal createFromParcel(Parcel in) {
            return new WorkLogLocal(in);
        }

        @Override
        public WorkLogLocal[] newArray(int size) {
            return new WorkLogLocal[size];
        }
    };
}
