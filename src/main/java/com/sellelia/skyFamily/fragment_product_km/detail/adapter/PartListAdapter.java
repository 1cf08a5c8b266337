/*
 * Shows a product's parts as a numbered list and reports which part was tapped. Each row's number
 * comes from its position, not from the part, so numbering follows list order. A tap hands the
 * bound KmPart to the OnPartListClickListener given to the constructor.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_km.KmPart;

import java.util.ArrayList;

public class PartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<KmPart> kmParts;
    private OnPartListClickListener mListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background;
        TextView tv_name, tv_num;
        ImageView img_arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cl_background = itemView.findViewById(R.id.cl_background);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            img_arrow = itemView.findViewById(R.id.img_arrow);

        }

        void bind(int position) {
            // The part is final, so the click listener set below reports this row's part.
            // Rebinding the holder replaces that listener.
            final KmPart kmPart = kmParts.get(position);

            tv_name.setText(kmPart.getName());
            // Position 0 shows "1" and position 4 shows "5".
            tv_num.setText(String.valueOf(position+1)); // 表示するナンバーは１から

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.OnPartItemClick(kmPart);
                }
            });
        }
    }

    /**
     * The list is kept by reference, so changes to it appear only after the owner notifies this
     * adapter.
     */
    public PartListAdapter(ArrayList<KmPart> kmParts, OnPartListClickListener listener) {
        this.kmParts = kmParts;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_km_detail_part_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bind(position);
    }

    @Override
    public int getItemCount() {
        return kmParts.size();
    }


    public interface OnPartListClickListener {
        void OnPartItemClick(KmPart kmPart);
    }
}
