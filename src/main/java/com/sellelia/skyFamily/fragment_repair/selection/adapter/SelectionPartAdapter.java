/*
 * Lists parts from a JSONArray as "part id / name / spec / location" rows and passes the tapped
 * row's JSONObject to OnClickListener. The location key is translated with RealmLov.getValue over
 * the same list pair that SelectPartLovFragment loads for LOCATION. Each bind opens and closes its
 * own Realm instance for that lookup.
 */
package com.sellelia.skyFamily.fragment_repair.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionPartAdapter extends RecyclerView.Adapter<SelectionPartAdapter.ViewHolder> {

    private JSONArray mData;
    private OnClickListener mListener;

    public SelectionPartAdapter(JSONArray data, OnClickListener listener) {
        this.mData = data;
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(JSONObject object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calendar_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // mData must be non-null; unlike SelectionAdapter, there is no null check here.
        return mData.length();
    }

    /**
     * Turns null into an empty string and anything else into its string form through
     * concatenation.
     */
    private String isNull(Object str){
        if(str == null){
            return "";
        }else{
            return str+"";
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final JSONObject copyData = mData.getJSONObject(position);
            // The finally block closes this instance even when getString throws. The JSONException
            // still reaches the outer catch.
            Realm realm = Realm.getDefaultInstance();
            try {
                holder.tv_content.setText(isNull(copyData.getString("part_id"))+ " / "+isNull(copyData.getString("part_name"))+
                        " / "+isNull(copyData.getString("part_spec"))+
                        " / "+RealmLov.getValue(realm, "7", "2",copyData.getString("location")));
            } finally {
                realm.close();
            }
            holder.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(copyData);
                }
            });

            // Top line only on the first row, inner line on every row except the last, and full
            // bottom line only on the last row.
            holder.v_list_baseLine_fullt.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
            holder.v_list_baseLine.setVisibility(((position < 0) || (position >= mData.length() - 1)) ? View.GONE : View.VISIBLE);
            holder.v_list_baseLine_fullb.setVisibility((position == mData.length() - 1) ? View.VISIBLE : View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
            // Clears the text and removes the click listener, so a recycled row neither shows nor
            // reports the item it held before.
            holder.tv_content.setText("");
            holder.clBackground.setOnClickListener(null);
        }

    }
}
