/*
 * Lets the user pick repair statuses and enter text and date criteria, then hands the finished
 * filter to the parent RepairFragment. newInstance supplies the current filter JSON, the
 * selectable statuses and a listener. onViewCreated binds widgets, wires clicks and date checks,
 * builds one row per status, sets labels, and then fills the inputs from param. The selected keys
 * live in status and the status rows live in view at the same index as statusArray. Both are
 * shared by the row click handler, setStatusDef and showStatus. OK rebuilds param from the inputs
 * and passes it to the parent, and Cancel asks the parent to close the filter.
 */
package com.sellelia.skyFamily.fragment_repair.list;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterFragment extends BaseFragment implements FilterContract.View, View.OnClickListener {
    public static final String TAG = "FilterFragment";

    private FilterContract.Presenter mPresenter;

    private ConstraintLayout cl_titleLayout1;
    private ConstraintLayout cl_status_filter;
    private ConstraintLayout cl_filter_field;
    private ConstraintLayout cl_titleLayout;
    private ImageView iv_filter_field_sw_down;
    private ImageView iv_filter_field_sw_up;
    private ImageView iv_status_sw_down;
    private ImageView iv_status_sw_top;
    private TextView tv_title1;
    private TextView tv_cancel1;
    private TextView tv_filter1;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_filter;
    private LinearLayout ll_status_layout;
    private LinearLayout ll_filter_status_show;
    private LinearLayout ll_filter_layout;
    private TextView tv_status_filter;
    private TextView tv_filter_field;
    private TextView tv_repair_id;
    private EditText et_repair_id;
    private TextView tv_company_name;
    private EditText et_company_name;
    private TextView tv_model_name;
    private EditText et_model_name;
    private TextView tv_serial_number;
    private EditText et_serial_number;
    private TextView tv_issue_description;
    private EditText et_issue_description;
    private TextView tv_fix_user_name;
    private EditText et_fix_user_name;
    private TextView tv_job_number;
    private EditText et_job_number;
    private DetailItemDate cv_request_start_date;
    private DetailItemDate cv_request_end_date;
    /**
     * One inflated row per statusArray entry, at the same index; setStatusDef relies on this
     * alignment.
     */
    View[] view;
    OnReturnListener listener;
    /**
     * Selected status keys as strings, in tap order; a key appears at most once because a tap
     * removes an existing match before anything is added.
     */
    List status = new ArrayList();
    /**
     * Largest allowed gap in whole days between start and end date; stays 0 until onCreate loads
     * it.
     */
    int maxDays = 0;
    /**
     * Filter criteria as JSON: setFieldData reads its keys into the inputs, and OK replaces it
     * with a new object holding the same keys.
     */
    JSONObject param;
    /**
     * Each entry is read for key, value and color_code.
     */
    JSONArray statusArray = new JSONArray();

    /**
     * The values are kept only in fields; setFieldData needs param to be non-null by the time the
     * view is created.
     */
    public static FilterFragment newInstance(JSONObject param, JSONArray statusArray, OnReturnListener listener) {
        FilterFragment fragment = new FilterFragment();
        fragment.listener = listener;
        fragment.statusArray = statusArray;
        fragment.param = param;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the search day limit from the logged-in record's system environment, so a login
        // must already exist.
        this.maxDays = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days();

        mPresenter = new FilterPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initView binds the fields everything else uses, and setView ends in
        // setStatus, which fills view before setFieldData highlights rows through it.
        initView(view);
        setView();
        updateText(view);
        setFieldData();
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
        // Phone and tablet title bars both get the same text; setView makes only one of them
        // visible.
        tv_title.setText(getString(Translation.Key.Filter_Condition_771));
        tv_title1.setText(getString(Translation.Key.Filter_Condition_771));

        tv_cancel.setText(getString(Translation.Key.Cancel_55));
        tv_cancel1.setText(getString(Translation.Key.Cancel_55));

        tv_filter.setText(getString(Translation.Key.OK_177));
        tv_filter1.setText(getString(Translation.Key.OK_177));

        cv_request_start_date.setTitle(getString(Translation.Key.Start_Date_99));
        cv_request_end_date.setTitle(getString(Translation.Key.End_Date_98));

        tv_status_filter.setText(getString(Translation.Key.Status_Filter_746));
        tv_filter_field.setText(getString(Translation.Key.Filter_Fields_1014));

        tv_repair_id.setText(getString(Translation.Key.RepairNumber_400));
        tv_company_name.setText(getString(Translation.Key.Company_Name_22));
        // In ERP mode the model field is labelled as a part name, otherwise as a product.
        tv_model_name.setText(getString(RealmLogin.getLogin().isERPMode() ? Translation.Key.Part_Name_286 : Translation.Key.Product_114));
        tv_serial_number.setText(getString(Translation.Key.Serial_Number_134));
        tv_job_number.setText(getString(Translation.Key.MO_Number_414));
        tv_issue_description.setText(getString(Translation.Key.Repair_Content_165));
        tv_fix_user_name.setText(getString(Translation.Key.Designated_Person_995));

    }

    public void setStatus() {
        try {
            // The row array is recreated and old rows are removed, so calling this again does not
            // duplicate entries.
            view = new View[statusArray.length()];
            ll_status_layout.removeAllViews();

            for (int i = 0; i < statusArray.length(); i++) {
                JSONObject jsonObject = statusArray.getJSONObject(i);

                view[i] = LayoutInflater.from(getContext()).inflate(R.layout.list_item_selection_list, null);
                // Every row starts with a cleared background, i.e. unselected; setStatusDef later
                // marks the preselected ones.
                view[i].findViewById(R.id.cl_background).setBackgroundColor(0);

                view[i].findViewById(R.id.tv_space).setVisibility(View.VISIBLE);

                TextView tv_status_color = view[i].findViewById(R.id.tv_status_color);
                tv_status_color.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException on a bad color_code, which the
                // JSONException handler below does not catch.
                tv_status_color.setTextColor(Color.parseColor(jsonObject.getString("color_code")));

                ((TextView) view[i].findViewById(R.id.tv_content)).setText(jsonObject.getString("value"));
                // The status key is kept as the row's tag so the click handler can tell which
                // status was tapped.
                view[i].setTag(jsonObject.getString("key"));
                view[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle the tapped status key in the selection
                        boolean exists = false;
                        // Keys are compared as strings. With status [A, B], tapping B gives [A];
                        // tapping C instead gives [A, B, C].
                        for (int i = 0; i < status.size(); i++) {
                            if ((status.get(i) + "").equals((v.getTag() + ""))) {
                                status.remove(i);
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            status.add((v.getTag() + ""));
                        }
                        // exists is false when the key was just added, so the row turns shamrock
                        // with white text; a removed key goes back to a clear background and black
                        // text.
                        v.findViewById(R.id.cl_background).setBackgroundColor(!exists ? getContext().getResources().getColor(R.color.shamrock) : 0);
                        ((TextView) v.findViewById(R.id.tv_content)).setTextColor(exists ? Color.BLACK : Color.WHITE);
                        // Rebuilds the summary strip so it matches the new selection.
                        showStatus();
                    }
                });

                ll_status_layout.addView(view[i]);
            }
        } catch (JSONException e) {
            // A malformed entry ends the loop, so only the rows built before it are shown.
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.cl_filter_field:
                // visible is true when the section is currently hidden, so one tap opens it and
                // swaps the arrow icons; the next tap reverses this.
                boolean visible = ll_filter_layout.getVisibility() == View.GONE;
                iv_filter_field_sw_down.setVisibility(visible ? View.GONE : View.VISIBLE);
                iv_filter_field_sw_up.setVisibility(visible ? View.VISIBLE : View.GONE);
                ll_filter_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case R.id.cl_status_filter:
                visible = ll_status_layout.getVisibility() == View.GONE;
                iv_status_sw_down.setVisibility(visible ? View.GONE : View.VISIBLE);
                iv_status_sw_top.setVisibility(visible ? View.VISIBLE : View.GONE);
                ll_status_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_cancel:
            case R.id.tv_cancel1:
                ((RepairFragment) getParentFragment()).closeFilterLayout();
                break;
            case R.id.tv_filter:
            case R.id.tv_filter1:
                try {
                    String filter_status = "";
                    // Joins keys with a leading comma and then drops it: [A, C] gives ",A,C" and
                    // then "A,C"; an empty selection stays "".
                    for (int i = 0; i < status.size(); i++) {
                        filter_status += "," + status.get(i);
                    }
                    filter_status = filter_status.length() > 0 ? filter_status.substring(1) : filter_status;

                    // All ten keys are always written, with empty strings for blank text fields.
                    // The dates are formatted as yyyy-MM-dd from the two pickers.
                    param = new JSONObject()
                            .put("status", filter_status)
                            .put("repair_id", et_repair_id.getText().toString())
                            .put("request_start_date", dateMethod.date2String(cv_request_start_date.getDate(), "yyyy-MM-dd"))
                            .put("request_end_date", dateMethod.date2String(cv_request_end_date.getDate(), "yyyy-MM-dd"))
                            .put("model_name", et_model_name.getText().toString())
                            .put("serial_number", et_serial_number.getText().toString())
                            .put("issue_description", et_issue_description.getText().toString())
                            .put("company_name", et_company_name.getText().toString())
                            .put("fix_user_name", et_fix_user_name.getText().toString())
                            .put("job_number", et_job_number.getText().toString())
                    ;
                    ((RepairFragment) getParentFragment()).setFilterData(param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Looks up every widget by id in fragment_repair_filter; the upper filter-field arrow is bound
     * to the iv_filter_field_sw_top id.
     */
    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_titleLayout1 = view.findViewById(R.id.cl_titleLayout1);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title1 = view.findViewById(R.id.tv_title1);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel1 = view.findViewById(R.id.tv_cancel1);
        tv_filter = view.findViewById(R.id.tv_filter);
        tv_filter1 = view.findViewById(R.id.tv_filter1);
        iv_status_sw_down = view.findViewById(R.id.iv_status_sw_down);
        iv_status_sw_top = view.findViewById(R.id.iv_status_sw_top);
        cl_status_filter = view.findViewById(R.id.cl_status_filter);
        iv_filter_field_sw_down = view.findViewById(R.id.iv_filter_field_sw_down);
        iv_filter_field_sw_up = view.findViewById(R.id.iv_filter_field_sw_top);
        cl_filter_field = view.findViewById(R.id.cl_filter_field);
        cv_request_start_date = view.findViewById(R.id.cv_request_start_date);
        cv_request_end_date = view.findViewById(R.id.cv_request_end_date);
        ll_status_layout = view.findViewById(R.id.ll_status_layout);
        ll_filter_status_show = view.findViewById(R.id.ll_filter_status_show);
        ll_filter_layout = view.findViewById(R.id.ll_filter_layout);
        tv_status_filter = view.findViewById(R.id.tv_status_filter);
        tv_filter_field = view.findViewById(R.id.tv_filter_field);
        tv_repair_id = view.findViewById(R.id.tv_repair_id);
        tv_company_name = view.findViewById(R.id.tv_company_name);
        tv_model_name = view.findViewById(R.id.tv_model_name);
        tv_serial_number = view.findViewById(R.id.tv_serial_number);
        tv_issue_description = view.findViewById(R.id.tv_issue_description);
        tv_fix_user_name = view.findViewById(R.id.tv_fix_user_name);
        tv_job_number = view.findViewById(R.id.tv_job_number);
        et_repair_id = view.findViewById(R.id.et_repair_id);
        et_company_name = view.findViewById(R.id.et_company_name);
        et_model_name = view.findViewById(R.id.et_model_name);
        et_serial_number = view.findViewById(R.id.et_serial_number);
        et_issue_description = view.findViewById(R.id.et_issue_description);
        et_fix_user_name = view.findViewById(R.id.et_fix_user_name);
        et_job_number = view.findViewById(R.id.et_job_number);
    }

    private void setView() {
        // Both cancel and both OK buttons share onClick, so whichever title bar is visible works
        // the same way.
        tv_cancel.setOnClickListener(this);
        tv_cancel1.setOnClickListener(this);
        tv_filter.setOnClickListener(this);
        tv_filter1.setOnClickListener(this);
        cl_status_filter.setOnClickListener(this);
        cl_filter_field.setOnClickListener(this);

        cv_request_start_date.setNotNull(true);
        cv_request_end_date.setNotNull(true);

        cv_request_start_date.setListener(new DetailItemDate.ActionListener() {
            @Override
            public void runListener() {
                // The non-short-circuit & still evaluates both getDate calls; the result is the
                // same as with &&.
                boolean is_chk_date = cv_request_start_date.getDate() != null
                        & cv_request_end_date.getDate() != null;
                if(is_chk_date) {
                    // Keep the end date within maxDays after the start date and not before it
                    if(((cv_request_end_date.getDate().getTime() - cv_request_start_date.getDate().getTime()) / (24L * 60 * 60 * 1000)) > maxDays) {
                        int def = maxDays;
                        cv_request_end_date.setDate(dateMethod.String2date(dateMethod.AddDate(dateMethod.date2String(cv_request_start_date.getDate()), 1, def)));
                    } else if(((cv_request_end_date.getDate().getTime() - cv_request_start_date.getDate().getTime()) / (24L * 60 * 60 * 1000)) < 0) {
                        // An end before the start is moved up to equal the start.
                        cv_request_end_date.setDate(cv_request_start_date.getDate());
                    }
                }
            }
        });
        cv_request_end_date.setListener(new DetailItemDate.ActionListener() {
            @Override
            public void runListener() {
                boolean is_chk_date = cv_request_start_date.getDate() != null
                        & cv_request_end_date.getDate() != null;
                if(is_chk_date) {
                    // Pull the start date back by the default days when the range is too long, or up to the end date
                    if(((cv_request_end_date.getDate().getTime() - cv_request_start_date.getDate().getTime()) / (24L * 60 * 60 * 1000)) > maxDays) {
                        // Changing the end date adjusts the start instead. An overlong range moves
                        // the start back from the end by the default search days rather than
                        // maxDays, e.g. a default of 7 gives def = -7.
                        int def = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days() * -1;
                        cv_request_start_date.setDate(dateMethod.String2date(dateMethod.AddDate(dateMethod.date2String(cv_request_end_date.getDate()), 1, def)));
                    } else if(((cv_request_end_date.getDate().getTime() - cv_request_start_date.getDate().getTime()) / (24L * 60 * 60 * 1000)) < 0) {
                        // A start after the end is moved back to equal the end.
                        cv_request_start_date.setDate(cv_request_end_date.getDate());
                    }
                }
            }
        });

        // Tablets show the second title bar and phones the first; both are already wired above.
        if (SkyGeneralUtils.isTablet(getContext())) {
            cl_titleLayout1.setVisibility(View.VISIBLE);
        } else {
            cl_titleLayout.setVisibility(View.VISIBLE);
        }
        setStatus();
    }

    private void setFieldData() {
        try {
            // Wraps the saved list in commas so that only whole keys match: "A,C" becomes ",A,C,",
            // which contains ",A," but not ",AB,".
            String status_def = "," + param.getString("status") + ",";
            status.clear();
            // Selected keys are rebuilt in statusArray order; any saved key not found in
            // statusArray is dropped.
            for (int i = 0; i < statusArray.length(); i++) {
                JSONObject jsonObject = statusArray.getJSONObject(i);
                if (status_def.indexOf("," + jsonObject.getString("key") + ",") > -1) {
                    status.add(jsonObject.getString("key"));
                }
            }
            // Restores the row highlight and the summary strip before the text fields. A missing
            // key in param throws here, and every field after it is left unfilled.
            setStatusDef();
            showStatus();

            et_repair_id.setText(param.getString("repair_id"));
            // Dates are stored as strings in param and parsed back for the pickers.
            cv_request_start_date.setDate(dateMethod.String2date(param.getString("request_start_date")));
            cv_request_end_date.setDate(dateMethod.String2date(param.getString("request_end_date")));
            et_model_name.setText(param.getString("model_name"));
            et_serial_number.setText(param.getString("serial_number"));
            et_issue_description.setText(param.getString("issue_description"));
            et_company_name.setText(param.getString("company_name"));
            et_fix_user_name.setText(param.getString("fix_user_name"));
            et_job_number.setText(param.getString("job_number"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only applies the selected style and never clears it, so it assumes the rows were freshly
     * built by setStatus from the same statusArray.
     */
    private void setStatusDef() {
        try {
            for (int i = 0; i < statusArray.length(); i++) {
                JSONObject jsonObject = statusArray.getJSONObject(i);

                for (int j = 0; j < status.size(); j++) {
                    if (jsonObject.getString("key").equals(status.get(j)+"")) {
                        // i indexes both statusArray and view, so the two must have the same
                        // length and order.
                        view[i].findViewById(R.id.cl_background).setBackgroundColor(getContext().getResources().getColor(R.color.shamrock));
                        ((TextView) view[i].findViewById(R.id.tv_content)).setTextColor(Color.WHITE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the strip from scratch with one colored marker per selected status, ordered by
     * statusArray rather than by tap order.
     */
    public void showStatus(){
        ll_filter_status_show.removeAllViews();
        try {
            for (int i = 0; i < statusArray.length(); i++) {
                JSONObject jsonObject = statusArray.getJSONObject(i);
                View statusView;

                for (int j = 0; j < status.size(); j++) {
                    if (jsonObject.getString("key").equals(status.get(j) + "")) {

                        statusView = LayoutInflater.from(getContext()).inflate(R.layout.search_status, null);
                        TextView tv_status_color = statusView.findViewById(R.id.status_color);
                        tv_status_color.setTextColor(Color.parseColor(jsonObject.getString("color_code")));
                        ll_filter_status_show.addView(statusView);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks handed in through newInstance and held in listener: a result list or a cancel for
     * a request code, plus a loading toggle.
     */
    public interface OnReturnListener {
        void onReturn(int requestCode, JSONArray dataList);
        void onCancel(int requestCode);
        void showLoading(boolean flag);
    }
}
