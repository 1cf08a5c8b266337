package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

/**
 * A media entry read by SkyGsonUtils' positional RealmList adapter: its id and its path.
 */
public class Media extends RealmObject {
    String id;
    String path;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public Media() {
    }

    public Media(String id, String path) {
        this.id = id;
        this.path = path;
    }
}
