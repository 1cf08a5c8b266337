/*
 * Feeds the warehouse record list into a RecyclerView, inflating one row layout per record and
 * filling its text fields from the shared warehouses list. Each bound row's click handler reports
 * the record's index and the whole list to the parent fragment so it can show details. On tablets
 * (isPad), mIndex tracks the highlighted row: clicks and setSelected change it and then redraw
 * every row, so only the matching position shows as selected. setWarehouses swaps the list but
 * leaves the redraw to the caller.
 */
package com.sellelia.skyFamily.fragment_warehouse.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_warehouse.WarehouseFragment;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import java.util.ArrayList;

public class WarehouseListAdapter extends RecyclerView.Adapter<WarehouseListAdapter.ViewHolder> {

    boolean isPad;
    /**
     * Position of the highlighted row; it starts at the first row and is only consulted when isPad
     * is true.
     */
    private int mIndex = 0;

    WarehouseFragment parentFragment;
    ArrayList<Warehouse> warehouses;




    public WarehouseListAdapter(boolean isPad, WarehouseFragment parentFragment, ArrayList<Warehouse> warehouses){
        this.isPad = isPad;
        this.parentFragment = parentFragment;
        this.warehouses = warehouses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_warehouse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return warehouses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_background;
        TextView tv_warehouse_id;
        TextView tv_product_id;
        TextView tv_company_name;
        TextView tv_in_date;
        TextView tv_product_name;
        TextView tv_amount;
        TextView tv_unit_price;
        TextView tv_location;

        public ViewHolder(View view) {
            super(view);
            cl_background      = view.findViewById(R.id.cl_background);
            tv_warehouse_id    = view.findViewById(R.id.tv_warehouse_id);
            tv_product_id      = view.findViewById(R.id.tv_product_id);
            tv_company_name    = view.findViewById(R.id.tv_company_name);
            tv_in_date         = view.findViewById(R.id.tv_in_date);
            tv_product_name    = view.findViewById(R.id.tv_product_name);
            tv_amount          = view.findViewById(R.id.tv_amount);
            tv_unit_price      = view.findViewById(R.id.tv_unit_price);
            tv_location        = view.findViewById(R.id.tv_location);

        }

        private void bind(final int position) {
            // Reads the row straight from the current list, so a list replaced by setWarehouses
            // must be followed by a notify call before rows are rebound.
            final Warehouse warehouse = warehouses.get(position);

            tv_warehouse_id.setText(warehouse.getWarehouse_id());
            tv_product_id.setText(warehouse.getProduct_id());
            tv_company_name.setText(warehouse.getCompany_name());
            tv_in_date.setText(SkyDateUtils.dateToString(warehouse.getIn_date(), SkyDateUtils.DATE_FORMAT));
            tv_product_name.setText(warehouse.getProduct_name());
            tv_amount.setText(subZeroAndDot(String.valueOf(warehouse.getAmount())));
            tv_unit_price.setText(subZeroAndDot(String.valueOf(warehouse.getUnit_price())));
            tv_location.setText(warehouse.getLocation_name());

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up again at click time rather than taken from the bound
                    // position, so it matches the record's place in the list when the click
                    // happens.
                    int clickIndex = warehouses.indexOf(warehouse);
                    parentFragment.setDetailFragment(clickIndex, warehouses);
                    if (isPad) {
                        mIndex = clickIndex;
                        // Redraws all rows so the old highlight is cleared and the new one set in
                        // the same pass.
                        notifyDataSetChanged();
                    }
                }
            });

            // Both branches set the state, because recycled holders may still carry the selected
            // state from a row bound earlier.
            if (mIndex == position & isPad){
                cl_background.setSelected(true);
            }else {
                cl_background.setSelected(false);
            }

        }

        /**
         * Strips trailing zeros and then a dangling dot from a number's text, e.g. "12.500"
         * becomes "12.5" and "3.0" becomes "3." and then "3".
         */
        private String subZeroAndDot(String s){
            if (s == null)
                return "";
            // Only trims when a dot appears after the first character, so whole numbers such as
            // "100" keep their zeros.
            if(s.indexOf(".") > 0){
                s = s.replaceAll("0+?$", "");//去掉多余的0
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            return s;
        }

    }

    /**
     * Moves the highlight to the given index and redraws; used by the fragment to keep the list in
     * step with the detail pane.
     */
    public void setSelected(int index){
        mIndex = index;
        notifyDataSetChanged();

    }

    public void setWarehouses(ArrayList<Warehouse> warehouses) {
        this.warehouses = warehouses;
    }
}
