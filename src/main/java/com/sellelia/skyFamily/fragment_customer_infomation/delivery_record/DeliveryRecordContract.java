/*
 * Declares the delivery-record screen's contract: the presenter takes a Realm through init and
 * fetches a company's deliveries, and the view receives the resulting DeliveryOrder list to show.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.delivery_record;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;

import io.realm.Realm;

import java.util.List;

public interface DeliveryRecordContract {

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);

        void getDeliveryList(String company_id);
    }

    interface View extends BaseView {
        void updateDeliveryList(List<DeliveryOrder> list);
    }
}
