/*
 * Defines the calls between the About settings detail and its presenter: the view refreshes its
 * text and accepts a list, and the presenter is initialised with a mode flag and a Realm.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

import java.util.List;

public class SettingsDetailAboutContract {

    // View from presenter
    public interface View extends BaseView
    {
        void updateText();
        void updateList(List list);
    }


    public interface Presenter extends BasePresenter<SettingsDetailAboutContract.View>
    {
        void init(boolean isDetailMode, Realm mRealm);
    }
}
