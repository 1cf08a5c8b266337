/*
 * Fetches the parts list from the server and stores it in Realm for the list view. init and search
 * send a keyword search (init with an empty keyword), and advanceSearch sends JSON criteria; each
 * shows loading first and the callbacks hide it. A successful PART_LIST_SEARCH_GET response is
 * parsed, each part gets its location display name from RealmLov, the parts are saved, and the
 * view is refreshed from all stored parts. start must come before init, since init calls mView
 * without a null check.
 */
package com.sellelia.skyFamily.fragment_parts_info.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PartsInfoListPresenter implements PartsInfoListContract.Presenter, Api.OnApiRequestListener {


    private PartsInfoListContract.View mView;

    private Realm mRealm;

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        mView.showLoading(true);

        Api.getSearchPart(SkyGeneralUtils.getApiLangCode(), "", this);
    }


    @Override
    public void search(String query) {

        mView.showLoading(true);
        Api.getSearchPart(SkyGeneralUtils.getApiLangCode(), query, this);
    }

    @Override
    public void advanceSearch(JSONObject jsonObject) {
        mView.showLoading(true);
        Api.getAdvanceSearchPart(SkyGeneralUtils.getApiLangCode(), jsonObject, PartsInfoListPresenter.this);
    }

    @Override
    public void start(PartsInfoListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }


    @Override
    public void onSuccess(Object obj, Api.REQUEST reqCode, String body, String json) {

        if (reqCode == Api.REQUEST.PART_LIST_SEARCH_GET) {
            // A literal "false" body means nothing is parsed or stored; loading is still hidden
            // below.
            if (!json.equals("false")) {
                ArrayList<PartInfo> boms = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<PartInfo>>() {}.getType());

                for (PartInfo boms_info : boms) {
                    // Uses the same list codes as FilterSearchFragment's location picker to turn
                    // each location key into its display name.
                    boms_info.setLocation_name(RealmLov.getValue(mRealm, "7", "2", boms_info.getLocation()));
                }

                PartInfo.update(mRealm, boms);

                if (mView != null) {
                    // Shows everything Realm holds after the update, not only the parsed response.
                    mView.updateList(PartInfo.getAll(mRealm));
                }
            }
        }

        // Runs for every request code, so other responses only stop the loading indicator.
        if (mView != null) {
            mView.showLoading(false);
        }
    }

    @Override
    public void onFail(Object obj, Api.REQUEST reqCode, String body, Api.Error error) {

        // The view may already have been detached by stop.
        if (mView == null) {
            return;
        }
        // A session expiry shows the logout dialog; other errors only hide loading.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
        mView.showLoading(false);
    }
}
