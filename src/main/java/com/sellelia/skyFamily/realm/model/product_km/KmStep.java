/*
 * Stores a single step of a solution in Realm, keyed by id, with sort, description, file path and
 * thumnail strings. Steps are loaded in bulk from a JSON array through update and read back either
 * one at a time by id or, in list order, through KmSolution.getSteps.
 */
package com.sellelia.skyFamily.realm.model.product_km;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class KmStep extends RealmObject {

    @PrimaryKey
    String id;
    /**
     * A string, so any ordering by this field compares text rather than numbers.
     */
    String sort;
    String description;
    String file_path;
    String thumnail;


    public KmStep() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getThumnail() {
        return thumnail;
    }

    public void setThumnail(String thumnail) {
        this.thumnail = thumnail;
    }

    public static void update(Realm realm, String json, boolean clear) {
        // "false" stands for no data, so nothing is parsed or written.
        if (json.equals("false")) {
            return;
        }
        List<KmStep> item = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List <KmStep>>() {
        }.getType());
        // The clear flag is passed through to SkyRealmUtils.update unchanged.
        SkyRealmUtils.update(realm, item, KmStep.class, clear);
    }

    /**
     * Returns a detached copy. With no step for kmStepId, findFirst yields null, and null
     * is returned.
     */
    public static KmStep getKmStepById(Realm realm, String kmStepId) {
        KmStep found = realm.where(KmStep.class).equalTo("id", kmStepId).findFirst();
        if (found == null) {
            return null;
        }
        return realm.copyFromRealm(found);
    }
}
