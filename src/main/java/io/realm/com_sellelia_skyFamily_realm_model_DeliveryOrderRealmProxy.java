/*
 * Maps the DeliveryOrder model onto a Realm table of 38 string columns keyed by delivery_number,
 * and backs each managed DeliveryOrder with one row of that table. DeliveryOrderColumnInfo
 * resolves every field's column index from the schema once, and the realmGet$/realmSet$ accessors
 * use those indices to read and write the current row through proxyState. proxyState is filled by
 * realm$injectObjectContext from the thread's BaseRealm object context, so callers set that
 * context, construct a proxy and clear the context again, as newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject do. The static methods bring data in from a JSONObject, a
 * JsonReader stream or unmanaged objects (copy, update, insert, insertOrUpdate); the update and
 * insert paths look up the primary key first to decide between reusing a row and creating one.
 * createDetachedCopy goes the other way and produces unmanaged copies, while equals and hashCode
 * identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.DeliveryOrder;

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
 * Subclass of DeliveryOrder whose accessors redirect every field to a table row instead of Java
 * fields, so a managed DeliveryOrder is really an instance of this class. An instance is usable
 * only after realm$injectObjectContext has filled columnInfo and proxyState; until then every
 * accessor would dereference a null proxyState.
 */
public class com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy extends DeliveryOrder implements
    RealmObjectProxy, com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface {

    /**
     * Caches the column index of each DeliveryOrder field so accessors and the static import
     * methods pass a long index to the row instead of resolving a column name on every call. One
     * instance is built per schema, and copies of it are made through the two copy methods below.
     */
    static final class DeliveryOrderColumnInfo extends ColumnInfo {
        /**
         * Column index of delivery_number, the primary key column; every lookup by key in this
         * class (JSON import, copyOrUpdate, insert, insertOrUpdate) searches this column.
         */
        long delivery_numberIndex;
        /**
         * Column index of order_number; like every index field here it is assigned in the schema
         * constructor and mirrored in copy(ColumnInfo, ColumnInfo).
         */
        long order_numberIndex;
        long customer_erp_idIndex;
        long erp_company_idIndex;
        long total_priceIndex;
        long currency_idIndex;
        long delivery_dateIndex;
        long company_idIndex;
        long company_nameIndex;
        long contact_idIndex;
        long contact_nameIndex;
        long factory_idIndex;
        long factory_nameIndex;
        long addressIndex;
        long telIndex;
        long faxIndex;
        long model_idIndex;
        long model_nameIndex;
        long serial_numberIndex;
        long arrival_dateIndex;
        long install_dateIndex;
        long amountIndex;
        long warranty_dateIndex;
        long bom_numberIndex;
        long notesIndex;
        long check_dateIndex;
        long paid_descriptionIndex;
        long unpaid_descriptionIndex;
        long opportunity_descriptionIndex;
        long quotation_descriptionIndex;
        long deal_descriptionIndex;
        long foreign_descriptionIndex;
        long rate_descriptionIndex;
        long paymentIndex;
        long sales_ownerIndex;
        long sales_owner_nameIndex;
        long payment_nameIndex;
        long iot_numberIndex;
        /**
         * Highest column index reported by the schema, passed to OsObjectBuilder in copy and
         * update so the builder is sized for every column it may receive.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all 38 column indices from the live schema in the order the properties were
         * declared; each index is whatever addColumnDetails returns for that name, not a fixed
         * position.
         */
        DeliveryOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // 38 matches the number of addColumnDetails calls below and the property count given
            // to the schema builder; adding or removing a field means changing all three.
            super(38);
            // The lookup key "DeliveryOrder" is the same string returned by getSimpleClassName and
            // held in ClassNameHelper, so renaming the table must change all of them together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryOrder");
            // addColumnDetails takes the Java field name, the stored column name and the schema,
            // and returns the column index; both names are identical for every field of this
            // model.
            this.delivery_numberIndex = this.addColumnDetails("delivery_number", "delivery_number", objectSchemaInfo);
            this.order_numberIndex = this.addColumnDetails("order_number", "order_number", objectSchemaInfo);
            this.customer_erp_idIndex = this.addColumnDetails("customer_erp_id", "customer_erp_id", objectSchemaInfo);
            this.erp_company_idIndex = this.addColumnDetails("erp_company_id", "erp_company_id", objectSchemaInfo);
            this.total_priceIndex = this.addColumnDetails("total_price", "total_price", objectSchemaInfo);
            this.currency_idIndex = this.addColumnDetails("currency_id", "currency_id", objectSchemaInfo);
            this.delivery_dateIndex = this.addColumnDetails("delivery_date", "delivery_date", objectSchemaInfo);
            this.company_idIndex = this.addColumnDetails("company_id", "company_id", objectSchemaInfo);
            this.company_nameIndex = this.addColumnDetails("company_name", "company_name", objectSchemaInfo);
            this.contact_idIndex = this.addColumnDetails("contact_id", "contact_id", objectSchemaInfo);
            this.contact_nameIndex = this.addColumnDetails("contact_name", "contact_name", objectSchemaInfo);
            this.factory_idIndex = this.addColumnDetails("factory_id", "factory_id", objectSchemaInfo);
            this.factory_nameIndex = this.addColumnDetails("factory_name", "factory_name", objectSchemaInfo);
            this.addressIndex = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.telIndex = this.addColumnDetails("tel", "tel", objectSchemaInfo);
            this.faxIndex = this.addColumnDetails("fax", "fax", objectSchemaInfo);
            this.model_idIndex = this.addColumnDetails("model_id", "model_id", objectSchemaInfo);
            this.model_nameIndex = this.addColumnDetails("model_name", "model_name", objectSchemaInfo);
            this.serial_numberIndex = this.addColumnDetails("serial_number", "serial_number", objectSchemaInfo);
            this.arrival_dateIndex = this.addColumnDetails("arrival_date", "arrival_date", objectSchemaInfo);
            this.install_dateIndex = this.addColumnDetails("install_date", "install_date", objectSchemaInfo);
            this.amountIndex = this.addColumnDetails("amount", "amount", objectSchemaInfo);
            this.warranty_dateIndex = this.addColumnDetails("warranty_date", "warranty_date", objectSchemaInfo);
            this.bom_numberIndex = this.addColumnDetails("bom_number", "bom_number", objectSchemaInfo);
            this.notesIndex = this.addColumnDetails("notes", "notes", objectSchemaInfo);
            this.check_dateIndex = this.addColumnDetails("check_date", "check_date", objectSchemaInfo);
            this.paid_descriptionIndex = this.addColumnDetails("paid_description", "paid_description", objectSchemaInfo);
            this.unpaid_descriptionIndex = this.addColumnDetails("unpaid_description", "unpaid_description", objectSchemaInfo);
            this.opportunity_descriptionIndex = this.addColumnDetails("opportunity_description", "opportunity_description", objectSchemaInfo);
            this.quotation_descriptionIndex = this.addColumnDetails("quotation_description", "quotation_description", objectSchemaInfo);
            this.deal_descriptionIndex = this.addColumnDetails("deal_description", "deal_description", objectSchemaInfo);
            this.foreign_descriptionIndex = this.addColumnDetails("foreign_description", "foreign_description", objectSchemaInfo);
            this.rate_descriptionIndex = this.addColumnDetails("rate_description", "rate_description", objectSchemaInfo);
            this.paymentIndex = this.addColumnDetails("payment", "payment", objectSchemaInfo);
            this.sales_ownerIndex = this.addColumnDetails("sales_owner", "sales_owner", objectSchemaInfo);
            this.sales_owner_nameIndex = this.addColumnDetails("sales_owner_name", "sales_owner_name", objectSchemaInfo);
            this.payment_nameIndex = this.addColumnDetails("payment_name", "payment_name", objectSchemaInfo);
            // Last of the 38 column registrations; its index is used for the iot_number accessors
            // and the final entry of every builder and insert sequence.
            this.iot_numberIndex = this.addColumnDetails("iot_number", "iot_number", objectSchemaInfo);
            // Read after the columns are registered so the stored maximum covers every column the
            // schema holds for this table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class receives the source and the mutable flag, then
         * copy(src, this) transfers every index field from the source.
         */
        DeliveryOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every index field in the new instance would keep Java's default of
            // 0, so each accessor would address column 0 instead of its own column.
            this.copy(src, this);
        }

        /**
         * Returns a new DeliveryOrderColumnInfo carrying the same indices, with mutability taken
         * from the argument rather than from this instance.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new DeliveryOrderColumnInfo(this, mutable);
        }

        /**
         * Copies every index field plus maxColumnIndexValue from one instance to another; both
         * arguments are cast, so passing a ColumnInfo of another model raises ClassCastException.
         * A field added to the class but left out of this list would be 0 in every copy.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DeliveryOrderColumnInfo src = (DeliveryOrderColumnInfo)rawSrc;
            DeliveryOrderColumnInfo dst = (DeliveryOrderColumnInfo)rawDst;
            dst.delivery_numberIndex = src.delivery_numberIndex;
            dst.order_numberIndex = src.order_numberIndex;
            dst.customer_erp_idIndex = src.customer_erp_idIndex;
            dst.erp_company_idIndex = src.erp_company_idIndex;
            dst.total_priceIndex = src.total_priceIndex;
            dst.currency_idIndex = src.currency_idIndex;
            dst.delivery_dateIndex = src.delivery_dateIndex;
            dst.company_idIndex = src.company_idIndex;
            dst.company_nameIndex = src.company_nameIndex;
            dst.contact_idIndex = src.contact_idIndex;
            dst.contact_nameIndex = src.contact_nameIndex;
            dst.factory_idIndex = src.factory_idIndex;
            dst.factory_nameIndex = src.factory_nameIndex;
            dst.addressIndex = src.addressIndex;
            dst.telIndex = src.telIndex;
            dst.faxIndex = src.faxIndex;
            dst.model_idIndex = src.model_idIndex;
            dst.model_nameIndex = src.model_nameIndex;
            dst.serial_numberIndex = src.serial_numberIndex;
            dst.arrival_dateIndex = src.arrival_dateIndex;
            dst.install_dateIndex = src.install_dateIndex;
            dst.amountIndex = src.amountIndex;
            dst.warranty_dateIndex = src.warranty_dateIndex;
            dst.bom_numberIndex = src.bom_numberIndex;
            dst.notesIndex = src.notesIndex;
            dst.check_dateIndex = src.check_dateIndex;
            dst.paid_descriptionIndex = src.paid_descriptionIndex;
            dst.unpaid_descriptionIndex = src.unpaid_descriptionIndex;
            dst.opportunity_descriptionIndex = src.opportunity_descriptionIndex;
            dst.quotation_descriptionIndex = src.quotation_descriptionIndex;
            dst.deal_descriptionIndex = src.deal_descriptionIndex;
            dst.foreign_descriptionIndex = src.foreign_descriptionIndex;
            dst.rate_descriptionIndex = src.rate_descriptionIndex;
            dst.paymentIndex = src.paymentIndex;
            dst.sales_ownerIndex = src.sales_ownerIndex;
            dst.sales_owner_nameIndex = src.sales_owner_nameIndex;
            dst.payment_nameIndex = src.payment_nameIndex;
            dst.iot_numberIndex = src.iot_numberIndex;
            // maxColumnIndexValue is copied too, so a copied instance sizes OsObjectBuilder
            // exactly like the original.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }


    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table this proxy expects: name "DeliveryOrder", 38 persisted string properties
     * and no computed ones, which is what the 0 in the builder call counts.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 38 here must agree with the 38 addPersistedProperty calls below and with the
        // capacity passed to the ColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeliveryOrder", 38, 0);
        // The three flags are primary key, indexed and required: delivery_number is the primary
        // key and indexed but not required, so a null key is allowed, which is why every lookup
        // below has a findFirstNull branch.
        builder.addPersistedProperty("delivery_number", RealmFieldType.STRING, true, true, false);
        // Every other property is a plain, unindexed, nullable string; that nullability is what
        // lets each setter and insertOrUpdate write null into these columns.
        builder.addPersistedProperty("order_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customer_erp_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("erp_company_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total_price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currency_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("delivery_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contact_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("factory_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("factory_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("model_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("model_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serial_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("arrival_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("install_date", RealmFieldType.STRING, false, false, false);
        // amount is declared as STRING like every other field, so amounts, prices, dates and
        // counts are all stored as text and this class never parses or validates them.
        builder.addPersistedProperty("amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("warranty_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bom_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("check_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paid_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unpaid_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("opportunity_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("quotation_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deal_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("foreign_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rate_description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("payment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sales_owner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sales_owner_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("payment_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iot_number", RealmFieldType.STRING, false, false, false);
        // build() produces the immutable schema description that the static field keeps for the
        // life of the process.
        return builder.build();
    }

    /**
     * Returns the same shared instance on every call; no new schema description is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set only by realm$injectObjectContext; null on a proxy that has not been injected yet.
     */
    private DeliveryOrderColumnInfo columnInfo;
    /**
     * Holds the Realm, row, accept-default flag and exclude list for this proxy; every accessor
     * goes through it, and realm$injectObjectContext uses its null check to run only once.
     */
    private ProxyState<DeliveryOrder> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already have been filled by
     * realm$injectObjectContext before this line runs; otherwise the call throws
     * NullPointerException. After this call isUnderConstruction is false and setters write to the
     * row normally.
     */
    com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info stored in the thread's object context;
     * callers must call objectContext.set before constructing a proxy and clear it afterwards, as
     * newProxyInstance does.
     */
    public void realm$injectObjectContext() {
        // A second call finds proxyState already set and returns, so the binding made by the first
        // call can never be replaced.
        if (this.proxyState != null) {
            return;
        } else {
            // BaseRealm.objectContext is per thread, so the values read here are the ones the
            // constructing thread put there just before creating this proxy.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The column info comes from the context rather than from the Realm's schema, so it
            // must be a DeliveryOrderColumnInfo or this cast fails.
            this.columnInfo = (DeliveryOrderColumnInfo)context.getColumnInfo();
            // ProxyState is created for this proxy and then filled with the four values the caller
            // prepared: Realm, row, accept-default flag and excluded fields.
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            // The accept-default flag decides whether setter calls made during construction are
            // written to the row or dropped; existing rows are wrapped with false, new objects
            // with true.
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Reads the primary key string of the row; returns null when the row's key is null, which the
     * schema permits.
     */
    public String realmGet$delivery_number() {
        // checkIfValid runs before the row is touched so a Realm that is no longer usable fails
        // here rather than inside the row read.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.delivery_numberIndex);
    }

    /**
     * The primary key cannot be changed through a managed proxy: during construction the value is
     * silently ignored, and afterwards the call always throws, whatever value is passed, even the
     * current one.
     */
    public void realmSet$delivery_number(String value) {
        // During construction the key already comes from the row the proxy was built on
        // (createObjectInternal or a lookup by key), so a key assigned while constructing is
        // dropped.
        if (!this.proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so an unusable Realm reports its own error
            // instead of the primary-key message.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'delivery_number' cannot be changed after object was created.");
        }
    }

    /**
     * Returns order_number from the row, or null when the column holds null.
     */
    public String realmGet$order_number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.order_numberIndex);
    }

    /**
     * Writes order_number along one of three paths: dropped during construction when defaults are
     * not accepted; written as a default value during construction when they are; otherwise
     * written normally after a validity check. Example: setting "SO-1" on a finished proxy reaches
     * setString on the row.
     */
    public void realmSet$order_number(String value) {
        // isUnderConstruction is true only between realm$injectObjectContext and
        // setConstructionFinished in the constructor, so only writes made while the object is
        // being built take this branch.
        if (this.proxyState.isUnderConstruction()) {
            // Wrapping an existing row sets acceptDefaultValue to false, so this return keeps
            // construction-time assignments from overwriting values already stored in that row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // During construction the write goes through the row's Table with an explicit row
            // index instead of the Row setters used after construction.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this as a default-value write, distinguishing it from an
                // ordinary assignment made after construction.
                row.getTable().setNull(this.columnInfo.order_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.order_numberIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction every write first checks that the Realm is still usable.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // null clears the column; the schema marks order_number as not required, so this
                // is allowed.
                this.proxyState.getRow$realm().setNull(this.columnInfo.order_numberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.order_numberIndex, value);
            }
        }
    }

    /**
     * Returns customer_erp_id as stored text, or null if the column is null.
     */
    public String realmGet$customer_erp_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.customer_erp_idIndex);
    }

    /**
     * Same three-path write as every non-key setter: ignore during construction without accepted
     * defaults, write as default during construction, or validate then write. A null value always
     * takes the setNull branch of whichever path applies.
     */
    public void realmSet$customer_erp_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false nothing is written at all, not even null, so the
            // stored customer_erp_id survives wrapping.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // Null and non-null values need different table calls, so the branch picks setNull or
            // setString rather than passing null to setString.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.customer_erp_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.customer_erp_idIndex, row.getIndex(), value, true);
            }
        } else {
            // This is the path used when createOrUpdateUsingJsonObject assigns customer_erp_id,
            // because the proxy is fully constructed by then.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.customer_erp_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.customer_erp_idIndex, value);
            }
        }
    }

    /**
     * Reads erp_company_id from the backing row after the validity check.
     */
    public String realmGet$erp_company_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.erp_company_idIndex);
    }

    /**
     * Writes erp_company_id; during construction the accept-default flag decides whether the value
     * is written or dropped, after construction it is written directly to the row.
     */
    public void realmSet$erp_company_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Row gives both the table and the row index needed by the table-level setters used
            // during construction.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.erp_company_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.erp_company_idIndex, row.getIndex(), value, true);
            }
        } else {
            // Without this check a write after the Realm stopped being usable would go straight to
            // the row.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.erp_company_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.erp_company_idIndex, value);
            }
        }
    }

    /**
     * Returns total_price exactly as stored; the column is a string, so a value such as "1200.50"
     * comes back as that text and no arithmetic happens here.
     */
    public String realmGet$total_price() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.total_priceIndex);
    }

    /**
     * Writes total_price as text; a caller passing "99.9" stores "99.9" unchanged, and null
     * empties the column, on whichever of the three paths applies.
     */
    public void realmSet$total_price(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // The early return happens before any row access, so a dropped default costs no table
            // work.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // During construction a null total_price is recorded with setNull marked as a default
            // write, the counterpart of the setString call below.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.total_priceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.total_priceIndex, row.getIndex(), value, true);
            }
        } else {
            // Ordinary assignments after construction land here, including those made by the JSON
            // import and by code holding a managed DeliveryOrder.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.total_priceIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.total_priceIndex, value);
            }
        }
    }

    /**
     * Reads currency_id as stored text; null if never set or cleared.
     */
    public String realmGet$currency_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.currency_idIndex);
    }

    /**
     * Writes currency_id; construction-time values are kept only when the proxy was built with
     * acceptDefaultValue true, which is how newly created objects are constructed.
     */
    public void realmSet$currency_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Existing rows wrapped by copyOrUpdate, createOrUpdateUsingJsonObject and
            // newProxyInstance are constructed with this flag false, so construction-time
            // assignments never reach their rows.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // From here the construction path writes through Table calls with the row's index and
            // the default flag set.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.currency_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.currency_idIndex, row.getIndex(), value, true);
            }
        } else {
            // Post-construction writes validate first, then use the Row's own setters for
            // currency_id.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.currency_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.currency_idIndex, value);
            }
        }
    }

    /**
     * Returns delivery_date as text; the column is a string, so any date format is whatever the
     * writer stored.
     */
    public String realmGet$delivery_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.delivery_dateIndex);
    }

    /**
     * Writes delivery_date as an opaque string along the same three paths as the other setters; no
     * date parsing or checking happens here.
     */
    public void realmSet$delivery_date(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Dropping the value here is what keeps an existing delivery_date intact when a proxy
            // for a stored row is built.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Reached only while constructing a proxy that accepts defaults, such as one created
            // through createObjectInternal with true.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.delivery_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.delivery_dateIndex, row.getIndex(), value, true);
            }
        } else {
            // Once the proxy is constructed, each delivery_date write is preceded by the Realm
            // validity check.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.delivery_dateIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.delivery_dateIndex, value);
            }
        }
    }

    /**
     * Reads company_id from the row through its cached column index.
     */
    public String realmGet$company_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.company_idIndex);
    }

    /**
     * Writes company_id; null clears the column on both the construction and the normal path,
     * since the column is nullable.
     */
    public void realmSet$company_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // When acceptDefaultValue is false the setter returns without touching the row or
            // validating the Realm.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // Null is handled before setString so the table receives an explicit null write for
            // company_id.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.company_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.company_idIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal path: validity check, then a direct write on the row for company_id.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.company_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.company_idIndex, value);
            }
        }
    }

    /**
     * Returns company_name from the current row.
     */
    public String realmGet$company_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.company_nameIndex);
    }

    /**
     * Writes company_name; the only difference between the two construction paths is the
     * accept-default flag stored in proxyState by realm$injectObjectContext.
     */
    public void realmSet$company_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The construction path needs the row only to reach its table and index.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.company_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.company_nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Regular assignment path used after setConstructionFinished has run in the
            // constructor.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.company_nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.company_nameIndex, value);
            }
        }
    }

    /**
     * Reads contact_id; a null column returns null.
     */
    public String realmGet$contact_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.contact_idIndex);
    }

    /**
     * Writes contact_id following the same rules as the other nullable string setters of this
     * class.
     */
    public void realmSet$contact_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // The flag check comes first so a dropped default does not even look up the row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.contact_idIndex, row.getIndex(), true);
            } else {
                // Non-null contact_id during construction is written with the default flag set to
                // true.
                row.getTable().setString(this.columnInfo.contact_idIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction the Realm is validated before contact_id is changed.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.contact_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.contact_idIndex, value);
            }
        }
    }

    /**
     * Returns contact_name from the row after checking the Realm.
     */
    public String realmGet$contact_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.contact_nameIndex);
    }

    /**
     * Writes contact_name; during construction it is either dropped or written as a default,
     * afterwards written directly.
     */
    public void realmSet$contact_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // A null contact_name during construction still produces a write, but only when
            // defaults are accepted.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.contact_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.contact_nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal path for contact_name once the proxy is fully constructed.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.contact_nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.contact_nameIndex, value);
            }
        }
    }

    /**
     * Reads factory_id as stored text.
     */
    public String realmGet$factory_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.factory_idIndex);
    }

    /**
     * Writes factory_id; the value is stored as given, so "F-01" and "f-01" are different values
     * to this column.
     */
    public void realmSet$factory_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Skips construction-time writes for proxies built on rows that already hold data.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Row reference used to reach the table and index for the default write.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.factory_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.factory_idIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check precedes every factory_id write made after construction.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.factory_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.factory_idIndex, value);
            }
        }
    }

    /**
     * Returns factory_name, null if the column is null.
     */
    public String realmGet$factory_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.factory_nameIndex);
    }

    /**
     * Writes factory_name using the three-way rule shared by all non-key setters here.
     */
    public void realmSet$factory_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // The accept-default flag is false for every existing-row wrap in this class, so this
            // return fires for all of them.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Construction path row handle for factory_name.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.factory_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.factory_nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Post-construction factory_name writes go through the validated Realm.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.factory_nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.factory_nameIndex, value);
            }
        }
    }

    /**
     * Reads address from the row.
     */
    public String realmGet$address() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.addressIndex);
    }

    /**
     * Writes address; null empties the column, a non-null string replaces the previous address
     * entirely.
     */
    public void realmSet$address(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time address values are dropped unless this proxy was created with
            // defaults accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The Row is obtained once and used for both table and index in the default write.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.addressIndex, row.getIndex(), value, true);
            }
        } else {
            // Ordinary address writes require a usable Realm, checked here first.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.addressIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.addressIndex, value);
            }
        }
    }

    /**
     * Returns tel as stored; phone numbers are text here, so leading zeros and symbols are kept.
     */
    public String realmGet$tel() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.telIndex);
    }

    /**
     * Writes tel as a string along the shared three paths; a value like "0123" keeps its leading
     * zero because nothing converts it to a number.
     */
    public void realmSet$tel(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Returning here keeps an already stored tel when a proxy for that row is constructed.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Construction-path handle used for the table-level tel writes.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.telIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.telIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity is checked before any tel write on a constructed proxy.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.telIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.telIndex, value);
            }
        }
    }

    /**
     * Reads fax from the backing row.
     */
    public String realmGet$fax() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.faxIndex);
    }

    /**
     * Writes fax; both null and non-null values are accepted because the column is not required.
     */
    public void realmSet$fax(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time fax values are ignored for wrapped existing rows.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for fax during construction.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.faxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.faxIndex, row.getIndex(), value, true);
            }
        } else {
            // Regular fax assignment path after construction.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.faxIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.faxIndex, value);
            }
        }
    }

    /**
     * Returns model_id from the row.
     */
    public String realmGet$model_id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.model_idIndex);
    }

    /**
     * Writes model_id; construction rules are the same as for the other nullable columns.
     */
    public void realmSet$model_id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Without this return, wrapping a stored row would replace its model_id with whatever
            // is assigned during construction.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Construction path for model_id, reached only when defaults are accepted.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.model_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.model_idIndex, row.getIndex(), value, true);
            }
        } else {
            // model_id writes after construction first validate the Realm.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.model_idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.model_idIndex, value);
            }
        }
    }

    /**
     * Reads model_name through its cached column index.
     */
    public String realmGet$model_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.model_nameIndex);
    }

    /**
     * Writes model_name on one of the three paths; null clears the column.
     */
    public void realmSet$model_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // The flag comes from the object context set by whoever constructed this proxy.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Row handle for the default model_name write.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.model_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.model_nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal model_name write path for constructed proxies.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.model_nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.model_nameIndex, value);
            }
        }
    }

    /**
     * Returns serial_number as text; it is neither indexed nor a key, so duplicates across rows
     * are possible.
     */
    public String realmGet$serial_number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.serial_numberIndex);
    }

    /**
     * Writes serial_number; unlike delivery_number it can be changed after construction, and null
     * is permitted.
     */
    public void realmSet$serial_number(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Dropped during construction when defaults are not accepted, exactly like every other
            // non-key field.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for serial_number.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.serial_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.serial_numberIndex, row.getIndex(), value, true);
            }
        } else {
            // serial_number writes after construction are validated first.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.serial_numberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.serial_numberIndex, value);
            }
        }
    }

    /**
     * Reads arrival_date, stored as a string.
     */
    public String realmGet$arrival_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.arrival_dateIndex);
    }

    /**
     * Writes arrival_date as text on the shared three paths.
     */
    public void realmSet$arrival_date(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Keeps a stored arrival_date when wrapping an existing row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Construction-path handle for arrival_date.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.arrival_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.arrival_dateIndex, row.getIndex(), value, true);
            }
        } else {
            // Post-construction arrival_date writes check the Realm first.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.arrival_dateIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.arrival_dateIndex, value);
            }
        }
    }

    /**
     * Returns install_date from the row.
     */
    public String realmGet$install_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.install_dateIndex);
    }

    /**
     * Writes install_date; null is stored as null rather than an empty string.
     */
    public void realmSet$install_date(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time install_date ignored unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for install_date.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.install_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.install_dateIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal install_date write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.install_dateIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.install_dateIndex, value);
            }
        }
    }

    /**
     * Returns amount as stored text; a stored "3" comes back as the string "3".
     */
    public String realmGet$amount() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.amountIndex);
    }

    /**
     * Writes amount as a string; passing "10" stores the two characters "10", so any numeric
     * handling must happen in callers.
     */
    public void realmSet$amount(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time amount values are dropped for proxies that do not accept defaults.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for amount.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.amountIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.amountIndex, row.getIndex(), value, true);
            }
        } else {
            // amount writes after construction are validated first.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.amountIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.amountIndex, value);
            }
        }
    }

    /**
     * Reads warranty_date as text.
     */
    public String realmGet$warranty_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.warranty_dateIndex);
    }

    /**
     * Writes warranty_date along the shared three paths.
     */
    public void realmSet$warranty_date(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Keeps the stored warranty_date when a proxy is built for an existing row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Construction-path handle for warranty_date.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.warranty_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.warranty_dateIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check before post-construction warranty_date writes.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.warranty_dateIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.warranty_dateIndex, value);
            }
        }
    }

    /**
     * Returns bom_number from the row.
     */
    public String realmGet$bom_number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.bom_numberIndex);
    }

    /**
     * Writes bom_number; null clears it.
     */
    public void realmSet$bom_number(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time bom_number values are dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for bom_number.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bom_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.bom_numberIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal bom_number write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.bom_numberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.bom_numberIndex, value);
            }
        }
    }

    /**
     * Reads notes; long free text is stored in the same string column type as every other field.
     */
    public String realmGet$notes() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.notesIndex);
    }

    /**
     * Writes notes; the whole value replaces the previous text, nothing is appended.
     */
    public void realmSet$notes(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Stored notes survive wrapping because construction-time writes stop here.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for notes.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.notesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.notesIndex, row.getIndex(), value, true);
            }
        } else {
            // notes writes after construction validate the Realm first.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.notesIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.notesIndex, value);
            }
        }
    }

    /**
     * Returns check_date as stored text.
     */
    public String realmGet$check_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.check_dateIndex);
    }

    /**
     * Writes check_date on the shared three paths.
     */
    public void realmSet$check_date(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time check_date ignored for existing-row wraps.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for check_date.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.check_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.check_dateIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal check_date write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.check_dateIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.check_dateIndex, value);
            }
        }
    }

    /**
     * Reads paid_description from the row.
     */
    public String realmGet$paid_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paid_descriptionIndex);
    }

    /**
     * Writes paid_description; null is allowed by the schema.
     */
    public void realmSet$paid_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time paid_description values dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for paid_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paid_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.paid_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check before paid_description writes after construction.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.paid_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.paid_descriptionIndex, value);
            }
        }
    }

    /**
     * Returns unpaid_description from the row.
     */
    public String realmGet$unpaid_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.unpaid_descriptionIndex);
    }

    /**
     * Writes unpaid_description on the shared three paths.
     */
    public void realmSet$unpaid_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Keeps the stored unpaid_description when wrapping an existing row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for unpaid_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.unpaid_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.unpaid_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal unpaid_description write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.unpaid_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.unpaid_descriptionIndex, value);
            }
        }
    }

    /**
     * Reads opportunity_description.
     */
    public String realmGet$opportunity_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.opportunity_descriptionIndex);
    }

    /**
     * Writes opportunity_description; null clears the column.
     */
    public void realmSet$opportunity_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time values for this field are dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for opportunity_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.opportunity_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.opportunity_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Validated write path for opportunity_description after construction.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.opportunity_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.opportunity_descriptionIndex, value);
            }
        }
    }

    /**
     * Returns quotation_description from the row.
     */
    public String realmGet$quotation_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.quotation_descriptionIndex);
    }

    /**
     * Writes quotation_description on the shared three paths.
     */
    public void realmSet$quotation_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Existing rows keep their quotation_description because this return stops
            // construction-time writes.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for quotation_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.quotation_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.quotation_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal quotation_description write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.quotation_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.quotation_descriptionIndex, value);
            }
        }
    }

    /**
     * Reads deal_description.
     */
    public String realmGet$deal_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.deal_descriptionIndex);
    }

    /**
     * Writes deal_description; null is stored as null.
     */
    public void realmSet$deal_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time deal_description dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for deal_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.deal_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.deal_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check before deal_description writes after construction.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deal_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deal_descriptionIndex, value);
            }
        }
    }

    /**
     * Returns foreign_description from the row.
     */
    public String realmGet$foreign_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.foreign_descriptionIndex);
    }

    /**
     * Writes foreign_description on the shared three paths.
     */
    public void realmSet$foreign_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time values ignored for proxies wrapping stored rows.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for foreign_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.foreign_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.foreign_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal foreign_description write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.foreign_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.foreign_descriptionIndex, value);
            }
        }
    }

    /**
     * Reads rate_description as stored text.
     */
    public String realmGet$rate_description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.rate_descriptionIndex);
    }

    /**
     * Writes rate_description; a rate is stored as whatever string the caller passes.
     */
    public void realmSet$rate_description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time rate_description dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for rate_description.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.rate_descriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.rate_descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            // Validated write path for rate_description.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.rate_descriptionIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.rate_descriptionIndex, value);
            }
        }
    }

    /**
     * Returns payment from the row; it is a separate column from payment_name and the two are
     * never kept in sync here.
     */
    public String realmGet$payment() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.paymentIndex);
    }

    /**
     * Writes payment only; payment_name has its own setter and is not touched by this one.
     */
    public void realmSet$payment(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time payment values dropped for existing-row wraps.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for payment.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.paymentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.paymentIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal payment write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.paymentIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.paymentIndex, value);
            }
        }
    }

    /**
     * Reads sales_owner; sales_owner_name is a separate column.
     */
    public String realmGet$sales_owner() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sales_ownerIndex);
    }

    /**
     * Writes sales_owner; no check ties it to sales_owner_name, so the two can disagree.
     */
    public void realmSet$sales_owner(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time sales_owner dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for sales_owner.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sales_ownerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.sales_ownerIndex, row.getIndex(), value, true);
            }
        } else {
            // Validity check before sales_owner writes after construction.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sales_ownerIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sales_ownerIndex, value);
            }
        }
    }

    /**
     * Returns sales_owner_name from the row.
     */
    public String realmGet$sales_owner_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sales_owner_nameIndex);
    }

    /**
     * Writes sales_owner_name on the shared three paths.
     */
    public void realmSet$sales_owner_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Keeps the stored sales_owner_name when wrapping an existing row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for sales_owner_name.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sales_owner_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.sales_owner_nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal sales_owner_name write path.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sales_owner_nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sales_owner_nameIndex, value);
            }
        }
    }

    /**
     * Reads payment_name.
     */
    public String realmGet$payment_name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.payment_nameIndex);
    }

    /**
     * Writes payment_name; independent of the payment column.
     */
    public void realmSet$payment_name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time payment_name dropped unless defaults are accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for payment_name.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.payment_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.payment_nameIndex, row.getIndex(), value, true);
            }
        } else {
            // Validated write path for payment_name.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.payment_nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.payment_nameIndex, value);
            }
        }
    }

    /**
     * Returns iot_number from the row; like serial_number it is neither unique nor indexed.
     */
    public String realmGet$iot_number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.iot_numberIndex);
    }

    /**
     * Writes iot_number, the last of the 37 writable columns; null clears it.
     */
    public void realmSet$iot_number(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // Construction-time iot_number dropped for existing-row wraps.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Default-write path for iot_number.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.iot_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.iot_numberIndex, row.getIndex(), value, true);
            }
        } else {
            // Normal iot_number write path after the validity check.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.iot_numberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.iot_numberIndex, value);
            }
        }
    }

    /**
     * Builds the column index cache from a schema; every call returns a new instance.
     */
    public static DeliveryOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryOrderColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name used in the column info and schema builder.
     */
    public static String getSimpleClassName() {
        return "DeliveryOrder";
    }

    /**
     * Creates or updates a managed DeliveryOrder from a JSONObject and returns it; the row writes
     * need the Realm in a write transaction. Example: update true, JSON
     * {"delivery_number":"D1","notes":null}, and a row D1 exists: a proxy wraps D1, notes becomes
     * null, every other column keeps its value.
     */
    public static DeliveryOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No field is excluded when a new object is created below.
        List<String> excludeFields = Collections.emptyList();
        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy obj = null;
        // With update false the lookup is skipped and a new object is always requested.
        if (update) {
            Table table = realm.getTable(DeliveryOrder.class);
            // The key column index comes from the Realm's own schema cache, since this method
            // receives no column info argument.
            long pkColumnIndex = ((DeliveryOrderColumnInfo)realm.getSchema().getColumnInfo(DeliveryOrder.class)).delivery_numberIndex;
            long rowIndex;
            // JSONObject.isNull is true both for a missing key and for an explicit JSON null, so a
            // JSON object without delivery_number makes this search for the row whose key is null.
            if (json.isNull("delivery_number")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("delivery_number"));
            }

            // -1 means no row has that key, leaving obj null so the create branch runs.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

                try {
                    // The fourth argument false means construction-time assignments are not
                    // written, so the existing row's values survive wrapping.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeliveryOrder.class), false, Collections.emptyList());
                    obj = new com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy();
                } finally {
                    // finally clears the thread's context even if the constructor throws, so a
                    // later construction on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or when no row with the key was found.
        if (obj == null) {
            // has() separates a missing key, which throws, from an explicit null key, which
            // creates an object with a null primary key.
            if (!json.has("delivery_number")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'delivery_number'.");
            }

            if (!json.isNull("delivery_number")) {
                // createObjectInternal creates the row with the given key; the third argument true
                // lets construction-time values be written, and the result is cast to this proxy
                // type so its setters can be called directly.
                obj = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy)realm.createObjectInternal(DeliveryOrder.class, json.getString("delivery_number"), true, excludeFields);
            } else {
                // A JSON null key produces an object whose primary key is null, which the nullable
                // key column allows.
                obj = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy)realm.createObjectInternal(DeliveryOrder.class, null, true, excludeFields);
            }
        }

        // Only keys present in the JSON are applied; on update, a JSON with just "tel" changes
        // only tel and leaves the other 36 columns as stored.
        if (json.has("order_number")) {
            // Each field follows the same rule: a string value is stored as text, an explicit null
            // clears the column, a missing key is left alone.
            if (!json.isNull("order_number")) {
                obj.realmSet$order_number(json.getString("order_number"));
            } else {
                // An explicit JSON null erases any stored order_number, which a missing key would
                // not do.
                obj.realmSet$order_number(null);
            }
        }

        if (json.has("customer_erp_id")) {
            if (!json.isNull("customer_erp_id")) {
                obj.realmSet$customer_erp_id(json.getString("customer_erp_id"));
            } else {
                obj.realmSet$customer_erp_id(null);
            }
        }

        if (json.has("erp_company_id")) {
            if (!json.isNull("erp_company_id")) {
                obj.realmSet$erp_company_id(json.getString("erp_company_id"));
            } else {
                obj.realmSet$erp_company_id(null);
            }
        }

        // total_price is read with getString and stored as text, matching the STRING column type.
        if (json.has("total_price")) {
            if (!json.isNull("total_price")) {
                obj.realmSet$total_price(json.getString("total_price"));
            } else {
                obj.realmSet$total_price(null);
            }
        }

        if (json.has("currency_id")) {
            if (!json.isNull("currency_id")) {
                obj.realmSet$currency_id(json.getString("currency_id"));
            } else {
                obj.realmSet$currency_id(null);
            }
        }

        if (json.has("delivery_date")) {
            if (!json.isNull("delivery_date")) {
                obj.realmSet$delivery_date(json.getString("delivery_date"));
            } else {
                obj.realmSet$delivery_date(null);
            }
        }

        if (json.has("company_id")) {
            if (!json.isNull("company_id")) {
                obj.realmSet$company_id(json.getString("company_id"));
            } else {
                obj.realmSet$company_id(null);
            }
        }

        if (json.has("company_name")) {
            if (!json.isNull("company_name")) {
                obj.realmSet$company_name(json.getString("company_name"));
            } else {
                obj.realmSet$company_name(null);
            }
        }

        if (json.has("contact_id")) {
            if (!json.isNull("contact_id")) {
                obj.realmSet$contact_id(json.getString("contact_id"));
            } else {
                obj.realmSet$contact_id(null);
            }
        }

        if (json.has("contact_name")) {
            if (!json.isNull("contact_name")) {
                obj.realmSet$contact_name(json.getString("contact_name"));
            } else {
                obj.realmSet$contact_name(null);
            }
        }

        if (json.has("factory_id")) {
            if (!json.isNull("factory_id")) {
                obj.realmSet$factory_id(json.getString("factory_id"));
            } else {
                obj.realmSet$factory_id(null);
            }
        }

        if (json.has("factory_name")) {
            if (!json.isNull("factory_name")) {
                obj.realmSet$factory_name(json.getString("factory_name"));
            } else {
                obj.realmSet$factory_name(null);
            }
        }

        if (json.has("address")) {
            if (!json.isNull("address")) {
                obj.realmSet$address(json.getString("address"));
            } else {
                obj.realmSet$address(null);
            }
        }

        if (json.has("tel")) {
            if (!json.isNull("tel")) {
                obj.realmSet$tel(json.getString("tel"));
            } else {
                obj.realmSet$tel(null);
            }
        }

        if (json.has("fax")) {
            if (!json.isNull("fax")) {
                obj.realmSet$fax(json.getString("fax"));
            } else {
                obj.realmSet$fax(null);
            }
        }

        if (json.has("model_id")) {
            if (!json.isNull("model_id")) {
                obj.realmSet$model_id(json.getString("model_id"));
            } else {
                obj.realmSet$model_id(null);
            }
        }

        if (json.has("model_name")) {
            if (!json.isNull("model_name")) {
                obj.realmSet$model_name(json.getString("model_name"));
            } else {
                obj.realmSet$model_name(null);
            }
        }

        if (json.has("serial_number")) {
            if (!json.isNull("serial_number")) {
                obj.realmSet$serial_number(json.getString("serial_number"));
            } else {
                obj.realmSet$serial_number(null);
            }
        }

        if (json.has("arrival_date")) {
            if (!json.isNull("arrival_date")) {
                obj.realmSet$arrival_date(json.getString("arrival_date"));
            } else {
                obj.realmSet$arrival_date(null);
            }
        }

        if (json.has("install_date")) {
            if (!json.isNull("install_date")) {
                obj.realmSet$install_date(json.getString("install_date"));
            } else {
                obj.realmSet$install_date(null);
            }
        }

        // amount is handled like every other field: fetched as a string and stored without
        // conversion.
        if (json.has("amount")) {
            if (!json.isNull("amount")) {
                obj.realmSet$amount(json.getString("amount"));
            } else {
                obj.realmSet$amount(null);
            }
        }

        if (json.has("warranty_date")) {
            if (!json.isNull("warranty_date")) {
                obj.realmSet$warranty_date(json.getString("warranty_date"));
            } else {
                obj.realmSet$warranty_date(null);
            }
        }

        if (json.has("bom_number")) {
            if (!json.isNull("bom_number")) {
                obj.realmSet$bom_number(json.getString("bom_number"));
            } else {
                obj.realmSet$bom_number(null);
            }
        }

        if (json.has("notes")) {
            if (!json.isNull("notes")) {
                obj.realmSet$notes(json.getString("notes"));
            } else {
                obj.realmSet$notes(null);
            }
        }

        if (json.has("check_date")) {
            if (!json.isNull("check_date")) {
                obj.realmSet$check_date(json.getString("check_date"));
            } else {
                obj.realmSet$check_date(null);
            }
        }

        if (json.has("paid_description")) {
            if (!json.isNull("paid_description")) {
                obj.realmSet$paid_description(json.getString("paid_description"));
            } else {
                obj.realmSet$paid_description(null);
            }
        }

        if (json.has("unpaid_description")) {
            if (!json.isNull("unpaid_description")) {
                obj.realmSet$unpaid_description(json.getString("unpaid_description"));
            } else {
                obj.realmSet$unpaid_description(null);
            }
        }

        if (json.has("opportunity_description")) {
            if (!json.isNull("opportunity_description")) {
                obj.realmSet$opportunity_description(json.getString("opportunity_description"));
            } else {
                obj.realmSet$opportunity_description(null);
            }
        }

        if (json.has("quotation_description")) {
            if (!json.isNull("quotation_description")) {
                obj.realmSet$quotation_description(json.getString("quotation_description"));
            } else {
                obj.realmSet$quotation_description(null);
            }
        }

        if (json.has("deal_description")) {
            if (!json.isNull("deal_description")) {
                obj.realmSet$deal_description(json.getString("deal_description"));
            } else {
                obj.realmSet$deal_description(null);
            }
        }

        if (json.has("foreign_description")) {
            if (!json.isNull("foreign_description")) {
                obj.realmSet$foreign_description(json.getString("foreign_description"));
            } else {
                obj.realmSet$foreign_description(null);
            }
        }

        if (json.has("rate_description")) {
            if (!json.isNull("rate_description")) {
                obj.realmSet$rate_description(json.getString("rate_description"));
            } else {
                obj.realmSet$rate_description(null);
            }
        }

        if (json.has("payment")) {
            if (!json.isNull("payment")) {
                obj.realmSet$payment(json.getString("payment"));
            } else {
                obj.realmSet$payment(null);
            }
        }

        if (json.has("sales_owner")) {
            if (!json.isNull("sales_owner")) {
                obj.realmSet$sales_owner(json.getString("sales_owner"));
            } else {
                obj.realmSet$sales_owner(null);
            }
        }

        if (json.has("sales_owner_name")) {
            if (!json.isNull("sales_owner_name")) {
                obj.realmSet$sales_owner_name(json.getString("sales_owner_name"));
            } else {
                obj.realmSet$sales_owner_name(null);
            }
        }

        if (json.has("payment_name")) {
            if (!json.isNull("payment_name")) {
                obj.realmSet$payment_name(json.getString("payment_name"));
            } else {
                obj.realmSet$payment_name(null);
            }
        }

        // Last field applied; delivery_number itself is never set here because it was fixed when
        // the row was found or created.
        if (json.has("iot_number")) {
            if (!json.isNull("iot_number")) {
                obj.realmSet$iot_number(json.getString("iot_number"));
            } else {
                obj.realmSet$iot_number(null);
            }
        }

        // Returns the managed proxy, either wrapping the existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DeliveryOrder, then stores it with
     * realm.copyToRealm; unlike the JSONObject version it has no update flag. Example:
     * {"delivery_number":"D2","tel":"555","extra":1} stores D2 with tel "555" and ignores extra.
     */
    public static DeliveryOrder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether delivery_number appeared at all, including as null, so the check after
        // the loop can reject objects without it.
        boolean jsonHasPrimaryKey = false;
        // A plain DeliveryOrder, not a proxy, so its setters are the model's own and setting the
        // key here does not meet the proxy's primary-key exception.
        DeliveryOrder obj = new DeliveryOrder();
        // The cast relies on DeliveryOrder implementing the proxy interface so the realmSet$
        // methods can be called on it.
        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface proxy = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)obj;
        // The reader must be positioned at the start of an object; beginObject consumes that
        // opening token.
        reader.beginObject();

        // The outer loop runs once: the inner loop consumes every name and the method returns
        // after endObject.
        while(true) {
            while(reader.hasNext()) {
                // Names are compared with String.equals, so matching is exact and case-sensitive;
                // "Tel" would be skipped as unknown.
                String name = reader.nextName();
                if (name.equals("delivery_number")) {
                    // nextString cannot consume a JSON null, so a null token is consumed with
                    // skipValue and null is stored instead.
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$delivery_number(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$delivery_number(null);
                    }

                    // Set even when the key was null, so {"delivery_number":null} passes the check
                    // below and produces a null primary key.
                    jsonHasPrimaryKey = true;
                } else if (name.equals("order_number")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // If order_number appears twice in the stream the later value wins, since
                        // each assignment overwrites the unmanaged field.
                        proxy.realmSet$order_number(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$order_number(null);
                    }
                } else if (name.equals("customer_erp_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$customer_erp_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$customer_erp_id(null);
                    }
                } else if (name.equals("erp_company_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$erp_company_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$erp_company_id(null);
                    }
                } else if (name.equals("total_price")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$total_price(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$total_price(null);
                    }
                } else if (name.equals("currency_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$currency_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$currency_id(null);
                    }
                } else if (name.equals("delivery_date")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$delivery_date(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$delivery_date(null);
                    }
                } else if (name.equals("company_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$company_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$company_id(null);
                    }
                } else if (name.equals("company_name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$company_name(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$company_name(null);
                    }
                } else if (name.equals("contact_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$contact_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$contact_id(null);
                    }
                } else if (name.equals("contact_name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$contact_name(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$contact_name(null);
                    }
                } else if (name.equals("factory_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$factory_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$factory_id(null);
                    }
                } else if (name.equals("factory_name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$factory_name(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$factory_name(null);
                    }
                } else if (name.equals("address")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$address(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$address(null);
                    }
                } else if (name.equals("tel")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$tel(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$tel(null);
                    }
                } else if (name.equals("fax")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$fax(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$fax(null);
                    }
                } else if (name.equals("model_id")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$model_id(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$model_id(null);
                    }
                } else if (name.equals("model_name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$model_name(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$model_name(null);
                    }
                } else if (name.equals("serial_number")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$serial_number(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$serial_number(null);
                    }
                } else if (name.equals("arrival_date")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$arrival_date(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$arrival_date(null);
                    }
                } else if (name.equals("install_date")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$install_date(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$install_date(null);
                    }
                } else if (name.equals("amount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$amount(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$amount(null);
                    }
                } else if (name.equals("warranty_date")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$warranty_date(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$warranty_date(null);
                    }
                } else if (name.equals("bom_number")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$bom_number(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$bom_number(null);
                    }
                } else if (name.equals("notes")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$notes(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$notes(null);
                    }
                } else if (name.equals("check_date")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$check_date(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$check_date(null);
                    }
                } else if (name.equals("paid_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$paid_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$paid_description(null);
                    }
                } else if (name.equals("unpaid_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$unpaid_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$unpaid_description(null);
                    }
                } else if (name.equals("opportunity_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$opportunity_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$opportunity_description(null);
                    }
                } else if (name.equals("quotation_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$quotation_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$quotation_description(null);
                    }
                } else if (name.equals("deal_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$deal_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$deal_description(null);
                    }
                } else if (name.equals("foreign_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$foreign_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$foreign_description(null);
                    }
                } else if (name.equals("rate_description")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$rate_description(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$rate_description(null);
                    }
                } else if (name.equals("payment")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$payment(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$payment(null);
                    }
                } else if (name.equals("sales_owner")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$sales_owner(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$sales_owner(null);
                    }
                } else if (name.equals("sales_owner_name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$sales_owner_name(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$sales_owner_name(null);
                    }
                } else if (name.equals("payment_name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$payment_name(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$payment_name(null);
                    }
                } else if (name.equals("iot_number")) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxy.realmSet$iot_number(reader.nextString());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$iot_number(null);
                    }
                } else {
                    // Unknown names are skipped together with their value, including nested
                    // objects or arrays, so extra JSON content does not break parsing.
                    reader.skipValue();
                }
            }

            // Consumes the closing brace so the reader is left just after this object.
            reader.endObject();
            // The check runs after the whole object has been read, so the stream is consumed even
            // when the object is rejected, and nothing is written to the Realm.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'delivery_number'.");
            }

            // The filled unmanaged object is handed to copyToRealm, which returns the managed
            // copy.
            return realm.copyToRealm(obj);
        }
    }

    /**
     * Decides how to bring an object into this Realm: return it as is, return a proxy already made
     * in this operation, update an existing row with the same key, or copy into a new row.
     */
    public static DeliveryOrder copyOrUpdate(Realm realm, DeliveryOrderColumnInfo columnInfo, DeliveryOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a Realm; unmanaged DeliveryOrder objects skip
        // straight to the cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy without a Realm is treated like an unmanaged object below.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm on another thread are rejected before any of their
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object already lives in this Realm, so it is returned
                // unchanged without copying or updating. A managed object from another Realm file
                // on the same thread falls through and is copied through its getters.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // Fetched here but used only when an existing row has to be wrapped in the update branch.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created in this operation, so the same
        // source reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryOrder)cachedRealmObject;
        } else {
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy realmObject = null;
            // Starts equal to update and becomes false if no row with the key exists, switching
            // the final step from update to copy.
            boolean canUpdate = update;
            if (update) {
                Table table = realm.getTable(DeliveryOrder.class);
                long pkColumnIndex = columnInfo.delivery_numberIndex;
                // The key is read through the interface getter, which works for both unmanaged
                // models and proxies from other Realms.
                String value = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$delivery_number();
                long rowIndex;
                if (value == null) {
                    // A null key is searched with findFirstNull because the key column is
                    // nullable.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }

                // No matching row: canUpdate becomes false and copy creates a new row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Wraps the found row with accept-default false so construction-time
                        // assignments do not touch it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy();
                        // Caching before update means a later reference to the same source in this
                        // operation reuses this proxy.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        // Cleared in finally so the context never outlives this construction, even
                        // on an exception.
                        objectContext.clear();
                    }
                }
            }

            // Examples: update true and key "D7" exists gives update, overwriting all 38 columns
            // of D7; update true and "D7" missing, or update false, gives copy, which creates a
            // new row.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all 38 fields of the source in a single builder call and returns a
     * proxy on it; if the source was already copied in this operation, the cached proxy is
     * returned instead.
     */
    public static DeliveryOrder copy(Realm realm, DeliveryOrderColumnInfo columnInfo, DeliveryOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryOrder)cachedRealmObject;
        } else {
            // The source may be unmanaged or a proxy from another Realm; both are read through the
            // interface getters.
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)newObject;
            Table table = realm.getTable(DeliveryOrder.class);
            // The builder collects values by column index and is sized by maxColumnIndexValue; the
            // import flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            // The primary key is collected with the other values, so the new row is created
            // already carrying it.
            builder.addString(columnInfo.delivery_numberIndex, realmObjectSource.realmGet$delivery_number());
            builder.addString(columnInfo.order_numberIndex, realmObjectSource.realmGet$order_number());
            builder.addString(columnInfo.customer_erp_idIndex, realmObjectSource.realmGet$customer_erp_id());
            builder.addString(columnInfo.erp_company_idIndex, realmObjectSource.realmGet$erp_company_id());
            builder.addString(columnInfo.total_priceIndex, realmObjectSource.realmGet$total_price());
            builder.addString(columnInfo.currency_idIndex, realmObjectSource.realmGet$currency_id());
            builder.addString(columnInfo.delivery_dateIndex, realmObjectSource.realmGet$delivery_date());
            builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
            builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
            builder.addString(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
            builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
            builder.addString(columnInfo.factory_idIndex, realmObjectSource.realmGet$factory_id());
            builder.addString(columnInfo.factory_nameIndex, realmObjectSource.realmGet$factory_name());
            builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
            builder.addString(columnInfo.telIndex, realmObjectSource.realmGet$tel());
            builder.addString(columnInfo.faxIndex, realmObjectSource.realmGet$fax());
            builder.addString(columnInfo.model_idIndex, realmObjectSource.realmGet$model_id());
            builder.addString(columnInfo.model_nameIndex, realmObjectSource.realmGet$model_name());
            builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());
            builder.addString(columnInfo.arrival_dateIndex, realmObjectSource.realmGet$arrival_date());
            builder.addString(columnInfo.install_dateIndex, realmObjectSource.realmGet$install_date());
            builder.addString(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
            builder.addString(columnInfo.warranty_dateIndex, realmObjectSource.realmGet$warranty_date());
            builder.addString(columnInfo.bom_numberIndex, realmObjectSource.realmGet$bom_number());
            builder.addString(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
            builder.addString(columnInfo.check_dateIndex, realmObjectSource.realmGet$check_date());
            builder.addString(columnInfo.paid_descriptionIndex, realmObjectSource.realmGet$paid_description());
            builder.addString(columnInfo.unpaid_descriptionIndex, realmObjectSource.realmGet$unpaid_description());
            builder.addString(columnInfo.opportunity_descriptionIndex, realmObjectSource.realmGet$opportunity_description());
            builder.addString(columnInfo.quotation_descriptionIndex, realmObjectSource.realmGet$quotation_description());
            builder.addString(columnInfo.deal_descriptionIndex, realmObjectSource.realmGet$deal_description());
            builder.addString(columnInfo.foreign_descriptionIndex, realmObjectSource.realmGet$foreign_description());
            builder.addString(columnInfo.rate_descriptionIndex, realmObjectSource.realmGet$rate_description());
            builder.addString(columnInfo.paymentIndex, realmObjectSource.realmGet$payment());
            builder.addString(columnInfo.sales_ownerIndex, realmObjectSource.realmGet$sales_owner());
            builder.addString(columnInfo.sales_owner_nameIndex, realmObjectSource.realmGet$sales_owner_name());
            builder.addString(columnInfo.payment_nameIndex, realmObjectSource.realmGet$payment_name());
            builder.addString(columnInfo.iot_numberIndex, realmObjectSource.realmGet$iot_number());
            // createNewObject creates the row from the collected values and newProxyInstance wraps
            // it in a proxy for this Realm.
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded so later references to the same source in this operation return this copy
            // instead of creating a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table without creating a proxy and returns its row
     * index; unlike insertOrUpdate it does not overwrite a row whose key already exists.
     */
    public static long insert(Realm realm, DeliveryOrder object, Map<RealmModel, Long> cache) {
        // A proxy already managed by this same Realm file is not written again; its own row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(DeliveryOrder.class);
            // The native pointer is what the static Table native calls below take as their table
            // argument.
            long tableNativePtr = table.getNativePtr();
            // Column indices come from the Realm's schema cache, since no column info is passed
            // in.
            DeliveryOrderColumnInfo columnInfo = (DeliveryOrderColumnInfo)realm.getSchema().getColumnInfo(DeliveryOrder.class);
            long pkColumnKey = columnInfo.delivery_numberIndex;
            String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$delivery_number();
            long rowIndex;
            // A null key is searched with the null variant because the key column is nullable.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }

            // No row with this key: one is created holding the key, and its index is used for the
            // field writes.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A row with this key already exists, so the key is handed to
                // Table.throwDuplicatePrimaryKeyException rather than written over.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }

            // The row index is cached before the fields are written, mapping the source object to
            // its row.
            cache.put(object, rowIndex);
            // Null fields are skipped, so a null order_number leaves the column as the newly
            // created row holds it.
            String realmGet$order_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$order_number();
            if (realmGet$order_number != null) {
                // The final false marks an ordinary write, not a default-value write.
                Table.nativeSetString(tableNativePtr, columnInfo.order_numberIndex, rowIndex, realmGet$order_number, false);
            }

            String realmGet$customer_erp_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$customer_erp_id();
            if (realmGet$customer_erp_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customer_erp_idIndex, rowIndex, realmGet$customer_erp_id, false);
            }

            String realmGet$erp_company_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$erp_company_id();
            if (realmGet$erp_company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.erp_company_idIndex, rowIndex, realmGet$erp_company_id, false);
            }

            String realmGet$total_price = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$total_price();
            if (realmGet$total_price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.total_priceIndex, rowIndex, realmGet$total_price, false);
            }

            String realmGet$currency_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$currency_id();
            if (realmGet$currency_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
            }

            String realmGet$delivery_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$delivery_date();
            if (realmGet$delivery_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
            }

            String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$company_id();
            if (realmGet$company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
            }

            String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$company_name();
            if (realmGet$company_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
            }

            String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$contact_id();
            if (realmGet$contact_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
            }

            String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$contact_name();
            if (realmGet$contact_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
            }

            String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$factory_id();
            if (realmGet$factory_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
            }

            String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$factory_name();
            if (realmGet$factory_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
            }

            String realmGet$address = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            }

            String realmGet$tel = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$tel();
            if (realmGet$tel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
            }

            String realmGet$fax = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$fax();
            if (realmGet$fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
            }

            String realmGet$model_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$model_id();
            if (realmGet$model_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
            }

            String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$model_name();
            if (realmGet$model_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
            }

            String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
            }

            String realmGet$arrival_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$arrival_date();
            if (realmGet$arrival_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrival_dateIndex, rowIndex, realmGet$arrival_date, false);
            }

            String realmGet$install_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$install_date();
            if (realmGet$install_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.install_dateIndex, rowIndex, realmGet$install_date, false);
            }

            // amount goes in as text like every other field; nothing is converted.
            String realmGet$amount = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            }

            String realmGet$warranty_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$warranty_date();
            if (realmGet$warranty_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.warranty_dateIndex, rowIndex, realmGet$warranty_date, false);
            }

            String realmGet$bom_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$bom_number();
            if (realmGet$bom_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bom_numberIndex, rowIndex, realmGet$bom_number, false);
            }

            String realmGet$notes = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
            }

            String realmGet$check_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$check_date();
            if (realmGet$check_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.check_dateIndex, rowIndex, realmGet$check_date, false);
            }

            String realmGet$paid_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$paid_description();
            if (realmGet$paid_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paid_descriptionIndex, rowIndex, realmGet$paid_description, false);
            }

            String realmGet$unpaid_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$unpaid_description();
            if (realmGet$unpaid_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unpaid_descriptionIndex, rowIndex, realmGet$unpaid_description, false);
            }

            String realmGet$opportunity_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$opportunity_description();
            if (realmGet$opportunity_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.opportunity_descriptionIndex, rowIndex, realmGet$opportunity_description, false);
            }

            String realmGet$quotation_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$quotation_description();
            if (realmGet$quotation_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quotation_descriptionIndex, rowIndex, realmGet$quotation_description, false);
            }

            String realmGet$deal_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$deal_description();
            if (realmGet$deal_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deal_descriptionIndex, rowIndex, realmGet$deal_description, false);
            }

            String realmGet$foreign_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$foreign_description();
            if (realmGet$foreign_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.foreign_descriptionIndex, rowIndex, realmGet$foreign_description, false);
            }

            String realmGet$rate_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$rate_description();
            if (realmGet$rate_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rate_descriptionIndex, rowIndex, realmGet$rate_description, false);
            }

            String realmGet$payment = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$payment();
            if (realmGet$payment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentIndex, rowIndex, realmGet$payment, false);
            }

            String realmGet$sales_owner = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$sales_owner();
            if (realmGet$sales_owner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sales_ownerIndex, rowIndex, realmGet$sales_owner, false);
            }

            String realmGet$sales_owner_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$sales_owner_name();
            if (realmGet$sales_owner_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sales_owner_nameIndex, rowIndex, realmGet$sales_owner_name, false);
            }

            String realmGet$payment_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$payment_name();
            if (realmGet$payment_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payment_nameIndex, rowIndex, realmGet$payment_name, false);
            }

            // Last field written; the key column was already filled when the row was created.
            String realmGet$iot_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$iot_number();
            if (realmGet$iot_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iot_numberIndex, rowIndex, realmGet$iot_number, false);
            }

            // Returns the index of the newly created row.
            return rowIndex;
        }
    }

    /**
     * Inserts many objects in one pass; the table, native pointer, column info and key column are
     * fetched once before the loop instead of per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryOrder.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryOrderColumnInfo columnInfo = (DeliveryOrderColumnInfo)realm.getSchema().getColumnInfo(DeliveryOrder.class);
        long pkColumnKey = columnInfo.delivery_numberIndex;

        // The outer loop runs once; the inner loop drains the iterator and the method then
        // returns.
        while(true) {
            while(objects.hasNext()) {
                // Each element is cast to DeliveryOrder, so an iterator holding another model type
                // fails with ClassCastException.
                DeliveryOrder object = (DeliveryOrder)objects.next();
                // Objects already in the cache are skipped; the same object listed twice is
                // written once and causes no duplicate-key error on its second appearance.
                if (!cache.containsKey(object)) {
                    // A proxy already managed by this Realm file is only recorded in the cache
                    // with its own row index.
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object;
                        String primaryKeyValue = realmObjectSource.realmGet$delivery_number();
                        long rowIndex;
                        if (primaryKeyValue == null) {
                            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            // Key lookup for each object, as in the single-object insert.
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }

                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        } else {
                            // A stored row with the same key sends the key to
                            // throwDuplicatePrimaryKeyException, exactly as the single-object
                            // insert does.
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }

                        // Cached before the fields are written, like the single-object version.
                        cache.put(object, rowIndex);
                        // Only non-null fields are written, matching the single-object insert.
                        String realmGet$order_number = realmObjectSource.realmGet$order_number();
                        if (realmGet$order_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.order_numberIndex, rowIndex, realmGet$order_number, false);
                        }

                        String realmGet$customer_erp_id = realmObjectSource.realmGet$customer_erp_id();
                        if (realmGet$customer_erp_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.customer_erp_idIndex, rowIndex, realmGet$customer_erp_id, false);
                        }

                        String realmGet$erp_company_id = realmObjectSource.realmGet$erp_company_id();
                        if (realmGet$erp_company_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.erp_company_idIndex, rowIndex, realmGet$erp_company_id, false);
                        }

                        String realmGet$total_price = realmObjectSource.realmGet$total_price();
                        if (realmGet$total_price != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.total_priceIndex, rowIndex, realmGet$total_price, false);
                        }

                        String realmGet$currency_id = realmObjectSource.realmGet$currency_id();
                        if (realmGet$currency_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
                        }

                        String realmGet$delivery_date = realmObjectSource.realmGet$delivery_date();
                        if (realmGet$delivery_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
                        }

                        String realmGet$company_id = realmObjectSource.realmGet$company_id();
                        if (realmGet$company_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                        }

                        String realmGet$company_name = realmObjectSource.realmGet$company_name();
                        if (realmGet$company_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                        }

                        String realmGet$contact_id = realmObjectSource.realmGet$contact_id();
                        if (realmGet$contact_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
                        }

                        String realmGet$contact_name = realmObjectSource.realmGet$contact_name();
                        if (realmGet$contact_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
                        }

                        String realmGet$factory_id = realmObjectSource.realmGet$factory_id();
                        if (realmGet$factory_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
                        }

                        String realmGet$factory_name = realmObjectSource.realmGet$factory_name();
                        if (realmGet$factory_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
                        }

                        String realmGet$address = realmObjectSource.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        }

                        String realmGet$tel = realmObjectSource.realmGet$tel();
                        if (realmGet$tel != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
                        }

                        String realmGet$fax = realmObjectSource.realmGet$fax();
                        if (realmGet$fax != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
                        }

                        String realmGet$model_id = realmObjectSource.realmGet$model_id();
                        if (realmGet$model_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
                        }

                        String realmGet$model_name = realmObjectSource.realmGet$model_name();
                        if (realmGet$model_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
                        }

                        String realmGet$serial_number = realmObjectSource.realmGet$serial_number();
                        if (realmGet$serial_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                        }

                        String realmGet$arrival_date = realmObjectSource.realmGet$arrival_date();
                        if (realmGet$arrival_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.arrival_dateIndex, rowIndex, realmGet$arrival_date, false);
                        }

                        String realmGet$install_date = realmObjectSource.realmGet$install_date();
                        if (realmGet$install_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.install_dateIndex, rowIndex, realmGet$install_date, false);
                        }

                        String realmGet$amount = realmObjectSource.realmGet$amount();
                        if (realmGet$amount != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
                        }

                        String realmGet$warranty_date = realmObjectSource.realmGet$warranty_date();
                        if (realmGet$warranty_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.warranty_dateIndex, rowIndex, realmGet$warranty_date, false);
                        }

                        String realmGet$bom_number = realmObjectSource.realmGet$bom_number();
                        if (realmGet$bom_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.bom_numberIndex, rowIndex, realmGet$bom_number, false);
                        }

                        String realmGet$notes = realmObjectSource.realmGet$notes();
                        if (realmGet$notes != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
                        }

                        String realmGet$check_date = realmObjectSource.realmGet$check_date();
                        if (realmGet$check_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.check_dateIndex, rowIndex, realmGet$check_date, false);
                        }

                        String realmGet$paid_description = realmObjectSource.realmGet$paid_description();
                        if (realmGet$paid_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.paid_descriptionIndex, rowIndex, realmGet$paid_description, false);
                        }

                        String realmGet$unpaid_description = realmObjectSource.realmGet$unpaid_description();
                        if (realmGet$unpaid_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.unpaid_descriptionIndex, rowIndex, realmGet$unpaid_description, false);
                        }

                        String realmGet$opportunity_description = realmObjectSource.realmGet$opportunity_description();
                        if (realmGet$opportunity_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.opportunity_descriptionIndex, rowIndex, realmGet$opportunity_description, false);
                        }

                        String realmGet$quotation_description = realmObjectSource.realmGet$quotation_description();
                        if (realmGet$quotation_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.quotation_descriptionIndex, rowIndex, realmGet$quotation_description, false);
                        }

                        String realmGet$deal_description = realmObjectSource.realmGet$deal_description();
                        if (realmGet$deal_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deal_descriptionIndex, rowIndex, realmGet$deal_description, false);
                        }

                        String realmGet$foreign_description = realmObjectSource.realmGet$foreign_description();
                        if (realmGet$foreign_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.foreign_descriptionIndex, rowIndex, realmGet$foreign_description, false);
                        }

                        String realmGet$rate_description = realmObjectSource.realmGet$rate_description();
                        if (realmGet$rate_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.rate_descriptionIndex, rowIndex, realmGet$rate_description, false);
                        }

                        String realmGet$payment = realmObjectSource.realmGet$payment();
                        if (realmGet$payment != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.paymentIndex, rowIndex, realmGet$payment, false);
                        }

                        String realmGet$sales_owner = realmObjectSource.realmGet$sales_owner();
                        if (realmGet$sales_owner != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sales_ownerIndex, rowIndex, realmGet$sales_owner, false);
                        }

                        String realmGet$sales_owner_name = realmObjectSource.realmGet$sales_owner_name();
                        if (realmGet$sales_owner_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sales_owner_nameIndex, rowIndex, realmGet$sales_owner_name, false);
                        }

                        String realmGet$payment_name = realmObjectSource.realmGet$payment_name();
                        if (realmGet$payment_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.payment_nameIndex, rowIndex, realmGet$payment_name, false);
                        }

                        // Last field of each object; the loop then moves to the next element.
                        String realmGet$iot_number = realmObjectSource.realmGet$iot_number();
                        if (realmGet$iot_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iot_numberIndex, rowIndex, realmGet$iot_number, false);
                        }
                    }
                }
            }

            // Ends the single pass after the iterator is exhausted.
            return;
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and every field is written,
     * nulls included, so the row ends up matching the object. Example: row D1 holds tel "123" and
     * the object has tel null, so tel becomes null.
     */
    public static long insertOrUpdate(Realm realm, DeliveryOrder object, Map<RealmModel, Long> cache) {
        // A proxy already in this Realm file is returned by row index without writing anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(DeliveryOrder.class);
            long tableNativePtr = table.getNativePtr();
            DeliveryOrderColumnInfo columnInfo = (DeliveryOrderColumnInfo)realm.getSchema().getColumnInfo(DeliveryOrder.class);
            long pkColumnKey = columnInfo.delivery_numberIndex;
            String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$delivery_number();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }

            // A row is created only when the key is missing; an existing row is reused without any
            // duplicate-key error.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }

            // The row index is cached before the field writes, as in insert.
            cache.put(object, rowIndex);
            String realmGet$order_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$order_number();
            if (realmGet$order_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.order_numberIndex, rowIndex, realmGet$order_number, false);
            } else {
                // Unlike insert, a null value is written explicitly, clearing any order_number the
                // reused row held.
                Table.nativeSetNull(tableNativePtr, columnInfo.order_numberIndex, rowIndex, false);
            }

            String realmGet$customer_erp_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$customer_erp_id();
            if (realmGet$customer_erp_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customer_erp_idIndex, rowIndex, realmGet$customer_erp_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customer_erp_idIndex, rowIndex, false);
            }

            String realmGet$erp_company_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$erp_company_id();
            if (realmGet$erp_company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.erp_company_idIndex, rowIndex, realmGet$erp_company_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.erp_company_idIndex, rowIndex, false);
            }

            String realmGet$total_price = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$total_price();
            if (realmGet$total_price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.total_priceIndex, rowIndex, realmGet$total_price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.total_priceIndex, rowIndex, false);
            }

            String realmGet$currency_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$currency_id();
            if (realmGet$currency_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currency_idIndex, rowIndex, false);
            }

            String realmGet$delivery_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$delivery_date();
            if (realmGet$delivery_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, false);
            }

            String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$company_id();
            if (realmGet$company_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
            }

            String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$company_name();
            if (realmGet$company_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
            }

            String realmGet$contact_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$contact_id();
            if (realmGet$contact_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
            }

            String realmGet$contact_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$contact_name();
            if (realmGet$contact_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
            }

            String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$factory_id();
            if (realmGet$factory_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
            }

            String realmGet$factory_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$factory_name();
            if (realmGet$factory_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, false);
            }

            String realmGet$address = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
            }

            String realmGet$tel = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$tel();
            if (realmGet$tel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telIndex, rowIndex, false);
            }

            String realmGet$fax = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$fax();
            if (realmGet$fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
            }

            String realmGet$model_id = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$model_id();
            if (realmGet$model_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.model_idIndex, rowIndex, false);
            }

            String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$model_name();
            if (realmGet$model_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.model_nameIndex, rowIndex, false);
            }

            String realmGet$serial_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$serial_number();
            if (realmGet$serial_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
            }

            String realmGet$arrival_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$arrival_date();
            if (realmGet$arrival_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.arrival_dateIndex, rowIndex, realmGet$arrival_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.arrival_dateIndex, rowIndex, false);
            }

            String realmGet$install_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$install_date();
            if (realmGet$install_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.install_dateIndex, rowIndex, realmGet$install_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.install_dateIndex, rowIndex, false);
            }

            String realmGet$amount = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$amount();
            // amount is overwritten with the object's text or cleared, never merged with the old
            // value.
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
            }

            String realmGet$warranty_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$warranty_date();
            if (realmGet$warranty_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.warranty_dateIndex, rowIndex, realmGet$warranty_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.warranty_dateIndex, rowIndex, false);
            }

            String realmGet$bom_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$bom_number();
            if (realmGet$bom_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bom_numberIndex, rowIndex, realmGet$bom_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bom_numberIndex, rowIndex, false);
            }

            String realmGet$notes = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
            }

            String realmGet$check_date = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$check_date();
            if (realmGet$check_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.check_dateIndex, rowIndex, realmGet$check_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.check_dateIndex, rowIndex, false);
            }

            String realmGet$paid_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$paid_description();
            if (realmGet$paid_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paid_descriptionIndex, rowIndex, realmGet$paid_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paid_descriptionIndex, rowIndex, false);
            }

            String realmGet$unpaid_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$unpaid_description();
            if (realmGet$unpaid_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unpaid_descriptionIndex, rowIndex, realmGet$unpaid_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unpaid_descriptionIndex, rowIndex, false);
            }

            String realmGet$opportunity_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$opportunity_description();
            if (realmGet$opportunity_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.opportunity_descriptionIndex, rowIndex, realmGet$opportunity_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.opportunity_descriptionIndex, rowIndex, false);
            }

            String realmGet$quotation_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$quotation_description();
            if (realmGet$quotation_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.quotation_descriptionIndex, rowIndex, realmGet$quotation_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quotation_descriptionIndex, rowIndex, false);
            }

            String realmGet$deal_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$deal_description();
            if (realmGet$deal_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deal_descriptionIndex, rowIndex, realmGet$deal_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deal_descriptionIndex, rowIndex, false);
            }

            String realmGet$foreign_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$foreign_description();
            if (realmGet$foreign_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.foreign_descriptionIndex, rowIndex, realmGet$foreign_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.foreign_descriptionIndex, rowIndex, false);
            }

            String realmGet$rate_description = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$rate_description();
            if (realmGet$rate_description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rate_descriptionIndex, rowIndex, realmGet$rate_description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rate_descriptionIndex, rowIndex, false);
            }

            String realmGet$payment = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$payment();
            if (realmGet$payment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentIndex, rowIndex, realmGet$payment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentIndex, rowIndex, false);
            }

            String realmGet$sales_owner = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$sales_owner();
            if (realmGet$sales_owner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sales_ownerIndex, rowIndex, realmGet$sales_owner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sales_ownerIndex, rowIndex, false);
            }

            String realmGet$sales_owner_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$sales_owner_name();
            if (realmGet$sales_owner_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sales_owner_nameIndex, rowIndex, realmGet$sales_owner_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sales_owner_nameIndex, rowIndex, false);
            }

            String realmGet$payment_name = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$payment_name();
            if (realmGet$payment_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payment_nameIndex, rowIndex, realmGet$payment_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payment_nameIndex, rowIndex, false);
            }

            String realmGet$iot_number = ((com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object).realmGet$iot_number();
            if (realmGet$iot_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iot_numberIndex, rowIndex, realmGet$iot_number, false);
            } else {
                // Clearing iot_number here completes the rule that every non-key column mirrors
                // the source object.
                Table.nativeSetNull(tableNativePtr, columnInfo.iot_numberIndex, rowIndex, false);
            }

            // Returns the index of the reused or newly created row.
            return rowIndex;
        }
    }

    /**
     * Batch form of insertOrUpdate: one pass, shared table lookups, overwriting existing rows and
     * writing nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryOrder.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryOrderColumnInfo columnInfo = (DeliveryOrderColumnInfo)realm.getSchema().getColumnInfo(DeliveryOrder.class);
        long pkColumnKey = columnInfo.delivery_numberIndex;

        while(true) {
            while(objects.hasNext()) {
                // The element is cast to DeliveryOrder but kept as a RealmModel variable, which is
                // the type the cache uses as its key.
                RealmModel object = (DeliveryOrder)objects.next();
                // Objects already cached are skipped, so an object appearing twice in the iterator
                // is written once.
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already managed by this Realm file is only recorded with its own
                        // row index.
                        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    } else {
                        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)object;
                        String primaryKeyValue = realmObjectSource.realmGet$delivery_number();
                        long rowIndex;
                        if (primaryKeyValue == null) {
                            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }

                        // A missing key creates a new row; a found key reuses that row with no
                        // duplicate-key error.
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }

                        cache.put(object, rowIndex);
                        String realmGet$order_number = realmObjectSource.realmGet$order_number();
                        if (realmGet$order_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.order_numberIndex, rowIndex, realmGet$order_number, false);
                        } else {
                            // Null order_number clears the column of a reused row, as in the
                            // single-object version.
                            Table.nativeSetNull(tableNativePtr, columnInfo.order_numberIndex, rowIndex, false);
                        }

                        String realmGet$customer_erp_id = realmObjectSource.realmGet$customer_erp_id();
                        if (realmGet$customer_erp_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.customer_erp_idIndex, rowIndex, realmGet$customer_erp_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.customer_erp_idIndex, rowIndex, false);
                        }

                        String realmGet$erp_company_id = realmObjectSource.realmGet$erp_company_id();
                        if (realmGet$erp_company_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.erp_company_idIndex, rowIndex, realmGet$erp_company_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.erp_company_idIndex, rowIndex, false);
                        }

                        String realmGet$total_price = realmObjectSource.realmGet$total_price();
                        if (realmGet$total_price != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.total_priceIndex, rowIndex, realmGet$total_price, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.total_priceIndex, rowIndex, false);
                        }

                        String realmGet$currency_id = realmObjectSource.realmGet$currency_id();
                        if (realmGet$currency_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.currency_idIndex, rowIndex, false);
                        }

                        String realmGet$delivery_date = realmObjectSource.realmGet$delivery_date();
                        if (realmGet$delivery_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, false);
                        }

                        String realmGet$company_id = realmObjectSource.realmGet$company_id();
                        if (realmGet$company_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
                        }

                        String realmGet$company_name = realmObjectSource.realmGet$company_name();
                        if (realmGet$company_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
                        }

                        String realmGet$contact_id = realmObjectSource.realmGet$contact_id();
                        if (realmGet$contact_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contact_idIndex, rowIndex, realmGet$contact_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contact_idIndex, rowIndex, false);
                        }

                        String realmGet$contact_name = realmObjectSource.realmGet$contact_name();
                        if (realmGet$contact_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, realmGet$contact_name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.contact_nameIndex, rowIndex, false);
                        }

                        String realmGet$factory_id = realmObjectSource.realmGet$factory_id();
                        if (realmGet$factory_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
                        }

                        String realmGet$factory_name = realmObjectSource.realmGet$factory_name();
                        if (realmGet$factory_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, realmGet$factory_name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.factory_nameIndex, rowIndex, false);
                        }

                        String realmGet$address = realmObjectSource.realmGet$address();
                        if (realmGet$address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                        }

                        String realmGet$tel = realmObjectSource.realmGet$tel();
                        if (realmGet$tel != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.telIndex, rowIndex, false);
                        }

                        String realmGet$fax = realmObjectSource.realmGet$fax();
                        if (realmGet$fax != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
                        }

                        String realmGet$model_id = realmObjectSource.realmGet$model_id();
                        if (realmGet$model_id != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.model_idIndex, rowIndex, realmGet$model_id, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.model_idIndex, rowIndex, false);
                        }

                        String realmGet$model_name = realmObjectSource.realmGet$model_name();
                        if (realmGet$model_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.model_nameIndex, rowIndex, false);
                        }

                        String realmGet$serial_number = realmObjectSource.realmGet$serial_number();
                        if (realmGet$serial_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, realmGet$serial_number, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.serial_numberIndex, rowIndex, false);
                        }

                        String realmGet$arrival_date = realmObjectSource.realmGet$arrival_date();
                        if (realmGet$arrival_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.arrival_dateIndex, rowIndex, realmGet$arrival_date, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.arrival_dateIndex, rowIndex, false);
                        }

                        String realmGet$install_date = realmObjectSource.realmGet$install_date();
                        if (realmGet$install_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.install_dateIndex, rowIndex, realmGet$install_date, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.install_dateIndex, rowIndex, false);
                        }

                        String realmGet$amount = realmObjectSource.realmGet$amount();
                        if (realmGet$amount != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
                        }

                        String realmGet$warranty_date = realmObjectSource.realmGet$warranty_date();
                        if (realmGet$warranty_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.warranty_dateIndex, rowIndex, realmGet$warranty_date, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.warranty_dateIndex, rowIndex, false);
                        }

                        String realmGet$bom_number = realmObjectSource.realmGet$bom_number();
                        if (realmGet$bom_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.bom_numberIndex, rowIndex, realmGet$bom_number, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.bom_numberIndex, rowIndex, false);
                        }

                        String realmGet$notes = realmObjectSource.realmGet$notes();
                        if (realmGet$notes != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
                        }

                        String realmGet$check_date = realmObjectSource.realmGet$check_date();
                        if (realmGet$check_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.check_dateIndex, rowIndex, realmGet$check_date, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.check_dateIndex, rowIndex, false);
                        }

                        String realmGet$paid_description = realmObjectSource.realmGet$paid_description();
                        if (realmGet$paid_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.paid_descriptionIndex, rowIndex, realmGet$paid_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.paid_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$unpaid_description = realmObjectSource.realmGet$unpaid_description();
                        if (realmGet$unpaid_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.unpaid_descriptionIndex, rowIndex, realmGet$unpaid_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.unpaid_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$opportunity_description = realmObjectSource.realmGet$opportunity_description();
                        if (realmGet$opportunity_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.opportunity_descriptionIndex, rowIndex, realmGet$opportunity_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.opportunity_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$quotation_description = realmObjectSource.realmGet$quotation_description();
                        if (realmGet$quotation_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.quotation_descriptionIndex, rowIndex, realmGet$quotation_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.quotation_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$deal_description = realmObjectSource.realmGet$deal_description();
                        if (realmGet$deal_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.deal_descriptionIndex, rowIndex, realmGet$deal_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.deal_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$foreign_description = realmObjectSource.realmGet$foreign_description();
                        if (realmGet$foreign_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.foreign_descriptionIndex, rowIndex, realmGet$foreign_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.foreign_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$rate_description = realmObjectSource.realmGet$rate_description();
                        if (realmGet$rate_description != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.rate_descriptionIndex, rowIndex, realmGet$rate_description, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.rate_descriptionIndex, rowIndex, false);
                        }

                        String realmGet$payment = realmObjectSource.realmGet$payment();
                        if (realmGet$payment != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.paymentIndex, rowIndex, realmGet$payment, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.paymentIndex, rowIndex, false);
                        }

                        String realmGet$sales_owner = realmObjectSource.realmGet$sales_owner();
                        if (realmGet$sales_owner != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sales_ownerIndex, rowIndex, realmGet$sales_owner, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sales_ownerIndex, rowIndex, false);
                        }

                        String realmGet$sales_owner_name = realmObjectSource.realmGet$sales_owner_name();
                        if (realmGet$sales_owner_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sales_owner_nameIndex, rowIndex, realmGet$sales_owner_name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sales_owner_nameIndex, rowIndex, false);
                        }

                        String realmGet$payment_name = realmObjectSource.realmGet$payment_name();
                        if (realmGet$payment_name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.payment_nameIndex, rowIndex, realmGet$payment_name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.payment_nameIndex, rowIndex, false);
                        }

                        String realmGet$iot_number = realmObjectSource.realmGet$iot_number();
                        if (realmGet$iot_number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.iot_numberIndex, rowIndex, realmGet$iot_number, false);
                        } else {
                            // Last column written for each object.
                            Table.nativeSetNull(tableNativePtr, columnInfo.iot_numberIndex, rowIndex, false);
                        }
                    }
                }
            }

            // Ends the single pass after the iterator is exhausted.
            return;
        }
    }

    /**
     * Builds an unmanaged DeliveryOrder holding the current values of a managed one; returns null
     * for a null input or when currentDepth exceeds maxDepth. The cache maps each source to its
     * copy and the shallowest depth it was filled at.
     */
    public static DeliveryOrder createDetachedCopy(DeliveryOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 and currentDepth 0 still copies, while currentDepth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            DeliveryOrder unmanagedObject;
            // First visit: a new unmanaged object is created and cached with the current depth
            // before its fields are filled.
            if (cachedObject == null) {
                unmanagedObject = new DeliveryOrder();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A source already filled at this depth or a shallower one returns the existing
                // copy unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (DeliveryOrder)cachedObject.object;
                }

                // Reached when the source is met again at a shallower depth: the same copy is
                // reused and refilled, and its recorded depth is lowered. Example: first seen at
                // depth 2, now at depth 1, so minDepth becomes 1.
                unmanagedObject = (DeliveryOrder)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            // unmanagedObject is a plain DeliveryOrder, so these setter calls run the model's own
            // methods, not this proxy's; that is why setting delivery_number below does not throw.
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)unmanagedObject;
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)realmObject;
            // The primary key is copied like any other field, so the detached copy keeps the same
            // delivery_number.
            unmanagedCopy.realmSet$delivery_number(realmSource.realmGet$delivery_number());
            unmanagedCopy.realmSet$order_number(realmSource.realmGet$order_number());
            unmanagedCopy.realmSet$customer_erp_id(realmSource.realmGet$customer_erp_id());
            unmanagedCopy.realmSet$erp_company_id(realmSource.realmGet$erp_company_id());
            unmanagedCopy.realmSet$total_price(realmSource.realmGet$total_price());
            unmanagedCopy.realmSet$currency_id(realmSource.realmGet$currency_id());
            unmanagedCopy.realmSet$delivery_date(realmSource.realmGet$delivery_date());
            unmanagedCopy.realmSet$company_id(realmSource.realmGet$company_id());
            unmanagedCopy.realmSet$company_name(realmSource.realmGet$company_name());
            unmanagedCopy.realmSet$contact_id(realmSource.realmGet$contact_id());
            unmanagedCopy.realmSet$contact_name(realmSource.realmGet$contact_name());
            unmanagedCopy.realmSet$factory_id(realmSource.realmGet$factory_id());
            unmanagedCopy.realmSet$factory_name(realmSource.realmGet$factory_name());
            unmanagedCopy.realmSet$address(realmSource.realmGet$address());
            unmanagedCopy.realmSet$tel(realmSource.realmGet$tel());
            unmanagedCopy.realmSet$fax(realmSource.realmGet$fax());
            unmanagedCopy.realmSet$model_id(realmSource.realmGet$model_id());
            unmanagedCopy.realmSet$model_name(realmSource.realmGet$model_name());
            unmanagedCopy.realmSet$serial_number(realmSource.realmGet$serial_number());
            unmanagedCopy.realmSet$arrival_date(realmSource.realmGet$arrival_date());
            unmanagedCopy.realmSet$install_date(realmSource.realmGet$install_date());
            unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
            unmanagedCopy.realmSet$warranty_date(realmSource.realmGet$warranty_date());
            unmanagedCopy.realmSet$bom_number(realmSource.realmGet$bom_number());
            unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
            unmanagedCopy.realmSet$check_date(realmSource.realmGet$check_date());
            unmanagedCopy.realmSet$paid_description(realmSource.realmGet$paid_description());
            unmanagedCopy.realmSet$unpaid_description(realmSource.realmGet$unpaid_description());
            unmanagedCopy.realmSet$opportunity_description(realmSource.realmGet$opportunity_description());
            unmanagedCopy.realmSet$quotation_description(realmSource.realmGet$quotation_description());
            unmanagedCopy.realmSet$deal_description(realmSource.realmGet$deal_description());
            unmanagedCopy.realmSet$foreign_description(realmSource.realmGet$foreign_description());
            unmanagedCopy.realmSet$rate_description(realmSource.realmGet$rate_description());
            unmanagedCopy.realmSet$payment(realmSource.realmGet$payment());
            unmanagedCopy.realmSet$sales_owner(realmSource.realmGet$sales_owner());
            unmanagedCopy.realmSet$sales_owner_name(realmSource.realmGet$sales_owner_name());
            unmanagedCopy.realmSet$payment_name(realmSource.realmGet$payment_name());
            // Last field copied; all 38 fields of the source are now in the unmanaged copy.
            unmanagedCopy.realmSet$iot_number(realmSource.realmGet$iot_number());
            // Returns the unmanaged copy, whose later changes do not affect the stored row.
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Wraps an existing row in a new proxy: sets the thread's object context with accept-default
     * false, constructs the proxy so realm$injectObjectContext picks that context up, then clears
     * it.
     */
    private static com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the Realm's schema for DeliveryOrder, so it matches the
        // table the row came from.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryOrder.class), false, Collections.emptyList());
        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy obj = new com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy();
        // Clears the context so the next proxy constructed on this thread does not bind to this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row with the source object's values, nulls included,
     * and returns the managed target object rather than the source.
     */
    static DeliveryOrder update(Realm realm, DeliveryOrderColumnInfo columnInfo, DeliveryOrder realmObject, DeliveryOrder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)realmObject;
        com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface)newObject;
        Table table = realm.getTable(DeliveryOrder.class);
        // Collects all 38 values in one builder, sized like the one used by copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is included, but it equals the existing row's key because copyOrUpdate found the
        // row by that very key.
        builder.addString(columnInfo.delivery_numberIndex, realmObjectSource.realmGet$delivery_number());
        builder.addString(columnInfo.order_numberIndex, realmObjectSource.realmGet$order_number());
        builder.addString(columnInfo.customer_erp_idIndex, realmObjectSource.realmGet$customer_erp_id());
        builder.addString(columnInfo.erp_company_idIndex, realmObjectSource.realmGet$erp_company_id());
        builder.addString(columnInfo.total_priceIndex, realmObjectSource.realmGet$total_price());
        builder.addString(columnInfo.currency_idIndex, realmObjectSource.realmGet$currency_id());
        builder.addString(columnInfo.delivery_dateIndex, realmObjectSource.realmGet$delivery_date());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.contact_idIndex, realmObjectSource.realmGet$contact_id());
        builder.addString(columnInfo.contact_nameIndex, realmObjectSource.realmGet$contact_name());
        builder.addString(columnInfo.factory_idIndex, realmObjectSource.realmGet$factory_id());
        builder.addString(columnInfo.factory_nameIndex, realmObjectSource.realmGet$factory_name());
        builder.addString(columnInfo.addressIndex, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.telIndex, realmObjectSource.realmGet$tel());
        builder.addString(columnInfo.faxIndex, realmObjectSource.realmGet$fax());
        builder.addString(columnInfo.model_idIndex, realmObjectSource.realmGet$model_id());
        builder.addString(columnInfo.model_nameIndex, realmObjectSource.realmGet$model_name());
        builder.addString(columnInfo.serial_numberIndex, realmObjectSource.realmGet$serial_number());
        builder.addString(columnInfo.arrival_dateIndex, realmObjectSource.realmGet$arrival_date());
        builder.addString(columnInfo.install_dateIndex, realmObjectSource.realmGet$install_date());
        builder.addString(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.warranty_dateIndex, realmObjectSource.realmGet$warranty_date());
        builder.addString(columnInfo.bom_numberIndex, realmObjectSource.realmGet$bom_number());
        builder.addString(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.check_dateIndex, realmObjectSource.realmGet$check_date());
        builder.addString(columnInfo.paid_descriptionIndex, realmObjectSource.realmGet$paid_description());
        builder.addString(columnInfo.unpaid_descriptionIndex, realmObjectSource.realmGet$unpaid_description());
        builder.addString(columnInfo.opportunity_descriptionIndex, realmObjectSource.realmGet$opportunity_description());
        builder.addString(columnInfo.quotation_descriptionIndex, realmObjectSource.realmGet$quotation_description());
        builder.addString(columnInfo.deal_descriptionIndex, realmObjectSource.realmGet$deal_description());
        builder.addString(columnInfo.foreign_descriptionIndex, realmObjectSource.realmGet$foreign_description());
        builder.addString(columnInfo.rate_descriptionIndex, realmObjectSource.realmGet$rate_description());
        builder.addString(columnInfo.paymentIndex, realmObjectSource.realmGet$payment());
        builder.addString(columnInfo.sales_ownerIndex, realmObjectSource.realmGet$sales_owner());
        builder.addString(columnInfo.sales_owner_nameIndex, realmObjectSource.realmGet$sales_owner_name());
        builder.addString(columnInfo.payment_nameIndex, realmObjectSource.realmGet$payment_name());
        builder.addString(columnInfo.iot_numberIndex, realmObjectSource.realmGet$iot_number());
        // Applies the collected values to the existing object in one step instead of 38 separate
        // setter calls.
        builder.updateExistingObject();
        // Returns the managed proxy passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Builds a readable dump of all 38 fields, for example "DeliveryOrder =
     * proxy[{delivery_number:D1},{order_number:null},...]".
     */
    public String toString() {
        // An invalid object, such as a deleted row or closed Realm, returns this fixed text
        // without calling any getter, so toString never fails on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("DeliveryOrder = proxy[");
            stringBuilder.append("{delivery_number:");
            // Null fields print as the word null; each getter is called twice, once for the test
            // and once for the value.
            stringBuilder.append(this.realmGet$delivery_number() != null ? this.realmGet$delivery_number() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{order_number:");
            stringBuilder.append(this.realmGet$order_number() != null ? this.realmGet$order_number() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customer_erp_id:");
            stringBuilder.append(this.realmGet$customer_erp_id() != null ? this.realmGet$customer_erp_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{erp_company_id:");
            stringBuilder.append(this.realmGet$erp_company_id() != null ? this.realmGet$erp_company_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{total_price:");
            stringBuilder.append(this.realmGet$total_price() != null ? this.realmGet$total_price() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{currency_id:");
            stringBuilder.append(this.realmGet$currency_id() != null ? this.realmGet$currency_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{delivery_date:");
            stringBuilder.append(this.realmGet$delivery_date() != null ? this.realmGet$delivery_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{company_id:");
            stringBuilder.append(this.realmGet$company_id() != null ? this.realmGet$company_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{company_name:");
            stringBuilder.append(this.realmGet$company_name() != null ? this.realmGet$company_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contact_id:");
            stringBuilder.append(this.realmGet$contact_id() != null ? this.realmGet$contact_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contact_name:");
            stringBuilder.append(this.realmGet$contact_name() != null ? this.realmGet$contact_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{factory_id:");
            stringBuilder.append(this.realmGet$factory_id() != null ? this.realmGet$factory_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{factory_name:");
            stringBuilder.append(this.realmGet$factory_name() != null ? this.realmGet$factory_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{address:");
            stringBuilder.append(this.realmGet$address() != null ? this.realmGet$address() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{tel:");
            stringBuilder.append(this.realmGet$tel() != null ? this.realmGet$tel() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{fax:");
            stringBuilder.append(this.realmGet$fax() != null ? this.realmGet$fax() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{model_id:");
            stringBuilder.append(this.realmGet$model_id() != null ? this.realmGet$model_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{model_name:");
            stringBuilder.append(this.realmGet$model_name() != null ? this.realmGet$model_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{serial_number:");
            stringBuilder.append(this.realmGet$serial_number() != null ? this.realmGet$serial_number() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{arrival_date:");
            stringBuilder.append(this.realmGet$arrival_date() != null ? this.realmGet$arrival_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{install_date:");
            stringBuilder.append(this.realmGet$install_date() != null ? this.realmGet$install_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{amount:");
            stringBuilder.append(this.realmGet$amount() != null ? this.realmGet$amount() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{warranty_date:");
            stringBuilder.append(this.realmGet$warranty_date() != null ? this.realmGet$warranty_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{bom_number:");
            stringBuilder.append(this.realmGet$bom_number() != null ? this.realmGet$bom_number() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notes:");
            stringBuilder.append(this.realmGet$notes() != null ? this.realmGet$notes() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{check_date:");
            stringBuilder.append(this.realmGet$check_date() != null ? this.realmGet$check_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paid_description:");
            stringBuilder.append(this.realmGet$paid_description() != null ? this.realmGet$paid_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{unpaid_description:");
            stringBuilder.append(this.realmGet$unpaid_description() != null ? this.realmGet$unpaid_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{opportunity_description:");
            stringBuilder.append(this.realmGet$opportunity_description() != null ? this.realmGet$opportunity_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{quotation_description:");
            stringBuilder.append(this.realmGet$quotation_description() != null ? this.realmGet$quotation_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{deal_description:");
            stringBuilder.append(this.realmGet$deal_description() != null ? this.realmGet$deal_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{foreign_description:");
            stringBuilder.append(this.realmGet$foreign_description() != null ? this.realmGet$foreign_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{rate_description:");
            stringBuilder.append(this.realmGet$rate_description() != null ? this.realmGet$rate_description() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{payment:");
            stringBuilder.append(this.realmGet$payment() != null ? this.realmGet$payment() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sales_owner:");
            stringBuilder.append(this.realmGet$sales_owner() != null ? this.realmGet$sales_owner() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sales_owner_name:");
            stringBuilder.append(this.realmGet$sales_owner_name() != null ? this.realmGet$sales_owner_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{payment_name:");
            stringBuilder.append(this.realmGet$payment_name() != null ? this.realmGet$payment_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{iot_number:");
            stringBuilder.append(this.realmGet$iot_number() != null ? this.realmGet$iot_number() : "null");
            stringBuilder.append("}");
            // Closes the list opened by "proxy[" in the first append.
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Lets the static methods of this class reach the Realm and row of any proxy; returns null
     * before realm$injectObjectContext has run.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the same three values equals compares — Realm path, table name and row index — so
     * equal proxies always get equal hash codes.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Standard 17/31 mixing: each value is folded in by multiplying the running result by 31
        // and adding the value's hash, with 0 for a null string.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The long row index is folded to 32 bits by XORing its halves; index 5 gives 5, and index
        // 4294967297 gives (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index; field
     * values are never compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy aDeliveryOrder = (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy)o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aDeliveryOrder.proxyState.getRealm$realm().getPath();
            // The path comparison is null-safe: two null paths count as equal, a null and a
            // non-null path do not.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aDeliveryOrder.proxyState.getRow$realm().getTable().getName();
            // Table names are compared with the same null-safe rule as the paths.
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            // With path and table equal, the row index alone decides; two proxies on the same row
            // are equal.
            if (this.proxyState.getRow$realm().getIndex() != aDeliveryOrder.proxyState.getRow$realm().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Holds the internal table name as a compile-time constant, the same string used by the schema
     * and column info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeliveryOrder";
    }
}
