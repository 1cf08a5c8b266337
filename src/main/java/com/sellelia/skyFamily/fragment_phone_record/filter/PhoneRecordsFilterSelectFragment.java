/*
 * Shows a RealmLov option list as a multi-select list and returns the keys the user picked through
 * a FilterSelectedCallback. Tapping a row adds or removes its key in mSelectedKey and rebinds that
 * row so its colours show the new state. Confirm passes mSelectedKey to the callback and then pops
 * this fragment. Cancel pops it without calling back. Both the options and the callback are set by
 * newInstance before the view exists.
 */
package com.sellelia.skyFamily.fragment_phone_record.filter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;

import java.util.ArrayList;
import java.util.List;

public class PhoneRecordsFilterSelectFragment extends BaseFragment implements View.OnClickListener {

    private TextView tv_cancel, tv_confirm;
    private RecyclerView rv_filter_select;
    private List<RealmLov> mListData;
    /**
     * Selected keys in the order they were tapped, and that order becomes the order of the joined
     * strings the caller builds. It starts empty for every instance.
     */
    private ArrayList<String> mSelectedKey = new ArrayList<>();
    private FilterSelectedCallback filterSelectedCallback;

    /**
     * Assigns the list and the callback directly to the new instance's fields. The adapter's
     * getItemCount and bind read mListData, so the list must be non-null before the view is
     * created.
     */
    public static PhoneRecordsFilterSelectFragment newInstance(List<RealmLov> listData, FilterSelectedCallback callback) {
        PhoneRecordsFilterSelectFragment fragment = new PhoneRecordsFilterSelectFragment();
        fragment.mListData = listData;
        fragment.filterSelectedCallback = callback;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_records_filter_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        rv_filter_select = view.findViewById(R.id.rv_filter_select);
        rv_filter_select.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_filter_select.setAdapter(new RecyclerViewAdapter());
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_confirm:
                // Hands over this fragment's own list object, not a copy, and then pops this
                // fragment from the manager that holds it.
                filterSelectedCallback.onSelectedKeyReturn(mSelectedKey);
                getFragmentManager().popBackStack();
                break;
        }
    }

    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return mListData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout cl_background;
            TextView tv_content;

            public ViewHolder(View itemView) {
                super(itemView);
                cl_background = itemView.findViewById(R.id.cl_background);
                tv_content = itemView.findViewById(R.id.tv_content);
            }

            private void bind(final int position) {
                final RealmLov data = mListData.get(position);
                // A row counts as selected when its key is present in mSelectedKey; selected rows
                // get the accent colour with white text, and the rest get white with black text.
                final boolean isSelected = mSelectedKey.indexOf(data.getKey()) != -1;
                tv_content.setBackgroundColor(isSelected ? Color.parseColor("#37C8A5") : Color.WHITE);
                tv_content.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
                tv_content.setText(data.getValue());
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isSelected is captured when the row is bound. notifyItemChanged rebinds
                        // the row, so the next tap sees the updated state, not the old one.
                        if (isSelected) {
                            mSelectedKey.remove(data.getKey());
                        } else {
                            mSelectedKey.add(data.getKey());
                        }
                        notifyItemChanged(position);
                    }
                });
            }

        }
    }

    /**
     * Implemented by the caller to receive the keys; it is called only from confirm.
     */
    public interface FilterSelectedCallback {
        void onSelectedKeyReturn(ArrayList<String> selectedKey);
    }
}
