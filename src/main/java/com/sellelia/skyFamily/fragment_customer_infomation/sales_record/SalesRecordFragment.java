/*
 * Shows one customer's business records in three tabs: work logs, phone records and sales cases.
 * On view creation it asks the presenter for work logs, and the presenter then chains to phone
 * records and sales cases, calling updateWorkList, updatePhoneList and updateSalesList in turn.
 * Only that last step applies the saved tab and hides the loading dialog. Tab taps, item taps and
 * the add button go to setChoice, MainActivity or the parent, which must be an InformationFragment
 * because it is cast to one. Pull-to-refresh goes through the parent, while refresh() reloads only
 * the current tab with the refresh flag set.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.sales_record;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_phone_record.PhoneRecordsListAdapter;
import com.sellelia.skyFamily.fragment_sales_case.list.SalesListAdapter;
import com.sellelia.skyFamily.fragment_worklog.list.adapter.WorkLogListAdapter;
import com.sellelia.skyFamily.model.customer_info.CustomerInfo;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SalesRecordFragment extends BaseFragment implements View.OnClickListener, SalesRecordContract.View, WorkLogListAdapter.OnClickListener, MainActivity.CallbackListener, PhoneRecordsListAdapter.OnPhoneRecordsListClick, InformationFragment.ChatCallBackByInfo, SalesListAdapter.SalesListAdapterLisenter {
    public static final String TAG = "SalesRecordFragment";
    /**
     * Tags passed to MainActivity with each opened screen; this class uses FROM_CUSTOMER_List for
     * opening an existing item and FROM_CUSTOMER_CREATER for creating one.
     */
    public static final String FROM_CUSTOMER = "FROM_CUSTOMER";
    public static final String FROM_CUSTOMER_CREATER = "FROM_CUSTOMER_CREATER";
    public static final String FROM_CUSTOMER_List ="FROM_CUSTOMER_List";
    public static final String FROM_CUSTOMER_CHAT = "FROM_CUSTOMER_CHAT";
    private SalesRecordContract.Presenter mPresenter;
    /**
     * Read from the parent fragment. When empty, refresh() resets the main title and, on tablets,
     * the back icon is hidden.
     */
    private String def_key = "";
    /**
     * Selected tab, one of worklog, phoneRecord or salesCase; it is set by newInstance, restored
     * from saved state and updated by setChoice.
     */
    private int mode =0;
    private String company_id;
    private CustomerInfo info;
    /**
     * Tab values used by mode, setChoice and ChatCallBack.
     */
    public static final int worklog = 0,phoneRecord = 1, salesCase = 2;
    private TextView tv_title, tv_back,tv_worklog,tv_phone_record,tv_salesCase,tv_noData;
    private ImageView iv_back,img_add;
    private RecyclerView rv_workList,rv_phoneList,rv_saleList;
    private SwipeRefreshLayout refresh_layout_noData,refresh_layout_Work,refresh_layout_Phone,refresh_layout_Sales;
    private WorkLogListAdapter worklogAdapter;
    private PhoneRecordsListAdapter phoneAdapter;
    private SalesListAdapter salesListAdapter;
    public boolean isPad = false;
    /**
     * showList is scratch space for merging work logs; resultList is what the work-log adapter
     * shows and what item clicks pass on.
     */
    private List<WorkLog> showList = new ArrayList<>();
    List<WorkLogLocal>resultList = new ArrayList<>();
    /**
     * Hold the last lists delivered by the presenter, so setChoice can test them for empty and
     * sales clicks can rebuild the id list.
     */
    List<PhoneRecord>phoneList = new ArrayList<>();
    List<SalesCase>saleslist = new ArrayList<>();
    private  int mIndex =0;
    public SalesRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Fields are set directly rather than through arguments, so onSaveInstanceState stores them
     * and onViewCreated restores them after the fragment is recreated.
     */
    public static SalesRecordFragment newInstance(int mode,String company_id,CustomerInfo info) {
        SalesRecordFragment fragment = new SalesRecordFragment();
        fragment.mode = mode;
        fragment.company_id = company_id;
        fragment.info = info;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG,"onCreate");
        super.onCreate(savedInstanceState);
        // Created here so the presenter exists before onViewCreated calls init and starts the
        // first load.
        mPresenter = new SalesRecordPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customer_sales,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode");
            company_id = savedInstanceState.getString("company_id");
            info = savedInstanceState.getParcelable("info");
        }
        // Casts the parent to InformationFragment; placing this fragment under any other parent
        // throws ClassCastException here.
        def_key = ((InformationFragment)getParentFragment()).def_key;
        // Hands over the fragment's Realm before the first request, so the presenter can store
        // responses in it.
        mPresenter.init(mRealm);
        // The dialog stays up until updateSalesList or a failed request hides it.
        showLoading(true);
        isPad = SkyGeneralUtils.isTablet(getContext());
        findViewById(view);
        initView();
        // Passing refresh as false starts the chained load of all three lists.
        mPresenter.getWorkLogList(company_id,false);
    }

    @Override
    public void onDestroy() {
        // Detaching the view makes later responses hit a null view, which the presenter ignores;
        // nulling mPresenter makes refresh() do nothing.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
        outState.putString("company_id",company_id);
        outState.putParcelable("info", info);
    }

    public void showLoading(boolean b) {
        showProgressDialog(b);
    }

    @Override
    public void updateWorkList() {
        // Both lists are rebuilt from Realm on each call, so they reflect whatever the presenter
        // has just stored.
        showList.clear();
        resultList.clear();
        List<WorkLog> workLogs = WorkLog.getAll(mRealm);
        List<WorkLogLocal> work = WorkLogLocal.getAllByCompanyID(mRealm,company_id);

        // Local drafts for this company are converted to WorkLog and placed first, so they appear
        // above the stored work logs.
        for (int i =0; i<work.size(); i++){
            WorkLogLocal addOnTop = work.get(i);
            WorkLog add = new WorkLog();
            add.setData(addOnTop);
            showList.add(add);
        }

        // Every WorkLog row from Realm is then appended, in the order getAll returns them.
        for (int k = 0; k< workLogs.size(); k++){
            WorkLog addOnTop = workLogs.get(k);
            showList.add(addOnTop);
        }

        // The merged list is converted back to WorkLogLocal because the adapter and the click
        // handler work with that type. With 2 drafts and 5 logs, resultList holds 7 entries, with
        // the drafts at positions 0 and 1.
        for (int i=0; i < showList.size();i++){
            WorkLogLocal insertData = new WorkLogLocal();
            insertData.setData(showList.get(i));
            resultList.add(insertData);
        }
        // A new adapter is built on every call, and the Draft string is handed to it as label
        // text.
        worklogAdapter = new WorkLogListAdapter(resultList,getString(Translation.Key.Draft_767), isPad, this);
        rv_workList.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_workList.setAdapter(worklogAdapter);
        if(isPad==true)
        {
            worklogAdapter.setChangeBackground(true);
        }
    }

    @Override
    public void updatePhoneList(List<PhoneRecord> phoneRecords) {
        // Keeps the same list reference the adapter receives, so setChoice checks the size of what
        // is actually shown.
        phoneList =phoneRecords;
        rv_phoneList.setLayoutManager(new LinearLayoutManager(getActivity()));
        phoneAdapter = new PhoneRecordsListAdapter(phoneRecords,this);
        rv_phoneList.setAdapter(phoneAdapter);
        if(isPad==true)
        {
            phoneAdapter.setChangeBackground(true);
        }
    }

    @Override
    public void updateSalesList(List<SalesCase> salesCases) {
        saleslist = salesCases;
        // The adapter takes only the sales case ids; the full objects stay in saleslist for
        // onItemClickBySales.
        ArrayList<String> showList = new ArrayList<>();
        for (SalesCase sg : salesCases){
            showList.add(sg.getSales_case_id());
        }
        salesListAdapter = new SalesListAdapter(showList,isPad,this);
        rv_saleList.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_saleList.setAdapter(salesListAdapter);
        if(isPad==true)
        {
            salesListAdapter.setChangeBackground(true);
        }
        // This is the last step of the chained first load, so the saved tab is applied and the
        // loading dialog hidden only once all three lists have arrived.
        setChoice(mode);
        showLoading(false);
    }

    /**
     * Resets all three tab labels and panels, then shows the chosen tab's list if it has entries,
     * or the shared no-data panel if not. For example, choosing 1 with an empty phoneList leaves
     * the phone panel gone and shows no-data. Any value other than 0, 1 or 2 leaves every panel
     * hidden and mode unchanged.
     */
    private void setChoice(int choice){
        tv_worklog.setTypeface(Typeface.DEFAULT);
        tv_phone_record.setTypeface(Typeface.DEFAULT);
        tv_salesCase.setTypeface(Typeface.DEFAULT);
        refresh_layout_Work.setVisibility(View.GONE);
        refresh_layout_Phone.setVisibility(View.GONE);
        refresh_layout_Sales.setVisibility(View.GONE);
        refresh_layout_noData.setVisibility(View.GONE);
        if (choice == 0){
            mode = worklog;
            refresh_layout_Work.setVisibility(resultList.size() > 0 ? View.VISIBLE: View.GONE);
            refresh_layout_noData.setVisibility(resultList.size() > 0 ? View.GONE:View.VISIBLE);
            tv_worklog.setTypeface(Typeface.DEFAULT_BOLD);
            tv_worklog.setSelected(true);
            tv_phone_record.setSelected(false);
            tv_salesCase.setSelected(false);
            img_add.setVisibility(View.VISIBLE);
        }else if (choice == 1){
            mode = phoneRecord;
            refresh_layout_Phone.setVisibility(phoneList.size()>0 ?View.VISIBLE:View.GONE);
            refresh_layout_noData.setVisibility(phoneList.size() > 0 ? View.GONE:View.VISIBLE);
            tv_phone_record.setTypeface(Typeface.DEFAULT_BOLD);
            tv_worklog.setSelected(false);
            tv_phone_record.setSelected(true);
            tv_salesCase.setSelected(false);
            // The add button is hidden on the phone tab, and onClick has no add action for that
            // mode.
            img_add.setVisibility(View.GONE);
        }else if (choice == 2){
            mode  = salesCase;
            refresh_layout_Sales.setVisibility(saleslist.size()>0 ? View.VISIBLE:View.GONE);
            refresh_layout_noData.setVisibility(saleslist.size() > 0 ? View.GONE:View.VISIBLE);
            tv_salesCase.setTypeface(Typeface.DEFAULT_BOLD);
            tv_worklog.setSelected(false);
            tv_phone_record.setSelected(false);
            tv_salesCase.setSelected(true);
            img_add.setVisibility(View.VISIBLE);
        }
    }

    private void findViewById(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_back = view.findViewById(R.id.tv_back);
        iv_back = view.findViewById(R.id.iv_back);
        img_add = view.findViewById(R.id.img_add);
        tv_worklog = view.findViewById(R.id.tv_worklog);
        tv_phone_record = view.findViewById(R.id.tv_phone_record);
        tv_salesCase = view.findViewById(R.id.tv_salesCase);
        tv_noData = view.findViewById(R.id.tv_noData);
        rv_workList = view.findViewById(R.id.rv_workList);
        rv_phoneList = view.findViewById(R.id.rv_phoneList);
        rv_saleList = view.findViewById(R.id.rv_saleList);
        refresh_layout_noData = view.findViewById(R.id.refresh_layout_noData);
        refresh_layout_Work = view.findViewById(R.id.refresh_layout_Work);
        refresh_layout_Phone = view.findViewById(R.id.refresh_layout_Phone);
        refresh_layout_Sales = view.findViewById(R.id.refresh_layout_Sales);
    }

    private void initView() {

        //Set Title
        tv_title.setText(getString(Translation.Key.Business_Records_1013));
        //Set Back
        tv_back.setText(getString(Translation.Key.Back_53));
        if (!isPad) {
            tv_back.setVisibility(View.VISIBLE);
        }

        //Set  Type
        tv_worklog.setText(getString(Translation.Key.Work_Log_80));
        tv_phone_record.setText(getString(Translation.Key.Phone_Records_1140));
        tv_salesCase.setText(getString(Translation.Key.Sales_Case_479));

        //Set No Data
        tv_noData.setText(getString(Translation.Key.No_data_exists_982));

        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        img_add.setOnClickListener(this);

        tv_worklog.setOnClickListener(this);
        tv_phone_record.setOnClickListener(this);
        tv_salesCase.setOnClickListener(this);

        // Each swipe stops its own spinner at once and asks the parent to reload the current tab.
        refresh_layout_noData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout_noData.setRefreshing(false);
                ((InformationFragment)getParentFragment()).showSales(mode,true);
            }
        });
        refresh_layout_Work.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout_Work.setRefreshing(false);
                ((InformationFragment)getParentFragment()).showSales(mode,true);
            }
        });
        refresh_layout_Phone.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout_Phone.setRefreshing(false);
                ((InformationFragment)getParentFragment()).showSales(mode,true);
            }
        });
        refresh_layout_Sales.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout_Sales.setRefreshing(false);
                ((InformationFragment)getParentFragment()).showSales(mode,true);
            }
        });

        // On tablets the back icon is shown only when def_key is non-empty; on phones it keeps the
        // visibility set in the layout.
        if (isPad && def_key.length() == 0)
        {
            iv_back.setVisibility(View.GONE);
        }
        else if (isPad && def_key.length() >= 0)
        {
            iv_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position, WorkLogLocal workLog) {
        mIndex = position;
        // Passes the clicked position together with the merged list and the two id lists, so the
        // opened work-log screen gets every entry of this customer.
        ArrayList<String> fulllist = new ArrayList<>();
        ArrayList<String> workIds = new ArrayList<>();

        // Entries with a non-empty uuid go into fulllist. The rest are identified by their work id
        // in workIds.
        for(WorkLogLocal wll:resultList){
            if (wll.getUuid().length()>0){
                fulllist.add(wll.getUuid());
            }else {
                workIds.add(wll.getWork_id());
            }
        }
        ( (MainActivity)getActivity()).showWorkLogFragment(FROM_CUSTOMER_List,position,resultList,fulllist,workIds,this);
    }

    @Override
    public void onChatClick(String id) {
        ((InformationFragment)getParentFragment()).setWorkMessageFragment(id,this);
    }

    @Override
    public void onItemClick(String id,ArrayList<String> strList) {
        ((MainActivity)getActivity()).showPhoneRecordsByInfoFragment(FROM_CUSTOMER_List,id,strList,this);
    }

    @Override
    public void onPhoneChatClick(String grp_id) {
        ((InformationFragment)getParentFragment()).setPhoneRecordMessageFragment(grp_id,this);
    }

    @Override
    public void onItemClickBySales(int pos) {
        showProgressDialog(true);
        ArrayList<String>ids = new ArrayList<>();
        // Ids are collected from saleslist, the same list the adapter ids were built from, so pos
        // points to the same case in both.
        for (SalesCase sg : saleslist){
            ids.add(sg.getSales_case_id());
        }
        ((MainActivity)getActivity()).showSalesCaseFragment(FROM_CUSTOMER_List,pos,ids,mode,this);
    }

    @Override
    public void onChatClickBySales(String sales_case_id) {
        ((InformationFragment)getParentFragment()).setSalesCaseMessageFragment(sales_case_id,this);
    }

    @Override
    public void ChatCallBack(String id, int num) {
        // Sends the new discussion count to the adapter of the current tab; any mode other than 0
        // or 1 is treated as sales cases.
        if(mode  ==  0){
            worklogAdapter.updateDiscussNum(id,num);
        }else if(mode ==  1){
            // For phone records the count is also written to Realm through PhoneRecordChat before
            // the adapter is updated.
            PhoneRecordChat.update(mRealm,new PhoneRecordChat(id,num));
            phoneAdapter.updateDiscussNum(id,num);
        }else {
            salesListAdapter.updateDiscussNum(id,num);
        }

    }

    @Override
    public void refresh() {
        // mPresenter is null after onDestroy, so a late callback does nothing.
        if (mPresenter != null) {
            // Update main title
            if (def_key.length() == 0) {
                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Customer_Info_73));
            }
            // Reload the list of the current mode
            if (mode == worklog) {
                // Passing refresh as true makes the presenter reload only this list instead of
                // chaining through the others.
                mPresenter.getWorkLogList(company_id ,true);
            }else if (mode == phoneRecord){
                mPresenter.getPhoneRecordList(company_id ,true);
            }else{
                mPresenter.getSalesCaseList(company_id ,true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
            case R.id.tv_back:
                ((InformationFragment)getParentFragment()).back();
                break;
            case R.id.tv_worklog:
                // Switching tabs only changes what is shown; no data is reloaded.
                setChoice(worklog);
                break;
            case R.id.tv_phone_record:
                setChoice(phoneRecord);
                break;
            case R.id.tv_salesCase:
                setChoice(salesCase);
                break;
            case R.id.img_add:
                // The add button creates a work log or a sales case depending on the tab.
                if (mode == worklog){
                    WorkLogLocal workLogLocal = new WorkLogLocal();

                    // The start is the current date-time from dateMethod. The end is that string
                    // with ":00" appended and moved two hours later, so the new entry spans two
                    // hours.
                    String start = dateMethod.getDateTime();
                    String add2hour = start + ":00";
                    add2hour = dateMethod.AddDateTime(add2hour, "H", 2); // Add 2 hour
                    workLogLocal.setCan_edit(true);
                    // The new entry is editable, has work id "0", and takes the customer's company
                    // id, name and address from info.
                    workLogLocal.setWork_id("0");
                    workLogLocal.setVisit_start_date(start);
                    workLogLocal.setVisit_end_date(add2hour);
                    workLogLocal.setCompany_id(info.getCompany_id());
                    workLogLocal.setCompany_name(info.getCompany_name());
                    workLogLocal.setAddress(info.getAddress());
                    ((MainActivity) getActivity()).showWorkLogFragment(FROM_CUSTOMER_CREATER, workLogLocal, this);
                }else if (mode == salesCase){
                    ( (MainActivity)getActivity()).showSalesCaseFragment(FROM_CUSTOMER_CREATER,info.getCompany_name()+":"+info.getCompany_id(),0,this);
                }
                break;
        }
    }
}
