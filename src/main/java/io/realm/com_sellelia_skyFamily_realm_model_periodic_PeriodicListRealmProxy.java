/*
 * Maps the PeriodicList model onto a table of 35 nullable string columns keyed by cycle_time_id,
 * and moves its data between Java objects, JSON and native rows. PeriodicListColumnInfo resolves
 * each field's column index once from the schema, and every realmGet$ and realmSet$ accessor here
 * reads or writes the row held in proxyState through those indexes. A proxy is never usable on its
 * own: every place here that constructs one first fills the shared object context with the Realm,
 * the row and the column info, then constructs it, then clears the context. The copy, insert and
 * JSON entry points use the cycle_time_id value to decide whether an existing row is updated,
 * overwritten or rejected as a duplicate.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Subclasses the model so a managed PeriodicList can be handed out wherever the model type is
 * expected. Its realmGet$ and realmSet$ methods read and write the stored row instead of Java
 * fields, and the interface it implements is what the static helpers cast to when they read from
 * or write to any PeriodicList, managed or not.
 */
@SuppressWarnings("all")
public class com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy extends PeriodicList
        implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface {

    /**
     * Caches the column index of each PeriodicList field so accessors never look a column up by
     * name. One instance comes with each proxy through the object context, and the static helpers
     * either get it from the Realm's schema or receive it as an argument.
     */
    static final class PeriodicListColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; the update and insert paths search this column to
         * decide whether an object already has a row.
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
        long serial_numberIndex;
        /**
         * Highest column index reported by the schema info; copy and update pass it to each
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        PeriodicListColumnInfo(OsSchemaInfo schemaInfo) {
            // 35 is the number of columns registered below, the same count the expected schema
            // declares; adding a field means changing both.
            super(35);
            // Looks the table up by the internal name "PeriodicList", the same literal returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PeriodicList");
            // Each call registers a column under its Java field name and its stored name,
            // identical here, and returns the index the accessors use afterwards.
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
            this.serial_numberIndex = addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            // Stored after the columns are registered; copy and update pass this value on to
            // OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of an existing instance: super receives the mutable flag, and copy(src,
         * this) then transfers every index field from src.
         */
        PeriodicListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new PeriodicListColumnInfo holding the same indexes as this one, with the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PeriodicListColumnInfo(this, mutable);
        }

        /**
         * Assigns all 36 long fields from src to dst; both arguments must be
         * PeriodicListColumnInfo or the casts below throw ClassCastException. A field added to the
         * class but left out here would stay at Java's default 0 in copies and point at the wrong
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PeriodicListColumnInfo src = (PeriodicListColumnInfo) rawSrc;
            final PeriodicListColumnInfo dst = (PeriodicListColumnInfo) rawDst;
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
            dst.serial_numberIndex = src.serial_numberIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo;
     * it describes the table this class expects and does not depend on any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the row in proxyState; assigned together with proxyState in
     * realm$injectObjectContext and never replaced afterwards, because that method returns early
     * once proxyState is set.
     */
    private PeriodicListColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the construction flag and the default-value flag; it is
     * null until realm$injectObjectContext runs, and every accessor dereferences it without a null
     * check.
     */
    private ProxyState<PeriodicList> proxyState;

    /**
     * Package-private, so proxies are only made inside io.realm. The body calls proxyState
     * directly, so realm$injectObjectContext must already have filled it from the object context;
     * marking construction finished switches later realmSet$ calls from the construction branch to
     * direct row writes.
     */
    com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this proxy. The early return makes a second call
     * harmless: the Realm, row and column info from the first call are kept even if the context
     * later holds another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Callers here set this context just before constructing the proxy and clear it right
        // after, so the read sees the values meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because each caller here stores the column info obtained for PeriodicList
        // in the context.
        this.columnInfo = (PeriodicListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PeriodicList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether realmSet$ calls made during construction reach the
        // row; the paths in this class that wrap an existing row set it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; checkIfValid runs first, so use of a closed or otherwise
     * unusable Realm instance is reported before the native row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$cycle_time_id() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String is redundant for getString's result, which is why the cast warning is
        // suppressed on this method.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cycle_time_idIndex);
    }

    /**
     * Never changes a stored key: during construction the value is dropped because the row
     * received its key when it was created, and any call on a finished proxy throws
     * RealmException.
     */
    public void realmSet$cycle_time_id(String value) {
        // The primary key is only set while the object is being created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked first, so a closed Realm is reported as that problem rather than as
        // the key-change error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field \'cycle_time_id\' cannot be changed after object was created.");
    }

    /**
     * Returns export_flag from the current row on every call; nothing is cached in the proxy, so
     * each read goes back to the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$export_flag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.export_flagIndex);
    }

    /**
     * Writes export_flag by one of two routes: during construction straight to the table at this
     * row's index, afterwards through the Row after a validity check. null is stored as a database
     * null on both routes, never as an empty string.
     */
    public void realmSet$export_flag(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // this branch covers only writes made while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            // When the context was set up for an existing row, acceptDefaultValue is false and
            // values assigned during construction are dropped, so they cannot overwrite what the
            // row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level writes below address the column by table and row index and carry a
            // trailing true, which the Row writes used after construction do not pass.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.export_flagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.export_flagIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is checked before the write; writes to a managed object
        // also need an open write transaction, which Realm enforces when the Row call runs.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.export_flagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.export_flagIndex, value);
    }

    /**
     * Used by toString and by the static helpers that read a proxy as their source, such as copy,
     * insert and createDetachedCopy.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Same two routes as realmSet$export_flag, aimed at statusIndex. Example: on a finished proxy
     * realmSet$status("2") checks validity and Row.setString stores "2"; the same call during
     * construction with acceptDefaultValue false changes nothing.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Reads status_name from the row with the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$status_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.status_nameIndex);
    }

    /**
     * Example for null: on a finished proxy realmSet$status_name(null) reaches setNull on
     * status_nameIndex, so the column becomes null; the schema declares the column nullable, so
     * such a write is expected.
     */
    public void realmSet$status_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.status_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.status_nameIndex, value);
    }

    /**
     * Returns the stored text unchanged; no conversion to a date type happens on the way out.
     */
    @SuppressWarnings("cast")
    public String realmGet$schedule_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.schedule_dateIndex);
    }

    /**
     * The column holds plain text: whatever string is passed is stored as given, with no date
     * parsing or format check anywhere in this class.
     */
    public void realmSet$schedule_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schedule_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.schedule_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schedule_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.schedule_dateIndex, value);
    }

    /**
     * Reads notice_date from the row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$notice_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notice_dateIndex);
    }

    /**
     * As in every nullable setter here, the null test must precede setString, because the string
     * write is only meant to receive a non-null value.
     */
    public void realmSet$notice_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notice_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.notice_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notice_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notice_dateIndex, value);
    }

    /**
     * A read outside a valid Realm instance fails in checkIfValid, before columnInfo is consulted.
     */
    @SuppressWarnings("cast")
    public String realmGet$repair_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repair_dateIndex);
    }

    /**
     * During construction the write addresses the column by the table and the index of the Row
     * held in proxyState; after construction the Row itself is written.
     */
    public void realmSet$repair_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repair_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.repair_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repair_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repair_dateIndex, value);
    }

    /**
     * Reads pre_repair_date; it is a separate column from repair_date and is read independently.
     */
    @SuppressWarnings("cast")
    public String realmGet$pre_repair_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pre_repair_dateIndex);
    }

    /**
     * Each setter is independent: assigning pre_repair_date neither reads nor touches repair_date
     * or any other column.
     */
    public void realmSet$pre_repair_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pre_repair_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pre_repair_dateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pre_repair_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pre_repair_dateIndex, value);
    }

    /**
     * Returns company_id as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_idIndex);
    }

    /**
     * The value is stored as given; nothing here checks that it matches company_name or any row in
     * another table.
     */
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.company_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.company_idIndex, value);
    }

    /**
     * Returns company_name from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    /**
     * An empty string is stored as an empty string; only null takes the setNull route.
     */
    public void realmSet$company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.company_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.company_nameIndex, value);
    }

    /**
     * Reads go through proxyState on each call, so the proxy follows its row instead of holding
     * values copied when it was built.
     */
    @SuppressWarnings("cast")
    public String realmGet$factory_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_idIndex);
    }

    /**
     * Inside construction the method returns right after its write, so the validity check below is
     * reached only on finished proxies.
     */
    public void realmSet$factory_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.factory_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.factory_idIndex, value);
    }

    /**
     * Returns factory_name from the current row.
     */
    @SuppressWarnings("cast")
    public String realmGet$factory_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_nameIndex);
    }

    /**
     * Example: JSON {"factory_name": null} passed to createOrUpdateUsingJsonObject ends here with
     * null and clears the column on the new or reused row.
     */
    public void realmSet$factory_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.factory_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.factory_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.factory_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.factory_nameIndex, value);
    }

    /**
     * Returns contact_id from the row, after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_idIndex);
    }

    /**
     * createUsingJsonStream calls realmSet$contact_id on an unmanaged PeriodicList, not on this
     * proxy, so its value reaches a row only later, through copyToRealm.
     */
    public void realmSet$contact_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contact_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contact_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contact_idIndex, value);
    }

    /**
     * Returns contact_name from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$contact_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contact_nameIndex);
    }

    /**
     * The managed write fails inside the Row call when no write transaction is active; the proxy
     * caches nothing, so after a failed write it still reports the row's unchanged value.
     */
    public void realmSet$contact_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contact_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contact_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contact_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contact_nameIndex, value);
    }

    /**
     * Returns area_type_id from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$area_type_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.area_type_idIndex);
    }

    /**
     * area_type_idIndex comes from the columnInfo injected with the proxy, so the same setter
     * works whatever position the column has in the stored table.
     */
    public void realmSet$area_type_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.area_type_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.area_type_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.area_type_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.area_type_idIndex, value);
    }

    /**
     * Returns address from the row; an empty stored string comes back as an empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    /**
     * Example: realmSet$address("") on a finished proxy stores an empty string, which toString
     * prints as {address:}, not {address:null}.
     */
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    /**
     * Returns product_id as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_idIndex);
    }

    /**
     * No link to another table is involved; product_id is a plain nullable string column like the
     * others.
     */
    public void realmSet$product_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.product_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.product_idIndex, value);
    }

    /**
     * Returns product_name from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$product_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_nameIndex);
    }

    /**
     * With acceptDefaultValue true during construction, a null value still produces a write,
     * setting the column to null at this row explicitly.
     */
    public void realmSet$product_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.product_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.product_nameIndex, value);
    }

    /**
     * Returns part_id from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_idIndex);
    }

    /**
     * Every path performs at most one write and then returns; no branch writes twice or falls
     * through from the construction route to the managed route.
     */
    public void realmSet$part_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.part_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.part_idIndex, value);
    }

    /**
     * Returns part_name from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_nameIndex);
    }

    /**
     * Example during construction with acceptDefaultValue true: realmSet$part_name("X") calls
     * setString on the table with part_nameIndex, the row index, "X" and true, and returns without
     * a validity check.
     */
    public void realmSet$part_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.part_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.part_nameIndex, value);
    }

    /**
     * Returns location from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * insert and insertOrUpdate never call this method; they write location with
     * Table.nativeSetString directly, so changes here affect only proxy writes.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }

    /**
     * Returns cycle_time, an ordinary column distinct from the cycle_time_id key.
     */
    @SuppressWarnings("cast")
    public String realmGet$cycle_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cycle_timeIndex);
    }

    /**
     * Independent of the cycle_time_id key: cycle_time is an ordinary column and may be changed at
     * any time, unlike realmSet$cycle_time_id.
     */
    public void realmSet$cycle_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cycle_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cycle_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cycle_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cycle_timeIndex, value);
    }

    /**
     * Returns the price as stored text; nothing here converts it to a number, so any arithmetic is
     * up to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$unit_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unit_priceIndex);
    }

    /**
     * Accepts any string, including one that is not a number; no parsing happens before storage.
     */
    public void realmSet$unit_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unit_priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.unit_priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_priceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unit_priceIndex, value);
    }

    /**
     * Returns amount as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only when the JSON has an amount key; when the key
     * is absent the stored amount is left as it was.
     */
    public void realmSet$amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountIndex, value);
    }

    /**
     * Stored independently of unit_price and amount; this getter returns whatever string was
     * written, with no recomputation.
     */
    @SuppressWarnings("cast")
    public String realmGet$subtotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtotalIndex);
    }

    /**
     * Writing subtotal does not touch unit_price or amount, and neither of their setters updates
     * subtotal.
     */
    public void realmSet$subtotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtotalIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtotalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtotalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtotalIndex, value);
    }

    /**
     * Returns fix_user_id from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$fix_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fix_user_idIndex);
    }

    /**
     * createDetachedCopy does not reach this method, because its target is a plain PeriodicList;
     * these proxy setters run on proxy instances only.
     */
    public void realmSet$fix_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fix_user_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fix_user_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fix_user_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fix_user_idIndex, value);
    }

    /**
     * Returns fix_user_name from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$fix_user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fix_user_nameIndex);
    }

    /**
     * Within a write transaction the new value is seen by this proxy's getter at once, since both
     * go through the same row.
     */
    public void realmSet$fix_user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fix_user_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fix_user_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fix_user_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fix_user_nameIndex, value);
    }

    /**
     * Returns pre_fix_user_id from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$pre_fix_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pre_fix_user_idIndex);
    }

    /**
     * Nothing ties pre_fix_user_id to fix_user_id; the two columns are written separately.
     */
    public void realmSet$pre_fix_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pre_fix_user_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pre_fix_user_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pre_fix_user_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pre_fix_user_idIndex, value);
    }

    /**
     * Returns pre_fix_user_name from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$pre_fix_user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pre_fix_user_nameIndex);
    }

    /**
     * During construction this writes only when the context accepts default values; for proxies
     * over existing rows the early return for acceptDefaultValue false applies.
     */
    public void realmSet$pre_fix_user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pre_fix_user_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pre_fix_user_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pre_fix_user_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pre_fix_user_nameIndex, value);
    }

    /**
     * Returns issue_description as one string.
     */
    @SuppressWarnings("cast")
    public String realmGet$issue_description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issue_descriptionIndex);
    }

    /**
     * Long text is stored in a single string column; the setter imposes no length limit of its
     * own.
     */
    public void realmSet$issue_description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issue_descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.issue_descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issue_descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.issue_descriptionIndex, value);
    }

    /**
     * Returns remark from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * Example: realmSet$remark(null) on a row holding "ok" makes realmGet$remark return null
     * afterwards.
     */
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
    }

    /**
     * Returns source_delivery_number as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$source_delivery_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.source_delivery_numberIndex);
    }

    /**
     * Stored as a string even when it looks numeric, so leading zeros in a value such as "007" are
     * kept.
     */
    public void realmSet$source_delivery_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.source_delivery_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.source_delivery_numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.source_delivery_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.source_delivery_numberIndex, value);
    }

    /**
     * Returns source_parent_id from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$source_parent_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.source_parent_idIndex);
    }

    /**
     * A plain string column: setting it neither creates nor requires any parent row.
     */
    public void realmSet$source_parent_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.source_parent_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.source_parent_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.source_parent_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.source_parent_idIndex, value);
    }

    /**
     * Returns source_id from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$source_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.source_idIndex);
    }

    /**
     * Not the key column: source_id can be changed at any time after creation, unlike
     * cycle_time_id.
     */
    public void realmSet$source_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.source_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.source_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.source_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.source_idIndex, value);
    }

    /**
     * Returns serial_number, the last of the 35 columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$serial_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serial_numberIndex);
    }

    /**
     * Last of the 35 columns; a new field needs matching code here, in PeriodicListColumnInfo, in
     * the schema builder and in every copy, insert and JSON path.
     */
    public void realmSet$serial_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serial_numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serial_numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serial_numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serial_numberIndex, value);
    }

    /**
     * Declares the table layout this class expects: 35 persisted string properties and no computed
     * ones. The three flags are primary key, indexed and required; only cycle_time_id is primary
     * key and indexed, and none is required, so every column, the key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PeriodicList", 35, 0);
        // The key is nullable, which is why the lookup paths use findFirstNull when the key value
        // is null.
        builder.addPersistedProperty("cycle_time_id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("export_flag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("schedule_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notice_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("repair_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pre_repair_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("factory_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("factory_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("area_type_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("product_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("product_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("part_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("part_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cycle_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unit_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fix_user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fix_user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pre_fix_user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pre_fix_user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("issue_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source_delivery_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source_parent_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source_id", RealmFieldType.STRING, false, false, false);
        // These names must match the ones registered in PeriodicListColumnInfo, which finds its
        // columns by these strings.
        builder.addPersistedProperty("serial_number", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema each time it is called.
     */
    public static PeriodicListColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PeriodicListColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a row or, when update is true and a row with the JSON's cycle_time_id exists, reuses
     * it, then copies each listed JSON key that is present onto the row. Keys missing from the
     * JSON leave the column untouched, explicit JSON nulls clear it, and unlisted keys are
     * ignored.
     */
    public static PeriodicList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded for objects created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy obj = null;
        // With update false no lookup is made and the method goes straight to creating a row.
        if (update) {
            Table table = realm.getTable(PeriodicList.class);
            long pkColumnIndex = ((PeriodicListColumnInfo) realm.getSchema().getColumnInfo(PeriodicList.class)).cycle_time_idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so either
            // case searches for the row whose key is null.
            if (json.isNull("cycle_time_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The key is read with getString, the same way the other fields are read below.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("cycle_time_id"));
            }
            // A match is wrapped in a proxy whose context has acceptDefaultValue false, so
            // construction-time writes cannot overwrite the existing row before the JSON values
            // are applied.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Arguments: the Realm, the matched row, the column info for PeriodicList,
                    // acceptDefaultValue false and no excluded fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PeriodicList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction does not leave this row
                    // in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row needs a key, so a missing key
        // is an error rather than a null key.
        if (obj == null) {
            if (json.has("cycle_time_id")) {
                if (json.isNull("cycle_time_id")) {
                    // An explicit JSON null creates a row with a null key; the key goes to
                    // createObjectInternal directly because realmSet$cycle_time_id cannot set it
                    // afterwards.
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy) realm.createObjectInternal(PeriodicList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy) realm.createObjectInternal(PeriodicList.class, json.getString("cycle_time_id"), true, excludeFields);
                }
            } else {
                // Nothing has been written in this call at this point, so the exception leaves the
                // Realm unchanged.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cycle_time_id'.");
            }
        }
        // From here on the setters run on a proxy whose construction is finished, so each one is a
        // direct managed write and needs an active write transaction.
        final com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) obj;
        // Example: {"cycle_time_id":"A1","status":null} sets status to null and leaves export_flag
        // and every other column as it was, whether the row is new or reused.
        if (json.has("export_flag")) {
            if (json.isNull("export_flag")) {
                objProxy.realmSet$export_flag(null);
            } else {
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
        if (json.has("unit_price")) {
            if (json.isNull("unit_price")) {
                objProxy.realmSet$unit_price(null);
            } else {
                objProxy.realmSet$unit_price((String) json.getString("unit_price"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                objProxy.realmSet$amount(null);
            } else {
                objProxy.realmSet$amount((String) json.getString("amount"));
            }
        }
        if (json.has("subtotal")) {
            if (json.isNull("subtotal")) {
                objProxy.realmSet$subtotal(null);
            } else {
                objProxy.realmSet$subtotal((String) json.getString("subtotal"));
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
        if (json.has("serial_number")) {
            if (json.isNull("serial_number")) {
                objProxy.realmSet$serial_number(null);
            } else {
                objProxy.realmSet$serial_number((String) json.getString("serial_number"));
            }
        }
        // Returns the proxy for the new or reused row, never an unmanaged object.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged PeriodicList, then copies it into the Realm.
     * There is no update mode: copyToRealm adds a new row, and an object with the same key already
     * stored makes it throw.
     */
    @SuppressWarnings("cast")
    public static PeriodicList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged object: the realmSet$ calls below go to PeriodicList's own implementation,
        // not to this proxy's, so the key restriction of realmSet$cycle_time_id does not apply.
        PeriodicList obj = new PeriodicList();
        final com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) obj;
        // Consumes the opening brace; the reader must be positioned at the start of an object.
        reader.beginObject();
        // Records whether the key name appeared at all, even with a null value, since the
        // unmanaged object cannot tell an unset key from a null one.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            // A name that appears twice is assigned twice; the later value wins on the unmanaged
            // object.
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("cycle_time_id")) {
                // Only a null token goes to the else branch; any other token goes to nextString,
                // which returns numbers as text but throws IllegalStateException for arrays,
                // objects and booleans.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cycle_time_id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$cycle_time_id(null);
                }
                // Set after either branch, so {"cycle_time_id": null} counts as having the key.
                jsonHasPrimaryKey = true;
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
                    objProxy.realmSet$unit_price((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit_price(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
            } else if (name.equals("subtotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subtotal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subtotal(null);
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
            } else if (name.equals("serial_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serial_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serial_number(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; an exception earlier in the loop leaves the reader inside
        // the object.
        reader.endObject();
        // Checked after the whole object is read because the key may appear in any position; for
        // example {"status":"1"} on its own reaches this throw.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cycle_time_id'.");
        }
        // copyToRealm is the only database write in this method and needs an open write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already created row in a proxy with acceptDefaultValue false, using the same set,
     * construct and clear sequence as the other paths; copy uses it for the row OsObjectBuilder
     * has just made.
     */
    private static com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(PeriodicList.class), false, Collections.<String> emptyList());
        io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy obj = new io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy();
        // Clearing right after construction keeps the next proxy from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a PeriodicList into realm: returns objects already stored in this Realm file
     * unchanged, reuses results already in cache, updates the row with the same key when update is
     * true and one exists, and otherwise creates a new row through copy.
     */
    public static PeriodicList copyOrUpdate(Realm realm, PeriodicListColumnInfo columnInfo, PeriodicList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed objects have a Realm here; an unmanaged PeriodicList skips this block.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm instance on another thread is rejected before any data
            // is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
                        "threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already stored where it is being copied, so it is
            // returned as is and nothing is written. A managed object from a different file on the
            // same thread falls through and is copied field by field.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Taken here so it is ready for the update lookup below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to proxies already produced with this cache, so one source
        // passed twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PeriodicList) cachedRealmObject;
        } else {
            com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(PeriodicList.class);
                long pkColumnIndex = columnInfo.cycle_time_idIndex;
                long rowIndex = Table.NO_MATCH;
                String value = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time_id();
                // A null key is looked up with findFirstNull, matching the nullable key column.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No row with this key: fall back to copy, which creates one.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy();
                        // Cached before update runs, so the mapping exists while the fields are
                        // being written.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: update true and key "A1" already stored leads to update on that row; update
            // true with an unknown key, or update false, leads to copy.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all 35 values of newObject, the key included, wraps it with
     * newProxyInstance and records the result in cache. It does not look for an existing row with
     * the same key; copyOrUpdate makes that lookup when update is requested.
     */
    public static PeriodicList copy(Realm realm, PeriodicListColumnInfo columnInfo, PeriodicList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PeriodicList) cachedRealmObject;
        } else {
            com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) newObject;

            Table table = realm.getTable(PeriodicList.class);
            // Values are collected in the builder; the row itself is created by createNewObject
            // once all of them are added.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // The key is added like the other columns; reading through realmObjectSource works
            // whether newObject is unmanaged or a proxy from another Realm file.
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
            builder.addString(columnInfo.unit_priceIndex, realmObjectSource.realmGet$unit_price());
            builder.addString(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
            builder.addString(columnInfo.subtotalIndex, realmObjectSource.realmGet$subtotal());
            builder.addString(columnInfo.fix_user_idIndex, realmObjectSource.realmGet$fix_user_id());
            builder.addString(columnInfo.fix_user_nameIndex, realmObjectSource.realmGet$fix_user_name());
            builder.addString(columnInfo.pre_fix_user_idIndex, realmObjectSource.realmGet$pre_fix_user_id());
            builder.addString(columnInfo.pre_fix_user_nameIndex, realmObjectSource.realmGet$pre_fix_user_name());
            builder.addString(columnInfo.issue_descriptionIndex, realmObjectSource.realmGet$issue_description());
            builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
            builder.addString(columnInfo.source_delivery_numberIndex, realmObjectSource.realmGet$source_delivery_number());
            builder.addString(columnInfo.source_parent_idIndex, realmObjectSource.realmGet$source_parent_id());
            builder.addString(columnInfo.source_idIndex, realmObjectSource.realmGet$source_id());
            builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());

            // createNewObject returns the new row, which newProxyInstance wraps in a finished
            // proxy.
            com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recording the copy lets later copy and copyOrUpdate calls with this cache return the
            // same proxy for the same source.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Inserts object as a new row without creating a proxy and returns its row index. If a row
     * already has the same cycle_time_id, throwDuplicatePrimaryKeyException is called instead of
     * reusing that row. Only non-null values are written, since the row has just been created.
     */
    public static long insert(Realm realm, PeriodicList object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its row index
        // is returned and the cache is left unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PeriodicList.class);
        // The native table pointer is taken once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        PeriodicListColumnInfo columnInfo = (PeriodicListColumnInfo) realm.getSchema().getColumnInfo(PeriodicList.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time_id();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with the null-specific lookup, matching the nullable key column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey stores the key as part of creating the row, so no separate
            // key write follows.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Example: inserting key "A1" while a row with "A1" exists stops here with an
            // exception, before any other column is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the columns are filled; the cache lets later calls recognise
        // this object and skip it.
        cache.put(object, rowIndex);
        String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$export_flag();
        // A null value is skipped rather than written, leaving the new row's column at its initial
        // value.
        if (realmGet$export_flag != null) {
            // The trailing false differs from the true passed by the construction-time Table
            // writes in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
        }
        String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status_name();
        if (realmGet$status_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
        }
        String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$schedule_date();
        if (realmGet$schedule_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
        }
        String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$notice_date();
        if (realmGet$notice_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
        }
        String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$repair_date();
        if (realmGet$repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
        }
        String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_repair_date();
        if (realmGet$pre_repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        }
        String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_id();
        if (realmGet$factory_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
        }
        String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_name();
        if (realmGet$factory_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
        }
        String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
        }
        String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_name();
        if (realmGet$contact_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
        }
        String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$area_type_id();
        if (realmGet$area_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
        }
        String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
        }
        String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
        }
        String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_id();
        if (realmGet$part_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
        }
        String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_name();
        if (realmGet$part_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
        }
        String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time();
        if (realmGet$cycle_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
        }
        String realmGet$unit_price = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$unit_price();
        if (realmGet$unit_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
        }
        String realmGet$amount = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        }
        String realmGet$subtotal = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$subtotal();
        if (realmGet$subtotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtotalIndex, rowIndex, realmGet$subtotal, false);
        }
        String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_id();
        if (realmGet$fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
        }
        String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_name();
        if (realmGet$fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
        }
        String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_id();
        if (realmGet$pre_fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
        }
        String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_name();
        if (realmGet$pre_fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
        }
        String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$issue_description();
        if (realmGet$issue_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
        }
        String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_delivery_number();
        if (realmGet$source_delivery_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
        }
        String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_parent_id();
        if (realmGet$source_parent_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
        }
        String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_id();
        if (realmGet$source_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
        }
        String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        }
        // The index refers to the row created above; no proxy is returned.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are read once for
     * all objects. Each object becomes a new row unless it is already in cache or already managed
     * by this Realm file; a duplicate key throws, and rows written for earlier objects remain in
     * the transaction.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PeriodicList.class);
        long tableNativePtr = table.getNativePtr();
        PeriodicListColumnInfo columnInfo = (PeriodicListColumnInfo) realm.getSchema().getColumnInfo(PeriodicList.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        PeriodicList object = null;
        while (objects.hasNext()) {
            object = (PeriodicList) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unlike the single-object insert, a managed object from this file is recorded in
                // the cache here, so later repeats are caught by the check above.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Example: two distinct unmanaged objects both keyed "A1" in one batch; the first
                // creates the row, the second finds it and throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the columns are written, matching the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$export_flag();
            if (realmGet$export_flag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
            }
            String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status_name();
            if (realmGet$status_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
            }
            String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$schedule_date();
            if (realmGet$schedule_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
            }
            String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$notice_date();
            if (realmGet$notice_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
            }
            String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$repair_date();
            if (realmGet$repair_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
            }
            String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_repair_date();
            if (realmGet$pre_repair_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
            }
            String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_id();
            if (realmGet$company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
            }
            String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_name();
            if (realmGet$company_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
            }
            String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_id();
            if (realmGet$factory_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
            }
            String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_name();
            if (realmGet$factory_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
            }
            String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_id();
            if (realmGet$contact_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
            }
            String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_name();
            if (realmGet$contact_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
            }
            String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$area_type_id();
            if (realmGet$area_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
            }
            // Each write targets its own column, so the order of these blocks does not change the
            // stored result.
            String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            }
            String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
            }
            String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_name();
            if (realmGet$product_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
            }
            String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_id();
            if (realmGet$part_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
            }
            String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_name();
            if (realmGet$part_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
            }
            String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time();
            if (realmGet$cycle_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
            }
            String realmGet$unit_price = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$unit_price();
            if (realmGet$unit_price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
            }
            String realmGet$amount = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            }
            String realmGet$subtotal = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$subtotal();
            if (realmGet$subtotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtotalIndex, rowIndex, realmGet$subtotal, false);
            }
            String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_id();
            if (realmGet$fix_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
            }
            String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_name();
            if (realmGet$fix_user_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
            }
            String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_id();
            if (realmGet$pre_fix_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
            }
            String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_name();
            if (realmGet$pre_fix_user_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
            }
            String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$issue_description();
            if (realmGet$issue_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
            }
            String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
            }
            String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_delivery_number();
            if (realmGet$source_delivery_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
            }
            String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_parent_id();
            if (realmGet$source_parent_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
            }
            String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_id();
            if (realmGet$source_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
            }
            String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every column is
     * written, nulls included, so the stored row ends up matching object exactly. Returns the row
     * index; no proxy is created.
     */
    public static long insertOrUpdate(Realm realm, PeriodicList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this file is left as it is; its current row index is
            // returned without writing anything.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PeriodicList.class);
        long tableNativePtr = table.getNativePtr();
        PeriodicListColumnInfo columnInfo = (PeriodicListColumnInfo) realm.getSchema().getColumnInfo(PeriodicList.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unknown key: a new row is created with it; a known key keeps the existing row, which is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached whether the row is new or reused, so callers can resolve this object to its row.
        cache.put(object, rowIndex);
        String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$export_flag();
        // Both branches write: a null value must clear the column, because a reused row may still
        // hold an older value.
        if (realmGet$export_flag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
        } else {
            // Example: a stored row with export_flag "1" and an object whose export_flag is null
            // ends with export_flag null.
            Table.nativeSetNull(tableNativePtr, columnInfo.export_flagIndex, rowIndex, false);
        }
        String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status_name();
        if (realmGet$status_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status_nameIndex, rowIndex, false);
        }
        String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$schedule_date();
        if (realmGet$schedule_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, false);
        }
        String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$notice_date();
        if (realmGet$notice_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, false);
        }
        String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$repair_date();
        if (realmGet$repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, false);
        }
        String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_repair_date();
        if (realmGet$pre_repair_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
        }
        String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_id();
        if (realmGet$factory_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
        }
        String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_name();
        if (realmGet$factory_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, false);
        }
        String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_id();
        if (realmGet$contact_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
        }
        String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_name();
        if (realmGet$contact_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
        }
        String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$area_type_id();
        if (realmGet$area_type_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, false);
        }
        String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_id();
        if (realmGet$product_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_idIndex, rowIndex, false);
        }
        String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_name();
        if (realmGet$product_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_nameIndex, rowIndex, false);
        }
        String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_id();
        if (realmGet$part_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_idIndex, rowIndex, false);
        }
        String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_name();
        if (realmGet$part_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_nameIndex, rowIndex, false);
        }
        String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time();
        if (realmGet$cycle_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, false);
        }
        String realmGet$unit_price = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$unit_price();
        if (realmGet$unit_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, false);
        }
        String realmGet$amount = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        String realmGet$subtotal = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$subtotal();
        if (realmGet$subtotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtotalIndex, rowIndex, realmGet$subtotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtotalIndex, rowIndex, false);
        }
        String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_id();
        if (realmGet$fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, false);
        }
        String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_name();
        if (realmGet$fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, false);
        }
        String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_id();
        if (realmGet$pre_fix_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, false);
        }
        String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_name();
        if (realmGet$pre_fix_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, false);
        }
        String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$issue_description();
        if (realmGet$issue_description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, false);
        }
        String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_delivery_number();
        if (realmGet$source_delivery_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, false);
        }
        String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_parent_id();
        if (realmGet$source_parent_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, false);
        }
        String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_id();
        if (realmGet$source_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.source_idIndex, rowIndex, false);
        }
        String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$serial_number();
        if (realmGet$serial_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
        }
        // Returns the index of the new or overwritten row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert; distinct
     * objects sharing a key all land on one row, and the last of them in iteration order leaves
     * its values there.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PeriodicList.class);
        long tableNativePtr = table.getNativePtr();
        PeriodicListColumnInfo columnInfo = (PeriodicListColumnInfo) realm.getSchema().getColumnInfo(PeriodicList.class);
        long pkColumnIndex = columnInfo.cycle_time_idIndex;
        PeriodicList object = null;
        while (objects.hasNext()) {
            object = (PeriodicList) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-file managed object is only mapped to its current row; none of its
                // columns are rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // The key is part of row creation, so the writes below cover only the other 34
                // columns.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$export_flag = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$export_flag();
            if (realmGet$export_flag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.export_flagIndex, rowIndex, realmGet$export_flag, false);
            } else {
                // Writing null explicitly keeps the rule that each object fully overwrites the row
                // it maps to.
                Table.nativeSetNull(tableNativePtr, columnInfo.export_flagIndex, rowIndex, false);
            }
            String realmGet$status = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            String realmGet$status_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$status_name();
            if (realmGet$status_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.status_nameIndex, rowIndex, realmGet$status_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.status_nameIndex, rowIndex, false);
            }
            String realmGet$schedule_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$schedule_date();
            if (realmGet$schedule_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, realmGet$schedule_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.schedule_dateIndex, rowIndex, false);
            }
            String realmGet$notice_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$notice_date();
            if (realmGet$notice_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, realmGet$notice_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notice_dateIndex, rowIndex, false);
            }
            String realmGet$repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$repair_date();
            if (realmGet$repair_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, realmGet$repair_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repair_dateIndex, rowIndex, false);
            }
            String realmGet$pre_repair_date = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_repair_date();
            if (realmGet$pre_repair_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, realmGet$pre_repair_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pre_repair_dateIndex, rowIndex, false);
            }
            String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_id();
            if (realmGet$company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
            }
            String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$company_name();
            if (realmGet$company_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
            }
            String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_id();
            if (realmGet$factory_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
            }
            String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$factory_name();
            if (realmGet$factory_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, false);
            }
            String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_id();
            if (realmGet$contact_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
            }
            String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$contact_name();
            if (realmGet$contact_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
            }
            String realmGet$area_type_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$area_type_id();
            if (realmGet$area_type_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, realmGet$area_type_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.area_type_idIndex, rowIndex, false);
            }
            String realmGet$address = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
            }
            String realmGet$product_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_id();
            if (realmGet$product_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_idIndex, rowIndex, realmGet$product_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_idIndex, rowIndex, false);
            }
            String realmGet$product_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$product_name();
            if (realmGet$product_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.product_nameIndex, rowIndex, realmGet$product_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.product_nameIndex, rowIndex, false);
            }
            String realmGet$part_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_id();
            if (realmGet$part_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.part_idIndex, rowIndex, false);
            }
            String realmGet$part_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$part_name();
            if (realmGet$part_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.part_nameIndex, rowIndex, false);
            }
            String realmGet$location = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
            }
            String realmGet$cycle_time = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$cycle_time();
            if (realmGet$cycle_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, false);
            }
            String realmGet$unit_price = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$unit_price();
            if (realmGet$unit_price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, false);
            }
            String realmGet$amount = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }
            String realmGet$subtotal = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$subtotal();
            if (realmGet$subtotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtotalIndex, rowIndex, realmGet$subtotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtotalIndex, rowIndex, false);
            }
            String realmGet$fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_id();
            if (realmGet$fix_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, realmGet$fix_user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_idIndex, rowIndex, false);
            }
            String realmGet$fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$fix_user_name();
            if (realmGet$fix_user_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, realmGet$fix_user_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fix_user_nameIndex, rowIndex, false);
            }
            String realmGet$pre_fix_user_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_id();
            if (realmGet$pre_fix_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, realmGet$pre_fix_user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_idIndex, rowIndex, false);
            }
            String realmGet$pre_fix_user_name = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$pre_fix_user_name();
            if (realmGet$pre_fix_user_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, realmGet$pre_fix_user_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pre_fix_user_nameIndex, rowIndex, false);
            }
            String realmGet$issue_description = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$issue_description();
            if (realmGet$issue_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, realmGet$issue_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issue_descriptionIndex, rowIndex, false);
            }
            String realmGet$remark = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
            }
            String realmGet$source_delivery_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_delivery_number();
            if (realmGet$source_delivery_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, realmGet$source_delivery_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.source_delivery_numberIndex, rowIndex, false);
            }
            String realmGet$source_parent_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_parent_id();
            if (realmGet$source_parent_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, realmGet$source_parent_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.source_parent_idIndex, rowIndex, false);
            }
            String realmGet$source_id = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$source_id();
            if (realmGet$source_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.source_idIndex, rowIndex, realmGet$source_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.source_idIndex, rowIndex, false);
            }
            String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged PeriodicList holding the current values of realmObject, usable without
     * the Realm. Here currentDepth and maxDepth only decide whether any copy is made, since this
     * model has no links; cache keeps one unmanaged copy per source object.
     */
    public static PeriodicList createDetachedCopy(PeriodicList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 1 with maxDepth 0 returns null, as does a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PeriodicList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PeriodicList();
            // The new copy is cached with its depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a lower depth is returned without copying
            // again.
            if (currentDepth >= cachedObject.minDepth) {
                return (PeriodicList) cachedObject.object;
            }
            // Reuse the cached object, now reached at a lower depth.
            unmanagedObject = (PeriodicList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain PeriodicList, not this proxy class, so the key copy below
        // does not meet the RealmException of this class's realmSet$cycle_time_id.
        com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) realmObject;
        // When realmObject is a proxy of this class, each getter checks its Realm, so the copy
        // fails if that Realm instance is closed.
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
        unmanagedCopy.realmSet$serial_number(realmSource.realmGet$serial_number());
        // The result is detached: later changes to the stored row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject,
     * nulls included, and returns realmObject itself.
     */
    static PeriodicList update(Realm realm, PeriodicListColumnInfo columnInfo, PeriodicList realmObject, PeriodicList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) realmObject;
        com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxyInterface) newObject;
        Table table = realm.getTable(PeriodicList.class);
        // The builder receives no row reference, only the table, the column indexes and the
        // values, the key among them.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is added although copyOrUpdate found the row by this same value, so the builder
        // receives a complete set of 35 values.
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
        builder.addString(columnInfo.unit_priceIndex, realmObjectSource.realmGet$unit_price());
        builder.addString(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.subtotalIndex, realmObjectSource.realmGet$subtotal());
        builder.addString(columnInfo.fix_user_idIndex, realmObjectSource.realmGet$fix_user_id());
        builder.addString(columnInfo.fix_user_nameIndex, realmObjectSource.realmGet$fix_user_name());
        builder.addString(columnInfo.pre_fix_user_idIndex, realmObjectSource.realmGet$pre_fix_user_id());
        builder.addString(columnInfo.pre_fix_user_nameIndex, realmObjectSource.realmGet$pre_fix_user_name());
        builder.addString(columnInfo.issue_descriptionIndex, realmObjectSource.realmGet$issue_description());
        builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.source_delivery_numberIndex, realmObjectSource.realmGet$source_delivery_number());
        builder.addString(columnInfo.source_parent_idIndex, realmObjectSource.realmGet$source_parent_id());
        builder.addString(columnInfo.source_idIndex, realmObjectSource.realmGet$source_id());
        builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());
        // The collected values are applied to the stored row by this call.
        builder.updateExistingObject();
        // The same proxy that copyOrUpdate cached is returned, and its getters read the row that
        // was just updated.
        return realmObject;
    }

    /**
     * Renders every field of a valid object as PeriodicList =
     * proxy[{cycle_time_id:A1},{export_flag:null},...], with a comma between entries and none
     * after the last; null fields print as the word null. Each non-null field is read twice, once
     * for the test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted, is described without touching
        // the row, whose getters would otherwise fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PeriodicList = proxy[");
        stringBuilder.append("{cycle_time_id:");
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
        stringBuilder.append(realmGet$unit_price() != null ? realmGet$unit_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtotal:");
        stringBuilder.append(realmGet$subtotal() != null ? realmGet$subtotal() : "null");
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
        stringBuilder.append("{serial_number:");
        stringBuilder.append(realmGet$serial_number() != null ? realmGet$serial_number() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder constructor.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state filled by realm$injectObjectContext; the static helpers use it to read
     * another object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the stored identity, not the field values: the Realm file path, the table name and
     * the row index, combined with the usual 17 and 31 multipliers. Two proxies for the same row
     * hash alike even when obtained separately.
     */
    @Override
    public int hashCode() {
        // Reads the proxy state without checkIfValid, unlike the field getters.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half into its low half; for a row
        // index of 5 the high half is 0, so the term added is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by row identity, matching hashCode: same class, same Realm file path, same table
     * name and same row index. Field values are never compared, so two rows with identical
     * contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged PeriodicList never equals a proxy, even
        // with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy aPeriodicList = (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPeriodicList.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path and one
        // non-null path differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPeriodicList.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same null-tolerant way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after path and table match does the row index decide the result.
        return proxyState.getRow$realm().getIndex() == aPeriodicList.proxyState.getRow$realm().getIndex();
    }

    /**
     * Returns the table's internal name, the same literal used for the schema lookups in this
     * class.
     */
    public static String getSimpleClassName() {
        return "PeriodicList";
    }

    /**
     * Holds the same internal name as a static final String literal, so it is a compile-time
     * constant usable where a constant expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PeriodicList";
    }
}
