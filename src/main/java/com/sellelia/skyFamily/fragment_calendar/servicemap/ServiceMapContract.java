/*
 * Defines how the service map screen and its presenter talk: the presenter requests groups, users,
 * repair-map data and calendar searches, and the view receives department and creator lists,
 * refresh signals and a progress toggle.
 */
package com.sellelia.skyFamily.fragment_calendar.servicemap;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;

import io.realm.Realm;

import org.json.JSONArray;

public interface ServiceMapContract {
    interface View extends BaseView {
        void setDepartmentData(JSONArray res);
        void setCreateData(JSONArray res);
        void showProgressDialog(boolean b);
        void updateMap();
        void updateListData();
        void updateRepairAdapter();
    }

    interface Presenter extends BasePresenter<View> {
        void init(Realm realm);
        /**
         * The presenter refreshes the map when mode is 0 and the repair adapter for any other
         * value.
         */
        void openRepairMap(int mode);
        void searchCalendar(String start, String end, String departmentId, String createId);
    }
}
