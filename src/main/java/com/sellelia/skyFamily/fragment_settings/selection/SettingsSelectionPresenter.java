/*
 * Holds the view set by start and cleared by stop, plus the Realm handed over in init.
 * updateLocale writes both locales onto the first LocaleSettings record and then tells the view to
 * refresh. getLOV sends an API request with this presenter as the listener. A successful GET_LOV
 * response is stored through RealmLov.update, and any failure is only logged.
 */
package com.sellelia.skyFamily.fragment_settings.selection;

import android.util.Log;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Realm;

public class SettingsSelectionPresenter implements SettingsSelectionContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "SettingsSelectionPresenter";
    private Realm mRealm;
    private SettingsSelectionContract.View mView;

    @Override
    public void start(SettingsSelectionContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(boolean isFirstInit, Realm realm) {
        mRealm = realm;
    }

    @Override
    public void getLOV(String lov) {
        Api.getListOfValue(lov, this);
    }

    @Override
    public void updateLocale(String uiLocale, String dataLocal) {
        Log.i(TAG, "updateLocale");
        LocaleSettings localeSettings = SkyRealmUtils.readFirst(mRealm, LocaleSettings.class, true);
        // Both setters run inside one transaction, so the two locales change together. refeshPage
        // runs only after the commit, so the view reads the new values.
        mRealm.beginTransaction();
        localeSettings.setDataLocale(dataLocal);
        localeSettings.setUILocale(uiLocale);

        mRealm.commitTransaction();

        mView.refeshPage();
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String responseID, String response) {
        if (request == Api.REQUEST.GET_LOV) {
            // Responses to other request types are ignored.
            RealmLov.update(mRealm, response);
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String responseID, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
