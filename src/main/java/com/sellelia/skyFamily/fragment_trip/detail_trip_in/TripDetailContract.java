/*
 * MVP contract for the domestic trip detail screen. View lists what the presenter pushes back:
 * loaded trip, items, user and sign-off data, loading state, dialogs and a reload after saving.
 * Presenter lists what the view asks for: Realm setup, save, load, calendar-based item prefill and
 * sign-off rollback.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_in;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.realm.model.trip.TripInItem;

import io.realm.Realm;

import java.util.ArrayList;

public interface TripDetailContract {
    interface View extends BaseView {
        void checkEditableAndSignStatus();

        void setTripData(Trip trip);

        void setTripInItems(ArrayList<TripInItem> tripInItems);

        void setUserData(RealmUser realmUser);

        void setSignOffDatas(ArrayList<SignOff> signOffs);

        void notifyTripContentList();

        boolean isEditMode();

        void showLoading(boolean isShow);

        void showAlertDialog(String mag, String desc, String confirm);

        void showLogoutDialog();

        /**
         * TripDetailPresenter passes the trip id after a save and the sign-off doc id after a
         * rollback.
         */
        void reloadAfterCreateOrUpdate(String id);
    }

    interface Presenter extends BasePresenter<TripDetailContract.View> {
        void init(Realm realm);

        void save(Trip trip, ArrayList<TripInItem> tripInItems);

        void getDomesticTripData(String id);

        void getUserAndCalendarData(String id, String search_start_date, String search_end_date);

        void rollbackSignOffData(String doc_id);
    }
}
