/*
 * Keeps a chat count per repair id in Realm. getDataById returns a detached copy or null, and
 * update inserts or replaces one record by its key. delete removes the records whose ids appear in
 * a JSON array, unless the text is "false".
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class RepairChat extends RealmObject{
    @PrimaryKey
    String repair_id;
    int chatNum =0;
    public RepairChat() {

    }
    public RepairChat(String r_id,int count) {
        chatNum = 0;
        this.repair_id = r_id;
        this.chatNum = count;
    }

    public String getRepair_id() {
        return repair_id;
    }
    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public int getChatNum() {
        return chatNum;
    }
    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    /**
     * Returns null, not an empty object, when the id is unknown, so callers must check before
     * reading the count.
     */
    public static RepairChat getDataById(Realm realm,String r_id){
        RepairChat temp = realm.where(RepairChat.class).equalTo("repair_id", r_id).findFirst();

        if(temp==null){
            return null;
        }else {
            return realm.copyFromRealm(temp);
        }
    }
    /**
     * copyToRealmOrUpdate replaces any stored record with the same repair_id. This method opens
     * its own transaction, so it must not be called inside another one, which Realm does not
     * allow.
     */
    public static void update(Realm realm, RepairChat data){
        realm.beginTransaction();
            realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
    }

    public static void delete(Realm realm, String data){
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<RepairChat>>(){}.getType();
            List<RepairChat> newData = gson.fromJson(data,listType);

            int dataNumber;
            dataNumber = newData.size();
            // One transaction per id; an id with no stored row deletes nothing.
            for(int i=0;i<dataNumber;i++){
                realm.beginTransaction();
                RealmResults<RepairChat> rows = realm.where(RepairChat.class).equalTo("repair_id",newData.get(i).getRepair_id()).findAll();
                rows.deleteAllFromRealm();
                realm.commitTransaction();
            }

        }
    }

}
