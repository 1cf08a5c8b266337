/*
 * Helpers over the Realm access layer for reading, replacing and clearing stored objects, plus
 * turning Realm lists into JSON. readFirst and readAll can create a default record when the read
 * returns null, and update can first delete every stored object of the type so the written objects
 * stand alone. deleteData and deleteDataLogout wipe the database but first capture the values they
 * must keep and write them back afterwards, so the order of capture, delete and restore matters.
 */
package com.sellelia.skyFamily.skyUtils;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.LovModel;
import com.sellelia.skyFamily.model.UserModel;
import com.sellelia.skyFamily.realm.RealmFunction;
import com.sellelia.skyFamily.realm.model.LoginCredentialsRealm;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.User;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SkyRealmUtils<T extends RealmObject> {
    /**
     * When init is false the read result, possibly null, is returned unchanged; with init true a
     * null read is replaced by a newly created object of the type.
     */
    public static <T extends RealmObject> T readFirst(Realm realm, Class<T> type, boolean init) {
        T realmObject = RealmFunction.readFirst(realm, type);
        if (realmObject == null && init) {
            realmObject = RealmFunction.create(realm, type);
        }
        return realmObject;
    }

    public static <T extends RealmObject> List<T> readAll(Realm realm, Class<T> type, boolean init) {
        List<T> realmObjects = RealmFunction.read(realm, type);

        // Only a null read triggers creation; an empty list from the read is returned as is,
        // without a default element.
        if (realmObjects == null && init) {
            realmObjects = new ArrayList<>();
            realmObjects.add(RealmFunction.create(realm, type));
        }

        return realmObjects;
    }

    /**
     * With oneObjectOnly set, every stored object of the type is deleted before the write, so
     * afterwards the type holds just what was passed in.
     */
    public static <T extends RealmObject> void update(Realm realm, T realmObject, Class<T> type, boolean oneObjectOnly) {
        if (oneObjectOnly) {
            RealmFunction.delete(realm, type);
        }
        RealmFunction.update(realm, realmObject);
    }

    public static <T extends RealmObject> void update(Realm realm, List<T> realmObjects, Class<T> type, boolean oneObjectOnly) {
        if (oneObjectOnly) {
            RealmFunction.delete(realm, type);
        }
        RealmFunction.update(realm, realmObjects);
    }

    public static <T extends RealmObject>void deleteData(Realm realm, Class<T> type) {
        RealmFunction.delete(realm, type);
    }

    public static void deleteData(Realm realm) {

        // -- Save settings --
        LocaleSettings localeSettings = LocaleSettings.loadSettings(realm);
        // The kept values are copied into new objects before deleteAll, so nothing written back
        // afterwards depends on records that deleteAll removes.
        LocaleSettings localeSettingsCopy = new LocaleSettings();
        localeSettingsCopy.setUILocale(localeSettings.getUILocale());
        localeSettingsCopy.setDataLocale(localeSettings.getDataLocale());

        ServerSettings serverSettings = ServerSettings.loadSettings(realm);
        ServerSettings serverSettingsCopy = new ServerSettings();
        serverSettingsCopy.setApiURL(serverSettings.getApiURL());

        // -- Save translation from realm --
        List<Translation> translations = RealmFunction.getCopy(realm, Translation.class);

        // -- Delete realm data --
        RealmFunction.deleteAll(realm);

        // -- Save data back to realm --
        RealmFunction.update(realm, localeSettingsCopy);
        RealmFunction.update(realm, translations);
        RealmFunction.update(realm, serverSettingsCopy);
    }

    public static void deleteDataLogout(Realm realm) {
        // Credentials are read before deleteData wipes them; passing false means no empty record
        // is created when none is stored.
        LoginCredentialsRealm loginCredentialsRealm = readFirst(realm, LoginCredentialsRealm.class, false);
        String loginName = loginCredentialsRealm == null ? null : loginCredentialsRealm.getUsername();
        String password = loginCredentialsRealm == null ? null : loginCredentialsRealm.getPassword();
        Boolean isRemember = loginCredentialsRealm == null ? null : loginCredentialsRealm.getChk();
        Boolean isOfflineMode = loginCredentialsRealm == null ? null : loginCredentialsRealm.isOfflineMode();

        deleteData(realm);
        // Credentials are restored only when a username existed; the other fields may still be
        // null.
        if (loginName != null) {
            RealmFunction.update(realm, new LoginCredentialsRealm(loginName, password, isRemember, isOfflineMode));
        }
    }

    /**
     * Only RealmLov and User elements are converted, through their model classes; any other
     * element is skipped. A null list or a failed parse gives an empty array instead of an error.
     */
    public static JSONArray listToJsonArray(RealmList realmList) {
        if (realmList != null) {
            List<Object> list = new ArrayList<>();

            for (Object element : realmList) {
                if (element instanceof RealmLov) {
                    RealmLov realmLov = (RealmLov) element;
                    LovModel lovModel = new LovModel();
                    lovModel.clone(realmLov);
                    list.add(lovModel);
                } else if (element instanceof User) {
                    User user = (User) element;
                    UserModel userModel = new UserModel();
                    userModel.clone(user);
                    list.add(userModel);
                }
            }

            String json = SkyGsonUtils.getGson().toJson(list);
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonArray = new JSONArray();
            }
            return jsonArray;
        }

        return new JSONArray();
    }
}
