/*
 * Defines the contract for the language selection screen. The presenter receives a Realm through
 * init, saves locale choices and fetches value lists. The view redraws its texts and list and
 * refreshes the surrounding settings page.
 */
package com.sellelia.skyFamily.fragment_settings.selection;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.WorkLog;

import io.realm.Realm;

import java.util.List;

public class SettingsSelectionContract {

    public interface View extends BaseView {
        void updateList(List<WorkLog> data);

        void updateText();

        void refeshPage();
    }

    public interface Presenter extends BasePresenter<View> {

        void getLOV(String value);

        void init(boolean isFirstInit, Realm realm);

        void updateLocale(String UiLocale, String dataLocale);
    }
}
