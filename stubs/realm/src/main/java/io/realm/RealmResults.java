// Stand-in for Realm Java's io.realm.RealmResults (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The managed objects a query found, kept live: after any write the query runs again. An iterator
 * walks a snapshot, so deleting while iterating is safe, as in Realm. Read-only.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final Supplier<List<E>> runner;
    private List<E> rows;
    private long seen;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        this.runner = query.runner();
    }

    private List<E> rows() {
        long v = RealmStore.version;
        if (rows == null || v != seen) {
            rows = runner.get();
            seen = v;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(query.resorted(fieldNames, sortOrders));
    }

    /** Deletes every object in these results; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        return RealmStore.remove(new ArrayList<>(rows()));
    }
}
