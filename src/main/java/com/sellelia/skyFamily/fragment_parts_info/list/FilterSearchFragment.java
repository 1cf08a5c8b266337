/*
 * Collects part filter criteria from a form and hands them to the enclosing PartsInfoFragment,
 * which must be this fragment's parent because every click path casts getParentFragment() to it.
 * Tapping the type or location row asks the parent to open a selection list of RealmLov entries.
 * The parent later calls setSelectKeyAndValue to write the chosen key into an EditText and the
 * chosen value into a label. Confirm reads all seven fields into a JSONObject and passes it to
 * postFilterSearch, and cancel asks the parent to close the filter. Views are bound in
 * onViewCreated, so clicks and setSelectKeyAndValue rely on that having run.
 */
package com.sellelia.skyFamily.fragment_parts_info.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONException;
import org.json.JSONObject;

public class FilterSearchFragment extends BaseFragment implements View.OnClickListener{

    public static final String TAG = "FilterSearchFragment";

    public static FilterSearchFragment newInstance() {
        return new FilterSearchFragment();
    }

    /**
     * Two title bars, one picked by isPad in initView; onClick treats both cancel/confirm pairs
     * the same way, so either bar works.
     */
    private ConstraintLayout cl_titleLayout, cl_titleLayout1;
    TextView tv_cancel, tv_confirm, tv_cancel1, tv_confirm1, tv_part_type, tv_part_location;
    /**
     * et_part_type and et_part_location receive keys from setSelectKeyAndValue, and those keys,
     * not the labels in tv_part_type and tv_part_location, go into the search JSON.
     */
    EditText et_part_id, et_part_name, et_part_spec, et_part_barcode, et_part_type, et_part_location, et_part_supplier;
    LinearLayout ll_part_type_choose, ll_part_location_choose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_titleLayout1 = view.findViewById(R.id.cl_titleLayout1);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel1 = view.findViewById(R.id.tv_cancel1);
        tv_confirm1 = view.findViewById(R.id.tv_confirm1);
        tv_part_type = view.findViewById(R.id.tv_part_type);
        tv_part_location = view.findViewById(R.id.tv_part_location);

        et_part_id = view.findViewById(R.id.et_part_id);
        et_part_name = view.findViewById(R.id.et_part_name);
        et_part_spec = view.findViewById(R.id.et_part_spec);
        et_part_barcode = view.findViewById(R.id.et_part_barcode);
        et_part_type = view.findViewById(R.id.et_part_type);
        et_part_location = view.findViewById(R.id.et_part_location);
        et_part_supplier = view.findViewById(R.id.et_part_supplier);

        ll_part_type_choose = view.findViewById(R.id.ll_part_type_choose);
        ll_part_location_choose = view.findViewById(R.id.ll_part_location_choose);

        // All six listeners point at this fragment's onClick, which dispatches by view id.
        tv_cancel.setOnClickListener(FilterSearchFragment.this);
        tv_cancel1.setOnClickListener(FilterSearchFragment.this);
        tv_confirm.setOnClickListener(FilterSearchFragment.this);
        tv_confirm1.setOnClickListener(FilterSearchFragment.this);
        ll_part_type_choose.setOnClickListener(FilterSearchFragment.this);
        ll_part_location_choose.setOnClickListener(FilterSearchFragment.this);

        // Only one bar is set to VISIBLE here; the other keeps the visibility the layout gives it.
        if (isPad)
            cl_titleLayout1.setVisibility(View.VISIBLE);
        else
            cl_titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each branch casts getParentFragment() to PartsInfoFragment, so a different parent throws
     * ClassCastException and a missing parent gives a NullPointerException on the call.
     */
    @Override
    public void onClick(View v) {
        String partId, partName, partSpec, barcode, partType, location, supplierName;

        switch (v.getId()) {
            case R.id.ll_part_type_choose:
                // The two string codes pick which list of values is loaded. The "part_type" tag
                // sent with it is the same string setSelectKeyAndValue later switches on, so the
                // two must stay in step.
                RealmList<RealmLov> lovs_part = RealmLov.getLovList(mRealm, "7", "1");
                ((PartsInfoFragment) getParentFragment()).setFilterSelectFragment(lovs_part, "part_type");
                break;
            case R.id.ll_part_location_choose:
                RealmList<RealmLov> lovs_loc = RealmLov.getLovList(mRealm, "7", "2");
                ((PartsInfoFragment) getParentFragment()).setFilterSelectFragment(lovs_loc, "part_location");
                break;
            case R.id.tv_cancel:
            case R.id.tv_cancel1:
                ((PartsInfoFragment) getParentFragment()).closeFilterLayout();
                break;
            case R.id.tv_confirm:
            case R.id.tv_confirm1:
                // Empty fields are sent as empty strings, not left out, so the JSON always carries
                // all seven keys; typing only a name "bolt" gives part_name "bolt" and "" for the
                // other six.
                partId = et_part_id.getText().toString();
                partName = et_part_name.getText().toString();
                partSpec = et_part_spec.getText().toString();
                barcode = et_part_barcode.getText().toString();
                partType = et_part_type.getText().toString();
                location = et_part_location.getText().toString();
                supplierName = et_part_supplier.getText().toString();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("part_id", partId);
                    jsonObject.put("part_name", partName);
                    jsonObject.put("part_spec", partSpec);
                    jsonObject.put("barcode", barcode);
                    jsonObject.put("part_type", partType);
                    jsonObject.put("location", location);
                    jsonObject.put("supplier_name", supplierName);

                } catch (JSONException e) {
                    // If a put fails, the trace is printed and the partly filled object is still
                    // posted below.
                    e.printStackTrace();
                }
                ((PartsInfoFragment) getParentFragment()).postFilterSearch(jsonObject);
                break;
        }
    }

    /**
     * The key goes into the EditText that onClick reads into the JSON, and the value goes into the
     * visible label. For example ("part_type", "A1", "Bearing") sets et_part_type to A1 and
     * tv_part_type to Bearing. An unmatched type_name changes nothing.
     */
    public void setSelectKeyAndValue(String type_name, String key, String value) {
        switch (type_name) {
            case "part_type":
                et_part_type.setText(key);
                tv_part_type.setText(value);
                break;
            case "part_location":
                et_part_location.setText(key);
                tv_part_location.setText(value);
                break;
        }
    }
}
