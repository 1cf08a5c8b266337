/*
 * Pairs a view and a presenter. The presenter gets a Realm and an id through init, then fetches
 * delivery, repair and sales-case lists. The view shows loading, the matching screens, data from
 * init or a logout dialog.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface Customer360Contract {
    interface View extends BaseView {
        void initViewByData();
        void showLoading(boolean show);
        void showDeliverOrder(int userId);
        void showRepairRecord(String companyId, String companyName);
        void showSalesCaseFragment(String companyId, String companyName, int list_type);
        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm, String id);
        void getDeliveryList(String userId, int type);
        void getRepairList(String companyId);
        void getSalesCaseList(String companyId);
    }
}
