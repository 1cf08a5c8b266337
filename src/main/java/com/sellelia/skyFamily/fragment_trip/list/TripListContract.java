/*
 * Pairs the trip-list screen with its presenter. The view shows the loading state, takes a fresh
 * Trip list and can raise a logout dialog, while the presenter receives a Realm through init and
 * loads the list when loadListData is called.
 */
package com.sellelia.skyFamily.fragment_trip.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.trip.Trip;

import io.realm.Realm;

import java.util.ArrayList;

public interface TripListContract {

    interface View extends BaseView {
        void showLoading(boolean isLoading);
        void updateList(ArrayList<Trip> trips);
        void showLogoutDialog();
    }

    public interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
        public void loadListData();
    }


}
