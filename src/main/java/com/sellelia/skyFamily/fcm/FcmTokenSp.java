/*
 * Stores a push token together with the name of its push service in a private SharedPreferences
 * file, and reads both back as a pair. The preferences handle is opened on first use and then
 * reused by both create and read.
 */
package com.sellelia.skyFamily.fcm;

import android.content.Context;
import android.content.SharedPreferences;

public class FcmTokenSp implements IFcmToken {

    private final String FCM_TOKEN_PREFERENCES = "FCM_TOKEN_PREFERENCES";
    private final String TOKEN = "TOKEN";
    private final String PUSH_SERVICE = "PUSH_SERVICE";

    private SharedPreferences sp;
    private Context context;

    public FcmTokenSp(Context context){
        this.context = context;
    }

    @Override
    public void create(String token, String push_service) {
        // apply() puts both keys into memory together at once and writes them to disk in the
        // background, so a later read in this process sees the new pair right away.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(TOKEN, token);
        editor.putString(PUSH_SERVICE, push_service);
        editor.apply();
    }

    @Override
    public String[] read() {
        // Returns {token, pushService}; each falls back to an empty string when nothing is stored
        // yet, so callers can index 0 and 1 without a null check.
        SharedPreferences sharedPreferences = getSharedPreferences();
        String token = sharedPreferences.getString(TOKEN, "");
        String push_service = sharedPreferences.getString(PUSH_SERVICE, "");
        return new String[]{token, push_service};
    }

    /**
     * Caches the handle in sp, so context is only used on the first call.
     */
    private SharedPreferences getSharedPreferences() {
        if (sp == null) {
            sp = context.getSharedPreferences(FCM_TOKEN_PREFERENCES, Context.MODE_PRIVATE);
        }
        return sp;
    }

}
