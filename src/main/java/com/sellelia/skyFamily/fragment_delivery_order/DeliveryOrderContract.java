/*
 * Declares the presenter and view contract for the delivery order screen: the presenter starts
 * loading with a Realm, and the view receives notice, loading, selection and text callbacks.
 */
package com.sellelia.skyFamily.fragment_delivery_order;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface DeliveryOrderContract {
    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
    }
    interface View extends BaseView {
        void setNotice();
        void showLoadingLayout(boolean b);
        void setSelected(int position);
        void updateText(android.view.View v);
    }
}
