/*
 * Keeps a Realm table of records with a string primary key and a name. A JSON array is parsed with
 * Gson and passed to SkyRealmUtils.update, and the whole table can be read back as detached
 * copies.
 */
package com.sellelia.skyFamily.realm.model.product_km;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class KmProductContrast extends RealmObject {

    @PrimaryKey
    String id;

    String name;

    public KmProductContrast() {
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


    public static void update(Realm realm, String json, boolean clear) {
        // The literal text "false" means there is nothing to store, so the method returns before
        // parsing; a null json throws here.
        if (json.equals("false")) {
            return;
        }
        List<KmProductContrast> item = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<KmProductContrast>>() {
        }.getType());
        SkyRealmUtils.update(realm, item, KmProductContrast.class, clear);
    }


    public static List<KmProductContrast> getAllKmProductContrast(Realm realm) {
        // copyFromRealm detaches the results, so the list stays usable after the caller closes the
        // realm.
        return realm.copyFromRealm(realm.where(KmProductContrast.class).findAll());

    }

}
