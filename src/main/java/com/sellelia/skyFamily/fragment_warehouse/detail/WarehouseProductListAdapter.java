/*
 * A RecyclerView adapter that lists warehouse products, showing each row's product id, name and
 * amount. A SwipeHelper underlay button removes a row. If the product already has a server id,
 * that id goes into deletedProductIdList, which callers read back along with the product list
 * through the getters. Both lists are held by reference and changed in place. Row taps report the
 * product's current index to the caller's listener.
 */
package com.sellelia.skyFamily.fragment_warehouse.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.ArrayList;

public class WarehouseProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    private ArrayList<WarehouseProduct> warehouseProductArrayList;
    /**
     * Has to be set through setDeletedProductIdList before a saved product is swiped away, because
     * onClick adds to it and the constructor leaves it unset.
     */
    private ArrayList<String> deletedProductIdList;

    private OnWarehouseProductItemClickListener onWarehouseProductItemClickListener;

    public WarehouseProductListAdapter(ArrayList<WarehouseProduct> warehouseProductArrayList, OnWarehouseProductItemClickListener onWarehouseProductItemClickListener) {
        this.warehouseProductArrayList = warehouseProductArrayList;
        this.onWarehouseProductItemClickListener = onWarehouseProductItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the list_item_repair_part layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_repair_part, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(warehouseProductArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return warehouseProductArrayList.size();
    }

    @Override
    public void onClick(int position) {
        WarehouseProduct product = warehouseProductArrayList.get(position);
        // A product whose id is blank was never saved, so it is just dropped; saved products also
        // have their id recorded so the deletion can be sent later.
        if(!product.getId().trim().equals("")){
            deletedProductIdList.add(product.getId());
        }
        // The removal changes the list passed in by the caller, so the caller sees it too;
        // notifyItemRemoved then animates only that row.
        warehouseProductArrayList.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_part_id;
        TextView tv_part_name;
        TextView tv_part_count;

        LinearLayout ll_background;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_background = itemView.findViewById(R.id.cl_background);
            tv_part_id = itemView.findViewById(R.id.tv_part_id);
            tv_part_name = itemView.findViewById(R.id.tv_part_name);
            tv_part_count = itemView.findViewById(R.id.tv_part_count);
        }

        private void bind(final WarehouseProduct warehouseProduct) {
            tv_part_id.setText(warehouseProduct.getProduct_id());
            tv_part_name.setText(warehouseProduct.getProduct_name());
            // The amount is turned into text and its trailing fractional zeros are removed.
            tv_part_count.setText(subZeroAndDot("" +warehouseProduct.getAmount()));

            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up when the row is clicked rather than taken when it is
                    // bound, so it stays right after earlier removals shift the rows; indexOf
                    // returns the first element equal to this product.
                    onWarehouseProductItemClickListener.onWarehouseProductItemClick(warehouseProductArrayList.indexOf(warehouseProduct));
                }
            });
        }
    }

    public interface OnWarehouseProductItemClickListener{
        void onWarehouseProductItemClick(int position);
    }


    public ArrayList<WarehouseProduct> getWarehouseProductArrayList() {
        return warehouseProductArrayList;
    }

    public void setWarehouseProductArrayList(ArrayList<WarehouseProduct> warehouseProductArrayList) {
        // This does not notify the RecyclerView, so a redraw has to be triggered separately.
        this.warehouseProductArrayList = warehouseProductArrayList;
    }

    public ArrayList<String> getDeletedProductIdList() {
        return deletedProductIdList;
    }

    public void setDeletedProductIdList(ArrayList<String> deletedProductIdList) {
        this.deletedProductIdList = deletedProductIdList;
    }

    private String subZeroAndDot(String s){
        if(s==null){
            return "";
        }
        // Only strings with a dot after the first character are trimmed: "12.50" becomes "12.5",
        // "3.0" becomes "3." and then "3", and "100" has no dot so it stays as it is.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
