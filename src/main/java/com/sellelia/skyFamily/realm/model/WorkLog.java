/*
 * A persisted work-log record that is stored in a Realm database, filled from server JSON through
 * Gson, and passed between Android components as a Parcelable. Most string getters route through
 * isNull so callers get "" instead of null, while attachment getters hand back fresh copies rather
 * than the stored lists. Static helpers query the WorkLog table by work_id, return either live
 * Realm objects or detached copies, filter by a JSON parameter object, and bulk-update or delete
 * records from a JSON array string. Any string equal to "false" is treated as "no data" by update
 * and delete.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm model plus Parcelable. Only work_id, uuid and worklog_discuss_count are written to and
 * read from a Parcel, so every other field is null after a WorkLog crosses a Parcel boundary.
 */
public class WorkLog extends RealmObject implements Parcelable{
    private static final String TAG = "WorkLog";
    /**
     * work_id is the Realm primary key; every static lookup below queries the literal "work_id",
     * so renaming this field also requires changing those query strings.
     */
    @PrimaryKey
    String work_id ;
    String uuid ;
    String worklog_discuss_count;
    String model_id;
    String model_name;
    String model_list_String;
    String ids;
    String address;
    String seq_number;
    String progress_id ;
    String progress_name ;
    String project_progress_id ;
    String project_progress_name ;
    /**
     * Attachment lists grouped by file kind. The images, videos and pdfs lists have both copying
     * and raw accessors, while the words, excels and powerpoints lists are handed out as stored.
     */
    RealmList<SaleSkyFile> images ;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;
    RealmList<Is_Read_Name_List> is_read_user_name_list;
    /**
     * Plain boolean, so it defaults to false when the JSON omits it; both getCan_edit and
     * isCan_edit return it unchanged.
     */
    boolean can_edit;
    String visit_start_String;
    String visit_end_String;
    String work_group_id ;
    String work_group_name ;
    String work_group_color_code ;
    String account_type_id ;
    String company_id ;
    String company_name ;
    String factory_id ;
    String factory_name ;
    String contact_id;
    String contact_name ;
    String department_name ;
    String work_phone ;
    String ext ;
    String cellphone ;
    String email ;
    String job_title ;
    String nature_id ;
    String nature_name ;
    String content ;
    String next_start_String ;
    String next_end_String ;
    String work_owner_id ;
    String work_owner_name ;
    RealmList<SaleSkyFile> words;
    RealmList<SaleSkyFile> excels;
    RealmList<SaleSkyFile> powerpoints;
    String deleteToken;
    String visit_start_date;
    String visit_end_date;
    String next_start_date;
    String next_end_date;
    String check_in;
    String arrival_time;
    String move_start_date;
    String move_end_date;
    String leave_time;
    String create_time;
    String creator_id;

    /**
     * Recreates a WorkLog through the protected Parcel constructor, so only the three parcelled
     * fields are populated.
     */
    public static final Parcelable.Creator<WorkLog> CREATOR = new Parcelable.Creator<WorkLog>() {
        public WorkLog createFromParcel(Parcel in) {
            return new WorkLog(in);
        }

        public WorkLog[] newArray(int size) {
            return new WorkLog[size];
        }
    };
    public WorkLog() {
    }
    /**
     * Reads the strings in the same order writeToParcel writes them (work_id, uuid,
     * worklog_discuss_count); changing either side without the other shifts the values into the
     * wrong fields.
     */
    protected WorkLog(Parcel in) {
        this.work_id = in.readString();
        this.uuid = in.readString();
        this.worklog_discuss_count = in.readString();
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }
    public void setWorklog_discuss_count(String worklog_discuss_count){
         this.worklog_discuss_count = worklog_discuss_count;
    }
    public String getUuid() {
        // Null is mapped to "", so callers can call String methods on the result without a null
        // check; the setter below applies the same mapping when storing.
        return isNull(uuid);
    }
    public void setUuid(String uuid) {
        this.uuid = isNull(uuid);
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
    public String getModel_list_String() {
        return model_list_String;
    }
    public void setModel_list_String(String model_list_String) {
        this.model_list_String = model_list_String;
    }
    public String getIds() {
        return isNull(ids);
    }
    public void setIds(String ids) {
        this.ids = ids;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getSeq_number() {
        return seq_number;
    }
    public void setSeq_number(String seq_number) {
        this.seq_number = seq_number;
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
     * This overload stores the given list object directly; passing a RealmList resolves to it
     * rather than to the List overload further down, because RealmList is the more specific
     * parameter type.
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
    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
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
        return deleteToken;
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
     * Replaces the stored list with new SaleSkyFile objects built from each element's file,
     * thumbnail and large thumbnail, and discards any other state on the inputs. A null argument
     * throws NullPointerException in the for-each loop, while an empty list leaves an empty images
     * list.
     */
    public void setImages(List<SaleSkyFile> files){
        this.images = new RealmList<SaleSkyFile>();
        for(SaleSkyFile s : files){
            // The fourth argument is 0 for images, 1 for videos and 2 for pdfs everywhere in this
            // class, and the copying getters rebuild each file with the same code.
            SaleSkyFile sf = new SaleSkyFile(s.getFile(),s.getThumbnail(),s.getThumbnailLarge(),0,false);
            this.images.add(sf);
        }
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Stores the list object itself, unlike setPdfs(List), which rebuilds each element with code
     * 2.
     */
    public void setPdfsRealm(RealmList<SaleSkyFile> files){
        this.pdfs = files;
    }
    public void setPdfs(List<SaleSkyFile> files){
        this.pdfs = new RealmList<SaleSkyFile>();
        for(SaleSkyFile s : files){
            SaleSkyFile sf = new SaleSkyFile(s.getFile(),s.getThumbnail(),s.getThumbnailLarge(),2,false);
            this.pdfs.add(sf);
        }
    }
    public void setVideosRealm(RealmList<SaleSkyFile> files){
        this.videos = files;
    }
    public void setVideos(List<SaleSkyFile> files){
        this.videos = new RealmList<SaleSkyFile>();
        for(SaleSkyFile s : files){
            SaleSkyFile sf = new SaleSkyFile(s.getFile(),s.getThumbnail(),s.getThumbnailLarge(),1,false);
            this.videos.add(sf);
        }
    }

    /**
     * Each entry is rebuilt from its user id and user name only. A null list throws
     * NullPointerException, unlike the getter, which tolerates a null field.
     */
    public void setIs_read_user_name_list(List<Is_Read_Name_List> lists){
        this.is_read_user_name_list = new RealmList<>();
        for(Is_Read_Name_List s : lists){
            Is_Read_Name_List isReadNameList = new Is_Read_Name_List(s.getUser_id(),s.getUser_name());
            this.is_read_user_name_list.add(isReadNameList);
        }
    }
    /**
     * Returns a new list of new entries, so changing the result never changes the stored list; a
     * null field yields an empty list rather than null.
     */
    public RealmList<Is_Read_Name_List> getIs_read_user_name_list(){
        RealmList<Is_Read_Name_List> lists = new RealmList<>();
        if(is_read_user_name_list!=null)
        for(Is_Read_Name_List s : is_read_user_name_list){
            lists.add(new Is_Read_Name_List(s.getUser_id(),s.getUser_name()));
        }
        return lists;
    }

    public void setDeleteToken(String deleteToken) {
        this.deleteToken = deleteToken;
    }
    /**
     * Because null becomes "", equals treats two logs that both lack a work_id as equal.
     */
    public String getWork_id() {
        return isNull(this.work_id);
    }
    public String getWorklog_discuss_count(){
        return isNull(this.worklog_discuss_count);
    }
    public String getVisit_start_String() {
        return isNull(this.visit_start_String);
    }
    /**
     * Returns the same value as getVisit_start_String; both map null to "".
     */
    public String getString_Visit_start_String() {
        return isNull(this.visit_start_String);
    }
    public boolean isCan_edit() {
        return can_edit;
    }
    /**
     * Returns the field unchanged and may return null, unlike getString_Visit_end_String, which
     * maps null to "".
     */
    public String getVisit_end_String() {
        if(this.visit_end_String != null)
            return this.visit_end_String;
        else
            return null;
    }
    public String getAccount_type_id() {
        return isNull(account_type_id);
    }
    public String getString_Visit_end_String() {
        return isNull(this.visit_end_String);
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
    public String getContact_id() {
        return isNull(contact_id);
    }
    public String getContact_name() {
        return isNull(contact_name);
    }
    public String getFactory_id() {
        return isNull(factory_id);
    }
    public String getFactory_name() {
        return isNull(factory_name);
    }
    public String getJob_title() {
        return isNull(job_title);
    }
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
    public String getNature_name() {
        return isNull(nature_name);
    }
    public String getContent() {
        return isNull(content);
    }
    public String getNext_start_String() {
        return isNull(this.next_start_String);
    }
    public String getString_Next_start_String() {
        return isNull(this.next_start_String);
    }
    public String getNext_end_String() {
        return isNull(next_end_String);
    }
    public String getString_Next_end_String() {
        return isNull(next_end_String);
    }
    /**
     * Aliases over the same progress fields as getProgress_id and getProject_progress_id, with the
     * same null-to-"" mapping.
     */
    public String getWorkProgress_id() {
        return isNull(progress_id);
    }
    public String getWorkProgress_name() {
        return isNull(progress_name);
    }
    public String getProjectStatusId() {
        return isNull(project_progress_id);
    }
    public String getProjectStatusName() {
        return isNull(project_progress_name);
    }
    public String getWork_owner_id() {
        return isNull(work_owner_id);
    }
    public String getWork_owner_name() {
        return isNull(work_owner_name);
    }
    /**
     * Builds a new list of new SaleSkyFile objects with code 0 on each call; edits to the result
     * are not saved. Use getImagesRealm to reach the stored list itself.
     */
    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> listF = new RealmList<SaleSkyFile>();
        if(this.images!=null)
            for (SaleSkyFile s : this.images) {
                listF.add(new SaleSkyFile(s.getFile(),s.getThumbnail(),s.getThumbnailLarge(),0,false));
            }
        return listF;
    }
    public RealmList<SaleSkyFile> getImagesRealm(){
        return this.images ;
    }
    /**
     * Same copying scheme as getImages, with code 2; a null field gives an empty list.
     */
    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> listF =new RealmList<>();
        if(this.pdfs!=null)
            for (SaleSkyFile s : this.pdfs) {
                listF.add(new SaleSkyFile(s.getFile(),s.getThumbnail(),s.getThumbnailLarge(),2,false));
            }
        return listF;
    }
    public RealmList<SaleSkyFile> getPdfsRealm() {
        return this.pdfs;
    }

    /**
     * Same copying scheme as getImages, with code 1.
     */
    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> listF = new RealmList<>();
        if(this.videos!=null)
            for (SaleSkyFile s : this.videos) {
                listF.add(new SaleSkyFile(s.getFile(),s.getThumbnail(),s.getThumbnailLarge(),1,false));
            }
        return listF;
    }
    public RealmList<SaleSkyFile> getVideosRealm() {
        return this.videos;
    }

    /**
     * Copies every field from a WorkLogLocal except create_time, which keeps its previous value.
     * The list fields are assigned from whatever objects the WorkLogLocal getters return.
     */
    public void setData(WorkLogLocal data){
        this.work_id = data.getWork_id();
        this.uuid = data.getUuid();
        this.worklog_discuss_count = data.getWorklog_discuss_count();
        this.can_edit = data.getCan_edit();
        // The WorkLogLocal getter result is stored directly here and does not pass through
        // setIs_read_user_name_list, so no per-entry copies are made.
        this.is_read_user_name_list = data.getIs_read_user_name_list();
        this.visit_start_String = data.getVisit_start_String();
        this.visit_end_String = data.getVisit_end_String();
        this.work_group_id = data.getWork_group_id();
        this.work_group_name = data.getWork_group_name();
        this.work_group_color_code = data.getWork_group_color_code();
        this.company_id = data.getCompany_id();
        this.company_name = data.getCompany_name();
        this.address = data.getAddress();
        this.seq_number = data.getSeq_number();
        this.factory_id = data.getFactory_id();
        this.factory_name = data.getFactory_name();
        this.contact_id = data.getContact_id();
        this.contact_name = data.getContact_name();
        this.department_name = data.getDepartment_name();
        this.work_phone = data.getWork_phone();
        this.ext = data.getExt();
        this.cellphone = data.getCellphone();
        this.account_type_id = data.getAccount_type_id();
        this.email = data.getEmail();
        this.job_title = data.getJob_title();
        this.nature_id = data.getNature_id();
        this.nature_name = data.getNature_name();
        this.model_id = data.getModel_id();
        this.model_name = data.getModel_name();
        this.content = data.getContent();
        this.next_start_String = data.getNext_start_String();
        this.next_end_String = data.getNext_end_String();
        this.progress_id = data.getProgress_id();
        this.progress_name = data.getProgress_name();
        this.project_progress_id = data.getProject_progress_id();
        this.project_progress_name = data.getProject_progress_name();
        this.work_owner_id = data.getWork_owner_id();
        this.work_owner_name = data.getWork_owner_name();
        this.images = data.getImages();
        this.pdfs = data.getPdfs();
        this.videos = data.getVideos();
        this.words = data.getWords();
        this.excels = data.getExcels();
        this.powerpoints = data.getPowerpoints();
        this.deleteToken = data.getDeleteToken();
        this.visit_start_date = data.getVisit_start_date();
        this.visit_end_date = data.getVisit_end_date();
        this.next_start_date = data.getNext_start_date();
        this.next_end_date = data.getNext_end_date();
        this.check_in = data.getCheck_in();
        this.arrival_time = data.getArrival_time();
        this.move_start_date = data.getMove_start_date();
        this.move_end_date = data.getMove_end_date();
        this.leave_time = data.getLeave_time();
        this.creator_id = data.getCreator_id();
        this.ids = data.getIds();
        this.model_list_String = data.getModel_list_String();

    }
    /**
     * Returns the live, managed object, or null if there is no match; it is valid only while the
     * Realm stays open. String.valueOf turns a null id into the text "null", which is then matched
     * as an ordinary id.
     */
    public static WorkLog getWorkLogById(Realm realm,String id){
        return realm.where(WorkLog.class).equalTo("work_id",String.valueOf(id)).findFirst();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on work_id after the null-to-"" mapping; for example, two logs
        // with id "42" and different content are equal.
        return obj != null && obj instanceof WorkLog && getWork_id().equals(((WorkLog) obj).getWork_id());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the three identity-like fields; the write order here must match the read order
     * in WorkLog(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.work_id);
        dest.writeString(this.uuid);
        dest.writeString(this.worklog_discuss_count);
    }

    /**
     * Collects every stored log into an unmanaged RealmList that still holds managed objects, so
     * the elements stay tied to this Realm and become unusable once it closes.
     */
    public static RealmList<WorkLog> getAll(Realm realm){
        RealmResults<WorkLog> realmOP = realm.where(WorkLog.class).findAll();
        RealmList<WorkLog> op = new RealmList<>();
        op.addAll(realmOP.subList(0,realmOP.size()));
        return op;
    }
    /**
     * Unlike getAll, each element is a detached copy made by copyFromRealm, so the list stays
     * usable after the Realm closes and edits to it are not saved.
     */
    public static ArrayList<WorkLog> getAllArrayList(Realm realm){
        RealmResults<WorkLog> realmOP = realm.where(WorkLog.class).findAll();
        ArrayList<WorkLog> arrayList = new ArrayList<>();
        for(WorkLog workLog : realmOP){
            arrayList.add((realm.copyFromRealm(workLog)));
        }
        return arrayList;
    }
    /**
     * Sorts by create_time in descending order and returns the first log, or null if the table is
     * empty. Because create_time is a String, the order is lexicographic; for example,
     * "2024-10-01" sorts before "2024-09-30", but "9:00" would sort before "10:00". The result is
     * a managed object.
     */
    public static WorkLog getNewCreat(Realm realm){
        String [] sCol = {"create_time"};
        Sort [] sort = {Sort.DESCENDING};
        RealmResults<WorkLog> originalRealm = realm.where(WorkLog.class).sort(sCol,sort).findAll();
        RealmList<WorkLog> realmOP = new RealmList<>();
        realmOP.addAll(originalRealm.subList(0, originalRealm.size()));
        return realmOP.size() >0 ? realmOP.get(0) : null;
    }
    /**
     * Returns a detached copy of the matching log, or null if none matches; getDataByWorkId below
     * performs the same lookup.
     */
    public static WorkLog getDataById(Realm realm, String id){
        WorkLog op = realm.where(WorkLog.class).equalTo("work_id",id).findFirst();
        return op != null ? realm.copyFromRealm(op) : null;
    }
    public static WorkLog getDataByWorkId(Realm realm,String id){
        WorkLog realmOP = realm.where(WorkLog.class).equalTo("work_id",id).findFirst();
        if(realmOP != null)
            realmOP = realm.copyFromRealm(realmOP);
        return realmOP;
    }
    /**
     * Filters stored logs with a JSON object. When it has any entries, it must contain nature_ids,
     * group_ids, user_ids, start_date and end_date; a missing key throws JSONException, which is
     * caught and returns the logs collected so far. An empty object skips the query filters, but
     * its group_ids read then throws, so the result is empty.
     */
    public static RealmList<WorkLog> getDataByParam(Realm realm, JSONObject obj){
        RealmResults<WorkLog> realmResults;
        RealmQuery<WorkLog> realmQuery = realm.where(WorkLog.class);
        String groupQuery,userQuery;
        RealmList<WorkLog> realmList = new RealmList<>();
        try {
            List<String> list = new ArrayList<>();
            // Builds the Realm query from the comma-separated id filters; an empty string means
            // the filter is not applied.
            if(obj.length()>0) {
                if(obj.getString("nature_ids").length()>0){
                    groupQuery = obj.getString("nature_ids") + ",";
                    // Splits by appending a trailing comma and cutting one item at a time; for
                    // example, "3,5" becomes "3,5,", which yields ["3","5"]. An empty item between
                    // two commas, as in "3,,5", is kept as "".
                    while (groupQuery.indexOf(",") > -1) {
                        list.add(groupQuery.substring(0, groupQuery.indexOf(",")));
                        groupQuery = groupQuery.substring(groupQuery.indexOf(",") + 1);
                    }
                    String [] sCol = new String[list.size()];
                    for(int i=0;i<list.size();i++)
                        sCol[i] = list.get(i) + "";
                    realmQuery = realmQuery.in("nature_id",sCol);
                }
                // when both groups and users are given, they are matched with OR below instead
                if((obj.getString("group_ids").length()>0) & (obj.getString("user_ids").length()>0)){
                }else {
                    if (obj.getString("group_ids").length() > 0) {
                        list = new ArrayList<>();
                        groupQuery = obj.getString("group_ids") + ",";
                        while (groupQuery.indexOf(",") > -1) {
                            list.add(groupQuery.substring(0, groupQuery.indexOf(",")));
                            groupQuery = groupQuery.substring(groupQuery.indexOf(",") + 1);
                        }
                        String [] sCol = new String[list.size()];
                        for(int i=0;i<list.size();i++)
                            sCol[i] = list.get(i) + "";
                        // Group and user filters are combined with AND at this point, because each
                        // in() narrows the same query.
                        realmQuery = realmQuery.in("work_group_id",sCol);
                    }
                    if (obj.getString("user_ids").length() > 0) {
                        list = new ArrayList<>();
                        groupQuery = obj.getString("user_ids") + ",";
                        while (groupQuery.indexOf(",") > -1) {
                            list.add(groupQuery.substring(0, groupQuery.indexOf(",")));
                            groupQuery = groupQuery.substring(groupQuery.indexOf(",") + 1);
                        }
                        String [] sCol = new String[list.size()];
                        for(int i=0;i<list.size();i++)
                            sCol[i] = list.get(i) + "";
                        realmQuery = realmQuery.in("work_owner_id",sCol);
                    }
                }
            }
            // Read again outside the obj.length() check and used by the in-memory OR match below.
            groupQuery = obj.getString("group_ids");
            userQuery = obj.getString("user_ids");
            // Results are managed objects, and the returned list holds them directly, so they
            // remain valid only while the Realm is open.
            realmResults = realmQuery.findAll();
            for(int i=0;i<realmResults.size();i++){
                WorkLog worklog = realmResults.get(i);
                // keep logs whose visit date lies between start_date and end_date
                String visitDate = worklog.getVisit_start_date();
                boolean needAdd = visitDate.length() > 0;
                // The visit date is cut at the first space when it has one; a value without a
                // space is compared whole, and a log with an empty visit date is left out.
                // Both comparisons use the non-short-circuit &, so both run for every dated log.
                if(visitDate.indexOf(" ") > -1)
                    visitDate = visitDate.substring(0, visitDate.indexOf(" "));
                if(needAdd) {
                    // A log is kept when comparing its visit date with start_date does not give 2
                    // and comparing it with end_date does not give 1.
                    needAdd = (dateMethod.contrastDate(visitDate,obj.getString("start_date"))!=2) & needAdd;
                    needAdd = (dateMethod.contrastDate(visitDate,obj.getString("end_date"))!=1) & needAdd;
                }
                if(needAdd){
                    if((groupQuery.length()>0) & (userQuery.length()>0)){
                        // Matches an id as a whole list item by wrapping both sides in commas; for
                        // example, group id "5" matches ",3,5," through ",5,", while "35" does not
                        // match ",3,5,".
                        if(("," + groupQuery + ",").indexOf("," + worklog.getWork_group_id() +",")>-1 ||
                                ("," + userQuery + ",").indexOf("," + worklog.getWork_owner_id() +",")>-1)
                            realmList.add(worklog);
                    }else{
                        realmList.add(worklog);
                    }
                }
            }
        } catch (JSONException e) {
            // The JSONException is only printed; the caller receives the partly filled or empty
            // list instead of an error.
            e.printStackTrace();
        }
        return realmList;
    }

    /**
     * Closes the given Realm before returning, so the caller must not use that Realm again. The
     * returned object is a detached copy, so it remains readable after the close.
     */
    public static WorkLog getFirst(Realm realm){
        WorkLog op = realm.where(WorkLog.class).findFirst();
        if(op != null)
            op = realm.copyFromRealm(op);
        realm.close();
        return op;
    }

    /**
     * Shorthand for update with the flag set to true; that flag is passed on to
     * SkyRealmUtils.update unchanged.
     */
    public static List update(Realm realm ,String data){
        return update(realm ,data,true);
    }

    public static List update(Realm realm ,String data,boolean bol){
        List<WorkLog> lists = new ArrayList<>();
        // The exact string "false" means there is nothing to store and gives an empty list. A null
        // data throws NullPointerException here.
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();

            Type listType = new TypeToken<List<WorkLog>>(){}.getType();
            // Parsed with the shared Gson instance from SkyGsonUtils into unmanaged WorkLog
            // objects; the same list is returned to the caller after it has been saved.
            lists = gson.fromJson(data,listType);

            // Persisting is delegated to SkyRealmUtils together with the flag, and this method
            // adds no transaction of its own.
            SkyRealmUtils.update(realm,lists,WorkLog.class,bol);
        }
        return lists;
    }
    /**
     * Parses the same JSON array format as update and removes each listed log by its work_id; the
     * input "false" does nothing.
     */
    public static void delete(Realm realm ,String data){
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<WorkLog>>(){}.getType();
            List<WorkLog> lists = gson.fromJson(data,listType);

            // Opens and commits one transaction per item, so the logs deleted before a failure
            // stay deleted.
            for(int i =0 ;i < lists.size();i++){
                realm.beginTransaction();
                // Deletes every row whose work_id matches, which is at most one row under the
                // primary key. An entry without a work_id queries "" through getWork_id.
                realm.where(WorkLog.class).equalTo("work_id", lists.get(i).getWork_id()).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    /**
     * Shared null-to-"" mapping used by most getters and by setUuid; values that are already
     * non-null are returned unchanged.
     */
    private String isNull (String s){
        return s==null ? "":s;
    }
}
