/*
 * Runs part searches for a PartListContract.View: searchPart calls Api.getSearchPart, and the
 * answer comes back through onSuccess or onFail. start with the view and the Realm must run before
 * results can reach the view, and stop clears the view so that later answers are dropped.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartListPresenter implements PartListContract.Presenter, Api.OnApiRequestListener
{
    private static final String TAG = "ProductListPresenter";

    private PartListContract.View mView;
    private Realm mRealm;
    private int mType = 0;

    @Override
    public void start(PartListContract.View view)
    {

    }

    @Override
    public void start(final PartListContract.View view, final Realm realm)
    {
        mView = view;
        mRealm = realm;
    }

    @Override
    public void stop()
    {
        mView = null;
    }

    @Override
    public void searchPart(String filterValue)
    {
        // Sends the API language code along with the search text.
        Api.getSearchPart(SkyGeneralUtils.getApiLangCode(), filterValue, this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST requestCode, String body, String data)
    {
        try
        {
            if ( requestCode == Api.REQUEST.PART_LIST_SEARCH_GET && mView != null )
            {
                // data must parse as a JSON array; otherwise the error is only logged.
                mView.setListData(new JSONArray(data));
            }
        }
        catch (JSONException ex)
        {
            Log.d("Error", ex.toString());
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST requestCode, String data, Api.Error error)
    {
        Log.e(TAG, "onFail REQUEST:" + requestCode.toString() + " error:" + error.toString());
        // A session expiry asks the view to show the logout dialog, unless the login is offline.
        if (mView != null && error == Api.Error.SESSION_EXPIRED && !RealmLogin.getLogin().isOffline()) //尚未認證
        {
            mView.showLogoutDialog();
        }
        try
        {
            // data is read as a JSON object; only statuses 447 and 404 show its msg.
            JSONObject jo = new JSONObject(data);
            if (jo.getInt("status") == 447 && mView != null) mView.showMessage(jo.getInt("status"), jo.getString("msg"));
            if (jo.getInt("status") == 404 && mView != null) mView.showMessage(jo.getInt("status"), jo.getString("msg"));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
