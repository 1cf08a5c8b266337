/*
 * Connects the filter view to the cloud sales-case search. search forwards the criteria to Api
 * with this presenter as listener. A matching success stores the response in Realm and passes the
 * stored cases back to the view.
 */
package com.sellelia.skyFamily.fragment_sales_case.filter;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.Realm;
import io.realm.RealmList;

public class SalesFilterPresenter implements SalesFilterContract.Presenter, Api.OnApiRequestListener{

    private static final String TAG = "SalesFilterPresenter";
    private SalesFilterContract.View mView;
    private Realm realm;

    @Override
    public void init(Realm realm) {
        // onSuccess writes to this Realm, so init must run before any response arrives.
        this.realm = realm;
    }

    @Override
    public void start(SalesFilterContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        // After stop, responses are still stored, but no view is called.
        mView = null;
    }

    @Override
    public void search(String startDay, String today, String dayStart, String dayEnd, String stage, String compnay, String progress, String closerate, String owner, String category, String product) {
        Api.getSalesCaseDataSearch(startDay, today, dayStart, dayEnd, stage, compnay, progress, closerate, owner, category, product, this);
    }

    @Override
    public void onSuccess(Object data, Api.REQUEST request, String body, String msg) {
        // Responses for any other request type are ignored.
        if (request == Api.REQUEST.SF_Sales_Case_Data_Cloud_Search_Get) {
            SalesCase.update(realm, msg);
            RealmList<SalesCase> salesCases = SalesCase.getDataByKeyword(realm, "");
            if (mView != null) {
                mView.showSearhResult(salesCases);
            }
        }
    }

    @Override
    public void onFail(Object data, Api.REQUEST request, String body, Api.Error error) {
        // Failures are only logged; the view is not told, so the filter stays open.
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:"+error.toString());
    }
}
