/*
 * Fetches the trip list through Api, stores it in Realm and redraws the view from Realm. start
 * supplies the view and init the Realm; onSuccess uses both. Each loadListData shows loading, and
 * onSuccess or onFail hides it.
 */
package com.sellelia.skyFamily.fragment_trip.list;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TripListPresenter implements TripListContract.Presenter, Api.OnApiRequestListener{

    /**
     * mView comes from start and mRealm from init.
     */
    private TripListContract.View mView;
    private Realm mRealm;

    @Override
    public void start(TripListContract.View view) {
        mView = view;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void loadListData() {
        mView.showLoading(true);
        // The presenter is its own listener, and replies are told apart by requestTag.
        Api.getTripList(this);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object object, Api.REQUEST requestTag, String apiTag, String response) {
        // 訪問 trip_search_get
        if (requestTag == Api.REQUEST.TRIP_SEARCH_GET){
            // A body of exactly "false" skips parsing and leaves Realm and the list unchanged.
            if (!response.equals("false")){
                ArrayList<Trip> trips = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Trip>>(){}.getType());

                for (Trip trip : trips){
                    // The type id is compared as a string: "1" gets the Domestic translation and
                    // "2" the Abroad one.
                    switch (trip.getTrip_type_id()){

                        // 1 = 國內出差
                        case "1":
                            trip.setTrip_type_name(Translation.getDataTranslation(mRealm, Translation.Key.Domestic_1247));
                            break;

                        // 2 = 國外出差
                        case "2":
                            trip.setTrip_type_name(Translation.getDataTranslation(mRealm, Translation.Key.Abroad_1248));
                            break;

                        default:
                            // For an unknown type, the type id is shown as the type name.
                            trip.setTrip_type_name(trip.getTrip_type_id());     // 無法判斷的出差單類型
                            break;
                    }
                }
                Trip.update(mRealm, trips);                                     // 更新到 realm 裡面
                // The view receives everything Trip.getAll returns from Realm, not just the parsed
                // response.
                mView.updateList(Trip.getAll(mRealm));                          // 從 realm 裡面讀取所有的出差單
            }
        }
        // Loading is hidden for every request tag, including a "false" body.
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object object, Api.REQUEST requestTag, String apiTag, Api.Error error) {
        mView.showLoading(false);                                               // 隱藏 loading 動畫

        // session timeout
        if (error == Api.Error.SESSION_EXPIRED){
            // Loading is hidden first, so the logout dialog never appears over the loading
            // indicator.
            mView.showLogoutDialog();                                           // 彈出 sessionTimeOut 對話框
        }
    }
}
