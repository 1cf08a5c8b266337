/*
 * Shows each compared product's model name in a RecyclerView row and passes swipe-button taps back
 * as deletions. The list is the same RealmList that CompareFragment edits, and CompareFragment's
 * delete removes the item and refreshes this adapter.
 */
package com.sellelia.skyFamily.fragment_product_infomation.detail.sub.compare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.RealmList;

public class CompareItemAdapter extends RecyclerView.Adapter<CompareItemAdapter.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    private RealmList<ProductData> dataList;
    private DeleterListener listener;

    /**
     * Implemented by CompareFragment to remove an item by its position.
     */
    interface DeleterListener {
        void delete(int position);
    }

    public CompareItemAdapter(RealmList<ProductData> dataList, DeleterListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_compare, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_name.setText(dataList.get(position).getModel_name());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(int position) {
        listener.delete(position);
    }
}
