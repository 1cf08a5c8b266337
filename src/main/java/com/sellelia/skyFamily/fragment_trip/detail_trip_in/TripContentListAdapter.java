/*
 * Shows a trip's visit items in a RecyclerView and works out each item's mileage fee and meal
 * allowance. The adapter keeps the list instance passed to its constructor, so swipe removals and
 * the fee values written during bind land in the caller's list and in getTripInItems. Mileage
 * rates come from a Realm lookup keyed by vehicle. Meal amounts come from the SystemEnvironment
 * read once at construction. The two total methods recompute fees from start, end, km and car for
 * every item, so they do not depend on which rows have been bound.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_in;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.realm.model.trip.TripInItem;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

public class TripContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

    private OnItemClickListener onItemClickListener;
    /**
     * Same list object the caller passed in; onClick removes from it and bind writes km_expense
     * and meal into its elements.
     */
    private ArrayList<TripInItem> tripInItems;
    private Realm mRealm;
    //系統參數設定
    private SystemEnvironment systemEnvironment;

    public interface OnItemClickListener {
        public abstract void OnTripContentItemClick(int position);
    }

    public TripContentListAdapter(Realm realm, ArrayList<TripInItem> tripInItems, OnItemClickListener onItemClickListener) {
        // Read once here, so meal amounts use this snapshot for the adapter's whole life.
        this.systemEnvironment = RealmLogin.getLogin().getSystem_environment();
        this.mRealm = realm;
        this.tripInItems = tripInItems;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trip_content, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return tripInItems.size();
    }

    /**
     * Swipe underlay button callback: drops the item at that position. notifyDataSetChanged
     * rebinds every row, which replaces the click listeners holding stale positions.
     */
    @Override
    public void onClick(int position) {
        tripInItems.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 定義Item佈局內的元件
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background;
        private TextView tv_company;
        private TextView tv_start_time;
        private TextView tv_end_time;

        public ViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            tv_company = view.findViewById(R.id.tv_company);
            tv_start_time = view.findViewById(R.id.tv_start_time);
            tv_end_time = view.findViewById(R.id.tv_end_time);
        }

        private void bind(int position) {
            TripInItem tripInItem = tripInItems.get(position);
            tv_company.setText(tripInItem.getCompany());

            tv_start_time.setText(SkyDateUtils.dateToString(tripInItem.getStart_time(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
            tv_end_time.setText(SkyDateUtils.dateToString(tripInItem.getEnd_time(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));

            //點選Item
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is fixed when the row is bound; it stays correct only because
                    // removals trigger a full rebind.
                    onItemClickListener.OnTripContentItemClick(position);
                }
            });

            //計算里程費與餐費
            tripInItem.setKm_expense(calculateKmExpense(tripInItem.getKm(), tripInItem.getCar()));
            // Fees are stored only when a row is bound, so items never scrolled into view keep
            // their earlier km_expense and meal values.
            tripInItem.setMeal(calculateMealExpense(tripInItem.getStart_time(), tripInItem.getEnd_time()));
        }
    }

    public ArrayList<TripInItem> getTripInItems() {
        return tripInItems;
    }

    /**
     * 里程費用加總
     *
     * @return 里程費用總計
     */
    public float getTotalKmExpense() {
        float total_km_expense = 0;
        for (TripInItem tripInItem : tripInItems) {
            // Recomputed per item rather than summing stored km_expense. For example, 10 km and 5
            // km with a looked-up rate of 3 give 30 + 15 = 45.
            total_km_expense += calculateKmExpense(tripInItem.getKm(), tripInItem.getCar());
        }
        return total_km_expense;
    }

    /**
     * 計算里程費
     *
     * @param km  公里
     * @param car 交通工具
     * @return 里程費
     */
    private int calculateKmExpense(int km, String car) {
        // The row's remark holds the per-km rate as integer text; Integer.parseInt throws
        // NumberFormatException if it is not. A car with no matching row gives 0 instead of
        // failing.
        RealmLov lov = RealmLov.getDataByKey(mRealm, "10", "2", car);
        if (lov != null) {
            int times = Integer.parseInt(lov.getRemark());
            return km * times;
        } else {
            return 0;
        }
    }

    /**
     * 餐費加總
     *
     * @return 餐費總計
     */
    public float getTotalMealExpense() {
        float total_meal = 0;
        for (TripInItem tripInItem : tripInItems) {
            total_meal += calculateMealExpense(tripInItem.getStart_time(), tripInItem.getEnd_time());
        }
        return total_meal;
    }


    /**
     * 計算餐費
     * 1.開始行程時間早上7點前：加上 trip_meal_1
     * 2.結束行程時間晚上19點(含)後：加上 trip_meal_3
     * 3.結束行程時間晚上23點(含)後：再加上 trip_meal_4
     *
     * @param startDate 開始時間
     * @param endDate   結束時間
     * @return 餐費
     */
    private int calculateMealExpense(Date startDate, Date endDate) {
        // Cut-offs are 07:00 on the start date and 19:00 and 23:00 on the end date. Example: 06:30
        // to 23:15 on one day adds meal_1, meal_3 and meal_4; 08:00 to 20:00 adds only meal_3.
        Date morning_time, midnight_time, date_23;
        String start = SkyDateUtils.dateToString(startDate, SkyDateUtils.DATE_FORMAT);
        String end = SkyDateUtils.dateToString(endDate, SkyDateUtils.DATE_FORMAT);

        morning_time = SkyDateUtils.stringToDate(start + " 07:00", SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
        midnight_time = SkyDateUtils.stringToDate(end + " 19:00", SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);
        date_23 = SkyDateUtils.stringToDate(end + " 23:00", SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND);

        // The null check short-circuits, so morning_time is not dereferenced when startDate is
        // null; the same holds for endDate below.
        boolean isMorningMeal = startDate != null && startDate.getTime() < morning_time.getTime();
        boolean isMidnightMeal = endDate != null && endDate.getTime() >= midnight_time.getTime();

        boolean isSupper = endDate != null && endDate.getTime() >= date_23.getTime();

        int meal_cost = 0;
        if (isMorningMeal) {
            meal_cost += systemEnvironment.getTrip_meal_1();
        }

        if (isMidnightMeal) {
            // meal_4 is only ever added together with meal_3, because 23:00 and later on the end
            // date is also 19:00 and later.
            meal_cost += isSupper ? systemEnvironment.getTrip_meal_3() + systemEnvironment.getTrip_meal_4() : systemEnvironment.getTrip_meal_3();
        }

        return meal_cost;
    }
}
