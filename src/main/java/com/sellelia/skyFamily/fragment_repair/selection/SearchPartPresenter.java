/*
 * Runs part keyword searches through the Api and turns the raw response into a JSONArray for the
 * view. search calls Api.getSearchPart with the app's API language code and registers this object
 * as the request listener. onSuccess hands the parsed array to setData. onFail turns loading off
 * and, on NOT_FOUND, sends an empty array so the view shows its no-results panel.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPartPresenter implements SearchPartContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "SearchSerialPresenter";
    private Realm mRealm;
    private SearchPartContract.View mView;

    private int mType = 0;

    public SearchPartPresenter(SearchPartContract.View view){
        mView = view;
    }
    @Override
    public void init(int type, JSONObject params) {

    }

    @Override
    public void search(String keyWord) {
        Api.getSearchPart(SkyGeneralUtils.getApiLangCode(), keyWord, this);

    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {

        try {
            JSONArray jsonArray = new JSONArray();
            // A body of exactly false counts as no results and yields an empty array instead of a
            // parse error.
            if(!response.equals("false"))
                jsonArray = new JSONArray(response);
            mView.setData(jsonArray);
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error err) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + err.toString());
        mView.showLoading(false);
        if(err == Api.Error.NOT_FOUND){
            try {
                mView.updateList(new JSONArray("[]"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
