package com.sellelia.skyFamily.fragment_repair.list;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.list.adapter.RepairListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairListFragment extends BaseFragment implements RepairListContract.View
        , View.OnClickListener
        , RepairListAdapter.OnClickListener{

    public static final String TAG = "RepairListFragment";

    private Toolbar toolbar;
    private TextView tv_title;
    private ImageButton ibtnCreate;
    TextView tv_notice_num;
    private ImageView ibtn_notice;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ConstraintLayout clBackground;
    private ViewSwitcher vsViewSwitcher;
    private TextView tvWarn;
    private TextView tv_unReadNumber;
    private ProgressBar pbProgressBar;
    private RecyclerView rvList;

    private RepairListContract.Presenter mPresenter;

    private int mIndex = 0;

    private JSONObject param = new JSONObject();
    List<Repair> repairList,showList;
    List<RepairLocal> repairLocalList;
    JSONArray statusArray = new JSONArray();
    private ConstraintLayout cl_status_search,cl_main_toolbar;
    private LinearLayout ll_status_search;
    private RepairListAdapter mAdapter;
    String def_key = "";
    private ImageButton ibtn_filterController;
    int mode = -1;
    boolean createAble = false;
    String search_status = "";
    String reloadId = "";

    EditText etSearchField;
    ImageButton ibtn_clear;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    public static RepairListFragment newInstance(String _def_key) {
        RepairListFragment fragment = new RepairListFragment();
        fragment.def_key = _def_key;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new RepairListPresenter(this);
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_repair_list, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        mPresenter.init(mRealm);

        if(savedInstanceState != null){
            updateListAfterRotate();

        }else{
            if(!(def_key.length() > 0 && def_key.equals("FROM_CUSTOMER"))){
                searchData();
            }
            if(def_key.equals("calledCreateByWidget")){
                ibtnCreate.callOnClick();
            }
        }

    }
    public void searchData(){
        String date = dateMethod.getDate();

        String startDate = dateMethod.AddDate(date,1, RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days()*-1);
        try {
            param.put("repair_id", "");
            param.put("status","");
            param.put("request_start_date", startDate);
            param.put("request_end_date", date);
            param.put("model_name","");
            param.put("serial_number","");
            param.put("issue_description","");
            param.put("company_name","");
            param.put("fix_user_name","");
            param.put("job_number","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.search(mRealm, param);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updateText() {
        if(!isPad){
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Service_Request_Search_282));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        etSearchField.setHint(getString(Translation.Key.Local_Search_747));
        tv_unReadNumber.setText("0"+ getString(Translation.Key.Records_765)+" "+getString(Translation.Key.Unread_message_766));
        tvWarn.setText(getString(Translation.Key.No_data_exists_982));
    }

    @Override
    public void updateList() {
        if(mode == 1 && reloadId.length() > 0){
            mIndex = 0;
            ((RepairFragment)getParentFragment()).editRepair(RepairFragment.EDIT,reloadId);
        }
        showList();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean showLoading) {

        super.showLoading(showLoading);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    public void reLoadData(int mode,String id){
        reloadId = id;
        this.mode = mode;
        searchData();
    }
    public void reShowList(){
        String date = dateMethod.getDate();

        String startDate = dateMethod.AddDate(date,1, RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days()*-1);
        try {
            param.put("repair_id", "");
            param.put("status","");
            param.put("request_start_date", startDate);
            param.put("request_end_date", date);
            param.put("model_name","");
            param.put("serial_number","");
            param.put("issue_description","");
            param.put("company_name","");
            param.put("fix_user_name","");
            param.put("job_number","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.search(mRealm, param);
    }

    public void setFilterData(JSONObject _param){
        if(_param.length() > 0){
            try {
                param = _param;
                search_status = "";
                ll_status_search.removeAllViews();
                if(param.getString("status").length() > 0){
                    ll_status_search.setVisibility(View.VISIBLE);
                    search_status = param.getString("status");
                    for(int i=0;i<statusArray.length();i++){
                        JSONObject jsonObject = statusArray.getJSONObject(i);
                        if(search_status.contains(jsonObject.getString("key"))){
                            View v = LayoutInflater.from(getContext()).inflate(R.layout.search_status, null);
                            TextView status_color = v.findViewById(R.id.status_color);
                            status_color.setTextColor(Color.parseColor(jsonObject.getString("color_code")));
                            ll_status_search.addView(v);
                        }
                    }
                }else{
                    ll_status_search.setVisibility(View.GONE);
                }
                mPresenter.search(mRealm, param);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
    public void showList(){

        showList = new ArrayList<>();
        String searchField = etSearchField.getText().toString().toLowerCase();
        repairList = Repair.getAll(mRealm);
        if(search_status.length() > 0 || searchField.length() > 0) {
            for (int i = 0; i < repairList.size(); i++ ) {
                boolean isSearch = false;
                Repair repair = repairList.get(i);

                if (search_status.length() > 0 && !("," + search_status + ",").contains("," + repair.getStatus() + ",")) {
                    isSearch = false;
                } else {
                    isSearch = true;
                }

                if (searchField.length() > 0) {
                    if (
                            repair.getCompany_name().toLowerCase().contains(searchField) ||
                                    repair.getRepair_id().toLowerCase().contains(searchField) ||
                                    repair.getModel_name().toLowerCase().contains(searchField) ||
                                    repair.getFix_user_name().toLowerCase().contains(searchField) ||
                                    repair.getStart_date().contains(searchField) ||
                                    repair.getModel_id().toLowerCase().contains(searchField) ||
                                    repair.getLot_number().toLowerCase().contains(searchField) ||
                                    repair.getIssue_description().toLowerCase().contains(searchField) ||
                                    repair.getJob_number().toLowerCase().contains(searchField)
                    ) {
                        isSearch &= true;
                    } else {
                        isSearch = false;
                    }
                }

                if (isSearch) {
                    showList.add(repair);
                }


            }
        }else{
            showList.addAll(repairList);
        }
        repairLocalList = new ArrayList<>();
        for (Repair repair:showList) {
            RepairLocal rl = new RepairLocal();
            rl.setData(repair);
            repairLocalList.add(rl);
        }
        RepairLocal repairLocal = null;
        if (def_key.length() > 0) {
            for(int i=0;i<repairLocalList.size();i++){
                RepairLocal rl = repairLocalList.get(i);
                String repairId = ""+rl.getRepair_id();
                if (repairId.equals(def_key)) {
                    mIndex = i;
                    repairLocal = rl;
                }
            }
        }

        mAdapter = new RepairListAdapter(mIndex, repairLocalList,statusArray ,isPad, this);
        rvList.setAdapter(mAdapter);
        setMessageNum();
        if(repairLocalList.size()>0){
            vsViewSwitcher.setDisplayedChild(1);
        }else{
            vsViewSwitcher.setDisplayedChild(0);
        }
        vsViewSwitcher.setVisibility(View.VISIBLE);
        pbProgressBar.setVisibility(View.INVISIBLE);
        if(repairLocal != null){
            showProgressDialog(true);
            ArrayList<String> repairIds = new ArrayList<>();
            for (RepairLocal rl :repairLocalList) {
                if(!rl.isLocal()){
                    repairIds.add(rl.getRepair_id());
                }
            }
            mIndex = repairIds.indexOf(repairLocal.getRepair_id());
            if(getParentFragment() != null) {
                ((RepairFragment) getParentFragment()).showSwipeDetailRepair(mIndex, repairIds);
            }
        }else if(isPad && repairLocalList.size()>0 && (def_key.length() <= 0 || def_key.equals("DashboardMainFragment"))){
            if(reloadId.length()==0){
                showProgressDialog(true);
                mIndex = 0;
                ArrayList<String> repairIds = new ArrayList<>();
                for (RepairLocal rl :repairLocalList) {
                    if(!rl.isLocal()){
                        repairIds.add(rl.getRepair_id());
                    }
                }
                if(getParentFragment() != null) {
                    ((RepairFragment) getParentFragment()).showSwipeDetailRepair(mIndex, repairIds);
                }
            }else{
                ArrayList<String> repairIds = new ArrayList<>();
                for(int i=0;i<repairLocalList.size();i++){
                    if(!repairLocalList.get(i).isLocal()) {
                        repairIds.add(repairLocalList.get(i).getRepair_id());
                    }
                    if(reloadId.equals(repairLocalList.get(i).getRepair_id())){
                        mIndex = i;
                    }
                }
                setSelected(mIndex);
            }
        }
        def_key = "";
    }

    public void setSelected(int position) {
        mIndex = position;
        if(mAdapter != null){
            mAdapter.setSelected(position);
        }
    }

    private List<RepairLocal> sortListDataByRepairId(List<RepairLocal> data){
        Collections.sort(data, new Comparator<RepairLocal>() {
            @Override
            public int compare(RepairLocal o1, RepairLocal o2) {
                //  依據Key降序排序
                return o2.getRepair_id().compareTo(o1.getRepair_id());
            }
        });
        return data;
    }

    private List<RepairLocal> sortListDataByTime(List<RepairLocal> data) {
        Collections.sort(data, new Comparator<RepairLocal>() {
            @Override
            public int compare(RepairLocal o1, RepairLocal o2) {
                // newest request date first
                Date d1 = SkyDateUtils.stringToDate(o1.getRequest_date(), SkyDateUtils.DEFAULT_FORMAT);
                Date d2 = SkyDateUtils.stringToDate(o2.getRequest_date(), SkyDateUtils.DEFAULT_FORMAT);

                Calendar c1 = Calendar.getInstance();
                c1.setTime(d1);
                long time_1 = c1.getTimeInMillis();

                Calendar c2 = Calendar.getInstance();
                c2.setTime(d2);
                long time_2 = c2.getTimeInMillis();

                return (time_1 < time_2 ? 1 : (time_1 == time_2 ? 0 : -1));
            }
        });

        return data;
    }

    public void setMessageNum(){
        int size = 0;
        for (int i = 0; i <showList.size(); i++) {
            Repair repair = showList.get(i);

            String countChat = repair.getRepair_discuss_count();
            if(countChat.length() > 0 && !repair.getRepair_discuss_count().equals("0")){

                RepairChat rc = RepairChat.getDataById(mRealm, repair.getRepair_id());
                int size_chat = 0;
                if(rc != null){
                    size_chat = rc.getChatNum();
                }
                if(size_chat < Integer.parseInt(countChat)){
                    size++;
                }
            }
        }
        onRenNum(size);
    }

    public void showSelectData() {
        ((RepairFragment)getParentFragment()).editRepair(RepairFragment.EDIT, showList.get(mIndex).getRepair_id());
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick "+view.getId());
        switch (view.getId()) {
            case R.id.cl_status_search:
            case R.id.ll_status_search:
                try{
                    setListData(RepairFragment.SEARCH_STATUS, statusArray,true);
                }catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ibtn_back:
                ((MainActivity)mActivity).showDashboardFragment();
                break;
            case R.id.ibtn_menu:
                ((MainActivity)mActivity).showMenu();
                break;
            case R.id.ibtn_new:
                ((RepairFragment)getParentFragment()).editRepair(RepairFragment.CREATE, "");
                break;
            case R.id.ibtn_filterController:
                ((RepairFragment)getParentFragment()).setFilterFragment(param,statusArray);
                break;
            case R.id.ibtn_notice:
            case R.id.tv_notice_num:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
        }
    }

    public void setRefreshData(Repair _repair) {
    }

    @Override
    public void setStatusArray(JSONArray _statusArray) {
        statusArray = _statusArray;
    }

    public void setListData(int requestCode, JSONArray array,boolean isStatus) throws JSONException {
        if(requestCode == RepairFragment.SEARCH_STATUS){
            ((RepairFragment)getParentFragment()).openSelectFragment(requestCode,array,search_status,"key");
        }

    }

    public void setSelectedData(int requestCode,JSONArray array) throws JSONException {
        if(requestCode == RepairFragment.SEARCH_STATUS) {
            mIndex = 0;
            ll_status_search.removeAllViews();
            if(array.length() > 0){
                ll_status_search.setVisibility(View.VISIBLE);
            }else{
                ll_status_search.setVisibility(View.GONE);
            }
            search_status = "";
            for(int i=0;i<array.length();i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                View v = LayoutInflater.from(getContext()).inflate(R.layout.search_status, null);
                TextView status_color = v.findViewById(R.id.status_color);
                status_color.setTextColor(Color.parseColor(jsonObject.getString("color_code")));
                ll_status_search.addView(v);
                search_status += ","+jsonObject.getString("key");
            }
            if(search_status.length()>0) {
                search_status = search_status.substring(1);
            }
            showList();
        }
    }

    @Override
    public void onItemClick(int position, String url, String repairId,boolean isLocal) {
        mIndex = position;
        if(!isLocal) {
            showProgressDialog(true);
            ArrayList<String> repairIds = new ArrayList<>();
            for (RepairLocal rl :repairLocalList) {
                if(!rl.isLocal()){
                    repairIds.add(rl.getRepair_id());
                }
            }
            int pagerIndex = repairIds.indexOf(repairId);
            ((RepairFragment)getParentFragment()).showSwipeDetailRepair(pagerIndex, repairIds);
        }else{
            ((RepairFragment)getParentFragment()).showDetailRepair(url,repairId,isLocal);
        }
    }

    public void onRenNum(int num) {
        tv_unReadNumber.setText(num+getString(Translation.Key.Records_765)+" "+getString(Translation.Key.Unread_message_766));
    }

    @Override
    public void onChatClick(String repair_id) {
        ((RepairFragment)getParentFragment()).setMessage(repair_id);
        setMessageNum();
    }

    @Override
    public void onDownloadClick(String repair_id,int _index) {
         mPresenter.download(mRealm, repair_id,_index);

    }

    @Override
    public void onUploadClick(String repair_id, int index) {
        Repair repair;
        if(repair_id.equals("")){
            repair = Repair.getDataById(mRealm,repairLocalList.get(index).getId());

        }else{
            repair = Repair.getDataByRepairId(mRealm,repair_id);
        }

        RepairLocal repairLocal = new RepairLocal();
        repairLocal.setData(repair);
        mPresenter.upload(repairLocal ,index);

    }

    private void initView(View view){
        if(!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            ((MainActivity) mActivity).setSupportActionBar(toolbar);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            tv_notice_num.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
        }
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        clBackground = view.findViewById(R.id.cl_background);
        cl_status_search = view.findViewById(R.id.cl_status_search);
        cl_status_search.setOnClickListener(this);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tvWarn = view.findViewById(R.id.tv_warn);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        ibtnCreate = view.findViewById(R.id.ibtn_new);
        ibtnCreate.setOnClickListener(this);
        if(RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_REPAIR) >= 4){
            createAble = true;
        }
        if(createAble){
            ibtnCreate.setVisibility(View.VISIBLE);
        }else{
            ibtnCreate.setVisibility(View.GONE);
        }

        rvList = view.findViewById(R.id.rv_repairList);
        tv_unReadNumber = view.findViewById(R.id.tv_unReadNumber);
        pbProgressBar = view.findViewById(R.id.pb_progressBar);
        ibtn_filterController = view.findViewById(R.id.ibtn_filterController);
        ll_status_search = view.findViewById(R.id.ll_status_search);
        ll_status_search.setOnClickListener(this);
        ibtn_filterController.setOnClickListener(this);
        etSearchField.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mIndex = 0;
                showList();
                return true;
            }
            return false;
        });

    /*
     * RecyclerView
     */
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(llManager);

        /*
         * 下拉更新
         */

        mSwipeRefreshLayout.setEnabled(!RealmLogin.getLogin().isOffline());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                reloadId = "";
                mode = -1;
                mPresenter.search(mRealm, param);
            }
        });

        if(def_key.equals("DashboardMainFragment") && !isPad){
            view.findViewById(R.id.ibtn_menu).setVisibility(View.GONE);
            view.findViewById(R.id.ibtn_back).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ibtn_back).setOnClickListener(this);
        }


    }

    private void updateListAfterRotate() {
        if (mAdapter == null) {
            return;
        }
        int aData = mAdapter.getItemCount();
        rvList.setAdapter(mAdapter);
        if (aData > 0) {
            vsViewSwitcher.setDisplayedChild(1);
        } else {
            vsViewSwitcher.setDisplayedChild(0);
        }
        vsViewSwitcher.setVisibility(View.VISIBLE);
        pbProgressBar.setVisibility(View.INVISIBLE);

    }

    @Override
    public void setNotice() {
        if (!isPad) {
            RealmList<Notice> list = Notice.getAll(mRealm);
            tv_notice_num.setText("" + list.size());
            if (list.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.GONE);
            }
        }
    }
    public void updateDiscussNum(String repair_id,int chat_count) {
        for (int i=0;i<repairLocalList.size();i++) {
            RepairLocal rl =  repairLocalList.get(i);
            if(rl.getRepair_id().equals(repair_id)){
                rl.setRepair_discuss_count(chat_count+"");
                repairLocalList.set(i,rl);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void updateListItem(int index,boolean isData,String id) {
        Repair repair = Repair.getDataByRepairId(mRealm,id);
        RepairLocal repairLocal = new RepairLocal();
        repairLocal.setData(repair);
        repairLocal.setLocal(isData);
        repairLocalList.set(index,repairLocal);
        mAdapter.notifyItemChanged(index);
    }
}
