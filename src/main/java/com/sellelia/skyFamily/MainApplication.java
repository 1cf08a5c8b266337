package com.sellelia.skyFamily;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.service.ScreenService;

import io.realm.Realm;

/**
 * The app's start: opens the default Realm (kept open for the app's life, since models such as
 * RealmLogin.getLogin close the instance they take), tracks the current activity, sets up Api
 * before the first screen runs and starts the screen service.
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
        // The screen receiver that refreshes the widgets after the screen was off for a while.
        ContextCompat.startForegroundService(this, new Intent(this, ScreenService.class));
    }

    public static Context getContext() {
        return context;
    }

    public static String getMoldmaxCorp() {
        return MOLDMAX_CORP;
    }
}
