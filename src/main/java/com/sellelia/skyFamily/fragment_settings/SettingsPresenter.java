/*
 * Fetches the current user's notices, stores them and tells the settings view to refresh its
 * notice count. The fragment calls start, then init with its Realm, then stop when it is
 * destroyed. The API replies through onSuccess or onFail. Once stop has cleared the view, any
 * later reply is ignored.
 */
package com.sellelia.skyFamily.fragment_settings;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class SettingsPresenter implements SettingsContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "SettingsPresenter";

    private SettingsContract.View mView;
    private Realm mRealm;

    @Override
    public void start(SettingsContract.View view) {
        mView = view;

    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        // The stored login provides the user id; it is joined with an empty string to pass it as
        // text.
        RealmLogin mLogin = RealmLogin.getLogin();

        Api.getNotice(mLogin.getUser_id() + "", this);
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String result) {

        try {
                // view already detached
                if (mView == null) return;
                if (request == Api.REQUEST.NOTICE_GET) {
                    // The notices are written to Realm before the view is told, because setNotice
                    // reads the count back from Realm.
                    Notice.update(mRealm, result, true);
                    mView.setNotice();
                }
            }catch(NullPointerException mNPE) {
                Log.e(TAG, "onSuccess REQUEST:" + request + " failed to store notices", mNPE);
            }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error)
    {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
