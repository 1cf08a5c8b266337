/*
 * Connects ProductFragment to Api. init stores the Realm and requests users, getNotice requests
 * notices for the logged-in user, and postViewLog reports a viewed file. Successful responses are
 * written into Realm, and notices then refresh the view. start and stop attach and detach the
 * view.
 */
package com.sellelia.skyFamily.fragment_product_infomation;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.User;

import io.realm.Realm;

/**
 * Listens to user actions from the UI ({@link ProductFragment}), retrieves the data and updates the
 * UI as required.
 */
public class ProductPresenter implements ProductContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "SalesCasePresenter";

    private ProductContract.View mView;

    private Realm mRealm;

    @Override
    public void init(Realm mRealm) {
        this.mRealm = mRealm;
        Api.getUsers(this);
    }

    @Override
    public void start(ProductContract.View view) {
        this.mView = view;
    }

    @Override
    public void stop() {
        this.mView = null;
    }

    @Override
    public void getNotice() {
        // Needs a stored login; the user id is turned into a string for the request.
        Api.getNotice(RealmLogin.getLogin().getUser_id() + "", this);
    }

    @Override
    public void postViewLog(final String action, final String file) {
        Api.postViewLog(action, file, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String resultToken, String res) {
        try {
            // Responses arriving after stop() are dropped, except users, which are stored anyway.
            if (mView == null && request != Api.REQUEST.USERS)
                return;
            if (request == Api.REQUEST.NOTICE_GET) {
                // The notices are stored before setNotice, so the list reads the new data.
                Notice.update(mRealm, res, true);
                mView.setNotice();
            } else if (request == Api.REQUEST.USERS) {
                User.update(mRealm, res);
            }
        } catch (NullPointerException e) {
            // 離開畫面後會停滯的網路回傳
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String errorToken, Api.Error error) {
        try {
            // An expired session prompts a logout. The progress dialog is hidden on every failure.
            // Once stop() has cleared mView, the NullPointerException from these calls is caught.
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            }
            mView.showProgressDialog(false);

        } catch (NullPointerException e) {
            // 離開畫面後會停滯的網路回傳
        }
    }
}
