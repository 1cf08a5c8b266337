/*
 * Adapter for the top level of the admin menu: one row per group JSONObject, each holding a nested
 * RecyclerView of its categories that is shown or hidden by tapping the group header. Expanded
 * state lives in checkExpandBooleanList, indexed like groups. A tap flips the flag and calls
 * notifyItemChanged, and the rebind reads the flag to set the category area's visibility and the
 * arrow icon.
 */
package com.sellelia.skyFamily.fragment_system_admin.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_system_admin.menu.MenuCategoryClickListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FragmentActivity        mActivity;
    ArrayList<JSONObject>   groups;
    MenuCategoryClickListener listener;
    /**
     * One flag per group, true when expanded; it is filled once in the constructor, so groups must
     * not grow afterwards or bind would read past its end.
     */
    ArrayList<Boolean>                    checkExpandBooleanList = new ArrayList<>();

    public MenuMainListAdapter(FragmentActivity mActivity, ArrayList<JSONObject> groups, MenuCategoryClickListener listener) {
        this.mActivity      = mActivity;
        this.groups      = groups;
        this.listener       = listener;
        // All groups start collapsed.
        for (int i=0;i<groups.size();i++)   checkExpandBooleanList.add(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.list_item_system_admin_menu_main_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() { return groups.size(); }

    //  ----ViewHolder-----------------------------------------------------------------------------------------------------
    public class ViewHolder extends RecyclerView.ViewHolder{
        //  --content
        private ConstraintLayout cl_group;
        private TextView tv_title;
        private ImageView img_arrow;
        private LinearLayout ll_category;
        private RecyclerView rv_category;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //  --content
            cl_group = itemView.findViewById(R.id.cl_group);
            tv_title = itemView.findViewById(R.id.tv_title);
            img_arrow = itemView.findViewById(R.id.img_arrow);
            ll_category = itemView.findViewById(R.id.ll_category);
            rv_category = itemView.findViewById(R.id.rv_category);
        }

        /**
         * Called for every bind, including the rebind caused by a toggle, so it rebuilds the whole
         * row from the current flag.
         */
        private void bind(int position){
            boolean isExpand = checkExpandBooleanList.get(position);
            JSONObject group = groups.get(position);
            // The title and child adapter are cleared first so that, if the JSON read fails, a
            // recycled row does not keep another group's title and categories.
            tv_title.setText("");
            rv_category.setAdapter(null);
            try {
                tv_title.setText(group.getString("name"));
                rv_category.setLayoutManager(new LinearLayoutManager(mActivity));
                // A fresh category adapter and layout manager are made on each bind, so toggling a
                // group recreates its category rows.
                rv_category.setAdapter(new MenuCategoryListAdapter(mActivity, group.getJSONArray("category"), listener));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ll_category.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            // An expanded group shows the upward arrow, a collapsed one the downward arrow.
            img_arrow.setImageDrawable(mActivity.getResources().getDrawable(isExpand ? R.drawable.btn_arrow_top_n : R.drawable.btn_arrow_down_n));
            // Toggle the expanded state of this group and redraw it
            cl_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkExpandBooleanList.set(position, !(checkExpandBooleanList.get(position)));
                    MenuMainListAdapter.this.notifyItemChanged(position);
                }
            });
        }
    }
}
