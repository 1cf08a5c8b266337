package com.sellelia.skyFamily;

import android.app.Application;
import android.content.Context;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

/**
 * The app's start: opens the default Realm (kept open for the app's life, since models such as
 * RealmLogin.getLogin close the instance they take), tracks the current activity and sets up Api
 * before the first screen runs.
 */
public class MainApplication extends Application {
    /** The corp code whose repair forms use the Moldmax PDF layout. */
    private static final String MOLDMAX_CORP = "moldmax";

    private static Context context;
    private static Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        realm = Realm.getDefaultInstance();
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
        Api.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static String getMoldmaxCorp() {
        return MOLDMAX_CORP;
    }
}
