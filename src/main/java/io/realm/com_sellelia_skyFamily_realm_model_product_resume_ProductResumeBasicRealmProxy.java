/*
 * Maps the ProductResumeBasic model onto a Realm table keyed by the nullable string
 * delivery_number. The row also holds four nullable string columns and seven link lists: one to
 * DeliveryOrderProduct and six to SaleSkyFile. ProductResumeBasicColumnInfo resolves the column
 * indexes once per schema, and each instance accessor reads or writes the proxy's row through
 * those indexes and the realm held in proxyState. The static methods cover each way rows get in or
 * out: JSON objects and streams, copyOrUpdate with its copy and update branches, the native insert
 * and insertOrUpdate paths, and createDetachedCopy for unmanaged copies. Every method that builds
 * a proxy fills the thread-local BaseRealm.objectContext first and clears it afterwards. The
 * recursive methods pass one caller-supplied cache map down so that a source object reached twice
 * becomes a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic;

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
 * Managed proxy for ProductResumeBasic. Each getter and setter works against the database row
 * rather than Java fields, so values read here are the stored ones at the time of the call and
 * writes go straight to the row.
 */
@SuppressWarnings("all")
public class com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy extends ProductResumeBasic
    implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface {

    /**
     * Holds the table's column index for each persisted property of ProductResumeBasic, looked up
     * by name from the schema so the accessors never need string lookups at run time.
     */
    static final class ProductResumeBasicColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key column; copyOrUpdate, the JSON import and every insert
         * path search this column to find an existing row.
         */
        long delivery_numberIndex;
        long delivery_dateIndex;
        long company_idIndex;
        long company_nameIndex;
        long customer_permissionIndex;
        /**
         * The seven list indexes below point at link-list columns, not values; they are passed to
         * getModelList or to OsList constructors, never to string setters.
         */
        long delivery_order_product_listIndex;
        long imagesIndex;
        long pdfsIndex;
        long videosIndex;
        long wordsIndex;
        long excelsIndex;
        long powerpointsIndex;
        /**
         * Largest column index in the schema, passed to OsObjectBuilder in copy and update so the
         * builder can size its column storage.
         */
        long maxColumnIndexValue;

        /**
         * Builds the index set from a live schema; any property named below that is absent from
         * the schema makes addColumnDetails fail during setup instead of later on a read.
         */
        ProductResumeBasicColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 matches the twelve addColumnDetails calls below and the count given to the
            // schema builder in createExpectedObjectSchemaInfo; a new persisted field has to
            // change all three together.
            super(12);
            // Looks the object schema up by the internal name "ProductResumeBasic", the same
            // string getSimpleClassName and ClassNameHelper return, so a mismatch would leave this
            // lookup without a table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductResumeBasic");
            this.delivery_numberIndex = addColumnDetails("delivery_number", "delivery_number", objectSchemaInfo);
            this.delivery_dateIndex = addColumnDetails("delivery_date", "delivery_date", objectSchemaInfo);
            this.company_idIndex = addColumnDetails("company_id", "company_id", objectSchemaInfo);
            this.company_nameIndex = addColumnDetails("company_name", "company_name", objectSchemaInfo);
            this.customer_permissionIndex = addColumnDetails("customer_permission", "customer_permission", objectSchemaInfo);
            this.delivery_order_product_listIndex = addColumnDetails("delivery_order_product_list", "delivery_order_product_list", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.pdfsIndex = addColumnDetails("pdfs", "pdfs", objectSchemaInfo);
            this.videosIndex = addColumnDetails("videos", "videos", objectSchemaInfo);
            this.wordsIndex = addColumnDetails("words", "words", objectSchemaInfo);
            this.excelsIndex = addColumnDetails("excels", "excels", objectSchemaInfo);
            this.powerpointsIndex = addColumnDetails("powerpoints", "powerpoints", objectSchemaInfo);
            // Taken after all columns are registered, from the schema rather than counted here, so
            // it stays correct even if the table has more columns than this class knows.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean); the base class records the mutability flag and
         * copy(src, this) then fills every index from the source.
         */
        ProductResumeBasicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep all indexes at zero and every accessor
            // would hit the first column.
            copy(src, this);
        }

        /**
         * Gives callers a separate snapshot whose mutable flag may differ from this one, so a
         * shared instance is not changed in place.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductResumeBasicColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer used by the copy constructor; the casts assume both sides are
         * ProductResumeBasicColumnInfo and throw ClassCastException for any other ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductResumeBasicColumnInfo src = (ProductResumeBasicColumnInfo) rawSrc;
            final ProductResumeBasicColumnInfo dst = (ProductResumeBasicColumnInfo) rawDst;
            dst.delivery_numberIndex = src.delivery_numberIndex;
            dst.delivery_dateIndex = src.delivery_dateIndex;
            dst.company_idIndex = src.company_idIndex;
            dst.company_nameIndex = src.company_nameIndex;
            dst.customer_permissionIndex = src.customer_permissionIndex;
            dst.delivery_order_product_listIndex = src.delivery_order_product_listIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.pdfsIndex = src.pdfsIndex;
            dst.videosIndex = src.videosIndex;
            dst.wordsIndex = src.wordsIndex;
            dst.excelsIndex = src.excelsIndex;
            dst.powerpointsIndex = src.powerpointsIndex;
            // maxColumnIndexValue is copied too, so a copied snapshot sizes OsObjectBuilder the
            // same as the original.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; all accessors use it to turn a property into a column
     * index.
     */
    private ProductResumeBasicColumnInfo columnInfo;
    /**
     * Links this Java object to its realm and row; it is null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    private ProxyState<ProductResumeBasic> proxyState;
    /**
     * Cached wrapper for the product link list, built on the first realmGet$ call and returned as
     * is afterwards; the six fields below do the same for the SaleSkyFile lists.
     */
    private RealmList<DeliveryOrderProduct> delivery_order_product_listRealmList;
    private RealmList<SaleSkyFile> imagesRealmList;
    private RealmList<SaleSkyFile> pdfsRealmList;
    private RealmList<SaleSkyFile> videosRealmList;
    private RealmList<SaleSkyFile> wordsRealmList;
    private RealmList<SaleSkyFile> excelsRealmList;
    private RealmList<SaleSkyFile> powerpointsRealmList;

    /**
     * Only marks construction as finished, which switches the setters from default-value handling
     * to normal validated writes. proxyState must already be set when this body runs, so each
     * creator in this class fills BaseRealm.objectContext before calling new.
     */
    com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column indexes, the accept-default flag and the excluded field names out
     * of the thread-local BaseRealm.objectContext. The context must therefore be filled by the
     * caller at the moment of construction and cleared after it.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: once proxyState exists a second call changes nothing, so an
        // object can never be moved to another row this way.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductResumeBasicColumnInfo) context.getColumnInfo();
        // A fresh ProxyState starts under construction; the constructor ends that phase, so
        // setters called between the two only write defaults.
        this.proxyState = new ProxyState<ProductResumeBasic>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False when wrapping a row that already exists (the update and newProxyInstance paths all
        // pass false); then the setters ignore the model's default values instead of overwriting
        // stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // List fields named here are skipped during construction because the caller fills them
        // itself afterwards, as createOrUpdateUsingJsonObject does with the JSON arrays.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; checkIfValid throws first if the realm is closed or used
     * from another thread, so a null result means a stored null, not a failure.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$delivery_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delivery_numberIndex);
    }

    /**
     * During construction the value is dropped because the primary key is already fixed by
     * createObjectInternal or the builder. Once the object is finished, any call throws.
     */
    public void realmSet$delivery_number(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Throws for every value, including the one already stored, so even rewriting the same key
        // fails; to change a key the row has to be recreated.
        throw new io.realm.exceptions.RealmException("Primary key field 'delivery_number' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; the column was declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$delivery_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delivery_dateIndex);
    }

    /**
     * Has two paths. During construction it writes only when defaults are accepted, through the
     * table with the default flag set. Afterwards it validates the realm and writes through the
     * row. A null value stores null rather than an empty string.
     */
    @Override
    public void realmSet$delivery_date(String value) {
        if (proxyState.isUnderConstruction()) {
            // Rows found for update are wrapped with accept-default false, so a model constructor
            // assigning delivery_date cannot overwrite the stored date.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row's index because the row accessor's own setters
            // belong to the finished-object path below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, as distinct from a value
                // set explicitly by user code.
                row.getTable().setNull(columnInfo.delivery_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.delivery_dateIndex, row.getIndex(), value, true);
            }
            // Returns here so the construction-time write does not run the checkIfValid and second
            // write below.
            return;
        }
        // Normal path: checkIfValid throws if the realm is closed or on the wrong thread; the
        // write itself also needs an open write transaction on that realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delivery_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delivery_dateIndex, value);
        }
    }

    /**
     * Same row read as the other string getters, against company_idIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_idIndex);
    }

    /**
     * Follows the delivery_date setter exactly: construction writes defaults only when accepted,
     * later writes go through the row, and null stores null.
     */
    @Override
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skips the model's default for company_id when an existing row is being wrapped.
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
        // Reached for every write after construction; a null value clears the column instead of
        // storing the text "null".
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_idIndex, value);
        }
    }

    /**
     * Same row read as the other string getters, against company_nameIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$company_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_nameIndex);
    }

    /**
     * Same two-phase rule as the other string setters, applied to company_name.
     */
    @Override
    public void realmSet$company_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default false a model default for company_name is dropped, leaving the
            // stored name as it was.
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
        // After construction the realm is checked before the write reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_nameIndex, value);
        }
    }

    /**
     * Same row read as the other string getters, against customer_permissionIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$customer_permission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customer_permissionIndex);
    }

    /**
     * Same two-phase rule as the other string setters, applied to customer_permission.
     */
    @Override
    public void realmSet$customer_permission(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes happen only when defaults are accepted, which is the case
            // for newly created rows.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customer_permissionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.customer_permissionIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction the realm is checked; a null value stores null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customer_permissionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customer_permissionIndex, value);
        }
    }

    /**
     * The validity check runs on every call, even when the cached wrapper is returned, so a closed
     * realm still throws here.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<DeliveryOrderProduct> realmGet$delivery_order_product_list() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (delivery_order_product_listRealmList != null) {
            return  delivery_order_product_listRealmList;
        } else {
            // The RealmList built from this OsList is a managed view of the row's link column, so
            // keeping it in the field still shows later changes to the list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.delivery_order_product_listIndex);
            delivery_order_product_listRealmList = new RealmList<DeliveryOrderProduct>(DeliveryOrderProduct.class, osList, proxyState.getRealm$realm());
            return delivery_order_product_listRealmList;
        }
    }

    /**
     * Replaces the whole product list. Unmanaged input lists are first turned into managed ones
     * during construction. A null value empties the stored list, and each element must be a valid
     * managed object of this realm.
     */
    @Override
    public void realmSet$delivery_order_product_list(RealmList<DeliveryOrderProduct> value) {
        if (proxyState.isUnderConstruction()) {
            // When wrapping an existing row, a default list from the model constructor is ignored
            // and the stored links stay.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded while the JSON import is building the object, because it fills this list
            // itself right afterwards from the array.
            if (proxyState.getExcludeFields$realm().contains("delivery_order_product_list")) {
                return;
            }
            // Only during construction: an unmanaged list is rebuilt item by item. Null items and
            // items already managed are kept as they are; each unmanaged item is stored with
            // copyToRealm, so it becomes a new row in this realm.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy lives in a Realm instance; the copyToRealm call below
                // needs that type.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DeliveryOrderProduct> original = value;
                value = new RealmList<DeliveryOrderProduct>();
                for (DeliveryOrderProduct item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases meet here. After a construction-time conversion, value holds only managed
        // items or nulls, and checkValidObject below throws on anything that is not a valid
        // managed object of this realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.delivery_order_product_listIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeliveryOrderProduct linkedObject = value.get(i);
                // Throws for an unmanaged object or one from another realm before its row index is
                // read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptied first so the new items replace the old links rather than being added to
            // them.
            osList.removeAll();
            if (value == null) {
                // A null value leaves the column as an empty list; the column has no separate null
                // state.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DeliveryOrderProduct linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the cached images wrapper when present, otherwise wraps the row's images link list
     * once and keeps it.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SaleSkyFile> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return  imagesRealmList;
        } else {
            // Built once per proxy; later calls reuse the wrapper, which stays live over the
            // stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the images links with the same rules as realmSet$delivery_order_product_list, with
     * SaleSkyFile as the element type.
     */
    @Override
    public void realmSet$images(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            // Existing rows keep their stored images when a model default would otherwise replace
            // them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import names this field when the input has an "images" key, so the default
            // list is not written before the array is read.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // Unmanaged SaleSkyFile items become new rows via copyToRealm; managed items and nulls
            // go into the rebuilt list unchanged.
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

        // Shared write path for both phases; the checkIfValid call guards the row access below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                // Rejects unmanaged or foreign objects before their row index is used.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // After this call a null value returns with the images list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the pdfs link list and keeps that wrapper for later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SaleSkyFile> realmGet$pdfs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfsRealmList != null) {
            return  pdfsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
            pdfsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return pdfsRealmList;
        }
    }

    /**
     * Replaces the pdfs links; same construction and write rules as the other list setters.
     */
    @Override
    public void realmSet$pdfs(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored when the proxy wraps an existing row, so the stored pdfs stay.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during JSON import when the input carries a "pdfs" key.
            if (proxyState.getExcludeFields$realm().contains("pdfs")) {
                return;
            }
            // Unmanaged input becomes a list of managed SaleSkyFile rows before the write below.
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

        // Write path shared by construction and later calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A length mismatch or a null value clears all pdfs links first.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the videos link list and keeps that wrapper for later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SaleSkyFile> realmGet$videos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosRealmList != null) {
            return  videosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosIndex);
            videosRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return videosRealmList;
        }
    }

    /**
     * Replaces the videos links; same construction and write rules as the other list setters.
     */
    @Override
    public void realmSet$videos(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            // An existing row's videos are not replaced by a model default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during JSON import when the input carries a "videos" key.
            if (proxyState.getExcludeFields$realm().contains("videos")) {
                return;
            }
            // Each unmanaged video item is copied into the realm; managed ones and nulls are
            // reused.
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

        // Write path shared by construction and later calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the list is cleared; a null value stops here with no videos.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the words link list and keeps that wrapper for later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SaleSkyFile> realmGet$words() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wordsRealmList != null) {
            return  wordsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wordsIndex);
            wordsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return wordsRealmList;
        }
    }

    /**
     * Replaces the words links; same construction and write rules as the other list setters.
     */
    @Override
    public void realmSet$words(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            // Existing rows keep their stored words list during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during JSON import when the input carries a "words" key.
            if (proxyState.getExcludeFields$realm().contains("words")) {
                return;
            }
            // Converts an unmanaged list into managed rows so their indexes can be linked below.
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

        // Write path shared by construction and later calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wordsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null: the words list is emptied, then refilled unless value is
            // null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the excels link list and keeps that wrapper for later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SaleSkyFile> realmGet$excels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (excelsRealmList != null) {
            return  excelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excelsIndex);
            excelsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return excelsRealmList;
        }
    }

    /**
     * Replaces the excels links; same construction and write rules as the other list setters.
     */
    @Override
    public void realmSet$excels(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            // A model default for excels is ignored when an existing row is wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during JSON import when the input carries an "excels" key.
            if (proxyState.getExcludeFields$realm().contains("excels")) {
                return;
            }
            // Unmanaged excels items are stored as new rows before linking.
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

        // Write path shared by construction and later calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excelsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null clears the excels links first.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the powerpoints link list and keeps that wrapper for later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<SaleSkyFile> realmGet$powerpoints() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (powerpointsRealmList != null) {
            return  powerpointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.powerpointsIndex);
            powerpointsRealmList = new RealmList<SaleSkyFile>(SaleSkyFile.class, osList, proxyState.getRealm$realm());
            return powerpointsRealmList;
        }
    }

    /**
     * Replaces the powerpoints links; same construction and write rules as the other list setters.
     */
    @Override
    public void realmSet$powerpoints(RealmList<SaleSkyFile> value) {
        if (proxyState.isUnderConstruction()) {
            // Existing rows keep their powerpoints when wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during JSON import when the input carries a "powerpoints" key.
            if (proxyState.getExcludeFields$realm().contains("powerpoints")) {
                return;
            }
            // Unmanaged powerpoints items are copied in as new rows first.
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

        // Write path shared by construction and later calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.powerpointsIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null clears the powerpoints links first.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SaleSkyFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects: twelve persisted properties and no computed ones, in
     * the same order as the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductResumeBasic", 12, 0);
        // delivery_number is the primary key and indexed, and it is not required, so a single row
        // may use null as its key.
        builder.addPersistedProperty("delivery_number", RealmFieldType.STRING, true, true, false);
        // The other four strings are plain nullable columns: not keys, not indexed, not required.
        builder.addPersistedProperty("delivery_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customer_permission", RealmFieldType.STRING, false, false, false);
        // Each link list names its target table by internal class name; six lists share the
        // SaleSkyFile table and one points to DeliveryOrderProduct.
        builder.addPersistedLinkProperty("delivery_order_product_list", RealmFieldType.LIST, "DeliveryOrderProduct");
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("pdfs", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("videos", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("words", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("excels", RealmFieldType.LIST, "SaleSkyFile");
        builder.addPersistedLinkProperty("powerpoints", RealmFieldType.LIST, "SaleSkyFile");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the index set for a concrete schema; called once per schema rather than once per
     * object.
     */
    public static ProductResumeBasicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductResumeBasicColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same text the schema and column info use.
     */
    public static String getSimpleClassName() {
        return "ProductResumeBasic";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductResumeBasic";
    }

    /**
     * Creates or updates a managed ProductResumeBasic from a JSON object. Keys absent from the
     * JSON leave fields untouched, a JSON null writes null, and each array is turned into rows
     * through the nested proxies' own JSON methods with the same update flag. The result is a
     * managed proxy.
     */
    public static ProductResumeBasic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7 is one slot per list field. A list named here keeps its model default out of
        // the new row, because the array from the JSON is written right after.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("delivery_order_product_list")) {
            excludeFields.add("delivery_order_product_list");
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
        ProductResumeBasic obj = null;
        // With update set, the row is looked up by primary key first. org.json's isNull is also
        // true when the key is missing, so input without delivery_number looks for the row whose
        // key is null.
        if (update) {
            Table table = realm.getTable(ProductResumeBasic.class);
            ProductResumeBasicColumnInfo columnInfo = (ProductResumeBasicColumnInfo) realm.getSchema().getColumnInfo(ProductResumeBasic.class);
            long pkColumnIndex = columnInfo.delivery_numberIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("delivery_number")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("delivery_number"));
            }
            // For a found row the proxy is built with accept-default false and no exclusions, so
            // the model constructor cannot overwrite stored values. The finally block clears the
            // thread-local context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductResumeBasic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. For example, with update true and a key of
        // "A17" not yet stored, the code creates a new row here instead of failing.
        if (obj == null) {
            // The key must be present for creation; a missing key throws IllegalArgumentException,
            // while an explicit JSON null creates the row with a null key.
            if (json.has("delivery_number")) {
                if (json.isNull("delivery_number")) {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy) realm.createObjectInternal(ProductResumeBasic.class, null, true, excludeFields);
                } else {
                    // createObjectInternal receives the key and the excluded list fields, so list
                    // defaults are not written and the key cannot be set twice.
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy) realm.createObjectInternal(ProductResumeBasic.class, json.getString("delivery_number"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'delivery_number'.");
            }
        }

        // Works through the proxy interface so the realmSet$ calls below go to the row.
        final com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) obj;
        // Each scalar is written only when its key exists; {"company_id": null} clears company_id,
        // while leaving the key out keeps the stored value.
        if (json.has("delivery_date")) {
            if (json.isNull("delivery_date")) {
                objProxy.realmSet$delivery_date(null);
            } else {
                objProxy.realmSet$delivery_date((String) json.getString("delivery_date"));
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
        if (json.has("customer_permission")) {
            if (json.isNull("customer_permission")) {
                objProxy.realmSet$customer_permission(null);
            } else {
                objProxy.realmSet$customer_permission((String) json.getString("customer_permission"));
            }
        }
        // A JSON null empties the stored list through the setter. An array clears it first, then
        // adds one row per element in array order, each created or updated by the nested proxy. A
        // value that is not an array makes getJSONArray throw JSONException.
        if (json.has("delivery_order_product_list")) {
            if (json.isNull("delivery_order_product_list")) {
                objProxy.realmSet$delivery_order_product_list(null);
            } else {
                // Each realmGet$ call returns the same cached wrapper, so clearing and adding act
                // on one live list.
                objProxy.realmGet$delivery_order_product_list().clear();
                JSONArray array = json.getJSONArray("delivery_order_product_list");
                for (int i = 0; i < array.length(); i++) {
                    // Nested objects are created or updated with the same update flag as the
                    // parent, so an update import also updates existing products by their own key.
                    DeliveryOrderProduct item = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$delivery_order_product_list().add(item);
                }
            }
        }
        // The images array is handled like the product list: null empties it, an array replaces it
        // element by element in order.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each image entry is turned into a SaleSkyFile row by that proxy's JSON
                    // method before it is linked.
                    SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // The pdfs array is handled the same way: null empties the list, an array replaces its
        // contents.
        if (json.has("pdfs")) {
            if (json.isNull("pdfs")) {
                objProxy.realmSet$pdfs(null);
            } else {
                objProxy.realmGet$pdfs().clear();
                JSONArray array = json.getJSONArray("pdfs");
                for (int i = 0; i < array.length(); i++) {
                    SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pdfs().add(item);
                }
            }
        }
        // Same replacement for videos.
        if (json.has("videos")) {
            if (json.isNull("videos")) {
                objProxy.realmSet$videos(null);
            } else {
                objProxy.realmGet$videos().clear();
                JSONArray array = json.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$videos().add(item);
                }
            }
        }
        // Same replacement for words.
        if (json.has("words")) {
            if (json.isNull("words")) {
                objProxy.realmSet$words(null);
            } else {
                objProxy.realmGet$words().clear();
                JSONArray array = json.getJSONArray("words");
                for (int i = 0; i < array.length(); i++) {
                    SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$words().add(item);
                }
            }
        }
        // Same replacement for excels.
        if (json.has("excels")) {
            if (json.isNull("excels")) {
                objProxy.realmSet$excels(null);
            } else {
                objProxy.realmGet$excels().clear();
                JSONArray array = json.getJSONArray("excels");
                for (int i = 0; i < array.length(); i++) {
                    SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$excels().add(item);
                }
            }
        }
        // Same replacement for powerpoints.
        if (json.has("powerpoints")) {
            if (json.isNull("powerpoints")) {
                objProxy.realmSet$powerpoints(null);
            } else {
                objProxy.realmGet$powerpoints().clear();
                JSONArray array = json.getJSONArray("powerpoints");
                for (int i = 0; i < array.length(); i++) {
                    SaleSkyFile item = com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$powerpoints().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ProductResumeBasic and then copies
     * it into the realm in one step. Unlike the JSONObject path it never updates an existing row.
     */
    public static ProductResumeBasic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters below are the model's own and keep values in Java
        // fields until copyToRealm.
        ProductResumeBasic obj = new ProductResumeBasic();
        final com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the key appeared at all; a JSON null counts, so {"delivery_number":
        // null} passes the check below.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("delivery_number")) {
                // peek guards nextString, which fails on a null token; a null is consumed with
                // skipValue and stored as null instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$delivery_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$delivery_number(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("delivery_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$delivery_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$delivery_date(null);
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
            } else if (name.equals("customer_permission")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customer_permission((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customer_permission(null);
                }
            } else if (name.equals("delivery_order_product_list")) {
                // A list value is null or an array. An array gets a fresh unmanaged RealmList, and
                // each element is read by the nested proxy's stream method in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$delivery_order_product_list(null);
                } else {
                    objProxy.realmSet$delivery_order_product_list(new RealmList<DeliveryOrderProduct>());
                    // beginArray and endArray must bracket the nested reads; each nested call
                    // consumes exactly one object, so the hasNext loop stops at the array's end.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // createUsingJsonStream on the nested proxy also finishes with
                        // copyToRealm, so the items added here are already managed.
                        DeliveryOrderProduct item = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$delivery_order_product_list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("images")) {
                // images: null clears, an array is read item by item the same way.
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
                // pdfs: same null-or-array handling.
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
                // videos: same null-or-array handling.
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
                // words: same null-or-array handling.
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
                // excels: same null-or-array handling.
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
                // powerpoints: same null-or-array handling.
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
                // Unknown keys are skipped; skipValue also skips nested objects or arrays, so
                // extra JSON structure does not break parsing.
                reader.skipValue();
            }
        }
        // The whole object is consumed before the key check, so the stream is positioned after it
        // even when the method then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'delivery_number'.");
        }
        // Only now is anything written: copyToRealm stores the whole unmanaged object, lists
        // included.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled just for the constructor, with
     * accept-default false and no exclusions, then cleared.
     */
    private static com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductResumeBasic.class), false, Collections.<String> emptyList());
        io.realm.com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy obj = new io.realm.com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy();
        // Clearing keeps the context data from reaching a later proxy constructed on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A proxy already in this realm file comes back
     * unchanged. Otherwise, with update set and an existing row of the same key, that row is
     * overwritten from the object. In every other case a new row is created.
     */
    public static ProductResumeBasic copyOrUpdate(Realm realm, ProductResumeBasicColumnInfo columnInfo, ProductResumeBasic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged model object is not a proxy, so it skips these checks; a proxy with a
            // null realm is treated the same way.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Proxies from another thread's Realm instance are rejected before any path
                // comparison, even when they point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored, so no copy is made
                // and no update is applied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results; an object reached twice in one
        // call tree is returned from here rather than copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductResumeBasic) cachedRealmObject;
        }
        ProductResumeBasic realmObject = null;
        boolean canUpdate = update;
        // Finds the row by the object's key; a null key looks for the row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(ProductResumeBasic.class);
            long pkColumnIndex = columnInfo.delivery_numberIndex;
            String value = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_number();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No stored row with this key, so the copy branch below creates one, still carrying
            // the update flag on to linked objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else if (canUpdate) {
                try {
                    // The found row is wrapped with accept-default false, and the proxy is cached
                    // before update runs so cyclic links back to this object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row from the source; copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the given object. The five strings go in through OsObjectBuilder, the
     * row is created and wrapped, and then each non-null list is filled from cached or recursively
     * copied items.
     */
    public static ProductResumeBasic copy(Realm realm, ProductResumeBasicColumnInfo columnInfo, ProductResumeBasic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied in the current call tree; its managed result
        // is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductResumeBasic) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) newObject;
        Table table = realm.getTable(ProductResumeBasic.class);
        // The builder collects column values keyed by index and writes them together when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.delivery_numberIndex, realmObjectSource.realmGet$delivery_number());
        builder.addString(columnInfo.delivery_dateIndex, realmObjectSource.realmGet$delivery_date());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.customer_permissionIndex, realmObjectSource.realmGet$customer_permission());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: if an item reached through these lists links back to this same source object,
        // the nested copyOrUpdate finds this copy in the cache and links it instead of recursing
        // forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<DeliveryOrderProduct> delivery_order_product_listList = realmObjectSource.realmGet$delivery_order_product_list();
        if (delivery_order_product_listList != null) {
            RealmList<DeliveryOrderProduct> delivery_order_product_listRealmList = realmObjectCopy.realmGet$delivery_order_product_list();
            // Clears anything already in the new row's list, so the result holds exactly the
            // source items.
            delivery_order_product_listRealmList.clear();
            for (int i = 0; i < delivery_order_product_listList.size(); i++) {
                DeliveryOrderProduct item = delivery_order_product_listList.get(i);
                // Items already converted earlier in this call tree are linked by their cached
                // result, so an item in two lists becomes one shared row.
                DeliveryOrderProduct cacheitem = (DeliveryOrderProduct) cache.get(item);
                if (cacheitem != null) {
                    delivery_order_product_listRealmList.add(cacheitem);
                } else {
                    delivery_order_product_listRealmList.add(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.DeliveryOrderProductColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderProduct.class), item, update, cache, flags));
                }
            }
        }

        // images: same fill rule, with SaleSkyFile items copied through that proxy.
        RealmList<SaleSkyFile> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<SaleSkyFile> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                SaleSkyFile item = imagesList.get(i);
                SaleSkyFile cacheitem = (SaleSkyFile) cache.get(item);
                if (cacheitem != null) {
                    imagesRealmList.add(cacheitem);
                } else {
                    imagesRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), item, update, cache, flags));
                }
            }
        }

        // pdfs: same fill rule.
        RealmList<SaleSkyFile> pdfsList = realmObjectSource.realmGet$pdfs();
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

        // videos: same fill rule.
        RealmList<SaleSkyFile> videosList = realmObjectSource.realmGet$videos();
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

        // words: same fill rule.
        RealmList<SaleSkyFile> wordsList = realmObjectSource.realmGet$words();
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

        // excels: same fill rule.
        RealmList<SaleSkyFile> excelsList = realmObjectSource.realmGet$excels();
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

        // powerpoints: same fill rule.
        RealmList<SaleSkyFile> powerpointsList = realmObjectSource.realmGet$powerpoints();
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

        // Returns the new managed proxy, which the cache also maps to the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through the native table calls without creating a proxy, and
     * returns its row index. A stored row with the same key makes it throw, and linked objects are
     * inserted recursively through their own proxies.
     */
    public static long insert(Realm realm, ProductResumeBasic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not written again; its existing row
            // index is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProductResumeBasic.class);
        long tableNativePtr = table.getNativePtr();
        ProductResumeBasicColumnInfo columnInfo = (ProductResumeBasicColumnInfo) realm.getSchema().getColumnInfo(ProductResumeBasic.class);
        long pkColumnIndex = columnInfo.delivery_numberIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_number();
        // Looks up the key first; a null key searches for the one row allowed to have a null key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new key creates the row with its key set. An existing key throws a duplicate-key
        // exception, so insert never overwrites a stored row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are walked, so items that link back to this object get this row
        // index instead of a second insert.
        cache.put(object, rowIndex);
        String realmGet$delivery_date = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_date();
        // Null strings are not written and keep the new row's initial value; insertOrUpdate writes
        // null explicitly instead.
        if (realmGet$delivery_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        }
        String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$customer_permission();
        if (realmGet$customer_permission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
        }

        RealmList<DeliveryOrderProduct> delivery_order_product_listList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_order_product_list();
        // A null source list is skipped. Otherwise each item is appended in order, using the
        // cached row index when the item was already written and the nested insert when it was
        // not.
        if (delivery_order_product_listList != null) {
            OsList delivery_order_product_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delivery_order_product_listIndex);
            for (DeliveryOrderProduct delivery_order_product_listItem : delivery_order_product_listList) {
                Long cacheItemIndexdelivery_order_product_list = cache.get(delivery_order_product_listItem);
                if (cacheItemIndexdelivery_order_product_list == null) {
                    // The nested insert also throws on a duplicate key, so a linked product whose
                    // key is already stored makes this whole insert fail.
                    cacheItemIndexdelivery_order_product_list = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insert(realm, delivery_order_product_listItem, cache);
                }
                delivery_order_product_listOsList.addRow(cacheItemIndexdelivery_order_product_list);
            }
        }

        // images: same append rule, with SaleSkyFile rows from that proxy's insert.
        RealmList<SaleSkyFile> imagesList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$images();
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

        // pdfs: same append rule.
        RealmList<SaleSkyFile> pdfsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$pdfs();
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

        // videos: same append rule.
        RealmList<SaleSkyFile> videosList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$videos();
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

        // words: same append rule.
        RealmList<SaleSkyFile> wordsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$words();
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

        // excels: same append rule.
        RealmList<SaleSkyFile> excelsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$excels();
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

        // powerpoints: same append rule.
        RealmList<SaleSkyFile> powerpointsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$powerpoints();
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

        // The row index of the new row; callers put it into link lists as the parent's own loops
        // do.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are resolved once
     * and reused for every object the iterator yields. Nothing is returned; each row index ends up
     * in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductResumeBasic.class);
        long tableNativePtr = table.getNativePtr();
        ProductResumeBasicColumnInfo columnInfo = (ProductResumeBasicColumnInfo) realm.getSchema().getColumnInfo(ProductResumeBasic.class);
        long pkColumnIndex = columnInfo.delivery_numberIndex;
        ProductResumeBasic object = null;
        while (objects.hasNext()) {
            object = (ProductResumeBasic) objects.next();
            // Objects already in the cache are skipped, so an object listed twice, or already
            // inserted as a linked item, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Managed objects of this realm file are only recorded in the cache with their
                    // current row index, with no write.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_number();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two different objects in one batch with the same key also end here, because
                    // the first one's row already exists when the second is looked up.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists, as in the single-object insert, so back-references
                // resolve to this row.
                cache.put(object, rowIndex);
                // Strings and lists below follow the single-object insert exactly: nulls skipped,
                // list items appended in order via cache or nested insert.
                String realmGet$delivery_date = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_date();
                if (realmGet$delivery_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
                }
                String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                }
                String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                }
                String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$customer_permission();
                if (realmGet$customer_permission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
                }

                RealmList<DeliveryOrderProduct> delivery_order_product_listList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_order_product_list();
                if (delivery_order_product_listList != null) {
                    OsList delivery_order_product_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delivery_order_product_listIndex);
                    for (DeliveryOrderProduct delivery_order_product_listItem : delivery_order_product_listList) {
                        Long cacheItemIndexdelivery_order_product_list = cache.get(delivery_order_product_listItem);
                        if (cacheItemIndexdelivery_order_product_list == null) {
                            cacheItemIndexdelivery_order_product_list = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insert(realm, delivery_order_product_listItem, cache);
                        }
                        delivery_order_product_listOsList.addRow(cacheItemIndexdelivery_order_product_list);
                    }
                }

                RealmList<SaleSkyFile> imagesList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$images();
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

                RealmList<SaleSkyFile> pdfsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$pdfs();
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

                RealmList<SaleSkyFile> videosList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$videos();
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

                RealmList<SaleSkyFile> wordsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$words();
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

                RealmList<SaleSkyFile> excelsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$excels();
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

                RealmList<SaleSkyFile> powerpointsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$powerpoints();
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
     * Writes one object into the row with its key, creating the row if needed, and returns the row
     * index. Every column is overwritten: null fields become null, and each list is reconciled
     * with the source list.
     */
    public static long insertOrUpdate(Realm realm, ProductResumeBasic object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is returned by its row index without
            // rewriting any field.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProductResumeBasic.class);
        long tableNativePtr = table.getNativePtr();
        ProductResumeBasicColumnInfo columnInfo = (ProductResumeBasicColumnInfo) realm.getSchema().getColumnInfo(ProductResumeBasic.class);
        long pkColumnIndex = columnInfo.delivery_numberIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: an existing row with this key is reused and overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before lists so cycles back to this object reuse this row index.
        cache.put(object, rowIndex);
        String realmGet$delivery_date = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_date();
        // Null is written explicitly so a stored date is cleared when the source has none, unlike
        // insert, which skips null.
        if (realmGet$delivery_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, false);
        }
        String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_name();
        if (realmGet$company_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
        }
        String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$customer_permission();
        if (realmGet$customer_permission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, false);
        }

        // The OsList is read before the source list so its current length decides between
        // relinking in place and rebuilding.
        OsList delivery_order_product_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delivery_order_product_listIndex);
        RealmList<DeliveryOrderProduct> delivery_order_product_listList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_order_product_list();
        // Example: 2 stored links and 2 source items mean slot 0 and slot 1 are repointed. A null
        // source takes the else branch and ends with an empty list.
        if (delivery_order_product_listList != null && delivery_order_product_listList.size() == delivery_order_product_listOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = delivery_order_product_listList.size();
            for (int i = 0; i < objects; i++) {
                DeliveryOrderProduct delivery_order_product_listItem = delivery_order_product_listList.get(i);
                Long cacheItemIndexdelivery_order_product_list = cache.get(delivery_order_product_listItem);
                if (cacheItemIndexdelivery_order_product_list == null) {
                    // Linked products are themselves inserted or updated by key, so existing
                    // products are overwritten rather than duplicated.
                    cacheItemIndexdelivery_order_product_list = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, delivery_order_product_listItem, cache);
                }
                delivery_order_product_listOsList.setRow(i, cacheItemIndexdelivery_order_product_list);
            }
        } else {
            // Clears the stored links; with a null source list nothing is added back, so the
            // stored list ends up empty.
            delivery_order_product_listOsList.removeAll();
            if (delivery_order_product_listList != null) {
                for (DeliveryOrderProduct delivery_order_product_listItem : delivery_order_product_listList) {
                    Long cacheItemIndexdelivery_order_product_list = cache.get(delivery_order_product_listItem);
                    if (cacheItemIndexdelivery_order_product_list == null) {
                        cacheItemIndexdelivery_order_product_list = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, delivery_order_product_listItem, cache);
                    }
                    delivery_order_product_listOsList.addRow(cacheItemIndexdelivery_order_product_list);
                }
            }
        }

        // images: same reconcile rule, with nested SaleSkyFile insertOrUpdate.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<SaleSkyFile> imagesList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length are updated element by element.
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

        // pdfs: same reconcile rule.
        OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
        RealmList<SaleSkyFile> pdfsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$pdfs();
        if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
            // Lists of equal length are updated element by element.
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

        // videos: same reconcile rule.
        OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
        RealmList<SaleSkyFile> videosList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$videos();
        if (videosList != null && videosList.size() == videosOsList.size()) {
            // Lists of equal length are updated element by element.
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

        // words: same reconcile rule.
        OsList wordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordsIndex);
        RealmList<SaleSkyFile> wordsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$words();
        if (wordsList != null && wordsList.size() == wordsOsList.size()) {
            // Lists of equal length are updated element by element.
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

        // excels: same reconcile rule.
        OsList excelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelsIndex);
        RealmList<SaleSkyFile> excelsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$excels();
        if (excelsList != null && excelsList.size() == excelsOsList.size()) {
            // Lists of equal length are updated element by element.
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

        // powerpoints: same reconcile rule.
        OsList powerpointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointsIndex);
        RealmList<SaleSkyFile> powerpointsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$powerpoints();
        if (powerpointsList != null && powerpointsList.size() == powerpointsOsList.size()) {
            // Lists of equal length are updated element by element.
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

        // Row index of the created or overwritten row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column info are resolved once, each object not
     * yet in the cache is upserted by key, and row indexes are recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProductResumeBasic.class);
        long tableNativePtr = table.getNativePtr();
        ProductResumeBasicColumnInfo columnInfo = (ProductResumeBasicColumnInfo) realm.getSchema().getColumnInfo(ProductResumeBasic.class);
        long pkColumnIndex = columnInfo.delivery_numberIndex;
        ProductResumeBasic object = null;
        while (objects.hasNext()) {
            object = (ProductResumeBasic) objects.next();
            // Objects already handled in this batch or by a nested call are skipped, so the first
            // write of an object is the one kept.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Managed objects of this realm file are only recorded, not rewritten.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_number();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Reuses the row for an existing key; two objects in one batch with the same key
                // both write to it, and the later one's values remain.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Strings and lists below follow the single-object insertOrUpdate: nulls written,
                // lists reconciled by length.
                String realmGet$delivery_date = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_date();
                if (realmGet$delivery_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, realmGet$delivery_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.delivery_dateIndex, rowIndex, false);
                }
                String realmGet$company_id = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
                }
                String realmGet$company_name = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$company_name();
                if (realmGet$company_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_nameIndex, rowIndex, realmGet$company_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_nameIndex, rowIndex, false);
                }
                String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$customer_permission();
                if (realmGet$customer_permission != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, false);
                }

                OsList delivery_order_product_listOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.delivery_order_product_listIndex);
                RealmList<DeliveryOrderProduct> delivery_order_product_listList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$delivery_order_product_list();
                if (delivery_order_product_listList != null && delivery_order_product_listList.size() == delivery_order_product_listOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = delivery_order_product_listList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DeliveryOrderProduct delivery_order_product_listItem = delivery_order_product_listList.get(i);
                        Long cacheItemIndexdelivery_order_product_list = cache.get(delivery_order_product_listItem);
                        if (cacheItemIndexdelivery_order_product_list == null) {
                            cacheItemIndexdelivery_order_product_list = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, delivery_order_product_listItem, cache);
                        }
                        delivery_order_product_listOsList.setRow(i, cacheItemIndexdelivery_order_product_list);
                    }
                } else {
                    delivery_order_product_listOsList.removeAll();
                    if (delivery_order_product_listList != null) {
                        for (DeliveryOrderProduct delivery_order_product_listItem : delivery_order_product_listList) {
                            Long cacheItemIndexdelivery_order_product_list = cache.get(delivery_order_product_listItem);
                            if (cacheItemIndexdelivery_order_product_list == null) {
                                cacheItemIndexdelivery_order_product_list = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, delivery_order_product_listItem, cache);
                            }
                            delivery_order_product_listOsList.addRow(cacheItemIndexdelivery_order_product_list);
                        }
                    }
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<SaleSkyFile> imagesList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = imagesList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
                RealmList<SaleSkyFile> pdfsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$pdfs();
                if (pdfsList != null && pdfsList.size() == pdfsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = pdfsList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                RealmList<SaleSkyFile> videosList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$videos();
                if (videosList != null && videosList.size() == videosOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = videosList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                OsList wordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordsIndex);
                RealmList<SaleSkyFile> wordsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$words();
                if (wordsList != null && wordsList.size() == wordsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = wordsList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                OsList excelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelsIndex);
                RealmList<SaleSkyFile> excelsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$excels();
                if (excelsList != null && excelsList.size() == excelsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = excelsList.size();
                    for (int i = 0; i < objectCount; i++) {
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

                OsList powerpointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointsIndex);
                RealmList<SaleSkyFile> powerpointsList = ((com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) object).realmGet$powerpoints();
                if (powerpointsList != null && powerpointsList.size() == powerpointsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectCount = powerpointsList.size();
                    for (int i = 0; i < objectCount; i++) {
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
     * Builds an unmanaged copy of a managed object, following links at most maxDepth levels deep.
     * Depth counts from the caller's starting value, and lists beyond the limit are left null.
     */
    public static ProductResumeBasic createDetachedCopy(ProductResumeBasic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once currentDepth is past maxDepth or for a null object; the lists below
        // avoid this by checking equality first.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers each managed object's copy and the smallest depth at which it was
        // filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductResumeBasic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductResumeBasic();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy filled at depth 1 is returned as is when reached again at depth
                // 2, since it already holds at least as much data.
                return (ProductResumeBasic)cachedObject.object;
            }
            // Reached at a smaller depth than before, so the same copy is refilled from here with
            // more levels available, and other references to it see the deeper data too.
            unmanagedObject = (ProductResumeBasic)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) realmObject;
        // Copies the scalar fields through the unmanaged model's setters; these are plain field
        // writes on the copy.
        unmanagedCopy.realmSet$delivery_number(realmSource.realmGet$delivery_number());
        unmanagedCopy.realmSet$delivery_date(realmSource.realmGet$delivery_date());
        unmanagedCopy.realmSet$company_id(realmSource.realmGet$company_id());
        unmanagedCopy.realmSet$company_name(realmSource.realmGet$company_name());
        unmanagedCopy.realmSet$customer_permission(realmSource.realmGet$customer_permission());

        // Deep copy of delivery_order_product_list
        if (currentDepth == maxDepth) {
            // At the depth limit each list is set to null rather than empty; with maxDepth 0 a
            // detached copy has all seven lists null.
            unmanagedCopy.realmSet$delivery_order_product_list(null);
        } else {
            // Below the limit a new unmanaged list is attached to the copy first and then filled
            // with items copied one level deeper, in source order.
            RealmList<DeliveryOrderProduct> manageddelivery_order_product_listList = realmSource.realmGet$delivery_order_product_list();
            RealmList<DeliveryOrderProduct> unmanageddelivery_order_product_listList = new RealmList<DeliveryOrderProduct>();
            unmanagedCopy.realmSet$delivery_order_product_list(unmanageddelivery_order_product_listList);
            // nextDepth is one more than this object's depth; with currentDepth 0 and maxDepth 1
            // the products are copied at depth 1, where their own links hit the limit.
            int nextDepth = currentDepth + 1;
            int size = manageddelivery_order_product_listList.size();
            for (int i = 0; i < size; i++) {
                DeliveryOrderProduct item = com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createDetachedCopy(manageddelivery_order_product_listList.get(i), nextDepth, maxDepth, cache);
                unmanageddelivery_order_product_listList.add(item);
            }
        }

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // images is null at the limit, like the other lists.
            unmanagedCopy.realmSet$images(null);
        } else {
            // Each image is detached through the SaleSkyFile proxy one level deeper and shares the
            // same cache.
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
            // pdfs is null at the limit.
            unmanagedCopy.realmSet$pdfs(null);
        } else {
            // Same depth-limited deep copy for pdfs.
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
            // videos is null at the limit.
            unmanagedCopy.realmSet$videos(null);
        } else {
            // Same depth-limited deep copy for videos.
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
            // words is null at the limit.
            unmanagedCopy.realmSet$words(null);
        } else {
            // Same depth-limited deep copy for words.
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
            // excels is null at the limit.
            unmanagedCopy.realmSet$excels(null);
        } else {
            // Same depth-limited deep copy for excels.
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
            // powerpoints is null at the limit.
            unmanagedCopy.realmSet$powerpoints(null);
        } else {
            // Same depth-limited deep copy for powerpoints.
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

        // Returns the copy from the cache entry or the newly made object, filled for the smallest
        // depth seen so far.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * write and returns realmObject. It is reached from copyOrUpdate after the row was found by
     * key.
     */
    static ProductResumeBasic update(Realm realm, ProductResumeBasicColumnInfo columnInfo, ProductResumeBasic realmObject, ProductResumeBasic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) realmObject;
        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxyInterface) newObject;
        Table table = realm.getTable(ProductResumeBasic.class);
        // All five strings, the key included, are staged; null values are staged too, so the
        // update can clear stored text.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.delivery_numberIndex, realmObjectSource.realmGet$delivery_number());
        builder.addString(columnInfo.delivery_dateIndex, realmObjectSource.realmGet$delivery_date());
        builder.addString(columnInfo.company_idIndex, realmObjectSource.realmGet$company_id());
        builder.addString(columnInfo.company_nameIndex, realmObjectSource.realmGet$company_name());
        builder.addString(columnInfo.customer_permissionIndex, realmObjectSource.realmGet$customer_permission());

        // Each source list is rebuilt as a list of managed items, from the cache or from the
        // DeliveryOrderProduct proxy's copyOrUpdate with update forced to true, so linked products
        // with stored keys are overwritten as well.
        RealmList<DeliveryOrderProduct> delivery_order_product_listList = realmObjectSource.realmGet$delivery_order_product_list();
        if (delivery_order_product_listList != null) {
            RealmList<DeliveryOrderProduct> delivery_order_product_listRealmList = new RealmList<DeliveryOrderProduct>();
            for (int i = 0; i < delivery_order_product_listList.size(); i++) {
                DeliveryOrderProduct delivery_order_product_listItem = delivery_order_product_listList.get(i);
                DeliveryOrderProduct cachedelivery_order_product_list = (DeliveryOrderProduct) cache.get(delivery_order_product_listItem);
                if (cachedelivery_order_product_list != null) {
                    delivery_order_product_listRealmList.add(cachedelivery_order_product_list);
                } else {
                    delivery_order_product_listRealmList.add(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.DeliveryOrderProductColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderProduct.class), delivery_order_product_listItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.delivery_order_product_listIndex, delivery_order_product_listRealmList);
        } else {
            // A null source list is written as an empty list, so the row's stored products are
            // removed.
            builder.addObjectList(columnInfo.delivery_order_product_listIndex, new RealmList<DeliveryOrderProduct>());
        }

        // images: same rebuild, with nested SaleSkyFile copyOrUpdate forced to update.
        RealmList<SaleSkyFile> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<SaleSkyFile> imagesRealmList = new RealmList<SaleSkyFile>();
            for (int i = 0; i < imagesList.size(); i++) {
                SaleSkyFile imagesItem = imagesList.get(i);
                SaleSkyFile cacheimages = (SaleSkyFile) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesIndex, imagesRealmList);
        } else {
            // Null images becomes an empty list on the row.
            builder.addObjectList(columnInfo.imagesIndex, new RealmList<SaleSkyFile>());
        }

        // pdfs: same rebuild.
        RealmList<SaleSkyFile> pdfsList = realmObjectSource.realmGet$pdfs();
        if (pdfsList != null) {
            RealmList<SaleSkyFile> pdfsRealmList = new RealmList<SaleSkyFile>();
            for (int i = 0; i < pdfsList.size(); i++) {
                SaleSkyFile pdfsItem = pdfsList.get(i);
                SaleSkyFile cachepdfs = (SaleSkyFile) cache.get(pdfsItem);
                if (cachepdfs != null) {
                    pdfsRealmList.add(cachepdfs);
                } else {
                    pdfsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), pdfsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pdfsIndex, pdfsRealmList);
        } else {
            // Null pdfs becomes an empty list on the row.
            builder.addObjectList(columnInfo.pdfsIndex, new RealmList<SaleSkyFile>());
        }

        // videos: same rebuild.
        RealmList<SaleSkyFile> videosList = realmObjectSource.realmGet$videos();
        if (videosList != null) {
            RealmList<SaleSkyFile> videosRealmList = new RealmList<SaleSkyFile>();
            for (int i = 0; i < videosList.size(); i++) {
                SaleSkyFile videosItem = videosList.get(i);
                SaleSkyFile cachevideos = (SaleSkyFile) cache.get(videosItem);
                if (cachevideos != null) {
                    videosRealmList.add(cachevideos);
                } else {
                    videosRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), videosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.videosIndex, videosRealmList);
        } else {
            // Null videos becomes an empty list on the row.
            builder.addObjectList(columnInfo.videosIndex, new RealmList<SaleSkyFile>());
        }

        // words: same rebuild.
        RealmList<SaleSkyFile> wordsList = realmObjectSource.realmGet$words();
        if (wordsList != null) {
            RealmList<SaleSkyFile> wordsRealmList = new RealmList<SaleSkyFile>();
            for (int i = 0; i < wordsList.size(); i++) {
                SaleSkyFile wordsItem = wordsList.get(i);
                SaleSkyFile cachewords = (SaleSkyFile) cache.get(wordsItem);
                if (cachewords != null) {
                    wordsRealmList.add(cachewords);
                } else {
                    wordsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), wordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.wordsIndex, wordsRealmList);
        } else {
            // Null words becomes an empty list on the row.
            builder.addObjectList(columnInfo.wordsIndex, new RealmList<SaleSkyFile>());
        }

        // excels: same rebuild.
        RealmList<SaleSkyFile> excelsList = realmObjectSource.realmGet$excels();
        if (excelsList != null) {
            RealmList<SaleSkyFile> excelsRealmList = new RealmList<SaleSkyFile>();
            for (int i = 0; i < excelsList.size(); i++) {
                SaleSkyFile excelsItem = excelsList.get(i);
                SaleSkyFile cacheexcels = (SaleSkyFile) cache.get(excelsItem);
                if (cacheexcels != null) {
                    excelsRealmList.add(cacheexcels);
                } else {
                    excelsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), excelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.excelsIndex, excelsRealmList);
        } else {
            // Null excels becomes an empty list on the row.
            builder.addObjectList(columnInfo.excelsIndex, new RealmList<SaleSkyFile>());
        }

        // powerpoints: same rebuild.
        RealmList<SaleSkyFile> powerpointsList = realmObjectSource.realmGet$powerpoints();
        if (powerpointsList != null) {
            RealmList<SaleSkyFile> powerpointsRealmList = new RealmList<SaleSkyFile>();
            for (int i = 0; i < powerpointsList.size(); i++) {
                SaleSkyFile powerpointsItem = powerpointsList.get(i);
                SaleSkyFile cachepowerpoints = (SaleSkyFile) cache.get(powerpointsItem);
                if (cachepowerpoints != null) {
                    powerpointsRealmList.add(cachepowerpoints);
                } else {
                    powerpointsRealmList.add(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), powerpointsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.powerpointsIndex, powerpointsRealmList);
        } else {
            // Null powerpoints becomes an empty list on the row.
            builder.addObjectList(columnInfo.powerpointsIndex, new RealmList<SaleSkyFile>());
        }

        // Applies all staged columns and lists to the existing row in one step; nothing reaches
        // the row before this call.
        builder.updateExistingObject();
        // The proxy passed in is returned; its getters now read the updated row.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so an object whose row was deleted or whose realm is closed prints a fixed
        // text instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductResumeBasic = proxy[");
        // Strings print their value or the text null, as in {company_id:null}.
        stringBuilder.append("{delivery_number:");
        stringBuilder.append(realmGet$delivery_number() != null ? realmGet$delivery_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery_date:");
        stringBuilder.append(realmGet$delivery_date() != null ? realmGet$delivery_date() : "null");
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
        stringBuilder.append("{customer_permission:");
        stringBuilder.append(realmGet$customer_permission() != null ? realmGet$customer_permission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delivery_order_product_list:");
        // Lists print only element type and size, such as RealmList<SaleSkyFile>[3], so no linked
        // object is loaded.
        stringBuilder.append("RealmList<DeliveryOrderProduct>[").append(realmGet$delivery_order_product_list().size()).append("]");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext runs; the static methods read realm and row through
        // it.
        return proxyState;
    }

    /**
     * Hashes realm file path, table name and row index, the same three values equals compares, so
     * proxies of one row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for rowIndex 5 this adds 5. For rowIndex 4294967297
        // the two halves cancel, (4294967297 ^ 1) is 4294967296, and the cast to int adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row of the same
     * table in the same realm file; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged ProductResumeBasic has a different class from this proxy, so it is never
        // equal to a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy aProductResumeBasic = (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductResumeBasic.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductResumeBasic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but different rows means different objects.
        if (proxyState.getRow$realm().getIndex() != aProductResumeBasic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
