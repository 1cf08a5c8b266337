/*
 * Custom view with a collapsible list of repair issues under a header that shows translated
 * category titles and the item count. The caller hands in an ArrayList through setIssueDataList
 * and then calls updateDataList. The first call creates the adapter and attaches SwipeHelper;
 * later calls only refresh the rows. The adapter reads the very list object the caller passed, so
 * a swipe removal deletes the entry from that list and updates the count. Tapping a row passes its
 * Issue to the optional click listener.
 */
package com.sellelia.skyFamily.fragment_repair.detail.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class IssueTypeSelectorView extends ConstraintLayout {
    private ConstraintLayout cl_issue_type_sw;
    private TextView tv_issue_category, tv_issue_type, tv_issue_count;
    private ImageView iv_issue_type_arrow;
    private RecyclerView rv_issue_type;

    private IssueDataListAdapter issueDataListAdapter;
    private SwipeHelper swipeHelper;

    /**
     * setIssueDataList replaces this reference rather than copying the list. getIssueArrayList
     * returns the same object, including any removals made by swiping.
     */
    private ArrayList<Issue> issueArrayList = new ArrayList<>();

    private OnIssueItemClickListener listener;

    public IssueTypeSelectorView(Context context) {
        super(context);
        init(context);
    }

    public IssueTypeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IssueTypeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_issue_type_selector, this);

        cl_issue_type_sw = findViewById(R.id.cl_issue_type_sw);
        tv_issue_category = findViewById(R.id.tv_issue_category);
        tv_issue_type = findViewById(R.id.tv_issue_type);
        tv_issue_count = findViewById(R.id.tv_issue_count);
        iv_issue_type_arrow = findViewById(R.id.iv_issue_type_arrow);
        rv_issue_type = findViewById(R.id.rv_issue_type);
        setView(context);
    }

    private void setView(Context context) {
        tv_issue_category.setText(Translation.getUITranslation(Translation.Key.Main_Category_1164));
        tv_issue_type.setText(Translation.getUITranslation(Translation.Key.Sub_Category_1165));
        // Tapping the header toggles the list between visible and gone. The arrow turns to 180
        // degrees when the list opens and back to 0 when it closes.
        cl_issue_type_sw.setOnClickListener(v -> {
            boolean visibility = rv_issue_type.getVisibility() == VISIBLE;
            rv_issue_type.setVisibility(visibility ? GONE : VISIBLE);
            iv_issue_type_arrow.setRotation(visibility ? 0 : 180);
        });
        rv_issue_type.setLayoutManager(new LinearLayoutManager(context));
    }

    // Enables or disables swipe-to-remove on the list rows
    public void setSwipeAble(boolean isSwipeAble) {
        // Does nothing before the first updateDataList call, because the SwipeHelper is only
        // created there.
        if(swipeHelper != null)swipeHelper.setSwipeAble(isSwipeAble);
    }

    public void setIssueDataList(ArrayList<Issue> issueArrayList) {
        this.issueArrayList = issueArrayList;
    }

    public void setIssueItemClickListener(OnIssueItemClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<Issue> getIssueArrayList() {
        return issueArrayList;
    }

    /**
     * Must be called after setIssueDataList for the new list to show. The count text is the list
     * size followed by a translated suffix, e.g. 3 issues give "3" plus that text.
     */
    public void updateDataList() {
        if(issueDataListAdapter == null) {
            issueDataListAdapter = new IssueDataListAdapter();
            rv_issue_type.setAdapter(issueDataListAdapter);
            swipeHelper = new SwipeHelper(getContext(), rv_issue_type, issueDataListAdapter);
        }else issueDataListAdapter.notifyDataSetChanged();
        tv_issue_count.setText(issueArrayList.size() + Translation.getUITranslation(Translation.Key.Item_922));
    }

    private class IssueDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_repair_issue, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Issue issue = issueArrayList.get(position);

            Realm realm = Realm.getDefaultInstance();
            // The category code and each type code are turned into display text by RealmLov
            // lookups on one Realm instance, which is closed once all lookups are done.
            String issue_category = RealmLov.getValue(realm, "5", "11", issue.getIssue_category());
            String[] issue_types = issue.getIssue_type().split(",");
            String issue_type = "";

            // Look up each issue type code and join the labels with commas
            for(String type : issue_types) issue_type += RealmLov.getValue(realm, "5", "6", type) + ",";
            realm.close();
            // Each label was appended with a trailing comma, so two type codes give
            // "labelA,labelB," and this cut leaves "labelA,labelB".
            if(issue_type.length() > 0)issue_type = issue_type.substring(0, issue_type.length()-1);

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_issue_category.setText(issue_category);
            viewHolder.tv_issue_type.setText(issue_type);
            viewHolder.ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional, and taps are ignored until one is set.
                    if(listener != null)listener.OnIssueItemClick(issue);
                }
            });
        }

        @Override
        public int getItemCount() {
            return issueArrayList.size();
        }

        /**
         * SwipeHelper calls this for the row whose button was pressed. It removes that entry from
         * the shared list, animates the removal and rewrites the count.
         */
        @Override
        public void onClick(int position) {
            issueArrayList.remove(position);
            notifyItemRemoved(position);
            tv_issue_count.setText(issueArrayList.size() + Translation.getUITranslation(Translation.Key.Item_922));
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_background;
            TextView tv_issue_category, tv_issue_type;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_background = itemView.findViewById(R.id.ll_background);
                tv_issue_category = itemView.findViewById(R.id.tv_issue_category);
                tv_issue_type = itemView.findViewById(R.id.tv_issue_type);
            }
        }
    }

    public interface OnIssueItemClickListener {
        void OnIssueItemClick(Issue issue);
    }
}
