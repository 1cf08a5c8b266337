/*
 * Shows the components of a delivery order as rows, one per component ID, and reads each row's
 * record from a Realm instance the adapter opens itself. Text fields are filled from the record,
 * with the warranty date formatted through DateFormat. How a row looks depends on its position:
 * tablet rows get rounded-corner backgrounds at the list ends, and every row except the last shows
 * a divider.
 */
package com.sellelia.skyFamily.fragment_product_resume.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import io.realm.Realm;

import java.util.ArrayList;

public class ComponentInfoAdapter extends RecyclerView.Adapter<ComponentInfoAdapter.ViewHolder> {
    private ArrayList<String> component_ids;
    private int mIndex = -1;
    private Realm mRealm;

    public ComponentInfoAdapter(ArrayList<String> component_ids) {
        this.component_ids = component_ids;
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_product_resume_component, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Looked up by ID on every bind; if no record matches, the text fields are not set.
        DeliveryOrderComponent data = DeliveryOrderComponent.getDataByID(mRealm, component_ids.get(position));

        if (data != null) {
            holder.tv_delivery_number.setText(data.getDelivery_number());
            holder.tv_warranty_date.setText(DateFormat.dateToDayformat(data.getWarranty_date()));
            holder.tv_part_serial_number.setText(data.getSerial_number());
            holder.tv_part_number.setText(data.getPart_id());
            holder.tv_part_name.setText(data.getPart_name());
        }
        // Tablet backgrounds by position: a single row gets full rounding, the first of several
        // gets the top corners and the last gets the bottom corners; middle rows get no background
        // here. With three IDs, row 0 is top, row 1 is untouched and row 2 is bottom.
        if (holder.isPad) {
            if (component_ids.size() == 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background);
            } else if (position == 0 && component_ids.size() > 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == component_ids.size() - 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            }
        }

        // With three rows, only rows 0 and 1 show the divider.
        holder.view_baseline.setVisibility((position == component_ids.size() - 1) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return component_ids.size();
    }

    public void setSelected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private boolean isPad;
        private View view_baseline;
        private ConstraintLayout cl_background;
        private TextView tv_delivery_number, tv_warranty_date, tv_part_serial_number, tv_part_number, tv_part_name;

        ViewHolder(View itemView) {
            super(itemView);
            // Read from a resource flag in each holder, so the tablet check follows the device's
            // resource qualifiers.
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            tv_delivery_number = itemView.findViewById(R.id.tv_delivery_number);
            tv_warranty_date = itemView.findViewById(R.id.tv_warranty_date);
            tv_part_serial_number = itemView.findViewById(R.id.tv_part_serial_number);
            tv_part_number = itemView.findViewById(R.id.tv_part_number);
            tv_part_name = itemView.findViewById(R.id.tv_part_name);
            cl_background = itemView.findViewById(R.id.cl_background);
            view_baseline = itemView.findViewById(R.id.view_baseline);
        }

    }


}
