/*
 * Static helpers for Realm that wrap each write in its own beginTransaction/commitTransaction pair
 * and read whole classes without filters. Because every write opens its own transaction, none of
 * them can be called while the same Realm is already in a transaction. The list-based create
 * replaces the class's contents, while update merges rows by primary key.
 */
package com.sellelia.skyFamily.realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

public class RealmFunction {
    public static<T extends RealmObject> T create(Realm realm, Class<T> _class) {
        realm.beginTransaction();
        // The returned object is managed and stays bound to this Realm instance and its thread
        // after the commit.
        T data = realm.createObject(_class);
        realm.commitTransaction();
        return data;
    }

    /**
     * Wrapping one row in a list means the whole class is left holding only this row.
     */
    public static<T extends RealmObject> void create(Realm realm, T rowData, Class _class) {
        create(realm, Collections.singletonList(rowData), _class);
    }

    public static<T extends RealmObject> void create(Realm realm, List<T> data, Class _class) {
        realm.beginTransaction();
        // Deleting and copying in one transaction means other readers see either the old set or
        // the new set, never an empty class in between.
        realm.delete(_class);
        realm.copyToRealm(data);
        realm.commitTransaction();
    }

    public static RealmResults read(Realm realm, Class _class) {
        return realm.where(_class).findAll();
    }

    public static<T extends RealmObject> T readFirst(Realm realm, Class<T> _class) {
        return realm.where(_class).findFirst();
    }

    public static<T extends RealmObject> List<T> getCopy(Realm realm, Class _class) {
        // copyFromRealm returns detached objects that can still be read after the Realm is closed,
        // but changes to them are not saved.
        return realm.copyFromRealm(read(realm, _class));
    }

    public static<T extends RealmObject> void update(Realm realm, T rowData) {
        update(realm, Collections.singletonList(rowData));
    }

    /**
     * copyToRealmOrUpdate matches rows by primary key, so the class must declare one or Realm
     * throws.
     */
    public static<T extends RealmObject> void update(Realm realm, List<T> data) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
    }

    public static void delete(Realm realm, Class _class) {
        realm.beginTransaction();
        realm.delete(_class);
        realm.commitTransaction();
    }

    public static void deleteAll(Realm realm) {
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }
}
