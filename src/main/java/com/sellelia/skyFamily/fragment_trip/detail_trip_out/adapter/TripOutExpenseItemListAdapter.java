/*
 * Shows a trip's expense entries, one row per entry, in a RecyclerView and lets the swipe helper
 * delete rows. Each row is bound by position from the list passed in. Its currency text is read
 * from the Realm LOV table and its amounts go through DigitalTranslator. Tapping a row hands that
 * expense object to the listener. The list is held by reference, so removals here also change the
 * caller's list. Two helpers split the full currency LOV into the currencies that rows already use
 * and the ones that are still free.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_out.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemExpense;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class TripOutExpenseItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

    /**
     * Open Realm used for every LOV lookup in bind and in the two currency helpers, so it has to
     * stay open for as long as the adapter is in use.
     */
    private Realm mRealm;
    private ArrayList<TripOutItemExpense> tripOutItemExpenses;
    private OnExpenseListItemClickListener onExpenseListItemClickListener;

    public TripOutExpenseItemListAdapter(Realm mRealm, ArrayList<TripOutItemExpense> tripOutItemExpenses, OnExpenseListItemClickListener onExpenseListItemClickListener) {
        this.tripOutItemExpenses = tripOutItemExpenses;
        this.mRealm = mRealm;
        this.onExpenseListItemClickListener = onExpenseListItemClickListener;
    }

    public interface OnExpenseListItemClickListener {
        void onExpenseItemClick(TripOutItemExpense tripOutItemExpense);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trip_out_expense_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return tripOutItemExpenses.size();
    }

    /**
     * Swipe-button callback from SwipeHelper. It removes the entry at the given position from the
     * list and redraws every row, so later entries shift down by one. For example, removing
     * position 1 from [A,B,C] leaves [A,C], with C now at position 1.
     */
    @Override
    public void onClick(int position) {
        tripOutItemExpenses.remove(position);
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout cl_background;
        TextView tv_currency, tv_rate, tv_prepaid_price, tv_return_price, tv_sub_total;

        public ViewHolder(View itemView){
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_prepaid_price = itemView.findViewById(R.id.tv_prepaid_price);
            tv_return_price = itemView.findViewById(R.id.tv_return_price);
            tv_sub_total = itemView.findViewById(R.id.tv_sub_total);

        }

        private void bind(int position){
            TripOutItemExpense tripOutItemExpense = tripOutItemExpenses.get(position);
            // The currency label comes from the LOV group with keys "6" and "2", looked up by the
            // entry's currency id; the sibling trip-out adapters use the same keys for their
            // currency labels.
            String currency = RealmLov.getValue(mRealm, "6", "2", tripOutItemExpense.getCurrency_id());

            tv_currency.setText(currency);
            tv_rate.setText(DigitalTranslator.subZeroAndDot(tripOutItemExpense.getRate()));
            tv_prepaid_price.setText(DigitalTranslator.toStringWithComma(tripOutItemExpense.getPrepaid_expense()));
            tv_return_price.setText(DigitalTranslator.toStringWithComma(tripOutItemExpense.getReturn_expense()));
            tv_sub_total.setText(DigitalTranslator.toStringWithComma(tripOutItemExpense.getSub_total()));


            // The listener receives the expense object captured at bind time rather than a
            // position, so it still refers to the same entry if the list shifts later.
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onExpenseListItemClickListener.onExpenseItemClick(tripOutItemExpense);
                }
            });

        }


    }

    public ArrayList<TripOutItemExpense> getTripOutItemExpenses() {
        return tripOutItemExpenses;
    }

    /**
     * Only swaps the list reference and notifies nothing, so the caller must call a RecyclerView
     * notify method afterwards to redraw.
     */
    public void setTripOutItemExpenses(ArrayList<TripOutItemExpense> tripOutItemExpenses) {
        this.tripOutItemExpenses = tripOutItemExpenses;
    }

    /**
     * Builds, in list order, the LOV entry for each row's currency id. Two rows with the same
     * currency yield two entries.
     */
    public ArrayList<RealmLov> getSelectedCurrencyOptions(){
        ArrayList<RealmLov> arrayList = new ArrayList<>();

        for (TripOutItemExpense tripOutItemExpense: tripOutItemExpenses) {

            RealmLov selectedOption = RealmLov.getDataByKey(mRealm, "6", "2", tripOutItemExpense.getCurrency_id());
            arrayList.add(selectedOption);

        }

        return arrayList;
    }

    /**
     * Starts from the full currency LOV and keeps only options whose key matches no row's
     * currency. Each option is added, then removed again if any selected key equals it. For
     * example, LOV keys [A,B,C] with rows using A and C returns [B]. With no rows, the whole LOV
     * is returned.
     */
    public ArrayList<RealmLov> getNotSelectedCurrencyOptions(){

        ArrayList<RealmLov> arrayList = new ArrayList<>();

        for (RealmLov option:RealmLov.getLovArrayList(mRealm, "6", "2")) {
            arrayList.add(option);
            for (RealmLov selectedOption: getSelectedCurrencyOptions()) {
                if (option.getKey().equals(selectedOption.getKey())) {
                    // remove(Object) drops the option added just above. Keys are compared with
                    // equals, so matching is by key value and not by object identity.
                    arrayList.remove(option);
                }
            }
        }
        return arrayList;
    }

}
