/*
 * RecyclerView adapter that shows each ProductList entry's product name in the text view of the
 * list_item_calendar_list row layout.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_360;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.ProductList;

import io.realm.RealmList;

/**
 * Lists the names of the products associated with a customer, one a row.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * Kept as given and not copied; a null list yields zero rows in getItemCount, so
     * onBindViewHolder is never reached for it.
     */
    private final RealmList<ProductList> list;

    public ProductAdapter(RealmList<ProductList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the list directly; each row shows only the product name and no other
        // ProductList field.
        holder.tv_list_textview.setText(list.get(position).getProduct_name());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_list_textview;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout is shared with the calendar list; only its tv_list_textview is bound.
            tv_list_textview = itemView.findViewById(R.id.tv_list_textview);
        }
    }
}
