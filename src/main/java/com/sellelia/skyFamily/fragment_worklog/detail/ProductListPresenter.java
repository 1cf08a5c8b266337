/*
 * Forwards product category-match and product price requests to Api and receives both replies as
 * their listener. Each reply is parsed into a JSONArray for the view bound by start(view, realm).
 * After stop() clears the view, successes are dropped and failures are only logged.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;

public class ProductListPresenter implements ProductListContract.Presenter  , Api.OnApiRequestListener {

    private final static String TAG = "ProductListPresenter";
    private ProductListContract.View mView;
    private Realm mRealm;
    private int mType = 0;

    @Override
    public void init() {

    }

    @Override
    public void start(ProductListContract.View view) {

    }

    @Override
    public void start(ProductListContract.View view, Realm realm) {
        mView = view;
        mRealm = realm;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void getProductCategoryMatch(String id) {
        Api.getProductCategoryMatch(id, this);
    }

    @Override
    public void getPriceData(String category_id) {

        Api.getProductAllData(category_id,this);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String tag, String data) {
        // After stop() the view is null, so late replies are discarded instead of reaching a
        // detached screen.
        if (mView == null) {
            return;
        }
        try {

            if (request == Api.REQUEST.PRODUCT_CATEGORY_MATCH) {
                mView.setListData(3, new JSONArray(data));
            }

            if(request == Api.REQUEST.SF_ProductData_GetAll) {
                // The reply is wrapped in brackets, so the view receives an array whose only
                // element is the whole reply.
                mView.setProductData(new JSONArray("["+data+"]"));
            }

        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String tag, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:"+request.toString()+" error:"+error.toString());
        // A failure arriving after stop() finds mView null; the resulting NullPointerException is
        // caught, so only the log entry remains.
        try {
            if (error == Api.Error.SESSION_EXPIRED) {
                mView.showLogoutDialog();
            }
            mView.showProgressDialog(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
