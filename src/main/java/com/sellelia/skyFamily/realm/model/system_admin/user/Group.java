/*
 * Keeps user groups as Realm rows, each with an id, a name and a color code. Static helpers return
 * detached copies for lookups, "" for a missing name, and case-insensitive name matches. Both
 * update and delete skip the literal string "false" and otherwise parse a JSON array of groups
 * with the shared Gson instance.
 */
package com.sellelia.skyFamily.realm.model.system_admin.user;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Group extends RealmObject {

    /**
     * id is the primary key. These package-private fields get no initial values, so they stay null
     * until set.
     */
    @PrimaryKey
    String id;
    String name;
    String color_code;

    public Group() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    /**
     * Returns every group in the realm's result order, with no sorting applied.
     */
    public static ArrayList<Group> getAll(Realm realm) {
        RealmResults<Group> result = realm.where(Group.class).findAll();
        ArrayList<Group> list = new ArrayList<>();
        for (Group e : result) {
            list.add(realm.copyFromRealm(e));
        }
        return list;
    }

    public static Group getDataById(Realm realm, String id) {
        Group data = realm.where(Group.class).equalTo("id", id).findFirst();
        if (data != null) {
            data = realm.copyFromRealm(data);
        }
        return data;
    }

    /**
     * Returns "" when no group has this id.
     */
    public static String getNameById(Realm realm, String id) {
        String name = "";
        Group data = realm.where(Group.class).equalTo("id", id).findFirst();
        if (data != null) {
            name = data.getName();
        }
        return name;
    }

    /**
     * Matches the key as a case-insensitive substring of the name only.
     */
    public static ArrayList<Group> getDataListByKeyword(Realm realm, String key) {

        RealmResults<Group> result = realm.where(Group.class)
                .contains("name", key, Case.INSENSITIVE)
                .findAll();

        ArrayList<Group> list = new ArrayList<>();
        for (Group e : result) {
            list.add(realm.copyFromRealm(e));
        }

        return list;
    }

    /**
     * Takes the first row in the realm's default order, since no sort is applied. Returns null
     * when there are no groups.
     */
    public static Group getFirst(Realm realm) {
        Group data = realm.where(Group.class).findFirst();
        if (data != null) {
            data = realm.copyFromRealm(data);
        }
        return data;
    }

    /**
     * Defaults deleteNonexistent to true.
     */
    public static void update(Realm realm, String data) {
        update(realm, data, true);
    }

    public static void update(Realm realm, String data, boolean deleteNonexistent) {
        if (!data.equals("false")) {

            Type type = new TypeToken<List<Group>>() {
            }.getType();
            List<Group> list = SkyGsonUtils.getGson().fromJson(data, type);

            SkyRealmUtils.update(realm, list, Group.class, deleteNonexistent);
        }
    }

    /**
     * Passes false for deleteNonexistent, unlike the one-argument update.
     */
    public static void updateSingle(Realm realm, Group data) {
        SkyRealmUtils.update(realm, data, Group.class, false);
    }

    /**
     * Only the id of each parsed entry is used, to delete every Group row with that id; an id
     * matching no row deletes nothing.
     */
    public static void delete(Realm realm, String data) {
        if (!data.equals("false")) {

            Type type = new TypeToken<List<Group>>() {
            }.getType();
            List<Group> list = SkyGsonUtils.getGson().fromJson(data, type);

            for (int i = 0; i < list.size(); i++) {
                // Each entry gets its own transaction, so deletions already committed stay in
                // place if a later entry fails.
                realm.beginTransaction();
                realm.where(Group.class)
                        .equalTo("id", list.get(i).getId())
                        .findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }
}
