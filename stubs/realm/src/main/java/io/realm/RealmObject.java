// Stand-in for Realm Java's io.realm.RealmObject (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

/**
 * Holds no field, so Gson sees only a model's own fields.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * False once the object has been deleted from the Realm; an unmanaged object is valid.
     */
    public final boolean isValid() {
        return RealmStore.isValid(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.isManaged(object);
    }

    public final void deleteFromRealm() {
        RealmStore.deleteFromRealm(this);
    }
}
