/*
 * Keeps media folders in Realm. Each category has an id, a name, a root marker and lists of child
 * folder ids and file ids, so the tree is rebuilt by looking ids up rather than through object
 * links. Static helpers parse a JSON array of categories and hand it to SkyRealmUtils, query all
 * categories sorted by name, fetch the root or one category by id, and delete everything. Parcel
 * support writes each list with a presence flag, so a null list comes back as null.
 */
package com.sellelia.skyFamily.realm.model.media_cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class MediaCategory extends RealmObject implements Parcelable {

    /**
     * Empty strings and empty lists keep the getters from returning null on a freshly made
     * category.
     */
    public MediaCategory() {
        this.id = "";
        this.name = "";
        this.is_root = "";
        this.folder_ids = new RealmList<>();
        this.file_ids = new RealmList<>();
    }

    /**
     * Because id is the primary key, getCategoryById finds at most one record.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * Holds the text "Yes" for the root category, and getRoot matches that exact value.
     */
    private String is_root;
    private RealmList<String> folder_ids;
    private RealmList<String> file_ids;

    public static RealmList<MediaCategory> getAll(Realm realm) {
        String[] sortDataFields = {"name"};
        Sort[] sortDataOrders = {Sort.ASCENDING};
        RealmResults<MediaCategory> realmResults = realm.where(MediaCategory.class).sort(sortDataFields, sortDataOrders).findAll();
        RealmList<MediaCategory> resultList = new RealmList<>();
        // Copies the sorted results into a new RealmList so callers get a list type; its elements
        // are the objects the query returned.
        resultList.addAll(realmResults.subList(0, realmResults.size()));
        return resultList;
    }

    public static void update(Realm realm, String response, boolean deleteNullData) {
        // A response of exactly "false" is treated as no data, and nothing is written.
        if (!response.equals("false")) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise lose, so Gson builds MediaCategory objects.
            Type type = new TypeToken<List<MediaCategory>>() {
            }.getType();
            List<MediaCategory> list = SkyGsonUtils.getGson().fromJson(response, type);
            SkyRealmUtils.update(realm, list, MediaCategory.class, deleteNullData);
        }
    }

    public static MediaCategory getRoot(Realm realm) {
        // Returns the first category whose is_root is "Yes", or null when none is stored.
        return realm.where(MediaCategory.class).equalTo("is_root", "Yes").findFirst();
    }

    public static MediaCategory getCategoryById(Realm realm, String id) {
        return realm.where(MediaCategory.class).equalTo("id", id).findFirst();
    }

    public static void deleteAll(Realm realm) {
        RealmResults<MediaCategory> realmResults = realm.where(MediaCategory.class).findAll();
        // Opens a write transaction only when there is something to delete.
        if (realmResults.size() > 0) {
            realm.beginTransaction();
            realmResults.deleteAllFromRealm();
            realm.commitTransaction();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs_root() {
        return is_root;
    }

    public void setIs_root(String is_root) {
        this.is_root = is_root;
    }

    public RealmList<String> getFolder_ids() {
        return folder_ids;
    }

    public void setFolder_ids(RealmList<String> folder_ids) {
        this.folder_ids = folder_ids;
    }

    public RealmList<String> getFile_ids() {
        return file_ids;
    }

    public void setFile_ids(RealmList<String> file_ids) {
        this.file_ids = file_ids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.is_root);
        // Writes 1, then the size and each id, when the list exists, or only 0 when it is null;
        // the Parcel constructor reads the same layout. Example: folder ids [a, b] are written as
        // 1, 2, a, b.
        dest.writeInt(this.folder_ids != null ? 1 : 0);
        if (this.folder_ids != null) {
            dest.writeInt(this.folder_ids.size());
            for (String value : this.folder_ids) {
                dest.writeString(value);
            }
        }
        dest.writeInt(this.file_ids == null ? 0 : 1);
        if (this.file_ids != null) {
            dest.writeInt(this.file_ids.size());
            for (String value : this.file_ids) {
                dest.writeString(value);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MediaCategory(Parcel in) {
        // Defaults are set first, then the fields are overwritten from the Parcel in the order
        // writeToParcel used.
        this.id = "";
        this.name = "";
        this.is_root = "";
        this.folder_ids = new RealmList<>();
        this.file_ids = new RealmList<>();
        this.id = in.readString();
        this.name = in.readString();
        this.is_root = in.readString();
        // A leading flag tells whether the list was written at all
        if (in.readInt() > 0) {
            int folder_ids_size = in.readInt();
            this.folder_ids = new RealmList<>();
            for (int i = 0; i < folder_ids_size; i++) {
                this.folder_ids.add(in.readString());
            }
        } else {
            // A zero flag leaves the list null rather than empty, matching what was written.
            this.folder_ids = null;
        }
        if (in.readInt() > 0) {
            int file_ids_size = in.readInt();
            this.file_ids = new RealmList<>();
            for (int i = 0; i < file_ids_size; i++) {
                this.file_ids.add(in.readString());
            }
        } else {
            this.file_ids = null;
        }
    }

    public static final Parcelable.Creator<MediaCategory> CREATOR = new Parcelable.Creator<MediaCategory>() {
        @Override
        public MediaCategory createFromParcel(Parcel source) {
            return new MediaCategory(source);
        }

        @Override
        public MediaCategory[] newArray(int size) {
            return new MediaCategory[size];
        }
    };
}
