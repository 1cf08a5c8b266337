/*
 * Realm entity for a calendar entry shared by a creator, with its time range held in a linked
 * CalendarDate. getDataByCreateIdAndDate loads one creator's entries ordered by id and keeps those
 * whose day range covers a requested "yyyy-MM-dd" day. The update overloads merge entries parsed
 * from a JSON array, or a single object, through SkyRealmUtils. delete parses the same JSON form
 * but uses only each element's id.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarDataShare extends RealmObject{
    /**
     * String primary key, so the ascending sort in the day query is lexicographic.
     */
    @PrimaryKey String id;
    Long creator_id;
    String user_name;
    String company_name;
    String subject;
    /**
     * Every time getter below dereferences this link, so a null link throws NullPointerException
     * there.
     */
    CalendarDate date;

    public CalendarDataShare() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreator_id(Long creator_id) {
        this.creator_id = creator_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDate(CalendarDate date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public Long getCreator_id() {
        return creator_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getSubject() {
        return subject;
    }

    public CalendarDate getDate() {
        return date;
    }

    /**
     * Raw Date accessors, used only by the day filter; the public getters return "HH:mm" text
     * instead.
     */
    private Date getFrom_dateD() {
        return date.getFrom_time();}

    public String getFrom_time(){
        return dateMethod.date2String(date.getFrom_time(), "HH:mm");
    }
    private Date getTo_dateD() {
        // An unset end time falls back to the start time inside CalendarDate, so a one-point entry
        // covers only its start day.
        return date.getTo_time();}
    public String getTo_time(){
        return dateMethod.date2String(date.getTo_time(), "HH:mm");
    }



    /**
     * creatorID must be numeric: Long.parseLong throws NumberFormatException before any query
     * runs. The date must be in "yyyy-MM-dd" form to match the formatted ends.
     */
    public static RealmList<CalendarDataShare> getDataByCreateIdAndDate(Realm realm, String creatorID, String date) {
        RealmList<CalendarDataShare> queryData;
        String [] fildName = {"id"};
        Sort [] sortType = {Sort.ASCENDING};
        RealmResults results = realm.where(CalendarDataShare.class)
                .equalTo("creator_id", Long.parseLong(creatorID))
                .sort(fildName, sortType)
                .findAll();
        queryData = new RealmList<>();
        for(int i = 0; i < results.size(); i++){
            try {
                // Formatting to "yyyy-MM-dd" in the default time zone drops the time of day, so
                // the two ends are compared as calendar days.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String fromDate = sdf.format(((CalendarDataShare)results.get(i)).getFrom_dateD());
                String toDate = sdf.format(((CalendarDataShare)results.get(i)).getTo_dateD());
                // keep entries whose date range covers the requested day
                if((dateMethod.contrastDate(fromDate, date) == 2 && dateMethod.contrastDate(date, toDate) == 2 ) || date.equals(fromDate) || date.equals(toDate)){
                    // The managed object itself is added, not a copy, so the list is usable only
                    // while this Realm is open.
                    queryData.add((CalendarDataShare)results.get(i));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return queryData;
    }
    public static void update(Realm realm, String date) {
        update(realm, date, true);
    }
    /**
     * Uses the same "false" rule as Area.update: that literal means no data, and anything else
     * must be a JSON array.
     */
    public static void update(Realm realm, String date, boolean replace) {
        if(!date.equals("false")) {
            com.google.gson.reflect.TypeToken<List<CalendarDataShare>> dataList = new com.google.gson.reflect.TypeToken<List<CalendarDataShare>>() {
            };
            List<CalendarDataShare> data_ = SkyGsonUtils.getGson().fromJson(date, dataList.getType());
            SkyRealmUtils.update(realm, data_, CalendarDataShare.class, replace);
        }
    }

    /**
     * A single object is always merged with replace set to false.
     */
    public static void update(Realm realm, CalendarDataShare item) {
        SkyRealmUtils.update(realm, item, CalendarDataShare.class, false);
    }
    /**
     * Despite its name, the parameter holds a JSON array of entries, and only their ids are used.
     */
    public static void delete(Realm realm, String date) {
        if(!date.equals("false")) {
            List<CalendarDataShare> dataList;
            dataList = SkyGsonUtils.getGson().fromJson(date, new com.google.gson.reflect.TypeToken<List<CalendarDataShare>>(){}.getType());
            for(int i = 0; i < dataList.size(); i++){
                // Each id gets its own transaction, so deletes already committed stay in place if
                // a later element fails.
                realm.beginTransaction();
                RealmResults realmResults = realm.where(CalendarDataShare.class)
                        .equalTo("id", dataList.get(i).getId())
                        .findAll();
                realmResults.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
