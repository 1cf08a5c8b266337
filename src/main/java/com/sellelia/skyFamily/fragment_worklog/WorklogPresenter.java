/*
 * Presenter for the worklog screen. start and stop attach and detach the view, and init keeps the
 * Realm. postMySearchCompany sends the keyword through Api with this object as the response
 * listener. Successful responses are ignored, and failures are only logged.
 */
package com.sellelia.skyFamily.fragment_worklog;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class WorklogPresenter implements WorklogContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "WorklogPresenter";

    private WorklogContract.View mView;
    private Realm mRealm;

    @Override
    public void start(WorklogContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        // After stop the presenter no longer holds the view, so it can be released.
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public void postMySearchCompany(String keyword) {
        Api.postMySearchCompany(keyword, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String originUrl, String output) {

    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String originUrl, Api.Error error) {
        // handle error
        String errorMessage = "onFail REQUEST:" + request.toString() + " error:" + error.toString();
        // The log line names the request and the error.
        Log.e(TAG, errorMessage);

    }
}
