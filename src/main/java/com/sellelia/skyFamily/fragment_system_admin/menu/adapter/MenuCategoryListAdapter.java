/*
 * Adapter for the category rows nested inside one expanded menu group: each entry of the JSONArray
 * becomes a row showing its "name", and tapping the row passes its "id" to the
 * MenuCategoryClickListener. MenuMainListAdapter creates a new one on each group bind, giving it
 * the group's "category" array and the same listener.
 */
package com.sellelia.skyFamily.fragment_system_admin.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_system_admin.menu.MenuCategoryClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FragmentActivity        mActivity;
    /**
     * Read by index on every bind and measured by getItemCount, so it must not shrink while shown.
     */
    JSONArray               categoryArray;
    MenuCategoryClickListener listener;

    public MenuCategoryListAdapter(FragmentActivity mActivity, JSONArray categoryArray, MenuCategoryClickListener listener) {
        this.mActivity      = mActivity;
        this.categoryArray  = categoryArray;
        this.listener       = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the activity's inflater and not attached to the parent, as
        // RecyclerView attaches them itself.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.list_item_system_admin_menu_sub_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return categoryArray.length();
    }

    //  ----ViewHolder-----------------------------------------------------------------------------------------------------
    public class ViewHolder extends RecyclerView.ViewHolder{
        //  --content
        private ConstraintLayout cl_background;
        private TextView tv_sub_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //  --content
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }

        /**
         * Reads the entry at this position anew on each bind, so a recycled holder shows the
         * current row.
         */
        private void bind(int position){
            try {
                JSONObject groupItem = categoryArray.getJSONObject(position);
                tv_sub_title.setText(groupItem.getString("name"));
                // The whole row background is the tap target; the listener is replaced on each
                // bind so it reports the id of the entry now bound.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            listener.onCategoryClick(groupItem.getString("id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
