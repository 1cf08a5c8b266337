/*
 * Shows the chain of open nested list pages as a row of names, one item per entry in the parent
 * fragment's page list, and lets the user go back along it. The adapter holds the same list object
 * as the parent fragment, so each removal made by a click here also changes the parent's list.
 * Clicking an item calls closeFragment on every page after it and removes those pages; clicking
 * the arrow of the first item does this for all of them, the first included.
 */
package com.sellelia.skyFamily.fragment_media_cloud.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudListFragment;
import com.sellelia.skyFamily.fragment_media_cloud.list.MediaCloudNestListFragment;

import java.util.ArrayList;

/**
 * ClassName:CategoryRouteListAdapter
 * Description:文件夹分类RecyclerView适配器
 */
public class CategoryRouteListAdapter extends RecyclerView.Adapter{

    MediaCloudListFragment mParentFragment;

    /**
     * Same list instance as the parent fragment's nestListFragments, not a copy; its size is the
     * item count and its order is the path order.
     */
    ArrayList<MediaCloudNestListFragment> nestListFragments;

    public CategoryRouteListAdapter(MediaCloudListFragment mParentFragment){
        this.mParentFragment = mParentFragment;
        this.nestListFragments = mParentFragment.nestListFragments;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_media_cloud_category_route_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return nestListFragments.size();
    }

    /**
     * Inner rather than static, so bind reads the adapter's shared list and parent fragment
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_background;
        TextView tv_category_name;
        ImageView iv_arrow;

        public ViewHolder(View view) {
            super(view);
            ll_background = view.findViewById(R.id.ll_background);
            tv_category_name = view.findViewById(R.id.tv_category_name);
            iv_arrow = view.findViewById(R.id.iv_arrow);
        }

        private void bind(int position) {
            tv_category_name.setText(nestListFragments.get(position).getCategoryName());
            // With two or more entries every name but the last is coloured, so the last keeps the
            // layout's colour; with one entry nothing is coloured.
            if(nestListFragments.size() > 1 && position != nestListFragments.size() - 1){
                tv_category_name.setTextColor(mParentFragment.getActivity().getResources().getColor(R.color.shamrock));
            }
            // Items after the first show the separator image with padding; only the first item's
            // arrow gets a click listener.
            if(position != 0){
                iv_arrow.setImageDrawable(mParentFragment.getActivity().getResources().getDrawable(R.drawable.dir_point));
                iv_arrow.setPadding(22,22,22,22);
            }
            else {
                iv_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //从后往前移除分类碎片，包括此分类本身
                        for (int i = nestListFragments.size() - 1; i >= position; i--){
                            nestListFragments.get(i).closeFragment();
                            nestListFragments.remove(i);
                        }
                    }
                });
            }
            ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //移除此分类之后的分类碎片
                    for (int i = nestListFragments.size() - 1; i > position; i--){
                        nestListFragments.get(i).closeFragment();
                        nestListFragments.remove(i);
                    }
                    // The page left on top shows this same list in its own path, laid out while
                    // the deeper pages were open, so it is told of the removals.
                    ((RecyclerView) nestListFragments.get(position).getView().findViewById(R.id.rv_category_route)).getAdapter().notifyDataSetChanged();
                }
            });
        }
    }
}
