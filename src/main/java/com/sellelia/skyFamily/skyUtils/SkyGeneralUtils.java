/*
 * Reads the saved data locale from Realm to choose the language code sent to the API, and reads a
 * resource flag that tells a tablet from a phone.
 */
package com.sellelia.skyFamily.skyUtils;

import android.content.Context;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.R;

import io.realm.Realm;

public class SkyGeneralUtils {

    public static String getApiLangCode()
    {
        Realm realm = Realm.getDefaultInstance();
        String lang = LocaleSettings.loadSettings(realm).getDataLocale();
        realm.close();
        // Any value other than en, ja or zh-cn falls through to zh-tw.
        switch (lang)
        {
            case "en":
                return "en";
            case "ja":
                return "ja";
            case "zh-cn":
                return "zh-cn";
            case "zh-tw":
            default:
                return "zh-tw";
        }
    }

    public static boolean isTablet(Context context)
    {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }
}
