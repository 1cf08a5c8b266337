/*
 * Holds the view between start and stop and the Realm given by init, and sends company searches to
 * Api with this presenter as the request listener.
 */
package com.sellelia.skyFamily.fragment_product_resume;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

public class ProductResumePresenter implements ProductResumeContract.Presenter , Api.OnApiRequestListener{

    private ProductResumeContract.View mView;
    private Realm mRealm;

    @Override
    public void start(ProductResumeContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST REQUEST, String result, String message) {

    }

    @Override
    public void onFail(Object tag, Api.REQUEST REQUEST, String result, Api.Error error) {

    }

    @Override
    public void postMySearchCompany(String c_id){
        Api.postMySearchCompany(c_id,this);
    }
}
