/*
 * Keeps the dashboard's date range and its user or group selection. After each change,
 * showDashboard puts a freshly built sales or service fragment into fl_dashboard. The defaults are
 * this month up to today and the logged-in user; the date dialog, switchDashboard and
 * setUsersOrGroup then replace parts of that state. It must be a child of DashboardFragment,
 * because it casts its parent for the permission check and the selection panel.
 */
package com.sellelia.skyFamily.fragment_dashboard.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.dialog.DialogTwoDateChooser;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.sales.DashboardSalesFragment;
import com.sellelia.skyFamily.fragment_dashboard.main.service.DashboardServiceFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds the sales or the service dashboard for one date range and one selection of users or
 * groups; the selection panel belongs to the parent DashboardFragment.
 */
public class DashboardMainFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "DashboardMainFragment";

    private TextView tvPerson, tvStartDate, tvEndDate;
    private String mStartDate, mEndDate;
    /**
     * Ids are kept as strings; after setUsersOrGroup, at most one of the two lists is non-empty.
     */
    private ArrayList<String> userids = new ArrayList<>();
    private ArrayList<String> groupids = new ArrayList<>();
    private boolean showSales;

    public static DashboardMainFragment newInstance() {
        return new DashboardMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPerson = view.findViewById(R.id.tvPerson);
        tvStartDate = view.findViewById(R.id.tvStartDateChooser);
        tvEndDate = view.findViewById(R.id.tvEndDateChooser);
        view.findViewById(R.id.ll_date_choose_text).setOnClickListener(this);

        // This month so far, for the logged-in user.
        Calendar calendar = Calendar.getInstance();
        mEndDate = DateFormat.toString(calendar.getTime(), "yyyy-MM-dd");
        // Day 1 of the current month: on the 17th the range runs from the 1st to the 17th, both in
        // yyyy-MM-dd form.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mStartDate = DateFormat.toString(calendar.getTime(), "yyyy-MM-dd");
        userids.add(String.valueOf(RealmLogin.getLogin().getUser_id()));
        tvPerson.setText(RealmLogin.getLogin().getName());
        // Only managers get the user and group lists, so only they can change the selection.
        if (RealmLogin.getLogin().getIs_manager()) tvPerson.setOnClickListener(this);

        // The sales view is shown unless the parent's permission is exactly the service-dashboard
        // one.
        showSales = ((DashboardFragment) getParentFragment()).getPermission() != DashboardFragment.SERVICE_DASHBOARD_PERMISSION;
        showDashboard();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPerson) {
            // The sales dashboard picks among all users, the service dashboard among engineers.
            ((DashboardFragment) getParentFragment()).setUserSelectFragment(this, showSales);
        } else if (v.getId() == R.id.ll_date_choose_text) {
            // The limit is parsed from a string setting; non-numeric text makes Integer.valueOf
            // throw NumberFormatException.
            int maxDays = Integer.valueOf(RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days());
            // The dialog opens on the current range, and its result is stored and shown at once.
            DialogTwoDateChooser.newInstance(maxDays, DateFormat.toDate(mStartDate), DateFormat.toDate(mEndDate),
                    new DialogTwoDateChooser.OnDialogDateChooserClickListener() {
                        @Override
                        public void onDateChoose(DialogFragment dialogFragment, Date startDate, Date endDate) {
                            mStartDate = DateFormat.toString(startDate, "yyyy-MM-dd");
                            mEndDate = DateFormat.toString(endDate, "yyyy-MM-dd");
                            showDashboard();
                        }
                    }).show(getFragmentManager(), "DialogTwoDateChooser");
        }
    }

    /** true shows the sales dashboard, false the service dashboard. */
    public void switchDashboard(boolean sales) {
        showSales = sales;
        showDashboard();
    }

    /** The selection holds either users or groups, never both, as in the line chart. */
    public void setUsersOrGroup(String apiParamName, JSONArray selectArray) {
        // New lists are made rather than calling clear(), so lists already handed to an earlier
        // dashboard fragment are not changed under it.
        userids = new ArrayList<>();
        groupids = new ArrayList<>();
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < selectArray.length(); i++) {
            try {
                // Names are joined with 、; for example, two picks A and B show as A、B.
                if (i > 0) content.append("、");
                content.append(selectArray.getJSONObject(i).getString("name"));
                (apiParamName.equals("users") ? userids : groupids).add(selectArray.getJSONObject(i).getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // An empty selection shows the translated prompt and leaves both id lists empty.
        tvPerson.setText(content.length() == 0 ? getString(Translation.Key.Contact_Select_925) : content.toString());
        showDashboard();
    }

    private void showDashboard() {
        // Skipped when detached or after state is saved, since committing then throws
        // IllegalStateException. The fields keep their new values for the next call.
        if (!isAdded() || getChildFragmentManager().isStateSaved()) return;
        tvStartDate.setText(mStartDate);
        tvEndDate.setText(mEndDate);
        BaseFragment fragment = showSales
                ? DashboardSalesFragment.newInstance(mStartDate, mEndDate, userids, groupids)
                : DashboardServiceFragment.newInstance(mStartDate, mEndDate, userids, groupids);
        // replace removes the previous dashboard, so the container holds only the newest one,
        // tagged by its type.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_dashboard, fragment, showSales ? DashboardSalesFragment.TAG : DashboardServiceFragment.TAG)
                .commit();
    }
}
