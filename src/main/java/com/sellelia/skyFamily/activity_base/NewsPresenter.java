/*
 * Presenter that keeps the context, view and Realm handle given at construction and receives API
 * request callbacks. Of these callbacks only failures do anything: they log the request and the
 * error.
 */
package com.sellelia.skyFamily.activity_base;

import android.content.Context;
import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class NewsPresenter implements NewsContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "NewsDetailPresenter";
    private NewsContract.View mView;

    private Context mContext;
    private Realm mRealm;

    public NewsPresenter(Context context, NewsContract.View view, Realm realm) {
        mContext = context;
        mView = view;
        mRealm = realm;
    }

    @Override
    public void init() {
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Both request and error are dereferenced here, so neither may be null.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }

}
