/*
 * Forwards a change request to Api.setResetPassword with itself as the listener, and maps the
 * result to a success or error dialog on the view. start sets the view reference and stop clears
 * it. Both callbacks ignore other request types and skip the view once it is null.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class SettingsDetailPasswordPresenter implements SettingsDetailPasswordContract.MVPPresenter, Api.OnApiRequestListener {

    private static final String TAG = "SettingsDetailPasswordPresenter";

    private SettingsDetailPasswordContract.MVPView mView;
    private Realm mRealm;

    @Override
    public void start(SettingsDetailPasswordContract.MVPView view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        // Only stores the Realm in mRealm.
        mRealm = realm;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String repeatNewPassword) {
        // The three strings are passed unchanged; the outcome arrives through onSuccess or onFail
        // on this presenter.
        Api.setResetPassword(oldPassword, newPassword, repeatNewPassword, this);
    }

    @Override
    public void onSuccess(Object baseFragment, Api.REQUEST request, String response, String raw) {
        if (request == Api.REQUEST.RESET_PASSWORD && mView != null) {
            // password changed successfully
            mView.showChangePasswordSuccess();
        }
    }

    @Override
    public void onFail(Object baseFragment, Api.REQUEST request, String response, Api.Error error) {
        // Every failure is logged, whatever the request type, before the reset-specific handling.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        if (request == Api.REQUEST.RESET_PASSWORD && mView != null) {
            mView.showNowPasswordError();
        }
    }

}
