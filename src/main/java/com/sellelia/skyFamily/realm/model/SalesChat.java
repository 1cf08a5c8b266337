/*
 * Stores a chat count per string id in Realm; static helpers fetch a detached copy by id, insert
 * or replace one record, and delete the records named in a JSON list.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class SalesChat extends RealmObject {

    @PrimaryKey
    String id;
    int chatNum;

    public SalesChat() {
        chatNum = 0;
    }

    public SalesChat(String _id, int _chatNum) {
        chatNum = 0;
        this.id = _id;
        this.chatNum = _chatNum;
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

    /**
     * Returns a detached copy of the record whose id equals time, or null when there is none.
     */
    public static SalesChat getDataById(Realm realm, String time) {
        SalesChat mSalesChat = realm.where(SalesChat.class).equalTo("id", time).findFirst();
        if (mSalesChat == null)
            return null;
        return realm.copyFromRealm(mSalesChat);
    }

    /**
     * A record with the same id is replaced rather than added a second time.
     */
    public static void update(Realm realm, SalesChat info) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(info);
        realm.commitTransaction();
    }

    /**
     * The literal "false" means nothing to delete; otherwise only each parsed entry's id is used,
     * and each deletion commits in its own transaction, so a failure partway leaves earlier
     * deletions in place.
     */
    public static void delete(Realm realm, String json) {
        if (json.equals("false"))
            return;
        List<SalesChat> myList = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<SalesChat>>(){}.getType());
        for (int i = 0 ; i < myList.size() ; ++i) {
            realm.beginTransaction();
            RealmResults<SalesChat> first = realm.where(SalesChat.class).equalTo("id", myList.get(i).getId()).findAll();
            first.deleteAllFromRealm();
            realm.commitTransaction();
        }
    }
}
