/*
 * Backs the CalendarDate model with a database row: a proxy subclass reads and writes three
 * nullable columns, an integer all_day and two dates, through a ProxyState that holds the Realm
 * and the row. Column positions are looked up once and kept in CalendarDateColumnInfo. Static
 * helpers bring data in from JSON objects, from JSON streams, by copying an unmanaged object into
 * a Realm, and by bulk insert or insertOrUpdate calls that write straight to the native table.
 * createDetachedCopy goes the other way and turns a managed row back into a plain CalendarDate.
 * newProxyInstance fills the shared object context before it constructs a proxy and clears it
 * afterwards, and realm$injectObjectContext copies that context into the proxy's state.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.CalendarDate;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the model's accessors so each read or write goes to the row held in proxyState rather
 * than to Java fields. An instance is only meaningful after its object context has been injected.
 */
public class com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy extends CalendarDate
    implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface {

    /**
     * Caches the column index of each CalendarDate property for one schema, so accessors and
     * inserts never look up columns by name.
     */
    static final class CalendarDateColumnInfo extends ColumnInfo {
        /**
         * Column index of all_day within the CalendarDate table, resolved by name in the schema
         * constructor.
         */
        long all_dayIndex;
        long from_timeIndex;
        long to_timeIndex;
        /**
         * Highest column index in the table's schema. copy() passes it to OsObjectBuilder to size
         * the row it builds.
         */
        long maxColumnIndexValue;

        CalendarDateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the number of columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarDate");
            this.all_dayIndex = addColumnDetails("all_day", "all_day", objectSchemaInfo);
            this.from_timeIndex = addColumnDetails("from_time", "from_time", objectSchemaInfo);
            this.to_timeIndex = addColumnDetails("to_time", "to_time", objectSchemaInfo);
            // Read after the three columns are registered, so it covers them.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then fills this subclass's own index fields.
         */
        CalendarDateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CalendarDateColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts are safe only while both arguments are CalendarDateColumnInfo. Any column
            // added to the class must also be copied here, or copies will keep a stale index of 0.
            final CalendarDateColumnInfo src = (CalendarDateColumnInfo) rawSrc;
            final CalendarDateColumnInfo dst = (CalendarDateColumnInfo) rawDst;
            dst.all_dayIndex = src.all_dayIndex;
            dst.from_timeIndex = src.from_timeIndex;
            dst.to_timeIndex = src.to_timeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private CalendarDateColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it, so an
     * accessor called before injection throws NullPointerException.
     */
    private ProxyState<CalendarDate> proxyState;


    /**
     * proxyState must already be populated when this body runs, because it is dereferenced here.
     * From this point on, the setters write normally and no longer use the under-construction
     * path.
     */
    com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once. A repeated call keeps the existing Realm, row and column info
        // instead of re-reading the context.
        if (proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance set just before construction. The column info,
        // Realm, row, default-value flag and excluded fields all come from it, so it must be
        // filled before the proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CalendarDateColumnInfo) context.getColumnInfo();
    	proxyState = new ProxyState<CalendarDate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public Long realmGet$all_day() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed Realm fails before the row is touched. A null cell
        // is returned as a null Long instead of a number. The two date getters below follow the
        // same pattern.
        if (proxyState.getRow$realm().isNull(columnInfo.all_dayIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.all_dayIndex);
    }

    public void realmSet$all_day(Long value) {
        // While the proxy is still under construction, a write here comes from the model's own
        // initialisers. It is dropped when the context does not accept default values, which is
        // the case for proxies made by newProxyInstance, so the existing row values survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value goes through the table with the row index rather than
            // through the Row accessor. The trailing true is passed on to the table setter.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.all_dayIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.all_dayIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, every write first checks that the Realm is still valid. null clears
        // the cell, and any other value is stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.all_dayIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.all_dayIndex, value);
        }
    }

    public Date realmGet$from_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.from_timeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.from_timeIndex);
    }

    /**
     * Same construction and validity rules as realmSet$all_day. A non-null Date is stored as a
     * date cell.
     */
    public void realmSet$from_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.from_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.from_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.from_timeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.from_timeIndex, value);
        }
    }

    public Date realmGet$to_time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.to_timeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.to_timeIndex);
    }

    public void realmSet$to_time(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.to_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.to_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.to_timeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.to_timeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name with 3 persisted properties and 0 computed ones. These counts
        // must change together with the property lines below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CalendarDate", 3, 0);
        // The three false flags leave each property without primary-key or index status and not
        // required, so all three columns accept null.
        builder.addPersistedProperty("all_day", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("from_time", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("to_time", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the schema that is passed in. The result can differ from
     * one Realm file to another, which is why callers fetch it per Realm.
     */
    public static CalendarDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarDateColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CalendarDate";
    }

    /**
     * Holds the table-level class name as a compile-time constant. It matches getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CalendarDate";
    }

    /**
     * Creates a managed object first and then sets only the keys that are present. A missing key
     * keeps the value the object was created with, and an explicit JSON null clears the field.
     */
    public static CalendarDate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The true argument makes the new object accept default values, so model initialisers take
        // effect before the JSON overwrites them.
        com.sellelia.skyFamily.realm.model.CalendarDate obj = realm.createObjectInternal(com.sellelia.skyFamily.realm.model.CalendarDate.class, true, Collections.<String> emptyList());
        final com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) obj;
        if (json.has("all_day")) {
            if (json.isNull("all_day")) {
                objProxy.realmSet$all_day(null);
            } else {
                objProxy.realmSet$all_day((long) json.getLong("all_day"));
            }
        }
        if (json.has("from_time")) {
            if (json.isNull("from_time")) {
                objProxy.realmSet$from_time(null);
            } else {
                // A date may arrive as a string, which JsonUtils.stringToDate parses, or as a
                // number taken as milliseconds since the epoch. For example, 0 becomes
                // 1970-01-01T00:00:00Z. Here, unlike in the stream reader, negative numbers are
                // not filtered out.
                Object timestamp = json.get("from_time");
                if (timestamp instanceof String) {
                    objProxy.realmSet$from_time(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$from_time(new Date(json.getLong("from_time")));
                }
            }
        }
        if (json.has("to_time")) {
            if (json.isNull("to_time")) {
                objProxy.realmSet$to_time(null);
            } else {
                Object timestamp = json.get("to_time");
                if (timestamp instanceof String) {
                    objProxy.realmSet$to_time(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$to_time(new Date(json.getLong("to_time")));
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.sellelia.skyFamily.realm.model.CalendarDate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged object while reading, and copies it into the Realm only once the
        // whole JSON object has been consumed.
        final com.sellelia.skyFamily.realm.model.CalendarDate obj = new com.sellelia.skyFamily.realm.model.CalendarDate();
        final com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // peek is checked before reading, because nextLong would fail on a JSON null. A null
            // token is consumed with skipValue so the reader moves past it.
            if (name.equals("all_day")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$all_day((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$all_day(null);
                }
            } else if (name.equals("from_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$from_time(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied. For example, -5 is read and
                    // dropped, so the field keeps whatever the unmanaged object already had, while
                    // 0 is stored as the epoch.
                    if (timestamp > -1) {
                        objProxy.realmSet$from_time(new Date(timestamp));
                    }
                } else {
                    // Any token other than NULL or NUMBER is read as a string and parsed. A token
                    // that is not a string, such as a boolean, makes nextString throw.
                    objProxy.realmSet$from_time(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("to_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$to_time(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$to_time(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$to_time(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one, and that managed object is
        // what callers get back.
        return realm.copyToRealm(obj);
    }

    private static com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold the Realm, row and column info before the constructor runs,
        // because construction pulls them from it. false makes the setters ignore model defaults
        // during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.CalendarDate.class), false, Collections.<String> emptyList());
        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy obj = new com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy();
        // Cleared right after construction, so a later proxy cannot pick up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * An object that is already managed on this thread and in the same Realm file is returned
     * unchanged. One managed on another thread is rejected with IllegalArgumentException. In every
     * other case the cache is checked before a new row is made.
     */
    public static com.sellelia.skyFamily.realm.model.CalendarDate copyOrUpdate(Realm realm, CalendarDateColumnInfo columnInfo, com.sellelia.skyFamily.realm.model.CalendarDate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different Realm file, compared by path, falls through and gets
                // copied into this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during the current operation,
        // so one object met twice is copied only once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (com.sellelia.skyFamily.realm.model.CalendarDate) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.sellelia.skyFamily.realm.model.CalendarDate copy(Realm realm, CalendarDateColumnInfo columnInfo, com.sellelia.skyFamily.realm.model.CalendarDate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (com.sellelia.skyFamily.realm.model.CalendarDate) cachedProxy;
        }

        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.CalendarDate.class);

        // Collects all three values, nulls included, and writes them as one new row. flags is
        // passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.all_dayIndex, realmObjectSource.realmGet$all_day());
        builder.addDate(columnInfo.from_timeIndex, realmObjectSource.realmGet$from_time());
        builder.addDate(columnInfo.to_timeIndex, realmObjectSource.realmGet$to_time());

        // createNewObject produces the row that the new proxy is then bound to through
        // newProxyInstance.
        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that later references to the same unmanaged object in this operation reuse
        // this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight to the native table without creating a proxy, and returns the row
     * index. An object already managed by the same Realm file just reports its existing index.
     */
    public static long insert(Realm realm, com.sellelia.skyFamily.realm.model.CalendarDate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        long tableNativePtr = table.getNativePtr();
        CalendarDateColumnInfo columnInfo = (CalendarDateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the values are written, so other lookups in the same
        // operation can already resolve this object.
        cache.put(object, rowIndex);
        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) object;
        Long aLong = objectSource.realmGet$all_day();
        // A null value is skipped here rather than written, so that column keeps the value the new
        // row was created with. Dates are stored as epoch milliseconds from getTime.
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.all_dayIndex, rowIndex, aLong.longValue(), false);
        }
        java.util.Date date_time = objectSource.realmGet$from_time();
        if (date_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.from_timeIndex, rowIndex, date_time.getTime(), false);
        }
        date_time = objectSource.realmGet$to_time();
        if (date_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.to_timeIndex, rowIndex, date_time.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are fetched once for the whole
     * iterator rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        long tableNativePtr = table.getNativePtr();
        CalendarDateColumnInfo columnInfo = (CalendarDateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        com.sellelia.skyFamily.realm.model.CalendarDate object = null;
        while (objects.hasNext()) {
            object = (com.sellelia.skyFamily.realm.model.CalendarDate) objects.next();
            // Objects already in the cache have been written or resolved earlier in this operation
            // and are skipped, so duplicates in the iterator give one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Objects managed by the same Realm file are only recorded with their current
                    // row index, and no new row is created.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) object;
                Long aLong = objectSource.realmGet$all_day();
                if (aLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.all_dayIndex, rowIndex, aLong.longValue(), false);
                }
                java.util.Date date_time = objectSource.realmGet$from_time();
                if (date_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.from_timeIndex, rowIndex, date_time.getTime(), false);
                }
                date_time = objectSource.realmGet$to_time();
                if (date_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.to_timeIndex, rowIndex, date_time.getTime(), false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that null values are written as explicit nulls instead of being
     * skipped. A new row is still created for every object that is not already managed, because no
     * column identifies an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, com.sellelia.skyFamily.realm.model.CalendarDate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        long tableNativePtr = table.getNativePtr();
        CalendarDateColumnInfo columnInfo = (CalendarDateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) object;
        Long aLong = objectSource.realmGet$all_day();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.all_dayIndex, rowIndex, aLong.longValue(), false);
        } else {
            // Writing null explicitly means the column does not keep whatever value the row was
            // created with.
            Table.nativeSetNull(tableNativePtr, columnInfo.all_dayIndex, rowIndex, false);
        }
        java.util.Date date_time = objectSource.realmGet$from_time();
        if (date_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.from_timeIndex, rowIndex, date_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.from_timeIndex, rowIndex, false);
        }
        date_time = objectSource.realmGet$to_time();
        if (date_time != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.to_timeIndex, rowIndex, date_time.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.to_timeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm checks as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        long tableNativePtr = table.getNativePtr();
        CalendarDateColumnInfo columnInfo = (CalendarDateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.CalendarDate.class);
        com.sellelia.skyFamily.realm.model.CalendarDate object = null;
        while (objects.hasNext()) {
            object = (com.sellelia.skyFamily.realm.model.CalendarDate) objects.next();
            // Entries resolved earlier in this operation, whether written or matched to an
            // existing row, are not processed again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) object;
                Long aLong = objectSource.realmGet$all_day();
                if (aLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.all_dayIndex, rowIndex, aLong.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.all_dayIndex, rowIndex, false);
                }
                java.util.Date date_time = objectSource.realmGet$from_time();
                if (date_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.from_timeIndex, rowIndex, date_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.from_timeIndex, rowIndex, false);
                }
                date_time = objectSource.realmGet$to_time();
                if (date_time != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.to_timeIndex, rowIndex, date_time.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.to_timeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain CalendarDate holding the managed object's current values. The cache records,
     * for each source, the shallowest depth at which it has been copied.
     */
    public static com.sellelia.skyFamily.realm.model.CalendarDate createDetachedCopy(com.sellelia.skyFamily.realm.model.CalendarDate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, no copy is made. For example, currentDepth 3
        // with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // With a cache hit at minDepth 1, a request at depth 2 returns the cached copy. A hit at
        // minDepth 3 requested at depth 1 refills that same copy and lowers minDepth to 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sellelia.skyFamily.realm.model.CalendarDate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sellelia.skyFamily.realm.model.CalendarDate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sellelia.skyFamily.realm.model.CalendarDate)cachedObject.object;
            }
            // The existing unmanaged instance is reused, so references handed out earlier see the
            // refreshed values.
            unmanagedObject = (com.sellelia.skyFamily.realm.model.CalendarDate)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxyInterface) realmObject;

        // Deep copy of all_day
        unmanagedCopy.realmSet$all_day(realmSource.realmGet$all_day());

        // Deep copy of from_time
        unmanagedCopy.realmSet$from_time(realmSource.realmGet$from_time());

        // Deep copy of to_time
        unmanagedCopy.realmSet$to_time(realmSource.realmGet$to_time());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm was closed is reported as invalid instead
        // of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, all_day 1 with both dates null gives "CalendarDate =
        // proxy[{all_day:1},{from_time:null},{to_time:null}]".
        StringBuilder stringBuilder = new StringBuilder("CalendarDate = proxy[");
        stringBuilder.append("{all_day:");
        stringBuilder.append(realmGet$all_day() != null ? realmGet$all_day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from_time:");
        stringBuilder.append(realmGet$from_time() != null ? realmGet$from_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to_time:");
        stringBuilder.append(realmGet$to_time() != null ? realmGet$to_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, table name and row index, never on field
        // values, so it stays stable while the row's contents change. It matches the fields that
        // equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. For
        // example, row index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal. An unmanaged CalendarDate never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy aCalendarDate = (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCalendarDate.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCalendarDate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path and table, and the same row index, means both proxies point at the same
        // row.
        if (proxyState.getRow$realm().getIndex() != aCalendarDate.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

}
