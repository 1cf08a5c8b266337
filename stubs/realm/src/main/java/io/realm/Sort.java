// Stand-in for Realm Java's io.realm.Sort (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
