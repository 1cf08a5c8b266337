/*
 * Lists strings as tappable rows and marks the ones found in the hasSelect list as selected, with
 * white text. A tap goes to the ItemChoiceListener: setMutiValue in multi-select mode, otherwise
 * setValue together with itemMode. The owner swaps the selection with setSelectGroup or the shown
 * strings with setSearch. Both lists are kept by reference, so changes the owner makes to the same
 * list objects appear once rows are rebound.
 */
package com.sellelia.skyFamily.fragment_itemchoose;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;

import java.util.ArrayList;

public class ItemChooseAdapter extends RecyclerView.Adapter<ItemChooseAdapter.ViewHolder> {

    /**
     * The strings currently shown; a row's adapter position indexes this list.
     */
    private ArrayList<String> arrayList;
    /**
     * Not used for display; it is only handed back to setValue.
     */
    private int itemMode;
    /**
     * May be null, in which case no row is shown as selected.
     */
    private ArrayList<String> hasSelect;
    private ItemChoiceListener listener;
    private boolean mutiSelect;

    public ItemChooseAdapter(ArrayList<String> arrayList, ArrayList<String> hasSelect, int itemMode, boolean mutiSelect, ItemChoiceListener listener) {
        this.arrayList = arrayList;
        this.hasSelect = hasSelect;
        this.itemMode = itemMode;
        this.mutiSelect = mutiSelect;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_calendar_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tablet rows get rounded corners. A single row uses the white shape, the first row is
        // rounded on top and the last on the bottom. Middle rows get back the background from
        // the layout.
        if (holder.isPad) {
            if (arrayList.size() == 1) {
                holder.cl_background.setBackgroundResource(R.drawable.shape_background_white);
            } else if (position == 0 && arrayList.size() > 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (position == arrayList.size() - 1) {
                holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            } else {
                // Holders are recycled, so a middle row may arrive still carrying a rounded
                // background from an earlier position. Restoring the saved default undoes that.
                holder.cl_background.setBackground(holder.defaultBackground);
            }
        }
        boolean isSelected = false;
        // Matching is by string equality with a linear scan, so equal strings in different rows
        // all show as selected. For example, hasSelect ["A"] with rows ["A","B","A"] selects rows
        // 0 and 2.
        if (hasSelect != null) {
            for (String s : hasSelect) {
                if (arrayList.get(position).equals(s)) {
                    isSelected = true;
                    break;
                }
            }
        }
        holder.cl_background.setSelected(isSelected);
        holder.tv_list_textview.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
        holder.tv_list_textview.setText(arrayList.get(position));
        // The listener is called without a null check, so one must always be supplied. The tap
        // reads the row's string at the position captured at bind time.
        holder.tv_list_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mutiSelect) {
                    listener.setMutiValue(arrayList.get(position));
                } else {
                    listener.setValue(itemMode, arrayList.get(position));
                }
            }
        });
    }

    /**
     * Rebinds every row in the current list so each row's selected state and text colour are
     * recomputed against the new selection.
     */
    public void setSelectGroup(ArrayList<String> hasSelect) {
        this.hasSelect = hasSelect;
        notifyItemRangeChanged(0, arrayList.size());
    }

    /**
     * The number of rows can change, so a full data-set refresh is used instead of a ranged one.
     */
    public void setSearch(ArrayList<String> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_list_textview;
        View v_list_baseLine;
        ConstraintLayout cl_background;
        Drawable defaultBackground;
        boolean isPad;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Read once per holder and used in onBindViewHolder to decide whether the rounded
            // backgrounds apply.
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            tv_list_textview = itemView.findViewById(R.id.tv_list_textview);
            v_list_baseLine = itemView.findViewById(R.id.v_list_baseLine);
            cl_background = itemView.findViewById(R.id.cl_background);
            // Captured before any bind changes the background, so middle rows can get back the
            // layout's own drawable.
            defaultBackground = cl_background.getBackground();
        }
    }

    /**
     * Receives taps: setValue in single-select mode and setMutiValue in multi-select mode, each
     * with the tapped row's string.
     */
    public interface ItemChoiceListener {

        void setValue(int itemMode, String value);

        void setMutiValue(String value);

    }
}
