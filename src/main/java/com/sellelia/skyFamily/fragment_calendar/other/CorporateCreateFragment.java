/*
 * Shows a form for a new corporate customer with its first contact, and passes the entered values
 * to CorporateCreatePresenter once the user confirms. The presenter is made and started in
 * onCreate. onViewCreated then binds the widgets in initView before updateText labels them,
 * because updateText writes to fields that initView assigns. A watcher on three required fields
 * decides which of two OK buttons is visible, and the enabled one opens a confirm dialog whose OK
 * calls the presenter's create. Server replies come back through setCompanyData and
 * setContactData, which forward each JSON array to the OnReturnListener given to newInstance.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import io.realm.RealmList;

import java.util.ArrayList;

import org.json.JSONArray;

public class CorporateCreateFragment extends BaseFragment implements CorporateCreateContract.View, View.OnClickListener, MainActivity.ItemSelectListener {

    public static final String TAG = "CorporateCreateFragment";

    private CorporateCreateContract.Presenter mPresenter;

    /**
     * Only hidden by closedataChoice; the service area list itself is shown by MainActivity in
     * showdataChoice.
     */
    FrameLayout fl_choicedata;

    /**
     * listener and name are set only by newInstance and onSaveInstanceState stores nothing, so
     * both live only on the instance newInstance built; name prefills the company field in
     * initView.
     */
    OnReturnListener listener;
    String name = "";

    /**
     * onReturn is called once with NEW_CORPORATE for the company reply and again with CONTACT for
     * the contact reply; onCancel is called by the cancel button with NEW_CORPORATE.
     */
    public interface OnReturnListener {
        void onReturn(int type, JSONArray json);

        void onCancel(int type);

        void showLoading(boolean show);
    }

    /**
     * Assigns the fields directly instead of through a Bundle, so the listener must be non-null
     * before any button or server reply reaches it.
     */
    public static CorporateCreateFragment newInstance(String _name, OnReturnListener _listener) {
        CorporateCreateFragment fragment = new CorporateCreateFragment();
        fragment.listener = _listener;
        fragment.name = _name;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new presenter per fragment; start keeps this view and at once requests groups from the
        // Api, before any layout exists.
        mPresenter = new CorporateCreatePresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_corporate, container, false);
    }

    /**
     * Called by the presenter after the company create succeeds; the presenter then uses the same
     * array's first id to create the contact.
     */
    @Override
    public void setCompanyData(JSONArray _json){
        listener.onReturn(CalendarFragment.NEW_CORPORATE, _json);

    }

    @Override
    public void setContactData(JSONArray _json){
        // Called when the contact create reply arrives, which is after setCompanyData for the same
        // save.
        listener.onReturn(CalendarFragment.CONTACT, _json);
    }

    @Override
    public void updateText(View _view){
        // Labels come from translation keys; cancel gets its label as a hint, which a TextView
        // shows only while its text is empty.
        TextView tv_new_customer_info = _view.findViewById(R.id.tv_new_customer_info);
        tv_new_customer_info.setText(getString(Translation.Key.New_customer_Info_929));

        TextView tv_company_name = _view.findViewById(R.id.tv_company_name);
        tv_company_name.setText(getString(Translation.Key.Company_Name_22));

        TextView tv_invoice_number = _view.findViewById(R.id.tv_invoice_number);
        tv_invoice_number.setText(getString(Translation.Key.Tax_Number_28));

        TextView tv_address = _view.findViewById(R.id.tv_address);
        tv_address.setText(getString(Translation.Key.Address_1));

        TextView tv_telephone = _view.findViewById(R.id.tv_telephone);
        tv_telephone.setText(getString(Translation.Key.Phone_41));

        TextView tv_contact = _view.findViewById(R.id.tv_contact);
        tv_contact.setText(getString(Translation.Key.Contact_33));

        TextView tv_unit = _view.findViewById(R.id.tv_unit);
        tv_unit.setText(getString(Translation.Key.Department_40));

        TextView tv_cell_phone = _view.findViewById(R.id.tv_cell_phone);
        tv_cell_phone.setText(getString(Translation.Key.Mobile_146));

        TextView tv_email = _view.findViewById(R.id.tv_email);
        tv_email.setText(getString(Translation.Key.Email_61));

        TextView tv_notes = _view.findViewById(R.id.tv_notes);
        tv_notes.setText(getString(Translation.Key.Notes_68));

        TextView tv_cancel = _view.findViewById(R.id.tv_cancel);
        tv_cancel.setHint(getString(Translation.Key.Cancel_55));

        // Both OK buttons get the same label because checkFieldData makes exactly one of them
        // visible at a time.
        tv_save_dis.setText(getString(Translation.Key.OK_177));
        tv_save.setText(getString(Translation.Key.OK_177));

        dt_service_area.setTitle(getString(Translation.Key.Service_Area_366));

        // The customer permission is a comma-separated string and only its first entry picks the
        // default service area; a string with no comma is used whole. The shown value is the LOV
        // entry under the same "6","1" arguments used by showdataChoice and by the save path.
        String[] permission = RealmLogin.getLogin().getCustomer_permission().split(",");
        dt_service_area.setValue(RealmLov.getValue(mRealm, "6", "1", permission[0]));
        dt_service_area.setEditable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first: updateText writes to tv_save_dis, tv_save and dt_service_area,
        // which would still be null otherwise.
        initView(view);
        updateText(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        // stop clears the presenter's view reference, so server replies that arrive after this are
        // not forwarded to a destroyed fragment.
        mPresenter.stop();
        mPresenter = null;super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.tv_cancel:
                listener.onCancel(CalendarFragment.NEW_CORPORATE);
                break;
            case R.id.tv_save:
                // Tapping save only opens a confirmation; the constructor's button just closes the
                // dialog, and the OK added by setButton1 submits the form.
                dialog = new DialogObject(getContext(), true, getString(Translation.Key.Add_new_Customer_and_contact_934), getString(Translation.Key.Are_you_sure_to_add_935), getString(Translation.Key.Cancel_55),
                        new DialogObject.ActionListener() {
                            @Override
                            public void callback() {
                                dialog.close();
                            }
                        });
                dialog.setButton1(getString(Translation.Key.OK_177),
                        new DialogObject.ActionListener() {
                            @Override
                            public void callback() {

                                // Field values are read when OK is pressed, not when the dialog
                                // opened. The displayed service area label is turned back into its
                                // key with the same LOV arguments used to show it.
                                mPresenter.create(et_company_name.getText().toString(),
                                        et_invoice_number.getText().toString(),
                                        et_address.getText().toString(),
                                        et_telephone.getText().toString(),
                                        et_contact.getText().toString(),
                                        et_unit.getText().toString(),
                                        et_cell_phone.getText().toString(),
                                        et_email.getText().toString(),
                                        et_notes.getText().toString(),
                                        RealmLov.getKey(mRealm, "6", "1", dt_service_area.getValue())
                                );
                                dialog.close();
                            }
                        });
                dialog.show();
                break;
            case R.id.dt_service_area:
                // Opens the service area picker; the choice returns through OnItemSelect.
                showdataChoice();
                break;

        }
    }

    private EditText et_company_name, et_invoice_number, et_address, et_telephone, et_contact, et_unit, et_cell_phone, et_email, et_notes;
    private DetailItemBase dt_service_area;
    TextView tv_save_dis, tv_save;

    private void initView(View _view) {
        //edit text

        et_company_name = _view.findViewById(R.id.et_company_name);
        et_invoice_number = _view.findViewById(R.id.et_invoice_number);
        et_address = _view.findViewById(R.id.et_address);
        et_telephone = _view.findViewById(R.id.et_telephone);
        et_contact = _view.findViewById(R.id.et_contact);
        et_unit = _view.findViewById(R.id.et_unit);
        et_cell_phone = _view.findViewById(R.id.et_cell_phone);
        et_email = _view.findViewById(R.id.et_email);
        et_notes = _view.findViewById(R.id.et_notes);
        //textview

        tv_save_dis = _view.findViewById(R.id.tv_save_dis);
        tv_save = _view.findViewById(R.id.tv_save);

        dt_service_area =_view.findViewById(R.id.dt_service_area);
        dt_service_area.setTextSize(14);

        fl_choicedata = _view.findViewById(R.id.fl_choicedata);

        dt_service_area.setOnClickListener(this);
        //init view
        et_company_name.setText(name);
        // The email field is last in the form, so Done closes the keyboard instead of moving
        // focus.
        et_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        et_email.setImeOptions(EditorInfo.IME_ACTION_DONE);

        _view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_save.setOnClickListener(this);

        // Only company name, address and contact get the watcher, so only these three gate the OK
        // button; the other fields may stay empty.
        et_company_name.addTextChangedListener(checkWatcher);
        et_address.addTextChangedListener(checkWatcher);
        et_contact.addTextChangedListener(checkWatcher);
    }

    private TextWatcher checkWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkFieldData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * The single & evaluates every operand, but for booleans the result is the same as &&.
     * Example: company "A", address empty, contact "B" gives false, so tv_save is hidden and
     * tv_save_dis shows.
     */
    private void checkFieldData() {
        boolean valid = et_company_name.getText().toString().length() > 0 & et_address.getText().toString().length() > 0 & et_contact.getText().toString().length() > 0;

        tv_save.setVisibility((valid) ? View.VISIBLE : View.GONE);
        tv_save_dis.setVisibility((valid) ? View.GONE : View.VISIBLE);
    }

    /**
     * Permission "0" or empty lists every service area; any other value is passed to getLovList to
     * narrow the list. Only the value strings go to the picker, with key 1 and the three flags
     * false.
     */
    private void showdataChoice(){
        ArrayList<String> array = new ArrayList<>();
        String permission = RealmLogin.getLogin().getCustomer_permission();
        RealmList<RealmLov> list;
        if(permission.equals("0") || permission.equals(""))
            list = RealmLov.getLovList(mRealm,"6","1");
        else
            list = RealmLov.getLovList(mRealm,"6","1",permission);
        for (RealmLov item : list) {
            array.add(item.getValue());
        }
        ((MainActivity)requireActivity()).showItemSelectFragment(1,array,null,false,false,false,this);
    }

    @Override
    public void OnItemSelect(int _key, String _label, ArrayList<String> _data) {
        // Only the label is kept; save converts it back to a key with RealmLov.getKey.
        dt_service_area.setValue(_label);
    }

    public void closedataChoice(){
        fl_choicedata.setVisibility(View.GONE);
    }

    // The older field chooser (InfomationItemFragment) hands the chosen service area back here.
    public void setServiceAreaName(String name){
        // Sets the service area label directly; save maps it to a key just like a value picked
        // through OnItemSelect.
        dt_service_area.setValue(name);
    }
}
