/*
 * Stores selectable item strings in Realm and offers two static queries over them: one returns
 * every stored record in a RealmList, the other returns the item strings that contain a search
 * term.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;

public class RealmItemSelect extends RealmObject {
    private String item;

    public RealmItemSelect() {
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    //region realm query

    public static RealmList<RealmItemSelect> getAll(Realm realm){
        RealmResults<RealmItemSelect> realmResults = realm.where(RealmItemSelect.class).findAll();
        RealmList<RealmItemSelect> realmList = new RealmList<>();
        // subList over the full size passes every result to addAll, so the returned list holds all
        // records found by the query above.
        realmList.addAll(realmResults.subList(0, realmResults.size()));
        return realmList;
    }

    public static ArrayList<String> getSearchItem(Realm realm,String contains){
        // Matching is a case-insensitive substring test on the item field, so searching "ab"
        // matches both "Cab" and "ABC".
        RealmResults<RealmItemSelect> realmResults = realm.where(RealmItemSelect.class).contains("item",contains, Case.INSENSITIVE).findAll();
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (RealmItemSelect realmItemSelect:realmResults){
            stringArrayList.add(realmItemSelect.getItem());
        }
        return stringArrayList;
    }

    //endregion
}
