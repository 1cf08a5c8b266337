/*
 * Declares the view and presenter pair for the periodic screen; the presenter adds only init,
 * which takes the Realm it should use.
 */
package com.sellelia.skyFamily.fragment_periodic;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface PeriodicContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
    }

}
