/*
 * Declares the contract for a single delivery order's detail: the presenter loads one order by id,
 * and the view shows loading, content or a logout prompt.
 */
package com.sellelia.skyFamily.fragment_delivery_order.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.delivery_order.DeliveryDetail;

public interface DeliveryOrderDetailContract {
    interface Presenter extends BasePresenter<View> {
        void init(String orderId);
    }

    interface View extends BaseView{
        void showLoading(boolean b);
        void updateContent(DeliveryDetail deliveryOrderModel);
        void showLogoutDialog();
    }
}
