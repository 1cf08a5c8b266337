/*
 * Serves the About detail screen: start and stop attach and detach the view, init keeps the Realm,
 * and API failures are logged with their request name and error.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class SettingsDetailAboutPresenter implements SettingsDetailAboutContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "SettingsDetailAboutPresenter";

    private SettingsDetailAboutContract.View mView;
    private Realm mRealm;

    @Override
    public void start(SettingsDetailAboutContract.View view) {
        // Held until stop; the fragment calls stop in onDestroy.
        mView = view;

    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(boolean isDetailMode, Realm mRealm) {
        // Only the Realm is kept; the mode flag is not stored.
        this.mRealm = mRealm;
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String result) {

        if (request == Api.REQUEST.WORK_LOG_GET) {

        }

    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error)
    {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
