/*
 * Asks the API for the logged-in user's notices once init supplies a Realm, stores the returned
 * data in that Realm, and tells the view to refresh. start and stop attach and detach the view.
 */
package com.sellelia.skyFamily.fragment_product_km;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class ProductKMPresenter implements ProductKMContract.Presenter, Api.OnApiRequestListener {

    private ProductKMContract.View mView;
    private Realm mRealm;

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        Api.getNotice(""+RealmLogin.getLogin().getUser_id(), this);
    }

    @Override
    public void start(ProductKMContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String data) {
        // Only NOTICE_GET replies are handled, and the data is written to mRealm before the view
        // is told to refresh.
        if(request == Api.REQUEST.NOTICE_GET){
            Notice.update(mRealm,data,true);
            mView.setNotice();
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {

    }
}
