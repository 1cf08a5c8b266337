/*
 * Stores one project record in Realm, together with three lists of attached files, and gives
 * static helpers to load, upsert and delete such records. Data comes in as a JSON array string.
 * update parses it with Gson into unmanaged instances and passes them to SkyRealmUtils.update.
 * delete parses the same format and removes rows by project_id, one transaction per entry. getAll
 * returns live managed objects, while getDataById returns a detached copy. Every accessor goes
 * through the realmGet$/realmSet$ pair, so the same getters and setters work on both managed and
 * unmanaged instances. The only shared state is the Realm passed into each static helper.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public getter and setter forwards to a realmGet$ or realmSet$ method. On a plain instance
 * made with new, or one built by Gson, those methods read and write the Java fields below. On an
 * instance that Realm manages, Realm's proxy subclass overrides them to read and write the stored
 * row. Code that changes a field should therefore go through the accessors rather than touching
 * the field directly.
 */
public class ProjectManagement extends RealmObject
        implements com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxyInterface {

    /**
     * Realm keeps primary-key values unique, so the equalTo("project_id", …) queries in
     * getDataById and delete match at most one row each. A null id is still a legal key for a
     * String primary key, so it is not ruled out here.
     */
    @PrimaryKey
    String project_id;                                   // 项目ID
    String project_code;                // 项目代码
    String project_name;                // 项目名称
    String status;                      // 状态
    String status_name;                 // 状态Name
    String control_code;                // 项目管控代码
    String owner;                       // 负责人ID
    String owner_name;                  // 负责人名称
    String start_date;                  // 开始日期
    String end_date;                    // 结束日期
    String a_start_date;                // 实际开始日期
    String a_end_date;                  // 实际结束日期
    String close_date;                  // 结案日期
    String company_id;                  // 公司ID-客户公司
    String factory_id;                  // 厂別ID
    String contact_id;                  // 聯繫人ID
    String company_name;                // 公司Name-客户公司
    String factory_name;                // 厂別Name
    String contact_name;                // 聯繫人Name
    String e_project_cost;              // 预算成本
    String a_project_cost;              // 实际成本
    String priority;                    // 优先
    String priority_name;               // 优先Name
    String content;                     // 说明
    String notes;                       // 附注
    String all_policy;                  // 全员权限
    String user_id_list;                // 用户ID列表
    String user_id_list_name;           // 用户Name列表
    String group_id_list;               // 群组ID列表
    String group_id_list_name;          // 群组Name列表
    String address;                     // 地址
    String account_type_id;             // 客戶涉及产業別
    /**
     * The int and double fields start at 0 when no value is ever set, so a record that is missing
     * these counts reads as zero rather than null.
     */
    int project_discuss_count;        // 项目讨论区消息数量
    String schedule_status;             // 項目研發進度代碼
    String duration;                    // 項目工期
    String completion_task;             // 完成任務
    String uncompletion_task;           // 未完成任務
    String uncompletion_over_task;           // 未完成任務(逾期)
    /**
     * The task counts above are kept as Strings, but the completion figures here and the milestone
     * counts below are numeric. Callers that compare or add them have to convert the String ones
     * themselves.
     */
    double completion;                  // 整體完成
    int completed_milestone;          // 完成里程
    int uncompleted_milestone;          // 未完成里程
    int uncompleted_over_milestone;          // 未完成里程(逾期)
    double completion_milestone;        // 里程完成率
    String project_status;              // 項目狀態
    String create_time;                 // 建立日期時間
    String update_time;                 // 異動日期時間
    String update_user;                 // 異動人員
    String work_owner;                 // 工作人员ID
    String work_owner_name;                 // 工作人员Name

    /**
     * These lists can be null on an unmanaged instance when nothing set them. The getImages,
     * getPdfs and getVideos getters below allow for that and return an empty list instead.
     */
    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;

    /**
     * Realm creates managed instances as proxy subclasses, and those have to get their object
     * context before any accessor runs, so the injection happens here in the constructor.
     * Instances made with new are not proxies, skip this branch, and stay unmanaged until they are
     * copied into a Realm.
     */
    public ProjectManagement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Setters
    public void setProject_id(String rcept_id) { realmSet$project_id(rcept_id); }
    /**
     * Each setter goes through realmSet$. On a managed object, Realm throws unless the call is
     * made inside a write transaction on that realm's thread. On an unmanaged object, such as the
     * copy that getDataById returns, the setter only changes the Java field and nothing is saved.
     */
    public void setProject_code(String rcept_code) { realmSet$project_code(rcept_code); }
    public void setProject_name(String status) { realmSet$project_name(status); }
    public void setStatus(String company_id) { realmSet$status(company_id); }
    public void setStatus_name(String company_name) { realmSet$status_name(company_name); }
    public void setControl_code(String pm_classify) { realmSet$control_code(pm_classify); }
    public void setOwner(String pm_level) { realmSet$owner(pm_level); }
    public void setOwner_name(String charge_person) { realmSet$owner_name(charge_person); }
    public void setStart_date(String confirm_person) { realmSet$start_date(confirm_person); }
    public void setEnd_date(String cc_persion) { realmSet$end_date(cc_persion); }
    public void setA_start_date(String content) { realmSet$a_start_date(content); }
    public void setA_end_date(String pm_connote_ids) { realmSet$a_end_date(pm_connote_ids); }
    public void setClose_date(String meet_id) { realmSet$close_date(meet_id); }
    public void setCompany_id(String pm_connote_names) { realmSet$company_id(pm_connote_names); }
    public void setFactory_id(String create_userid) { realmSet$factory_id(create_userid); }
    public void setContact_id(String create_date) { realmSet$contact_id(create_date); }
    public void setCompany_name(String update_user) { realmSet$company_name(update_user); }
    public void setFactory_name(String update_date) { realmSet$factory_name(update_date); }
    public void setContact_name(String create_user_name) { realmSet$contact_name(create_user_name); }
    public void setE_project_cost(String upload_status) { realmSet$e_project_cost(upload_status); }
    public void setA_project_cost(String uploadtime) { realmSet$a_project_cost(uploadtime); }
    public void setPriority(String update_username) { realmSet$priority(update_username); }
    public void setPriority_name(String update_username) { realmSet$priority_name(update_username); }
    public void setContent(String emp_no) { realmSet$content(emp_no); }
    public void setNotes(String dept_no) { realmSet$notes(dept_no); }
    public void setAll_policy(String ado_name) { realmSet$all_policy(ado_name); }
    public void setUser_id_list(String charge_person_names) { realmSet$user_id_list(charge_person_names); }
    public void setUser_id_list_name(String charge_person_names) { realmSet$user_id_list_name(charge_person_names); }
    public void setGroup_id_list(String cc_persion_names) { realmSet$group_id_list(cc_persion_names); }
    public void setGroup_id_list_name(String cc_persion_names) { realmSet$group_id_list_name(cc_persion_names); }
    public void setAddress(String charge_person_emails) { realmSet$address(charge_person_emails); }
    public void setAccount_type_id(String cc_person_domain) { realmSet$account_type_id(cc_person_domain); }
    public void setProject_discuss_count(int attend_id) { realmSet$project_discuss_count(attend_id); }
    public void setSchedule_status(String attend_content) { realmSet$schedule_status(attend_content); }
    public void setDuration(String attend_status_original) { realmSet$duration(attend_status_original); }
    public void setCompletion_task(String attend_status) { realmSet$completion_task(attend_status); }
    public void setUncompletion_task(String attend_status_reason) { realmSet$uncompletion_task(attend_status_reason); }
    public void setUncompletion_over_task(String uncompletion_over_task) { realmSet$uncompletion_over_task(uncompletion_over_task); }
    public void setCompletion(double attend_status_writeoff) { realmSet$completion(attend_status_writeoff); }
    public void setCompleted_milestone(int cc_notice) { realmSet$completed_milestone(cc_notice); }
    public void setUncompleted_milestone(int cc_notice) { realmSet$uncompleted_milestone(cc_notice); }
    public void setUncompleted_over_milestone(int cc_notice) { realmSet$uncompleted_over_milestone(cc_notice); }
    public void setCompletion_milestone(double transfer_person) { realmSet$completion_milestone(transfer_person); }
    public void setProject_status(String project_status) { realmSet$project_status(project_status); }
    public void setCreate_time(String cc_persion_domain) { realmSet$create_time(cc_persion_domain); }
    public void setUpdate_time(String attend_content) { realmSet$update_time(attend_content); }
    public void setUpdate_user(String attend_status_original) { realmSet$update_user(attend_status_original); }
    public void setWork_owner(String work_owner) { realmSet$work_owner(work_owner); }
    public void setWork_owner_name(String work_owner_name) { realmSet$work_owner_name(work_owner_name); }

    /**
     * These setters store the list exactly as given, with no copying. The matching getters return
     * fresh copies, so a caller that edits a returned list must pass it back through one of these
     * setters for the record to change.
     */
    public void setImages(RealmList<SaleSkyFile> images) { realmSet$images(images); }
    public void setPdfs(RealmList<SaleSkyFile> pdfs) { realmSet$pdfs(pdfs); }
    public void setVideos(RealmList<SaleSkyFile> videos) { realmSet$videos(videos); }

    // Getters
    public String getProject_id() { return realmGet$project_id(); }
    /**
     * On a managed object, each getter reads the current stored value. On a detached copy, it
     * reads the value as it was when the copy was made.
     */
    public String getProject_code(){ return realmGet$project_code(); }
    public String getProject_name(){ return realmGet$project_name(); }
    public String getStatus(){ return realmGet$status(); }
    public String getStatus_name(){ return realmGet$status_name(); }
    public String getControl_code(){ return realmGet$control_code(); }
    public String getOwner(){ return realmGet$owner(); }
    public String getOwner_name(){ return realmGet$owner_name(); }
    public String getStart_date(){ return realmGet$start_date(); }
    public String getEnd_date(){ return realmGet$end_date(); }
    public String getA_start_date(){ return realmGet$a_start_date(); }
    public String getA_end_date(){ return realmGet$a_end_date(); }
    public String getClose_date(){ return realmGet$close_date(); }
    public String getCompany_id(){ return realmGet$company_id(); }
    public String getFactory_id(){ return realmGet$factory_id(); }
    public String getContact_id(){ return realmGet$contact_id(); }
    public String getCompany_name(){ return realmGet$company_name(); }
    public String getFactory_name(){ return realmGet$factory_name(); }
    public String getContact_name(){ return realmGet$contact_name(); }
    public String getE_project_cost(){ return realmGet$e_project_cost(); }
    public String getA_project_cost(){ return realmGet$a_project_cost(); }
    public String getPriority(){ return realmGet$priority(); }
    public String getPriority_name(){ return realmGet$priority_name(); }
    public String getContent(){ return realmGet$content(); }
    public String getNotes(){ return realmGet$notes(); }
    public String getAll_policy(){ return realmGet$all_policy(); }
    public String getUser_id_list(){ return realmGet$user_id_list(); }
    public String getUser_id_list_name(){ return realmGet$user_id_list_name(); }
    public String getGroup_id_list(){ return realmGet$group_id_list(); }
    public String getGroup_id_list_name(){ return realmGet$group_id_list_name(); }
    public String getAddress(){ return realmGet$address(); }
    public String getAccount_type_id(){ return realmGet$account_type_id(); }
    public int getProject_discuss_count(){ return realmGet$project_discuss_count(); }
    public String getSchedule_status(){ return realmGet$schedule_status(); }
    public String getDuration(){ return realmGet$duration(); }
    public String getCompletion_task(){ return realmGet$completion_task(); }
    public String getUncompletion_task(){ return realmGet$uncompletion_task(); }
    public String getUncompletion_over_task(){ return realmGet$uncompletion_over_task(); }
    public double getCompletion(){ return realmGet$completion(); }
    public int getCompleted_milestone(){ return realmGet$completed_milestone(); }
    public int getUncompleted_milestone(){ return realmGet$uncompleted_milestone(); }
    public int getUncompleted_over_milestone(){ return realmGet$uncompleted_over_milestone(); }
    public double getCompletion_milestone(){ return realmGet$completion_milestone(); }
    public String getProject_status(){ return realmGet$project_status(); }
    public String getCreate_time(){ return realmGet$create_time(); }
    public String getUpdate_time(){ return realmGet$update_time(); }
    public String getUpdate_user(){ return realmGet$update_user(); }
    public String getWork_owner(){ return realmGet$work_owner(); }
    public String getWork_owner_name(){ return realmGet$work_owner_name(); }

    /**
     * Builds a new unmanaged list instead of returning the stored one, so callers can change it
     * freely without a transaction. Each entry is a new SaleSkyFile that keeps only the file, the
     * thumbnail and the large thumbnail, with a fixed 0 and false as its last two arguments. A
     * null stored list gives an empty list, never null. For example, three stored images give
     * three new objects with the same file values.
     */
    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> copySkyFileList = new RealmList<>();
        if (realmGet$images() != null) {
            for (SaleSkyFile skyFile : realmGet$images()) {
                // The fourth constructor argument is 0 here, 2 in getPdfs and 1 in getVideos. That
                // value is the only difference between the three copying getters.
                SaleSkyFile newSkyFile = new SaleSkyFile(skyFile.getFile(), skyFile.getThumbnail(), skyFile.getThumbnailLarge(), 0 , false);
                copySkyFileList.add(newSkyFile);
            }
        }
        return copySkyFileList;
    }

    /**
     * Works like getImages but copies the pdfs list, passing 2 as the fourth SaleSkyFile argument.
     * A null list again gives an empty result.
     */
    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> copySkyFileList = new RealmList<>();
        if (realmGet$pdfs() != null) {
            for (SaleSkyFile skyFile : realmGet$pdfs()) {
                SaleSkyFile newSkyFile = new SaleSkyFile(skyFile.getFile(), skyFile.getThumbnail(), skyFile.getThumbnailLarge(), 2 , false);
                copySkyFileList.add(newSkyFile);
            }
        }
        return copySkyFileList;
    }

    /**
     * Works like getImages but copies the videos list, passing 1 as the fourth SaleSkyFile
     * argument. A null list again gives an empty result.
     */
    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> copySkyFileList = new RealmList<>();
        if (realmGet$videos() != null) {
            for (SaleSkyFile skyFile : realmGet$videos()) {
                SaleSkyFile newSkyFile = new SaleSkyFile(skyFile.getFile(), skyFile.getThumbnail(), skyFile.getThumbnailLarge(), 1 , false);
                copySkyFileList.add(newSkyFile);
            }
        }
        return copySkyFileList;
    }

    // Realm基本方法
    public static RealmList<ProjectManagement> getAll(Realm realm){
        // The query has no filter, so it returns every stored ProjectManagement row. An empty
        // table gives size 0, and the method then returns an empty list.
        RealmResults<ProjectManagement> result = realm.where(ProjectManagement.class).findAll();
        RealmList myRealmList = new RealmList();
        int rsize = result.size();
        // subList(0, rsize) covers the whole result, so every row's reference goes into an
        // unmanaged RealmList. The elements are still managed objects, so they stay bound to this
        // realm and its thread and become invalid once it closes. The raw RealmList type means the
        // compiler does not check the element type.
        myRealmList.addAll(result.subList(0, rsize));
        return myRealmList;
    }

    public static ProjectManagement getDataById(Realm realm, String id) {
        // findFirst returns null when no row has the given id, and that null is passed on to the
        // caller unchanged.
        ProjectManagement data = realm.where(ProjectManagement.class).equalTo("project_id", id).findFirst();
        // copyFromRealm gives a standalone copy, so the result stays usable after the realm
        // closes. Setters on it do not change the database until it is written back.
        if (data != null) data = realm.copyFromRealm(data);
        return data;
    }

    public static List update(Realm realm, String data) {
        // Calls the three-argument form with isToast set to true.
        return update(realm, data, true);
    }

    public static List update(Realm realm, String data, boolean isToast) {
        List<ProjectManagement> list = new ArrayList<>();
        // The string must not be null, because equals is called on it. The exact text "false"
        // skips parsing and storing, and the method then returns the empty ArrayList made above.
        if (!data.equals("false")) {
            // Type erasure means Gson cannot see List<ProjectManagement> from a plain class, so
            // the TypeToken supplies the full generic type. The result is a list of unmanaged
            // instances whose fields Gson filled directly.
            list = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<ProjectManagement>>() {}.getType());
            // The parsed list, this class and the isToast flag all go to SkyRealmUtils.update. The
            // same list is then returned, so callers see the records that were parsed from the
            // input.
            SkyRealmUtils.update(realm, list, ProjectManagement.class, isToast);
        }
        return list;
    }

    public static void delete(Realm realm, String data){
        // The same sentinel check as in update applies: "false" means nothing is deleted, and a
        // null string throws at this equals call.
        if (!data.equals("false")) {
            List<ProjectManagement> list;// 資料資訊
            // Each entry is parsed in full, but only its project_id is used, to choose which row
            // to delete.
            list = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<ProjectManagement>>() {}.getType());
            // Each entry gets its own transaction. If processing stops partway, the deletions
            // already committed for earlier entries stay in the database.
            for (int i = 0; i < list.size(); i++) {
                // Realm does not allow a write transaction to start inside another one. delete
                // must therefore be called when the caller has no write transaction open on this
                // realm.
                realm.beginTransaction();
                RealmResults<ProjectManagement> results =
                        realm.where(ProjectManagement.class)
                                .equalTo("project_id", list.get(i).getProject_id())
                                .findAll();
                // Deleting an empty result does nothing, so an unknown id or an id repeated in the
                // input is harmless. For example, ids A, A, B run three transactions: the first
                // removes A, the second finds nothing and the third removes B.
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    // Realm proxy accessors
    @Override public String realmGet$a_end_date() { return a_end_date; }
    /**
     * These realmGet$ methods return the Java fields directly. This is the behaviour of unmanaged
     * instances, and Realm's proxy subclass replaces it for managed ones.
     */
    @Override public String realmGet$a_project_cost() { return a_project_cost; }
    @Override public String realmGet$a_start_date() { return a_start_date; }
    @Override public String realmGet$account_type_id() { return account_type_id; }
    @Override public String realmGet$address() { return address; }
    @Override public String realmGet$all_policy() { return all_policy; }
    @Override public String realmGet$close_date() { return close_date; }
    @Override public String realmGet$company_id() { return company_id; }
    @Override public String realmGet$company_name() { return company_name; }
    @Override public int realmGet$completed_milestone() { return completed_milestone; }
    @Override public double realmGet$completion() { return completion; }
    @Override public double realmGet$completion_milestone() { return completion_milestone; }
    @Override public String realmGet$completion_task() { return completion_task; }
    @Override public String realmGet$contact_id() { return contact_id; }
    @Override public String realmGet$contact_name() { return contact_name; }
    @Override public String realmGet$content() { return content; }
    @Override public String realmGet$control_code() { return control_code; }
    @Override public String realmGet$create_time() { return create_time; }
    @Override public String realmGet$duration() { return duration; }
    @Override public String realmGet$e_project_cost() { return e_project_cost; }
    @Override public String realmGet$end_date() { return end_date; }
    @Override public String realmGet$factory_id() { return factory_id; }
    @Override public String realmGet$factory_name() { return factory_name; }
    @Override public String realmGet$group_id_list() { return group_id_list; }
    @Override public String realmGet$group_id_list_name() { return group_id_list_name; }
    @Override public RealmList<SaleSkyFile> realmGet$images() { return images; }
    @Override public String realmGet$notes() { return notes; }
    @Override public String realmGet$owner() { return owner; }
    @Override public String realmGet$owner_name() { return owner_name; }
    @Override public RealmList<SaleSkyFile> realmGet$pdfs() { return pdfs; }
    @Override public String realmGet$priority() { return priority; }
    @Override public String realmGet$priority_name() { return priority_name; }
    @Override public String realmGet$project_code() { return project_code; }
    @Override public int realmGet$project_discuss_count() { return project_discuss_count; }
    @Override public String realmGet$project_id() { return project_id; }
    @Override public String realmGet$project_name() { return project_name; }
    @Override public String realmGet$project_status() { return project_status; }
    @Override public String realmGet$schedule_status() { return schedule_status; }
    @Override public String realmGet$start_date() { return start_date; }
    @Override public String realmGet$status() { return status; }
    @Override public String realmGet$status_name() { return status_name; }
    @Override public int realmGet$uncompleted_milestone() { return uncompleted_milestone; }
    @Override public int realmGet$uncompleted_over_milestone() { return uncompleted_over_milestone; }
    @Override public String realmGet$uncompletion_over_task() { return uncompletion_over_task; }
    @Override public String realmGet$uncompletion_task() { return uncompletion_task; }
    @Override public String realmGet$update_time() { return update_time; }
    @Override public String realmGet$update_user() { return update_user; }
    @Override public String realmGet$user_id_list() { return user_id_list; }
    @Override public String realmGet$user_id_list_name() { return user_id_list_name; }
    @Override public RealmList<SaleSkyFile> realmGet$videos() { return videos; }
    @Override public String realmGet$work_owner() { return work_owner; }
    @Override public String realmGet$work_owner_name() { return work_owner_name; }

    /**
     * These realmSet$ methods assign the Java fields directly. On a managed instance, Realm's
     * proxy subclass overrides them to write the stored row instead, which is why the setters
     * above need a transaction in that case.
     */
    @Override public void realmSet$a_end_date(String a_end_date) { this.a_end_date = a_end_date; }
    @Override public void realmSet$a_project_cost(String a_project_cost) { this.a_project_cost = a_project_cost; }
    @Override public void realmSet$a_start_date(String a_start_date) { this.a_start_date = a_start_date; }
    @Override public void realmSet$account_type_id(String account_type_id) { this.account_type_id = account_type_id; }
    @Override public void realmSet$address(String address) { this.address = address; }
    @Override public void realmSet$all_policy(String all_policy) { this.all_policy = all_policy; }
    @Override public void realmSet$close_date(String close_date) { this.close_date = close_date; }
    @Override public void realmSet$company_id(String company_id) { this.company_id = company_id; }
    @Override public void realmSet$company_name(String company_name) { this.company_name = company_name; }
    @Override public void realmSet$completed_milestone(int completed_milestone) { this.completed_milestone = completed_milestone; }
    @Override public void realmSet$completion(double completion) { this.completion = completion; }
    @Override public void realmSet$completion_milestone(double completion_milestone) { this.completion_milestone = completion_milestone; }
    @Override public void realmSet$completion_task(String completion_task) { this.completion_task = completion_task; }
    @Override public void realmSet$contact_id(String contact_id) { this.contact_id = contact_id; }
    @Override public void realmSet$contact_name(String contact_name) { this.contact_name = contact_name; }
    @Override public void realmSet$content(String content) { this.content = content; }
    @Override public void realmSet$control_code(String control_code) { this.control_code = control_code; }
    @Override public void realmSet$create_time(String create_time) { this.create_time = create_time; }
    @Override public void realmSet$duration(String duration) { this.duration = duration; }
    @Override public void realmSet$e_project_cost(String e_project_cost) { this.e_project_cost = e_project_cost; }
    @Override public void realmSet$end_date(String end_date) { this.end_date = end_date; }
    @Override public void realmSet$factory_id(String factory_id) { this.factory_id = factory_id; }
    @Override public void realmSet$factory_name(String factory_name) { this.factory_name = factory_name; }
    @Override public void realmSet$group_id_list(String group_id_list) { this.group_id_list = group_id_list; }
    @Override public void realmSet$group_id_list_name(String group_id_list_name) { this.group_id_list_name = group_id_list_name; }
    @Override public void realmSet$images(RealmList<SaleSkyFile> images) { this.images = images; }
    @Override public void realmSet$notes(String notes) { this.notes = notes; }
    @Override public void realmSet$owner(String owner) { this.owner = owner; }
    @Override public void realmSet$owner_name(String owner_name) { this.owner_name = owner_name; }
    @Override public void realmSet$pdfs(RealmList<SaleSkyFile> pdfs) { this.pdfs = pdfs; }
    @Override public void realmSet$priority(String priority) { this.priority = priority; }
    @Override public void realmSet$priority_name(String priority_name) { this.priority_name = priority_name; }
    @Override public void realmSet$project_code(String project_code) { this.project_code = project_code; }
    @Override public void realmSet$project_discuss_count(int project_discuss_count) { this.project_discuss_count = project_discuss_count; }
    @Override public void realmSet$project_id(String project_id) { this.project_id = project_id; }
    @Override public void realmSet$project_name(String project_name) { this.project_name = project_name; }
    @Override public void realmSet$project_status(String project_status) { this.project_status = project_status; }
    @Override public void realmSet$schedule_status(String schedule_status) { this.schedule_status = schedule_status; }
    @Override public void realmSet$start_date(String start_date) { this.start_date = start_date; }
    @Override public void realmSet$status(String status) { this.status = status; }
    @Override public void realmSet$status_name(String status_name) { this.status_name = status_name; }
    @Override public void realmSet$uncompleted_milestone(int uncompleted_milestone) { this.uncompleted_milestone = uncompleted_milestone; }
    @Override public void realmSet$uncompleted_over_milestone(int uncompleted_over_milestone) { this.uncompleted_over_milestone = uncompleted_over_milestone; }
    @Override public void realmSet$uncompletion_over_task(String uncompletion_over_task) { this.uncompletion_over_task = uncompletion_over_task; }
    @Override public void realmSet$uncompletion_task(String uncompletion_task) { this.uncompletion_task = uncompletion_task; }
    @Override public void realmSet$update_time(String update_time) { this.update_time = update_time; }
    @Override public void realmSet$update_user(String update_user) { this.update_user = update_user; }
    @Override public void realmSet$user_id_list(String user_id_list) { this.user_id_list = user_id_list; }
    @Override public void realmSet$user_id_list_name(String user_id_list_name) { this.user_id_list_name = user_id_list_name; }
    @Override public void realmSet$videos(RealmList<SaleSkyFile> videos) { this.videos = videos; }
    @Override public void realmSet$work_owner(String work_owner) { this.work_owner = work_owner; }
    @Override public void realmSet$work_owner_name(String work_owner_name) { this.work_owner_name = work_owner_name; }
}
