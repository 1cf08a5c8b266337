/*
 * Shows a form for entering or viewing one advance travel expense: currency, exchange rate,
 * prepaid amount, returned amount, balance and remark. One factory opens a blank form, and the
 * other fills the form from an existing expense and can make it read-only. onViewCreated binds the
 * views, sets translated labels, then setView applies editability, attaches watchers, loads values
 * and sets listeners and input filters. Tapping the currency row stacks SystemAdminSelectFragment,
 * whose onItemSelect callback fills currency and rate. OK copies the fields into the expense,
 * reports it to the listener as a new or updated expense, then pops the back stack.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_out;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemExpense;
import com.sellelia.skyFamily.skyUtils.DecimalPointInputLimit;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;

import java.util.ArrayList;

public class TripOutExpenseDetailFragment extends BaseFragment implements View.OnClickListener, SystemAdminSelectFragment.OnSelectListener {
    // instance
    private ArrayList<RealmLov> currencyOptions;
    /**
     * Null means create mode and non-null means edit mode; in edit mode this same object is
     * changed in place when OK is pressed.
     */
    private TripOutItemExpense tripOutItemExpense;
    /**
     * Called on every OK press in either mode, so it must be set before the user can confirm.
     */
    private OnExpenseConfirmListener onExpenseConfirmListener;

    // object
    private ConstraintLayout cl_background, cl_currency;
    private TextView tv_title, tv_currency_title, tv_currency, tv_rate_title, tv_prepaid_title, tv_return_price_title, tv_subtotal_title, tv_subtotal, tv_remark_title;
    private ImageView iv_currency_arrow;
    private EditText edt_rate, edt_prepaid, edt_return_price, edt_remark;
    private FrameLayout fl_button;
    private Button btn_cancel, btn_ok;

    // local field
    private boolean isEditable = true;

    /**
     * Create mode: no expense is held, and isEditable keeps its default of true. Values are stored
     * in fields rather than in an arguments Bundle.
     */
    public static TripOutExpenseDetailFragment newInstance(ArrayList<RealmLov> currencyOptions, OnExpenseConfirmListener onExpenseConfirmListener) {
        TripOutExpenseDetailFragment fragment = new TripOutExpenseDetailFragment();
        fragment.currencyOptions = currencyOptions;
        fragment.onExpenseConfirmListener = onExpenseConfirmListener;

        return fragment;
    }
    /**
     * Edit or view mode: the passed expense is displayed, and with isEditable false the inputs are
     * disabled and the button bar hidden.
     */
    public static TripOutExpenseDetailFragment newInstance(TripOutItemExpense tripOutItemExpense, ArrayList<RealmLov> currencyOptions, boolean isEditable, OnExpenseConfirmListener onExpenseConfirmListener) {
        TripOutExpenseDetailFragment fragment = new TripOutExpenseDetailFragment();
        fragment.tripOutItemExpense = tripOutItemExpense;
        fragment.currencyOptions = currencyOptions;
        fragment.isEditable = isEditable;
        fragment.onExpenseConfirmListener = onExpenseConfirmListener;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_out_expense_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // initView must run first because updateText and setView both use the views it looks up.
        initView(view);
        updateText();
        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            // The backdrop listener is only attached in read-only mode, so tapping outside closes
            // the form only when there are no buttons.
            case R.id.cl_background:
                mActivity.getSupportFragmentManager().popBackStack();
                break;

            case R.id.btn_ok:
                // Both branches copy the same fields; only whether a new object is built and which
                // callback fires differ.
                if (tripOutItemExpense == null) {
                    tripOutItemExpense = new TripOutItemExpense();
                    // The tag holds the currency key set by onItemSelect or setView. OK is only
                    // enabled while the currency text is non-empty, so a selected key is normally
                    // present here.
                    tripOutItemExpense.setCurrency_id(tv_currency.getTag().toString());
                    tripOutItemExpense.setRate(DigitalTranslator.getDouble(edt_rate.getText().toString().trim()));
                    tripOutItemExpense.setPrepaid_expense(DigitalTranslator.getDouble(edt_prepaid.getText().toString().trim()));
                    tripOutItemExpense.setReturn_expense(DigitalTranslator.getDouble(edt_return_price.getText().toString().trim()));
                    // The balance is read back from the displayed text, which
                    // priceTextChangeListener keeps at prepaid minus returned.
                    tripOutItemExpense.setSub_total(DigitalTranslator.getDouble(tv_subtotal.getText().toString().trim()));
                    // The converted total is rate times balance, e.g. rate 4.5 and balance 200
                    // give 900.
                    tripOutItemExpense.setSub_total_ntd(tripOutItemExpense.getRate() * tripOutItemExpense.getSub_total());
                    tripOutItemExpense.setRemark(edt_remark.getText().toString());

                    onExpenseConfirmListener.onExpenseCreate(tripOutItemExpense);
                } else {
                    tripOutItemExpense.setCurrency_id(tv_currency.getTag().toString());
                    tripOutItemExpense.setRate(DigitalTranslator.getDouble(edt_rate.getText().toString().trim()));
                    tripOutItemExpense.setPrepaid_expense(DigitalTranslator.getDouble(edt_prepaid.getText().toString().trim()));
                    tripOutItemExpense.setReturn_expense(DigitalTranslator.getDouble(edt_return_price.getText().toString().trim()));
                    tripOutItemExpense.setSub_total(DigitalTranslator.getDouble(tv_subtotal.getText().toString().trim()));
                    tripOutItemExpense.setSub_total_ntd(tripOutItemExpense.getRate() * tripOutItemExpense.getSub_total());
                    tripOutItemExpense.setRemark(edt_remark.getText().toString());

                    onExpenseConfirmListener.onExpenseUpdate();
                }
                // The listener is notified before this form is removed from the back stack.
                mActivity.getSupportFragmentManager().popBackStack();
                break;

            case R.id.cl_currency:
                SystemAdminSelectFragment fragment = SystemAdminSelectFragment.newInstance(currencyOptions, this);
                // The picker is added on top of this fragment in the same container rather than
                // replacing it, and goes on the back stack so Back returns here with this form
                // intact.
                mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_trip_detail, fragment, fragment.getTag()).commit();
                break;
        }
    }

    @Override
    public void onItemSelect(Object value) {
        // The LOV's value is shown, its key becomes the tag saved as currency id, and its remark
        // becomes the rate; an empty remark gives rate "1".
        RealmLov lov = (RealmLov) value;
        tv_currency.setText(lov.getValue());
        tv_currency.setTag(lov.getKey());
        edt_rate.setText(lov.getRemark().equals("") ? "1" : lov.getRemark());
    }

    // private method
    private void initView(View view) {
        cl_background = view.findViewById(R.id.cl_background);

        tv_title = view.findViewById(R.id.tv_title);
        cl_currency = view.findViewById(R.id.cl_currency);
        tv_currency_title = view.findViewById(R.id.tv_currency_title);
        tv_currency = view.findViewById(R.id.tv_currency);
        iv_currency_arrow = view.findViewById(R.id.iv_currency_arrow);
        tv_rate_title = view.findViewById(R.id.tv_rate_title);
        edt_rate = view.findViewById(R.id.edt_rate);
        tv_prepaid_title = view.findViewById(R.id.tv_prepaid_title);
        edt_prepaid = view.findViewById(R.id.edt_prepaid);
        tv_return_price_title = view.findViewById(R.id.tv_return_price_title);
        edt_return_price = view.findViewById(R.id.edt_return_price);
        tv_subtotal_title = view.findViewById(R.id.tv_subtotal_title);
        tv_subtotal = view.findViewById(R.id.tv_subtotal);
        tv_remark_title = view.findViewById(R.id.tv_remark_title);
        edt_remark = view.findViewById(R.id.edt_remark);

        fl_button = view.findViewById(R.id.fl_button);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok = view.findViewById(R.id.btn_ok);
    }
    /**
     * Every label comes from a Translation key; the red hint on the currency field marks it as
     * required.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.Advance_Travel_Expenses_1209));
        tv_currency_title.setText(getString(Translation.Key.Currency_288));
        tv_currency.setHint(getString(Translation.Key.Required_228));
        tv_currency.setHintTextColor(Color.RED);
        tv_rate_title.setText(getString(Translation.Key.Exchange_Rate_578));
        tv_prepaid_title.setText(getString(Translation.Key.Advance_Amount_1206));
        tv_return_price_title.setText(getString(Translation.Key.Advance_Payment_Back_1229));
        tv_subtotal_title.setText(getString(Translation.Key.Balance_1230));
        tv_remark_title.setText(getString(Translation.Key.Notes_68));

        btn_cancel.setText(getString(Translation.Key.Cancel_55));
        btn_ok.setText(getString(Translation.Key.OK_177));
    }
    private void setView() {
        // Read-only mode hides the picker arrow and the OK/Cancel bar and disables the four text
        // inputs.
        iv_currency_arrow.setVisibility(isEditable ? View.VISIBLE : View.GONE);

        fl_button.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        edt_rate.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_prepaid.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_return_price.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_remark.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_rate.setEnabled(isEditable);
        edt_prepaid.setEnabled(isEditable);
        edt_return_price.setEnabled(isEditable);
        edt_remark.setEnabled(isEditable);

        // Watchers are attached before values are loaded, so the setText calls below run them:
        // loading amounts recomputes the balance, and setting the currency text sets the OK button
        // state, leaving it disabled for an empty new form.
        edt_prepaid.addTextChangedListener(priceTextChangeListener);
        edt_return_price.addTextChangedListener(priceTextChangeListener);
        tv_currency.addTextChangedListener(currencyTextChangeListener);

        if (tripOutItemExpense != null) {
            // Looks up in Realm the display text for the stored currency id.
            String value = RealmLov.getValue(mRealm, "6", "2", tripOutItemExpense.getCurrency_id());
            tv_currency.setText(value);
            tv_currency.setTag(tripOutItemExpense.getCurrency_id());
            edt_rate.setText(DigitalTranslator.subZeroAndDot(tripOutItemExpense.getRate()));
            edt_prepaid.setText(DigitalTranslator.subZeroAndDot(tripOutItemExpense.getPrepaid_expense()));
            edt_return_price.setText(DigitalTranslator.subZeroAndDot(tripOutItemExpense.getReturn_expense()));
            // The watcher has already computed a balance from the two amounts above; this
            // overwrites it with the stored sub-total.
            tv_subtotal.setText(DigitalTranslator.subZeroAndDot(tripOutItemExpense.getSub_total()));
            edt_remark.setText(tripOutItemExpense.getRemark());
        } else {
            tv_currency.setText("");
            tv_currency.setTag("");
        }

        if (!isEditable)
            cl_background.setOnClickListener(this);
        cl_currency.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_ok.setOnClickListener(this);

        // Filters are set last; setFilters checks only later input, so values loaded above are not
        // filtered. The rate gets a limit of 4 and the two amounts a limit of 2.
        edt_rate.setFilters(new InputFilter[]{new DecimalPointInputLimit(4)});
        edt_prepaid.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
        edt_return_price.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
    }

    /**
     * Enables OK in azure when the currency text is non-blank, otherwise disables it in dark gray.
     */
    private TextWatcher currencyTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!tv_currency.getText().toString().trim().equals("")) {
                btn_ok.setEnabled(true);
                btn_ok.setTextColor(mActivity.getResources().getColor(R.color.azure));
            } else {
                btn_ok.setEnabled(false);
                btn_ok.setTextColor(mActivity.getResources().getColor(R.color.darkgray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Recomputes the balance as prepaid minus returned on any change to either amount; a blank
     * field counts as 0, so prepaid 500 with return blank shows 500, and prepaid 500 with return
     * 120 shows 380. The rate plays no part here.
     */
    private TextWatcher priceTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            float prepaidPrice = edt_prepaid.getText().toString().trim().equals("") ? 0 : Float.parseFloat(edt_prepaid.getText().toString().trim());
            float returnPrice = edt_return_price.getText().toString().trim().equals("") ? 0 : Float.parseFloat(edt_return_price.getText().toString().trim());
            tv_subtotal.setText(DigitalTranslator.subZeroAndDot(prepaidPrice - returnPrice));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // interface
    public interface OnExpenseConfirmListener {
        /**
         * Receives the newly built expense; the caller takes it over from here.
         */
        void onExpenseCreate(TripOutItemExpense expense);
        /**
         * Takes no argument because the expense given to the edit factory has already been updated
         * in place.
         */
        void onExpenseUpdate();
    }
}
