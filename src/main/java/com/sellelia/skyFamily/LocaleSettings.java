package com.sellelia.skyFamily;

import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Locale;

/**
 * The languages chosen for the interface (UI) and for the server's data: "zh-tw", "zh-cn", "en"
 * or "ja". One stored record; until one is stored both follow the device's language.
 */
public class LocaleSettings extends RealmObject {
    private String uiLocale;
    private String dataLocale;

    public LocaleSettings() {
        this.uiLocale = deviceLocale();
        this.dataLocale = this.uiLocale;
    }

    private static String deviceLocale() {
        Locale locale = Locale.getDefault();
        if (locale.getLanguage().equals("zh")) {
            return locale.getCountry().equals("CN") || locale.getCountry().equals("SG") ? "zh-cn" : "zh-tw";
        } else if (locale.getLanguage().equals("ja")) {
            return "ja";
        }
        return "en";
    }

    public String getUILocale() {
        return uiLocale;
    }

    public void setUILocale(String uiLocale) {
        this.uiLocale = uiLocale;
    }

    public String getDataLocale() {
        return dataLocale;
    }

    public void setDataLocale(String dataLocale) {
        this.dataLocale = dataLocale;
    }

    /**
     * The stored settings, or the defaults (not stored) when none were chosen yet.
     */
    public static LocaleSettings loadSettings(Realm realm) {
        LocaleSettings settings = SkyRealmUtils.readFirst(realm, LocaleSettings.class, false);
        return settings != null ? settings : new LocaleSettings();
    }
}
