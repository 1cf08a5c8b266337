/*
 * Builds the filter screen for the project list: a date range, a customer, one or more project
 * leaders and a project type. Pickers open in the child container fl_item_choose and report back
 * through onReturn or OnItemSelect. Those callbacks record the chosen ids in company_id,
 * work_owner_id and hasSelect. Confirm sends all filters to Api, and the SF_Project_List_Get reply
 * is stored in Realm, handed to the parent ProjectListFragment, and this fragment is popped. The
 * user list for the leader picker is requested when the view is created and filtered in
 * setUserArray, and the two ids survive recreation through the saved state.
 */
package com.sellelia.skyFamily.fragment_project_management.fliter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_project_management.list.ProjectListFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectFilterFragment extends BaseFragment implements View.OnClickListener, MainActivity.ItemSelectListener, SearchSelectionFragment.OnReturnListener, SelectionFragment.OnReturnListener, Api.OnApiRequestListener {
    public static final String TAG = "ProjectFilterFragment";

    private TextView tv_title;
    private TextView tv_confirm;
    private TextView tv_cancel;

    private TextView tv_block_title1;
    private TextView tv_block_title2;
    private DetailItemDateTime did_start;
    private DetailItemDateTime did_end;
    private DetailItemBase dt_customer;
    private DetailItemBase dt_project_principal;
    private DetailItemBase dt_project_type;

    private FrameLayout fl_item_choose;

    private String startday;
    private String today;
    /**
     * Request code passed to showItemSelectFragment and checked in OnItemSelect to tell the
     * project type reply apart.
     */
    private final int PROJECT_TYPE = 1;
    /**
     * Stays empty until the SF_All_Users reply arrives, so opening the leader picker before then
     * shows no users.
     */
    private JSONArray userJson = new JSONArray();

    /**
     * Sent with the query. Stays "" until a customer is picked.
     */
    private String company_id = "";
    /**
     * A comma-joined id list built in onReturn, for example "3,8". Stays "" until leaders are
     * picked.
     */
    private String work_owner_id = "";

    /**
     * The current project type selection, passed back into the picker so it opens preselected. It
     * is replaced on every OnItemSelect.
     */
    private ArrayList<String> hasSelect = new ArrayList<>();

    public ProjectFilterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Only the ids are restored here; initView sets the displayed values as it does on a
            // first creation.
            company_id = savedInstanceState.getString("company_id");
            work_owner_id = savedInstanceState.getString("work_owner_id");
        }
        // Sent before the views are bound. The reply reaches setUserArray through onSuccess.
        Api.getAllUsers(this);

        findViewById(view);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("company_id", company_id);
        outState.putString("work_owner_id", work_owner_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findViewById(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_title = view.findViewById(R.id.tv_title);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_block_title1 = view.findViewById(R.id.tv_block_title1);
        tv_block_title2 = view.findViewById(R.id.tv_block_title2);
        did_start = view.findViewById(R.id.did_start);
        did_end = view.findViewById(R.id.did_end);
        dt_customer = view.findViewById(R.id.dt_customer);
        dt_project_principal = view.findViewById(R.id.dt_project_principal);
        dt_project_type = view.findViewById(R.id.dt_project_type);

        fl_item_choose = view.findViewById(R.id.fl_item_choose);
    }

    private void initView() {
        tv_cancel.setText(getString(Translation.Key.Cancel_55));
        tv_cancel.setOnClickListener(this);

        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_confirm.setOnClickListener(this);

        tv_block_title1.setText(getString(Translation.Key.Date_interval_941));
        tv_block_title2.setText(getString(Translation.Key.Other_Conditions_774));

        did_start.setTitle(getString(Translation.Key.Start_Date_99));
        did_end.setTitle(getString(Translation.Key.End_Date_98));

        dt_customer.setTitle(getString(Translation.Key.Customer_168));
        dt_customer.setValue(getString(Translation.Key.All_52));
        dt_customer.setEditable(true);
        dt_customer.setOnClickListener(this);

        dt_project_principal.setTitle(getString(Translation.Key.Project_Leader_1297));
        dt_project_principal.setValue(getString(Translation.Key.All_52));
        dt_project_principal.setEditable(true);
        dt_project_principal.setOnClickListener(this);

        dt_project_type.setTitle(getString(Translation.Key.Project_Type_1352));
        dt_project_type.setValue(getString(Translation.Key.All_52));
        dt_project_type.setEditable(true);
        dt_project_type.setOnClickListener(this);

        // The default day count is negated so that the start date computed from today falls before
        // it.
        int Default_Search_Days = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days() * -1;
        int Max_Search_Days = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days();
        today = dateMethod.getDate();
        startday = dateMethod.AddDate(today, 1, Default_Search_Days);
        // The start date is set before the watcher below is added, so the end field's first bounds
        // are set directly at the end of this method.
        did_start.setDate(dateMethod.String2date(startday));
        did_start.setMode("date");
        did_start.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty text means no date, so the end bounds are left unchanged.
                if (s.length() > 0) {
                    did_end.setMinDateTime(did_start.getDate());
                    did_end.setMaxDate(dateMethod.String2date(dateMethod.AddDate(did_start.getStringDate(), 1, Max_Search_Days)));
                    if (did_start.getStringDate().length() > 0 && did_end.getStringDate().length() > 0) {
                        // Keeps the end inside the allowed window. An end earlier than the start
                        // is moved to the start, and an end past start plus Max_Search_Days is
                        // moved back to that limit; for example, with a limit of 90 and an end 100
                        // steps after the new start, the end becomes start plus 90.
                        if (did_start.getDate().getTime() > did_end.getDate().getTime()) {
                            did_end.setDate(did_start.getDate());
                        } else if (did_end.getDate().getTime() > dateMethod.String2date(dateMethod.AddDate(did_start.getStringDate(), 1, Max_Search_Days)).getTime()) {
                            did_end.setDate(dateMethod.String2date(dateMethod.AddDate(did_start.getStringDate(), 1, Max_Search_Days)));
                        }
                    }
                }
            }
        });

        // The end starts at today, with the same minimum and maximum the watcher would compute
        // from startday.
        did_end.setDate(dateMethod.String2date(today));
        did_end.setMinDateTime(did_start.getDate());
        did_end.setMaxDate(dateMethod.String2date(dateMethod.AddDate(startday, 1, Max_Search_Days)));
        did_end.setMode("date");
    }

    public void setUserArray(String string) {
        try {
            // Rebuilt from scratch so that a repeated reply does not add users twice.
            userJson = new JSONArray();
            JSONArray jsonArray = new JSONArray(string);
            // Next free slot in userJson, so the kept users stay contiguous; for example, if users
            // 0 and 2 pass the check they land at 0 and 1.
            int ji = 0;
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                // A user without is_display is left out and the scan goes on.
                if (!jsonObject.isNull("account_type") &&
                        (jsonObject.getString("account_type").equals("0") || jsonObject.getString("account_type").equals("1")) &&
                        jsonObject.optString("is_display").equals("1")) {
                    userJson.put(ji, jsonObject);
                    ji++;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void setCompany() {
        // The type 1 given here selects the customer branch in onReturn. The back-stack entry lets
        // onReturn and onCancel remove the picker with popBackStack.
        SearchSelectionFragment selectionFragment = SearchSelectionFragment.newInstance("worklog", 1, this);
        getChildFragmentManager().beginTransaction().addToBackStack(null).replace(fl_item_choose.getId(), selectionFragment, "SelectCompanyFragment").commit();
    }

    public void setSelectionFragment(int type, JSONArray dataArray, String title, boolean isMulti, String work_owner_id, String userData) {
        // The current work_owner_id is passed in so the picker opens with the earlier choice.
        SelectionFragment selectionFragment = SelectionFragment.newInstance(SelectionFragment.PROJECT_OWNER, type, true, dataArray, title, isMulti, "", work_owner_id, userData, null, this);
        getChildFragmentManager().beginTransaction().addToBackStack(null).replace(fl_item_choose.getId(), selectionFragment, "SelectCompanyFragment").commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel pops this whole fragment from the parent's stack and sends no query.
                getParentFragmentManager().popBackStack();
                break;
            case R.id.tv_confirm:
                showLoading(true);
                Api.getProjectManagmentList(
                        did_start.getStringDate(),
                        did_end.getStringDate(),
                        company_id,
                        work_owner_id,
                        RealmLov.getLovMutiKey(mRealm, "9", "4", dt_project_type.getValue()),
                        this
                );
                break;
            case R.id.dt_customer:
                setCompany();
                break;
            case R.id.dt_project_principal:
                setSelectionFragment(SelectionFragment.PROJECT_OWNER, userJson, "name", true, work_owner_id, "id");
                break;
            case R.id.dt_project_type:
                ((MainActivity) getActivity()).showItemSelectFragment(PROJECT_TYPE, RealmLov.getLovValue(mRealm, "9", "4"), hasSelect, false, true, false, this);
                break;
        }
    }

    @Override
    public void OnItemSelect(int type, String data, ArrayList<String> selectedArray) {
        if (type == PROJECT_TYPE) {
            // Empty text leaves the shown value as it was, but the selection list is still
            // replaced.
            if (data.length() > 0) {
                dt_project_type.setValue(data);
            }
            this.hasSelect = selectedArray;
        }
    }

    @Override
    public void onReturn(int type, JSONArray selectData) {
        try {
            // type 1: customer chosen in the search selection
            if (type == 1) {
                // Only the first returned customer is used.
                JSONObject jsonObject = selectData.getJSONObject(0);
                if (!jsonObject.isNull("company_id")) {
                    company_id = jsonObject.getString("company_id");
                }
                if (!jsonObject.isNull("company_name")) {
                    dt_customer.setValue(jsonObject.getString("company_name"));
                }
            } else if (type == SelectionFragment.PROJECT_OWNER) {
                String uid = "";
                String uname = "";
                for (int s = 0; s < selectData.length(); s++) {
                    JSONObject jsonObject = selectData.getJSONObject(s);
                    if (!jsonObject.isNull("id"))
                        uid += "," + jsonObject.getString("id");
                    if (!jsonObject.isNull("name") && !jsonObject.isNull("group_name")) {
                        // A name is shown only when both name and group_name are present, for
                        // example "Ann(Sales)".
                        uname += "," + jsonObject.getString("name") + "(" + jsonObject.getString("group_name") + ")";
                    }
                }
                // If no ids came back, the earlier leader selection and its shown text stay as
                // they were.
                if (uid.length() > 0) {
                    work_owner_id = uid.substring(1);
                    dt_project_principal.setValue(uname.length() > 0 ? uname.substring(1) : "");
                }
            }
            // Closes the picker for either type. A JSONException skips this pop, so the picker
            // stays open.
            getChildFragmentManager().popBackStack();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCancel(int type) {
        getChildFragmentManager().popBackStack();
    }

    @Override
    public void onSuccess(Object cancelTag, Api.REQUEST requestCode, String body, String string) {
        switch (requestCode) {
            case SF_All_Users:
                setUserArray(string);
                break;
            case SF_Project_List_Get:
                // Stored in Realm, then parsed and handed to the parent. requireParentFragment and
                // the cast expect this fragment to sit inside a ProjectListFragment.
                ProjectManaList.update(mRealm, string);
                List<ProjectManaList> list = SkyGsonUtils.getGson().fromJson(string, new TypeToken<List<ProjectManaList>>() {
                }.getType());
                ((ProjectListFragment) requireParentFragment()).showList(list);
                getParentFragmentManager().popBackStack();
                break;
        }

    }

    @Override
    public void onFail(Object cancelTag, Api.REQUEST requestCode, String body, Api.Error error) {

    }
}
