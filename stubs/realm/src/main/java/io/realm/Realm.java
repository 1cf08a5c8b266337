// Stand-in for Realm Java's io.realm.Realm (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on the process's one in-memory store. As in Realm, getDefaultInstance() gives each
 * thread one counted instance, close() releases one count, and a write transaction holds the
 * store's write lock. A transaction that is cancelled (an exception in executeTransaction, or
 * close() inside it) releases the lock but can't roll the changes back.
 */
public class Realm implements Closeable {
    private static final ThreadLocal<Realm> CURRENT = new ThreadLocal<>();

    private int count;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        Realm realm = CURRENT.get();
        if (realm == null) {
            realm = new Realm();
            CURRENT.set(realm);
        }
        realm.count++;
        return realm;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Realm used after its last close().");
        }
    }

    @Override
    public void close() {
        if (closed || --count > 0) {
            return;
        }
        closed = true;
        if (CURRENT.get() == this) {
            CURRENT.remove();
        }
        if (RealmStore.WRITE.isHeldByCurrentThread()) {
            RealmStore.WRITE.unlock();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, () -> RealmStore.rows(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        if (RealmStore.WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("beginTransaction() inside an open write transaction.");
        }
        RealmStore.WRITE.lock();
    }

    public void commitTransaction() {
        checkOpen();
        RealmStore.checkWrite();
        try {
            RealmStore.adoptLinks();
        } finally {
            RealmStore.WRITE.unlock();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (RealmStore.WRITE.isHeldByCurrentThread()) {
                RealmStore.WRITE.unlock();
            }
            throw e;
        }
    }

    /** Every instance already sees the one store; as in Realm, not allowed inside a transaction. */
    public void refresh() {
        checkOpen();
        if (RealmStore.WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("refresh() inside a write transaction.");
        }
    }

    /** Stores copies of the objects; an object whose primary key is already stored throws. */
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copy(objects, false);
    }

    /** Stores a copy, replacing the stored object with the same primary key (kept in place). */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        RealmStore.checkWrite();
        return RealmStore.manage(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copy(objects, true);
    }

    private <E extends RealmModel> List<E> copy(Iterable<E> objects, boolean update) {
        checkOpen();
        RealmStore.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E object : objects) {
            out.add(RealmStore.manage(object, update, done));
        }
        return out;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkOpen();
        return RealmStore.create(clazz, false, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkOpen();
        return RealmStore.create(clazz, true, primaryKeyValue);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        RealmStore.checkWrite();
        RealmStore.deleteClass(clazz);
    }

    public void deleteAll() {
        checkOpen();
        RealmStore.checkWrite();
        RealmStore.deleteAll();
    }

    /** A detached deep copy: changing it needs no transaction and leaves the store alone. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return RealmStore.detach(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E o : realmObjects) {
            out.add(RealmStore.detach(o, done));
        }
        return out;
    }
}
