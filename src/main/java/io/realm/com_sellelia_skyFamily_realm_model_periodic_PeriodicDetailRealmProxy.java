/*
 * Binds the PeriodicDetail model to a Realm table. PeriodicDetailColumnInfo maps each of the 39
 * field names to a column index once per schema, and the proxy's realmGet$ and realmSet$ accessors
 * read and write the current row through those indices. A proxy takes its realm, row and column
 * info from the per-thread BaseRealm.objectContext, so each place here that constructs one fills
 * that context first and clears it afterwards. The static methods bring outside data in as rows
 * (JSON objects and streams, unmanaged objects, bulk insert and insertOrUpdate), and
 * createDetachedCopy turns a row back into a plain object. The paths that look rows up find or
 * create them by the string primary key cycle_time_id, which may be null and cannot change once
 * the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;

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
 * Managed view of one PeriodicDetail row. It extends the model so callers can use it anywhere a
 * PeriodicDetail is expected, but each accessor goes to the database rather than to a Java field.
 * An instance is usable only after realm$injectObjectContext has filled proxyState and columnInfo.
 */
public class com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy extends PeriodicDetail
        implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface {

    /**
     * Holds the column index of every persisted field, looked up by name from the schema, so
     * accessors can address columns by number. Instances are copied rather than shared when a
     * separate snapshot with a given mutability is needed, which is why both copy overloads list
     * every index field.
     */
    static final class PeriodicDetailColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate all search this column to decide whether to reuse a row or create a new
         * one.
         */
        long cycle_time_idIndex;
        long export_flagIndex;
        long statusIndex;
        long status_nameIndex;
        long schedule_dateIndex;
        long notice_dateIndex;
        long repair_dateIndex;
        long pre_repair_dateIndex;
        long company_idIndex;
        long company_nameIndex;
        long factory_idIndex;
        long factory_nameIndex;
        long contact_idIndex;
        long contact_nameIndex;
        long area_type_idIndex;
        long addressIndex;
        long product_idIndex;
        long product_nameIndex;
        long part_idIndex;
        long part_nameIndex;
        long locationIndex;
        long cycle_timeIndex;
        long unit_priceIndex;
        long amountIndex;
        long subtotalIndex;
        long fix_user_idIndex;
        long fix_user_nameIndex;
        long pre_fix_user_idIndex;
        long pre_fix_user_nameIndex;
        long issue_descriptionIndex;
        long remarkIndex;
        long source_delivery_numberIndex;
        long source_parent_idIndex;
        long source_idIndex;
        long work_phoneIndex;
        long cell_phoneIndex;
        long extIndex;
        long account_type_idIndex;
        long serial_numberIndex;
        /**
         * Highest column index in the table as reported by the schema, not a count of fields. copy
         * and update pass it to OsObjectBuilder each time they build a row, so it must cover every
         * column registered above.
         */
        long maxColumnIndexValue;

        /**
         * Builds the index table from live schema info. The class name passed to
         * getObjectSchemaInfo is the same string used in createExpectedObjectSchemaInfo,
         * getSimpleClassName and ClassNameHelper, and the four must stay in step.
         */
        PeriodicDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // 39 is the number of column entries this constructor registers below. Adding a
            // persisted field means raising this count, adding an addColumnDetails call, and
            // adding the field to copy(ColumnInfo, ColumnInfo).
            super(39);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PeriodicDetail");
            // Each call pairs a Java field name with a schema property name (identical here) and
            // returns that property's column index. The index comes from the schema, so the stored
            // value depends on the table's layout, not on the order of these calls.
            this.cycle_time_idIndex = addColumnDetails("cycle_time_id", "cycle_time_id", objectSchemaInfo);
            this.export_flagIndex = addColumnDetails("export_flag", "export_flag", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.status_nameIndex = addColumnDetails("status_name", "status_name", objectSchemaInfo);
            this.schedule_dateIndex = addColumnDetails("schedule_date", "schedule_date", objectSchemaInfo);
            this.notice_dateIndex = addColumnDetails("notice_date", "notice_date", objectSchemaInfo);
            this.repair_dateIndex = addColumnDetails("repair_date", "repair_date", objectSchemaInfo);
            this.pre_repair_dateIndex = addColumnDetails("pre_repair_date", "pre_repair_date", objectSchemaInfo);
            this.company_idIndex = addColumnDetails("company_id", "company_id", objectSchemaInfo);
            this.company_nameIndex = addColumnDetails("company_name", "company_name", objectSchemaInfo);
            this.factory_idIndex = addColumnDetails("factory_id", "factory_id", objectSchemaInfo);
            this.factory_nameIndex = addColumnDetails("factory_name", "factory_name", objectSchemaInfo);
            this.contact_idIndex = addColumnDetails("contact_id", "contact_id", objectSchemaInfo);
            this.contact_nameIndex = addColumnDetails("contact_name", "contact_name", objectSchemaInfo);
            this.area_type_idIndex = addColumnDetails("area_type_id", "area_type_id", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.product_idIndex = addColumnDetails("product_id", "product_id", objectSchemaInfo);
            this.product_nameIndex = addColumnDetails("product_name", "product_name", objectSchemaInfo);
            this.part_idIndex = addColumnDetails("part_id", "part_id", objectSchemaInfo);
            this.part_nameIndex = addColumnDetails("part_name", "part_name", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.cycle_timeIndex = addColumnDetails("cycle_time", "cycle_time", objectSchemaInfo);
            this.unit_priceIndex = addColumnDetails("unit_price", "unit_price", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.subtotalIndex = addColumnDetails("subtotal", "subtotal", objectSchemaInfo);
            this.fix_user_idIndex = addColumnDetails("fix_user_id", "fix_user_id", objectSchemaInfo);
            this.fix_user_nameIndex = addColumnDetails("fix_user_name", "fix_user_name", objectSchemaInfo);
            this.pre_fix_user_idIndex = addColumnDetails("pre_fix_user_id", "pre_fix_user_id", objectSchemaInfo);
            this.pre_fix_user_nameIndex = addColumnDetails("pre_fix_user_name", "pre_fix_user_name", objectSchemaInfo);
            this.issue_descriptionIndex = addColumnDetails("issue_description", "issue_description", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.source_delivery_numberIndex = addColumnDetails("source_delivery_number", "source_delivery_number", objectSchemaInfo);
            this.source_parent_idIndex = addColumnDetails("source_parent_id", "source_parent_id", objectSchemaInfo);
            this.source_idIndex = addColumnDetails("source_id", "source_id", objectSchemaInfo);
            this.work_phoneIndex = addColumnDetails("work_phone", "work_phone", objectSchemaInfo);
            this.cell_phoneIndex = addColumnDetails("cell_phone", "cell_phone", objectSchemaInfo);
            this.extIndex = addColumnDetails("ext", "ext", objectSchemaInfo);
            this.account_type_idIndex = addColumnDetails("account_type_id", "account_type_id", objectSchemaInfo);
            this.serial_numberIndex = addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            // Read only after all columns are registered, so that copy and update can give the
            // builder a bound that covers every index above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The superclass handles its own state together
         * with the mutability flag, and copy(src, this) then fills in the per-field indices that
         * only this subclass declares.
         */
        PeriodicDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same indices and the requested mutability. Because
         * the indices are primitive longs copied by value, later changes to this instance do not
         * alter the copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PeriodicDetailColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from src to dst. Both arguments must be
         * PeriodicDetailColumnInfo or the casts throw ClassCastException. A field left out here
         * would read as 0 in the copy and would then address column 0 without any error.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PeriodicDetailColumnInfo src = (PeriodicDetailColumnInfo) rawSrc;
            final PeriodicDetailColumnInfo dst = (PeriodicDetailColumnInfo) rawDst;
            dst.cycle_time_idIndex = src.cycle_time_idIndex;
            dst.export_flagIndex = src.export_flagIndex;
            dst.statusIndex = src.statusIndex;
            dst.status_nameIndex = src.status_nameIndex;
            dst.schedule_dateIndex = src.schedule_dateIndex;
            dst.notice_dateIndex = src.notice_dateIndex;
            dst.repair_dateIndex = src.repair_dateIndex;
            dst.pre_repair_dateIndex = src.pre_repair_dateIndex;
            dst.company_idIndex = src.company_idIndex;
            dst.company_nameIndex = src.company_nameIndex;
            dst.factory_idIndex = src.factory_idIndex;
            dst.factory_nameIndex = src.factory_nameIndex;
            dst.contact_idIndex = src.contact_idIndex;
            dst.contact_nameIndex = src.contact_nameIndex;
            dst.area_type_idIndex = src.area_type_idIndex;
            dst.addressIndex = src.addressIndex;
            dst.product_idIndex = src.product_idIndex;
            dst.product_nameIndex = src.product_nameIndex;
            dst.part_idIndex = src.part_idIndex;
            dst.part_nameIndex = src.part_nameIndex;
            dst.locationIndex = src.locationIndex;
            dst.cycle_timeIndex = src.cycle_timeIndex;
            dst.unit_priceIndex = src.unit_priceIndex;
            dst.amountIndex = src.amountIndex;
            dst.subtotalIndex = src.subtotalIndex;
            dst.fix_user_idIndex = src.fix_user_idIndex;
            dst.fix_user_nameIndex = src.fix_user_nameIndex;
            dst.pre_fix_user_idIndex = src.pre_fix_user_idIndex;
            dst.pre_fix_user_nameIndex = src.pre_fix_user_nameIndex;
            dst.issue_descriptionIndex = src.issue_descriptionIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.source_delivery_numberIndex = src.source_delivery_numberIndex;
            dst.source_parent_idIndex = src.source_parent_idIndex;
            dst.source_idIndex = src.source_idIndex;
            dst.work_phoneIndex = src.work_phoneIndex;
            dst.cell_phoneIndex = src.cell_phoneIndex;
            dst.extIndex = src.extIndex;
            dst.account_type_idIndex = src.account_type_idIndex;
            dst.serial_numberIndex = src.serial_numberIndex;
            // The builder bound travels with the indices, so a copied column info still works for
            // copy and update.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and describes the table layout this proxy expects.
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column indices for the row's table, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its column number from here.
     */
    private PeriodicDetailColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and once it is set a second injection does nothing.
     */
    private ProxyState<PeriodicDetail> proxyState;

    /**
     * Constructs a proxy bound to whatever row the thread's object context names at that moment.
     * Callers set the context just before this call and clear it right after, as newProxyInstance,
     * copyOrUpdate and the JSON update path do.
     */
    com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy() {
        // Marks construction as finished. From then on the realmSet$ methods write through the row
        // instead of taking the default-value path, and the primary key setter throws. This line
        // dereferences proxyState, so realm$injectObjectContext must already have set it.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value policy and excluded field names from the
     * thread-local object context into this proxy's own state.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so calling this again cannot rebind the proxy
        // to a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, which is why callers fill it on the same thread immediately
        // before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. Any other
        // ColumnInfo subclass would fail here with ClassCastException.
        this.columnInfo = (PeriodicDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PeriodicDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Carries over whether setter calls made during construction may write defaults. The reuse
        // paths pass false, so a row found by key keeps its stored values while the proxy is being
        // built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored with the rest of the context. The callers shown in this class pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. checkIfValid runs first and throws if the realm is
     * closed or is used from another thread, so a stale handle never reaches the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cycle_time_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The result may be null, because the schema declares cycle_time_id as indexed but not
        // required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cycle_time_idIndex);
    }

    /**
     * The primary key can be written only once. Calls during construction are ignored, and calls
     * after construction throw, so the key can be supplied only when the row is created: through
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    public void realmSet$cycle_time_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so a call on a closed realm reports that problem
        // first instead of the immutable-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'cycle_time_id' cannot be changed after object was created.");
    }

    /**
     * Reads export_flag from the current row after the usual validity check. The column is
     * nullable, so callers must handle null.
     */
    @SuppressWarnings("cast")
    public String realmGet$export_flag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.export_flagIndex);
    }

    /**
     * Writes export_flag in one of two ways. While the proxy is still being constructed, the write
     * is a default value and goes to the table with the default flag. After construction it goes
     * through the row, following a validity check.
     */
    public void realmSet$export_flag(String value) {
        // True until the constructor reaches setConstructionFinished, which is the only window in
        // which a call counts as a default.
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, as for rows reused by copyOrUpdate or the JSON
            // update path, construction-time calls are dropped and the stored value survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write addresses the table by column and row index, because
            // the row-level setters used after construction are meant for ordinary writes.
            Row row = proxyState.getRow$realm();
            // Null is written as an explicit null cell instead of being passed to setString.
            if (value == null) {
                // The final true flags this as a default-value write, which is how it differs from
                // the writes made after construction.
                row.getTable().setNull(columnInfo.export_flagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.export_flagIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Every write after construction checks the realm first, so a closed or wrong-thread realm
        // fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; any other string, including an empty one, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.export_flagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.export_flagIndex, value);
        }
    }

    /**
     * Reads status through the live row, so the result reflects the row's current state and not a
     * snapshot taken when the proxy was made.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Uses the same two-step write as export_flag. Construction-time calls become default writes
     * only when the context allows them; later calls need a valid realm and write through the row,
     * with null stored as a null cell.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Nullable column. Null means no value is stored, and toString prints it as the word null.
     */
    @SuppressWarnings("cast")
    public String realmGet$status_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.status_nameIndex);
    }

    /**
     * Writes status_name. A null argument clears the column through setNull rather than storing an
     * empty string.
     */
    public void realmSet$status_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.status_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.status_nameIndex, value);
        }
    }

    /**
     * Stored as a string column, not a date type, so any parsing of the value is left to the
     * caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$schedule_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.schedule_dateIndex);
    }

    /**
     * Accepts any string without a format check and writes it unchanged. Null clears the column;
     * during construction the write is skipped unless defaults are accepted.
     */
    public void realmSet$schedule_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schedule_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.schedule_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schedule_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.schedule_dateIndex, value);
        }
    }

    /**
     * Returns notice_date as the stored text. It is read only after checkIfValid confirms the
     * realm is open and on this thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$notice_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notice_dateIndex);
    }

    /**
     * Writes notice_date. Outside construction this runs only on a valid realm and goes through
     * the row; inside construction it is a default write, and only if the context permits
     * defaults.
     */
    public void realmSet$notice_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notice_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.notice_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notice_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.notice_dateIndex, value);
        }
    }

    /**
     * Reads repair_date as stored text. The schema marks the column nullable and unindexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$repair_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repair_dateIndex);
    }

    /**
     * Writes repair_date. The construction branch ends with return, so a default write never also
     * reaches the validity check and row setter below it.
     */
    public void realmSet$repair_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repair_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.repair_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repair_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.repair_dateIndex, value);
        }
    }

    /**
     * Reads pre_repair_date from its own column. It is independent of repair_date, and nothing
     * here keeps the two in any order.
     */
    @SuppressWarnings("cast")
    public String realmGet$pre_repair_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pre_repair_dateIndex);
    }

    /**
     * Writes pre_repair_date with the same null handling as the other string columns: null becomes
     * setNull and anything else becomes setString.
     */
    public void realmSet$pre_repair_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pre_repair_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pre_repair_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pre_repair_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pre_repair_dateIndex, value);
        }
    }

    /**
     * Reads company_id. It is an ordinary nullable string column; only cycle_time_id carries the
     * primary-key and index flags in this schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_idIndex);
    }

    /**
     * Writes company_id. Each setter here addresses one column, and nothing here updates
     * company_name when company_id changes.
     */
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.company_idIndex, value);
        }
    }

    /**
     * Reads company_name as stored, with null passed through to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    /**
     * Writes company_name. During construction the row is taken from proxyState, which
     * realm$injectObjectContext filled before the constructor body ran.
     */
    public void realmSet$company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.company_nameIndex, value);
        }
    }

    /**
     * Reads factory_id from the row after the validity check; the result may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$factory_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_idIndex);
    }

    /**
     * Writes factory_id. After construction, calling this on a closed realm throws from
     * checkIfValid before any write is attempted.
     */
    public void realmSet$factory_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.factory_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.factory_idIndex, value);
        }
    }

    /**
     * Reads factory_name from its column; an absent value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$factory_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_nameIndex);
    }

    /**
     * Writes factory_name. If the context refuses defaults, construction-time calls return
     * immediately and the existing cell is left untouched.
     */
    public void realmSet$factory_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.factory_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.factory_nameIndex, value);
        }
    }

    /**
     * Reads contact_id, a nullable string column not covered by any index in the schema
     * description.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_idIndex);
    }

    /**
     * Writes contact_id. The null and non-null branches differ only in the table call used; the
     * column index comes from columnInfo in both.
     */
    public void realmSet$contact_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.contact_idIndex, value);
        }
    }

    /**
     * Reads contact_name from the live row.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_nameIndex);
    }

    /**
     * Writes contact_name. As with every nullable string here, null clears the column and any
     * other value, including an empty one, is stored as given.
     */
    public void realmSet$contact_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.contact_nameIndex, value);
        }
    }

    /**
     * Reads area_type_id as a string, even though the value may look numeric; there is no
     * conversion here.
     */
    @SuppressWarnings("cast")
    public String realmGet$area_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.area_type_idIndex);
    }

    /**
     * Writes area_type_id as text. The JSON readers pass numbers through as strings, so this
     * setter receives text in every case.
     */
    public void realmSet$area_type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.area_type_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.area_type_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.area_type_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.area_type_idIndex, value);
        }
    }

    /**
     * Reads address, one of the nullable string columns; null is returned as is.
     */
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    /**
     * Writes address. After construction the validity check comes first, so a write on a closed
     * realm throws instead of changing the row.
     */
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
        }
    }

    /**
     * Reads product_id from the row after confirming the realm is still open and on this thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_idIndex);
    }

    /**
     * Writes product_id. It is independent of product_name, and neither setter changes the other.
     */
    public void realmSet$product_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.product_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.product_idIndex, value);
        }
    }

    /**
     * Reads product_name as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_nameIndex);
    }

    /**
     * Writes product_name. A default write happens only during construction and only when
     * acceptDefaultValue is true; otherwise it is the ordinary row write.
     */
    public void realmSet$product_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.product_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.product_nameIndex, value);
        }
    }

    /**
     * Reads part_id; null means the column holds no value.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_idIndex);
    }

    /**
     * Writes part_id with the shared pattern: default writes carry the true flag, and later writes
     * go through setNull or setString on the row.
     */
    public void realmSet$part_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.part_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_idIndex, value);
        }
    }

    /**
     * Reads part_name from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_nameIndex);
    }

    /**
     * Writes part_name. The Row local in the construction branch is the same row the proxy is
     * bound to, reached through the table so the default flag can be passed.
     */
    public void realmSet$part_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.part_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_nameIndex, value);
        }
    }

    /**
     * Reads location as free text.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Writes location. Null and non-null values are both accepted, since the column is not
     * required.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
        }
    }

    /**
     * Reads cycle_time. Although its name is close to the key's, it is an ordinary column that can
     * be changed at any time.
     */
    @SuppressWarnings("cast")
    public String realmGet$cycle_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cycle_timeIndex);
    }

    /**
     * Writes cycle_time. Unlike realmSet$cycle_time_id, it never throws because of construction
     * state; after construction it writes like any other string column.
     */
    public void realmSet$cycle_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cycle_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cycle_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cycle_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cycle_timeIndex, value);
        }
    }

    /**
     * Returns unit_price as a primitive double. The schema declares the column required, so no
     * null can come back and no cast from a boxed value is needed.
     */
    public double realmGet$unit_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unit_priceIndex);
    }

    /**
     * A double cannot be null, so there is no null branch. The JSON readers reject null for this
     * field before the setter is ever reached.
     */
    public void realmSet$unit_price(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default write during construction, flagged with true like the string defaults.
            row.getTable().setDouble(columnInfo.unit_priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Stores the value as given; nothing here rounds it or checks its range, so NaN or
        // negative prices are stored unchanged.
        proxyState.getRow$realm().setDouble(columnInfo.unit_priceIndex, value);
    }

    /**
     * Returns amount as a required double column read from the row.
     */
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountIndex);
    }

    /**
     * Writes amount. Construction calls respect acceptDefaultValue; later calls write through the
     * row after the validity check.
     */
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountIndex, value);
    }

    /**
     * Returns subtotal from its own column. Nothing in this class computes it from unit_price and
     * amount, so the three can disagree if callers set them separately.
     */
    public double realmGet$subtotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.subtotalIndex);
    }

    /**
     * Writes subtotal as given, with the same default-versus-ordinary split as the other double
     * setters.
     */
    public void realmSet$subtotal(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.subtotalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.subtotalIndex, value);
    }

    /**
     * Reads fix_user_id; the column is nullable and holds text.
     */
    @SuppressWarnings("cast")
    public String realmGet$fix_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fix_user_idIndex);
    }

    /**
     * Writes fix_user_id. A null argument becomes setNull; during construction that happens only
     * when defaults are accepted.
     */
    public void realmSet$fix_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fix_user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fix_user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fix_user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fix_user_idIndex, value);
        }
    }

    /**
     * Reads fix_user_name from the current row.
     */
    @SuppressWarnings("cast")
    public String realmGet$fix_user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fix_user_nameIndex);
    }

    /**
     * Writes fix_user_name. It is independent of fix_user_id, and nothing keeps the pair
     * consistent.
     */
    public void realmSet$fix_user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fix_user_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fix_user_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fix_user_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fix_user_nameIndex, value);
        }
    }

    /**
     * Reads pre_fix_user_id, a separate column from fix_user_id.
     */
    @SuppressWarnings("cast")
    public String realmGet$pre_fix_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pre_fix_user_idIndex);
    }

    /**
     * Writes pre_fix_user_id through the shared two-step path, with its own column index.
     */
    public void realmSet$pre_fix_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pre_fix_user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pre_fix_user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pre_fix_user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pre_fix_user_idIndex, value);
        }
    }

    /**
     * Reads pre_fix_user_name as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$pre_fix_user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pre_fix_user_nameIndex);
    }

    /**
     * Writes pre_fix_user_name. After construction a closed realm makes checkIfValid throw before
     * the write.
     */
    public void realmSet$pre_fix_user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pre_fix_user_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pre_fix_user_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pre_fix_user_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pre_fix_user_nameIndex, value);
        }
    }

    /**
     * Reads issue_description. The schema sets no length limit, so long text comes back whole.
     */
    @SuppressWarnings("cast")
    public String realmGet$issue_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issue_descriptionIndex);
    }

    /**
     * Writes issue_description unchanged. Null clears the column; an empty string is stored as an
     * empty string, not as null.
     */
    public void realmSet$issue_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issue_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.issue_descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issue_descriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.issue_descriptionIndex, value);
        }
    }

    /**
     * Reads remark, a nullable free-text column.
     */
    @SuppressWarnings("cast")
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Writes remark. Construction-time calls are either default writes or no-ops, depending on the
     * context's acceptDefaultValue.
     */
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
        }
    }

    /**
     * Reads source_delivery_number as text; the value is not treated as a number here.
     */
    @SuppressWarnings("cast")
    public String realmGet$source_delivery_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.source_delivery_numberIndex);
    }

    /**
     * Writes source_delivery_number as a string column. Null clears it.
     */
    public void realmSet$source_delivery_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.source_delivery_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.source_delivery_numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.source_delivery_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.source_delivery_numberIndex, value);
        }
    }

    /**
     * Reads source_parent_id. It is a plain string, not a link to another object.
     */
    @SuppressWarnings("cast")
    public String realmGet$source_parent_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.source_parent_idIndex);
    }

    /**
     * Writes source_parent_id. Because the column is text, nothing checks that a matching parent
     * row exists.
     */
    public void realmSet$source_parent_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.source_parent_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.source_parent_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.source_parent_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.source_parent_idIndex, value);
        }
    }

    /**
     * Reads source_id from its column, independent of the primary key.
     */
    @SuppressWarnings("cast")
    public String realmGet$source_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.source_idIndex);
    }

    /**
     * Writes source_id. Unlike cycle_time_id, it may be changed freely after construction.
     */
    public void realmSet$source_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.source_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.source_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.source_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.source_idIndex, value);
        }
    }

    /**
     * Reads work_phone as stored text, with no normalisation.
     */
    @SuppressWarnings("cast")
    public String realmGet$work_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.work_phoneIndex);
    }

    /**
     * Writes work_phone unchanged. Null clears the column.
     */
    public void realmSet$work_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.work_phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.work_phoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.work_phoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.work_phoneIndex, value);
        }
    }

    /**
     * Reads cell_phone from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$cell_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cell_phoneIndex);
    }

    /**
     * Writes cell_phone through the shared pattern: a default write with the true flag during
     * construction, and an ordinary row write afterwards.
     */
    public void realmSet$cell_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.cell_phoneIndex, value);
        }
    }

    /**
     * Reads ext from its column; the result may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ext() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extIndex);
    }

    /**
     * Writes ext. Like the other string setters, it stores null through setNull and any other
     * value through setString.
     */
    public void realmSet$ext(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.extIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.extIndex, value);
        }
    }

    /**
     * Reads account_type_id as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$account_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.account_type_idIndex);
    }

    /**
     * Writes account_type_id. No value is checked against any list of types here.
     */
    public void realmSet$account_type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.account_type_idIndex, value);
        }
    }

    /**
     * Reads serial_number, which is the last column registered in PeriodicDetailColumnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$serial_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial_numberIndex);
    }

    /**
     * Writes serial_number. It shares the null handling and construction rules of the other string
     * setters.
     */
    public void realmSet$serial_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setString(columnInfo.serial_numberIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: 39 persisted properties, the string primary key
     * first and indexed, every string nullable and the three doubles required. Changing a flag
     * here changes the layout this class declares, so it must stay in step with the accessors and
     * the JSON null checks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 39 matches the number of addPersistedProperty calls below, and the 0 declares no
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PeriodicDetail", 39, 0);
        // The key is primary and indexed but not required, so null is a legal key value; each
        // lookup in this class therefore uses findFirstNull when the key is null.
        builder.addPersistedProperty("cycle_time_id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("export_flag", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("status_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("schedule_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("notice_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("repair_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("pre_repair_date", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("company_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("company_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("factory_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("factory_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("contact_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("contact_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("area_type_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("product_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("product_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("part_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("part_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("location", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cycle_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The doubles are required, unlike every string column. That is why their accessors have
        // no null branch and the JSON readers throw on null.
        builder.addPersistedProperty("unit_price", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("subtotal", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("fix_user_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fix_user_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("pre_fix_user_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("pre_fix_user_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("issue_description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("remark", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("source_delivery_number", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("source_parent_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("source_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("work_phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cell_phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("ext", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("account_type_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("serial_number", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single description built at class load; callers share that object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the given schema. Indices depend on that schema's table, so
     * the result is not cached here.
     */
    public static PeriodicDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PeriodicDetailColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one row from a JSONObject and returns the managed proxy. With update set,
     * a row whose key matches is reused; otherwise a new row is created. Only keys present in the
     * JSON change columns, so on the update path an absent key leaves the stored value and an
     * explicit null clears it. The caller must be inside a write transaction for the writes to
     * succeed.
     */
    public static PeriodicDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded. This same empty list is passed to createObjectInternal.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy obj = null;
        // The lookup runs only when update is true; without it, every call tries to create a new
        // row.
        if (update) {
            Table table = realm.getTable(PeriodicDetail.class);
            // Column info comes from the realm's schema, so the key index matches the table
            // actually open.
            long pkColumnIndex = ((PeriodicDetailColumnInfo) realm.getSchema().getColumnInfo(PeriodicDetail.class)).cycle_time_idIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an absent key and for an explicit null, so a
            // missing cycle_time_id searches for the row whose key is null.
            if (json.isNull("cycle_time_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString converts non-string JSON values, so a numeric key 12 is searched for
                // as the string 12.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cycle_time_id"));
            }
            // NO_MATCH leaves obj null, and the code below then creates a new row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so setter calls made while the proxy is
                    // constructed cannot overwrite the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PeriodicDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy();
                } finally {
                    // Cleared in finally, so a failure during construction does not leave this row
                    // in the thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // has tells an absent key from an explicit null: absence throws, while null is
            // accepted and creates a row whose key is null.
            if (!json.has("cycle_time_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cycle_time_id'.");
            }
            if (json.isNull("cycle_time_id")) {
                // Creates the row keyed by null. The key is fixed here because
                // realmSet$cycle_time_id never writes once construction is finished.
                obj = (io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy) realm.createObjectInternal(PeriodicDetail.class, null, true, excludeFields);
            } else {
                // Creates the row with the string key; the same conversion as the lookup applies,
                // so the key stored equals the key searched for.
                obj = (io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy) realm.createObjectInternal(PeriodicDetail.class, json.getString("cycle_time_id"), true, excludeFields);
            }
        }

        // From here on obj is a managed proxy whose construction is finished, so each realmSet$
        // call below writes straight to the row.
        final com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) obj;
        // Each field follows the same rule: skip it when absent, clear it on explicit null,
        // otherwise store the string form of the value.
        if (json.has("export_flag")) {
            if (json.isNull("export_flag")) {
                objProxy.realmSet$export_flag(null);
            } else {
                // The cast to String is redundant with getString's return type; the converted
                // value is written as is.
                objProxy.realmSet$export_flag((String) json.getString("export_flag"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("status_name")) {
            if (json.isNull("status_name")) {
                objProxy.realmSet$status_name(null);
            } else {
                objProxy.realmSet$status_name((String) json.getString("status_name"));
            }
        }
        if (json.has("schedule_date")) {
            if (json.isNull("schedule_date")) {
                objProxy.realmSet$schedule_date(null);
            } else {
                objProxy.realmSet$schedule_date((String) json.getString("schedule_date"));
            }
        }
        if (json.has("notice_date")) {
            if (json.isNull("notice_date")) {
                objProxy.realmSet$notice_date(null);
            } else {
                objProxy.realmSet$notice_date((String) json.getString("notice_date"));
            }
        }
        if (json.has("repair_date")) {
            if (json.isNull("repair_date")) {
                objProxy.realmSet$repair_date(null);
            } else {
                objProxy.realmSet$repair_date((String) json.getString("repair_date"));
            }
        }
        if (json.has("pre_repair_date")) {
            if (json.isNull("pre_repair_date")) {
                objProxy.realmSet$pre_repair_date(null);
            } else {
                objProxy.realmSet$pre_repair_date((String) json.getString("pre_repair_date"));
            }
        }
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
        if (json.has("factory_id")) {
            if (json.isNull("factory_id")) {
                objProxy.realmSet$factory_id(null);
            } else {
                objProxy.realmSet$factory_id((String) json.getString("factory_id"));
            }
        }
        if (json.has("factory_name")) {
            if (json.isNull("factory_name")) {
                objProxy.realmSet$factory_name(null);
            } else {
                objProxy.realmSet$factory_name((String) json.getString("factory_name"));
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
        if (json.has("area_type_id")) {
            if (json.isNull("area_type_id")) {
                objProxy.realmSet$area_type_id(null);
            } else {
                objProxy.realmSet$area_type_id((String) json.getString("area_type_id"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("product_id")) {
            if (json.isNull("product_id")) {
                objProxy.realmSet$product_id(null);
            } else {
                objProxy.realmSet$product_id((String) json.getString("product_id"));
            }
        }
        if (json.has("product_name")) {
            if (json.isNull("product_name")) {
                objProxy.realmSet$product_name(null);
            } else {
                objProxy.realmSet$product_name((String) json.getString("product_name"));
            }
        }
        if (json.has("part_id")) {
            if (json.isNull("part_id")) {
                objProxy.realmSet$part_id(null);
            } else {
                objProxy.realmSet$part_id((String) json.getString("part_id"));
            }
        }
        if (json.has("part_name")) {
            if (json.isNull("part_name")) {
                objProxy.realmSet$part_name(null);
            } else {
                objProxy.realmSet$part_name((String) json.getString("part_name"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("cycle_time")) {
            if (json.isNull("cycle_time")) {
                objProxy.realmSet$cycle_time(null);
            } else {
                objProxy.realmSet$cycle_time((String) json.getString("cycle_time"));
            }
        }
        // Required double: an explicit null throws IllegalArgumentException. By this point the row
        // already exists and the earlier fields are written inside the caller's transaction.
        if (json.has("unit_price")) {
            if (json.isNull("unit_price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unit_price' to null.");
            } else {
                // getDouble also accepts a numeric string, so a unit_price given as text such as
                // 3.5 is stored as 3.5.
                objProxy.realmSet$unit_price((double) json.getDouble("unit_price"));
            }
        }
        // Same null rule as unit_price: an absent amount leaves the column alone, and an explicit
        // null throws.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        // Same rule for subtotal; no value is derived from unit_price or amount here.
        if (json.has("subtotal")) {
            if (json.isNull("subtotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subtotal' to null.");
            } else {
                objProxy.realmSet$subtotal((double) json.getDouble("subtotal"));
            }
        }
        if (json.has("fix_user_id")) {
            if (json.isNull("fix_user_id")) {
                objProxy.realmSet$fix_user_id(null);
            } else {
                objProxy.realmSet$fix_user_id((String) json.getString("fix_user_id"));
            }
        }
        if (json.has("fix_user_name")) {
            if (json.isNull("fix_user_name")) {
                objProxy.realmSet$fix_user_name(null);
            } else {
                objProxy.realmSet$fix_user_name((String) json.getString("fix_user_name"));
            }
        }
        if (json.has("pre_fix_user_id")) {
            if (json.isNull("pre_fix_user_id")) {
                objProxy.realmSet$pre_fix_user_id(null);
            } else {
                objProxy.realmSet$pre_fix_user_id((String) json.getString("pre_fix_user_id"));
            }
        }
        if (json.has("pre_fix_user_name")) {
            if (json.isNull("pre_fix_user_name")) {
                objProxy.realmSet$pre_fix_user_name(null);
            } else {
                objProxy.realmSet$pre_fix_user_name((String) json.getString("pre_fix_user_name"));
            }
        }
        if (json.has("issue_description")) {
            if (json.isNull("issue_description")) {
                objProxy.realmSet$issue_description(null);
            } else {
                objProxy.realmSet$issue_description((String) json.getString("issue_description"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("source_delivery_number")) {
            if (json.isNull("source_delivery_number")) {
                objProxy.realmSet$source_delivery_number(null);
            } else {
                objProxy.realmSet$source_delivery_number((String) json.getString("source_delivery_number"));
            }
        }
        if (json.has("source_parent_id")) {
            if (json.isNull("source_parent_id")) {
                objProxy.realmSet$source_parent_id(null);
            } else {
                objProxy.realmSet$source_parent_id((String) json.getString("source_parent_id"));
            }
        }
        if (json.has("source_id")) {
            if (json.isNull("source_id")) {
                objProxy.realmSet$source_id(null);
            } else {
                objProxy.realmSet$source_id((String) json.getString("source_id"));
            }
        }
        if (json.has("work_phone")) {
            if (json.isNull("work_phone")) {
                objProxy.realmSet$work_phone(null);
            } else {
                objProxy.realmSet$work_phone((String) json.getString("work_phone"));
            }
        }
        if (json.has("cell_phone")) {
            if (json.isNull("cell_phone")) {
                objProxy.realmSet$cell_phone(null);
            } else {
                objProxy.realmSet$cell_phone((String) json.getString("cell_phone"));
            }
        }
        if (json.has("ext")) {
            if (json.isNull("ext")) {
                objProxy.realmSet$ext(null);
            } else {
                objProxy.realmSet$ext((String) json.getString("ext"));
            }
        }
        if (json.has("account_type_id")) {
            if (json.isNull("account_type_id")) {
                objProxy.realmSet$account_type_id(null);
            } else {
                objProxy.realmSet$account_type_id((String) json.getString("account_type_id"));
            }
        }
        if (json.has("serial_number")) {
            if (json.isNull("serial_number")) {
                objProxy.realmSet$serial_number(null);
            } else {
                objProxy.realmSet$serial_number((String) json.getString("serial_number"));
            }
        }
        // Returns the managed proxy, whether it was reused or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from the reader into an unmanaged PeriodicDetail, then copies it into
     * the realm with copyToRealm. The database is touched only at that last step, so a parse error
     * or a missing key leaves the realm unchanged by this call. There is no update mode: the
     * parsed object always goes to copyToRealm.
     */
    @SuppressWarnings("cast")
    public static PeriodicDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below fill an unmanaged object rather than a row.
        PeriodicDetail obj = new PeriodicDetail();
        final com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject fails otherwise.
        reader.beginObject();
        // Records whether the key appeared at all; an explicit null still counts as found.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            // Names can come in any order. Each branch consumes exactly one value, so the reader
            // stays aligned for the next name.
            String name = reader.nextName();
            if (name.equals("cycle_time_id")) {
                // peek looks at the value without consuming it, so the branch can choose between
                // reading a string and consuming a null.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number, so a numeric key comes through as its
                    // text.
                    objProxy.realmSet$cycle_time_id((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would fail on the pending value.
                    reader.skipValue();
                    objProxy.realmSet$cycle_time_id(null);
                }
                // Set after either branch, so a key given as null still satisfies the check after
                // the loop.
                foundPrimaryKey = true;
            } else if (name.equals("export_flag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$export_flag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$export_flag(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("status_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status_name(null);
                }
            } else if (name.equals("schedule_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$schedule_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$schedule_date(null);
                }
            } else if (name.equals("notice_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notice_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notice_date(null);
                }
            } else if (name.equals("repair_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$repair_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$repair_date(null);
                }
            } else if (name.equals("pre_repair_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pre_repair_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pre_repair_date(null);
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
            } else if (name.equals("factory_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$factory_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$factory_id(null);
                }
            } else if (name.equals("factory_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$factory_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$factory_name(null);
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
            } else if (name.equals("area_type_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$area_type_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$area_type_id(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("product_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$product_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$product_id(null);
                }
            } else if (name.equals("product_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$product_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$product_name(null);
                }
            } else if (name.equals("part_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$part_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$part_id(null);
                }
            } else if (name.equals("part_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$part_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$part_name(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                }
            } else if (name.equals("cycle_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cycle_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cycle_time(null);
                }
            } else if (name.equals("unit_price")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads numbers and numeric strings; anything else makes the reader
                    // throw.
                    objProxy.realmSet$unit_price((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null token is consumed and then the call fails, because the column is
                    // required. Nothing has reached the realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unit_price' to null.");
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // Same failure for a null amount; the unmanaged object is discarded along with
                    // the exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                }
            } else if (name.equals("subtotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subtotal((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // Same failure for a null subtotal.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subtotal' to null.");
                }
            } else if (name.equals("fix_user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fix_user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fix_user_id(null);
                }
            } else if (name.equals("fix_user_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fix_user_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fix_user_name(null);
                }
            } else if (name.equals("pre_fix_user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pre_fix_user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pre_fix_user_id(null);
                }
            } else if (name.equals("pre_fix_user_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pre_fix_user_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pre_fix_user_name(null);
                }
            } else if (name.equals("issue_description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$issue_description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$issue_description(null);
                }
            } else if (name.equals("remark")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remark((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remark(null);
                }
            } else if (name.equals("source_delivery_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source_delivery_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source_delivery_number(null);
                }
            } else if (name.equals("source_parent_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source_parent_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source_parent_id(null);
                }
            } else if (name.equals("source_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source_id(null);
                }
            } else if (name.equals("work_phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$work_phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$work_phone(null);
                }
            } else if (name.equals("cell_phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cell_phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cell_phone(null);
                }
            } else if (name.equals("ext")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ext((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ext(null);
                }
            } else if (name.equals("account_type_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$account_type_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$account_type_id(null);
                }
            } else if (name.equals("serial_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial_number(null);
                }
            } else {
                // Unknown names have their value skipped whatever its type, nested objects
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // a sequence.
        reader.endObject();
        // Checked only after the whole object is read, so this error comes even when every other
        // field parsed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cycle_time_id'.");
        }
        // copyToRealm turns the unmanaged object into a row and returns its managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a fresh proxy by placing realm, row and this class's column info in
     * the thread context while the constructor runs. The context is cleared right after, so it
     * cannot leak into a later construction. Defaults are refused (false), so values already
     * written to the row stay in place.
     */
    private static com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PeriodicDetail.class), false, Collections.<String> emptyList());
        io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy obj = new io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PeriodicDetail for object. It returns object itself when it is already
     * managed by this realm file, and a cached proxy when the same source was handled earlier in
     * this operation. Otherwise, with update set and a row found by key, it overwrites that row
     * through update; in every other case it creates a new row through copy. The cache is shared
     * with the caller and gains an entry for each source handled.
     */
    public static PeriodicDetail copyOrUpdate(Realm realm, PeriodicDetailColumnInfo columnInfo, PeriodicDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object from the same file is returned as is; one from another file on the same
        // thread falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects owned by a realm on another thread are rejected outright, since their
                // rows cannot be read from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file means the object already lives here, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source to the proxy already made for it. If the same source appears
        // twice in one operation, both uses get the same proxy and only one row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PeriodicDetail) cachedRealmObject;
        }

        PeriodicDetail realmObject = null;
        // canUpdate starts as update and turns false when no row matches, sending the call to copy
        // instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PeriodicDetail.class);
            long pkColumnIndex = columnInfo.cycle_time_idIndex;
            String value = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time_id();
            long rowIndex = Table.NO_MATCH;
            // A null key searches for the row keyed by null, matching the schema's nullable
            // primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row with this key, so copy will create one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps construction-time setter calls from
                    // overwriting the row before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy();
                    // Cached before update runs, so a later encounter of the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one and passes update through unused
        // by its own logic.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the values of an unmanaged or foreign object and returns a proxy
     * bound to it. The cache check at the top means a source met earlier in the same operation
     * returns its existing proxy rather than creating a second row.
     */
    public static PeriodicDetail copy(Realm realm, PeriodicDetailColumnInfo columnInfo, PeriodicDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PeriodicDetail) cachedRealmObject;
        }

        // The source is read only through the accessor interface, so it works whether newObject is
        // unmanaged or a proxy from another realm file.
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) newObject;

        Table table = realm.getTable(PeriodicDetail.class);
        // Collects every column value first and writes them in one step, with the import flags
        // passed in by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cycle_time_idIndex, realmObjectSource.realmGet$cycle_time_id());
        // Values are taken from the source's getters, so a proxy source is read under its own
        // realm's validity checks.
        builder.addString(columnInfo.export_flagIndex, realmObjectSource.realmGet$export_flag());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.status_nameIndex, realmObjectSource.realmGet$status_name());
        builder.addString(columnInfo.schedule_dateIndex, realmObjectSource.realmGet$schedule_date());
        builder.addString(columnInfo.notice_dateIndex, realmObjectSource.realmGet$notice_date());
        builder.addString(columnInfo.repair_dateIndex, realmObjectSource.realmGet$repair_date());
        builder.addString(columnInfo.pre_repair_dateIndex, realmObjectSource.realmGet$pre_repair_date());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.factory_idIndex, realmObjectSource.realmGet$factory_id());
        builder.addString(columnInfo.factory_nameIndex, realmObjectSource.realmGet$factory_name());
        builder.addString(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addString(columnInfo.area_type_idIndex, realmObjectSource.realmGet$area_type_id());
        builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.product_idIndex, realmObjectSource.realmGet$product_id());
        builder.addString(columnInfo.product_nameIndex, realmObjectSource.realmGet$product_name());
        builder.addString(columnInfo.part_idIndex, realmObjectSource.realmGet$part_id());
        builder.addString(columnInfo.part_nameIndex, realmObjectSource.realmGet$part_name());
        builder.addString(columnInfo.locationIndex, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.cycle_timeIndex, realmObjectSource.realmGet$cycle_time());
        // Doubles are always added, because a primitive getter cannot report a missing value.
        builder.addDouble(columnInfo.unit_priceIndex, realmObjectSource.realmGet$unit_price());
        builder.addDouble(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addDouble(columnInfo.subtotalIndex, realmObjectSource.realmGet$subtotal());
        builder.addString(columnInfo.fix_user_idIndex, realmObjectSource.realmGet$fix_user_id());
        builder.addString(columnInfo.fix_user_nameIndex, realmObjectSource.realmGet$fix_user_name());
        builder.addString(columnInfo.pre_fix_user_idIndex, realmObjectSource.realmGet$pre_fix_user_id());
        builder.addString(columnInfo.pre_fix_user_nameIndex, realmObjectSource.realmGet$pre_fix_user_name());
        builder.addString(columnInfo.issue_descriptionIndex, realmObjectSource.realmGet$issue_description());
        builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.source_delivery_numberIndex, realmObjectSource.realmGet$source_delivery_number());
        builder.addString(columnInfo.source_parent_idIndex, realmObjectSource.realmGet$source_parent_id());
        builder.addString(columnInfo.source_idIndex, realmObjectSource.realmGet$source_id());
        builder.addString(columnInfo.work_phoneIndex, realmObjectSource.realmGet$work_phone());
        builder.addString(columnInfo.cell_phoneIndex, realmObjectSource.realmGet$cell_phone());
        builder.addString(columnInfo.extIndex, realmObjectSource.realmGet$ext());
        builder.addString(columnInfo.account_type_idIndex, realmObjectSource.realmGet$account_type_id());
        builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds a proxy to the row the builder just made, refusing defaults so
        // the copied values stay.
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object to a new row without creating a managed proxy and returns its row index.
     * The key must be new: a matching row goes to throwDuplicatePrimaryKeyException instead of
     * being reused. The cache maps each source to its row index and is shared with the caller.
     */
    public static long insert(Realm realm, PeriodicDetail object, Map<RealmModel, Long> cache) {
        // An object already managed by this file needs no new row; its own index is returned and
        // the cache is left as it was.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PeriodicDetail.class);
        // The native pointer is taken once and reused for each direct table write below.
        long tableNativePtr = table.getNativePtr();
        PeriodicDetailColumnInfo columnInfo = (PeriodicDetailColumnInfo) realm.getSchema().getColumnInfo(PeriodicDetail.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time_id();
        long rowIndex = Table.NO_MATCH;
        // A null key searches with nativeFindFirstNull, since the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so a row is created with the key already set; the key column is
            // never written again afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // On a match control goes to throwDuplicatePrimaryKeyException, so insert does not
            // overwrite an existing key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes. The batch overload reads this entry to skip objects it
        // has already placed.
        cache.put(object, rowIndex);
        String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$export_flag();
        // A null string is not written; the row was just created, so the column keeps its initial
        // state.
        if (realmGet$export_flag != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
        }
        String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status_name();
        if (realmGet$status_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
        }
        String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$schedule_date();
        if (realmGet$schedule_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
        }
        String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$notice_date();
        if (realmGet$notice_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
        }
        String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$repair_date();
        if (realmGet$repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
        }
        String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_repair_date();
        if (realmGet$pre_repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        }
        String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_id();
        if (realmGet$factory_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
        }
        String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_name();
        if (realmGet$factory_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
        }
        String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
        }
        String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_name();
        if (realmGet$contact_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
        }
        String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$area_type_id();
        if (realmGet$area_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
        }
        String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
        }
        String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
        }
        String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_id();
        if (realmGet$part_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
        }
        String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_name();
        if (realmGet$part_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
        }
        String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time();
        if (realmGet$cycle_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
        }
        // Doubles are written whatever their value, because the getter always returns a number.
        Table.nativeSetDouble(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$unit_price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$subtotal(), false);
        String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_id();
        if (realmGet$fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
        }
        String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_name();
        if (realmGet$fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
        }
        String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_id();
        if (realmGet$pre_fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
        }
        String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_name();
        if (realmGet$pre_fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
        }
        String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$issue_description();
        if (realmGet$issue_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
        }
        String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_delivery_number();
        if (realmGet$source_delivery_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
        }
        String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_parent_id();
        if (realmGet$source_parent_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
        }
        String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_id();
        if (realmGet$source_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
        }
        String realmGet$work_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$work_phone();
        if (realmGet$work_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_phoneIndex, rowIndex, realmGet$work_phone, false);
        }
        String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cell_phone();
        if (realmGet$cell_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
        }
        String realmGet$ext = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$ext();
        if (realmGet$ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        }
        String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$account_type_id();
        if (realmGet$account_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
        }
        String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, resolving the table, native pointer and column info
     * once for the whole batch. Each object follows the single-object rules: a same-file managed
     * object records its own index, a duplicate key goes to throwDuplicatePrimaryKeyException, and
     * null strings are not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PeriodicDetail.class);
        long tableNativePtr = table.getNativePtr();
        PeriodicDetailColumnInfo columnInfo = (PeriodicDetailColumnInfo) realm.getSchema().getColumnInfo(PeriodicDetail.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        PeriodicDetail object = null;
        // Objects are handled in iterator order, so when two share a key the second one reaches
        // the duplicate check.
        while (objects.hasNext()) {
            object = (PeriodicDetail) objects.next();
            // Objects already cached in this operation are skipped, so a source repeated in the
            // iterator is not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is cached with its existing index and needs
                    // no write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates the row with its key so the field writes below have a target.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an existing key is not reused.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache entry lets a later repeat of the same source skip straight past the
                // containsKey check.
                cache.put(object, rowIndex);
                String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$export_flag();
                if (realmGet$export_flag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
                }
                String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status_name();
                if (realmGet$status_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
                }
                String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$schedule_date();
                if (realmGet$schedule_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
                }
                String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$notice_date();
                if (realmGet$notice_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
                }
                String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$repair_date();
                if (realmGet$repair_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
                }
                String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_repair_date();
                if (realmGet$pre_repair_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
                }
                String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                }
                String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                }
                String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_id();
                if (realmGet$factory_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
                }
                String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_name();
                if (realmGet$factory_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
                }
                String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_id();
                if (realmGet$contact_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
                }
                String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_name();
                if (realmGet$contact_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
                }
                String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$area_type_id();
                if (realmGet$area_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
                }
                String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
                String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_id();
                if (realmGet$product_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
                }
                String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_name();
                if (realmGet$product_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
                }
                String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_id();
                if (realmGet$part_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
                }
                String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_name();
                if (realmGet$part_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
                }
                String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
                String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time();
                if (realmGet$cycle_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
                }
                // Doubles are written unconditionally, even when the value is 0.
                Table.nativeSetDouble(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$unit_price(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$subtotal(), false);
                String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_id();
                if (realmGet$fix_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
                }
                String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_name();
                if (realmGet$fix_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
                }
                String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_id();
                if (realmGet$pre_fix_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
                }
                String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_name();
                if (realmGet$pre_fix_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
                }
                String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$issue_description();
                if (realmGet$issue_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
                }
                String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_delivery_number();
                if (realmGet$source_delivery_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
                }
                String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_parent_id();
                if (realmGet$source_parent_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
                }
                String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_id();
                if (realmGet$source_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
                }
                String realmGet$work_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$work_phone();
                if (realmGet$work_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.work_phoneIndex, rowIndex, realmGet$work_phone, false);
                }
                String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cell_phone();
                if (realmGet$cell_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
                }
                String realmGet$ext = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$ext();
                if (realmGet$ext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
                }
                String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$account_type_id();
                if (realmGet$account_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
                }
                String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$serial_number();
                if (realmGet$serial_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of rejected.
     * Because the row may be old, every column is written, nulls included, so no value from its
     * earlier content survives. Returns the row index and records it in the cache.
     */
    public static long insertOrUpdate(Realm realm, PeriodicDetail object, Map<RealmModel, Long> cache) {
        // A same-file managed object is returned by index with no write, since it already is the
        // stored row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PeriodicDetail.class);
        long tableNativePtr = table.getNativePtr();
        PeriodicDetailColumnInfo columnInfo = (PeriodicDetailColumnInfo) realm.getSchema().getColumnInfo(PeriodicDetail.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A match is not an error here: the found row is reused and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached with the final index, whether the row was found or newly created.
        cache.put(object, rowIndex);
        String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$export_flag();
        if (realmGet$export_flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
        } else {
            // Here null is written as an explicit null, unlike insert, because a reused row may
            // hold an old value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.export_flagIndex, rowIndex, false);
        }
        String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status_name();
        if (realmGet$status_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status_nameIndex, rowIndex, false);
        }
        String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$schedule_date();
        if (realmGet$schedule_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, false);
        }
        String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$notice_date();
        if (realmGet$notice_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, false);
        }
        String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$repair_date();
        if (realmGet$repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, false);
        }
        String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_repair_date();
        if (realmGet$pre_repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
        }
        String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_id();
        if (realmGet$factory_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
        }
        String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_name();
        if (realmGet$factory_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, false);
        }
        String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
        }
        String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_name();
        if (realmGet$contact_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
        }
        String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$area_type_id();
        if (realmGet$area_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, false);
        }
        String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_idIndex, rowIndex, false);
        }
        String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_nameIndex, rowIndex, false);
        }
        String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_id();
        if (realmGet$part_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_idIndex, rowIndex, false);
        }
        String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_name();
        if (realmGet$part_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_nameIndex, rowIndex, false);
        }
        String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time();
        if (realmGet$cycle_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, false);
        }
        // The doubles overwrite whatever the found row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$unit_price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$subtotal(), false);
        String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_id();
        if (realmGet$fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, false);
        }
        String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_name();
        if (realmGet$fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, false);
        }
        String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_id();
        if (realmGet$pre_fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, false);
        }
        String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_name();
        if (realmGet$pre_fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, false);
        }
        String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$issue_description();
        if (realmGet$issue_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, false);
        }
        String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_delivery_number();
        if (realmGet$source_delivery_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, false);
        }
        String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_parent_id();
        if (realmGet$source_parent_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, false);
        }
        String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_id();
        if (realmGet$source_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.source_idIndex, rowIndex, false);
        }
        String realmGet$work_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$work_phone();
        if (realmGet$work_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_phoneIndex, rowIndex, realmGet$work_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.work_phoneIndex, rowIndex, false);
        }
        String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cell_phone();
        if (realmGet$cell_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, false);
        }
        String realmGet$ext = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$ext();
        if (realmGet$ext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$account_type_id();
        if (realmGet$account_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, false);
        }
        String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with table, pointer and column info resolved once. Each object
     * either updates the row with its key or creates one; all columns are written so reused rows
     * lose stale values. Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PeriodicDetail.class);
        long tableNativePtr = table.getNativePtr();
        PeriodicDetailColumnInfo columnInfo = (PeriodicDetailColumnInfo) realm.getSchema().getColumnInfo(PeriodicDetail.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        PeriodicDetail object = null;
        // With two objects sharing a key, the later one in iterator order overwrites the earlier
        // one's values in the same row.
        while (objects.hasNext()) {
            object = (PeriodicDetail) objects.next();
            // Skips sources handled earlier in this operation.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is cached with its own index and left
                    // unwritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only a missing key creates a row; a found row is reused without error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$export_flag();
                if (realmGet$export_flag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
                } else {
                    // Explicit null clears a reused row's old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.export_flagIndex, rowIndex, false);
                }
                String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$status_name();
                if (realmGet$status_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.status_nameIndex, rowIndex, false);
                }
                String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$schedule_date();
                if (realmGet$schedule_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, false);
                }
                String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$notice_date();
                if (realmGet$notice_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, false);
                }
                String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$repair_date();
                if (realmGet$repair_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, false);
                }
                String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_repair_date();
                if (realmGet$pre_repair_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, false);
                }
                String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
                }
                String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
                }
                String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_id();
                if (realmGet$factory_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
                }
                String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$factory_name();
                if (realmGet$factory_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, false);
                }
                String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_id();
                if (realmGet$contact_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
                }
                String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$contact_name();
                if (realmGet$contact_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
                }
                String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$area_type_id();
                if (realmGet$area_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, false);
                }
                String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_id();
                if (realmGet$product_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.product_idIndex, rowIndex, false);
                }
                String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$product_name();
                if (realmGet$product_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.product_nameIndex, rowIndex, false);
                }
                String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_id();
                if (realmGet$part_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.part_idIndex, rowIndex, false);
                }
                String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$part_name();
                if (realmGet$part_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.part_nameIndex, rowIndex, false);
                }
                String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
                String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cycle_time();
                if (realmGet$cycle_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, false);
                }
                // Required doubles are overwritten unconditionally.
                Table.nativeSetDouble(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$unit_price(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.subtotalIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$subtotal(), false);
                String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_id();
                if (realmGet$fix_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, false);
                }
                String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$fix_user_name();
                if (realmGet$fix_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, false);
                }
                String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_id();
                if (realmGet$pre_fix_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, false);
                }
                String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$pre_fix_user_name();
                if (realmGet$pre_fix_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, false);
                }
                String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$issue_description();
                if (realmGet$issue_description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, false);
                }
                String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_delivery_number();
                if (realmGet$source_delivery_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, false);
                }
                String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_parent_id();
                if (realmGet$source_parent_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, false);
                }
                String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$source_id();
                if (realmGet$source_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.source_idIndex, rowIndex, false);
                }
                String realmGet$work_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$work_phone();
                if (realmGet$work_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.work_phoneIndex, rowIndex, realmGet$work_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.work_phoneIndex, rowIndex, false);
                }
                String realmGet$cell_phone = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$cell_phone();
                if (realmGet$cell_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, realmGet$cell_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cell_phoneIndex, rowIndex, false);
                }
                String realmGet$ext = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$ext();
                if (realmGet$ext != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
                }
                String realmGet$account_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$account_type_id();
                if (realmGet$account_type_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, realmGet$account_type_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.account_type_idIndex, rowIndex, false);
                }
                String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) object).realmGet$serial_number();
                if (realmGet$serial_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PeriodicDetail holding a copy of the managed row's values, or returns
     * null when realmObject is null or currentDepth exceeds maxDepth. The cache, shared across one
     * detach operation, maps each source to its copy and the lowest depth at which it was copied,
     * so repeated sources share one copy. A source met again at a lower depth than before is
     * refilled.
     */
    public static PeriodicDetail createDetachedCopy(PeriodicDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 a call at depth 0 copies, while a call at depth 1 has 1 > 0 and
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PeriodicDetail unmanagedObject;
        // First time this source is seen: a new copy is created and recorded at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new PeriodicDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2 and now reached at depth 3, so 3 >= 2 returns
                // the earlier copy; reached instead at depth 1, the copy is refilled below.
                return (PeriodicDetail)cachedObject.object;
            }
            // Reuses the same unmanaged instance rather than making a new one, so references
            // already handed out stay valid.
            unmanagedObject = (PeriodicDetail)cachedObject.object;
            // Lowers the recorded depth so later visits compare against the shallowest depth
            // reached.
            cachedObject.minDepth = currentDepth;
        }
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) realmObject;
        // These setters act on an unmanaged model, so the write-once rule of the proxy's key
        // setter does not apply; each getter reads the managed row under its validity check.
        unmanagedCopy.realmSet$cycle_time_id(realmSource.realmGet$cycle_time_id());
        unmanagedCopy.realmSet$export_flag(realmSource.realmGet$export_flag());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$status_name(realmSource.realmGet$status_name());
        unmanagedCopy.realmSet$schedule_date(realmSource.realmGet$schedule_date());
        unmanagedCopy.realmSet$notice_date(realmSource.realmGet$notice_date());
        unmanagedCopy.realmSet$repair_date(realmSource.realmGet$repair_date());
        unmanagedCopy.realmSet$pre_repair_date(realmSource.realmGet$pre_repair_date());
        unmanagedCopy.realmSet$company_id(realmSource.realmGet$company_id());
        unmanagedCopy.realmSet$company_name(realmSource.realmGet$company_name());
        unmanagedCopy.realmSet$factory_id(realmSource.realmGet$factory_id());
        unmanagedCopy.realmSet$factory_name(realmSource.realmGet$factory_name());
        unmanagedCopy.realmSet$contact_id(realmSource.realmGet$contact_id());
        unmanagedCopy.realmSet$contact_name(realmSource.realmGet$contact_name());
        unmanagedCopy.realmSet$area_type_id(realmSource.realmGet$area_type_id());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$product_id(realmSource.realmGet$product_id());
        unmanagedCopy.realmSet$product_name(realmSource.realmGet$product_name());
        unmanagedCopy.realmSet$part_id(realmSource.realmGet$part_id());
        unmanagedCopy.realmSet$part_name(realmSource.realmGet$part_name());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$cycle_time(realmSource.realmGet$cycle_time());
        // Doubles are copied as plain values; the copy has no link to the row afterwards.
        unmanagedCopy.realmSet$unit_price(realmSource.realmGet$unit_price());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$subtotal(realmSource.realmGet$subtotal());
        unmanagedCopy.realmSet$fix_user_id(realmSource.realmGet$fix_user_id());
        unmanagedCopy.realmSet$fix_user_name(realmSource.realmGet$fix_user_name());
        unmanagedCopy.realmSet$pre_fix_user_id(realmSource.realmGet$pre_fix_user_id());
        unmanagedCopy.realmSet$pre_fix_user_name(realmSource.realmGet$pre_fix_user_name());
        unmanagedCopy.realmSet$issue_description(realmSource.realmGet$issue_description());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$source_delivery_number(realmSource.realmGet$source_delivery_number());
        unmanagedCopy.realmSet$source_parent_id(realmSource.realmGet$source_parent_id());
        unmanagedCopy.realmSet$source_id(realmSource.realmGet$source_id());
        unmanagedCopy.realmSet$work_phone(realmSource.realmGet$work_phone());
        unmanagedCopy.realmSet$cell_phone(realmSource.realmGet$cell_phone());
        unmanagedCopy.realmSet$ext(realmSource.realmGet$ext());
        unmanagedCopy.realmSet$account_type_id(realmSource.realmGet$account_type_id());
        unmanagedCopy.realmSet$serial_number(realmSource.realmGet$serial_number());
        // Returns the filled unmanaged copy, which later changes to the row do not affect.
        return unmanagedObject;
    }

    /**
     * Overwrites the row of realmObject, which copyOrUpdate found by key, with every value from
     * newObject, and returns realmObject. All columns are written in one builder call, so any null
     * string in newObject clears the stored value; there is no partial update.
     */
    static PeriodicDetail update(Realm realm, PeriodicDetailColumnInfo columnInfo, PeriodicDetail realmObject, PeriodicDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) realmObject;
        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(PeriodicDetail.class);
        // Uses the same builder bound and flags as copy, so the two write paths agree on which
        // columns exist.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key goes in like every other column. Since copyOrUpdate matched on it, the value
        // written equals the row's current key.
        builder.addString(columnInfo.cycle_time_idIndex, realmObjectSource.realmGet$cycle_time_id());
        builder.addString(columnInfo.export_flagIndex, realmObjectSource.realmGet$export_flag());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.status_nameIndex, realmObjectSource.realmGet$status_name());
        builder.addString(columnInfo.schedule_dateIndex, realmObjectSource.realmGet$schedule_date());
        builder.addString(columnInfo.notice_dateIndex, realmObjectSource.realmGet$notice_date());
        builder.addString(columnInfo.repair_dateIndex, realmObjectSource.realmGet$repair_date());
        builder.addString(columnInfo.pre_repair_dateIndex, realmObjectSource.realmGet$pre_repair_date());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.factory_idIndex, realmObjectSource.realmGet$factory_id());
        builder.addString(columnInfo.factory_nameIndex, realmObjectSource.realmGet$factory_name());
        builder.addString(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addString(columnInfo.area_type_idIndex, realmObjectSource.realmGet$area_type_id());
        builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.product_idIndex, realmObjectSource.realmGet$product_id());
        builder.addString(columnInfo.product_nameIndex, realmObjectSource.realmGet$product_name());
        builder.addString(columnInfo.part_idIndex, realmObjectSource.realmGet$part_id());
        builder.addString(columnInfo.part_nameIndex, realmObjectSource.realmGet$part_name());
        builder.addString(columnInfo.locationIndex, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.cycle_timeIndex, realmObjectSource.realmGet$cycle_time());
        // Doubles from newObject replace the stored ones regardless of value.
        builder.addDouble(columnInfo.unit_priceIndex, realmObjectSource.realmGet$unit_price());
        builder.addDouble(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addDouble(columnInfo.subtotalIndex, realmObjectSource.realmGet$subtotal());
        builder.addString(columnInfo.fix_user_idIndex, realmObjectSource.realmGet$fix_user_id());
        builder.addString(columnInfo.fix_user_nameIndex, realmObjectSource.realmGet$fix_user_name());
        builder.addString(columnInfo.pre_fix_user_idIndex, realmObjectSource.realmGet$pre_fix_user_id());
        builder.addString(columnInfo.pre_fix_user_nameIndex, realmObjectSource.realmGet$pre_fix_user_name());
        builder.addString(columnInfo.issue_descriptionIndex, realmObjectSource.realmGet$issue_description());
        builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.source_delivery_numberIndex, realmObjectSource.realmGet$source_delivery_number());
        builder.addString(columnInfo.source_parent_idIndex, realmObjectSource.realmGet$source_parent_id());
        builder.addString(columnInfo.source_idIndex, realmObjectSource.realmGet$source_id());
        builder.addString(columnInfo.work_phoneIndex, realmObjectSource.realmGet$work_phone());
        builder.addString(columnInfo.cell_phoneIndex, realmObjectSource.realmGet$cell_phone());
        builder.addString(columnInfo.extIndex, realmObjectSource.realmGet$ext());
        builder.addString(columnInfo.account_type_idIndex, realmObjectSource.realmGet$account_type_id());
        builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());
        // Applies all collected values to the existing row in one step instead of creating a new
        // one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints every field in schema order in the form PeriodicDetail = proxy[{name:value},...], the
     * same order as the column registration.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an invalid object (deleted, or its realm closed) prints a fixed text
        // instead of failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix names the model, not the proxy class, so the output reads the same for any
        // row of this table.
        StringBuilder stringBuilder = new StringBuilder("PeriodicDetail = proxy[");
        stringBuilder.append("{cycle_time_id:");
        // Each string getter is called twice, once for the null test and once for the text, and
        // null prints as the word null. Example: key A with no export flag gives
        // {cycle_time_id:A},{export_flag:null}.
        stringBuilder.append(realmGet$cycle_time_id() != null ? realmGet$cycle_time_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{export_flag:");
        stringBuilder.append(realmGet$export_flag() != null ? realmGet$export_flag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_name:");
        stringBuilder.append(realmGet$status_name() != null ? realmGet$status_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedule_date:");
        stringBuilder.append(realmGet$schedule_date() != null ? realmGet$schedule_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notice_date:");
        stringBuilder.append(realmGet$notice_date() != null ? realmGet$notice_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repair_date:");
        stringBuilder.append(realmGet$repair_date() != null ? realmGet$repair_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pre_repair_date:");
        stringBuilder.append(realmGet$pre_repair_date() != null ? realmGet$pre_repair_date() : "null");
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
        stringBuilder.append("{factory_id:");
        stringBuilder.append(realmGet$factory_id() != null ? realmGet$factory_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{factory_name:");
        stringBuilder.append(realmGet$factory_name() != null ? realmGet$factory_name() : "null");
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
        stringBuilder.append("{area_type_id:");
        stringBuilder.append(realmGet$area_type_id() != null ? realmGet$area_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_id:");
        stringBuilder.append(realmGet$product_id() != null ? realmGet$product_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_name:");
        stringBuilder.append(realmGet$product_name() != null ? realmGet$product_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part_id:");
        stringBuilder.append(realmGet$part_id() != null ? realmGet$part_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part_name:");
        stringBuilder.append(realmGet$part_name() != null ? realmGet$part_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cycle_time:");
        stringBuilder.append(realmGet$cycle_time() != null ? realmGet$cycle_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_price:");
        // Doubles are appended directly, so 12.5 prints as 12.5 and an integral 3 prints as 3.0.
        stringBuilder.append(realmGet$unit_price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtotal:");
        stringBuilder.append(realmGet$subtotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fix_user_id:");
        stringBuilder.append(realmGet$fix_user_id() != null ? realmGet$fix_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fix_user_name:");
        stringBuilder.append(realmGet$fix_user_name() != null ? realmGet$fix_user_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pre_fix_user_id:");
        stringBuilder.append(realmGet$pre_fix_user_id() != null ? realmGet$pre_fix_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pre_fix_user_name:");
        stringBuilder.append(realmGet$pre_fix_user_name() != null ? realmGet$pre_fix_user_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issue_description:");
        stringBuilder.append(realmGet$issue_description() != null ? realmGet$issue_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source_delivery_number:");
        stringBuilder.append(realmGet$source_delivery_number() != null ? realmGet$source_delivery_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source_parent_id:");
        stringBuilder.append(realmGet$source_parent_id() != null ? realmGet$source_parent_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source_id:");
        stringBuilder.append(realmGet$source_id() != null ? realmGet$source_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_phone:");
        stringBuilder.append(realmGet$work_phone() != null ? realmGet$work_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cell_phone:");
        stringBuilder.append(realmGet$cell_phone() != null ? realmGet$cell_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ext:");
        stringBuilder.append(realmGet$ext() != null ? realmGet$ext() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account_type_id:");
        stringBuilder.append(realmGet$account_type_id() != null ? realmGet$account_type_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serial_number:");
        stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
        stringBuilder.append("}");
        // Closes the list; entries are separated by commas with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the library access to this proxy's realm and row; the static methods above read it to
     * check whether an object is already managed here.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * A managed object's identity is its file path, table name and row index, not its field
     * contents. Two proxies for the same row therefore hash alike even when made separately, and
     * proxies for different rows with equal values usually differ.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part multiplied by 31; a null path or table name counts
        // as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its halves: index 5 gives 5 ^ 0 = 5, and
        // index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class pointing at the same row of the same table in the
     * same file, which matches the fields used in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test excludes unmanaged PeriodicDetail instances, so a proxy never
        // equals a plain model object even when their values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy aPeriodicDetail = (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPeriodicDetail.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths are equal, and one null with one non-null is not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPeriodicDetail.proxyState.getRow$realm().getTable().getName();
        // Same null-safe pattern for the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared last, by index within the table already matched.
        if (proxyState.getRow$realm().getIndex() != aPeriodicDetail.proxyState.getRow$realm().getIndex()) return false;
        return true;
    }

    /**
     * Returns the model's schema name, the same string used to look up its schema info and table.
     */
    public static String getSimpleClassName() {
        return "PeriodicDetail";
    }

    /**
     * Exposes the internal class name as a constant; it must match getSimpleClassName and the name
     * used in the schema description.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PeriodicDetail";

    }
}
