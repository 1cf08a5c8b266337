/*
 * Pairs a presenter, which receives a Realm through init, with a view that the presenter can ask
 * to refresh its notice display.
 */
package com.sellelia.skyFamily.fragment_product_km;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface ProductKMContract {

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
    }

    interface View extends BaseView {
        void updateText(android.view.View view);
        void setNotice();
    }

}
