/*
 * Keeps a chat count for each news id in Realm: getDataById gives a detached copy, or null when
 * that id is unknown, and update inserts or overwrites the row with the same id.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Chat count per news item, keyed by the news id.
 */
public class NewsChat extends RealmObject {

    @PrimaryKey
    String id;
    int chatNum = 0;

    public NewsChat() {
    }

    public NewsChat(String id, int chatNum) {
        this.id = id;
        this.chatNum = chatNum;
    }

    public int getChatNum() {
        return chatNum;
    }

    public static NewsChat getDataById(Realm realm, String id) {
        NewsChat newsChat = realm.where(NewsChat.class).equalTo("id", id).findFirst();
        if (newsChat == null)
            return null;
        // The copy stays readable after the Realm closes, and changing it writes nothing back
        // until it is passed to update.
        return realm.copyFromRealm(newsChat);
    }

    public static void update(Realm realm, NewsChat newsChat) {
        // Opens its own transaction, so calling it while one is already open on this Realm fails.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(newsChat);
        realm.commitTransaction();
    }
}
