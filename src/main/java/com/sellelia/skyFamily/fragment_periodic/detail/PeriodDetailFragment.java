/*
 * Shows one periodic service record inside a parent PeriodSwipeFragment and switches it between a
 * read-only state and an edit state. onViewCreated reads the mode and record id from the
 * arguments, binds and labels the views, and asks the presenter for the record. The view-contract
 * methods then fill the rows and keep the ids in the string fields. The public set* methods take
 * picker results as JSON arrays. The parent forwards toolbar clicks to callOnClickBySwipeParent,
 * and saving sends both the kept ids and the shown texts to the presenter; upLoadFinish returns
 * the screen to read mode and reloads it.
 */
package com.sellelia.skyFamily.fragment_periodic.detail;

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
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_periodic.PeriodicController;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.DateFormat;
import com.sellelia.skyFamily.skyUtils.GoogleMapNavigator;
import com.sellelia.skyFamily.skyUtils.PhoneCaller;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.sellelia.skyFamily.skyUtils.convertPixel;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeriodDetailFragment extends BaseFragment implements View.OnClickListener, PeriodDetailContract.View {
    public static final String TAG = "PeriodDetailFragment";
    private static final String BUNDLE_MODE = "BUNDLE_MODE";
    private static final String BUNDLE_CYCLE_TIME_ID = "BUNDLE_CYCLE_TIME_ID";
    /**
     * READ is static, while the other modes are instance constants; READ and CONTACT share the
     * value 2, but CONTACT is only passed to setContactPerson as a request code and is never
     * stored in mode.
     */
    public static final int READ = 2;
    public final int CREATE = 1, EDIT = 3, COPY = 4, CONTACT = 2;
    /**
     * Passed as the first argument of setSelectionFragment to tell the controller which picker is
     * being opened.
     */
    public static final int STATUS = 331;
    public static final int SERVICE_MAN = 77;

    /**
     * Created and bound with start(this) in onCreate, then stopped and set to null in onDestroy.
     */
    private PeriodDetailContract.Presenter mPresenter;
    /**
     * Set in onViewCreated by casting getParentFragment(), so this fragment must be nested in a
     * PeriodSwipeFragment; otherwise the cast or the getController call fails.
     */
    private PeriodSwipeFragment parentFragment;

    /**
     * Holds READ, CREATE, EDIT or COPY; it stays 0 when no arguments were set, and confirmExit
     * treats 0 like an unsaved mode.
     */
    private int mode;

    /**
     * Fields ending in _t get translated titles in initView; fields ending in _c get record
     * values.
     */
    private TextView tv_status_color1,
            tv_status,
            tv_cycle_time_id_t,
            tv_cycle_time_id_c,
            tv_delivery_id_t,
            tv_delivery_id_c,
            tv_cycle_days_t,
            tv_company_name_t,
            tv_company_name_c,
            tv_company_expand_t,
            tv_company_expand_c,
            tv_factory_t,
            tv_factory_c,
            tv_address_t,
            tv_address_c,
            tv_contact_expand_t,
            tv_contact_expand_c,
            tv_contact_person_t,
            tv_contact_person_c,
            tv_phone_t,
            tv_phone_c,
            tv_cellphone_t,
            tv_cellphone_c,
            tv_service_area_t,
            tv_service_area_c,
            tv_part_number_t,
            tv_part_number_c,
            tv_part_name_t,
            tv_part_name_c,
            tv_part_count_t,
            tv_cost_t,
            tv_expiry_date_t,
            tv_expiry_date_c,
            tv_last_service_date_t,
            tv_last_service_date_c,
            tv_last_service_man_t,
            tv_last_service_man_c,
            tv_repair_content_t,
            tv_service_man_t,
            tv_service_man_c,
            tv_notes_t;

    /**
     * These inputs are enabled only while setEditMode(true) is in effect.
     */
    private EditText et_cycle_days_c,
            et_part_count_c,
            et_cost_c,
            et_repair_content_c,
            et_notes_c;

    private DetailItemDateTime cv_notification_date,
            cv_appointment_date;

    /**
     * The down and up arrows are swapped by showCompanyInfo and showContactInfo to mirror whether
     * a section is open.
     */
    private ImageView img_down1,
            img_up1,
            img_contact_person_down,
            img_contact_person_up;

    /**
     * Row containers whose clicks reach onClick; setEditMode enables some of them only in edit
     * mode and others only in read mode.
     */
    private ConstraintLayout cl_status,
            cl_company,
            cl_company_expand,
            cl_address,
            cl_contact_expand,
            cl_contact_person,
            cl_phone,
            cl_cellphone,
            cl_service_man;

    /**
     * ll_company_info and ll_contact are collapsible sections, hidden at first in initView.
     */
    private LinearLayout ll_company_info,
            ll_contact,
            ll_background;

    private PeriodicController controller;
    /**
     * Keys kept apart from the shown names: save sends these ids alongside the display texts.
     * Starting as "" lets the length and equality checks run before any data arrives. After
     * setServiceMan, fix_user_id can hold several comma-joined ids.
     */
    private String cycle_id = "",
            company_id = "",
            factory_id = "",
            contact_id = "",
            status_key = "",
            fix_user_id = "",
            pre_fix_user_id = "",
            serial_number = "";
    /**
     * Service-staff list handed to the service-man picker; it stays an empty array until
     * setFixUser parses valid JSON.
     */
    private JSONArray userJson = new JSONArray();

    /**
     * Mode and id travel in the argument bundle so they survive fragment recreation; onViewCreated
     * reads them back.
     */
    public static PeriodDetailFragment newInstance(int mode, String id) {
        PeriodDetailFragment fragment = new PeriodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_MODE, mode);
        bundle.putString(BUNDLE_CYCLE_TIME_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // start(this) binds the view before onViewCreated calls init and getPeriodInfo on the same
        // presenter.
        mPresenter = new PeriodDetailPresenter();
        mPresenter.start(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_periodic_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading state is cleared at the end of initInfoByData.
        showLoading(true);
        mPresenter.init(mRealm);
        parentFragment = (PeriodSwipeFragment) getParentFragment();
        // controller is shared with the parent and opens the pickers, the contact chooser and the
        // closing of this detail.
        controller = parentFragment.getController();

        Bundle bundle = getArguments();
        // Without arguments, mode stays 0 and cycle_id stays "", so getPeriodInfo is asked for an
        // empty id.
        if (bundle != null) {
            mode = bundle.getInt(BUNDLE_MODE);
            cycle_id = bundle.getString(BUNDLE_CYCLE_TIME_ID);
        }

        // find view by id
        findViewById(view);

        initView();

        mPresenter.getPeriodInfo(cycle_id);
        setEditMode(false);
    }

    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    private void loadSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initCompany(List<Company> companies) {
        if (companies.size() > 0) {
            tv_company_expand_c.setText(companies.get(0).getName());
            tv_company_name_c.setText(companies.get(0).getName());
            tv_address_c.setText(companies.get(0).getAddress());
        }
    }

    @Override
    public void initInfoByData(List<PeriodicDetail> datas) {
        PeriodicDetail data = datas.get(0);
        company_id = data.getCompany_id();
        factory_id = data.getFactory_id();
        contact_id = data.getContact_id();
        // The status key is kept so save can send it and the status picker can preselect it. The
        // same key drives both the colour and the label from lookup list "6","6".
        status_key = data.getStatus();
        tv_status_color1.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "6", "6", status_key)));
        tv_status.setText(RealmLov.getValue(mRealm, "6", "6", status_key));
        tv_cycle_time_id_c.setText(data.getCycle_time_id());
        tv_delivery_id_c.setText(data.getSource_delivery_number());
        et_cycle_days_c.setText(data.getCycle_time());
        tv_contact_person_c.setText(data.getContact_name());
        tv_contact_expand_c.setText(data.getContact_name());

        // The extension is joined with a comma: work phone "02-1234" and ext "56" show
        // "02-1234,56", while ext "0" or "" shows only "02-1234". callPhone keeps that comma when
        // dialing.
        String ext = data.getExt();
        if ((ext.equals("0") || ext.equals(""))) {
            tv_phone_c.setText(data.getWork_phone());
        } else {
            tv_phone_c.setText(data.getWork_phone() + "," + ext);
        }

        tv_cellphone_c.setText(data.getCell_phone());
        // The area id is shown as its lookup value from list "6","1"; save turns the shown text
        // back into a key with RealmLov.getKey.
        tv_service_area_c.setText(RealmLov.getValue(mRealm, "6", "1", data.getArea_type_id()));
        tv_part_number_c.setText(data.getPart_id());
        tv_part_name_c.setText(data.getPart_name());

        // "0.##" drops trailing zeros and keeps at most two decimals: 3.0 shows "3", 2.5 shows
        // "2.5", 2.456 shows "2.46".
        DecimalFormat formatter = new DecimalFormat("0.##");
        et_part_count_c.setText(formatter.format(data.getAmount()));
        et_cost_c.setText(formatter.format(data.getSubtotal()));
        tv_expiry_date_c.setText(DateFormat.dateToDayformat(data.getSchedule_date()));

        tv_last_service_date_c.setText(DateFormat.dateToDateformat(data.getPre_repair_date()));
        // The previous staff id is kept for save, while only the name looked up through FixUser is
        // shown.
        pre_fix_user_id = data.getPre_fix_user_id();
        tv_last_service_man_c.setText(FixUser.getNameByID(mRealm, data.getPre_fix_user_id()));

        cv_notification_date.setDate(dateMethod.String2date(data.getNotice_date()));
        cv_appointment_date.setDate(dateMethod.String2date(data.getRepair_date()));

        fix_user_id = data.getFix_user_id();
        tv_service_man_c.setText(FixUser.getNameByID(mRealm, data.getFix_user_id()));
        et_repair_content_c.setText(data.getIssue_description());
        et_notes_c.setText(data.getRemark());
        serial_number = data.getSerial_number();

        // Ends the loading state begun in onViewCreated or on save.
        showLoading(false);
    }

    @Override
    public void setFixUser(String jsonStr) {
        try {
            userJson = new JSONArray(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateContact() {
        Contact data = Contact.getDataById(mRealm, contact_id);
        if (data != null) {
            tv_contact_expand_c.setText(data.getName());
            tv_contact_person_c.setText(data.getName());

            String ext = data.getExt();
            if ((ext.equals("0") || ext.equals(""))) {
                tv_phone_c.setText(data.getWork_phone());
            } else {
                tv_phone_c.setText(data.getWork_phone() + "," + ext);
            }
        }
    }

    @Override
    public void updateFactoryContact() {
        FactoryInfo factory = FactoryInfo.getDataByFactoryID(mRealm, company_id, factory_id);
        if (factory != null) {
            tv_factory_c.setText(factory.getFactory_name());
            tv_address_c.setText(factory.getAddress());
        }

        FactoryContact data = FactoryContact.getDataByContactID(mRealm, contact_id);
        if (data != null) {
            tv_contact_expand_c.setText(data.getContact_name());
            tv_contact_person_c.setText(data.getContact_name());

            String ext = data.getExt();
            if ((ext.equals("0") || ext.equals(""))) {
                tv_phone_c.setText(data.getWork_phone());
            } else {
                tv_phone_c.setText(data.getWork_phone() + "," + ext);
            }
        }
    }

    @Override
    public void upLoadFinish(String cycle_id) {
        mode = READ;
        parentFragment.setTitleBar(mode);
        mPresenter.getPeriodInfo(cycle_id);
        setEditMode(false);
    }

    /**
     * Element 0 holds the company and contact, and an optional element 1 holds the factory; with
     * one element, factory_id is cleared. A missing key throws JSONException, which ends the
     * method and leaves fields set before it already changed.
     */
    public void setContact(JSONArray array) {
        try {
            JSONObject companyObj = array.getJSONObject(0);
            if (!companyObj.isNull("company_id")) {
                company_id = companyObj.getString("company_id");
            }

            if (array.length() > 1) {
                JSONObject factoryObj = array.getJSONObject(1);
                // factory_id is taken from element 1 only when that element has a non-null
                // factory_name.
                if (!factoryObj.isNull("factory_name")) {
                    factory_id = factoryObj.getString("factory_id");
                }
            } else {
                factory_id = "";
            }

            // Two contact shapes are accepted: "name"/"id" when name is present, otherwise
            // "contact_name"/"contact_id".
            if (!companyObj.isNull("name")) {
                tv_contact_expand_c.setText(companyObj.getString("name"));
                tv_contact_person_c.setText(companyObj.getString("name"));
                contact_id = companyObj.getString("id");
            } else {
                tv_contact_expand_c.setText(companyObj.getString("contact_name"));
                tv_contact_person_c.setText(companyObj.getString("contact_name"));
                contact_id = companyObj.getString("contact_id");
            }

            // ext and work_phone must both be present; if either is missing, the phone and
            // cellphone rows keep their old text.
            String ext = companyObj.getString("ext");
            String work_phone = companyObj.getString("work_phone");
            if ((ext.equals("0") || ext.equals(""))) {
                tv_phone_c.setText(work_phone);
            } else {
                tv_phone_c.setText(work_phone + "," + ext);
            }

            tv_cellphone_c.setText(companyObj.getString("cell_phone"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setStatus(JSONArray jsonArray) {
        // Only the first entry is used. A null key leaves status_key and the status row unchanged,
        // and an empty array throws JSONException, which is only printed.
        try {
            JSONObject statusObj = jsonArray.getJSONObject(0);

            if (!statusObj.isNull("key")) {
                status_key = statusObj.getString("key");
                tv_status_color1.setTextColor(Color.parseColor(RealmLov.getColor(mRealm, "6", "6", status_key)));
                tv_status.setText(RealmLov.getValue(mRealm, "6", "6", status_key));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setServiceMan(JSONArray jsonArray) {
        // Each pass prefixes a comma and substring(1) then removes the first one: users 3/"A" and
        // 5/"B" build ",3,5" and ",A,B", which become "3,5" and "A,B". The array must hold at
        // least one user, because substring(1) on "" throws StringIndexOutOfBoundsException, which
        // is not a JSONException.
        String id = "";
        String name = "";

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                id = id + "," + obj.getString("user_id");
                name = name + "," + obj.getString("user_name");
            }

            fix_user_id = id.substring(1);
            tv_service_man_c.setText(name.substring(1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must run before initView and before any data callback, since both use these fields; every id
     * has to exist in fragment_periodic_detail or the later calls on that field fail.
     */
    private void findViewById(View view) {
        tv_status_color1 = view.findViewById(R.id.tv_status_color1);
        tv_status = view.findViewById(R.id.tv_status);
        tv_cycle_time_id_t = view.findViewById(R.id.tv_cycle_time_id_t);
        tv_cycle_time_id_c = view.findViewById(R.id.tv_cycle_time_id_c);
        tv_delivery_id_t = view.findViewById(R.id.tv_delivery_id_t);
        tv_delivery_id_c = view.findViewById(R.id.tv_delivery_id_c);
        tv_cycle_days_t = view.findViewById(R.id.tv_cycle_days_t);
        et_cycle_days_c = view.findViewById(R.id.et_cycle_days_c);
        tv_company_name_t = view.findViewById(R.id.tv_company_name_t);
        tv_company_name_c = view.findViewById(R.id.tv_company_name_c);
        tv_company_expand_t = view.findViewById(R.id.tv_company_expand_t);
        tv_company_expand_c = view.findViewById(R.id.tv_company_expand_c);
        tv_factory_t = view.findViewById(R.id.tv_factory_t);
        tv_factory_c = view.findViewById(R.id.tv_factory_c);
        tv_address_t = view.findViewById(R.id.tv_address_t);
        tv_address_c = view.findViewById(R.id.tv_address_c);
        tv_contact_expand_t = view.findViewById(R.id.tv_contact_expand_t);
        tv_contact_expand_c = view.findViewById(R.id.tv_contact_expand_c);
        tv_contact_person_t = view.findViewById(R.id.tv_contact_person_t);
        tv_contact_person_c = view.findViewById(R.id.tv_contact_person_c);
        tv_phone_t = view.findViewById(R.id.tv_phone_t);
        tv_phone_c = view.findViewById(R.id.tv_phone_c);
        tv_cellphone_t = view.findViewById(R.id.tv_cellphone_t);
        tv_cellphone_c = view.findViewById(R.id.tv_cellphone_c);
        tv_service_area_t = view.findViewById(R.id.tv_service_area_t);
        tv_service_area_c = view.findViewById(R.id.tv_service_area_c);
        tv_part_number_t = view.findViewById(R.id.tv_part_number_t);
        tv_part_number_c = view.findViewById(R.id.tv_part_number_c);
        tv_part_name_t = view.findViewById(R.id.tv_part_name_t);
        tv_part_name_c = view.findViewById(R.id.tv_part_name_c);
        tv_part_count_t = view.findViewById(R.id.tv_part_count_t);
        et_part_count_c = view.findViewById(R.id.et_part_count_c);
        tv_cost_t = view.findViewById(R.id.tv_cost_t);
        et_cost_c = view.findViewById(R.id.et_cost_c);
        tv_expiry_date_t = view.findViewById(R.id.tv_expiry_date_t);
        tv_expiry_date_c = view.findViewById(R.id.tv_expiry_date_c);
        tv_last_service_date_t = view.findViewById(R.id.tv_last_service_date_t);
        tv_last_service_date_c = view.findViewById(R.id.tv_last_service_date_c);
        tv_last_service_man_t = view.findViewById(R.id.tv_last_service_man_t);
        tv_last_service_man_c = view.findViewById(R.id.tv_last_service_man_c);
        tv_repair_content_t = view.findViewById(R.id.tv_repair_content_t);
        et_repair_content_c = view.findViewById(R.id.et_repair_content_c);
        tv_service_man_t = view.findViewById(R.id.tv_service_man_t);
        tv_service_man_c = view.findViewById(R.id.tv_service_man_c);
        tv_notes_t = view.findViewById(R.id.tv_notes_t);
        et_notes_c = view.findViewById(R.id.et_notes_c);
        cv_notification_date = view.findViewById(R.id.cv_notification_date);
        cv_appointment_date = view.findViewById(R.id.cv_appointment_date);
        img_down1 = view.findViewById(R.id.img_down1);
        img_up1 = view.findViewById(R.id.img_up1);
        img_contact_person_down = view.findViewById(R.id.img_contact_person_down);
        img_contact_person_up = view.findViewById(R.id.img_contact_person_up);
        cl_status = view.findViewById(R.id.cl_status);
        cl_company = view.findViewById(R.id.cl_company);
        cl_company_expand = view.findViewById(R.id.cl_company_expand);
        cl_address = view.findViewById(R.id.cl_address);
        cl_contact_expand = view.findViewById(R.id.cl_contact_expand);
        cl_contact_person = view.findViewById(R.id.cl_contact_person);
        cl_phone = view.findViewById(R.id.cl_phone);
        cl_cellphone = view.findViewById(R.id.cl_cellphone);
        cl_service_man = view.findViewById(R.id.cl_service_man);
        ll_background = view.findViewById(R.id.ll_background);
        ll_company_info = view.findViewById(R.id.ll_company_info);
        ll_contact = view.findViewById(R.id.ll_contact);
    }

    /**
     * Sets the translated titles and configures the two date pickers. It registers this fragment
     * as the click listener of the rows and collapses both sections. On tablets it also adds 16dp
     * side and bottom margins and backgrounds.
     */
    private void initView() {
        tv_cycle_time_id_t.setText(getString(Translation.Key.Number_1039));
        tv_delivery_id_t.setText(getString(Translation.Key.PO_Number_291));

        tv_cycle_days_t.setText(getString(Translation.Key.Cycle_Days_1125));
        tv_company_expand_t.setText(getString(Translation.Key.Customer_Info_73));
        tv_company_name_t.setText(getString(Translation.Key.Company_Name_22));
        tv_factory_t.setText(getString(Translation.Key.Factory_368));
        tv_address_t.setText(getString(Translation.Key.Address_1));
        tv_contact_expand_t.setText(getString(Translation.Key.Contact_Info_167));
        tv_contact_person_t.setText(getString(Translation.Key.Contact_33));
        tv_phone_t.setText(getString(Translation.Key.Phone_41));
        tv_cellphone_t.setText(getString(Translation.Key.Mobile_146));
        tv_service_area_t.setText(getString(Translation.Key.Service_Area_366));
        tv_part_number_t.setText(getString(Translation.Key.Part_Number_285));
        tv_part_name_t.setText(getString(Translation.Key.Part_Name_286));
        tv_part_count_t.setText(getString(Translation.Key.Amount_332));
        tv_cost_t.setText(getString(Translation.Key.Fee_1098));
        tv_expiry_date_t.setText(getString(Translation.Key.Date_of_Expiry_1133));
        tv_last_service_date_t.setText(getString(Translation.Key.Last_Service_Date_1194));
        tv_last_service_man_t.setText(getString(Translation.Key.Last_Service_Staff_1193));

        cv_notification_date.setTitle(getString(Translation.Key.Notice_Date_1132));
        // Only the notice picker is put into "date" mode and cleared; the appointment picker keeps
        // its own default mode.
        cv_notification_date.setMode("date");
        cv_notification_date.setDate(null);
        cv_notification_date.setBold(true);

        cv_appointment_date.setTitle(getString(Translation.Key.Appointment_Date_1131));
        cv_appointment_date.setBold(true);

        tv_repair_content_t.setText(getString(Translation.Key.Repair_Content_165));
        tv_service_man_t.setText(getString(Translation.Key.Service_Engineer_274));
        tv_notes_t.setText(getString(Translation.Key.Notes_68));

        cl_status.setOnClickListener(this);
        cl_company.setOnClickListener(this);
        cl_company_expand.setOnClickListener(this);
        cl_contact_expand.setOnClickListener(this);
        cl_contact_person.setOnClickListener(this);
        cl_phone.setOnClickListener(this);
        cl_cellphone.setOnClickListener(this);
        cl_service_man.setOnClickListener(this);
        cl_address.setOnClickListener(this);

        ll_company_info.setVisibility(View.GONE);
        ll_contact.setVisibility(View.GONE);

        if (isPad) {
            LinearLayout.LayoutParams ll_background_params = (LinearLayout.LayoutParams) ll_background.getLayoutParams();
            ll_background_params.setMargins((int) convertPixel.dp2px(16, getContext()), 0, (int) convertPixel.dp2px(16, getContext()), (int) convertPixel.dp2px(16, getContext()));
            ll_background.setLayoutParams(ll_background_params);
            ll_background.setBackgroundResource(R.drawable.shape_background_white);
            ll_company_info.setBackgroundColor(Color.parseColor("#f5f5f5"));
            ll_contact.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }

    /**
     * Edit mode enables the record fields in ceruleanBlue, and read mode shows them in taupe. The
     * address, phone and cellphone rows work the other way round: they are clickable and blue only
     * in read mode, where they open navigation or dial. The cellphone line writes the ternary in
     * reverse but gives the same colours.
     */
    private void setEditMode(boolean isEdit) {
        et_cycle_days_c.setEnabled(isEdit);
        et_part_count_c.setEnabled(isEdit);
        et_cost_c.setEnabled(isEdit);
        cv_notification_date.setEditable(isEdit);
        cv_appointment_date.setEditable(isEdit);
        et_repair_content_c.setEnabled(isEdit);
        et_notes_c.setEnabled(isEdit);
        cl_service_man.setEnabled(isEdit);
        cl_status.setEnabled(isEdit);
        cl_contact_person.setEnabled(isEdit);

        tv_contact_person_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));
        tv_service_man_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));
        et_cycle_days_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));
        et_part_count_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));
        et_cost_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));
        et_repair_content_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));
        et_notes_c.setTextColor(getResources().getColor(isEdit ? R.color.ceruleanBlue : R.color.taupe));

        tv_address_c.setTextColor(getResources().getColor(!isEdit ? R.color.ceruleanBlue : R.color.taupe));
        tv_phone_c.setTextColor(getResources().getColor(!isEdit ? R.color.ceruleanBlue : R.color.taupe));
        tv_cellphone_c.setTextColor(getResources().getColor(isEdit ? R.color.taupe : R.color.ceruleanBlue));
        cl_address.setEnabled(!isEdit);
        cl_phone.setEnabled(!isEdit);
        cl_cellphone.setEnabled(!isEdit);
    }

    /**
     * The collapsed summary name is hidden while the section is open. The arrows use INVISIBLE,
     * not GONE, so they keep their space and the row does not shift.
     */
    private void showCompanyInfo(boolean isShow) {
        ll_company_info.setVisibility(isShow ? View.VISIBLE : View.GONE);
        img_down1.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        img_up1.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        tv_company_expand_c.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    private void showContactInfo(boolean isShow) {
        ll_contact.setVisibility(isShow ? View.VISIBLE : View.GONE);
        img_contact_person_down.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        img_contact_person_up.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        tv_contact_expand_c.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the ASCII digits 0 to 9 and commas are kept. "02-1234,56" becomes "021234,56": the
     * comma before the extension stays, so the extension is dialed after a pause.
     */
    private void callPhone(String phone) {
        String phoneNum = "";
        String number = "0123456789,";
        for (int i = 0; i < phone.length(); i++) {
            if (number.contains(phone.substring(i, i + 1))) {
                phoneNum = phoneNum + phone.substring(i, i + 1);
            }
        }
        PhoneCaller.call(getActivity(), phoneNum);
    }

    /**
     * Used when editing starts to tell the parent whether the upload icon should be available;
     * both the company name and the contact person must be non-empty.
     */
    private boolean checkCanUpload() {
        return tv_company_name_c.length() > 0 && tv_contact_person_c.length() > 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_status:
                // Opens the picker with the "6","6" lookup list shown by its "value" field and
                // preselects the current status_key, matched on "key". The service-man picker uses
                // the same call with the boolean flag set to true.
                controller.setSelectionFragment(STATUS, SkyRealmUtils.listToJsonArray(RealmLov.getLovList(mRealm, "6", "6")), "value", false, status_key, "key");
                break;

            case R.id.cl_company_expand:
                // Toggles on the current visibility: GONE opens the section, and any other state
                // closes it.
                showCompanyInfo(ll_company_info.getVisibility() == View.GONE);
                break;

            case R.id.cl_contact_expand:
                showContactInfo(ll_contact.getVisibility() == View.GONE);
                break;

            case R.id.cl_contact_person:
                // A contact can only be chosen once a company name is shown. If company_id is
                // still empty, the company id is looked up in Realm by that name.
                if (tv_company_name_c.getText().length() > 0) {
                    JSONObject companyJson = new JSONObject();

                    try {
                        companyJson.put("company_id", (company_id.length() == 0) && (tv_company_name_c.getText().length() > 0) ? Company.getID(mRealm, tv_company_name_c.getText().toString()) : company_id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    controller.setContactPerson(CONTACT, companyJson, factory_id);
                }
                break;

            case R.id.cl_phone:
                String work_phone = tv_phone_c.getText().toString();
                // Numbers of 8 characters or fewer, separators included, are not dialed: "02-1234"
                // is ignored, while "02-12345678" dials "0212345678".
                if (work_phone.length() > 8) {
                    callPhone(work_phone);
                }
                break;

            case R.id.cl_cellphone:
                String cellphone = tv_cellphone_c.getText().toString();
                if (cellphone.length() > 8) {
                    callPhone(cellphone);
                }
                break;

            case R.id.cl_service_man:
                // Preselects by fix_user_id, which may be a comma-joined list after setServiceMan.
                controller.setSelectionFragment(SERVICE_MAN, userJson, "user_name", true, fix_user_id, "user_id");
                break;

            case R.id.cl_address:
                GoogleMapNavigator.navigationByAddress(getActivity(), tv_address_c.getText().toString());
                break;
        }
    }

    /**
     * Receives the toolbar clicks forwarded by the parent. Back goes through confirmExit. Edit
     * switches to EDIT, opens the contact section and enables the inputs. Save sends the record to
     * the presenter.
     */
    public void callOnClickBySwipeParent(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                confirmExit();
                break;
            case R.id.ibtn_edit:
                // The upload icon state is checked only once, when editing starts.
                parentFragment.setUploadIcon(checkCanUpload());
                mode = EDIT;
                showContactInfo(true);
                setEditMode(true);

                if (isPad) {
                    controller.showViewMask(true);
                }
                break;
            case R.id.ibtn_save:
                // The loading state ends in initInfoByData after upLoadFinish reloads the record.
                // The service area is sent as the key mapped back from its shown text, and three
                // positions are sent as empty strings.
                showLoading(true);

                mPresenter.updatePeriodicInfo(cycle_id
                        , status_key
                        , tv_expiry_date_c.getText().toString()
                        , cv_notification_date.getStringDate()
                        , company_id
                        , tv_company_name_c.getText().toString()
                        , factory_id
                        , ""
                        , contact_id
                        , tv_contact_person_c.getText().toString()
                        , RealmLov.getKey(mRealm, "6", "1", tv_service_area_c.getText().toString())
                        , tv_address_c.getText().toString()
                        , tv_part_number_c.getText().toString()
                        , tv_part_name_c.getText().toString()
                        , et_cycle_days_c.getText().toString()
                        , et_part_count_c.getText().toString()
                        , et_cost_c.getText().toString()
                        , fix_user_id
                        , tv_service_man_c.getText().toString()
                        , pre_fix_user_id
                        , tv_last_service_man_c.getText().toString()
                        , et_repair_content_c.getText().toString()
                        , et_notes_c.getText().toString()
                        , tv_delivery_id_c.getText().toString()
                        , ""
                        , ""
                        , serial_number
                );
                break;
        }
    }

    public void confirmExit() {
        // READ and COPY close the detail at once. Any other mode first asks whether to discard the
        // draft, and "No" only dismisses the dialog.
        if (mode == READ || mode == COPY) {
            controller.closeDetailFragment();
        } else {
            dialog = new DialogObject(getContext(), true, getString(Translation.Key.Periodicity_1134), getString(Translation.Key.Delete_draft_234), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    dialog.close();
                }
            });
            dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                @Override
                public void callback() {
                    // In EDIT, "Yes" reloads the stored record from Realm and returns to read
                    // mode; the record must still exist, because initInfoByData reads element 0.
                    // In other modes "Yes" only closes the dialog and the detail stays open.
                    if (mode == EDIT) {
                        mode = READ;
                        List<PeriodicDetail> datas = new ArrayList<>();
                        datas.add(PeriodicDetail.getDataById(mRealm, cycle_id));
                        initInfoByData(datas);
                        setEditMode(false);
                        parentFragment.setTitleBar(READ);
                    }
                    dialog.close();
                }
            });
            dialog.show();
        }
    }

}
