/*
 * Fetches sales cases for a date window that ends today, stores them in Realm, and hands the
 * stored list to the view. It also filters stored cases by keyword. init must run before search,
 * because search reads the Realm that init saves. start must bind the view before search uses it.
 */
package com.sellelia.skyFamily.fragment_sales_case.list;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;
import io.realm.RealmList;

public class SalesListPresenter implements SalesListContract.Presenter, Api.OnApiRequestListener {
    private SalesListContract.View mView;
    private static final String TAG = "SalesListPresenter";
    private Realm mRealm;


    @Override
    public void start(SalesListContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
        String theday = dateMethod.getDateTime();
        // The configured default day count is negated so AddDate gets a backward offset from
        // today; a setting of 30 becomes -30.
        int day = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days()*-1;
        Api.getSalesCaseDataSearch(dateMethod.AddDate(theday,1,day), theday, this);

    }

    @Override
    public void search(String keyword) {
        RealmList<SalesCase> salesCases = SalesCase.getDataByKeyword(mRealm, keyword);
        mView.updateList(salesCases);
    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String body, String response) {

        if (request == Api.REQUEST.SF_Sales_Case_Data_Cloud_Search_Get) {
            // The response is written to Realm first and the list is read back from it, so the
            // view shows the stored rows rather than the raw reply.
            SalesCase.update(mRealm, response);
            RealmList<SalesCase> salesCases = SalesCase.getDataByKeyword(mRealm, "");
            // stop() may have cleared the view before this reply arrives; in that case the data is
            // stored but not shown.
            if (mView != null) {
                mView.updateList(salesCases);
            }
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String body, Api.Error error) {
        if (error == Api.Error.SESSION_EXPIRED && mView != null) {
            mView.showLogoutDialog();
        }

    }
}
