/*
 * Shows the customer list with search, a create-time sort toggle, a detail pane and a map overlay,
 * all inside one layout. A CustomerPresenter is created and started in onCreate, given the Realm
 * in onViewCreated, and its results come back through the CustomerContract.View methods (showList,
 * setSearchData, setNotice, showLogoutDialog). Details are child fragments placed in the
 * main_fragment container, and the map goes in fl_customerMap. customerInfo holds one
 * "company_id,account_type_id" string per row in display order and is handed to the swipe detail.
 * On tablets (isPad) the selected row is tracked, and the first row opens on its own after the
 * first load.
 */
package com.sellelia.skyFamily.fragment_customer_infomation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.customer_map.CustomerMapFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.swipe.CustomerSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;
import com.sellelia.skyFamily.model.customer_info.CustomerInfoList;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as click listener for its own buttons, as the row listener for CustomerListAdapter, as the
 * presenter's view, and as the CustomerController returned by getController and passed to
 * CustomerSwipeFragment.
 */
public class CustomerFragment extends BaseFragment implements View.OnClickListener,
        CustomerListAdapter.OnCustListClickListener,
        CustomerContract.View, CustomerController {
    public static final String TAG = "CustomerFragment";// Customr Info 客戶資訊 內頁
    /**
     * Entry mode: empty means a plain list, "DashboardMainFragment" shows a back-to-dashboard
     * button, WIDGET or WIDGET_CONTACT opens that company's swipe detail after the list loads, and
     * any other value with a company_id opens InformationFragment directly.
     */
    public String def_key =""; //外部導入Key
    private String company_id ="";
    private String account_type_id ="";
    public static final String WIDGET = "WIDGET";//企業資訊 修改按鈕
    public static final String WIDGET_CONTACT = "WIDGET_CONTACT";//聯絡人資訊 修改按鈕
    
    /**
     * Sets the fields directly instead of through an arguments Bundle, and company_id and
     * account_type_id only matter together with a non-empty def_key.
     */
    public static CustomerFragment newInstance(String def_key, String company_id, String account_type_id) {
        CustomerFragment fragment = new CustomerFragment();
        fragment.def_key = def_key;
        fragment.company_id = company_id;
        fragment.account_type_id = account_type_id;
        return fragment;
    }
    
    private CustomerContract.Presenter mPresenter;
    private ViewSwitcher vsViewSwitcher;
    private ImageView img_customer_map;
    private TextView tv_warn;
    private RecyclerView listView;
    private FrameLayout main_fragment;
    private FrameLayout fl_customerMap;
    private ImageButton ibtn_menu;
    private ImageButton ibtn_back;
    private ImageButton ibtn_notice;
    private TextView tv_notice_num;
    private SwipeRefreshLayout refresh_layout;
    private TextView tv_search_cancer;
    EditText et_searchField;
    ImageButton ibtn_clear;
    private TextView tv_create_Company;
    private TextView tv_create_Person;
    private TextView tv_noData;
    private ConstraintLayout cl_noSearchData;
    private ImageView img_creatTimeSelect;
    /**
     * True sorts by create time and loads through getRecentCreate(false); false sorts by read time
     * and loads through getCustomerInfoList. Only creatTimeSelset flips it.
     */
    private boolean creatTime_isSelset = false;
    /**
     * The last list passed to showList; cancelling or clearing a search shows it again.
     */
    List<CustomerInfoList> list;
    private CustomerListAdapter adapter;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Rebuilt after every sort so index i matches adapter row i. For example, company "C01" with
     * account type "0" is stored as "C01,0".
     */
    private ArrayList<String> customerInfo = new ArrayList<>();
    String search;
    private InformationFragment informationFragment;

    //平板
    private View view_mask; //詳細資料的背板
    private View view_midline;//中線
    private CustomerSwipeFragment customerSwipeFragment;
    /**
     * Tablet only: true until the first non-empty showList has opened row 0 on its own; saved
     * across rotation together with select.
     */
    private boolean firstTime = true;
    /**
     * Tablet only: the highlighted row index, applied again each time showList builds a new
     * adapter.
     */
    private int select = 0;
    private ConstraintLayout cl_list;
    private View v_dividingLine1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated calls init. onDestroy stops it and sets it
        // to null.
        this.mPresenter = new CustomerPresenter();
        this.mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customr_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading dialog stays up until one of the showList or setSearchData branches turns it
        // off.
        showLoading(true);
        this.mPresenter.init(this.mRealm);
        findViewById(view);
        // Restores the View.VISIBLE or View.GONE values saved in onSaveInstanceState, so the
        // detail and map containers show the same way after rotation.
        if (savedInstanceState != null) {
            //在載入之前抓取畫面顯示，防止畫面在手機旋轉時順序混亂
            main_fragment.setVisibility(savedInstanceState.getInt("main_fragment"));
            fl_customerMap.setVisibility(savedInstanceState.getInt("fl_customerMap"));

            if(isPad) {
                firstTime = savedInstanceState.getBoolean("firstTime");
                select = savedInstanceState.getInt("select");
            }
        }
        initView();
        img_customer_map.setVisibility(View.GONE);
        // Direct entry, for example def_key "X" with company_id "123": on a tablet the list column
        // and divider are hidden, that company is requested, and InformationFragment opens in mode
        // 2 without loading the list. Widget keys fall to loadListData, and showList handles them
        // after the load.
        if (def_key.length() > 0 && !def_key.equals("DashboardMainFragment") && !def_key.equals(WIDGET) && !def_key.equals(WIDGET_CONTACT) && company_id.length() > 0) {
            if(isPad){
                cl_list.setVisibility(View.GONE);
                v_dividingLine1.setVisibility(View.GONE);
            }
            this.mPresenter.postMySearchCompany(company_id);//尋查此公司的資料
            showInformation(def_key, company_id, account_type_id, 2);
        } else {
            loadListData();
        }
    }

    @Override
    public void onDestroy() {
        this.mPresenter.stop();
        this.mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("main_fragment",main_fragment.getVisibility());
        outState.putInt("fl_customerMap",fl_customerMap.getVisibility());

        if(isPad) {
            outState.putBoolean("firstTime",firstTime);
            outState.putInt("select",select);
        }
    }

    @Override
    public void showList(List<CustomerInfoList> list) {
        this.list = list;
        if (creatTime_isSelset) {
            Collections.sort(list, new Comparator<CustomerInfoList>() {
                @Override
                public int compare(CustomerInfoList customerInfoList, CustomerInfoList t1) {
                    return t1.getCreate_time().compareTo(customerInfoList.getCreate_time());
                }
            });
        } else {
            try{
                Collections.sort(list, new Comparator<CustomerInfoList>() {
                    @Override
                    public int compare(CustomerInfoList customerInfoList, CustomerInfoList t1) {
                        return t1.getRead_time().compareTo(customerInfoList.getRead_time());
                    }
                });
            }catch (NullPointerException e){
                e.printStackTrace();
            }

        }
        // Built only after sorting, because the swipe detail uses a row position as its index into
        // this list.
        customerInfo.clear();
        for (int i = 0; i < list.size(); i++) {
            customerInfo.add(list.get(i).getCompany_id()+","+list.get(i).getAccount_type_id());
        }
        //顯示資料
        if (list.size() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
            adapter = new CustomerListAdapter(list, 1, creatTime_isSelset, this);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(adapter);
            if(isPad && adapter != null){
                adapter.setSelected(select);
            }

        } else {
            vsViewSwitcher.setDisplayedChild(0);
            tv_warn.setText(getString(Translation.Key.No_data_exists_982));
        }

        //偵測外部按鈕跳轉
        if ((def_key.equals(WIDGET) || def_key.equals(WIDGET_CONTACT)) && company_id.length() > 0){
            showLoading(false);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCompany_id().equals(company_id)) {
                    showInformationSwipe(def_key,i,customerInfo);//將資訊映射
                }
            }
            def_key = "";
        }else if(isPad && list.size() > 0 && firstTime){
            firstTime = false;
            mPresenter.postMySearchCompany(list.get(0).getCompany_id());
            if(def_key.length() > 0 && !def_key.equals("DashboardMainFragment")){
                showLoading(false);
            }else {
                showInformationSwipe("",0,customerInfo);
            }
            adapter.setSelected(0);
            select = 0;
        }else{
            showLoading(false);
        }
    }

    @Override
    public void setNotice() {
        // The badge shows the count of Notice rows in Realm and is hidden when there are none.
        io.realm.RealmList<Notice> getAll = Notice.getAll(mRealm);
        tv_notice_num.setText(getAll.size() + "");
        if(getAll.size()>0){
            tv_notice_num.setVisibility(View.VISIBLE);
        }else {
            tv_notice_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSearchData() {
        // Search results are read from Realm rather than passed in, sorted by company name A to Z,
        // and shown with a mode-2 adapter. customerInfo is rebuilt to match these rows.
        RealmList<CustomerInfoListRealm> list = CustomerInfoListRealm.getAll(this.mRealm);

        Collections.sort(list, new Comparator<CustomerInfoListRealm>() {
            @Override
            public int compare(CustomerInfoListRealm customerInfoListRealm, CustomerInfoListRealm t1) {
                return customerInfoListRealm.getCompany_name().compareTo(t1.getCompany_name());
            }
        });
        customerInfo.clear();
        for (int i = 0; i < list.size(); i++) {
            customerInfo.add(list.get(i).getCompany_id()+","+list.get(i).getAccount_type_id());
        }
        if (list.size() > 0) {
            cl_noSearchData.setVisibility(View.GONE);
            adapter = new CustomerListAdapter(list, 2, this);
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(adapter);
            vsViewSwitcher.setDisplayedChild(1);
        } else {
            // When search finds nothing, a user with the customers permission at level 3 gets the create panel
            // instead of the no-data text. In that case the view switcher is left on its current
            // child.
            if(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_CUSTOMERS) == 3){
                cl_noSearchData.setVisibility(View.VISIBLE);
                // When the person function check is "0", the person-create option and its divider
                // are hidden. Nothing in this method makes them visible again.
                if (RealmLogin.getLogin().getSystem_environment().getPerson_Function_Check().equals("0")){
                    view_midline.setVisibility(View.GONE);
                    tv_create_Person.setVisibility(View.GONE);
                }
            }else{
                vsViewSwitcher.setDisplayedChild(0);
                tv_warn.setText(getString(Translation.Key.No_data_exists_982));
            }
        }
        showLoading(false);
    }

    @Override
    public void showLogoutDialog() {
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(), "連線逾時", getString(Translation.Key.Please_login_again_292), getString(Translation.Key.OK_177), listener);
    }

    @Override
    public void showLoading(boolean show) {
        showProgressDialog(show);
    }

    /**
     * Picks the presenter call that matches the current sort mode and shows the loading dialog.
     * update makes the same choice without the dialog.
     */
    public void loadListData() {
        if (creatTime_isSelset) {
            mPresenter.getRecentCreate(false);
        } else {
            mPresenter.getCustomerInfoList();
        }
        showLoading(true);
    }

    /**
     * Needs an adapter already built by showList or setSearchData.
     */
    public void updateListData(){
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips the sort mode, swaps the icon, and reloads from the presenter in the new order.
     */
    private void creatTimeSelset() {
        if (creatTime_isSelset) {
            creatTime_isSelset = false;
            img_creatTimeSelect.setImageResource(R.drawable.ic_recently_list_off);
            mPresenter.getCustomerInfoList();
        } else {
            creatTime_isSelset = true;
            img_creatTimeSelect.setImageResource(R.drawable.ic_recently_list_on);
            mPresenter.getRecentCreate(false);
        }
        showLoading(true);
    }

    /**
     * With text, the query is saved in search, which the create buttons reuse later, and sent to
     * getRecentCreate(search, true). With no text, the cached list is shown again through
     * showList, which sorts it again and repeats its widget and tablet checks.
     */
    private void showSearchList() {
        if (et_searchField.length() > 0) {
            showLoading(true);
            search = et_searchField.getText().toString();
            mPresenter.getRecentCreate(search,true);
        } else {
            showList(list);
        }

    }

    @Override
    public void itemClick(int position,String companyId) {
        if(companyId.length()>0){
            mPresenter.postMySearchCompany(companyId);//尋查此公司的資料
            showInformationSwipe("",position, customerInfo);
            if(adapter != null && isPad){
                select = position;
                adapter.setSelected(position);
            }
        }
        ((MainActivity) getActivity()).closeLayout2NoRefresh();
        et_searchField.setText("");
        ibtn_clear.setVisibility(View.GONE);
        tv_search_cancer.setVisibility(View.GONE);
    }

    /**
     * Places InformationFragment in main_fragment. It is called with mode 2 for direct entry and
     * mode 0 from the create buttons, where account_id holds the search text.
     */
    public void showInformation(String defKey, String account_id, String account_type_id, int mode) {
        informationFragment = InformationFragment.newInstance(defKey, account_id, account_type_id, mode);
        // show detail  餡入子Fragment，讓子fm的back呼叫main_Fragment的back
        getChildFragmentManager().beginTransaction().replace(R.id.main_fragment, informationFragment, "InformationFragment").commit();
        main_fragment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInformation(String defKey, List<CustomerInfo> list, int mode) {
        informationFragment = InformationFragment.newInstance(defKey, list, mode);
        // show detail
        getChildFragmentManager().beginTransaction().replace(R.id.main_fragment, informationFragment, "InformationFragment").commit();
        main_fragment.setVisibility(View.VISIBLE);
    }

    /**
     * The swipe fragment uses the same "InformationFragment" tag, so it replaces whichever detail
     * is showing. The container is shown and the map hidden only after a 200 ms delay on the
     * Handler. This method turns the loading dialog on but never off.
     */
    public void showInformationSwipe(String defKey, int list_position, ArrayList<String> list) {
        showLoading(true);
        Handler handler = new Handler();
        customerSwipeFragment = CustomerSwipeFragment.newInstance(defKey, list_position, list, this);
        getChildFragmentManager().beginTransaction().replace(R.id.main_fragment, customerSwipeFragment, "InformationFragment").commit();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                main_fragment.setVisibility(View.VISIBLE);
                fl_customerMap.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * The map goes in its own container, separate from the detail pane; mapBack only hides that
     * container.
     */
    public void showCutomerMap() {
        CustomerMapFragment fragment = CustomerMapFragment.newInstance();

        // show detail
        getChildFragmentManager().beginTransaction().replace(R.id.fl_customerMap, fragment, "CustomerMapFragment").commit();
        fl_customerMap.setVisibility(View.VISIBLE);
    }

    @Override
    public void showViewMask(boolean isOpen) {
        if(isOpen){
            view_mask.setVisibility(View.VISIBLE);
        }else{
            view_mask.setVisibility(View.GONE);
        }
    }

    @Override
    public void back() {
        if(def_key.length()>0 && !def_key.equals("DashboardMainFragment")){
            ((MainActivity) getActivity()).closeLayout3(true);
        }else{
            main_fragment.setVisibility(View.GONE);
        }
    }

    public void mapBack() {
        fl_customerMap.setVisibility(View.GONE);
    }

    @Override
    public void update() {
        if (creatTime_isSelset) {
            mPresenter.getRecentCreate(false);
        } else {
            mPresenter.getCustomerInfoList();
        }
    }

    @Override
    public void setSelect(int position) {
        if(adapter != null && isPad){
            adapter.setSelected(position);
            select = position;
        }
    }

    /**
     * Toolbar views are looked up only on phones and the mask and list views only on tablets; the
     * others stay null, which is why their uses check isPad.
     */
    private void findViewById(View view) {
        if(!isPad) {
            toolbar = view.findViewById(R.id.t_toolbar);
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            ibtn_menu = view.findViewById(R.id.ibtn_menu);
            ibtn_back = view.findViewById(R.id.ibtn_back);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
        }
        tv_notice_num = view.findViewById(R.id.tv_notice_num);
        refresh_layout = view.findViewById(R.id.refresh_layout);
        img_creatTimeSelect = view.findViewById(R.id.img_creatTimeSelect);
        img_customer_map = view.findViewById(R.id.img_customer_map);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tv_warn = view.findViewById(R.id.tv_warn);
        listView = view.findViewById(R.id.rv_worklogList);
        main_fragment = view.findViewById(R.id.main_fragment);
        fl_customerMap = view.findViewById(R.id.fl_customerMap);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        et_searchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        cl_noSearchData = view.findViewById(R.id.cl_noSearchData);
        tv_noData = view.findViewById(R.id.tv_noData);
        tv_create_Company = view.findViewById(R.id.tv_create_Company);
        tv_create_Person = view.findViewById(R.id.tv_create_Person);
        view_midline = view.findViewById(R.id.view_midline);

        if(isPad){
            view_mask = view.findViewById(R.id.view_mask);
            cl_list = view.findViewById(R.id.cl_list);
            v_dividingLine1 = view.findViewById(R.id.v_dividingLine1);
        }
    }

    /**
     * Must run after findViewById. It sets the title and back button by entry mode and device, and
     * wires the search bar, pull-to-refresh and the tablet mask.
     */
    private void initView() {
        if(!isPad) {
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Customer_Info_73));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
            ibtn_menu.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
            ibtn_back.setOnClickListener(this);

            //從Dashboard點進來要變更上方按鈕狀態
            if (def_key.equals("DashboardMainFragment")) {
                ibtn_menu.setVisibility(View.GONE);
                ibtn_back.setVisibility(View.VISIBLE);
            }
        }else{
            //從Dashboard點進來要變更上方按鈕狀態
            if(def_key.equals("DashboardMainFragment") || def_key.length() == 0){
                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Customer_Info_73));
            }
            if(def_key.equals("DashboardMainFragment")){
                ((MainActivity) getActivity()).showBackToDashboardButton(true);
            }
        }

        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));

        tv_noData.setText(getString(Translation.Key.Company_Not_Exist_932));
        tv_create_Company.setText(getString(Translation.Key.Corporate_943));
        tv_create_Person.setText(getString(Translation.Key.Personal_15));

        vsViewSwitcher.setVisibility(View.VISIBLE);
        img_creatTimeSelect.setOnClickListener(this);
        img_customer_map.setOnClickListener(this);

        tv_create_Company.setOnClickListener(this);
        tv_create_Person.setOnClickListener(this);



        // Gaining focus shows Cancel. Cancel clears and unfocuses the field, hides the keyboard
        // and the create panel, and shows the cached full list again. Its listener is set again on
        // every focus change.
        et_searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == true) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        et_searchField.setText(null);
                        et_searchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        cl_noSearchData.setVisibility(View.GONE);
                        tv_search_cancer.setVisibility(View.GONE);
                        showList(list);
                    }
                });
            }
        });

        // Any editor action shows the clear button, but only the IME search action runs the search
        // and consumes the event.
        et_searchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                showSearchList();
                return true;
            }
            return false;
        });


        // The refresh spinner is stopped at once and the loading dialog is used instead. The
        // presenter gets the Realm again, then either the search or the list is reloaded.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout.setRefreshing(false);
                mPresenter.init(mRealm);
                if (et_searchField.length() > 0) {
                    showSearchList();
                } else {
                    loadListData();
                }
            }
        });

        if(isPad) {
            // Tapping the mask asks to discard edits. "Yes" hides the detail pane and the mask;
            // "No" only closes the dialog.
            view_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog = new DialogObject(getContext(), true, getString(Translation.Key.Modify_customer_information_999), getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236), getString(Translation.Key.No_67), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            dialog.close();
                        }
                    });
                    dialog.setButton1(getString(Translation.Key.Yes_81), new DialogObject.ActionListener() {
                        @Override
                        public void callback() {
                            main_fragment.setVisibility(View.GONE);
                            view_mask.setVisibility(View.GONE);
                            dialog.close();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                ((MainActivity) getActivity()).showDashboardFragment();
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_notice:
                DialogNotice dialogNotice = DialogNotice.newInstance();
                dialogNotice.show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.img_creatTimeSelect:
                creatTimeSelset();
                break;
            case R.id.img_customer_map:
                showCutomerMap();
                break;
            case R.id.tv_create_Company:
                showInformation("",search,"0",0);
                break;
            case R.id.tv_create_Person:
                showInformation("",search,"1",0);
                break;
        }
    }

    /**
     * Lets the activity trigger the sort or map buttons; callOnClick runs their registered
     * listener, which is onClick above.
     */
    public void callOnClickByActivity(View view) {
        switch (view.getId()) {
            case R.id.img_creatTimeSelect:
                img_creatTimeSelect.callOnClick();
                break;
            case R.id.img_customer_map:
                img_customer_map.callOnClick();
                break;
        }
    }

    /**
     * Returns this fragment as its CustomerController interface.
     */
    public CustomerController getController() {
        return this;
    }

}
