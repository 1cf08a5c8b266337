// Stand-in for Realm Java's io.realm.Case (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
