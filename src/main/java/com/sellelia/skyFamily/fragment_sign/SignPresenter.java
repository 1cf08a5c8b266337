/*
 * Loads the current user's sign-off list and notices through Api and passes the results to a
 * SignContract.View, storing each response in Realm first. init sets the Realm and the user id and
 * requests notices at once, so start must have supplied the view before that reply arrives.
 * loadListData depends on the user id that init sets. Responses come back through onSuccess and
 * onFail, and both hide the loading indicator.
 */
package com.sellelia.skyFamily.fragment_sign;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignPresenter implements SignContract.Presenter, Api.OnApiRequestListener{

    private SignContract.View mView;
    private Realm mRealm;
    private String userId;

    @Override
    public void init(Realm mRealm) {
        this.mRealm = mRealm;
        this.userId = String.valueOf(RealmLogin.getLogin().getUser_id());
        Api.getNotice(userId, this);
    }

    @Override
    public void start(SignContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void loadListData() {
        mView.showLoading(true);
        Api.getSignOffList(userId, 1, this);
    }

    @Override
    public void onSuccess(Object model, Api.REQUEST request, String body, String s) {
        if (request == Api.REQUEST.SIGN_OFF_SEARCH_GET) {
            // A body of "false" skips parsing and leaves the shown list unchanged; loading is
            // still hidden below.
            if (!s.equals("false")) {
                Type type = new TypeToken<List<SignOff>>(){}.getType();
                ArrayList<SignOff> signOffs = SkyGsonUtils.getGson().fromJson(s, type);
                SignOff.update(mRealm, signOffs);
                mView.updateList(signOffs);
            }
        } else if (request == Api.REQUEST.NOTICE_GET) {
            Notice.update(mRealm, s, true);
            mView.setNotice();
        }

        mView.showLoading(false);
    }

    @Override
    public void onFail(Object model, Api.REQUEST request, String body, Api.Error error) {
        mView.showLoading(false);
        // Only an expired session gets extra handling, a logout dialog; other errors just stop the
        // loading indicator.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }
}
