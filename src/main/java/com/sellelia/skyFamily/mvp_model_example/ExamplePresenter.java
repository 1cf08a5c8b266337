/*
 * Presenter for the example screen. It keeps a view reference between start and stop, stores the
 * Realm given through init, and receives Api request callbacks. Successful responses, NEWS_GET
 * included, lead to no action, and failures are logged.
 */
package com.sellelia.skyFamily.mvp_model_example;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class ExamplePresenter implements ExampleContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "ExamplePresenter";

    private ExampleContract.View mView;
    private Realm mRealm;

    @Override
    public void start(ExampleContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        // After stop, mView is null, so any callback that reaches this presenter later must not
        // touch the view.
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        // Switching on the enum throws NullPointerException if request is null.
        switch (request) {
            case NEWS_GET: {
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Failures are only logged and the view is not told. Both request and error must be non-null
        // here.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
