/*
 * Fetches a company's delivery orders from the Api, stores the response in Realm and passes the
 * stored orders to the view. start and stop attach and detach that view.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.delivery_record;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;

import io.realm.Realm;
import io.realm.RealmList;

public class DeliveryRecordPresenter implements DeliveryRecordContract.Presenter, Api.OnApiRequestListener {

    private DeliveryRecordContract.View mView;
    private Realm mRealm;

    @Override
    public void start(DeliveryRecordContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void getDeliveryList(String company_id) {
        // Only DELIVERY_ORDER_SEARCH_GET responses are handled in onSuccess, so this is the
        // request whose answer reaches the view.
        Api.getSearchDeliveryOrder1(company_id, this);

    }

    public void getCustomerInfoList() {
        Api.getMySearchCompany(this);

    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST requestType, String token, String response) {
        if (requestType == Api.REQUEST.DELIVERY_ORDER_SEARCH_GET) {
            // Opens its own default Realm for both the write and the read-back, instead of using
            // the one given to init.
            Realm upRealm = Realm.getDefaultInstance();
            DeliveryOrder.update(upRealm, response, true);
            RealmList<DeliveryOrder> list = DeliveryOrder.getDataByKeyword(upRealm, "");
            upRealm.close();
            // The view is only called while attached, since stop sets it to null.
            if (mView != null) {
                mView.updateDeliveryList(list);
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST requestType, String token, Api.Error error) {

    }
}
