/*
 * Links the product category screen to its presenter: the view receives category lists or a logout
 * prompt, and the presenter takes a Realm through init before it fetches the list.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.ProductInfoList;

import io.realm.Realm;

import java.util.List;

class ProductInfoListContract {
    interface View extends BaseView {
        void setListData(List<ProductInfoList> list);
        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
        void getProductInfoList();
    }
}
