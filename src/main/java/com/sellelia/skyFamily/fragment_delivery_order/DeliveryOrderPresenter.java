/*
 * Loads notices for the logged-in user. init keeps the Realm and requests notices by user id. When
 * the NOTICE_GET reply arrives, it is written into Realm before the view is told to refresh. stop
 * clears the view, so a reply that arrives later still updates Realm but skips the UI. Failures
 * are ignored.
 */
package com.sellelia.skyFamily.fragment_delivery_order;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class DeliveryOrderPresenter implements DeliveryOrderContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "RepairPresenter";


    private DeliveryOrderContract.View mView;
    private Realm mRealm;

    public DeliveryOrderPresenter() {}

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        RealmLogin login = RealmLogin.getLogin();
        // The id is joined with "" to turn it into the String the API call takes.
        Api.getNotice(login.getUser_id() + "", this);
    }

    @Override
    public void start(DeliveryOrderContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        if(request == Api.REQUEST.NOTICE_GET) {
            Notice.update(mRealm, response, true);
            if (mView != null) {
                mView.setNotice();
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {

    }
}
