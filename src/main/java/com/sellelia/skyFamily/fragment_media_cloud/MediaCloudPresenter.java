/*
 * Fetches the logged-in user's notices, stores them in Realm, then tells the view to refresh. Both
 * start and init must run: start binds the view, and init stores the Realm and sends the request.
 * The result arrives through onSuccess or onFail. stop clears the view, so late results still
 * update the database but touch no UI.
 */
package com.sellelia.skyFamily.fragment_media_cloud;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

public class MediaCloudPresenter implements MediaCloudContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "MediaCloudPresenter";

    private MediaCloudContract.View mView;
    private Realm mRealm;

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        // Concatenating with an empty string turns the numeric user id into the string the request
        // takes.
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
    }

    @Override
    public void start(MediaCloudContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String result) {
        if (request == Api.REQUEST.NOTICE_GET) {
            Notice.update(mRealm, result, true);
            if (mView != null) {
                mView.setNotice();
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Only an expired session prompts a logout. Other failures are ignored.
        if (error == Api.Error.SESSION_EXPIRED && mView != null) {
            mView.showLogoutDialog();
        }
    }
}
