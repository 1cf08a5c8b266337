/*
 * Keeps one chat counter per project id in Realm: getDataById reads a detached copy, update
 * inserts or replaces a record in one transaction, and delete removes the records whose ids appear
 * in a JSON array.
 */
package com.sellelia.skyFamily.realm.model.project_management;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class ProjectChat extends RealmObject {
    @PrimaryKey
    String id;
    int chatNum;

    public ProjectChat() {
        setChatNum(0);
    }

    public ProjectChat(String id, int chatNum) {
        // The later assignment to chatNum overrides this zero, so the counter passed in is the one
        // stored.
        setChatNum(0);
        this.id = id;
        this.chatNum = chatNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChatNum() {
        return chatNum;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    public static ProjectChat getDataById(Realm realm, String project_id) {
        ProjectChat var = realm.where(ProjectChat.class).equalTo("id", project_id).findFirst();
        if (var == null) return null;
        // copyFromRealm returns an unmanaged copy, so the caller can change it without a
        // transaction and keep it after the Realm closes.
        return realm.copyFromRealm(var);
    }

    public static void update(Realm realm, ProjectChat chat) {
        realm.beginTransaction();
        // An existing row with the same id is replaced in full; otherwise a new row is inserted.
        realm.copyToRealmOrUpdate(chat);
        realm.commitTransaction();
    }

    public static void delete(Realm realm, String json) {
        // A body that is exactly "false" means there is nothing to delete; json must not be null
        // because equals is called on it.
        if (!json.equals("false")) {
            Type type = new TypeToken<List<ProjectChat>>() {
            }.getType();
            List<ProjectChat> list = SkyGsonUtils.getGson().fromJson(json, type);
            for (int i = 0; i < list.size(); i++) {
                // Each id is deleted and committed in its own transaction, and an id with no
                // stored row deletes nothing.
                realm.beginTransaction();
                RealmResults results = realm.where(ProjectChat.class).equalTo("id", list.get(i).getId()).findAll();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
