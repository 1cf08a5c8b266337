/*
 * Stores a file record in Realm (file name, two thumbnail paths, a file-type code, a local flag
 * and repair linkage) and can pass it between Android components as a Parcelable. Static helpers
 * query, update and delete records by file name or by repair id plus signature type. Most of them
 * use a Realm the caller passes in and leave it open, but getByName opens and closes the default
 * instance itself. getByName returns a detached copy, whereas the repair-id lookups return live
 * objects bound to the given Realm.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SaleSkyFile extends RealmObject implements Parcelable {

    public boolean IsLocal() {
        return bIsLocal;
    }

    public String getFile() {
        return file_name;
    }

    /**
     * Picks the image to show: a local video gives thumbnail_large, a remote video gives
     * thumbnail, and any other type (for example FILETYPE_PDF) gives file_name itself.
     */
    public String getOriginalImage() {
        if (getFileType() == FILETYPE_VIDEO && IsLocal()) {
            return this.thumbnail_large;
        } else  if (getFileType() == FILETYPE_VIDEO && !IsLocal()) {
            return this.thumbnail;
        }
        return this.file_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getThumbnailLarge() {
        return thumbnail_large;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getThumbnail_large() {
        return thumbnail_large;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public int getRepair_signature_type() {
        return repair_signature_type;
    }

    public int getFileType() { return fileType; }

    public void setFileType(int iFileType) {
        this.fileType = iFileType;
    }

    public void setIsLocal(boolean IsLocal) {
        this.bIsLocal = IsLocal;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public void setRepair_signature_type(int repair_signature_type) {
        this.repair_signature_type = repair_signature_type;
    }

    /**
     * Equality rests on file names alone, so type, thumbnails and repair fields are ignored; a
     * receiver whose file_name is null throws NullPointerException here.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SaleSkyFile)) {
            return false;
        }
        return getFile().equals(((SaleSkyFile) obj).getFile());
    }

    public String file_name;
    public String thumbnail;
    public String thumbnail_large;
    /**
     * Holds one of the FILETYPE_ codes below; every constructor except the full one sets
     * FILETYPE_IMAGE.
     */
    public int fileType;
    public boolean bIsLocal;
    private String repair_id;

    public final static int FILETYPE_IMAGE = 0;
    public final static int FILETYPE_VIDEO = 1;
    public final static int FILETYPE_PDF = 2;
    public final static int FILETYPE_OFFICE = 3;
    public final static int FILETYPE_WORD = 4;
    public final static int FILETYPE_EXCWL = 5;
    public final static int FILETYPE_POWERPOINT = 6;

    public final static int REPAIR_SIGNATURE = 0;
    public final static int REPAIR_QA_SIGNATURE = 1;
    public final static int REPAIR_MANAGER_SIGNATURE = 2;
    public final static int REPAIR_APPROVER_SIGNATURE = 3;

    /**
     * Holds one of the REPAIR_ codes; left unset it stays 0, which reads as REPAIR_SIGNATURE.
     */
    private int repair_signature_type;

    public SaleSkyFile() {
        this.file_name = "";
        this.thumbnail = "";
        this.thumbnail_large = "";
        this.fileType = FILETYPE_IMAGE;
        bIsLocal = false;
    }

    public SaleSkyFile(String file_name) {
        this.file_name = file_name;
        this.thumbnail = "";
        this.thumbnail_large = "";
        this.fileType = FILETYPE_IMAGE;
        bIsLocal = false;
    }

    public SaleSkyFile(String file_name, String thumbnail, String thumbnail_large, int fileType, boolean isLocal) {
        this.file_name = file_name;
        this.thumbnail = thumbnail;
        this.thumbnail_large = thumbnail_large;
        this.fileType = fileType;
        bIsLocal = isLocal;
    }

    public void setData(String file_name, String thumbnail, String thumbnail_large, int fileType, boolean isLocal) {
        this.file_name = file_name;
        this.thumbnail = thumbnail;
        this.thumbnail_large = thumbnail_large;
        this.fileType = fileType;
        bIsLocal = isLocal;
    }

    /**
     * Copies the first match out before closing the default Realm, so the returned object stays
     * usable afterwards; returns null when no file_name equals name.
     */
    public static SaleSkyFile getByName(String name) {
        Realm mRealm = Realm.getDefaultInstance();
        SaleSkyFile skyFile = mRealm.where(SaleSkyFile.class).equalTo("file_name", name).findFirst();
        if (skyFile != null) {
            skyFile = mRealm.copyFromRealm(skyFile);
        }
        mRealm.close();
        return skyFile;
    }


    public static final Creator<SaleSkyFile> CREATOR = new Creator<SaleSkyFile>() {
        @Override
        public SaleSkyFile createFromParcel(Parcel in) {
            return new SaleSkyFile(in);
        }

        @Override
        public SaleSkyFile[] newArray(int size) {
            return new SaleSkyFile[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; repair_id and
     * repair_signature_type are not in the parcel, so they come back as null and 0.
     */
    protected SaleSkyFile(Parcel in) {
        thumbnail = in.readString();
        file_name = in.readString();
        fileType = in.readInt();
        bIsLocal = in.readByte() != 0;
        thumbnail_large = in.readString();
    }

    /**
     * Entries in the returned ArrayList are still live objects of mRealm, valid only while it
     * stays open on its thread; the list is empty when nothing matches.
     */
    public static ArrayList<SaleSkyFile> getAllQaSignatureFileByRepairId(Realm mRealm, String repair_id) {
        RealmResults<SaleSkyFile> files = mRealm
                .where(SaleSkyFile.class)
                .equalTo("repair_id", repair_id)
                .and()
                .equalTo("repair_signature_type", REPAIR_QA_SIGNATURE)
                .findAll();
        ArrayList<SaleSkyFile> arrValue = new ArrayList<>();
        arrValue.addAll(files.subList(0, files.size()));
        return arrValue;
    }

    /**
     * Returns the first live match or null; it is not a copy, so changes to it need a transaction
     * on mRealm.
     */
    public static SaleSkyFile getFileByRepairIdAndType(Realm mRealm, String repair_id, int iSignatureType) {
        return mRealm
                .where(SaleSkyFile.class)
                .equalTo("repair_id", repair_id)
                .and()
                .equalTo("repair_signature_type", iSignatureType)
                .findFirst();
    }

    /**
     * Passes false as the last argument, whereas Satisfaction and Service pass true by default.
     */
    public static void update(Realm realm, SaleSkyFile item) {
        SkyRealmUtils.update(realm, item, SaleSkyFile.class, false);
    }

    /**
     * Opens its own transaction, so mRealm must not already be in one; only the first match is
     * deleted, and the commit runs even when nothing matched.
     */
    public static void deleteByRepairIdAndType(Realm mRealm, String repair_id, int iSignatureType) {
        mRealm.beginTransaction();
        SaleSkyFile file = mRealm
                .where(SaleSkyFile.class)
                .equalTo("repair_id", repair_id)
                .and()
                .equalTo("repair_signature_type", iSignatureType)
                .findFirst();
        if (file != null)
            file.deleteFromRealm();
        mRealm.commitTransaction();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The boolean travels as a single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnail);
        dest.writeString(file_name);
        dest.writeInt(fileType);
        dest.writeByte((byte) (bIsLocal ? 1 : 0));
        dest.writeString(thumbnail_large);
    }
}
