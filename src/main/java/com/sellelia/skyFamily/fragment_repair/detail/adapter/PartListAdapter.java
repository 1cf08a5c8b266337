/*
 * Shows repair parts from a JSONArray, one row per JSON object with its part id, name and amount.
 * Tapping a row makes it the selected index and rebinds every row so only that row shows the
 * selected state. When clicks are enabled, the tap is then reported to the listener with type 1.
 * Presses on a row's swipe button arrive through onClick and are passed on as a removal request,
 * so the listener owns any change to the data.
 */
package com.sellelia.skyFamily.fragment_repair.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartListAdapter extends RecyclerView.Adapter<PartListAdapter.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
    private JSONArray mData;
    private PartListAdapter.OnClickListener mListener;
    /**
     * A value of -1 means no row is selected; the constructor's index can preselect a row.
     */
    private int mIndex = -1;
    private boolean isClick = false;
    String thisDate="";

    public PartListAdapter(JSONArray data, int index, boolean isClick, PartListAdapter.OnClickListener listener) {
        mData = data;
        mIndex = index;
        this.isClick = isClick;
        mListener = listener;
    }

    /**
     * SwipeHelper calls this when a row's underlay button is pressed. The adapter does not remove
     * the row itself, so the listener must change the data and refresh the list.
     */
    public void onClick(int index) {
        mListener.onItemRemove(index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_repair_part, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return mData.length();
    }

    private String isNull(Object str){
        if(str == null){
            return "";
        }else{
            return str+"";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final JSONObject cData = mData.getJSONObject(position);

            // getString throws JSONException when a key is missing. The rest of this bind is then
            // skipped and the later views keep whatever text the recycled row held.
            holder.tv_part_id.setText(cData.getString("part_id"));
            holder.tv_part_name.setText(cData.getString("part_name"));
            holder.tv_part_count.setText(cData.getString("amount"));

            // Hides the divider under the last row only.
            holder.v_bottomLine.setVisibility(position == mData.length() -1 ? View.GONE : View.VISIBLE);
            holder.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIndex = position;
                    // Rebinding all rows is what clears the highlight on the previously selected
                    // row. The selection changes even when isClick is false; only the callback
                    // depends on it.
                    notifyDataSetChanged();
                    if(isClick) mListener.onItemClick(1,position, cData);
                }
            });

            if(mIndex == position){
                holder.clBackground.setSelected(true);
            }else{
                holder.clBackground.setSelected(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout clBackground;
        private View v_bottomLine;
        private TextView tv_part_id, tv_part_name, tv_part_count;

        public ViewHolder(View itemView) {
            super(itemView);
            clBackground = itemView.findViewById(R.id.cl_background);
            tv_part_id = itemView.findViewById(R.id.tv_part_id);
            tv_part_name = itemView.findViewById(R.id.tv_part_name);
            tv_part_count = itemView.findViewById(R.id.tv_part_count);

            v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
        }
    }

    public interface OnClickListener{
        void onItemClick(int type, int index, JSONObject jsonObject);
        void onItemRemove(int index);
    }
}
