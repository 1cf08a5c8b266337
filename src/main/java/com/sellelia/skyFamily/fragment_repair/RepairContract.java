/*
 * Pairs a view that can redraw its notice and texts with a presenter that needs a Realm and can
 * search companies by text.
 */
package com.sellelia.skyFamily.fragment_repair;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public class RepairContract {
    public interface View extends BaseView {
        void setNotice();

        void updateText(android.view.View view);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * RepairPresenter keeps this Realm for all cache writes in its callbacks.
         */
        void init(Realm realm);
        void postMySearchCompany(String s);
    }

}
