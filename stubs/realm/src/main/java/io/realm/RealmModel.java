// Stand-in for Realm Java's io.realm.RealmModel (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

public interface RealmModel {
}
