/*
 * Shows a scrolling list of RealmLov entries for one filter field and reports a tap back to the
 * parent PartsInfoFragment with the field name, the entry's key and its value. newInstance sets
 * the list and field name directly on instance fields, and the inner adapter reads them each time
 * it counts or binds rows. The cancel label asks the parent to close the selection layout.
 */
package com.sellelia.skyFamily.fragment_parts_info.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.RealmList;

public class FilterSearchSelectFragment extends Fragment {

    /**
     * Same strings as the type_name values FilterSearchFragment passes and its
     * setSelectKeyAndValue switches on.
     */
    public static final String PART_TYPE = "part_type";
    public static final String PART_LOCATION = "part_location";

    public static FilterSearchSelectFragment newInstance(String type_name, RealmList<RealmLov> lovs) {
        FilterSearchSelectFragment fragment = new FilterSearchSelectFragment();
        fragment.type_name = type_name;
        fragment.realmLovs = lovs;
        return fragment;
    }

    public RealmList<RealmLov> realmLovs;
    public String type_name;
    private RecyclerView rvFilterSelect;
    private TextView tv_cancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_search_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        rvFilterSelect = view.findViewById(R.id.rv_filter_select);
        rvFilterSelect.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter holds no copy of the data; it reads the outer realmLovs, so it shows
        // whatever list the fragment currently holds.
        rvFilterSelect.setAdapter(new RecyclerViewAdapter());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PartsInfoFragment)getParentFragment()).closeFilterSelectLayout();
            }
        });
    }

    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        public RecyclerViewAdapter(){
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Positions run from 0 to getItemCount() - 1, so realmLovs is non-null whenever this
            // runs.
            holder.bind(realmLovs.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty list instead of failing.
            return realmLovs == null ? 0 : realmLovs.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout cl_background;
            TextView tv_content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                cl_background = itemView.findViewById(R.id.cl_background);
                tv_content = itemView.findViewById(R.id.tv_content);
            }

            /**
             * The listener is set on every bind because holders are recycled, so a tap always
             * reports the entry now shown. getParentFragment() here resolves to the outer
             * FilterSearchSelectFragment's parent, since the holder is not a fragment.
             */
            private void bind(final RealmLov realmLov) {
                tv_content.setText(realmLov.getValue());

                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((PartsInfoFragment)getParentFragment()).setSelectKeyAndValue(type_name, realmLov.getKey(), realmLov.getValue());
                    }
                });
            }
        }
    }
}
