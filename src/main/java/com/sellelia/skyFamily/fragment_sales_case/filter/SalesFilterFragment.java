/*
 * Runs a sales-case search filter inside SalesCaseFragment. It collects a search date range, an
 * expected-date range and seven choice fields, and sends them to the presenter. onCreate creates
 * the presenter and attaches this view. onViewCreated gives the presenter the Realm, binds the
 * views and fills them with titles, "All" defaults and date limits. Tapping a choice field opens
 * SalesItemChoiceFragment in fl_itemChoice, and the public setters write the picked text back.
 * Confirm turns the shown text into keys and IDs for the presenter's search, whose result comes
 * back through showSearhResult to the parent fragment.
 */
package com.sellelia.skyFamily.fragment_sales_case.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_sales_case.SalesCaseFragment;
import com.sellelia.skyFamily.fragment_sales_case.itemchoice.SalesItemChoiceFragment;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.util.List;

/**
 * Serves as the contract's view for search results and as the single click listener for cancel,
 * confirm and every choice field.
 */
public class SalesFilterFragment extends BaseFragment implements SalesFilterContract.View, View.OnClickListener {

    public static final String TAG = "SalesFilterFragment";
    /**
     * Created in onCreate, so it already exists when onViewCreated calls init on it.
     */
    private SalesFilterContract.Presenter mPresenter;

    private TextView tv_cancel, tv_title, tv_confirm;
    private TextView tv_block_title1, tv_block_title2;

    /**
     * The search range pair: a watcher on did_start keeps did_end between the start date and the
     * start date plus the configured maximum days.
     */
    private DetailItemDateTime did_start;//Start_Date
    private DetailItemDateTime did_end;//End_Date
    /**
     * The expected-date pair: both start empty, and the end is kept no earlier than the start.
     */
    private DetailItemDateTime did_d_day_start;//Expected_Date_Start
    private DetailItemDateTime did_d_day_end;//Expected_Date_End

    /**
     * Each choice field starts on the "All" text; confirm looks up whatever text is shown here, so
     * the displayed value is the filter state.
     */
    private DetailItemBase dt_case_stage;// 0 Case_Stage
    private DetailItemBase dt_company_name;// 1 Company_Name
    private DetailItemBase dt_case_progress;// 2 Case_Progress
    private DetailItemBase dt_case_closerate;// 3 Close_Rate
    private DetailItemBase dt_case_owner;// 4 Creator
    private DetailItemBase dt_product_id;// 5 Select_Category
    private DetailItemBase dt_path_id_list;// 6 Product_Model

    // request codes passed to the item choice fragment
    private static int case_stage = 0;
    private static int company_name = 1;
    private static int case_progress = 2;
    private static int case_closerate = 3;
    private static int case_owner = 4;
    private static int product_id = 5;
    private static int path_id_list = 6;

    /**
     * Date string from dateMethod.getDate(); it seeds did_end and caps did_d_day_start.
     */
    private String today;
    /**
     * today moved back by the default search span; it seeds did_start and the first maximum for
     * did_end.
     */
    private String startday;

    /**
     * Host for the choice list; showItemChoice makes it visible and closeItemChoice hides it.
     */
    private FrameLayout fl_itemChoice;

    public static SalesFilterFragment newInstance() {
        return new SalesFilterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached here, before the view tree exists; the Realm is handed over later
        // in onViewCreated.
        mPresenter = new SalesFilterPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sales_filter, rootView, false);

    }

    @Override
    public void onViewCreated(final View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Runs before initView, so the presenter holds mRealm before any confirm click can start a
        // search.
        mPresenter.init(mRealm);
        // Views must be bound before initView sets their text, limits and listeners.
        findViewById(rootView);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by the presenter after a successful search: it gives the cases to the parent and
     * closes this filter, and the casts require the parent to be a SalesCaseFragment.
     */
    @Override
    public void showSearhResult(List<SalesCase> sales_cases) {
        ((SalesCaseFragment)getParentFragment()).setFilterSelectFragment(sales_cases);
        ((SalesCaseFragment)getParentFragment()).closeFilterLayout();
    }

    /**
     * replace swaps out any choice list already in the container, so one is shown at a time; the
     * request code tells the new fragment which field it serves.
     */
    private void showItemChoice(int requestCode){
        SalesItemChoiceFragment fragment = SalesItemChoiceFragment.newInstance(requestCode);
        getChildFragmentManager().beginTransaction().replace(fl_itemChoice.getId(), fragment).commit();
        fl_itemChoice.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the container; the child fragment stays attached until the next showItemChoice
     * replaces it.
     */
    public void closeItemChoice(){
        fl_itemChoice.setVisibility(View.GONE);
    }

    /**
     * These setters write a picked value's text into its field; confirm later looks that text up
     * by name or label, so it must match what the Realm lookups store.
     */
    public void setStageCase(String value){
        dt_case_stage.setValue(value);
    }

    public void setCompanyName(String value){
        dt_company_name.setValue(value);
    }

    public void setProgress(String value){
        dt_case_progress.setValue(value);
    }

    public void setCloserate(String value){
        dt_case_closerate.setValue(value);
    }

    public void setOwner(String value){
        dt_case_owner.setValue(value);
    }

    public void setCategory(String value){
        dt_product_id.setValue(value);
    }

    public void setProduct(String value){
        dt_path_id_list.setValue(value);
    }

    private void findViewById(View rootView) {
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_confirm = rootView.findViewById(R.id.tv_confirm);

        tv_block_title1 = rootView.findViewById(R.id.tv_block_title1);
        tv_block_title2 = rootView.findViewById(R.id.tv_block_title2);

        did_start = rootView.findViewById(R.id.did_start);
        did_end = rootView.findViewById(R.id.did_end);
        did_d_day_start = rootView.findViewById(R.id.did_d_day_start);
        did_d_day_end = rootView.findViewById(R.id.did_d_day_end);

        dt_case_stage = rootView.findViewById(R.id.dt_case_stage);
        dt_company_name = rootView.findViewById(R.id.dt_company_name);
        dt_case_progress = rootView.findViewById(R.id.dt_case_progress);
        dt_case_closerate = rootView.findViewById(R.id.dt_case_closerate);
        dt_case_owner = rootView.findViewById(R.id.dt_case_owner);
        dt_product_id = rootView.findViewById(R.id.dt_product_id);
        dt_path_id_list = rootView.findViewById(R.id.dt_path_id_list);


        fl_itemChoice = rootView.findViewById(R.id.fl_itemChoice);

    }

    /**
     * Labels every view, sets all seven choice fields to "All", makes them editable and sends
     * their clicks here, then sets up both date ranges.
     */
    private void initView() {
        tv_cancel.setText(getString(Translation.Key.Cancel_55));
        tv_cancel.setOnClickListener(this);
        tv_confirm.setText(getString(Translation.Key.OK_177));
        tv_confirm.setOnClickListener(this);

        tv_block_title1.setText(getString(Translation.Key.Date_interval_941));
        tv_block_title2.setText(getString(Translation.Key.Other_Conditions_774));

        did_start.setTitle(getString(Translation.Key.Start_Date_99));
        did_end.setTitle(getString(Translation.Key.End_Date_98));
        did_d_day_start.setTitle(getString(Translation.Key.Expected_Date_Start_807));
        did_d_day_end.setTitle(getString(Translation.Key.Expected_Date_End_808));

        dt_case_stage.setTitle(getString(Translation.Key.Case_Stage_551));
        dt_case_stage.setValue(getString(Translation.Key.All_52));
        dt_case_stage.setEditable(true);
        dt_case_stage.setOnClickListener(this);

        dt_company_name.setTitle(getString(Translation.Key.Company_Name_22));
        dt_company_name.setValue(getString(Translation.Key.All_52));
        dt_company_name.setEditable(true);
        dt_company_name.setOnClickListener(this);

        dt_case_progress.setTitle(getString(Translation.Key.Case_Progress_696));
        dt_case_progress.setValue(getString(Translation.Key.All_52));
        dt_case_progress.setEditable(true);
        dt_case_progress.setOnClickListener(this);

        dt_case_closerate.setTitle(getString(Translation.Key.Close_Rate_553));
        dt_case_closerate.setValue(getString(Translation.Key.All_52));
        dt_case_closerate.setEditable(true);
        dt_case_closerate.setOnClickListener(this);

        dt_case_owner.setTitle(getString(Translation.Key.Creator_9));
        dt_case_owner.setValue(getString(Translation.Key.All_52));
        dt_case_owner.setEditable(true);
        dt_case_owner.setOnClickListener(this);

        dt_product_id.setTitle(getString(Translation.Key.Select_Category_749));
        dt_product_id.setValue(getString(Translation.Key.All_52));
        dt_product_id.setEditable(true);
        dt_product_id.setOnClickListener(this);

        dt_path_id_list.setTitle(getString(Translation.Key.Product_Model_105));
        dt_path_id_list.setValue(getString(Translation.Key.All_52));
        dt_path_id_list.setEditable(true);
        dt_path_id_list.setOnClickListener(this);

        // The default span is negated so that AddDate moves back from today; a setting of 30
        // becomes -30.
        final int defaultdayminus = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days() * -1;
        // Longest span allowed after the start date, used for did_end's maximum.
        final int max_day = RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Max_Days();
        today = dateMethod.getDate();
        startday = dateMethod.AddDate(today, 1, defaultdayminus);

        // did_start opens on startday and did_end on today, so the first search covers the default
        // span ending today.
        did_start.setDate(dateMethod.String2date(startday));
        did_start.setMode("date");
        // This watcher is added after did_start's first setDate, so the first end limit is set
        // directly further down rather than by this watcher.
        did_start.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the start date moves did_end's allowed window so it runs from the
                // start date to the start date plus max_day.
                did_end.setMinDateTime(did_start.getDate());
                did_end.setMaxDate(dateMethod.String2date(dateMethod.AddDate(did_start.getStringDate(), 1, max_day)));

                // Both strings are checked first, because an empty picker has no date to compare.
                if (did_start.getStringDate().length() > 0 && did_end.getStringDate().length() > 0) {
                    // If the start is now later than the end, the end is pulled up to the start; a
                    // start moved to the 20th with the end on the 10th sets the end to the 20th.
                    if (did_start.getDate().getTime() > did_end.getDate().getTime()) {
                        did_end.setDate(did_start.getDate());
                    }
                }
            }
        });

        did_end.setDate(dateMethod.String2date(today));
        // Same maximum as the watcher computes, applied here for the initial startday.
        did_end.setMaxDate(dateMethod.String2date(dateMethod.AddDate(startday, 1, max_day)));
        did_end.setMode("date");

        // The expected start cannot be later than today.
        did_d_day_start.setMaxDate(dateMethod.String2date(today));
        did_d_day_start.setMode("date");
        // Both expected dates start empty; the length checks in the watcher below rely on that
        // empty state.
        did_d_day_start.setDate(null);
        did_d_day_end.setMode("date");
        did_d_day_end.setDate(null);

        did_d_day_start.addOnTimeValueWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the search range, the expected range gets only a minimum and no maximum
                // span.
                did_d_day_end.setMinDateTime(did_d_day_start.getDate());

                // Skips the comparison while either expected date is still empty.
                if (did_d_day_start.getStringDate().length() > 0 && did_d_day_end.getStringDate().length() > 0) {
                    if (did_d_day_start.getDate().getTime() > did_d_day_end.getDate().getTime()) {
                        did_d_day_end.setDate(did_d_day_start.getDate());
                    }
                }
            }
        });

    }

    /**
     * Cancel closes the filter without searching, each choice field opens the choice list with its
     * own request code, and confirm starts the search.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                ((SalesCaseFragment)getParentFragment()).closeFilterLayout();
                break;
            case R.id.dt_case_stage:
                showItemChoice(case_stage);
                break;
            case R.id.dt_company_name:
                showItemChoice(company_name);
                break;
            case R.id.dt_case_progress:
                showItemChoice(case_progress);
                break;
            case R.id.dt_case_closerate:
                showItemChoice(case_closerate);
                break;
            case R.id.dt_case_owner:
                showItemChoice(case_owner);
                break;
            case R.id.dt_product_id:
                showItemChoice(product_id);
                break;
            case R.id.dt_path_id_list:
                showItemChoice(path_id_list);
                break;
            case R.id.tv_confirm:
                // Confirm builds the query from the displayed text. Stage, progress and close rate
                // become LOV keys in group "3" (subtypes "1", "2", "4"). Company, owner, category
                // and product names become IDs. All four dates come from their pickers; the first
                // two are sent as days, as the startday and today values were.
                mPresenter.search(dateMethod.date2String(did_start.getDate(), "yyyy-MM-dd"),
                        dateMethod.date2String(did_end.getDate(), "yyyy-MM-dd"),
                        dateMethod.date2String(did_d_day_start.getDate()),
                        dateMethod.date2String(did_d_day_end.getDate()),
                        RealmLov.getKey(mRealm,"3", "1",dt_case_stage.getValue()),
                        CustomerInfoListRealm.getIdByName(mRealm, dt_company_name.getValue()),
                        RealmLov.getKey(mRealm ,"3", "2",dt_case_progress.getValue()),
                        RealmLov.getKey(mRealm ,"3", "4",dt_case_closerate.getValue()),
                        User.getIDByMutiName(mRealm, dt_case_owner.getValue()),
                        RealmCategory.getIDByMutiName(mRealm, dt_product_id.getValue()),
                        RealmProduct.getIDByMutiName(mRealm, dt_path_id_list.getValue())
                );
                break;
        }
    }
}
