// Stand-in for Realm Java's io.realm.RealmList (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list. Held by a managed object it is managed too: a change needs a write transaction, and an
 * unmanaged object put into it is stored (or updated by its primary key), as Realm does.
 */
public class RealmList<E> extends AbstractList<E> {
    final transient List<E> items = new ArrayList<>();
    transient boolean managed;
    transient Class<?> elementClass;

    public RealmList() {
    }

    @SuppressWarnings("unchecked")
    private E adopt(E e) {
        if (!managed) {
            return e;
        }
        RealmStore.checkWrite();
        return (E) RealmStore.adopt(e);
    }

    private void changed() {
        modCount++;
        if (managed) {
            RealmStore.version++;
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, adopt(element));
        changed();
        return old;
    }

    @Override
    public void add(int index, E element) {
        items.add(index, adopt(element));
        changed();
    }

    @Override
    public E remove(int index) {
        if (managed) {
            RealmStore.checkWrite();
        }
        E old = items.remove(index);
        changed();
        return old;
    }

    /**
     * A query over this list's objects; only a managed list can be queried, as in Realm.
     */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (!managed) {
            throw new UnsupportedOperationException("where() needs a list held by a stored object.");
        }
        return new RealmQuery<>((Class<E>) elementClass, () -> new ArrayList<>(items));
    }
}
