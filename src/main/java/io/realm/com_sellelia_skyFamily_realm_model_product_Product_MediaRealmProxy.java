/*
 * Binds the Product_Media model to a Realm table of fourteen nullable string columns. Each getter
 * and setter pair reads or writes one column of the row held in proxyState, using column indices
 * cached in Product_MediaColumnInfo. Objects enter the store along several paths: a JSON object, a
 * JSON stream, copy and copyOrUpdate through an OsObjectBuilder, and insert and insertOrUpdate
 * through direct native table writes. They leave it through createDetachedCopy, which fills a
 * plain Product_Media. A proxy is built only in newProxyInstance, which loads the thread-local
 * BaseRealm.objectContext so that realm$injectObjectContext can pick up the realm, row and column
 * info before the constructor body runs. Hashing and equality go by Realm file path, table name
 * and row index rather than by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.product.Product_Media;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of Product_Media in which each instance stands for one stored row, and every
 * accessor goes to that row instead of to inherited fields. The static helpers cast both these
 * proxies and plain Product_Media instances to the proxy interface, so they reach the realmGet$
 * and realmSet$ accessors the same way on managed and unmanaged objects.
 */
public class com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy extends Product_Media
    implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface {

    /**
     * Holds the column index of each of the fourteen properties, resolved against the schema of
     * the opened file, so accessors never look a column up by name. The values depend on that
     * schema, so they must come from the schema constructor or from a copy and must not be assumed
     * fixed.
     */
    static final class Product_MediaColumnInfo extends ColumnInfo {
        long thumbnailIndex;
        long file_nameIndex;
        long img_contentIndex;
        long img_source_file_nameIndex;
        long pdf_contentIndex;
        long pdf_source_file_nameIndex;
        long video_contentIndex;
        long video_source_file_nameIndex;
        long word_contentIndex;
        long word_source_file_nameIndex;
        long excel_contentIndex;
        long excel_source_file_nameIndex;
        long powerpoint_contentIndex;
        long powerpoint_source_file_nameIndex;
        /**
         * Highest column index in the table's schema, read from objectSchemaInfo; copy passes it
         * to the OsObjectBuilder it creates for this table.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column from the schema entry named Product_Media, the same name used by
         * createExpectedObjectSchemaInfo and getSimpleClassName. super(14) matches the fourteen
         * columns added below. Each addColumnDetails call takes the Java field name and the stored
         * property name, which are identical here, and returns the index kept in the matching
         * field.
         */
        Product_MediaColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Product_Media");
            this.thumbnailIndex = addColumnDetails("thumbnail", "thumbnail", objectSchemaInfo);
            this.file_nameIndex = addColumnDetails("file_name", "file_name", objectSchemaInfo);
            this.img_contentIndex = addColumnDetails("img_content", "img_content", objectSchemaInfo);
            this.img_source_file_nameIndex = addColumnDetails("img_source_file_name", "img_source_file_name", objectSchemaInfo);
            this.pdf_contentIndex = addColumnDetails("pdf_content", "pdf_content", objectSchemaInfo);
            this.pdf_source_file_nameIndex = addColumnDetails("pdf_source_file_name", "pdf_source_file_name", objectSchemaInfo);
            this.video_contentIndex = addColumnDetails("video_content", "video_content", objectSchemaInfo);
            this.video_source_file_nameIndex = addColumnDetails("video_source_file_name", "video_source_file_name", objectSchemaInfo);
            this.word_contentIndex = addColumnDetails("word_content", "word_content", objectSchemaInfo);
            this.word_source_file_nameIndex = addColumnDetails("word_source_file_name", "word_source_file_name", objectSchemaInfo);
            this.excel_contentIndex = addColumnDetails("excel_content", "excel_content", objectSchemaInfo);
            this.excel_source_file_nameIndex = addColumnDetails("excel_source_file_name", "excel_source_file_name", objectSchemaInfo);
            this.powerpoint_contentIndex = addColumnDetails("powerpoint_content", "powerpoint_content", objectSchemaInfo);
            this.powerpoint_source_file_nameIndex = addColumnDetails("powerpoint_source_file_name", "powerpoint_source_file_name", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own bookkeeping, then
         * copy(src, this) transfers the fourteen indices and maxColumnIndexValue, so the duplicate
         * points at the same columns.
         */
        Product_MediaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Duplicates this instance with the requested mutability by delegating to the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Product_MediaColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer between two instances of this class; the casts throw
         * ClassCastException if either argument is another ColumnInfo subclass. A field added to
         * this class must also be copied here, or copies will carry the long default 0 instead of
         * the real index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Product_MediaColumnInfo src = (Product_MediaColumnInfo) rawSrc;
            final Product_MediaColumnInfo dst = (Product_MediaColumnInfo) rawDst;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.file_nameIndex = src.file_nameIndex;
            dst.img_contentIndex = src.img_contentIndex;
            dst.img_source_file_nameIndex = src.img_source_file_nameIndex;
            dst.pdf_contentIndex = src.pdf_contentIndex;
            dst.pdf_source_file_nameIndex = src.pdf_source_file_nameIndex;
            dst.video_contentIndex = src.video_contentIndex;
            dst.video_source_file_nameIndex = src.video_source_file_nameIndex;
            dst.word_contentIndex = src.word_contentIndex;
            dst.word_source_file_nameIndex = src.word_source_file_nameIndex;
            dst.excel_contentIndex = src.excel_contentIndex;
            dst.excel_source_file_nameIndex = src.excel_source_file_nameIndex;
            dst.powerpoint_contentIndex = src.powerpoint_contentIndex;
            dst.powerpoint_source_file_nameIndex = src.powerpoint_source_file_nameIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them without a null check.
     */
    private Product_MediaColumnInfo columnInfo;
    private ProxyState<Product_Media> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * in from the thread-local context that newProxyInstance sets before this constructor runs.
     * Marking construction as finished moves every setter from its default-value branch to the
     * checked write on the row.
     */
    com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded fields out of
     * BaseRealm.objectContext for the current thread. The early return makes repeated calls
     * harmless: once proxyState exists, a later call cannot rebind the proxy to whatever the
     * context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this sees the values from newProxyInstance only when
        // construction happens on the same thread, between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Product_MediaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Product_Media>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is still usable, then returns the stored string at
     * thumbnailIndex. The value may be null because the column is declared nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailIndex);
    }

    /**
     * Chooses between two write paths by construction state. While the proxy is still under
     * construction, a write is either dropped or written through the table as a default. After
     * construction, checkIfValid runs and the write goes through the Row object.
     */
    @Override
    public void realmSet$thumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so for its proxies any assignment made
            // during construction is ignored and the stored column keeps its value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values go to separate table calls; the trailing true marks the
            // write as a default value rather than an ordinary one.
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the validity check runs first, so a write on a Realm that can no
        // longer be used is rejected before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbnailIndex, value);
        }
    }

    /**
     * Reads file_name from the stored row through file_nameIndex after the validity check. Nothing
     * is cached on the proxy, so each call returns the row's current value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.file_nameIndex);
    }

    /**
     * Writes file_name under the same construction rules as realmSet$thumbnail. After
     * construction, a null argument becomes an explicit null in the column rather than being
     * skipped.
     */
    @Override
    public void realmSet$file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.file_nameIndex, value);
        }
    }

    /**
     * Returns img_content as stored; since the column is a nullable string, callers must handle a
     * null result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$img_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img_contentIndex);
    }

    /**
     * Writes img_content. On a proxy whose Realm is closed, checkIfValid throws before anything is
     * written.
     */
    @Override
    public void realmSet$img_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.img_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.img_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.img_contentIndex, value);
        }
    }

    /**
     * Reads img_source_file_name through its cached index. That index comes from
     * Product_MediaColumnInfo, not from the property order in createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$img_source_file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img_source_file_nameIndex);
    }

    /**
     * Writes img_source_file_name. The construction branch addresses the table by column and row
     * index, while the normal branch goes through the Row object; both aim at the same column.
     */
    @Override
    public void realmSet$img_source_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.img_source_file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.img_source_file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.img_source_file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.img_source_file_nameIndex, value);
        }
    }

    /**
     * Reads pdf_content under the same validity rule as every getter here; the cast to String does
     * not change getString's result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pdf_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdf_contentIndex);
    }

    /**
     * Stores pdf_content exactly as given, with no check on the value other than the null test
     * that picks setNull or setString.
     */
    @Override
    public void realmSet$pdf_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pdf_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pdf_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdf_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pdf_contentIndex, value);
        }
    }

    /**
     * Reads pdf_source_file_name from the bound row; a proxy whose Realm has been closed throws
     * from checkIfValid instead of returning a value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pdf_source_file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pdf_source_file_nameIndex);
    }

    /**
     * Writes pdf_source_file_name. While under construction with acceptDefaultValue off, the
     * argument is discarded and the method returns without writing.
     */
    @Override
    public void realmSet$pdf_source_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pdf_source_file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pdf_source_file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdf_source_file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pdf_source_file_nameIndex, value);
        }
    }

    /**
     * Reads video_content at video_contentIndex; the index comes from the schema of the file this
     * proxy belongs to.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$video_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.video_contentIndex);
    }

    /**
     * Writes video_content; only the normal branch calls checkIfValid, because the construction
     * branch runs from inside the constructor chain on a freshly bound row.
     */
    @Override
    public void realmSet$video_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.video_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.video_contentIndex, value);
        }
    }

    /**
     * Reads video_source_file_name; the result reflects any write made through another proxy for
     * the same row, because the value lives only in the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$video_source_file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.video_source_file_nameIndex);
    }

    /**
     * Writes video_source_file_name, turning null into setNull and any other string into setString
     * on the same column.
     */
    @Override
    public void realmSet$video_source_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_source_file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.video_source_file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_source_file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.video_source_file_nameIndex, value);
        }
    }

    /**
     * Reads word_content through word_contentIndex after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$word_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.word_contentIndex);
    }

    /**
     * Writes word_content. The acceptDefaultValue test sits only inside the construction branch,
     * so after construction every call writes.
     */
    @Override
    public void realmSet$word_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.word_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.word_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.word_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.word_contentIndex, value);
        }
    }

    /**
     * Reads word_source_file_name; null means the column holds null, since no default substitution
     * happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$word_source_file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.word_source_file_nameIndex);
    }

    /**
     * Writes word_source_file_name, with the same split between default writes during construction
     * and checked writes afterwards.
     */
    @Override
    public void realmSet$word_source_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.word_source_file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.word_source_file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.word_source_file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.word_source_file_nameIndex, value);
        }
    }

    /**
     * Reads excel_content from the row at excel_contentIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$excel_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.excel_contentIndex);
    }

    /**
     * Writes excel_content. A default-flagged write happens only while under construction and only
     * when acceptDefaultValue is true, as set by whoever filled the object context.
     */
    @Override
    public void realmSet$excel_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.excel_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.excel_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.excel_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.excel_contentIndex, value);
        }
    }

    /**
     * Reads excel_source_file_name; like every getter here, it throws rather than returning stale
     * data once the Realm is no longer valid.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$excel_source_file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.excel_source_file_nameIndex);
    }

    /**
     * Writes excel_source_file_name, storing null explicitly when the argument is null.
     */
    @Override
    public void realmSet$excel_source_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.excel_source_file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.excel_source_file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.excel_source_file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.excel_source_file_nameIndex, value);
        }
    }

    /**
     * Reads powerpoint_content through its cached column index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$powerpoint_content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.powerpoint_contentIndex);
    }

    /**
     * Writes powerpoint_content; the early return on the default path leaves the stored column
     * unchanged.
     */
    @Override
    public void realmSet$powerpoint_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.powerpoint_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.powerpoint_contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.powerpoint_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.powerpoint_contentIndex, value);
        }
    }

    /**
     * Reads powerpoint_source_file_name, the last of the fourteen columns and the last field
     * printed by toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$powerpoint_source_file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.powerpoint_source_file_nameIndex);
    }

    /**
     * Writes powerpoint_source_file_name, following the same two-branch rule as every other setter
     * in this class.
     */
    @Override
    public void realmSet$powerpoint_source_file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.powerpoint_source_file_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.powerpoint_source_file_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.powerpoint_source_file_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.powerpoint_source_file_nameIndex, value);
        }
    }

    /**
     * Describes the table Realm should find or create. Builder(name, 14, 0) declares fourteen
     * persisted and no computed properties. Each addPersistedProperty call passes false for
     * primary key, indexed and required, so every column is an unindexed, nullable string and the
     * table has no primary key. In line with that, copy and both insertOrUpdate forms create a
     * fresh row for each unmanaged object instead of looking for an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Product_Media", 14, 0);
        builder.addPersistedProperty("thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("file_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("img_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("img_source_file_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pdf_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pdf_source_file_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("video_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("video_source_file_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("word_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("word_source_file_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("excel_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("excel_source_file_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("powerpoint_content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("powerpoint_source_file_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema, which must already contain a
     * Product_Media entry for the constructor to find.
     */
    public static Product_MediaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Product_MediaColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name in the schema builder and in ClassNameHelper; all three spell
     * Product_Media.
     */
    public static String getSimpleClassName() {
        return "Product_Media";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Product_Media";
    }

    /**
     * Creates a managed row first, with acceptDefaultValue true and no excluded fields, then
     * overwrites only the keys present in json. A missing key leaves the column as the new row
     * holds it, and a key mapped to JSON null stores null. For example,
     * {"file_name":"a.pdf","thumbnail":null} sets file_name to a.pdf and thumbnail to null and
     * leaves the other twelve columns untouched. Keys that do not match one of the fourteen names
     * are ignored.
     */
    @SuppressWarnings("cast")
    public static Product_Media createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The returned object is a constructed proxy, so by this point construction is finished
        // and each realmSet$ below takes the checked write path on the stored row.
        final Product_Media obj = realm.createObjectInternal(Product_Media.class, true, Collections.<String>emptyList());
        final com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) obj;
        if (json.has("thumbnail")) {
            // isNull is tested before getString, so an explicit JSON null stores null instead of
            // going through getString.
            if (json.isNull("thumbnail")) {
                objProxy.realmSet$thumbnail(null);
            } else {
                objProxy.realmSet$thumbnail((String) json.getString("thumbnail"));
            }
        }
        if (json.has("file_name")) {
            if (json.isNull("file_name")) {
                objProxy.realmSet$file_name(null);
            } else {
                objProxy.realmSet$file_name((String) json.getString("file_name"));
            }
        }
        if (json.has("img_content")) {
            if (json.isNull("img_content")) {
                objProxy.realmSet$img_content(null);
            } else {
                objProxy.realmSet$img_content((String) json.getString("img_content"));
            }
        }
        if (json.has("img_source_file_name")) {
            if (json.isNull("img_source_file_name")) {
                objProxy.realmSet$img_source_file_name(null);
            } else {
                objProxy.realmSet$img_source_file_name((String) json.getString("img_source_file_name"));
            }
        }
        if (json.has("pdf_content")) {
            if (json.isNull("pdf_content")) {
                objProxy.realmSet$pdf_content(null);
            } else {
                objProxy.realmSet$pdf_content((String) json.getString("pdf_content"));
            }
        }
        if (json.has("pdf_source_file_name")) {
            if (json.isNull("pdf_source_file_name")) {
                objProxy.realmSet$pdf_source_file_name(null);
            } else {
                objProxy.realmSet$pdf_source_file_name((String) json.getString("pdf_source_file_name"));
            }
        }
        if (json.has("video_content")) {
            if (json.isNull("video_content")) {
                objProxy.realmSet$video_content(null);
            } else {
                objProxy.realmSet$video_content((String) json.getString("video_content"));
            }
        }
        if (json.has("video_source_file_name")) {
            if (json.isNull("video_source_file_name")) {
                objProxy.realmSet$video_source_file_name(null);
            } else {
                objProxy.realmSet$video_source_file_name((String) json.getString("video_source_file_name"));
            }
        }
        if (json.has("word_content")) {
            if (json.isNull("word_content")) {
                objProxy.realmSet$word_content(null);
            } else {
                objProxy.realmSet$word_content((String) json.getString("word_content"));
            }
        }
        if (json.has("word_source_file_name")) {
            if (json.isNull("word_source_file_name")) {
                objProxy.realmSet$word_source_file_name(null);
            } else {
                objProxy.realmSet$word_source_file_name((String) json.getString("word_source_file_name"));
            }
        }
        if (json.has("excel_content")) {
            if (json.isNull("excel_content")) {
                objProxy.realmSet$excel_content(null);
            } else {
                objProxy.realmSet$excel_content((String) json.getString("excel_content"));
            }
        }
        if (json.has("excel_source_file_name")) {
            if (json.isNull("excel_source_file_name")) {
                objProxy.realmSet$excel_source_file_name(null);
            } else {
                objProxy.realmSet$excel_source_file_name((String) json.getString("excel_source_file_name"));
            }
        }
        if (json.has("powerpoint_content")) {
            if (json.isNull("powerpoint_content")) {
                objProxy.realmSet$powerpoint_content(null);
            } else {
                objProxy.realmSet$powerpoint_content((String) json.getString("powerpoint_content"));
            }
        }
        if (json.has("powerpoint_source_file_name")) {
            if (json.isNull("powerpoint_source_file_name")) {
                objProxy.realmSet$powerpoint_source_file_name(null);
            } else {
                objProxy.realmSet$powerpoint_source_file_name((String) json.getString("powerpoint_source_file_name"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain Product_Media and copies it into the Realm only at the
     * end, so a parse error part way through throws IOException before anything is stored. Key
     * names are matched exactly, including case. If a key appears twice, the later value wins
     * because each occurrence calls the setter again.
     */
    @SuppressWarnings("cast")
    public static Product_Media createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Product_Media obj = new Product_Media();
        final com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) obj;
        // beginObject throws unless the reader is positioned at the start of an object, so callers
        // must hand over a reader at that point.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("thumbnail")) {
                // nextString cannot consume a JSON null token, so a null is consumed with
                // skipValue and null is then set explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumbnail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumbnail(null);
                }
            } else if (name.equals("file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_name(null);
                }
            } else if (name.equals("img_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$img_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$img_content(null);
                }
            } else if (name.equals("img_source_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$img_source_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$img_source_file_name(null);
                }
            } else if (name.equals("pdf_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pdf_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pdf_content(null);
                }
            } else if (name.equals("pdf_source_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pdf_source_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pdf_source_file_name(null);
                }
            } else if (name.equals("video_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$video_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$video_content(null);
                }
            } else if (name.equals("video_source_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$video_source_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$video_source_file_name(null);
                }
            } else if (name.equals("word_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$word_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$word_content(null);
                }
            } else if (name.equals("word_source_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$word_source_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$word_source_file_name(null);
                }
            } else if (name.equals("excel_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$excel_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$excel_content(null);
                }
            } else if (name.equals("excel_source_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$excel_source_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$excel_source_file_name(null);
                }
            } else if (name.equals("powerpoint_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$powerpoint_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$powerpoint_content(null);
                }
            } else if (name.equals("powerpoint_source_file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$powerpoint_source_file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$powerpoint_source_file_name(null);
                }
            } else {
                // Unrecognised names have their whole value skipped, including nested objects or
                // arrays, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // endObject closes the object opened above; copyToRealm then returns the managed
        // counterpart of obj, which is what the caller receives.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The only place in this class where a proxy is constructed. The context is filled before the
     * constructor runs and cleared straight after, so realm$injectObjectContext sees exactly this
     * realm, row and column info. Clearing also stops a later construction on this thread from
     * picking up this row.
     */
    private static com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false switches off acceptDefaultValue for this proxy, and the empty list means no fields
        // are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Product_Media.class), false, Collections.<String> emptyList());
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy obj = new com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Product_Media for object inside realm. A proxy bound to a Realm on another
     * thread throws IllegalArgumentException, and this test comes before the path test, so even a
     * proxy of the same file from another thread throws. A proxy bound on this thread to a Realm
     * with the same path comes back unchanged. Otherwise an object already in the cache maps to
     * the copy made earlier in the same operation, and only an uncached one goes to copy.
     */
    public static Product_Media copyOrUpdate(Realm realm, Product_MediaColumnInfo columnInfo, Product_Media object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Product_Media) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the row in one step: the fourteen current values are read from newObject through its
     * accessors, collected in an OsObjectBuilder keyed by column index, and stored when
     * createNewObject runs. The cache is checked again on entry because copy can also be called
     * directly, not only through copyOrUpdate. The flags are forwarded to the builder unchanged.
     */
    public static Product_Media copy(Realm realm, Product_MediaColumnInfo columnInfo, Product_Media newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Product_Media) cachedRealmObject;
        }

        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) newObject;

        Table table = realm.getTable(Product_Media.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // newObject may be a plain object or a proxy from another file; either way its accessors
        // supply the values, and nulls are handed to the builder as they are.
        builder.addString(columnInfo.thumbnailIndex, realmObjectSource.realmGet$thumbnail());
        builder.addString(columnInfo.file_nameIndex, realmObjectSource.realmGet$file_name());
        builder.addString(columnInfo.img_contentIndex, realmObjectSource.realmGet$img_content());
        builder.addString(columnInfo.img_source_file_nameIndex, realmObjectSource.realmGet$img_source_file_name());
        builder.addString(columnInfo.pdf_contentIndex, realmObjectSource.realmGet$pdf_content());
        builder.addString(columnInfo.pdf_source_file_nameIndex, realmObjectSource.realmGet$pdf_source_file_name());
        builder.addString(columnInfo.video_contentIndex, realmObjectSource.realmGet$video_content());
        builder.addString(columnInfo.video_source_file_nameIndex, realmObjectSource.realmGet$video_source_file_name());
        builder.addString(columnInfo.word_contentIndex, realmObjectSource.realmGet$word_content());
        builder.addString(columnInfo.word_source_file_nameIndex, realmObjectSource.realmGet$word_source_file_name());
        builder.addString(columnInfo.excel_contentIndex, realmObjectSource.realmGet$excel_content());
        builder.addString(columnInfo.excel_source_file_nameIndex, realmObjectSource.realmGet$excel_source_file_name());
        builder.addString(columnInfo.powerpoint_contentIndex, realmObjectSource.realmGet$powerpoint_content());
        builder.addString(columnInfo.powerpoint_source_file_nameIndex, realmObjectSource.realmGet$powerpoint_source_file_name());

        // Create the row from the collected values and wrap it in a managed proxy
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a later reference to the same Product_Media within this
        // operation resolves to this copy instead of producing a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls without creating a proxy, and returns
     * the row index. An object already managed by a Realm with the same path is not written again;
     * its current row index is returned instead. Only non-null fields are written, so a null field
     * leaves that column as the new row has it. The cache entry object to rowIndex is stored
     * before the field writes.
     */
    public static long insert(Realm realm, Product_Media object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The match is by file path alone; a proxy from a different file falls through and is
            // written as a new row of this table.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Product_Media.class);
        long tableNativePtr = table.getNativePtr();
        Product_MediaColumnInfo columnInfo = (Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class);
        // OsObject.createRow creates the row and yields its index, which every nativeSetString
        // below targets along with the native table pointer read above.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) object;

        String realmGet$thumbnail = objectSource.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            // The trailing false is the flag the constructing setters pass as true, so these
            // writes are not marked as defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        }

        String realmGet$file_name = objectSource.realmGet$file_name();
        if (realmGet$file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
        }

        String realmGet$img_content = objectSource.realmGet$img_content();
        if (realmGet$img_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_contentIndex, rowIndex, realmGet$img_content, false);
        }

        String realmGet$img_source_file_name = objectSource.realmGet$img_source_file_name();
        if (realmGet$img_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_source_file_nameIndex, rowIndex, realmGet$img_source_file_name, false);
        }

        String realmGet$pdf_content = objectSource.realmGet$pdf_content();
        if (realmGet$pdf_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdf_contentIndex, rowIndex, realmGet$pdf_content, false);
        }

        String realmGet$pdf_source_file_name = objectSource.realmGet$pdf_source_file_name();
        if (realmGet$pdf_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdf_source_file_nameIndex, rowIndex, realmGet$pdf_source_file_name, false);
        }

        String realmGet$video_content = objectSource.realmGet$video_content();
        if (realmGet$video_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_contentIndex, rowIndex, realmGet$video_content, false);
        }

        String realmGet$video_source_file_name = objectSource.realmGet$video_source_file_name();
        if (realmGet$video_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_source_file_nameIndex, rowIndex, realmGet$video_source_file_name, false);
        }

        String realmGet$word_content = objectSource.realmGet$word_content();
        if (realmGet$word_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.word_contentIndex, rowIndex, realmGet$word_content, false);
        }

        String realmGet$word_source_file_name = objectSource.realmGet$word_source_file_name();
        if (realmGet$word_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.word_source_file_nameIndex, rowIndex, realmGet$word_source_file_name, false);
        }

        String realmGet$excel_content = objectSource.realmGet$excel_content();
        if (realmGet$excel_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excel_contentIndex, rowIndex, realmGet$excel_content, false);
        }

        String realmGet$excel_source_file_name = objectSource.realmGet$excel_source_file_name();
        if (realmGet$excel_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excel_source_file_nameIndex, rowIndex, realmGet$excel_source_file_name, false);
        }

        String realmGet$powerpoint_content = objectSource.realmGet$powerpoint_content();
        if (realmGet$powerpoint_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_contentIndex, rowIndex, realmGet$powerpoint_content, false);
        }

        String realmGet$powerpoint_source_file_name = objectSource.realmGet$powerpoint_source_file_name();
        if (realmGet$powerpoint_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_source_file_nameIndex, rowIndex, realmGet$powerpoint_source_file_name, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves the table, native pointer and column info once for the
     * whole batch. Objects already in cache are skipped, so an object repeated in the iterator, or
     * one written by an earlier call sharing this map, is written only once. A proxy managed under
     * the same path only has its existing row index recorded. Each element is cast to
     * Product_Media, so an element of another model class throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Product_Media.class);
        long tableNativePtr = table.getNativePtr();
        Product_MediaColumnInfo columnInfo = (Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class);
        Product_Media object = null;
        while (objects.hasNext()) {
            object = (Product_Media) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // As in the single-object insert, the index is cached before the columns are
                // filled, and null fields are again left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) object;

                String realmGet$thumbnail = objectSource.realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
                }

                String realmGet$file_name = objectSource.realmGet$file_name();
                if (realmGet$file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
                }

                String realmGet$img_content = objectSource.realmGet$img_content();
                if (realmGet$img_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_contentIndex, rowIndex, realmGet$img_content, false);
                }

                String realmGet$img_source_file_name = objectSource.realmGet$img_source_file_name();
                if (realmGet$img_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_source_file_nameIndex, rowIndex, realmGet$img_source_file_name, false);
                }

                String realmGet$pdf_content = objectSource.realmGet$pdf_content();
                if (realmGet$pdf_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pdf_contentIndex, rowIndex, realmGet$pdf_content, false);
                }

                String realmGet$pdf_source_file_name = objectSource.realmGet$pdf_source_file_name();
                if (realmGet$pdf_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pdf_source_file_nameIndex, rowIndex, realmGet$pdf_source_file_name, false);
                }

                String realmGet$video_content = objectSource.realmGet$video_content();
                if (realmGet$video_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_contentIndex, rowIndex, realmGet$video_content, false);
                }

                String realmGet$video_source_file_name = objectSource.realmGet$video_source_file_name();
                if (realmGet$video_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_source_file_nameIndex, rowIndex, realmGet$video_source_file_name, false);
                }

                String realmGet$word_content = objectSource.realmGet$word_content();
                if (realmGet$word_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.word_contentIndex, rowIndex, realmGet$word_content, false);
                }

                String realmGet$word_source_file_name = objectSource.realmGet$word_source_file_name();
                if (realmGet$word_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.word_source_file_nameIndex, rowIndex, realmGet$word_source_file_name, false);
                }

                String realmGet$excel_content = objectSource.realmGet$excel_content();
                if (realmGet$excel_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.excel_contentIndex, rowIndex, realmGet$excel_content, false);
                }

                String realmGet$excel_source_file_name = objectSource.realmGet$excel_source_file_name();
                if (realmGet$excel_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.excel_source_file_nameIndex, rowIndex, realmGet$excel_source_file_name, false);
                }

                String realmGet$powerpoint_content = objectSource.realmGet$powerpoint_content();
                if (realmGet$powerpoint_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_contentIndex, rowIndex, realmGet$powerpoint_content, false);
                }

                String realmGet$powerpoint_source_file_name = objectSource.realmGet$powerpoint_source_file_name();
                if (realmGet$powerpoint_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_source_file_nameIndex, rowIndex, realmGet$powerpoint_source_file_name, false);
                }

            }
        }
    }

    /**
     * Same flow as the single-object insert, except that every column is written: a null field is
     * stored with nativeSetNull instead of being skipped. For example, a source with only
     * file_name set to a.pdf yields a row holding a.pdf in file_name and explicit nulls in the
     * other thirteen columns. An object already managed under the same path still returns its
     * existing row index without any write.
     */
    public static long insertOrUpdate(Realm realm, Product_Media object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Product_Media.class);
        long tableNativePtr = table.getNativePtr();
        Product_MediaColumnInfo columnInfo = (Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) object;

        String realmGet$thumbnail = objectSource.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        } else {
            // Explicit null write; the trailing false again means the write is not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }

        String realmGet$file_name = objectSource.realmGet$file_name();
        if (realmGet$file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_nameIndex, rowIndex, false);
        }

        String realmGet$img_content = objectSource.realmGet$img_content();
        if (realmGet$img_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_contentIndex, rowIndex, realmGet$img_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.img_contentIndex, rowIndex, false);
        }

        String realmGet$img_source_file_name = objectSource.realmGet$img_source_file_name();
        if (realmGet$img_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.img_source_file_nameIndex, rowIndex, realmGet$img_source_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.img_source_file_nameIndex, rowIndex, false);
        }

        String realmGet$pdf_content = objectSource.realmGet$pdf_content();
        if (realmGet$pdf_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdf_contentIndex, rowIndex, realmGet$pdf_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdf_contentIndex, rowIndex, false);
        }

        String realmGet$pdf_source_file_name = objectSource.realmGet$pdf_source_file_name();
        if (realmGet$pdf_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdf_source_file_nameIndex, rowIndex, realmGet$pdf_source_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdf_source_file_nameIndex, rowIndex, false);
        }

        String realmGet$video_content = objectSource.realmGet$video_content();
        if (realmGet$video_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_contentIndex, rowIndex, realmGet$video_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_contentIndex, rowIndex, false);
        }

        String realmGet$video_source_file_name = objectSource.realmGet$video_source_file_name();
        if (realmGet$video_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_source_file_nameIndex, rowIndex, realmGet$video_source_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_source_file_nameIndex, rowIndex, false);
        }

        String realmGet$word_content = objectSource.realmGet$word_content();
        if (realmGet$word_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.word_contentIndex, rowIndex, realmGet$word_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.word_contentIndex, rowIndex, false);
        }

        String realmGet$word_source_file_name = objectSource.realmGet$word_source_file_name();
        if (realmGet$word_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.word_source_file_nameIndex, rowIndex, realmGet$word_source_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.word_source_file_nameIndex, rowIndex, false);
        }

        String realmGet$excel_content = objectSource.realmGet$excel_content();
        if (realmGet$excel_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excel_contentIndex, rowIndex, realmGet$excel_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.excel_contentIndex, rowIndex, false);
        }

        String realmGet$excel_source_file_name = objectSource.realmGet$excel_source_file_name();
        if (realmGet$excel_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excel_source_file_nameIndex, rowIndex, realmGet$excel_source_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.excel_source_file_nameIndex, rowIndex, false);
        }

        String realmGet$powerpoint_content = objectSource.realmGet$powerpoint_content();
        if (realmGet$powerpoint_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_contentIndex, rowIndex, realmGet$powerpoint_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.powerpoint_contentIndex, rowIndex, false);
        }

        String realmGet$powerpoint_source_file_name = objectSource.realmGet$powerpoint_source_file_name();
        if (realmGet$powerpoint_source_file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_source_file_nameIndex, rowIndex, realmGet$powerpoint_source_file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.powerpoint_source_file_nameIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Duplicate skipping through the cache and the shortcut for
     * objects already managed under the same path work as in the bulk insert, while every column
     * of each new row is set either to its value or to null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Product_Media.class);
        long tableNativePtr = table.getNativePtr();
        Product_MediaColumnInfo columnInfo = (Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class);
        Product_Media object = null;
        while (objects.hasNext()) {
            object = (Product_Media) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row is created for each uncached object that is not managed under this
                // path; no existing row is searched for a match.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface objectSource = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) object;

                String realmGet$thumbnail = objectSource.realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
                }

                String realmGet$file_name = objectSource.realmGet$file_name();
                if (realmGet$file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.file_nameIndex, rowIndex, false);
                }

                String realmGet$img_content = objectSource.realmGet$img_content();
                if (realmGet$img_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_contentIndex, rowIndex, realmGet$img_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.img_contentIndex, rowIndex, false);
                }

                String realmGet$img_source_file_name = objectSource.realmGet$img_source_file_name();
                if (realmGet$img_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.img_source_file_nameIndex, rowIndex, realmGet$img_source_file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.img_source_file_nameIndex, rowIndex, false);
                }

                String realmGet$pdf_content = objectSource.realmGet$pdf_content();
                if (realmGet$pdf_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pdf_contentIndex, rowIndex, realmGet$pdf_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pdf_contentIndex, rowIndex, false);
                }

                String realmGet$pdf_source_file_name = objectSource.realmGet$pdf_source_file_name();
                if (realmGet$pdf_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pdf_source_file_nameIndex, rowIndex, realmGet$pdf_source_file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pdf_source_file_nameIndex, rowIndex, false);
                }

                String realmGet$video_content = objectSource.realmGet$video_content();
                if (realmGet$video_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_contentIndex, rowIndex, realmGet$video_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.video_contentIndex, rowIndex, false);
                }

                String realmGet$video_source_file_name = objectSource.realmGet$video_source_file_name();
                if (realmGet$video_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_source_file_nameIndex, rowIndex, realmGet$video_source_file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.video_source_file_nameIndex, rowIndex, false);
                }

                String realmGet$word_content = objectSource.realmGet$word_content();
                if (realmGet$word_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.word_contentIndex, rowIndex, realmGet$word_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.word_contentIndex, rowIndex, false);
                }

                String realmGet$word_source_file_name = objectSource.realmGet$word_source_file_name();
                if (realmGet$word_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.word_source_file_nameIndex, rowIndex, realmGet$word_source_file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.word_source_file_nameIndex, rowIndex, false);
                }

                String realmGet$excel_content = objectSource.realmGet$excel_content();
                if (realmGet$excel_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.excel_contentIndex, rowIndex, realmGet$excel_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.excel_contentIndex, rowIndex, false);
                }

                String realmGet$excel_source_file_name = objectSource.realmGet$excel_source_file_name();
                if (realmGet$excel_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.excel_source_file_nameIndex, rowIndex, realmGet$excel_source_file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.excel_source_file_nameIndex, rowIndex, false);
                }

                String realmGet$powerpoint_content = objectSource.realmGet$powerpoint_content();
                if (realmGet$powerpoint_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_contentIndex, rowIndex, realmGet$powerpoint_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.powerpoint_contentIndex, rowIndex, false);
                }

                String realmGet$powerpoint_source_file_name = objectSource.realmGet$powerpoint_source_file_name();
                if (realmGet$powerpoint_source_file_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.powerpoint_source_file_nameIndex, rowIndex, realmGet$powerpoint_source_file_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.powerpoint_source_file_nameIndex, rowIndex, false);
                }

            }
        }
    }

    /**
     * Returns a plain Product_Media holding the stored values, or null when realmObject is null or
     * currentDepth exceeds maxDepth; with maxDepth 0, depth 0 copies and depth 1 returns null. The
     * cache records the shallowest depth at which each source was reached. If the source is met
     * again at a depth not below minDepth, the earlier copy is returned as is. If it is met at a
     * lower depth, the same copy is refilled and minDepth lowered; for example, cached at 2 and
     * met at 1 means refill and set minDepth to 1.
     */
    public static Product_Media createDetachedCopy(Product_Media realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Product_Media unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Product_Media();
            // The entry is cached before the fields are filled, so later lookups for the same
            // source during this call find this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Product_Media)cachedObject.object;
            }
            unmanagedObject = (Product_Media)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxyInterface) realmObject;
        // Each getter runs on the managed source and checks its Realm. Each setter runs on a new
        // Product_Media rather than a proxy, so these calls use the model's own setters, not the
        // row-writing ones above.
        unmanagedCopy.realmSet$thumbnail(realmSource.realmGet$thumbnail());
        unmanagedCopy.realmSet$file_name(realmSource.realmGet$file_name());
        unmanagedCopy.realmSet$img_content(realmSource.realmGet$img_content());
        unmanagedCopy.realmSet$img_source_file_name(realmSource.realmGet$img_source_file_name());
        unmanagedCopy.realmSet$pdf_content(realmSource.realmGet$pdf_content());
        unmanagedCopy.realmSet$pdf_source_file_name(realmSource.realmGet$pdf_source_file_name());
        unmanagedCopy.realmSet$video_content(realmSource.realmGet$video_content());
        unmanagedCopy.realmSet$video_source_file_name(realmSource.realmGet$video_source_file_name());
        unmanagedCopy.realmSet$word_content(realmSource.realmGet$word_content());
        unmanagedCopy.realmSet$word_source_file_name(realmSource.realmGet$word_source_file_name());
        unmanagedCopy.realmSet$excel_content(realmSource.realmGet$excel_content());
        unmanagedCopy.realmSet$excel_source_file_name(realmSource.realmGet$excel_source_file_name());
        unmanagedCopy.realmSet$powerpoint_content(realmSource.realmGet$powerpoint_content());
        unmanagedCopy.realmSet$powerpoint_source_file_name(realmSource.realmGet$powerpoint_source_file_name());

        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value} in accessor order, joined by commas inside
     * "Product_Media = proxy[...]", with null fields printed as null. For example, with only
     * file_name set to a.pdf the output is Product_Media =
     * proxy[{thumbnail:null},{file_name:a.pdf},...,{powerpoint_source_file_name:null}]. Each
     * non-null field is read twice, once for the test and once for the append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an object that is no longer valid yields the text Invalid object
        // instead of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product_Media = proxy[");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file_name:");
        stringBuilder.append(realmGet$file_name() != null ? realmGet$file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img_content:");
        stringBuilder.append(realmGet$img_content() != null ? realmGet$img_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img_source_file_name:");
        stringBuilder.append(realmGet$img_source_file_name() != null ? realmGet$img_source_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdf_content:");
        stringBuilder.append(realmGet$pdf_content() != null ? realmGet$pdf_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdf_source_file_name:");
        stringBuilder.append(realmGet$pdf_source_file_name() != null ? realmGet$pdf_source_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_content:");
        stringBuilder.append(realmGet$video_content() != null ? realmGet$video_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{video_source_file_name:");
        stringBuilder.append(realmGet$video_source_file_name() != null ? realmGet$video_source_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word_content:");
        stringBuilder.append(realmGet$word_content() != null ? realmGet$word_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{word_source_file_name:");
        stringBuilder.append(realmGet$word_source_file_name() != null ? realmGet$word_source_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excel_content:");
        stringBuilder.append(realmGet$excel_content() != null ? realmGet$excel_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{excel_source_file_name:");
        stringBuilder.append(realmGet$excel_source_file_name() != null ? realmGet$excel_source_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerpoint_content:");
        stringBuilder.append(realmGet$powerpoint_content() != null ? realmGet$powerpoint_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{powerpoint_source_file_name:");
        stringBuilder.append(realmGet$powerpoint_source_file_name() != null ? realmGet$powerpoint_source_file_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding state. copyOrUpdate, insert and insertOrUpdate read it to tell whether
     * an object is already managed, by which Realm, and at which row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm file path, the table name and the row index, never from field values,
     * so it agrees with equals and stays the same while the row's columns change. The usual
     * folding applies: the result starts at 17, and each part is added after the running value is
     * multiplied by 31.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves. For rowIndex 5
        // the high half is 0, so the term is 5; for 2^32 + 1 it is (2^32 + 1) ^ 1 = 2^32, which
        // truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same file path, same table name and
     * same row index. Field contents are not compared, and a plain Product_Media never equals a
     * proxy because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy aProduct_Media = (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProduct_Media.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProduct_Media.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides last. In the same file and table, rows 3 and 4 are unequal even if
        // every column holds the same text.
        if (proxyState.getRow$realm().getIndex() != aProduct_Media.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
