/*
 * Fetches customer 360, sales case, delivery order and repair data through Api, passing itself as
 * the listener, and handles each result in onSuccess according to the request type. Each response
 * is written to Realm before the view is told to show it. start and stop attach and detach the
 * view, and responses or failures that arrive while no view is attached are dropped. init must run
 * before the customer 360 response arrives, so that mRealm and company_id are set when that
 * response is stored.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Customer360;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.Realm;
import io.realm.RealmList;

public class Customer360Presenter implements Customer360Contract.Presenter, Api.OnApiRequestListener {
    /**
     * company_id is set by init and passed to Customer360.update when the 360 response arrives.
     */
    private String company_id = "";
    private String factory_id = "";
    private String contact_id = "";

    private Realm mRealm;
    private Customer360Contract.View mView;

    @Override
    public void start(Customer360Contract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm, String _company_id) {
        mRealm = realm;

        company_id = _company_id;

        Api.getCustomer360(_company_id, this);

    }

    @Override
    public void getSalesCaseList(String company_id) {
        Api.getSalesCaseByCompany(company_id, this);
    }

    public static final int WARRENTY = 0, DELIVER_DATE = 1;
    /**
     * mode is remembered from the last getDeliveryList call and handed to showDeliverOrder when
     * the delivery response arrives. If two requests are in flight, the later mode applies to both
     * responses.
     */
    private int mode = WARRENTY;

    @Override
    public void getDeliveryList(String factory_id, int _mode) {
        mode = _mode;
        Api.getSearchDeliveryOrder1(factory_id, this);
    }

    @Override
    public void getRepairList(String id) {
        Api.getSingleRepair(1, id, 1, 2, this);
    }

    @Override
    public void onSuccess(Object tagObj, Api.REQUEST request, String id, String data) {
        if (mView == null)
            return;
        if (request == Api.REQUEST.SF_BI_Customer360_Get) {
            Customer360.update(mRealm, data, company_id);
            mView.initViewByData();

        } else if (request == Api.REQUEST.SF_Sales_Case_Data_Cloud_Search_Get) {
            SalesCase.update(mRealm, data);
            RealmList<SalesCase> salesCases = SalesCase.getAll(mRealm);

            // The first sales case in getAll order is opened. When none are stored, only the
            // loading indicator is hidden.
            if (salesCases.size() > 0) {
                SalesCase salesCase = salesCases.get(0);
                mView.showSalesCaseFragment("FROM_CUSTOMER", salesCase.getSales_case_id(), 2);
            } else {
                mView.showLoading(false);
            }

        } else if (request == Api.REQUEST.DELIVERY_ORDER_SEARCH_GET) {
            // Delivery orders are written through a separate default Realm instance, opened and
            // closed around the update, rather than through mRealm.
            Realm upRealm = Realm.getDefaultInstance();
            DeliveryOrder.update(upRealm, data, true);
            upRealm.close();

            mView.showDeliverOrder(mode);


        } else if (request == Api.REQUEST.REPAIR_GET) {
            Repair.update(mRealm, data, true);

            // This follows the same pattern as sales cases: the first repair in getAllByRequestDay
            // order is shown, and otherwise loading is hidden.
            RealmList<Repair> repairs = Repair.getAllByRequestDay(mRealm);
            if (repairs.size() > 0) {
                Repair repair = repairs.get(0);
                mView.showRepairRecord("FROM_CUSTOMER", repair.getRepair_id());

            } else {
                mView.showLoading(false);
            }
        }
    }

    @Override
    public void onFail(Object tagObj, Api.REQUEST request, String id, Api.Error error) {
        if (mView == null)
            return;
        // An expired session also brings up the logout dialog, and loading is hidden for every
        // failure.
        if (error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();

        mView.showLoading(false);
    }

}
