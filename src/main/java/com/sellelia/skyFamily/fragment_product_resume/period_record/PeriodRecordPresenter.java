/*
 * Requests periodic records for a serial number, writes the response JSON into Realm, and passes a
 * parsed list to the view. The view reference set by start and cleared by stop guards each
 * callback, and init must supply the Realm before any response arrives. Every failure closes the
 * loading dialog, and an expired session also triggers the logout prompt.
 */
package com.sellelia.skyFamily.fragment_product_resume.period_record;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.List;

public class PeriodRecordPresenter implements PeriodRecordContract.Presenter, Api.OnApiRequestListener {
    private PeriodRecordContract.View mView;

    private Realm mRealm;

    private String company_id = "";
    private boolean refresh= false;

    @Override
    public void start(PeriodRecordContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void init(Realm realm) {
        mRealm = realm;
    }

    @Override
    public void getPeriodicList( String serialNumber) {
        Api.getPeriodicList("0", serialNumber, this);

    }

    @Override
    public void onSuccess(Object sender, Api.REQUEST request, String requestUrl, String json) {
        // A NullPointerException thrown while storing, parsing or showing the data closes the
        // loading dialog.
        try {if(mView == null) return;
            switch (request) {
                // Only this request type is handled; for any other type the loading dialog stays
                // open.
                case SF_Repair_Sky_Cycle_Time_Search_Get:
                    // Storing before parsing lets the fragment's local search see the new records.
                    PeriodicList.update(mRealm, json);


                    List<PeriodicList> periodicList = SkyGsonUtils.getGson()
                            .fromJson(json,
                                    new TypeToken<List<PeriodicList>>() {
                                    }.getType());
                    mView.updatePeriodicList(periodicList);
                    break;
            }
        }catch (NullPointerException E ){
            // The view is checked again because it may have been cleared while the work ran.
            if (mView != null) mView.showLoading(false);
        }
    }

    @Override
    public void onFail(Object sender, Api.REQUEST request, String code, Api.Error e) {
        if (mView == null) return;
        if (e == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
        // The dialog is closed after the logout prompt, on every failure.
        mView.showLoading(false);
    }
}
