/*
 * Connects the delivery order list screen with its presenter. The presenter is started with a
 * view; init then loads orders from the server and search filters stored orders. Results come back
 * through updateList and showLoading.
 */
package com.sellelia.skyFamily.fragment_delivery_order.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;

import java.util.List;

public interface DeliveryOrderListContract {

    interface View extends BaseView {

        void updateText();

        void updateList(List<DeliveryOrder> deliveryOrderList);

        void setNotice();

        void showLoading(boolean isVisible);

        void setSelected(int index);

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View> {

        void init();

        void search(String serial);
    }
}
