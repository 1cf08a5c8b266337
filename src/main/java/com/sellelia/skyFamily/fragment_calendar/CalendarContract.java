/*
 * Defines the presenter and view pair for the calendar screen. The presenter is bound with start
 * and given a Realm through init, and it issues searches for events, invites, users, groups and
 * notices. The view gets the results through its list, notice, invite, week-view, PDF, loading and
 * logout callbacks.
 */
package com.sellelia.skyFamily.fragment_calendar;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.Invite;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;

public class CalendarContract{
    public interface Presenter extends BasePresenter<CalendarContract.View>{
        void searchCalendar(String start, String end, String mode, String group);
        /**
         * With calendar_share_use true, the result goes to the shared-calendar store and showPdf
         * instead of the list and week view.
         */
        void searchCalendar(String start, String end, String mode, String group, boolean calendar_share_use);
        void searchInvite();
        void searchOther();

        void init(Realm realm);
        void postMySearchCompany(String brn);
    }

    public interface View extends BaseView{

        void setInviteNum(List<Invite> inviteNum);
        void updateList();
        void setDataList(String method, JSONArray methodArray);
        void setNotice();
        void showPdf();
        void updateText(android.view.View mView);
        void weekViewSetting(List<CalendarEvent> newEventList);
        void showLogoutDialog();
        void showLoading(boolean status);
    }
}
