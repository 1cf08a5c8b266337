/*
 * Runs serial number searches and returns the result to the view as a JSONArray. search turns
 * loading on, then uses the delivery order product serial search when the stored login is in ERP
 * mode and the delivery order lookup otherwise, with this object as the listener. onSuccess treats
 * a body of exactly false as an empty result and passes the array to setData. Both callbacks turn
 * loading off, and an expired session makes the view show its logout dialog.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLogin;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSerialPresenter implements SearchSerialContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "SearchSerialPresenter";
    private Realm mRealm;
    private SearchSerialContract.View mView;

    private int mType = 0;

    public SearchSerialPresenter(SearchSerialContract.View view){
        mView = view;
    }
    @Override
    public void init(int type, JSONObject params) {

    }

    @Override
    public void search(String keyWord) {
        mView.showLoading(true);

        if (RealmLogin.getLogin().isERPMode()) {
            Api.getDeliveryOrderProductListSNSearch(keyWord, this);
        }else {
            Api.getDeliveryOrder(keyWord, this);
        }
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        JSONArray jsonArray = new JSONArray();

        try {
                if(!response.equals("false"))
                    jsonArray = new JSONArray(response);

                mView.setData(jsonArray);
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
        // Runs even when parsing fails, so a response that cannot be read still turns the
        // indicator off.
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object tag, final Api.REQUEST request, String url, Api.Error err) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + err.toString());

        if(err == Api.Error.SESSION_EXPIRED){
            mView.showLogoutDialog();
        }
        mView.showLoading(false);
    }
}
