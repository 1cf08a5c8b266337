/*
 * Lists the items of an outbound trip in a RecyclerView. Each row shows the formatted trip date,
 * the content text, and the subtotal prefixed by its currency label. Rows are bound by position
 * from a list held by reference with the caller. A row tap reports its position to the listener,
 * and the SwipeHelper underlay button deletes by position. Currency labels are read from Realm
 * with the same LOV keys as the expense adapter.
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
import com.sellelia.skyFamily.realm.model.trip.TripOutItem;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class TripOutItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

    private Realm mRealm;
    private ArrayList<TripOutItem> tripOutItems;
    private OnTripOutItemClickListener onTripOutItemClickListener;

    public TripOutItemListAdapter(Realm mRealm, ArrayList<TripOutItem> tripOutItems, OnTripOutItemClickListener onTripOutItemClickListener) {
        this.mRealm = mRealm;
        this.tripOutItems = tripOutItems;
        this.onTripOutItemClickListener = onTripOutItemClickListener;
    }


    /**
     * Reports a tap by position only, so the receiver needs the current list, for example through
     * getTripOutItems(), to find the item.
     */
    public interface OnTripOutItemClickListener {
        void OnTripOutItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_trip_out_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return tripOutItems.size();
    }

    /**
     * Removes the swiped entry from the list shared with the caller. notifyDataSetChanged then
     * rebinds the visible rows, so each tap listener is attached again with its new position.
     */
    @Override
    public void onClick(int pos) {
        tripOutItems.remove(pos);
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout cl_background;
        TextView tv_trip_date, tv_content, tv_sub_total;

        public ViewHolder(View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_trip_date = itemView.findViewById(R.id.tv_trip_date);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_sub_total = itemView.findViewById(R.id.tv_sub_total);
        }

        private void bind(int position){
            TripOutItem tripOutItem = tripOutItems.get(position);
            tv_trip_date.setText(SkyDateUtils.dateToString(tripOutItem.getTrip_date(), SkyDateUtils.DATE_FORMAT));
            tv_content.setText(tripOutItem.getContent());

            String currency = RealmLov.getValue(mRealm, "6", "2", tripOutItem.getCurrency_id());
            // The currency label and the formatted amount are joined with a single space, with the
            // label first.
            tv_sub_total.setText(currency + " " + DigitalTranslator.toStringWithComma(tripOutItem.getSub_total()));

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value this row was bound with, and it stays current only
                    // until the list changes and rows are bound again.
                    onTripOutItemClickListener.OnTripOutItemClick(position);
                }
            });
        }
    }


    public ArrayList<TripOutItem> getTripOutItems() {
        return tripOutItems;
    }

    /**
     * Replaces the list reference without notifying, so call a notify method afterwards.
     */
    public void setTripOutItems(ArrayList<TripOutItem> tripOutItems) {
        this.tripOutItems = tripOutItems;
    }



}
