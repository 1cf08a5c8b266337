/*
 * Shows a category tree as one flat, expandable list. mList holds only the rows currently visible,
 * in screen order. Opening a row inserts its direct children right after it, and closing a row
 * removes every deeper row that follows it. The fragment stores the index of the open top-level
 * row, or -1 when none is open. The click handler uses that index to keep at most one top-level
 * row open. An open row that has products also shows them in a nested three-column grid through
 * PictureAdapter. Every structural change ends with notifyDataSetChanged.
 */
package com.sellelia.skyFamily.fragment_product_infomation.list.tree;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_infomation.ProductFragment;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;
import com.sellelia.skyFamily.skyUtils.convertPixel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.ViewHolder> implements TreeStateChangeListener {

    /**
     * These match TreeItem.itemState, whose int default of 0 means a newly built item starts
     * closed.
     */
    private static final int ITEM_STATE_CLOSE = 0;
    private static final int ITEM_STATE_OPEN = 1;
    private Context mContext;
    private ProductFragment fragment;
    /**
     * This list is mutated in place by onOpen and onClose, so its indices are the adapter
     * positions.
     */
    private List<TreeItem> mList;
    private boolean compare;


    public TreeAdapter(Context context, ProductFragment fragment, List<TreeItem> mlist, boolean compare) {
        this.mContext = context;
        this.fragment = fragment;
        this.mList = mlist;
        this.compare = compare;
    }

    @Override
    public void onOpen(TreeItem item, int pos) {
        // Only direct children are inserted. Deeper rows appear only when each child is opened in
        // turn, which is why onClose resets all descendants to closed.
        if (item.child != null && item.child.size() > 0) {
            mList.addAll(pos + 1, item.child);
        }
        item.itemState = ITEM_STATE_OPEN;
        // Only top-level rows are recorded, because the one-open rule applies only at level 0.
        if (item.itemLevel == 0) {
            fragment.setPosition(pos);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClose(TreeItem item, int pos) {
        if (item.child != null && item.child.size() > 0) {
            // The scan starts by assuming that every row to the end of the list is a descendant.
            // It stops at the first row whose level is not deeper than the closed row. For
            // example, with levels [0,1,2,1,0] and a close at pos 0, the scan stops at i=4, so
            // size=3 and rows 1 to 3 are removed.
            int size = mList.size() - 1;
            if (mList.size() > pos + 1) {
                // Find the last visible descendant of the item being closed
                for (int i = pos + 1; i < mList.size(); i++) {
                    if (mList.get(i).itemLevel <= mList.get(pos).itemLevel) {
                        size = i - 1;
                        break;
                    }
                }
                // Resetting states over the whole subtree means that reopening the row later shows
                // its children collapsed.
                closeChild(mList.get(pos));
                if (size > pos) {
                    // Clearing the subList view removes those rows from mList itself.
                    mList.subList(pos + 1, size + 1).clear();
                    item.itemState = ITEM_STATE_CLOSE;
                }
            }
        }
        item.itemState = ITEM_STATE_CLOSE;
        // Reset to -1, meaning no open top-level row, when a top-level row closes.
        if (item.itemLevel == 0) {
            fragment.setPosition(-1);
        }
        notifyDataSetChanged();
    }

    // Recursively marks all descendants as closed
    private void closeChild(TreeItem parent) {
        if (parent.child != null && parent.child.size() > 0) {
            for (TreeItem child : parent.child) {
                child.itemState = ITEM_STATE_CLOSE;
                closeChild(child);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_product_info_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TreeItem treeItem = mList.get(position);
        final ProductInfoList data = treeItem.getData();
        String[] ids;
        try {
            if (data != null) {
                holder.cl_content.setVisibility(View.VISIBLE);
                holder.tv_title.setText(data.getName());
                // With no subcategories, the count is the number of product ids; otherwise it is
                // the number of subcategory ids. The explicit length check is needed because
                // splitting an empty string yields one empty element, which would show 1. For
                // example, "3,7,9" shows 3.
                if (data.getProduct_category_ids().length() == 0) {
                    ids = data.getProduct_ids().split(",");
                    if (data.getProduct_ids().length() == 0)
                        holder.tv_amount.setText("0");
                    else
                        holder.tv_amount.setText(ids.length + "");
                } else {
                    ids = data.getProduct_category_ids().split(",");
                    if (data.getProduct_category_ids().length() == 0)
                        holder.tv_amount.setText("0");
                    else
                        holder.tv_amount.setText("" + ids.length);                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time is the starting point, and it is
                        // adjusted below if an earlier row collapses first.
                        int pos = position;
                        if (treeItem.itemState == ITEM_STATE_CLOSE) {
                            // Only one top-level item stays open; close the previous one first
                            if (fragment.getPosition() != -1 && treeItem.getItemLevel() == 0) {
                                // Closing the open row above removes its visible descendant rows, so
                                // the clicked row's index moves up by that count. E.g. open row 0 with
                                // 3 children and a click at 5: the row is reopened at 2.
                                int openPos = fragment.getPosition();
                                int sizeBefore = mList.size();
                                onClose(mList.get(openPos), openPos);
                                // Only an open row above the clicked one shifts its index. A row
                                // below does not.
                                if (openPos < position)
                                    pos = position - (sizeBefore - mList.size());
                            }
                            onOpen(treeItem, pos);
                        } else {
                            // A click on an open row just collapses it, and this clears the
                            // fragment's stored position if the row is top-level.
                            onClose(treeItem, pos);
                        }
                    }
                });
            } else {
                holder.cl_content.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            holder.cl_content.setVisibility(View.GONE);
            e.printStackTrace();
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.tv_title.getLayoutParams();
        // Titles are indented 16dp per level, so a level-2 row gets a 32dp left margin.
        layoutParams.setMargins((int) (convertPixel.dp2px(treeItem.itemLevel * 16.0F, mContext)), 0, 0, 0);
        holder.tv_title.setLayoutParams(layoutParams);
        // Top level gets a white background, nested levels a grey one
        holder.cl_background.setBackgroundColor(treeItem.itemLevel == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#EFEFF4"));
        // Exactly one arrow is visible: img_close while the row is closed, img_explore while it is
        // open. The icon in each also depends on whether the row is top-level.
        holder.img_close.setVisibility(treeItem.itemState == ITEM_STATE_CLOSE ? View.VISIBLE : View.GONE);
        holder.img_explore.setVisibility(treeItem.itemState == ITEM_STATE_CLOSE ? View.GONE : View.VISIBLE);
        holder.img_close.setImageResource(treeItem.itemLevel != 0 ? R.drawable.btn_arrow_right_n : R.drawable.btn_arrow_down_n);
        holder.img_explore.setImageResource(treeItem.itemLevel == 0 ? R.drawable.btn_arrow_top_n : R.drawable.btn_arrow_down_n);
        try {
            // The product grid appears only for open rows that have products. A null detail list
            // hits the catch below and hides the grid.
            if (treeItem.itemState == ITEM_STATE_OPEN && treeItem.getDetail().size() > 0) {
                List<ProductDetail> detailList = treeItem.getDetail();
                // Sort products by name, ignoring case
                Collections.sort(detailList, new Comparator<ProductDetail>() {
                    @Override
                    public int compare(ProductDetail detail1, ProductDetail detail2) {
                        return detail1.getName().compareToIgnoreCase(detail2.getName());
                    }
                });
                // A fresh PictureAdapter is created on each bind, so it always reflects the
                // current list and compare flag.
                holder.adapter = new PictureAdapter(mContext, fragment, detailList, compare);
                holder.rv_picture.setAdapter(holder.adapter);
                holder.rv_picture.setVisibility(View.VISIBLE);
            } else {
                holder.rv_picture.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            holder.rv_picture.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        boolean isPad;
        ConstraintLayout cl_background;
        ConstraintLayout cl_content;
        TextView tv_title;
        TextView tv_amount;
        ImageView img_close;
        ImageView img_explore;
        RecyclerView rv_item;
        RecyclerView rv_picture;
        PictureAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            isPad = itemView.getResources().getBoolean(R.bool.is_tablet);
            cl_background = itemView.findViewById(R.id.cl_background);
            cl_content = itemView.findViewById(R.id.cl_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            img_close = itemView.findViewById(R.id.img_close);
            img_explore = itemView.findViewById(R.id.img_explore);
            rv_picture = itemView.findViewById(R.id.rv_picture);
            // Three columns, which matches PictureAdapter's tile width of one third.
            rv_picture.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
    }
}
