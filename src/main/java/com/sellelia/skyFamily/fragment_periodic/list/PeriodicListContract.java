/*
 * Links the periodic list screen to its presenter: init hands over a Realm and starts loading, and
 * the view receives the loaded list, the notice count and a logout prompt.
 */
package com.sellelia.skyFamily.fragment_periodic.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;

import io.realm.Realm;

import java.util.List;

public interface PeriodicListContract {
    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);

    }
    interface View extends BaseView {
        void setNotice();
        void showList(List<PeriodicList> list);
        void showLogoutDialog();

    }
}
