/*
 * Defines the view and presenter contract for the abroad trip detail screen. The presenter loads
 * user, calendar and trip data, rolls back sign-off data and saves a trip with its item, expense
 * and pay lists. The view receives each data set through its setters, with separate setters for an
 * original and a working copy of items, expenses and pays. The view also answers isEditMode and
 * shows dialogs and loading; the content detail fragment uses only isEditMode and
 * notifyTripContentList.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_out;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.realm.model.trip.TripOutItem;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemExpense;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemPay;

import io.realm.Realm;

import java.util.ArrayList;

//出國差勤詳細頁
public interface TripOutDetailContract {
    public interface View extends BaseView {

        void setSignOffDatas(ArrayList<SignOff> signOffDatas);

        void setUserData(RealmUser userData);

        void setTripData(Trip trip);

        void checkEditableAndSignStatus();

        boolean isEditMode();

        void reloadAfterCreateOrUpdate(String tripId);

        void setOriginalTripOutItems(ArrayList<TripOutItem> originalTripOutItems);

        void setTripOutItems(ArrayList<TripOutItem> tripOutItems);

        void setOriginalTripOutItemExpenses(ArrayList<TripOutItemExpense> originaltripOutItemExpenses);

        void setTripOutItemExpenses(ArrayList<TripOutItemExpense> tripOutItemExpenses);

        void setOriginalTripOutItemPays(ArrayList<TripOutItemPay> originalTripOutItemPays);

        void setTripOutItemPays(ArrayList<TripOutItemPay> tripOutItemPays);

        void notifyTripContentList();

        void showLogoutDialog();

        void showAlertDialog(String title, String message, String button);

        void showLoading(boolean flag);

    }

    public interface Presenter extends BasePresenter<View> {

        public void init(Realm realm);

        public void getUserAndCalendarData(String userId, String startDate, String endDate);

        public void getAbroadTripData(String trip_id);

        public void rollbackSignOffData(String trip_id);

        /**
         * Takes the trip together with the three working lists, matching the three list kinds the
         * view holds.
         */
        void save(Trip trip, ArrayList<TripOutItem> tripOutItems, ArrayList<TripOutItemExpense> tripOutItemExpenses, ArrayList<TripOutItemPay> tripOutItemPays);
    }

}
