/*
 * Binds the ProductRelate model to a Realm table. Proxy instances read and write one database row
 * through ProxyState and the column keys in ProductRelateColumnInfo. Static methods bring data in
 * from JSON, from copyOrUpdate (which dispatches to copy for a new row or update for a row found
 * by primary key) and from the insert and insertOrUpdate paths, which write native cells without
 * building proxies. createDetachedCopy goes the other way and builds unmanaged copies down to a
 * chosen depth. Nested proxies share the identity map passed as cache, so one source object maps
 * to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.realm.model.product.Product_Media;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed form of ProductRelate. An instance holds no field values of its own: each realmGet$ and
 * realmSet$ override goes to the bound row through proxyState and the column keys in columnInfo.
 * The nine list fields also keep a lazily created RealmList. Instances are only built after
 * BaseRealm.objectContext has been filled for the current thread, because
 * realm$injectObjectContext reads its Realm, row and column info from there.
 */
public class com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy extends com.sellelia.skyFamily.realm.model.product.ProductRelate
    implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface {

    /**
     * Holds the column key of each of the 17 persisted ProductRelate properties for one schema.
     * Every accessor and bulk writer in this class addresses cells through these numbers and never
     * by property name. A property added to the model needs a new field here, a new
     * addColumnDetails call, a new line in copy(ColumnInfo, ColumnInfo) and a new entry in
     * createExpectedObjectSchemaInfo, or its cells cannot be reached.
     */
    static final class ProductRelateColumnInfo extends ColumnInfo {
        /**
         * Each of these longs is a column key resolved against the live schema when the object is
         * constructed, not a fixed constant. Keep them in step with the property names passed to
         * addColumnDetails.
         */
        long idIndex;
        long parent_idIndex;
        long product_typeIndex;
        long model_nameIndex;
        long sub_productsIndex;
        long product_bookmarkIndex;
        long attributesIndex;
        long characteristicIndex;
        long applianceIndex;
        long imagesIndex;
        long pdfsIndex;
        long videosIndex;
        long wordIndex;
        long excelIndex;
        long powerpointIndex;
        long threeDIndex;
        long itemsIndex;
        /**
         * Highest column index in the object schema. copy and update pass it to OsObjectBuilder so
         * the builder can allocate a slot for every column before any value is added.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column key from the schema that Realm reports for the "ProductRelate"
         * table. It must run against a schema that contains that class name, which is the same
         * name used by createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
         */
        ProductRelateColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 is the count of addColumnDetails calls below: eight scalar columns plus nine link
            // lists. This number has to change together with the calls.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductRelate");
            // Both arguments are the same here because no Java field is mapped to a different
            // internal column name. The returned key is stored so that later reads skip a name
            // lookup.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.parent_idIndex = addColumnDetails("parent_id", "parent_id", objectSchemaInfo);
            this.product_typeIndex = addColumnDetails("product_type", "product_type", objectSchemaInfo);
            this.model_nameIndex = addColumnDetails("model_name", "model_name", objectSchemaInfo);
            this.sub_productsIndex = addColumnDetails("sub_products", "sub_products", objectSchemaInfo);
            this.product_bookmarkIndex = addColumnDetails("product_bookmark", "product_bookmark", objectSchemaInfo);
            this.attributesIndex = addColumnDetails("attributes", "attributes", objectSchemaInfo);
            this.characteristicIndex = addColumnDetails("characteristic", "characteristic", objectSchemaInfo);
            this.applianceIndex = addColumnDetails("appliance", "appliance", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.pdfsIndex = addColumnDetails("pdfs", "pdfs", objectSchemaInfo);
            this.videosIndex = addColumnDetails("videos", "videos", objectSchemaInfo);
            this.wordIndex = addColumnDetails("word", "word", objectSchemaInfo);
            this.excelIndex = addColumnDetails("excel", "excel", objectSchemaInfo);
            this.powerpointIndex = addColumnDetails("powerpoint", "powerpoint", objectSchemaInfo);
            this.threeDIndex = addColumnDetails("threeD", "threeD", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            // Taken after all columns are registered, so it covers the full width of the table as
            // the schema defines it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The superclass takes the mutable flag and the
         * base data, and copy(src, this) then fills the 18 key fields of this subclass, which the
         * superclass does not know about.
         */
        ProductRelateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductRelateColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductRelateColumnInfo src = (ProductRelateColumnInfo) rawSrc;
            final ProductRelateColumnInfo dst = (ProductRelateColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.parent_idIndex = src.parent_idIndex;
            dst.product_typeIndex = src.product_typeIndex;
            dst.model_nameIndex = src.model_nameIndex;
            dst.sub_productsIndex = src.sub_productsIndex;
            dst.product_bookmarkIndex = src.product_bookmarkIndex;
            dst.attributesIndex = src.attributesIndex;
            dst.characteristicIndex = src.characteristicIndex;
            dst.applianceIndex = src.applianceIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.pdfsIndex = src.pdfsIndex;
            dst.videosIndex = src.videosIndex;
            dst.wordIndex = src.wordIndex;
            dst.excelIndex = src.excelIndex;
            dst.powerpointIndex = src.powerpointIndex;
            dst.threeDIndex = src.threeDIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the table layout that this proxy expects the database schema to match.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local object context. Every accessor
     * dereferences it, so a proxy is only usable after injection has run.
     */
    private ProductRelateColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row, default-value policy and excluded field names. Created
     * on injection and marked finished at the end of the constructor.
     */
    private ProxyState<com.sellelia.skyFamily.realm.model.product.ProductRelate> proxyState;
    /**
     * Lazily created wrappers around the row's link lists, one per list property. Each is built on
     * the first realmGet$ call for its field and then reused, so later calls on the same proxy
     * return the same RealmList instance.
     */
    private RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> attributesRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> imagesRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> pdfsRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> videosRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> wordRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> excelRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> powerpointRealmList;
    private RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> threeDRealmList;
    private RealmList<ProductItem> itemsRealmList;

    /**
     * Runs after proxyState has been set up from the thread-local context. The creation paths in
     * this class fill BaseRealm.objectContext immediately before calling it. Marking construction
     * as finished makes later realmSet$ calls take the live-write path instead of the
     * isUnderConstruction branch, which applies only while model-class initialisers run.
     */
    com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state set by the first injection is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local context that copyOrUpdate, newProxyInstance and
        // createOrUpdateUsingJsonObject set just before constructing a proxy and clear right
        // after. Without that setup the values read here would not belong to this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductRelateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sellelia.skyFamily.realm.model.product.ProductRelate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called during construction drop their values. Rows that
        // already exist then keep their stored data instead of being overwritten by initialiser
        // defaults.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that a caller fills itself after creation. The list setters skip
        // these during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can only be supplied when the row is created. Calls made while the proxy is
     * still under construction return silently, and calls after that throw a RealmException once
     * the Realm has been validated.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$parent_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parent_idIndex);
    }

    /**
     * Uses the two-phase pattern shared by all scalar setters here. While under construction, the
     * value is written through the Table with the default flag true, or dropped if defaults are
     * not accepted. Afterwards the Realm is validated and the value goes straight to the row. In
     * both phases a null value is stored as SQL-style null, which the nullable parent_id column
     * allows.
     */
    public void realmSet$parent_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when the proxy wraps an existing row, as in
            // createOrUpdateUsingJsonObject with a matching id, so initialiser values cannot
            // overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, unlike the live-write
                // branch further down.
                row.getTable().setNull(columnInfo.parent_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Live writes go through checkIfValid first, so a Realm that is no longer usable is
        // reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$product_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.product_typeIndex);
    }

    /**
     * Same two-phase write as realmSet$parent_id, applied to the product_type column. A null value
     * clears the cell instead of storing an empty string.
     */
    public void realmSet$product_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.product_typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.product_typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.product_typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.product_typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$model_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.model_nameIndex);
    }

    /**
     * Same two-phase write as the other nullable string setters. During construction it writes
     * with the default flag, and afterwards it writes live after validation.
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
            proxyState.getRow$realm().setString(columnInfo.model_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$sub_products() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sub_productsIndex);
    }

    /**
     * Two-phase setter for the nullable sub_products string column. Its null and non-null branches
     * match those of parent_id.
     */
    public void realmSet$sub_products(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sub_productsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sub_productsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sub_productsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sub_productsIndex, value);
        }
    }

    /**
     * The schema declares product_bookmark as a required boolean, so the cell cannot be null and
     * the getter returns a primitive.
     */
    public boolean realmGet$product_bookmark() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.product_bookmarkIndex);
    }

    /**
     * Has no null branch because the parameter is a primitive and the column is required. During
     * construction the value is written with the default flag, unless defaults are refused.
     */
    public void realmSet$product_bookmark(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the default flag true, as the string setters do during
            // construction.
            row.getTable().setBoolean(columnInfo.product_bookmarkIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.product_bookmarkIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributesRealmList != null) {
            return attributesRealmList;
        } else {
            // Gets the native link list for the attributes column of the bound row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
            // The RealmList built from an OsList is managed. Its size and contents come from the
            // database, not from a Java-side copy.
            attributesRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att>(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class, osList, proxyState.getRealm$realm());
            return attributesRealmList;
        }
    }

    /**
     * Replaces the attributes links of the row with the given list. During construction it returns
     * early if defaults are refused or the field is excluded. An unmanaged list is first turned
     * into one that holds only managed items or nulls. Both phases then reach the shared write
     * below, so a default list set by an initialiser is persisted.
     */
    public void realmSet$attributes(RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds attributes itself, so a list from an initialiser would only be
            // cleared and rebuilt. Skipping it avoids that extra work.
            if (proxyState.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            // A list that is not managed may contain unmanaged objects whose rows do not exist
            // yet. Each such item is copied into the Realm first so that a row index can be taken
            // from it below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att>();
                for (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att item : original) {
                    // Nulls and items that are already managed are kept as they are. Only
                    // unmanaged items go through copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction and live calls both reach this point. The Realm is validated before the
        // native list is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
        // When the lengths match, links are overwritten position by position. Example: three
        // stored links and a three-item value give setRow(0..2). A two-item value instead takes
        // the else branch: removeAll, then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att linkedObject = value.get(i);
                // Rejects an item that is not a valid managed object of this Realm. The next line
                // reads its row index, which means nothing for an object of another Realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Runs for a length mismatch and for null. A null argument therefore leaves the list
            // empty instead of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$characteristic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.characteristicIndex);
    }

    /**
     * Two-phase setter for the characteristic column, with the same construction-time default
     * handling and null handling as parent_id.
     */
    public void realmSet$characteristic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.characteristicIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.characteristicIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.characteristicIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.characteristicIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$appliance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.applianceIndex);
    }

    /**
     * Two-phase setter for appliance. Refused defaults are dropped, and null clears the cell in
     * both phases.
     */
    public void realmSet$appliance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applianceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.applianceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applianceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.applianceIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Same replace logic as realmSet$attributes for the images column. It skips excluded or
     * refused defaults, copies unmanaged items into the Realm and rewrites links in place when the
     * lengths match.
     */
    public void realmSet$images(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the JSON import already holds an images array for this object.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // Equal lengths keep the native list and only repoint its entries. Any other length, or
        // null, clears it and appends.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$pdfs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pdfsRealmList != null) {
            return pdfsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
            pdfsRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return pdfsRealmList;
        }
    }

    /**
     * Replaces the pdfs links. It follows the attributes pattern, so the rules on exclusion,
     * unmanaged items and equal-length in-place writes are the same.
     */
    public void realmSet$pdfs(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pdfs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pdfsIndex);
        // Same length test as the other list setters. Only a non-null value of matching size
        // avoids removeAll.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$videos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (videosRealmList != null) {
            return videosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosIndex);
            videosRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return videosRealmList;
        }
    }

    /**
     * Replaces the videos links. Unmanaged items are copied into the Realm while the proxy is
     * under construction, and the list is then rewritten in place or rebuilt depending on its
     * length.
     */
    public void realmSet$videos(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videosIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$word() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wordRealmList != null) {
            return wordRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wordIndex);
            wordRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return wordRealmList;
        }
    }

    /**
     * Replaces the word links following the attributes pattern. A null value empties the list.
     */
    public void realmSet$word(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("word")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wordIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$excel() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (excelRealmList != null) {
            return excelRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excelIndex);
            excelRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return excelRealmList;
        }
    }

    /**
     * Replaces the excel links. It checks exclusion and the default policy during construction,
     * then validates each item before writing its row index.
     */
    public void realmSet$excel(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("excel")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.excelIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$powerpoint() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (powerpointRealmList != null) {
            return powerpointRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.powerpointIndex);
            powerpointRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return powerpointRealmList;
        }
    }

    /**
     * Replaces the powerpoint links with the same steps as the other Product_Media list setters.
     */
    public void realmSet$powerpoint(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("powerpoint")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.powerpointIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$threeD() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (threeDRealmList != null) {
            return threeDRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threeDIndex);
            threeDRealmList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>(com.sellelia.skyFamily.realm.model.product.Product_Media.class, osList, proxyState.getRealm$realm());
            return threeDRealmList;
        }
    }

    /**
     * Replaces the threeD links. Unmanaged items become managed copies first, and equal length
     * means in-place setRow calls.
     */
    public void realmSet$threeD(RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("threeD")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> original = value;
                value = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
                for (com.sellelia.skyFamily.realm.model.product.Product_Media item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.threeDIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ProductItem> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<ProductItem>(ProductItem.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    /**
     * Replaces the items links. The element type differs, but the steps are the same as for
     * attributes: copy unmanaged items in, then rewrite in place or clear and append.
     */
    public void realmSet$items(RealmList<ProductItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductItem> original = value;
                value = new RealmList<ProductItem>();
                for (ProductItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: replace each row in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects. The property names must match those passed to
     * addColumnDetails, and the link targets must name the tables of the element classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 17 persisted properties and 0 computed ones. The first count has to agree with the
        // number of property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductRelate", 17, 0);
        // id is the primary key, indexed and not required, so a null id is a legal key. That is
        // why every lookup in this class branches to findFirstNull when the id is null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("parent_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("product_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("model_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("sub_products", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The only required property. The JSON importers reject a null product_bookmark for this
        // reason, and the Java accessors use a primitive boolean.
        builder.addPersistedProperty("product_bookmark", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // A list of links to ProductDataSub_Att rows. Eight more link lists follow, seven to
        // Product_Media and one to ProductItem.
        builder.addPersistedLinkProperty("attributes", RealmFieldType.LIST, "ProductDataSub_Att");
        builder.addPersistedProperty("characteristic", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("appliance", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("pdfs", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("videos", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("word", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("excel", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("powerpoint", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("threeD", RealmFieldType.LIST, "Product_Media");
        builder.addPersistedLinkProperty("items", RealmFieldType.LIST, "ProductItem");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load. Every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column map for the given schema. Its constructor looks up every ProductRelate
     * column key.
     */
    public static ProductRelateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductRelateColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model, the same string used in the schema and ColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ProductRelate";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductRelate";
    }

    @SuppressWarnings("cast")
    public static com.sellelia.skyFamily.realm.model.product.ProductRelate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 9 matches the nine list properties that may be added to the exclusion list
        // below.
        final List<String> excludeFields = new ArrayList<String>(9);
        com.sellelia.skyFamily.realm.model.product.ProductRelate obj = null;
        // Without update the lookup is skipped, so a new row is always requested even if the id
        // already exists.
        if (update) {
            Table table = realm.getTable(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
            ProductRelateColumnInfo columnInfo = (ProductRelateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id matches the first row whose primary key is null, because the key
            // column is nullable.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match is wrapped in a proxy with acceptDefaultValue false and no exclusions, so
            // initialisers cannot overwrite the stored cells. The finally block clears the
            // thread-local context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductRelate.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the id. obj is still null in both cases.
        if (obj == null) {
            // A list named in the JSON is excluded from construction defaults, because the code
            // below clears and refills it anyway.
            if (json.has("attributes")) {
                excludeFields.add("attributes");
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
            if (json.has("word")) {
                excludeFields.add("word");
            }
            if (json.has("excel")) {
                excludeFields.add("excel");
            }
            if (json.has("powerpoint")) {
                excludeFields.add("powerpoint");
            }
            if (json.has("threeD")) {
                excludeFields.add("threeD");
            }
            if (json.has("items")) {
                excludeFields.add("items");
            }
            // A new row needs the id at creation time, since realmSet$id refuses later changes. A
            // JSON null id creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy) realm.createObjectInternal(com.sellelia.skyFamily.realm.model.product.ProductRelate.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy) realm.createObjectInternal(com.sellelia.skyFamily.realm.model.product.ProductRelate.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key there is nothing to create the row with, so the import fails
                // before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on obj is a managed proxy, whether found or new. All later writes are live
        // writes through the interface setters.
        final com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) obj;
        // A missing key leaves the stored value alone. A key present with JSON null clears the
        // cell. Example: {"parent_id": null} stores null, while omitting parent_id keeps whatever
        // value the row held.
        if (json.has("parent_id")) {
            if (json.isNull("parent_id")) {
                objProxy.realmSet$parent_id(null);
            } else {
                objProxy.realmSet$parent_id((String) json.getString("parent_id"));
            }
        }
        if (json.has("product_type")) {
            if (json.isNull("product_type")) {
                objProxy.realmSet$product_type(null);
            } else {
                objProxy.realmSet$product_type((String) json.getString("product_type"));
            }
        }
        if (json.has("model_name")) {
            if (json.isNull("model_name")) {
                objProxy.realmSet$model_name(null);
            } else {
                objProxy.realmSet$model_name((String) json.getString("model_name"));
            }
        }
        if (json.has("sub_products")) {
            if (json.isNull("sub_products")) {
                objProxy.realmSet$sub_products(null);
            } else {
                objProxy.realmSet$sub_products((String) json.getString("sub_products"));
            }
        }
        // product_bookmark accepts only a boolean. A JSON null throws after the fields above have
        // already been written to the row.
        if (json.has("product_bookmark")) {
            if (json.isNull("product_bookmark")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'product_bookmark' to null.");
            } else {
                objProxy.realmSet$product_bookmark((boolean) json.getBoolean("product_bookmark"));
            }
        }
        // A JSON null empties the list through realmSet$attributes(null). An array replaces the
        // contents: the list is cleared, then each element is imported and appended in array
        // order.
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                objProxy.realmSet$attributes(null);
            } else {
                // Clearing first makes the array the full new contents instead of adding to the
                // old links.
                objProxy.realmGet$attributes().clear();
                JSONArray array = json.getJSONArray("attributes");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested object goes through the ProductDataSub_Att importer with the
                    // same update flag, so it too may be matched to an existing row.
                    com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att item = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attributes().add(item);
                }
            }
        }
        if (json.has("characteristic")) {
            if (json.isNull("characteristic")) {
                objProxy.realmSet$characteristic(null);
            } else {
                objProxy.realmSet$characteristic((String) json.getString("characteristic"));
            }
        }
        if (json.has("appliance")) {
            if (json.isNull("appliance")) {
                objProxy.realmSet$appliance(null);
            } else {
                objProxy.realmSet$appliance((String) json.getString("appliance"));
            }
        }
        // Same null-or-replace handling for images. Elements are imported by the Product_Media
        // importer.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // pdfs: JSON null empties the list, and an array replaces its contents element by element.
        if (json.has("pdfs")) {
            if (json.isNull("pdfs")) {
                objProxy.realmSet$pdfs(null);
            } else {
                objProxy.realmGet$pdfs().clear();
                JSONArray array = json.getJSONArray("pdfs");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pdfs().add(item);
                }
            }
        }
        // videos follows the images pattern. The order of the links matches the order of the
        // array.
        if (json.has("videos")) {
            if (json.isNull("videos")) {
                objProxy.realmSet$videos(null);
            } else {
                objProxy.realmGet$videos().clear();
                JSONArray array = json.getJSONArray("videos");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$videos().add(item);
                }
            }
        }
        // word list: cleared and rebuilt from the array, or emptied by an explicit null.
        if (json.has("word")) {
            if (json.isNull("word")) {
                objProxy.realmSet$word(null);
            } else {
                objProxy.realmGet$word().clear();
                JSONArray array = json.getJSONArray("word");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$word().add(item);
                }
            }
        }
        // excel list: same replace semantics as the other Product_Media arrays.
        if (json.has("excel")) {
            if (json.isNull("excel")) {
                objProxy.realmSet$excel(null);
            } else {
                objProxy.realmGet$excel().clear();
                JSONArray array = json.getJSONArray("excel");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$excel().add(item);
                }
            }
        }
        // powerpoint list: cleared first, then appended with each imported Product_Media.
        if (json.has("powerpoint")) {
            if (json.isNull("powerpoint")) {
                objProxy.realmSet$powerpoint(null);
            } else {
                objProxy.realmGet$powerpoint().clear();
                JSONArray array = json.getJSONArray("powerpoint");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$powerpoint().add(item);
                }
            }
        }
        // threeD list: same handling. An absent key leaves the stored links untouched.
        if (json.has("threeD")) {
            if (json.isNull("threeD")) {
                objProxy.realmSet$threeD(null);
            } else {
                objProxy.realmGet$threeD().clear();
                JSONArray array = json.getJSONArray("threeD");
                for (int i = 0; i < array.length(); i++) {
                    com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$threeD().add(item);
                }
            }
        }
        // items list: each element is imported through the ProductItem importer with the caller's
        // update flag.
        if (json.has("items")) {
            if (json.isNull("items")) {
                objProxy.realmSet$items(null);
            } else {
                objProxy.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    ProductItem item = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$items().add(item);
                }
            }
        }
        // Returns the managed proxy, which may be a new row or an existing one that was updated.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.sellelia.skyFamily.realm.model.product.ProductRelate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether an id key appeared at all. The check runs only after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance, so the setters below only fill Java fields and nothing touches
        // the database until copyToRealm.
        final com.sellelia.skyFamily.realm.model.product.ProductRelate obj = new com.sellelia.skyFamily.realm.model.product.ProductRelate();
        final com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // For a null token, skipValue consumes the JSON null so the reader can move to the
                // next name, and the field is then set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The flag is set for a null id as well. A null primary key counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("parent_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parent_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parent_id(null);
                }
            } else if (name.equals("product_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$product_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$product_type(null);
                }
            } else if (name.equals("model_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$model_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$model_name(null);
                }
            } else if (name.equals("sub_products")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sub_products((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sub_products(null);
                }
            } else if (name.equals("product_bookmark")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A null here skips the token and throws, because the column is a required
                    // boolean.
                    objProxy.realmSet$product_bookmark((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'product_bookmark' to null.");
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Installs a fresh unmanaged list, then reads array elements one by one with
                    // the element type's stream reader and appends each result.
                    objProxy.realmSet$attributes(new RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att item = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attributes().add(item);
                    }
                    // Closes the array so the outer loop resumes at the next property name.
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attributes(null);
                }
            } else if (name.equals("characteristic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$characteristic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$characteristic(null);
                }
            } else if (name.equals("appliance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appliance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appliance(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same array handling for images. Each element is read by the Product_Media
                    // stream reader.
                    objProxy.realmSet$images(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                }
            } else if (name.equals("pdfs")) {
                if (reader.peek() != JsonToken.NULL) {
                    // pdfs array: a new list is installed, then each streamed element is appended
                    // in order.
                    objProxy.realmSet$pdfs(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pdfs().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pdfs(null);
                }
            } else if (name.equals("videos")) {
                if (reader.peek() != JsonToken.NULL) {
                    // videos array, read element by element into a new list.
                    objProxy.realmSet$videos(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$videos().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videos(null);
                }
            } else if (name.equals("word")) {
                if (reader.peek() != JsonToken.NULL) {
                    // word array, handled like images.
                    objProxy.realmSet$word(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$word().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$word(null);
                }
            } else if (name.equals("excel")) {
                if (reader.peek() != JsonToken.NULL) {
                    // excel array, handled like images.
                    objProxy.realmSet$excel(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$excel().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$excel(null);
                }
            } else if (name.equals("powerpoint")) {
                if (reader.peek() != JsonToken.NULL) {
                    // powerpoint array, handled like images.
                    objProxy.realmSet$powerpoint(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$powerpoint().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$powerpoint(null);
                }
            } else if (name.equals("threeD")) {
                if (reader.peek() != JsonToken.NULL) {
                    // threeD array, handled like images.
                    objProxy.realmSet$threeD(new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$threeD().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$threeD(null);
                }
            } else if (name.equals("items")) {
                if (reader.peek() != JsonToken.NULL) {
                    // items array. Elements come from the ProductItem stream reader.
                    objProxy.realmSet$items(new RealmList<ProductItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductItem item = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$items().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$items(null);
                }
            } else {
                // Unknown property names are skipped with their whole value, nested objects and
                // arrays included, so the reader stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing id is reported only once the object has
        // been read completely.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persists the unmanaged graph and returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the thread-local context with
     * acceptDefaultValue false and no exclusions, builds the proxy and clears the context. copy
     * calls it right after creating the row, so initialisers cannot overwrite the values just
     * written.
     */
    private static com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductRelate.class), false, Collections.<String> emptyList());
        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy proxyObject = new com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed ProductRelate for the given object. An object that is already managed in
     * the same Realm file comes back unchanged. A source already in cache maps to its earlier
     * copy. With update set and a row matching the id, the row is overwritten by update. Otherwise
     * copy creates a new row.
     */
    public static ProductRelate copyOrUpdate(Realm realm, ProductRelateColumnInfo columnInfo, ProductRelate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that are already managed carry a Realm. Unmanaged model instances skip this
        // block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are tied to the thread of their Realm instance, so an object from
            // another thread is refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart during one copy operation.
        // Repeated or circular references therefore resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductRelate) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no existing row has the
        // id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductRelate.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, because the primary key column accepts
            // null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy wraps the existing row with defaults refused, so its initialisers
                    // cannot change stored cells before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy();
                    // Registered before update runs, so a nested object that points back at this
                    // source reuses this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An existing row goes to update. Everything else, including update=false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. The scalar columns are written in one builder call, and
     * the list columns are filled afterwards through the managed proxy. Nested elements are
     * resolved from the cache or copied recursively with the caller's update flag.
     */
    public static ProductRelate copy(Realm realm, ProductRelateColumnInfo columnInfo, ProductRelate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductRelate) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) newObject;

        Table table = realm.getTable(ProductRelate.class);
        // maxColumnIndexValue sizes the builder, and flags carries the caller's import options
        // into the native write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Scalar fields first, links are added once the row exists.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // Null strings are passed as they are. The columns are nullable, so a null source field
        // becomes a null cell.
        builder.addString(columnInfo.parent_idIndex, realmObjectSource.realmGet$parent_id());
        builder.addString(columnInfo.product_typeIndex, realmObjectSource.realmGet$product_type());
        builder.addString(columnInfo.model_nameIndex, realmObjectSource.realmGet$model_name());
        builder.addString(columnInfo.sub_productsIndex, realmObjectSource.realmGet$sub_products());
        // The primitive boolean is copied directly. No null case exists.
        builder.addBoolean(columnInfo.product_bookmarkIndex, realmObjectSource.realmGet$product_bookmark());
        builder.addString(columnInfo.characteristicIndex, realmObjectSource.realmGet$characteristic());
        builder.addString(columnInfo.applianceIndex, realmObjectSource.realmGet$appliance());

        // createNewObject inserts the row with the collected scalars, including the primary key,
        // and the new proxy is bound to that row.
        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are filled, so a child that refers back to newObject resolves to
        // managedCopy.
        cache.put(newObject, managedCopy);

        // A null source list is skipped, which leaves the new row's list as created.
        RealmList<ProductDataSub_Att> attributesList = realmObjectSource.realmGet$attributes();
        if (attributesList != null) {
            RealmList<ProductDataSub_Att> attributesRealmList = managedCopy.realmGet$attributes();
            // Cleared so that the list ends up holding exactly the source items, in source order.
            attributesRealmList.clear();
            for (int i = 0; i < attributesList.size(); i++) {
                ProductDataSub_Att attributesItem = attributesList.get(i);
                // An element already copied in this operation is linked again instead of being
                // copied a second time.
                ProductDataSub_Att cacheattributes = (ProductDataSub_Att) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.add(cacheattributes);
                } else {
                    // Uncached elements go through the element type's copyOrUpdate with the same
                    // update flag and shared cache, which returns a managed object that can be
                    // linked.
                    attributesRealmList.add(com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.ProductDataSub_AttColumnInfo) realm.getSchema().getColumnInfo(ProductDataSub_Att.class), attributesItem, update, cache, flags));
                }
            }
        }

        // images: each element is taken from the cache or copied recursively, then appended.
        RealmList<Product_Media> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<Product_Media> imagesRealmList = managedCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Product_Media imagesItem = imagesList.get(i);
                Product_Media cacheimages = (Product_Media) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), imagesItem, update, cache, flags));
                }
            }
        }

        // pdfs: same cache-or-copy loop as images.
        RealmList<Product_Media> pdfsList = realmObjectSource.realmGet$pdfs();
        if (pdfsList != null) {
            RealmList<Product_Media> pdfsRealmList = managedCopy.realmGet$pdfs();
            pdfsRealmList.clear();
            for (int i = 0; i < pdfsList.size(); i++) {
                Product_Media pdfsItem = pdfsList.get(i);
                Product_Media cachepdfs = (Product_Media) cache.get(pdfsItem);
                if (cachepdfs != null) {
                    pdfsRealmList.add(cachepdfs);
                } else {
                    pdfsRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), pdfsItem, update, cache, flags));
                }
            }
        }

        // videos: same cache-or-copy loop.
        RealmList<Product_Media> videosList = realmObjectSource.realmGet$videos();
        if (videosList != null) {
            RealmList<Product_Media> videosRealmList = managedCopy.realmGet$videos();
            videosRealmList.clear();
            for (int i = 0; i < videosList.size(); i++) {
                Product_Media videosItem = videosList.get(i);
                Product_Media cachevideos = (Product_Media) cache.get(videosItem);
                if (cachevideos != null) {
                    videosRealmList.add(cachevideos);
                } else {
                    videosRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), videosItem, update, cache, flags));
                }
            }
        }

        // word: same cache-or-copy loop.
        RealmList<Product_Media> wordList = realmObjectSource.realmGet$word();
        if (wordList != null) {
            RealmList<Product_Media> wordRealmList = managedCopy.realmGet$word();
            wordRealmList.clear();
            for (int i = 0; i < wordList.size(); i++) {
                Product_Media wordItem = wordList.get(i);
                Product_Media cacheword = (Product_Media) cache.get(wordItem);
                if (cacheword != null) {
                    wordRealmList.add(cacheword);
                } else {
                    wordRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), wordItem, update, cache, flags));
                }
            }
        }

        // excel: same cache-or-copy loop.
        RealmList<Product_Media> excelList = realmObjectSource.realmGet$excel();
        if (excelList != null) {
            RealmList<Product_Media> excelRealmList = managedCopy.realmGet$excel();
            excelRealmList.clear();
            for (int i = 0; i < excelList.size(); i++) {
                Product_Media excelItem = excelList.get(i);
                Product_Media cacheexcel = (Product_Media) cache.get(excelItem);
                if (cacheexcel != null) {
                    excelRealmList.add(cacheexcel);
                } else {
                    excelRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), excelItem, update, cache, flags));
                }
            }
        }

        // powerpoint: same cache-or-copy loop.
        RealmList<Product_Media> powerpointList = realmObjectSource.realmGet$powerpoint();
        if (powerpointList != null) {
            RealmList<Product_Media> powerpointRealmList = managedCopy.realmGet$powerpoint();
            powerpointRealmList.clear();
            for (int i = 0; i < powerpointList.size(); i++) {
                Product_Media powerpointItem = powerpointList.get(i);
                Product_Media cachepowerpoint = (Product_Media) cache.get(powerpointItem);
                if (cachepowerpoint != null) {
                    powerpointRealmList.add(cachepowerpoint);
                } else {
                    powerpointRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), powerpointItem, update, cache, flags));
                }
            }
        }

        // threeD: same cache-or-copy loop.
        RealmList<Product_Media> threeDList = realmObjectSource.realmGet$threeD();
        if (threeDList != null) {
            RealmList<Product_Media> threeDRealmList = managedCopy.realmGet$threeD();
            threeDRealmList.clear();
            for (int i = 0; i < threeDList.size(); i++) {
                Product_Media threeDItem = threeDList.get(i);
                Product_Media cachethreeD = (Product_Media) cache.get(threeDItem);
                if (cachethreeD != null) {
                    threeDRealmList.add(cachethreeD);
                } else {
                    threeDRealmList.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), threeDItem, update, cache, flags));
                }
            }
        }

        // items: elements are resolved with the ProductItem copyOrUpdate.
        RealmList<ProductItem> itemsList = realmObjectSource.realmGet$items();
        if (itemsList != null) {
            RealmList<ProductItem> itemsRealmList = managedCopy.realmGet$items();
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                ProductItem itemsItem = itemsList.get(i);
                ProductItem cacheitems = (ProductItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.ProductItemColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        // The proxy over the new row. It is also what the cache now holds for newObject.
        return managedCopy;
    }

    /**
     * Overwrites the existing row bound to realmObject with every field of newObject in one
     * builder pass, then returns realmObject. Lists are rebuilt as complete new contents. Nested
     * elements not yet in the cache are copied with update forced to true, so they too update rows
     * with matching keys.
     */
    static com.sellelia.skyFamily.realm.model.product.ProductRelate update(Realm realm, ProductRelateColumnInfo columnInfo, com.sellelia.skyFamily.realm.model.product.ProductRelate realmObject, com.sellelia.skyFamily.realm.model.product.ProductRelate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        // The same builder type as in copy, but here it ends with updateExistingObject instead of
        // creating a row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is written again with the value the row was found by, so the key itself is not
        // changed.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.parent_idIndex, realmObjectSource.realmGet$parent_id());
        builder.addString(columnInfo.product_typeIndex, realmObjectSource.realmGet$product_type());
        builder.addString(columnInfo.model_nameIndex, realmObjectSource.realmGet$model_name());
        builder.addString(columnInfo.sub_productsIndex, realmObjectSource.realmGet$sub_products());
        builder.addBoolean(columnInfo.product_bookmarkIndex, realmObjectSource.realmGet$product_bookmark());
        // Builds an unmanaged holder of managed elements that the builder writes as the full
        // attributes list.
        RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> attributesList = realmObjectSource.realmGet$attributes();
        if (attributesList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> attributesManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att>();
            for (int i = 0; i < attributesList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem = attributesList.get(i);
                com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att cacheattributes = (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesManagedCopy.add(cacheattributes);
                } else {
                    // update is passed as the literal true here, unlike copy, which forwards the
                    // caller's flag.
                    attributesManagedCopy.add(com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.ProductDataSub_AttColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class), attributesItem, true, cache, flags));
                }
            }
            // The builder replaces the stored list with these links in this order.
            builder.addObjectList(columnInfo.attributesIndex, attributesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row loses its attributes
            // links.
            builder.addObjectList(columnInfo.attributesIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att>());
        }
        builder.addString(columnInfo.characteristicIndex, realmObjectSource.realmGet$characteristic());
        builder.addString(columnInfo.applianceIndex, realmObjectSource.realmGet$appliance());
        // images list: collected from the cache or nested copyOrUpdate, with null turned into an
        // empty list.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> imagesManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < imagesList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem = imagesList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cacheimages = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesIndex, imagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.imagesIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // pdfs list: same collection and null-to-empty rule.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> pdfsList = realmObjectSource.realmGet$pdfs();
        if (pdfsList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> pdfsManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < pdfsList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem = pdfsList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cachepdfs = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(pdfsItem);
                if (cachepdfs != null) {
                    pdfsManagedCopy.add(cachepdfs);
                } else {
                    pdfsManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), pdfsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pdfsIndex, pdfsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.pdfsIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // videos list: same collection and null-to-empty rule.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> videosList = realmObjectSource.realmGet$videos();
        if (videosList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> videosManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < videosList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media videosItem = videosList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cachevideos = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(videosItem);
                if (cachevideos != null) {
                    videosManagedCopy.add(cachevideos);
                } else {
                    videosManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), videosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.videosIndex, videosManagedCopy);
        } else {
            builder.addObjectList(columnInfo.videosIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // word list: same collection and null-to-empty rule.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> wordList = realmObjectSource.realmGet$word();
        if (wordList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> wordManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < wordList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media wordItem = wordList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cacheword = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(wordItem);
                if (cacheword != null) {
                    wordManagedCopy.add(cacheword);
                } else {
                    wordManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), wordItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.wordIndex, wordManagedCopy);
        } else {
            builder.addObjectList(columnInfo.wordIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // excel list: same collection and null-to-empty rule.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> excelList = realmObjectSource.realmGet$excel();
        if (excelList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> excelManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < excelList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media excelItem = excelList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cacheexcel = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(excelItem);
                if (cacheexcel != null) {
                    excelManagedCopy.add(cacheexcel);
                } else {
                    excelManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), excelItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.excelIndex, excelManagedCopy);
        } else {
            builder.addObjectList(columnInfo.excelIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // powerpoint list: same collection and null-to-empty rule.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> powerpointList = realmObjectSource.realmGet$powerpoint();
        if (powerpointList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> powerpointManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < powerpointList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem = powerpointList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cachepowerpoint = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(powerpointItem);
                if (cachepowerpoint != null) {
                    powerpointManagedCopy.add(cachepowerpoint);
                } else {
                    powerpointManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), powerpointItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.powerpointIndex, powerpointManagedCopy);
        } else {
            builder.addObjectList(columnInfo.powerpointIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // threeD list: same collection and null-to-empty rule.
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> threeDList = realmObjectSource.realmGet$threeD();
        if (threeDList != null) {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> threeDManagedCopy = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            for (int i = 0; i < threeDList.size(); i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem = threeDList.get(i);
                com.sellelia.skyFamily.realm.model.product.Product_Media cachethreeD = (com.sellelia.skyFamily.realm.model.product.Product_Media) cache.get(threeDItem);
                if (cachethreeD != null) {
                    threeDManagedCopy.add(cachethreeD);
                } else {
                    threeDManagedCopy.add(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.Product_Media.class), threeDItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.threeDIndex, threeDManagedCopy);
        } else {
            builder.addObjectList(columnInfo.threeDIndex, new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>());
        }
        // items list: nested values come from the ProductItem copyOrUpdate, with null turned into
        // an empty list.
        RealmList<ProductItem> itemsList = realmObjectSource.realmGet$items();
        if (itemsList != null) {
            RealmList<ProductItem> itemsManagedCopy = new RealmList<ProductItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                ProductItem itemsItem = itemsList.get(i);
                ProductItem cacheitems = (ProductItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    itemsManagedCopy.add(com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.ProductItemColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemsIndex, new RealmList<ProductItem>());
        }
        // Writes all collected scalars and lists to the row that has this primary key.
        builder.updateExistingObject();
        // Returns the existing proxy. Its cached list wrappers read the updated links, because
        // they are live views.
        return realmObject;
    }


    /**
     * Inserts one object as a new row through native table calls, without building a managed
     * proxy, and returns the row index. The id must not exist yet. Nested elements are inserted
     * recursively unless the cache already holds their row index.
     */
    public static long insert(Realm realm, com.sellelia.skyFamily.realm.model.product.ProductRelate object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not inserted again. Its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long tableNativePtr = table.getNativePtr();
        ProductRelateColumnInfo columnInfo = (ProductRelateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is looked up as a null key, because the column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No existing row, so a new one is created with the key set at creation.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error for insert. insertOrUpdate handles the same case by
            // reusing the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Registered before the lists are written, so a child that refers back to this object gets
        // this row index.
        cache.put(object, rowIndex);
        String realmGet$parent_id = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$parent_id();
        // Null strings are skipped. On a fresh row those cells keep the value they were created
        // with.
        if (realmGet$parent_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent_idIndex, rowIndex, realmGet$parent_id, false);
        }
        String realmGet$product_type = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_type();
        if (realmGet$product_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_typeIndex, rowIndex, realmGet$product_type, false);
        }
        String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$model_name();
        if (realmGet$model_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
        }
        String realmGet$sub_products = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$sub_products();
        if (realmGet$sub_products != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sub_productsIndex, rowIndex, realmGet$sub_products, false);
        }
        // The primitive flag is written unconditionally, because a required boolean has no null
        // case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.product_bookmarkIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_bookmark(), false);
        RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> realmGet$attributes = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$attributes();
        if (realmGet$attributes != null) {
            // The row is new, so appending builds the list from scratch without clearing it first.
            OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
            for (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem : realmGet$attributes) {
                // A cached index means that element was already inserted in this operation, and
                // its row is linked again.
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    // Recursive insert of the element, which also adds it to the cache.
                    cacheItemIndexattributes = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insert(realm, attributesItem, cache);
                }
                attributesOsList.addRow(cacheItemIndexattributes);
            }
        }
        // Nullable strings that come after the list block are written with the same skip-if-null
        // rule.
        String realmGet$characteristic = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$characteristic();
        if (realmGet$characteristic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.characteristicIndex, rowIndex, realmGet$characteristic, false);
        }
        String realmGet$appliance = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$appliance();
        if (realmGet$appliance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applianceIndex, rowIndex, realmGet$appliance, false);
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$images = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$images();
        if (realmGet$images != null) {
            // images: each element is linked by its cached or newly inserted row index.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem : realmGet$images) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$pdfs = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$pdfs();
        if (realmGet$pdfs != null) {
            // pdfs: same link-by-index loop.
            OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem : realmGet$pdfs) {
                Long cacheItemIndexpdfs = cache.get(pdfsItem);
                if (cacheItemIndexpdfs == null) {
                    cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, pdfsItem, cache);
                }
                pdfsOsList.addRow(cacheItemIndexpdfs);
            }
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$videos = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$videos();
        if (realmGet$videos != null) {
            // videos: same link-by-index loop.
            OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media videosItem : realmGet$videos) {
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, videosItem, cache);
                }
                videosOsList.addRow(cacheItemIndexvideos);
            }
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$word = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$word();
        if (realmGet$word != null) {
            // word: same link-by-index loop.
            OsList wordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media wordItem : realmGet$word) {
                Long cacheItemIndexword = cache.get(wordItem);
                if (cacheItemIndexword == null) {
                    cacheItemIndexword = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, wordItem, cache);
                }
                wordOsList.addRow(cacheItemIndexword);
            }
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$excel = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$excel();
        if (realmGet$excel != null) {
            // excel: same link-by-index loop.
            OsList excelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media excelItem : realmGet$excel) {
                Long cacheItemIndexexcel = cache.get(excelItem);
                if (cacheItemIndexexcel == null) {
                    cacheItemIndexexcel = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, excelItem, cache);
                }
                excelOsList.addRow(cacheItemIndexexcel);
            }
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$powerpoint = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$powerpoint();
        if (realmGet$powerpoint != null) {
            // powerpoint: same link-by-index loop.
            OsList powerpointOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem : realmGet$powerpoint) {
                Long cacheItemIndexpowerpoint = cache.get(powerpointItem);
                if (cacheItemIndexpowerpoint == null) {
                    cacheItemIndexpowerpoint = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, powerpointItem, cache);
                }
                powerpointOsList.addRow(cacheItemIndexpowerpoint);
            }
        }
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$threeD = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$threeD();
        if (realmGet$threeD != null) {
            // threeD: same link-by-index loop.
            OsList threeDOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.threeDIndex);
            for (com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem : realmGet$threeD) {
                Long cacheItemIndexthreeD = cache.get(threeDItem);
                if (cacheItemIndexthreeD == null) {
                    cacheItemIndexthreeD = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, threeDItem, cache);
                }
                threeDOsList.addRow(cacheItemIndexthreeD);
            }
        }
        RealmList<ProductItem> realmGet$items = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$items();
        if (realmGet$items != null) {
            // items: elements are inserted with the ProductItem insert.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            for (ProductItem itemsItem : realmGet$items) {
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndexitems);
            }
        }
        // Row index of the new row, which is also what the cache now holds for object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column map and key column are resolved once and reused for
     * every object from the iterator. Objects already in the cache are skipped, so duplicates
     * within one batch are inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long tableNativePtr = table.getNativePtr();
        ProductRelateColumnInfo columnInfo = (ProductRelateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.sellelia.skyFamily.realm.model.product.ProductRelate object = null;
        while (objects.hasNext()) {
            object = (com.sellelia.skyFamily.realm.model.product.ProductRelate) objects.next();
            // Skips objects inserted earlier in this batch or reached as nested elements of a
            // previous object.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm file is only recorded with its current row index,
                // and the loop moves on without writing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, a key that already exists is an error.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its lists are written, for the same back-reference reason as the
                // single-object insert.
                cache.put(object, rowIndex);
                String realmGet$parent_id = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$parent_id();
                if (realmGet$parent_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parent_idIndex, rowIndex, realmGet$parent_id, false);
                }
                String realmGet$product_type = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_type();
                if (realmGet$product_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_typeIndex, rowIndex, realmGet$product_type, false);
                }
                String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$model_name();
                if (realmGet$model_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
                }
                String realmGet$sub_products = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$sub_products();
                if (realmGet$sub_products != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sub_productsIndex, rowIndex, realmGet$sub_products, false);
                }
                // Required boolean, written on every new row.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.product_bookmarkIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_bookmark(), false);
                RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> realmGet$attributes = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$attributes();
                if (realmGet$attributes != null) {
                    // Fresh row, so elements are only appended.
                    OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
                    for (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem : realmGet$attributes) {
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insert(realm, attributesItem, cache);
                        }
                        attributesOsList.addRow(cacheItemIndexattributes);
                    }
                }
                String realmGet$characteristic = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$characteristic();
                if (realmGet$characteristic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.characteristicIndex, rowIndex, realmGet$characteristic, false);
                }
                String realmGet$appliance = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$appliance();
                if (realmGet$appliance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applianceIndex, rowIndex, realmGet$appliance, false);
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$images = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$images();
                // Link-list loops below mirror the single-object insert, resolving each element
                // from the cache or by recursive insert.
                if (realmGet$images != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem : realmGet$images) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$pdfs = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$pdfs();
                if (realmGet$pdfs != null) {
                    OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem : realmGet$pdfs) {
                        Long cacheItemIndexpdfs = cache.get(pdfsItem);
                        if (cacheItemIndexpdfs == null) {
                            cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, pdfsItem, cache);
                        }
                        pdfsOsList.addRow(cacheItemIndexpdfs);
                    }
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$videos = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$videos();
                if (realmGet$videos != null) {
                    OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media videosItem : realmGet$videos) {
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, videosItem, cache);
                        }
                        videosOsList.addRow(cacheItemIndexvideos);
                    }
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$word = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null) {
                    OsList wordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media wordItem : realmGet$word) {
                        Long cacheItemIndexword = cache.get(wordItem);
                        if (cacheItemIndexword == null) {
                            cacheItemIndexword = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, wordItem, cache);
                        }
                        wordOsList.addRow(cacheItemIndexword);
                    }
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$excel = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$excel();
                if (realmGet$excel != null) {
                    OsList excelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media excelItem : realmGet$excel) {
                        Long cacheItemIndexexcel = cache.get(excelItem);
                        if (cacheItemIndexexcel == null) {
                            cacheItemIndexexcel = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, excelItem, cache);
                        }
                        excelOsList.addRow(cacheItemIndexexcel);
                    }
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$powerpoint = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$powerpoint();
                if (realmGet$powerpoint != null) {
                    OsList powerpointOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem : realmGet$powerpoint) {
                        Long cacheItemIndexpowerpoint = cache.get(powerpointItem);
                        if (cacheItemIndexpowerpoint == null) {
                            cacheItemIndexpowerpoint = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, powerpointItem, cache);
                        }
                        powerpointOsList.addRow(cacheItemIndexpowerpoint);
                    }
                }
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$threeD = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$threeD();
                if (realmGet$threeD != null) {
                    OsList threeDOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.threeDIndex);
                    for (com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem : realmGet$threeD) {
                        Long cacheItemIndexthreeD = cache.get(threeDItem);
                        if (cacheItemIndexthreeD == null) {
                            cacheItemIndexthreeD = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, threeDItem, cache);
                        }
                        threeDOsList.addRow(cacheItemIndexthreeD);
                    }
                }
                RealmList<ProductItem> realmGet$items = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$items();
                if (realmGet$items != null) {
                    OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                    for (ProductItem itemsItem : realmGet$items) {
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insert(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndexitems);
                    }
                }
            }
        }
    }

    /**
     * Writes one object by primary key: an existing row is overwritten and a missing one is
     * created. Unlike insert, a null string is written as an explicit null so stale values are
     * cleared. Each list is reconciled with the stored list: set in place when the lengths match,
     * otherwise emptied and rebuilt. Nested elements use their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.sellelia.skyFamily.realm.model.product.ProductRelate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long tableNativePtr = table.getNativePtr();
        ProductRelateColumnInfo columnInfo = (ProductRelateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row. A matching key reuses the row without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the lists so back-references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$parent_id = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$parent_id();
        if (realmGet$parent_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent_idIndex, rowIndex, realmGet$parent_id, false);
        } else {
            // Clears a previously stored value. insert skips nulls, but here the row may already
            // hold data.
            Table.nativeSetNull(tableNativePtr, columnInfo.parent_idIndex, rowIndex, false);
        }
        String realmGet$product_type = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_type();
        if (realmGet$product_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.product_typeIndex, rowIndex, realmGet$product_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.product_typeIndex, rowIndex, false);
        }
        String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$model_name();
        if (realmGet$model_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.model_nameIndex, rowIndex, false);
        }
        String realmGet$sub_products = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$sub_products();
        if (realmGet$sub_products != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sub_productsIndex, rowIndex, realmGet$sub_products, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sub_productsIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.product_bookmarkIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_bookmark(), false);
        // Opened on a row that may already have links, so its current size decides the strategy
        // below.
        OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> realmGet$attributes = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$attributes();
        // Equal lengths reuse the positions. Example: two stored links and two source items give
        // setRow(0) and setRow(1). A third source item would take the else branch: removeAll, then
        // three addRow calls.
        if (realmGet$attributes != null && realmGet$attributes.size() == attributesOsList.size()) {
            int objectCount = realmGet$attributes.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem = realmGet$attributes.get(i);
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                }
                attributesOsList.setRow(i, cacheItemIndexattributes);
            }
        } else {
            // Also runs for a null source list, which leaves the stored list empty.
            attributesOsList.removeAll();
            if (realmGet$attributes != null) {
                for (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem : realmGet$attributes) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                    }
                    attributesOsList.addRow(cacheItemIndexattributes);
                }
            }
        }
        // Nullable strings after the list block also get explicit nulls, so old values do not
        // survive.
        String realmGet$characteristic = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$characteristic();
        if (realmGet$characteristic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.characteristicIndex, rowIndex, realmGet$characteristic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.characteristicIndex, rowIndex, false);
        }
        String realmGet$appliance = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$appliance();
        if (realmGet$appliance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applianceIndex, rowIndex, realmGet$appliance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applianceIndex, rowIndex, false);
        }
        // images: reconciled with the same equal-length or rebuild rule.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$images = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$images();
        if (realmGet$images != null && realmGet$images.size() == imagesOsList.size()) {
            int objectCount = realmGet$images.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem = realmGet$images.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (realmGet$images != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem : realmGet$images) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }
        // pdfs: reconciled like attributes.
        OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$pdfs = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$pdfs();
        if (realmGet$pdfs != null && realmGet$pdfs.size() == pdfsOsList.size()) {
            int objectCount = realmGet$pdfs.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem = realmGet$pdfs.get(i);
                Long cacheItemIndexpdfs = cache.get(pdfsItem);
                if (cacheItemIndexpdfs == null) {
                    cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                }
                pdfsOsList.setRow(i, cacheItemIndexpdfs);
            }
        } else {
            pdfsOsList.removeAll();
            if (realmGet$pdfs != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem : realmGet$pdfs) {
                    Long cacheItemIndexpdfs = cache.get(pdfsItem);
                    if (cacheItemIndexpdfs == null) {
                        cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                    }
                    pdfsOsList.addRow(cacheItemIndexpdfs);
                }
            }
        }
        // videos: reconciled like attributes.
        OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$videos = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$videos();
        if (realmGet$videos != null && realmGet$videos.size() == videosOsList.size()) {
            int objectCount = realmGet$videos.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media videosItem = realmGet$videos.get(i);
                Long cacheItemIndexvideos = cache.get(videosItem);
                if (cacheItemIndexvideos == null) {
                    cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, videosItem, cache);
                }
                videosOsList.setRow(i, cacheItemIndexvideos);
            }
        } else {
            videosOsList.removeAll();
            if (realmGet$videos != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media videosItem : realmGet$videos) {
                    Long cacheItemIndexvideos = cache.get(videosItem);
                    if (cacheItemIndexvideos == null) {
                        cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, videosItem, cache);
                    }
                    videosOsList.addRow(cacheItemIndexvideos);
                }
            }
        }
        // word: reconciled like attributes.
        OsList wordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$word = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$word();
        if (realmGet$word != null && realmGet$word.size() == wordOsList.size()) {
            int objectCount = realmGet$word.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media wordItem = realmGet$word.get(i);
                Long cacheItemIndexword = cache.get(wordItem);
                if (cacheItemIndexword == null) {
                    cacheItemIndexword = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, wordItem, cache);
                }
                wordOsList.setRow(i, cacheItemIndexword);
            }
        } else {
            wordOsList.removeAll();
            if (realmGet$word != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media wordItem : realmGet$word) {
                    Long cacheItemIndexword = cache.get(wordItem);
                    if (cacheItemIndexword == null) {
                        cacheItemIndexword = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, wordItem, cache);
                    }
                    wordOsList.addRow(cacheItemIndexword);
                }
            }
        }
        // excel: reconciled like attributes.
        OsList excelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$excel = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$excel();
        if (realmGet$excel != null && realmGet$excel.size() == excelOsList.size()) {
            int objectCount = realmGet$excel.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media excelItem = realmGet$excel.get(i);
                Long cacheItemIndexexcel = cache.get(excelItem);
                if (cacheItemIndexexcel == null) {
                    cacheItemIndexexcel = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, excelItem, cache);
                }
                excelOsList.setRow(i, cacheItemIndexexcel);
            }
        } else {
            excelOsList.removeAll();
            if (realmGet$excel != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media excelItem : realmGet$excel) {
                    Long cacheItemIndexexcel = cache.get(excelItem);
                    if (cacheItemIndexexcel == null) {
                        cacheItemIndexexcel = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, excelItem, cache);
                    }
                    excelOsList.addRow(cacheItemIndexexcel);
                }
            }
        }
        // powerpoint: reconciled like attributes.
        OsList powerpointOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$powerpoint = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$powerpoint();
        if (realmGet$powerpoint != null && realmGet$powerpoint.size() == powerpointOsList.size()) {
            int objectCount = realmGet$powerpoint.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem = realmGet$powerpoint.get(i);
                Long cacheItemIndexpowerpoint = cache.get(powerpointItem);
                if (cacheItemIndexpowerpoint == null) {
                    cacheItemIndexpowerpoint = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, powerpointItem, cache);
                }
                powerpointOsList.setRow(i, cacheItemIndexpowerpoint);
            }
        } else {
            powerpointOsList.removeAll();
            if (realmGet$powerpoint != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem : realmGet$powerpoint) {
                    Long cacheItemIndexpowerpoint = cache.get(powerpointItem);
                    if (cacheItemIndexpowerpoint == null) {
                        cacheItemIndexpowerpoint = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, powerpointItem, cache);
                    }
                    powerpointOsList.addRow(cacheItemIndexpowerpoint);
                }
            }
        }
        // threeD: reconciled like attributes.
        OsList threeDOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.threeDIndex);
        RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$threeD = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$threeD();
        if (realmGet$threeD != null && realmGet$threeD.size() == threeDOsList.size()) {
            int objectCount = realmGet$threeD.size();
            for (int i = 0; i < objectCount; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem = realmGet$threeD.get(i);
                Long cacheItemIndexthreeD = cache.get(threeDItem);
                if (cacheItemIndexthreeD == null) {
                    cacheItemIndexthreeD = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, threeDItem, cache);
                }
                threeDOsList.setRow(i, cacheItemIndexthreeD);
            }
        } else {
            threeDOsList.removeAll();
            if (realmGet$threeD != null) {
                for (com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem : realmGet$threeD) {
                    Long cacheItemIndexthreeD = cache.get(threeDItem);
                    if (cacheItemIndexthreeD == null) {
                        cacheItemIndexthreeD = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, threeDItem, cache);
                    }
                    threeDOsList.addRow(cacheItemIndexthreeD);
                }
            }
        }
        // items: reconciled like attributes, with ProductItem rows resolved through that type's
        // insertOrUpdate.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<ProductItem> realmGet$items = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$items();
        if (realmGet$items != null && realmGet$items.size() == itemsOsList.size()) {
            int objectCount = realmGet$items.size();
            for (int i = 0; i < objectCount; i++) {
                ProductItem itemsItem = realmGet$items.get(i);
                Long cacheItemIndexitems = cache.get(itemsItem);
                if (cacheItemIndexitems == null) {
                    cacheItemIndexitems = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndexitems);
            }
        } else {
            itemsOsList.removeAll();
            if (realmGet$items != null) {
                for (ProductItem itemsItem : realmGet$items) {
                    Long cacheItemIndexitems = cache.get(itemsItem);
                    if (cacheItemIndexitems == null) {
                        cacheItemIndexitems = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndexitems);
                }
            }
        }
        // Row index of the created or updated row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups are set up once, objects already cached are skipped,
     * and each remaining object is written with the same overwrite, null-clearing and list
     * reconciliation rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long tableNativePtr = table.getNativePtr();
        ProductRelateColumnInfo columnInfo = (ProductRelateColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.realm.model.product.ProductRelate.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.sellelia.skyFamily.realm.model.product.ProductRelate object = null;
        while (objects.hasNext()) {
            object = (com.sellelia.skyFamily.realm.model.product.ProductRelate) objects.next();
            // An object seen earlier in the batch, directly or as a nested element, is not written
            // again.
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are recorded with their row index and not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Unlike batch insert, an existing key is reused instead of raising an error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$parent_id = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$parent_id();
                if (realmGet$parent_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parent_idIndex, rowIndex, realmGet$parent_id, false);
                } else {
                    // Explicit null so a reused row does not keep its old parent_id.
                    Table.nativeSetNull(tableNativePtr, columnInfo.parent_idIndex, rowIndex, false);
                }
                String realmGet$product_type = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_type();
                if (realmGet$product_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.product_typeIndex, rowIndex, realmGet$product_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.product_typeIndex, rowIndex, false);
                }
                String realmGet$model_name = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$model_name();
                if (realmGet$model_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.model_nameIndex, rowIndex, realmGet$model_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.model_nameIndex, rowIndex, false);
                }
                String realmGet$sub_products = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$sub_products();
                if (realmGet$sub_products != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sub_productsIndex, rowIndex, realmGet$sub_products, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sub_productsIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.product_bookmarkIndex, rowIndex, ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$product_bookmark(), false);
                // The stored list of a reused row may be non-empty, so the length comparison below
                // decides between setRow and rebuild.
                OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> realmGet$attributes = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$attributes();
                if (realmGet$attributes != null && realmGet$attributes.size() == attributesOsList.size()) {
                    int objectCount = realmGet$attributes.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem = realmGet$attributes.get(i);
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                        }
                        attributesOsList.setRow(i, cacheItemIndexattributes);
                    }
                } else {
                    attributesOsList.removeAll();
                    if (realmGet$attributes != null) {
                        for (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att attributesItem : realmGet$attributes) {
                            Long cacheItemIndexattributes = cache.get(attributesItem);
                            if (cacheItemIndexattributes == null) {
                                cacheItemIndexattributes = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                            }
                            attributesOsList.addRow(cacheItemIndexattributes);
                        }
                    }
                }
                String realmGet$characteristic = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$characteristic();
                if (realmGet$characteristic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.characteristicIndex, rowIndex, realmGet$characteristic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.characteristicIndex, rowIndex, false);
                }
                String realmGet$appliance = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$appliance();
                if (realmGet$appliance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applianceIndex, rowIndex, realmGet$appliance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applianceIndex, rowIndex, false);
                }
                // Remaining list columns repeat this reconciliation, each with its own OsList.
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$images = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$images();
                if (realmGet$images != null && realmGet$images.size() == imagesOsList.size()) {
                    int objectCount = realmGet$images.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem = realmGet$images.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (realmGet$images != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media imagesItem : realmGet$images) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }
                OsList pdfsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pdfsIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$pdfs = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$pdfs();
                if (realmGet$pdfs != null && realmGet$pdfs.size() == pdfsOsList.size()) {
                    int objectCount = realmGet$pdfs.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem = realmGet$pdfs.get(i);
                        Long cacheItemIndexpdfs = cache.get(pdfsItem);
                        if (cacheItemIndexpdfs == null) {
                            cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                        }
                        pdfsOsList.setRow(i, cacheItemIndexpdfs);
                    }
                } else {
                    pdfsOsList.removeAll();
                    if (realmGet$pdfs != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media pdfsItem : realmGet$pdfs) {
                            Long cacheItemIndexpdfs = cache.get(pdfsItem);
                            if (cacheItemIndexpdfs == null) {
                                cacheItemIndexpdfs = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, pdfsItem, cache);
                            }
                            pdfsOsList.addRow(cacheItemIndexpdfs);
                        }
                    }
                }
                OsList videosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videosIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$videos = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$videos();
                if (realmGet$videos != null && realmGet$videos.size() == videosOsList.size()) {
                    int objectCount = realmGet$videos.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media videosItem = realmGet$videos.get(i);
                        Long cacheItemIndexvideos = cache.get(videosItem);
                        if (cacheItemIndexvideos == null) {
                            cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, videosItem, cache);
                        }
                        videosOsList.setRow(i, cacheItemIndexvideos);
                    }
                } else {
                    videosOsList.removeAll();
                    if (realmGet$videos != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media videosItem : realmGet$videos) {
                            Long cacheItemIndexvideos = cache.get(videosItem);
                            if (cacheItemIndexvideos == null) {
                                cacheItemIndexvideos = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, videosItem, cache);
                            }
                            videosOsList.addRow(cacheItemIndexvideos);
                        }
                    }
                }
                OsList wordOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wordIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$word = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$word();
                if (realmGet$word != null && realmGet$word.size() == wordOsList.size()) {
                    int objectCount = realmGet$word.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media wordItem = realmGet$word.get(i);
                        Long cacheItemIndexword = cache.get(wordItem);
                        if (cacheItemIndexword == null) {
                            cacheItemIndexword = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, wordItem, cache);
                        }
                        wordOsList.setRow(i, cacheItemIndexword);
                    }
                } else {
                    wordOsList.removeAll();
                    if (realmGet$word != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media wordItem : realmGet$word) {
                            Long cacheItemIndexword = cache.get(wordItem);
                            if (cacheItemIndexword == null) {
                                cacheItemIndexword = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, wordItem, cache);
                            }
                            wordOsList.addRow(cacheItemIndexword);
                        }
                    }
                }
                OsList excelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.excelIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$excel = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$excel();
                if (realmGet$excel != null && realmGet$excel.size() == excelOsList.size()) {
                    int objectCount = realmGet$excel.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media excelItem = realmGet$excel.get(i);
                        Long cacheItemIndexexcel = cache.get(excelItem);
                        if (cacheItemIndexexcel == null) {
                            cacheItemIndexexcel = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, excelItem, cache);
                        }
                        excelOsList.setRow(i, cacheItemIndexexcel);
                    }
                } else {
                    excelOsList.removeAll();
                    if (realmGet$excel != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media excelItem : realmGet$excel) {
                            Long cacheItemIndexexcel = cache.get(excelItem);
                            if (cacheItemIndexexcel == null) {
                                cacheItemIndexexcel = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, excelItem, cache);
                            }
                            excelOsList.addRow(cacheItemIndexexcel);
                        }
                    }
                }
                OsList powerpointOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.powerpointIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$powerpoint = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$powerpoint();
                if (realmGet$powerpoint != null && realmGet$powerpoint.size() == powerpointOsList.size()) {
                    int objectCount = realmGet$powerpoint.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem = realmGet$powerpoint.get(i);
                        Long cacheItemIndexpowerpoint = cache.get(powerpointItem);
                        if (cacheItemIndexpowerpoint == null) {
                            cacheItemIndexpowerpoint = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, powerpointItem, cache);
                        }
                        powerpointOsList.setRow(i, cacheItemIndexpowerpoint);
                    }
                } else {
                    powerpointOsList.removeAll();
                    if (realmGet$powerpoint != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media powerpointItem : realmGet$powerpoint) {
                            Long cacheItemIndexpowerpoint = cache.get(powerpointItem);
                            if (cacheItemIndexpowerpoint == null) {
                                cacheItemIndexpowerpoint = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, powerpointItem, cache);
                            }
                            powerpointOsList.addRow(cacheItemIndexpowerpoint);
                        }
                    }
                }
                OsList threeDOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.threeDIndex);
                RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> realmGet$threeD = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$threeD();
                if (realmGet$threeD != null && realmGet$threeD.size() == threeDOsList.size()) {
                    int objectCount = realmGet$threeD.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem = realmGet$threeD.get(i);
                        Long cacheItemIndexthreeD = cache.get(threeDItem);
                        if (cacheItemIndexthreeD == null) {
                            cacheItemIndexthreeD = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, threeDItem, cache);
                        }
                        threeDOsList.setRow(i, cacheItemIndexthreeD);
                    }
                } else {
                    threeDOsList.removeAll();
                    if (realmGet$threeD != null) {
                        for (com.sellelia.skyFamily.realm.model.product.Product_Media threeDItem : realmGet$threeD) {
                            Long cacheItemIndexthreeD = cache.get(threeDItem);
                            if (cacheItemIndexthreeD == null) {
                                cacheItemIndexthreeD = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, threeDItem, cache);
                            }
                            threeDOsList.addRow(cacheItemIndexthreeD);
                        }
                    }
                }
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                RealmList<ProductItem> realmGet$items = ((com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) object).realmGet$items();
                if (realmGet$items != null && realmGet$items.size() == itemsOsList.size()) {
                    int objectCount = realmGet$items.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProductItem itemsItem = realmGet$items.get(i);
                        Long cacheItemIndexitems = cache.get(itemsItem);
                        if (cacheItemIndexitems == null) {
                            cacheItemIndexitems = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.setRow(i, cacheItemIndexitems);
                    }
                } else {
                    itemsOsList.removeAll();
                    if (realmGet$items != null) {
                        for (ProductItem itemsItem : realmGet$items) {
                            Long cacheItemIndexitems = cache.get(itemsItem);
                            if (cacheItemIndexitems == null) {
                                cacheItemIndexitems = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                            }
                            itemsOsList.addRow(cacheItemIndexitems);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ProductRelate down to maxDepth. The list fields of an
     * object at maxDepth are set to null, and deeper elements come back as null from the depth
     * check. The cache keeps one copy per source object across the whole graph.
     */
    public static com.sellelia.skyFamily.realm.model.product.ProductRelate createDetachedCopy(com.sellelia.skyFamily.realm.model.product.ProductRelate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Anything past the depth limit, or a null element, becomes null in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sellelia.skyFamily.realm.model.product.ProductRelate unmanagedObject;
        // A cached copy made at the same or a shallower depth is returned as it is. Example:
        // cached at depth 1 and reached again at depth 2 returns the cached copy. Reached again at
        // depth 0, the copy is refilled so that its lists can go one level deeper.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Its recorded depth is no greater than the current one, so refilling would not
                // reach further.
                return (com.sellelia.skyFamily.realm.model.product.ProductRelate)cachedObject.object;
            }
            unmanagedObject = (com.sellelia.skyFamily.realm.model.product.ProductRelate)cachedObject.object;
            // Lowers the recorded depth before refilling, so a later visit at this depth stops at
            // the check above.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.sellelia.skyFamily.realm.model.product.ProductRelate();
            // Cached before the lists are copied, so a cycle back to this object finds the copy
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        }
        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxyInterface) realmObject;
        // The target is unmanaged, so these setters only fill Java fields. Setting the id here
        // does not trigger the primary-key guard of the proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$parent_id(realmSource.realmGet$parent_id());
        unmanagedCopy.realmSet$product_type(realmSource.realmGet$product_type());
        unmanagedCopy.realmSet$model_name(realmSource.realmGet$model_name());
        unmanagedCopy.realmSet$sub_products(realmSource.realmGet$sub_products());
        unmanagedCopy.realmSet$product_bookmark(realmSource.realmGet$product_bookmark());

        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            // At maxDepth no list is followed. Example with maxDepth 1: the top object at depth 0
            // gets its lists, and its elements at depth 1 get null lists.
            unmanagedCopy.realmSet$attributes(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> managedattributesList = realmSource.realmGet$attributes();
            RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att> unmanagedattributesList = new RealmList<com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att>();
            unmanagedCopy.realmSet$attributes(unmanagedattributesList);
            // Children are copied one level deeper. The limit check at the top of the nested call
            // cuts them off past maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att item = com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }

        unmanagedCopy.realmSet$characteristic(realmSource.realmGet$characteristic());
        unmanagedCopy.realmSet$appliance(realmSource.realmGet$appliance());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // images stays null at maxDepth. Otherwise it gets a new list of detached elements.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedimagesList = realmSource.realmGet$images();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedimagesList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of pdfs
        if (currentDepth == maxDepth) {
            // pdfs: same depth rule and detached element copies.
            unmanagedCopy.realmSet$pdfs(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedpdfsList = realmSource.realmGet$pdfs();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedpdfsList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$pdfs(unmanagedpdfsList);
            int nextDepth = currentDepth + 1;
            int size = managedpdfsList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedpdfsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpdfsList.add(item);
            }
        }

        // Deep copy of videos
        if (currentDepth == maxDepth) {
            // videos: same depth rule and detached element copies.
            unmanagedCopy.realmSet$videos(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedvideosList = realmSource.realmGet$videos();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedvideosList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$videos(unmanagedvideosList);
            int nextDepth = currentDepth + 1;
            int size = managedvideosList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedvideosList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideosList.add(item);
            }
        }

        // Deep copy of word
        if (currentDepth == maxDepth) {
            // word: same depth rule and detached element copies.
            unmanagedCopy.realmSet$word(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedwordList = realmSource.realmGet$word();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedwordList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$word(unmanagedwordList);
            int nextDepth = currentDepth + 1;
            int size = managedwordList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedwordList.get(i), nextDepth, maxDepth, cache);
                unmanagedwordList.add(item);
            }
        }

        // Deep copy of excel
        if (currentDepth == maxDepth) {
            // excel: same depth rule and detached element copies.
            unmanagedCopy.realmSet$excel(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedexcelList = realmSource.realmGet$excel();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedexcelList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$excel(unmanagedexcelList);
            int nextDepth = currentDepth + 1;
            int size = managedexcelList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedexcelList.get(i), nextDepth, maxDepth, cache);
                unmanagedexcelList.add(item);
            }
        }

        // Deep copy of powerpoint
        if (currentDepth == maxDepth) {
            // powerpoint: same depth rule and detached element copies.
            unmanagedCopy.realmSet$powerpoint(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedpowerpointList = realmSource.realmGet$powerpoint();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedpowerpointList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$powerpoint(unmanagedpowerpointList);
            int nextDepth = currentDepth + 1;
            int size = managedpowerpointList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedpowerpointList.get(i), nextDepth, maxDepth, cache);
                unmanagedpowerpointList.add(item);
            }
        }

        // Deep copy of threeD
        if (currentDepth == maxDepth) {
            // threeD: same depth rule and detached element copies.
            unmanagedCopy.realmSet$threeD(null);
        } else {
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> managedthreeDList = realmSource.realmGet$threeD();
            RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media> unmanagedthreeDList = new RealmList<com.sellelia.skyFamily.realm.model.product.Product_Media>();
            unmanagedCopy.realmSet$threeD(unmanagedthreeDList);
            int nextDepth = currentDepth + 1;
            int size = managedthreeDList.size();
            for (int i = 0; i < size; i++) {
                com.sellelia.skyFamily.realm.model.product.Product_Media item = com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy(managedthreeDList.get(i), nextDepth, maxDepth, cache);
                unmanagedthreeDList.add(item);
            }
        }

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // items: same depth rule, with elements copied by the ProductItem createDetachedCopy.
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<ProductItem> manageditemsList = realmSource.realmGet$items();
            RealmList<ProductItem> unmanageditemsList = new RealmList<ProductItem>();
            unmanagedCopy.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                ProductItem item = com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // The same instance that the cache holds for realmObject.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read, because every accessor would first fail the validity
        // check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductRelate = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent_id:");
        stringBuilder.append(realmGet$parent_id() != null ? realmGet$parent_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_type:");
        stringBuilder.append(realmGet$product_type() != null ? realmGet$product_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model_name:");
        stringBuilder.append(realmGet$model_name() != null ? realmGet$model_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sub_products:");
        stringBuilder.append(realmGet$sub_products() != null ? realmGet$sub_products() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_bookmark:");
        stringBuilder.append(realmGet$product_bookmark());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributes:");
        // Only the count is shown, so the text stays short and the linked rows are not walked.
        stringBuilder.append("RealmList<ProductDataSub_Att>[").append(realmGet$attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{characteristic:");
        stringBuilder.append(realmGet$characteristic() != null ? realmGet$characteristic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appliance:");
        stringBuilder.append(realmGet$appliance() != null ? realmGet$appliance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfs:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$pdfs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videos:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$videos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$word().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excel:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$excel().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerpoint:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$powerpoint().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{threeD:");
        stringBuilder.append("RealmList<Product_Media>[").append(realmGet$threeD().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        stringBuilder.append("RealmList<ProductItem>[").append(realmGet$items().size()).append("]");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Example: row 5 gives 5 ^ 0 = 5. An index of 2^32
        // gives (2^32 ^ 1), whose int cast is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so only proxies of exactly this class can compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy aProductRelate = (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductRelate.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductRelate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and same table, so the row index alone tells the rows apart.
        if (proxyState.getRow$realm().getIndex() != aProductRelate.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
