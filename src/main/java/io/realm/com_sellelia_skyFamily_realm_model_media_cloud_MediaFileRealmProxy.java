/*
 * Maps the MediaFile model onto one row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes a column of the row held in proxyState, using column indices resolved once in
 * MediaFileColumnInfo. Static helpers build managed objects from JSON (a JSONObject or a streaming
 * JsonReader), copy object graphs into a Realm (copyOrUpdate, copy, update), bulk-write them
 * through native table calls (insert, insertOrUpdate) and make depth-limited detached copies.
 * Identity caches passed through these calls make each linked FileProperty and Url get written
 * once and stop cycles. The constructor needs proxyState to be set already, which is why every
 * factory here fills BaseRealm.objectContext just before new and clears it after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.media_cloud.FileProperty;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;
import com.sellelia.skyFamily.realm.model.media_cloud.Url;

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
 * Serves as the managed form of MediaFile. It subclasses the model and overrides each accessor so
 * that reads and writes go to the database row instead of Java fields. Every instance is tied to a
 * single row through proxyState. The static factories below build instances by priming the
 * thread-local object context first.
 */
public class com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy extends MediaFile
        implements RealmObjectProxy, com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface {

    /**
     * Resolves, once per schema, the column index of every MediaFile property. Accessors and the
     * bulk writers then address columns by number rather than by name. Instances can be copied as
     * mutable or immutable snapshots through the ColumnInfo copy methods.
     */
    static final class MediaFileColumnInfo extends ColumnInfo {
        long file_idIndex;
        long file_nameIndex;
        long file_typeIndex;
        long file_sizeIndex;
        long update_timeIndex;
        long file_contentIndex;
        long file_user_policyIndex;
        long file_group_policyIndex;
        long file_all_policyIndex;
        long file_tagsIndex;
        long file_propertiesIndex;
        long urlIndex;
        long localIndex;
        /**
         * Highest column index in the MediaFile table. copy and update hand it to OsObjectBuilder
         * together with the table.
         */
        long maxColumnIndexValue;

        MediaFileColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 13 matches the 13 columns registered below and the 13 properties in
            // createExpectedObjectSchemaInfo. A new persisted field needs an index field here, a
            // registration line below, a line in copy(ColumnInfo, ColumnInfo), and a raised count
            // in both places.
            super(13);
            // Looks up the schema entry under the internal name "MediaFile". getSimpleClassName
            // and ClassNameHelper report the same name, so renaming one means renaming all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MediaFile");
            // Each call registers a property under the same Java and internal name and returns its
            // column index. That index is then fixed for this ColumnInfo and is read by every
            // accessor.
            this.file_idIndex = addColumnDetails("file_id", "file_id", objectSchemaInfo);
            this.file_nameIndex = addColumnDetails("file_name", "file_name", objectSchemaInfo);
            this.file_typeIndex = addColumnDetails("file_type", "file_type", objectSchemaInfo);
            this.file_sizeIndex = addColumnDetails("file_size", "file_size", objectSchemaInfo);
            this.update_timeIndex = addColumnDetails("update_time", "update_time", objectSchemaInfo);
            this.file_contentIndex = addColumnDetails("file_content", "file_content", objectSchemaInfo);
            this.file_user_policyIndex = addColumnDetails("file_user_policy", "file_user_policy", objectSchemaInfo);
            this.file_group_policyIndex = addColumnDetails("file_group_policy", "file_group_policy", objectSchemaInfo);
            this.file_all_policyIndex = addColumnDetails("file_all_policy", "file_all_policy", objectSchemaInfo);
            this.file_tagsIndex = addColumnDetails("file_tags", "file_tags", objectSchemaInfo);
            this.file_propertiesIndex = addColumnDetails("file_properties", "file_properties", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.localIndex = addColumnDetails("local", "local", objectSchemaInfo);
            // Taken after all columns are registered, so it covers the largest index assigned.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records mutability, then
         * copy(src, this) transfers every index field. A new field left out of copy(ColumnInfo,
         * ColumnInfo) would stay at zero in the copy.
         */
        MediaFileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Creates a separate instance, so later writes to one copy's index fields don't show
            // in the other.
            return new MediaFileColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so callers must pair MediaFileColumnInfo with MediaFileColumnInfo.
            final MediaFileColumnInfo src = (MediaFileColumnInfo) rawSrc;
            final MediaFileColumnInfo dst = (MediaFileColumnInfo) rawDst;
            // This transfer must list every index field plus maxColumnIndexValue, matching the
            // schema constructor above field for field.
            dst.file_idIndex = src.file_idIndex;
            dst.file_nameIndex = src.file_nameIndex;
            dst.file_typeIndex = src.file_typeIndex;
            dst.file_sizeIndex = src.file_sizeIndex;
            dst.update_timeIndex = src.update_timeIndex;
            dst.file_contentIndex = src.file_contentIndex;
            dst.file_user_policyIndex = src.file_user_policyIndex;
            dst.file_group_policyIndex = src.file_group_policyIndex;
            dst.file_all_policyIndex = src.file_all_policyIndex;
            dst.file_tagsIndex = src.file_tagsIndex;
            dst.file_propertiesIndex = src.file_propertiesIndex;
            dst.urlIndex = src.urlIndex;
            dst.localIndex = src.localIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt for each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the row's table. This is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private MediaFileColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value policy and excluded fields. It is set by
     * realm$injectObjectContext, whose null check keeps the first assignment.
     */
    private ProxyState<MediaFile> proxyState;
    /**
     * Lazily built wrapper around the row's tag list. Later getter calls reuse it, so every call
     * hands back the same RealmList instance.
     */
    private RealmList<String> file_tagsRealmList;
    /**
     * Same lazy caching for the FileProperty link list. realmSet$file_properties writes through a
     * fresh OsList and leaves this cached wrapper in place.
     */
    private RealmList<FileProperty> file_propertiesRealmList;

    /**
     * The body dereferences proxyState, so the object context must already be injected. Otherwise
     * this throws NullPointerException.
     */
    com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when the proxy is already bound, so a second call cannot swap the row or
        // Realm under an existing proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the factories fill in with objectContext.set. It
        // supplies the Realm, the row, the column info and both construction flags copied below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with MediaFile column info. Every factory in this
        // class does that, through getColumnInfo(MediaFile.class) or the columnInfo passed to
        // copyOrUpdate.
        this.columnInfo = (MediaFileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MediaFile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads file_id from the row after checking that the Realm is still valid. The schema declares
     * the key nullable, so a null key can come back here.
     */
    @SuppressWarnings("cast")
    public String realmGet$file_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_idIndex);
    }

    /**
     * file_id is the primary key. During construction the call is ignored. Afterwards it validates
     * the Realm and then always throws RealmException, so even passing the current value fails.
     */
    public void realmSet$file_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'file_id' cannot be changed after object was created.");
    }

    /**
     * Like every getter here, it validates the Realm first, so an invalid Realm is reported before
     * the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$file_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_nameIndex);
    }

    /**
     * Every nullable string setter follows this two-branch shape. While the proxy is under
     * construction, the write goes straight to the table with the default flag set and skips
     * checkIfValid. The write is dropped entirely when the context disallows default values, which
     * is how newProxyInstance and the JSON update path keep assignments made while building the
     * object from overwriting row data. After construction, the setter validates the Realm and
     * writes through the Row.
     */
    public void realmSet$file_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null cell, not as an empty string, so realmGet$file_name returns
            // null afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.file_nameIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks this as a default-value write made while the object is being
            // created.
            row.getTable().setString(columnInfo.file_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_nameIndex, value);
    }

    /**
     * file_type is stored as free text. This accessor pair does no check on its contents.
     */
    @SuppressWarnings("cast")
    public String realmGet$file_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_typeIndex);
    }

    /**
     * Same construction and default-value branching as realmSet$file_name, applied to the
     * file_type column.
     */
    public void realmSet$file_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_typeIndex, value);
    }

    /**
     * file_size is kept as a String column, so nothing here parses or range-checks it. A
     * non-numeric value is stored exactly as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$file_size() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_sizeIndex);
    }

    public void realmSet$file_size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_sizeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_sizeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_sizeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_sizeIndex, value);
    }

    /**
     * update_time is also a String column. This accessor pair enforces no date format.
     */
    @SuppressWarnings("cast")
    public String realmGet$update_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.update_timeIndex);
    }

    public void realmSet$update_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.update_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.update_timeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.update_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.update_timeIndex, value);
    }

    /**
     * file_content is read and written whole. This proxy offers no partial access to it.
     */
    @SuppressWarnings("cast")
    public String realmGet$file_content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_contentIndex);
    }

    public void realmSet$file_content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_contentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_contentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_contentIndex, value);
    }

    /**
     * The three policy columns (user, group, all) are independent nullable strings. Nothing in
     * this class keeps them consistent with one another.
     */
    @SuppressWarnings("cast")
    public String realmGet$file_user_policy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_user_policyIndex);
    }

    public void realmSet$file_user_policy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_user_policyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_user_policyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_user_policyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_user_policyIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$file_group_policy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_group_policyIndex);
    }

    public void realmSet$file_group_policy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_group_policyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_group_policyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_group_policyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_group_policyIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$file_all_policy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.file_all_policyIndex);
    }

    public void realmSet$file_all_policy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.file_all_policyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.file_all_policyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.file_all_policyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.file_all_policyIndex, value);
    }

    /**
     * Returns a RealmList backed by the row's string list. It is built on the first call and
     * cached, so later calls return the same instance.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$file_tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (file_tagsRealmList != null) {
            return file_tagsRealmList;
        } else {
            // STRING_LIST matches the value-list type declared for file_tags in
            // createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.file_tagsIndex, RealmFieldType.STRING_LIST);
            file_tagsRealmList = new RealmList<>(String.class, osList, proxyState.getRealm$realm());
            return file_tagsRealmList;
        }
    }

    /**
     * Replaces the whole tag list. The stored list is emptied, then each element of value is
     * appended in order, with null elements kept as null entries. A null value leaves the list
     * empty rather than null. Example: stored [a, b] and value [c, null] give [c, null].
     */
    public void realmSet$file_tags(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            // During construction, a field listed in excludeFields is skipped.
            // createOrUpdateUsingJsonObject excludes file_tags when the JSON carries it, so the
            // JSON value is written later without a construction-time write before it.
            if (proxyState.getExcludeFields$realm().contains("file_tags")) {
                return;
            }
        }

        // Unlike the string setters, a constructing proxy that passed the two checks above also
        // reaches this path. Its write therefore goes through the Row rather than the table-level
        // call with the default flag.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.file_tagsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : (List<String>) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Lazily wraps the row's FileProperty link list in a RealmList and caches it, so repeated
     * calls share one list.
     */
    @SuppressWarnings("cast")
    public RealmList<FileProperty> realmGet$file_properties() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (file_propertiesRealmList != null) {
            return file_propertiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.file_propertiesIndex);
            file_propertiesRealmList = new RealmList<FileProperty>(FileProperty.class, osList, proxyState.getRealm$realm());
            return file_propertiesRealmList;
        }
    }

    /**
     * Replaces the linked FileProperty list. During construction, an unmanaged input list is
     * rebuilt so that unmanaged items are first copied in with copyToRealm, while null and
     * already-managed items are kept as they are. Outside construction nothing is copied, so every
     * element must already be a valid managed object of this Realm or checkValidObject rejects it.
     */
    public void realmSet$file_properties(RealmList<FileProperty> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("file_properties")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed for copyToRealm, which this setter calls on the
                // proxy's own Realm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FileProperty> original = value;
                value = new RealmList<FileProperty>();
                for (FileProperty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.file_propertiesIndex);
        // Example: a stored list of 3 and a new list of 3 take the in-place branch and call setRow
        // for positions 0 to 2. A stored 2 and a new 3 take the other branch, which empties the
        // list and appends three rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws if the element is not a managed, valid object of this proxy's Realm, so
                // unmanaged items cannot enter the link list.
                proxyState.checkValidObject(linkedObject);
                // The list stores target row indexes, read from the linked object's own proxy
                // state.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value ends with an empty list, because removeAll has already run.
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
     * Returns null for an empty link. Otherwise it builds the linked Url from the target row
     * index, with default values off and no excluded fields. Unlike the list getters, the result
     * is not cached.
     */
    @SuppressWarnings("cast")
    public Url realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.urlIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Url.class, proxyState.getRow$realm().getLink(columnInfo.urlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single Url link. During construction it honours the default-value and
     * excludeFields checks, copies an unmanaged Url in with copyToRealm, and writes through the
     * table with the default flag. After construction an unmanaged Url is not copied, so
     * checkValidObject rejects it.
     */
    public void realmSet$url(Url value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("url")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm((Url) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing only empties this link; the linked Url row itself stays in its table.
                row.nullifyLink(columnInfo.urlIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.urlIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.urlIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.urlIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * local is a required boolean, so there is no null case on read.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$local() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.localIndex);
    }

    /**
     * The parameter is a primitive, so unlike the string setters neither path has a null branch.
     */
    public void realmSet$local(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value of the field is used.
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.localIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.localIndex, value);
    }

    /**
     * Declares the schema this class expects for MediaFile: 13 persisted properties and 0 computed
     * ones. file_id is the primary key, indexed and nullable. The nine string columns and the tag
     * list accept null. file_properties is a list link to FileProperty and url links to a single
     * Url. local is the only property marked required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MediaFile", 13, 0);
        builder.addPersistedProperty("file_id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_name", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_size", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("update_time", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_content", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_user_policy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_group_policy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("file_all_policy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // file_tags is a list of primitive strings whose elements may be null, which is why the
        // setters and the insert paths call addNull.
        builder.addPersistedValueListProperty("file_tags", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedLinkProperty("file_properties", RealmFieldType.LIST, "FileProperty");
        builder.addPersistedLinkProperty("url", RealmFieldType.OBJECT, "Url");
        builder.addPersistedProperty("local", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, which must contain a MediaFile class with
     * the 13 properties named in MediaFileColumnInfo.
     */
    public static MediaFileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MediaFileColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal class name used by the schema lookup and the builder above; all
     * these places must agree.
     */
    public static String getSimpleClassName() {
        return "MediaFile";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MediaFile";
    }

    /**
     * Creates or updates a managed MediaFile from a JSONObject. With update true, it first looks
     * for a row whose file_id equals the JSON key and wraps that row if found. Otherwise it
     * creates a new row keyed by file_id, and fails when file_id is absent. Fields are then set
     * only for keys the JSON contains, so absent keys keep their stored values. Example:
     * {"file_id":"a","local":true} against an existing row a changes only local.
     */
    @SuppressWarnings("cast")
    public static MediaFile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list and link fields the JSON supplies, at most three, so that creating the
        // row does not write defaults for them before the JSON values are applied below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MediaFile.class);
            MediaFileColumnInfo columnInfo = (MediaFileColumnInfo) realm.getSchema().getColumnInfo(MediaFile.class);
            long pkColumnIndex = columnInfo.file_idIndex;
            // NO_MATCH doubles as the signal to fall through to creation when nothing matches.
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true, a JSON object without file_id looks here for the row whose key is null.
            if (json.isNull("file_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("file_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off, so no assignment made while the proxy is built
                    // touches the existing row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MediaFile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy();
                } finally {
                    // Clears the per-thread context even if construction throws, so a stale row is
                    // not handed to the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists.
        if (obj == null) {
            if (json.has("file_tags")) {
                excludeFields.add("file_tags");
            }
            if (json.has("file_properties")) {
                excludeFields.add("file_properties");
            }
            if (json.has("url")) {
                excludeFields.add("url");
            }
            // Unlike the update lookup above, a missing key is an error here, while an explicit
            // null creates a row with a null key.
            if (json.has("file_id")) {
                if (json.isNull("file_id")) {
                    // Creates the row with its primary key and default values allowed, passing the
                    // excluded fields so those fields are not filled with defaults.
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy) realm.createObjectInternal(MediaFile.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy) realm.createObjectInternal(MediaFile.class, json.getString("file_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'file_id'.");
            }
        }
        // Each remaining field is written only if its key is present. An explicit JSON null writes
        // null through the setter.
        if (json.has("file_name")) {
            if (json.isNull("file_name")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_name(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_name((String) json.getString("file_name"));
            }
        }
        if (json.has("file_type")) {
            if (json.isNull("file_type")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_type(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_type((String) json.getString("file_type"));
            }
        }
        if (json.has("file_size")) {
            if (json.isNull("file_size")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_size(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_size((String) json.getString("file_size"));
            }
        }
        if (json.has("update_time")) {
            if (json.isNull("update_time")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$update_time(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$update_time((String) json.getString("update_time"));
            }
        }
        if (json.has("file_content")) {
            if (json.isNull("file_content")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_content(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_content((String) json.getString("file_content"));
            }
        }
        if (json.has("file_user_policy")) {
            if (json.isNull("file_user_policy")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_user_policy(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_user_policy((String) json.getString("file_user_policy"));
            }
        }
        if (json.has("file_group_policy")) {
            if (json.isNull("file_group_policy")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_group_policy(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_group_policy((String) json.getString("file_group_policy"));
            }
        }
        if (json.has("file_all_policy")) {
            if (json.isNull("file_all_policy")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_all_policy(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_all_policy((String) json.getString("file_all_policy"));
            }
        }
        // Called without a has() check, unlike the other fields. How a missing or null file_tags
        // key is handled is left to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmGet$file_tags(), json, "file_tags");
        // A present list replaces the old contents. The list is cleared, then each element is
        // created or updated through the FileProperty proxy with the same update flag and
        // appended. An empty JSON array leaves the list empty, and JSON null goes through
        // realmSet$file_properties(null), which also empties it.
        if (json.has("file_properties")) {
            if (json.isNull("file_properties")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$file_properties(null);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmGet$file_properties().clear();
                JSONArray array = json.getJSONArray("file_properties");
                for (int i = 0; i < array.length(); i++) {
                    FileProperty item = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmGet$file_properties().add(item);
                }
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$url(null);
            } else {
                // The nested Url object is created or updated with the same update flag, then
                // linked.
                Url urlObj = com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("url"), update);
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$url(urlObj);
            }
        }
        // local cannot be null: an explicit null throws IllegalArgumentException, after the fields
        // above have already been written. A missing key leaves local unchanged.
        if (json.has("local")) {
            if (json.isNull("local")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj).realmSet$local((boolean) json.getBoolean("local"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged MediaFile, then copies it in with
     * copyToRealm. No existing row is looked up or updated. Unknown keys are skipped, and a
     * repeated key overwrites the earlier value. The object must contain file_id, though its value
     * may be null.
     */
    @SuppressWarnings("cast")
    public static MediaFile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MediaFile obj = new MediaFile();
        // The same object seen through the accessor interface, so each field is set through
        // realmSet$ calls while the object is still unmanaged.
        final com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("file_id")) {
                // A null token must be consumed with skipValue, because JsonReader.nextString
                // throws when the next token is NULL.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_id(null);
                }
                // Marks the key as seen even when its value is null; only a missing key fails the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("file_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_name(null);
                }
            } else if (name.equals("file_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_type(null);
                }
            } else if (name.equals("file_size")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_size((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_size(null);
                }
            } else if (name.equals("update_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$update_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$update_time(null);
                }
            } else if (name.equals("file_content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_content(null);
                }
            } else if (name.equals("file_user_policy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_user_policy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_user_policy(null);
                }
            } else if (name.equals("file_group_policy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_group_policy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_group_policy(null);
                }
            } else if (name.equals("file_all_policy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$file_all_policy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$file_all_policy(null);
                }
            } else if (name.equals("file_tags")) {
                // The string list is parsed by ProxyUtils directly from the reader and stored as a
                // whole.
                objProxy.realmSet$file_tags(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("file_properties")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$file_properties(null);
                } else {
                    // An empty list is installed first, so each parsed FileProperty can be
                    // appended through the getter.
                    objProxy.realmSet$file_properties(new RealmList<FileProperty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by the FileProperty proxy,
                        // so the reader must end up positioned after that element.
                        FileProperty item = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$file_properties().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                } else {
                    Url urlObj = com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$url(urlObj);
                }
            } else if (name.equals("local")) {
                // The null token is consumed before the throw, but the exception ends the parse
                // anyway.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
                } else {
                    objProxy.realmSet$local((boolean) reader.nextBoolean());
                }
            } else {
                // Skips an unknown key's entire value, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been read before it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'file_id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for a row that copy has just created: it sets the context with defaults off,
     * constructs the proxy, then clears the context.
     */
    private static com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MediaFile.class), false, Collections.<String>emptyList());
        io.realm.com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy obj = new io.realm.com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into this Realm. An object already managed by a Realm at
     * the same path is returned unchanged, and one from a Realm on another thread is rejected. One
     * managed by a Realm at another path is copied like an unmanaged one. With update true, a row
     * with the same file_id is updated in place by update(); otherwise, or when no such row
     * exists, copy() creates a new row.
     */
    public static MediaFile copyOrUpdate(Realm realm, MediaFileColumnInfo columnInfo, MediaFile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a same-path object from another
                // thread is still refused.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one copy, for example through a cycle, is written once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (MediaFile) cachedProxy;
        }

        MediaFile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MediaFile.class);
            long pkColumnIndex = columnInfo.file_idIndex;
            String value = ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) object).realmGet$file_id();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up as the row whose file_id is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy();
                    // Cached before update() runs, so links that point back to this object resolve
                    // to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate stays true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object not yet in this Realm. One OsObjectBuilder call writes the
     * scalar columns, the tag list and the primary key. Links are filled afterwards: each
     * FileProperty and the Url are taken from the cache when already copied, or else copied
     * through that type's copyOrUpdate with the same update flag.
     */
    public static MediaFile copy(Realm realm, MediaFileColumnInfo columnInfo, MediaFile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MediaFile) cachedRealmObject;
        }

        final com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) newObject;
        Table table = realm.getTable(MediaFile.class);
        // flags is the caller's ImportFlag set, handed to the builder together with the table and
        // column count.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.file_idIndex, realmObjectSource.realmGet$file_id());
        builder.addString(columnInfo.file_nameIndex, realmObjectSource.realmGet$file_name());
        builder.addString(columnInfo.file_typeIndex, realmObjectSource.realmGet$file_type());
        builder.addString(columnInfo.file_sizeIndex, realmObjectSource.realmGet$file_size());
        builder.addString(columnInfo.update_timeIndex, realmObjectSource.realmGet$update_time());
        builder.addString(columnInfo.file_contentIndex, realmObjectSource.realmGet$file_content());
        builder.addString(columnInfo.file_user_policyIndex, realmObjectSource.realmGet$file_user_policy());
        builder.addString(columnInfo.file_group_policyIndex, realmObjectSource.realmGet$file_group_policy());
        builder.addString(columnInfo.file_all_policyIndex, realmObjectSource.realmGet$file_all_policy());
        builder.addStringList(columnInfo.file_tagsIndex, realmObjectSource.realmGet$file_tags());
        builder.addBoolean(columnInfo.localIndex, realmObjectSource.realmGet$local());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FileProperty> file_propertiesList = ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) newObject).realmGet$file_properties();
        // A null source list leaves the new row's list empty; the list is not set to null.
        if (file_propertiesList != null) {
            RealmList<FileProperty> file_propertiesRealmList = ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) realmObjectCopy).realmGet$file_properties();
            file_propertiesRealmList.clear();
            for (int i = 0; i < file_propertiesList.size(); i++) {
                FileProperty file_propertiesItem = file_propertiesList.get(i);
                // Elements already copied earlier in this object graph are reused from the cache
                // instead of being copied again.
                FileProperty cachefile_properties = (FileProperty) cache.get(file_propertiesItem);
                if (cachefile_properties != null) {
                    file_propertiesRealmList.add(cachefile_properties);
                } else {
                    file_propertiesRealmList.add(com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.FilePropertyColumnInfo) realm.getSchema().getColumnInfo(FileProperty.class), file_propertiesItem, update, cache, flags));
                }
            }
        }

        Url urlObj = ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) newObject).realmGet$url();
        // A null url is written as an empty link.
        if (urlObj == null) {
            ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) realmObjectCopy).realmSet$url(null);
        } else {
            Url cacheurl = (Url) cache.get(urlObj);
            if (cacheurl != null) {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) realmObjectCopy).realmSet$url(cacheurl);
            } else {
                ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) realmObjectCopy).realmSet$url(com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.UrlColumnInfo) realm.getSchema().getColumnInfo(Url.class), urlObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object, and the objects it links to, straight into the table through native
     * calls, and returns the row index. An object already managed at this Realm's path is not
     * written; its index is returned. A file_id that is already present raises the duplicate-key
     * error, so this method does not overwrite an existing row.
     */
    public static long insert(Realm realm, MediaFile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MediaFile.class);
        long tableNativePtr = table.getNativePtr();
        MediaFileColumnInfo columnInfo = (MediaFileColumnInfo) realm.getSchema().getColumnInfo(MediaFile.class);
        long pkColumnIndex = columnInfo.file_idIndex;
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface source = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) object;
        // A null key matches the row whose file_id is null, so like any other key value a null key
        // can be inserted only once.
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = source.realmGet$file_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This call raises the duplicate-key error, so the writes below apply only to a
            // freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is written, so a linked object that points back
        // to this one finds its row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$file_name = source.realmGet$file_name();
        // Null strings are skipped rather than written, leaving the new row's column at its
        // initial value.
        if (realmGet$file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
        }
        String realmGet$file_type = source.realmGet$file_type();
        if (realmGet$file_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_typeIndex, rowIndex, realmGet$file_type, false);
        }
        String realmGet$file_size = source.realmGet$file_size();
        if (realmGet$file_size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_sizeIndex, rowIndex, realmGet$file_size, false);
        }
        String realmGet$update_time = source.realmGet$update_time();
        if (realmGet$update_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
        }
        String realmGet$file_content = source.realmGet$file_content();
        if (realmGet$file_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_contentIndex, rowIndex, realmGet$file_content, false);
        }
        String realmGet$file_user_policy = source.realmGet$file_user_policy();
        if (realmGet$file_user_policy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_user_policyIndex, rowIndex, realmGet$file_user_policy, false);
        }
        String realmGet$file_group_policy = source.realmGet$file_group_policy();
        if (realmGet$file_group_policy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_group_policyIndex, rowIndex, realmGet$file_group_policy, false);
        }
        String realmGet$file_all_policy = source.realmGet$file_all_policy();
        if (realmGet$file_all_policy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_all_policyIndex, rowIndex, realmGet$file_all_policy, false);
        }

        // Tags are appended to the new row's list, with null elements kept as null entries.
        RealmList<String> file_tagsList = source.realmGet$file_tags();
        if (file_tagsList != null) {
            OsList file_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.file_tagsIndex);
            for (String file_tagsItem : file_tagsList) {
                if (file_tagsItem == null) {
                    file_tagsOsList.addNull();
                } else {
                    file_tagsOsList.addString(file_tagsItem);
                }
            }
        }

        RealmList<FileProperty> file_propertiesList = source.realmGet$file_properties();
        if (file_propertiesList != null) {
            OsList file_propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.file_propertiesIndex);
            for (FileProperty file_propertiesItem : file_propertiesList) {
                // Linked FileProperty rows come from the cache when they were already written;
                // otherwise the FileProperty proxy's insert writes them with the shared cache.
                Long cacheItemIndexfile_properties = cache.get(file_propertiesItem);
                if (cacheItemIndexfile_properties == null) {
                    cacheItemIndexfile_properties = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insert(realm, file_propertiesItem, cache);
                }
                file_propertiesOsList.addRow(cacheItemIndexfile_properties);
            }
        }

        Url urlObj = source.realmGet$url();
        if (urlObj != null) {
            Long cacheurl = cache.get(urlObj);
            if (cacheurl == null) {
                cacheurl = com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insert(realm, urlObj, cache);
            }
            // Writes the link with the Url's row index. A null url leaves the link empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, rowIndex, cacheurl, false);
        }
        // local is always written, because a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localIndex, rowIndex, source.realmGet$local(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert for many objects, sharing one cache and one table lookup. An object
     * already in the cache is skipped. A managed object at this path is recorded in the cache with
     * its row index but not written. Every other object gets a new row, and a duplicate file_id
     * raises the duplicate-key error, which stops the loop partway through.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaFile.class);
        long tableNativePtr = table.getNativePtr();
        MediaFileColumnInfo columnInfo = (MediaFileColumnInfo) realm.getSchema().getColumnInfo(MediaFile.class);
        long pkColumnIndex = columnInfo.file_idIndex;
        MediaFile object = null;
        while (objects.hasNext()) {
            object = (MediaFile) objects.next();
            // Skipping cached objects means an object already written earlier in this call, for
            // example as a link target, is not inserted twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface source = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = source.realmGet$file_id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$file_name = source.realmGet$file_name();
            if (realmGet$file_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
            }
            String realmGet$file_type = source.realmGet$file_type();
            if (realmGet$file_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_typeIndex, rowIndex, realmGet$file_type, false);
            }
            String realmGet$file_size = source.realmGet$file_size();
            if (realmGet$file_size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_sizeIndex, rowIndex, realmGet$file_size, false);
            }
            String realmGet$update_time = source.realmGet$update_time();
            if (realmGet$update_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
            }
            String realmGet$file_content = source.realmGet$file_content();
            if (realmGet$file_content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_contentIndex, rowIndex, realmGet$file_content, false);
            }
            String realmGet$file_user_policy = source.realmGet$file_user_policy();
            if (realmGet$file_user_policy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_user_policyIndex, rowIndex, realmGet$file_user_policy, false);
            }
            String realmGet$file_group_policy = source.realmGet$file_group_policy();
            if (realmGet$file_group_policy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_group_policyIndex, rowIndex, realmGet$file_group_policy, false);
            }
            String realmGet$file_all_policy = source.realmGet$file_all_policy();
            if (realmGet$file_all_policy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_all_policyIndex, rowIndex, realmGet$file_all_policy, false);
            }

            RealmList<String> file_tagsList = source.realmGet$file_tags();
            if (file_tagsList != null) {
                OsList file_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.file_tagsIndex);
                for (String file_tagsItem : file_tagsList) {
                    if (file_tagsItem == null) {
                        file_tagsOsList.addNull();
                    } else {
                        file_tagsOsList.addString(file_tagsItem);
                    }
                }
            }

            RealmList<FileProperty> file_propertiesList = source.realmGet$file_properties();
            if (file_propertiesList != null) {
                OsList file_propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.file_propertiesIndex);
                for (FileProperty file_propertiesItem : file_propertiesList) {
                    Long cacheItemIndexfile_properties = cache.get(file_propertiesItem);
                    if (cacheItemIndexfile_properties == null) {
                        cacheItemIndexfile_properties = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insert(realm, file_propertiesItem, cache);
                    }
                    file_propertiesOsList.addRow(cacheItemIndexfile_properties);
                }
            }

            Url urlObj = source.realmGet$url();
            if (urlObj != null) {
                Long cacheurl = cache.get(urlObj);
                if (cacheurl == null) {
                    cacheurl = com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insert(realm, urlObj, cache);
                }
                // Sets the link through the Table wrapper instead of the static native call used
                // by the single-object insert. Both pass the same column, row and target index.
                table.setLink(columnInfo.urlIndex, rowIndex, cacheurl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.localIndex, rowIndex, source.realmGet$local(), false);
        }
    }

    /**
     * Like insert, except that a row with the same file_id is reused and overwritten instead of
     * rejected. Every column is rewritten: null strings are written as null, the tag list is
     * rebuilt, the FileProperty list is replaced, and a null url clears the link. So no old value
     * from the existing row survives in these columns.
     */
    public static long insertOrUpdate(Realm realm, MediaFile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MediaFile.class);
        long tableNativePtr = table.getNativePtr();
        MediaFileColumnInfo columnInfo = (MediaFileColumnInfo) realm.getSchema().getColumnInfo(MediaFile.class);
        long pkColumnIndex = columnInfo.file_idIndex;
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface source = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = source.realmGet$file_id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are written, so objects that link back to this one reuse this
        // row index.
        cache.put(object, rowIndex);
        String realmGet$file_name = source.realmGet$file_name();
        if (realmGet$file_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_nameIndex, rowIndex, false);
        }
        String realmGet$file_type = source.realmGet$file_type();
        if (realmGet$file_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_typeIndex, rowIndex, realmGet$file_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_typeIndex, rowIndex, false);
        }
        String realmGet$file_size = source.realmGet$file_size();
        if (realmGet$file_size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_sizeIndex, rowIndex, realmGet$file_size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_sizeIndex, rowIndex, false);
        }
        String realmGet$update_time = source.realmGet$update_time();
        if (realmGet$update_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_timeIndex, rowIndex, false);
        }
        String realmGet$file_content = source.realmGet$file_content();
        if (realmGet$file_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_contentIndex, rowIndex, realmGet$file_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_contentIndex, rowIndex, false);
        }
        String realmGet$file_user_policy = source.realmGet$file_user_policy();
        if (realmGet$file_user_policy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_user_policyIndex, rowIndex, realmGet$file_user_policy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_user_policyIndex, rowIndex, false);
        }
        String realmGet$file_group_policy = source.realmGet$file_group_policy();
        if (realmGet$file_group_policy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_group_policyIndex, rowIndex, realmGet$file_group_policy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_group_policyIndex, rowIndex, false);
        }
        String realmGet$file_all_policy = source.realmGet$file_all_policy();
        if (realmGet$file_all_policy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.file_all_policyIndex, rowIndex, realmGet$file_all_policy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.file_all_policyIndex, rowIndex, false);
        }

        // The tag list is emptied before it is refilled, so a null source list leaves the row with
        // no tags.
        OsList file_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo. file_tagsIndex);
        file_tagsOsList.removeAll();
        RealmList<String> file_tagsList = source.realmGet$file_tags();
        if (file_tagsList != null) {
            for (String file_tagsItem : file_tagsList) {
                if (file_tagsItem == null) {
                    file_tagsOsList.addNull();
                } else {
                    file_tagsOsList.addString(file_tagsItem);
                }
            }
        }

        OsList file_propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.file_propertiesIndex);
        RealmList<FileProperty> file_propertiesList = source.realmGet$file_properties();
        // Example: a row with 2 linked properties and a source with 2 take the setRow branch for
        // positions 0 and 1. A source with 3, or a null source, takes the other branch, which
        // empties the list and then appends whatever the source has.
        if (file_propertiesList != null && file_propertiesList.size() == file_propertiesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = file_propertiesList.size();
            for (int i = 0; i < objects; i++) {
                FileProperty file_propertiesItem = file_propertiesList.get(i);
                Long cacheItemIndexfile_properties = cache.get(file_propertiesItem);
                if (cacheItemIndexfile_properties == null) {
                    // Unwritten linked objects go through the FileProperty proxy's insertOrUpdate
                    // with the shared cache, not through insert.
                    cacheItemIndexfile_properties = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, file_propertiesItem, cache);
                }
                file_propertiesOsList.setRow(i, cacheItemIndexfile_properties);
            }
        } else {
            file_propertiesOsList.removeAll();
            if (file_propertiesList != null) {
                for (FileProperty file_propertiesItem : file_propertiesList) {
                    Long cacheItemIndexfile_properties = cache.get(file_propertiesItem);
                    if (cacheItemIndexfile_properties == null) {
                        cacheItemIndexfile_properties = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, file_propertiesItem, cache);
                    }
                    file_propertiesOsList.addRow(cacheItemIndexfile_properties);
                }
            }
        }

        Url urlObj = source.realmGet$url();
        if (urlObj != null) {
            Long cacheurl = cache.get(urlObj);
            if (cacheurl == null) {
                cacheurl = com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insertOrUpdate(realm, urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, rowIndex, cacheurl, false);
        } else {
            // A null url clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urlIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.localIndex, rowIndex, source.realmGet$local(), false);
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It applies the same per-object rules as the single-object form, with
     * one table and column lookup for the whole iterator and a cache shared across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MediaFile.class);
        long tableNativePtr = table.getNativePtr();
        MediaFileColumnInfo columnInfo = (MediaFileColumnInfo) realm.getSchema().getColumnInfo(MediaFile.class);
        long pkColumnIndex = columnInfo.file_idIndex;
        MediaFile object = null;
        while (objects.hasNext()) {
            object = (MediaFile) objects.next();
            // Objects already handled in this call, directly or as link targets, are not written
            // again.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object at this Realm's path only has its row index recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface source = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = source.realmGet$file_id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Existing rows are reused here instead of raising the duplicate-key error that insert
            // raises.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$file_name = source.realmGet$file_name();
            if (realmGet$file_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_nameIndex, rowIndex, realmGet$file_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_nameIndex, rowIndex, false);
            }
            String realmGet$file_type = source.realmGet$file_type();
            if (realmGet$file_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_typeIndex, rowIndex, realmGet$file_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_typeIndex, rowIndex, false);
            }
            String realmGet$file_size = source.realmGet$file_size();
            if (realmGet$file_size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_sizeIndex, rowIndex, realmGet$file_size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_sizeIndex, rowIndex, false);
            }
            String realmGet$update_time = source.realmGet$update_time();
            if (realmGet$update_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.update_timeIndex, rowIndex, false);
            }
            String realmGet$file_content = source.realmGet$file_content();
            if (realmGet$file_content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_contentIndex, rowIndex, realmGet$file_content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_contentIndex, rowIndex, false);
            }
            String realmGet$file_user_policy = source.realmGet$file_user_policy();
            if (realmGet$file_user_policy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_user_policyIndex, rowIndex, realmGet$file_user_policy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_user_policyIndex, rowIndex, false);
            }
            String realmGet$file_group_policy = source.realmGet$file_group_policy();
            if (realmGet$file_group_policy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_group_policyIndex, rowIndex, realmGet$file_group_policy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_group_policyIndex, rowIndex, false);
            }
            String realmGet$file_all_policy = source.realmGet$file_all_policy();
            if (realmGet$file_all_policy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.file_all_policyIndex, rowIndex, realmGet$file_all_policy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.file_all_policyIndex, rowIndex, false);
            }

            // Emptied first, so the stored tags end up equal to the source list, or empty when it
            // is null.
            OsList file_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo. file_tagsIndex);
            file_tagsOsList.removeAll();
            RealmList<String> file_tagsList = source.realmGet$file_tags();
            if (file_tagsList != null) {
                for (String file_tagsItem : file_tagsList) {
                    if (file_tagsItem == null) {
                        file_tagsOsList.addNull();
                    } else {
                        file_tagsOsList.addString(file_tagsItem);
                    }
                }
            }

            OsList file_propertiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.file_propertiesIndex);
            RealmList<FileProperty> file_propertiesList = source.realmGet$file_properties();
            // Same choice between in-place setRow and a full rebuild as in the single-object form.
            if (file_propertiesList != null && file_propertiesList.size() == file_propertiesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = file_propertiesList.size();
                for (int i = 0; i < size; i++) {
                    FileProperty file_propertiesItem = file_propertiesList.get(i);
                    Long cacheItemIndexfile_properties = cache.get(file_propertiesItem);
                    if (cacheItemIndexfile_properties == null) {
                        cacheItemIndexfile_properties = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, file_propertiesItem, cache);
                    }
                    file_propertiesOsList.setRow(i, cacheItemIndexfile_properties);
                }
            } else {
                file_propertiesOsList.removeAll();
                if (file_propertiesList != null) {
                    for (FileProperty file_propertiesItem : file_propertiesList) {
                        Long cacheItemIndexfile_properties = cache.get(file_propertiesItem);
                        if (cacheItemIndexfile_properties == null) {
                            cacheItemIndexfile_properties = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, file_propertiesItem, cache);
                        }
                        file_propertiesOsList.addRow(cacheItemIndexfile_properties);
                    }
                }
            }

            Url urlObj = source.realmGet$url();
            if (urlObj != null) {
                Long cacheurl = cache.get(urlObj);
                if (cacheurl == null) {
                    cacheurl = com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insertOrUpdate(realm, urlObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, rowIndex, cacheurl, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.urlIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.localIndex, rowIndex, source.realmGet$local(), false);
        }
    }

    /**
     * Produces an unmanaged copy of a managed MediaFile, following links at most maxDepth levels
     * deep. It returns null when realmObject is null or currentDepth is past maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so shared or
     * cyclic links reuse a single copy.
     */
    public static MediaFile createDetachedCopy(MediaFile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<MediaFile> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
        MediaFile unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                unmanagedObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new MediaFile();
            // Cached before the links are copied, so a link leading back to this object returns
            // this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) unmanagedObject;
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$file_id(realmSource.realmGet$file_id());
        unmanagedCopy.realmSet$file_name(realmSource.realmGet$file_name());
        unmanagedCopy.realmSet$file_type(realmSource.realmGet$file_type());
        unmanagedCopy.realmSet$file_size(realmSource.realmGet$file_size());
        unmanagedCopy.realmSet$update_time(realmSource.realmGet$update_time());
        unmanagedCopy.realmSet$file_content(realmSource.realmGet$file_content());
        unmanagedCopy.realmSet$file_user_policy(realmSource.realmGet$file_user_policy());
        unmanagedCopy.realmSet$file_group_policy(realmSource.realmGet$file_group_policy());
        unmanagedCopy.realmSet$file_all_policy(realmSource.realmGet$file_all_policy());
        // A fresh list is filled with the managed strings, so the copy shares no list with the
        // database.
        unmanagedCopy.realmSet$file_tags(new RealmList<String>());
        unmanagedCopy.realmGet$file_tags().addAll(realmSource.realmGet$file_tags());

        // Deep copy of file_properties
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$file_properties(null);
        } else {
            RealmList<FileProperty> managedfile_propertiesList = realmSource.realmGet$file_properties();
            RealmList<FileProperty> unmanagedfile_propertiesList = new RealmList<FileProperty>();
            unmanagedCopy.realmSet$file_properties(unmanagedfile_propertiesList);
            // Children are copied one level deeper.
            int nextDepth = currentDepth + 1;
            int size = managedfile_propertiesList.size();
            for (int i = 0; i < size; i++) {
                FileProperty item = com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createDetachedCopy(managedfile_propertiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfile_propertiesList.add(item);
            }
        }

        // Deep copy of url
        unmanagedCopy.realmSet$url(com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createDetachedCopy(realmSource.realmGet$url(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$local(realmSource.realmGet$local());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values and returns
     * realmObject. All columns go into one OsObjectBuilder and are applied by
     * updateExistingObject. A null FileProperty list becomes an empty list and a null url becomes
     * a null link, so old links are cleared. Linked objects not yet in the cache are copied with
     * update forced to true, whatever the caller passed.
     */
    static MediaFile update(Realm realm, MediaFileColumnInfo columnInfo, MediaFile realmObject, MediaFile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) realmObject;
        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) newObject;
        Table table = realm.getTable(MediaFile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The primary key is passed again; it equals the found row's key, because copyOrUpdate
        // located that row by this value.
        builder.addString(columnInfo.file_idIndex, realmObjectSource.realmGet$file_id());
        builder.addString(columnInfo.file_nameIndex, realmObjectSource.realmGet$file_name());
        builder.addString(columnInfo.file_typeIndex, realmObjectSource.realmGet$file_type());
        builder.addString(columnInfo.file_sizeIndex, realmObjectSource.realmGet$file_size());
        builder.addString(columnInfo.update_timeIndex, realmObjectSource.realmGet$update_time());
        builder.addString(columnInfo.file_contentIndex, realmObjectSource.realmGet$file_content());
        builder.addString(columnInfo.file_user_policyIndex, realmObjectSource.realmGet$file_user_policy());
        builder.addString(columnInfo.file_group_policyIndex, realmObjectSource.realmGet$file_group_policy());
        builder.addString(columnInfo.file_all_policyIndex, realmObjectSource.realmGet$file_all_policy());
        builder.addStringList(columnInfo.file_tagsIndex, realmObjectSource.realmGet$file_tags());

        RealmList<FileProperty> file_propertiesList = ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) newObject).realmGet$file_properties();
        if (file_propertiesList != null) {
            RealmList<FileProperty> file_propertiesManagedCopy = new RealmList<FileProperty>();
            for (int i = 0; i < file_propertiesList.size(); i++) {
                FileProperty file_propertiesItem = file_propertiesList.get(i);
                FileProperty cachefile_properties = (FileProperty) cache.get(file_propertiesItem);
                if (cachefile_properties != null) {
                    file_propertiesManagedCopy.add(cachefile_properties);
                } else {
                    file_propertiesManagedCopy.add(com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.FilePropertyColumnInfo) realm.getSchema().getColumnInfo(FileProperty.class), file_propertiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.file_propertiesIndex, file_propertiesManagedCopy);
        } else {
            // An empty list rather than a skipped column, so the existing row's links are removed.
            builder.addObjectList(columnInfo.file_propertiesIndex, new RealmList<FileProperty>());
        }

        Url urlObj = ((com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxyInterface) newObject).realmGet$url();
        if (urlObj == null) {
            builder.addNull(columnInfo.urlIndex);
        } else {
            Url cacheurl = (Url) cache.get(urlObj);
            if (cacheurl != null) {
                builder.addObject(columnInfo.urlIndex, cacheurl);
            } else {
                builder.addObject(columnInfo.urlIndex, com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.UrlColumnInfo) realm.getSchema().getColumnInfo(Url.class), urlObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.localIndex, realmObjectSource.realmGet$local());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, for example deleted or with its Realm closed, prints
        // a fixed marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Format example: MediaFile =
        // proxy[{file_id:a},{file_name:null},...,{file_tags:RealmList<String>[2]},{file_properties:RealmList<FileProperty>[0]},{url:Url},{local:true}].
        // Lists show only their size, and url shows only whether it is set.
        StringBuilder stringBuilder = new StringBuilder("MediaFile = proxy[");
            stringBuilder.append("{file_id:");
            stringBuilder.append(realmGet$file_id() != null ? realmGet$file_id() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_name:");
            stringBuilder.append(realmGet$file_name() != null ? realmGet$file_name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_type:");
            stringBuilder.append(realmGet$file_type() != null ? realmGet$file_type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_size:");
            stringBuilder.append(realmGet$file_size() != null ? realmGet$file_size() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{update_time:");
            stringBuilder.append(realmGet$update_time() != null ? realmGet$update_time() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_content:");
            stringBuilder.append(realmGet$file_content() != null ? realmGet$file_content() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_user_policy:");
            stringBuilder.append(realmGet$file_user_policy() != null ? realmGet$file_user_policy() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_group_policy:");
            stringBuilder.append(realmGet$file_group_policy() != null ? realmGet$file_group_policy() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_all_policy:");
            stringBuilder.append(realmGet$file_all_policy() != null ? realmGet$file_all_policy() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_tags:");
            stringBuilder.append("RealmList<String>[").append(realmGet$file_tags().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{file_properties:");
            stringBuilder.append("RealmList<FileProperty>[").append(realmGet$file_properties().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{url:");
            stringBuilder.append(realmGet$url() != null ? "Url" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{local:");
            stringBuilder.append(realmGet$local());
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so other proxies and helpers can reach this object's Realm and row, as
     * checkValidObject and the insert paths here do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from the Realm path, the table name and the row index, the same values
     * equals compares, so equal proxies hash alike. The row index is folded to 32 bits by XOR of
     * its halves: for index 5 that term is 5, and for 2^32 + 1 it is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table, in a Realm at the same path. Field values are never compared, so two rows
     * holding identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, an unmanaged MediaFile never equals a proxy, even
        // when both hold the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy aMediaFile = (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMediaFile.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMediaFile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aMediaFile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
