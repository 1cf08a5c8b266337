/*
 * Shows a form for a new personal customer and, after confirmation, passes its six fields to
 * PersonalCreatePresenter. The lifecycle follows the corporate screen: the presenter starts in
 * onCreate, initView binds the widgets before updateText labels them, and a watcher on the name
 * and address fields picks which OK button is visible. Server replies go to the OnReturnListener
 * set by newInstance. The company reply is tagged NEW_PERSONAL_COMPANY and the contact reply
 * CONTACT, and cancel reports NEW_PERSONAL_COMPANY.
 */
package com.sellelia.skyFamily.fragment_calendar.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;

import org.json.JSONArray;
import org.json.JSONObject;

public class PersonalCreateFragment extends BaseFragment implements PersonalCreateContract.View, View.OnClickListener {

    public static final String TAG = "PersonalCreateFragment";

    private PersonalCreateContract.Presenter mPresenter;

    JSONObject company;

    OnReturnListener listener;
    String name = "";

    public interface OnReturnListener {
        void onReturn(int type, JSONArray json);

        void onCancel(int type);

        void showLoading(boolean show);
    }

    /**
     * Assigns listener and name directly; nothing is saved in a Bundle, so both exist only on this
     * instance.
     */
    public static PersonalCreateFragment newInstance(String _name, OnReturnListener _listener) {
        PersonalCreateFragment fragment = new PersonalCreateFragment();
        fragment.listener = _listener;
        fragment.name = _name;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new PersonalCreatePresenter();
        // Unlike the corporate presenter, start here only stores the view and sends no request.
        mPresenter.start(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_personal, container, false);
    }

    @Override
    public void setCompanyData(JSONArray _json){
        // Called after the customer record is created; the presenter then creates the matching
        // contact.
        listener.onReturn(CalendarFragment.NEW_PERSONAL_COMPANY, _json);
    }

    @Override
    public void setContactData(JSONArray _json){
        listener.onReturn(CalendarFragment.CONTACT, _json);
    }

    @Override
    public void updateText(View _view){
        // The person's name uses the company-name widgets from the layout, labelled as customer.
        TextView tv_name = _view.findViewById(R.id.tv_company_name);
        tv_name.setText(getString(Translation.Key.Customer_168));

        TextView tv_address = _view.findViewById(R.id.tv_address);
        tv_address.setText(getString(Translation.Key.Address_1));

        TextView tv_telephone = _view.findViewById(R.id.tv_telephone);
        tv_telephone.setText(getString(Translation.Key.Phone_41));

        TextView tv_cell_phone = _view.findViewById(R.id.tv_cell_phone);
        tv_cell_phone.setText(getString(Translation.Key.Mobile_146));

        TextView tv_email = _view.findViewById(R.id.tv_email);
        tv_email.setText(getString(Translation.Key.Email_61));

        TextView tv_notes = _view.findViewById(R.id.tv_notes);
        tv_notes.setText(getString(Translation.Key.Notes_68));

        TextView tv_cancel = _view.findViewById(R.id.tv_cancel);
        // Given as a hint, so the label shows only while the cancel view's own text is empty.
        tv_cancel.setHint(getString(Translation.Key.Cancel_55));

        tv_save_dis.setText(getString(Translation.Key.OK_177));
        tv_save.setText(getString(Translation.Key.OK_177));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must precede updateText, which writes to tv_save_dis and tv_save assigned in initView.
        initView(view);
        updateText(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's view first stops late server replies from reaching this
        // fragment.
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
                listener.onCancel(CalendarFragment.NEW_PERSONAL_COMPANY);
                break;
            case R.id.tv_save:
                // The save tap only opens a confirmation; its first button closes the dialog and
                // the OK set by setButton1 submits.
                dialog = new DialogObject(getContext(), true, getString(Translation.Key.Add_new_customer_930), getString(Translation.Key.Are_you_sure_to_add_931), getString(Translation.Key.Cancel_55),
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
                                // Values are read at the moment OK is pressed, in the order the
                                // presenter's create expects.
                                mPresenter.create(et_company_name.getText().toString(), et_address.getText().toString(), et_telephone.getText().toString(), et_cell_phone.getText().toString(), et_email.getText().toString(), et_notes.getText().toString());
                                dialog.close();
                            }
                        });
                dialog.show();
                break;

        }
    }

    private EditText et_company_name, et_address, et_telephone, et_cell_phone, et_email, et_notes;
    TextView tv_save_dis, tv_save;

    private void initView(View _view) {
        //edittext

        et_company_name = _view.findViewById(R.id.et_company_name);
        et_address = _view.findViewById(R.id.et_address);
        et_telephone = _view.findViewById(R.id.et_telephone);
        et_cell_phone = _view.findViewById(R.id.et_cell_phone);
        et_email = _view.findViewById(R.id.et_email);
        et_notes = _view.findViewById(R.id.et_notes);

        //init view
        et_company_name.setText(name);

        tv_save_dis = _view.findViewById(R.id.tv_save_dis);
        tv_save = _view.findViewById(R.id.tv_save);

        _view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_save.setOnClickListener(this);

        // Only name and address are required; phone, mobile, email and notes never affect which
        // button shows.
        et_company_name.addTextChangedListener(checkWatcher);
        et_address.addTextChangedListener(checkWatcher);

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


    private void checkFieldData() {
        // Example: name "A" with empty address gives false, so tv_save is hidden and tv_save_dis
        // shows; typing any address character flips both.
        boolean valid = et_company_name.getText().toString().length() > 0 & et_address.getText().toString().length() > 0;

        tv_save.setVisibility((valid) ? View.VISIBLE : View.GONE);
        tv_save_dis.setVisibility((valid) ? View.GONE : View.VISIBLE);
    }
}
