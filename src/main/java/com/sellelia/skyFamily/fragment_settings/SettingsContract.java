/*
 * Defines the calls between the settings screen and its presenter: the view sets its title,
 * switches its detail and selection panes and shows the notice count, while the presenter starts
 * work from a Realm.
 */
package com.sellelia.skyFamily.fragment_settings;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

public class SettingsContract {

    // View from presenter
    public interface View extends BaseView
    {
        void updateText(android.view.View view);
        void showNavigationSettingsDetail(int flag);
        void goneSelectionFragment();

        void setNotice();
    }

    public interface Presenter extends BasePresenter<SettingsContract.View>
    {
        void init(Realm mRealm);
    }
}
