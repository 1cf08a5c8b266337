/*
 * Fetches one delivery order's detail and hands it to the view. start must be called before init,
 * since init uses the stored view at once. The loader is shown when the request starts and hidden
 * in both the success and failure callbacks. Successful replies are parsed with Gson into a
 * DeliveryDetail. An expired session makes the view show a logout dialog.
 */
package com.sellelia.skyFamily.fragment_delivery_order.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.delivery_order.DeliveryDetail;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;

public class DeliveryOrderDetailPresenter implements DeliveryOrderDetailContract.Presenter, Api.OnApiRequestListener {
    private DeliveryOrderDetailContract.View mView;

    public DeliveryOrderDetailPresenter() { }

    @Override
    public void start(DeliveryOrderDetailContract.View view) {
        mView = view;
    }

    @Override
    public void init(String orderId) {
        mView.showLoading(true);
        Api.getDeliveryOrderDetail(orderId, this);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        // A response of exactly "false" means there is no detail to show. The loader is hidden either
        // way.
        if(!response.equals("false")) {
            DeliveryDetail order = SkyGsonUtils.getGson().fromJson(response, DeliveryDetail.class);
            mView.updateContent(order);
        }

        mView.showLoading(false);
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Other error types only hide the loader, so the view keeps whatever content it last
        // showed.
        if(error == Api.Error.SESSION_EXPIRED)
            mView.showLogoutDialog();
        mView.showLoading(false);
    }
}
