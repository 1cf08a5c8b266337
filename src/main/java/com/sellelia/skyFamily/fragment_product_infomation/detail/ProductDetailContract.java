/*
 * Links the product detail screen's view to its presenter. The presenter loads a product by id
 * into a Realm and toggles its bookmark, then calls the view back to render, refresh the list or
 * ask the user to log in again.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface ProductDetailContract {
    interface View extends BaseView {
        void initByData();
        void updateMainList();
        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<ProductDetailContract.View> {
        void init(Realm realm, String productId);
        void postFavorate(String productId);
        void deleteFavorate(String productId);
    }
}
