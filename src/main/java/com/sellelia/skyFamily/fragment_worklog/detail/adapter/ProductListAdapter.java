/*
 * Lists category and product pairs from a JSONArray and keeps one row highlighted as the current
 * choice. mIndex holds the highlighted position, with -1 meaning none. onBindViewHolder colors
 * each row against mIndex, and a tap moves mIndex and redraws the old and new rows. When the click
 * flag is set, the tap is also reported to OnClickListener with the row's JSON object and
 * position.
 */
package com.sellelia.skyFamily.fragment_worklog.detail.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder>{
    private JSONArray mData;
    private OnClickListener mListener;
    private int mIndex = -1;
    private boolean isClick = false;
    String thisDate = "";

    public ProductListAdapter(JSONArray data, int index, boolean click, OnClickListener listener){
        mData = data;
        isClick = click;
        mIndex = index;
        mListener = listener;
    }

    @NonNull
    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_worklog_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mData.length();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListAdapter.ViewHolder holder, final int position) {
        try {
            final JSONObject cData = mData.getJSONObject(position);
            holder.tv_category.setText(cData.getString("category_name"));
            holder.tv_product.setText(cData.getString("product_name"));
            // The highlighted row gets the green fill with white text and every other row a white
            // fill with black text; all four calls run on each bind, so a recycled row drops an
            // old highlight.
            holder.tv_category.setBackgroundColor(mIndex == position ? Color.parseColor("#37C8A5") : Color.WHITE);
            holder.tv_category.setTextColor(mIndex == position ? Color.WHITE : Color.BLACK);
            holder.tv_product.setBackgroundColor(mIndex == position ? Color.parseColor("#37C8A5") : Color.WHITE);
            holder.tv_product.setTextColor(mIndex == position ? Color.WHITE : Color.BLACK);
            holder.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refreshing the old position before changing mIndex and the new one after
                    // makes both rows rebind; e.g. moving from 1 to 3 redraws rows 1 and 3, so
                    // only row 3 stays green.
                    notifyItemChanged(mIndex);
                    mIndex = position;
                    notifyItemChanged(mIndex);

                    // With the flag off the row still highlights but the listener is never called.
                    if(isClick){
                        mListener.onItemClick(cData, mIndex);
                    }
                }
            });
            // The divider is hidden only on the last row; with 3 items, position 2 hides it and
            // positions 0 and 1 show it.
            if(position == mData.length() - 1){
                holder.v_bottomLine.setVisibility(View.GONE);
            }else{
                holder.v_bottomLine.setVisibility(View.VISIBLE);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clBackground;
        private TextView tv_category, tv_product;
        private View v_bottomLine;

        public ViewHolder(View view){
            super(view);
            clBackground = view.findViewById(R.id.cl_background);
            tv_category = view.findViewById(R.id.tv_category);
            tv_product = itemView.findViewById(R.id.tv_product);
            v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
        }
    }

    /**
     * Receives the tapped row's JSON object and its position, which equals the new mIndex.
     */
    public interface OnClickListener{
        void onItemClick(JSONObject data, int pos);
    }
}
