/*
 * Fetches and posts worklog messages through Api and hands the parsed list to the view. init
 * records the view and requests the messages, and send posts one. Both replies arrive in
 * onSuccess, where a result of "false" becomes an empty array. A GET reply goes to the view if one
 * is attached. A POST reply starts a new GET for the worklog_id of the first returned object, so
 * the view receives the refreshed list. Failures are only logged.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class WorklogMessagePresenter implements WorklogMessageContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "WorklogEditPresenter";
    private Realm mRealm;
    private WorklogMessageContract.View mView;
    public String uuid = "";
    private int mType = 0;
    public List<SaleSkyFile> mediaList;

    @Override
    public void start(WorklogMessageContract.View view) {

        mView = view;
    }

    @Override
    public void stop() {

        mView = null;
    }

    @Override
    public void init(WorklogMessageContract.View view, String work_id) {

        mView = view;
        Api.getWorkLogMessage(work_id, this);

    }

    @Override
    public void send(String work_id, String msg){

        Api.postWorkLogMessage(work_id, msg, this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String id, String result) {

        JSONArray jObject = null;

        try {

            if(!result.equals("false")) jObject = new JSONArray(result);
            else jObject = new JSONArray();

            if(request == Api.REQUEST.WORK_LOG_MESSAGES_GET) {

                // mView is null after stop, so a reply that arrives late is parsed and then
                // dropped.
                if(mView != null) mView.setListData(jObject);
            } else if(request == Api.REQUEST.WORK_LOG_MESSAGES_POST){

                // reload the message list of the worklog after posting
                if(jObject.length() > 0) Api.getWorkLogMessage(jObject.getJSONObject(0).getString("worklog_id"), this);
            }


        } catch (JSONException e) {
            Log.d("Error",e.toString());
        }

    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String id, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());

    }
}
