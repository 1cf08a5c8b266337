/*
 * Lets the user pick one issue category and any number of its sub-types from Realm list-of-values
 * data, then returns the choice through SelectIssueCallback. onViewCreated runs initView first,
 * because setDataAndView uses the views it finds. setDataAndView loads categories and types and
 * groups the types into issueHashMap by their relation id. It also preselects the category given
 * to newInstance. Choosing a category, by a tap in SelectIssueCategoryAdapter or by that
 * preselection, rebuilds the type adapter from the map and shows ViewSwitcher child 0. Confirm
 * hands the selection to the callback and pops the back stack; cancel only pops.
 */
package com.sellelia.skyFamily.fragment_repair.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_repair.selection.adapter.SelectIssueCategoryAdapter;
import com.sellelia.skyFamily.fragment_repair.selection.adapter.SelectIssueTypeAdapter;
import com.sellelia.skyFamily.realm.model.RealmLov;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectIssueCategoryFragment extends BaseFragment implements View.OnClickListener, SelectIssueCategoryAdapter.IssueCategoryClickListener {

    public static final String TAG = SelectIssueCategoryFragment.class.getName();


	private RecyclerView rv_issue_type, rv_issue_category;
	private TextView tv_cancel, tv_confirm;
	private ViewSwitcher viewSwitcher;
	private FrameLayout fl_issue_category;
	private TextView tv_issue_category, tv_issue_type;
	private LinearLayout ll_issue_type;

	private SelectIssueTypeAdapter selectIssueTypeAdapter;
	private RealmLov selectedIssueCategory;

	/**
	 * Maps each category key to the types whose relation id equals that key. It is filled only
	 * when the type query returned a list, so a lookup can return null.
	 */
	private HashMap<String, ArrayList<RealmLov>> issueHashMap;

	/**
	 * issue_type_id holds comma-separated type keys from an earlier choice. For example, "3,7"
	 * marks the types keyed 3 and 7 when the reopened category matches issue_category_id.
	 */
	private String issue_category_id, issue_type_id;
	private SelectIssueCallback callback;

	/**
	 * The ids and callback go into plain fields, not into an arguments Bundle.
	 */
	public static SelectIssueCategoryFragment newInstance(String issue_category_id, String issue_type_id, SelectIssueCallback callback) {
		SelectIssueCategoryFragment fragment = new SelectIssueCategoryFragment();
		fragment.callback = callback;
		fragment.issue_category_id = issue_category_id;
		fragment.issue_type_id = issue_type_id;
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_select_issue_category, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initView(view);
		setDataAndView();
	}

	@Override
	public void onClick(View v) {

        switch (v.getId()) {
			case R.id.fl_issue_category:
				viewSwitcher.setDisplayedChild(1);
				break;
			case R.id.tv_confirm:
				// An empty RealmLov stands in for a missing category and an empty list for a
				// missing type adapter, so neither argument passed from here is null.
				callback.selectIssueCallback((selectedIssueCategory==null) ? new RealmLov() : selectedIssueCategory, (selectIssueTypeAdapter==null) ? new ArrayList<>() : selectIssueTypeAdapter.getSelectedIssueType());
				getFragmentManager().popBackStack();
				break;
			case R.id.tv_cancel:
				getFragmentManager().popBackStack();
				break;
        }
    }

	@Override
	public void OnIssueCategoryClick(RealmLov issueCategory) {

    	selectedIssueCategory = issueCategory;
    	tv_issue_category.setText(issueCategory.getValue());

		// types is null when the type query failed, because the map is then empty.
		// SelectIssueTypeAdapter counts a null list as zero rows.
		ArrayList<RealmLov> types = issueHashMap.get(issueCategory.getKey());
    	selectIssueTypeAdapter = new SelectIssueTypeAdapter(types);
    	rv_issue_type.setAdapter(selectIssueTypeAdapter);

		// Preselection applies only to the category passed in. issue_type_id must be non-null
		// whenever that key matches, since equals and split are called on it.
		if(issueCategory.getKey().equals(issue_category_id) && !issue_type_id.equals("")) {

			ArrayList<RealmLov> selectedTypeList = new ArrayList<>();
			String selectedTypeIds[] = issue_type_id.split(",");
			ArrayList<RealmLov> typeList = (types==null) ? new ArrayList<>() : types;

			// Matches keep the order of typeList, not of issue_type_id. A key repeated in the
			// string, such as "3,3", adds that type twice.
			for(RealmLov type : typeList) {
				for(String selectedTypeId : selectedTypeIds) {
					if(type.getKey().equals(selectedTypeId)) {
						selectedTypeList.add(type);
					}
				}
			}
			selectIssueTypeAdapter.setSelectedIssueType(selectedTypeList);
		}


    	// INVISIBLE hides the sub-type block while keeping its space in the layout when the
    	// category has no types.
    	if(((types!=null) ? types.size() : 0) > 0) {
			ll_issue_type.setVisibility(View.VISIBLE);
		} else {
			ll_issue_type.setVisibility(View.INVISIBLE);
		}
		viewSwitcher.setDisplayedChild(0);
	}

	private void initView(View view) {
		tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);

		viewSwitcher = view.findViewById(R.id.viewSwitcher);
		fl_issue_category = view.findViewById(R.id.fl_issue_category);
		tv_issue_category = view.findViewById(R.id.tv_issue_category);

		tv_issue_type = view.findViewById(R.id.tv_issue_type);

		rv_issue_type = view.findViewById(R.id.rv_issue_type);
		rv_issue_category = view.findViewById(R.id.rv_issue_category);

		ll_issue_type = view.findViewById(R.id.ll_issue_type);
	}

	private void setDataAndView() {

    	tv_cancel.setText(getString(Translation.Key.Cancel_55));
		tv_confirm.setText(getString(Translation.Key.OK_177));

		tv_issue_type.setText(getString(Translation.Key.Sub_Category_1165));

		issueHashMap = new HashMap<>();

    	// The default entry uses key "0", so types whose relation id is "0" are grouped under it.
    	// It is placed first in the category list.
    	RealmLov issueCategoryDefault = new RealmLov();
		issueCategoryDefault.setKey("0");
		issueCategoryDefault.setValue(getString(Translation.Key.Main_Category_1164));
		issueCategoryDefault.setRelation_id("0");


		RealmList<RealmLov> issueCategoryList = RealmLov.getLovList(mRealm, "5", "11");
    	RealmList<RealmLov> issueTypeList = RealmLov.getLovList(mRealm, "5", "6");

		// A null category result becomes an empty list, because the adapter and the preselection
		// loop below iterate it.
		if(issueCategoryList == null) issueCategoryList = new RealmList<>();

		// The default entry and the map are built only when types loaded. Otherwise the category
		// list lacks the default entry and every map lookup returns null.
		if(issueTypeList != null) {
			issueCategoryList.add(0, issueCategoryDefault);

			for(RealmLov issueCategory : issueCategoryList) {
				// The guard keeps one list per key. A category key that appears twice adds its
				// matching types to that list a second time.
				if(issueHashMap.get(issueCategory.getKey())==null) {
					issueHashMap.put(issueCategory.getKey(), new ArrayList<>());
				}

				for(RealmLov issueType : issueTypeList) {
					if(issueType.getRelation_id().equals(issueCategory.getKey())) {
						issueHashMap.get(issueCategory.getKey()).add(issueType);
					}
				}
			}
		}

		rv_issue_category.setLayoutManager(new LinearLayoutManager(getActivity()));
		rv_issue_type.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Taps come back to OnIssueCategoryClick, the same method the preselection loop calls.
		rv_issue_category.setAdapter(new SelectIssueCategoryAdapter(issueCategoryList, this::OnIssueCategoryClick));
   		fl_issue_category.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // 기존에 수정전에 선택된거 표시
        for(RealmLov issueCategory : issueCategoryList) {
			// Only the first category whose key matches is applied. With no match, nothing is
			// preselected and the ViewSwitcher keeps its initial child.
			if(issueCategory.getKey().equals(issue_category_id)) {
				OnIssueCategoryClick(issueCategory);
				break;
			}
		}
	}



	public interface SelectIssueCallback {
		void selectIssueCallback(RealmLov issueCategory, ArrayList<RealmLov> issueType);
	}

}
