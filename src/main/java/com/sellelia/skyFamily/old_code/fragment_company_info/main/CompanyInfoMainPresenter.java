/*
 * Loads the user's company info. init shows loading and sends the request. onSuccess parses the
 * JSON with the shared Gson, hands the result to the view, then hides loading. onFail hides
 * loading and, for an expired session, asks the view for the logout dialog. start and stop attach
 * and detach the view, and both callbacks return early once it is null.
 */
package com.sellelia.skyFamily.old_code.fragment_company_info.main;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;

import io.realm.Realm;

public class CompanyInfoMainPresenter implements CompanyInfoMainContract.Presenter, Api.OnApiRequestListener{

    private static final String TAG = "CompanyInfoPresenter";

    private CompanyInfoMainContract.View mView;
    private Realm mRealm;

    public CompanyInfoMainPresenter(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void start(CompanyInfoMainContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init() {
        // start must have been called first, because mView is used here without a null check.
        mView.showLoading(true);
        Api.getUserCompanyInfo(this);
    }

    /******************************** Api Success **************************************/

    @Override
    public void onSuccess(Object viewTag, Api.REQUEST request, String body, String response) {
        if (request == Api.REQUEST.USER_COMPANY_INFO) {
            // The response is parsed before the view check, so parsing happens even when the view
            // is already gone.
            UserCompanyInfo userCompanyInfo = SkyGsonUtils.getGson().fromJson(response, UserCompanyInfo.class);
            // the view may already be gone when the response arrives
            if (mView == null) {
                return;
            }
            mView.updateCompanyInfo(userCompanyInfo);
            // Loading is hidden only after the view has been filled, so the indicator covers the
            // rebuild of the pager.
            mView.showLoading(false);
        }
    }

    /********************************** Api Fail ***************************************/

    @Override
    public void onFail(Object viewTag, Api.REQUEST request, String body, Api.Error error) {
        Log.e(TAG, "onFail REQUEST:" + request.toString() + " error:" + error.toString());
        // Once stop has run there is no view, so the failure is only logged.
        if (mView == null) {
            return;
        }
        mView.showLoading(false);
        // Only an expired session leads to the logout prompt; any other error just ends the
        // loading state.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }
}
