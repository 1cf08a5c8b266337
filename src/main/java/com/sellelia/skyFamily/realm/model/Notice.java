package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * A notice for the user (NOTICE_GET): what happened (system_type, such as "Repair", "WorkLog",
 * "Calendar" or "News"), to which record (system_id), its title and text, and when.
 */
public class Notice extends RealmObject {
    @PrimaryKey
    String id;
    String system_type;
    String system_id;
    String title;
    String body;
    String create_time;

    public Notice() {}

    public String getId() {
        return id;
    }

    public String getSystem_type() {
        return system_type;
    }

    public String getSystem_id() {
        return system_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * The stored notices, newest first.
     */
    public static RealmList<Notice> getAll(Realm realm) {
        String[] fieldNames = {"create_time"};
        Sort[] sortTypes = {Sort.DESCENDING};
        RealmResults<Notice> results = realm.where(Notice.class).sort(fieldNames, sortTypes).findAll();
        RealmList<Notice> notices = new RealmList<>();
        notices.addAll(results.subList(0, results.size()));
        return notices;
    }

    /**
     * The literal string "false" means there is nothing to store and is skipped. Any other value
     * must be a JSON array of notices; with replace the stored ones are dropped first.
     */
    public static void update(Realm realm, String data, boolean replace) {
        if (!data.equals("false")) {
            List<Notice> notices = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<Notice>>() {
            }.getType());
            SkyRealmUtils.update(realm, notices, Notice.class, replace);
        }
    }

    public static void delete(Realm realm, String id) {
        realm.beginTransaction();
        realm.where(Notice.class).equalTo("id", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        realm.delete(Notice.class);
        realm.commitTransaction();
    }
}
