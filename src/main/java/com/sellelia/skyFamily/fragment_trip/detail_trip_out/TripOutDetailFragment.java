/*
 * Shows one outbound business-trip expense record and lets its owner create or edit it, with basic
 * fields, a start and end date with a derived day count, and five lists: trip content items,
 * advance expenses, re-applied expenses, payout rows and payable rows. The presenter loads data
 * and hands it back through the set* callbacks, which clone the items into the adapters. A shared
 * data observer on the content and both expense adapters rebuilds the payout and payable rows and
 * the unpaid total whenever those lists change. Edit state is kept in view visibility. Snapshots
 * of the loaded lists let a cancelled edit restore them. Saving copies the field values and the
 * adapter lists into a Trip and passes them to the presenter.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_out;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.adapter.TripOutExpenseItemListAdapter;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.adapter.TripOutItemListAdapter;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.adapter.TripOutPayItemListAdapter;
import com.sellelia.skyFamily.fragment_trip.list.TripListFragment;
import com.sellelia.skyFamily.fragment_trip.sign.TripSignEditFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.realm.model.trip.TripOutItem;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemExpense;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemPay;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the contract view for TripOutDetailPresenter and as the one click listener that
 * setView attaches to every header, icon and button in the layout.
 */
public class TripOutDetailFragment extends BaseFragment implements TripOutDetailContract.View, View.OnClickListener {
    public static final String TAG = "TripOutDetailFragment";

    /**
     * Created and started in onCreate, then given the Realm in onViewCreated before any data
     * request. Its callbacks come back into the set* methods below.
     */
    private TripOutDetailPresenter mPresenter;

    /**
     * Set only by the date-range factory and cleared by reloadAfterCreateOrUpdate. It decides the
     * start-up mode, the exit dialog texts, and whether cancelling closes the fragment or restores
     * the loaded data.
     */
    private boolean isCreateMode = false;
    /**
     * Stays null in create mode until a saved trip is reloaded. While it is null, save builds a
     * fresh Trip and checkEditableAndSignStatus changes nothing.
     */
    private Trip mTrip;
    /**
     * Copy of the presenter's sign-off list. It is null until setSignOffDatas runs, and the sign
     * and rollback clicks are ignored until then.
     */
    private ArrayList<SignOff> signOffs;

    /**
     * Only set by the single-id factory or after a save returns. It is the key passed to
     * getAbroadTripData.
     */
    private String trip_id;
    /**
     * Parsed with SkyDateUtils.DATE_FORMAT for the date pickers and also sent, with a time
     * appended, as the start of the user and calendar query.
     */
    private String from_time;
    private String to_time;

    /**
     * Built in onCreate, before the view exists, so presenter callbacks always have somewhere to
     * put data. This adapter's list is also passed by reference to the content detail screen.
     */
    private TripOutItemListAdapter tripOutItemListAdapter;
    /**
     * Holds only expenses of type "1". The reapply adapter below holds only type "2".
     * setTripOutItemExpenses does the split, and the two create listeners stamp the type.
     */
    private TripOutExpenseItemListAdapter expenseItemListAdapter;
    private TripOutExpenseItemListAdapter reapplyExpenseItemListAdapter;
    /**
     * Payout rows are pays of type "1" and payable rows are type "2". Both are filled only by
     * setTripOutItemPays and are not observed, so updating them never re-triggers the
     * recalculation.
     */
    private TripOutPayItemListAdapter payoutItemListAdapter;
    private TripOutPayItemListAdapter payableItemListAdapter;

    /**
     * Snapshots used by the cancel path of showExitDialog to put the lists back. Each is a new
     * list over the same element objects the presenter supplied.
     */
    private ArrayList<TripOutItem> originalTripOutItems;
    private ArrayList<TripOutItemExpense> originalTripOutItemExpenses;
    private ArrayList<TripOutItemPay> originalTripOutItemPays;
    /**
     * Pay ids in the order the presenter delivered the original pays. save writes them back onto
     * the rebuilt pay rows by index.
     */
    private ArrayList<String> originalTripOutItemPayIds;

    /**
     * Created in setView around each editable list. setEditMode turns swiping on only while
     * editing.
     */
    private SwipeHelper tripContentSwipeHelper;
    private SwipeHelper expenseSwipeHelper;
    private SwipeHelper reapplyExpenseSwipeHelper;

    private TextView tv_title;
    private TextView tv_cancel_edit;

    private ImageView iv_sign;
    private ImageView iv_rollback_sign;
    private ImageView iv_edit;
    private ImageView iv_save;

    private TextView tv_basic_data;

    private TextView tv_trip_id_title;
    private TextView tv_trip_id;

    private TextView tv_user_name_title;
    private TextView tv_user_name;

    private TextView tv_emp_id_title;
    private EditText edt_emp_id;

    private TextView tv_department_title;
    private EditText edt_department;

    private TextView tv_cellphone_title;
    private EditText edt_cellphone;

    /**
     * Its text colour comes from the status lov's colour code, set together with tv_status.
     */
    private TextView tv_status_color;
    private TextView tv_status;

    private TextView tv_project_code_title;
    private EditText edt_project_code;

    /**
     * Custom date rows. Text changes in their value text views drive tripDayCalculateTextWatcher,
     * and save reads their dates back.
     */
    private DetailItemDate did_start_date;
    private DetailItemDate did_end_date;

    private TextView tv_trip_day_title;
    private TextView tv_trip_day;

    private TextView tv_content_title;
    private EditText edt_content;

    private ConstraintLayout cl_expense_sw;
    private TextView tv_expense_title;
    private ImageView iv_expense_add;
    private ImageView iv_expense_sw_arrow;
    private RecyclerView rv_expense_item;
    private TextView tv_expense_currency;
    private TextView tv_expense_rate;
    private TextView tv_expense_prepaid_price;
    private TextView tv_expense_return_price;
    private TextView tv_expense_sub_total;

    private ConstraintLayout cl_trip_content_sw;
    private TextView tv_trip_content_title;
    private ImageView iv_trip_content_add;
    private ImageView iv_trip_content_sw_arrow;
    private RecyclerView rv_trip_content_item;
    private TextView tv_trip_content_date;
    private TextView tv_trip_content_place;
    private TextView tv_trip_content_total_expense;

    private ConstraintLayout cl_payout_sw;
    private TextView tv_payout_title;
    private ImageView iv_payout_sw_arrow;
    private RecyclerView rv_payout_item;
    private TextView tv_payout_currency;
    private TextView tv_payout_sub_total;
    private TextView tv_payout_rate;
    private TextView tv_payout_total_ntd;
    private TextView tv_payout_remark;

    private ConstraintLayout cl_payable_sw;
    private TextView tv_payable_title;
    private ImageView iv_payable_sw_arrow;
    private RecyclerView rv_payable_item;
    private TextView tv_payable_currency;
    private TextView tv_payable_sub_total;
    private TextView tv_payable_rate;
    private TextView tv_payable_total_ntd;
    private TextView tv_payable_remark;

    private ConstraintLayout cl_reapply_expense_sw;
    private TextView tv_reapply_expense_title;
    private ImageView iv_reapply_expense_add;
    private ImageView iv_reapply_expense_sw_arrow;
    private RecyclerView rv_reapply_expense_item;
    private TextView tv_reapply_expense_currency;
    private TextView tv_reapply_expense_rate;
    private TextView tv_reapply_expense_prepaid_price;
    private TextView tv_reapply_expense_return_price;
    private TextView tv_reapply_expense_sub_total;

    private TextView tv_unpaid_expense_title;
    /**
     * Shows the comma-formatted unpaid amount. save parses this same text back into the Trip, so
     * it must stay in a form getDoubleReplaceComma can read.
     */
    private TextView tv_unpaid_expense;

    /**
     * Back button. It is hidden while editing, so leaving edit mode goes through tv_cancel_edit
     * and its dialog.
     */
    private ConstraintLayout cl_back;

    /**
     * View-mode factory. onViewCreated will load this trip id through the presenter and open it
     * read-only.
     */
    public static TripOutDetailFragment newInstance(String trip_id) {
        TripOutDetailFragment fragment = new TripOutDetailFragment();
        fragment.trip_id = trip_id;
        return fragment;
    }

    /**
     * Create-mode factory. Both strings must match SkyDateUtils.DATE_FORMAT, because they are
     * parsed for the date rows and also extended with a time for the calendar query.
     */
    public static TripOutDetailFragment newInstance(String from_time, String to_time){
        TripOutDetailFragment fragment = new TripOutDetailFragment();
        fragment.from_time = from_time;
        fragment.to_time = to_time;
        fragment.isCreateMode = true;
        return fragment;
    }

    /**
     * Order matters: the presenter is started and all five adapters exist before the view is
     * built, because setView attaches these adapters and registers the observer on three of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new TripOutDetailPresenter();
        mPresenter.start(this);
        // Each adapter starts empty and only gets rows through the set* callbacks or the create
        // listeners. The three click listeners are field initialisers, so they already exist when
        // this runs.
        tripOutItemListAdapter = new TripOutItemListAdapter(mRealm, new ArrayList<>(), onTripOutItemClickListener);
        expenseItemListAdapter = new TripOutExpenseItemListAdapter(mRealm, new ArrayList<>(), onExpenseListItemClickListener);
        reapplyExpenseItemListAdapter = new TripOutExpenseItemListAdapter(mRealm, new ArrayList<>(), onReapplyExpenseListItemClickListener);
        payoutItemListAdapter = new TripOutPayItemListAdapter(mRealm, new ArrayList<>());
        payableItemListAdapter = new TripOutPayItemListAdapter(mRealm, new ArrayList<>());
    }

    /**
     * The layout is inflated without attaching, and the fragment manager adds it to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_out_detail, container, false);
    }

    /**
     * initView must run before setView, which uses the bound views, and setEditMode must come
     * after setView, because it touches the swipe helpers created there.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.init(mRealm);
        initView(view);
        setView();
        updateText();

        // A new record opens straight into edit mode, while an existing one opens read-only until
        // the edit icon is pressed.
        setEditMode(isCreateMode);

        if(isCreateMode){
            did_start_date.setDate(SkyDateUtils.stringToDate(from_time, SkyDateUtils.DATE_FORMAT));
            did_end_date.setDate(SkyDateUtils.stringToDate(to_time, SkyDateUtils.DATE_FORMAT));
            // The login user id becomes the applicant. The query range covers the whole of both
            // end days by appending " 00:00" to the start and " 23:59" to the end.
            String user_id = String.valueOf(RealmLogin.getLogin().getUser_id());
            mPresenter.getUserAndCalendarData(user_id, from_time +" 00:00", to_time+" 23:59");
            // Seeds one default advance expense using the first entry of the lov list under keys
            // "6" and "2" as currency. Its remark is read as the exchange rate, and an empty
            // remark means a rate of 1, so a remark of "30.5" gives 30.5. A non-numeric remark
            // makes Float.parseFloat throw.
            ArrayList<RealmLov> currencies = RealmLov.getLovArrayList(mRealm, "6", "2");
            TripOutItemExpense expense = new TripOutItemExpense();
            expense.setExpense_type("1");
            // With an empty lov list the default expense is still added, but its currency and rate
            // are left unset.
            if(currencies.size()>0) {
                expense.setCurrency_id(currencies.get(0).getKey());
                expense.setRate(currencies.get(0).getRemark().equals("")?1:Float.parseFloat(currencies.get(0).getRemark()));
            }
            ArrayList<TripOutItemExpense> expenses = new ArrayList<>();
            expenses.add(expense);
            // Routing through setTripOutItemExpenses clones the seed into the advance list. The
            // notify there fires the observer, so the payable row for this currency appears at
            // once.
            setTripOutItemExpenses(expenses);
        } else {
            // View mode: the presenter fetches the record, and its results arrive through
            // setTripData, setSignOffDatas and the list setters.
            mPresenter.getAbroadTripData(trip_id);
        }
    }

    /**
     * Dispatches on view id. Every id handled here has its listener set in setView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_back:
                close();
                break;

            // Opens the sign dialog for the first sign-off whose active flag is "1". If none is
            // active, nothing opens. The inner break only leaves the loop.
            case R.id.iv_sign:
                if (signOffs == null) break;
                for (SignOff signOff : signOffs) {
                    if (signOff.getActive().equals("1")) {
                        TripSignEditFragment tripSignEditFragment = TripSignEditFragment.newInstance(signOff);
                        tripSignEditFragment.show(mActivity.getSupportFragmentManager(), tripSignEditFragment.getTag());
                        break;
                    }
                }
                break;

            // The rollback dialog also reads signOffs when confirmed, so it is only offered once
            // they are loaded.
            case R.id.iv_rollback_sign:
                if (signOffs != null) showRollBackSignDialog();
                break;

            case R.id.iv_edit:
                setEditMode(true);
                break;

            // Cancelling always goes through a confirmation dialog, which either closes a draft or
            // restores the loaded data.
            case R.id.tv_cancel_edit:
                showExitDialog();
                break;

            // Each section header toggles its list. A visible list is hidden with the arrow at 0
            // degrees, and a hidden one is shown with the arrow turned 180. The four cases below
            // follow the same rule.
            case R.id.cl_expense_sw:
                boolean show_expense_sw = rv_expense_item.getVisibility() != View.VISIBLE;
                rv_expense_item.setVisibility(show_expense_sw ? View.VISIBLE : View.GONE);
                iv_expense_sw_arrow.setRotation(show_expense_sw ? 180 : 0);
                break;

            case R.id.cl_trip_content_sw:
                boolean show_trip_content_sw = rv_trip_content_item.getVisibility() != View.VISIBLE;
                rv_trip_content_item.setVisibility(show_trip_content_sw ? View.VISIBLE : View.GONE);
                iv_trip_content_sw_arrow.setRotation(show_trip_content_sw ? 180 : 0);
                break;

            case R.id.cl_payout_sw:
                boolean show_payout_sw = rv_payout_item.getVisibility() != View.VISIBLE;
                rv_payout_item.setVisibility(show_payout_sw ? View.VISIBLE : View.GONE);
                iv_payout_sw_arrow.setRotation(show_payout_sw ? 180 : 0);
                break;

            case R.id.cl_payable_sw:
                boolean show_payable_sw = rv_payable_item.getVisibility() != View.VISIBLE;
                rv_payable_item.setVisibility(show_payable_sw ? View.VISIBLE : View.GONE);
                iv_payable_sw_arrow.setRotation(show_payable_sw ? 180 : 0);
                break;

            case R.id.cl_reapply_expense_sw:
                boolean show_reapply_expense_sw = rv_reapply_expense_item.getVisibility() != View.VISIBLE;
                rv_reapply_expense_item.setVisibility(show_reapply_expense_sw ? View.VISIBLE : View.GONE);
                iv_reapply_expense_sw_arrow.setRotation(show_reapply_expense_sw ? 180 : 0);
                break;

            // true targets the advance list and its currency options, false the re-applied list.
            // The create listener for that list then stamps the matching expense type.
            case R.id.iv_expense_add:
                showCreateExpenseDetailFragment(true);
                break;

            case R.id.iv_trip_content_add:
                // Position -1 tells the content detail screen to create an item rather than open
                // an existing row.
                showTripContentDetailFragment(-1);
                break;

            case R.id.iv_reapply_expense_add:
                showCreateExpenseDetailFragment(false);
                break;

            case R.id.iv_save:
                save();
                break;
        }
    }

    /**
     * Registered only on the content and both expense adapters, and only onChanged is overridden.
     * So only notifyDataSetChanged on those three rebuilds the pay rows, while item-range
     * notifications do nothing here.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // All three maps are keyed by currency id. Content sub-totals are summed per currency,
            // and advance sub-totals and rates are taken per currency.
            HashMap<String, Float> contentTotalExpenses = new HashMap<>();
            HashMap<String, Float> expenseTotalPrices = new HashMap<>();
            HashMap<String, Float> expenseRates = new HashMap<>();

            // put overwrites, so if two advance rows share a currency, the later row's sub-total
            // and rate replace the earlier ones rather than adding to them.
            for (TripOutItemExpense tripOutItemExpense : expenseItemListAdapter.getTripOutItemExpenses()) {
                expenseTotalPrices.put(tripOutItemExpense.getCurrency_id(), tripOutItemExpense.getSub_total());
                expenseRates.put(tripOutItemExpense.getCurrency_id(), tripOutItemExpense.getRate());
            }

            // Sums content item sub-totals per currency. For example, two items in the same
            // currency at 100 and 50 give 150 for that key.
            for (TripOutItem tripOutItem : tripOutItemListAdapter.getTripOutItems()) {
                String item_currency_id = tripOutItem.getCurrency_id();
                float item_total_prices = tripOutItem.getSub_total();
                if (contentTotalExpenses.containsKey(item_currency_id) && contentTotalExpenses.get(item_currency_id) != null) {
                    contentTotalExpenses.put(item_currency_id, contentTotalExpenses.get(item_currency_id) + item_total_prices);
                } else {
                    contentTotalExpenses.put(item_currency_id, item_total_prices);
                }
            }

            ArrayList<TripOutItemPay> allPays = new ArrayList<>();

            // Builds one payout row (type "1") per currency that appears in the content items.
            // HashMap has no fixed order, so row order follows the map's iteration, not the order
            // the items were entered.
            for (Map.Entry<String, Float> entry : contentTotalExpenses.entrySet()) {
                TripOutItemPay pay = new TripOutItemPay();
                pay.setPay_type("1");
                pay.setCurrency_id(entry.getKey());
                pay.setSub_total(entry.getValue());
                // The rate is taken from the advance expense in the same currency first. Otherwise
                // it comes from that currency's lov remark, where an empty remark means 1. If
                // there is no lov entry, the pay keeps its own default rate.
                if (expenseRates.containsKey(pay.getCurrency_id()) && expenseRates.get(pay.getCurrency_id()) != null) {
                    pay.setRate(expenseRates.get(pay.getCurrency_id()));
                } else {
                    RealmLov lov = RealmLov.getDataByKey(mRealm, "6", "2", pay.getCurrency_id());
                    if (lov != null) {
                        pay.setRate(lov.getRemark().equals("")?1:Float.parseFloat(lov.getRemark()));
                    }
                }
                // The NTD value is the sub-total times the rate, rounded to a whole number. For
                // example, 150 at 30.5 is 4575, and 10.3 at 3 is 30.9, which rounds to 31.
                pay.setSub_total_ntd(Math.round(pay.getSub_total() * pay.getRate()));
                allPays.add(pay);
            }


            // Builds one payable row (type "2") per advance currency. Its sub-total is the content
            // total minus the advance balance. With content 150 and an advance of 200 that is -50,
            // or -1500 at rate 30. A currency with an advance but no content gives just the
            // negated advance.
            for (Map.Entry<String, Float> entry : expenseTotalPrices.entrySet()) {
                TripOutItemPay pay = new TripOutItemPay();
                pay.setPay_type("2");
                pay.setCurrency_id(entry.getKey());
                if(contentTotalExpenses.containsKey(entry.getKey())) {
                    pay.setSub_total(contentTotalExpenses.get(entry.getKey())-entry.getValue());
                } else {
                    pay.setSub_total(0-entry.getValue());
                }
                if (expenseRates.containsKey(pay.getCurrency_id()) && expenseRates.get(pay.getCurrency_id()) != null) {
                    pay.setRate(expenseRates.get(pay.getCurrency_id()));
                } else {
                    RealmLov lov = RealmLov.getDataByKey(mRealm, "6", "2", pay.getCurrency_id());
                    if (lov != null) {
                        pay.setRate(lov.getRemark().equals("")?1:Float.parseFloat(lov.getRemark()));
                    }
                }
                pay.setSub_total_ntd(Math.round(pay.getSub_total() * pay.getRate()));
                allPays.add(pay);
            }

            // Replaces both pay lists with fresh clones. The pay adapters are not observed, so
            // this does not call back into onChanged.
            setTripOutItemPays(allPays);

            // The unpaid amount is the sum of the payable rows' NTD values plus each re-applied
            // expense's NTD. Payout rows are left out. For example, payable -1500 and a re-applied
            // 1000 give -500.
            float total_expense = 0;
            for(TripOutItemPay pay :allPays){
                if(pay.getPay_type().equals("2")){
                    total_expense+=pay.getSub_total_ntd();
                }
            }

            for(TripOutItemExpense expense : reapplyExpenseItemListAdapter.getTripOutItemExpenses()){
                total_expense+=expense.getSub_total_ntd();
            }

            tv_unpaid_expense.setText(DigitalTranslator.toStringWithComma(total_expense));
        }
    };

    /**
     * Tapping a content row opens its detail at that adapter position.
     */
    private TripOutItemListAdapter.OnTripOutItemClickListener onTripOutItemClickListener = new TripOutItemListAdapter.OnTripOutItemClickListener() {
        @Override
        public void OnTripOutItemClick(int position) {
            showTripContentDetailFragment(position);
        }
    };

    /**
     * Opening an existing advance expense. The object passed on is the one the adapter holds.
     */
    private TripOutExpenseItemListAdapter.OnExpenseListItemClickListener onExpenseListItemClickListener = new TripOutExpenseItemListAdapter.OnExpenseListItemClickListener() {
        @Override
        public void onExpenseItemClick(TripOutItemExpense expense) {
            showExpenseDetailFragment(expense, true);
        }
    };

    /**
     * The same as above for the re-applied list, with the list flag set to false.
     */
    private TripOutExpenseItemListAdapter.OnExpenseListItemClickListener onReapplyExpenseListItemClickListener = new TripOutExpenseItemListAdapter.OnExpenseListItemClickListener() {
        @Override
        public void onExpenseItemClick(TripOutItemExpense expense) {
            showExpenseDetailFragment(expense, false);
        }
    };


    /**
     * A new advance expense is forced to type "1" so that later splits by type keep it in this
     * list. It is added to the adapter's own list, and the notify fires the observer.
     */
    private TripOutExpenseDetailFragment.OnExpenseConfirmListener onExpenseConfirmListener = new TripOutExpenseDetailFragment.OnExpenseConfirmListener() {
        @Override
        public void onExpenseCreate(TripOutItemExpense expense) {
            expense.setExpense_type("1");
            expenseItemListAdapter.getTripOutItemExpenses().add(expense);
            expenseItemListAdapter.notifyDataSetChanged();
        }

        // No object is passed on update. The list is only re-notified, so any change must already
        // be on the expense object the adapter holds.
        @Override
        public void onExpenseUpdate() {
            expenseItemListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * The re-applied counterpart: new rows are stamped type "2", and both create and update
     * re-notify this adapter, which also triggers the recalculation.
     */
    private TripOutExpenseDetailFragment.OnExpenseConfirmListener onReapplyExpenseConfirmListener = new TripOutExpenseDetailFragment.OnExpenseConfirmListener() {
        @Override
        public void onExpenseCreate(TripOutItemExpense expense) {
            expense.setExpense_type("2");
            reapplyExpenseItemListAdapter.getTripOutItemExpenses().add(expense);
            reapplyExpenseItemListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onExpenseUpdate() {
            reapplyExpenseItemListAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Attached to both date rows' value text. Any date change recomputes the day count and
     * tightens the pickers so the end cannot precede the start.
     */
    private TextWatcher tripDayCalculateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Date start_date = did_start_date.getDate();
            Date end_date = did_end_date.getDate();
            DecimalFormat df = new DecimalFormat("0");
            if(start_date!=null&&end_date!=null){
                long diff = end_date.getTime() - start_date.getTime() ;
                // Whole days are truncated, then 1 is added so the first day counts. Start and end
                // on the same day give 1, and two days apart gives 3.
                long trip_day_long = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)+1;
                tv_trip_day.setText(df.format(trip_day_long));
            } else {
                // When either date is missing, the day count is cleared. The min and max below
                // then receive null for the missing side.
                tv_trip_day.setText("");
            }
            did_end_date.setMinDate(start_date);
            did_start_date.setMaxDate(end_date);
        }
        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Keeps the save icon usable only while the purpose text is non-empty: it is dimmed to half
     * alpha and made unclickable when the text is empty.
     */
    TextWatcher tripContentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.length() > 0) {
                iv_save.setAlpha(1f);
                iv_save.setClickable(true);
            } else {
                iv_save.setAlpha(0.5f);
                iv_save.setClickable(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Also used by the exit dialog to put the loaded values back into the fields, since editing
     * only changes the views and never mTrip itself.
     */
    @Override
    public void setTripData(Trip trip) {
        mTrip = trip;

        // The status label and colour come from the lov under keys "10" and "1", looked up by
        // review status id. The colour code must parse with Color.parseColor.
        RealmLov lov = RealmLov.getDataByKey(mRealm, "10", "1", trip.getReview_status_id());
        tv_status.setText(lov.getValue());
        tv_status_color.setTextColor(Color.parseColor(lov.getColor_code()));

        tv_trip_id.setText(trip.getTrip_id());
        tv_user_name.setText(trip.getUser_name());
        edt_emp_id.setText(trip.getEmp_id());
        edt_department.setText(trip.getDepartment());
        edt_cellphone.setText(trip.getCell_phone());
        edt_content.setText(trip.getContent());
        edt_project_code.setText(trip.getProject_code());

        did_start_date.setDate(trip.getStart_date());
        did_end_date.setDate(trip.getEnd_date());
        // The day count is shown as stored. The date setters above may also trigger the watcher to
        // recompute it.
        tv_trip_day.setText(trip.getTrip_day());
        // Overwrites whatever the observer computed, so the stored unpaid amount is shown until
        // the lists change again.
        tv_unpaid_expense.setText(DigitalTranslator.toStringWithComma(trip.getUnpaid_expense()));
    }

    @Override
    public void setSignOffDatas(ArrayList<SignOff> signOffs) {
        this.signOffs = new ArrayList<>(signOffs);
    }

    /**
     * Items are cloned so that edits in the adapter do not change the presenter's objects, which
     * keeps the snapshots usable for a cancel. An item whose clone throws is left out. The notify
     * fires the pay recalculation.
     */
    @Override
    public void setTripOutItems(ArrayList<TripOutItem> tripOutItems) {
        Log.d(TAG, "setTripOutItems: " + tripOutItems.size());
        ArrayList<TripOutItem> clonedTripItems = new ArrayList<>();

        for (TripOutItem item : tripOutItems) {
            try {
                clonedTripItems.add((TripOutItem) item.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        tripOutItemListAdapter.setTripOutItems(clonedTripItems);
        tripOutItemListAdapter.notifyDataSetChanged();
    }

    /**
     * Clones each expense and splits it by type: "1" goes to the advance list and "2" to the
     * re-applied list. Any other type, or a failed clone, is dropped. Both notifies can fire the
     * observer.
     */
    @Override
    public void setTripOutItemExpenses(ArrayList<TripOutItemExpense> tripOutItemExpenses) {
        ArrayList<TripOutItemExpense> expenseOnly = new ArrayList<>();
        ArrayList<TripOutItemExpense> reapplyExpenseOnly = new ArrayList<>();
        for (TripOutItemExpense expense : tripOutItemExpenses) {
            TripOutItemExpense clonedExpense = null;
            try {
                clonedExpense = (TripOutItemExpense) expense.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (clonedExpense != null) {
                if(clonedExpense.getExpense_type().equals("1")){
                    expenseOnly.add(clonedExpense);
                } else if(clonedExpense.getExpense_type().equals("2")){
                    reapplyExpenseOnly.add(clonedExpense);
                }
            }
        }
        expenseItemListAdapter.setTripOutItemExpenses(expenseOnly);
        reapplyExpenseItemListAdapter.setTripOutItemExpenses(reapplyExpenseOnly);

        expenseItemListAdapter.notifyDataSetChanged();
        reapplyExpenseItemListAdapter.notifyDataSetChanged();
    }

    /**
     * Clones each pay and splits it by type: "1" goes to payout and "2" to payable, and other
     * types are dropped. It is called both by the observer and when restoring the loaded pays.
     */
    @Override
    public void setTripOutItemPays(ArrayList<TripOutItemPay> tripOutItemPays) {
        ArrayList<TripOutItemPay> payoutOnly = new ArrayList<>();
        ArrayList<TripOutItemPay> payableOnly = new ArrayList<>();
        for (TripOutItemPay pay : tripOutItemPays) {
            TripOutItemPay clonedPay = null;
            try {
                clonedPay = (TripOutItemPay) pay.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (clonedPay != null) {
                if(clonedPay.getPay_type().equals("1")){
                    payoutOnly.add(clonedPay);
                } else if(clonedPay.getPay_type().equals("2")){
                    payableOnly.add(clonedPay);
                }
            }
        }

        payoutItemListAdapter.setTripOutItemPays(payoutOnly);
        payableItemListAdapter.setTripOutItemPays(payableOnly);

        payoutItemListAdapter.notifyDataSetChanged();
        payableItemListAdapter.notifyDataSetChanged();
    }

    /**
     * Takes a shallow copy of the list: the element objects are shared with the caller, but
     * setTripOutItems clones them again on restore.
     */
    @Override
    public void setOriginalTripOutItems(ArrayList<TripOutItem> originalTripOutItems) {
        this.originalTripOutItems = new ArrayList<>(originalTripOutItems);
    }

    @Override
    public void setOriginalTripOutItemExpenses(ArrayList<TripOutItemExpense> originalTripOutItemExpenses) {
        this.originalTripOutItemExpenses = new ArrayList<>(originalTripOutItemExpenses);
    }

    /**
     * Also records each pay id in delivery order. save later assigns these ids to the rebuilt pay
     * rows by position.
     */
    @Override
    public void setOriginalTripOutItemPays(ArrayList<TripOutItemPay> originalTripOutItemPays) {
        this.originalTripOutItemPays = new ArrayList<>(originalTripOutItemPays);
        this.originalTripOutItemPayIds = new ArrayList<>();
        for(TripOutItemPay pay : originalTripOutItemPays){
            originalTripOutItemPayIds.add(pay.getTrip_out_item_pay_id());
        }
    }

    /**
     * The tag holds the user id, which save reads back as the owner of a new trip. A new record
     * therefore cannot be saved before this callback has run.
     */
    @Override
    public void setUserData(RealmUser user) {
        tv_user_name.setText(user.getName());
        tv_user_name.setTag(user.getId());
        edt_emp_id.setText(user.getEmp_id());
        edt_department.setText(user.getGroup_name());
        edt_cellphone.setText(user.getMobile_phone());
    }

    /**
     * Called when the content list changes outside this fragment. The adapter itself was already
     * shared by reference.
     */
    @Override
    public void notifyTripContentList() {
        if (tripOutItemListAdapter != null) {
            tripOutItemListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Edit state is not kept in a field but read from the save icon, which setEditMode shows only
     * while editing.
     */
    @Override
    public boolean isEditMode() {
        return iv_save.getVisibility() == View.VISIBLE;
    }

    /**
     * Runs after a successful save. It switches to view mode, drops the snapshots, and reloads the
     * record by its id. The trip list fragment, if one is registered under its tag, is reloaded as
     * well.
     */
    @Override
    public void reloadAfterCreateOrUpdate(String trip_id) {
        this.trip_id = trip_id;
        originalTripOutItems = null;
        originalTripOutItemExpenses = null;
        originalTripOutItemPays = null;
        isCreateMode = false;
        setEditMode(false);
        mPresenter.getAbroadTripData(trip_id);
        TripListFragment tripListFragment = (TripListFragment) mActivity.getSupportFragmentManager().findFragmentByTag(TripListFragment.TAG);
        if(tripListFragment!=null){
            tripListFragment.reloadList();
        }
    }

    /**
     * Decides which header icons the current user gets. It does nothing until both the trip and
     * its sign-offs are loaded. Only the first sign-off with active "1" is considered in each
     * branch.
     */
    @Override
    public void checkEditableAndSignStatus() {
        if (mTrip != null && signOffs != null) {
            // Ownership compares the trip's user id with the login user id, both as strings.
            boolean isOwner = mTrip.getUser_id().equals(String.valueOf(RealmLogin.getLogin().getUser_id()));
            boolean isEdit = false;
            boolean isSignable = false;
            boolean isRollbackSign = false;
            // Owner with review status "1" or "4": the record is editable, and signable only if
            // the active step's task is "1". Owner in any other status: only rollback is offered,
            // and only if the active task is "2".
            if (isOwner) {
                if (mTrip.getReview_status_id().equals("1") || mTrip.getReview_status_id().equals("4")) {
                    //簽核=>未審核、重新申請
                    for (SignOff signOff : signOffs) {
                        if (signOff.getActive().equals("1")) {
                            isSignable = signOff.getTask_id().equals("1");
                            break;
                        }
                    }
                    isEdit = true;
                } else {
                    //退簽=>審核中
                    for (SignOff signOff : signOffs) {
                        if (signOff.getActive().equals("1")) {
                            isRollbackSign = signOff.getTask_id().equals("2");
                            break;
                        }
                    }
                }
            } else {
                // Non-owner: nothing is offered for status "1" or "4". Otherwise, signing is
                // offered only when the active step belongs to the login user and its task is not
                // "1".
                if (mTrip.getReview_status_id().equals("1") || mTrip.getReview_status_id().equals("4")) {
                    //未審核、重新申請
                } else {
                    //審核
                    for (SignOff signOff : signOffs) {
                        if (signOff.getActive().equals("1")) {
                            isSignable = signOff.getUser_id().equals(String.valueOf(RealmLogin.getLogin().getUser_id()))
                                    && !signOff.getTask_id().equals("1");
                            break;
                        }
                    }
                }
            }
            // These three visibilities override the ones setEditMode set just before, which is why
            // setEditMode calls this after leaving edit mode.
            iv_edit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            iv_sign.setVisibility(isSignable ? View.VISIBLE : View.GONE);
            iv_rollback_sign.setVisibility(isRollbackSign ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds every view field. It must run before setView and setEditMode, which would otherwise
     * hit null views.
     */
    private void initView(View rootView) {
        cl_back =rootView.findViewById(R.id.cl_back);
        tv_cancel_edit = rootView.findViewById(R.id.tv_cancel_edit);
        tv_title = rootView.findViewById(R.id.tv_title);
        iv_edit = rootView.findViewById(R.id.iv_edit);
        iv_sign = rootView.findViewById(R.id.iv_sign);
        iv_rollback_sign = rootView.findViewById(R.id.iv_rollback_sign);

        iv_save = rootView.findViewById(R.id.iv_save);

        tv_basic_data = rootView.findViewById(R.id.tv_basic_data);

        tv_trip_id_title = rootView.findViewById(R.id.tv_trip_id_title);
        tv_trip_id = rootView.findViewById(R.id.tv_trip_id);

        tv_user_name_title = rootView.findViewById(R.id.tv_user_name_title);
        tv_user_name = rootView.findViewById(R.id.tv_user_name);

        tv_emp_id_title = rootView.findViewById(R.id.tv_emp_id_title);
        edt_emp_id = rootView.findViewById(R.id.edt_emp_id);

        tv_department_title = rootView.findViewById(R.id.tv_department_title);
        edt_department = rootView.findViewById(R.id.edt_department);

        tv_cellphone_title = rootView.findViewById(R.id.tv_cellphone_title);
        edt_cellphone = rootView.findViewById(R.id.edt_cellphone);

        tv_status_color = rootView.findViewById(R.id.tv_status_color);
        tv_status = rootView.findViewById(R.id.tv_status);

        tv_project_code_title = rootView.findViewById(R.id.tv_project_code_title);
        edt_project_code = rootView.findViewById(R.id.edt_project_code);

        did_start_date = rootView.findViewById(R.id.did_start_date);
        did_end_date = rootView.findViewById(R.id.did_end_date);
        tv_trip_day_title = rootView.findViewById(R.id.tv_trip_day_title);
        tv_trip_day = rootView.findViewById(R.id.tv_trip_day);

        tv_content_title = rootView.findViewById(R.id.tv_content_title);
        edt_content = rootView.findViewById(R.id.edt_content);

        cl_expense_sw = rootView.findViewById(R.id.cl_expense_sw);
        tv_expense_title = rootView.findViewById(R.id.tv_expense_title);
        tv_expense_currency = rootView.findViewById(R.id.tv_expense_currency);
        tv_expense_rate = rootView.findViewById(R.id.tv_expense_rate);
        tv_expense_prepaid_price = rootView.findViewById(R.id.tv_expense_prepaid_price);
        tv_expense_return_price = rootView.findViewById(R.id.tv_expense_return_price);
        tv_expense_sub_total = rootView.findViewById(R.id.tv_expense_sub_total);
        iv_expense_add = rootView.findViewById(R.id.iv_expense_add);
        iv_expense_sw_arrow = rootView.findViewById(R.id.iv_expense_sw_arrow);
        rv_expense_item = rootView.findViewById(R.id.rv_expense_item);

        cl_trip_content_sw = rootView.findViewById(R.id.cl_trip_content_sw);
        tv_trip_content_title = rootView.findViewById(R.id.tv_trip_content_title);
        tv_trip_content_date = rootView.findViewById(R.id.tv_trip_content_date);
        tv_trip_content_place = rootView.findViewById(R.id.tv_trip_content_place);
        tv_trip_content_total_expense = rootView.findViewById(R.id.tv_trip_content_total_expense);
        iv_trip_content_add = rootView.findViewById(R.id.iv_trip_content_add);
        iv_trip_content_sw_arrow = rootView.findViewById(R.id.iv_trip_content_sw_arrow);
        rv_trip_content_item = rootView.findViewById(R.id.rv_trip_content_item);

        cl_payout_sw = rootView.findViewById(R.id.cl_payout_sw);
        tv_payout_title = rootView.findViewById(R.id.tv_payout_title);
        tv_payout_currency = rootView.findViewById(R.id.tv_payout_currency);
        tv_payout_sub_total = rootView.findViewById(R.id.tv_payout_sub_total);
        tv_payout_rate = rootView.findViewById(R.id.tv_payout_rate);
        tv_payout_total_ntd = rootView.findViewById(R.id.tv_payout_total_ntd);
        tv_payout_remark = rootView.findViewById(R.id.tv_payout_remark);
        iv_payout_sw_arrow = rootView.findViewById(R.id.iv_payout_sw_arrow);
        rv_payout_item = rootView.findViewById(R.id.rv_payout_item);

        cl_payable_sw = rootView.findViewById(R.id.cl_payable_sw);
        tv_payable_title = rootView.findViewById(R.id.tv_payable_title);
        tv_payable_currency = rootView.findViewById(R.id.tv_payable_currency);
        tv_payable_sub_total = rootView.findViewById(R.id.tv_payable_sub_total);
        tv_payable_rate = rootView.findViewById(R.id.tv_payable_rate);
        tv_payable_total_ntd = rootView.findViewById(R.id.tv_payable_total_ntd);
        tv_payable_remark = rootView.findViewById(R.id.tv_payable_remark);
        iv_payable_sw_arrow = rootView.findViewById(R.id.iv_payable_sw_arrow);
        rv_payable_item = rootView.findViewById(R.id.rv_payable_item);

        cl_reapply_expense_sw = rootView.findViewById(R.id.cl_reapply_expense_sw);
        tv_reapply_expense_title = rootView.findViewById(R.id.tv_reapply_expense_title);
        tv_reapply_expense_currency = rootView.findViewById(R.id.tv_reapply_expense_currency);
        tv_reapply_expense_rate = rootView.findViewById(R.id.tv_reapply_expense_rate);
        tv_reapply_expense_prepaid_price = rootView.findViewById(R.id.tv_reapply_expense_prepaid_price);
        tv_reapply_expense_return_price = rootView.findViewById(R.id.tv_reapply_expense_return_price);
        tv_reapply_expense_sub_total = rootView.findViewById(R.id.tv_reapply_expense_sub_total);
        iv_reapply_expense_add = rootView.findViewById(R.id.iv_reapply_expense_add);
        iv_reapply_expense_sw_arrow = rootView.findViewById(R.id.iv_reapply_expense_sw_arrow);
        rv_reapply_expense_item = rootView.findViewById(R.id.rv_reapply_expense_item);

        tv_unpaid_expense_title = rootView.findViewById(R.id.tv_unpaid_expense_title);
        tv_unpaid_expense = rootView.findViewById(R.id.tv_unpaid_expense);
    }

    /**
     * Wires listeners, adapters, watchers and swipe helpers. It runs once per view creation, after
     * initView and before any data is shown.
     */
    private void setView() {

        // On tablets the header icons and the cancel text are tinted.
        if (isPad) {
            iv_sign.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));//簽
            iv_edit.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));//編輯
            iv_save.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));//save
            tv_cancel_edit.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
        }

        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_sign.setOnClickListener(this);
        iv_rollback_sign.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        cl_expense_sw.setOnClickListener(this);
        cl_trip_content_sw.setOnClickListener(this);
        cl_payout_sw.setOnClickListener(this);
        cl_payable_sw.setOnClickListener(this);
        cl_reapply_expense_sw.setOnClickListener(this);
        iv_expense_add.setOnClickListener(this);
        iv_trip_content_add.setOnClickListener(this);
        iv_reapply_expense_add.setOnClickListener(this);

        // Shows the lov status for key "1" as the default until setTripData replaces it with the
        // trip's real status.
        RealmLov lov = RealmLov.getDataByKey(mRealm, "10", "1", "1");
        tv_status.setText(lov.getValue());
        tv_status_color.setTextColor(Color.parseColor(lov.getColor_code()));

        rv_trip_content_item.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_expense_item.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_reapply_expense_item.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_payout_item.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_payable_item.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_trip_content_item.setAdapter(tripOutItemListAdapter);
        rv_expense_item.setAdapter(expenseItemListAdapter);
        rv_reapply_expense_item.setAdapter(reapplyExpenseItemListAdapter);
        rv_payout_item.setAdapter(payoutItemListAdapter);
        rv_payable_item.setAdapter(payableItemListAdapter);

        // The pay adapters are deliberately not observed here, since the observer itself rewrites
        // them.
        tripOutItemListAdapter.registerAdapterDataObserver(adapterDataObserver);
        expenseItemListAdapter.registerAdapterDataObserver(adapterDataObserver);
        reapplyExpenseItemListAdapter.registerAdapterDataObserver(adapterDataObserver);

        // The same watcher instance is used for both date rows, so changing either date recomputes
        // the day count and both picker limits.
        did_start_date.getDateValueTextView().addTextChangedListener(tripDayCalculateTextWatcher);
        did_end_date.getDateValueTextView().addTextChangedListener(tripDayCalculateTextWatcher);
        edt_content.addTextChangedListener(tripContentTextWatcher);
        // Setting empty text after the watcher is attached fires it once, so the save icon starts
        // dimmed and unclickable until a purpose is typed.
        edt_content.setText("");

        // Each helper gets its list and adapter. setEditMode toggles whether swiping is allowed.
        tripContentSwipeHelper = new SwipeHelper(mActivity, rv_trip_content_item,tripOutItemListAdapter);
        expenseSwipeHelper = new SwipeHelper(mActivity, rv_expense_item,expenseItemListAdapter);
        reapplyExpenseSwipeHelper = new SwipeHelper(mActivity, rv_reapply_expense_item,reapplyExpenseItemListAdapter);

    }

    /**
     * Fills every label from Translation keys. The two NTD headers are fixed text.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.Travel_Expenses_1197));
        tv_basic_data.setText(getString(Translation.Key.KM_Basic_Data_605));
        tv_trip_id_title.setText(getString(Translation.Key.Application_Number_1198));
        tv_user_name_title.setText(getString(Translation.Key.Applicant_1200));
        tv_emp_id_title.setText(getString(Translation.Key.Employee_ID_141));
        tv_department_title.setText(getString(Translation.Key.Department_40));
        tv_cellphone_title.setText(getString(Translation.Key.Mobile_146));

        tv_content_title.setText(getString(Translation.Key.Purpose_1202));
        edt_content.setHint(getString(Translation.Key.Required_228));
        edt_content.setHintTextColor(Color.RED);
        tv_project_code_title.setText(getString(Translation.Key.Project_Code_1201));
        did_start_date.setTitle(getString(Translation.Key.Start_Date_99));
        did_start_date.setBold(true);
        did_end_date.setTitle(getString(Translation.Key.End_Date_98));
        did_end_date.setBold(true);
        tv_trip_day_title.setText(getString(Translation.Key.Business_Trip_Days_1205));

        tv_expense_title.setText(getString(Translation.Key.Advance_Travel_Expenses_1209));
        tv_expense_currency.setText(getString(Translation.Key.Currency_288));
        tv_expense_rate.setText(getString(Translation.Key.Exchange_Rate_578));
        tv_expense_prepaid_price.setText(getString(Translation.Key.Advance_Amount_1206));
        tv_expense_return_price.setText(getString(Translation.Key.Advance_Payment_Back_1229));
        tv_expense_sub_total.setText(getString(Translation.Key.Balance_1230));

        tv_trip_content_title.setText(getString(Translation.Key.Business_Trip_Content_1210));
        tv_trip_content_date.setText(getString(Translation.Key.Date_527));
        tv_trip_content_place.setText(getString(Translation.Key.Location_1203));
        tv_trip_content_total_expense.setText(getString(Translation.Key.Total_Cost_1137));

        tv_payout_title.setText(getString(Translation.Key.Amount_Of_Payout_1243));
        tv_payout_currency.setText(getString(Translation.Key.Currency_288));
        tv_payout_sub_total.setText(getString(Translation.Key.Subtotal_1124));
        tv_payout_rate.setText(getString(Translation.Key.Exchange_Rate_578));
        tv_payout_total_ntd.setText("NTD");
        tv_payout_remark.setText(getString(Translation.Key.Notes_68));

        tv_payable_title.setText(getString(Translation.Key.Subtotal_Of_Amount_Payable_1242));
        tv_payable_currency.setText(getString(Translation.Key.Currency_288));
        tv_payable_sub_total.setText(getString(Translation.Key.Subtotal_1124));
        tv_payable_rate.setText(getString(Translation.Key.Exchange_Rate_578));
        tv_payable_total_ntd.setText("NTD");
        tv_payable_remark.setText(getString(Translation.Key.Notes_68));

        tv_reapply_expense_title.setText(getString(Translation.Key.Apply_For_An_Advance_Again_1244));
        tv_reapply_expense_currency.setText(getString(Translation.Key.Currency_288));
        tv_reapply_expense_rate.setText(getString(Translation.Key.Exchange_Rate_578));
        tv_reapply_expense_prepaid_price.setText(getString(Translation.Key.Advance_Amount_1206));
        tv_reapply_expense_return_price.setText(getString(Translation.Key.Advance_Payment_Back_1229));
        tv_reapply_expense_sub_total.setText(getString(Translation.Key.Balance_1230));

        tv_unpaid_expense_title.setText(getString(Translation.Key.Amount_Receivable_1204));
    }

    /**
     * Shows edit controls and enables the five text fields and both date rows while editing, and
     * reverses all of that otherwise. The text colour marks which fields are editable.
     */
    private void setEditMode(boolean isEdit) {
        cl_back.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        iv_edit.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        iv_sign.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        iv_rollback_sign.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        tv_cancel_edit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_save.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_expense_add.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_reapply_expense_add.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        iv_trip_content_add.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        edt_emp_id.setEnabled(isEdit);
        edt_department.setEnabled(isEdit);
        edt_cellphone.setEnabled(isEdit);
        edt_content.setEnabled(isEdit);
        edt_project_code.setEnabled(isEdit);

        edt_emp_id.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_department.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_cellphone.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_content.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_project_code.setTextColor(isEdit ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);

        did_start_date.setEditable(isEdit);
        did_end_date.setEditable(isEdit);

        // On leaving edit mode, the edit, sign and rollback icons were just made visible. The
        // permission check then hides whichever this user may not use, once the data is loaded.
        if(!isEdit){
            checkEditableAndSignStatus();
        }

        // Swipe actions on the three editable lists are only available while editing. The helpers
        // come from setView, so this method must not run before it.
        tripContentSwipeHelper.setSwipeAble(isEdit);
        expenseSwipeHelper.setSwipeAble(isEdit);
        reapplyExpenseSwipeHelper.setSwipeAble(isEdit);
    }

    /**
     * Removes this fragment directly with its own transaction instead of popping the back stack.
     */
    private void close() {
        mActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Builds the Trip to send. An existing trip is cloned so that unsaved values never touch
     * mTrip, which the cancel path restores from. If the clone throws, it falls back to an empty
     * Trip.
     */
    private void save() {
        Trip new_trip = null;
        if (mTrip != null) {
            try {
                new_trip = (Trip) mTrip.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                new_trip = new Trip();
            }
        } else {
            // A new trip gets type "2" and its owner from the user name view's tag. The tag is set
            // by setUserData, and getTag().toString() throws if that never happened.
            new_trip = new Trip();
            new_trip.setTrip_type_id("2");
            new_trip.setUser_id(tv_user_name.getTag().toString());
            new_trip.setUser_name(getTextString(tv_user_name));
        }
        new_trip.setProject_code(getTextString(edt_project_code));
        // The application time is the current time without seconds, with ":00" appended.
        new_trip.setApplication_date(SkyDateUtils.getCurrentTime(SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND)+":00");
        new_trip.setEmp_id(getTextString(edt_emp_id));
        new_trip.setDepartment(getTextString(edt_department));
        new_trip.setCell_phone(getTextString(edt_cellphone));
        new_trip.setContent(getTextString(edt_content));
        // The unpaid amount is read back from its display text, with the commas stripped by
        // getDoubleReplaceComma.
        new_trip.setUnpaid_expense(DigitalTranslator.getDoubleReplaceComma(tv_unpaid_expense.getText().toString()));
        new_trip.setStart_date(did_start_date.getDate());
        new_trip.setEnd_date(did_end_date.getDate());
        new_trip.setTrip_day(tv_trip_day.getText().toString());

        // Expenses are collected as advance rows then re-applied rows, and pays as payout rows
        // then payable rows. The id reuse below depends on this order.
        ArrayList<TripOutItemExpense> dirty_expenses = new ArrayList<>();
        ArrayList<TripOutItemPay> dirty_pays = new ArrayList<>();

        dirty_expenses.addAll(expenseItemListAdapter.getTripOutItemExpenses());
        dirty_expenses.addAll(reapplyExpenseItemListAdapter.getTripOutItemExpenses());

        dirty_pays.addAll(payoutItemListAdapter.getTripOutItemPays());
        dirty_pays.addAll(payableItemListAdapter.getTripOutItemPays());

        // Reuse the stored pay ids in order so existing pay rows get updated
        if(originalTripOutItemPayIds!=null) {
            // When there are more stored ids than rows, the out-of-range get ends the loop. Rows
            // beyond the stored id count keep whatever id they already had. For example, with 3
            // ids and 2 rows, rows 0 and 1 get the first two ids.
            for (int i = 0; i < originalTripOutItemPayIds.size(); i++) {
                try {
                    dirty_pays.get(i).setTrip_out_item_pay_id(originalTripOutItemPayIds.get(i));
                } catch (IndexOutOfBoundsException e) {
                    break;
                }
            }
        }

        // Content items are passed straight from the adapter, already cloned when loaded. After a
        // successful save the presenter is expected to call reloadAfterCreateOrUpdate.
        mPresenter.save(new_trip, tripOutItemListAdapter.getTripOutItems(), dirty_expenses, dirty_pays);

    }

    /**
     * Passes this fragment, the adapter's own item list and the currencies chosen in the advance
     * list. The detail screen therefore works on the same list and only offers those currencies.
     * It is added over the container with a back stack entry.
     */
    private void showTripContentDetailFragment(int trip_out_item_position) {
        TripOutContentDetailFragment tripOutItemDetailFragment = TripOutContentDetailFragment.newInstance(this, tripOutItemListAdapter.getTripOutItems(), expenseItemListAdapter.getSelectedCurrencyOptions(), trip_out_item_position);
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .add(R.id.fl_trip_detail, tripOutItemDetailFragment, "TripOutItemDetailFragment")
                .commit();
    }

    /**
     * A null expense makes showExpenseDetailFragment open the create form.
     */
    private void showCreateExpenseDetailFragment(boolean isExpense) {
        showExpenseDetailFragment(null, isExpense);
    }

    /**
     * The detail form only offers currencies not yet used in the target list. The confirm listener
     * chosen here decides which list a created expense lands in and which type it gets.
     */
    private void showExpenseDetailFragment(TripOutItemExpense tripOutItemExpense, boolean isExpense) {
        ArrayList<RealmLov> currencyOptions = (isExpense ?
                expenseItemListAdapter.getNotSelectedCurrencyOptions()
                : reapplyExpenseItemListAdapter.getNotSelectedCurrencyOptions());

        TripOutExpenseDetailFragment.OnExpenseConfirmListener onExpenseConfirmListener = isExpense ? this.onExpenseConfirmListener : this.onReapplyExpenseConfirmListener;

        TripOutExpenseDetailFragment tripOutExpenseDetailFragment;
        // An existing expense is opened with the current edit state, so it can be viewed while not
        // editing. Without one, the create form gets only the options and the listener.
        if (tripOutItemExpense != null) {
            tripOutExpenseDetailFragment = TripOutExpenseDetailFragment.newInstance(tripOutItemExpense, currencyOptions, isEditMode(), onExpenseConfirmListener);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .add(R.id.fl_trip_detail, tripOutExpenseDetailFragment, tripOutExpenseDetailFragment.getTag())
                    .commit();
        } else {
            tripOutExpenseDetailFragment = TripOutExpenseDetailFragment.newInstance(currencyOptions, onExpenseConfirmListener);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .add(R.id.fl_trip_detail, tripOutExpenseDetailFragment, tripOutExpenseDetailFragment.getTag())
                    .commit();
        }
    }


    /**
     * Trims the text, so whitespace-only input is saved as an empty string.
     */
    private String getTextString(TextView textView){
        return textView.getText().toString().trim();
    }

    /**
     * Confirms leaving edit mode. In create mode OK closes and discards the draft. Otherwise OK
     * restores the loaded trip and lists.
     */
    public void showExitDialog() {
        SkyDialogUtils.showDialogTwoButton(
                mActivity,
                (isCreateMode?getString(Translation.Key.New_461):getString(Translation.Key.Edit_77))+getString(Translation.Key.Travel_Expenses_1197),
                isCreateMode?getString(Translation.Key.Delete_draft_234):getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                getString(Translation.Key.Cancel_55),
                getString(Translation.Key.OK_177),
                new DialogTwoButton.OnDialogTwoButtontClickListener() {
                    @Override
                    public void onLeftClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(DialogFragment dialog) {
                        if(isCreateMode){
                            close();
                        }else {
                            // The order matters. Items and expenses are restored first, and their
                            // notifies let the observer rebuild the pays. The stored pays are then
                            // set last, so the loaded rows replace the computed ones.
                            setEditMode(false);
                            setTripData(mTrip);
                            if(originalTripOutItems != null) setTripOutItems(originalTripOutItems);
                            if(originalTripOutItemExpenses != null) setTripOutItemExpenses(originalTripOutItemExpenses);
                            if(originalTripOutItemPays != null) setTripOutItemPays(originalTripOutItemPays);
                        }
                    }
                });
    }

    /**
     * Confirms a rollback of the current sign-off step.
     */
    public void showRollBackSignDialog() {
        SkyDialogUtils.showDialogTwoButton(
                mActivity,
                "退簽申請",
                "確定要退簽嗎?",
                getString(Translation.Key.Cancel_55),
                getString(Translation.Key.OK_177),
                new DialogTwoButton.OnDialogTwoButtontClickListener() {
                    @Override
                    public void onLeftClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(DialogFragment dialog) {
                        // Uses the workflow id of the first active sign-off. If none is active, an
                        // empty string is sent to the presenter.
                        String wf_process_id = "";
                        for (SignOff signOff : signOffs) {
                            if (signOff.getActive().equals("1")) {
                                wf_process_id = signOff.getWf_process_id();
                                break;
                            }
                        }
                        mPresenter.rollbackSignOffData(wf_process_id);
                    }
                });
    }

}
