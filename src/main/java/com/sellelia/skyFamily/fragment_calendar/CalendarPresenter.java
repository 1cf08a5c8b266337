/*
 * Drives the calendar screen. Each search method fires an Api request with this object as
 * listener, and onSuccess dispatches on the request kind to store results in Realm and pass them
 * to the view. The view is bound by start and the Realm is set by init; after stop, responses are
 * dropped. The share_use flag, set by the five-argument searchCalendar, decides whether the next
 * event response goes to the shared store and the PDF, or to the list and week view.
 */
package com.sellelia.skyFamily.fragment_calendar;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.Invite;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.CalendarDataShare;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CalendarPresenter implements CalendarContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "CalendarPresenter";
    private Realm mRealm;
    private CalendarContract.View mView;
    /**
     * Cleared after a shared response is handled, so one five-argument call sends at most one
     * response down the share path.
     */
    private boolean share_use =false;

    @Override
    public void start(CalendarContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void stop() {
        mView=null;
    }

    @Override
    public void init(Realm realm) {
        mRealm=realm;
    }

    @Override
    public void searchCalendar(String start, String end, String mode, String group) {
        // The four-argument form always clears the flag, so its result goes to the list and week
        // view.
        share_use=false;
        System.out.println("searchCalendar---start---"+ dateMethod.getDateTime1());
        Api.getCalendarSearchEvents(start, end, mode, group, this);
    }
    @Override
    public void searchCalendar(String start, String end, String mode, String group,boolean calendar_share_use) {
        share_use=calendar_share_use;
        System.out.println("searchCalendar---start---"+ dateMethod.getDateTime1());
        Api.getCalendarSearchEvents(start, end, mode, group, this);
    }
    @Override
    public void searchInvite() {
        Api.getCalendarInviteGet(this);
    }

    @Override
    public void searchOther() {
        // Three separate requests; onSuccess handles each response by its own request kind (USERS,
        // USER_GROUP, NOTICE_GET).
        Api.getUsers(this);
        Api.getGroups(this);
        Api.getNotice(RealmLogin.getLogin().getUser_id()+"",this);
    }

    @Override
    public void postMySearchCompany(String brn) {
        Api.postMySearchCompany(brn,this);
    }


    @Override
    public void onSuccess(Object calendar, Api.REQUEST request, String tag, String responseBody) {
        try {
            // Responses that arrive after stop() are ignored.
            if (mView==null)return;
            if (request==Api.REQUEST.CALENDAR_SEARCH_GET_EVENTS){
                if (share_use){
                    CalendarDataShare.update(mRealm,responseBody);
                    mView.showPdf();
                    share_use =false;
                }else {
                    // Only the stored copy gets the escaped line breaks replaced
                    String calendarBody = responseBody;
                    // Turns each escaped \r in the JSON text into an escaped \n, so "a\r b" is
                    // stored as "a\n b".
                    if (responseBody.contains("\\r")) {
                        calendarBody = responseBody.replace("\\r", "\\n");
                    }
                    CalendarData.update(mRealm, calendarBody, true);
                    System.out.println("data calendar--success---" + dateMethod.getDateTime1());
                    mView.updateList();
                    // A body of exactly false skips the week-view parse; updateList has already
                    // run by then.
                    if (!responseBody.equals("false")) {
                        Type eventType = new TypeToken<List<CalendarEvent>>() {
                        }.getType();
                        List<CalendarEvent> newEventList = SkyGsonUtils.getGson().fromJson(responseBody, eventType);
                        mView.weekViewSetting(newEventList);
                    }
                }
            }else if(request==Api.REQUEST.CALENDAR_INVITE_GET){
                Type type = new TypeToken<List<Invite>>(){}.getType();
                List<Invite> invites  = SkyGsonUtils.getGson().fromJson(responseBody, type);
                mView.setInviteNum(invites);
            }else if(request==Api.REQUEST.USERS){
                User.update(mRealm,responseBody);
                // new JSONArray throws JSONException if the body is not an array; the catch below
                // logs it, and the view gets no list.
                mView.setDataList("user",new JSONArray(responseBody));
            }else if(request== Api.REQUEST.USER_GROUP){
                mView.setDataList("group",new JSONArray(responseBody));
            }else if(request== Api.REQUEST.NOTICE_GET){
                Notice.update(mRealm,responseBody,true);
                mView.setNotice();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            // Any NullPointerException during handling drops the rest of that response after
            // logging it.
            Log.e(TAG, "onSuccess REQUEST:" + request + " null value while handling response", e);

        }
    }

    @Override
    public void onFail(Object source, Api.REQUEST request, String tag, Api.Error error) {
        // Logged before the view check, so failures are recorded even after stop().
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());

        try{
            if (mView==null)return;
            // An expired session prompts logout, and every failure also hides the loading
            // indicator.
            if (error == Api.Error.SESSION_EXPIRED){
                mView.showLogoutDialog();
            }
            mView.showLoading(false);
        }catch (NullPointerException ignored){

        }
    }


}
