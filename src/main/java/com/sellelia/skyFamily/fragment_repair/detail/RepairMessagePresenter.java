/*
 * Fetches and posts a repair's messages through Api and reports results to
 * RepairMessageContract.View. A successful post triggers a fresh get using the repair_id found in
 * the post response, and that get's result reaches the view through setListData. stop() nulls the
 * view reference, and both onSuccess and onFail check it before touching the view.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RepairMessagePresenter implements RepairMessageContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "RepairMessagePresenter";

    private Realm mRealm;
    private RepairMessageContract.View mView;
    public List<SaleSkyFile> mediaList;
    public String uuid = "";

    private int mType = 0;


    @Override
    public void start(RepairMessageContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(RepairMessageContract.View view, String repair_id) {
        this.mView = view;

        Api.getRepairMessage(repair_id, this);
    }

    @Override
    public void send(String repair_id, String message) {
        Api.postRepairMessage(repair_id, message, this);
    }

    @Override
    public void onSuccess(Object data, Api.REQUEST request, String body, String object) {
        if (mView == null) {
            return;
        }
        try {
            JSONArray jsonArray;
            // A response of exactly "false" means no messages and becomes an empty array. Any
            // other string must parse as a JSON array; otherwise the JSONException is logged and
            // no list is delivered.
            if (!object.equals("false")) {
                jsonArray = new JSONArray(object);
            } else {
                jsonArray = new JSONArray();
            }

            if (request == Api.REQUEST.REPAIR_MESSAGES_GET) {
                mView.setListData(jsonArray);
            } else if (request == Api.REQUEST.REPAIR_MESSAGES_POST && jsonArray.length() > 0) {
                Api.getRepairMessage(jsonArray.getJSONObject(0).getString("repair_id"), this);
            }
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
        // Runs after every success that passes the null check, including after a parse error, so
        // loading is always hidden here. For a post it runs before the follow-up get has returned.
        mView.closeLoading();
    }

    @Override
    public void onFail(Object data, Api.REQUEST request, String body, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        // A failed GET shows an empty list whose setListData also hides the loading indicator;
        // a failed POST only hides the loading indicator.
        if (request == Api.REQUEST.REPAIR_MESSAGES_GET && mView != null) {
            try {
                mView.setListData(new JSONArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (request == Api.REQUEST.REPAIR_MESSAGES_POST && mView != null) {
            mView.closeLoading();
        }
    }
}
