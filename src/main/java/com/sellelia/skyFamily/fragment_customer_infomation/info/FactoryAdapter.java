/*
 * Lists factories by name in list_item_calendar_list rows and reports a clicked row's company and
 * factory ids to an ItemChoseListener. Rows are styled by position, with separate schemes for
 * tablets and phones, and every row is clickable without a delay guard.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.FactoryModel;

import java.util.List;

public class FactoryAdapter extends RecyclerView.Adapter<FactoryAdapter.ViewHolder> {

    private ItemChoseListener listener;
    private List<FactoryModel> list;

    public FactoryAdapter( List<FactoryModel> list,ItemChoseListener listener) {
        this.listener = listener;
        this.list = list;
    }

    @NonNull
    @Override
    public FactoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryAdapter.ViewHolder holder, int position) {
        // On tablets the divider and background are reset before styling because holders are
        // recycled; otherwise an end-row style left on a reused holder would stick to a middle
        // row.
        if (holder.isPad) {
            // A single factory gets a plain white card and no divider, as in ContactAdapter.
            holder.v_list_baseLine.setVisibility(View.VISIBLE);
            holder.cl_background.setBackground(holder.defaultBackground);
            // With one factory, position 0 is also the last, so it loses its divider and takes the
            // white card. With three factories, position 0 gets the top shape, 1 keeps the default
            // and 2 gets the bottom shape without a divider.
            if (position == list.size() - 1) {
                holder.v_list_baseLine.setVisibility(View.GONE);
            }
            if (list.size() == 1) {
                holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
            } else if (position == 0) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == list.size() - 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            }
        } else {
            // On phones the last row's divider is white and the others are shamrock.
            if (position == list.size() - 1) {
                holder.v_list_baseLine.setBackgroundResource(R.color.white);
            } else {
                holder.v_list_baseLine.setBackgroundResource(R.color.shamrock);
            }
        }
        holder.tv_list_textview.setText(list.get(position).getFactory_name());
        holder.cl_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids come from the item at the bound position.
                listener.showFactoryInfo(list.get(position).getCompany_id(),list.get(position).getFactory_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemChoseListener {
        void showFactoryInfo(String company_id, String factory_id);

    }

    class ViewHolder extends RecyclerView.ViewHolder {


        boolean isPad;
        TextView tv_list_textview;
        View v_list_baseLine;
        ConstraintLayout cl_background;
        Drawable defaultBackground;


        public ViewHolder(View itemView) {
            super(itemView);
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            tv_list_textview = itemView.findViewById(R.id.tv_list_textview);
            v_list_baseLine = itemView.findViewById(R.id.v_list_baseLine);
            cl_background = itemView.findViewById(R.id.cl_background);
            // Saved before any styling so middle rows can return to the layout's own background.
            defaultBackground = cl_background.getBackground();
        }
    }
}
