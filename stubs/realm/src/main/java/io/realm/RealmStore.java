// In-memory engine of the io.realm stand-in (stubs/realm): Realm Java's native engine can't load on a desktop JVM.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One store per process: a table (list) of objects per model class. The objects in the tables
 * are the managed objects themselves: queries hand them out, setters on them change the stored
 * record, copyToRealm* stores deep copies and copyFromRealm hands out detached deep copies.
 * Fields are the model's own non-static, non-transient fields without @Ignore, read by reflection.
 * Setters on managed objects can't be intercepted, so only this engine's own writes (copyToRealm*,
 * createObject, delete*, RealmList changes) check for an open write transaction.
 */
final class RealmStore {
    static final Object LOCK = new Object();
    static final ReentrantLock WRITE = new ReentrantLock();
    /** Bumped by every write; RealmResults re-run their query when it changed. */
    static volatile long version;

    private static final Map<Class<?>, List<Object>> TABLES = new LinkedHashMap<>();
    private static final Map<Object, Boolean> MANAGED = new IdentityHashMap<>();
    private static final Map<Class<?>, Meta> METAS = new ConcurrentHashMap<>();
    private static final Set<Gone> REMOVED = new HashSet<>();
    private static final ReferenceQueue<Object> GONE_QUEUE = new ReferenceQueue<>();

    private RealmStore() {
    }

    /** The persisted fields of a model class. */
    static final class Meta {
        final Map<String, Field> fields = new LinkedHashMap<>();
        final List<Field> links = new ArrayList<>();
        Field pk;
    }

    /** A weak, identity-keyed mark of a deleted object, for isValid(). */
    private static final class Gone extends WeakReference<Object> {
        final int hash;

        Gone(Object o, ReferenceQueue<Object> q) {
            super(o, q);
            hash = System.identityHashCode(o);
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object x) {
            return x == this || x instanceof Gone && get() != null && ((Gone) x).get() == get();
        }
    }

    static Meta meta(Class<?> c) {
        return METAS.computeIfAbsent(c, k -> {
            Meta m = new Meta();
            for (Class<?> t = k; t != null && t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || m.fields.containsKey(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    m.fields.put(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        m.pk = f;
                    }
                    if (RealmModel.class.isAssignableFrom(f.getType()) || RealmList.class.isAssignableFrom(f.getType())) {
                        m.links.add(f);
                    }
                }
            }
            return m;
        });
    }

    /** The class held by a RealmList field, or null when it isn't declared. */
    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (a instanceof Class) {
                return (Class<?>) a;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> c) {
        try {
            Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model " + c.getName() + " needs a no-argument constructor", e);
        }
    }

    static void checkWrite() {
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Realm data changed outside a write transaction.");
        }
    }

    static boolean isManaged(Object o) {
        synchronized (LOCK) {
            return MANAGED.containsKey(o);
        }
    }

    static boolean isValid(Object o) {
        synchronized (LOCK) {
            return MANAGED.containsKey(o) || !REMOVED.contains(new Gone(o, null));
        }
    }

    /** A copy of the class's table, in insertion order. */
    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> c) {
        synchronized (LOCK) {
            List<Object> t = TABLES.get(c);
            return t == null ? new ArrayList<>() : new ArrayList<>((List<E>) t);
        }
    }

    /** Numbers of one Realm integer or floating type compare by value (Integer 1 equals Long 1). */
    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    private static Object findByPk(Class<?> c, Field pk, Object key) {
        List<Object> t = TABLES.get(c);
        if (t != null) {
            for (Object o : t) {
                if (sameValue(get(pk, o), key)) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Stores src (insert, or with update an in-place overwrite of the record with the same primary
     * key) and returns the managed object. A class without a primary key is always inserted; an
     * existing key without update throws, as Realm does. Linked objects and lists are stored the same way.
     */
    @SuppressWarnings("unchecked")
    static <E> E manage(E src, boolean update, Map<Object, Object> done) {
        if (src == null) {
            throw new IllegalArgumentException("A null object can't be stored.");
        }
        synchronized (LOCK) {
            if (MANAGED.containsKey(src)) {
                return src;
            }
            Object hit = done.get(src);
            if (hit != null) {
                return (E) hit;
            }
            Class<?> c = src.getClass();
            Meta m = meta(c);
            Object target = null;
            if (m.pk != null) {
                Object key = get(m.pk, src);
                target = findByPk(c, m.pk, key);
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key already stored: " + key
                            + " (" + c.getSimpleName() + "." + m.pk.getName() + ")");
                }
            }
            boolean fresh = target == null;
            if (fresh) {
                target = newInstance(c);
            }
            done.put(src, target);
            for (Field f : m.fields.values()) {
                set(f, target, storeValue(f, get(f, src), get(f, target), update, done));
            }
            if (fresh) {
                TABLES.computeIfAbsent(c, k -> new ArrayList<>()).add(target);
                MANAGED.put(target, Boolean.TRUE);
            }
            version++;
            return (E) target;
        }
    }

    @SuppressWarnings("unchecked")
    private static Object storeValue(Field f, Object v, Object old, boolean update, Map<Object, Object> done) {
        if (RealmList.class.isAssignableFrom(f.getType())) {
            List<Object> fresh = new ArrayList<>();
            if (v != null) {
                for (Object e : (Iterable<Object>) v) {
                    fresh.add(e instanceof RealmModel ? manage(e, update, done) : copyValue(e));
                }
            }
            RealmList<Object> list = old instanceof RealmList && ((RealmList<Object>) old).managed
                    ? (RealmList<Object>) old : new RealmList<>();
            list.items.clear();
            list.items.addAll(fresh);
            list.managed = true;
            list.elementClass = elementType(f);
            return list;
        }
        if (v instanceof RealmModel) {
            return manage(v, update, done);
        }
        return copyValue(v);
    }

    static Object copyValue(Object v) {
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    /** An object put into a managed RealmList: stored (or updated by its primary key) if it isn't yet. */
    static Object adopt(Object e) {
        if (e instanceof RealmModel) {
            return manage(e, meta(e.getClass()).pk != null, new IdentityHashMap<>());
        }
        return copyValue(e);
    }

    /** createObject: a new record with the constructor's values, and the primary key when given. */
    static <E> E create(Class<E> c, boolean withKey, Object key) {
        checkWrite();
        Meta m = meta(c);
        if (withKey && m.pk == null) {
            throw new IllegalStateException("'" + c.getSimpleName() + "' has no primary key.");
        }
        if (!withKey && m.pk != null) {
            throw new IllegalStateException("'" + c.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E created = newInstance(c);
        if (withKey) {
            set(m.pk, created, toFieldType(m.pk.getType(), key));
        }
        return manage(created, false, new IdentityHashMap<>());
    }

    /** A number becomes the key field's integer type, and text is parsed for an integer key, as Realm does. */
    private static Object toFieldType(Class<?> t, Object key) {
        boolean integer = t == long.class || t == Long.class || t == int.class || t == Integer.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class;
        if (!integer || !(key instanceof Number || key instanceof String)) {
            return key;
        }
        long n = key instanceof String ? Long.parseLong((String) key) : ((Number) key).longValue();
        if (t == long.class || t == Long.class) return n;
        if (t == int.class || t == Integer.class) return (int) n;
        if (t == short.class || t == Short.class) return (short) n;
        return (byte) n;
    }

    /** copyFromRealm: a detached deep copy; fields left out of the store keep the constructor's values. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E o, Map<Object, Object> done) {
        synchronized (LOCK) {
            if (!MANAGED.containsKey(o)) {
                throw new IllegalArgumentException("copyFromRealm() needs a stored, not deleted, object.");
            }
            Object hit = done.get(o);
            if (hit != null) {
                return (E) hit;
            }
            E copy = (E) newInstance(o.getClass());
            done.put(o, copy);
            for (Field f : meta(o.getClass()).fields.values()) {
                Object v = get(f, o);
                if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : ((RealmList<Object>) v).items) {
                        list.items.add(e instanceof RealmModel ? detach(e, done) : copyValue(e));
                    }
                    v = list;
                } else if (v instanceof RealmModel) {
                    v = detach(v, done);
                } else {
                    v = copyValue(v);
                }
                set(f, copy, v);
            }
            return copy;
        }
    }

    static void deleteFromRealm(Object o) {
        synchronized (LOCK) {
            if (!MANAGED.containsKey(o)) {
                if (REMOVED.contains(new Gone(o, null))) {
                    throw new IllegalStateException("The object was already deleted.");
                }
                throw new IllegalArgumentException("An object that isn't stored can't be deleted.");
            }
            remove(java.util.Collections.singletonList(o));
        }
    }

    static void deleteClass(Class<?> c) {
        synchronized (LOCK) {
            remove(rows(c));
        }
    }

    static void deleteAll() {
        synchronized (LOCK) {
            List<Object> all = new ArrayList<>(MANAGED.keySet());
            remove(all);
        }
    }

    /**
     * Deletes the objects, and, as Realm does, drops them from every list that holds them and
     * clears every link to them.
     */
    static boolean remove(Collection<?> objs) {
        checkWrite();
        synchronized (LOCK) {
            Map<Object, Boolean> gone = new IdentityHashMap<>();
            for (Object o : objs) {
                if (MANAGED.remove(o) != null) {
                    gone.put(o, Boolean.TRUE);
                    purgeRemoved();
                    REMOVED.add(new Gone(o, GONE_QUEUE));
                }
            }
            if (gone.isEmpty()) {
                return false;
            }
            for (List<Object> t : TABLES.values()) {
                t.removeIf(gone::containsKey);
            }
            for (List<Object> t : TABLES.values()) {
                for (Object o : t) {
                    for (Field f : meta(o.getClass()).links) {
                        Object v = get(f, o);
                        if (v instanceof RealmList) {
                            ((RealmList<?>) v).items.removeIf(gone::containsKey);
                        } else if (v != null && gone.containsKey(v)) {
                            set(f, o, null);
                        }
                    }
                }
            }
            version++;
            return true;
        }
    }

    private static void purgeRemoved() {
        Object r;
        while ((r = GONE_QUEUE.poll()) != null) {
            REMOVED.remove(r);
        }
    }

    /**
     * At commit: a setter on a managed object may have pointed a link or list at unmanaged
     * objects; those are stored now (updated by primary key), as Realm's own setters would have.
     */
    static void adoptLinks() {
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (List<Object> t : new ArrayList<>(TABLES.values())) {
                for (Object o : new ArrayList<>(t)) {
                    for (Field f : meta(o.getClass()).links) {
                        Object v = get(f, o);
                        boolean stray = v instanceof RealmList ? !((RealmList<?>) v).managed
                                : v == null ? RealmList.class.isAssignableFrom(f.getType()) : !MANAGED.containsKey(v);
                        if (stray) {
                            set(f, o, storeValue(f, v, null, true, done));
                        }
                    }
                }
            }
            version++;
        }
    }
}
