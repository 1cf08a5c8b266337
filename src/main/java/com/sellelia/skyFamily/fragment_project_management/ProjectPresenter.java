/*
 * Presenter for ProjectFragment that keeps the view between start and stop, and the Realm passed
 * to init. Its API success and failure callbacks have empty bodies, so any results are ignored.
 */
package com.sellelia.skyFamily.fragment_project_management;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class ProjectPresenter implements ProjectContract.Presenter, Api.OnApiRequestListener{
    private ProjectContract.View mView;
    private Realm mRealm;

    @Override
    public void start(ProjectContract.View view) { mView = view; }

    /**
     * Clearing the view stops the presenter from keeping the destroyed fragment referenced.
     */
    @Override
    public void stop() { mView = null; }

    @Override
    public void init(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public void onSuccess(Object result, Api.REQUEST request, String TAG, String message) {

    }

    @Override
    public void onFail(Object error, Api.REQUEST request, String TAG, Api.Error errorType) {
    }
}
