/*
 * Lists part search results from a JSONArray. Each row shows part id, name and spec, then a
 * location label looked up in the Realm database, all separated by " / ". A tap refreshes the
 * previously tapped row and the new one, then, when clicks are enabled, reports the row to the
 * listener with type 0. Separator views are set per position, so the list is framed by full-width
 * lines at top and bottom with inner lines between rows.
 */
package com.sellelia.skyFamily.fragment_repair.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPartListAdapter extends RecyclerView.Adapter<SearchPartListAdapter.ViewHolder> {
    private JSONArray mData;
    private OnClickListener mListener;
    /**
     * Starts at 0, so the first tap also refreshes row 0.
     */
    private int mIndex = 0;
    private boolean isClick = false;
    String thisDate="";

    public SearchPartListAdapter(JSONArray data, boolean isClick, OnClickListener listener) {
        mData = data;
        this.isClick = isClick;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_list, parent, false);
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

            // A Realm instance is opened for each bind and closed in the finally block, even when
            // a lookup throws, so every instance opened here is closed before the method returns.
            Realm realm = Realm.getDefaultInstance();
            try {
                // For example, part_id "P1", part_name "Bolt" and part_spec "M8" give "P1 / Bolt /
                // M8 / " followed by the value RealmLov returns for the location code.
                holder.tv_content.setText(isNull(cData.getString("part_id")) +" / "+
                        isNull(cData.getString("part_name")) +" / "+
                        isNull(cData.getString("part_spec")) +" / "+
                        RealmLov.getValue(realm, "7", "2", cData.getString("location")));
            } finally {
                realm.close();
            }

            holder.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old index is notified before it is overwritten and the new one after, so
                    // only those two rows are rebound instead of the whole list.
                    notifyItemChanged(mIndex);
                    mIndex = position;
                    notifyItemChanged(mIndex);
                    if(isClick){
                        mListener.onItemClick(0, position, cData);
                    }
                }
            });

            // With a single row, position 0 is also the last one, so both full-width lines show
            // and the inner line is hidden.
            holder.v_list_baseLine_fullt.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.v_list_baseLine.setVisibility(position >= mData.length() - 1 ? View.GONE : View.VISIBLE);
            holder.v_list_baseLine_fullb.setVisibility(position == mData.length() - 1 ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout clBackground;
        private TextView tv_content;
        private View v_list_baseLine_fullt, v_list_baseLine, v_list_baseLine_fullb;

        public ViewHolder(View itemView) {
            super(itemView);
            clBackground = itemView.findViewById(R.id.cl_background);
            tv_content = itemView.findViewById(R.id.tv_list_textview);


            v_list_baseLine_fullt = itemView.findViewById(R.id.v_list_baseLine_fullt);
            v_list_baseLine = itemView.findViewById(R.id.v_list_baseLine);
            v_list_baseLine_fullb = itemView.findViewById(R.id.v_list_baseLine_fullb);
        }
    }

    public interface OnClickListener{
        void onItemClick(int type, int index, JSONObject jsonObject);
    }
}
