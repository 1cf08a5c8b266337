/*
 * Displays one trip expense record and lets the user create, edit, sign or roll back its sign-off,
 * acting as the View half of a presenter contract. Construction picks the mode: by trip id it
 * loads an existing trip, and by a date range it starts a new record from the logged-in user and
 * calendar data. The presenter pushes data back through setTripData, setTripInItems,
 * setSignOffDatas and setUserData, and the fragment keeps the latest trip, sign-off list and a
 * baseline item list so it can revert a cancelled edit. Edit mode enables the input fields and
 * attaches text watchers that recompute the hotel allowance and the unpaid total. Leaving edit
 * mode recomputes which action icons apply. Save copies the fields into a Trip and hands it, with
 * the adapter's items, to the presenter.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_in;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_trip.list.TripListFragment;
import com.sellelia.skyFamily.fragment_trip.sign.TripSignEditFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.realm.model.trip.TripInItem;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.ArrayList;

/**
 * Implements TextWatcher itself so that one instance can be attached to every amount field that
 * feeds the unpaid total, and implements OnItemClickListener so that list rows open the content
 * editor.
 */
public class TripDetailFragment extends BaseFragment implements TripDetailContract.View, View.OnClickListener, TextWatcher, TripContentListAdapter.OnItemClickListener {
    public static final String TAG = "TripDetailFragment";
    private TripDetailContract.Presenter mPresenter;
    /**
     * True only when built through the date-range factory, and cleared in
     * reloadAfterCreateOrUpdate after the first save. It decides whether onViewCreated requests
     * user and calendar data or an existing trip, and whether cancelling an edit closes the screen
     * or reverts the fields.
     */
    private boolean isCreateMode = false;


    /**
     * Set by the id factory or by reloadAfterCreateOrUpdate, and passed to getDomesticTripData
     * whenever the trip is reloaded.
     */
    private String trip_id;
    /**
     * Only set in create mode, with a start-of-day time already appended by the factory.
     */
    private String from_time;
    private String to_time;

    /**
     * Copy of the presenter's sign-off list, or null until setSignOffDatas runs. Sign, rollback
     * and status checks treat the first entry whose active flag is "1" as the current step.
     */
    private ArrayList<SignOff> signOffs;
    /**
     * Last trip received from the presenter. It stays null in create mode until the first save
     * reloads the record. Save edits a clone, and cancel re-applies this object to the fields.
     */
    private Trip mTrip;
    private TripContentListAdapter tripContentListAdapter;
    /**
     * Baseline list kept only from the first setTripInItems call after it was null. The adapter is
     * given a new list of clone() results instead, so cancel can rebuild the list from this one.
     * reloadAfterCreateOrUpdate resets it so the saved list becomes the new baseline.
     */
    private ArrayList<TripInItem> originalTripInItems;
    /**
     * Null until the first setTripInItems, which is why setEditMode checks it before toggling
     * swipe.
     */
    private SwipeHelper swipeHelper;

    // UI ( 宣告變數順序 與 介面UI 由上而下順序一致 )
    private ConstraintLayout cl_titleLayout, cl_back;
    private TextView tv_cancel_edit, tv_title;
    private ImageView iv_edit, iv_sign, iv_rollback_sign, iv_save;

    private TextView tv_basic_data;
    private TextView tv_trip_id_title, tv_trip_id, tv_user_name_title, tv_user_name, tv_emp_id_title, tv_department_title, tv_cellphone_title, tv_status_color, tv_status;
    private EditText edt_emp_id, edt_department, edt_cellphone;
    private TextView tv_project_code_title;
    private EditText edt_project_code;
    private ConstraintLayout cl_prepaid;
    private TextView tv_prepaid_title;
    private EditText edt_prepaid;
    private TextView tv_content_title;
    private EditText edt_content;
    private TextView tv_trip_content, tv_cast_info, tv_meal_expense_title, tv_meal_expense, tv_other_expense_title, tv_toll_expense_title,
            tv_hotel_day_title, tv_hotel_expense_title, tv_hotel_payment_title, tv_hotel_payment,
            tv_self_car_expense_title, tv_oil_expense_title, tv_company_car_expense_title, tv_company_car_expense;
    private EditText edt_other_expense, edt_toll_expense, edt_hotel_day, edt_hotel_expense, edt_self_car_expense, edt_oil_expense;
    private TextView tv_unpaid_expense_title, tv_unpaid_expense;
    private TextView tv_voucher_info, tv_total_receipt_title, tv_hotel_receipt_title, tv_car_receipt_title, tv_hotel_over_remark_title;
    private EditText edt_total_receipt, edt_hotel_receipt, edt_car_receipt;
    private EditText edt_hotel_over_remark;

    private TextView tv_add_trip_content;
    private ConstraintLayout cl_trip_content_sw;
    private TextView tv_company, tv_start_time, tv_end_time;
    private ImageView iv_sw_arrow;
    private RecyclerView rv_trip_content;

    /**
     * Five hotel allowance tiers split from semicolon-separated environment settings. Index 0 is
     * the per-day allowance, and indexes 1 and 2 are the nightly-price bounds read by
     * hotelEditTextChangeListener.
     */
    private String[] trip_hotel_1;
    private String[] trip_hotel_2;
    private String[] trip_hotel_3;
    private String[] trip_hotel_4;
    private String[] trip_hotel_5;

    /**
     * Opens an existing trip in read mode; onViewCreated then loads it through the presenter using
     * this id.
     */
    public static TripDetailFragment newInstance(String trip_id) {
        TripDetailFragment fragment = new TripDetailFragment();
        fragment.trip_id = trip_id;
        return fragment;
    }

    /**
     * Appends " 00:00" and " 23:59" so the two day strings cover both whole days; for example, a
     * to_time of "X" becomes "X 23:59".
     */
    public static TripDetailFragment newInstance(String from_time, String to_time) {
        TripDetailFragment fragment = new TripDetailFragment();
        fragment.from_time = from_time + " 00:00";
        fragment.to_time = to_time + " 23:59";
        fragment.isCreateMode = true;
        return fragment;
    }

    /**
     * Creates and starts the presenter before any view exists, and reads the hotel tiers once from
     * the login's system environment, so later tier changes reach this screen only on a new
     * instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new TripDetailPresenter();
        mPresenter.start(this);

        SystemEnvironment mSystemEnvironment = RealmLogin.getLogin().getSystem_environment();
        trip_hotel_1 = mSystemEnvironment.getTrip_hotel_1().split(";");
        trip_hotel_2 = mSystemEnvironment.getTrip_hotel_2().split(";");
        trip_hotel_3 = mSystemEnvironment.getTrip_hotel_3().split(";");
        trip_hotel_4 = mSystemEnvironment.getTrip_hotel_4().split(";");
        trip_hotel_5 = mSystemEnvironment.getTrip_hotel_5().split(";");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_detail, container, false);
    }

    /**
     * The order matters here. The presenter gets the Realm before any data request. initView must
     * bind every field before setView, updateText and setEditMode touch them. Edit mode is applied
     * before data arrives, so incoming values land in fields already enabled or disabled.
     * setEditMode(false) also calls checkEditableAndSignStatus, which returns without effect here
     * because the trip and the sign-offs are still null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.init(mRealm);

        initView(view);
        setView();

        updateText();
        setEditMode(isCreateMode);

        if (isCreateMode) {
            // The logged-in user becomes the applicant, and the presenter answers with
            // setUserData, which stores the id that save reads back.
            String user_id = String.valueOf(RealmLogin.getLogin().getUser_id());
            mPresenter.getUserAndCalendarData(user_id, from_time, to_time);
        } else {
            mPresenter.getDomesticTripData(trip_id);
        }
    }

    /**
     * Dispatches every header and list-section click registered in setView by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                close();
                break;

            case R.id.iv_edit:
                setEditMode(true);
                break;

            case R.id.iv_save:
                save();
                break;

            case R.id.iv_sign:
                // Opens the signing dialog for the first active sign-off and stops; if no entry is
                // active, nothing happens. This loop relies on signOffs having been set by the
                // presenter.
                for (SignOff signOff : signOffs) {
                    if (signOff.getActive().equals("1")) {
                        TripSignEditFragment tripSignFragment = TripSignEditFragment.newInstance(signOff);
                        tripSignFragment.show(mActivity.getSupportFragmentManager(), tripSignFragment.getTag());
                        break;
                    }
                }
                break;

            case R.id.iv_rollback_sign:
                showRollBackSignDialog();
                break;

            case R.id.tv_cancel_edit:
                showExitDialog();
                break;

            case R.id.tv_add_trip_content:
                // Index -1 tells TripContentDetailFragment to create a new item instead of editing
                // an existing row.
                showTripContentDetailFragment(-1);
                break;

            case R.id.cl_trip_content_sw:
                // Toggles the list: a visible list collapses with the arrow at 0 degrees, and a
                // hidden list expands with the arrow turned 180 degrees.
                boolean isClicked = rv_trip_content.getVisibility() == View.VISIBLE;
                rv_trip_content.setVisibility(isClicked ? View.GONE : View.VISIBLE);
                iv_sw_arrow.setRotation(isClicked ? 0 : 180);
                break;

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Recomputes the unpaid amount as the sum of all expenses minus prepaid, and only while in
     * edit mode, because setEditMode attaches this watcher only then. The editable fields hold
     * plain digits at that point and are parsed directly. The meal, hotel-payment and company-car
     * totals are display text with thousands separators, so they go through the comma-stripping
     * parser. Example: other 100, toll 50, self car 0, oil 0, hotel payment "0", meal "1,200",
     * company car "300" and prepaid 500 give a total of 1650, shown as "1,150" unpaid.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int getPrepaidExpense = DigitalTranslator.getInteger(getTextString(edt_prepaid));

        int totalExpense = DigitalTranslator.getInteger(getTextString(edt_other_expense)) +
                DigitalTranslator.getInteger(getTextString(edt_toll_expense)) +
                DigitalTranslator.getInteger(getTextString(edt_self_car_expense)) +
                DigitalTranslator.getInteger(getTextString(edt_oil_expense)) +
                DigitalTranslator.getIntegerReplaceComma(getTextString(tv_hotel_payment)) +
                DigitalTranslator.getIntegerReplaceComma(getTextString(tv_meal_expense)) +
                DigitalTranslator.getIntegerReplaceComma(getTextString(tv_company_car_expense));
        int answer = totalExpense - getPrepaidExpense;
        tv_unpaid_expense.setText(DigitalTranslator.toStringWithComma(answer));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Copies every stored value into the fields, formatting money with thousands separators and
     * the hotel day count through subZeroAndDot. The status text and colour come from the LOV
     * entry keyed "10", "1" and the trip's review status; Color.parseColor throws on a colour code
     * it cannot parse. The unpaid amount is taken as stored rather than recomputed, because
     * callers reach this method with the edit watchers detached.
     */
    @Override
    public void setTripData(Trip trip) {
        mTrip = trip;

        tv_trip_id.setText(trip.getTrip_id());
        tv_user_name.setText(trip.getUser_name());
        edt_emp_id.setText(trip.getEmp_id());
        edt_department.setText(trip.getDepartment());
        edt_cellphone.setText(trip.getCell_phone());

        RealmLov lov = RealmLov.getDataByKey(mRealm, "10", "1", trip.getReview_status_id());
        tv_status.setText(lov.getValue());
        tv_status_color.setTextColor(Color.parseColor(lov.getColor_code()));

        edt_project_code.setText(trip.getProject_code());

        edt_prepaid.setText(String.valueOf(trip.getPrepaid_expense()));
        edt_prepaid.setText(DigitalTranslator.toStringWithComma(trip.getPrepaid_expense()));
        edt_content.setText(trip.getContent());

        tv_meal_expense.setText(DigitalTranslator.toStringWithComma(trip.getMeal_expense()));
        tv_company_car_expense.setText(DigitalTranslator.toStringWithComma(trip.getCompany_car_expense()));

        edt_other_expense.setText(DigitalTranslator.toStringWithComma(trip.getOther_expense()));
        edt_toll_expense.setText(DigitalTranslator.toStringWithComma(trip.getToll_expense()));

        edt_hotel_day.setText(DigitalTranslator.subZeroAndDot(trip.getHotel_day()));

        edt_hotel_expense.setText(DigitalTranslator.toStringWithComma(trip.getHotel_expense()));
        tv_hotel_payment.setText(DigitalTranslator.toStringWithComma(trip.getHotel_payment()));

        edt_self_car_expense.setText(DigitalTranslator.toStringWithComma(trip.getSelf_car_expense()));
        edt_oil_expense.setText(DigitalTranslator.toStringWithComma(trip.getOil_expense()));
        tv_unpaid_expense.setText(DigitalTranslator.toStringWithComma(trip.getUnpaid_expense()));

        edt_total_receipt.setText(trip.getTotal_receipt());
        edt_hotel_receipt.setText(trip.getHotel_receipt());
        edt_car_receipt.setText(trip.getCar_receipt());
        edt_hotel_over_remark.setText(trip.getHotel_over_remark());
    }

    /**
     * Builds a fresh adapter on each call and seeds the meal and company-car totals from it. A
     * CloneNotSupportedException drops that item from the shown list and only prints the stack
     * trace. Swipe follows the current edit mode, so a list that arrives during edit mode is
     * swipeable straight away.
     */
    @Override
    public void setTripInItems(ArrayList<TripInItem> tripInItems) {
        if (originalTripInItems == null) {
            originalTripInItems = tripInItems;
        }

        ArrayList<TripInItem> tripInItemArrayList = new ArrayList<>();
        for (TripInItem tripInItem : tripInItems) {
            try {
                tripInItemArrayList.add((TripInItem) tripInItem.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        tripContentListAdapter = new TripContentListAdapter(mRealm, tripInItemArrayList, this);
        rv_trip_content.setAdapter(tripContentListAdapter);
        tv_meal_expense.setText(DigitalTranslator.toStringWithComma(tripContentListAdapter.getTotalMealExpense()));
        tv_company_car_expense.setText(DigitalTranslator.toStringWithComma(tripContentListAdapter.getTotalKmExpense()));

        swipeHelper = new SwipeHelper(getContext(), rv_trip_content, tripContentListAdapter);
        swipeHelper.setSwipeAble(isEditMode());

        // Only a full data-set change, such as the one notifyTripContentList sends, refreshes the
        // two totals. In edit mode, that refresh fires the attached watchers, so the unpaid amount
        // follows too.
        tripContentListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                tv_meal_expense.setText(DigitalTranslator.toStringWithComma(tripContentListAdapter.getTotalMealExpense()));
                tv_company_car_expense.setText(DigitalTranslator.toStringWithComma(tripContentListAdapter.getTotalKmExpense()));
            }
        });
    }

    @Override
    public void setSignOffDatas(ArrayList<SignOff> signOffs) {
        // Copies the list so that later changes by the caller do not alter the steps this screen
        // evaluates.
        this.signOffs = new ArrayList<>(signOffs);
    }

    @Override
    public void setUserData(RealmUser mUser) {
        tv_user_name.setText(mUser.getName());
        // The user id rides on the name view's tag, and save reads it back as the applicant id for
        // a new trip, so this call must precede saving in create mode.
        tv_user_name.setTag(mUser.getId());
        edt_emp_id.setText(mUser.getEmp_id());
        edt_department.setText(mUser.getGroup_name());
        edt_cellphone.setText(mUser.getMobile_phone());
    }

    @Override
    public void OnTripContentItemClick(int pos) {
        showTripContentDetailFragment(pos);
    }

    /**
     * Null-guarded because the adapter exists only after the first setTripInItems.
     */
    @Override
    public void notifyTripContentList() {
        if (tripContentListAdapter != null) {
            tripContentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isEditMode() {
        // Edit mode is not stored separately; it is read from the save icon, which only
        // setEditMode shows or hides.
        return iv_save.getVisibility() == View.VISIBLE;
    }

    /**
     * Clears the baseline so the next item list becomes the new revert point, and drops create
     * mode so a later cancel reverts instead of closing. It leaves edit mode before reloading the
     * saved trip, and refreshes the trip list only if a fragment is registered under
     * TripListFragment.TAG.
     */
    @Override
    public void reloadAfterCreateOrUpdate(String trip_id) {
        this.trip_id = trip_id;
        originalTripInItems = null;
        isCreateMode = false;
        setEditMode(false);
        mPresenter.getDomesticTripData(trip_id);

        TripListFragment fragment = (TripListFragment) mActivity.getSupportFragmentManager().findFragmentByTag(TripListFragment.TAG);
        if (fragment != null) {
            fragment.reloadList();
        }
    }

    /**
     * Does nothing until both the trip and its sign-offs have arrived. Only the first active
     * sign-off step is ever examined. Own trip with status "1" or "4": editable, and signable when
     * that step's task_id is "1". Own trip in any other status: rollback when the task_id is "2".
     * Another user's trip not in status "1" or "4": signable when that step belongs to the
     * logged-in user and its task_id is not "1". For example, another user's trip in status "2"
     * whose active step is the current user's task "3" shows only the sign icon.
     */
    @Override
    public void checkEditableAndSignStatus() {
        if (mTrip != null && signOffs != null) {
            // 可編輯
            boolean isEditable = false;
            // 可簽核
            boolean isSignable = false;
            // 可退簽
            boolean isRollback = false;

            // Both ids are compared as strings, so the numeric login id is converted first.
            boolean isMine = mTrip.getUser_id().equals(String.valueOf(RealmLogin.getLogin().getUser_id()));
            if (isMine) {
                // 是自己的單
                if (mTrip.getReview_status_id().equals("1") || mTrip.getReview_status_id().equals("4")) {
                    // 草稿及返簽，表示自己可以編輯
                    isEditable = true;
                    // 目前進行中的關卡 task_id 為 1 時，可以簽核自己的單
                    for (SignOff signOff : signOffs) {
                        if (signOff.getActive().equals("1")) {
                            if (signOff.getTask_id().equals("1")) {
                                isSignable = true;
                            }
                            // The loop stops at the first active step even when its task is not
                            // "1", so a later active entry is never considered.
                            break;
                        }
                    }
                } else {
                    // 非草稿與返簽，不可編輯
                    // 目前進行中的關卡 task_id 為 2 時，可以退簽
                    for (SignOff signOff : signOffs) {
                        if (signOff.getActive().equals("1")) {
                            if (signOff.getTask_id().equals("2")) {
                                isRollback = true;
                            }
                            break;
                        }
                    }
                }
            } else {
                // 非自己的單，需要確定狀態是否為審核中
                // 草稿及返簽，不可簽核
                if (!mTrip.getReview_status_id().equals("1") && !mTrip.getReview_status_id().equals("4")) {
                    // 只看目前進行中的關卡
                    for (SignOff signOff : signOffs) {
                        if (signOff.getActive().equals("1")) {
                            // 審核中
                            if (signOff.getUser_id().equals(String.valueOf(RealmLogin.getLogin().getUser_id()))) {
                                // 是自己的審核動作，且 task_id 不為 1
                                if (!signOff.getTask_id().equals("1")) {
                                    isSignable = true;
                                }
                            }
                            break;
                        }
                    }
                }
            }

            // These results override the VISIBLE state that setEditMode(false) has just given all
            // three icons.
            iv_edit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
            iv_sign.setVisibility(isSignable ? View.VISIBLE : View.GONE);
            iv_rollback_sign.setVisibility(isRollback ? View.VISIBLE : View.GONE);
        }
    }

    // function item ============================================================
    private void initView(View view) {
        cl_titleLayout = view.findViewById(R.id.cl_titleLayout);
        cl_back = view.findViewById(R.id.cl_back);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        tv_title = view.findViewById(R.id.tv_title);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_sign = view.findViewById(R.id.iv_sign);
        iv_rollback_sign = view.findViewById(R.id.iv_rollback_sign);
        iv_save = view.findViewById(R.id.iv_save);
        tv_basic_data = view.findViewById(R.id.tv_basic_data);
        tv_trip_id_title = view.findViewById(R.id.tv_trip_id_title);
        tv_trip_id = view.findViewById(R.id.tv_trip_id);
        tv_user_name_title = view.findViewById(R.id.tv_user_name_title);
        tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_emp_id_title = view.findViewById(R.id.tv_emp_id_title);
        edt_emp_id = view.findViewById(R.id.edt_emp_id);
        tv_department_title = view.findViewById(R.id.tv_department_title);
        edt_department = view.findViewById(R.id.edt_department);
        tv_cellphone_title = view.findViewById(R.id.tv_cellphone_title);
        edt_cellphone = view.findViewById(R.id.edt_cellphone);
        tv_status_color = view.findViewById(R.id.tv_status_color);
        tv_status = view.findViewById(R.id.tv_status);
        tv_project_code_title = view.findViewById(R.id.tv_project_code_title);
        edt_project_code = view.findViewById(R.id.edt_project_code);
        cl_prepaid = view.findViewById(R.id.cl_prepaid);
        tv_prepaid_title = view.findViewById(R.id.tv_prepaid_title);
        edt_prepaid = view.findViewById(R.id.edt_prepaid);
        tv_content_title = view.findViewById(R.id.tv_content_title);
        edt_content = view.findViewById(R.id.edt_content);
        tv_trip_content = view.findViewById(R.id.tv_trip_content);
        tv_cast_info = view.findViewById(R.id.tv_cast_info);
        tv_meal_expense_title = view.findViewById(R.id.tv_meal_expense_title);
        tv_meal_expense = view.findViewById(R.id.tv_meal_expense);
        tv_other_expense_title = view.findViewById(R.id.tv_other_expense_title);
        edt_other_expense = view.findViewById(R.id.edt_other_expense);
        tv_toll_expense_title = view.findViewById(R.id.tv_toll_expense_title);
        edt_toll_expense = view.findViewById(R.id.edt_toll_expense);
        tv_hotel_day_title = view.findViewById(R.id.tv_hotel_day_title);
        edt_hotel_day = view.findViewById(R.id.edt_hotel_day);
        tv_hotel_expense_title = view.findViewById(R.id.tv_hotel_expense_title);
        edt_hotel_expense = view.findViewById(R.id.edt_hotel_expense);
        tv_hotel_payment_title = view.findViewById(R.id.tv_hotel_payment_title);
        tv_hotel_payment = view.findViewById(R.id.tv_hotel_payment);
        tv_self_car_expense_title = view.findViewById(R.id.tv_self_car_expense_title);
        edt_self_car_expense = view.findViewById(R.id.edt_self_car_expense);
        tv_oil_expense_title = view.findViewById(R.id.tv_oil_expense_title);
        edt_oil_expense = view.findViewById(R.id.edt_oil_expense);
        tv_company_car_expense_title = view.findViewById(R.id.tv_company_car_expense_title);
        tv_company_car_expense = view.findViewById(R.id.tv_company_car_expense);
        tv_unpaid_expense_title = view.findViewById(R.id.tv_unpaid_expense_title);
        tv_unpaid_expense = view.findViewById(R.id.tv_unpaid_expense);
        tv_voucher_info = view.findViewById(R.id.tv_voucher_info);
        tv_total_receipt_title = view.findViewById(R.id.tv_total_receipt_title);
        edt_total_receipt = view.findViewById(R.id.edt_total_receipt);
        tv_hotel_receipt_title = view.findViewById(R.id.tv_hotel_receipt_title);
        edt_hotel_receipt = view.findViewById(R.id.edt_hotel_receipt);
        tv_car_receipt_title = view.findViewById(R.id.tv_car_receipt_title);
        edt_car_receipt = view.findViewById(R.id.edt_car_receipt);
        tv_hotel_over_remark_title = view.findViewById(R.id.tv_hotel_over_remark_title);
        edt_hotel_over_remark = view.findViewById(R.id.edt_hotel_over_remark);
        tv_add_trip_content = view.findViewById(R.id.tv_add_trip_content);
        cl_trip_content_sw = view.findViewById(R.id.cl_trip_content_sw);
        tv_company = view.findViewById(R.id.tv_company);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        iv_sw_arrow = view.findViewById(R.id.iv_sw_arrow);
        rv_trip_content = view.findViewById(R.id.rv_trip_content);
    }

    /**
     * Tints the action controls on tablets and registers this fragment as the click listener for
     * all header and list controls. It then shows the default LOV status keyed "10", "1", "1"
     * until a trip is loaded.
     */
    private void setView() {
        if (isPad) {
            iv_sign.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(mActivity.getResources().getColor(R.color.shamrock));
            tv_cancel_edit.setTextColor(mActivity.getResources().getColor(R.color.shamrock));
        }

        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_sign.setOnClickListener(this);
        iv_rollback_sign.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        tv_add_trip_content.setOnClickListener(this);
        cl_trip_content_sw.setOnClickListener(this);

        rv_trip_content.setLayoutManager(new LinearLayoutManager(mActivity));

        RealmLov lov = RealmLov.getDataByKey(mRealm, "10", "1", "1");
        tv_status.setText(lov.getValue());
        tv_status_color.setTextColor(Color.parseColor(lov.getColor_code()));

        // Ties the save icon to the required purpose field: it is dimmed and unclickable while the
        // field is empty.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_save.setAlpha(1f);
                    iv_save.setClickable(true);
                } else {
                    iv_save.setAlpha(0.5f);
                    iv_save.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // TextView.setText notifies listeners even for empty text, so this call runs the watcher
        // above and the screen starts with save disabled.
        edt_content.setText("");
    }

    /**
     * Fills labels from Translation keys, with a few labels set as fixed literal text; the
     * required purpose hint is shown in red.
     */
    private void updateText() {
        tv_title.setText(getString(Translation.Key.Travel_Expenses_1197));
        tv_basic_data.setText(getString(Translation.Key.KM_Basic_Data_605));
        tv_trip_id_title.setText(getString(Translation.Key.Application_Number_1198));
        tv_user_name_title.setText(getString(Translation.Key.Applicant_1200));
        tv_emp_id_title.setText(getString(Translation.Key.Employee_ID_141));
        tv_department_title.setText(getString(Translation.Key.Department_40));
        tv_cellphone_title.setText(getString(Translation.Key.Mobile_146));
        tv_project_code_title.setText(getString(Translation.Key.Project_Code_1201));
        tv_prepaid_title.setText(getString(Translation.Key.Advance_Travel_Expenses_1209));
        tv_content_title.setText(getString(Translation.Key.Purpose_1202));
        edt_content.setHint(getString(Translation.Key.Required_228));
        edt_content.setHintTextColor(Color.RED);

        tv_trip_content.setText(getString(Translation.Key.Business_Trip_Content_1210));
        tv_add_trip_content.setText(getString(Translation.Key.New_Event_233));
        tv_company.setText(getString(Translation.Key.Visit_Company_Or_Contact_Person_1211));
        tv_start_time.setText(getString(Translation.Key.Start_Time_17));
        tv_end_time.setText(getString(Translation.Key.End_Time_10));

        tv_cast_info.setText(getString(Translation.Key.Price_Information_298));
        tv_meal_expense_title.setText(getString(Translation.Key.Food_Allowance_1217));
        tv_other_expense_title.setText(getString(Translation.Key.Other_Fee_1219));
        tv_toll_expense_title.setText(getString(Translation.Key.Toll_Fee_1220));
        tv_hotel_day_title.setText("住宿天數");
        tv_hotel_expense_title.setText("住宿金額");
        tv_hotel_payment_title.setText(getString(Translation.Key.Accommodation_Grant_1221));
        tv_self_car_expense_title.setText(getString(Translation.Key.Ride_Fare_1208));
        tv_oil_expense_title.setText("燃料費");
        tv_company_car_expense_title.setText("里程費加總");
        tv_unpaid_expense_title.setText(getString(Translation.Key.Amount_Receivable_1204));

        tv_voucher_info.setText(getString(Translation.Key.Voucher_1241));
        tv_total_receipt_title.setText(getString(Translation.Key.Total_Receipt_1224));
        tv_hotel_receipt_title.setText(getString(Translation.Key.Accommodation_Voucher_1225));
        tv_car_receipt_title.setText(getString(Translation.Key.Parking_Fee_Vouchers_1226));
        tv_hotel_over_remark_title.setText(getString(Translation.Key.Accommodation_Description_1223));
    }

    /**
     * Switches the header between view controls (back, edit, sign, rollback) and edit controls
     * (cancel, save, add item), and enables and recolours all editable fields. It also toggles row
     * swiping when the list has arrived. Leaving edit mode recomputes which action icons apply.
     */
    private void setEditMode(boolean editMode) {
        cl_back.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_edit.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_sign.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_rollback_sign.setVisibility(editMode ? View.GONE : View.VISIBLE);

        tv_cancel_edit.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_save.setVisibility(editMode ? View.VISIBLE : View.GONE);

        tv_add_trip_content.setVisibility(editMode ? View.VISIBLE : View.GONE);

        edt_emp_id.setEnabled(editMode);
        edt_department.setEnabled(editMode);
        edt_cellphone.setEnabled(editMode);
        edt_content.setEnabled(editMode);
        edt_project_code.setEnabled(editMode);
        edt_prepaid.setEnabled(editMode);
        edt_other_expense.setEnabled(editMode);
        edt_toll_expense.setEnabled(editMode);
        edt_hotel_day.setEnabled(editMode);
        edt_hotel_expense.setEnabled(editMode);
        edt_self_car_expense.setEnabled(editMode);
        edt_oil_expense.setEnabled(editMode);
        edt_total_receipt.setEnabled(editMode);
        edt_hotel_receipt.setEnabled(editMode);
        edt_car_receipt.setEnabled(editMode);
        edt_hotel_over_remark.setEnabled(editMode);

        edt_emp_id.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_department.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_cellphone.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_content.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_project_code.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_prepaid.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_other_expense.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_toll_expense.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_hotel_day.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_hotel_expense.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_self_car_expense.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_oil_expense.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_total_receipt.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_hotel_receipt.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_car_receipt.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_hotel_over_remark.setTextColor(editMode ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);

        if (swipeHelper != null) {
            swipeHelper.setSwipeAble(editMode);
        }

        // Entering edit mode strips thousands separators so the plain getInteger and getDouble
        // parsers can read these fields. This runs before the watchers are attached, so it does
        // not recompute the hotel allowance or the unpaid total.
        if (editMode) {
            edt_prepaid.setText(getTextString(edt_prepaid).replaceAll(",", ""));
            edt_other_expense.setText(getTextString(edt_other_expense).replaceAll(",", ""));
            edt_toll_expense.setText(getTextString(edt_toll_expense).replaceAll(",", ""));
            edt_hotel_day.setText(getTextString(edt_hotel_day).replaceAll(",", ""));
            edt_hotel_expense.setText(getTextString(edt_hotel_expense).replaceAll(",", ""));
            edt_self_car_expense.setText(getTextString(edt_self_car_expense).replaceAll(",", ""));
            edt_oil_expense.setText(getTextString(edt_oil_expense).replaceAll(",", ""));
        }

        // This instance watches the three display totals as well as the editable amounts, so
        // programmatic total updates also refresh the unpaid amount. The day and price fields get
        // the separate hotel watcher.
        if (editMode) {
            edt_prepaid.addTextChangedListener(this);
            tv_meal_expense.addTextChangedListener(this);
            tv_company_car_expense.addTextChangedListener(this);
            edt_other_expense.addTextChangedListener(this);
            edt_toll_expense.addTextChangedListener(this);
            edt_self_car_expense.addTextChangedListener(this);
            edt_oil_expense.addTextChangedListener(this);
            tv_hotel_payment.addTextChangedListener(this);
            edt_hotel_day.addTextChangedListener(hotelEditTextChangeListener);
            edt_hotel_expense.addTextChangedListener(hotelEditTextChangeListener);
        } else {
            edt_prepaid.removeTextChangedListener(this);
            tv_meal_expense.removeTextChangedListener(this);
            tv_company_car_expense.removeTextChangedListener(this);
            edt_other_expense.removeTextChangedListener(this);
            edt_toll_expense.removeTextChangedListener(this);
            edt_self_car_expense.removeTextChangedListener(this);
            edt_oil_expense.removeTextChangedListener(this);
            tv_hotel_payment.removeTextChangedListener(this);
            edt_hotel_day.removeTextChangedListener(hotelEditTextChangeListener);
            edt_hotel_expense.removeTextChangedListener(hotelEditTextChangeListener);
        }

        if (!editMode) {
            checkEditableAndSignStatus();
        }

    }

    /**
     * Derives the hotel allowance from the average nightly price, which is the hotel amount
     * divided by the day count as a float. Tiers are tested in order and the first match wins:
     * tier 1 needs an exact match, tier 2 a range above tier 1's bound, tiers 3 and 4 closed
     * ranges, and tier 5 anything at or above its bound. If no tier matches, the allowance is 0.
     * The result goes into tv_hotel_payment, whose watcher then updates the unpaid total.
     */
    private TextWatcher hotelEditTextChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int roomDay = DigitalTranslator.getInteger(getTextString(edt_hotel_day));
            float roomAveragePrice = (float) DigitalTranslator.getInteger(getTextString(edt_hotel_expense)) / roomDay;

            int[] costLevel = new int[5];
            costLevel[0] = DigitalTranslator.getInteger(trip_hotel_1[0]);
            costLevel[1] = DigitalTranslator.getInteger(trip_hotel_2[0]);
            costLevel[2] = DigitalTranslator.getInteger(trip_hotel_3[0]);
            costLevel[3] = DigitalTranslator.getInteger(trip_hotel_4[0]);
            costLevel[4] = DigitalTranslator.getInteger(trip_hotel_5[0]);

            int finalCost = 0;
            // Example: with a tier-1 bound of 1000, tier 2 of "1200;1600", 2 days and 3000 spent,
            // the average is 1500. That is above 1000 and at most 1600, so the allowance is 1200 ×
            // 2, shown as "2,400".
            if (roomAveragePrice == DigitalTranslator.getInteger(trip_hotel_1[1])) {
                finalCost = costLevel[0] * roomDay;
            } else if (roomAveragePrice > DigitalTranslator.getInteger(trip_hotel_1[1])
                    && roomAveragePrice <= DigitalTranslator.getInteger(trip_hotel_2[1])) {
                finalCost = costLevel[1] * roomDay;
            } else if (roomAveragePrice >= DigitalTranslator.getInteger(trip_hotel_3[1])
                    && roomAveragePrice <= DigitalTranslator.getInteger(trip_hotel_3[2])) {
                finalCost = costLevel[2] * roomDay;
            } else if (roomAveragePrice >= DigitalTranslator.getInteger(trip_hotel_4[1])
                    && roomAveragePrice <= DigitalTranslator.getInteger(trip_hotel_4[2])) {
                finalCost = costLevel[3] * roomDay;
            } else if (roomAveragePrice >= DigitalTranslator.getInteger(trip_hotel_5[1])) {
                finalCost = costLevel[4] * roomDay;
            }
            tv_hotel_payment.setText(DigitalTranslator.toStringWithComma(finalCost));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Removes this fragment with a plain transaction instead of popping the back stack.
     */
    private void close() {
        mActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Edits a clone so mTrip keeps the loaded values until the presenter reloads. If cloning
     * fails, it falls back to an empty Trip filled only from the fields below. The editable
     * amounts are plain digits in edit mode and use getDouble, while the display totals need comma
     * stripping. The unpaid amount is taken from its label as last computed, not recalculated
     * here.
     */
    private void save() {
        Trip trip;
        if (mTrip != null) {
            try {
                trip = (Trip) mTrip.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                trip = new Trip();
            }
        } else {
            trip = new Trip();
            trip.setTrip_type_id("1");
            // A new trip gets type "1", and its applicant id comes from the tag stored by
            // setUserData.
            trip.setUser_id(tv_user_name.getTag().toString());
            trip.setUser_name(getTextString(tv_user_name));
        }


        // The current time is formatted without seconds, and ":00" is appended to give a full
        // timestamp.
        trip.setApplication_date(SkyDateUtils.getCurrentTime(SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND) + ":00");
        trip.setEmp_id(getTextString(edt_emp_id));
        trip.setDepartment(getTextString(edt_department));
        trip.setCell_phone(getTextString(edt_cellphone));
        trip.setContent(getTextString(edt_content));
        trip.setProject_code(getTextString(edt_project_code));
        trip.setPrepaid_expense(DigitalTranslator.getDouble(getTextString(edt_prepaid)));

        trip.setMeal_expense(DigitalTranslator.getDoubleReplaceComma(getTextString(tv_meal_expense)));
        trip.setOther_expense(DigitalTranslator.getDouble(getTextString(edt_other_expense)));
        trip.setToll_expense(DigitalTranslator.getDouble(getTextString(edt_toll_expense)));
        trip.setHotel_day(DigitalTranslator.getDouble(getTextString(edt_hotel_day)));
        trip.setHotel_expense(DigitalTranslator.getDouble(getTextString(edt_hotel_expense)));
        trip.setHotel_payment(DigitalTranslator.getDoubleReplaceComma(getTextString(tv_hotel_payment)));
        trip.setCompany_car_expense(DigitalTranslator.getDoubleReplaceComma(getTextString(tv_company_car_expense)));
        trip.setSelf_car_expense(DigitalTranslator.getDouble(getTextString(edt_self_car_expense)));
        trip.setOil_expense(DigitalTranslator.getDouble(getTextString(edt_oil_expense)));
        trip.setUnpaid_expense(DigitalTranslator.getDoubleReplaceComma(getTextString(tv_unpaid_expense)));

        trip.setTotal_receipt(getTextString(edt_total_receipt));
        trip.setHotel_receipt(getTextString(edt_hotel_receipt));
        trip.setCar_receipt(getTextString(edt_car_receipt));
        trip.setHotel_over_remark(getTextString(edt_hotel_over_remark));


        // The adapter's list is sent rather than originalTripInItems, so added, edited and
        // swiped-away items are what gets saved.
        mPresenter.save(trip, tripContentListAdapter.getTripInItems());
    }

    /**
     * Hands the adapter's live list and the row index (-1 for a new row) to the detail screen. It
     * is added over this one inside fl_trip_detail and put on the back stack, so Back returns
     * here. It needs the adapter to exist already.
     */
    private void showTripContentDetailFragment(int index) {
        TripContentDetailFragment fragment = TripContentDetailFragment.newInstance(this, tripContentListAdapter.getTripInItems(), index);
        mActivity.getSupportFragmentManager()
                .beginTransaction().addToBackStack(null)
                .add(R.id.fl_trip_detail, fragment, "TripContentDetailFragment")
                .commit();
    }

    /**
     * Every read of field text goes through this method, so surrounding whitespace never reaches
     * the parsers or the saved trip.
     */
    private String getTextString(TextView tv) {
        return tv.getText().toString().trim();
    }

    /**
     * The title joins New or Edit with the travel-expense label, depending on create mode. OK
     * closes a new, unsaved record outright. For an existing record, it leaves edit mode first,
     * detaching the watchers so the restored values do not trigger recalculation. It then
     * re-applies mTrip and rebuilds the list from the baseline, which stays the baseline because
     * it is already non-null.
     */
    public void showExitDialog() {
        SkyDialogUtils.showDialogTwoButton(mActivity, new StringBuilder().append(getString(isCreateMode ? Translation.Key.New_461 : Translation.Key.Edit_77)).append(getString(Translation.Key.Travel_Expenses_1197)).toString(),
                getString(isCreateMode ? Translation.Key.Delete_draft_234 : Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                getString(Translation.Key.Cancel_55),
                getString(Translation.Key.OK_177),
                new DialogTwoButton.OnDialogTwoButtontClickListener() {
                    @Override
                    public void onLeftClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(DialogFragment dialog) {
                        if (isCreateMode) {
                            close();
                        } else {
                            setEditMode(false);
                            setTripData(mTrip);
                            if (originalTripInItems != null) {
                                setTripInItems(originalTripInItems);
                            }
                        }
                    }
                });
    }

    public void showRollBackSignDialog() {
        SkyDialogUtils.showDialogTwoButton(mActivity, "退簽申請", "確定要退簽嗎?",
                getString(Translation.Key.Cancel_55),
                getString(Translation.Key.OK_177),
                new DialogTwoButton.OnDialogTwoButtontClickListener() {
                    @Override
                    public void onLeftClick(DialogFragment dialog) {
                        dialog.dismiss();
                    }

                    // Takes the process id of the first active sign-off, or an empty string if
                    // none is active, and asks the presenter to roll that process back.
                    @Override
                    public void onRightClick(DialogFragment dialog) {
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
