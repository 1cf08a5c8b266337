/*
 * Custom view with a collapsible list of repair parts, stored as a JSONArray of objects with
 * part_id, part_name, amount and subtotal fields, under a header showing how many parts are
 * selected. The caller sets the array and then calls updateDataList, which creates the adapter and
 * SwipeHelper on first use and refreshes them afterwards. A swipe removal rebuilds the array
 * without that entry. When a partner view is linked, it is handed the new array and refreshed, so
 * both views show the same parts. getPart_total sums the subtotal fields.
 */
package com.sellelia.skyFamily.fragment_repair.detail.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairPartListView extends ConstraintLayout {
    private ConstraintLayout cl_partLayout;
    private TextView tv_selected_part_number_label, tv_selected_part_number;
    private ImageView iv_expand_arrow;
    private RecyclerView rv_part_list;

    private PartDataListAdapter partDataListAdapter;
    private SwipeHelper swipeHelper;
    /**
     * A swipe removal reassigns this field to a new array, so an array obtained earlier through
     * getPartArray no longer matches the view's contents afterwards.
     */
    private JSONArray partArray = new JSONArray();
    private RepairPartListView theOtherPartListView;

    private OnPartItemClickListener onPartItemClickListener;

    public RepairPartListView(Context context) {
        super(context);
        init(context);
    }

    public RepairPartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RepairPartListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_repair_part_list, this);

        cl_partLayout = findViewById(R.id.cl_partLayout);
        tv_selected_part_number_label = findViewById(R.id.tv_selected_part_number_label);
        tv_selected_part_number = findViewById(R.id.tv_selected_part_number);
        iv_expand_arrow = findViewById(R.id.iv_expand_arrow);
        rv_part_list = findViewById(R.id.rv_part_list);
        setView(context);
    }

    private void setView(Context context) {
        tv_selected_part_number_label.setText(Translation.getUITranslation(Translation.Key.Selected_924));
        // Tapping the header shows or hides the list and flips the arrow between 0 and 180
        // degrees.
        cl_partLayout.setOnClickListener(v -> {
            boolean visibility = rv_part_list.getVisibility() == VISIBLE;

            rv_part_list.setVisibility(visibility ? GONE : VISIBLE);
            iv_expand_arrow.setRotation(visibility ? 0 : 180);
        });
        rv_part_list.setLayoutManager(new LinearLayoutManager(context));
    }

    // Enables or disables swipe-to-remove on every part row
    public void setSwipeAble(boolean isSwipeAble) {
        // Before updateDataList has run there is no SwipeHelper, and the call is ignored. The flag
        // list holds one entry per part currently in the array, e.g. 4 parts give four copies of
        // the flag.
        if(swipeHelper != null) {
            ArrayList<Boolean> arrayList = new ArrayList<>();
            for(int i = 0; i < partArray.length(); i++)arrayList.add(isSwipeAble);
            swipeHelper.setSwipeEnables(new ArrayList<>(arrayList));
        }
    }

    // Another part list view that receives the updated data when a part is removed here
    public void setTheOtherPartListView(RepairPartListView theOtherPartListView) {
        this.theOtherPartListView = theOtherPartListView;
    }

    public void setPartArray(JSONArray partArray) {
        this.partArray = partArray;
    }

    public JSONArray getPartArray() {
        return partArray;
    }

    /**
     * Adds each part's subtotal parsed as a float. A part whose subtotal is not numeric adds 0,
     * and a part missing the key is skipped after its stack trace is printed. For example,
     * subtotals "12.5", "abc" and "3" give 15.5, and an empty array gives 0.0.
     */
    public Float getPart_total() {
        Float part_total = 0.0f;
        for(int i = 0; i < partArray.length(); i++) {
            try {
                JSONObject part = partArray.getJSONObject(i);
                System.out.println("part subtotal: " + part.getString("subtotal"));
                part_total += Float.parseFloat(part.getString("subtotal"));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                part_total += 0.0f;
            }
        }
        return part_total;
    }

    public void setPartItemClickListener(OnPartItemClickListener listener) {
        this.onPartItemClickListener = listener;
    }

    /**
     * Call after setPartArray so the list and the count match the new array. The header shows only
     * the number of parts, e.g. "3".
     */
    public void updateDataList() {
        if(partDataListAdapter == null) {
            partDataListAdapter = new PartDataListAdapter();
            rv_part_list.setAdapter(partDataListAdapter);
            swipeHelper = new SwipeHelper(getContext(), rv_part_list, partDataListAdapter);
        }else partDataListAdapter.notifyDataSetChanged();
        tv_selected_part_number.setText(partArray.length()+"");
    }

    private class PartDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_repair_part, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            try {
                ViewHolder holder = (ViewHolder) viewHolder;
                holder.bind(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return partArray.length();
        }

        @Override
        public void onClick(int position) {
            // remove part from the part array
            ArrayList<String> arrayList = new ArrayList<>();
            // Each element is copied as its JSON text, the entry at position is dropped, and the
            // rest are parsed back into new JSONObjects in order. For example, parts A, B and C
            // with position 1 leave A and C.
            if(partArray != null) for(int i = 0; i < partArray.length(); i++) {
                try {
                    Object object = partArray.get(i);
                    arrayList.add(object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            arrayList.remove(position);

            // The field now points to a fresh array, while the array the caller passed through
            // setPartArray keeps all its entries.
            partArray = new JSONArray();
            for(String string : arrayList) try {
                partArray.put(new JSONObject(string));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This runs after the field is replaced, so getItemCount already reports one fewer
            // row.
            notifyItemRemoved(position);
            tv_selected_part_number.setText(""+partArray.length());

            // update the other one part data list
            if(theOtherPartListView != null) {
                // The partner receives this very array object, so both views share it until either
                // one removes another part. Its updateDataList does not call back here, so the
                // update stops after one step.
                theOtherPartListView.setPartArray(partArray);
                theOtherPartListView.updateDataList();
            }
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_background;
            TextView tv_part_id, tv_part_name, tv_part_count;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_background = itemView.findViewById(R.id.cl_background);
                tv_part_id = itemView.findViewById(R.id.tv_part_id);
                tv_part_name = itemView.findViewById(R.id.tv_part_name);
                tv_part_count = itemView.findViewById(R.id.tv_part_count);
            }

            private void bind(int position) throws JSONException {
                // getString throws JSONException for a missing key. onBindViewHolder catches and
                // prints it, which leaves the later fields of this row unset.
                JSONObject part = partArray.getJSONObject(position);
                tv_part_id.setText(part.getString("part_id"));
                tv_part_name.setText(part.getString("part_name"));
                tv_part_count.setText(part.getString("amount"));

                ll_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional and receives the row's current adapter
                        // index.
                        int adapterPosition = getAdapterPosition();
                        if(onPartItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION)onPartItemClickListener.OnPartItemClick(adapterPosition);
                    }
                });
            }
        }
    }

    public interface OnPartItemClickListener {
        void OnPartItemClick(int position);
    }
}
