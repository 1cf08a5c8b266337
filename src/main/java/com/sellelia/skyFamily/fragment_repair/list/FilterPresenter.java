/*
 * Holds the filter view from start until stop, which clears it, and receives API callbacks.
 * Success and init do nothing, and a failure is only written to the error log.
 */
package com.sellelia.skyFamily.fragment_repair.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

public class FilterPresenter implements FilterContract.Presenter, Api.OnApiRequestListener {
    private static final String TAG = "CalendarPresenter";

    private FilterContract.View mView;

    private String name = "";
    private String job_title = "";
    private String cell_phone = "";
    private String email = "";
    private String notes = "";
    private String telephone = "";

    @Override
    public void start(FilterContract.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        // After stop, mView is null.
        mView = null;
    }

    // api
    @Override
    public void onSuccess(Object sender, Api.REQUEST REQ, String returnMsg, String data) {

    }

    @Override
    public void onFail(Object sender, Api.REQUEST REQ, String returnMsg, Api.Error error) {
        // Calls toString on both REQ and error, so neither may be null.
        Log.e(TAG, "onFail REQUEST:" + REQ.toString() + " error:" + error.toString());
    }

    @Override
    public void init() {

    }

}
