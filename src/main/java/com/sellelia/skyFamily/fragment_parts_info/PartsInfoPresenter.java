/*
 * Loads notices for the parts info screen. The view registers through start, then init keeps the
 * Realm and requests notices for the logged-in user with this presenter as listener. A NOTICE_GET
 * success writes the JSON into that Realm before asking the view to refresh, and stop clears the
 * view reference.
 */
package com.sellelia.skyFamily.fragment_parts_info;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class PartsInfoPresenter implements PartsInfoContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "RepairPresenter";
    private PartsInfoContract.View mView;
    private Realm mRealm;

    @Override
    public void init(Realm mRealm) {
        this.mRealm = mRealm;
        // The listener is this presenter, so the reply comes back through onSuccess or onFail.
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
    }

    @Override
    public void start(PartsInfoContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, Api.REQUEST method, String body, String json) {
        if (method == Api.REQUEST.NOTICE_GET) {
            // Storing first means the view reads the updated notices when setNotice runs.
            Notice.update(mRealm, json, true);
            mView.setNotice();
        }
    }

    @Override
    public void onFail(Object data, Api.REQUEST method, String body, Api.Error error) {

    }
}
