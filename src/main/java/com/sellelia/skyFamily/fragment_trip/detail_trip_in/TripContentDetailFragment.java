/*
 * A form for viewing and editing the content items of one trip, shown above a collapsible list of
 * all those items. contentItemSelectedPosition decides what the form holds: an index into the
 * adapter's list, or -1 for a new item. Tapping a row fills the form through
 * OnTripContentItemClick, and save writes the form back into the adapter's list and then clears
 * it. Car and start location are chosen on a separate selection screen, which reports back through
 * onItemSelect. Edits to km and to the dates recompute the mileage fee and meal allowance through
 * text watchers. The controller's edit mode, read in setView, decides which fields can be changed.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_in;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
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
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.realm.model.trip.TripInItem;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.ArrayList;
import java.util.Date;

public class TripContentDetailFragment extends BaseFragment implements View.OnClickListener, TripContentListAdapter.OnItemClickListener, SystemAdminSelectFragment.OnSelectListener {
    public final String TAG = "TripContentDetailFragment";

    /**
     * Supplies the edit mode and, in edit mode, is told to refresh its content list when the user
     * backs out of this screen.
     */
    private TripDetailContract.View tripDetailFragmentController;

    /**
     * Id of the selector view that was tapped, stored before the selection screen opens.
     * showSelectFragment and onItemSelect both read it to decide which list to show and which
     * field gets the result.
     */
    private int lovSelectionPageTriggerId;
    /**
     * Index in the adapter's list of the item shown in the form, or -1 while the form holds a new
     * item that is not yet in the list.
     */
    private int contentItemSelectedPosition;

    /**
     * Read from the login in onCreate; calculateMealExpense takes the meal allowance amounts from
     * it.
     */
    private SystemEnvironment systemEnvironment;

    private TripContentListAdapter tripContentListAdapter;
    private SwipeHelper swipeHelper;

    /**
     * Handed to the adapter in setView; after that, the code reads and changes the items only
     * through tripContentListAdapter.getTripInItems().
     */
    private ArrayList<TripInItem> tripInItems;
    /**
     * Car entry currently chosen for the form. Its remark is parsed as the per-km rate in
     * calculateKmExpense; while it is null the mileage fee stays 0.
     */
    private RealmLov carLov;
    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private TextView tv_title;

    private TextView tv_trip_content;
    private TextView tv_company_title;
    private EditText edt_company;
    private DetailItemDateTime did_start_time;
    private DetailItemDateTime did_end_time;
    private TextView tv_car_title;
    private ConstraintLayout cl_car_select;
    private TextView tv_car;
    private ImageView iv_car_arrow;
    private TextView tv_start_location_title;
    private ConstraintLayout cl_start_location_select;
    private TextView tv_start_location;
    private ImageView iv_start_location_arrow;
    private TextView tv_remark_title;
    private EditText edt_remark;
    private TextView tv_km_title;
    private EditText edt_km;
    private TextView tv_km_expense_title;
    private TextView tv_km_expense;
    private TextView tv_meal_title;
    private TextView tv_meal;
    private TextView tv_content_title;
    private EditText edt_content;
    private LinearLayout ll_save;
    private TextView tv_save;

    private TextView tv_trip_content_list;
    private ConstraintLayout cl_trip_content_sw;
    private TextView tv_company;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private ImageView iv_sw_arrow;
    private RecyclerView rv_trip_content;

    /**
     * Sets the fields directly on the new instance. The position must be -1 or a valid index into
     * tripInItems, because setView fills the form from that index.
     */
    public static TripContentDetailFragment newInstance(TripDetailContract.View tripDetailFragmentController, ArrayList<TripInItem> tripInItems, int contentItemSelectedPosition) {
        TripContentDetailFragment tripContentDetailFragment = new TripContentDetailFragment();
        tripContentDetailFragment.tripDetailFragmentController = tripDetailFragmentController;
        tripContentDetailFragment.tripInItems = tripInItems;
        tripContentDetailFragment.contentItemSelectedPosition = contentItemSelectedPosition;
        return tripContentDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, before any view exists, so the meal watchers attached later in setView
        // can use it.
        systemEnvironment = RealmLogin.getLogin().getSystem_environment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_content_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because updateText and setView use the views it finds; setView
        // runs last and attaches the listeners and the adapter.
        initView(view);
        updateText();
        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // The controller is notified before the back stack is popped, and only in edit
                // mode, where the list could have changed.
                if (tripDetailFragmentController.isEditMode()) {
                    tripDetailFragmentController.notifyTripContentList();
                }
                mActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.cl_car_select:
            case R.id.cl_start_location_select:
                // Remembered so that the selection result lands in the right field.
                lovSelectionPageTriggerId = v.getId();
                showSelectFragment();
                break;
            case R.id.cl_trip_content_sw:
                // A visible list counts as expanded. A tap collapses it with the arrow at 0
                // degrees, or expands it with the arrow turned 180 degrees.
                boolean isExpend = rv_trip_content.getVisibility() == View.VISIBLE;
                rv_trip_content.setVisibility(isExpend ? View.GONE : View.VISIBLE);
                iv_sw_arrow.setRotation(isExpend ? 0 : 180);
                break;
            case R.id.ll_save:
                // Company is the only required field; if it is blank or only spaces, save does
                // nothing.
                if (!edt_company.getText().toString().trim().equals("")) {
                    TripInItem saveItem;
                    // An existing item is edited and then set back at the same index; with -1 a
                    // new item is built and appended to the end.
                    if (contentItemSelectedPosition != -1) {
                        saveItem = tripContentListAdapter.getTripInItems().get(contentItemSelectedPosition);
                    } else {
                        saveItem = new TripInItem();
                    }
                    saveItem.setCompany(edt_company.getText().toString());
                    saveItem.setStart_time(did_start_time.getDate());
                    saveItem.setEnd_time(did_end_time.getDate());
                    // The tags, not the shown text, hold the keys that are stored on the item.
                    // OnTripContentItemClick and onItemSelect set them.
                    saveItem.setCar(tv_car.getTag().toString());
                    saveItem.setStart_location(tv_start_location.getTag().toString());
                    saveItem.setRemark(edt_remark.getText().toString());
                    // An empty km field counts as 0, as in calculateKmExpense
                    String kmText = edt_km.getText().toString().trim();
                    saveItem.setKm(kmText.equals("") ? 0 : Integer.parseInt(kmText));
                    // Fee and meal are read back from their displayed text with commas removed, so
                    // "1,250" is stored as 1250.0.
                    saveItem.setKm_expense(Float.parseFloat(tv_km_expense.getText().toString().replaceAll(",", "")));
                    saveItem.setMeal(Float.parseFloat(tv_meal.getText().toString().replaceAll(",", "")));
                    saveItem.setContent(edt_content.getText().toString());

                    if (contentItemSelectedPosition != -1) {
                        tripContentListAdapter.getTripInItems().set(contentItemSelectedPosition, saveItem);
                        tripContentListAdapter.notifyItemChanged(contentItemSelectedPosition);
                    } else {
                        tripContentListAdapter.getTripInItems().add(saveItem);
                        tripContentListAdapter.notifyItemInserted(tripContentListAdapter.getTripInItems().size() - 1);
                    }
                    // Resets the form to a blank new item with position -1, so the next save
                    // appends again instead of overwriting the item just saved.
                    OnTripContentItemClick(-1);
                }
                break;
        }
    }

    @Override
    public void OnTripContentItemClick(int position) {
        contentItemSelectedPosition = position;
        TripInItem selectTripContentItem;
        if (contentItemSelectedPosition != -1) {
            selectTripContentItem = tripContentListAdapter.getTripInItems().get(contentItemSelectedPosition);
        } else {
            // create 一個新的 TripContentItem 回去
            selectTripContentItem = new TripInItem();
        }
        edt_company.setText(selectTripContentItem.getCompany());
        did_start_time.setDate(selectTripContentItem.getStart_time());
        did_end_time.setDate(selectTripContentItem.getEnd_time());
        // The entry is kept in carLov so that later km edits use its rate. An unknown key gives
        // null, which leaves the car text empty.
        carLov = RealmLov.getDataByKey(mRealm, "10", "2", selectTripContentItem.getCar());
        tv_car.setText(carLov == null ? "" : carLov.getValue());
        tv_car.setTag(selectTripContentItem.getCar());
        tv_start_location.setText(RealmLov.getValue(mRealm, "10", "3", selectTripContentItem.getStart_location()));
        tv_start_location.setTag(selectTripContentItem.getStart_location());
        edt_remark.setText(selectTripContentItem.getRemark());
        // Setting km and the dates fires the watchers once they exist. The expense texts are set
        // after those fields, so the stored fee and meal replace whatever the watchers just
        // computed.
        edt_km.setText(String.valueOf(selectTripContentItem.getKm()));
        tv_km_expense.setText(DigitalTranslator.toStringWithComma(selectTripContentItem.getKm_expense()));
        tv_meal.setText(DigitalTranslator.toStringWithComma(selectTripContentItem.getMeal()));
        edt_content.setText(selectTripContentItem.getContent());
    }

    @Override
    public void onItemSelect(Object item) {
        RealmLov lov = (RealmLov) item;
        // Picking a car recomputes the fee with the new rate; the start location has no effect on
        // any expense.
        if (lovSelectionPageTriggerId == R.id.cl_car_select) {
            carLov = lov;
            tv_car.setText(lov.getValue());
            tv_car.setTag(lov.getKey());
            calculateKmExpense();
        } else if (lovSelectionPageTriggerId == R.id.cl_start_location_select) {
            tv_start_location.setText(lov.getValue());
            tv_start_location.setTag(lov.getKey());
        }
    }

    /**
     * Binds every view field; all other methods assume this has run.
     */
    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_trip_content = view.findViewById(R.id.tv_trip_content);
        tv_company_title = view.findViewById(R.id.tv_company_title);
        edt_company = view.findViewById(R.id.edt_company);
        did_start_time = view.findViewById(R.id.did_start_time);
        did_end_time = view.findViewById(R.id.did_end_time);
        tv_car_title = view.findViewById(R.id.tv_car_title);
        cl_car_select = view.findViewById(R.id.cl_car_select);
        tv_car = view.findViewById(R.id.tv_car);
        iv_car_arrow = view.findViewById(R.id.iv_car_arrow);
        tv_start_location_title = view.findViewById(R.id.tv_start_location_title);
        cl_start_location_select = view.findViewById(R.id.cl_start_location_select);
        tv_start_location = view.findViewById(R.id.tv_start_location);
        iv_start_location_arrow = view.findViewById(R.id.iv_start_location_arrow);
        tv_remark_title = view.findViewById(R.id.tv_remark_title);
        edt_remark = view.findViewById(R.id.edt_remark);
        tv_km_title = view.findViewById(R.id.tv_km_title);
        edt_km = view.findViewById(R.id.edt_km);
        tv_km_expense_title = view.findViewById(R.id.tv_km_expense_title);
        tv_km_expense = view.findViewById(R.id.tv_km_expense);
        tv_meal_title = view.findViewById(R.id.tv_meal_title);
        tv_meal = view.findViewById(R.id.tv_meal);
        tv_content_title = view.findViewById(R.id.tv_content_title);
        edt_content = view.findViewById(R.id.edt_content);
        ll_save = view.findViewById(R.id.ll_save);
        tv_save = view.findViewById(R.id.tv_save);
        tv_trip_content_list = view.findViewById(R.id.tv_trip_content_list);
        cl_trip_content_sw = view.findViewById(R.id.cl_trip_content_sw);
        tv_company = view.findViewById(R.id.tv_company);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        iv_sw_arrow = view.findViewById(R.id.iv_sw_arrow);
        rv_trip_content = view.findViewById(R.id.rv_trip_content);
    }

    /**
     * Labels come from Translation keys. The company hint is drawn in red to mark that field as
     * required.
     */
    private void updateText() {
        tv_trip_content.setText(getString(Translation.Key.Business_Trip_Content_1210));
        tv_company_title.setText(getString(Translation.Key.Visit_Company_Or_Contact_Person_1211));
        did_start_time.setTitle(getString(Translation.Key.Start_Time_17));
        did_end_time.setTitle(getString(Translation.Key.End_Time_10));
        tv_car_title.setText(getString(Translation.Key.Transportation_1231));
        tv_start_location_title.setText(getString(Translation.Key.Departure_Location_Or_Time_1213));
        // The remark field is labelled with the license plate text, so edt_remark is where the
        // plate number is entered.
        tv_remark_title.setText(getString(Translation.Key.License_Plate_Number_1240));
        tv_km_title.setText(getString(Translation.Key.Number_Of_KM_1215));
        tv_km_expense_title.setText(getString(Translation.Key.Mileage_Fee_1216));
        tv_meal_title.setText(getString(Translation.Key.Food_Allowance_1217));
        tv_content_title.setText(getString(Translation.Key.Visit_Matters_1212));
        tv_save.setText(getString(Translation.Key.Save_76));
        tv_trip_content_list.setText(getString(Translation.Key.Business_Trip_Content_1210));
        tv_company.setText(getString(Translation.Key.Visit_Company_Or_Contact_Person_1211));
        tv_start_time.setText(getString(Translation.Key.Start_Time_17));
        tv_end_time.setText(getString(Translation.Key.End_Time_10));
        edt_company.setHint(getString(Translation.Key.Required_228));
        edt_company.setHintTextColor(Color.RED);
    }

    private void setView() {
        // The back arrow icon is shown only on tablets; the back area is clickable either way.
        if (isPad) iv_back.setVisibility(View.VISIBLE);
        cl_back.setOnClickListener(this);
        cl_car_select.setOnClickListener(this);
        cl_start_location_select.setOnClickListener(this);
        cl_trip_content_sw.setOnClickListener(this);
        ll_save.setOnClickListener(this);

        rv_trip_content.setLayoutManager(new LinearLayoutManager(getContext()));
        tripContentListAdapter = new TripContentListAdapter(mRealm, tripInItems, this);
        rv_trip_content.setAdapter(tripContentListAdapter);
        swipeHelper = new SwipeHelper(getContext(), rv_trip_content, tripContentListAdapter);

        // Only whole-list changes reach onChanged. The item-level notifications used on save do
        // not, so after a full reload, when indexes may have shifted, the form falls back to a new
        // item.
        tripContentListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                OnTripContentItemClick(-1);
            }
        });
        // Runs before the km and meal text watchers are attached, so this first fill shows the
        // stored expenses without recalculating them; -1 fills the form with a new item's values.
        OnTripContentItemClick(contentItemSelectedPosition);

        // Edit Mode Setting
        boolean isEditable = tripDetailFragmentController.isEditMode();

        edt_company.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        tv_car.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        tv_start_location.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_remark.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_km.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);
        edt_content.setTextColor(isEditable ? mActivity.getResources().getColor(R.color.ceruleanBlue) : Color.BLACK);

        iv_car_arrow.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        iv_start_location_arrow.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        ll_save.setVisibility(isEditable ? View.VISIBLE : View.GONE);

        edt_company.setEnabled(isEditable);
        edt_remark.setEnabled(isEditable);
        edt_km.setEnabled(isEditable);
        edt_content.setEnabled(isEditable);
        did_start_time.setEditable(isEditable);
        did_end_time.setEditable(isEditable);
        cl_car_select.setClickable(isEditable);
        cl_start_location_select.setClickable(isEditable);
        // Swipe actions on list rows are allowed only in edit mode.
        swipeHelper.setSwipeAble(isEditable);

        // Every change to the km text recomputes the mileage fee right away.
        edt_km.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateKmExpense();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // One watcher is shared by both date value views, so changing either date recomputes the
        // meal allowance.
        TextWatcher mealWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateMealExpense();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        did_start_time.getValueTextView().addTextChangedListener(mealWatcher);
        did_end_time.getValueTextView().addTextChangedListener(mealWatcher);
    }

    /**
     * Picks which list to show from the trigger id. The screen is added over fl_trip_detail and
     * pushed on the back stack, so going back returns here, and the choice arrives through
     * onItemSelect.
     */
    private void showSelectFragment() {
        SystemAdminSelectFragment fragment = null;
        if (lovSelectionPageTriggerId == R.id.cl_car_select) {
            fragment = SystemAdminSelectFragment.newInstance(16, this);
        } else if (lovSelectionPageTriggerId == R.id.cl_start_location_select) {
            fragment = SystemAdminSelectFragment.newInstance(17, this);
        }
        if (fragment != null) {
            mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.fl_trip_detail, fragment, fragment.getTag()).commit();
        }
    }

    private void calculateKmExpense() {
        // Fee is km times the car's remark parsed as an integer; for example, 300 km with a remark
        // of "5" gives 1500. It is 0 when the km field is empty or no car is chosen.
        int totalMoney = 0;
        if (!edt_km.getText().toString().trim().equals("")) {
            int km = Integer.parseInt(edt_km.getText().toString().trim());
            if (carLov != null) {
                totalMoney = km * Integer.parseInt(carLov.getRemark());
            }
        }
        tv_km_expense.setText(DigitalTranslator.toStringWithComma(totalMoney));
    }

    /**
     * The limits are built from each date's day at a fixed clock time. Meal 1 is added if the trip
     * starts before 07:00 on the start day, meal 3 if it ends at or after 19:00 on the end day,
     * and meal 4 on top of that if it ends at or after 23:00.
     */
    private void calculateMealExpense() {
        String startDateStr = SkyDateUtils.dateToString(did_start_time.getDate(), SkyDateUtils.DATE_FORMAT);
        String endDateStr = SkyDateUtils.dateToString(did_end_time.getDate(), SkyDateUtils.DATE_FORMAT);

        Date breakfastLimit = SkyDateUtils.stringToDate(startDateStr + " 07:00", SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
        Date dinnerLimit = SkyDateUtils.stringToDate(endDateStr + " 19:00", SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
        Date lateNightLimit = SkyDateUtils.stringToDate(endDateStr + " 23:00", SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);

        // The null checks stop a missing date from counting as early or late, so only the date
        // that is set can add an allowance.
        boolean startsEarly = did_start_time.getDate() != null && did_start_time.getDate().getTime() < breakfastLimit.getTime();
        boolean endsAfterDinner = did_end_time.getDate() != null && did_end_time.getDate().getTime() >= dinnerLimit.getTime();
        boolean endsLateNight = did_end_time.getDate() != null && did_end_time.getDate().getTime() >= lateNightLimit.getTime();

        int mealExpense = 0;
        if (startsEarly)
            mealExpense += systemEnvironment.getTrip_meal_1();
        if (endsAfterDinner) {
            mealExpense += systemEnvironment.getTrip_meal_3();
            // Meal 4 only stacks on the dinner allowance. For example, ending at 23:15 after
            // starting at 06:30 adds meals 1, 3 and 4, while 08:00 to 20:00 adds only meal 3.
            if (endsLateNight)
                mealExpense += systemEnvironment.getTrip_meal_4();
        }
        tv_meal.setText(DigitalTranslator.toStringWithComma(mealExpense));
    }
}
