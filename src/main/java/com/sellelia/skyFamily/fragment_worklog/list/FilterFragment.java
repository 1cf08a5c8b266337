/*
 * Lets the user edit the worklog list filter (local or cloud search mode, a date range, work
 * natures and groups/users) and hands the result to the parent WorklogFragment. On a fresh view it
 * copies the incoming param JSON into the widgets and asks FilterPresenter to load the choice
 * lists, which come back through setWorNatureData, setDepartmentData and setCreateData; the
 * parent's loading indicator is shown until setCreateData arrives. Picks made in the parent's
 * selection screens return through setSelectedData as comma-joined ids and names. On confirm,
 * onClick rebuilds param from the widgets and passes it to the parent's setFilterData.
 */
package com.sellelia.skyFamily.fragment_worklog.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterFragment extends BaseFragment implements FilterContract.View, View.OnClickListener {

    private FilterContract.Presenter mPresenter;

    public static final String TAG = "FilterFragment";

    /**
     * Holds the filter given to newInstance; setFieldData reads it on a fresh view and onClick
     * replaces it with the edited filter on confirm.
     */
    JSONObject param;
    JSONArray workNatureArray;
    JSONArray departmentArray;
    JSONArray createArray;

    int maxDays = 0;

    TextView tv_local, tv_local_s, tv_server, tv_server_s;

    int LOCAL = 1;
    int SERVER = 2;

    /**
     * Either LOCAL or SERVER; written only by setSelect and sent as "search_mode" on confirm.
     */
    int searchMode = LOCAL;

    DetailItemDateTime cv_start_date;
    DetailItemDateTime cv_end_date;
    DetailItemBase cv_work_nature;
    DetailItemBase cv_department;


    /**
     * Comma-joined selected ids, for example "3,5"; an empty string makes setLabel show the All
     * label for that field.
     */
    String filter_nature_ids = "";
    String filter_group_ids = "";
    String filter_user_ids = "";


    OnReturnListener listener;

    public interface OnReturnListener {
        public void onReturn(int formType, JSONArray result);
        public void onCancel(int formType);
        public void showLoading(boolean show);
    }

    public static FilterFragment newInstance(JSONObject param, OnReturnListener listener) {
        FilterFragment fragment = new FilterFragment();
        fragment.listener = listener;
        fragment.param = param;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxDays = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days();
        mPresenter = new FilterPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-null state bundle means the view is being recreated, so the param values are not
        // copied again and the lists are not fetched again.
        boolean first = savedInstanceState == null;

        initView(view);
        updateText(view);

        // setFieldData runs after updateText so the param's names replace the All labels that
        // updateText sets.
        if (first) {
            setFieldData();
            ((WorklogFragment) getParentFragment()).showLoading(true);
            mPresenter.init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updateText(View view) {
        ((TextView)view.findViewById(R.id.tv_search_condition)).setText(getString(Translation.Key.Filter_Condition_771));
        ((TextView)view.findViewById(R.id.tv_invoice_number)).setText(getString(Translation.Key.Visit_Period_776));
        tv_local.setText(getString(Translation.Key.Local_91));
        tv_local_s.setText(getString(Translation.Key.Local_91));
        tv_server.setText(getString(Translation.Key.Cloud_86));
        tv_server_s.setText(getString(Translation.Key.Cloud_86));

        cv_start_date.setTitle(getString(Translation.Key.Start_Date_99));
        cv_end_date.setTitle(getString(Translation.Key.End_Date_98));
        cv_work_nature.setTitle(getString(Translation.Key.Work_Nature_124));
        cv_department.setTitle(getString(Translation.Key.Group_User_340));
        // Default labels; setFieldData or setSelectedData overwrite them once a selection exists.
        cv_work_nature.setValue(getString(Translation.Key.All_52));
        cv_department.setValue(getString(Translation.Key.All_52));

        ((TextView)view.findViewById(R.id.tv_filter)).setText("\u78ba\u5b9a");
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(getString(Translation.Key.Cancel_55));

    }

    @Override
    public void setWorNatureData(JSONArray result) {
        workNatureArray = result;
    }

    @Override
    public void setDepartmentData(JSONArray result) {
        departmentArray = result;
    }

    @Override
    public void setCreateData(JSONArray result) {
        // Users are requested only after groups arrive, so this is where the loading indicator
        // shown in onViewCreated is turned off.
        createArray = result;
        ((WorklogFragment) getParentFragment()).showLoading(false);
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.tv_cancel1:
                ((WorklogFragment) getParentFragment()).closeFilterLayout();
                break;
            case R.id.tv_filter:
            case R.id.tv_filter1:
                //search
                try {
                    // Ids come from the fields kept by setSelectedData, names from the widget
                    // labels, and both dates are formatted as yyyy-MM-dd; setFieldData reads these
                    // same keys when the filter is opened again.
                    param = new JSONObject()
                            .put("search_mode", searchMode)
                            .put("start_date", dateMethod.date2String(cv_start_date.getDate(), "yyyy-MM-dd"))
                            .put("end_date", dateMethod.date2String(cv_end_date.getDate(), "yyyy-MM-dd"))
                            .put("nature_ids", filter_nature_ids)
                            .put("nature_names", cv_work_nature.getValue())
                            .put("group_ids", filter_group_ids)
                            .put("group_names", cv_department.getValue())
                            .put("user_ids", filter_user_ids)
                            .put("user_names", cv_department.getValue());
                    ((WorklogFragment) getParentFragment()).setFilterData(param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_local:
            case R.id.tv_local_s:
                setSelect(LOCAL);
                break;
            case R.id.tv_server:
            case R.id.tv_server_s:
                setSelect(SERVER);
                break;
            default:
                break;
        }
    }

    /**
     * Both cancel/filter id pairs get listeners because each title layout has its own buttons, and
     * only one layout is made visible at the end of this method.
     */
    private void initView(View view) {
        tv_local = view.findViewById(R.id.tv_local);
        tv_local_s = view.findViewById(R.id.tv_local_s);
        tv_server = view.findViewById(R.id.tv_server);
        tv_server_s = view.findViewById(R.id.tv_server_s);

        // The default day count is negated so AddDate steps back from today; with a default of 7,
        // day is -7.
        int day = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days() * -1;
        final int max_day = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days();
        final String today = dateMethod.getDate();

        cv_start_date = view.findViewById(R.id.cv_start_date);

        cv_end_date = view.findViewById(R.id.cv_end_date);

        cv_start_date.setNotNull(true);
        cv_end_date.setNotNull(true);

        // Neither date may be set later than today.
        cv_start_date.setMaxDate(dateMethod.String2date(today));
        cv_end_date.setMaxDate(dateMethod.String2date(today));
        cv_start_date.setMode("date");
        cv_end_date.setMode("date");
        cv_start_date.setDate(dateMethod.String2date(dateMethod.AddDate(today, 1, day)));
        cv_end_date.setDate(dateMethod.String2date(today));
        cv_start_date.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Acts only when the start date has text, keeping the end date no earlier than the
                // start and no more than max_day after it.
                if (editable.length() > 0) {
                    cv_end_date.setMinDateTime(cv_start_date.getDate());
                    if (cv_start_date.getStringDate().length() > 0 && cv_end_date.getStringDate().length() > 0) {
                        // Example with max_day 30: a start 40 days ago gives a limit 10 days ago;
                        // an end of today is later, so the end moves to that limit. If the start
                        // is 5 days ago, the limit lies past today and today is used instead.
                        if (dateMethod.String2date(dateMethod.AddDate(cv_start_date.getStringDate(), 1, max_day)).getTime() < cv_end_date.getDate().getTime()) {
                            //設定期初後查詢程式內容之max_day天內(含當天)及不能大於今天
                            cv_end_date.setDate(dateMethod.String2date(dateMethod.String2date(dateMethod.AddDate(cv_start_date.getStringDate(), 1, max_day)).getTime() > dateMethod.String2date(today).getTime() ? today : dateMethod.AddDate(cv_start_date.getStringDate(), 1, max_day)));
                        } else {
                            // When the end is within the limit but now before the new start, it is
                            // moved up to the start.
                            if (cv_start_date.getDate().getTime() > cv_end_date.getDate().getTime()) {
                                //設定期初後查詢程式內容之max_day天內(含當天)
                                cv_end_date.setDate(cv_start_date.getDate());
                            }
                        }
                        //設定期末max_day天內(含當天)及不能大於今天
                        cv_end_date.setMaxDate(dateMethod.String2date(dateMethod.String2date(dateMethod.AddDate(cv_start_date.getStringDate(), 1, max_day)).getTime() > dateMethod.String2date(today).getTime() ? today : dateMethod.AddDate(cv_start_date.getStringDate(), 1, max_day)));

                    }
                }
            }
        });
        cv_end_date.showBottomLine(false);

        cv_work_nature = view.findViewById(R.id.cv_work_nature);
        cv_department = view.findViewById(R.id.cv_department);
        cv_work_nature.setEditable(true);
        cv_department.setEditable(true);

        view.findViewById(R.id.tv_local).setOnClickListener(this);
        view.findViewById(R.id.tv_local_s).setOnClickListener(this);
        view.findViewById(R.id.tv_server).setOnClickListener(this);
        view.findViewById(R.id.tv_server_s).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_filter).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel1).setOnClickListener(this);
        view.findViewById(R.id.tv_filter1).setOnClickListener(this);


        // Until the presenter delivers the work nature list, workNatureArray is still null when it
        // is passed on.
        cv_work_nature.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WorklogFragment) getParentFragment()).openSelectFragment(WorklogFragment.FILTER_WORK_NATURE, workNatureArray, filter_nature_ids, "key", FilterFragment.this);
            }
        });

        // Passes both the group and user lists with both current id sets; the results come back
        // through setSelectedData as FILTER_GROUP or FILTER_USER.
        cv_department.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((WorklogFragment) getParentFragment()).openSelect2Fragment(createArray, departmentArray, filter_user_ids, filter_group_ids, "id");
            }
        });

        if (SkyGeneralUtils.isTablet(getContext())) {
            view.findViewById(R.id.cl_titleLayout1).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.cl_titleLayout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the All label for empty selections; the department label shows All only when both
     * group and user ids are empty.
     */
    private void setLabel() {
        if (filter_nature_ids.length() == 0) {
            cv_work_nature.setValue(getString(Translation.Key.All_52));
        }
        if (filter_group_ids.length() == 0 && filter_user_ids.length() == 0) {
            cv_department.setValue(getString(Translation.Key.All_52));
        }
    }

    /**
     * Each key is read in order, so a missing key throws JSONException and leaves that field and
     * all later fields at their defaults.
     */
    private void setFieldData() {
        try {
            setSelect(param.getString("search_mode").equals("1") ? LOCAL : SERVER);
            cv_start_date.setDate(dateMethod.String2date(param.getString("start_date")));
            cv_end_date.setDate(dateMethod.String2date(param.getString("end_date")));
            filter_nature_ids = param.getString("nature_ids");
            cv_work_nature.setValue(param.getString("nature_names"));
            filter_group_ids = param.getString("group_ids");
            cv_department.setValue(param.getString("group_names"));
            filter_user_ids = param.getString("user_ids");
            setLabel();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the "key"/"value" or "id"/"name" pairs of the selected items into comma-separated
     * strings for the field named by filterType; groups and users share the department label, so
     * the latest pick sets it.
     */
    public void setSelectedData(int filterType, JSONArray selectedItems) throws JSONException {
        String ids = "";
        String names = "";
        if (selectedItems.length() > 0) {
            if (filterType == WorklogFragment.FILTER_WORK_NATURE) {
                for (int i = 0; i < selectedItems.length(); i++) {
                    JSONObject job = selectedItems.getJSONObject(i);
                    // Each value gets a leading comma that is then cut off: keys "3" and "5" give
                    // ",3,5" and then "3,5".
                    ids = ids + "," + job.getString("key");
                    names = names + "," + job.getString("value");
                }
                ids = ids.length() > 0 ? ids.substring(1) : ids;
                names = names.length() > 0 ? names.substring(1) : names;
                filter_nature_ids = ids;
                cv_work_nature.setValue(names);
            } else if (filterType == WorklogFragment.FILTER_GROUP) {
                for (int i = 0; i < selectedItems.length(); i++) {
                    JSONObject job = selectedItems.getJSONObject(i);
                    ids = ids + "," + job.getString("id");
                    names = names + "," + job.getString("name");
                }
                ids = ids.length() > 0 ? ids.substring(1) : ids;
                names = names.length() > 0 ? names.substring(1) : names;
                filter_group_ids = ids;
                cv_department.setValue(names);
            } else if (filterType == WorklogFragment.FILTER_USER) {
                //user
                for (int i = 0; i < selectedItems.length(); i++) {
                    JSONObject job = selectedItems.getJSONObject(i);
                    ids = ids + "," + job.getString("id");
                    names = names + "," + job.getString("name");
                }
                ids = ids.length() > 0 ? ids.substring(1) : ids;
                names = names.length() > 0 ? names.substring(1) : names;
                filter_user_ids = ids;
                cv_department.setValue(names);
            }
        } else {
            // An empty selection clears both the ids and the label, and setLabel below puts back
            // All.
            if (filterType == WorklogFragment.FILTER_WORK_NATURE) {
                filter_nature_ids = "";
                cv_work_nature.setValue("");
            } else if (filterType == WorklogFragment.FILTER_GROUP) {
                filter_group_ids = "";
                cv_department.setValue("");
            } else if (filterType == WorklogFragment.FILTER_USER) {
                filter_user_ids = "";
                cv_department.setValue("");
            }
        }
        setLabel();
    }

    /**
     * Each mode has a plain and a selected ("_s") text view; the chosen mode shows its selected
     * view and hides its plain view, and the other mode does the opposite.
     */
    private void setSelect(int mode) {
        searchMode = mode;
        tv_local.setVisibility(mode == LOCAL ? View.GONE : View.VISIBLE);
        tv_local_s.setVisibility(mode == LOCAL ? View.VISIBLE : View.GONE);
        tv_server.setVisibility(mode == SERVER ? View.GONE : View.VISIBLE);
        tv_server_s.setVisibility(mode == SERVER ? View.VISIBLE : View.GONE);
    }

}
