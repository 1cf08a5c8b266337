/*
 * Drives the service map screen by issuing Api requests and routing each callback to the attached
 * view. init stores the Realm and requests groups; a successful group response goes to the view
 * and then triggers a users request, so departments load before creators. Repair-map and
 * calendar-search responses are written to Realm before the view is told to refresh, so init must
 * run first. Callbacks arriving while no view is attached through start are dropped.
 */
package com.sellelia.skyFamily.fragment_calendar.servicemap;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RepairMap;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;

public class ServiceMapPresenter implements ServiceMapContract.Presenter, Api.OnApiRequestListener{
    private ServiceMapContract.View mView;
    private Realm mRealm;

    /**
     * Mode 0 refreshes the map after repair data arrives; any other value refreshes the repair
     * list adapter.
     */
    private final int initmode = 0;
    private final int refreshMode = 1;
    private int mode = initmode;

    public ServiceMapPresenter() {
    }

    @Override
    public void start(ServiceMapContract.View v) {
        mView = v;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        Api.getGroups(this);
    }

    @Override
    public void openRepairMap(int mode) {
        this.mode = mode;
        Api.getRepairMap(this);
    }

    @Override
    public void searchCalendar(String start, String end, String departmentId, String createId) {
        System.out.println("searchCalendar---start---"+dateMethod.getDateTime1());
        Api.getCalendarSearchEvents(start, end, departmentId, createId, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST req, String cache, String response) {
        if (mView != null) {
            // A response of the literal string "false" is ignored, and bad JSON is printed and
            // swallowed, so the view receives nothing for that request.
            if ((req == Api.REQUEST.USER_GROUP || req == Api.REQUEST.USERS) && !response.equals("false")) {
                try {
                    JSONArray res = new JSONArray(response);
                    if (req == Api.REQUEST.USER_GROUP) {
                        mView.setDepartmentData(res);
                        Api.getUsers(this);
                    } else {
                        mView.setCreateData(res);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if(req == Api.REQUEST.SF_Repair_Sky_Open_Gps_Get) {
                // Repair data is stored before the view refreshes, so the view reads the updated
                // records.
                RepairMap.update(mRealm, response);

                if(mode == initmode){
                    mView.updateMap();
                }else{
                    mView.updateRepairAdapter();
                }

            }else if(req == Api.REQUEST.CALENDAR_SEARCH_GET_EVENTS){
                CalendarData.update(mRealm, response, true);
                mView.updateListData();
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST req, String cache, Api.Error err) {
        // A failed request of any kind only hides the progress dialog.
        if (mView != null) {
            mView.showProgressDialog(false);
        }
    }
}
