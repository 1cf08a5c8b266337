/*
 * Loads the logged-in user's notices and reports the result to the view. init stores the Realm and
 * sends the request. The API callback writes the notices into Realm and refreshes the view, or
 * asks for logout when the session has expired. start must run before init, and stop detaches the
 * view.
 */
package com.sellelia.skyFamily.fragment_system_admin;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class SystemAdminPresenter implements SystemAdminContract.Presenter, Api.OnApiRequestListener {
    private SystemAdminContract.View mView;
    private Realm mRealm;

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
    }

    @Override
    public void start(SystemAdminContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.NOTICE_GET) {
            // The Realm write happens even after stop; the null check only keeps a late callback
            // from touching a detached view.
            Notice.update(mRealm, response, true);
            if (mView != null) mView.setNotice();
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Failures other than an expired session are ignored.
        if(error == Api.Error.SESSION_EXPIRED){
            if (mView != null) mView.showLogoutDialog();
        }
    }
}
