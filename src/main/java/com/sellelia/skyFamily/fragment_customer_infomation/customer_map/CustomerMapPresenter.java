/*
 * Connects the customer map screen to the Api and Realm. init stores the Realm and requests the
 * user's info, and getNearCustomer asks for customers near a coordinate with an industry tag.
 * onSuccess writes either response into the stored Realm, so init must run first, and only the
 * nearby-customer response makes the view redraw. start attaches the view and stop detaches it.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_map;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.User;

import io.realm.Realm;

public class CustomerMapPresenter implements CustomerMapContract.Presenter, Api.OnApiRequestListener {
    private CustomerMapContract.View mView;
    private Realm mRealm;

    @Override
    public void start(CustomerMapContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        Api.getUserInfo(this);
    }

    @Override
    public void getNearCustomer(double lat, double lgt, String industry_tag) {
        Api.getNearCustomer(lat, lgt, industry_tag, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST requestType, String token, String response) {
        if (requestType == Api.REQUEST.SF_Users) {
            User.update(mRealm, response);
        }else if (requestType == Api.REQUEST.SF_System_Customer_Distance_Get){
            CustomerInfoRealm.update(mRealm, response);
            // The view is null after stop, so the map is only redrawn while a view is attached.
            if (mView != null) {
                mView.updateMap();
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST requestType, String token, Api.Error error) {
        // Any failure hides the progress dialog, whichever request it was.
        if (mView != null) {
            mView.showProgressDialog(false);
        }
    }
}
