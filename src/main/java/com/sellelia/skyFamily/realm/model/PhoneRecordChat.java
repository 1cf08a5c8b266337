/*
 * Stores an integer counter, chatNum, in Realm under the same call_record_id value that keys
 * PhoneRecord. Its lookup returns a detached copy or null, and its update writes one row in a
 * transaction of its own.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

public class PhoneRecordChat extends RealmObject {

    @PrimaryKey
    String call_record_id;

    int chatNum = 0;

    public PhoneRecordChat() {
    }

    public PhoneRecordChat(String call_record_id, int chatNum) {
        this.call_record_id = call_record_id;
        this.chatNum = chatNum;
    }

    public String getCall_record_id() {
        return call_record_id;
    }

    public void setCall_record_id(String call_record_id) {
        this.call_record_id = call_record_id;
    }

    public int getChatNum() {
        return chatNum;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    public static PhoneRecordChat getDataById(Realm realm, String call_record_id) {
        RealmQuery<PhoneRecordChat> realmQuery = realm.where(PhoneRecordChat.class);
        realmQuery.equalTo("call_record_id", call_record_id);
        PhoneRecordChat phoneRecordChat = realmQuery.findFirst();
        if (phoneRecordChat == null) {
            return null;
        }
        return realm.copyFromRealm(phoneRecordChat);
    }

    /**
     * Inserts or replaces the row with this call_record_id; because it opens its own transaction,
     * calling it while the Realm is already in a transaction throws IllegalStateException.
     */
    public static void update(Realm realm, PhoneRecordChat phoneRecordChat) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(phoneRecordChat);
        realm.commitTransaction();
    }
}
