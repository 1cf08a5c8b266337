/*
 * Hosts the product resume screen as stacked child-fragment panels: a list, a swipeable detail
 * panel, an add-user panel and two selection pickers. Each panel is shown by replacing a
 * FrameLayout's content and making it visible, and hidden by setting it gone. Children reach the
 * host through ProductResumeController and the public show and set methods. The presenter is
 * created and started in onCreate, given the Realm in onViewCreated and stopped in onDestroy.
 * Picker results come back through onReturn and onCancel, keyed by COMPANY or CONTACT; a company
 * pick starts a presenter search and then either fills the add-user form or opens the contact
 * picker.
 */
package com.sellelia.skyFamily.fragment_product_resume;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_product_resume.detail.AddUserFragment;
import com.sellelia.skyFamily.fragment_product_resume.detail.ProductResumeDetailFragment;
import com.sellelia.skyFamily.fragment_product_resume.list.ProductResumeListFragment;
import com.sellelia.skyFamily.fragment_product_resume.swipe.ProductResumeSwipeFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductResumeFragment extends BaseFragment implements ProductResumeContract.View, ProductResumeController, SearchSelectionFragment.OnReturnListener {

    /**
     * Request codes passed to SearchSelectionFragment and matched in onReturn and onCancel;
     * setContactPerson is called with 2, which is the CONTACT value.
     */
    private final int COMPANY = 1;
    private final int CONTACT = 2;

    private FrameLayout fl_listLayout;
    private FrameLayout fl_detailLayout;
    private FrameLayout fl_detailLayout_sub2;
    private FrameLayout fl_detailLayout_sub3;
    private FrameLayout fl_item_choose;
    private FrameLayout fl_messageLayout;

    public static final String TAG = "ProductHistoryFragment";

    private ProductResumeContract.Presenter mPresenter;
    private ProductResumeListFragment listFragment;
    private ProductResumeDetailFragment productResumeDetailFragment;
    private AddUserFragment addUserFragment;

    public static ProductResumeFragment newInstance() {
        return new ProductResumeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter is created here so onViewCreated can call init on it, and it lives until
        // onDestroy clears it.
        mPresenter = new ProductResumePresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_basic, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the presenter the Realm inherited from BaseFragment, on every view creation.
        mPresenter.init(mRealm);

        findViewById(view);

        // Replaces the list child on every view creation, including after recreation, so
        // listFragment refers to the newly added instance.
        showListFragment();

        if (isPad) {
            // On tablets the host activity is cast to MainActivity to set the screen title.
            MainActivity activity = (MainActivity) getActivity();
            activity.setTitleName(getString(Translation.Key.Project_Management_1159));
        }

        // Only the main detail panel's saved visibility is applied; the add-user panel and both
        // pickers start hidden.
        if (savedInstanceState != null) {
            fl_detailLayout.setVisibility(savedInstanceState.getInt("fl_detailLayout"));
            fl_detailLayout_sub2.setVisibility(View.GONE);
            fl_detailLayout_sub3.setVisibility(View.GONE);
            fl_item_choose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Stopping clears the presenter's view reference before the presenter is dropped.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores View visibility constants (VISIBLE, INVISIBLE or GONE), so onViewCreated can pass
        // them straight back to setVisibility.
        outState.putInt("fl_detailLayout", fl_detailLayout.getVisibility());
        outState.putInt("fl_detailLayout_sub2", fl_detailLayout_sub2.getVisibility());
        outState.putInt("fl_detailLayout_sub3", fl_detailLayout_sub3.getVisibility());

    }

    private void showListFragment() {
        listFragment = new ProductResumeListFragment();
        getChildFragmentManager().beginTransaction().replace(fl_listLayout.getId(), listFragment, "ProductResumeList").commit();
    }

    /**
     * Opens the swipe panel at the given position within the id list; type is passed through to
     * ProductResumeSwipeFragment.
     */
    public void showDetailFragment(int position, int type, ArrayList<String> ids) {
        ProductResumeSwipeFragment productResumeSwipeFragment = ProductResumeSwipeFragment.newInstance(position, type, ids);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout.getId(), productResumeSwipeFragment, "ProjectSwipeFragment").commit();
        fl_detailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCurrentDetailFragment(int position, ProductResumeDetailFragment productResumeDetailFragment) {
        this.productResumeDetailFragment = productResumeDetailFragment;
        if (listFragment != null) {
            listFragment.setAdapterSelect(position);
        }
    }

    public void setCurrentAddUserFragment(AddUserFragment addUserFragment) {
        this.addUserFragment = addUserFragment;
    }

    @Override
    public void showAddUserFragment(String account_id, String company_id){
        addUserFragment = AddUserFragment.newInstance(account_id, company_id);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout_sub2.getId(),addUserFragment,"AddUserFragment").commit();
        fl_detailLayout_sub2.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the company picker in the sub3 panel with this fragment as listener. type becomes the
     * request code seen in onReturn, so 1 goes to the COMPANY branch.
     */
    public void setCompany(int type){
        SearchSelectionFragment fragment = SearchSelectionFragment.newInstance("worklog",type,this);
        getChildFragmentManager().beginTransaction().replace(fl_detailLayout_sub3.getId(),fragment,"SelectCompanyFragment").commit();
        fl_detailLayout_sub3.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the contact picker in fl_item_choose, seeded with the chosen company JSON. It reuses
     * the tag SelectCompanyFragment but in a different container.
     */
    public void setContactPerson(int type,JSONObject j){
        SearchSelectionFragment fragment = SearchSelectionFragment.newInstance("worklog",type,j,"",this);
        getChildFragmentManager().beginTransaction().replace(fl_item_choose.getId(),fragment,"SelectCompanyFragment").commit();
        fl_item_choose.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeDetailFragment() {
        fl_detailLayout.setVisibility(View.GONE);
    }

    @Override
    public void closeDetail2Fragment() {
        // On tablets, hiding the add-user panel also resets the screen title to the one set in
        // onViewCreated.
        fl_detailLayout_sub2.setVisibility(View.GONE);
        if(isPad){
            MainActivity activity = (MainActivity) getActivity();
            activity.setTitleName(getString(Translation.Key.Project_Management_1159));
        }
    }

    @Override
    public void listRefresh() {
        // Relies on listFragment having been set by showListFragment.
        listFragment.Refresh();
    }

    public void userListRefresh() {
        // Uses the detail page last registered through setCurrentDetailFragment.
        productResumeDetailFragment.reloadUser();
    }

    private void findViewById(View view) {

        fl_listLayout = view.findViewById(R.id.fl_listLayout);
        fl_detailLayout = view.findViewById(R.id.fl_detailLayout);
        fl_detailLayout_sub2 = view.findViewById(R.id.fl_detailLayout_sub2);
        fl_detailLayout_sub3 = view.findViewById(R.id.fl_detailLayout_sub3);
        fl_item_choose = view.findViewById(R.id.fl_item_choose);
        fl_messageLayout = view.findViewById(R.id.fl_messageLayout);
    }


    /**
     * Company picks read only the first JSON item. The search uses company_id when it is present
     * and not JSON null, otherwise id. An account_type_id of "1" closes the picker and fills the
     * form as a person; any other value fills it as a company and chains into the contact picker.
     * An empty array or a missing key throws JSONException, which is printed and ends the branch.
     */
    @Override
    public void onReturn(int requestCode, JSONArray array) {
        switch (requestCode) {
            case COMPANY:
                try {
                    // Example: for {"id":"7","company_id":null,"account_type_id":"2"}, the search
                    // runs with "7", then the form gets the company and the contact picker opens.
                    JSONObject j = array.getJSONObject(0);
                    if (j.isNull("company_id")) {
                        mPresenter.postMySearchCompany(j.getString("id"));
                    } else {
                        mPresenter.postMySearchCompany(j.getString("company_id"));
                    }
                    if(j.getString("account_type_id").equals("1")) {
                        fl_detailLayout_sub3.setVisibility(View.GONE);
                        addUserFragment.setPersonData(array);
                    }else {
                        addUserFragment.setCompany(array);
                        setContactPerson(2,array.getJSONObject(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case CONTACT:
                // A contact pick fills the form's company data and closes both pickers, including
                // the company picker.
                addUserFragment.setCompanyData(array);
                fl_detailLayout_sub3.setVisibility(View.GONE);
                fl_item_choose.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCancel(int requestCode) {
        switch (requestCode) {
            case COMPANY:
                fl_detailLayout_sub3.setVisibility(View.GONE);
                break;
            case CONTACT:
                fl_item_choose.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Returns this fragment typed as the controller interface for its children.
     */
    public ProductResumeController getProjectController(){
        return this;
    }
}
