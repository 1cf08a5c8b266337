/*
 * Defines the sales case view and presenter pair: the presenter takes a Realm in init and fetches
 * notices, which the view shows through setNotice.
 */
package com.sellelia.skyFamily.fragment_sales_case;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface SalesCaseContract {

    interface View extends BaseView {
        void updateText(android.view.View view);

        void setNotice();
    }

    interface Presenter extends BasePresenter<SalesCaseContract.View> {
        void init(Realm realm);
        void getNotice();
    }
}
