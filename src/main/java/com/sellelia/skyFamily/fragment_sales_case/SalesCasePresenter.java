/*
 * Fetches data for the sales case screen into the Realm it was given: init starts the company and
 * user downloads, and getNotice asks for the logged-in user's notices. onSuccess writes each
 * response into Realm by request type and tells the view to refresh notices only while one is
 * attached. start and stop attach and detach the view. Responses write through mRealm, so init
 * must run before they arrive.
 */
package com.sellelia.skyFamily.fragment_sales_case;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.User;

import io.realm.Realm;

public class SalesCasePresenter implements SalesCaseContract.Presenter, Api.OnApiRequestListener{
    private static final String TAG = "SalesCasePresenter";

    private SalesCaseContract.View mView;

    private Realm mRealm;

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        Api.getMySearchCompany(this);
        Api.getUsers(this);
    }

    @Override
    public void start(SalesCaseContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void getNotice() {
        Api.getNotice(""+RealmLogin.getLogin().getUser_id(), this);
    }

    @Override
    public void onSuccess(Object requestClass, Api.REQUEST request, String key, String responseString) {
        if(request== Api.REQUEST.NOTICE_GET) {
            Notice.update(mRealm,responseString,true);
            if(mView != null) {
                mView.setNotice();
            }
        }else if(request== Api.REQUEST.MY_COMPANY_GET) {
            CustomerInfoListRealm.update(mRealm,responseString,true);
        }else if(request== Api.REQUEST.USERS) {
            User.update(mRealm,responseString);
        }
    }

    @Override
    public void onFail(Object requestClass, Api.REQUEST request, String responseString, Api.Error errorType) {

    }
}
