/*
 * Builds a request for fix-user details and hands the parsed result to the view, and runs the
 * two-date chooser that feeds new dates back to the view. init joins the service types and service
 * ids into comma-separated strings and calls Api.getFixUserDetail, with this presenter as the
 * listener, so the reply comes back through onSuccess or onFail. start must run before any reply
 * or date click arrives, because every callback writes to mView. onDateChooserClick opens the
 * dialog, and dateChooserListener turns the chosen dates back into yyyy-MM-dd strings plus a month
 * count for the view.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.line_chart;

import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.model.dashboard.FixUser;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LineChartPresenter implements LineChartContact.Presenter, Api.OnApiRequestListener {
    private final String TAG = LineChartPresenter.class.getSimpleName();
    /**
     * Set only by start; onSuccess, onDateChooserClick and dateChooserListener all dereference it.
     */
    private LineChartContact.View mView;

    @Override
    public void init(String start, String end, ArrayList<String> serviceType, ArrayList<String> serviceId) {
        // Both joins put a comma between items and none at the end: ["a","b","c"] becomes "a,b,c",
        // and an empty list gives an empty string.
        StringBuilder serviceTypeStrings = new StringBuilder();
        for (int i = 0;  i < serviceType.size(); i++) {
            serviceTypeStrings.append(serviceType.get(i));
            if (i != (serviceType.size() - 1)) {
                serviceTypeStrings.append(",");
            }
        }
        StringBuilder serviceIdStrings = new StringBuilder();
        for (int i = 0;  i < serviceId.size(); i++) {
            serviceIdStrings.append(serviceId.get(i));
            if (i != (serviceId.size() - 1)) {
                serviceIdStrings.append(",");
            }
        }
        Api.getFixUserDetail(serviceTypeStrings.toString(), serviceIdStrings.toString(), start, end, this);
    }

    @Override
    public void start(LineChartContact.View view) {
        mView = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object object, Api.REQUEST request, String body, String response) {
        // The API reports no rows with the literal body "false"; any other body is parsed as a
        // JSON array of FixUser.
        if(!response.equals("false")) {
            Type FixUserResponse = new TypeToken<List<FixUser>>(){}.getType();
            ArrayList<FixUser> fixUsers = SkyGsonUtils.getGson().fromJson(response, FixUserResponse);
            mView.setChartFragment(fixUsers);
        } else { //no results
            mView.setChartFragment(null);
        }
    }

    @Override
    public void onFail(Object object, Api.REQUEST request, String body, Api.Error error) {

    }

    @Override
    public void onDateChooserClick(String mStartDate, String mEndDate) {
        // Locale.US keeps the yyyy-MM-dd parsing independent of the device locale; if either
        // string fails to parse, the stack trace is printed and no dialog opens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date startDate = sdf.parse(mStartDate);
            Date endDate = sdf.parse(mEndDate);
            // The login's Skyrepair_Search_Max_Days setting is parsed with Integer.valueOf and
            // becomes the dialog's first argument; only ParseException is caught around it.
            int mMonthRange = Integer.valueOf(RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days());
            mView.showDialogDateChooser(mMonthRange, startDate, endDate, dateChooserListener);
        }catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int caculateMonthRange(Date startDate, Date endDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);

        calendar.setTime(endDate);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);

        int monthRange;
        if (startYear==endYear) {
            monthRange = endMonth - startMonth;
        }else {
            monthRange = (endYear - startYear)*12 + endMonth - startMonth;
        }
        return monthRange;
    }

    /**
     * Passed to the dialog by onDateChooserClick; it formats the chosen dates back to yyyy-MM-dd
     * for the view.
     */
    DialogTwoDateChooser.OnDialogDateChooserClickListener dateChooserListener = new DialogTwoDateChooser.OnDialogDateChooserClickListener() {
        @Override
        public void onDateChoose(DialogFragment dialogFragment, Date startDate, Date endDate) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            int monthRange = caculateMonthRange(startDate, endDate);
            mView.setDateTime(sdf.format(startDate), sdf.format(endDate), monthRange);
        }
    };


}
