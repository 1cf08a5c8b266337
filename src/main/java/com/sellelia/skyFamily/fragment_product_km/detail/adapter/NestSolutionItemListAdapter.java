/*
 * Flattens one category into a single list, with its subcategories first and then its solutions,
 * using one row layout for both. A row's position decides which list it reads from and which click
 * callback its tap calls. The arrow icon is shown only on solution rows. The
 * MainSolutionListAdapter holder that creates this adapter serves as its
 * OnNestSolutionClickListener.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;

import java.util.ArrayList;

public class NestSolutionItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<KmSolutionCategory> mCategories;
    private ArrayList<KmSolution> mSolutions;

    private OnNestSolutionClickListener mClickListener;

    /* View Holder */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background;
        TextView tv_name;
        ImageView iv_arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cl_background = itemView.findViewById(R.id.cl_background);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }

        void bind(int position) {
            // Positions below the subcategory count are categories; the remaining positions are
            // offset into the solutions. With 2 categories and 3 solutions, position 3 reads
            // solution 1 and position 4 reads solution 2.
            if(position < mCategories.size()) {
                final KmSolutionCategory category = mCategories.get(position);
                tv_name.setText(category.getName());

                // category is final, so the listener reports the item bound at this moment. A
                // later rebind of the holder sets a new listener.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClickListener.onNestCategoryItemClick(category);
                    }
                });

                iv_arrow.setVisibility(View.GONE);
            } else {
                final KmSolution solution = mSolutions.get(position-mCategories.size());
                tv_name.setText(solution.getName());

                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mClickListener.onNestSolutionItemClick(solution);
                    }
                });

                iv_arrow.setVisibility(View.VISIBLE);
            }
        }
    }

    public NestSolutionItemListAdapter(KmSolutionCategory category, OnNestSolutionClickListener clickListener) {
        // Both lists are read once here and kept as references. getItemCount sums their sizes, so
        // neither may be null.
        mCategories = category.getSolutionCategories();
        mSolutions = category.getSolutions();

        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_km_nest_solution_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bind(position);
    }

    @Override
    public int getItemCount() {
        // The total must match the split in bind, or positions past the end of mSolutions would be
        // requested.
        return (mCategories.size() + mSolutions.size());
    }


    public interface OnNestSolutionClickListener {
        void onNestCategoryItemClick(KmSolutionCategory category);
        void onNestSolutionItemClick(KmSolution solution);
    }
}
