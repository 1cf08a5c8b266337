/*
 * Turns the edit screen's requests into Api calls and routes each answer back to the view. start
 * stores the view and the Realm, and every Api call passes this presenter as the listener, so all
 * answers meet in onSuccess or onFail, which branch on the request kind. Answers to event create,
 * edit and delete write to Realm before the list and week views are refreshed. mType, ischeckIn,
 * company_id and factory_id carry values from a call to its answer, so an answer is read with the
 * values of the latest call.
 */
package com.sellelia.skyFamily.fragment_calendar.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.CalendarEvent;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.InviteUser;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarEditPresenter implements CalendarEditContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "CalendarPresenter";
    private CalendarEditContract.View mView;
    private Realm mRealm;
    /**
     * List kind from the last init call; it tags the array that is handed to setListData.
     */
    private int mType = 0;
    /**
     * isWeek from the last save, passed to updateListData when that save is answered; create and
     * edit answers reset it to false afterwards.
     */
    private boolean ischeckIn = false;
    /**
     * Set by getFactoryArea and read when the factory area answer arrives, to find the stored
     * record.
     */
    private String company_id = "";
    private String factory_id ="";


    @Override
    public void start(CalendarEditContract.View mView, Realm mRealm) {
        this.mView = mView;
        this.mRealm = mRealm;

    }

    @Override
    public void stop() {
        // Only the view is cleared. onSuccess ignores answers that arrive after this, and onFail
        // catches the NullPointerException that the cleared view causes.
        this.mView = null;
    }

    @Override
    public void init(int type, JSONObject jsonObject) {
        this.mType = type;
        try {
            // Only the contact and factory lists need the selected item's id: with an empty
            // jsonObject no request is sent. A missing id key throws JSONException, which is
            // printed and ends init. Any other type sends nothing.
            if (type == CalendarFragment.CONTACT) {
                if (jsonObject.length() > 0) {
                    Api.getContacts(jsonObject.getString("id"), this);
                }

            } else if (type == CalendarFragment.WORK_NATURE) {
                Api.getListOfValue("WorkNature", "4", "1", SkyGeneralUtils.getApiLangCode(), this);

            } else if (type == CalendarFragment.PARTICIPANTS) {
                Api.getUsers(this);

            } else if (type == CalendarFragment.FACTORY) {

                if (jsonObject.length() > 0) {
                    Api.getFactoryArea(jsonObject.getString("id"), this);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFactoryArea(String company_id,String mFactory_id) {
        this.company_id =company_id;
        this.factory_id = mFactory_id;
        Api.getFactoryArea1(company_id,mFactory_id, this);
    }

    @Override
    public void save(int type, CalendarData data, RealmList<InviteUser> mInvite_user, boolean isWeek) {
        this.ischeckIn = isWeek;

        // Joins the invitee ids with commas and then drops the trailing comma, so ids 4 and 9 give
        // 4,9, which is trimmed to 4,9. With no invitees the string stays empty.
        String inviteuser_ids = "";
        for (int i = 0; i < mInvite_user.size(); i++) {
            inviteuser_ids += mInvite_user.get(i).getInvite_user_id() + ",";
        }
        if (inviteuser_ids.length() > 0) {
            inviteuser_ids = inviteuser_ids.substring(0, inviteuser_ids.length() - 1);
        }
        // Any type other than CREATE is sent as an edit, which also carries the event id and the
        // leave check-in fields that a create does not send.
        if (type == CalendarFragment.CREATE) {
            Api.createCalendarEvent(
                    data.getFactory_id(),
                    dateMethod.date2String(data.getDate().getFrom_time()),
                    dateMethod.date2String(data.getDate().getTo_time()),
                    data.getSubject(),
                    data.getWork_nature_id() + "",
                    data.getDate().getAll_day() + "",
                    data.getCompany_id(),
                    data.getContact_id(),
                    inviteuser_ids,
                    data.getNote(),
                    data.getCheck_in(),
                    data.getArrival_time(),
                    data.getGo_time_check_in(),
                    data.getGo_time(),
                    this);
        } else {
            Api.editCalendarEvent(
                    data.getFactory_id(),
                    data.getId(),
                    dateMethod.date2String(data.getDate().getFrom_time()),
                    dateMethod.date2String(data.getDate().getTo_time()),
                    data.getSubject(),
                    data.getWork_nature_id() + "",
                    data.getDate().getAll_day() + "",
                    data.getCompany_id(),
                    data.getContact_id(),
                    inviteuser_ids,
                    data.getNote(),
                    data.getCheck_in(),
                    data.getArrival_time(),
                    data.getGo_time_check_in(),
                    data.getGo_time(),
                    data.getLeave_time_check_in(),
                    data.getLeave_time(),
                    this);
        }
    }

    @Override
    public void getComany(String id) {
        Api.getCompanyById(id, this);
    }

    /**
     * Sends the arrival check-in fields from data unchanged and replaces only the go check-in and
     * go time with the given values; setArrivalCheck does the reverse.
     */
    @Override
    public void setStartCheck(CalendarData data, String time_check_in, String time) {
        Api.editCalendarCheckIn(data.getId(), data.getCheck_in(), data.getArrival_time(), time_check_in, time, this);
    }

    @Override
    public void setArrivalCheck(CalendarData data, String time_check_in, String time) {
        Api.editCalendarCheckIn(data.getId(), time_check_in, time, data.getGo_time_check_in(), data.getGo_time(), this);
    }


    @Override
    public void onSuccess(Object object, Api.REQUEST request, String endpoint, String result) {
        try {
            // Answers that arrive after stop are dropped here, before any Realm write.
            if (mView == null) {
                return;
            }

            if (request == Api.REQUEST.CALENDAR_CREATE_EVENT) {
                // The saved event is written to Realm before the views refresh. The same answer
                // text is also parsed as a list of CalendarEvent for the week view.
                CalendarData.update(mRealm, result, false);


                List<CalendarEvent> arrayList = SkyGsonUtils.getGson().fromJson(result, new TypeToken<List<CalendarEvent>>() {
                }.getType());
                mView.updateListData(ischeckIn);
                mView.updateWeekViewData(arrayList, false);
                // Only a create closes the detail layout and hides the progress dialog; an edit
                // answer does neither.
                mView.closeDetailLayout();
                mView.showProgressDialog(false);
                ischeckIn = false;
            } else if (request == Api.REQUEST.CALENDAR_EDIT_EVENT) {
                CalendarData.update(mRealm, result, false);

                List<CalendarEvent> arrayList = SkyGsonUtils.getGson().fromJson(result, new TypeToken<List<CalendarEvent>>() {
                }.getType());
                mView.updateListData(ischeckIn);
                mView.updateWeekViewData(arrayList, false);
                ischeckIn = false;

            } else if (request == Api.REQUEST.CALENDAR_DELETE) {
                // A delete answer removes the records from Realm, and the parsed events are passed
                // on with isDelete set to true.
                CalendarData.delete(mRealm, result);

                List<CalendarEvent> arrayList = SkyGsonUtils.getGson().fromJson(result, new TypeToken<List<CalendarEvent>>() {
                }.getType());
                mView.updateListData(ischeckIn);
                mView.updateWeekViewData(arrayList, true);

            } else if (request == Api.REQUEST.FACTORY_AREA_GET) {
                // The area answer is stored and searched only after getFactoryArea has set
                // factory_id; while factory_id is empty the answer is ignored. If the record or
                // its address is missing, a NullPointerException is thrown and caught, so
                // updateFactoryContact is skipped.
                if(factory_id.length() > 0){
                    FactoryInfo.update(mRealm,result);
                    try {
                        FactoryInfo model = FactoryInfo.getDataByFactoryID(mRealm,company_id,factory_id);
                        mView.updateFactoryContact(Objects.requireNonNull(model.getAddress()));

                    }catch (NullPointerException exception){
                        exception.printStackTrace();
                    }
                }
            } else if (request == Api.REQUEST.COMPANY_GET) {
                try {
                    // Only the first company in the array is used. An empty array throws
                    // JSONException, which the outer handler logs.
                    JSONArray companyArray = new JSONArray(result);
                    JSONObject info = companyArray.getJSONObject(0);
                    mView.setCompanyInfo(info.getString("name"));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            } else {
                // Any request not matched above is parsed as a JSON array and taken as the list
                // for the type last passed to init.
                JSONArray jsonArray = new JSONArray(result);
                mView.setListData(mType, jsonArray, true);
            }


        } catch (JSONException e) {
            // A parse failure in any branch ends here and is only logged; the view is not told of
            // it.
            Log.d("Error", e.toString());
        } catch (NullPointerException e) {
            Log.e(TAG, "onSuccess REQUEST:" + request, e);
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String endpoint, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        // On a session expiry the logout dialog is shown first, and the progress dialog is hidden
        // on every failure. If stop has already cleared the view, the NullPointerException is
        // caught and nothing is shown.
        try {
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            }
            mView.showProgressDialog(false);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Does nothing: the view and the Realm are set only through start(View, Realm).
     */
    @Override
    public void start(CalendarEditContract.View view) {
    }

}
