/*
 * Loads translations and notices through Api, stores them in the Realm given to the constructor,
 * and then asks the attached view to refresh. start and stop attach and detach the view. init and
 * Notice fire the requests with the presenter itself as listener, so both replies arrive in
 * onSuccess or onFail and are told apart by the request type.
 */
package com.sellelia.skyFamily.activity_main;

import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.List;

public class MainPresenter implements MainContract.Presenter , Api.OnApiRequestListener {
    private static final String TAG = "MainPresenter";
    private MainContract.View mView;
    private Realm mRealm;

    public MainPresenter(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public void start(MainContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init() {
        Api.getAllTranslations(this);

    }

    @Override
    public void Notice() {
        // Concatenation turns the logged-in user's id into the String the request takes.
        Api.getNotice(RealmLogin.getLogin().getUser_id()+"",this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String json) {
        try {
            // Throws NullPointerException once stop has cleared mView, so a reply that arrives
            // after the view is detached is dropped before anything is written to Realm.
            mView.getClass();

            if (request == Api.REQUEST.TRANSLATIONS_GET) {
                Gson gson = SkyGsonUtils.getGson();
                Type listType = new TypeToken<List<Translation>>() {
                }.getType();
                List data = gson.fromJson(json, listType);
                SkyRealmUtils.update(mRealm, data, Translation.class, true);
                mView.updateText();
            } else if (request == Api.REQUEST.NOTICE_GET) {
                // Each branch stores its data before notifying the view, so the refresh comes
                // after the write.
                Notice.update(mRealm,json,true);
                mView.setNotice();
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());

        try {
            // This is the same detached-view guard as in onSuccess. A failed translation load
            // still calls updateText, so the view refreshes even without new data.
            mView.getClass();

            if (request == Api.REQUEST.TRANSLATIONS_GET) {
                mView.updateText();
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

}
