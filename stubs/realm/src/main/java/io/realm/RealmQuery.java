// Stand-in for Realm Java's io.realm.RealmQuery (stubs/realm: the in-memory io.realm, see RealmStore).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * Conditions are joined by AND, and or() starts another AND-branch of the current group
 * (a.b.or().c is (a AND b) OR c); not() negates the next condition or group. A dotted field name
 * goes through links and lists; through a list, a condition holds when any element meets it.
 */
public class RealmQuery<E> {
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final List<Group> groups = new ArrayList<>();
    private String[] sortFields = new String[0];
    private Sort[] sortOrders = new Sort[0];

    private static final class Group {
        final List<List<Predicate<Object>>> branches = new ArrayList<>();
        final boolean negated;
        boolean pendingNot;

        Group(boolean negated) {
            this.negated = negated;
            branches.add(new ArrayList<>());
        }

        Predicate<Object> build() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> b : branches) {
                copy.add(new ArrayList<>(b));
            }
            Predicate<Object> p = row -> {
                for (List<Predicate<Object>> b : copy) {
                    boolean all = true;
                    for (Predicate<Object> c : b) {
                        if (!c.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return true;
                    }
                }
                return false;
            };
            return negated ? p.negate() : p;
        }
    }

    RealmQuery(Class<E> clazz, Supplier<List<E>> source) {
        this.clazz = clazz;
        this.source = source;
        groups.add(new Group(false));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.get(groups.size() - 1);
        if (g.pendingNot) {
            p = p.negate();
            g.pendingNot = false;
        }
        List<List<Predicate<Object>>> b = g.branches;
        b.get(b.size() - 1).add(p);
        return this;
    }

    // -- fields --

    private Field[] path(String name) {
        String[] parts = name.split("\\.");
        Field[] path = new Field[parts.length];
        Class<?> c = clazz;
        for (int i = 0; i < parts.length; i++) {
            Field f = c == null ? null : RealmStore.meta(c).fields.get(parts[i]);
            if (f == null) {
                throw new IllegalArgumentException("No stored field '" + parts[i] + "' in "
                        + (c == null ? "?" : c.getSimpleName()) + ".");
            }
            path[i] = f;
            c = RealmList.class.isAssignableFrom(f.getType()) ? RealmStore.elementType(f) : f.getType();
        }
        return path;
    }

    private static List<Object> values(Object row, Field[] path) {
        List<Object> cur = Collections.singletonList(row);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : cur) {
                Object v = RealmStore.get(path[i], o);
                if (i < path.length - 1 && v instanceof RealmList) {
                    next.addAll((RealmList<?>) v);
                } else if (i == path.length - 1 || v != null) {
                    next.add(v);
                }
            }
            cur = next;
        }
        return cur;
    }

    private static String kind(Class<?> t) {
        if (t == String.class) return "STRING";
        if (t == long.class || t == Long.class || t == int.class || t == Integer.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class) return "INTEGER";
        if (t == boolean.class || t == Boolean.class) return "BOOLEAN";
        if (t == float.class || t == Float.class) return "FLOAT";
        if (t == double.class || t == Double.class) return "DOUBLE";
        if (Date.class.isAssignableFrom(t)) return "DATE";
        return t.getSimpleName();
    }

    /** A condition on the field; the value's type must be the field's, as Realm checks. */
    private RealmQuery<E> condition(String field, Class<?> valueType, Predicate<Object> test) {
        Field[] path = path(field);
        Class<?> t = path[path.length - 1].getType();
        if (!kind(t).equals(kind(valueType))) {
            throw new IllegalArgumentException("Field '" + field + "' holds " + kind(t)
                    + ", the query gives " + kind(valueType) + ".");
        }
        return add(row -> {
            for (Object v : values(row, path)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * INSENSITIVE here folds case over all of Unicode through equalsIgnoreCase, whereas Realm
     * folds only Latin-1 letters, so text in, say, Greek or Cyrillic can match here and not in
     * Realm.
     */
    private static boolean textEquals(Object v, String value, Case casing) {
        if (v == null || value == null) {
            return v == value;
        }
        return casing == Case.INSENSITIVE ? ((String) v).equalsIgnoreCase(value) : v.equals(value);
    }

    // -- conditions --

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, String.class, v -> textEquals(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, Integer.class, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, Long.class, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, Boolean.class, v -> RealmStore.sameValue(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, String.class, v -> !textEquals(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, String.class, v -> {
            if (v == null || value == null) {
                return v == value;
            }
            // The same difference holds for contains: Locale.ROOT lowercasing folds any Unicode
            // letter, not only the Latin-1 letters that Realm folds.
            return casing == Case.INSENSITIVE
                    ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                    : ((String) v).contains(value);
        });
    }

    /** '*' matches any run of characters and '?' any one character. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder re = new StringBuilder();
        for (String piece : value.split("((?<=[*?])|(?=[*?]))")) {
            re.append(piece.equals("*") ? ".*" : piece.equals("?") ? "." : Pattern.quote(piece));
        }
        // UNICODE_CASE widens INSENSITIVE matching beyond the Latin-1 letters that Realm folds.
        Pattern p = Pattern.compile(re.toString(), Pattern.DOTALL
                | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return condition(fieldName, String.class, v -> v != null && p.matcher((String) v).matches());
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("in() needs at least one value.");
        }
        List<String> list = Arrays.asList(values.clone());
        return condition(fieldName, String.class, v -> {
            for (String s : list) {
                if (textEquals(v, s, Case.SENSITIVE)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).branches.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.get(groups.size() - 1).pendingNot = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group outer = groups.get(groups.size() - 1);
        groups.add(new Group(outer.pendingNot));
        outer.pendingNot = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup().");
        }
        return add(groups.remove(groups.size() - 1).build());
    }

    // -- sorting and results --

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("sort(): as many orders as fields are needed.");
        }
        for (String f : fieldNames) {
            path(f);
        }
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        return this;
    }

    /** A copy of this query's conditions with another sort, for RealmResults.sort(). */
    RealmQuery<E> resorted(String[] fieldNames, Sort[] orders) {
        RealmQuery<E> q = new RealmQuery<>(clazz, source);
        q.add(predicate());
        return q.sort(fieldNames, orders);
    }

    private Predicate<Object> predicate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup().");
        }
        return groups.get(0).build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Runs the query as it stands now (conditions and sort are fixed at this call). */
    Supplier<List<E>> runner() {
        Predicate<Object> p = predicate();
        Field[][] paths = new Field[sortFields.length][];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = path(sortFields[i]);
        }
        Sort[] orders = sortOrders.clone();
        return () -> {
            List<E> out = new ArrayList<>();
            for (E row : source.get()) {
                if (RealmStore.isManaged(row) && p.test(row)) {
                    out.add(row);
                }
            }
            if (paths.length > 0) {
                Comparator<E> cmp = (x, y) -> {
                    for (int i = 0; i < paths.length; i++) {
                        List<Object> a = values(x, paths[i]);
                        List<Object> b = values(y, paths[i]);
                        int c = compare(a.isEmpty() ? null : a.get(0), b.isEmpty() ? null : b.get(0));
                        if (c != 0) {
                            return orders[i] == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                };
                out.sort(cmp);
            }
            return out;
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(resorted(sortFields, sortOrders));
    }

    /** Realm fills these results in the background; here they are ready at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = runner().get();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
