/*
 * Fetches the logged-in user's notices through Api, writes the response into Realm, and tells the
 * bound view to refresh its badge. start attaches the view and stop detaches it. A response that
 * arrives after stop still updates Realm but touches no UI. Failures are only logged.
 */
package com.sellelia.skyFamily.old_code.fragment_company_info;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class CompanyInfoPresenter implements CompanyInfoContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "CompanyInfoPresenter";

    private CompanyInfoContract.View mView;
    private Realm mRealm;

    public CompanyInfoPresenter(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void start(CompanyInfoContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init() {
        RealmLogin login = RealmLogin.getLogin();
        // The numeric user id is turned into a string by concatenating it with an empty string.
        Api.getNotice("" + login.getUser_id(), this);
    }

    /******************************** Api Success **************************************/

    @Override
    public void onSuccess(Object viewTag, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.NOTICE_GET) {
            // Realm is written before the view is told to refresh, because setNotice reads the
            // notice count back from Realm.
            Notice.update(mRealm, response, true);
            if (mView != null)
                mView.setNotice();
        }
    }
    /********************************** Api Fail ***************************************/

    @Override
    public void onFail(Object viewTag, Api.REQUEST request, String body, Api.Error error) {
        // A failed notice fetch leaves the stored notices and the badge unchanged.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
