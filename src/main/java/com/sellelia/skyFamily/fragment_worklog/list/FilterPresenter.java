/*
 * Loads the choice lists the filter view needs. init sends the WorkNature list-of-values request
 * and the groups request together; onSuccess routes each reply by its tag or request type. The
 * users request is sent only after groups arrive. stop clears the view, and later replies are then
 * parsed but not delivered.
 */
package com.sellelia.skyFamily.fragment_worklog.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class FilterPresenter implements FilterContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "CalendarPresenter";

    private FilterContract.View mView;

    private String name = "";
    private String job_title = "";
    private String cell_phone = "";
    private String email = "";
    private String notes = "";
    private String telephone = "";

    @Override
    public void start(FilterContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init() {
        Api.getListOfValue("WorkNature", "4", "1", SkyGeneralUtils.getApiLangCode(), this);
        Api.getGroups(this);
    }

    @Override
    public void onSuccess(Object tObject, Api.REQUEST request, String extra, String result) {
        // A body of "false" is skipped, and a body that does not parse as a JSON array is only
        // printed, so the view gets no call for that request.
        if (!result.equals("false")) {
            try {
                JSONArray newData = new JSONArray(result);
                // The WorkNature reply is recognised by the tag object passed to getListOfValue,
                // not by its request type.
                if (("" + tObject).equals("WorkNature")) {
                    if (mView != null) mView.setWorNatureData(newData);
                } else if (request == Api.REQUEST.USER_GROUP) {
                    if (mView != null) mView.setDepartmentData(newData);
                    Api.getUsers(this);
                } else if (request == Api.REQUEST.USERS) {
                    if (mView != null) mView.setCreateData(newData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFail(Object o, Api.REQUEST request, String extra, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
    }

}
