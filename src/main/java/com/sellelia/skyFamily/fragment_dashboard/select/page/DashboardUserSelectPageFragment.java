/*
 * Shows a list of JSON items, each read for "name" and "id", in a RecyclerView and lets the user
 * toggle each one in or out of a selected array. newInstance sets the fields directly. They
 * survive recreation only as JSON strings that onSaveInstanceState writes and onCreate parses
 * back. The adapter compares every row with selectedItems by both id and name to highlight it. A
 * tap edits that same array in place, redraws the row and passes the tag and array to the
 * listener. notifyChange swaps in a new data array and redraws every row.
 */
package com.sellelia.skyFamily.fragment_dashboard.select.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashboardUserSelectPageFragment extends Fragment {
    /**
     * Created in onCreate and attached in onViewCreated, so notifyChange must not be called before
     * onCreate has run.
     */
    public DashboardUserSelectAdapter selectListdapter;
    private RecyclerView rvDashboardUserSelect;

    /**
     * Passed back unchanged to the listener on every tap, so one handler can tell several pages
     * apart.
     */
    String tag;
    JSONArray datas;
    /**
     * Holds the reference handed to newInstance, so the caller's own array sees every addition and
     * removal made here.
     */
    JSONArray selectedItems;

    /**
     * Not written to the Bundle; after recreation it is recovered only when the parent fragment
     * implements OnClickListener.
     */
    OnClickListener listener;
    public interface OnClickListener {
        void onItemClick(String tag, JSONArray jsonArray);
    }

    /**
     * The JSONArrays are kept by reference and no arguments Bundle is set, so a fresh instance
     * depends on onSaveInstanceState having run before any recreation.
     */
    public static DashboardUserSelectPageFragment newInstance(String tag, JSONArray datas, JSONArray jsonArray, OnClickListener listener) {
        DashboardUserSelectPageFragment fragment = new DashboardUserSelectPageFragment();
        fragment.tag = tag;
        fragment.datas = datas;
        fragment.selectedItems = jsonArray;

        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If parsing throws, the exception is printed and the field keeps its existing value.
        if(savedInstanceState != null) {
            tag = savedInstanceState.getString("tag");
            try {
                datas = new JSONArray(savedInstanceState.getString("datas"));
                selectedItems = new JSONArray(savedInstanceState.getString("selectedItems"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // A listener from newInstance takes priority; the parent fragment is only a fallback.
        if (listener == null && getParentFragment() instanceof OnClickListener)
            listener = (OnClickListener) getParentFragment();

        selectListdapter = new DashboardUserSelectAdapter();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("tag", tag);
        // Bundles are written as JSON text because JSONArray itself is not stored; onCreate parses
        // the text back with new JSONArray.
        outState.putString("datas", datas.toString());
        outState.putString("selectedItems", selectedItems.toString());
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_user_select_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvDashboardUserSelect = view.findViewById(R.id.rv_dashboard_user_select);
        rvDashboardUserSelect.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDashboardUserSelect.setAdapter(selectListdapter);
    }

    /**
     * selectedItems is left as it is, so rows in the new list whose id and name both match a
     * selected entry still show as selected.
     */
    public void notifyChange(JSONArray datas) {
        this.datas = datas;
        selectListdapter.notifyDataSetChanged();
    }

    private class DashboardUserSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_dashboard_user_select_name, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder)
                ((ViewHolder) holder).bind(position);
        }

        @Override
        public int getItemCount() {
            // The row count always follows the current datas array, which notifyChange may have
            // replaced.
            return datas.length();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            LinearLayout llBackground;
            private ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                llBackground = itemView.findViewById(R.id.ll_background);
            }

            void bind(int position) {
                try {
                    JSONObject data = datas.getJSONObject(position);

                    tvName.setText(data.getString("name"));

                    boolean inList = false;

                    // 선택되었는지
                    for(int i=0; i<selectedItems.length(); i++) {
                        // A row counts as selected only if one entry matches on both fields: a row
                        // with id "3" and name "B" is not selected when the array holds only id
                        // "3" with name "A".
                        if(selectedItems.getJSONObject(i).getString("id").equals(data.getString("id"))
                                && selectedItems.getJSONObject(i).getString("name").equals(data.getString("name"))) {
                            inList = true;
                            break;
                        }
                    }

                    tvName.setTextColor(inList ? Color.WHITE : Color.BLACK);
                    // Selected rows get white text on a green background; all other rows get black
                    // text on white.
                    llBackground.setBackgroundColor(inList ? Color.parseColor("#37C8A5") : Color.WHITE);

                    // The anonymous listener can only capture an effectively final value, so the
                    // tap acts on the state this bind drew.
                    boolean finalInList = inList;

                    LinearLayout ll = llBackground;

                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removal stops at the first entry whose id matches and deletes it
                            // only if its name also matches; later entries with the same id are
                            // never checked.
                            if(finalInList) {
                                // 삭제

                                for (int i = 0; i < selectedItems.length(); i++) {
                                    try {
                                        if (data.getString("id").equals(selectedItems.getJSONObject(i).getString("id"))) {
                                            if (data.getString("name").equals(selectedItems.getJSONObject(i).getString("name"))) {
                                                selectedItems.remove(i);
                                                break;
                                            }
                                            break;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            else {
                                // 추가
                                selectedItems.put(data);
                            }

                            // Rebinding redraws the colours and installs a new click listener that
                            // captures the updated selection state.
                            notifyItemChanged(position);

                            // The listener gets the same mutable array the adapter keeps editing,
                            // not a copy.
                            if (listener != null)
                                listener.onItemClick(tag, selectedItems);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
