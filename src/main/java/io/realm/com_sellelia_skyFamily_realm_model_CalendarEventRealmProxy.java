/*
 * Backs the CalendarEvent model with one row of the "CalendarEvent" table. Each
 * realmGet$/realmSet$ accessor reads or writes a column through proxyState, whose Realm, row and
 * column positions come from the per-thread object context that realm$injectObjectContext reads.
 * CalendarEventColumnInfo resolves the twenty column indexes once from the schema. Static methods
 * bring data in from a JSON tree or stream, copy or update unmanaged object graphs through
 * OsObjectBuilder, bulk-write rows with native table calls, and make detached copies. The copy,
 * insert and detach methods hand linked CalendarRepeat, CalendarDate and RealmLong objects to
 * their own proxies' matching methods and share one cache map with them, so a source object
 * reached twice maps to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.CalendarDate;
import com.sellelia.skyFamily.realm.model.CalendarEvent;
import com.sellelia.skyFamily.realm.model.CalendarRepeat;
import com.sellelia.skyFamily.realm.model.RealmLong;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends CalendarEvent so that code holding a CalendarEvent gets row-backed accessors. A proxy
 * instance is usable only after realm$injectObjectContext has filled columnInfo and proxyState.
 * The construction sites in this class arrange that by setting BaseRealm.objectContext before
 * calling the constructor and clearing it afterwards.
 */
@SuppressWarnings("all")
public class com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy
        extends CalendarEvent
        implements RealmObjectProxy,
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface {
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo receives the
     * same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for this proxy's table, taken from the object context. Every accessor
     * indexes the row with these, so the field must be set by injection before any accessor runs.
     */
    private CalendarEventColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row and the construction flags. realmGet$proxyState exposes it,
     * so other proxies can read this object's row index when they link to it.
     */
    private ProxyState<CalendarEvent> proxyState;
    /**
     * Wrapper around the invited list column. realmGet$invited creates it lazily and returns it
     * again on later calls to the same proxy.
     */
    private RealmList<RealmLong> invitedRealmList;

    /**
     * Maps each persisted field of CalendarEvent to its column index in the table. The accessors
     * and the copy, update and insert methods read column positions from an instance of this class
     * instead of looking them up by name on every access.
     */
    static final class CalendarEventColumnInfo
            extends ColumnInfo {
        /**
         * Primary key column. copyOrUpdate, createOrUpdateUsingJsonObject and the insert methods
         * search this column to find an existing row.
         */
        long idIndex;
        long repeatIndex;
        long dateIndex;
        long creator_idIndex;
        long user_nameIndex;
        long company_idIndex;
        long company_nameIndex;
        long contact_idIndex;
        long contact_nameIndex;
        long work_nature_idIndex;
        long work_nature_nameIndex;
        /**
         * Column holding the list of RealmLong links. It is read through getModelList or wrapped
         * in an OsList rather than read as a scalar.
         */
        long invitedIndex;
        long work_logsIndex;
        long subjectIndex;
        long noteIndex;
        long groupIndex;
        long group_nameIndex;
        long group_color_codeIndex;
        long isRequestDeleteIndex;
        long deleteTokenIndex;
        /**
         * Highest column index in the schema. copy and update size their OsObjectBuilder with it,
         * so every index above has a slot.
         */
        long maxColumnIndexValue;

        /**
         * Reads the indexes from the live schema for "CalendarEvent". super(20) reserves room for
         * exactly the twenty addColumnDetails calls below, one per persisted field.
         */
        CalendarEventColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // This lookup name must match the name given to the schema builder and the one
            // returned by getSimpleClassName, because all three identify the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarEvent");
            // Each call passes the Java field name and the stored column name. Both are the same
            // string for every field here, so no field is stored under a different name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.repeatIndex = addColumnDetails("repeat", "repeat", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.creator_idIndex = addColumnDetails("creator_id", "creator_id", objectSchemaInfo);
            this.user_nameIndex = addColumnDetails("user_name", "user_name", objectSchemaInfo);
            this.company_idIndex = addColumnDetails("company_id", "company_id", objectSchemaInfo);
            this.company_nameIndex = addColumnDetails("company_name", "company_name", objectSchemaInfo);
            this.contact_idIndex = addColumnDetails("contact_id", "contact_id", objectSchemaInfo);
            this.contact_nameIndex = addColumnDetails("contact_name", "contact_name", objectSchemaInfo);
            this.work_nature_idIndex = addColumnDetails("work_nature_id", "work_nature_id", objectSchemaInfo);
            this.work_nature_nameIndex = addColumnDetails("work_nature_name", "work_nature_name", objectSchemaInfo);
            this.invitedIndex = addColumnDetails("invited", "invited", objectSchemaInfo);
            this.work_logsIndex = addColumnDetails("work_logs", "work_logs", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.groupIndex = addColumnDetails("group", "group", objectSchemaInfo);
            this.group_nameIndex = addColumnDetails("group_name", "group_name", objectSchemaInfo);
            this.group_color_codeIndex = addColumnDetails("group_color_code", "group_color_code", objectSchemaInfo);
            this.isRequestDeleteIndex = addColumnDetails("isRequestDelete", "isRequestDelete", objectSchemaInfo);
            this.deleteTokenIndex = addColumnDetails("deleteToken", "deleteToken", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state using the
         * mutable flag, and then copy(src, this) transfers the twenty indexes and
         * maxColumnIndexValue.
         */
        CalendarEventColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate snapshot of these indexes; mutable is passed on to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CalendarEventColumnInfo(this, mutable);
        }

        /**
         * Transfers each field between two instances. A field added to this class must also be
         * added here, or copies keep the default of 0 for it and would address column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CalendarEventColumnInfo instances; any other ColumnInfo
            // subtype fails here with a ClassCastException.
            final CalendarEventColumnInfo src = (CalendarEventColumnInfo) rawSrc;
            final CalendarEventColumnInfo dst = (CalendarEventColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.repeatIndex = src.repeatIndex;
            dst.dateIndex = src.dateIndex;
            dst.creator_idIndex = src.creator_idIndex;
            dst.user_nameIndex = src.user_nameIndex;
            dst.company_idIndex = src.company_idIndex;
            dst.company_nameIndex = src.company_nameIndex;
            dst.contact_idIndex = src.contact_idIndex;
            dst.contact_nameIndex = src.contact_nameIndex;
            dst.work_nature_idIndex = src.work_nature_idIndex;
            dst.work_nature_nameIndex = src.work_nature_nameIndex;
            dst.invitedIndex = src.invitedIndex;
            dst.work_logsIndex = src.work_logsIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.noteIndex = src.noteIndex;
            dst.groupIndex = src.groupIndex;
            dst.group_nameIndex = src.group_nameIndex;
            dst.group_color_codeIndex = src.group_color_codeIndex;
            dst.isRequestDeleteIndex = src.isRequestDeleteIndex;
            dst.deleteTokenIndex = src.deleteTokenIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * The body relies on realm$injectObjectContext having already set proxyState. Marking
     * construction finished switches every setter from its construction branch to its normal write
     * branch.
     */
    com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from BaseRealm.objectContext. It only succeeds while a caller has set that
     * context, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do around their
     * constructor calls.
     */
    @Override
    public void realm$injectObjectContext() {
        // proxyState가 생성되었고 필요한 세팅이 끝났다면 수행하지 않음.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been set on the thread that builds the proxy, because the Realm,
        // row and column info are all read from it here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CalendarEventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CalendarEvent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // While isUnderConstruction is true, acceptDefaultValue and excludeFields decide whether
        // setter calls are written to the row. The wrapping paths in this class pass false, so
        // such calls leave an existing row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the primary key column holds null. The schema marks id as a primary key
     * that is not required, so a row whose key is null is a valid object.
     */
    @Override
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The key is written when the row is created, through createRowWithPrimaryKey, OsObjectBuilder
     * or createObjectInternal. During construction the setter therefore ignores the value.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // primary key는 row 생성 시에 이미 설정됨.
            return;
        }

        // After construction every call ends in the RealmException, even when the value equals the
        // stored key. checkIfValid runs first, so a Realm that is closed or used from the wrong
        // thread is reported instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Builds the linked CalendarRepeat from the linked row index, with no excluded fields and
     * default values off. Returns null when the link column is empty.
     */
    @SuppressWarnings("cast")
    public CalendarRepeat realmGet$repeat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.repeatIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CalendarRepeat.class,
                proxyState.getRow$realm().getLink(columnInfo.repeatIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes. During construction the value is written only if default values are accepted
     * and "repeat" is not excluded. In that case an unmanaged value is first copied into the Realm
     * so that it has a row index, and the link is written with the default flag set. After
     * construction the value must already be managed.
     */
    public void realmSet$repeat(CalendarRepeat value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (!proxyState.getExcludeFields$realm().contains("repeat")) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        Realm realm = (Realm) proxyState.getRealm$realm();
                        value = realm.copyToRealm(value);
                    }

                    final Row row = proxyState.getRow$realm();
                    if (value == null) {
                        row.nullifyLink(columnInfo.repeatIndex);
                    } else {
                        proxyState.checkValidObject(value);
                        // Table.setLink takes the row index of the target, and the last argument
                        // marks this write as a default value.
                        row.getTable().setLink(columnInfo.repeatIndex, row.getIndex(),
                                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                    }
                }
            }
            return;
        }

        // Outside construction there is no copyToRealm step, so an unmanaged CalendarRepeat
        // reaches checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.repeatIndex);
            return;
        }
        // checkValidObject runs before the cast to RealmObjectProxy, whose row index becomes the
        // target of the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.repeatIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$repeat, applied to the CalendarDate link column.
     */
    @SuppressWarnings("cast")
    public CalendarDate realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dateIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CalendarDate.class,
                proxyState.getRow$realm().getLink(columnInfo.dateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$repeat for the date link. This includes the copyToRealm of unmanaged values
     * during construction and the check against the "date" entry of excludeFields.
     */
    public void realmSet$date(CalendarDate value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (!proxyState.getExcludeFields$realm().contains("date")) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        Realm realm = (Realm) proxyState.getRealm$realm();
                        value = realm.copyToRealm(value);
                    }

                    final Row row = proxyState.getRow$realm();
                    if (value == null) {
                        row.nullifyLink(columnInfo.dateIndex);
                    } else {
                        proxyState.checkValidObject(value);
                        row.getTable().setLink(columnInfo.dateIndex, row.getIndex(),
                                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dateIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dateIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable integer column. isNull is checked first because getLong has no way to return null.
     */
    @Override
    public Long realmGet$creator_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.creator_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.creator_idIndex);
    }

    /**
     * The scalar setters share this shape: during construction the value is written with the
     * default flag set, and only when default values are accepted. Unlike the link setters they do
     * not test excludeFields, because createOrUpdateUsingJsonObject only ever excludes repeat,
     * date and invited.
     */
    @Override
    public void realmSet$creator_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null Long goes through setNull on the table, so the nullable column holds
                    // null rather than 0.
                    row.getTable().setNull(columnInfo.creator_idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.creator_idIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creator_idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.creator_idIndex, value);
        }
    }

    /**
     * No null check is needed: the column is not required, and getString returns the stored value
     * as it is.
     */
    @Override
    public String realmGet$user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.user_nameIndex);
    }

    /**
     * Follows the same two-mode pattern as realmSet$creator_id, using setString for non-null
     * values.
     */
    @Override
    public void realmSet$user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.user_nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.user_nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.user_nameIndex, value);
        }
    }

    /**
     * company_id, contact_id, work_nature_id and group use the same nullable-Long read as
     * creator_id.
     */
    @Override
    public Long realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.company_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.company_idIndex);
    }

    @Override
    public void realmSet$company_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.company_idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.company_idIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.company_idIndex, value);
        }
    }

    @Override
    public String realmGet$company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    @Override
    public void realmSet$company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.company_nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.company_nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_nameIndex, value);
        }
    }

    @Override
    public Long realmGet$contact_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contact_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.contact_idIndex);
    }

    @Override
    public void realmSet$contact_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.contact_idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.contact_idIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.contact_idIndex, value);
        }
    }

    @Override
    public String realmGet$contact_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contact_nameIndex);
    }

    @Override
    public void realmSet$contact_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.contact_nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.contact_nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contact_nameIndex, value);
        }
    }

    @Override
    public Long realmGet$work_nature_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.work_nature_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.work_nature_idIndex);
    }

    @Override
    public void realmSet$work_nature_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.work_nature_idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.work_nature_idIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.work_nature_idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.work_nature_idIndex, value);
        }
    }

    @Override
    public String realmGet$work_nature_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.work_nature_nameIndex);
    }

    @Override
    public void realmSet$work_nature_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.work_nature_nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.work_nature_nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.work_nature_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.work_nature_nameIndex, value);
        }
    }

    /**
     * The wrapper is created once per proxy and returned on later calls, so additions made through
     * it go straight to the stored list. The result is a list object even when the stored list is
     * empty.
     */
    @Override
    public RealmList<RealmLong> realmGet$invited() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invitedRealmList != null) {
            return invitedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invitedIndex);
            invitedRealmList = new RealmList<RealmLong>(RealmLong.class, osList, proxyState.getRealm$realm());
            return invitedRealmList;
        }
    }

    /**
     * During construction the method returns early unless default values are accepted and
     * "invited" is not excluded. An unmanaged list is rebuilt so that every unmanaged item is
     * first copied into the Realm, while null items and items that are already managed are kept.
     * The method then falls through to the same write as a normal call.
     */
    @Override
    public void realmSet$invited(RealmList<RealmLong> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invited")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmLong> original = value;
                value = new RealmList<RealmLong>();
                for (RealmLong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Replaces the stored list contents with value, keeping the existing positions when both
        // lists have the same size.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invitedIndex);
        // For lists of equal lengths, each element is set directly instead of clearing the list.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 and a value of 3 lead to setRow at 0, 1 and 2. If
            // checkValidObject rejects an item, the positions before it have already been
            // replaced.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmLong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Reached when the sizes differ or value is null. The list is emptied first, so null
            // simply clears it. Example: a stored list of 3 and a value of 2 lead to removeAll,
            // then two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmLong linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$work_logs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.work_logsIndex);
    }

    @Override
    public void realmSet$work_logs(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.work_logsIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.work_logsIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.work_logsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.work_logsIndex, value);
        }
    }

    @Override
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.subjectIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.subjectIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subjectIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subjectIndex, value);
        }
    }

    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteIndex);
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.noteIndex, value);
        }
    }

    @Override
    public Long realmGet$group() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.groupIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.groupIndex);
    }

    @Override
    public void realmSet$group(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.groupIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(columnInfo.groupIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.groupIndex, value);
        }
    }

    @Override
    public String realmGet$group_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.group_nameIndex);
    }

    @Override
    public void realmSet$group_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.group_nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.group_nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.group_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.group_nameIndex, value);
        }
    }

    @Override
    public String realmGet$group_color_code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.group_color_codeIndex);
    }

    @Override
    public void realmSet$group_color_code(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.group_color_codeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.group_color_codeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.group_color_codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.group_color_codeIndex, value);
        }
    }

    /**
     * Required boolean column, so there is no null check and a primitive is returned.
     */
    @Override
    public boolean realmGet$isRequestDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRequestDeleteIndex);
    }

    /**
     * The primitive parameter cannot be null, so the setter has only the construction branch and
     * the normal branch.
     */
    @Override
    public void realmSet$isRequestDelete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isRequestDeleteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRequestDeleteIndex, value);
    }

    @Override
    public String realmGet$deleteToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteTokenIndex);
    }

    @Override
    public void realmSet$deleteToken(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.deleteTokenIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.deleteTokenIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteTokenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deleteTokenIndex, value);
        }
    }

    /**
     * Describes the schema this proxy expects: 20 persisted properties and 0 computed ones,
     * declared in the same order as the ColumnInfo fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CalendarEvent", 20, 0);
        // The flags after the type are primary key, indexed and required. id is an indexed primary
        // key that is not required, which is why it can hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        // Link properties name their target class: repeat and date are single links, and invited
        // is a list of RealmLong.
        builder.addPersistedLinkProperty("repeat", RealmFieldType.OBJECT, "CalendarRepeat");
        builder.addPersistedLinkProperty("date", RealmFieldType.OBJECT, "CalendarDate");
        builder.addPersistedProperty("creator_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("company_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("contact_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("work_nature_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("work_nature_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("invited", RealmFieldType.LIST, "RealmLong");
        builder.addPersistedProperty("work_logs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("group", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("group_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("group_color_code", RealmFieldType.STRING, false, false, false);
        // isRequestDelete is the only required property. This matches the IllegalArgumentException
        // that both JSON readers raise on a null value for it.
        builder.addPersistedProperty("isRequestDelete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deleteToken", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once when the class loads.
     */
    @SuppressWarnings("unused")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes for the given schema and returns a new instance on each call.
     */
    public static CalendarEventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarEventColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one CalendarEvent from a JSONObject. With update set, an existing row
     * with the same id is wrapped; otherwise a new object is created with the id taken from the
     * JSON. Every key present in the JSON is then written through the proxy setters, explicit
     * nulls included, while absent keys leave their column as it was.
     */
    public static CalendarEvent createOrUpdateUsingJsonObject(
            Realm realm, JSONObject json, boolean update)
            throws JSONException {
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CalendarEvent.class);
            CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(CalendarEvent.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update set and no
            // "id" key, the method looks for a row whose key is null and updates it if one exists;
            // otherwise it still ends in the missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The existing row is wrapped with default values off, and the context is cleared
                // in finally, so a failing constructor does not leave a stale context for the next
                // object built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CalendarEvent.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link and list keys present in the JSON are excluded so that their defaults are not
            // written during construction; the JSON values are set right after. Scalar keys are
            // never excluded.
            List<String> excludeFields = new ArrayList<String>(3);
            if (json.has("repeat")) {
                excludeFields.add("repeat");
            }
            if (json.has("date")) {
                excludeFields.add("date");
            }
            if (json.has("invited")) {
                excludeFields.add("invited");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A null id is passed as a null primary key. acceptDefaultValue is true here,
                    // unlike on the wrapping paths.
                    obj = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy) realm.createObjectInternal(CalendarEvent.class, null, true, excludeFields);
                } else {
                    obj = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy) realm.createObjectInternal(CalendarEvent.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Without update, this is the only outcome for JSON that lacks "id"; no row is
                // created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) obj;
        // Nested objects are built through the CalendarRepeat and CalendarDate proxies with the
        // same update flag. An explicit null clears the link.
        if (json.has("repeat")) {
            if (json.isNull("repeat")) {
                objProxy.realmSet$repeat(null);
            } else {
                CalendarRepeat repeatObj = com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("repeat"), update);
                objProxy.realmSet$repeat(repeatObj);
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                CalendarDate dateObj = com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("date"), update);
                objProxy.realmSet$date(dateObj);
            }
        }
        if (json.has("creator_id")) {
            if (json.isNull("creator_id")) {
                objProxy.realmSet$creator_id(null);
            } else {
                // JSONObject.getLong converts the value, so a numeric string is accepted as well
                // as a number.
                objProxy.realmSet$creator_id((long) json.getLong("creator_id"));
            }
        }
        if (json.has("user_name")) {
            if (json.isNull("user_name")) {
                objProxy.realmSet$user_name(null);
            } else {
                objProxy.realmSet$user_name((String) json.getString("user_name"));
            }
        }
        if (json.has("company_id")) {
            if (json.isNull("company_id")) {
                objProxy.realmSet$company_id(null);
            } else {
                objProxy.realmSet$company_id((long) json.getLong("company_id"));
            }
        }
        if (json.has("company_name")) {
            if (json.isNull("company_name")) {
                objProxy.realmSet$company_name(null);
            } else {
                objProxy.realmSet$company_name((String) json.getString("company_name"));
            }
        }
        if (json.has("contact_id")) {
            if (json.isNull("contact_id")) {
                objProxy.realmSet$contact_id(null);
            } else {
                objProxy.realmSet$contact_id((long) json.getLong("contact_id"));
            }
        }
        if (json.has("contact_name")) {
            if (json.isNull("contact_name")) {
                objProxy.realmSet$contact_name(null);
            } else {
                objProxy.realmSet$contact_name((String) json.getString("contact_name"));
            }
        }
        if (json.has("work_nature_id")) {
            if (json.isNull("work_nature_id")) {
                objProxy.realmSet$work_nature_id(null);
            } else {
                objProxy.realmSet$work_nature_id((long) json.getLong("work_nature_id"));
            }
        }
        if (json.has("work_nature_name")) {
            if (json.isNull("work_nature_name")) {
                objProxy.realmSet$work_nature_name(null);
            } else {
                objProxy.realmSet$work_nature_name((String) json.getString("work_nature_name"));
            }
        }
        // A non-null array replaces the whole list. The managed list is cleared, and each element,
        // which must be a JSON object, is created or updated through the RealmLong proxy and
        // appended in array order. An empty array leaves an empty list.
        if (json.has("invited")) {
            if (json.isNull("invited")) {
                objProxy.realmSet$invited(null);
            } else {
                RealmList<RealmLong> invited = objProxy.realmGet$invited();
                invited.clear();
                JSONArray array = json.getJSONArray("invited");
                for (int i = 0; i < array.length(); i++) {
                    RealmLong item = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    invited.add(item);
                }
            }
        }
        if (json.has("work_logs")) {
            if (json.isNull("work_logs")) {
                objProxy.realmSet$work_logs(null);
            } else {
                objProxy.realmSet$work_logs((String) json.getString("work_logs"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                objProxy.realmSet$subject(null);
            } else {
                objProxy.realmSet$subject((String) json.getString("subject"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                objProxy.realmSet$note(null);
            } else {
                objProxy.realmSet$note((String) json.getString("note"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                objProxy.realmSet$group(null);
            } else {
                objProxy.realmSet$group((long) json.getLong("group"));
            }
        }
        if (json.has("group_name")) {
            if (json.isNull("group_name")) {
                objProxy.realmSet$group_name(null);
            } else {
                objProxy.realmSet$group_name((String) json.getString("group_name"));
            }
        }
        if (json.has("group_color_code")) {
            if (json.isNull("group_color_code")) {
                objProxy.realmSet$group_color_code(null);
            } else {
                objProxy.realmSet$group_color_code((String) json.getString("group_color_code"));
            }
        }
        // A null isRequestDelete throws after the object was created and the earlier keys were
        // written. Those writes stay in the current write transaction unless the caller cancels
        // it.
        if (json.has("isRequestDelete")) {
            if (json.isNull("isRequestDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRequestDelete' to null.");
            } else {
                objProxy.realmSet$isRequestDelete((boolean) json.getBoolean("isRequestDelete"));
            }
        }
        if (json.has("deleteToken")) {
            if (json.isNull("deleteToken")) {
                objProxy.realmSet$deleteToken(null);
            } else {
                objProxy.realmSet$deleteToken((String) json.getString("deleteToken"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CalendarEvent and copies it into the Realm only
     * after the closing brace has been read. Keys may come in any order, unknown keys are skipped,
     * and "id" must appear, even if its value is null.
     */
    @SuppressWarnings("cast")
    public static CalendarEvent createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        CalendarEvent obj = new CalendarEvent();
        // A plain CalendarEvent, not a proxy, collects the values; casting it to the accessor
        // interface lets the same realmSet$ calls be used on it.
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set for null ids too, so only a missing "id" key fails the check
                // after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("repeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$repeat(null);
                } else {
                    // The nested object is read from the same reader by the CalendarRepeat proxy,
                    // which must consume exactly that value so the loop resumes at the next name.
                    CalendarRepeat repeatObj = com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$repeat(repeatObj);
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    CalendarDate dateObj = com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$date(dateObj);
                }
            } else if (name.equals("creator_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creator_id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creator_id(null);
                }
            } else if (name.equals("user_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$user_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$user_name(null);
                }
            } else if (name.equals("company_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$company_id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$company_id(null);
                }
            } else if (name.equals("company_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$company_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$company_name(null);
                }
            } else if (name.equals("contact_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contact_id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contact_id(null);
                }
            } else if (name.equals("contact_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contact_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contact_name(null);
                }
            } else if (name.equals("work_nature_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$work_nature_id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$work_nature_id(null);
                }
            } else if (name.equals("work_nature_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$work_nature_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$work_nature_name(null);
                }
            } else if (name.equals("invited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$invited(null);
                } else {
                    // A fresh list is set first, and elements are appended to it as each one is
                    // read. An empty array yields an empty list, while a JSON null yields a null
                    // list.
                    objProxy.realmSet$invited(new RealmList<RealmLong>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmLong item = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$invited().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("work_logs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$work_logs((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$work_logs(null);
                }
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subject(null);
                }
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$note((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$note(null);
                }
            } else if (name.equals("group")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$group((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$group(null);
                }
            } else if (name.equals("group_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$group_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$group_name(null);
                }
            } else if (name.equals("group_color_code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$group_color_code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$group_color_code(null);
                }
            } else if (name.equals("isRequestDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null before the exception is thrown. The
                    // CalendarEvent itself has not been copied into the Realm at this point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRequestDelete' to null.");
                } else {
                    objProxy.realmSet$isRequestDelete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleteToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleteToken(null);
                }
            } else {
                // An unknown key is skipped along with its whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so a missing id is reported only
        // once the reader is past the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj); // 실제로 DB에 저장이 된다.
    }

    /**
     * Wraps an existing row in a new proxy with default values off and no excluded fields; copy
     * uses it right after creating the row. The context is cleared after construction so the next
     * proxy built on this thread does not pick up this row.
     */
    private static com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CalendarEvent.class), false, Collections.<String>emptyList());
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy obj = new io.realm.com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CalendarEvent for object. A proxy from this same Realm file is returned
     * unchanged, and a proxy from another thread is rejected. Otherwise the cache is checked
     * first. With update set, the primary key is then searched: a matching row is wrapped, cached
     * and overwritten through update, and no match falls back to copy, which inserts a new row.
     */
    public static CalendarEvent copyOrUpdate(Realm realm, CalendarEventColumnInfo columnInfo, CalendarEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is compared before the path, so an object from the same file opened
                // on another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means the object belongs to another Realm file.
                // It falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole copy
        // operation, so shared or circular references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CalendarEvent) cachedRealmObject;
        }

        CalendarEvent realmObject = null;
        boolean canUpdate = update;

        // Example: with update true and id 7, if a row keyed 7 exists it is wrapped and passed to
        // update. With no such row, canUpdate becomes false and copy creates a row keyed 7.
        if (canUpdate) {
            Table table = realm.getTable(CalendarEvent.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            Number value = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy();
                    // The wrapped proxy is cached before update runs, so links back to this source
                    // object inside update resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so copy creates one. The update flag is still passed on for
                // the linked objects.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row from newObject. The scalars and the key are gathered in an OsObjectBuilder
     * and created in one step, and the proxy for the new row is cached. Only then are the links
     * and the list filled, so a chain of links leading back to newObject finds the cached copy
     * instead of recursing forever.
     */
    public static CalendarEvent copy(Realm realm, CalendarEventColumnInfo columnInfo, CalendarEvent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CalendarEvent) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) newObject;

        Table table = realm.getTable(CalendarEvent.class);
        // The builder gets maxColumnIndexValue so it has a slot for every column index; flags are
        // passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        builder.addInteger(columnInfo.creator_idIndex, realmObjectSource.realmGet$creator_id());
        builder.addString(columnInfo.user_nameIndex, realmObjectSource.realmGet$user_name());
        builder.addInteger(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addInteger(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addInteger(columnInfo.work_nature_idIndex, realmObjectSource.realmGet$work_nature_id());
        builder.addString(columnInfo.work_nature_nameIndex, realmObjectSource.realmGet$work_nature_name());
        builder.addString(columnInfo.work_logsIndex, realmObjectSource.realmGet$work_logs());
        builder.addString(columnInfo.subjectIndex, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.noteIndex, realmObjectSource.realmGet$note());
        builder.addInteger(columnInfo.groupIndex, realmObjectSource.realmGet$group());
        builder.addString(columnInfo.group_nameIndex, realmObjectSource.realmGet$group_name());
        builder.addString(columnInfo.group_color_codeIndex, realmObjectSource.realmGet$group_color_code());
        builder.addBoolean(columnInfo.isRequestDeleteIndex, realmObjectSource.realmGet$isRequestDelete());
        builder.addString(columnInfo.deleteTokenIndex, realmObjectSource.realmGet$deleteToken());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CalendarRepeat repeatObj = realmObjectSource.realmGet$repeat();
        // A null source link explicitly clears the link on the new row.
        if (repeatObj == null) {
            realmObjectCopy.realmSet$repeat(null);
        } else {
            // A cache hit reuses the CalendarRepeat that was already copied. Otherwise
            // copyOrUpdate copies or updates it with the same update flag and the shared cache.
            CalendarRepeat cacherepeat = (CalendarRepeat) cache.get(repeatObj);
            if (cacherepeat != null) {
                realmObjectCopy.realmSet$repeat(cacherepeat);
            } else {
                realmObjectCopy.realmSet$repeat(com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.CalendarRepeatColumnInfo) realm.getSchema().getColumnInfo(CalendarRepeat.class), repeatObj, update, cache, flags));
            }
        }

        CalendarDate dateObj = realmObjectSource.realmGet$date();
        if (dateObj == null) {
            realmObjectCopy.realmSet$date(null);
        } else {
            CalendarDate cachedate = (CalendarDate) cache.get(dateObj);
            if (cachedate != null) {
                realmObjectCopy.realmSet$date(cachedate);
            } else {
                realmObjectCopy.realmSet$date(com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.CalendarDateColumnInfo) realm.getSchema().getColumnInfo(CalendarDate.class), dateObj, update, cache, flags));
            }
        }

        RealmList<RealmLong> invitedList = realmObjectSource.realmGet$invited();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and filled in order, with each item reused from the cache or copied.
        if (invitedList != null) {
            RealmList<RealmLong> invitedRealmList = realmObjectCopy.realmGet$invited();
            invitedRealmList.clear();
            for (int i = 0; i < invitedList.size(); i++) {
                RealmLong item = invitedList.get(i);
                RealmLong cacheitem = (RealmLong) cache.get(item);
                if (cacheitem != null) {
                    invitedRealmList.add(cacheitem);
                } else {
                    invitedRealmList.add(com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(RealmLong.class), item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native calls and returns its row index. An object already
     * managed by this same Realm file is not written again; its row index is returned instead. A
     * key that already exists is treated as a duplicate, not as an update.
     */
    public static long insert(Realm realm, CalendarEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Null and non-null keys use different native searches; a null key looks for a row whose
        // key is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id());
        } else {
            // An existing key leads to throwDuplicatePrimaryKeyException instead of reusing the
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a linked object that points back here gets this
        // row index from the cache.
        cache.put(object, rowIndex);

        CalendarRepeat repeatObj = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$repeat();
        // A linked object not yet in the cache is inserted through its own proxy's insert, and its
        // row index is linked. A null link is simply not written.
        if (repeatObj != null) {
            Long cacherepeat = cache.get(repeatObj);
            if (cacherepeat == null) {
                cacherepeat = com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insert(realm, repeatObj, cache);
            }
            // The final false marks the link as a regular write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.repeatIndex, rowIndex, cacherepeat, false);
        }

        CalendarDate dateObj = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$date();
        if (dateObj != null) {
            Long cachedate = cache.get(dateObj);
            if (cachedate == null) {
                cachedate = com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insert(realm, dateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dateIndex, rowIndex, cachedate, false);
        }

        // Null scalars are skipped rather than written, so the new row keeps its initial value in
        // that column.
        Long creator_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$creator_id();
        if (creator_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creator_idIndex, rowIndex, creator_idValue, false);
        }
        String user_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$user_name();
        if (user_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, user_nameValue, false);
        }
        Long company_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$company_id();
        if (company_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.company_idIndex, rowIndex, company_idValue, false);
        }
        String company_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$company_name();
        if (company_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, company_nameValue, false);
        }
        Long contact_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$contact_id();
        if (contact_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contact_idIndex, rowIndex, contact_idValue, false);
        }
        String contact_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$contact_name();
        if (contact_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, contact_nameValue, false);
        }
        Long work_nature_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$work_nature_id();
        if (work_nature_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.work_nature_idIndex, rowIndex, work_nature_idValue, false);
        }
        String work_nature_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$work_nature_name();
        if (work_nature_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_nature_nameIndex, rowIndex, work_nature_nameValue, false);
        }

        RealmList<RealmLong> invitedList = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$invited();
        if (invitedList != null) {
            // The list is attached to the newly created row. Each item's row index comes from the
            // cache or from inserting the item, and is appended in iteration order.
            OsList invitedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitedIndex);
            for (RealmLong realmListItem : invitedList) {
                Long cacheItemIndexinvited = cache.get(realmListItem);
                if (cacheItemIndexinvited == null) {
                    cacheItemIndexinvited = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insert(realm, realmListItem, cache);
                }
                invitedOsList.addRow(cacheItemIndexinvited);
            }
        }

        String work_logsValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$work_logs();
        if (work_logsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_logsIndex, rowIndex, work_logsValue, false);
        }
        String subjectValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$subject();
        if (subjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, subjectValue, false);
        }
        String noteValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        }
        Long groupValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$group();
        if (groupValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIndex, rowIndex, groupValue, false);
        }
        String group_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$group_name();
        if (group_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, group_nameValue, false);
        }
        String group_color_codeValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$group_color_code();
        if (group_color_codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.group_color_codeIndex, rowIndex, group_color_codeValue, false);
        }
        // The boolean is always written, because it has no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequestDeleteIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$isRequestDelete(), false);
        String deleteTokenValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$deleteToken();
        if (deleteTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTokenIndex, rowIndex, deleteTokenValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for one table; the Table, its native pointer and the ColumnInfo are
     * looked up once for all objects. Objects already in the cache are skipped, and objects
     * managed by this Realm file only have their existing row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put((RealmModel) object, rowIndex);

            CalendarRepeat repeatObj = object.realmGet$repeat();
            if (repeatObj != null) {
                Long cacherepeat = cache.get(repeatObj);
                if (cacherepeat == null) {
                    cacherepeat = com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insert(realm, repeatObj, cache);
                }
                // In this loop links are written through table.setLink with the default flag
                // false.
                table.setLink(columnInfo.repeatIndex, rowIndex, cacherepeat, false);
            }

            CalendarDate dateObj = object.realmGet$date();
            if (dateObj != null) {
                Long cachedate = cache.get(dateObj);
                if (cachedate == null) {
                    cachedate = com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insert(realm, dateObj, cache);
                }
                table.setLink(columnInfo.dateIndex, rowIndex, cachedate, false);
            }

            Long creator_idValue = object.realmGet$creator_id();
            if (creator_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.creator_idIndex, rowIndex, creator_idValue, false);
            }
            String user_nameValue = object.realmGet$user_name();
            if (user_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, user_nameValue, false);
            }
            Long company_idValue = object.realmGet$company_id();
            if (company_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.company_idIndex, rowIndex, company_idValue, false);
            }
            String company_nameValue = object.realmGet$company_name();
            if (company_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, company_nameValue, false);
            }
            Long contact_idValue = object.realmGet$contact_id();
            if (contact_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contact_idIndex, rowIndex, contact_idValue, false);
            }
            String contact_nameValue = object.realmGet$contact_name();
            if (contact_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, contact_nameValue, false);
            }
            Long work_nature_idValue = object.realmGet$work_nature_id();
            if (work_nature_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.work_nature_idIndex, rowIndex, work_nature_idValue, false);
            }
            String work_nature_nameValue = object.realmGet$work_nature_name();
            if (work_nature_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.work_nature_nameIndex, rowIndex, work_nature_nameValue, false);
            }

            RealmList<RealmLong> invitedList = object.realmGet$invited();
            if (invitedList != null) {
                OsList invitedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitedIndex);
                for (RealmLong realmListItem : invitedList) {
                    Long cacheItemIndexinvited = cache.get(realmListItem);
                    if (cacheItemIndexinvited == null) {
                        cacheItemIndexinvited = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insert(realm, realmListItem, cache);
                    }
                    invitedOsList.addRow(cacheItemIndexinvited);
                }
            }

            String work_logsValue = object.realmGet$work_logs();
            if (work_logsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.work_logsIndex, rowIndex, work_logsValue, false);
            }
            String subjectValue = object.realmGet$subject();
            if (subjectValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, subjectValue, false);
            }
            String noteValue = object.realmGet$note();
            if (noteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
            }
            Long groupValue = object.realmGet$group();
            if (groupValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIndex, rowIndex, groupValue, false);
            }
            String group_nameValue = object.realmGet$group_name();
            if (group_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, group_nameValue, false);
            }
            String group_color_codeValue = object.realmGet$group_color_code();
            if (group_color_codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.group_color_codeIndex, rowIndex, group_color_codeValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequestDeleteIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$isRequestDelete(), false);
            String deleteTokenValue = object.realmGet$deleteToken();
            if (deleteTokenValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTokenIndex, rowIndex, deleteTokenValue, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of being a
     * duplicate. Every column is written, so the row ends up matching object: null links are
     * nullified, null scalars are set to null, and the list is replaced.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, CalendarEvent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing key creates a row; a row that is found is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        CalendarRepeat repeatObj = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$repeat();
        if (repeatObj != null) {
            Long cacherepeat = cache.get(repeatObj);
            if (cacherepeat == null) {
                cacherepeat = com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insertOrUpdate(realm, repeatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.repeatIndex, rowIndex, cacherepeat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.repeatIndex, rowIndex);
        }

        CalendarDate dateObj = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$date();
        if (dateObj != null) {
            Long cachedate = cache.get(dateObj);
            if (cachedate == null) {
                cachedate = com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insertOrUpdate(realm, dateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dateIndex, rowIndex, cachedate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dateIndex, rowIndex);
        }

        Long creator_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$creator_id();
        if (creator_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.creator_idIndex, rowIndex, creator_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creator_idIndex, rowIndex, false);
        }
        String user_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$user_name();
        if (user_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, user_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_nameIndex, rowIndex, false);
        }
        Long company_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$company_id();
        if (company_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.company_idIndex, rowIndex, company_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String company_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$company_name();
        if (company_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, company_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
        }
        Long contact_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$contact_id();
        if (contact_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contact_idIndex, rowIndex, contact_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
        }
        String contact_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$contact_name();
        if (contact_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, contact_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
        }
        Long work_nature_idValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$work_nature_id();
        if (work_nature_idValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.work_nature_idIndex, rowIndex, work_nature_idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.work_nature_idIndex, rowIndex, false);
        }
        String work_nature_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$work_nature_name();
        if (work_nature_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_nature_nameIndex, rowIndex, work_nature_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.work_nature_nameIndex, rowIndex, false);
        }

        // The list column is opened before the source list is read, so that its current size can
        // be compared.
        OsList invitedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitedIndex);
        RealmList<RealmLong> invitedList = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$invited();
        if (invitedList != null && invitedList.size() == invitedOsList.size()) {
            // For lists of equal lengths, each element is set directly instead of clearing the list.
            int objectCount = invitedList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmLong realmListItem = invitedList.get(i);
                Long cacheItemIndexinvited = cache.get(realmListItem);
                if (cacheItemIndexinvited == null) {
                    cacheItemIndexinvited = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, realmListItem, cache);
                }
                invitedOsList.setRow(i, cacheItemIndexinvited);
            }
        } else {
            // Reached when the sizes differ or the source list is null. The stored list is
            // emptied, so a null source list leaves it empty. Example: 4 stored items and a source
            // of 2 lead to removeAll and two addRow calls, while 2 stored and a source of 2 lead
            // to setRow at 0 and 1.
            invitedOsList.removeAll();
            if (invitedList != null) {
                for (RealmLong realmListItem : invitedList) {
                    Long cacheItemIndexinvited = cache.get(realmListItem);
                    if (cacheItemIndexinvited == null) {
                        cacheItemIndexinvited = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, realmListItem, cache);
                    }
                    invitedOsList.addRow(cacheItemIndexinvited);
                }
            }
        }

        String work_logsValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$work_logs();
        if (work_logsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_logsIndex, rowIndex, work_logsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.work_logsIndex, rowIndex, false);
        }
        String subjectValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$subject();
        if (subjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, subjectValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        String noteValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        Long groupValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$group();
        if (groupValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.groupIndex, rowIndex, groupValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
        }
        String group_nameValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$group_name();
        if (group_nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, group_nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.group_nameIndex, rowIndex, false);
        }
        String group_color_codeValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$group_color_code();
        if (group_color_codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.group_color_codeIndex, rowIndex, group_color_codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.group_color_codeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequestDeleteIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$isRequestDelete(), false);
        String deleteTokenValue = ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$deleteToken();
        if (deleteTokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteTokenIndex, rowIndex, deleteTokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteTokenIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate with the same per-object steps as the single-object form. It skips
     * objects already in the cache and records the row index of objects managed by this Realm file
     * without rewriting them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CalendarEvent.class);
        long tableNativePtr = table.getNativePtr();
        CalendarEventColumnInfo columnInfo = (CalendarEventColumnInfo) realm.getSchema().getColumnInfo(CalendarEvent.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface object = null;
        while (objects.hasNext()) {
            object = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put((RealmModel) object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put((RealmModel) object, rowIndex);

            CalendarRepeat repeatObj = object.realmGet$repeat();
            if (repeatObj != null) {
                Long cacherepeat = cache.get(repeatObj);
                if (cacherepeat == null) {
                    cacherepeat = com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insertOrUpdate(realm, repeatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.repeatIndex, rowIndex, cacherepeat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.repeatIndex, rowIndex);
            }

            CalendarDate dateObj = object.realmGet$date();
            if (dateObj != null) {
                Long cachedate = cache.get(dateObj);
                if (cachedate == null) {
                    cachedate = com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insertOrUpdate(realm, dateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.dateIndex, rowIndex, cachedate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.dateIndex, rowIndex);
            }

            Long creator_idValue = object.realmGet$creator_id();
            if (creator_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.creator_idIndex, rowIndex, creator_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creator_idIndex, rowIndex, false);
            }
            String user_nameValue = object.realmGet$user_name();
            if (user_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, user_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.user_nameIndex, rowIndex, false);
            }
            Long company_idValue = object.realmGet$company_id();
            if (company_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.company_idIndex, rowIndex, company_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
            }
            String company_nameValue = object.realmGet$company_name();
            if (company_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, company_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
            }
            Long contact_idValue = object.realmGet$contact_id();
            if (contact_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.contact_idIndex, rowIndex, contact_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
            }
            String contact_nameValue = object.realmGet$contact_name();
            if (contact_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, contact_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
            }
            Long work_nature_idValue = object.realmGet$work_nature_id();
            if (work_nature_idValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.work_nature_idIndex, rowIndex, work_nature_idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.work_nature_idIndex, rowIndex, false);
            }
            String work_nature_nameValue = object.realmGet$work_nature_name();
            if (work_nature_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.work_nature_nameIndex, rowIndex, work_nature_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.work_nature_nameIndex, rowIndex, false);
            }

            OsList invitedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invitedIndex);
            RealmList<RealmLong> invitedList = object.realmGet$invited();
            // Same rule as the single-object form: matching sizes overwrite positions in place,
            // otherwise the list is emptied and rebuilt.
            if (invitedList != null && invitedList.size() == invitedOsList.size()) {
                int objectCount = invitedList.size();
                for (int i = 0; i < objectCount; i++) {
                    RealmLong realmListItem = invitedList.get(i);
                    Long cacheItemIndexinvited = cache.get(realmListItem);
                    if (cacheItemIndexinvited == null) {
                        cacheItemIndexinvited = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, realmListItem, cache);
                    }
                    invitedOsList.setRow(i, cacheItemIndexinvited);
                }
            } else {
                invitedOsList.removeAll();
                if (invitedList != null) {
                    for (RealmLong realmListItem : invitedList) {
                        Long cacheItemIndexinvited = cache.get(realmListItem);
                        if (cacheItemIndexinvited == null) {
                            cacheItemIndexinvited = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, realmListItem, cache);
                        }
                        invitedOsList.addRow(cacheItemIndexinvited);
                    }
                }
            }

            String work_logsValue = object.realmGet$work_logs();
            if (work_logsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.work_logsIndex, rowIndex, work_logsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.work_logsIndex, rowIndex, false);
            }
            String subjectValue = object.realmGet$subject();
            if (subjectValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, subjectValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
            }
            String noteValue = object.realmGet$note();
            if (noteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, noteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
            }
            Long groupValue = object.realmGet$group();
            if (groupValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.groupIndex, rowIndex, groupValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupIndex, rowIndex, false);
            }
            String group_nameValue = object.realmGet$group_name();
            if (group_nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, group_nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.group_nameIndex, rowIndex, false);
            }
            String group_color_codeValue = object.realmGet$group_color_code();
            if (group_color_codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.group_color_codeIndex, rowIndex, group_color_codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.group_color_codeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRequestDeleteIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) object).realmGet$isRequestDelete(), false);
            String deleteTokenValue = object.realmGet$deleteToken();
            if (deleteTokenValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deleteTokenIndex, rowIndex, deleteTokenValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deleteTokenIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged CalendarEvent from a managed one, following links down to maxDepth
     * levels. The cache keeps each copy together with the smallest depth at which it was reached,
     * so shared or circular references reuse the same unmanaged object.
     */
    public static CalendarEvent createDetachedCopy(CalendarEvent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, null is returned, and the caller stores that null
        // as the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CalendarEvent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CalendarEvent();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the partly filled copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 2 has minDepth 2. Reached again at
                // depth 1, 1 is below 2, so the copy is refilled from depth 1 and minDepth becomes
                // 1, letting its links go one level deeper. Reached later at depth 3, the cached
                // copy is returned as it is.
                return (CalendarEvent) cachedObject.object;
            }
            unmanagedObject = (CalendarEvent) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of repeat
        unmanagedCopy.realmSet$repeat(com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createDetachedCopy(realmSource.realmGet$repeat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of date
        unmanagedCopy.realmSet$date(com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createDetachedCopy(realmSource.realmGet$date(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$creator_id(realmSource.realmGet$creator_id());
        unmanagedCopy.realmSet$user_name(realmSource.realmGet$user_name());
        unmanagedCopy.realmSet$company_id(realmSource.realmGet$company_id());
        unmanagedCopy.realmSet$company_name(realmSource.realmGet$company_name());
        unmanagedCopy.realmSet$contact_id(realmSource.realmGet$contact_id());
        unmanagedCopy.realmSet$contact_name(realmSource.realmGet$contact_name());
        unmanagedCopy.realmSet$work_nature_id(realmSource.realmGet$work_nature_id());
        unmanagedCopy.realmSet$work_nature_name(realmSource.realmGet$work_nature_name());

        // Deep copy of invited
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty. Below it, a new list is
            // filled with detached copies made at depth plus one. Example: with maxDepth 1, a root
            // at depth 0 copies its invited items at depth 1, while an object reached at depth 1
            // gets a null invited list.
            unmanagedCopy.realmSet$invited(null);
        } else {
            RealmList<RealmLong> managedinvitedList = realmSource.realmGet$invited();
            RealmList<RealmLong> unmanagedinvitedList = new RealmList<RealmLong>();
            unmanagedCopy.realmSet$invited(unmanagedinvitedList);
            int nextDepth = currentDepth + 1;
            int size = managedinvitedList.size();
            for (int i = 0; i < size; i++) {
                RealmLong item = com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createDetachedCopy(managedinvitedList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvitedList.add(item);
            }
        }

        unmanagedCopy.realmSet$work_logs(realmSource.realmGet$work_logs());
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());
        unmanagedCopy.realmSet$note(realmSource.realmGet$note());
        unmanagedCopy.realmSet$group(realmSource.realmGet$group());
        unmanagedCopy.realmSet$group_name(realmSource.realmGet$group_name());
        unmanagedCopy.realmSet$group_color_code(realmSource.realmGet$group_color_code());
        unmanagedCopy.realmSet$isRequestDelete(realmSource.realmGet$isRequestDelete());
        unmanagedCopy.realmSet$deleteToken(realmSource.realmGet$deleteToken());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * Values are gathered in an OsObjectBuilder and written in one updateExistingObject call.
     * Linked objects are turned into managed ones first, either from the cache or through
     * copyOrUpdate with update always true.
     */
    static CalendarEvent update(Realm realm, CalendarEventColumnInfo columnInfo, CalendarEvent realmObject, CalendarEvent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) realmObject;
        com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxyInterface) newObject;
        Table table = realm.getTable(CalendarEvent.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // No row is handed to the builder, so the id added here is what updateExistingObject has
        // to locate the target row.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        CalendarRepeat repeatObj = realmObjectSource.realmGet$repeat();
        if (repeatObj == null) {
            // A null link is written as null, which clears whatever the row linked to before.
            builder.addNull(columnInfo.repeatIndex);
        } else {
            CalendarRepeat cacherepeat = (CalendarRepeat) cache.get(repeatObj);
            if (cacherepeat != null) {
                builder.addObject(columnInfo.repeatIndex, cacherepeat);
            } else {
                builder.addObject(columnInfo.repeatIndex, com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.CalendarRepeatColumnInfo) realm.getSchema().getColumnInfo(CalendarRepeat.class), repeatObj, true, cache, flags));
            }
        }

        CalendarDate dateObj = realmObjectSource.realmGet$date();
        if (dateObj == null) {
            builder.addNull(columnInfo.dateIndex);
        } else {
            CalendarDate cachedate = (CalendarDate) cache.get(dateObj);
            if (cachedate != null) {
                builder.addObject(columnInfo.dateIndex, cachedate);
            } else {
                builder.addObject(columnInfo.dateIndex, com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.CalendarDateColumnInfo) realm.getSchema().getColumnInfo(CalendarDate.class), dateObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.creator_idIndex, realmObjectSource.realmGet$creator_id());
        builder.addString(columnInfo.user_nameIndex, realmObjectSource.realmGet$user_name());
        builder.addInteger(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addInteger(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addInteger(columnInfo.work_nature_idIndex, realmObjectSource.realmGet$work_nature_id());
        builder.addString(columnInfo.work_nature_nameIndex, realmObjectSource.realmGet$work_nature_name());

        RealmList<RealmLong> invitedList = realmObjectSource.realmGet$invited();
        if (invitedList != null) {
            // Items are gathered into a new list of managed objects, each from the cache or from
            // copyOrUpdate, and the list is handed to the builder for the list column.
            RealmList<RealmLong> invitedManagedCopy = new RealmList<RealmLong>();
            for (int i = 0; i < invitedList.size(); i++) {
                RealmLong invitedItem = invitedList.get(i);
                RealmLong cacheinvited = (RealmLong) cache.get(invitedItem);
                if (cacheinvited != null) {
                    invitedManagedCopy.add(cacheinvited);
                } else {
                    invitedManagedCopy.add(com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(RealmLong.class), invitedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.invitedIndex, invitedManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared.
            builder.addObjectList(columnInfo.invitedIndex, new RealmList<RealmLong>());
        }

        builder.addString(columnInfo.work_logsIndex, realmObjectSource.realmGet$work_logs());
        builder.addString(columnInfo.subjectIndex, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.noteIndex, realmObjectSource.realmGet$note());
        builder.addInteger(columnInfo.groupIndex, realmObjectSource.realmGet$group());
        builder.addString(columnInfo.group_nameIndex, realmObjectSource.realmGet$group_name());
        builder.addString(columnInfo.group_color_codeIndex, realmObjectSource.realmGet$group_color_code());
        builder.addBoolean(columnInfo.isRequestDeleteIndex, realmObjectSource.realmGet$isRequestDelete());
        builder.addString(columnInfo.deleteTokenIndex, realmObjectSource.realmGet$deleteToken());

        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid instead of reading from its
     * row. Links appear only as their type name, and the invited list only as its size, for
     * example RealmList<RealmLong>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CalendarEvent = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeat:");
        stringBuilder.append(realmGet$repeat() != null ? "CalendarRepeat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? "CalendarDate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creator_id:");
        stringBuilder.append(realmGet$creator_id() != null ? realmGet$creator_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_name:");
        stringBuilder.append(realmGet$user_name() != null ? realmGet$user_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_id:");
        stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_name:");
        stringBuilder.append(realmGet$company_name() != null ? realmGet$company_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_id:");
        stringBuilder.append(realmGet$contact_id() != null ? realmGet$contact_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact_name:");
        stringBuilder.append(realmGet$contact_name() != null ? realmGet$contact_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_nature_id:");
        stringBuilder.append(realmGet$work_nature_id() != null ? realmGet$work_nature_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_nature_name:");
        stringBuilder.append(realmGet$work_nature_name() != null ? realmGet$work_nature_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invited:");
        stringBuilder.append("RealmList<RealmLong>[").append(realmGet$invited().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_logs:");
        stringBuilder.append(realmGet$work_logs() != null ? realmGet$work_logs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group_name:");
        stringBuilder.append(realmGet$group_name() != null ? realmGet$group_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group_color_code:");
        stringBuilder.append(realmGet$group_color_code() != null ? realmGet$group_color_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequestDelete:");
        stringBuilder.append(realmGet$isRequestDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteToken:");
        stringBuilder.append(realmGet$deleteToken() != null ? realmGet$deleteToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies reach this object's Realm and row, for example to read its row index when
     * they link to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row index, so two proxies for the same
     * row in the same file hash alike. Example: for row index 5 the last term is (int)(5 ^ 0) = 5,
     * added to 31 times the hash built from path and name. Folding the high 32 bits matters only
     * for indexes beyond the int range.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Must match the table name used in createExpectedObjectSchemaInfo and
     * CalendarEventColumnInfo.
     */
    public static String getSimpleClassName() {
        return "CalendarEvent";
    }

    /**
     * Holds the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CalendarEvent";
    }

}
