/*
 * Holds a view between start and stop and a Realm given by init. As the API listener it turns
 * WORK_LOG_GET responses into WorkLog lists for the view and only logs failures. The init flag is
 * not stored.
 */
package com.sellelia.skyFamily.fragment_settings.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class SettingsListPresenter implements SettingsListContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "SettingsListPresenter";

    private SettingsListContract.View mView;
    private Realm mRealm;

    @Override
    public void start(SettingsListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(boolean isLoadMore, Realm realm) {
        mRealm = realm;
    }

    @Override
    public void onSuccess(Object baseFragment, Api.REQUEST request, String response, String raw) {
        if (request == Api.REQUEST.WORK_LOG_GET) {
            // Parses the raw body rather than response; the anonymous TypeToken subclass keeps the
            // generic type, so Gson builds WorkLog elements instead of generic maps.
            List<WorkLog> workLogList = SkyGsonUtils.getGson().fromJson(raw, new TypeToken<List<WorkLog>>(){}.getType());
            mView.updateList(workLogList);
        }
    }

    @Override
    public void onFail(Object baseFragment, Api.REQUEST request, String response, Api.Error error) {
        // Failures are only logged; the view is not told.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
