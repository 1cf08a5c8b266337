/*
 * Serves the language settings detail: start and stop attach and detach the view, and init keeps
 * the Realm. A successful work-log reply is parsed from JSON into WorkLog objects and passed to
 * the view. Failures are logged with their request name and error.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class SettingsDetailLanguagePresenter implements SettingsDetailLanguageContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "SettingsDetailLanguagePresenter";

    private SettingsDetailLanguageContract.View mView;
    private Realm mRealm;

    @Override
    public void start(SettingsDetailLanguageContract.View view) {
        mView = view;

    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(boolean isDetailMode, Realm mRealm) {
        this.mRealm = mRealm;
    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String result) {

        if (request == Api.REQUEST.WORK_LOG_GET) {
            // A TypeToken is needed because List<WorkLog> has no class literal, and Gson needs the
            // element type to build WorkLog objects.
            List<WorkLog> list = SkyGsonUtils.getGson().fromJson(result, new TypeToken<List<WorkLog>>(){}.getType());
            // The parsed list goes straight to the view.
            mView.updateList(list);
        }

    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error)
    {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }
}
