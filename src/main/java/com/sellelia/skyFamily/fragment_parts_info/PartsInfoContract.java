/*
 * Declares what the parts info screen and its presenter offer each other: the view shows loading
 * and refreshes notices and selection, and the presenter starts with a Realm.
 */
package com.sellelia.skyFamily.fragment_parts_info;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public interface PartsInfoContract {
    interface View extends BaseView {
        void showLoadingLayout(boolean show);
        void setNotice();
        void setSelected(int position);
        void updateText(android.view.View view);
    }

    interface Presenter extends BasePresenter<PartsInfoContract.View> {
        void init(Realm mRealm);
    }
}
