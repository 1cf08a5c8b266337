/*
 * Loads bar-chart data for the dashboard and passes it to the view. init requests the dashboard
 * list for a date range and getDetail requests one model's details; both pass this object as the
 * listener, so results come back through onSuccess or onFail. onSuccess chooses the parse by
 * request type and turns the JSON into Model or ModelDetail lists for the view. For the date
 * chooser, the current range is parsed, a maximum day span is read from the stored login, and the
 * picked dates are formatted back. start must come first, because every path uses mView.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.bar_chart;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.model.dashboard.Model;
import com.sellelia.skyFamily.model.dashboard.ModelDetail;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BarChartPresenter implements BarChartContact.Presenter, Api.OnApiRequestListener {
    private final String TAG = "LineChartPresenter";
    private BarChartContact.View mView;

    public BarChartPresenter() {
    }

    @Override
    public void init(String start, String end) {
        Api.getDashboard("7", start, end, this);
    }

    @Override
    public void start(BarChartContact.View view) {
        mView = view;
    }

    @Override
    public void stop() {
    }

    @Override
    public void getDetail(String model_id, String start, String end) {
        // Only detail requests show loading, but onSuccess and onFail both clear it.
        mView.showLoading(true);
        Api.getDashboardModel(model_id, start, end, this);
    }

    @Override
    public void onSuccess(Object instance, Api.REQUEST request, String body, String response) {
        // A response of exactly "false" skips parsing and leaves the chart as it was, but loading
        // is still cleared below.
        if (!response.equals("false")) {
            if (request == Api.REQUEST.DASHBOARD_GET) {
                Gson gson = SkyGsonUtils.getGson();
                Type listType = new TypeToken<List<Model>>() {
                }.getType();
                ArrayList<Model> models = gson.fromJson(response, listType);
                mView.setChartFragment(models);
            } else if (request == Api.REQUEST.DASHBOARD_MODEL_GET) {
                Gson gson = SkyGsonUtils.getGson();
                Type listType = new TypeToken<List<ModelDetail>>() {
                }.getType();
                ArrayList<ModelDetail> modelDetail = gson.fromJson(response, listType);
                mView.showModelListDialog(modelDetail);
            }
        }
        // Runs after every success, including the "false" case and request types not matched
        // above.
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object instance, Api.REQUEST request, String body, Api.Error error) {
        mView.showLoading(false);
        // Session expiry asks for logout only when the stored login is not offline. Any other
        // error just ends loading.
        if (error == Api.Error.SESSION_EXPIRED && !RealmLogin.getLogin().isOffline()) {
            mView.showLogoutDialog();
        }
    }

    @Override
    public void onDateChooserClick(String startDate, String endDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date sDate = simpleDateFormat.parse(startDate);
            Date eDate = simpleDateFormat.parse(endDate);
            // The setting is parsed with Integer.valueOf, so a value that is not an integer throws
            // NumberFormatException, which the ParseException handler below does not catch.
            int maxDay = Integer.valueOf(RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days());
            mView.showDialogDateChooser(maxDay, sDate, eDate, dateChooserListener);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from the two-date dialog that formats the chosen dates back to yyyy-MM-dd, the same
     * pattern used for parsing, before handing them to the view.
     */
    DialogTwoDateChooser.OnDialogDateChooserClickListener dateChooserListener = new DialogTwoDateChooser.OnDialogDateChooserClickListener() {
        @Override
        public void onDateChoose(DialogFragment dialog, Date startDate, Date endDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            mView.setDateTime(sdf.format(startDate), sdf.format(endDate));
        }
    };
}
