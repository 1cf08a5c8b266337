/*
 * Shows a trip's payment entries as read-only rows, one per entry: currency label, subtotal, rate,
 * the sub_total_ntd value, and remark. Unlike the other two trip-out adapters, it takes no click
 * listener and no swipe callback, so rows cannot be tapped or deleted from here. Each bind reads
 * the entry by position from the list shared with the caller and looks up the currency label in
 * Realm.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_out.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemPay;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;

import io.realm.Realm;

import java.util.ArrayList;

public class TripOutPayItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Realm mRealm;
    private ArrayList<TripOutItemPay> tripOutItemPays;

    public TripOutPayItemListAdapter(Realm mRealm, ArrayList<TripOutItemPay> tripOutItemPays) {
        this.tripOutItemPays = tripOutItemPays;
        this.mRealm = mRealm;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trip_out_pay_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return tripOutItemPays.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_currency, tv_sub_total, tv_rate, tv_total_ntd, tv_remark;

        public ViewHolder(View itemView){
            super(itemView);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tv_sub_total = itemView.findViewById(R.id.tv_sub_total);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_total_ntd = itemView.findViewById(R.id.tv_total_ntd);
            tv_remark = itemView.findViewById(R.id.tv_remark);
        }

        private void bind(int position){
            TripOutItemPay tripOutItemPay = tripOutItemPays.get(position);

            // Uses the same "6" and "2" LOV lookup as the other trip-out adapters. The label is
            // fetched from Realm on every bind, including when a recycled row scrolls back into
            // view.
            String currency = RealmLov.getValue(mRealm, "6", "2", tripOutItemPay.getCurrency_id());

            tv_currency.setText(currency);
            tv_sub_total.setText(DigitalTranslator.toStringWithComma(tripOutItemPay.getSub_total()));
            // The rate goes through subZeroAndDot while money amounts use toStringWithComma, which
            // matches the expense adapter's formatting.
            tv_rate.setText(DigitalTranslator.subZeroAndDot(tripOutItemPay.getRate()));
            tv_total_ntd.setText(DigitalTranslator.toStringWithComma(tripOutItemPay.getSub_total_ntd()));
            tv_remark.setText(tripOutItemPay.getRemark());

        }
    }

    public ArrayList<TripOutItemPay> getTripOutItemPays() {
        return tripOutItemPays;
    }

    /**
     * Replaces the list reference only, so the caller must notify the adapter afterwards.
     */
    public void setTripOutItemPays(ArrayList<TripOutItemPay> tripOutItemPays) {
        this.tripOutItemPays = tripOutItemPays;
    }
}
