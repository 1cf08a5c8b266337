/*
 * Lists issue categories by display value and forwards the RealmLov of a tapped row to
 * IssueCategoryClickListener. It keeps the RealmList reference it is given, so the caller's list
 * sets the items and their order.
 */
package com.sellelia.skyFamily.fragment_repair.selection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.RealmList;

public class SelectIssueCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    IssueCategoryClickListener clickListener;
    RealmList<RealmLov> issueCategoryList;

    public SelectIssueCategoryAdapter(RealmList<RealmLov> issueCategoryList, IssueCategoryClickListener clickListener) {
        // Must be non-null, because getItemCount and onBindViewHolder read it directly. The
        // fragment swaps a null query result for an empty list before building this adapter.
        this.issueCategoryList = issueCategoryList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);

        return new SelectIssueCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RealmLov issueCategory = issueCategoryList.get(position);
        ((ViewHolder)holder).bind(issueCategory);
    }

    @Override
    public int getItemCount() {
        return issueCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_background;
        TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        private void bind(RealmLov issueCategory) {

            tv_content.setText(issueCategory.getValue());

            // A new listener is attached on every bind, so a recycled row reports the category it
            // now shows, not the one it showed before.
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.OnIssueCategoryClick(issueCategory);
                }
            });
        }
    }

    public interface IssueCategoryClickListener {
        void  OnIssueCategoryClick(RealmLov issueCategory);
    }
}
