/*
 * Holds one calendar entry as a Realm-persisted record that can also be handed between Android
 * components as a Parcel. The scalar fields travel through writeToParcel and the Parcel
 * constructor in one fixed order. The nested repeat and date objects and both invite lists are
 * rebuilt empty on the reading side. Static helpers work on a Realm the caller supplies: they list
 * entries by creator, by id list or by group, keep only those whose formatted from-date begins
 * with a given seven-character text, and parse Gson JSON arrays to update or delete stored rows.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class CalendarData extends RealmObject implements Parcelable {

    /**
     * Primary key; getDataById, deleteByid and delete all match on this field under the name "id".
     */
    @PrimaryKey
    String id;
    /**
     * Boxed Long, queried as a number by getDataByCreateId and matched through its string form by
     * getDataByIds; writeToParcel and the Parcel constructor move it as a primitive long.
     */
    Long creator_id ;
    String user_name;
    String company_id ;
    String company_name ;
    String company_sname;
    String address ;
    String account_type_id ;
    String mobile_phone ;
    String email;
    String tel ;
    String gps;
    String contact_id ;
    String contact_name ;
    String factory_id ;
    String factory_name ;
    String work_nature_id ;
    String work_nature_name ;
    String work_phone ;
    String cellphone ;
    String subject ;
    String work_logs ;
    String work_id ;
    String note ;
    String group ;
    String group_name ;
    String group_color_code ;
    String contact_user_account;
    String user_account;
    String leave_time;
    String invite_userids_user_account ;
    String calendar_invite ;
    String status ;
    String check_in ;
    String arrival_time ;
    String go_time ;
    /**
     * Read back through the local isNull, so getGo_time_check_in returns an empty string rather
     * than null.
     */
    String go_time_check_in ;
    String leave_time_check_in ;
    /**
     * Both constructors create these nested objects, and setRepeat and setDate then change them in
     * place rather than replacing them; they are not written to the Parcel.
     */
    CalendarRepeat repeat;
    CalendarDate date;
    /**
     * Unlike repeat and date, these lists are replaced outright by their setters, so callers
     * holding the old list no longer see the entry's current invites.
     */
    RealmList<RealmString> invited;
    RealmList<InviteUser> invite_user_list;

    /**
     * Starts with non-null nested objects so getFrom_date, getTo_date, getAll_day and the copying
     * setters can be called on a freshly built entry before anything is loaded into it.
     */
    public CalendarData(){
        this.repeat = new CalendarRepeat();
        this.date = new CalendarDate();
        this.invited = new RealmList<RealmString>();
        this.invite_user_list = new RealmList<>();
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so moving, adding or dropping one read without the matching write shifts every later
     * field. On both sides work_logs precedes subject, unlike the declaration order.
     */
    protected CalendarData(Parcel in) {
        this.repeat = new CalendarRepeat();
        this.date = new CalendarDate();
        this.invited = new RealmList<RealmString>();
        this.invite_user_list = new RealmList<>();
        this.id = in.readString();
        // readLong returns a primitive that is boxed into the Long field.
        this.creator_id = in.readLong();
        this.user_name = in.readString();
        this.company_id = in.readString();
        this.company_name = in.readString();
        this.company_sname = in.readString();
        this.address = in.readString();
        this.account_type_id = in.readString();
        this.mobile_phone = in.readString();
        this.email = in.readString();
        this.tel = in.readString();
        this.gps = in.readString();
        this.contact_id = in.readString();
        this.contact_name = in.readString();
        this.factory_id = in.readString();
        this.factory_name = in.readString();
        this.work_nature_id = in.readString();
        this.work_nature_name = in.readString();
        this.work_phone = in.readString();
        this.cellphone = in.readString();
        this.work_logs = in.readString();
        this.subject = in.readString();
        this.leave_time = in.readString();
        this.work_id = in.readString();
        this.note = in.readString();
        this.group = in.readString();
        this.group_name = in.readString();
        this.group_color_code = in.readString();
        this.contact_user_account = in.readString();
        this.user_account = in.readString();
        this.invite_userids_user_account = in.readString();
        this.calendar_invite = in.readString();
        this.status = in.readString();
        this.check_in = in.readString();
        this.arrival_time = in.readString();
        this.go_time = in.readString();
        this.go_time_check_in = in.readString();
        this.leave_time_check_in = in.readString();
    }

    /**
     * Lets Android rebuild entries from a Parcel by calling the Parcel constructor and size arrays
     * for bundles of them.
     */
    public static final Creator<CalendarData> CREATOR = new Creator<CalendarData>() {
        @Override
        public CalendarData createFromParcel(Parcel in) {
            return new CalendarData(in);
        }

        @Override
        public CalendarData[] newArray(int size) {
            return new CalendarData[size];
        }
    };

    public RealmList<RealmString> getInvited() {
        return invited;
    }

    public void setInvited(RealmList<RealmString> invited) {
        this.invited = invited;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public Long getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(Long creator_id) {
        this.creator_id = creator_id;
    }
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_sname() {
        return company_sname;
    }

    public void setCompany_sname(String company_sname) {
        this.company_sname = company_sname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccount_type_id() {
        return this.account_type_id;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getWork_nature_id() {
        return work_nature_id;
    }

    public void setWork_nature_id(String work_nature_id) {
        this.work_nature_id = work_nature_id;
    }

    public String getWork_nature_name() {
        return work_nature_name;
    }

    public String getWork_phone() {
        return work_phone;
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setWork_nature_name(String work_nature_name) {
        this.work_nature_name = work_nature_name;
    }

    public String getWork_logs() {
        return work_logs;
    }

    public void setWork_logs(String work_logs) {
        this.work_logs = work_logs;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_color_code() {
        return group_color_code;
    }

    public void setGroup_color_code(String group_color_code) {
        this.group_color_code = group_color_code;
    }

    public String getContact_user_account() {
        return contact_user_account;
    }

    public void setContact_user_account(String contact_user_account) {
        this.contact_user_account = contact_user_account;
    }

    public String getLeave_time() {
        return strMethod.isNull(this.leave_time);
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

    public String getUser_account() {
        return user_account;
    }

    /**
     * Formats the nested date's from-time with dateMethod.date2String; the list queries pad this
     * text with dateMethod.add0 and compare its first seven characters with the date they are
     * given.
     */
    public String getFrom_date(){
        return dateMethod.date2String(this.getDate().getFrom_time());
    }

    public String getTo_date(){
        return dateMethod.date2String(this.getDate().getTo_time());
    }

    public long getAll_day(){
        return this.getDate().getAll_day();
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getInvite_userids_user_account() {
        return invite_userids_user_account;
    }

    public void setInvite_userids_user_account(String invite_userids_user_account) {
        this.invite_userids_user_account = invite_userids_user_account;
    }

    public String getCalendar_invite() {
        return calendar_invite;
    }

    public void setCalendar_invite(String calendar_invite) {
        this.calendar_invite = calendar_invite;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheck_in() {
        return check_in;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }

    public String getGo_time_check_in() {
        // Uses the local isNull below, while the leave-time getters use strMethod.isNull instead.
        return isNull(go_time_check_in);
    }

    /**
     * Turns null into an empty string and passes any other value through unchanged, so callers can
     * compare or concatenate the result without a null check.
     */
    private String isNull(String str){
        return  str == null ? "":str;
    }

    public void setGo_time_check_in(String go_time_check_in) {
        this.go_time_check_in = go_time_check_in;
    }

    public String getLeave_time_check_in() {
        return strMethod.isNull(this.leave_time_check_in);
    }

    public void setLeave_time_check_in(String leave_time_check_in) {
        this.leave_time_check_in = leave_time_check_in;
    }
    public CalendarRepeat getRepeat(){
        return this.repeat;
    }
    public void setRepeat(CalendarRepeat repeat){
        // Copies only the expire date and repeat type into the existing repeat object; the
        // argument itself is never stored, and any other state it carries is not copied.
        this.getRepeat().setExpire_date(repeat.getExpire_date());
        this.getRepeat().setRepeat_type(repeat.getRepeat_type());
    }
    public CalendarDate getDate(){
        return this.date;
    }
    public void setDate(CalendarDate date){
        // Copies all-day, from-time and to-time into the existing date object, so references
        // previously returned by getDate stay current after this call.
        this.getDate().setAll_day(date.getAll_day());
        this.getDate().setFrom_time(date.getFrom_time());
        this.getDate().setTo_time(date.getTo_time());
    }

    public RealmList<InviteUser> getInvite_user_list() {
        return invite_user_list;
    }

    public void setInvite_user_list(RealmList<InviteUser> invite_user_list) {
        this.invite_user_list = invite_user_list;
    }

    public static RealmList<CalendarData> getAll(Realm db){
        // Sorts every stored entry by arrival_time descending; arrival_time is a String, so the
        // order is lexical, not chronological.
        String[] arrayList ={"arrival_time"};
        Sort[] sort={Sort.DESCENDING};

        RealmResults<CalendarData> realmResults = db.where(CalendarData.class).sort(arrayList,sort).findAll();

        RealmList<CalendarData> list = new RealmList<>();
        // The new RealmList itself is unmanaged, but its elements are the result objects without
        // copyFromRealm, so they stay managed and tied to db.
        list.addAll(realmResults.subList(0, realmResults.size()));
        return list;
    }
    public static CalendarData getDataById(Realm db,String id){
        // Returns a detached copy made by copyFromRealm, which stays readable and editable outside
        // the Realm, or null when no entry has that id.
        CalendarData data=db.where(CalendarData.class).equalTo("id",id).findFirst();
        if(data!=null){
            data = db.copyFromRealm(data);
        }
        return  data;
    }
    public static RealmList<CalendarData> getDataByCreateId(Realm db,String date,String creator_id){
        String[] arrayList ={"user_name"};
        Sort[] sort={Sort.ASCENDING};
        // An empty creator_id returns an empty list before parseLong, which would throw
        // NumberFormatException on "". Any other non-numeric text still throws.
        if(creator_id.length() ==0){
            return new RealmList<CalendarData>();
        }
        // Matches creator_id numerically and orders the matches by user_name ascending before the
        // date filter runs in memory.
        RealmResults<CalendarData> realmResults = db.where(CalendarData.class).equalTo("creator_id",Long.parseLong(creator_id)).sort(arrayList,sort).findAll();

        RealmList<CalendarData> list = new RealmList<>();
        for(int i = 0; i < realmResults.size(); i++){
            // Entries whose padded from-date is null are skipped before substring is reached; a
            // kept entry needs the first seven characters of that text to equal date exactly, and
            // the padded text must be at least seven characters long or substring throws.
            if(dateMethod.add0(realmResults.get(i).getFrom_date())!=null){
                if(date.equals(dateMethod.add0(realmResults.get(i).getFrom_date()).substring(0,7))){
                    list.add( realmResults.get(i));
                }
            }

        }
        return list;
    }
    public static RealmList<CalendarData> getDataByIds(Realm db,String date,String ids){
        String[] arrayList ={"id"};
        Sort[] sort={Sort.ASCENDING};
        // Loads every entry sorted by id ascending and filters in memory. Because id is a String,
        // "10" sorts before "9".
        RealmResults<CalendarData> realmResults = db.where(CalendarData.class).sort(arrayList,sort).findAll();

        RealmList<CalendarData> list = new RealmList<>();
        for(int i = 0; i < realmResults.size(); i++){
            // Wrapping both sides in commas makes the match exact per element: with ids "3,15" the
            // searched text is ",3,15,", so creator 15 (",15,") matches while creator 5 (",5,")
            // does not. With ids "3, 15" the space breaks the match for 15. A null creator_id is
            // concatenated as ",null,".
            if(("," + ids + ",").indexOf("," + realmResults.get(i).getCreator_id() + ",") > -1 && dateMethod.add0(realmResults.get(i).getFrom_date()) != null && date.equals(dateMethod.add0(realmResults.get(i).getFrom_date()).substring(0,7))){
                list.add( realmResults.get(i));
            }
        }
        return list;
    }
    public static RealmList<CalendarData> getDataByGroup(Realm db,String date,String ids){
        // Uses no sort, so the result follows Realm's stored order; the same comma-wrapped
        // membership test is applied to the group field instead of the creator.
        RealmResults<CalendarData> realmResults = db.where(CalendarData.class).findAll();
        RealmList<CalendarData> list = new RealmList<>();
        for(int i = 0; i < realmResults.size(); i++){
            if(("," + ids + ",").indexOf("," + realmResults.get(i).getGroup() + ",") > -1 && dateMethod.add0(realmResults.get(i).getFrom_date()) != null && date.equals(dateMethod.add0(realmResults.get(i).getFrom_date()).substring(0,7))){
                list.add( realmResults.get(i));
            }
        }
        return list;
    }
    static public  CalendarData getFirst(Realm db){
        // Returns a detached copy of whichever entry Realm yields first, or null when the table is
        // empty.
        CalendarData data=db.where(CalendarData.class).findFirst();
        if(data!=null){
            data = db.copyFromRealm(data);
        }
        // Closes the Realm passed in, so the caller must not use db after this call; the copied
        // result remains usable.
        db.close();
        return  data;
    }
    static public void deleteByid(Realm db,String id){
        // Opens and commits its own write transaction, so db must not already be inside one when
        // this is called.
        db.beginTransaction();
        db.where(CalendarData.class).equalTo("id",id).findAll().deleteAllFromRealm();
        db.commitTransaction();
    }

    static public  void  update(Realm db,String jsonString){
        // Defaults resetData to true and passes it unchanged to SkyRealmUtils.update through the
        // overload below.
        update(db,jsonString,true);
    }
    static public  void  update(Realm db,String jsonString,boolean resetData){
        // The literal text "false" is treated as a reply with nothing to store, and the method
        // returns without touching db.
        if(!jsonString.equals("false")){
            // The anonymous TypeToken subclass keeps the generic List<CalendarData> type, which
            // Gson needs to build CalendarData elements rather than plain maps.
            Type typeList = new TypeToken<List<CalendarData>>() {}.getType();
            List<CalendarData> dataList = SkyGsonUtils.getGson().fromJson(jsonString, typeList);
            SkyRealmUtils.update(db, dataList, CalendarData.class,resetData);
        }
    }
    static public  void  update(Realm db, CalendarData dataList){
        // Stores a single entry, always with resetData set to false.
        SkyRealmUtils.update(db, dataList, CalendarData.class, false);
    }

    static public  void  delete(Realm db,String jsonString){
        if(!jsonString.equals("false")){
            Type typeList = new TypeToken<List<CalendarData>>() {}.getType();
            List<CalendarData> dataList = SkyGsonUtils.getGson().fromJson(jsonString, typeList);
            // Each parsed object only needs its id. Every id is deleted in a separate transaction,
            // so deletions already committed stay in place if a later step throws.
            for(int i = 0; i < dataList.size(); i++){
                db.beginTransaction();
                db.where(CalendarData.class).equalTo("id",dataList.get(i).getId()).findAll().deleteAllFromRealm();
                db.commitTransaction();
            }
        }
    }
    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only strings and a long, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in the Parcel constructor. The nested
        // repeat and date objects and both invite lists are not written.
        dest.writeString(this.id);
        dest.writeLong(this.creator_id);
        dest.writeString(this.user_name);
        dest.writeString(this.company_id);
        dest.writeString(this.company_name);
        dest.writeString(this.company_sname);
        dest.writeString(this.address);
        dest.writeString(this.account_type_id);
        dest.writeString(this.mobile_phone);
        dest.writeString(this.email);
        dest.writeString(this.tel);
        dest.writeString(this.gps);
        dest.writeString(this.contact_id);
        dest.writeString(this.contact_name);
        dest.writeString(this.factory_id);
        dest.writeString(this.factory_name);
        dest.writeString(this.work_nature_id);
        dest.writeString(this.work_nature_name);
        dest.writeString(this.work_phone);
        dest.writeString(this.cellphone);
        dest.writeString(this.work_logs);
        dest.writeString(this.subject);
        dest.writeString(this.leave_time);
        dest.writeString(this.work_id);
        dest.writeString(this.note);
        dest.writeString(this.group);
        dest.writeString(this.group_name);
        dest.writeString(this.group_color_code);
        dest.writeString(this.contact_user_account);
        dest.writeString(this.user_account);
        dest.writeString(this.invite_userids_user_account);
        dest.writeString(this.calendar_invite);
        dest.writeString(this.status);
        dest.writeString(this.check_in);
        dest.writeString(this.arrival_time);
        dest.writeString(this.go_time);
        dest.writeString(this.go_time_check_in);
        dest.writeString(this.leave_time_check_in);
    }
}
