/*
 * Backs the LoginPermissionRealm model with a row in a Realm table of 25 required integer columns,
 * and routes every field read and write through column indexes held in the inner ColumnInfo class.
 * A proxy is bound to its Realm, row and column indexes through a per-thread object context.
 * newProxyInstance fills that context before construction and clears it afterwards, and
 * realm$injectObjectContext reads it. Static helpers bring outside data into the table: the two
 * JSON readers parse input, copyOrUpdate and copy turn an unmanaged object into a managed one, and
 * the insert variants write rows directly through native setters. createDetachedCopy works in the
 * other direction, filling an unmanaged object from a managed one, while equals and hashCode
 * identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.LoginPermissionRealm;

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
 * Extends the model so that code holding a LoginPermissionRealm reference can be given a managed
 * object. Every accessor override here reads or writes the row held in proxyState, using the
 * column indexes in columnInfo.
 */
public class com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy extends LoginPermissionRealm
        implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface {

    /**
     * Maps each persisted field name to the column index the table uses for it. The indexes are
     * resolved by name once per schema, so accessors never search by name and do not depend on
     * declaration order.
     */
    static final class LoginPermissionRealmColumnInfo extends ColumnInfo {
        long skyfamily_newsIndex;
        long skyfamily_calendarIndex;
        long skyfamily_worklogIndex;
        long skyfamily_customersIndex;
        long skyfamily_productsIndex;
        long skyfamily_media_cloudIndex;
        long skyfamily_repairIndex;
        long skyfamily_repair_cost_viewIndex;
        long skyfamily_repair_closeIndex;
        long skyfamily_sales_caseIndex;
        long skyfamily_kmIndex;
        long skyfamily_partIndex;
        long skyfamily_delivery_orderIndex;
        long skyfamily_3dIndex;
        long skyfamily_reportIndex;
        long skyfamily_change_passwordIndex;
        long skyfamily_dashboardIndex;
        long skyfamily_twilio_phone_recordIndex;
        long skyfamily_repair_copyIndex;
        long skyfamily_repair_repeatIndex;
        long skyfamily_projectIndex;
        long skyfamily_warehouseIndex;
        long skyfamily_product_historyIndex;
        long skyfamily_wf_processIndex;
        long skyfamily_tripIndex;
        /**
         * Highest column index reported by the object schema. copy hands it to OsObjectBuilder
         * together with the table.
         */
        long maxColumnIndexValue;

        /**
         * super(25) matches the 25 columns registered below. Each addColumnDetails call looks its
         * name up in the object schema and returns the index that the accessors, copy and the
         * insert methods later use.
         */
        LoginPermissionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The lookup key must match the class name given to the builder in
            // createExpectedObjectSchemaInfo and the name returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoginPermissionRealm");
            // The Java field name and the internal column name are passed as the same string for
            // every column, so no field is stored under a renamed column.
            this.skyfamily_newsIndex = addColumnDetails("skyfamily_news", "skyfamily_news", objectSchemaInfo);
            this.skyfamily_calendarIndex = addColumnDetails("skyfamily_calendar", "skyfamily_calendar", objectSchemaInfo);
            this.skyfamily_worklogIndex = addColumnDetails("skyfamily_worklog", "skyfamily_worklog", objectSchemaInfo);
            this.skyfamily_customersIndex = addColumnDetails("skyfamily_customers", "skyfamily_customers", objectSchemaInfo);
            this.skyfamily_productsIndex = addColumnDetails("skyfamily_products", "skyfamily_products", objectSchemaInfo);
            this.skyfamily_media_cloudIndex = addColumnDetails("skyfamily_media_cloud", "skyfamily_media_cloud", objectSchemaInfo);
            this.skyfamily_repairIndex = addColumnDetails("skyfamily_repair", "skyfamily_repair", objectSchemaInfo);
            this.skyfamily_repair_cost_viewIndex = addColumnDetails("skyfamily_repair_cost_view", "skyfamily_repair_cost_view", objectSchemaInfo);
            this.skyfamily_repair_closeIndex = addColumnDetails("skyfamily_repair_close", "skyfamily_repair_close", objectSchemaInfo);
            this.skyfamily_sales_caseIndex = addColumnDetails("skyfamily_sales_case", "skyfamily_sales_case", objectSchemaInfo);
            this.skyfamily_kmIndex = addColumnDetails("skyfamily_km", "skyfamily_km", objectSchemaInfo);
            this.skyfamily_partIndex = addColumnDetails("skyfamily_part", "skyfamily_part", objectSchemaInfo);
            this.skyfamily_delivery_orderIndex = addColumnDetails("skyfamily_delivery_order", "skyfamily_delivery_order", objectSchemaInfo);
            this.skyfamily_3dIndex = addColumnDetails("skyfamily_3d", "skyfamily_3d", objectSchemaInfo);
            this.skyfamily_reportIndex = addColumnDetails("skyfamily_report", "skyfamily_report", objectSchemaInfo);
            this.skyfamily_change_passwordIndex = addColumnDetails("skyfamily_change_password", "skyfamily_change_password", objectSchemaInfo);
            this.skyfamily_dashboardIndex = addColumnDetails("skyfamily_dashboard", "skyfamily_dashboard", objectSchemaInfo);
            this.skyfamily_twilio_phone_recordIndex = addColumnDetails("skyfamily_twilio_phone_record", "skyfamily_twilio_phone_record", objectSchemaInfo);
            this.skyfamily_repair_copyIndex = addColumnDetails("skyfamily_repair_copy", "skyfamily_repair_copy", objectSchemaInfo);
            this.skyfamily_repair_repeatIndex = addColumnDetails("skyfamily_repair_repeat", "skyfamily_repair_repeat", objectSchemaInfo);
            this.skyfamily_projectIndex = addColumnDetails("skyfamily_project", "skyfamily_project", objectSchemaInfo);
            this.skyfamily_warehouseIndex = addColumnDetails("skyfamily_warehouse", "skyfamily_warehouse", objectSchemaInfo);
            this.skyfamily_product_historyIndex = addColumnDetails("skyfamily_product_history", "skyfamily_product_history", objectSchemaInfo);
            this.skyfamily_wf_processIndex = addColumnDetails("skyfamily_wf_process", "skyfamily_wf_process", objectSchemaInfo);
            this.skyfamily_tripIndex = addColumnDetails("skyfamily_trip", "skyfamily_trip", objectSchemaInfo);
            // Read after all 25 columns are registered, and carried over by copy(src, dst) along
            // with the indexes.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of src with the requested mutability. The base constructor handles the
         * shared part, then copy(src, this) fills in the 26 long fields declared in this class.
         */
        LoginPermissionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Override that returns a LoginPermissionRealmColumnInfo rather than a plain ColumnInfo,
         * so the index fields survive the copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LoginPermissionRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LoginPermissionRealmColumnInfo instances; any other ColumnInfo
         * subtype fails the casts with ClassCastException. A column added to this class must also
         * be added here, or a copied instance keeps whatever value it had for it (0 for a fresh
         * one).
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoginPermissionRealmColumnInfo src = (LoginPermissionRealmColumnInfo) rawSrc;
            final LoginPermissionRealmColumnInfo dst = (LoginPermissionRealmColumnInfo) rawDst;
            dst.skyfamily_newsIndex = src.skyfamily_newsIndex;
            dst.skyfamily_calendarIndex = src.skyfamily_calendarIndex;
            dst.skyfamily_worklogIndex = src.skyfamily_worklogIndex;
            dst.skyfamily_customersIndex = src.skyfamily_customersIndex;
            dst.skyfamily_productsIndex = src.skyfamily_productsIndex;
            dst.skyfamily_media_cloudIndex = src.skyfamily_media_cloudIndex;
            dst.skyfamily_repairIndex = src.skyfamily_repairIndex;
            dst.skyfamily_repair_cost_viewIndex = src.skyfamily_repair_cost_viewIndex;
            dst.skyfamily_repair_closeIndex = src.skyfamily_repair_closeIndex;
            dst.skyfamily_sales_caseIndex = src.skyfamily_sales_caseIndex;
            dst.skyfamily_kmIndex = src.skyfamily_kmIndex;
            dst.skyfamily_partIndex = src.skyfamily_partIndex;
            dst.skyfamily_delivery_orderIndex = src.skyfamily_delivery_orderIndex;
            dst.skyfamily_3dIndex = src.skyfamily_3dIndex;
            dst.skyfamily_reportIndex = src.skyfamily_reportIndex;
            dst.skyfamily_change_passwordIndex = src.skyfamily_change_passwordIndex;
            dst.skyfamily_dashboardIndex = src.skyfamily_dashboardIndex;
            dst.skyfamily_twilio_phone_recordIndex = src.skyfamily_twilio_phone_recordIndex;
            dst.skyfamily_repair_copyIndex = src.skyfamily_repair_copyIndex;
            dst.skyfamily_repair_repeatIndex = src.skyfamily_repair_repeatIndex;
            dst.skyfamily_projectIndex = src.skyfamily_projectIndex;
            dst.skyfamily_warehouseIndex = src.skyfamily_warehouseIndex;
            dst.skyfamily_product_historyIndex = src.skyfamily_product_historyIndex;
            dst.skyfamily_wf_processIndex = src.skyfamily_wf_processIndex;
            dst.skyfamily_tripIndex = src.skyfamily_tripIndex;
            // Copied too, because copy() reads it from whichever instance it is given.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every accessor reads its column index from here, so
     * it must belong to the schema of the Realm held in proxyState.
     */
    private LoginPermissionRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then holds this instance's Realm, row,
     * default-value flag and excluded field names.
     */
    private ProxyState<LoginPermissionRealm> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have bound this instance
     * by the time this body runs; newProxyInstance prepares the per-thread context it reads.
     * Marking construction finished moves every setter off the default-value path and onto direct
     * row writes.
     */
    com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags from the per-thread object context into a new
     * ProxyState. The early return makes repeated calls harmless and keeps the first binding. The
     * context is read without null checks, so a caller must have filled it beforehand, as
     * newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context holds column info for a different
        // class.
        this.columnInfo = (LoginPermissionRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<LoginPermissionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Saved so the setters can tell whether writes made before construction finishes may reach
        // the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then narrows the stored long to int. checkIfValid
     * throws if the Realm can no longer be used, for example after it is closed. Values written
     * through this class start as ints and round-trip unchanged. A long written by other means
     * keeps only its low 32 bits, so 4294967297 reads as 1.
     */
    @Override
    public int realmGet$skyfamily_news() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_newsIndex);
    }

    /**
     * Takes one of two paths. While the object is under construction, the write is dropped unless
     * the context accepted default values; if it was accepted, it goes through the Table with a
     * trailing true, which marks it as a default. After construction, the Realm is checked and the
     * value goes straight to the row.
     */
    @Override
    public void realmSet$skyfamily_news(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_newsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_newsIndex, value);
    }

    /**
     * The column is declared required, so this read never meets a null. A row created without a
     * value for this field holds 0.
     */
    @Override
    public int realmGet$skyfamily_calendar() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_calendarIndex);
    }

    /**
     * The trailing true in the construction-phase write marks it as a default value, while the
     * post-construction write through Row carries no such flag.
     */
    @Override
    public void realmSet$skyfamily_calendar(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_calendarIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_calendarIndex, value);
    }

    /**
     * copy, insert and insertOrUpdate call this on their source when it is a proxy from another
     * Realm, so those copies fail here if that Realm is no longer valid.
     */
    @Override
    public int realmGet$skyfamily_worklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_worklogIndex);
    }

    /**
     * Proxies made by newProxyInstance have acceptDefaultValue false. A write before their
     * construction ends therefore returns early, and the row keeps the value that copy or the
     * Realm already stored.
     */
    @Override
    public void realmSet$skyfamily_worklog(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_worklogIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_worklogIndex, value);
    }

    /**
     * Values stored through the setter fit in an int, so the narrowing never changes them: 123 is
     * written as 123L and read back as 123.
     */
    @Override
    public int realmGet$skyfamily_customers() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_customersIndex);
    }

    /**
     * After construction this method opens no transaction of its own; Realm rejects row writes
     * made outside one.
     */
    @Override
    public void realmSet$skyfamily_customers(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_customersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_customersIndex, value);
    }

    /**
     * A stored -5 reads back as -5, because narrowing keeps the sign of any value in int range.
     */
    @Override
    public int realmGet$skyfamily_products() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_productsIndex);
    }

    /**
     * Any int is accepted, including negatives and 0; no range check is made before the row write.
     */
    @Override
    public void realmSet$skyfamily_products(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_productsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_productsIndex, value);
    }

    /**
     * If another writer stored 2147483648 in this column, the narrowing cast would make it read as
     * -2147483648.
     */
    @Override
    public int realmGet$skyfamily_media_cloud() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_media_cloudIndex);
    }

    /**
     * createDetachedCopy calls setters on a plain LoginPermissionRealm, so this override is not
     * reached on that path.
     */
    @Override
    public void realmSet$skyfamily_media_cloud(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_media_cloudIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_media_cloudIndex, value);
    }

    /**
     * No value is cached in the proxy; every call goes back to the row at
     * columnInfo.skyfamily_repairIndex.
     */
    @Override
    public int realmGet$skyfamily_repair() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_repairIndex);
    }

    /**
     * createUsingJsonStream also sets fields on a plain object, so of the two JSON readers only
     * createOrUpdateUsingJsonObject reaches this override.
     */
    @Override
    public void realmSet$skyfamily_repair(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_repairIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_repairIndex, value);
    }

    /**
     * proxyState and columnInfo are read without null checks. Both are assigned together in
     * realm$injectObjectContext, which must have run first.
     */
    @Override
    public int realmGet$skyfamily_repair_cost_view() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_repair_cost_viewIndex);
    }

    /**
     * In the construction phase the write addresses the table by column index and row position,
     * taking the position from Row.getIndex.
     */
    @Override
    public void realmSet$skyfamily_repair_cost_view(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_repair_cost_viewIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_repair_cost_viewIndex, value);
    }

    /**
     * Behaves the same whether or not construction has finished; only the setters distinguish the
     * two phases.
     */
    @Override
    public int realmGet$skyfamily_repair_close() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_repair_closeIndex);
    }

    /**
     * The int is widened to long for storage, so every int, down to -2147483648, is stored
     * exactly.
     */
    @Override
    public void realmSet$skyfamily_repair_close(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_repair_closeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_repair_closeIndex, value);
    }

    /**
     * Row.getLong takes the column index alone, because the row itself was fixed when the proxy
     * was bound.
     */
    @Override
    public int realmGet$skyfamily_sales_case() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_sales_caseIndex);
    }

    /**
     * The Realm is checked only on the post-construction path; the construction-phase write goes
     * straight to the table.
     */
    @Override
    public void realmSet$skyfamily_sales_case(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_sales_caseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_sales_caseIndex, value);
    }

    /**
     * createDetachedCopy stores the int returned here in the unmanaged copy, so a detached copy
     * shows exactly this value.
     */
    @Override
    public int realmGet$skyfamily_km() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_kmIndex);
    }

    /**
     * A value set here is visible to the getter on the same proxy at once, since both use the same
     * row and column index.
     */
    @Override
    public void realmSet$skyfamily_km(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_kmIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_kmIndex, value);
    }

    /**
     * toString appends this value as a decimal integer, for example {skyfamily_part:3}.
     */
    @Override
    public int realmGet$skyfamily_part() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_partIndex);
    }

    /**
     * Calling this twice keeps only the second value; the row holds no record of earlier writes.
     */
    @Override
    public void realmSet$skyfamily_part(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_partIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_partIndex, value);
    }

    /**
     * copy reads this value from its source and stages it with addInteger under the same column
     * index.
     */
    @Override
    public int realmGet$skyfamily_delivery_order() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_delivery_orderIndex);
    }

    /**
     * isUnderConstruction is checked on every call, so the same proxy switches paths once the
     * constructor has run setConstructionFinished.
     */
    @Override
    public void realmSet$skyfamily_delivery_order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_delivery_orderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_delivery_orderIndex, value);
    }

    /**
     * The schema declares this column INTEGER and required, which matches the int return type.
     */
    @Override
    public int realmGet$skyfamily_3d() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_3dIndex);
    }

    /**
     * The excluded-field list in proxyState is not consulted here; only the default-value flag
     * decides whether the construction-phase write happens.
     */
    @Override
    public void realmSet$skyfamily_3d(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_3dIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_3dIndex, value);
    }

    /**
     * A stored 0 is a normal value and cannot be told apart from a row that never had this field
     * set explicitly.
     */
    @Override
    public int realmGet$skyfamily_report() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_reportIndex);
    }

    /**
     * createOrUpdateUsingJsonObject throws on JSON null before calling this, so from that path the
     * setter only ever receives a number.
     */
    @Override
    public void realmSet$skyfamily_report(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_reportIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_reportIndex, value);
    }

    /**
     * When this proxy is the source in copyOrUpdate for a Realm on another thread, the thread
     * check throws before any getter like this one is reached.
     */
    @Override
    public int realmGet$skyfamily_change_password() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_change_passwordIndex);
    }

    /**
     * Writing through a proxy whose Realm is closed fails in checkIfValid before the row is
     * touched.
     */
    @Override
    public void realmSet$skyfamily_change_password(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_change_passwordIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_change_passwordIndex, value);
    }

    /**
     * Reading needs only a valid Realm. Unlike the setter's post-construction path, it needs no
     * write transaction.
     */
    @Override
    public int realmGet$skyfamily_dashboard() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_dashboardIndex);
    }

    /**
     * A JSON 4.7 given to createOrUpdateUsingJsonObject reaches this setter as 4, because getInt
     * has already truncated it.
     */
    @Override
    public void realmSet$skyfamily_dashboard(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_dashboardIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_dashboardIndex, value);
    }

    /**
     * The column name is used exactly as written, with its underscores, in addColumnDetails,
     * addPersistedProperty and toString.
     */
    @Override
    public int realmGet$skyfamily_twilio_phone_record() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_twilio_phone_recordIndex);
    }

    /**
     * Uses the same column index as the matching getter and as copy, insert and insertOrUpdate;
     * all of them take it from one columnInfo.
     */
    @Override
    public void realmSet$skyfamily_twilio_phone_record(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_twilio_phone_recordIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_twilio_phone_recordIndex, value);
    }

    /**
     * A stored 1 reads back as 1. Nothing in this class maps the integer to any other meaning.
     */
    @Override
    public int realmGet$skyfamily_repair_copy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_repair_copyIndex);
    }

    /**
     * The early return in the construction phase means the value is lost, not deferred; nothing
     * keeps it for later.
     */
    @Override
    public void realmSet$skyfamily_repair_copy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_repair_copyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_repair_copyIndex, value);
    }

    /**
     * The column index comes from the schema of the Realm in proxyState, not from the position of
     * this field in the class.
     */
    @Override
    public int realmGet$skyfamily_repair_repeat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_repair_repeatIndex);
    }

    /**
     * The Row is fetched for the construction path only; the other path fetches it again after the
     * Realm check.
     */
    @Override
    public void realmSet$skyfamily_repair_repeat(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_repair_repeatIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_repair_repeatIndex, value);
    }

    /**
     * The long-to-int cast happens after checkIfValid, so an invalid Realm throws before any value
     * is returned.
     */
    @Override
    public int realmGet$skyfamily_project() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_projectIndex);
    }

    /**
     * The schema marks this column neither primary key nor indexed, so many rows may hold the same
     * value.
     */
    @Override
    public void realmSet$skyfamily_project(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_projectIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_projectIndex, value);
    }

    /**
     * Both JSON readers only set this field; once the object is managed, reading it back goes
     * through here.
     */
    @Override
    public int realmGet$skyfamily_warehouse() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_warehouseIndex);
    }

    /**
     * Post-construction writes go to the row at once; as usual in Realm, other threads see them
     * only after the enclosing transaction commits.
     */
    @Override
    public void realmSet$skyfamily_warehouse(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_warehouseIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_warehouseIndex, value);
    }

    /**
     * Field values play no part in equals or hashCode, which compare row identity; two proxies
     * with the same value here are still unequal if their rows differ.
     */
    @Override
    public int realmGet$skyfamily_product_history() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_product_historyIndex);
    }

    /**
     * Any failure from the table write propagates to the caller, because this method catches
     * nothing.
     */
    @Override
    public void realmSet$skyfamily_product_history(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_product_historyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_product_historyIndex, value);
    }

    /**
     * The value is read from the row on each call, so two proxies bound to the same row see the
     * same value.
     */
    @Override
    public int realmGet$skyfamily_wf_process() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_wf_processIndex);
    }

    /**
     * Both paths end in a long write to the same column; they differ only in the Realm check and
     * the default flag.
     */
    @Override
    public void realmSet$skyfamily_wf_process(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_wf_processIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_wf_processIndex, value);
    }

    /**
     * Last of the 25 columns; toString reads it last and closes the list after it.
     */
    @Override
    public int realmGet$skyfamily_trip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skyfamily_tripIndex);
    }

    /**
     * This is the last setter createOrUpdateUsingJsonObject calls. If its key holds null, the
     * throw comes after every other present key has been written.
     */
    @Override
    public void realmSet$skyfamily_trip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skyfamily_tripIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skyfamily_tripIndex, value);
    }

    /**
     * Declares the expected table shape: class name LoginPermissionRealm with 25 persisted and 0
     * computed properties. Each addPersistedProperty call gives the name, the INTEGER type, then
     * false for primary key, false for indexed and true for required. No column accepts null and
     * none acts as a key. The order matches the field order in ColumnInfo, but indexes are
     * resolved by name at runtime and are not taken from this order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoginPermissionRealm", 25, 0);
        builder.addPersistedProperty("skyfamily_news", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_calendar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_worklog", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_customers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_products", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_media_cloud", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_repair", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_repair_cost_view", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_repair_close", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_sales_case", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_km", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_part", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_delivery_order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_3d", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_report", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_change_password", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_dashboard", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_twilio_phone_record", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_repair_copy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_repair_repeat", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_project", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_warehouse", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_product_history", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_wf_process", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("skyfamily_trip", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialised.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indexes from the schema passed in, so each instance is tied to that
     * schema.
     */
    public static LoginPermissionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoginPermissionRealmColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed row first, then applies each JSON key that is present. Absent keys leave
     * the row's initial values. A key holding JSON null throws IllegalArgumentException after the
     * row exists and any earlier keys have been written, so undoing them is left to the caller's
     * transaction. getInt coerces its input, so a JSON 7.9 is stored as 7 and a non-numeric string
     * makes getInt throw JSONException.
     */
    public static LoginPermissionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is named as excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passes true as the second argument, whereas newProxyInstance puts false into the object
        // context for proxies it builds.
        LoginPermissionRealm obj = realm.createObjectInternal(LoginPermissionRealm.class, true, excludeFields);
        final com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) obj;
        // A missing key is skipped, not treated as 0.
        if (json.has("skyfamily_news")) {
            if (json.isNull("skyfamily_news")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_news' to null.");
            } else {
                // getInt already returns int, so the cast changes nothing.
                objProxy.realmSet$skyfamily_news((int) json.getInt("skyfamily_news"));
            }
        }
        if (json.has("skyfamily_calendar")) {
            if (json.isNull("skyfamily_calendar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_calendar' to null.");
            } else {
                objProxy.realmSet$skyfamily_calendar((int) json.getInt("skyfamily_calendar"));
            }
        }
        if (json.has("skyfamily_worklog")) {
            if (json.isNull("skyfamily_worklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_worklog' to null.");
            } else {
                objProxy.realmSet$skyfamily_worklog((int) json.getInt("skyfamily_worklog"));
            }
        }
        if (json.has("skyfamily_customers")) {
            if (json.isNull("skyfamily_customers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_customers' to null.");
            } else {
                objProxy.realmSet$skyfamily_customers((int) json.getInt("skyfamily_customers"));
            }
        }
        if (json.has("skyfamily_products")) {
            if (json.isNull("skyfamily_products")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_products' to null.");
            } else {
                objProxy.realmSet$skyfamily_products((int) json.getInt("skyfamily_products"));
            }
        }
        if (json.has("skyfamily_media_cloud")) {
            if (json.isNull("skyfamily_media_cloud")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_media_cloud' to null.");
            } else {
                objProxy.realmSet$skyfamily_media_cloud((int) json.getInt("skyfamily_media_cloud"));
            }
        }
        if (json.has("skyfamily_repair")) {
            if (json.isNull("skyfamily_repair")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair' to null.");
            } else {
                objProxy.realmSet$skyfamily_repair((int) json.getInt("skyfamily_repair"));
            }
        }
        if (json.has("skyfamily_repair_cost_view")) {
            if (json.isNull("skyfamily_repair_cost_view")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_cost_view' to null.");
            } else {
                objProxy.realmSet$skyfamily_repair_cost_view((int) json.getInt("skyfamily_repair_cost_view"));
            }
        }
        if (json.has("skyfamily_repair_close")) {
            if (json.isNull("skyfamily_repair_close")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_close' to null.");
            } else {
                objProxy.realmSet$skyfamily_repair_close((int) json.getInt("skyfamily_repair_close"));
            }
        }
        if (json.has("skyfamily_sales_case")) {
            if (json.isNull("skyfamily_sales_case")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_sales_case' to null.");
            } else {
                objProxy.realmSet$skyfamily_sales_case((int) json.getInt("skyfamily_sales_case"));
            }
        }
        if (json.has("skyfamily_km")) {
            if (json.isNull("skyfamily_km")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_km' to null.");
            } else {
                objProxy.realmSet$skyfamily_km((int) json.getInt("skyfamily_km"));
            }
        }
        if (json.has("skyfamily_part")) {
            if (json.isNull("skyfamily_part")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_part' to null.");
            } else {
                objProxy.realmSet$skyfamily_part((int) json.getInt("skyfamily_part"));
            }
        }
        if (json.has("skyfamily_delivery_order")) {
            if (json.isNull("skyfamily_delivery_order")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_delivery_order' to null.");
            } else {
                objProxy.realmSet$skyfamily_delivery_order((int) json.getInt("skyfamily_delivery_order"));
            }
        }
        if (json.has("skyfamily_3d")) {
            if (json.isNull("skyfamily_3d")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_3d' to null.");
            } else {
                objProxy.realmSet$skyfamily_3d((int) json.getInt("skyfamily_3d"));
            }
        }
        if (json.has("skyfamily_report")) {
            if (json.isNull("skyfamily_report")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_report' to null.");
            } else {
                objProxy.realmSet$skyfamily_report((int) json.getInt("skyfamily_report"));
            }
        }
        if (json.has("skyfamily_change_password")) {
            if (json.isNull("skyfamily_change_password")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_change_password' to null.");
            } else {
                objProxy.realmSet$skyfamily_change_password((int) json.getInt("skyfamily_change_password"));
            }
        }
        if (json.has("skyfamily_dashboard")) {
            if (json.isNull("skyfamily_dashboard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_dashboard' to null.");
            } else {
                objProxy.realmSet$skyfamily_dashboard((int) json.getInt("skyfamily_dashboard"));
            }
        }
        if (json.has("skyfamily_twilio_phone_record")) {
            if (json.isNull("skyfamily_twilio_phone_record")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_twilio_phone_record' to null.");
            } else {
                objProxy.realmSet$skyfamily_twilio_phone_record((int) json.getInt("skyfamily_twilio_phone_record"));
            }
        }
        if (json.has("skyfamily_repair_copy")) {
            if (json.isNull("skyfamily_repair_copy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_copy' to null.");
            } else {
                objProxy.realmSet$skyfamily_repair_copy((int) json.getInt("skyfamily_repair_copy"));
            }
        }
        if (json.has("skyfamily_repair_repeat")) {
            if (json.isNull("skyfamily_repair_repeat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_repeat' to null.");
            } else {
                objProxy.realmSet$skyfamily_repair_repeat((int) json.getInt("skyfamily_repair_repeat"));
            }
        }
        if (json.has("skyfamily_project")) {
            if (json.isNull("skyfamily_project")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_project' to null.");
            } else {
                objProxy.realmSet$skyfamily_project((int) json.getInt("skyfamily_project"));
            }
        }
        if (json.has("skyfamily_warehouse")) {
            if (json.isNull("skyfamily_warehouse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_warehouse' to null.");
            } else {
                objProxy.realmSet$skyfamily_warehouse((int) json.getInt("skyfamily_warehouse"));
            }
        }
        if (json.has("skyfamily_product_history")) {
            if (json.isNull("skyfamily_product_history")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_product_history' to null.");
            } else {
                objProxy.realmSet$skyfamily_product_history((int) json.getInt("skyfamily_product_history"));
            }
        }
        if (json.has("skyfamily_wf_process")) {
            if (json.isNull("skyfamily_wf_process")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_wf_process' to null.");
            } else {
                objProxy.realmSet$skyfamily_wf_process((int) json.getInt("skyfamily_wf_process"));
            }
        }
        if (json.has("skyfamily_trip")) {
            if (json.isNull("skyfamily_trip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_trip' to null.");
            } else {
                // Last key handled. Keys other than these 25 are never looked at, so unknown keys
                // in json are ignored.
                objProxy.realmSet$skyfamily_trip((int) json.getInt("skyfamily_trip"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain LoginPermissionRealm and copies it into the Realm only
     * at the end, so a parse error or a null value throws before any row is created. Unknown names
     * are skipped. A repeated name overwrites the earlier value, so the later one wins. Names
     * absent from the stream keep the plain object's own initial values. nextInt rejects values
     * that are not whole numbers, such as 1.5, with NumberFormatException.
     */
    @SuppressWarnings("cast")
    public static LoginPermissionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance with no row behind it until copyToRealm runs.
        LoginPermissionRealm obj = new LoginPermissionRealm();
        final com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Runs until the closing brace. Each name read must be followed by consuming its value,
        // through a setter, a skipValue or a throw.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("skyfamily_news")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is left just past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_news' to null.");
                } else {
                    objProxy.realmSet$skyfamily_news((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_calendar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_calendar' to null.");
                } else {
                    objProxy.realmSet$skyfamily_calendar((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_worklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_worklog' to null.");
                } else {
                    objProxy.realmSet$skyfamily_worklog((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_customers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_customers' to null.");
                } else {
                    objProxy.realmSet$skyfamily_customers((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_products' to null.");
                } else {
                    objProxy.realmSet$skyfamily_products((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_media_cloud")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_media_cloud' to null.");
                } else {
                    objProxy.realmSet$skyfamily_media_cloud((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_repair")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair' to null.");
                } else {
                    objProxy.realmSet$skyfamily_repair((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_repair_cost_view")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_cost_view' to null.");
                } else {
                    objProxy.realmSet$skyfamily_repair_cost_view((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_repair_close")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_close' to null.");
                } else {
                    objProxy.realmSet$skyfamily_repair_close((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_sales_case")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_sales_case' to null.");
                } else {
                    objProxy.realmSet$skyfamily_sales_case((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_km")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_km' to null.");
                } else {
                    objProxy.realmSet$skyfamily_km((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_part")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_part' to null.");
                } else {
                    objProxy.realmSet$skyfamily_part((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_delivery_order")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_delivery_order' to null.");
                } else {
                    objProxy.realmSet$skyfamily_delivery_order((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_3d")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_3d' to null.");
                } else {
                    objProxy.realmSet$skyfamily_3d((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_report")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_report' to null.");
                } else {
                    objProxy.realmSet$skyfamily_report((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_change_password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_change_password' to null.");
                } else {
                    objProxy.realmSet$skyfamily_change_password((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_dashboard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_dashboard' to null.");
                } else {
                    objProxy.realmSet$skyfamily_dashboard((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_twilio_phone_record")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_twilio_phone_record' to null.");
                } else {
                    objProxy.realmSet$skyfamily_twilio_phone_record((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_repair_copy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_copy' to null.");
                } else {
                    objProxy.realmSet$skyfamily_repair_copy((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_repair_repeat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_repair_repeat' to null.");
                } else {
                    objProxy.realmSet$skyfamily_repair_repeat((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_project")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_project' to null.");
                } else {
                    objProxy.realmSet$skyfamily_project((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_warehouse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_warehouse' to null.");
                } else {
                    objProxy.realmSet$skyfamily_warehouse((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_product_history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_product_history' to null.");
                } else {
                    objProxy.realmSet$skyfamily_product_history((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_wf_process")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_wf_process' to null.");
                } else {
                    objProxy.realmSet$skyfamily_wf_process((int) reader.nextInt());
                }
            } else if (name.equals("skyfamily_trip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skyfamily_trip' to null.");
                } else {
                    objProxy.realmSet$skyfamily_trip((int) reader.nextInt());
                }
            } else {
                // Skipping keeps the reader aligned; without it, the next nextName call would land
                // on this field's value.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader can continue after this object.
        reader.endObject();
        // Returns the managed copy; the plain obj built above is not itself managed and is not
        // returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread object context with the Realm, the row, this Realm's column info, false
     * for default values and no excluded fields. It then builds the proxy, whose proxyState comes
     * from that context through realm$injectObjectContext, and clears the context at once. The
     * false flag drops setter calls made before construction finishes, so the values already in
     * the row stay.
     */
    private static com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up from the Realm's own schema, so the proxy gets the indexes for
        // the Realm it lives in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoginPermissionRealm.class), false, Collections.<String>emptyList());
        com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy obj = new com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy();
        // Cleared immediately so that a later construction on this thread cannot bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed LoginPermissionRealm for object. A proxy managed by a Realm on another
     * thread is rejected with IllegalArgumentException, and one managed by a Realm with the same
     * path is returned unchanged. A proxy from a Realm with a different path on the same thread,
     * or one with no Realm, goes on to the cache check. An object already copied in this operation
     * maps to its earlier managed copy; only otherwise is copy called, with update and flags
     * passed through.
     */
    public static LoginPermissionRealm copyOrUpdate(Realm realm, LoginPermissionRealmColumnInfo columnInfo, LoginPermissionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so an object from another thread is rejected
                // even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this Realm, so no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation, and its
        // earlier managed copy is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoginPermissionRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the source in one step. Every field is read through the source's
     * accessors, staged in an OsObjectBuilder, and then written by createNewObject. The result is
     * cached against the source before it is returned, so a later call with the same source object
     * in this operation reuses it instead of creating a second row.
     */
    public static LoginPermissionRealm copy(Realm realm, LoginPermissionRealmColumnInfo columnInfo, LoginPermissionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoginPermissionRealm) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(LoginPermissionRealm.class);
        // flags go to the builder unchanged. maxColumnIndexValue comes from the columnInfo
        // argument, which must belong to this Realm's schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.skyfamily_newsIndex, realmObjectSource.realmGet$skyfamily_news());
        builder.addInteger(columnInfo.skyfamily_calendarIndex, realmObjectSource.realmGet$skyfamily_calendar());
        builder.addInteger(columnInfo.skyfamily_worklogIndex, realmObjectSource.realmGet$skyfamily_worklog());
        builder.addInteger(columnInfo.skyfamily_customersIndex, realmObjectSource.realmGet$skyfamily_customers());
        builder.addInteger(columnInfo.skyfamily_productsIndex, realmObjectSource.realmGet$skyfamily_products());
        builder.addInteger(columnInfo.skyfamily_media_cloudIndex, realmObjectSource.realmGet$skyfamily_media_cloud());
        builder.addInteger(columnInfo.skyfamily_repairIndex, realmObjectSource.realmGet$skyfamily_repair());
        builder.addInteger(columnInfo.skyfamily_repair_cost_viewIndex, realmObjectSource.realmGet$skyfamily_repair_cost_view());
        builder.addInteger(columnInfo.skyfamily_repair_closeIndex, realmObjectSource.realmGet$skyfamily_repair_close());
        builder.addInteger(columnInfo.skyfamily_sales_caseIndex, realmObjectSource.realmGet$skyfamily_sales_case());
        builder.addInteger(columnInfo.skyfamily_kmIndex, realmObjectSource.realmGet$skyfamily_km());
        builder.addInteger(columnInfo.skyfamily_partIndex, realmObjectSource.realmGet$skyfamily_part());
        builder.addInteger(columnInfo.skyfamily_delivery_orderIndex, realmObjectSource.realmGet$skyfamily_delivery_order());
        builder.addInteger(columnInfo.skyfamily_3dIndex, realmObjectSource.realmGet$skyfamily_3d());
        builder.addInteger(columnInfo.skyfamily_reportIndex, realmObjectSource.realmGet$skyfamily_report());
        builder.addInteger(columnInfo.skyfamily_change_passwordIndex, realmObjectSource.realmGet$skyfamily_change_password());
        builder.addInteger(columnInfo.skyfamily_dashboardIndex, realmObjectSource.realmGet$skyfamily_dashboard());
        builder.addInteger(columnInfo.skyfamily_twilio_phone_recordIndex, realmObjectSource.realmGet$skyfamily_twilio_phone_record());
        builder.addInteger(columnInfo.skyfamily_repair_copyIndex, realmObjectSource.realmGet$skyfamily_repair_copy());
        builder.addInteger(columnInfo.skyfamily_repair_repeatIndex, realmObjectSource.realmGet$skyfamily_repair_repeat());
        builder.addInteger(columnInfo.skyfamily_projectIndex, realmObjectSource.realmGet$skyfamily_project());
        builder.addInteger(columnInfo.skyfamily_warehouseIndex, realmObjectSource.realmGet$skyfamily_warehouse());
        builder.addInteger(columnInfo.skyfamily_product_historyIndex, realmObjectSource.realmGet$skyfamily_product_history());
        builder.addInteger(columnInfo.skyfamily_wf_processIndex, realmObjectSource.realmGet$skyfamily_wf_process());
        builder.addInteger(columnInfo.skyfamily_tripIndex, realmObjectSource.realmGet$skyfamily_trip());

        // Nothing reaches the table until this call, so an accessor that throws above leaves no
        // partial row.
        Row row = builder.createNewObject();
        com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copy with the same source returns this proxy from
        // the check at the top.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with raw native setters, without creating a proxy, and returns
     * the row index. If object is already managed by a Realm with the same path, its existing row
     * index is returned, nothing is written and no cache entry is made. Otherwise the cache maps
     * object to its new row before any field is set.
     */
    public static long insert(Realm realm, LoginPermissionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LoginPermissionRealm.class);
        // The native pointer is fetched once and reused for all 25 writes.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the target Realm's schema, not from object, so the indexes match
        // the table being written.
        LoginPermissionRealmColumnInfo columnInfo = (LoginPermissionRealmColumnInfo) realm.getSchema().getColumnInfo(LoginPermissionRealm.class);
        // createRow adds an empty row. The 25 writes below fill it, each passing false as the last
        // argument because these are real values, not defaults.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each value is read through the accessor interface, so object may be a plain model or a
        // proxy from a Realm with another path; for a proxy, the read goes to its own row.
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_newsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_news(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_calendarIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_calendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_worklogIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_worklog(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_customersIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_customers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_productsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_products(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_media_cloudIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_media_cloud(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repairIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_cost_viewIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_cost_view(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_closeIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_close(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_sales_caseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_sales_case(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_kmIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_km(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_partIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_delivery_orderIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_delivery_order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_3dIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_3d(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_reportIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_report(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_change_passwordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_change_password(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_dashboardIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_dashboard(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_twilio_phone_recordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_twilio_phone_record(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_copyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_copy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_repeatIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_repeat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_projectIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_project(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_warehouseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_warehouse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_product_historyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_product_history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_wf_processIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_wf_process(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_tripIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_trip(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, resolving the table, native pointer and column info
     * once for the whole batch. Objects already in cache are skipped, so for [a, b, a] only a and
     * b get rows and the cache ends with two entries. Objects managed by a Realm with the same
     * path are recorded with their current row index and get no new row. Every element must be a
     * LoginPermissionRealm, or the cast throws ClassCastException after the earlier rows are
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginPermissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        LoginPermissionRealmColumnInfo columnInfo = (LoginPermissionRealmColumnInfo) realm.getSchema().getColumnInfo(LoginPermissionRealm.class);
        LoginPermissionRealm object = null;
        while (objects.hasNext()) {
            object = (LoginPermissionRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing row, so later elements in this batch and the caller can
                    // see where the object lives.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each uncached object not managed here gets a new row; its cache entry is added
                // before the field writes.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_newsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_news(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_calendarIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_calendar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_worklogIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_worklog(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_customersIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_customers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_productsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_products(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_media_cloudIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_media_cloud(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repairIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_cost_viewIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_cost_view(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_closeIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_close(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_sales_caseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_sales_case(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_kmIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_km(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_partIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_part(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_delivery_orderIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_delivery_order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_3dIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_3d(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_reportIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_report(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_change_passwordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_change_password(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_dashboardIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_dashboard(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_twilio_phone_recordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_twilio_phone_record(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_copyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_copy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_repeatIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_repeat(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_projectIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_project(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_warehouseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_warehouse(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_product_historyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_product_history(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_wf_processIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_wf_process(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_tripIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_trip(), false);
            }
        }
    }

    /**
     * Takes the same steps as the single insert: a managed object from a Realm with the same path
     * returns its row index, and any other object gets a new row. The schema in
     * createExpectedObjectSchemaInfo declares no primary key, so there is no key to match an
     * existing row on. Calling this twice with the same unmanaged object and fresh caches adds two
     * rows.
     */
    public static long insertOrUpdate(Realm realm, LoginPermissionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LoginPermissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        LoginPermissionRealmColumnInfo columnInfo = (LoginPermissionRealmColumnInfo) realm.getSchema().getColumnInfo(LoginPermissionRealm.class);
        // Every call that gets past the check above adds a row; existing rows are not searched
        // first.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_newsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_news(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_calendarIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_calendar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_worklogIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_worklog(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_customersIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_customers(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_productsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_products(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_media_cloudIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_media_cloud(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repairIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_cost_viewIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_cost_view(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_closeIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_close(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_sales_caseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_sales_case(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_kmIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_km(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_partIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_part(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_delivery_orderIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_delivery_order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_3dIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_3d(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_reportIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_report(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_change_passwordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_change_password(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_dashboardIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_dashboard(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_twilio_phone_recordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_twilio_phone_record(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_copyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_copy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_repeatIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_repeat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_projectIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_project(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_warehouseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_warehouse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_product_historyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_product_history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_wf_processIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_wf_process(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_tripIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_trip(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same rules as the batch insert: cached objects are
     * passed over, managed objects from a Realm with the same path are recorded by their row
     * index, and all others get a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginPermissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        // Table, native pointer and column info are resolved once per batch from this Realm.
        LoginPermissionRealmColumnInfo columnInfo = (LoginPermissionRealmColumnInfo) realm.getSchema().getColumnInfo(LoginPermissionRealm.class);
        LoginPermissionRealm object = null;
        while (objects.hasNext()) {
            object = (LoginPermissionRealm) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from this Realm's path costs no write, only a cache entry.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for this element, recorded in cache before its 25 fields are set.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_newsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_news(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_calendarIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_calendar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_worklogIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_worklog(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_customersIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_customers(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_productsIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_products(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_media_cloudIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_media_cloud(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repairIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_cost_viewIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_cost_view(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_closeIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_close(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_sales_caseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_sales_case(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_kmIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_km(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_partIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_part(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_delivery_orderIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_delivery_order(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_3dIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_3d(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_reportIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_report(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_change_passwordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_change_password(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_dashboardIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_dashboard(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_twilio_phone_recordIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_twilio_phone_record(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_copyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_copy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_repair_repeatIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_repair_repeat(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_projectIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_project(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_warehouseIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_warehouse(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_product_historyIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_product_history(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_wf_processIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_wf_process(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.skyfamily_tripIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) object).realmGet$skyfamily_trip(), false);
            }
        }
    }

    /**
     * Builds an unmanaged LoginPermissionRealm holding the same field values as realmObject.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; for example, with
     * maxDepth 0 it copies at depth 0 but returns null at depth 1. The cache maps each source to
     * its copy and the shallowest depth at which that source was reached.
     */
    public static LoginPermissionRealm createDetachedCopy(LoginPermissionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoginPermissionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LoginPermissionRealm();
            // Cached before the fields are filled, with currentDepth recorded as its minimum
            // depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same depth or deeper than before, so the copy already made is
                // returned without rereading.
                return (LoginPermissionRealm)cachedObject.object;
            }
            // Reached at a shallower depth than before, for example first at 3 and now at 1. The
            // same copy object is refilled and minDepth drops to 1, so everyone holding it sees
            // the result.
            unmanagedObject = (LoginPermissionRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All reads go through the source's accessors, so a managed source needs a usable Realm.
        // The setters called are those of the plain model, not of this proxy.
        com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$skyfamily_news(realmSource.realmGet$skyfamily_news());
        unmanagedCopy.realmSet$skyfamily_calendar(realmSource.realmGet$skyfamily_calendar());
        unmanagedCopy.realmSet$skyfamily_worklog(realmSource.realmGet$skyfamily_worklog());
        unmanagedCopy.realmSet$skyfamily_customers(realmSource.realmGet$skyfamily_customers());
        unmanagedCopy.realmSet$skyfamily_products(realmSource.realmGet$skyfamily_products());
        unmanagedCopy.realmSet$skyfamily_media_cloud(realmSource.realmGet$skyfamily_media_cloud());
        unmanagedCopy.realmSet$skyfamily_repair(realmSource.realmGet$skyfamily_repair());
        unmanagedCopy.realmSet$skyfamily_repair_cost_view(realmSource.realmGet$skyfamily_repair_cost_view());
        unmanagedCopy.realmSet$skyfamily_repair_close(realmSource.realmGet$skyfamily_repair_close());
        unmanagedCopy.realmSet$skyfamily_sales_case(realmSource.realmGet$skyfamily_sales_case());
        unmanagedCopy.realmSet$skyfamily_km(realmSource.realmGet$skyfamily_km());
        unmanagedCopy.realmSet$skyfamily_part(realmSource.realmGet$skyfamily_part());
        unmanagedCopy.realmSet$skyfamily_delivery_order(realmSource.realmGet$skyfamily_delivery_order());
        unmanagedCopy.realmSet$skyfamily_3d(realmSource.realmGet$skyfamily_3d());
        unmanagedCopy.realmSet$skyfamily_report(realmSource.realmGet$skyfamily_report());
        unmanagedCopy.realmSet$skyfamily_change_password(realmSource.realmGet$skyfamily_change_password());
        unmanagedCopy.realmSet$skyfamily_dashboard(realmSource.realmGet$skyfamily_dashboard());
        unmanagedCopy.realmSet$skyfamily_twilio_phone_record(realmSource.realmGet$skyfamily_twilio_phone_record());
        unmanagedCopy.realmSet$skyfamily_repair_copy(realmSource.realmGet$skyfamily_repair_copy());
        unmanagedCopy.realmSet$skyfamily_repair_repeat(realmSource.realmGet$skyfamily_repair_repeat());
        unmanagedCopy.realmSet$skyfamily_project(realmSource.realmGet$skyfamily_project());
        unmanagedCopy.realmSet$skyfamily_warehouse(realmSource.realmGet$skyfamily_warehouse());
        unmanagedCopy.realmSet$skyfamily_product_history(realmSource.realmGet$skyfamily_product_history());
        unmanagedCopy.realmSet$skyfamily_wf_process(realmSource.realmGet$skyfamily_wf_process());
        unmanagedCopy.realmSet$skyfamily_trip(realmSource.realmGet$skyfamily_trip());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm instead of failing in the
     * accessors. Otherwise it lists each field in schema order, for example LoginPermissionRealm =
     * proxy[{skyfamily_news:1},{skyfamily_calendar:0},...,{skyfamily_trip:1}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoginPermissionRealm = proxy[");
        stringBuilder.append("{skyfamily_news:");
        stringBuilder.append(realmGet$skyfamily_news());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_calendar:");
        stringBuilder.append(realmGet$skyfamily_calendar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_worklog:");
        stringBuilder.append(realmGet$skyfamily_worklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_customers:");
        stringBuilder.append(realmGet$skyfamily_customers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_products:");
        stringBuilder.append(realmGet$skyfamily_products());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_media_cloud:");
        stringBuilder.append(realmGet$skyfamily_media_cloud());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_repair:");
        stringBuilder.append(realmGet$skyfamily_repair());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_repair_cost_view:");
        stringBuilder.append(realmGet$skyfamily_repair_cost_view());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_repair_close:");
        stringBuilder.append(realmGet$skyfamily_repair_close());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_sales_case:");
        stringBuilder.append(realmGet$skyfamily_sales_case());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_km:");
        stringBuilder.append(realmGet$skyfamily_km());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_part:");
        stringBuilder.append(realmGet$skyfamily_part());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_delivery_order:");
        stringBuilder.append(realmGet$skyfamily_delivery_order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_3d:");
        stringBuilder.append(realmGet$skyfamily_3d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_report:");
        stringBuilder.append(realmGet$skyfamily_report());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_change_password:");
        stringBuilder.append(realmGet$skyfamily_change_password());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_dashboard:");
        stringBuilder.append(realmGet$skyfamily_dashboard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_twilio_phone_record:");
        stringBuilder.append(realmGet$skyfamily_twilio_phone_record());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_repair_copy:");
        stringBuilder.append(realmGet$skyfamily_repair_copy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_repair_repeat:");
        stringBuilder.append(realmGet$skyfamily_repair_repeat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_project:");
        stringBuilder.append(realmGet$skyfamily_project());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_warehouse:");
        stringBuilder.append(realmGet$skyfamily_warehouse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_product_history:");
        stringBuilder.append(realmGet$skyfamily_product_history());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_wf_process:");
        stringBuilder.append(realmGet$skyfamily_wf_process());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skyfamily_trip:");
        stringBuilder.append(realmGet$skyfamily_trip());
        stringBuilder.append("}");
        // Closes the list; no comma follows the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding, so the static helpers here can check which Realm and row another object
     * belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and row index with the 17/31 scheme. These are the same
     * three values equals compares, so equal proxies hash alike. The long row index is folded as
     * rowIndex ^ (rowIndex >>> 32) before the int cast: 5 stays 5, while 4294967297 becomes
     * 4294967296 and then casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 to the hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly this proxy class and share Realm path,
     * table name and row index. A plain LoginPermissionRealm never equals a proxy, because their
     * classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass of this proxy never matches.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy aLoginPermissionRealm = (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLoginPermissionRealm.proxyState.getRealm$realm().getPath();
        // Two null paths count as a match; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoginPermissionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index separates rows of the same table in the same Realm.
        if (proxyState.getRow$realm().getIndex() != aLoginPermissionRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same string as the schema name in createExpectedObjectSchemaInfo and the lookup key in
     * ColumnInfo; all three must stay identical for the name match to hold.
     */
    public static String getSimpleClassName() {
        return "LoginPermissionRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant, so it can be used where Java
     * requires a constant expression, such as annotation values or switch labels.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoginPermissionRealm";
    }
}
