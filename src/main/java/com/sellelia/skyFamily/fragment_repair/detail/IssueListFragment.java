/*
 * Lets the user build a list of issues, each a category key plus comma-joined type keys, editing
 * in place the list the caller passed. setData reads the category and type lookup lists and maps
 * each category key to its types, with a root category "0" first. A ViewSwitcher shows either the
 * form with the selected-issue list (child 0) or a picker (child 1) holding a category or type
 * adapter. Save overwrites the issue with the same category or appends a new one. Tapping a row
 * loads it into the form, and a swipe button removes it. Back returns the list through mContract
 * and pops the fragment.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.fragment_repair.selection.adapter.SelectIssueCategoryAdapter;
import com.sellelia.skyFamily.fragment_repair.selection.adapter.SelectIssueTypeAdapter;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.github.houbb.heaven.util.lang.StringUtil;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class IssueListFragment extends BaseFragment implements View.OnClickListener, SelectIssueCategoryAdapter.IssueCategoryClickListener {
    private ConstraintLayout cl_back;
    private ImageView iv_back;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private ViewSwitcher viewSwitcher;
    private DetailItemBase dib_issue_category;
    private DetailItemBase dib_issue_type;
    private TextView tv_save;
    private TextView tv_count;
    private TextView tv_count_label;
    private RecyclerView rv_selected_issue_list;
    private LinearLayout ll_clear;
    private TextView tv_select_all;
    private RecyclerView rv_issue_select;

    /**
     * Maps category key to the types whose relation id equals that key; stays empty when no type
     * list exists.
     */
    private HashMap<String, ArrayList<RealmLov>> issueHashMap;
    private IssueDataListAdapter selectedIssueDataListAdapter;
    /**
     * Lookup categories with the root entry inserted at index 0.
     */
    private RealmList<RealmLov> lovIssueCategoryList;
    private RealmList<RealmLov> lovIssueTypeList;

    /**
     * 1 requires a category, 2 a type, 3 both; any other value adds no requirement.
     */
    private int requirementCode;
    /**
     * The caller's own list, changed in place and handed back on back.
     */
    private ArrayList<Issue> selectedIssues;
    /**
     * True means the next tap on the select-all control selects every type; the label follows it.
     */
    private boolean allSelect = true;
    /**
     * "" means no category picked; save and the type picker treat it as the root key "0".
     */
    private String currentSelectedCategoryId = "";
    /**
     * Comma-joined keys of the picked types, such as "12,15", or "" for none.
     */
    private String currentSelectedTypeId = "";

    public static IssueListFragment newInstance(int requirementCode, ArrayList<Issue> selectedIssues, RepairEditContract.View mContract) {
        IssueListFragment issueListFragment = new IssueListFragment();
        issueListFragment.requirementCode = requirementCode;
        issueListFragment.selectedIssues = selectedIssues;
        issueListFragment.mContract = mContract;
        return issueListFragment;
    }

    private RepairEditContract.View mContract;
    /**
     * -1 means no row is waiting to be loaded; any other value loads that row into the form when
     * it is next bound, once.
     */
    private int selectPosition = -1;

    /**
     * Also sets selectPosition, so that row is copied into the form the first time it is bound.
     */
    public static IssueListFragment newInstance(int requirementCode, ArrayList<Issue> selectedIssues, int selectPosition,  RepairEditContract.View mContract) {
        IssueListFragment issueListFragment = new IssueListFragment();
        issueListFragment.requirementCode = requirementCode;
        issueListFragment.selectedIssues = selectedIssues;
        issueListFragment.selectPosition = selectPosition;
        issueListFragment.mContract = mContract;
        return issueListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issue_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData runs first so the lookup maps exist; initView must come before the calls that
        // touch views, and setView attaches the adapter whose first bind may write into the form
        // fields.
        setData();
        initView(view);
        setRequirementField();
        updateText();
        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // From the picker, back only returns to the form and drops the picker's choice;
                // from the form it hands the list to the caller and leaves.
                if (viewSwitcher.getDisplayedChild() == 1) {
                    viewSwitcher.setDisplayedChild(0);
                } else {
                    mContract.updateIssueSelectList(selectedIssues);
                    getFragmentManager().popBackStack();
                }
                break;
            case R.id.tv_cancel:
                switchSelectView(true);
                viewSwitcher.setDisplayedChild(0);
                break;
            case R.id.tv_confirm: {
                // The cast holds because confirm is shown only by switchSelectView(false), which
                // only the type picker uses.
                SelectIssueTypeAdapter confirmAdapter = (SelectIssueTypeAdapter) rv_issue_select.getAdapter();
                currentSelectedTypeId = "";
                String selectedIssueTypeText = "";
                for (RealmLov realmLov : confirmAdapter.getSelectedIssueType()) {
                    selectedIssueTypeText = selectedIssueTypeText + "," + realmLov.getValue();
                    currentSelectedTypeId = currentSelectedTypeId + "," + realmLov.getKey();
                }
                // For picked types with values Leak and Noise and keys 12 and 15, the loop builds
                // ",Leak,Noise" and ",12,15", and the substrings become "Leak,Noise" and "12,15".
                if (selectedIssueTypeText.length() > 0) {
                    // drop the leading separator
                    dib_issue_type.setValue(selectedIssueTypeText.substring(1));
                    currentSelectedTypeId = currentSelectedTypeId.substring(1);
                } else {
                    dib_issue_type.setValue("");
                    currentSelectedTypeId = "";
                }
                switchSelectView(true);
                viewSwitcher.setDisplayedChild(0);
                break;
            }
            // The picker lists a copy without the root at index 0 and without categories some
            // issue already uses, so each category can be picked for at most one issue.
            case R.id.dib_issue_category:
                RealmList<RealmLov> newLovIssueCategoryList = new RealmList<>();
                newLovIssueCategoryList.addAll(lovIssueCategoryList);
                newLovIssueCategoryList.remove(0);
                for (RealmLov realmLov : lovIssueCategoryList) {
                    for (Issue issue : selectedIssues) {
                        if (issue.getIssue_category().equals(realmLov.getKey())) {
                            newLovIssueCategoryList.remove(realmLov);
                        }
                    }
                }
                rv_issue_select.setAdapter(new SelectIssueCategoryAdapter(newLovIssueCategoryList, this));
                // No confirm here; tapping a category applies at once through
                // OnIssueCategoryClick.
                switchSelectView(true);
                viewSwitcher.setDisplayedChild(1);
                break;
            case R.id.dib_issue_type:
                // With no category picked, the root key "0" shows the types whose relation id is
                // "0".
                String selectedCategoryId = currentSelectedCategoryId.equals("") ? "0" : currentSelectedCategoryId;
                SelectIssueTypeAdapter selectIssueTypeAdapter = new SelectIssueTypeAdapter(issueHashMap.get(selectedCategoryId));
                ArrayList<RealmLov> selectedIssueTypeList = new ArrayList<>();
                ArrayList<String> checkSelectedIssueTypeList = new ArrayList<>();
                // Types already chosen in the form come up pre-checked in the picker.
                Collections.addAll(checkSelectedIssueTypeList, currentSelectedTypeId.split(","));
                for (RealmLov realmLov : lovIssueTypeList) {
                    if (checkSelectedIssueTypeList.contains(realmLov.getKey())) {
                        selectedIssueTypeList.add(realmLov);
                    }
                }
                selectIssueTypeAdapter.setSelectedIssueType(selectedIssueTypeList);
                rv_issue_select.setAdapter(selectIssueTypeAdapter);
                switchSelectView(false);
                viewSwitcher.setDisplayedChild(1);
                break;
            case R.id.tv_select_all:
                // Selects every type of the current category, or none when the map has no entry,
                // then flips the flag and the label.
                if (allSelect) {
                    String issueTypeName = this.currentSelectedCategoryId.equals("") ? "0" : this.currentSelectedCategoryId;
                    ArrayList<RealmLov> realmLovArrayList = issueHashMap.get(issueTypeName);
                    ((SelectIssueTypeAdapter) rv_issue_select.getAdapter())
                            .setSelectedIssueType(new ArrayList<>(realmLovArrayList == null ? new ArrayList<RealmLov>() : realmLovArrayList));
                } else {
                    ((SelectIssueTypeAdapter) rv_issue_select.getAdapter()).setSelectedIssueType(new ArrayList<RealmLov>());
                }
                allSelect = !allSelect;
                tv_select_all.setText(getString(allSelect ? Translation.Key.Select_All_350 : Translation.Key.Unselect_All_1041));
                break;
            // Resets only the form; issues already in the list are kept.
            case R.id.ll_clear:
                currentSelectedCategoryId = "";
                currentSelectedTypeId = "";
                dib_issue_category.setValue("");
                dib_issue_type.setValue("");
                switchSelectView(true);
                viewSwitcher.setDisplayedChild(0);
                break;
            case R.id.tv_save:
                // Does nothing when both form values are empty; a type-only entry is stored under
                // the root category "0".
                if (currentSelectedCategoryId.equals("") && currentSelectedTypeId.equals("")) return;
                if (currentSelectedCategoryId.equals("")) currentSelectedCategoryId = "0";
                boolean needInsert = true;
                // A category already in the list gets its types replaced instead of adding a row.
                // For example, with [{category 3, types "7"}], saving category 3 with "7,9"
                // changes that issue to "7,9" and keeps one row.
                for (Issue issue : selectedIssues) {
                    if (issue.getIssue_category().equals(currentSelectedCategoryId)) {
                        issue.setIssue_type(currentSelectedTypeId);
                        selectedIssueDataListAdapter.notifyDataSetChanged();
                        needInsert = false;
                        break;
                    }
                }
                if (needInsert) {
                    Issue newItem = new Issue();
                    newItem.setIssue_category(currentSelectedCategoryId);
                    newItem.setIssue_type(currentSelectedTypeId);
                    selectedIssues.add(newItem);
                    selectedIssueDataListAdapter.notifyItemInserted(selectedIssues.size() - 1);
                }
                // The form is cleared after each save so the next entry starts empty.
                dib_issue_type.setValue("");
                dib_issue_category.setValue("");
                currentSelectedCategoryId = "";
                currentSelectedTypeId = "";
                updateCount();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the category list and the category-to-types map from Realm lookups; mRealm must be
     * ready before onViewCreated.
     */
    private void setData() {
        issueHashMap = new HashMap<>();
        // The root entry has key and relation id "0", so types related to "0" belong to it, and
        // the category picker removes it by index 0.
        RealmLov root = new RealmLov();
        root.setKey("0");
        root.setValue(getString(Translation.Key.Main_Category_1164));
        root.setRelation_id("0");
        lovIssueCategoryList = RealmLov.getLovList(mRealm, "5", "11");
        lovIssueTypeList = RealmLov.getLovList(mRealm, "5", "6");
        if (lovIssueCategoryList == null) lovIssueCategoryList = new RealmList<>();
        lovIssueCategoryList.add(0, root);
        // Without a type list this returns early and the map stays empty.
        if (lovIssueTypeList == null) return;
        for (RealmLov realmLov : lovIssueCategoryList) {
            // Every category gets a list, even an empty one, so a lookup by a listed key finds a
            // list whenever a type list exists.
            if (issueHashMap.get(realmLov.getKey()) == null) {
                issueHashMap.put(realmLov.getKey(), new ArrayList<RealmLov>());
            }
            for (RealmLov lovIssueType : lovIssueTypeList) {
                if (lovIssueType.getRelation_id().equals(realmLov.getKey()))
                    issueHashMap.get(realmLov.getKey()).add(lovIssueType);
            }
        }
    }

    private void initView(View view) {
        // Header
        cl_back = view.findViewById(R.id.cl_back);
        iv_back = view.findViewById(R.id.iv_back);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        // View Switcher
        viewSwitcher = view.findViewById(R.id.viewSwitcher);
        // Relate to Issue List
        dib_issue_category = view.findViewById(R.id.dib_issue_category);
        dib_issue_type = view.findViewById(R.id.dib_issue_type);
        tv_save = view.findViewById(R.id.tv_save);
        tv_count_label = view.findViewById(R.id.tv_count_label);
        tv_count = view.findViewById(R.id.tv_count);
        rv_selected_issue_list = view.findViewById(R.id.rv_selected_issue_list);
        ll_clear = view.findViewById(R.id.ll_clear);
        tv_select_all = view.findViewById(R.id.tv_select_all);
        // Relate to Issue Select
        rv_issue_select = view.findViewById(R.id.rv_issue_select);
    }

    /**
     * Marks the required form fields with a hint and watches their values so save's clickable
     * state tracks the rule.
     */
    private void setRequirementField() {
        switch (this.requirementCode) {
            case 1:
                dib_issue_category.setHint(getString(Translation.Key.Required_228));
                dib_issue_category.setValueChangeListener(requirementTextWatcher);
                break;
            case 2:
                dib_issue_type.setHint(getString(Translation.Key.Required_228));
                dib_issue_type.setValueChangeListener(requirementTextWatcher);
                break;
            case 3:
                dib_issue_category.setHint(getString(Translation.Key.Required_228));
                dib_issue_category.setValueChangeListener(requirementTextWatcher);
                dib_issue_type.setHint(getString(Translation.Key.Required_228));
                dib_issue_type.setValueChangeListener(requirementTextWatcher);
                break;
        }
    }

    private TextWatcher requirementTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputed on every change of a watched field; for code 3, both fields must be
            // non-blank.
            boolean isRequirementPass = false;
            switch (requirementCode) {
                case 1:
                    isRequirementPass = StringUtil.isNotBlank(dib_issue_category.getValue());
                    break;
                case 2:
                    isRequirementPass = StringUtil.isNotBlank(dib_issue_type.getValue());
                    break;
                case 3:
                    isRequirementPass = StringUtil.isNotBlank(dib_issue_category.getValue())
                            && StringUtil.isNotBlank(dib_issue_type.getValue());
                    break;
            }
            tv_save.setClickable(isRequirementPass);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void updateText() {
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_save.setText(getString(Translation.Key.Save_76));
        tv_count_label.setText(getString(Translation.Key.Selected_924));
        dib_issue_category.setTitle(getString(Translation.Key.Main_Category_1164));
        dib_issue_type.setTitle(getString(Translation.Key.Sub_Category_1165));
    }

    /**
     * The adapter doubles as the swipe button listener, whose onClick(position) removes that
     * issue.
     */
    private void setView() {
        tv_count.setText(selectedIssues.size() + "");
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        cl_back.setOnClickListener(this);
        dib_issue_category.setOnClickListener(this);
        dib_issue_type.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_select_all.setOnClickListener(this);
        ll_clear.setOnClickListener(this);
        dib_issue_category.setEditable(true);
        dib_issue_type.setEditable(true);
        rv_selected_issue_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_issue_select.setLayoutManager(new LinearLayoutManager(getContext()));
        selectedIssueDataListAdapter = new IssueDataListAdapter();
        rv_selected_issue_list.setAdapter(selectedIssueDataListAdapter);
        new SwipeHelper(getContext(), rv_selected_issue_list, selectedIssueDataListAdapter);
        // On tablets, confirm and cancel are tinted and the back icon is shown.
        if(isPad){
            tv_confirm.setTextColor(getContext().getResources().getColor(R.color.shamrock));
            tv_cancel.setTextColor(getContext().getResources().getColor(R.color.shamrock));
            iv_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True shows the form's back and clear controls and hides the picker's confirm, cancel and
     * select all; false does the reverse.
     */
    private void switchSelectView(boolean isListView) {
        tv_confirm.setVisibility(isListView ? View.GONE : View.VISIBLE);
        tv_cancel.setVisibility(isListView ? View.GONE : View.VISIBLE);
        tv_select_all.setVisibility(isListView ? View.GONE : View.VISIBLE);
        cl_back.setVisibility(isListView ? View.VISIBLE : View.GONE);
        ll_clear.setVisibility(isListView ? View.VISIBLE : View.GONE);
    }

    /**
     * Picking a category returns to the form and clears the types, since types belong to one
     * category.
     */
    @Override
    public void OnIssueCategoryClick(RealmLov item) {
        currentSelectedCategoryId = item.getKey();
        viewSwitcher.setDisplayedChild(0);
        dib_issue_category.setValue(item.getValue());
        dib_issue_type.setValue("");
        currentSelectedTypeId = "";
    }

    private void updateCount() {
        tv_count.setText(selectedIssues.size() + "");
    }

    /**
     * Rows mirror selectedIssues directly, so changes to that list need a notify call here.
     */
    private class IssueDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeHelper.UnderlayButtonClickListener {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_repair_issue, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Issue issue = selectedIssues.get(position);
            String issueCategoryText = "";
            String issueTypeText = "";
            // The root category "0" shows as blank text.
            if (!issue.getIssue_category().equals("0")) {
                issueCategoryText = RealmLov.getValue(mRealm, "5", "11", issue.getIssue_category());
            }
            if(issue.getIssue_type() != null) {
                // Each type key is looked up and followed by a comma; for types "7,9" this gives
                // "A,B," before the trailing comma is cut to "A,B".
                for (String s : issue.getIssue_type().split(",")) {
                    String value = RealmLov.getValue(mRealm, "5", "6", s);
                    issueTypeText += value + ",";
                }
            }
            if (issueTypeText.length() > 0)
                issueTypeText = issueTypeText.substring(0, issueTypeText.length() - 1);
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_issue_category.setText(issueCategoryText);
            viewHolder.tv_issue_type.setText(issueTypeText);

            viewHolder.ll_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's current position is read on tap. Rebinding everything moves the
                    // highlight and loads the tapped row into the form.
                    selectPosition = viewHolder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
            // Binding the selected row copies it into the form, so saving with the same category
            // overwrites this issue. It is copied once: later binds (after a save, a scroll) leave
            // the form as the user has it.
            if(position == selectPosition) {
                viewHolder.ll_background.setSelected(true);
                dib_issue_category.setValue(issueCategoryText);
                dib_issue_type.setValue(issueTypeText);
                currentSelectedCategoryId = issue.getIssue_category();
                currentSelectedTypeId = issue.getIssue_type();
                selectPosition = -1;
            } else {
                viewHolder.ll_background.setSelected(false);
            }
        }

        @Override
        public int getItemCount() {
            return selectedIssues.size();
        }

        @Override
        public void onClick(int position) {
            // The form is cleared as well, so values loaded from the removed row are not saved
            // back.
            selectedIssues.remove(position);
            notifyItemRemoved(position);
            dib_issue_category.setValue("");
            dib_issue_type.setValue("");
            currentSelectedCategoryId = "";
            currentSelectedTypeId = "";
            updateCount();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_background;
            TextView tv_issue_category;
            TextView tv_issue_type;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_background = itemView.findViewById(R.id.ll_background);
                tv_issue_category = itemView.findViewById(R.id.tv_issue_category);
                tv_issue_type = itemView.findViewById(R.id.tv_issue_type);
            }
        }
    }
}
