/*
 * Backs the delivery order list. init asks the server for orders, onSuccess stores the reply in
 * Realm and shows every stored order, and search filters stored orders by keyword without a
 * network call. start must run first, because it sets the view and opens the Realm that search and
 * onSuccess read; stop closes it.
 */
package com.sellelia.skyFamily.fragment_delivery_order.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;
import io.realm.RealmList;

public class DeliveryOrderListPresenter implements DeliveryOrderListContract.Presenter,
        Api.OnApiRequestListener {
    private DeliveryOrderListContract.View mView;
    private Realm mRealm;

    @Override
    public void init() {
        mView.showLoading(true);
        Api.getSearchDeliveryOrder(SkyGeneralUtils.getApiLangCode(), this);
    }

    @Override
    public void search(String serial) {
        RealmList<DeliveryOrder> deliveryOrderList = DeliveryOrder.getDataByKeyword(mRealm, serial);
        mView.updateList(deliveryOrderList);
    }

    @Override
    public void start(DeliveryOrderListContract.View view) {
        this.mView = view;
        if (mRealm == null) {
            mRealm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void stop() {
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.DELIVERY_ORDER_SEARCH_GET) {
            // The reply is written through its own Realm instance, which is closed in finally even
            // if the update throws.
            Realm realm = Realm.getDefaultInstance();
            try {
                DeliveryOrder.update(realm, response, true);
            } finally {
                realm.close();
            }
            if (mRealm != null) {
                RealmList<DeliveryOrder> deliveryOrderList = DeliveryOrder.getDataByKeyword(mRealm, "");
                mView.updateList(deliveryOrderList);
            }
       }
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Only an expired session opens a dialog; any other error just ends loading.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
        mView.showLoading(false);
    }


}
