package com.sellelia.skyFamily;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * The server the app talks to: one stored record, written when a server is picked on the login
 * screen. Until then the default API URL applies, which the system property skyfamily.api.url
 * sets (the README's start and the tests point it at the local server stand-in).
 */
public class ServerSettings extends RealmObject {
    public static final String API_URL_PROPERTY = "skyfamily.api.url";

    private String apiURL;

    public ServerSettings() {
        this.apiURL = System.getProperty(API_URL_PROPERTY, Api.BASE_URL_PRODUCTION);
    }

    public String getApiURL() {
        return apiURL;
    }

    public void setApiURL(String apiURL) {
        this.apiURL = apiURL;
    }

    /**
     * The stored settings, or the defaults (not stored) when no server was picked yet.
     */
    public static ServerSettings loadSettings(Realm realm) {
        ServerSettings settings = SkyRealmUtils.readFirst(realm, ServerSettings.class, false);
        return settings != null ? settings : new ServerSettings();
    }

    /**
     * Replaces the stored settings with these.
     */
    public static void saveSettings(Realm realm, ServerSettings settings) {
        SkyRealmUtils.update(realm, settings, ServerSettings.class, true);
    }

    /**
     * The name of the server in use, as the server list on the login screen names it; any other
     * URL is shown as it is.
     */
    public static String getServerName(Realm realm) {
        String url = loadSettings(realm).getApiURL();
        switch (url) {
            case "https://server.example":
                return "台灣";
            case "https://jp.server.example":
                return "日本";
            case "https://cn.server.example:801":
                return "Morglory";
            case "https://dev.server.example":
                return "開發";
            default:
                return url;
        }
    }
}
