/*
 * Shows one row per delivery number. Each number is resolved to a ProductResumeList record from
 * Realm during binding, and its delivery, warranty, product and customer fields are copied into
 * the row. A single selected position, starting at -1 for none, drives the highlighted background
 * on tablets only. A row tap updates that position, rebinds all rows so the old highlight clears,
 * and reports the position to the listener. Callers can also set the selection directly through
 * setSelected.
 */
package com.sellelia.skyFamily.fragment_product_resume.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import io.realm.Realm;

import java.util.ArrayList;

public class ProdouctResumeListAdapter extends RecyclerView.Adapter<ProdouctResumeListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the owner can change this list in place and call
     * notifyDataSetChanged to update the rows.
     */
    private ArrayList<String> numbers;
    private ProductResumeListListener listener;
    private int mIndex = -1;

    public ProdouctResumeListAdapter(ArrayList<String> numbers, ProductResumeListListener listener) {
        this.numbers = numbers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_resume, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A Realm is opened per bind and closed once the fields are copied into the TextViews; the
        // record's fields are all read before close, because managed Realm objects cannot be read
        // after their Realm is closed.
        Realm realm = Realm.getDefaultInstance();
        ProductResumeList productResumeList = ProductResumeList.getDataByNumber(realm, numbers.get(position));

        holder.tv_product_resume_id.setText(productResumeList.getDelivery_number());
        holder.tv_delivery_time.setText(DateFormat.dateToDayformat(productResumeList.getDelivery_date()));
        holder.tv_warranty_date.setText(DateFormat.dateToDayformat(productResumeList.getWarranty_date()));
        holder.tv_product_number.setText(productResumeList.getProduct_id());
        holder.tv_product_name.setText(productResumeList.getProduct_name());
        holder.tv_product_serial_number.setText(productResumeList.getSerial_number());
        holder.tv_customer.setText(productResumeList.getCompany_name());
        realm.close();

        // The highlight is set explicitly either way because holders are recycled; on phones it is
        // always cleared, even for the selected position.
        if (mIndex == position && holder.isPad) {
            holder.cl_background.setSelected(true);
        } else {
            holder.cl_background.setSelected(false);
        }

        // `position` is the bind-time value. The tapped view is marked selected at once on
        // tablets, then the full rebind moves the highlight off the previously selected row before
        // the listener is told.
        holder.cl_background.setOnClickListener(view -> {
            mIndex = position;

            if (holder.isPad) {
                view.setSelected(true);
            }

            notifyDataSetChanged();
            listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    /**
     * Lets the owner choose the highlighted row without a tap, for example after the list is
     * rebuilt; -1 clears every highlight.
     */
    public void setSelected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }


    /**
     * Holds the row views; the tablet flag is read from a boolean resource once per holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_product_resume_id, tv_delivery_time, tv_warranty_date, tv_product_number, tv_product_name, tv_product_serial_number, tv_customer;
        private View view_baseline;
        private ConstraintLayout cl_background;
        private boolean isPad;

        ViewHolder(View itemView) {
            super(itemView);
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            tv_product_resume_id = itemView.findViewById(R.id.tv_product_resume_id);
            tv_delivery_time = itemView.findViewById(R.id.tv_delivery_time);
            tv_warranty_date = itemView.findViewById(R.id.tv_warranty_date);
            tv_product_number = itemView.findViewById(R.id.tv_product_number);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_product_serial_number = itemView.findViewById(R.id.tv_product_serial_number);
            tv_customer = itemView.findViewById(R.id.tv_customer);

            view_baseline = itemView.findViewById(R.id.view_baseline);

            cl_background = itemView.findViewById(R.id.cl_background);
        }
    }

    public interface ProductResumeListListener {
        void onItemClick(int position);
    }
}
