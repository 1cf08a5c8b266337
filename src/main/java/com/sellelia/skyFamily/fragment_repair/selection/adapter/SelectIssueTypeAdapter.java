/*
 * Multi-select list of issue types that keeps the user's picks in selectedIssueType and matches
 * them by key, not by object identity. Each bind recomputes the row's selected state and colours
 * from that list. A tap adds or removes the row's type and rebinds the row. The fragment seeds the
 * picks through setSelectedIssueType and reads them on confirm through getSelectedIssueType.
 */
package com.sellelia.skyFamily.fragment_repair.selection.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;

import java.util.ArrayList;

public class SelectIssueTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null issueTypeList is treated as zero rows. selectedIssueType starts as an empty list, so
     * getSelectedIssueType is non-null unless the setter is given null.
     */
    ArrayList<RealmLov> issueTypeList, selectedIssueType;

    public SelectIssueTypeAdapter(ArrayList<RealmLov> issueTypeList) {
        selectedIssueType = new ArrayList<>();
        this.issueTypeList = issueTypeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);

        return new SelectIssueTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        return (issueTypeList == null) ? 0 : issueTypeList.size();
    }

    public ArrayList<RealmLov> getSelectedIssueType() {
        // Returns the held list itself, so later taps change the list a caller already has.
        return selectedIssueType;
    }

    /**
     * Adopts the given list as the selection store, then rebinds every row so the seeded picks are
     * highlighted.
     */
    public void setSelectedIssueType(ArrayList<RealmLov> selectedIssueType) {
        this.selectedIssueType = selectedIssueType;
        notifyItemRangeChanged(0, getItemCount());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holders are recycled, so this flag is reset and recomputed on every bind rather than
         * carried over.
         */
        boolean isSelected;
        ConstraintLayout cl_background;
        TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cl_background = itemView.findViewById(R.id.cl_background);
            tv_content = itemView.findViewById(R.id.tv_content);
        }

        private void bind(int position) {
            isSelected = false;
            RealmLov issueType = issueTypeList.get(position);

            tv_content.setText(issueType.getValue());

            // Compares keys. For example, a selected entry with key "7" highlights the row with
            // key "7" even when it is a different RealmLov object.
            for(RealmLov selectedType : selectedIssueType) {
                if(issueType.getKey().equals(selectedType.getKey())) {
                    isSelected = true;
                    break;
                }
            }

            tv_content.setBackgroundColor(isSelected ? Color.parseColor("#37C8A5") : Color.parseColor("#ffffff"));
            tv_content.setTextColor(isSelected ? Color.parseColor("#ffffff") : Color.parseColor("#000000"));
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first entry with a matching key is removed. If the same key was
                    // added twice, the other entry stays selected.
                    if(isSelected) {
                        for(int i = 0; i < selectedIssueType.size(); i++) {
                            RealmLov selectedType = selectedIssueType.get(i);

                            if(issueType.getKey().equals(selectedType.getKey())) {
                                isSelected = false;
                                selectedIssueType.remove(i);
                                break;
                            }
                        }
                    } else {
                        selectedIssueType.add(issueType);
                    }
                    // Rebinding the row recomputes isSelected and its colours from the updated
                    // list.
                    notifyItemChanged(position);
                }
            });
        }
    }
}
