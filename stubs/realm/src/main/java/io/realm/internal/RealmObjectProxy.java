// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm.internal;

/**
 * The in-memory store keeps the models' own instances as managed objects, so no class implements
 * this; the transformed models only test for it.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
