/*
 * Holds app requirement rows in Realm, looked up by function, action and optionally status, with
 * device fixed to "app". Server JSON arrays go through update, which parses them with the shared
 * Gson and passes them to SkyRealmUtils.update. A single object can be written the same way, and
 * delete wipes the whole table.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class RealmRequire extends RealmObject {
    @PrimaryKey
    private String id;
    private String device;
    private String function;
    private String action;
    private String status;
    private String item;


    public String getId() {
        return id;
    }

    public String getDevice() {
        return device;
    }

    public String getFunction() {
        return function;
    }

    public String getAction() {
        return action;
    }

    public String getStatus() {
        return status;
    }

    public String getItem() {
        return item;
    }

    public static RealmList<RealmRequire> getRequire(Realm realm,String function,String action){

        // Returns every match in a new unmanaged RealmList whose elements are still the managed
        // query results; the list is empty when nothing matches.
        RealmResults<RealmRequire> realmResults = realm.where(RealmRequire.class)
                .equalTo("device","app")
                .equalTo("function",function)
                .equalTo("action",action)
                .findAll();

        RealmList tmp = new RealmList();
        tmp.addAll(realmResults.subList(0, realmResults.size()));
        return tmp;
    }

    /**
     * Same query as the three-argument form, with an extra exact match on status.
     */
    public static RealmList<RealmRequire> getRequire(Realm realm,String function,String action,String status){

        RealmResults<RealmRequire> realmResults = realm.where(RealmRequire.class)
                .equalTo("device","app")
                .equalTo("function",function)
                .equalTo("action",action)
                .equalTo("status",status)
                .findAll();

        RealmList tmp = new RealmList();
        tmp.addAll(realmResults.subList(0, realmResults.size()));
        return tmp;
    }

    public static void update(Realm realm, String data){
        update(realm,data,true);
    }
    /**
     * The text "false" means no data and writes nothing; the two-argument overload passes
     * isWebData true.
     */
    public static void update(Realm realm, String data, boolean isWebData){
        if(!data.equals("false")){
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<RealmRequire>>(){}.getType();
            List<RealmRequire> newData = gson.fromJson(data,listType);
            SkyRealmUtils.update(realm,newData,RealmRequire.class,isWebData);
        }
    }

    /**
     * Writes one already built object, always with isWebData false.
     */
    public static void update(Realm realm, RealmRequire data){
        SkyRealmUtils.update(realm,data,RealmRequire.class,false);
    }

    // Clears the whole table; the data argument is not used.
    public static void delete(Realm realm, String data){
        // executeTransaction commits the delete, or cancels it if the block throws.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(RealmRequire.class);
            }
        });

    }

}
