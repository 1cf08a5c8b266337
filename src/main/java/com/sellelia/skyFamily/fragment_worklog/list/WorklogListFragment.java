package com.sellelia.skyFamily.fragment_worklog.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.list.adapter.WorkLogListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorklogChat;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorklogListFragment extends BaseFragment implements WorklogListContract.View, View.OnClickListener, WorkLogListAdapter.OnClickListener, WorklogFragment.WorkChatCallBack {
    public static final String TAG ="WorklogListFragment";
    private WorklogListContract.Presenter mPresenter;
    private WorkLogListAdapter mAdapter;
    private ConstraintLayout clBackground;
    private ViewSwitcher vsViewSwitcher;
    private TextView tvWarn;
    EditText etSearchField;
    ImageButton ibtn_clear;
    private RecyclerView rvList;
    private SwipeRefreshLayout refresh_layout;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private TextView tv_title,tv_unReadNumber;
    private ProgressBar pbProgressBar;
    private int mIndex = 0;
    private ImageButton ibtn_filterController, ibtnCreate;
    private JSONObject param = new JSONObject();
    public static WorklogListFragment newInstance(String def_key) {
        WorklogListFragment fragment = new WorklogListFragment();
        fragment.def_key = def_key;
        return fragment;
    }
    public static WorklogListFragment newInstance(String reloadWorkId,String def_key) {
        WorklogListFragment fragment = new WorklogListFragment();
        fragment.reloadWorkId = reloadWorkId;
        fragment.def_key = def_key;
        return fragment;
    }
    String def_key = "";
    int mode = -1;
    String reloadWorkId = "";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new WorklogListPresenter();
        mPresenter.start(this);
    }
    private TextView tv_search_cancer;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worklog_list, container, false);
    }

    public void onRenNum(int num) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(num);
        stringBuilder.append(" ");
        stringBuilder.append(getString(Translation.Key.Records_765));
        stringBuilder.append(" ");
        stringBuilder.append(getString(Translation.Key.Unread_message_766));
        tv_unReadNumber.setText(stringBuilder);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgressDialog(true);
        initView(view);
        updateText();
        searchData();
    }

    public void searchData() {
        String date_end = dateMethod.getDate();
        String date_begin = dateMethod.AddDate(date_end, 1, RealmLogin.getLogin().getSystem_environment().getSkyrepair_Search_Default_Days()*-1);
        try {
            param.put("search_mode", "1");
            param.put("start_date", date_begin);
            param.put("end_date", date_end);
            param.put("nature_ids", "");
            param.put("nature_names", "");
            param.put("group_ids", "");
            param.put("group_names", "");
            param.put("user_ids", "");
            param.put("user_names", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mPresenter != null) {
            mPresenter.search(mRealm, param);
        }
    }
    @Override
    public void onDestroy() {
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void updateText() {
        tvWarn.setText(getString(Translation.Key.There_is_no_work_log_yet_770));
        etSearchField.setHint(getString(Translation.Key.Search_78));
        StringBuilder temp = new StringBuilder();
        temp.append("0 ");
        temp.append(getString(Translation.Key.Records_765));
        temp.append(" ");
        temp.append(getString(Translation.Key.Unread_message_766));
        tv_unReadNumber.setText(temp);
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
    }
    @Override
    public void updateList() {
        showList();
    }
    public void reShowList() {
        showProgressDialog(true);
        mPresenter.search(mRealm, param);
        pad_first = true;
    }

    @Override
    public void setNotice() {
        if (!isPad){
            RealmList<Notice> noticeList = Notice.getAll(mRealm);
            tv_notice_num.setText(noticeList.size() + "");
            if (noticeList.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void showLogoutDialog() {
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment dialog) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        SkyDialogUtils.showDialogAlert(getActivity(), getString(Translation.Key.Please_login_again_292), getString(Translation.Key.You_will_be_taken_to_the_login_screen_293), getString(Translation.Key.OK_177), listener);
    }
    public void setFilterData(JSONObject param) {
        this.param = param;
        try {
            if (param.length() > 0) {
                if (param.getString("search_mode").equals("1")) {
                    showList();
                } else {
                    mPresenter.search(mRealm, param);//云端
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    List<WorkLog> showList;
    List<WorkLog> workLogList;
    List<WorkLogLocal> tempList;
    public void showList() {
        showList = new ArrayList<>();
        String search_text = etSearchField.getText().toString();
        workLogList = WorkLog.getDataByParam(mRealm, param);
        if (etSearchField.length() > 0) {
            List<WorkLogLocal> localList = WorkLogLocal.getAll(mRealm);
            for (int i = 0; i < localList.size(); i++) {
                WorkLogLocal temp = localList.get(i);
                if (temp.getCompany_name().indexOf(search_text) > -1||temp.getContent().indexOf(search_text) > -1
                ||temp.getWork_owner_name().indexOf(search_text) > -1||temp.getVisit_start_date().indexOf(search_text) > -1){
                    WorkLog workLog = new WorkLog();
                    workLog.setData(temp);
                    showList.add(workLog);
                }
            }
            for (int i = 0; i < workLogList.size(); i++) {
                WorkLog temp = workLogList.get(i);
                if (temp.getCompany_name().indexOf(search_text) > -1||temp.getContent().indexOf(search_text) > -1
                        ||temp.getWork_owner_name().indexOf(search_text) > -1||temp.getVisit_start_date().indexOf(search_text) > -1){
                    showList.add(temp);
                }
            }
        } else {
            List<WorkLogLocal> localList = WorkLogLocal.getAll(mRealm);
            for (int i = 0; i < localList.size(); i++) {
                WorkLogLocal temp = localList.get(i);
                WorkLog workLog = new WorkLog();
                workLog.setData(temp);
                showList.add(workLog);
            }
            for (int i = 0; i < workLogList.size(); i++) {
                WorkLog temp = workLogList.get(i);
                showList.add(temp);
            }
        }
        WorkLog defWorkLog = null;
        if (def_key.length() > 0) {
            for (int i = 0; i < showList.size(); i++) {
                WorkLog temp = showList.get(i);
                if ((temp.getWork_id()+"").equals(def_key)) {
                    mIndex = i;
                    defWorkLog = temp;
                }
            }
        }
        tempList = new ArrayList<>();
        for (int i = 0; i < showList.size(); i++) {
            WorkLogLocal workLog = new WorkLogLocal();
            workLog.setData(showList.get(i));
            tempList.add(workLog);
        }
        mAdapter = new WorkLogListAdapter(tempList, getString(Translation.Key.Draft_767), isPad, this);
        rvList.setAdapter(mAdapter);
        setMessageNum();
        if (tempList.size() > 0) {
            vsViewSwitcher.setDisplayedChild(1);
        } else {
            vsViewSwitcher.setDisplayedChild(0);
        }
        vsViewSwitcher.setVisibility(View.VISIBLE);
        pbProgressBar.setVisibility(View.INVISIBLE);
        if (defWorkLog != null) {
            //有默认編號
            ((WorklogFragment) getParentFragment()).editWorkLog(WorklogFragment.EDIT, defWorkLog.getWork_id());
            def_key = "";
        }else if (def_key.equals(getString(R.string.calledCreateByWidget))) {
            //有默认編號
            ibtnCreate.callOnClick();
            def_key = "";
        }else if (isPad&&tempList.size()>0){
            ArrayList<String> key_list = new ArrayList<>();
            ArrayList<String> id_list = new ArrayList<>();
            int show = 0;
            for (int i = 0;i<tempList.size();i++){
                WorkLogLocal temp = tempList.get(i);
                if (temp.getUuid().length()>0){
                    key_list.add(temp.getUuid());
                }else {
                    id_list.add(temp.getWork_id());
                    if (temp.getWork_id().equals(reloadWorkId)){
                        show = i;
                    }
                }
            }
            if (mode==1){
                if (reloadWorkId.length()>0){
                    ((WorklogFragment) getParentFragment()).showSwipeWorkLog(show,tempList,key_list,id_list,true);
                }else {
                    ((WorklogFragment) getParentFragment()).showSwipeWorkLog(show,tempList,key_list,id_list,true);
                }
                reloadWorkId = "";
            }else if (reloadWorkId.equals("read")){
                mAdapter.setSelected(mIndex);
                reloadWorkId = "";
            }else if (reloadWorkId.length()>0){
                ((WorklogFragment) getParentFragment()).showSwipeWorkLog(show,tempList,key_list,id_list,false);
                setSelect(show);
                reloadWorkId = "";
            }else if (def_key.length()<=0&&pad_first){
                //第一次自动弹出
                ((WorklogFragment) getParentFragment()).showSwipeWorkLog(0,tempList,key_list,id_list,true);
                pad_first = false;
            }
        }else if (mode==1&&tempList.size()>0&&reloadWorkId.length()>0)
        {
            ArrayList<String> key_list = new ArrayList<>();
            ArrayList<String> id_list = new ArrayList<>();
            int show = 0;
            for (int i = 0;i<tempList.size();i++){
                WorkLogLocal temp = tempList.get(i);
                if (temp.getUuid().length()>0){
                    key_list.add(temp.getUuid());
                }else {
                    id_list.add(temp.getWork_id());
                    if (temp.getWork_id().equals(reloadWorkId)){
                        show = i;
                    }
                }
            }
            reloadWorkId = "";
            ((WorklogFragment) getParentFragment()).showSwipeWorkLog(show,tempList,key_list,id_list,true);
        }else {
            showProgressDialog(false);
        }
    }

    public void setMessageNum() {
        int all_chat = 0;
        for (int i = 0; i < showList.size(); i++) {
            WorkLog workLog = showList.get(i);
            if (workLog.getWorklog_discuss_count().length() > 0) {
                WorklogChat chat = WorklogChat.getDataById(Realm.getDefaultInstance(), workLog.getWork_id());
                int local_chat = 0;
                if (chat != null) {
                     local_chat = chat.getChatNum();
                }
                int online_chat = Integer.parseInt(workLog.getWorklog_discuss_count());
                if (local_chat < online_chat) {
                    all_chat++;
                }
            }
        }
        onRenNum(all_chat);
    }
    public void reLoadData(int mode,String reloadWorkId) {
        this.reloadWorkId = reloadWorkId;
        this.mode = mode;
        searchData();
    }

    public void showSelectData() {
        ((WorklogFragment) getParentFragment()).editWorkLog(WorklogFragment.EDIT, showList.get(mIndex).getWork_id());
    }

    public void setSelect(int mIndex) {
        if (isPad){
            if (mAdapter!=null){
                this.mIndex = mIndex;
                mAdapter.setSelected(mIndex);
            }
        }
    }

    TextView tv_notice_num;
    private ImageView ibtn_notice;
    @Override
    public void onClick(View v) {
        Log.i(TAG, "onClick " + v.getId());
        switch (v.getId()) {
            case R.id.ibtn_filterController:
                ((WorklogFragment) getParentFragment()).setFilterFragment(param);
                break;
            case R.id.ibtn_back:
                ((MainActivity) getActivity()).showDashboardFragment();
                break;
            case R.id.tv_notice_num:
            case R.id.ibtn_notice:
                DialogNotice.newInstance().show(getFragmentManager(), "DialogNotice");
                break;
            case R.id.ibtn_new:
                ((WorklogFragment) getParentFragment()).editWorkLog(WorklogFragment.CREATE, "");
                if (isPad){
                    setSelect(-1);
                }
                break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
        }
    }

    @Override
    public void onItemClick(int position, WorkLogLocal workLog) {
        mIndex = position;
        ArrayList<String> key_list = new ArrayList<>();
        ArrayList<String> id_list = new ArrayList<>();
        for (WorkLogLocal temp:tempList){
            if (temp.getUuid().length()>0){
                key_list.add(temp.getUuid());
            }else {
                id_list.add(temp.getWork_id());
            }
        }
        if (isPad){
            ((WorklogFragment) getParentFragment()).showSwipeWorkLog(position,tempList,key_list,id_list,false);
        }else {
            ((WorklogFragment) getParentFragment()).showSwipeWorkLog(position,tempList,key_list,id_list,true);
        }
        ((MainActivity) getActivity()).closeLayout2NoRefresh();
    }


    @Override
    public void onChatClick(String work_id) {
        ((WorklogFragment) getParentFragment()).setMessage(work_id,this);
        setMessageNum();
    }

    private void initView(View view) {
        clBackground = view.findViewById(R.id.cl_background);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tvWarn = view.findViewById(R.id.tv_warn);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        etSearchField =  view.findViewById(R.id.et_searchField);
        ibtn_clear =  view.findViewById(R.id.ibtn_clear);
        ibtnCreate = view.findViewById(R.id.ibtn_new);
        tv_unReadNumber = view.findViewById(R.id.tv_unReadNumber);
        rvList = view.findViewById(R.id.rv_worklogList);
        pbProgressBar = view.findViewById(R.id.pb_progressBar);
        ibtn_filterController = view.findViewById(R.id.ibtn_filterController);
        ibtn_filterController.setOnClickListener(this);
        if (!isPad){
            tv_title = view.findViewById(R.id.tv_title);
        }
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tv_search_cancer.setVisibility(View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        etSearchField.setText("");
                        etSearchField.clearFocus();
                        ibtn_clear.requestFocus();
                        ibtn_clear.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer.setVisibility(View.GONE);
                        showList();
                    }
                });
            }
        });
        etSearchField.setOnEditorActionListener((textView, i, keyEvent) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");
                    ibtn_clear.setVisibility(View.GONE);
                    showList();
                }
            });
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                showList();
                //按下後，直接搜尋關鍵字
                return true;
            }
            return false;
        });
        ibtnCreate.setOnClickListener(this);
        if (def_key.equals("add")) {
            //有默认編號
            ibtnCreate.callOnClick();
        }
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_WORKLOG) < 3){
            ibtnCreate.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        if (!isPad){
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            tv_notice_num.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
            view.findViewById(R.id.ibtn_menu).setOnClickListener(this);
            view.findViewById(R.id.ibtn_back).setOnClickListener(this);
            if (def_key.equals("add")){
                view.findViewById(R.id.ibtn_menu).setVisibility(View.GONE);
                view.findViewById(R.id.ibtn_back).setVisibility(View.VISIBLE);
            }
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Work_Log_80));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        }
        refresh_layout = view.findViewById(R.id.refresh_layout);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout.setRefreshing(false);
                searchData();
            }
        });
    }

    private boolean pad_first = true;

    private void updateListAfterRotate() {
        if (mAdapter == null) {
            return;
        }
        int cnt = mAdapter.getItemCount();
        rvList.setAdapter(mAdapter);
        if (cnt > 0) {
            vsViewSwitcher.setDisplayedChild(1);
        } else {
            vsViewSwitcher.setDisplayedChild(0);
        }
        vsViewSwitcher.setVisibility(View.VISIBLE);
        pbProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateWorkChat(String work_id, int chat_num) {
        mAdapter.updateDiscussNum(work_id,chat_num);
    }
}
