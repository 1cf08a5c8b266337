/*
 * Defines the calls between the language settings detail and its presenter: the view refreshes its
 * text and takes a list of work logs, and the presenter is initialised with a mode flag and a
 * Realm.
 */
package com.sellelia.skyFamily.fragment_settings.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.WorkLog;

import io.realm.Realm;

import java.util.List;

public class SettingsDetailLanguageContract {


    // View from presenter
    public interface View extends BaseView
    {
        void updateText();
        void updateList(List<WorkLog> list);
    }


    public interface Presenter extends BasePresenter<SettingsDetailLanguageContract.View>
    {
        void init(boolean isDetailMode, Realm mRealm);
    }
}
