/*
 * Maps the PartInfo model onto a Realm table of 29 columns: 22 nullable string or date columns and
 * 7 link lists, one to PartRelation rows and six to SaleSkyFile rows. Each managed instance reads
 * and writes its row through proxyState and the column indices held in PartInfoColumnInfo, and
 * both come from the thread-local object context while the object is being constructed. The static
 * half turns PartInfo data into rows by several routes: a JSON object, streamed JSON, copying an
 * unmanaged object graph, and bulk insert or insertOrUpdate. createDetachedCopy turns rows back
 * into unmanaged objects. The copy, insert and detach routes pass one identity cache down through
 * the PartRelation and SaleSkyFile proxies, so a source object met twice in one graph yields one
 * row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.model.part_Info.PartRelation;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps exactly one row of the PartInfo table. The instance fields below are
 * per-object state filled during construction, and the static methods serve as the import and
 * export entry points for the whole class.
 */
@SuppressWarnings("all")
public class com_sellelia_skyFamily_realm_model_PartInfoRealmProxy extends PartInfo
    implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface {

    /**
     * Holds the table column index of every PartInfo property, looked up by name once per schema
     * so that accessors never search by name. The copy pair lets an instance be cloned and then
     * overwritten field by field, and it must keep all 29 index fields plus maxColumnIndexValue in
     * step.
     */
    static final class PartInfoColumnInfo extends ColumnInfo {
        /**
         * Column index fields are filled by name in the schema constructor, so their values follow
         * the stored table layout and not the declaration order here. Each one must also be listed
         * in copy below, or clones would keep a zero index.
         */
        long part_idIndex;
        long locationIndex;
        long location_nameIndex;
        long part_nameIndex;
        long supplier_nameIndex;
        long storage_capacityIndex;
        long unitsIndex;
        long unit_priceIndex;
        long currency_idIndex;
        long part_specIndex;
        long barcodeIndex;
        long part_typeIndex;
        long list_priceIndex;
        long costIndex;
        long lowest_priceIndex;
        long promotional_priceIndex;
        long on_sale_startIndex;
        long on_sale_endIndex;
        long volumeIndex;
        long weightIndex;
        long bi_passIndex;
        long cycle_timeIndex;
        long parts_listIndex;
        long imagesIndex;
        long pdfsIndex;
        long videosIndex;
        long wordsIndex;
        long excelsIndex;
        long powerpointsIndex;
        /**
         * Highest column index reported by the stored schema. copy hands it to OsObjectBuilder as
         * the bound for the column indices it will receive.
         */
        long maxColumnIndexValue;

        /**
         * The 29 passed to super is the number of properties registered below: 22 value columns
         * plus 7 list columns. Adding a property means raising this count and adding a lookup.
         */
        PartInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(29);
            // Looks up the schema under the internal name PartInfo, the same string returned by
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PartInfo");
            // Each call passes the Java field name and then the stored column name. Here they are
            // the same string for every property, so renaming a column means changing both
            // arguments.
            this.part_idIndex = addColumnDetails("part_id", "part_id", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.location_nameIndex = addColumnDetails("location_name", "location_name", objectSchemaInfo);
            this.part_nameIndex = addColumnDetails("part_name", "part_name", objectSchemaInfo);
            this.supplier_nameIndex = addColumnDetails("supplier_name", "supplier_name", objectSchemaInfo);
            this.storage_capacityIndex = addColumnDetails("storage_capacity", "storage_capacity", objectSchemaInfo);
            this.unitsIndex = addColumnDetails("units", "units", objectSchemaInfo);
            this.unit_priceIndex = addColumnDetails("unit_price", "unit_price", objectSchemaInfo);
            this.currency_idIndex = addColumnDetails("currency_id", "currency_id", objectSchemaInfo);
            this.part_specIndex = addColumnDetails("part_spec", "part_spec", objectSchemaInfo);
            this.barcodeIndex = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.part_typeIndex = addColumnDetails("part_type", "part_type", objectSchemaInfo);
            this.list_priceIndex = addColumnDetails("list_price", "list_price", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.lowest_priceIndex = addColumnDetails("lowest_price", "lowest_price", objectSchemaInfo);
            this.promotional_priceIndex = addColumnDetails("promotional_price", "promotional_price", objectSchemaInfo);
            this.on_sale_startIndex = addColumnDetails("on_sale_start", "on_sale_start", objectSchemaInfo);
            this.on_sale_endIndex = addColumnDetails("on_sale_end", "on_sale_end", objectSchemaInfo);
            this.volumeIndex = addColumnDetails("volume", "volume", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.bi_passIndex = addColumnDetails("bi_pass", "bi_pass", objectSchemaInfo);
            this.cycle_timeIndex = addColumnDetails("cycle_time", "cycle_time", objectSchemaInfo);
            // The seven link-list columns are looked up the same way as value columns. Their
            // indices are later passed to getModelList and to new OsList to reach the stored
            // lists.
            this.parts_listIndex = addColumnDetails("parts_list", "parts_list", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.pdfsIndex = addColumnDetails("pdfs", "pdfs", objectSchemaInfo);
            this.videosIndex = addColumnDetails("videos", "videos", objectSchemaInfo);
            this.wordsIndex = addColumnDetails("words", "words", objectSchemaInfo);
            this.excelsIndex = addColumnDetails("excels", "excels", objectSchemaInfo);
            this.powerpointsIndex = addColumnDetails("powerpoints", "powerpoints", objectSchemaInfo);
            // Read only after all lookups have been made against the same objectSchemaInfo.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The super call copies the base state with the requested mutability, and copy(src, this)
         * then fills the subclass fields. Without the second step every index field here would
         * stay 0.
         */
        PartInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance from the copy constructor and leaves this one unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PartInfoColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is some other ColumnInfo
         * subclass, so callers must pair PartInfoColumnInfo instances.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PartInfoColumnInfo src = (PartInfoColumnInfo) rawSrc;
            final PartInfoColumnInfo dst = (PartInfoColumnInfo) rawDst;
            dst.part_idIndex = src.part_idIndex;
            dst.locationIndex = src.locationIndex;
            dst.location_nameIndex = src.location_nameIndex;
            dst.part_nameIndex = src.part_nameIndex;
            dst.supplier_nameIndex = src.supplier_nameIndex;
            dst.storage_capacityIndex = src.storage_capacityIndex;
            dst.unitsIndex = src.unitsIndex;
            dst.unit_priceIndex = src.unit_priceIndex;
            dst.currency_idIndex = src.currency_idIndex;
            dst.part_specIndex = src.part_specIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.part_typeIndex = src.part_typeIndex;
            dst.list_priceIndex = src.list_priceIndex;
            dst.costIndex = src.costIndex;
            dst.lowest_priceIndex = src.lowest_priceIndex;
            dst.promotional_priceIndex = src.promotional_priceIndex;
            dst.on_sale_startIndex = src.on_sale_startIndex;
            dst.on_sale_endIndex = src.on_sale_endIndex;
            dst.volumeIndex = src.volumeIndex;
            dst.weightIndex = src.weightIndex;
            dst.bi_passIndex = src.bi_passIndex;
            dst.cycle_timeIndex = src.cycle_timeIndex;
            dst.parts_listIndex = src.parts_listIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.pdfsIndex = src.pdfsIndex;
            dst.videosIndex = src.videosIndex;
            dst.wordsIndex = src.wordsIndex;
            dst.excelsIndex = src.excelsIndex;
            dst.powerpointsIndex = src.powerpointsIndex;
            // Copied along with the indices because copy reads it when it builds rows.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. It describes the table shape this class expects and is
     * returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column index from here.
     */
    private PartInfoColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It carries this object's Realm, its row,
     * the accept-default flag and the excluded field names.
     */
    private ProxyState<PartInfo> proxyState;
    /**
     * Lazily built wrappers over this row's link lists, one per list column. Each is created by
     * the first realmGet call and then reused, so repeated getter calls return the same RealmList
     * instance.
     */
    private RealmList<PartRelation> parts_listRealmList;
    private RealmList<SaleSkyFile> imagesRealmList;
    private RealmList<SaleSkyFile> pdfsRealmList;
    private RealmList<SaleSkyFile> videosRealmList;
    private RealmList<SaleSkyFile> wordsRealmList;
    private RealmList<SaleSkyFile> excelsRealmList;
    private RealmList<SaleSkyFile> powerpointsRealmList;

    /**
     * proxyState is never assigned in this constructor, so this line depends on
     * realm$injectObjectContext having filled it earlier in construction. Marking construction
     * finished switches every setter from the default-value path to normal checked writes.
     */
    com_sellelia_skyFamily_realm_model_PartInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call returns at once and keeps the state captured
        // by the first call.
        if (this.proxyState != null) {
            return;
        }

        // The thread-local context is what newProxyInstance fills just before building a proxy and
        // clears right after. Its values therefore belong to the object currently being built on
        // this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast without a check; the context must hold PartInfo column info, as newProxyInstance
        // arranges with getColumnInfo(PartInfo.class).
        this.columnInfo = (PartInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PartInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether writes made during construction reach the row at all.
        // excludeFields names the list properties that such writes must skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable on this thread before touching the row. The value is
     * read from the row on every call and is not kept in a Java field.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_idIndex);
    }

    /**
     * Has two paths. While the object is still being constructed, the write comes from a PartInfo
     * field initializer and reaches the row only when defaults are accepted, flagged as a default
     * by the trailing true. After construction, the write goes through the Row after a validity
     * check. On both paths null clears the column instead of storing text.
     */
    public void realmSet$part_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Defaults are rejected, for example, when newProxyInstance wraps a row that copy has
            // already filled. In that case an initializer value must not overwrite the stored
            // value, so it is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table setter because that form takes the trailing default flag;
            // row.getIndex() addresses the same row this proxy wraps.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.part_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, a write needs a valid Realm; like any managed write, it also needs
        // an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_idIndex, value);
        }
    }

    /**
     * Reads location by locationIndex after the same validity check as the other getters; no
     * per-object copy of the value exists.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * Setter for location. During construction an initializer value, for example "A1", is written
     * as a default only when accepted; after construction the value is written normally, and null
     * clears the cell.
     */
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here keeps a row that was filled before this proxy existed from
            // being reset by PartInfo's own initializers.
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

        // A write on a closed Realm, or on a Realm from another thread, stops at this check before
        // any cell changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
        }
    }

    /**
     * Reads location_name by its own index. It is independent of location, and nothing in this
     * class keeps the two consistent.
     */
    @SuppressWarnings("cast")
    public String realmGet$location_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.location_nameIndex);
    }

    /**
     * Setter for location_name. The under-construction branch writes through the table with the
     * default flag; the later branch writes through the row.
     */
    public void realmSet$location_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Only the accept-default flag gates this path; value columns are not checked against
            // excludeFields, which only list setters consult.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.location_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.location_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked on every write, so a stale proxy fails here rather than while writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.location_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.location_nameIndex, value);
        }
    }

    /**
     * Reads part_name; toString shows this value, or the text null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_nameIndex);
    }

    /**
     * Setter for part_name. An empty string is stored as an empty string; only null goes through
     * setNull.
     */
    public void realmSet$part_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning early leaves the cell holding whatever the row already had.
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

        // Reached only after construction has finished, as set in the constructor.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_nameIndex, value);
        }
    }

    /**
     * Reads supplier_name from the row on every call.
     */
    @SuppressWarnings("cast")
    public String realmGet$supplier_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.supplier_nameIndex);
    }

    /**
     * Setter for supplier_name, following the same two-path rule as the other value columns.
     */
    public void realmSet$supplier_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row fetched from proxyState is the one taken from the thread-local context
            // during construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supplier_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.supplier_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the same validity guard applies to every scalar write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supplier_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.supplier_nameIndex, value);
        }
    }

    /**
     * storage_capacity is stored as text, so any number in it comes back as the same string that
     * was written, with no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$storage_capacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storage_capacityIndex);
    }

    /**
     * Setter for storage_capacity. A value such as "500" is stored as the string "500"; callers
     * parse it themselves.
     */
    public void realmSet$storage_capacity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default-value write is addressed by the table plus this row's index.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storage_capacityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.storage_capacityIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The write fails here if the Realm has been closed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storage_capacityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storage_capacityIndex, value);
        }
    }

    /**
     * Reads units as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$units() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIndex);
    }

    /**
     * Setter for units; null is written with setNull in both branches.
     */
    public void realmSet$units(String value) {
        if (proxyState.isUnderConstruction()) {
            // Values from field initializers are skipped unless the context accepts defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unitsIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal managed write path for units.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitsIndex, value);
        }
    }

    /**
     * unit_price is a string column, so a price such as "12.50" keeps its exact text, including
     * trailing zeros.
     */
    @SuppressWarnings("cast")
    public String realmGet$unit_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unit_priceIndex);
    }

    /**
     * Setter for unit_price. The text is stored as given; for example "12.50" and "12.5" stay
     * different values.
     */
    public void realmSet$unit_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The under-construction write goes straight to the table with the default flag set.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unit_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unit_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A checked write once construction is over.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unit_priceIndex, value);
        }
    }

    /**
     * Reads currency_id as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$currency_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currency_idIndex);
    }

    /**
     * Setter for currency_id; the value is not checked against any other table.
     */
    public void realmSet$currency_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped defaults leave the existing cell value in place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currency_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currency_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Managed write path; null clears the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currency_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currency_idIndex, value);
        }
    }

    /**
     * Reads part_spec as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_spec() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_specIndex);
    }

    /**
     * Setter for part_spec with the same construction-time default handling as the other value
     * columns.
     */
    public void realmSet$part_spec(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table setter is used so the write can be flagged as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_specIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.part_specIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes are checked and go straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_specIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_specIndex, value);
        }
    }

    /**
     * Reads barcode. The column is a plain string, so leading zeros such as "0123" are kept.
     */
    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeIndex);
    }

    /**
     * Setter for barcode. The value is stored as given, and duplicates across rows are allowed,
     * since nothing here checks uniqueness.
     */
    public void realmSet$barcode(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returns without writing when the context rejects defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.barcodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A normal write on a managed object after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.barcodeIndex, value);
        }
    }

    /**
     * Reads part_type as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$part_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.part_typeIndex);
    }

    /**
     * Setter for part_type; any string is accepted, with no restriction to a fixed set of values.
     */
    public void realmSet$part_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time default write for part_type.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.part_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.part_typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked managed write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.part_typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.part_typeIndex, value);
        }
    }

    /**
     * Reads list_price as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$list_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.list_priceIndex);
    }

    /**
     * Setter for list_price. Like the other price columns it stores text, so "9.99" stays exactly
     * that string.
     */
    public void realmSet$list_price(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, a list_price assigned in a field initializer never reaches
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.list_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.list_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Regular write path after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.list_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.list_priceIndex, value);
        }
    }

    /**
     * Reads cost as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.costIndex);
    }

    /**
     * Setter for cost; null clears it and any other string is stored unchanged.
     */
    public void realmSet$cost(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default-flagged write through the table during construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.costIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.costIndex, value);
        }
    }

    /**
     * Reads lowest_price as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$lowest_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowest_priceIndex);
    }

    /**
     * Setter for lowest_price. Nothing compares it with cost or list_price, so any combination of
     * values can be stored.
     */
    public void realmSet$lowest_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same default-value write pattern as every value column.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowest_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lowest_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validity check, then the row write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowest_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lowest_priceIndex, value);
        }
    }

    /**
     * Reads promotional_price as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$promotional_price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.promotional_priceIndex);
    }

    /**
     * Setter for promotional_price; it is stored independently of the on_sale_start and
     * on_sale_end dates.
     */
    public void realmSet$promotional_price(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time write, gated by the accept-default flag above.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotional_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.promotional_priceIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Managed write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotional_priceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.promotional_priceIndex, value);
        }
    }

    /**
     * Unlike the string getters, this checks isNull first and returns null itself, so the date
     * read below runs only on a cell that holds a value.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$on_sale_start() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_sale_startIndex)) {
            return null;
        }
        // Returns the stored timestamp as a java.util.Date.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.on_sale_startIndex);
    }

    /**
     * Setter for on_sale_start. Dates go through setDate on both paths, and null clears the cell.
     */
    public void realmSet$on_sale_start(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Date becomes a null cell, not a zero timestamp.
            if (value == null) {
                row.getTable().setNull(columnInfo.on_sale_startIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.on_sale_startIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the date is written through the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.on_sale_startIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.on_sale_startIndex, value);
        }
    }

    /**
     * Same null check as on_sale_start, so a missing end date reads back as null rather than as a
     * date.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$on_sale_end() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.on_sale_endIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.on_sale_endIndex);
    }

    /**
     * Setter for on_sale_end. Nothing checks that it falls after on_sale_start.
     */
    public void realmSet$on_sale_end(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null clears the cell during construction as well.
            if (value == null) {
                row.getTable().setNull(columnInfo.on_sale_endIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.on_sale_endIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked write of the end date.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.on_sale_endIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.on_sale_endIndex, value);
        }
    }

    /**
     * Reads volume as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$volume() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.volumeIndex);
    }

    /**
     * Setter for volume; units, if any, are part of the text, since the column holds a string.
     */
    public void realmSet$volume(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default write addresses this proxy's own row.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.volumeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.volumeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Managed write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.volumeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.volumeIndex, value);
        }
    }

    /**
     * Reads weight as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weightIndex);
    }

    /**
     * Setter for weight, with the same null and default rules as volume.
     */
    public void realmSet$weight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time write, gated by the accept-default flag above.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weightIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validity check before the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weightIndex, value);
        }
    }

    /**
     * Reads bi_pass as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$bi_pass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bi_passIndex);
    }

    /**
     * Setter for bi_pass; null clears it.
     */
    public void realmSet$bi_pass(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default-flagged table write during construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bi_passIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bi_passIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked managed write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bi_passIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bi_passIndex, value);
        }
    }

    /**
     * Reads cycle_time as text. It is not stored as a number or a duration.
     */
    @SuppressWarnings("cast")
    public String realmGet$cycle_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cycle_timeIndex);
    }

    /**
     * Setter for cycle_time, the last value column handled by each import path.
     */
    public void realmSet$cycle_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default write through the table during construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cycle_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cycle_timeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Regular write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cycle_timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cycle_timeIndex, value);
        }
    }

    /**
     * Builds the RealmList over the row's OsList on the first call and keeps it in
     * parts_listRealmList. The wrapper stays live over the stored list, so edits made through it
     * change the row directly.
     */
    public RealmList<PartRelation> realmGet$parts_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (parts_listRealmList != null) {
            return parts_listRealmList;
        } else {
            // getModelList resolves the link list stored in this row's parts_list column; the
            // Realm passed to the wrapper lets it turn links back into PartRelation objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parts_listIndex);
            parts_listRealmList = new RealmList<PartRelation>(PartRelation.class, osList, proxyState.getRealm$realm());
            return parts_listRealmList;
        }
    }

    /**
     * Replaces the whole parts_list link list. During construction it returns early when defaults
     * are rejected or when parts_list is excluded, as createOrUpdateUsingJsonObject does for keys
     * present in its JSON. Otherwise an unmanaged list is first rebuilt so that every element is
     * managed before it is linked.
     */
    public void realmSet$parts_list(RealmList<PartRelation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion applies only during construction. Setting the list after construction
            // always goes through.
            if (proxyState.getExcludeFields$realm().contains("parts_list")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list is linked as it is. Null items and
            // items that are already managed are kept, and any other item is copied into this
            // Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PartRelation> original = value;
                value = new RealmList<PartRelation>();
                for (PartRelation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here, so the rebuilt list from above
        // is written through the same code.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parts_listIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // Example: the stored list holds 3 links and value has 3 items, so positions 0 to 2
            // are overwritten with setRow and nothing is removed.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // The next line casts the element to RealmObjectProxy and reads its row, so it
                // needs a managed element of this Realm; checkValidObject checks that first.
                proxyState.checkValidObject(linkedObject);
                // Links are stored as target row indices, read from the element's own proxy state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null. For example, 3 stored links and a value of 2 items
            // means all 3 are removed and the 2 are appended in order; with null the list is
            // simply left empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the images link list. Later calls return the same RealmList, which reads the
     * stored list directly.
     */
    public RealmList<SaleSkyFile> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // Each SaleSkyFile list has its own column, so images, pdfs and the rest are separate
            // stored lists even though they share a target type.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the images list. During construction it is skipped when defaults are rejected or
     * when images is in the exclusion list.
     */
    public void realmSet$images(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Unmanaged items of an unmanaged list are copied into this Realm one by one; managed
            // and null items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleSkyFile> original = value;
                value = new RealmList<SaleSkyFile>();
                for (SaleSkyFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the value, copied or not, is written into the stored list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // Equal sizes let the stored list be overwritten in place, one position per item.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Guards the cast and row read on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A size mismatch or null empties the list first. For example, replacing 1 stored
            // image with 4 items removes 1 link and adds 4.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the pdfs link list and caches the wrapper in pdfsRealmList.
     */
    public RealmList<SaleSkyFile> realmGet$pdfs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfsRealmList != null) {
            return pdfsRealmList;
        } else {
            // Resolves the list stored in the pdfs column of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
            pdfsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return pdfsRealmList;
        }
    }

    /**
     * Replaces the pdfs list, with the same construction-time checks as the other list setters.
     */
    public void realmSet$pdfs(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // pdfs is excluded when a JSON import supplies its own array for it.
            if (proxyState.getExcludeFields$realm().contains("pdfs")) {
                return;
            }
            // Rebuilds an unmanaged list so that each non-null element is managed before it is
            // linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleSkyFile> original = value;
                value = new RealmList<SaleSkyFile>();
                for (SaleSkyFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Shared write step for the pdfs list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // Overwrites in place when the stored list and value have the same length.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise clears and refills; a null value leaves pdfs empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the videos link list.
     */
    public RealmList<SaleSkyFile> realmGet$videos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosRealmList != null) {
            return videosRealmList;
        } else {
            // Stored list for the videos column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosIndex);
            videosRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return videosRealmList;
        }
    }

    /**
     * Replaces the videos list; the early returns apply only while the object is under
     * construction.
     */
    public void realmSet$videos(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videos")) {
                return;
            }
            // Copies unmanaged SaleSkyFile items into this Realm before linking them.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleSkyFile> original = value;
                value = new RealmList<SaleSkyFile>();
                for (SaleSkyFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Writes the videos links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // Same length: each position is replaced by the matching item's row index.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null: remove all links, then append any new ones.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the words link list.
     */
    public RealmList<SaleSkyFile> realmGet$words() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wordsRealmList != null) {
            return wordsRealmList;
        } else {
            // Stored list for the words column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wordsIndex);
            wordsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return wordsRealmList;
        }
    }

    /**
     * Replaces the words list.
     */
    public void realmSet$words(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when words is excluded.
            if (proxyState.getExcludeFields$realm().contains("words")) {
                return;
            }
            // Makes every element managed before linking, copying only the unmanaged ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleSkyFile> original = value;
                value = new RealmList<SaleSkyFile>();
                for (SaleSkyFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Writes the words links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wordsIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // In-place overwrite for an equal-length list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Rebuild for a different length; null ends with an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the excels link list.
     */
    public RealmList<SaleSkyFile> realmGet$excels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (excelsRealmList != null) {
            return excelsRealmList;
        } else {
            // Stored list for the excels column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excelsIndex);
            excelsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return excelsRealmList;
        }
    }

    /**
     * Replaces the excels list.
     */
    public void realmSet$excels(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when excels is excluded.
            if (proxyState.getExcludeFields$realm().contains("excels")) {
                return;
            }
            // Unmanaged input is rebuilt from managed or newly copied items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleSkyFile> original = value;
                value = new RealmList<SaleSkyFile>();
                for (SaleSkyFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Writes the excels links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excelsIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // Overwrites positions 0 to size minus 1 when the lengths match.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise removes all links and appends each item in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the powerpoints link list.
     */
    public RealmList<SaleSkyFile> realmGet$powerpoints() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (powerpointsRealmList != null) {
            return powerpointsRealmList;
        } else {
            // Stored list for the powerpoints column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.powerpointsIndex);
            powerpointsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return powerpointsRealmList;
        }
    }

    /**
     * Replaces the powerpoints list; this is the last of the seven list setters, and all follow
     * the same steps.
     */
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when powerpoints is excluded.
            if (proxyState.getExcludeFields$realm().contains("powerpoints")) {
                return;
            }
            // Unmanaged elements are copied in with copyToRealm before linking.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SaleSkyFile> original = value;
                value = new RealmList<SaleSkyFile>();
                for (SaleSkyFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Writes the powerpoints links.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.powerpointsIndex);
        // For lists of equal lengths, set each element in place
        if (value != null && value.size() == osList.size()) {
            // Equal length: replace in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null: clear, then append if a list was given.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the expected shape of the PartInfo table: 29 persisted properties and 0 computed
     * ones. Strings and dates are plain value columns, and each link list names its target class
     * by internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PartInfo", 29, 0);
        // Every value column gets the same three false flags, so none is a primary key, indexed or
        // required. The null branches in every setter rely on these columns accepting null.
        builder.addPersistedProperty("part_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("part_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("supplier_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storage_capacity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("units", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unit_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currency_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("part_spec", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("barcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("part_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("list_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cost", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lowest_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("promotional_price", RealmFieldType.STRING, false, false, false);
        // The two date columns use RealmFieldType.DATE; all other value columns are STRING.
        builder.addPersistedProperty("on_sale_start", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("on_sale_end", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("volume", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bi_pass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cycle_time", RealmFieldType.STRING, false, false, false);
        // Link lists refer to their target by internal class name, so PartRelation and SaleSkyFile
        // must be part of the same schema.
        builder.addPersistedLinkProperty("parts_list", RealmFieldType.LIST, "PartRelation");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("pdfs", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("videos", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("words", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("excels", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("powerpoints", RealmFieldType.LIST, "SaleSkyFile");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of the opened file, so the indices it records match that file.
     */
    public static PartInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PartInfoColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, used as the key for schema and column lookups.
     */
    public static String getSimpleClassName() {
        return "PartInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PartInfo";
    }

    /**
     * Creates a managed PartInfo and copies each key present in json onto it. Absent keys keep the
     * values set during creation, explicit JSON nulls clear the field, and arrays rebuild the
     * matching list through the child proxies. The update flag is only passed on to those child
     * calls, and there is no lookup of an existing PartInfo, so each call makes a new object.
     */
    @SuppressWarnings("cast")
    public static PartInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7 matches the seven list keys checked below.
        final List<String> excludeFields = new ArrayList<String>(7);
        // A list key present in the JSON is excluded from construction defaults. Any list the
        // constructor assigns is therefore not written first and then replaced; see the exclusion
        // check in each list setter.
        if (json.has("parts_list")) {
            excludeFields.add("parts_list");
        }
        if (json.has("images")) {
            excludeFields.add("images");
        }
        if (json.has("pdfs")) {
            excludeFields.add("pdfs");
        }
        if (json.has("videos")) {
            excludeFields.add("videos");
        }
        if (json.has("words")) {
            excludeFields.add("words");
        }
        if (json.has("excels")) {
            excludeFields.add("excels");
        }
        if (json.has("powerpoints")) {
            excludeFields.add("powerpoints");
        }
        // The true lets values assigned during construction reach the row as defaults, except for
        // the excluded lists; the new object must be created inside a write transaction.
        PartInfo obj = realm.createObjectInternal(PartInfo.class, true, excludeFields);

        final com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) obj;
        // has and isNull separate three cases: a missing key leaves the field alone, a JSON null
        // clears it, and anything else is read with getString, which also turns numbers into text,
        // for example 42 into "42".
        if (json.has("part_id")) {
            if (json.isNull("part_id")) {
                objProxy.realmSet$part_id(null);
            } else {
                objProxy.realmSet$part_id((String) json.getString("part_id"));
            }
        }
        // Same three-way handling for location.
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        // Same handling for location_name.
        if (json.has("location_name")) {
            if (json.isNull("location_name")) {
                objProxy.realmSet$location_name(null);
            } else {
                objProxy.realmSet$location_name((String) json.getString("location_name"));
            }
        }
        // Same handling for part_name.
        if (json.has("part_name")) {
            if (json.isNull("part_name")) {
                objProxy.realmSet$part_name(null);
            } else {
                objProxy.realmSet$part_name((String) json.getString("part_name"));
            }
        }
        // Same handling for supplier_name.
        if (json.has("supplier_name")) {
            if (json.isNull("supplier_name")) {
                objProxy.realmSet$supplier_name(null);
            } else {
                objProxy.realmSet$supplier_name((String) json.getString("supplier_name"));
            }
        }
        // storage_capacity is read as text even when the JSON holds a number.
        if (json.has("storage_capacity")) {
            if (json.isNull("storage_capacity")) {
                objProxy.realmSet$storage_capacity(null);
            } else {
                objProxy.realmSet$storage_capacity((String) json.getString("storage_capacity"));
            }
        }
        // Same handling for units.
        if (json.has("units")) {
            if (json.isNull("units")) {
                objProxy.realmSet$units(null);
            } else {
                objProxy.realmSet$units((String) json.getString("units"));
            }
        }
        // Prices are stored as strings, so a JSON number such as 12.5 arrives as the text "12.5"
        // through getString, without parsing.
        if (json.has("unit_price")) {
            if (json.isNull("unit_price")) {
                objProxy.realmSet$unit_price(null);
            } else {
                objProxy.realmSet$unit_price((String) json.getString("unit_price"));
            }
        }
        // Same handling for currency_id.
        if (json.has("currency_id")) {
            if (json.isNull("currency_id")) {
                objProxy.realmSet$currency_id(null);
            } else {
                objProxy.realmSet$currency_id((String) json.getString("currency_id"));
            }
        }
        // Same handling for part_spec.
        if (json.has("part_spec")) {
            if (json.isNull("part_spec")) {
                objProxy.realmSet$part_spec(null);
            } else {
                objProxy.realmSet$part_spec((String) json.getString("part_spec"));
            }
        }
        // A numeric barcode in JSON is turned into text by getString, but leading zeros of a
        // number are already lost, so only a quoted barcode keeps them.
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                objProxy.realmSet$barcode(null);
            } else {
                objProxy.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        // Same handling for part_type.
        if (json.has("part_type")) {
            if (json.isNull("part_type")) {
                objProxy.realmSet$part_type(null);
            } else {
                objProxy.realmSet$part_type((String) json.getString("part_type"));
            }
        }
        // list_price is read as text, like the other prices.
        if (json.has("list_price")) {
            if (json.isNull("list_price")) {
                objProxy.realmSet$list_price(null);
            } else {
                objProxy.realmSet$list_price((String) json.getString("list_price"));
            }
        }
        // cost is read as text.
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                objProxy.realmSet$cost(null);
            } else {
                objProxy.realmSet$cost((String) json.getString("cost"));
            }
        }
        // lowest_price is read as text.
        if (json.has("lowest_price")) {
            if (json.isNull("lowest_price")) {
                objProxy.realmSet$lowest_price(null);
            } else {
                objProxy.realmSet$lowest_price((String) json.getString("lowest_price"));
            }
        }
        // promotional_price is read as text.
        if (json.has("promotional_price")) {
            if (json.isNull("promotional_price")) {
                objProxy.realmSet$promotional_price(null);
            } else {
                objProxy.realmSet$promotional_price((String) json.getString("promotional_price"));
            }
        }
        // A string timestamp is parsed with JsonUtils.stringToDate; any other value is read with
        // getLong as milliseconds since the epoch, for example 1000 becomes one second after the
        // epoch.
        if (json.has("on_sale_start")) {
            if (json.isNull("on_sale_start")) {
                objProxy.realmSet$on_sale_start(null);
            } else {
                Object timestamp = json.get("on_sale_start");
                if (timestamp instanceof String) {
                    objProxy.realmSet$on_sale_start(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // getLong throws JSONException if the value is neither a string nor a number.
                    objProxy.realmSet$on_sale_start(new Date(json.getLong("on_sale_start")));
                }
            }
        }
        // Same date handling for on_sale_end.
        if (json.has("on_sale_end")) {
            if (json.isNull("on_sale_end")) {
                objProxy.realmSet$on_sale_end(null);
            } else {
                Object timestamp = json.get("on_sale_end");
                if (timestamp instanceof String) {
                    objProxy.realmSet$on_sale_end(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$on_sale_end(new Date(json.getLong("on_sale_end")));
                }
            }
        }
        // Same handling for volume.
        if (json.has("volume")) {
            if (json.isNull("volume")) {
                objProxy.realmSet$volume(null);
            } else {
                objProxy.realmSet$volume((String) json.getString("volume"));
            }
        }
        // Same handling for weight.
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                objProxy.realmSet$weight((String) json.getString("weight"));
            }
        }
        // Same handling for bi_pass.
        if (json.has("bi_pass")) {
            if (json.isNull("bi_pass")) {
                objProxy.realmSet$bi_pass(null);
            } else {
                objProxy.realmSet$bi_pass((String) json.getString("bi_pass"));
            }
        }
        // Same handling for cycle_time, the last value column.
        if (json.has("cycle_time")) {
            if (json.isNull("cycle_time")) {
                objProxy.realmSet$cycle_time(null);
            } else {
                objProxy.realmSet$cycle_time((String) json.getString("cycle_time"));
            }
        }
        // A JSON null clears the stored list through the setter; an array replaces it.
        if (json.has("parts_list")) {
            if (json.isNull("parts_list")) {
                objProxy.realmSet$parts_list(null);
            } else {
                // Clearing first makes the JSON array replace the stored list rather than append
                // to it.
                objProxy.realmGet$parts_list().clear();
                JSONArray array = json.getJSONArray("parts_list");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object.
                    JSONObject item = array.getJSONObject(i);
                    // Each element is created or updated by the PartRelation proxy with the same
                    // update flag, then appended in array order.
                    PartRelation partRelationObj = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$parts_list().add(partRelationObj);
                }
            }
        }
        // Same replace-or-clear handling for images, with each element built by the SaleSkyFile
        // proxy.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // Cleared first so the array becomes the whole images list.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SaleSkyFile saleSkyFileObj = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$images().add(saleSkyFileObj);
                }
            }
        }
        // Same handling for pdfs.
        if (json.has("pdfs")) {
            if (json.isNull("pdfs")) {
                objProxy.realmSet$pdfs(null);
            } else {
                // The same SaleSkyFile import is used for every file list; only the column
                // differs.
                objProxy.realmGet$pdfs().clear();
                JSONArray array = json.getJSONArray("pdfs");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SaleSkyFile saleSkyFileObj = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$pdfs().add(saleSkyFileObj);
                }
            }
        }
        // Same handling for videos.
        if (json.has("videos")) {
            if (json.isNull("videos")) {
                objProxy.realmSet$videos(null);
            } else {
                objProxy.realmGet$videos().clear();
                JSONArray array = json.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SaleSkyFile saleSkyFileObj = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$videos().add(saleSkyFileObj);
                }
            }
        }
        // Same handling for words.
        if (json.has("words")) {
            if (json.isNull("words")) {
                objProxy.realmSet$words(null);
            } else {
                objProxy.realmGet$words().clear();
                JSONArray array = json.getJSONArray("words");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SaleSkyFile saleSkyFileObj = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$words().add(saleSkyFileObj);
                }
            }
        }
        // Same handling for excels.
        if (json.has("excels")) {
            if (json.isNull("excels")) {
                objProxy.realmSet$excels(null);
            } else {
                objProxy.realmGet$excels().clear();
                JSONArray array = json.getJSONArray("excels");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SaleSkyFile saleSkyFileObj = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$excels().add(saleSkyFileObj);
                }
            }
        }
        // Same handling for powerpoints.
        if (json.has("powerpoints")) {
            if (json.isNull("powerpoints")) {
                objProxy.realmSet$powerpoints(null);
            } else {
                objProxy.realmGet$powerpoints().clear();
                JSONArray array = json.getJSONArray("powerpoints");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SaleSkyFile saleSkyFileObj = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$powerpoints().add(saleSkyFileObj);
                }
            }
        }
        // Returns the managed object created at the start, now holding every value given in the
        // JSON.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged PartInfo, then copies the whole object
     * into realm at the end, so nothing is written to the Realm until the closing brace has been
     * read. Keys are matched by exact name, and each occurrence of a key calls its setter again.
     */
    @SuppressWarnings("cast")
    public static PartInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain PartInfo, so the objProxy calls below reach PartInfo's own accessors
        // rather than this proxy's row-based ones.
        PartInfo obj = new PartInfo();
        final com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For strings, a JSON null is consumed with skipValue before null is stored, which
            // keeps the reader on the next name. nextString also accepts numbers and returns their
            // text.
            if (name.equals("part_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$part_id(null);
                } else {
                    objProxy.realmSet$part_id((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                } else {
                    objProxy.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("location_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$location_name(null);
                } else {
                    objProxy.realmSet$location_name((String) reader.nextString());
                }
            } else if (name.equals("part_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$part_name(null);
                } else {
                    objProxy.realmSet$part_name((String) reader.nextString());
                }
            } else if (name.equals("supplier_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$supplier_name(null);
                } else {
                    objProxy.realmSet$supplier_name((String) reader.nextString());
                }
            } else if (name.equals("storage_capacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storage_capacity(null);
                } else {
                    objProxy.realmSet$storage_capacity((String) reader.nextString());
                }
            } else if (name.equals("units")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$units(null);
                } else {
                    objProxy.realmSet$units((String) reader.nextString());
                }
            } else if (name.equals("unit_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unit_price(null);
                } else {
                    objProxy.realmSet$unit_price((String) reader.nextString());
                }
            } else if (name.equals("currency_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currency_id(null);
                } else {
                    objProxy.realmSet$currency_id((String) reader.nextString());
                }
            } else if (name.equals("part_spec")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$part_spec(null);
                } else {
                    objProxy.realmSet$part_spec((String) reader.nextString());
                }
            } else if (name.equals("barcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$barcode(null);
                } else {
                    objProxy.realmSet$barcode((String) reader.nextString());
                }
            } else if (name.equals("part_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$part_type(null);
                } else {
                    objProxy.realmSet$part_type((String) reader.nextString());
                }
            } else if (name.equals("list_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$list_price(null);
                } else {
                    objProxy.realmSet$list_price((String) reader.nextString());
                }
            } else if (name.equals("cost")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cost(null);
                } else {
                    objProxy.realmSet$cost((String) reader.nextString());
                }
            } else if (name.equals("lowest_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lowest_price(null);
                } else {
                    objProxy.realmSet$lowest_price((String) reader.nextString());
                }
            } else if (name.equals("promotional_price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$promotional_price(null);
                } else {
                    objProxy.realmSet$promotional_price((String) reader.nextString());
                }
            } else if (name.equals("on_sale_start")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$on_sale_start(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$on_sale_start(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed with JsonUtils.stringToDate.
                    objProxy.realmSet$on_sale_start(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("on_sale_end")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$on_sale_end(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$on_sale_end(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$on_sale_end(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("volume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$volume(null);
                } else {
                    objProxy.realmSet$volume((String) reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                } else {
                    objProxy.realmSet$weight((String) reader.nextString());
                }
            } else if (name.equals("bi_pass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bi_pass(null);
                } else {
                    objProxy.realmSet$bi_pass((String) reader.nextString());
                }
            } else if (name.equals("cycle_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cycle_time(null);
                } else {
                    objProxy.realmSet$cycle_time((String) reader.nextString());
                }
            } else if (name.equals("parts_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parts_list(null);
                } else {
                    objProxy.realmSet$parts_list(new RealmList<PartRelation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The PartRelation proxy reads one element; the loop relies on it leaving
                        // the reader just after that element.
                        PartRelation item = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$parts_list().add(item);
                    }
                    // Closes the array, so the enclosing object loop can continue with the next
                    // name.
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    objProxy.realmSet$images(new RealmList<SaleSkyFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pdfs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pdfs(null);
                } else {
                    objProxy.realmSet$pdfs(new RealmList<SaleSkyFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pdfs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("videos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videos(null);
                } else {
                    objProxy.realmSet$videos(new RealmList<SaleSkyFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("words")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$words(null);
                } else {
                    objProxy.realmSet$words(new RealmList<SaleSkyFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$words().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("excels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$excels(null);
                } else {
                    objProxy.realmSet$excels(new RealmList<SaleSkyFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$excels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("powerpoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$powerpoints(null);
                } else {
                    objProxy.realmSet$powerpoints(new RealmList<SaleSkyFile>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$powerpoints().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        // copyToRealm writes the finished graph; callers get the managed copy it returns, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It loads the thread-local context that
     * realm$injectObjectContext reads, builds the object, then clears the context so that a later
     * construction on this thread cannot pick it up.
     */
    private static com_sellelia_skyFamily_realm_model_PartInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false is what makes the setters' under-construction branch drop initializer values,
        // so the row keeps the values copy has just written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PartInfo.class), false, Collections.<String> emptyList());
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxy obj = new com_sellelia_skyFamily_realm_model_PartInfoRealmProxy();
        // By this point the proxy has already taken what it needs into proxyState, so the context
        // can be cleared.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm at the same path, refuses
     * objects owned by a Realm on another thread, returns an earlier copy from cache when there is
     * one, and otherwise copies. update is only passed on.
     */
    public static PartInfo copyOrUpdate(Realm realm, PartInfoColumnInfo columnInfo, PartInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no Realm falls through to the copy path like an unmanaged object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from the same file is still refused
                // when its Realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path: the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole operation, so an object
        // met twice in one graph is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PartInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all value columns in one OsObjectBuilder call, wraps the new row in a proxy, then
     * fills each link list from the source, reusing or copying each element.
     */
    public static PartInfo copy(Realm realm, PartInfoColumnInfo columnInfo, PartInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PartInfo) cachedRealmObject;
        }

        // Reads go through the accessor interface, so the source can be unmanaged or a proxy from
        // another Realm file.
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(PartInfo.class);
        // The caller's import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.part_idIndex, realmObjectSource.realmGet$part_id());
        builder.addString(columnInfo.locationIndex, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.location_nameIndex, realmObjectSource.realmGet$location_name());
        builder.addString(columnInfo.part_nameIndex, realmObjectSource.realmGet$part_name());
        builder.addString(columnInfo.supplier_nameIndex, realmObjectSource.realmGet$supplier_name());
        builder.addString(columnInfo.storage_capacityIndex, realmObjectSource.realmGet$storage_capacity());
        builder.addString(columnInfo.unitsIndex, realmObjectSource.realmGet$units());
        builder.addString(columnInfo.unit_priceIndex, realmObjectSource.realmGet$unit_price());
        builder.addString(columnInfo.currency_idIndex, realmObjectSource.realmGet$currency_id());
        builder.addString(columnInfo.part_specIndex, realmObjectSource.realmGet$part_spec());
        builder.addString(columnInfo.barcodeIndex, realmObjectSource.realmGet$barcode());
        builder.addString(columnInfo.part_typeIndex, realmObjectSource.realmGet$part_type());
        builder.addString(columnInfo.list_priceIndex, realmObjectSource.realmGet$list_price());
        builder.addString(columnInfo.costIndex, realmObjectSource.realmGet$cost());
        builder.addString(columnInfo.lowest_priceIndex, realmObjectSource.realmGet$lowest_price());
        builder.addString(columnInfo.promotional_priceIndex, realmObjectSource.realmGet$promotional_price());
        // Dates go through addDate and strings through addString; these 22 calls cover every value
        // column, and the lists are filled after the row exists.
        builder.addDate(columnInfo.on_sale_startIndex, realmObjectSource.realmGet$on_sale_start());
        builder.addDate(columnInfo.on_sale_endIndex, realmObjectSource.realmGet$on_sale_end());
        builder.addString(columnInfo.volumeIndex, realmObjectSource.realmGet$volume());
        builder.addString(columnInfo.weightIndex, realmObjectSource.realmGet$weight());
        builder.addString(columnInfo.bi_passIndex, realmObjectSource.realmGet$bi_pass());
        builder.addString(columnInfo.cycle_timeIndex, realmObjectSource.realmGet$cycle_time());

        // createNewObject creates the row with all collected values at once; newProxyInstance then
        // wraps it with defaults rejected.
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the lists are walked, so a child graph that leads back to this
        // PartInfo resolves to this copy instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty; otherwise the list is mirrored
        // element by element in order.
        RealmList<PartRelation> parts_listList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$parts_list();
        if (parts_listList != null) {
            RealmList<PartRelation> parts_listRealmList = realmObjectCopy.realmGet$parts_list();
            // Cleared before adding, so the result holds exactly the source's elements.
            parts_listRealmList.clear();
            for (int i = 0; i < parts_listList.size(); i++) {
                PartRelation item = parts_listList.get(i);
                // An element already copied during this operation is linked again instead of
                // copied; for example, one PartRelation listed twice gives two links to one row.
                PartRelation cacheitem = (PartRelation) cache.get(item);
                if (cacheitem != null) {
                    parts_listRealmList.add(cacheitem);
                } else {
                    // Uncached elements go through the PartRelation proxy's copyOrUpdate, with
                    // that class's column info looked up from this Realm's schema.
                    parts_listRealmList.add(com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.PartRelationColumnInfo) realm.getSchema().getColumnInfo(PartRelation.class), item, update, cache, flags));
                }
            }
        }

        // The SaleSkyFile lists follow the same pattern. Because cache is shared, a SaleSkyFile
        // that appears in both images and pdfs is copied once and linked from both.
        RealmList<SaleSkyFile> imagesList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$images();
        if (imagesList != null) {
            RealmList<SaleSkyFile> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                SaleSkyFile item = imagesList.get(i);
                // A cache hit returns the managed copy made earlier in this operation.
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    imagesRealmList.add(cacheitem);
                } else {
                    imagesRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // Same mirroring for pdfs.
        RealmList<SaleSkyFile> pdfsList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$pdfs();
        if (pdfsList != null) {
            RealmList<SaleSkyFile> pdfsRealmList = realmObjectCopy.realmGet$pdfs();
            pdfsRealmList.clear();
            for (int i = 0; i < pdfsList.size(); i++) {
                SaleSkyFile item = pdfsList.get(i);
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    pdfsRealmList.add(cacheitem);
                } else {
                    pdfsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // Same mirroring for videos.
        RealmList<SaleSkyFile> videosList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$videos();
        if (videosList != null) {
            RealmList<SaleSkyFile> videosRealmList = realmObjectCopy.realmGet$videos();
            videosRealmList.clear();
            for (int i = 0; i < videosList.size(); i++) {
                SaleSkyFile item = videosList.get(i);
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    videosRealmList.add(cacheitem);
                } else {
                    videosRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // Same mirroring for words.
        RealmList<SaleSkyFile> wordsList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$words();
        if (wordsList != null) {
            RealmList<SaleSkyFile> wordsRealmList = realmObjectCopy.realmGet$words();
            wordsRealmList.clear();
            for (int i = 0; i < wordsList.size(); i++) {
                SaleSkyFile item = wordsList.get(i);
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    wordsRealmList.add(cacheitem);
                } else {
                    wordsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // Same mirroring for excels.
        RealmList<SaleSkyFile> excelsList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$excels();
        if (excelsList != null) {
            RealmList<SaleSkyFile> excelsRealmList = realmObjectCopy.realmGet$excels();
            excelsRealmList.clear();
            for (int i = 0; i < excelsList.size(); i++) {
                SaleSkyFile item = excelsList.get(i);
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    excelsRealmList.add(cacheitem);
                } else {
                    excelsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // Same mirroring for powerpoints.
        RealmList<SaleSkyFile> powerpointsList = ((com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) newObject).realmGet$powerpoints();
        if (powerpointsList != null) {
            RealmList<SaleSkyFile> powerpointsRealmList = realmObjectCopy.realmGet$powerpoints();
            powerpointsRealmList.clear();
            for (int i = 0; i < powerpointsList.size(); i++) {
                SaleSkyFile item = powerpointsList.get(i);
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    powerpointsRealmList.add(cacheitem);
                } else {
                    powerpointsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // Returns the new proxy with all value columns and lists filled in.
        return realmObjectCopy;
    }

    /**
     * Adds object to realm without creating proxies and returns its row index. A managed object of
     * this Realm returns its own index at once. Null values are skipped, leaving the new row's
     * initial value, and each list item is looked up in cache before the child proxy inserts it,
     * so shared children get one row.
     */
    public static long insert(Realm realm, PartInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Matching by path only: a managed object of the same file returns its row index, and
            // nothing is written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PartInfo.class);
        // The native pointer lets the static Table.nativeSet calls write cells without creating
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        PartInfoColumnInfo columnInfo = (PartInfoColumnInfo) realm.getSchema().getColumnInfo(PartInfo.class);
        // createRow appends an empty row; its index is both stored in cache and returned.
        long rowIndex = OsObject.createRow(table);
        // Cached before any child insert, so a child graph that links back here reuses this row
        // index.
        cache.put(object, rowIndex);
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) object;
        String realmGet$part_id = objProxy.realmGet$part_id();
        // A null value is simply not written; the trailing false marks the write as a normal
        // value, not a default.
        if (realmGet$part_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
        }
        String realmGet$location = objProxy.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$location_name = objProxy.realmGet$location_name();
        if (realmGet$location_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.location_nameIndex, rowIndex, realmGet$location_name, false);
        }
        String realmGet$part_name = objProxy.realmGet$part_name();
        if (realmGet$part_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
        }
        String realmGet$supplier_name = objProxy.realmGet$supplier_name();
        if (realmGet$supplier_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplier_nameIndex, rowIndex, realmGet$supplier_name, false);
        }
        String realmGet$storage_capacity = objProxy.realmGet$storage_capacity();
        if (realmGet$storage_capacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storage_capacityIndex, rowIndex, realmGet$storage_capacity, false);
        }
        String realmGet$units = objProxy.realmGet$units();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
        }
        String realmGet$unit_price = objProxy.realmGet$unit_price();
        // Price text is written exactly as held, like every other string column.
        if (realmGet$unit_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
        }
        String realmGet$currency_id = objProxy.realmGet$currency_id();
        if (realmGet$currency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
        }
        String realmGet$part_spec = objProxy.realmGet$part_spec();
        if (realmGet$part_spec != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_specIndex, rowIndex, realmGet$part_spec, false);
        }
        String realmGet$barcode = objProxy.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        }
        String realmGet$part_type = objProxy.realmGet$part_type();
        if (realmGet$part_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_typeIndex, rowIndex, realmGet$part_type, false);
        }
        String realmGet$list_price = objProxy.realmGet$list_price();
        if (realmGet$list_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.list_priceIndex, rowIndex, realmGet$list_price, false);
        }
        String realmGet$cost = objProxy.realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
        }
        String realmGet$lowest_price = objProxy.realmGet$lowest_price();
        if (realmGet$lowest_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowest_priceIndex, rowIndex, realmGet$lowest_price, false);
        }
        String realmGet$promotional_price = objProxy.realmGet$promotional_price();
        if (realmGet$promotional_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotional_priceIndex, rowIndex, realmGet$promotional_price, false);
        }
        java.util.Date realmGet$on_sale_start = objProxy.realmGet$on_sale_start();
        // Dates are stored through the timestamp setter as getTime() milliseconds; a null date
        // leaves the cell unwritten.
        if (realmGet$on_sale_start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_startIndex, rowIndex, realmGet$on_sale_start.getTime(), false);
        }
        java.util.Date realmGet$on_sale_end = objProxy.realmGet$on_sale_end();
        if (realmGet$on_sale_end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_endIndex, rowIndex, realmGet$on_sale_end.getTime(), false);
        }
        String realmGet$volume = objProxy.realmGet$volume();
        if (realmGet$volume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume, false);
        }
        String realmGet$weight = objProxy.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        }
        String realmGet$bi_pass = objProxy.realmGet$bi_pass();
        if (realmGet$bi_pass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bi_passIndex, rowIndex, realmGet$bi_pass, false);
        }
        String realmGet$cycle_time = objProxy.realmGet$cycle_time();
        if (realmGet$cycle_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
        }

        // A null list adds no links; a non-null list is appended item by item to the new row's
        // empty list.
        RealmList<PartRelation> parts_listList = objProxy.realmGet$parts_list();
        if (parts_listList != null) {
            // getUncheckedRow skips bounds checks, which holds because rowIndex was just returned
            // by createRow.
            OsList parts_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parts_listIndex);
            for (PartRelation parts_listItem : parts_listList) {
                // A missing cache entry triggers an insert. For example, items A, B, A give two
                // inserts and three links, the last pointing to A's row again.
                Long cacheItemIndexparts_list = cache.get(parts_listItem);
                if (cacheItemIndexparts_list == null) {
                    cacheItemIndexparts_list = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insert(realm, parts_listItem, cache);
                }
                parts_listOsList.addRow(cacheItemIndexparts_list);
            }
        }

        // Same append-only linking for images through the SaleSkyFile proxy's insert.
        RealmList<SaleSkyFile> imagesList = objProxy.realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (SaleSkyFile imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        // Same append-only linking for pdfs.
        RealmList<SaleSkyFile> pdfsList = objProxy.realmGet$pdfs();
        if (pdfsList != null) {
            OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
            for (SaleSkyFile pdfsItem : pdfsList) {
                Long cacheItemIndexpdfs = cache.get(pdfsItem);
                if (cacheItemIndexpdfs == null) {
                    cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, pdfsItem, cache);
                }
                pdfsOsList.addRow(cacheItemIndexpdfs);
            }
        }

        // Same append-only linking for videos.
        RealmList<SaleSkyFile> videosList = objProxy.realmGet$videos();
        if (videosList != null) {
            OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
            for (SaleSkyFile videosItem : videosList) {
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, videosItem, cache);
                }
                videosOsList.addRow(cacheItemIndexvideos);
            }
        }

        // Same append-only linking for words.
        RealmList<SaleSkyFile> wordsList = objProxy.realmGet$words();
        if (wordsList != null) {
            OsList wordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordsIndex);
            for (SaleSkyFile wordsItem : wordsList) {
                Long cacheItemIndexwords = cache.get(wordsItem);
                if (cacheItemIndexwords == null) {
                    cacheItemIndexwords = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, wordsItem, cache);
                }
                wordsOsList.addRow(cacheItemIndexwords);
            }
        }

        // Same append-only linking for excels.
        RealmList<SaleSkyFile> excelsList = objProxy.realmGet$excels();
        if (excelsList != null) {
            OsList excelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelsIndex);
            for (SaleSkyFile excelsItem : excelsList) {
                Long cacheItemIndexexcels = cache.get(excelsItem);
                if (cacheItemIndexexcels == null) {
                    cacheItemIndexexcels = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, excelsItem, cache);
                }
                excelsOsList.addRow(cacheItemIndexexcels);
            }
        }

        // Same append-only linking for powerpoints.
        RealmList<SaleSkyFile> powerpointsList = objProxy.realmGet$powerpoints();
        if (powerpointsList != null) {
            OsList powerpointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointsIndex);
            for (SaleSkyFile powerpointsItem : powerpointsList) {
                Long cacheItemIndexpowerpoints = cache.get(powerpointsItem);
                if (cacheItemIndexpowerpoints == null) {
                    cacheItemIndexpowerpoints = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, powerpointsItem, cache);
                }
                powerpointsOsList.addRow(cacheItemIndexpowerpoints);
            }
        }

        // The row index is what the caller's cache and any parent list link use.
        return rowIndex;
    }

    /**
     * Bulk form of insert, with table, pointer and column info looked up once for the whole batch.
     * Objects already in cache are skipped, managed objects of this Realm are only recorded with
     * their row index, and the rest are written as the single-object insert writes them. Nothing
     * is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PartInfo.class);
        long tableNativePtr = table.getNativePtr();
        PartInfoColumnInfo columnInfo = (PartInfoColumnInfo) realm.getSchema().getColumnInfo(PartInfo.class);
        while (objects.hasNext()) {
            PartInfo object = (PartInfo) objects.next();
            // An object appearing twice in the iterator is written once, because the first pass
            // puts it into cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing index lets later items that link to this object
                        // find it in cache.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // New row per unmanaged object; its index is cached at once for the same cycle
                // reason as in the single insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) object;
                // Null values are skipped here too, so they keep the new row's initial value.
                String realmGet$part_id = objProxy.realmGet$part_id();
                if (realmGet$part_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
                }
                String realmGet$location = objProxy.realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                }
                String realmGet$location_name = objProxy.realmGet$location_name();
                if (realmGet$location_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.location_nameIndex, rowIndex, realmGet$location_name, false);
                }
                String realmGet$part_name = objProxy.realmGet$part_name();
                if (realmGet$part_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
                }
                String realmGet$supplier_name = objProxy.realmGet$supplier_name();
                if (realmGet$supplier_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supplier_nameIndex, rowIndex, realmGet$supplier_name, false);
                }
                String realmGet$storage_capacity = objProxy.realmGet$storage_capacity();
                if (realmGet$storage_capacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storage_capacityIndex, rowIndex, realmGet$storage_capacity, false);
                }
                String realmGet$units = objProxy.realmGet$units();
                if (realmGet$units != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
                }
                String realmGet$unit_price = objProxy.realmGet$unit_price();
                if (realmGet$unit_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
                }
                String realmGet$currency_id = objProxy.realmGet$currency_id();
                if (realmGet$currency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
                }
                String realmGet$part_spec = objProxy.realmGet$part_spec();
                if (realmGet$part_spec != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_specIndex, rowIndex, realmGet$part_spec, false);
                }
                String realmGet$barcode = objProxy.realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
                }
                String realmGet$part_type = objProxy.realmGet$part_type();
                if (realmGet$part_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_typeIndex, rowIndex, realmGet$part_type, false);
                }
                String realmGet$list_price = objProxy.realmGet$list_price();
                if (realmGet$list_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.list_priceIndex, rowIndex, realmGet$list_price, false);
                }
                String realmGet$cost = objProxy.realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
                }
                String realmGet$lowest_price = objProxy.realmGet$lowest_price();
                if (realmGet$lowest_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lowest_priceIndex, rowIndex, realmGet$lowest_price, false);
                }
                String realmGet$promotional_price = objProxy.realmGet$promotional_price();
                if (realmGet$promotional_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotional_priceIndex, rowIndex, realmGet$promotional_price, false);
                }
                // Dates are written as epoch milliseconds.
                java.util.Date realmGet$on_sale_start = objProxy.realmGet$on_sale_start();
                if (realmGet$on_sale_start != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_startIndex, rowIndex, realmGet$on_sale_start.getTime(), false);
                }
                java.util.Date realmGet$on_sale_end = objProxy.realmGet$on_sale_end();
                if (realmGet$on_sale_end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_endIndex, rowIndex, realmGet$on_sale_end.getTime(), false);
                }
                String realmGet$volume = objProxy.realmGet$volume();
                if (realmGet$volume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume, false);
                }
                String realmGet$weight = objProxy.realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                }
                String realmGet$bi_pass = objProxy.realmGet$bi_pass();
                if (realmGet$bi_pass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bi_passIndex, rowIndex, realmGet$bi_pass, false);
                }
                String realmGet$cycle_time = objProxy.realmGet$cycle_time();
                if (realmGet$cycle_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
                }

                // Links are appended to the new row's list; nested objects go through the
                // PartRelation proxy's single insert with the shared cache.
                RealmList<PartRelation> parts_listList = objProxy.realmGet$parts_list();
                if (parts_listList != null) {
                    OsList parts_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parts_listIndex);
                    for (PartRelation parts_listItem : parts_listList) {
                        Long cacheItemIndexparts_list = cache.get(parts_listItem);
                        if (cacheItemIndexparts_list == null) {
                            cacheItemIndexparts_list = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insert(realm, parts_listItem, cache);
                        }
                        parts_listOsList.addRow(cacheItemIndexparts_list);
                    }
                }

                // images items go through the SaleSkyFile proxy's insert, sharing cache with the
                // other file lists.
                RealmList<SaleSkyFile> imagesList = objProxy.realmGet$images();
                if (imagesList != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (SaleSkyFile imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }

                // Same for pdfs.
                RealmList<SaleSkyFile> pdfsList = objProxy.realmGet$pdfs();
                if (pdfsList != null) {
                    OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
                    for (SaleSkyFile pdfsItem : pdfsList) {
                        Long cacheItemIndexpdfs = cache.get(pdfsItem);
                        if (cacheItemIndexpdfs == null) {
                            cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, pdfsItem, cache);
                        }
                        pdfsOsList.addRow(cacheItemIndexpdfs);
                    }
                }

                // Same for videos.
                RealmList<SaleSkyFile> videosList = objProxy.realmGet$videos();
                if (videosList != null) {
                    OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                    for (SaleSkyFile videosItem : videosList) {
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, videosItem, cache);
                        }
                        videosOsList.addRow(cacheItemIndexvideos);
                    }
                }

                // Same for words.
                RealmList<SaleSkyFile> wordsList = objProxy.realmGet$words();
                if (wordsList != null) {
                    OsList wordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordsIndex);
                    for (SaleSkyFile wordsItem : wordsList) {
                        Long cacheItemIndexwords = cache.get(wordsItem);
                        if (cacheItemIndexwords == null) {
                            cacheItemIndexwords = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, wordsItem, cache);
                        }
                        wordsOsList.addRow(cacheItemIndexwords);
                    }
                }

                // Same for excels.
                RealmList<SaleSkyFile> excelsList = objProxy.realmGet$excels();
                if (excelsList != null) {
                    OsList excelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelsIndex);
                    for (SaleSkyFile excelsItem : excelsList) {
                        Long cacheItemIndexexcels = cache.get(excelsItem);
                        if (cacheItemIndexexcels == null) {
                            cacheItemIndexexcels = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, excelsItem, cache);
                        }
                        excelsOsList.addRow(cacheItemIndexexcels);
                    }
                }

                // Same for powerpoints.
                RealmList<SaleSkyFile> powerpointsList = objProxy.realmGet$powerpoints();
                if (powerpointsList != null) {
                    OsList powerpointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointsIndex);
                    for (SaleSkyFile powerpointsItem : powerpointsList) {
                        Long cacheItemIndexpowerpoints = cache.get(powerpointsItem);
                        if (cacheItemIndexpowerpoints == null) {
                            cacheItemIndexpowerpoints = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, powerpointsItem, cache);
                        }
                        powerpointsOsList.addRow(cacheItemIndexpowerpoints);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every value column is written, with nulls stored explicitly, and each list
     * is synchronised rather than only appended to; children go through their proxies'
     * insertOrUpdate. A fresh row is still created for each unmanaged object passed in.
     */
    public static long insertOrUpdate(Realm realm, PartInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A managed object of this Realm returns its row index unchanged, and none of its
            // fields are written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PartInfo.class);
        long tableNativePtr = table.getNativePtr();
        PartInfoColumnInfo columnInfo = (PartInfoColumnInfo) realm.getSchema().getColumnInfo(PartInfo.class);
        // Row created and cached before the child calls, as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) object;
        String realmGet$part_id = objProxy.realmGet$part_id();
        if (realmGet$part_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
        } else {
            // Explicit null write: this is the difference from insert, which leaves null fields
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.part_idIndex, rowIndex, false);
        }
        String realmGet$location = objProxy.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$location_name = objProxy.realmGet$location_name();
        if (realmGet$location_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.location_nameIndex, rowIndex, realmGet$location_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.location_nameIndex, rowIndex, false);
        }
        String realmGet$part_name = objProxy.realmGet$part_name();
        if (realmGet$part_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_nameIndex, rowIndex, false);
        }
        String realmGet$supplier_name = objProxy.realmGet$supplier_name();
        if (realmGet$supplier_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supplier_nameIndex, rowIndex, realmGet$supplier_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supplier_nameIndex, rowIndex, false);
        }
        String realmGet$storage_capacity = objProxy.realmGet$storage_capacity();
        if (realmGet$storage_capacity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storage_capacityIndex, rowIndex, realmGet$storage_capacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storage_capacityIndex, rowIndex, false);
        }
        String realmGet$units = objProxy.realmGet$units();
        if (realmGet$units != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIndex, rowIndex, false);
        }
        String realmGet$unit_price = objProxy.realmGet$unit_price();
        if (realmGet$unit_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, false);
        }
        String realmGet$currency_id = objProxy.realmGet$currency_id();
        if (realmGet$currency_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currency_idIndex, rowIndex, false);
        }
        String realmGet$part_spec = objProxy.realmGet$part_spec();
        if (realmGet$part_spec != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_specIndex, rowIndex, realmGet$part_spec, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_specIndex, rowIndex, false);
        }
        String realmGet$barcode = objProxy.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        String realmGet$part_type = objProxy.realmGet$part_type();
        if (realmGet$part_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.part_typeIndex, rowIndex, realmGet$part_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.part_typeIndex, rowIndex, false);
        }
        String realmGet$list_price = objProxy.realmGet$list_price();
        if (realmGet$list_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.list_priceIndex, rowIndex, realmGet$list_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.list_priceIndex, rowIndex, false);
        }
        String realmGet$cost = objProxy.realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costIndex, rowIndex, false);
        }
        String realmGet$lowest_price = objProxy.realmGet$lowest_price();
        if (realmGet$lowest_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowest_priceIndex, rowIndex, realmGet$lowest_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowest_priceIndex, rowIndex, false);
        }
        String realmGet$promotional_price = objProxy.realmGet$promotional_price();
        if (realmGet$promotional_price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promotional_priceIndex, rowIndex, realmGet$promotional_price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotional_priceIndex, rowIndex, false);
        }
        java.util.Date realmGet$on_sale_start = objProxy.realmGet$on_sale_start();
        if (realmGet$on_sale_start != null) {
            // Non-null dates are stored as milliseconds; null dates are written as null.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_startIndex, rowIndex, realmGet$on_sale_start.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.on_sale_startIndex, rowIndex, false);
        }
        java.util.Date realmGet$on_sale_end = objProxy.realmGet$on_sale_end();
        if (realmGet$on_sale_end != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_endIndex, rowIndex, realmGet$on_sale_end.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.on_sale_endIndex, rowIndex, false);
        }
        String realmGet$volume = objProxy.realmGet$volume();
        if (realmGet$volume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.volumeIndex, rowIndex, false);
        }
        String realmGet$weight = objProxy.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        String realmGet$bi_pass = objProxy.realmGet$bi_pass();
        if (realmGet$bi_pass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bi_passIndex, rowIndex, realmGet$bi_pass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bi_passIndex, rowIndex, false);
        }
        String realmGet$cycle_time = objProxy.realmGet$cycle_time();
        if (realmGet$cycle_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, false);
        }

        // The list is opened before comparing sizes because the branch below depends on how many
        // links the row holds. For a row just made by createRow that count is 0, so the in-place
        // branch runs only for an empty source list.
        OsList parts_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parts_listIndex);
        RealmList<PartRelation> parts_listList = objProxy.realmGet$parts_list();
        // Example: a source list of 2 against a stored size of 0 goes to removeAll and two addRow
        // calls, while a source list of 0 runs the setRow loop zero times.
        if (parts_listList != null && parts_listList.size() == parts_listOsList.size()) {
            int objects = parts_listList.size();
            for (int i = 0; i < objects; i++) {
                PartRelation parts_listItem = parts_listList.get(i);
                Long cacheItemIndexparts_list = cache.get(parts_listItem);
                if (cacheItemIndexparts_list == null) {
                    // Uncached children are inserted or updated by the PartRelation proxy and
                    // their row index is cached there.
                    cacheItemIndexparts_list = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, parts_listItem, cache);
                }
                parts_listOsList.setRow(i, cacheItemIndexparts_list);
            }
        } else {
            // A null source list ends with the stored list cleared.
            parts_listOsList.removeAll();
            if (parts_listList != null) {
                for (PartRelation parts_listItem : parts_listList) {
                    Long cacheItemIndexparts_list = cache.get(parts_listItem);
                    if (cacheItemIndexparts_list == null) {
                        cacheItemIndexparts_list = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, parts_listItem, cache);
                    }
                    parts_listOsList.addRow(cacheItemIndexparts_list);
                }
            }
        }

        // Same synchronise step for images through the SaleSkyFile proxy.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<SaleSkyFile> imagesList = objProxy.realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (SaleSkyFile imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        // Same synchronise step for pdfs.
        OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
        RealmList<SaleSkyFile> pdfsList = objProxy.realmGet$pdfs();
        if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
            int objects = pdfsList.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile pdfsItem = pdfsList.get(i);
                Long cacheItemIndexpdfs = cache.get(pdfsItem);
                if (cacheItemIndexpdfs == null) {
                    cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                }
                pdfsOsList.setRow(i, cacheItemIndexpdfs);
            }
        } else {
            pdfsOsList.removeAll();
            if (pdfsList != null) {
                for (SaleSkyFile pdfsItem : pdfsList) {
                    Long cacheItemIndexpdfs = cache.get(pdfsItem);
                    if (cacheItemIndexpdfs == null) {
                        cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                    }
                    pdfsOsList.addRow(cacheItemIndexpdfs);
                }
            }
        }

        // Same synchronise step for videos.
        OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
        RealmList<SaleSkyFile> videosList = objProxy.realmGet$videos();
        if (videosList != null && videosList.size() == videosOsList.size()) {
            int objects = videosList.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile videosItem = videosList.get(i);
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, videosItem, cache);
                }
                videosOsList.setRow(i, cacheItemIndexvideos);
            }
        } else {
            videosOsList.removeAll();
            if (videosList != null) {
                for (SaleSkyFile videosItem : videosList) {
                    Long cacheItemIndexvideos = cache.get(videosItem);
                    if (cacheItemIndexvideos == null) {
                        cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, videosItem, cache);
                    }
                    videosOsList.addRow(cacheItemIndexvideos);
                }
            }
        }

        // Same synchronise step for words.
        OsList wordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordsIndex);
        RealmList<SaleSkyFile> wordsList = objProxy.realmGet$words();
        if (wordsList != null && wordsList.size() == wordsOsList.size()) {
            int objects = wordsList.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile wordsItem = wordsList.get(i);
                Long cacheItemIndexwords = cache.get(wordsItem);
                if (cacheItemIndexwords == null) {
                    cacheItemIndexwords = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, wordsItem, cache);
                }
                wordsOsList.setRow(i, cacheItemIndexwords);
            }
        } else {
            wordsOsList.removeAll();
            if (wordsList != null) {
                for (SaleSkyFile wordsItem : wordsList) {
                    Long cacheItemIndexwords = cache.get(wordsItem);
                    if (cacheItemIndexwords == null) {
                        cacheItemIndexwords = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, wordsItem, cache);
                    }
                    wordsOsList.addRow(cacheItemIndexwords);
                }
            }
        }

        // Same synchronise step for excels.
        OsList excelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelsIndex);
        RealmList<SaleSkyFile> excelsList = objProxy.realmGet$excels();
        if (excelsList != null && excelsList.size() == excelsOsList.size()) {
            int objects = excelsList.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile excelsItem = excelsList.get(i);
                Long cacheItemIndexexcels = cache.get(excelsItem);
                if (cacheItemIndexexcels == null) {
                    cacheItemIndexexcels = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, excelsItem, cache);
                }
                excelsOsList.setRow(i, cacheItemIndexexcels);
            }
        } else {
            excelsOsList.removeAll();
            if (excelsList != null) {
                for (SaleSkyFile excelsItem : excelsList) {
                    Long cacheItemIndexexcels = cache.get(excelsItem);
                    if (cacheItemIndexexcels == null) {
                        cacheItemIndexexcels = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, excelsItem, cache);
                    }
                    excelsOsList.addRow(cacheItemIndexexcels);
                }
            }
        }

        // Same synchronise step for powerpoints.
        OsList powerpointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointsIndex);
        RealmList<SaleSkyFile> powerpointsList = objProxy.realmGet$powerpoints();
        if (powerpointsList != null && powerpointsList.size() == powerpointsOsList.size()) {
            int objects = powerpointsList.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile powerpointsItem = powerpointsList.get(i);
                Long cacheItemIndexpowerpoints = cache.get(powerpointsItem);
                if (cacheItemIndexpowerpoints == null) {
                    cacheItemIndexpowerpoints = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, powerpointsItem, cache);
                }
                powerpointsOsList.setRow(i, cacheItemIndexpowerpoints);
            }
        } else {
            powerpointsOsList.removeAll();
            if (powerpointsList != null) {
                for (SaleSkyFile powerpointsItem : powerpointsList) {
                    Long cacheItemIndexpowerpoints = cache.get(powerpointsItem);
                    if (cacheItemIndexpowerpoints == null) {
                        cacheItemIndexpowerpoints = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, powerpointsItem, cache);
                    }
                    powerpointsOsList.addRow(cacheItemIndexpowerpoints);
                }
            }
        }

        // Returns the new row's index for the caller's cache or link.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in cache are skipped, managed ones of this
     * Realm are only recorded, and each remaining object gets a new row with every value column
     * written, nulls included, and its lists synchronised.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PartInfo.class);
        long tableNativePtr = table.getNativePtr();
        PartInfoColumnInfo columnInfo = (PartInfoColumnInfo) realm.getSchema().getColumnInfo(PartInfo.class);
        while (objects.hasNext()) {
            PartInfo object = (PartInfo) objects.next();
            // An object met earlier in this batch or in a child graph is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row per unmanaged object, cached before its children are handled.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) object;
                String realmGet$part_id = objProxy.realmGet$part_id();
                if (realmGet$part_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_idIndex, rowIndex, realmGet$part_id, false);
                } else {
                    // Nulls are written explicitly, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.part_idIndex, rowIndex, false);
                }
                String realmGet$location = objProxy.realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
                }
                String realmGet$location_name = objProxy.realmGet$location_name();
                if (realmGet$location_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.location_nameIndex, rowIndex, realmGet$location_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.location_nameIndex, rowIndex, false);
                }
                String realmGet$part_name = objProxy.realmGet$part_name();
                if (realmGet$part_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_nameIndex, rowIndex, realmGet$part_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.part_nameIndex, rowIndex, false);
                }
                String realmGet$supplier_name = objProxy.realmGet$supplier_name();
                if (realmGet$supplier_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supplier_nameIndex, rowIndex, realmGet$supplier_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supplier_nameIndex, rowIndex, false);
                }
                String realmGet$storage_capacity = objProxy.realmGet$storage_capacity();
                if (realmGet$storage_capacity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storage_capacityIndex, rowIndex, realmGet$storage_capacity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storage_capacityIndex, rowIndex, false);
                }
                String realmGet$units = objProxy.realmGet$units();
                if (realmGet$units != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIndex, rowIndex, realmGet$units, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIndex, rowIndex, false);
                }
                String realmGet$unit_price = objProxy.realmGet$unit_price();
                if (realmGet$unit_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, realmGet$unit_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unit_priceIndex, rowIndex, false);
                }
                String realmGet$currency_id = objProxy.realmGet$currency_id();
                if (realmGet$currency_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currency_idIndex, rowIndex, false);
                }
                String realmGet$part_spec = objProxy.realmGet$part_spec();
                if (realmGet$part_spec != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_specIndex, rowIndex, realmGet$part_spec, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.part_specIndex, rowIndex, false);
                }
                String realmGet$barcode = objProxy.realmGet$barcode();
                if (realmGet$barcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
                }
                String realmGet$part_type = objProxy.realmGet$part_type();
                if (realmGet$part_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.part_typeIndex, rowIndex, realmGet$part_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.part_typeIndex, rowIndex, false);
                }
                String realmGet$list_price = objProxy.realmGet$list_price();
                if (realmGet$list_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.list_priceIndex, rowIndex, realmGet$list_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.list_priceIndex, rowIndex, false);
                }
                String realmGet$cost = objProxy.realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.costIndex, rowIndex, false);
                }
                String realmGet$lowest_price = objProxy.realmGet$lowest_price();
                if (realmGet$lowest_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lowest_priceIndex, rowIndex, realmGet$lowest_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowest_priceIndex, rowIndex, false);
                }
                String realmGet$promotional_price = objProxy.realmGet$promotional_price();
                if (realmGet$promotional_price != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promotional_priceIndex, rowIndex, realmGet$promotional_price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promotional_priceIndex, rowIndex, false);
                }
                java.util.Date realmGet$on_sale_start = objProxy.realmGet$on_sale_start();
                if (realmGet$on_sale_start != null) {
                    // Dates are stored as milliseconds, or as null when absent.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_startIndex, rowIndex, realmGet$on_sale_start.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.on_sale_startIndex, rowIndex, false);
                }
                java.util.Date realmGet$on_sale_end = objProxy.realmGet$on_sale_end();
                if (realmGet$on_sale_end != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.on_sale_endIndex, rowIndex, realmGet$on_sale_end.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.on_sale_endIndex, rowIndex, false);
                }
                String realmGet$volume = objProxy.realmGet$volume();
                if (realmGet$volume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.volumeIndex, rowIndex, realmGet$volume, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.volumeIndex, rowIndex, false);
                }
                String realmGet$weight = objProxy.realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                }
                String realmGet$bi_pass = objProxy.realmGet$bi_pass();
                if (realmGet$bi_pass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bi_passIndex, rowIndex, realmGet$bi_pass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bi_passIndex, rowIndex, false);
                }
                String realmGet$cycle_time = objProxy.realmGet$cycle_time();
                if (realmGet$cycle_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, realmGet$cycle_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cycle_timeIndex, rowIndex, false);
                }

                OsList parts_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parts_listIndex);
                RealmList<PartRelation> parts_listList = objProxy.realmGet$parts_list();
                if (parts_listList != null && parts_listList.size() == parts_listOsList.size()) {
                    // Named objects1 because objects is already the iterator parameter of this
                    // method.
                    int objects1 = parts_listList.size();
                    for (int i = 0; i < objects1; i++) {
                        PartRelation parts_listItem = parts_listList.get(i);
                        Long cacheItemIndexparts_list = cache.get(parts_listItem);
                        if (cacheItemIndexparts_list == null) {
                            cacheItemIndexparts_list = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, parts_listItem, cache);
                        }
                        parts_listOsList.setRow(i, cacheItemIndexparts_list);
                    }
                } else {
                    // Different size or null: clear the row's list, then append any source items.
                    parts_listOsList.removeAll();
                    if (parts_listList != null) {
                        for (PartRelation parts_listItem : parts_listList) {
                            Long cacheItemIndexparts_list = cache.get(parts_listItem);
                            if (cacheItemIndexparts_list == null) {
                                cacheItemIndexparts_list = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, parts_listItem, cache);
                            }
                            parts_listOsList.addRow(cacheItemIndexparts_list);
                        }
                    }
                }

                // Same synchronise step for images.
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<SaleSkyFile> imagesList = objProxy.realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    int objects1 = imagesList.size();
                    for (int i = 0; i < objects1; i++) {
                        SaleSkyFile imagesItem = imagesList.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (SaleSkyFile imagesItem : imagesList) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }

                // Same synchronise step for pdfs.
                OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
                RealmList<SaleSkyFile> pdfsList = objProxy.realmGet$pdfs();
                if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
                    int objects1 = pdfsList.size();
                    for (int i = 0; i < objects1; i++) {
                        SaleSkyFile pdfsItem = pdfsList.get(i);
                        Long cacheItemIndexpdfs = cache.get(pdfsItem);
                        if (cacheItemIndexpdfs == null) {
                            cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                        }
                        pdfsOsList.setRow(i, cacheItemIndexpdfs);
                    }
                } else {
                    pdfsOsList.removeAll();
                    if (pdfsList != null) {
                        for (SaleSkyFile pdfsItem : pdfsList) {
                            Long cacheItemIndexpdfs = cache.get(pdfsItem);
                            if (cacheItemIndexpdfs == null) {
                                cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                            }
                            pdfsOsList.addRow(cacheItemIndexpdfs);
                        }
                    }
                }

                // Same synchronise step for videos.
                OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                RealmList<SaleSkyFile> videosList = objProxy.realmGet$videos();
                if (videosList != null && videosList.size() == videosOsList.size()) {
                    int objects1 = videosList.size();
                    for (int i = 0; i < objects1; i++) {
                        SaleSkyFile videosItem = videosList.get(i);
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, videosItem, cache);
                        }
                        videosOsList.setRow(i, cacheItemIndexvideos);
                    }
                } else {
                    videosOsList.removeAll();
                    if (videosList != null) {
                        for (SaleSkyFile videosItem : videosList) {
                            Long cacheItemIndexvideos = cache.get(videosItem);
                            if (cacheItemIndexvideos == null) {
                                cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, videosItem, cache);
                            }
                            videosOsList.addRow(cacheItemIndexvideos);
                        }
                    }
                }

                // Same synchronise step for words.
                OsList wordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordsIndex);
                RealmList<SaleSkyFile> wordsList = objProxy.realmGet$words();
                if (wordsList != null && wordsList.size() == wordsOsList.size()) {
                    int objects1 = wordsList.size();
                    for (int i = 0; i < objects1; i++) {
                        SaleSkyFile wordsItem = wordsList.get(i);
                        Long cacheItemIndexwords = cache.get(wordsItem);
                        if (cacheItemIndexwords == null) {
                            cacheItemIndexwords = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, wordsItem, cache);
                        }
                        wordsOsList.setRow(i, cacheItemIndexwords);
                    }
                } else {
                    wordsOsList.removeAll();
                    if (wordsList != null) {
                        for (SaleSkyFile wordsItem : wordsList) {
                            Long cacheItemIndexwords = cache.get(wordsItem);
                            if (cacheItemIndexwords == null) {
                                cacheItemIndexwords = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, wordsItem, cache);
                            }
                            wordsOsList.addRow(cacheItemIndexwords);
                        }
                    }
                }

                // Same synchronise step for excels.
                OsList excelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelsIndex);
                RealmList<SaleSkyFile> excelsList = objProxy.realmGet$excels();
                if (excelsList != null && excelsList.size() == excelsOsList.size()) {
                    int objects1 = excelsList.size();
                    for (int i = 0; i < objects1; i++) {
                        SaleSkyFile excelsItem = excelsList.get(i);
                        Long cacheItemIndexexcels = cache.get(excelsItem);
                        if (cacheItemIndexexcels == null) {
                            cacheItemIndexexcels = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, excelsItem, cache);
                        }
                        excelsOsList.setRow(i, cacheItemIndexexcels);
                    }
                } else {
                    excelsOsList.removeAll();
                    if (excelsList != null) {
                        for (SaleSkyFile excelsItem : excelsList) {
                            Long cacheItemIndexexcels = cache.get(excelsItem);
                            if (cacheItemIndexexcels == null) {
                                cacheItemIndexexcels = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, excelsItem, cache);
                            }
                            excelsOsList.addRow(cacheItemIndexexcels);
                        }
                    }
                }

                // Same synchronise step for powerpoints.
                OsList powerpointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointsIndex);
                RealmList<SaleSkyFile> powerpointsList = objProxy.realmGet$powerpoints();
                if (powerpointsList != null && powerpointsList.size() == powerpointsOsList.size()) {
                    int objects1 = powerpointsList.size();
                    for (int i = 0; i < objects1; i++) {
                        SaleSkyFile powerpointsItem = powerpointsList.get(i);
                        Long cacheItemIndexpowerpoints = cache.get(powerpointsItem);
                        if (cacheItemIndexpowerpoints == null) {
                            cacheItemIndexpowerpoints = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, powerpointsItem, cache);
                        }
                        powerpointsOsList.setRow(i, cacheItemIndexpowerpoints);
                    }
                } else {
                    powerpointsOsList.removeAll();
                    if (powerpointsList != null) {
                        for (SaleSkyFile powerpointsItem : powerpointsList) {
                            Long cacheItemIndexpowerpoints = cache.get(powerpointsItem);
                            if (cacheItemIndexpowerpoints == null) {
                                cacheItemIndexpowerpoints = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, powerpointsItem, cache);
                            }
                            powerpointsOsList.addRow(cacheItemIndexpowerpoints);
                        }
                    }
                }

            }
        }
    }

    /**
     * Produces an unmanaged PartInfo holding the source's values, following list links down to
     * maxDepth. cache maps each managed object to its unmanaged copy and the smallest depth it was
     * copied at, so shared or cyclic references reuse one copy. At currentDepth equal to maxDepth
     * the lists are set to null; beyond it the method returns null.
     */
    public static PartInfo createDetachedCopy(PartInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 gives a copy with its values and null lists; maxDepth 1 also copies
        // direct children, whose own lists become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PartInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object, or take it over if it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PartInfo)cachedObject.object;
            }
            // Reached at a shallower depth than before, for example first at depth 2 and now at
            // depth 1: the same object is refilled so its lists can go one level deeper, and
            // minDepth records the new depth.
            unmanagedObject = (PartInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PartInfo();
            // Registered before the fields and lists are copied, so a cycle back to realmObject
            // stops at the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxyInterface) realmObject;
        // Each value is read through the managed getter and written into the unmanaged copy, so a
        // deleted source row fails here.
        unmanagedCopy.realmSet$part_id(realmSource.realmGet$part_id());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$location_name(realmSource.realmGet$location_name());
        unmanagedCopy.realmSet$part_name(realmSource.realmGet$part_name());
        unmanagedCopy.realmSet$supplier_name(realmSource.realmGet$supplier_name());
        unmanagedCopy.realmSet$storage_capacity(realmSource.realmGet$storage_capacity());
        unmanagedCopy.realmSet$units(realmSource.realmGet$units());
        unmanagedCopy.realmSet$unit_price(realmSource.realmGet$unit_price());
        unmanagedCopy.realmSet$currency_id(realmSource.realmGet$currency_id());
        unmanagedCopy.realmSet$part_spec(realmSource.realmGet$part_spec());
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$part_type(realmSource.realmGet$part_type());
        unmanagedCopy.realmSet$list_price(realmSource.realmGet$list_price());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());
        unmanagedCopy.realmSet$lowest_price(realmSource.realmGet$lowest_price());
        unmanagedCopy.realmSet$promotional_price(realmSource.realmGet$promotional_price());
        unmanagedCopy.realmSet$on_sale_start(realmSource.realmGet$on_sale_start());
        unmanagedCopy.realmSet$on_sale_end(realmSource.realmGet$on_sale_end());
        unmanagedCopy.realmSet$volume(realmSource.realmGet$volume());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$bi_pass(realmSource.realmGet$bi_pass());
        unmanagedCopy.realmSet$cycle_time(realmSource.realmGet$cycle_time());

        // Deep copy of parts_list
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$parts_list(null);
        } else {
            // Below the limit, a new unmanaged list is attached first and then filled, each
            // element detached at currentDepth + 1 by the PartRelation proxy.
            RealmList<PartRelation> managedparts_listList = realmSource.realmGet$parts_list();
            RealmList<PartRelation> unmanagedparts_listList = new RealmList<PartRelation>();
            unmanagedCopy.realmSet$parts_list(unmanagedparts_listList);
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth and children are not cut off by the first check.
            int nextDepth = currentDepth + 1;
            int size = managedparts_listList.size();
            for (int i = 0; i < size; i++) {
                PartRelation item = com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createDetachedCopy(managedparts_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedparts_listList.add(item);
            }
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            // Same detach step for images through the SaleSkyFile proxy, sharing cache with the
            // other lists.
            RealmList<SaleSkyFile> managedimagesList = realmSource.realmGet$images();
            RealmList<SaleSkyFile> unmanagedimagesList = new RealmList<SaleSkyFile>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of pdfs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pdfs(null);
        } else {
            // Same detach step for pdfs.
            RealmList<SaleSkyFile> managedpdfsList = realmSource.realmGet$pdfs();
            RealmList<SaleSkyFile> unmanagedpdfsList = new RealmList<SaleSkyFile>();
            unmanagedCopy.realmSet$pdfs(unmanagedpdfsList);
            int nextDepth = currentDepth + 1;
            int size = managedpdfsList.size();
            for (int i = 0; i < size; i++) {
                SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy(managedpdfsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpdfsList.add(item);
            }
        }

        // Deep copy of videos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$videos(null);
        } else {
            // Same detach step for videos.
            RealmList<SaleSkyFile> managedvideosList = realmSource.realmGet$videos();
            RealmList<SaleSkyFile> unmanagedvideosList = new RealmList<SaleSkyFile>();
            unmanagedCopy.realmSet$videos(unmanagedvideosList);
            int nextDepth = currentDepth + 1;
            int size = managedvideosList.size();
            for (int i = 0; i < size; i++) {
                SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy(managedvideosList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideosList.add(item);
            }
        }

        // Deep copy of words
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$words(null);
        } else {
            // Same detach step for words.
            RealmList<SaleSkyFile> managedwordsList = realmSource.realmGet$words();
            RealmList<SaleSkyFile> unmanagedwordsList = new RealmList<SaleSkyFile>();
            unmanagedCopy.realmSet$words(unmanagedwordsList);
            int nextDepth = currentDepth + 1;
            int size = managedwordsList.size();
            for (int i = 0; i < size; i++) {
                SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy(managedwordsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwordsList.add(item);
            }
        }

        // Deep copy of excels
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$excels(null);
        } else {
            // Same detach step for excels.
            RealmList<SaleSkyFile> managedexcelsList = realmSource.realmGet$excels();
            RealmList<SaleSkyFile> unmanagedexcelsList = new RealmList<SaleSkyFile>();
            unmanagedCopy.realmSet$excels(unmanagedexcelsList);
            int nextDepth = currentDepth + 1;
            int size = managedexcelsList.size();
            for (int i = 0; i < size; i++) {
                SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy(managedexcelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexcelsList.add(item);
            }
        }

        // Deep copy of powerpoints
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$powerpoints(null);
        } else {
            // Same detach step for powerpoints.
            RealmList<SaleSkyFile> managedpowerpointsList = realmSource.realmGet$powerpoints();
            RealmList<SaleSkyFile> unmanagedpowerpointsList = new RealmList<SaleSkyFile>();
            unmanagedCopy.realmSet$powerpoints(unmanagedpowerpointsList);
            int nextDepth = currentDepth + 1;
            int size = managedpowerpointsList.size();
            for (int i = 0; i < size; i++) {
                SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy(managedpowerpointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpowerpointsList.add(item);
            }
        }

        // The returned object is the cached one, so a second path to the same source yields this
        // instance.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row, or a proxy whose Realm is closed, returns a fixed text instead of reading
        // the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each value field is printed as {name:value}, and null values print as the text null.
        StringBuilder stringBuilder = new StringBuilder("PartInfo = proxy[");
        stringBuilder.append("{part_id:");
        // A non-null value is read twice: once for the check and once for the text.
        stringBuilder.append(realmGet$part_id() != null ? realmGet$part_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location_name:");
        stringBuilder.append(realmGet$location_name() != null ? realmGet$location_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part_name:");
        stringBuilder.append(realmGet$part_name() != null ? realmGet$part_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplier_name:");
        stringBuilder.append(realmGet$supplier_name() != null ? realmGet$supplier_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storage_capacity:");
        stringBuilder.append(realmGet$storage_capacity() != null ? realmGet$storage_capacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{units:");
        stringBuilder.append(realmGet$units() != null ? realmGet$units() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_price:");
        stringBuilder.append(realmGet$unit_price() != null ? realmGet$unit_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency_id:");
        stringBuilder.append(realmGet$currency_id() != null ? realmGet$currency_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part_spec:");
        stringBuilder.append(realmGet$part_spec() != null ? realmGet$part_spec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{part_type:");
        stringBuilder.append(realmGet$part_type() != null ? realmGet$part_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list_price:");
        stringBuilder.append(realmGet$list_price() != null ? realmGet$list_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost() != null ? realmGet$cost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowest_price:");
        stringBuilder.append(realmGet$lowest_price() != null ? realmGet$lowest_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotional_price:");
        stringBuilder.append(realmGet$promotional_price() != null ? realmGet$promotional_price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_sale_start:");
        // Dates print with Date.toString, in the device's default time zone.
        stringBuilder.append(realmGet$on_sale_start() != null ? realmGet$on_sale_start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{on_sale_end:");
        stringBuilder.append(realmGet$on_sale_end() != null ? realmGet$on_sale_end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bi_pass:");
        stringBuilder.append(realmGet$bi_pass() != null ? realmGet$bi_pass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cycle_time:");
        stringBuilder.append(realmGet$cycle_time() != null ? realmGet$cycle_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parts_list:");
        // Lists are shown only by size, for example {images:RealmList<SaleSkyFile>[3]}; reading
        // the size creates the cached list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<PartRelation>[").append(realmGet$parts_list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<SaleSkyFile>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfs:");
        stringBuilder.append("RealmList<SaleSkyFile>[").append(realmGet$pdfs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videos:");
        stringBuilder.append("RealmList<SaleSkyFile>[").append(realmGet$videos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{words:");
        stringBuilder.append("RealmList<SaleSkyFile>[").append(realmGet$words().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excels:");
        stringBuilder.append("RealmList<SaleSkyFile>[").append(realmGet$excels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerpoints:");
        stringBuilder.append("RealmList<SaleSkyFile>[").append(realmGet$powerpoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach this object's Realm and row; it returns null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in the database, namely file path, table name and row index, and
     * never field values. Two proxies over the same row therefore hash equal, and a value change
     * does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 fold. The row index is folded from 64 to 32 bits by xor of its
        // halves, for example index 5 gives 5 and index 2^32 gives 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two proxies of this exact class over the same file path, table and row index.
     * An unmanaged PartInfo with the same values is never equal, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_PartInfoRealmProxy aPartInfo = (com_sellelia_skyFamily_realm_model_PartInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPartInfo.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPartInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path and table match, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aPartInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
