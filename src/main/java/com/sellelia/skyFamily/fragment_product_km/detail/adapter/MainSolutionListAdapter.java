/*
 * Lists one row per category. Each row is a ViewSwitcher: its first child holds a nested list of
 * that category's subcategories and solutions, and its second child is a header bar showing a
 * category name. Tapping a nested category flips the row to the header and reports the category.
 * Tapping the header reports onCategoryClose with the row position and flips the row back after a
 * short delay. An optional list of flags, passed to the second constructor, opens the header on
 * chosen rows once, the first time they are bound.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;

import java.util.ArrayList;

public class MainSolutionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<KmSolutionCategory> mCategories;
    private OnSolutionListClickListener mListClickListener;
    private FragmentActivity mActivity;

    /**
     * Holds one flag per row position and is read by bind. It is set to null once no true flag
     * remains, after which binds skip it.
     */
    private ArrayList<Boolean> mClosedViewList;

    /* View Holder */
    public class ViewHolder extends RecyclerView.ViewHolder implements NestSolutionItemListAdapter.OnNestSolutionClickListener {
        ViewSwitcher vs_solution_item;
        RecyclerView rv_solution_item_list;

        ConstraintLayout cl_solution_item_category;
        TextView tv_solution_item_category_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            vs_solution_item = itemView.findViewById(R.id.vs_solution_item);
            rv_solution_item_list = itemView.findViewById(R.id.rv_solution_item_list);
            cl_solution_item_category = itemView.findViewById(R.id.cl_solution_item_category);
            tv_solution_item_category_name = itemView.findViewById(R.id.tv_solution_item_category_name);
        }

        void bind(int position) {
            // Holders are recycled, so each bind starts from the nested list before any flag
            // reopens the header.
            vs_solution_item.setDisplayedChild(0);
            KmSolutionCategory category = mCategories.get(position);

            // A new nested adapter is built on every bind, with this holder as its click listener,
            // so nested taps reach onNestCategoryItemClick and onNestSolutionItemClick.
            RecyclerView.Adapter adapter = new NestSolutionItemListAdapter(category, this);
            rv_solution_item_list.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_solution_item_list.setAdapter(adapter);

            cl_solution_item_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound.
                    mListClickListener.onCategoryClose(position);

                    // The Handler posts to the current thread's looper. The row switches back to
                    // its nested list 100 ms after the close is reported, not at once.
                    Handler h = new Handler();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vs_solution_item.setDisplayedChild(0);
                        }
                    }, 100);
                }
            });

            if(mClosedViewList == null) return;

            // A true flag shows the header with the name of the next category (position+1), so a
            // flagged row needs a category after it. The flag is then cleared, so later binds of
            // that row show the list. Example: flags [false,true,false] with categories A,B,C;
            // binding row 1 shows C's name and leaves every flag false.
            if(mClosedViewList.get(position)) {
                vs_solution_item.setDisplayedChild(1);
                tv_solution_item_category_name.setText(mCategories.get(position+1).getName());
                mClosedViewList.set(position, false);
            }

            // Once every flag has been used, dropping the list makes later binds return early.
            if(mClosedViewList.indexOf(true) == -1) {
                mClosedViewList = null;
            }
        }

        @Override
        public void onNestCategoryItemClick(KmSolutionCategory category) {
            // Switches this row to its header, showing the tapped subcategory's name, before
            // telling the outer listener.
            vs_solution_item.setDisplayedChild(1);
            tv_solution_item_category_name.setText(category.getName());

            mListClickListener.onCategoryClick(category);
        }

        @Override
        public void onNestSolutionItemClick(KmSolution solution) {
            mListClickListener.onSolutionClick(solution);
        }
    }

    public MainSolutionListAdapter(FragmentActivity activity, ArrayList<KmSolutionCategory> categories, OnSolutionListClickListener listClickListener) {
        mActivity = activity;
        mCategories = categories;
        mListClickListener = listClickListener;
    }

    public MainSolutionListAdapter(FragmentActivity activity, ArrayList<KmSolutionCategory> categories, OnSolutionListClickListener listClickListener, ArrayList<Boolean> closedViewList) {
        mActivity = activity;
        mCategories = categories;
        mListClickListener = listClickListener;

        mClosedViewList = closedViewList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_km_solution_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bind(position);
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }


    public interface OnSolutionListClickListener {
        void onCategoryClick(KmSolutionCategory category);
        void onCategoryClose(int position);
        void onSolutionClick(KmSolution solution);
    }
}
