/*
 * Presenter for the step chart. It requests dashboard figures for a date range, parses the JSON
 * reply into Efficient objects for the view, and builds the two-date dialog whose choice is
 * written back to the view as yyyy-MM-dd strings. The view reference set in start is cleared in
 * stop, and the asynchronous callbacks check it before use.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.step_chart;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.model.dashboard.Efficient;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StepChartPresenter implements StepChartContact.Presenter, Api.OnApiRequestListener {
    private final String TAG = "StepChartPresenter";

    private StepChartContact.View mView;

    @Override
    public void init(String strStartDate, String strEndDate) {
        // The response arrives later in onSuccess, because this presenter is passed as the
        // listener.
        Api.getDashboard("6", strStartDate, strEndDate, this);
    }

    @Override
    public void start(StepChartContact.View view) {
        mView = view;
    }

    @Override
    public void stop() {
        mView = null;
    }

    @Override
    public void onSuccess(Object cls, Api.REQUEST SUCCESS, String msg, String body) {
        // A literal body of "false" carries no data and is ignored before any parsing.
        if (body.equals("false")) {
            return;
        }
        if (SUCCESS == Api.REQUEST.DASHBOARD_GET && mView != null) {
            final Type listType = new TypeToken<List<Efficient>>() {
            }.getType();
            ArrayList<Efficient> efficients = SkyGsonUtils.getGson().fromJson(body, listType);
            mView.setChartFragment(efficients);
        }
    }

    @Override
    public void onFail(Object cls, Api.REQUEST FAIL, String msg, Api.Error error) {

    }

    /**
     * Locale.US keeps the formatted digits ASCII, and setDateTime on the view then starts a new
     * load for the chosen range.
     */
    DialogTwoDateChooser.OnDialogDateChooserClickListener dateChooserListener = new DialogTwoDateChooser.OnDialogDateChooserClickListener() {
        @Override
        public void onDateChoose(DialogFragment dialog, Date startDate, Date chooserEndDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            if (mView != null) {
                mView.setDateTime(sdf.format(startDate), sdf.format(chooserEndDate));
            }
        }
    };

    @Override
    public void onDateChooserClick(String strStartDate, String strEndDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date startDate, endDate;
        try {
            // If either string is not in yyyy-MM-dd form, the ParseException skips the dialog and
            // only the stack trace is printed.
            startDate = sdf.parse(strStartDate);
            endDate = sdf.parse(strEndDate);
            // The maximum span comes from the logged-in user's system environment setting and is
            // passed to the dialog.
            int maxDays = Integer.valueOf(RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days());
            mView.showDialogDateChooser(maxDays, startDate, endDate, dateChooserListener);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
