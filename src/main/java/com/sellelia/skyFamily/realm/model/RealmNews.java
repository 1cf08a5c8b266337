/*
 * Holds an announcement in Realm with its display window, type, title, message and attached image,
 * PDF and video files. getAllAsync returns a live, sorted result that loads asynchronously.
 * getUnmanagedNewById and getNews return detached copies that stay usable after the Realm closes.
 * Equality compares ids only.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * 公告項目
 */
public class RealmNews extends RealmObject {

    // 公告主鍵
    @PrimaryKey
    Long id;
    /**
     * Lower numbers are listed first by getAllAsync; start time only breaks ties.
     */
    int sortPriority;
    // 開始時間
    Date start_time;
    // 結束時間
    Date end_time;
    // 公告類型編號
    Long type_id;
    //公告標題
    String title;
    //公告內容
    String message;
    //    上傳圖片
    RealmList<SaleSkyFile> images;
    //上傳PDF
    RealmList<SaleSkyFile> pdfs;
    //上傳Video
    RealmList<SaleSkyFile> videos;

    String flag;

    public String getType_name() {
        return type_name;
    }

    String type_name;

    public RealmNews() {
    }


    public long getId() {
        return id;
    }

    public int getSortPriority() {
        return sortPriority;
    }
    public void setSortPriority(int sortPriority) {
        this.sortPriority = sortPriority;
    }
    /**
     * Wraps the stored Date in a new Joda DateTime on each call.
     */
    public DateTime getStart_time() {
        return new DateTime(start_time);
    }

    public DateTime getEnd_time() {
        return new DateTime(end_time);
    }

    public long getType_id() {
        return type_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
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

    public String getFlag() {
        return flag;
    }

    public static RealmResults<RealmNews> getAllAsync(Realm realm) {
        String[] keySortUser = {"sortPriority", "start_time"};
        Sort[] valueSortUser = {Sort.ASCENDING, Sort.DESCENDING};

        // findAllAsync returns at once and fills in later, so callers must wait until it is
        // loaded, or listen for changes, before relying on its contents.
        RealmResults<RealmNews> query = realm.where(RealmNews.class).sort(keySortUser, valueSortUser).findAllAsync();

        return query;
    }

    public static RealmNews getUnmanagedNewById(Realm realm, long id) {
        RealmNews query =   realm.where(RealmNews.class).equalTo("id", id).findFirst();
        // Returns a detached copy and expects a row with this id to exist.
        return realm.copyFromRealm(query);
    }

    public static RealmNews getNews() {
        // Opens and closes its own default Realm, so the row is copied before the close. Returns
        // null when the table is empty.
        Realm realm = Realm.getDefaultInstance();
        RealmNews news = realm.where(RealmNews.class).findFirst();
        if (news != null) {
            news = realm.copyFromRealm(news);
        }
        realm.close();

        return news;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RealmNews)) {
            return false;
        }

        RealmNews news = (RealmNews) o;
        // Two announcements are equal when their ids match, whatever their other fields hold.
        return this.getId() == news.getId();
    }
}
