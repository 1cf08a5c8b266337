/*
 * Stores the metadata of a cloud media file in Realm: name, type, size, time, content, three
 * policy strings, tags, a list of FileProperty records, a Url holding its paths, and a local flag.
 * Static helpers parse server JSON into records through SkyRealmUtils, list files with or without
 * the local filter, filter by a type keyword sorted by name, delete by local flag and look one
 * file up by file_id. writeToParcel and the Parcel constructor must keep the same field order: the
 * tags go with a presence flag, and the properties and url go through their own Parcelable code.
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
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MediaFile extends RealmObject implements Parcelable {

    /**
     * Defaults avoid null strings and give each new file an empty tag list, an empty property list
     * and its own empty Url.
     */
    public MediaFile() {
        this.file_id = "";
        this.file_name = "";
        this.file_type = "";
        this.file_size = "";
        this.update_time = "";
        this.file_content = "";
        this.file_user_policy = "";
        this.file_group_policy = "";
        this.file_all_policy = "";
        this.file_tags = new RealmList<>();
        this.file_properties = new RealmList<>();
        this.url = new Url();
        this.local = false;
    }

    /**
     * Because file_id is the primary key, getFileByFileId finds at most one record.
     */
    @PrimaryKey
    private String file_id;
    private String file_name;
    private String file_type;
    private String file_size;
    private String update_time;
    private String file_content;
    private String file_user_policy;
    private String file_group_policy;
    private String file_all_policy;
    private RealmList<String> file_tags;
    private RealmList<FileProperty> file_properties;
    Url url;
    /**
     * The queries and deletes below filter on this flag, separating records marked local from the
     * rest.
     */
    boolean local;

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getFile_content() {
        return file_content;
    }

    public void setFile_content(String file_content) {
        this.file_content = file_content;
    }

    public String getFile_user_policy() {
        return file_user_policy;
    }

    public void setFile_user_policy(String file_user_policy) {
        this.file_user_policy = file_user_policy;
    }

    public String getFile_group_policy() {
        return file_group_policy;
    }

    public void setFile_group_policy(String file_group_policy) {
        this.file_group_policy = file_group_policy;
    }

    public String getFile_all_policy() {
        return file_all_policy;
    }

    public void setFile_all_policy(String file_all_policy) {
        this.file_all_policy = file_all_policy;
    }

    public RealmList<String> getFile_tags() {
        return file_tags;
    }

    public void setFile_tags(RealmList<String> file_tags) {
        this.file_tags = file_tags;
    }

    public RealmList<FileProperty> getFile_properties() {
        return file_properties;
    }

    public void setFile_properties(RealmList<FileProperty> file_properties) {
        this.file_properties = file_properties;
    }

    public Url getUrl() {
        return url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public static void update(Realm realm, MediaFile response) {
        // Passes a single file on with deleteNullData set to false.
        SkyRealmUtils.update(realm, response, MediaFile.class, false);
    }

    public static void update(Realm realm, String response, boolean deleteNullData) {
        // A response of exactly "false" means no data, so nothing is deleted or written.
        if (!response.equals("false")) {
            // When deleteNullData is set, SkyRealmUtils.deleteData is called for FileProperty
            // before the new files are parsed and stored.
            if (deleteNullData) SkyRealmUtils.deleteData(realm, FileProperty.class);
            // The TypeToken subclass keeps the List<MediaFile> element type so Gson builds
            // MediaFile objects.
            Type type = new TypeToken<List<MediaFile>>() {
            }.getType();
            List<MediaFile> list = SkyGsonUtils.getGson().fromJson(response, type);
            SkyRealmUtils.update(realm, list, MediaFile.class, deleteNullData);
        }
    }

    public static RealmList<MediaFile> getAll(Realm realm, boolean getLocalFileOnly) {
        RealmResults<MediaFile> realmResults;
        // With getLocalFileOnly true, only records whose local is true are returned; otherwise
        // every file is. Either way the order is unsorted, and the results are copied into a new
        // RealmList.
        if (getLocalFileOnly)
            realmResults = realm.where(MediaFile.class).equalTo("local", true).findAll();
        else
            realmResults = realm.where(MediaFile.class).findAll();
        RealmList<MediaFile> resultList = new RealmList<>();
        resultList.addAll(realmResults.subList(0, realmResults.size()));
        return resultList;
    }

    public static List<MediaFile> getFileListByType(Realm realm, String type, boolean getLocalFileOnly) {
        // The sort is set on the query before the filters and applies to the final results.
        RealmQuery<MediaFile> query = realm.where(MediaFile.class).sort("file_name", Sort.ASCENDING);
        List<MediaFile> resultList = new ArrayList<>();
        // Each known keyword adds an equality filter on file_type, and "office" matches any of
        // word, excel or powerpoint. A keyword outside the four cases adds no filter, so "audio",
        // for example, returns every file sorted by name.
        switch (type) {
            case "image":
                query = query.equalTo("file_type", "image");
                break;
            case "video":
                query = query.equalTo("file_type", "video");
                break;
            case "pdf":
                query = query.equalTo("file_type", "pdf");
                break;
            case "office":
                query = query.equalTo("file_type", "word").or().equalTo("file_type", "excel").or()
                        .equalTo("file_type", "powerpoint");
                break;
        }
        RealmResults<MediaFile> realmResults = query.findAll();
        // The local filter is applied here in Java rather than in the query: with getLocalFileOnly
        // true, only files whose isLocal is true are kept.
        for (MediaFile mediaFile : realmResults) {
            if (getLocalFileOnly) {
                if (mediaFile.isLocal()) resultList.add(mediaFile);
            } else resultList.add(mediaFile);
        }
        return resultList;
    }

    public static void deleteAll(Realm realm, boolean getLocalFileOnly) {
        // Deletes the records whose local flag equals the argument: true removes the local files,
        // and false removes only the non-local ones.
        RealmResults<MediaFile> realmResults = realm.where(MediaFile.class).equalTo("local", getLocalFileOnly).findAll();
        if (realmResults.size() > 0) {
            realm.beginTransaction();
            realmResults.deleteAllFromRealm();
            realm.commitTransaction();
        }
    }

    public static List<MediaFile> readLocalFile(Realm realm) {
        // Gives the same records as getAll with getLocalFileOnly set to true.
        List<MediaFile> realmResults = realm.where(MediaFile.class).equalTo("local", true).findAll();
        RealmList<MediaFile> resultList = new RealmList<>();
        resultList.addAll(realmResults.subList(0, realmResults.size()));
        return resultList;
    }

    public static MediaFile getFileByFileId(Realm realm, String id) {
        return realm.where(MediaFile.class).equalTo("file_id", id).findFirst();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.file_id);
        dest.writeString(this.file_name);
        dest.writeString(this.file_type);
        dest.writeString(this.file_size);
        dest.writeString(this.update_time);
        dest.writeString(this.file_content);
        dest.writeString(this.file_user_policy);
        dest.writeString(this.file_group_policy);
        dest.writeString(this.file_all_policy);
        // The tags use the same flag layout as MediaCategory: [x] is written as 1, 1, x, and a
        // null list as 0 alone.
        dest.writeInt(this.file_tags != null ? 1 : 0);
        if (this.file_tags != null) {
            dest.writeInt(file_tags.size());
            for (String value : this.file_tags) {
                dest.writeString(value);
            }
        }
        // writeTypedList writes the property count and then each FileProperty through its own
        // writeToParcel.
        dest.writeTypedList(file_properties);
        // writeValue records the value's type along with the Url, so readValue needs Url's class
        // loader to rebuild it.
        dest.writeValue(this.url);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.local ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MediaFile(Parcel in) {
        // Defaults are set first, then each field is overwritten from the Parcel in the order
        // writeToParcel used.
        this.file_id = "";
        this.file_name = "";
        this.file_type = "";
        this.file_size = "";
        this.update_time = "";
        this.file_content = "";
        this.file_user_policy = "";
        this.file_group_policy = "";
        this.file_all_policy = "";
        this.file_tags = new RealmList<>();
        this.file_properties = new RealmList<>();
        this.url = new Url();
        this.local = false;
        this.file_id = in.readString();
        this.file_name = in.readString();
        this.file_type = in.readString();
        this.file_size = in.readString();
        this.update_time = in.readString();
        this.file_content = in.readString();
        this.file_user_policy = in.readString();
        this.file_group_policy = in.readString();
        this.file_all_policy = in.readString();
        // A leading flag tells whether the list was written at all
        if (in.readInt() > 0) {
            int file_tags_size = in.readInt();
            this.file_tags = new RealmList<>();
            for (int i = 0; i < file_tags_size; i++) {
                this.file_tags.add(in.readString());
            }
        } else {
            this.file_tags = null;
        }
        // Fills the list created above with properties rebuilt by FileProperty.CREATOR, so that
        // list must exist before this call.
        in.readTypedList(file_properties, FileProperty.CREATOR);
        this.url = (Url) in.readValue(Url.class.getClassLoader());
        // Any nonzero byte reads back as true.
        this.local = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
