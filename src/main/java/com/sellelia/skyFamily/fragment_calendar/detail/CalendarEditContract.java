/*
 * Declares the two sides of the calendar event edit screen. The View is driven with lists,
 * progress, dialogs and refreshed week and list data. The Presenter starts requests for contacts,
 * work natures, users, factory areas and companies, and it saves events and check-ins. The
 * Presenter's two-argument start gives it the View and the Realm that every answer is delivered to
 * and stored in.
 */
package com.sellelia.skyFamily.fragment_calendar.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.fragment_calendar.CalendarEvent;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.InviteUser;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarEditContract {
    public interface View extends BaseView {


        void showProgressDialog(boolean show);

        /**
         * type is the list kind that the answer belongs to, as it was passed to the presenter's
         * init.
         */
        void setListData(int type, JSONArray jsonArray, boolean update) throws JSONException;

        void closeDetailLayout();

        void updateWeekViewData(List<CalendarEvent> data, boolean isDelete);

        void updateFactoryContact(String data);

        void setCompanyInfo(String data);

        void updateListData(boolean isWeek) throws JSONException;

        void showAlertDialog(String title, String content);

        void showLogoutDialog();
    }

    public interface Presenter extends BasePresenter<View> {


        void init(int type, JSONObject jsonObject);

        void getFactoryArea(String company_id,String mFactory_id);

        void save(int type, CalendarData data, RealmList<InviteUser> mInvite_user, boolean isWeek);

        void getComany(String id);

        void setStartCheck(CalendarData data, String time_check_in, String time);

        void setArrivalCheck(CalendarData data, String time_check_in, String time);

        void start(View view, Realm realm);
    }

}
