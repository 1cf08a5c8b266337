/*
 * Loads the messages of a sales case and posts new ones through Api, parsing each reply into a
 * JSON array for the view. A successful post triggers a new fetch, using the sales_case_id from
 * the first element of the post reply, so the view is refreshed only through the fetch path. A
 * failed fetch shows an empty list; other failures are only logged.
 */
package com.sellelia.skyFamily.fragment_sales_case.message;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;

import io.realm.Realm;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Listens to user actions from the UI ({@link SalesMessageFragment}), retrieves the data and updates
 * the UI as required.
 */
public class SalesMessagePresenter implements SalesMessageContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "SalesMessagePresenter";
    private SalesMessageContract.View mView;
    public String uuid = "";
    private int mType = 0;
    private Realm mRealm;

    public List<SaleSkyFile> mediaList;

    @Override
    public void start(SalesMessageContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(SalesMessageContract.View view, String salesCaseId) {
        mView = view;
        Api.getSalesMessage(salesCaseId, this);
    }

    @Override
    public void send(String salesCaseId, String message) {
        Api.postSalesMessage(salesCaseId, message, this);
    }


    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String body, String response) {
        JSONArray jsonArray;

        try {
            // A literal "false" reply becomes an empty list. Any other text that is not a JSON
            // array throws, is logged, and leaves the view unchanged.
            if (!response.equals("false")) {
                jsonArray = new JSONArray(response);
            } else {
                jsonArray = new JSONArray();
            }

            if (request == Api.REQUEST.M_SaleSky_Sales_MESSAGES_GET) {
                if (mView != null) {
                    mView.setListData(jsonArray);
                }

            } else if (request == Api.REQUEST.M_SaleSky_Sales_Case_Discuss_Post) {
                // An empty post reply has no case id to reload from, so no refresh follows.
                if (jsonArray.length() > 0) {
                    Api.getSalesMessage(jsonArray.getJSONObject(0).getString("sales_case_id"), this);
                }
            }
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String body, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());

        // Only a failed M_SaleSky_Sales_MESSAGES_GET empties the list; other failures are only logged.
        if (request == Api.REQUEST.M_SaleSky_Sales_MESSAGES_GET && mView != null) {
            try {
                mView.setListData(new JSONArray());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
