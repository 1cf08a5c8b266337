/*
 * Builds a filter form for phone records and, on confirm, hands the chosen criteria to the parent
 * PhoneRecordsFragment through getFilterSearch. Status and inquiry type are picked in a
 * PhoneRecordsFilterSelectFragment laid over the form. Each picker gets the list of options from
 * RealmLov and a callback. The callback turns the returned keys into comma-joined display text and
 * stores the comma-joined keys in the view's tag. On confirm, those tags, the two dates and the
 * two text fields are read, and this fragment pops itself.
 */
package com.sellelia.skyFamily.fragment_phone_record.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;

import java.util.ArrayList;

public class PhoneRecordsFilterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Two alternative title bars, each with its own title, cancel and confirm views; setView makes
     * only one of them visible, but both sets of buttons are wired to the same handlers.
     */
    private ConstraintLayout cl_titleLayout, cl_titleLayout1;
    /**
     * tv_status and tv_call_issue_type do double duty: their text holds the readable values and
     * their tag holds the matching comma-joined keys that confirm sends on.
     */
    TextView tv_title, tv_title1, tv_cancel, tv_cancel1, tv_confirm, tv_confirm1, tv_search_title,
            tv_status_title, tv_status, tv_call_issue_type_title, tv_call_issue_type, tv_description_title,
            tv_serial_number_title;
    LinearLayout ll_call_issue_type_choose, ll_status_choose;
    DetailItemDate dt_start_time, dt_end_time;
    EditText et_description, et_serial_number;


    public static PhoneRecordsFilterFragment newInstance() {
        return new PhoneRecordsFilterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_records_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because updaetText and setView dereference the views it looks
        // up.
        initView(view);
        updaetText();
        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_call_issue_type_choose:
                // Rebuilds both strings from scratch, so a new selection replaces the old one
                // instead of adding to it.
                PhoneRecordsFilterSelectFragment.FilterSelectedCallback callback = new PhoneRecordsFilterSelectFragment.FilterSelectedCallback() {
                    @Override
                    public void onSelectedKeyReturn(ArrayList<String> selectedKey) {
                        String value = "", key = "";
                        // The separator is added after every key except the last. For keys [a, b]
                        // the loop gives key "a,b" and value "A,B", where A and B are the
                        // looked-up values. An empty selection leaves both as "".
                        for (int i = 0; i < selectedKey.size(); i++) {
                            String keyString = selectedKey.get(i);
                            // Looks up with the same two category arguments used to build the
                            // option list below, so every key returned by the picker resolves in
                            // the same list.
                            value = value + RealmLov.getValue(mRealm, "8", "1", keyString);
                            key = key + keyString;
                            if (i != (selectedKey.size() - 1)) {
                                value = value + ",";
                                key = key + ",";
                            }
                        }
                        tv_call_issue_type.setText(value);
                        // An empty selection stores "" rather than null, so confirm then sends ""
                        // for this field.
                        tv_call_issue_type.setTag(key);
                    }
                };
                // A new picker is created on every tap with an empty selection, so earlier choices
                // are not shown as pre-selected.
                PhoneRecordsFilterSelectFragment fragment = PhoneRecordsFilterSelectFragment.newInstance(RealmLov.getLovList(mRealm, "8", "1"), callback);
                // The picker goes on the child manager with a back-stack entry. Its own
                // popBackStack therefore removes only the picker and leaves this form in place.
                getChildFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_filterSelectLayout, fragment, fragment.getTag()).commit();
                break;
            case R.id.ll_status_choose:
                PhoneRecordsFilterSelectFragment.FilterSelectedCallback callback2 = new PhoneRecordsFilterSelectFragment.FilterSelectedCallback() {
                    @Override
                    public void onSelectedKeyReturn(ArrayList<String> selectedKey) {
                        String value = "", key = "";
                        for (int i = 0; i < selectedKey.size(); i++) {
                            String keyString = selectedKey.get(i);
                            // Same joining as the inquiry-type callback, with the status category
                            // arguments so keys match the list built just below.
                            value = value + RealmLov.getValue(mRealm, "8", "3", keyString);
                            key = key + keyString;
                            if (i != (selectedKey.size() - 1)) {
                                value = value + ",";
                                key = key + ",";
                            }
                        }
                        tv_status.setText(value);
                        tv_status.setTag(key);
                    }
                };
                PhoneRecordsFilterSelectFragment fragment2 = PhoneRecordsFilterSelectFragment.newInstance(RealmLov.getLovList(mRealm, "8", "3"), callback2);
                getChildFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_filterSelectLayout, fragment2, fragment2.getTag()).commit();
                break;
            case R.id.tv_cancel:
            case R.id.tv_cancel1:
                // Leaves without calling the parent, so nothing entered here reaches the search.
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_confirm:
            // Requires the parent fragment to be a PhoneRecordsFragment; any other parent fails
            // the cast. A tag that was never set, because no picker was confirmed, is sent as "".
            case R.id.tv_confirm1:
                ((PhoneRecordsFragment) getParentFragment()).getFilterSearch(
                        tv_status.getTag() != null ?
                                tv_status.getTag().toString() : "",
                        dt_start_time.getStringDate(),
                        dt_end_time.getStringDate(),
                        tv_call_issue_type.getTag() != null ?
                                tv_call_issue_type.getTag().toString() : "",
                        et_description.getText().toString(),
                        et_serial_number.getText().toString()
                );
                // Pops after the parent has received the criteria, so the form closes once they
                // have been handed over.
                getFragmentManager().popBackStack();
                break;
        }
    }

    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_titleLayout1 = view.findViewById(R.id.cl_titleLayout1);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_title1 = view.findViewById(R.id.tv_title1);
        tv_cancel1 = view.findViewById(R.id.tv_cancel1);
        tv_confirm1 = view.findViewById(R.id.tv_confirm1);
        tv_search_title = view.findViewById(R.id.tv_search_title);
        ll_status_choose = view.findViewById(R.id.ll_status_choose);
        tv_status_title = view.findViewById(R.id.tv_status_title);
        tv_status = view.findViewById(R.id.tv_status);
        dt_start_time = view.findViewById(R.id.dt_start_time);
        dt_end_time = view.findViewById(R.id.dt_end_time);
        ll_call_issue_type_choose = view.findViewById(R.id.ll_call_issue_type_choose);
        tv_call_issue_type_title = view.findViewById(R.id.tv_call_issue_type_title);
        tv_call_issue_type = view.findViewById(R.id.tv_call_issue_type);
        tv_description_title = view.findViewById(R.id.tv_description_title);
        et_description = view.findViewById(R.id.et_description);
        tv_serial_number_title = view.findViewById(R.id.tv_serial_number_title);
        et_serial_number = view.findViewById(R.id.et_serial_number);
    }

    private void updaetText() {
        tv_title.setText(getString(Translation.Key.Filter_Condition_771));
        tv_cancel.setText(getString(Translation.Key.Cancel_55));
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_title1.setText(getString(Translation.Key.Filter_Condition_771));
        tv_cancel1.setText(getString(Translation.Key.Cancel_55));
        tv_confirm1.setText(getString(Translation.Key.OK_177));
        tv_search_title.setText(getString(Translation.Key.Cloud_Search_704));
        tv_status_title.setText(getString(Translation.Key.Status_872));
        dt_start_time.setTitle(getString(Translation.Key.Start_Date_99));
        dt_end_time.setTitle(getString(Translation.Key.End_Date_98));
        tv_call_issue_type_title.setText(getString(Translation.Key.Type_Of_Inquiry_1152));
        tv_description_title.setText(getString(Translation.Key.Content_58));
        tv_serial_number_title.setText(getString(Translation.Key.Serial_Number_134));
    }

    private void setView() {
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_cancel1.setOnClickListener(this);
        tv_confirm1.setOnClickListener(this);
        ll_call_issue_type_choose.setOnClickListener(this);
        ll_status_choose.setOnClickListener(this);
        // isPad is not declared in this class and is read from the inherited state. It decides
        // which of the two title bars appears.
        if (isPad) {
            cl_titleLayout1.setVisibility(View.VISIBLE);
        } else {
            cl_titleLayout.setVisibility(View.VISIBLE);
        }
    }
}
