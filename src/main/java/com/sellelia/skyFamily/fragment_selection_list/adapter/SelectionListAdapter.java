/*
 * Lists SelectionListModel names as rows that toggle selected on tap. The selected flag is kept on
 * each model object, so rebinding a recycled row restores its state and getSelection rebuilds the
 * chosen items by scanning the list. The listener hears only about rows being turned on.
 */
package com.sellelia.skyFamily.fragment_selection_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel;

import java.util.ArrayList;
import java.util.List;

public class SelectionListAdapter extends RecyclerView.Adapter<SelectionListAdapter.ViewHolder> {

    private Context mContext;
    private List<SelectionListModel> mList;
    private boolean
        bEnableMultiSelect;

    private OnClickListener
        mListener;

    public SelectionListAdapter(Context context, List<SelectionListModel> list, boolean bMulti, OnClickListener listener) {
        mContext = context;
        mList = list;
        bEnableMultiSelect = bMulti;
        mListener = listener;
    }

    @NonNull
    @Override
    public SelectionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final SelectionListModel selectionListModel = mList.get(position);
        final TextView tvContent = holder.tv_content;

        if (selectionListModel != null) {
            tvContent.setText(selectionListModel.getName());
            tvContent.setSelected(selectionListModel.isSelected());

            // hide the bottom line on the last item
            if (position == mList.size() - 1) {
                holder.v_bottomLine.setVisibility(View.GONE);
            }else {
                holder.v_bottomLine.setVisibility(View.VISIBLE);
            }

            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles from the view's state, which bind copied from the model, so the
                    // model and view stay in step. For example, tapping a selected row clears both
                    // and does not call the listener.
                    boolean bSelect = !tvContent.isSelected();
                    selectionListModel.setSelected(bSelect);
                    tvContent.setSelected(bSelect);
                    if (bSelect) {
                        mListener.onItemSelect(selectionListModel);
                    }
                }
            });
        }
    }
    /**
     * Returns the selected models in list order. Every entry must be non-null here, or isSelected
     * throws.
     */
    public List<SelectionListModel> getSelection() {
        List<SelectionListModel> list = new ArrayList<>();
        for (SelectionListModel
            model : mList) {
            if (model.isSelected()) {
                list.add(model);
            }
        }
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private View v_bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            v_bottomLine = itemView.findViewById(R.id.v_bottomLine);
        }
    }

    /**
     * Called with the model each time a row becomes selected.
     */
    public interface OnClickListener {
        void onItemSelect(SelectionListModel model);
    }
}
