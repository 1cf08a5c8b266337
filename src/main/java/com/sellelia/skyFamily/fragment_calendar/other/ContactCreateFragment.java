/*
 * Shows a form for adding a contact to a company or a factory, prefilled from a company JSON
 * object passed in the arguments. The factory flag in the arguments picks one of two layouts.
 * initView and updateText bind and fill only that layout's views, so every later use of those
 * views must branch on the same flag. Save checks the optional email, asks for confirmation, and
 * hands the typed values plus ids from the company JSON to the presenter. The presenter reports
 * the created contact through setContactData, which forwards it, as cancel does, to the
 * OnReturnListener under CalendarFragment.NEW_CONTACT.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactCreateFragment extends BaseFragment implements
        ContactCreateContract.View,
        View.OnClickListener {

    public static final String TAG = "ContactCreateFragment";
    /**
     * Argument keys; the company is stored as its JSON string and parsed again in onCreateView.
     */
    private static final String BUNDLE_ISFACTORY = "BUNDLE_ISFACTORY";
    private static final String BUNDLE_COMPANY = "BUNDLE_COMPANY";

    /**
     * Copied from the arguments in onCreateView; true selects the factory layout and the factory
     * views.
     */
    private boolean isFactory = false;

    /**
     * Created in onCreate and set to null in onDestroy, so it exists only between those two calls.
     */
    private ContactCreateContract.Presenter mPresenter;


    /**
     * Bound only for the company layout, so these stay null when isFactory is true.
     */
    DetailItemBase clCompanyName,
            clTaxNumber,
            clAddress,
            dt_service_area;
    EditText etContactName,
            etJobTitle,
            etCellPhone,
            etEmail,
            etNotes;

    /**
     * tv_save and tv_save_dis are shown in turn by checkFieldData; the tv_work_phone pair is bound
     * only for the company layout.
     */
    TextView tv_save, tv_save_dis,tv_work_phone_c,tv_work_phone ;

    /**
     * Bound only for the factory layout, so these stay null when isFactory is false.
     */
    private TextView tv_factory_name_c, tv_factory_name_t, tv_adress_t, tv_adress_c,tv_company_phone_c,tv_company_phone_t;


    /**
     * The company JSON goes in the arguments as a string. The listener is held in a field, not in
     * the arguments; a form recreated by the system takes its parent screen as the listener.
     */
    public static ContactCreateFragment newInstance(JSONObject company, OnReturnListener listener) {

        ContactCreateFragment fragment = new ContactCreateFragment();
        boolean isFactory = true;
        try {
            // A non-empty factory_name marks a factory contact, and an empty one gives false; if
            // the key is absent, getString throws and the catch leaves isFactory true.
            if (company.getString("factory_name").length() <= 0) {
                isFactory = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bundle args = new Bundle();
        args.putString(BUNDLE_COMPANY, company.toString());
        args.putBoolean(BUNDLE_ISFACTORY, isFactory);
        fragment.setArguments(args);
        fragment.listener = listener;


        return fragment;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the listener only when newInstance did not, as after the system recreates the
        // form; a parent that does not implement OnReturnListener leaves it null.
        if (listener == null && getParentFragment() instanceof OnReturnListener) {
            listener = (OnReturnListener) getParentFragment();
        }

        // The presenter holds this view until onDestroy calls stop.
        mPresenter = new ContactCreatePresenter();
        mPresenter.start(this);
    }

    /**
     * Parsed from the arguments each time the view is created; an unparseable string leaves an
     * empty object, so every has check in updateText is false and no field is filled.
     */
    JSONObject company;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = this.getArguments();
        isFactory = bundle.getBoolean(BUNDLE_ISFACTORY);

        try {
            company = new JSONObject(bundle.getString(BUNDLE_COMPANY));
        } catch (JSONException e) {
            company = new JSONObject();
            e.printStackTrace();
        }


        if (isFactory) {
            return inflater.inflate(R.layout.fragment_create_factory_contact, container, false);

        } else {
            return inflater.inflate(R.layout.fragment_create_contact, container, false);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it binds the fields that updateText fills and adds the
        // name watcher, so a name prefilled by updateText already toggles the save buttons.
        initView(view);
        updateText(view);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Detaching the view here means a response that arrives later is dropped by the
        // presenter's null check instead of reaching this form.
        mPresenter.stop();
        mPresenter = null;

        super.onDestroy();
    }

    @Override
    public void setContactData(JSONArray result) {
        // Passes on the presenter's array, whose first element also carries factory_id and
        // factory_name.
        listener.onReturn(CalendarFragment.NEW_CONTACT, result);

    }

    @Override
    public void updateText(View view) {
        // Each branch touches only the views that initView bound for the same flag.
        if (isFactory) {
            TextView tv = view.findViewById(R.id.tv_tittle);
            tv.setText(getString(Translation.Key.New_Contact_938));

            tv_factory_name_t.setText(getString(Translation.Key.Factory_Name_659));
            tv_adress_t.setText(getString(Translation.Key.Address_1));
            tv_company_phone_t.setText(getString(Translation.Key.Company_Phone_942));
        } else {
            TextView tv = view.findViewById(R.id.tv_tittle);
            tv.setText(getString(Translation.Key.Add_New_Contact_1011));

            clCompanyName.setTitle(getString(Translation.Key.Company_Name_22));
            clTaxNumber.setTitle(getString(Translation.Key.Tax_Number_28));
            clAddress.setTitle(getString(Translation.Key.Address_1));
            tv_work_phone.setText(getString(Translation.Key.Phone_41));
            dt_service_area.setTitle(getString(Translation.Key.Service_Area_366));
        }

        TextView tv_contact_name_tt = view.findViewById(R.id.tv_contact_name);
        TextView tv_unit_tt = view.findViewById(R.id.tv_unit);
        TextView tv_cell_phone_tt = view.findViewById(R.id.tv_cell_phone);
        TextView tv_email_tt = view.findViewById(R.id.tv_email);
        TextView tv_notes_tt = view.findViewById(R.id.tv_notes);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_contact_name_tt.setText(getString(Translation.Key.Contact_33));
        tv_unit_tt.setText(getString(Translation.Key.Department_40));
        tv_cell_phone_tt.setText(getString(Translation.Key.Mobile_146));
        tv_email_tt.setText(getString(Translation.Key.Email_61));
        tv_notes_tt.setText(getString(Translation.Key.Notes_68));

        tv_cancel.setHint(getString(Translation.Key.Cancel_55));
        etContactName.setHint(getString(Translation.Key.Required_228));

        try {
            if (isFactory) {
                if (company.has("factory_name"))
                    tv_factory_name_c.setText(company.getString("factory_name"));
                if (company.has("factory_tel"))
                    tv_company_phone_c.setText(company.getString("factory_tel"));
                if (company.has("factory_address"))
                    tv_adress_c.setText(company.getString("factory_address"));


            } else {
                // name wins over company_name when both keys exist.
                if (company.has("name") || company.has("company_name"))
                    clCompanyName.setValue(company.has("name") ? company.getString("name") : company.getString("company_name"));
                if (company.has("tax_number"))
                    clTaxNumber.setValue(company.getString("tax_number"));

                // address may be a plain string or an object; for an object only its street is
                // shown, and any other type leaves the field empty.
                if (company.has("address")) {
                    if (company.get("address") instanceof String) {
                        clAddress.setValue(company.getString("address"));
                    } else if (company.get("address") instanceof JSONObject) {
                        clAddress.setValue(company.getJSONObject("address").getString("street"));
                    }
                }

                // Here tel wins over telephone when both exist.
                if (company.has("telephone") || company.has("tel"))
                    tv_work_phone_c.setText(company.has("tel") ? company.getString("tel") : company.getString("telephone"));
                // area_type wins over customer_permission; the stored code is turned into display
                // text through RealmLov.
                if (company.has("area_type") || company.has("customer_permission"))
                    dt_service_area.setValue(
                            RealmLov.getValue(mRealm, "6", "1", company.getString(
                                    company.has("area_type") ?
                                            "area_type" : "customer_permission")));
                else {// fall back to the first area permitted for the logged-in user
                    String customer_permission = RealmLogin.getLogin().getCustomer_permission();
                    // Takes the first comma-separated entry; for example "3,5" yields "3".
                    String getArea[] = customer_permission.split(",");
                    if (getArea.length > 0)
                        dt_service_area.setValue(
                                RealmLov.getValue(mRealm, "6", "1", getArea[0])
                        );
                }

            }
            // setText fires checkWatcher, so a prefilled name already shows the enabled save
            // button.
            if (company.has("searched_name"))
                etContactName.setText(company.getString("searched_name"));
        } catch (JSONException e) {
            // A JSONException stops filling at the failing key, and the fields after it stay
            // empty.
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.tv_cancel:
                listener.onCancel(CalendarFragment.NEW_CONTACT);
                break;

            case R.id.tv_save:
                // Email is optional: only a non-empty value is checked, and a bad one shows an
                // alert instead of the confirmation dialog.
                if (etEmail.getText().length() > 0 && !isEmailValid(etEmail.getText().toString())) {
                    SkyDialogUtils.showDialogAlert(getActivity(),
                            getString(Translation.Key.Message_262),
                            getString(Translation.Key.EMAIL_FORMAT_ERROR_664),
                            getString(Translation.Key.OK_177), null
                    );
                } else {
                    // The confirmation dialog's cancel button only closes it; the contact is sent
                    // only from the OK button below.
                    dialog = new DialogObject(getContext(), true,
                            getString(Translation.Key.Add_contact_1009),
                            getString(Translation.Key.Are_you_sure_to_add_new_one_1004),
                            getString(Translation.Key.Cancel_55),
                            new DialogObject.ActionListener() {
                                @Override
                                public void callback() {
                                    dialog.close();
                                }
                            });
                    dialog.setButton1(getString(Translation.Key.OK_177), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            try {
                                // The phone is the displayed factory or work phone text. The
                                // company id comes from id, or from company_id when id is missing
                                // or JSON null. factory_id and factory_name must exist even for a
                                // company contact, because the presenter picks the request by
                                // whether factory_id is empty. If any getString throws, create is
                                // skipped but the dialog still closes.
                                mPresenter.create(
                                        etContactName.getText().toString(),
                                        (isFactory ? tv_company_phone_c.getText() : tv_work_phone_c.getText()).toString(),

                                        (company.isNull("id") ? company.getString("company_id") :
                                                company.getString("id")),

                                        company.getString("factory_id"),
                                        company.getString("factory_name"),

                                        etJobTitle.getText().toString(),
                                        etCellPhone.getText().toString(),
                                        etEmail.getText().toString(),
                                        etNotes.getText().toString()
                                );
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            dialog.close();
                        }
                    });
                    dialog.show();
                }

                break;
        }
    }

    /**
     * Binds the views for the layout chosen by isFactory and wires the click and text listeners.
     */
    private void initView(View view) {
        if (isFactory) {
            tv_factory_name_t = view.findViewById(R.id.tv_factory_name_t);
            tv_factory_name_c = view.findViewById(R.id.tv_factory_name_c);
            tv_adress_t = view.findViewById(R.id.tv_adress_t);
            tv_adress_c = view.findViewById(R.id.tv_adress_c);
            tv_company_phone_t = view.findViewById(R.id.tv_company_phone_t);
            tv_company_phone_c = view.findViewById(R.id.tv_company_phone_c);
        } else {
            clCompanyName = view.findViewById(R.id.cl_company_name);
            clCompanyName.setImageVisible(View.GONE);
            clTaxNumber = view.findViewById(R.id.cl_tax_number);
            clTaxNumber.setImageVisible(View.GONE);
            clAddress = view.findViewById(R.id.cl_address);
            clAddress.setImageVisible(View.GONE);
            tv_work_phone = view.findViewById(R.id.tv_work_phone);
            tv_work_phone_c = view.findViewById(R.id.tv_work_phone_c);

            dt_service_area = view.findViewById(R.id.dt_service_area);
        }

        etContactName = view.findViewById(R.id.et_contact_name);
        etJobTitle = view.findViewById(R.id.et_unit);
        etCellPhone = view.findViewById(R.id.et_cell_phone);
        etEmail = view.findViewById(R.id.et_email);
        etNotes = view.findViewById(R.id.et_notes);
        // Email keyboard with a Done action instead of a newline.
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etEmail.setImeOptions(EditorInfo.IME_ACTION_DONE);

        tv_save_dis = view.findViewById(R.id.tv_save_dis);
        tv_save = view.findViewById(R.id.tv_save);
        // Only cancel and save get this click listener; tv_save_dis has none, so pressing it does
        // nothing.
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_save.setOnClickListener(this);

        // The watcher is what keeps save hidden while the contact name is empty.
        etContactName.addTextChangedListener(checkWatcher);

    }

    public boolean checkEmail(String email) {
        String str = ".mnbvcxzasdfghjklpoiuytrewq1234567890-_@QWERTYUIOPLKJHGFDSAZXCVBNM";
        int index = str.indexOf(email);
        if (index > -1) return true;
        else return false;
    }

    /**
     * Set by newInstance or, failing that, from the parent in onCreate; used for cancel and for
     * returning the created contact.
     */
    OnReturnListener listener;

    // Show the enabled save button only while a contact name is entered
    private void checkFieldData() {

        boolean hasName = etContactName.getText().toString().length() > 0;
        tv_save.setVisibility(hasName ? View.VISIBLE : View.GONE);
        tv_save_dis.setVisibility(!hasName ? View.VISIBLE : View.GONE);


    }

    /**
     * Re-checks the buttons on every edit, including programmatic setText calls.
     */
    private TextWatcher checkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkFieldData();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private boolean isEmailValid(String email) {
        // The whole string must match Android's email pattern, so a valid address followed by
        // extra text fails.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Callbacks to the screen hosting the form; this form passes CalendarFragment.NEW_CONTACT as
     * the int.
     */
    public interface OnReturnListener {
        void onCancel(int customer);

        void onReturn(int customer, JSONArray list);

        void showLoading(boolean isShow);
    }
}
