/*
 * Backs PhoneRecord objects with rows of a Realm table named PhoneRecord. The table has 35
 * columns, all nullable strings, and call_record_id is the primary key. The nested column-info
 * type resolves each field to a column index once per schema, and each proxy then reads and writes
 * its row through those indices after realm$injectObjectContext has copied the Realm, row and
 * column info out of BaseRealm.objectContext. Static entry points bring data in from a JSONObject,
 * from a JsonReader stream, or from plain PhoneRecord instances (copy, copyOrUpdate, insert,
 * insertOrUpdate), and createDetachedCopy goes the other way, into unmanaged objects. Within this
 * class, every proxy is constructed between objectContext.set(...) and objectContext.clear(), and
 * that order is what binds a new proxy to its row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.PhoneRecord;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that stands in for a PhoneRecord but holds no field values of its own. Every
 * realmGet$/realmSet$ override here goes to the stored row, so what it returns is whatever the
 * table holds at that moment. A proxy is usable only while its Realm passes checkIfValid. Within
 * this class, instances are built right after BaseRealm.objectContext has been filled with the
 * target row, and the context is cleared afterwards.
 */
public class com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy extends PhoneRecord
    implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface {

    /**
     * Column indices for the PhoneRecord table, looked up by name from the stored schema so that
     * the accessors address columns by number instead of searching by name on every call. Each
     * proxy keeps a reference to the instance handed over in its object context. The copying
     * constructor and copy(boolean) duplicate all indices as one unit.
     */
    static final class PhoneRecordColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. copyOrUpdate, insert, insertOrUpdate and the JSON
         * import all search this column to decide between reusing an existing row and creating
         * one.
         */
        long call_record_idIndex;
        /**
         * The remaining index fields follow the same pattern: one long per persisted property,
         * each filled by the constructor below and copied field by field in copy(ColumnInfo,
         * ColumnInfo).
         */
        long call_record_id_8Index;
        long phone_record_countIndex;
        long company_idIndex;
        long company_nameIndex;
        long contact_idIndex;
        long contact_nameIndex;
        long cell_phoneIndex;
        long statusIndex;
        long serial_numberIndex;
        long call_issue_typeIndex;
        long call_issue_type_nameIndex;
        long create_timeIndex;
        long end_timeIndex;
        long model_idIndex;
        long model_nameIndex;
        long path_id_listIndex;
        long returnedIndex;
        long pickupIndex;
        long issue_timeIndex;
        long issue_detailIndex;
        long logistic_providerIndex;
        long descriptionIndex;
        long needs_idIndex;
        long needs_id_nameIndex;
        long assign_staffIndex;
        long assign_staff_nameIndex;
        long assign_timeIndex;
        long reply_timeIndex;
        long reply_contentIndex;
        long create_user_idIndex;
        long create_userIndex;
        long account_type_idIndex;
        long next_start_dateIndex;
        long next_end_dateIndex;
        /**
         * Highest column index in the stored object schema. It is read after all lookups, and copy
         * and update pass it to OsObjectBuilder as the size bound for the values they collect.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every field against the stored object schema named PhoneRecord. The 35 passed
         * to super equals the number of addColumnDetails calls below and the property count
         * declared in createExpectedObjectSchemaInfo, so adding a field means changing all three
         * places together.
         */
        PhoneRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhoneRecord");
            // Each call passes the same string as Java field name and as column name, because the
            // stored columns use the field names unchanged. The index it returns is kept in the
            // matching field and used by every accessor for that property.
            this.call_record_idIndex = addColumnDetails("call_record_id", "call_record_id", objectSchemaInfo);
            this.call_record_id_8Index = addColumnDetails("call_record_id_8", "call_record_id_8", objectSchemaInfo);
            this.phone_record_countIndex = addColumnDetails("phone_record_count", "phone_record_count", objectSchemaInfo);
            this.company_idIndex = addColumnDetails("company_id", "company_id", objectSchemaInfo);
            this.company_nameIndex = addColumnDetails("company_name", "company_name", objectSchemaInfo);
            this.contact_idIndex = addColumnDetails("contact_id", "contact_id", objectSchemaInfo);
            this.contact_nameIndex = addColumnDetails("contact_name", "contact_name", objectSchemaInfo);
            this.cell_phoneIndex = addColumnDetails("cell_phone", "cell_phone", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.serial_numberIndex = addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            this.call_issue_typeIndex = addColumnDetails("call_issue_type", "call_issue_type", objectSchemaInfo);
            this.call_issue_type_nameIndex = addColumnDetails("call_issue_type_name", "call_issue_type_name", objectSchemaInfo);
            this.create_timeIndex = addColumnDetails("create_time", "create_time", objectSchemaInfo);
            this.end_timeIndex = addColumnDetails("end_time", "end_time", objectSchemaInfo);
            this.model_idIndex = addColumnDetails("model_id", "model_id", objectSchemaInfo);
            this.model_nameIndex = addColumnDetails("model_name", "model_name", objectSchemaInfo);
            this.path_id_listIndex = addColumnDetails("path_id_list", "path_id_list", objectSchemaInfo);
            this.returnedIndex = addColumnDetails("returned", "returned", objectSchemaInfo);
            this.pickupIndex = addColumnDetails("pickup", "pickup", objectSchemaInfo);
            this.issue_timeIndex = addColumnDetails("issue_time", "issue_time", objectSchemaInfo);
            this.issue_detailIndex = addColumnDetails("issue_detail", "issue_detail", objectSchemaInfo);
            this.logistic_providerIndex = addColumnDetails("logistic_provider", "logistic_provider", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.needs_idIndex = addColumnDetails("needs_id", "needs_id", objectSchemaInfo);
            this.needs_id_nameIndex = addColumnDetails("needs_id_name", "needs_id_name", objectSchemaInfo);
            this.assign_staffIndex = addColumnDetails("assign_staff", "assign_staff", objectSchemaInfo);
            this.assign_staff_nameIndex = addColumnDetails("assign_staff_name", "assign_staff_name", objectSchemaInfo);
            this.assign_timeIndex = addColumnDetails("assign_time", "assign_time", objectSchemaInfo);
            this.reply_timeIndex = addColumnDetails("reply_time", "reply_time", objectSchemaInfo);
            this.reply_contentIndex = addColumnDetails("reply_content", "reply_content", objectSchemaInfo);
            this.create_user_idIndex = addColumnDetails("create_user_id", "create_user_id", objectSchemaInfo);
            this.create_userIndex = addColumnDetails("create_user", "create_user", objectSchemaInfo);
            this.account_type_idIndex = addColumnDetails("account_type_id", "account_type_id", objectSchemaInfo);
            this.next_start_dateIndex = addColumnDetails("next_start_date", "next_start_date", objectSchemaInfo);
            this.next_end_dateIndex = addColumnDetails("next_end_date", "next_end_date", objectSchemaInfo);
            // Read last, after every column has been registered, so the bound it records covers
            // all the indices assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copying constructor. The base class takes over its own state from src with the requested
         * mutability, and copy(src, this) then transfers the 36 long fields declared here, which
         * the base class does not know about.
         */
        PhoneRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PhoneRecordColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PhoneRecordColumnInfo src = (PhoneRecordColumnInfo) rawSrc;
            final PhoneRecordColumnInfo dst = (PhoneRecordColumnInfo) rawDst;
            dst.call_record_idIndex = src.call_record_idIndex;
            dst.call_record_id_8Index = src.call_record_id_8Index;
            dst.phone_record_countIndex = src.phone_record_countIndex;
            dst.company_idIndex = src.company_idIndex;
            dst.company_nameIndex = src.company_nameIndex;
            dst.contact_idIndex = src.contact_idIndex;
            dst.contact_nameIndex = src.contact_nameIndex;
            dst.cell_phoneIndex = src.cell_phoneIndex;
            dst.statusIndex = src.statusIndex;
            dst.serial_numberIndex = src.serial_numberIndex;
            dst.call_issue_typeIndex = src.call_issue_typeIndex;
            dst.call_issue_type_nameIndex = src.call_issue_type_nameIndex;
            dst.create_timeIndex = src.create_timeIndex;
            dst.end_timeIndex = src.end_timeIndex;
            dst.model_idIndex = src.model_idIndex;
            dst.model_nameIndex = src.model_nameIndex;
            dst.path_id_listIndex = src.path_id_listIndex;
            dst.returnedIndex = src.returnedIndex;
            dst.pickupIndex = src.pickupIndex;
            dst.issue_timeIndex = src.issue_timeIndex;
            dst.issue_detailIndex = src.issue_detailIndex;
            dst.logistic_providerIndex = src.logistic_providerIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.needs_idIndex = src.needs_idIndex;
            dst.needs_id_nameIndex = src.needs_id_nameIndex;
            dst.assign_staffIndex = src.assign_staffIndex;
            dst.assign_staff_nameIndex = src.assign_staff_nameIndex;
            dst.assign_timeIndex = src.assign_timeIndex;
            dst.reply_timeIndex = src.reply_timeIndex;
            dst.reply_contentIndex = src.reply_contentIndex;
            dst.create_user_idIndex = src.create_user_idIndex;
            dst.create_userIndex = src.create_userIndex;
            dst.account_type_idIndex = src.account_type_idIndex;
            dst.next_start_dateIndex = src.next_start_dateIndex;
            dst.next_end_dateIndex = src.next_end_dateIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo, so every
     * caller receives the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext; it stays null until that method has run.
     */
    private PhoneRecordColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags of this proxy. The field has no
     * initializer, so a value assigned before the constructor body runs is not reset, and every
     * accessor in this class reaches the row through it.
     */
    private ProxyState<PhoneRecord> proxyState;

    /**
     * When this body runs, proxyState must already hold a value, and realm$injectObjectContext is
     * the only method here that assigns it. Marking construction as finished moves every setter
     * from the construction-time path to the validated path that writes to the managed row.
     */
    com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list out of
     * BaseRealm.objectContext into a fresh ProxyState. Because the method returns at once when
     * proxyState is already set, a second call cannot rebind the proxy to another row. Callers in
     * this class fill the context immediately before new and clear it right after, so the values
     * read here are the ones they prepared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries column info for PhoneRecord. Every set(...) call in
        // this class passes either realm.getSchema().getColumnInfo(PhoneRecord.class) or a
        // PhoneRecordColumnInfo argument.
        this.columnInfo = (PhoneRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PhoneRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every set(...) call in this class passes false here. As a result, setter calls made
        // while such a proxy is still under construction are dropped instead of overwriting the
        // existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the stored primary key, which may be null because the key column is not marked
     * required. checkIfValid runs first, so reading through a closed Realm fails with an exception
     * before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$call_record_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.call_record_idIndex);
    }

    /**
     * The key cannot change once the object exists. During construction this setter returns
     * without writing; after construction it ends in RealmException once the validity check has
     * passed. Keys therefore enter the table only when the row is created, through
     * createObjectInternal, OsObject.createRowWithPrimaryKey or an OsObjectBuilder that is given
     * the key column.
     */
    public void realmSet$call_record_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // With a closed Realm, the validity error surfaces first; otherwise the primary key error
        // below is always raised, whatever the value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'call_record_id' cannot be changed after object was created.");
    }

    /**
     * The explicit String cast on the result is redundant; the "cast" suppression only silences
     * that warning, here and on the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$call_record_id_8() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.call_record_id_8Index);
    }

    /**
     * Has two paths. During construction the value is written only when the context allowed
     * default values, straight through the row's table with true as the trailing argument. After
     * construction, the Realm is checked and the row is updated directly. Example: a proxy built
     * by newProxyInstance gets acceptDefaultValue false and ignores a construction-time call,
     * while a later realmSet$call_record_id_8("x") on the same proxy stores "x".
     */
    public void realmSet$call_record_id_8(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies in this class that reach this point with the flag off wrap rows that already
            // carry values, so returning here keeps construction-time assignments from replacing
            // them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the cell. The column was declared nullable in
            // createExpectedObjectSchemaInfo, so both branches are legal writes.
            if (value == null) {
                row.getTable().setNull(columnInfo.call_record_id_8Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.call_record_id_8Index, row.getIndex(), value, true);
            }
            return;
        }

        // The construction path above skips this check, while the managed path performs it before
        // every write.
        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values go to different row calls; the String cast in the second call
        // is redundant for a String parameter.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.call_record_id_8Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.call_record_id_8Index, (String) value);
        }
    }

    /**
     * Stored and returned as text: a value saved as "12" is read back as the string "12", and the
     * caller must parse it to get a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$phone_record_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phone_record_countIndex);
    }

    /**
     * Same construction gate as realmSet$call_record_id_8, writing phone_record_countIndex.
     * Example: after construction, realmSet$phone_record_count(null) calls setNull on the row, and
     * realmSet$phone_record_count("3") stores "3".
     */
    public void realmSet$phone_record_count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone_record_countIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phone_record_countIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone_record_countIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone_record_countIndex, (String) value);
        }
    }

    /**
     * Returns null for a null cell, for example after insertOrUpdate wrote a PhoneRecord whose
     * company_id was null.
     */
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_idIndex);
    }

    /**
     * During construction the value is ignored unless default values are accepted; otherwise it is
     * written through the table. After construction the Realm is validated and the row is updated,
     * and null clears the cell.
     */
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.company_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_idIndex, (String) value);
        }
    }

    /**
     * The column index comes from the columnInfo captured at injection time, not from a fresh
     * lookup by name on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    /**
     * Writes company_name through the same two paths as the other non-key setters. No length or
     * format checks happen here; any string is stored as given.
     */
    public void realmSet$company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.company_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_nameIndex, (String) value);
        }
    }

    /**
     * Reads contact_id as plain text; no relation to another table is followed, because the schema
     * declares no object-reference columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_idIndex);
    }

    /**
     * Same construction gate and null handling as the other non-key setters, applied to
     * contact_idIndex.
     */
    public void realmSet$contact_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contact_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contact_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contact_idIndex, (String) value);
        }
    }

    /**
     * Reads contact_name from its string column; a null cell is returned as null, not as a text
     * placeholder.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_nameIndex);
    }

    /**
     * Construction-time writes apply only when the context accepts default values; later writes
     * validate the Realm first and then set or clear the cell.
     */
    public void realmSet$contact_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contact_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contact_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contact_nameIndex, (String) value);
        }
    }

    /**
     * Kept as text, so a value such as "0123" or one starting with "+" comes back exactly as
     * stored, leading zero or sign included.
     */
    @SuppressWarnings("cast")
    public String realmGet$cell_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cell_phoneIndex);
    }

    /**
     * Writes cell_phone through the two-path pattern; no normalisation of digits or separators is
     * done here.
     */
    public void realmSet$cell_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cell_phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cell_phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cell_phoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cell_phoneIndex, (String) value);
        }
    }

    /**
     * Returns status as text. When it was imported through createOrUpdateUsingJsonObject, a JSON
     * number is coerced by getString, so {"status": 3} reads back as "3".
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Same pattern as the other non-key setters. The managed branch needs a proxy whose
     * construction has finished, which is the case for every proxy returned from this class.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, (String) value);
        }
    }

    /**
     * Reads serial_number from its nullable string column; the column is not indexed, unlike the
     * primary key.
     */
    @SuppressWarnings("cast")
    public String realmGet$serial_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial_numberIndex);
    }

    /**
     * Writes serial_number through the construction gate or the validated row path. Null clears
     * the cell in both paths.
     */
    public void realmSet$serial_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serial_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serial_numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serial_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serial_numberIndex, (String) value);
        }
    }

    /**
     * Returns call_issue_type as stored text; call_issue_type_name lives in a separate column and
     * is not derived from it here.
     */
    @SuppressWarnings("cast")
    public String realmGet$call_issue_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.call_issue_typeIndex);
    }

    /**
     * Setting call_issue_type does not touch call_issue_type_name; each column is written only by
     * its own setter.
     */
    public void realmSet$call_issue_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.call_issue_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.call_issue_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.call_issue_typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.call_issue_typeIndex, (String) value);
        }
    }

    /**
     * Reads the call_issue_type_name column, which is independent of call_issue_type in every
     * write path in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$call_issue_type_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.call_issue_type_nameIndex);
    }

    /**
     * Construction-gated and validated in the usual way; passing null clears only this column.
     */
    public void realmSet$call_issue_type_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.call_issue_type_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.call_issue_type_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.call_issue_type_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.call_issue_type_nameIndex, (String) value);
        }
    }

    /**
     * Returned as stored text; no parsing or validation of a date or time format happens in this
     * class.
     */
    @SuppressWarnings("cast")
    public String realmGet$create_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_timeIndex);
    }

    /**
     * Stores create_time verbatim. A value such as "2020-01-01 10:00" is kept exactly, and a
     * malformed one is stored just as readily.
     */
    public void realmSet$create_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.create_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.create_timeIndex, (String) value);
        }
    }

    /**
     * Reads end_time as text, independent of create_time; no ordering between the two is enforced
     * here.
     */
    @SuppressWarnings("cast")
    public String realmGet$end_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_timeIndex);
    }

    /**
     * Writes end_time through the two-path pattern, with no check against create_time.
     */
    public void realmSet$end_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.end_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.end_timeIndex, (String) value);
        }
    }

    /**
     * Returns model_id; model_name is stored separately and is not looked up from it.
     */
    @SuppressWarnings("cast")
    public String realmGet$model_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.model_idIndex);
    }

    /**
     * Same construction gate and null handling as the other non-key setters, on model_idIndex.
     */
    public void realmSet$model_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.model_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.model_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.model_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.model_idIndex, (String) value);
        }
    }

    /**
     * Reads model_name from its own nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$model_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.model_nameIndex);
    }

    /**
     * Writes model_name; a construction-time call on a proxy from newProxyInstance is dropped
     * because acceptDefaultValue is false there.
     */
    public void realmSet$model_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.model_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.model_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.model_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.model_nameIndex, (String) value);
        }
    }

    /**
     * A single string column, not a Realm list. Whatever separators the text contains are returned
     * verbatim, and splitting it is up to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$path_id_list() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.path_id_listIndex);
    }

    /**
     * Stores the whole path_id_list text in one cell; no element-wise handling happens here.
     */
    public void realmSet$path_id_list(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.path_id_listIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.path_id_listIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.path_id_listIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.path_id_listIndex, (String) value);
        }
    }

    /**
     * Text column, not a boolean. JSON true imported through createOrUpdateUsingJsonObject arrives
     * as the string "true", while the streaming import rejects a JSON boolean.
     */
    @SuppressWarnings("cast")
    public String realmGet$returned() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.returnedIndex);
    }

    /**
     * Writes returned as text through the two-path pattern; "true" and "1" are stored as different
     * values.
     */
    public void realmSet$returned(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.returnedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.returnedIndex, (String) value);
        }
    }

    /**
     * Also a text column; the same coercion rules as for returned apply on import.
     */
    @SuppressWarnings("cast")
    public String realmGet$pickup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickupIndex);
    }

    /**
     * Same construction gate and null handling as the other non-key setters, applied to
     * pickupIndex.
     */
    public void realmSet$pickup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pickupIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickupIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pickupIndex, (String) value);
        }
    }

    /**
     * Reads issue_time as stored text, with no conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$issue_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issue_timeIndex);
    }

    /**
     * Writes issue_time verbatim through the construction or managed path.
     */
    public void realmSet$issue_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issue_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.issue_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issue_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.issue_timeIndex, (String) value);
        }
    }

    /**
     * Free-text column; the full string is returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$issue_detail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issue_detailIndex);
    }

    /**
     * Stores issue_detail unchanged; null clears the cell.
     */
    public void realmSet$issue_detail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issue_detailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.issue_detailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issue_detailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.issue_detailIndex, (String) value);
        }
    }

    /**
     * Reads logistic_provider from its nullable string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$logistic_provider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logistic_providerIndex);
    }

    /**
     * Same two-path write as the other non-key setters, on logistic_providerIndex.
     */
    public void realmSet$logistic_provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logistic_providerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.logistic_providerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logistic_providerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logistic_providerIndex, (String) value);
        }
    }

    /**
     * Returns description text exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Writes description; after construction the Realm is validated before the cell is set or
     * cleared.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionIndex, (String) value);
        }
    }

    /**
     * Returns needs_id; needs_id_name is a separate column.
     */
    @SuppressWarnings("cast")
    public String realmGet$needs_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.needs_idIndex);
    }

    /**
     * Writing needs_id leaves needs_id_name unchanged.
     */
    public void realmSet$needs_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.needs_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.needs_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needs_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.needs_idIndex, (String) value);
        }
    }

    /**
     * Reads needs_id_name from its own column.
     */
    @SuppressWarnings("cast")
    public String realmGet$needs_id_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.needs_id_nameIndex);
    }

    /**
     * Same construction gate and null handling as the other non-key setters, on
     * needs_id_nameIndex.
     */
    public void realmSet$needs_id_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.needs_id_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.needs_id_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needs_id_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.needs_id_nameIndex, (String) value);
        }
    }

    /**
     * Returns assign_staff text; assign_staff_name is stored separately.
     */
    @SuppressWarnings("cast")
    public String realmGet$assign_staff() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assign_staffIndex);
    }

    /**
     * Writes assign_staff through the two-path pattern; assign_staff_name is not touched.
     */
    public void realmSet$assign_staff(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assign_staffIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assign_staffIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assign_staffIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assign_staffIndex, (String) value);
        }
    }

    /**
     * Reads assign_staff_name from its nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$assign_staff_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assign_staff_nameIndex);
    }

    /**
     * Same pattern, applied to assign_staff_nameIndex.
     */
    public void realmSet$assign_staff_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assign_staff_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assign_staff_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assign_staff_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assign_staff_nameIndex, (String) value);
        }
    }

    /**
     * Returns assign_time as text, with no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$assign_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assign_timeIndex);
    }

    /**
     * Stores assign_time verbatim; null clears it.
     */
    public void realmSet$assign_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assign_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assign_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assign_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assign_timeIndex, (String) value);
        }
    }

    /**
     * Returns reply_time as text, independent of assign_time.
     */
    @SuppressWarnings("cast")
    public String realmGet$reply_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reply_timeIndex);
    }

    /**
     * Same construction gate and null handling, on reply_timeIndex.
     */
    public void realmSet$reply_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reply_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reply_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reply_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reply_timeIndex, (String) value);
        }
    }

    /**
     * Returns reply_content as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$reply_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reply_contentIndex);
    }

    /**
     * Writes reply_content; like every non-key setter it accepts null.
     */
    public void realmSet$reply_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reply_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reply_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reply_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reply_contentIndex, (String) value);
        }
    }

    /**
     * Returns create_user_id; create_user is a separate column.
     */
    @SuppressWarnings("cast")
    public String realmGet$create_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_user_idIndex);
    }

    /**
     * Writing create_user_id does not change create_user.
     */
    public void realmSet$create_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.create_user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.create_user_idIndex, (String) value);
        }
    }

    /**
     * Reads create_user from its own nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$create_user() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_userIndex);
    }

    /**
     * Same two-path write, on create_userIndex.
     */
    public void realmSet$create_user(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_userIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.create_userIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_userIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.create_userIndex, (String) value);
        }
    }

    /**
     * Returns account_type_id as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$account_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.account_type_idIndex);
    }

    /**
     * Same construction gate and null handling, on account_type_idIndex.
     */
    public void realmSet$account_type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.account_type_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.account_type_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.account_type_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.account_type_idIndex, (String) value);
        }
    }

    /**
     * Returns next_start_date as text, with no date handling.
     */
    @SuppressWarnings("cast")
    public String realmGet$next_start_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.next_start_dateIndex);
    }

    /**
     * Stores next_start_date verbatim; it is not compared with next_end_date.
     */
    public void realmSet$next_start_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.next_start_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.next_start_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.next_start_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.next_start_dateIndex, (String) value);
        }
    }

    /**
     * Last of the 35 columns; it is read in the same way as the others.
     */
    @SuppressWarnings("cast")
    public String realmGet$next_end_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.next_end_dateIndex);
    }

    /**
     * Same pattern as the other non-key setters. A new column would need a matching getter and
     * setter pair like this one, as well as entries in the column info, the schema builder and
     * every import and copy method.
     */
    public void realmSet$next_end_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.next_end_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.next_end_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.next_end_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.next_end_dateIndex, (String) value);
        }
    }

    /**
     * Describes the table this class expects: one indexed string key plus 34 nullable, unindexed
     * string columns, added in the same order as the column-info fields. The 35 passed to the
     * Builder equals the number of addPersistedProperty calls, and the second count is 0, with
     * nothing besides persisted properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PhoneRecord", 35, 0);
        // The key is indexed and not required, so null is a legal key value. That is why every key
        // lookup in this class has a findFirstNull branch, and as a primary key the null value can
        // occupy at most one row.
        builder.addPersistedProperty("call_record_id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        // Not being required is what lets the setters and insertOrUpdate store null in this and
        // the 33 columns below.
        builder.addPersistedProperty("call_record_id_8", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("phone_record_count", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("company_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("company_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("contact_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("contact_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cell_phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("serial_number", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("call_issue_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("call_issue_type_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("create_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("end_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("model_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("model_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("path_id_list", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("returned", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("pickup", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("issue_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("issue_detail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("logistic_provider", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("needs_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("needs_id_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("assign_staff", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("assign_staff_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("assign_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reply_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reply_content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("create_user_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("create_user", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("account_type_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("next_start_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("next_end_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against a given schema; the lookups happen in the
     * PhoneRecordColumnInfo constructor.
     */
    public static PhoneRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PhoneRecordColumnInfo(schemaInfo);
    }

    /**
     * Writes a JSONObject into the table. With update true, a row whose key matches is reused;
     * otherwise a new row is created with the key from the JSON. Only the keys present in the JSON
     * are then written, so absent keys leave the existing or newly created values alone. Example:
     * update true, JSON {"call_record_id":"A1","status":"done"}, row A1 exists → the A1 proxy gets
     * status "done", and all its other columns stay as they were.
     */
    @SuppressWarnings("cast")
    public static PhoneRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, passed to both createObjectInternal calls below.
        final List<String> excludeFields = Collections.<String> emptyList();
        PhoneRecord obj = null;
        // With update false this block is skipped, so a new object is always requested from
        // createObjectInternal.
        if (update) {
            Table table = realm.getTable(PhoneRecord.class);
            PhoneRecordColumnInfo columnInfo = (PhoneRecordColumnInfo) realm.getSchema().getColumnInfo(PhoneRecord.class);
            long pkColumnIndex = columnInfo.call_record_idIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing altogether. So with update true and no
            // call_record_id in the JSON, the row holding the null key, if there is one, is the
            // row that gets updated.
            if (json.isNull("call_record_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString coerces non-string values, so a numeric key such as 42 is searched as
                // "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("call_record_id"));
            }
            // Table.NO_MATCH means no row has this key; obj then stays null and a new object is
            // created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the context even if construction throws, so a failed
                // attempt cannot leave the row bound for the next proxy.
                try {
                    // false for acceptDefaultValue, so construction-time setter calls cannot
                    // overwrite the matched row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PhoneRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached with obj null when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("call_record_id")) {
                // An explicit JSON null creates the object under the null key, which the schema
                // allows.
                if (json.isNull("call_record_id")) {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy) realm.createObjectInternal(PhoneRecord.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy) realm.createObjectInternal(PhoneRecord.class, json.getString("call_record_id"), true, excludeFields);
                }
            } else {
                // Without the key field no row can be created. With update true, this is reached
                // only when no null-key row existed to be reused.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'call_record_id'.");
            }
        }
        // Both branches above produce a proxy, so the setters below take the managed path and
        // write straight to the row.
        final com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) obj;
        // Pattern for every remaining field: an absent key is skipped, JSON null clears the
        // column, and any other value is coerced by getString and stored. Example:
        // {"call_record_id_8": 7} stores "7".
        if (json.has("call_record_id_8")) {
            if (json.isNull("call_record_id_8")) {
                objProxy.realmSet$call_record_id_8(null);
            } else {
                objProxy.realmSet$call_record_id_8((String) json.getString("call_record_id_8"));
            }
        }
        // Partial JSON is normal: if phone_record_count is absent, an updated row keeps its old
        // value, and a new row keeps whatever it was created with.
        if (json.has("phone_record_count")) {
            if (json.isNull("phone_record_count")) {
                objProxy.realmSet$phone_record_count(null);
            } else {
                objProxy.realmSet$phone_record_count((String) json.getString("phone_record_count"));
            }
        }
        // Explicit null and absence differ: {"company_id": null} clears the cell, while leaving
        // company_id out keeps the current value.
        if (json.has("company_id")) {
            if (json.isNull("company_id")) {
                objProxy.realmSet$company_id(null);
            } else {
                objProxy.realmSet$company_id((String) json.getString("company_id"));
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
                objProxy.realmSet$contact_id((String) json.getString("contact_id"));
            }
        }
        if (json.has("contact_name")) {
            if (json.isNull("contact_name")) {
                objProxy.realmSet$contact_name(null);
            } else {
                objProxy.realmSet$contact_name((String) json.getString("contact_name"));
            }
        }
        if (json.has("cell_phone")) {
            if (json.isNull("cell_phone")) {
                objProxy.realmSet$cell_phone(null);
            } else {
                objProxy.realmSet$cell_phone((String) json.getString("cell_phone"));
            }
        }
        // A JSON boolean or number is turned into text by getString, so {"status": false} stores
        // "false".
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("serial_number")) {
            if (json.isNull("serial_number")) {
                objProxy.realmSet$serial_number(null);
            } else {
                objProxy.realmSet$serial_number((String) json.getString("serial_number"));
            }
        }
        if (json.has("call_issue_type")) {
            if (json.isNull("call_issue_type")) {
                objProxy.realmSet$call_issue_type(null);
            } else {
                objProxy.realmSet$call_issue_type((String) json.getString("call_issue_type"));
            }
        }
        if (json.has("call_issue_type_name")) {
            if (json.isNull("call_issue_type_name")) {
                objProxy.realmSet$call_issue_type_name(null);
            } else {
                objProxy.realmSet$call_issue_type_name((String) json.getString("call_issue_type_name"));
            }
        }
        if (json.has("create_time")) {
            if (json.isNull("create_time")) {
                objProxy.realmSet$create_time(null);
            } else {
                objProxy.realmSet$create_time((String) json.getString("create_time"));
            }
        }
        if (json.has("end_time")) {
            if (json.isNull("end_time")) {
                objProxy.realmSet$end_time(null);
            } else {
                objProxy.realmSet$end_time((String) json.getString("end_time"));
            }
        }
        if (json.has("model_id")) {
            if (json.isNull("model_id")) {
                objProxy.realmSet$model_id(null);
            } else {
                objProxy.realmSet$model_id((String) json.getString("model_id"));
            }
        }
        if (json.has("model_name")) {
            if (json.isNull("model_name")) {
                objProxy.realmSet$model_name(null);
            } else {
                objProxy.realmSet$model_name((String) json.getString("model_name"));
            }
        }
        // path_id_list is stored as one string; a JSON array here is coerced into its JSON text
        // form by getString.
        if (json.has("path_id_list")) {
            if (json.isNull("path_id_list")) {
                objProxy.realmSet$path_id_list(null);
            } else {
                objProxy.realmSet$path_id_list((String) json.getString("path_id_list"));
            }
        }
        // returned and pickup receive text as well, for instance "true" from a JSON boolean.
        if (json.has("returned")) {
            if (json.isNull("returned")) {
                objProxy.realmSet$returned(null);
            } else {
                objProxy.realmSet$returned((String) json.getString("returned"));
            }
        }
        if (json.has("pickup")) {
            if (json.isNull("pickup")) {
                objProxy.realmSet$pickup(null);
            } else {
                objProxy.realmSet$pickup((String) json.getString("pickup"));
            }
        }
        if (json.has("issue_time")) {
            if (json.isNull("issue_time")) {
                objProxy.realmSet$issue_time(null);
            } else {
                objProxy.realmSet$issue_time((String) json.getString("issue_time"));
            }
        }
        if (json.has("issue_detail")) {
            if (json.isNull("issue_detail")) {
                objProxy.realmSet$issue_detail(null);
            } else {
                objProxy.realmSet$issue_detail((String) json.getString("issue_detail"));
            }
        }
        if (json.has("logistic_provider")) {
            if (json.isNull("logistic_provider")) {
                objProxy.realmSet$logistic_provider(null);
            } else {
                objProxy.realmSet$logistic_provider((String) json.getString("logistic_provider"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("needs_id")) {
            if (json.isNull("needs_id")) {
                objProxy.realmSet$needs_id(null);
            } else {
                objProxy.realmSet$needs_id((String) json.getString("needs_id"));
            }
        }
        if (json.has("needs_id_name")) {
            if (json.isNull("needs_id_name")) {
                objProxy.realmSet$needs_id_name(null);
            } else {
                objProxy.realmSet$needs_id_name((String) json.getString("needs_id_name"));
            }
        }
        if (json.has("assign_staff")) {
            if (json.isNull("assign_staff")) {
                objProxy.realmSet$assign_staff(null);
            } else {
                objProxy.realmSet$assign_staff((String) json.getString("assign_staff"));
            }
        }
        if (json.has("assign_staff_name")) {
            if (json.isNull("assign_staff_name")) {
                objProxy.realmSet$assign_staff_name(null);
            } else {
                objProxy.realmSet$assign_staff_name((String) json.getString("assign_staff_name"));
            }
        }
        if (json.has("assign_time")) {
            if (json.isNull("assign_time")) {
                objProxy.realmSet$assign_time(null);
            } else {
                objProxy.realmSet$assign_time((String) json.getString("assign_time"));
            }
        }
        // The order of these blocks does not matter, because each one writes a separate column of
        // the same row.
        if (json.has("reply_time")) {
            if (json.isNull("reply_time")) {
                objProxy.realmSet$reply_time(null);
            } else {
                objProxy.realmSet$reply_time((String) json.getString("reply_time"));
            }
        }
        if (json.has("reply_content")) {
            if (json.isNull("reply_content")) {
                objProxy.realmSet$reply_content(null);
            } else {
                objProxy.realmSet$reply_content((String) json.getString("reply_content"));
            }
        }
        if (json.has("create_user_id")) {
            if (json.isNull("create_user_id")) {
                objProxy.realmSet$create_user_id(null);
            } else {
                objProxy.realmSet$create_user_id((String) json.getString("create_user_id"));
            }
        }
        if (json.has("create_user")) {
            if (json.isNull("create_user")) {
                objProxy.realmSet$create_user(null);
            } else {
                objProxy.realmSet$create_user((String) json.getString("create_user"));
            }
        }
        if (json.has("account_type_id")) {
            if (json.isNull("account_type_id")) {
                objProxy.realmSet$account_type_id(null);
            } else {
                objProxy.realmSet$account_type_id((String) json.getString("account_type_id"));
            }
        }
        if (json.has("next_start_date")) {
            if (json.isNull("next_start_date")) {
                objProxy.realmSet$next_start_date(null);
            } else {
                objProxy.realmSet$next_start_date((String) json.getString("next_start_date"));
            }
        }
        // The last field block; a new column needs another block here, mirroring the setter
        // pattern.
        if (json.has("next_end_date")) {
            if (json.isNull("next_end_date")) {
                objProxy.realmSet$next_end_date(null);
            } else {
                objProxy.realmSet$next_end_date((String) json.getString("next_end_date"));
            }
        }
        // Returns the managed proxy; with update true it may be a row that existed before the
        // call.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain PhoneRecord and then copies it into the
     * Realm. Fields missing from the stream keep whatever the plain object holds after
     * construction. A missing key field raises IllegalArgumentException only after the whole
     * object has been consumed. Example: {"call_record_id":"A1","status":null,"extra":5} sets the
     * key "A1", clears status, skips extra, and copies the result.
     */
    @SuppressWarnings("cast")
    public static PhoneRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain PhoneRecord, not a proxy, so the realmSet$ calls below run that class's
        // own accessors. Setting the primary key is allowed here, unlike in this proxy's throwing
        // realmSet$call_record_id.
        PhoneRecord obj = new PhoneRecord();
        final com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) obj;
        // The reader must be positioned at an object; beginObject consumes its opening brace.
        reader.beginObject();
        // Tracks presence, not value: an explicit null key still counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("call_record_id")) {
                // nextString also accepts a JSON number and returns its text form, while a JSON
                // boolean makes it throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$call_record_id((String) reader.nextString());
                } else {
                    // The null token has to be consumed before the field is set, or the next
                    // nextName call would meet a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$call_record_id(null);
                }
                // Set in both branches, so {"call_record_id": null} passes the check after the
                // loop and creates a null-key object.
                foundPrimaryKey = true;
            } else if (name.equals("call_record_id_8")) {
                // Each other branch repeats the same peek, read or skip sequence for its own
                // field, with no primary-key bookkeeping.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$call_record_id_8((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$call_record_id_8(null);
                }
            } else if (name.equals("phone_record_count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone_record_count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone_record_count(null);
                }
            } else if (name.equals("company_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$company_id((String) reader.nextString());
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
                    objProxy.realmSet$contact_id((String) reader.nextString());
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
            } else if (name.equals("cell_phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cell_phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cell_phone(null);
                }
            } else if (name.equals("status")) {
                // Unlike the JSONObject import, a boolean in status ends the read with
                // IllegalStateException instead of being stored as "true".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("serial_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial_number(null);
                }
            } else if (name.equals("call_issue_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$call_issue_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$call_issue_type(null);
                }
            } else if (name.equals("call_issue_type_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$call_issue_type_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$call_issue_type_name(null);
                }
            } else if (name.equals("create_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$create_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$create_time(null);
                }
            } else if (name.equals("end_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_time(null);
                }
            } else if (name.equals("model_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model_id(null);
                }
            } else if (name.equals("model_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model_name(null);
                }
            } else if (name.equals("path_id_list")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$path_id_list((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$path_id_list(null);
                }
            } else if (name.equals("returned")) {
                // returned follows the same rule: a string or number is accepted, a boolean
                // throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$returned((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$returned(null);
                }
            } else if (name.equals("pickup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickup((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickup(null);
                }
            } else if (name.equals("issue_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issue_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issue_time(null);
                }
            } else if (name.equals("issue_detail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issue_detail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issue_detail(null);
                }
            } else if (name.equals("logistic_provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logistic_provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logistic_provider(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("needs_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$needs_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$needs_id(null);
                }
            } else if (name.equals("needs_id_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$needs_id_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$needs_id_name(null);
                }
            } else if (name.equals("assign_staff")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assign_staff((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assign_staff(null);
                }
            } else if (name.equals("assign_staff_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assign_staff_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assign_staff_name(null);
                }
            } else if (name.equals("assign_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assign_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assign_time(null);
                }
            } else if (name.equals("reply_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reply_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reply_time(null);
                }
            } else if (name.equals("reply_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reply_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reply_content(null);
                }
            } else if (name.equals("create_user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$create_user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$create_user_id(null);
                }
            } else if (name.equals("create_user")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$create_user((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$create_user(null);
                }
            } else if (name.equals("account_type_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$account_type_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$account_type_id(null);
                }
            } else if (name.equals("next_start_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$next_start_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$next_start_date(null);
                }
            } else if (name.equals("next_end_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$next_end_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$next_end_date(null);
                }
            } else {
                // Unknown names have their value skipped, including nested objects or arrays, so
                // extra fields in the stream are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader positioned after this object.
        reader.endObject();
        // The key check comes after the full object has been read, so a keyless object still
        // consumes its entire input.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'call_record_id'.");
        }
        // copyToRealm is the non-update variant and returns the managed counterpart; obj itself
        // stays an unmanaged PhoneRecord.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the row and this schema's
     * PhoneRecord column info, with acceptDefaultValue false, then the constructor reads it, and
     * clear() empties it again. Used by copy right after OsObjectBuilder has created the row.
     */
    private static com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PhoneRecord.class), false, Collections.<String> emptyList());
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy obj = new com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings a PhoneRecord into this Realm, either by copying it or, with update true and a
     * matching key, by overwriting the stored row. A managed object on another thread is rejected,
     * one already in this Realm is returned unchanged, and objects already handled in the same
     * operation are returned from cache. Example: update true, key "A1" found at row 7 → a proxy
     * on row 7 is cached and then overwritten by update with all 35 values from object.
     */
    public static PhoneRecord copyOrUpdate(Realm realm, PhoneRecordColumnInfo columnInfo, PhoneRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a non-null Realm; unmanaged PhoneRecord instances skip these
        // checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Comparing thread ids rejects objects owned by a Realm instance on another thread
            // before any of their values are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm file, so it is returned as it
            // is, with no copy and no update.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced for them in this
        // operation, so the same source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PhoneRecord) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy realmObject = null;
        // Starts as the caller's update flag and drops to false when no row holds the key, so the
        // method falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PhoneRecord.class);
            long pkColumnIndex = columnInfo.call_record_idIndex;
            long rowIndex = Table.NO_MATCH;
            // The source's own getter supplies the key; for a managed source in another Realm
            // file, this reads that file's row.
            String value = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the proxy to the found row with acceptDefaultValue false, so
                    // construction-time setter calls cannot overwrite the row before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy();
                    // Cached before update runs, so any later lookup of the same source in this
                    // operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // clear() in finally leaves the context empty even if construction throws.
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so a plain copy creates one.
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
     * Creates a new row holding all 35 values of newObject and returns a proxy for it. A source
     * already present in cache returns its earlier copy. The update argument is not consulted in
     * this body.
     */
    public static PhoneRecord copy(Realm realm, PhoneRecordColumnInfo columnInfo, PhoneRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means this source was already written in the current operation, so its proxy
        // is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PhoneRecord) cachedRealmObject;
        }

        // Values are read through the interface, so both plain PhoneRecord objects and proxies
        // from another Realm file can serve as the source.
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) newObject;

        Table table = realm.getTable(PhoneRecord.class);
        // The builder collects values by column index, bounded by maxColumnIndexValue, and writes
        // them only when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.call_record_idIndex, realmObjectSource.realmGet$call_record_id());
        // Null values are passed to the builder as they are; the columns are nullable.
        builder.addString(columnInfo.call_record_id_8Index, realmObjectSource.realmGet$call_record_id_8());
        builder.addString(columnInfo.phone_record_countIndex, realmObjectSource.realmGet$phone_record_count());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addString(columnInfo.cell_phoneIndex, realmObjectSource.realmGet$cell_phone());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());
        builder.addString(columnInfo.call_issue_typeIndex, realmObjectSource.realmGet$call_issue_type());
        builder.addString(columnInfo.call_issue_type_nameIndex, realmObjectSource.realmGet$call_issue_type_name());
        builder.addString(columnInfo.create_timeIndex, realmObjectSource.realmGet$create_time());
        builder.addString(columnInfo.end_timeIndex, realmObjectSource.realmGet$end_time());
        builder.addString(columnInfo.model_idIndex, realmObjectSource.realmGet$model_id());
        builder.addString(columnInfo.model_nameIndex, realmObjectSource.realmGet$model_name());
        builder.addString(columnInfo.path_id_listIndex, realmObjectSource.realmGet$path_id_list());
        builder.addString(columnInfo.returnedIndex, realmObjectSource.realmGet$returned());
        builder.addString(columnInfo.pickupIndex, realmObjectSource.realmGet$pickup());
        builder.addString(columnInfo.issue_timeIndex, realmObjectSource.realmGet$issue_time());
        builder.addString(columnInfo.issue_detailIndex, realmObjectSource.realmGet$issue_detail());
        builder.addString(columnInfo.logistic_providerIndex, realmObjectSource.realmGet$logistic_provider());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.needs_idIndex, realmObjectSource.realmGet$needs_id());
        builder.addString(columnInfo.needs_id_nameIndex, realmObjectSource.realmGet$needs_id_name());
        builder.addString(columnInfo.assign_staffIndex, realmObjectSource.realmGet$assign_staff());
        builder.addString(columnInfo.assign_staff_nameIndex, realmObjectSource.realmGet$assign_staff_name());
        builder.addString(columnInfo.assign_timeIndex, realmObjectSource.realmGet$assign_time());
        builder.addString(columnInfo.reply_timeIndex, realmObjectSource.realmGet$reply_time());
        builder.addString(columnInfo.reply_contentIndex, realmObjectSource.realmGet$reply_content());
        builder.addString(columnInfo.create_user_idIndex, realmObjectSource.realmGet$create_user_id());
        builder.addString(columnInfo.create_userIndex, realmObjectSource.realmGet$create_user());
        builder.addString(columnInfo.account_type_idIndex, realmObjectSource.realmGet$account_type_id());
        builder.addString(columnInfo.next_start_dateIndex, realmObjectSource.realmGet$next_start_date());
        builder.addString(columnInfo.next_end_dateIndex, realmObjectSource.realmGet$next_end_date());

        // Creates the row with every collected value, including the primary key added first, so
        // the row exists with all its values set before a proxy is wrapped around it.
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the new row with acceptDefaultValue false.
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded so later references to the same source in this operation reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one PhoneRecord into the table without creating a proxy and returns its row index. An
     * object already managed by a Realm with the same path is not written again; only its row
     * index is returned. A key that already exists is handed to
     * Table.throwDuplicatePrimaryKeyException instead of reusing the row. Only non-null fields are
     * written to the new row.
     */
    public static long insert(Realm realm, PhoneRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Compares file paths only; unlike copyOrUpdate there is no thread check in this
            // method.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PhoneRecord.class);
        // The native table pointer is used by the static nativeFind and nativeSet calls below,
        // which take it in place of a Table object.
        long tableNativePtr = table.getNativePtr();
        PhoneRecordColumnInfo columnInfo = (PhoneRecordColumnInfo) realm.getSchema().getColumnInfo(PhoneRecord.class);
        long pkColumnIndex = columnInfo.call_record_idIndex;
        // Null is a legal key, so it selects the findFirstNull branch.
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // NO_MATCH is the only case in which insert creates a row; the key is written as part of
        // creating it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is not overwritten by insert; the clash is passed to
            // Table.throwDuplicatePrimaryKeyException. Use insertOrUpdate to reuse rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object-to-row mapping is recorded before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$call_record_id_8 = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id_8();
        // Null fields are skipped rather than written as null, so such a column keeps whatever the
        // freshly created row holds. Example: status null → no nativeSetString call for
        // statusIndex.
        if (realmGet$call_record_id_8 != null) {
            // false is passed as the trailing flag, unlike the true used by the construction-time
            // path in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.call_record_id_8Index, rowIndex, realmGet$call_record_id_8, false);
        }
        // The same skip-if-null pattern repeats for each remaining column, one getter call and at
        // most one native write per field.
        String realmGet$phone_record_count = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$phone_record_count();
        if (realmGet$phone_record_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone_record_countIndex, rowIndex, realmGet$phone_record_count, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        }
        String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
        }
        String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_name();
        if (realmGet$contact_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
        }
        String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$cell_phone();
        if (realmGet$cell_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
        }
        // A status of "open" is written; a null status leaves the new row's cell untouched.
        String realmGet$status = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        }
        String realmGet$call_issue_type = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type();
        if (realmGet$call_issue_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.call_issue_typeIndex, rowIndex, realmGet$call_issue_type, false);
        }
        String realmGet$call_issue_type_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type_name();
        if (realmGet$call_issue_type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.call_issue_type_nameIndex, rowIndex, realmGet$call_issue_type_name, false);
        }
        String realmGet$create_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
        }
        String realmGet$end_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
        }
        String realmGet$model_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_id();
        if (realmGet$model_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
        }
        String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_name();
        if (realmGet$model_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
        }
        // path_id_list is written as a single string like every other column.
        String realmGet$path_id_list = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$path_id_list();
        if (realmGet$path_id_list != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.path_id_listIndex, rowIndex, realmGet$path_id_list, false);
        }
        String realmGet$returned = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$returned();
        if (realmGet$returned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnedIndex, rowIndex, realmGet$returned, false);
        }
        String realmGet$pickup = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$pickup();
        if (realmGet$pickup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupIndex, rowIndex, realmGet$pickup, false);
        }
        String realmGet$issue_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_time();
        if (realmGet$issue_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_timeIndex, rowIndex, realmGet$issue_time, false);
        }
        String realmGet$issue_detail = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_detail();
        if (realmGet$issue_detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_detailIndex, rowIndex, realmGet$issue_detail, false);
        }
        String realmGet$logistic_provider = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$logistic_provider();
        if (realmGet$logistic_provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logistic_providerIndex, rowIndex, realmGet$logistic_provider, false);
        }
        String realmGet$description = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$needs_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id();
        if (realmGet$needs_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needs_idIndex, rowIndex, realmGet$needs_id, false);
        }
        String realmGet$needs_id_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id_name();
        if (realmGet$needs_id_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needs_id_nameIndex, rowIndex, realmGet$needs_id_name, false);
        }
        String realmGet$assign_staff = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff();
        if (realmGet$assign_staff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assign_staffIndex, rowIndex, realmGet$assign_staff, false);
        }
        String realmGet$assign_staff_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff_name();
        if (realmGet$assign_staff_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assign_staff_nameIndex, rowIndex, realmGet$assign_staff_name, false);
        }
        String realmGet$assign_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_time();
        if (realmGet$assign_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assign_timeIndex, rowIndex, realmGet$assign_time, false);
        }
        String realmGet$reply_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_time();
        if (realmGet$reply_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reply_timeIndex, rowIndex, realmGet$reply_time, false);
        }
        String realmGet$reply_content = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_content();
        if (realmGet$reply_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reply_contentIndex, rowIndex, realmGet$reply_content, false);
        }
        String realmGet$create_user_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user_id();
        if (realmGet$create_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_user_idIndex, rowIndex, realmGet$create_user_id, false);
        }
        String realmGet$create_user = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user();
        if (realmGet$create_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_userIndex, rowIndex, realmGet$create_user, false);
        }
        String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$account_type_id();
        if (realmGet$account_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
        }
        String realmGet$next_start_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_start_date();
        if (realmGet$next_start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_start_dateIndex, rowIndex, realmGet$next_start_date, false);
        }
        String realmGet$next_end_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_end_date();
        if (realmGet$next_end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_end_dateIndex, rowIndex, realmGet$next_end_date, false);
        }
        // Returns the index of the newly created row; the early return above gives the existing
        // index for objects already in this Realm.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key index are looked up once
     * for the whole iterator. Objects already present in cache are skipped, so an iterator
     * yielding a, b, a writes a and b once each. Two distinct objects that share a key still
     * clash, because the second one finds the first one's row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PhoneRecord.class);
        long tableNativePtr = table.getNativePtr();
        PhoneRecordColumnInfo columnInfo = (PhoneRecordColumnInfo) realm.getSchema().getColumnInfo(PhoneRecord.class);
        long pkColumnIndex = columnInfo.call_record_idIndex;
        PhoneRecord object = null;
        // Processes objects strictly in iterator order; each iteration either records an existing
        // row or creates one.
        while (objects.hasNext()) {
            object = (PhoneRecord) objects.next();
            // The containsKey test is what makes repeated objects in the iterator harmless.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Objects already managed by a Realm with this path are recorded with their
                    // row index and not rewritten; continue moves to the next object.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // From here on each object goes through the same lookup, create and write steps as
                // the single-object insert.
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A new row is created only for an unseen key; an existing key goes to the
                // duplicate-key path as in the single-object insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // No row is reused here, matching the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                // Null fields are skipped for each column below, so they keep the new row's
                // initial contents.
                String realmGet$call_record_id_8 = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id_8();
                if (realmGet$call_record_id_8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.call_record_id_8Index, rowIndex, realmGet$call_record_id_8, false);
                }
                String realmGet$phone_record_count = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$phone_record_count();
                if (realmGet$phone_record_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phone_record_countIndex, rowIndex, realmGet$phone_record_count, false);
                }
                String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                }
                String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                }
                String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_id();
                if (realmGet$contact_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
                }
                String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_name();
                if (realmGet$contact_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
                }
                String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$cell_phone();
                if (realmGet$cell_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
                }
                String realmGet$status = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$serial_number();
                if (realmGet$serial_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                }
                String realmGet$call_issue_type = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type();
                if (realmGet$call_issue_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.call_issue_typeIndex, rowIndex, realmGet$call_issue_type, false);
                }
                String realmGet$call_issue_type_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type_name();
                if (realmGet$call_issue_type_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.call_issue_type_nameIndex, rowIndex, realmGet$call_issue_type_name, false);
                }
                String realmGet$create_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
                }
                String realmGet$end_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
                }
                String realmGet$model_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_id();
                if (realmGet$model_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
                }
                String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_name();
                if (realmGet$model_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
                }
                String realmGet$path_id_list = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$path_id_list();
                if (realmGet$path_id_list != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.path_id_listIndex, rowIndex, realmGet$path_id_list, false);
                }
                String realmGet$returned = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$returned();
                if (realmGet$returned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnedIndex, rowIndex, realmGet$returned, false);
                }
                String realmGet$pickup = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$pickup();
                if (realmGet$pickup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupIndex, rowIndex, realmGet$pickup, false);
                }
                String realmGet$issue_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_time();
                if (realmGet$issue_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issue_timeIndex, rowIndex, realmGet$issue_time, false);
                }
                String realmGet$issue_detail = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_detail();
                if (realmGet$issue_detail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issue_detailIndex, rowIndex, realmGet$issue_detail, false);
                }
                String realmGet$logistic_provider = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$logistic_provider();
                if (realmGet$logistic_provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logistic_providerIndex, rowIndex, realmGet$logistic_provider, false);
                }
                String realmGet$description = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$needs_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id();
                if (realmGet$needs_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needs_idIndex, rowIndex, realmGet$needs_id, false);
                }
                String realmGet$needs_id_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id_name();
                if (realmGet$needs_id_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needs_id_nameIndex, rowIndex, realmGet$needs_id_name, false);
                }
                String realmGet$assign_staff = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff();
                if (realmGet$assign_staff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assign_staffIndex, rowIndex, realmGet$assign_staff, false);
                }
                String realmGet$assign_staff_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff_name();
                if (realmGet$assign_staff_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assign_staff_nameIndex, rowIndex, realmGet$assign_staff_name, false);
                }
                String realmGet$assign_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_time();
                if (realmGet$assign_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assign_timeIndex, rowIndex, realmGet$assign_time, false);
                }
                String realmGet$reply_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_time();
                if (realmGet$reply_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reply_timeIndex, rowIndex, realmGet$reply_time, false);
                }
                String realmGet$reply_content = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_content();
                if (realmGet$reply_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reply_contentIndex, rowIndex, realmGet$reply_content, false);
                }
                String realmGet$create_user_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user_id();
                if (realmGet$create_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_user_idIndex, rowIndex, realmGet$create_user_id, false);
                }
                String realmGet$create_user = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user();
                if (realmGet$create_user != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_userIndex, rowIndex, realmGet$create_user, false);
                }
                String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$account_type_id();
                if (realmGet$account_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
                }
                String realmGet$next_start_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_start_date();
                if (realmGet$next_start_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.next_start_dateIndex, rowIndex, realmGet$next_start_date, false);
                }
                String realmGet$next_end_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_end_date();
                if (realmGet$next_end_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.next_end_dateIndex, rowIndex, realmGet$next_end_date, false);
                }
            }
        }
    }

    /**
     * Writes one PhoneRecord, reusing the row that holds its key or creating a row when none does.
     * Every non-key column is then written, and nulls are written explicitly with nativeSetNull,
     * so the row ends up matching the object field for field. Example: stored status "open",
     * object status null → the cell becomes null.
     */
    public static long insertOrUpdate(Realm realm, PhoneRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Objects already managed by a Realm with the same path are returned by row index
            // without any writes, as in insert.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PhoneRecord.class);
        long tableNativePtr = table.getNativePtr();
        PhoneRecordColumnInfo columnInfo = (PhoneRecordColumnInfo) realm.getSchema().getColumnInfo(PhoneRecord.class);
        long pkColumnIndex = columnInfo.call_record_idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The only difference from insert at this step: a matching row is reused instead of
        // rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the field writes, so the cache holds the row index even though the
        // object's values have not been written yet.
        cache.put(object, rowIndex);
        // Every column is written in one of two ways: nativeSetString for a value, nativeSetNull
        // for null. Unlike insert, a null never leaves an old value in place.
        String realmGet$call_record_id_8 = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id_8();
        if (realmGet$call_record_id_8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.call_record_id_8Index, rowIndex, realmGet$call_record_id_8, false);
        } else {
            // Clearing is needed here because the row may be an existing one that holds an older
            // value for this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.call_record_id_8Index, rowIndex, false);
        }
        String realmGet$phone_record_count = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$phone_record_count();
        if (realmGet$phone_record_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone_record_countIndex, rowIndex, realmGet$phone_record_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone_record_countIndex, rowIndex, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
        }
        String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
        }
        String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_name();
        if (realmGet$contact_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
        }
        String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$cell_phone();
        if (realmGet$cell_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, false);
        }
        // Example: row "A1" has status "open", and the object has status "done" → "done" replaces
        // it; with status null, the cell is cleared.
        String realmGet$status = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
        }
        String realmGet$call_issue_type = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type();
        if (realmGet$call_issue_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.call_issue_typeIndex, rowIndex, realmGet$call_issue_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.call_issue_typeIndex, rowIndex, false);
        }
        String realmGet$call_issue_type_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type_name();
        if (realmGet$call_issue_type_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.call_issue_type_nameIndex, rowIndex, realmGet$call_issue_type_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.call_issue_type_nameIndex, rowIndex, false);
        }
        String realmGet$create_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
        }
        String realmGet$end_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_timeIndex, rowIndex, false);
        }
        String realmGet$model_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_id();
        if (realmGet$model_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.model_idIndex, rowIndex, false);
        }
        String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_name();
        if (realmGet$model_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.model_nameIndex, rowIndex, false);
        }
        // path_id_list is overwritten or cleared as a whole, like every other text column.
        String realmGet$path_id_list = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$path_id_list();
        if (realmGet$path_id_list != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.path_id_listIndex, rowIndex, realmGet$path_id_list, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.path_id_listIndex, rowIndex, false);
        }
        String realmGet$returned = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$returned();
        if (realmGet$returned != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnedIndex, rowIndex, realmGet$returned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnedIndex, rowIndex, false);
        }
        String realmGet$pickup = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$pickup();
        if (realmGet$pickup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupIndex, rowIndex, realmGet$pickup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupIndex, rowIndex, false);
        }
        String realmGet$issue_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_time();
        if (realmGet$issue_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_timeIndex, rowIndex, realmGet$issue_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issue_timeIndex, rowIndex, false);
        }
        String realmGet$issue_detail = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_detail();
        if (realmGet$issue_detail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_detailIndex, rowIndex, realmGet$issue_detail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issue_detailIndex, rowIndex, false);
        }
        String realmGet$logistic_provider = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$logistic_provider();
        if (realmGet$logistic_provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logistic_providerIndex, rowIndex, realmGet$logistic_provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logistic_providerIndex, rowIndex, false);
        }
        String realmGet$description = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$needs_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id();
        if (realmGet$needs_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needs_idIndex, rowIndex, realmGet$needs_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needs_idIndex, rowIndex, false);
        }
        String realmGet$needs_id_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id_name();
        if (realmGet$needs_id_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needs_id_nameIndex, rowIndex, realmGet$needs_id_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needs_id_nameIndex, rowIndex, false);
        }
        String realmGet$assign_staff = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff();
        if (realmGet$assign_staff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assign_staffIndex, rowIndex, realmGet$assign_staff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assign_staffIndex, rowIndex, false);
        }
        String realmGet$assign_staff_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff_name();
        if (realmGet$assign_staff_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assign_staff_nameIndex, rowIndex, realmGet$assign_staff_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assign_staff_nameIndex, rowIndex, false);
        }
        String realmGet$assign_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_time();
        if (realmGet$assign_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assign_timeIndex, rowIndex, realmGet$assign_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assign_timeIndex, rowIndex, false);
        }
        String realmGet$reply_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_time();
        if (realmGet$reply_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reply_timeIndex, rowIndex, realmGet$reply_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reply_timeIndex, rowIndex, false);
        }
        String realmGet$reply_content = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_content();
        if (realmGet$reply_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reply_contentIndex, rowIndex, realmGet$reply_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reply_contentIndex, rowIndex, false);
        }
        String realmGet$create_user_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user_id();
        if (realmGet$create_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_user_idIndex, rowIndex, realmGet$create_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_user_idIndex, rowIndex, false);
        }
        String realmGet$create_user = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user();
        if (realmGet$create_user != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_userIndex, rowIndex, realmGet$create_user, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_userIndex, rowIndex, false);
        }
        String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$account_type_id();
        if (realmGet$account_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, false);
        }
        String realmGet$next_start_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_start_date();
        if (realmGet$next_start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_start_dateIndex, rowIndex, realmGet$next_start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_start_dateIndex, rowIndex, false);
        }
        String realmGet$next_end_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_end_date();
        if (realmGet$next_end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.next_end_dateIndex, rowIndex, realmGet$next_end_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.next_end_dateIndex, rowIndex, false);
        }
        // Returns the reused or newly created row index.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table, native pointer, column info and key index are looked
     * up once. Objects already in cache are skipped, so duplicates in the iterator are written
     * once. Two distinct objects with the same key both write to the same row, and the later one's
     * values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PhoneRecord.class);
        long tableNativePtr = table.getNativePtr();
        PhoneRecordColumnInfo columnInfo = (PhoneRecordColumnInfo) realm.getSchema().getColumnInfo(PhoneRecord.class);
        long pkColumnIndex = columnInfo.call_record_idIndex;
        PhoneRecord object = null;
        while (objects.hasNext()) {
            object = (PhoneRecord) objects.next();
            // An object already in cache is skipped entirely; its first write stands.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Objects already managed by a Realm with the same path are recorded and
                    // skipped via continue, without rewriting their row.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row, and an existing key reuses it, as in the
                // single-object insertOrUpdate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the values are written, as in the single-object form.
                cache.put(object, rowIndex);
                // Each column is then set or explicitly cleared, so the row mirrors this object
                // after the iteration.
                String realmGet$call_record_id_8 = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_record_id_8();
                if (realmGet$call_record_id_8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.call_record_id_8Index, rowIndex, realmGet$call_record_id_8, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.call_record_id_8Index, rowIndex, false);
                }
                String realmGet$phone_record_count = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$phone_record_count();
                if (realmGet$phone_record_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phone_record_countIndex, rowIndex, realmGet$phone_record_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phone_record_countIndex, rowIndex, false);
                }
                String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
                }
                String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
                }
                String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_id();
                if (realmGet$contact_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
                }
                String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$contact_name();
                if (realmGet$contact_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
                }
                String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$cell_phone();
                if (realmGet$cell_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, false);
                }
                String realmGet$status = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$serial_number();
                if (realmGet$serial_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
                }
                String realmGet$call_issue_type = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type();
                if (realmGet$call_issue_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.call_issue_typeIndex, rowIndex, realmGet$call_issue_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.call_issue_typeIndex, rowIndex, false);
                }
                String realmGet$call_issue_type_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$call_issue_type_name();
                if (realmGet$call_issue_type_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.call_issue_type_nameIndex, rowIndex, realmGet$call_issue_type_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.call_issue_type_nameIndex, rowIndex, false);
                }
                String realmGet$create_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_time();
                if (realmGet$create_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_timeIndex, rowIndex, realmGet$create_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_timeIndex, rowIndex, false);
                }
                String realmGet$end_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeIndex, rowIndex, realmGet$end_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_timeIndex, rowIndex, false);
                }
                String realmGet$model_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_id();
                if (realmGet$model_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.model_idIndex, rowIndex, false);
                }
                String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$model_name();
                if (realmGet$model_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.model_nameIndex, rowIndex, false);
                }
                String realmGet$path_id_list = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$path_id_list();
                if (realmGet$path_id_list != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.path_id_listIndex, rowIndex, realmGet$path_id_list, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.path_id_listIndex, rowIndex, false);
                }
                String realmGet$returned = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$returned();
                if (realmGet$returned != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnedIndex, rowIndex, realmGet$returned, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnedIndex, rowIndex, false);
                }
                String realmGet$pickup = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$pickup();
                if (realmGet$pickup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupIndex, rowIndex, realmGet$pickup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickupIndex, rowIndex, false);
                }
                String realmGet$issue_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_time();
                if (realmGet$issue_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issue_timeIndex, rowIndex, realmGet$issue_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issue_timeIndex, rowIndex, false);
                }
                String realmGet$issue_detail = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$issue_detail();
                if (realmGet$issue_detail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issue_detailIndex, rowIndex, realmGet$issue_detail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issue_detailIndex, rowIndex, false);
                }
                String realmGet$logistic_provider = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$logistic_provider();
                if (realmGet$logistic_provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logistic_providerIndex, rowIndex, realmGet$logistic_provider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logistic_providerIndex, rowIndex, false);
                }
                String realmGet$description = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$needs_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id();
                if (realmGet$needs_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needs_idIndex, rowIndex, realmGet$needs_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needs_idIndex, rowIndex, false);
                }
                String realmGet$needs_id_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$needs_id_name();
                if (realmGet$needs_id_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needs_id_nameIndex, rowIndex, realmGet$needs_id_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needs_id_nameIndex, rowIndex, false);
                }
                String realmGet$assign_staff = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff();
                if (realmGet$assign_staff != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assign_staffIndex, rowIndex, realmGet$assign_staff, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assign_staffIndex, rowIndex, false);
                }
                String realmGet$assign_staff_name = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_staff_name();
                if (realmGet$assign_staff_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assign_staff_nameIndex, rowIndex, realmGet$assign_staff_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assign_staff_nameIndex, rowIndex, false);
                }
                String realmGet$assign_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$assign_time();
                if (realmGet$assign_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assign_timeIndex, rowIndex, realmGet$assign_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assign_timeIndex, rowIndex, false);
                }
                String realmGet$reply_time = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_time();
                if (realmGet$reply_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reply_timeIndex, rowIndex, realmGet$reply_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reply_timeIndex, rowIndex, false);
                }
                String realmGet$reply_content = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$reply_content();
                if (realmGet$reply_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reply_contentIndex, rowIndex, realmGet$reply_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reply_contentIndex, rowIndex, false);
                }
                String realmGet$create_user_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user_id();
                if (realmGet$create_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_user_idIndex, rowIndex, realmGet$create_user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_user_idIndex, rowIndex, false);
                }
                String realmGet$create_user = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$create_user();
                if (realmGet$create_user != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_userIndex, rowIndex, realmGet$create_user, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_userIndex, rowIndex, false);
                }
                String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$account_type_id();
                if (realmGet$account_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, false);
                }
                String realmGet$next_start_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_start_date();
                if (realmGet$next_start_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.next_start_dateIndex, rowIndex, realmGet$next_start_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.next_start_dateIndex, rowIndex, false);
                }
                String realmGet$next_end_date = ((com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) object).realmGet$next_end_date();
                if (realmGet$next_end_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.next_end_dateIndex, rowIndex, realmGet$next_end_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.next_end_dateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PhoneRecord carrying the same 35 values as realmObject. The cache maps
     * each source to its copy and the shallowest depth at which it was copied. This model has no
     * reference fields, so depth matters only through the null-returning guard. Example: maxDepth
     * 0 with currentDepth 0 → a full copy; currentDepth 1 → null.
     */
    public static PhoneRecord createDetachedCopy(PhoneRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source, so a caller may get null back
        // even when realmObject is non-null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looked up by source identity; the cache is shared across a whole detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PhoneRecord unmanagedObject;
        // First visit: a fresh PhoneRecord is registered at the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new PhoneRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PhoneRecord) cachedObject.object;
            }
            // The source was seen before at a deeper level, so the same unmanaged instance is
            // refilled instead of a second one being made, and anyone already holding it sees the
            // update.
            unmanagedObject = (PhoneRecord) cachedObject.object;
            // Lowering minDepth records the shallowest visit, so later visits at this depth or
            // deeper take the early return.
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain PhoneRecord, so these setters run that class's accessors, and
        // setting the primary key through them is allowed.
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) realmObject;
        // The getters on realmSource read the stored row when it is a proxy; every value, the key
        // included, is copied across.
        unmanagedCopy.realmSet$call_record_id(realmSource.realmGet$call_record_id());
        unmanagedCopy.realmSet$call_record_id_8(realmSource.realmGet$call_record_id_8());
        unmanagedCopy.realmSet$phone_record_count(realmSource.realmGet$phone_record_count());
        unmanagedCopy.realmSet$company_id(realmSource.realmGet$company_id());
        unmanagedCopy.realmSet$company_name(realmSource.realmGet$company_name());
        unmanagedCopy.realmSet$contact_id(realmSource.realmGet$contact_id());
        unmanagedCopy.realmSet$contact_name(realmSource.realmGet$contact_name());
        unmanagedCopy.realmSet$cell_phone(realmSource.realmGet$cell_phone());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$serial_number(realmSource.realmGet$serial_number());
        unmanagedCopy.realmSet$call_issue_type(realmSource.realmGet$call_issue_type());
        unmanagedCopy.realmSet$call_issue_type_name(realmSource.realmGet$call_issue_type_name());
        unmanagedCopy.realmSet$create_time(realmSource.realmGet$create_time());
        unmanagedCopy.realmSet$end_time(realmSource.realmGet$end_time());
        unmanagedCopy.realmSet$model_id(realmSource.realmGet$model_id());
        unmanagedCopy.realmSet$model_name(realmSource.realmGet$model_name());
        unmanagedCopy.realmSet$path_id_list(realmSource.realmGet$path_id_list());
        unmanagedCopy.realmSet$returned(realmSource.realmGet$returned());
        unmanagedCopy.realmSet$pickup(realmSource.realmGet$pickup());
        unmanagedCopy.realmSet$issue_time(realmSource.realmGet$issue_time());
        unmanagedCopy.realmSet$issue_detail(realmSource.realmGet$issue_detail());
        unmanagedCopy.realmSet$logistic_provider(realmSource.realmGet$logistic_provider());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$needs_id(realmSource.realmGet$needs_id());
        unmanagedCopy.realmSet$needs_id_name(realmSource.realmGet$needs_id_name());
        unmanagedCopy.realmSet$assign_staff(realmSource.realmGet$assign_staff());
        unmanagedCopy.realmSet$assign_staff_name(realmSource.realmGet$assign_staff_name());
        unmanagedCopy.realmSet$assign_time(realmSource.realmGet$assign_time());
        unmanagedCopy.realmSet$reply_time(realmSource.realmGet$reply_time());
        unmanagedCopy.realmSet$reply_content(realmSource.realmGet$reply_content());
        unmanagedCopy.realmSet$create_user_id(realmSource.realmGet$create_user_id());
        unmanagedCopy.realmSet$create_user(realmSource.realmGet$create_user());
        unmanagedCopy.realmSet$account_type_id(realmSource.realmGet$account_type_id());
        unmanagedCopy.realmSet$next_start_date(realmSource.realmGet$next_start_date());
        unmanagedCopy.realmSet$next_end_date(realmSource.realmGet$next_end_date());

        // The copy has no tie to the Realm: later changes to the row do not reach it, and changes
        // to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row that holds newObject's key with all 35 values of newObject and returns
     * realmObject, the proxy copyOrUpdate already bound to that row. The builder is given only the
     * table and column values, with no row, so the primary key entry among those values is how the
     * row is identified; it must stay in the list.
     */
    static PhoneRecord update(Realm realm, PhoneRecordColumnInfo columnInfo, PhoneRecord realmObject, PhoneRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) realmObject;
        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxyInterface) newObject;
        Table table = realm.getTable(PhoneRecord.class);
        // Same builder setup as in copy, but the collected values are applied with
        // updateExistingObject instead of createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is added unchanged, which also identifies the target row.
        builder.addString(columnInfo.call_record_idIndex, realmObjectSource.realmGet$call_record_id());
        // Null values are passed through, so a null field in newObject clears the stored cell.
        builder.addString(columnInfo.call_record_id_8Index, realmObjectSource.realmGet$call_record_id_8());
        builder.addString(columnInfo.phone_record_countIndex, realmObjectSource.realmGet$phone_record_count());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addString(columnInfo.cell_phoneIndex, realmObjectSource.realmGet$cell_phone());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());
        builder.addString(columnInfo.call_issue_typeIndex, realmObjectSource.realmGet$call_issue_type());
        builder.addString(columnInfo.call_issue_type_nameIndex, realmObjectSource.realmGet$call_issue_type_name());
        builder.addString(columnInfo.create_timeIndex, realmObjectSource.realmGet$create_time());
        builder.addString(columnInfo.end_timeIndex, realmObjectSource.realmGet$end_time());
        builder.addString(columnInfo.model_idIndex, realmObjectSource.realmGet$model_id());
        builder.addString(columnInfo.model_nameIndex, realmObjectSource.realmGet$model_name());
        builder.addString(columnInfo.path_id_listIndex, realmObjectSource.realmGet$path_id_list());
        builder.addString(columnInfo.returnedIndex, realmObjectSource.realmGet$returned());
        builder.addString(columnInfo.pickupIndex, realmObjectSource.realmGet$pickup());
        builder.addString(columnInfo.issue_timeIndex, realmObjectSource.realmGet$issue_time());
        builder.addString(columnInfo.issue_detailIndex, realmObjectSource.realmGet$issue_detail());
        builder.addString(columnInfo.logistic_providerIndex, realmObjectSource.realmGet$logistic_provider());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.needs_idIndex, realmObjectSource.realmGet$needs_id());
        builder.addString(columnInfo.needs_id_nameIndex, realmObjectSource.realmGet$needs_id_name());
        builder.addString(columnInfo.assign_staffIndex, realmObjectSource.realmGet$assign_staff());
        builder.addString(columnInfo.assign_staff_nameIndex, realmObjectSource.realmGet$assign_staff_name());
        builder.addString(columnInfo.assign_timeIndex, realmObjectSource.realmGet$assign_time());
        builder.addString(columnInfo.reply_timeIndex, realmObjectSource.realmGet$reply_time());
        builder.addString(columnInfo.reply_contentIndex, realmObjectSource.realmGet$reply_content());
        builder.addString(columnInfo.create_user_idIndex, realmObjectSource.realmGet$create_user_id());
        builder.addString(columnInfo.create_userIndex, realmObjectSource.realmGet$create_user());
        builder.addString(columnInfo.account_type_idIndex, realmObjectSource.realmGet$account_type_id());
        builder.addString(columnInfo.next_start_dateIndex, realmObjectSource.realmGet$next_start_date());
        builder.addString(columnInfo.next_end_dateIndex, realmObjectSource.realmGet$next_end_date());
        // Applies every collected value to the existing row in one step.
        builder.updateExistingObject();
        // realmObject now shows the new values, since its getters read the same row.
        return realmObject;
    }

    /**
     * Formats all 35 columns in declaration order, for example "PhoneRecord =
     * proxy[{call_record_id:A1},{call_record_id_8:null},...]". An invalid object yields "Invalid
     * object" and no columns are read. Each non-null value is fetched twice, once for the null
     * test and once for appending.
     */
    @Override
    public String toString() {
        // Checked first, so a deleted or closed object does not reach the getters, whose
        // checkIfValid would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PhoneRecord = proxy[");
        stringBuilder.append("{call_record_id:");
        // Null values are printed as the text "null"; this cannot be told apart from a column that
        // actually holds the string "null".
        stringBuilder.append(realmGet$call_record_id() != null ? realmGet$call_record_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{call_record_id_8:");
        stringBuilder.append(realmGet$call_record_id_8() != null ? realmGet$call_record_id_8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone_record_count:");
        stringBuilder.append(realmGet$phone_record_count() != null ? realmGet$phone_record_count() : "null");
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
        stringBuilder.append("{cell_phone:");
        stringBuilder.append(realmGet$cell_phone() != null ? realmGet$cell_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number:");
        stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{call_issue_type:");
        stringBuilder.append(realmGet$call_issue_type() != null ? realmGet$call_issue_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{call_issue_type_name:");
        stringBuilder.append(realmGet$call_issue_type_name() != null ? realmGet$call_issue_type_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_time:");
        stringBuilder.append(realmGet$create_time() != null ? realmGet$create_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_time:");
        stringBuilder.append(realmGet$end_time() != null ? realmGet$end_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_id:");
        stringBuilder.append(realmGet$model_id() != null ? realmGet$model_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_name:");
        stringBuilder.append(realmGet$model_name() != null ? realmGet$model_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path_id_list:");
        stringBuilder.append(realmGet$path_id_list() != null ? realmGet$path_id_list() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returned:");
        stringBuilder.append(realmGet$returned() != null ? realmGet$returned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickup:");
        stringBuilder.append(realmGet$pickup() != null ? realmGet$pickup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issue_time:");
        stringBuilder.append(realmGet$issue_time() != null ? realmGet$issue_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issue_detail:");
        stringBuilder.append(realmGet$issue_detail() != null ? realmGet$issue_detail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logistic_provider:");
        stringBuilder.append(realmGet$logistic_provider() != null ? realmGet$logistic_provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needs_id:");
        stringBuilder.append(realmGet$needs_id() != null ? realmGet$needs_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needs_id_name:");
        stringBuilder.append(realmGet$needs_id_name() != null ? realmGet$needs_id_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assign_staff:");
        stringBuilder.append(realmGet$assign_staff() != null ? realmGet$assign_staff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assign_staff_name:");
        stringBuilder.append(realmGet$assign_staff_name() != null ? realmGet$assign_staff_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assign_time:");
        stringBuilder.append(realmGet$assign_time() != null ? realmGet$assign_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reply_time:");
        stringBuilder.append(realmGet$reply_time() != null ? realmGet$reply_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reply_content:");
        stringBuilder.append(realmGet$reply_content() != null ? realmGet$reply_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_user_id:");
        stringBuilder.append(realmGet$create_user_id() != null ? realmGet$create_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_user:");
        stringBuilder.append(realmGet$create_user() != null ? realmGet$create_user() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account_type_id:");
        stringBuilder.append(realmGet$account_type_id() != null ? realmGet$account_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_start_date:");
        stringBuilder.append(realmGet$next_start_date() != null ? realmGet$next_start_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{next_end_date:");
        stringBuilder.append(realmGet$next_end_date() != null ? realmGet$next_end_date() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened at the start; the entries are separated by commas and carry no
        // trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's Realm and row to static code in this class, such as copyOrUpdate and
     * insert, which use it to tell managed objects from plain ones.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, table name and row index, the same three values equals
     * compares, so two proxies on one row hash alike even as distinct instances.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with the usual 31 multiplier.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xor-ing in its high half; for row 5, (5 ^ 0)
        // gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain PhoneRecord never equals a proxy, even one
        // carrying the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy aPhoneRecord = (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPhoneRecord.proxyState.getRealm$realm().getPath();
        // Paths are compared with null taken into account; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhoneRecord.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row indices must match; together with the path and table name, this
        // identifies one stored row.
        if (proxyState.getRow$realm().getIndex() != aPhoneRecord.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns "PhoneRecord", the class name also used for the schema lookup in
     * PhoneRecordColumnInfo and in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "PhoneRecord";
    }

    /**
     * Holds the internal class name as a compile-time constant; it matches the schema name used
     * elsewhere in this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PhoneRecord";
    }

}
