/*
 * Shows a form for one business trip content entry above the list of entries, so the user can add
 * a new entry or edit a selected one when the parent screen is in edit mode. The parent
 * controller, the shared item list, the currency options and the starting selection come in
 * through newInstance. onViewCreated then binds the views, sets the labels and wires the
 * listeners, in that order. Tapping a list row calls OnTripOutItemClick, which loads that entry
 * into the form; saving writes the form back into the adapter's list and clears the form. Text
 * watchers keep the sub total equal to the sum of the five amount fields, and save can be clicked
 * only while a currency text is shown.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.adapter.TripOutItemListAdapter;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.trip.TripOutItem;
import com.sellelia.skyFamily.skyUtils.DecimalPointInputLimit;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.ArrayList;

//出差內容明細頁
public class TripOutContentDetailFragment extends BaseFragment implements View.OnClickListener, TripOutItemListAdapter.OnTripOutItemClickListener, SystemAdminSelectFragment.OnSelectListener {
    public final String TAG = "TripOutItemDetailFragment";


    //宣告控件
    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private TextView tv_trip_content,
            tv_currency_title, tv_currency,
            tv_content_title, tv_trans_title, tv_trans_expense_title,
            tv_hotel_expense_title, tv_food_expense_title, tv_other_expense_title,
            tv_network_expense_title,
            tv_remark_title, tv_sub_total_title, tv_sub_total,
            tv_save,
            tv_trip_content_list_title,
            tv_sw_trip_date, tv_sw_content, tv_sw_subtotal;
    private ImageView iv_currency_arrow;
    private ConstraintLayout cl_currency_select;
    private DetailItemDate did_trip_date;
    private EditText edt_content, edt_trans,
            edt_trans_expense, edt_hotel_expense, edt_food_expense,
            edt_other_expense, edt_network_expense, edt_remark;
    private LinearLayout ll_save;
    private ConstraintLayout cl_trip_content_sw;
    private ImageView iv_sw_arrow;
    private RecyclerView rv_trip_content;

    //assign value in newInstance and setView
    private TripOutDetailContract.View tripOutDetailFragmentController;
    private SwipeHelper swipeHelper;

    /**
     * Stored as given to newInstance and handed to the adapter in setView; the fragment itself
     * reads and writes entries only through the adapter's getTripOutItems.
     */
    private ArrayList<TripOutItem> tripOutItems;
    /**
     * Shown by the currency picker opened from cl_currency_select; the picked option's key becomes
     * the tag of tv_currency, and that tag is what save stores.
     */
    private ArrayList<RealmLov> currencyOptions;
    /**
     * -1 means the form holds a new, unsaved entry; any other value is the index, in the adapter's
     * list, of the entry being edited, and save overwrites that index.
     */
    private int contentItemSelectedPosition;
    private TripOutItemListAdapter tripOutItemListAdapter;


    public TripOutContentDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the fields directly on the new instance rather than through a Bundle; they must be set
     * before the view is created, because setView reads the controller, the list and the position.
     */
    public static TripOutContentDetailFragment newInstance(TripOutDetailContract.View tripOutDetailFragmentController,
                                                           ArrayList<TripOutItem> tripOutItems,
                                                           ArrayList<RealmLov> currencyOptions,
                                                           int contentItemSelectedPosition) {
        TripOutContentDetailFragment tripOutContentFragment = new TripOutContentDetailFragment();
        tripOutContentFragment.tripOutDetailFragmentController = tripOutDetailFragmentController;
        tripOutContentFragment.tripOutItems = tripOutItems;
        tripOutContentFragment.currencyOptions = currencyOptions;
        tripOutContentFragment.contentItemSelectedPosition = contentItemSelectedPosition;
        return tripOutContentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_out_content_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because updateText and setView dereference the view fields it
        // fills.
        initView(view);

        updateText();

        // Runs after updateText; the watchers it attaches then react to its own reset of
        // tv_currency and to any preselected entry it loads.
        setView();
    }

    //click control
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // In edit mode the parent is told to refresh its trip content list before this
                // page is popped off the back stack.
                if (tripOutDetailFragmentController.isEditMode()) tripOutDetailFragmentController.notifyTripContentList();
                mActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.cl_currency_select:
                // The picker gets this fragment as its listener, so a choice comes back through
                // onItemSelect; it is added over fl_trip_detail on the back stack, so pressing
                // back removes only the picker.
                SystemAdminSelectFragment currencySelectFragment = SystemAdminSelectFragment.newInstance(currencyOptions, this);
                mActivity.getSupportFragmentManager()
                        .beginTransaction().addToBackStack(null)
                        .add(R.id.fl_trip_detail, currencySelectFragment, currencySelectFragment.getTag())
                        .commit();
                break;
            case R.id.cl_trip_content_sw:
                // Toggles the list; the arrow is rotated 180 degrees while the list is shown and 0
                // while it is hidden.
                boolean visible = rv_trip_content.getVisibility() == View.VISIBLE;
                rv_trip_content.setVisibility(visible ? View.GONE : View.VISIBLE);

                iv_sw_arrow.setRotation(visible ? 0 : 180);
                break;
            case R.id.ll_save:
                //儲存出差內容
                if (tv_currency.getTag().toString().trim().equals("")) return;

                // Save returns early while the currency tag is blank, as it is right after
                // setView; the tag, not the displayed text, is what gets stored.
                TripOutItem temp;
                // When editing, the existing object is taken from the adapter's list and changed
                // in place; otherwise a new object is filled.
                if (contentItemSelectedPosition != -1) temp = tripOutItemListAdapter.getTripOutItems().get(contentItemSelectedPosition); //編輯
                else temp = new TripOutItem(); //新增

                temp.setCurrency_id(tv_currency.getTag().toString());
                temp.setTrip_date(did_trip_date.getDate());
                temp.setContent(edt_content.getText().toString());
                temp.setTrans(edt_trans.getText().toString());
                temp.setTrans_expense(DigitalTranslator.getDouble(edt_trans_expense.getText().toString()));
                temp.setHotel_expense(DigitalTranslator.getDouble(edt_hotel_expense.getText().toString()));
                temp.setFood_expense(DigitalTranslator.getDouble(edt_food_expense.getText().toString()));
                temp.setOther_expense(DigitalTranslator.getDouble(edt_other_expense.getText().toString()));
                temp.setNetwork_expense(DigitalTranslator.getDouble(edt_network_expense.getText().toString()));
                temp.setOther_remark(edt_remark.getText().toString());
                // The sub total is parsed back from the formatted text of tv_sub_total, so the
                // stored value is whatever was last displayed, not a fresh sum of the fields.
                temp.setSub_total(DigitalTranslator.getDoubleReplaceComma(tv_sub_total.getText().toString()));

                // Editing replaces the entry at the same index and redraws only that row; adding
                // appends and reports the insert at the last index, e.g. index 3 when the list
                // grows to four entries.
                if (contentItemSelectedPosition != -1) {
                    tripOutItemListAdapter.getTripOutItems().set(contentItemSelectedPosition, temp);
                    tripOutItemListAdapter.notifyItemChanged(contentItemSelectedPosition);
                } else {
                    tripOutItemListAdapter.getTripOutItems().add(temp);
                    tripOutItemListAdapter.notifyItemInserted(tripOutItemListAdapter.getTripOutItems().size() - 1);
                }

                // Clears the form back to a blank new entry and sets the position to -1, so the
                // next save adds an entry rather than overwriting one.
                OnTripOutItemClick(-1);
                break;
        }
    }

    /**
     * Called by the adapter when a row is tapped, and internally with -1 to reset the form; the
     * position given here becomes the target of the next save.
     */
    @Override
    public void OnTripOutItemClick(int position) {
        contentItemSelectedPosition = position;

        TripOutItem item;
        if (contentItemSelectedPosition != -1) { //編輯
            item = tripOutItemListAdapter.getTripOutItems().get(contentItemSelectedPosition);
        } else {
            item = new TripOutItem();
        }

        // The currency label is looked up in Realm by the item's currency id, and the id is kept
        // in the tag for save; setting the text runs currencyTextChangeListener, which sets
        // whether save can be clicked.
        tv_currency.setText(RealmLov.getValue(mRealm, "6", "2", item.getCurrency_id()));
        tv_currency.setTag(item.getCurrency_id());
        did_trip_date.setDate(item.getTrip_date());
        edt_content.setText(item.getContent());
        edt_trans.setText(item.getTrans());
        // Each setText here runs expenseTextChangeListener, which recomputes tv_sub_total from the
        // form while it is only partly filled.
        edt_trans_expense.setText(DigitalTranslator.subZeroAndDot(item.getTrans_expense()));
        edt_hotel_expense.setText(DigitalTranslator.subZeroAndDot(item.getHotel_expense()));
        edt_food_expense.setText(DigitalTranslator.subZeroAndDot(item.getFood_expense()));
        edt_other_expense.setText(DigitalTranslator.subZeroAndDot(item.getOther_expense()));
        edt_network_expense.setText(DigitalTranslator.subZeroAndDot(item.getNetwork_expense()));
        edt_remark.setText(item.getOther_remark());
        // Set last so the entry's stored sub total replaces the sums the watcher wrote while the
        // fields above were being filled.
        tv_sub_total.setText(DigitalTranslator.toStringWithComma(item.getSub_total()));
    }

    /**
     * Picker callback: the displayed value and the key in the tag are updated together, and the
     * text change runs currencyTextChangeListener.
     */
    @Override
    public void onItemSelect(Object realmLov) {
        tv_currency.setText(((RealmLov) realmLov).getValue());
        tv_currency.setTag(((RealmLov) realmLov).getKey());
    }

    private void initView(View view) {
        //init views
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        tv_trip_content = view.findViewById(R.id.tv_trip_content);
        tv_currency_title = view.findViewById(R.id.tv_currency_title);
        cl_currency_select = view.findViewById(R.id.cl_currency_select);
        tv_currency = view.findViewById(R.id.tv_currency);
        iv_currency_arrow = view.findViewById(R.id.iv_currency_arrow);
        did_trip_date = view.findViewById(R.id.did_trip_date);
        tv_content_title = view.findViewById(R.id.tv_content_title);
        edt_content = view.findViewById(R.id.edt_content);
        tv_trans_title = view.findViewById(R.id.tv_trans_title);
        edt_trans = view.findViewById(R.id.edt_trans);
        tv_trans_expense_title = view.findViewById(R.id.tv_trans_expense_title);
        edt_trans_expense = view.findViewById(R.id.edt_trans_expense);
        tv_hotel_expense_title = view.findViewById(R.id.tv_hotel_expense_title);
        edt_hotel_expense = view.findViewById(R.id.edt_hotel_expense);
        tv_food_expense_title = view.findViewById(R.id.tv_food_expense_title);
        edt_food_expense = view.findViewById(R.id.edt_food_expense);
        tv_other_expense_title = view.findViewById(R.id.tv_other_expense_title);
        edt_other_expense = view.findViewById(R.id.edt_other_expense);
        tv_network_expense_title = view.findViewById(R.id.tv_network_expense_title);
        edt_network_expense = view.findViewById(R.id.edt_network_expense);
        tv_remark_title = view.findViewById(R.id.tv_remark_title);
        edt_remark = view.findViewById(R.id.edt_remark);
        tv_sub_total_title = view.findViewById(R.id.tv_sub_total_title);
        tv_sub_total = view.findViewById(R.id.tv_sub_total);
        ll_save = view.findViewById(R.id.ll_save);
        tv_save = view.findViewById(R.id.tv_save);
        tv_trip_content_list_title = view.findViewById(R.id.tv_trip_content_list_title);
        cl_trip_content_sw = view.findViewById(R.id.cl_trip_content_sw);
        tv_sw_trip_date = view.findViewById(R.id.tv_sw_trip_date);
        tv_sw_content = view.findViewById(R.id.tv_sw_content);
        tv_sw_subtotal = view.findViewById(R.id.tv_sw_subtotal);
        iv_sw_arrow = view.findViewById(R.id.iv_sw_arrow);
        rv_trip_content = view.findViewById(R.id.rv_trip_content);
    }

    private void updateText() {
        //更新語系
        tv_trip_content.setText(getString(Translation.Key.Business_Trip_Content_1210));
        tv_currency_title.setText(getString(Translation.Key.Currency_288));
        tv_currency.setHint(getString(Translation.Key.Required_228));
        // A red hint marks the currency as required while no currency text is shown.
        tv_currency.setHintTextColor(Color.RED);
        did_trip_date.setTitle(getString(Translation.Key.Date_527));
        tv_content_title.setText(getString(Translation.Key.Location_1203));
        tv_trans_title.setText(getString(Translation.Key.Transportation_1231));
        tv_trans_expense_title.setText(getString(Translation.Key.Transportation_Fee_1232));
        tv_hotel_expense_title.setText(getString(Translation.Key.Accommodation_Fee_1234));
        tv_food_expense_title.setText(getString(Translation.Key.Meals_Fee_1233));
        tv_other_expense_title.setText(getString(Translation.Key.Amount_Of_Other_Expenses_1236));
        tv_network_expense_title.setText("電信網路費");
        tv_remark_title.setText(getString(Translation.Key.Other_Expenditure_Notes_1237));
        tv_sub_total_title.setText(getString(Translation.Key.Sub_Total_379));
        tv_save.setText(getString(Translation.Key.Save_76));
        tv_trip_content_list_title.setText(getString(Translation.Key.Business_Trip_Content_1210));
        tv_sw_trip_date.setText(getString(Translation.Key.Date_527));
        tv_sw_content.setText(getString(Translation.Key.Location_1203));
        tv_sw_subtotal.setText(getString(Translation.Key.Total_Cost_1137));
    }

    private void setView() {
        //setView
        if (isPad) iv_back.setVisibility(View.VISIBLE);

        // Clicks on all four of these views go to onClick, which dispatches by view id.
        cl_back.setOnClickListener(this);
        cl_currency_select.setOnClickListener(this);
        cl_trip_content_sw.setOnClickListener(this);
        ll_save.setOnClickListener(this);

        rv_trip_content.setLayoutManager(new LinearLayoutManager(getContext()));

        // Edit mode is read once here; text colours, enabled states, save visibility and swiping
        // are fixed from this value for the life of the view.
        boolean isEdit = tripOutDetailFragmentController.isEditMode();

        tv_currency.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_content.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_trans.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_trans_expense.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_hotel_expense.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_food_expense.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_other_expense.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_network_expense.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_remark.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);

        // setOnClickListener above makes the view clickable, so this call must come after it to
        // turn the picker off when not editing.
        cl_currency_select.setClickable(isEdit);
        did_trip_date.setEditable(isEdit);
        iv_currency_arrow.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        ll_save.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        edt_content.setEnabled(isEdit);
        edt_trans.setEnabled(isEdit);
        edt_trans_expense.setEnabled(isEdit);
        edt_hotel_expense.setEnabled(isEdit);
        edt_food_expense.setEnabled(isEdit);
        edt_other_expense.setEnabled(isEdit);
        edt_network_expense.setEnabled(isEdit);
        edt_remark.setEnabled(isEdit);

        // All eight edit fields share the sum watcher, including the text-only ones, so any edit
        // recomputes the sub total; the watcher sums the five amount fields whichever field fired.
        edt_content.addTextChangedListener(expenseTextChangeListener);
        edt_trans.addTextChangedListener(expenseTextChangeListener);
        edt_trans_expense.addTextChangedListener(expenseTextChangeListener);
        edt_hotel_expense.addTextChangedListener(expenseTextChangeListener);
        edt_food_expense.addTextChangedListener(expenseTextChangeListener);
        edt_other_expense.addTextChangedListener(expenseTextChangeListener);
        edt_network_expense.addTextChangedListener(expenseTextChangeListener);
        edt_remark.addTextChangedListener(expenseTextChangeListener);
        tv_currency.addTextChangedListener(currencyTextChangeListener);

        // Cleared after the currency watcher is attached, so the watcher sees the empty text and
        // leaves save unclickable and grey; the empty tag also makes save return early.
        tv_currency.setText("");
        tv_currency.setTag("");

        tripOutItemListAdapter = new TripOutItemListAdapter(mRealm, tripOutItems, this);
        rv_trip_content.setAdapter(tripOutItemListAdapter);

        // Swiping list rows is turned on only in edit mode.
        swipeHelper = new SwipeHelper(getContext(), rv_trip_content, tripOutItemListAdapter);
        swipeHelper.setSwipeAble(isEdit);

        // A position other than -1 from newInstance opens the form on that existing entry.
        if (contentItemSelectedPosition != -1) {
            OnTripOutItemClick(contentItemSelectedPosition);
        }

        // onChanged fires for whole-list notifications such as notifyDataSetChanged, not for the
        // item-level notifications that save uses; it resets the form to a blank new entry with
        // position -1.
        tripOutItemListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                OnTripOutItemClick(-1); //unselect items
            }
        });

        //config edittext input
        edt_trans_expense.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
        // Like the transport fee field, the hotel, meal, other and telecom fee fields get
        // DecimalPointInputLimit(2); setFilters replaces any filter array already on the view, and
        // the text-only fields stay unfiltered.
        edt_hotel_expense.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
        edt_food_expense.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
        edt_other_expense.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
        edt_network_expense.setFilters(new InputFilter[]{new DecimalPointInputLimit(2)});
    }

    //sum of all expenses shown as the sub total
    private TextWatcher expenseTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Re-reads all five amount fields on every change; for example, 100 + 250.5 + 0 + 0 + 0
        // gives 350.5, which is written comma-formatted to tv_sub_total.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The total is held as a double.
            double transExpense = DigitalTranslator.getDouble(edt_trans_expense.getText().toString().trim()) +
                    DigitalTranslator.getDouble(edt_hotel_expense.getText().toString().trim()) +
                    DigitalTranslator.getDouble(edt_food_expense.getText().toString().trim()) +
                    DigitalTranslator.getDouble(edt_other_expense.getText().toString().trim()) +
                    DigitalTranslator.getDouble(edt_network_expense.getText().toString().trim());

            tv_sub_total.setText(DigitalTranslator.toStringWithComma(transExpense));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //save is only available once a currency is chosen
    private TextWatcher currencyTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Keys off the displayed currency text, not the tag: non-blank text makes save clickable
        // and azure, and blank text makes it unclickable and dark grey.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean currencyNotEmpty = !tv_currency.getText().toString().trim().equals("");

            // Only clickability changes here; whether the button is visible at all is set from
            // edit mode in setView.
            ll_save.setClickable(currencyNotEmpty);
            tv_save.setTextColor(currencyNotEmpty ? mActivity.getResources().getColor(R.color.azure) : mActivity.getResources().getColor(R.color.darkgray));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
