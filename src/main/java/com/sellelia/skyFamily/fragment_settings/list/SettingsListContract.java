/*
 * Declares the settings-list contract: a view that receives work-log lists and refreshes its
 * labels, and a presenter initialised with a flag and a Realm.
 */
package com.sellelia.skyFamily.fragment_settings.list;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.WorkLog;

import io.realm.Realm;

import java.util.List;

public class SettingsListContract {
    public interface View extends BaseView {
        void updateList(List<WorkLog> workLogList);
        void updateText();
    }
    public interface Presenter extends BasePresenter<View> {
        void init(boolean isGPS, Realm realm);
    }
}
