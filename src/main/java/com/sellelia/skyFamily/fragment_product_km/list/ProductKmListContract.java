/*
 * Declares the view and presenter pair for the KM product list screen: the presenter receives its
 * view through start, then init with a Realm, and drives the view's list, search, loading and
 * logout callbacks.
 */
package com.sellelia.skyFamily.fragment_product_km.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;

import io.realm.Realm;

import java.util.List;

public interface ProductKmListContract {

    interface View extends BaseView {
        void updateText();

        void updateList();

        void updateSearchList(List<KmProduct> list);


        void showLogoutDialog();

        void showLoading(boolean isShow);
    }

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);

        void search(String keyword);
    }
}
