/*
 * Presenter for the periodic screen that keeps the view set by start until stop clears it to null,
 * and stores the Realm passed to init.
 */
package com.sellelia.skyFamily.fragment_periodic;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class PeriodPresenter implements PeriodicContract.Presenter
        , Api.OnApiRequestListener
{
    /**
     * Null before start and after stop.
     */
    private PeriodicContract.View mView = null;
    private Realm mRealm;

    @Override
    public void start(PeriodicContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm){
        mRealm = realm;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String data) {

    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error e) {

    }
}
