/*
 * Pairs the customer map screen with its presenter: init supplies a Realm, getNearCustomer
 * searches around a coordinate within a distance passed as text, and the view redraws the map and
 * shows progress.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_map;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface CustomerMapContract {
    interface View extends BaseView {
        void updateMap();

        void showProgressDialog(boolean show);
    }

    interface Presenter extends BasePresenter<CustomerMapContract.View> {
        void init(Realm realm);
        void getNearCustomer(double nowLat , double nowLng , String distance);
    }

}
