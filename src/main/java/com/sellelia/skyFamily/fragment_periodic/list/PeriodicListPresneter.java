package com.sellelia.skyFamily.fragment_periodic.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Loads notices and the periodic list through Api on behalf of the view. init stores the Realm and
 * sends both requests. On success each response is written to that Realm before the view is told:
 * notices lead to setNotice, and the list response is also parsed with Gson and passed to
 * showList. Once stop has cleared the view, callbacks do nothing. On failure only an expired
 * session reaches the view, as a logout dialog.
 */
public class PeriodicListPresneter implements PeriodicListContract.Presenter, Api.OnApiRequestListener {

    private PeriodicListContract.View   mView;
    /**
     * The Realm handed over by the last init; responses are written into it when they arrive.
     */
    private Realm                       mRealm;

    @Override
    public void start(PeriodicListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;

        // The user id of the stored login is sent as a string.
        Api.getNotice("" + RealmLogin.getLogin().getUser_id(), this);

        Api.getPeriodicList("0", "", this);
    }

    public void getCustomerInfoList() {
        Api.getMySearchCompany(this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        if (mView != null) {
            switch (request) {
                case NOTICE_GET:
                    // The notices are stored first because setNotice reads the stored notices on
                    // phones.
                    Notice.update(mRealm, response, true);
                    mView.setNotice();
                    break;

                case SF_Repair_Sky_Cycle_Time_Search_Get:
                    // The response is stored in the Realm, which is what search queries later. It
                    // is then parsed again separately into the list passed to showList.
                    PeriodicList.update(mRealm, response);

                    Gson gson = SkyGsonUtils.getGson();
                    Type type = new TypeToken<List<PeriodicList>>(){}.getType();
                    List<PeriodicList> list = gson.fromJson(response, type);

                    mView.showList(list);
                    break;
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Failures other than an expired session are not reported to the view.
        if (mView != null && error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }
}
