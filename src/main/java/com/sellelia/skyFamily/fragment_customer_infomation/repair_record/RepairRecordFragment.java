/*
 * Shows one company's repair records as a searchable list that merges locally held records with
 * repairs stored from the server. On view creation it hands its Realm to the presenter and
 * requests the company's repairs. Once the status values arrive, the presenter calls
 * updateRepairList, which rebuilds tempList and builds a fresh adapter. Row clicks open a repair
 * screen, while download, upload and chat callbacks patch single rows of tempList by adapter
 * position. The code casts the parent to InformationFragment and the host to MainActivity
 * directly, so it must run inside both.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.repair_record;

import android.content.Context;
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
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_customer_infomation.info.InformationFragment;
import com.sellelia.skyFamily.fragment_repair.list.adapter.RepairListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RepairRecordFragment extends BaseFragment implements View.OnClickListener,
        RepairRecordContract.View, RepairListAdapter.OnClickListener, MainActivity.CallbackListener, InformationFragment.ChatCallBackByInfo {

    public static final String TAG = "RepairRecordFragment";
    /**
     * FROM_CUSTOMER_CREATE opens the repair screen to create a record for company_id, and
     * FROM_CUSTOMER opens an existing record.
     */
    public static final String FROM_CUSTOMER_CREATE = "FROM_CUSTOMER_CREATE";
    public static final String FROM_CUSTOMER = "FROM_CUSTOMER";

    private RepairRecordContract.Presenter mPresenter;
    private RecyclerView rv_showRepair;
    private ViewSwitcher vs_viewSwitcher;
    private TextView tv_title, tv_back, tv_noData;
    private ImageView img_add, iv_back;
    private String company_id;
    private RepairListAdapter mAdapter;
    private TextView tv_search_cancer;
    EditText et_searchField;
    ImageButton ibtn_clear;
    /**
     * Repairs in display order, rebuilt on each updateRepairList call.
     */
    private List<Repair> showList;
    /**
     * The same rows as RepairLocal objects, held by the adapter, so its indexes are the positions
     * used by onItemClick, onUploadClick, updateListItem and ChatCallBack.
     */
    private List<RepairLocal> tempList;
    /**
     * Starts as an empty array so that an adapter built before any status reply still receives a
     * non-null array.
     */
    private JSONArray statusArray = new JSONArray();
    private SwipeRefreshLayout refresh_layout;

    private List<Repair> repairList;
    private String def_key = "";
    /**
     * Passed to each new adapter and reset to 0 when a search is submitted.
     */
    private int mIndex = 0;

    /**
     * company_id is written to the field rather than to arguments, so onSaveInstanceState has to
     * store it or it would be lost when the fragment is recreated.
     */
    public static RepairRecordFragment newInstance(String company_id) {
        RepairRecordFragment fragment = new RepairRecordFragment();
        fragment.company_id = company_id;
        return fragment;
    }

    public RepairRecordFragment() {
        // required public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        // start attaches this view now, while init is deferred to onViewCreated, where the Realm
        // is handed over.
        mPresenter = new RepairRecordPresenter(this);
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");

        return inflater.inflate(R.layout.fragment_customer_repairs, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the value saved in onSaveInstanceState.
            company_id = savedInstanceState.getString("company_id");
        }

        // def_key is read here so that initView can decide whether tablets hide the back icon.
        def_key = ((InformationFragment)getParentFragment()).def_key;

        // Must come before getRepairList, because the presenter writes the list reply into this
        // Realm.
        mPresenter.init(mRealm);

        // updateRepairList hides this progress, or the presenter hides it on failure.
        showProgressDialog(true);
        findViewById(view);
        initView();
        mPresenter.getRepairList(company_id);
    }

    @Override
    public void onDestroy() {
        // Detaches the view from the presenter first, so a late reply finds no view.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("company_id", company_id);
    }

    @Override
    public void setStatusArray(JSONArray array) {
        statusArray = array;
    }

    /**
     * With an empty search field, rows are every local record (converted to Repair) followed by
     * every stored repair. With text, only stored repairs are searched, so local-only records drop
     * out. For example, 2 local and 3 stored records with an empty field give 5 rows, with the
     * locals at positions 0 and 1.
     */
    @Override
    public void updateRepairList() {

        showList = new ArrayList<>();
        String key = et_searchField.getText().toString();
        repairList = Repair.getAll(mRealm);

        if (et_searchField.length() > 0) {

            for (int i = 0; i < repairList.size(); i++) {
                Repair data = repairList.get(i);
                if (key.length() > 0) {
                    // Uses String.contains, so matching is a case-sensitive substring test on any
                    // of five fields; searching "A1" keeps a repair whose id contains "A1".
                    if (data.getCompany_name().contains(key) || data.getRepair_id().contains(key) || data.getModel_name().contains(key) || data.getFix_user_name().contains(key) || data.getStart_date().contains(key)) {
                        showList.add(data);
                    }
                } else {
                    showList.add(data);
                }
            }
        } else {
            List<RepairLocal> localList = RepairLocal.getAll(mRealm);
            for (int i = 0; i < localList.size(); i++) {
                RepairLocal localData = localList.get(i);
                Repair temp = new Repair();
                temp.setData(localData);
                showList.add(temp);
            }

            for (int i = 0; i < repairList.size(); i++) {
                Repair repairDatum = repairList.get(i);
                showList.add(repairDatum);
            }
        }

        // Rows are converted back to RepairLocal because the adapter takes that type; replacing
        // tempList invalidates positions held from the previous build.
        tempList = new ArrayList<>();

        for (int i = 0; i < showList.size(); i++) {
            RepairLocal local = new RepairLocal();
            local.setData(showList.get(i));
            tempList.add(local);
        }

        // Child 1 is shown for an empty result and child 0 holds the list.
        if (tempList.size() == 0) {
            vs_viewSwitcher.setDisplayedChild(1);
        } else {
            vs_viewSwitcher.setDisplayedChild(0);
            // A new adapter is built on every rebuild with the current statusArray and mIndex.
            mAdapter = new RepairListAdapter(mIndex, tempList, statusArray, isPad, this);

            rv_showRepair.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_showRepair.setAdapter(mAdapter);
            if (isPad) {
                mAdapter.setChangeBackground(true);
            }
        }
        showProgressDialog(false);
    }

    /**
     * The OK button logs out through the host activity, which must be a BaseActivity.
     */
    @Override
    public void showLogoutDialog() {
        DialogAlert.OnDialogAlertClickListener listener = new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onClick(DialogFragment fragment) {
                ((BaseActivity) getActivity()).logout();
            }
        };
        String title = getString(Translation.Key.Please_login_again_292);
        String msg = getString(Translation.Key.You_will_be_taken_to_the_login_screen_293);
        String posi = getString(Translation.Key.OK_177);
        SkyDialogUtils.showDialogAlert(getActivity(), title, msg, posi, listener);
    }

    private void findViewById(android.view.View view) {
        tv_title = view.findViewById(R.id.tv_title_bar);
        tv_back = view.findViewById(R.id.tv_title_bar_back);
        iv_back = view.findViewById(R.id.iv_back);
        img_add = view.findViewById(R.id.img_add);
        rv_showRepair = view.findViewById(R.id.rv_showRepair);
        tv_noData = view.findViewById(R.id.tv_noData);
        vs_viewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        tv_search_cancer = view.findViewById(R.id.tv_search_cancer);
        et_searchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        refresh_layout = view.findViewById(R.id.refresh_layout);
    }

    private void initView() {
        tv_title.setText(getString(Translation.Key.Service_Request_Search_282));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_noData.setText(getString(Translation.Key.No_data_exists_982));

        if (!isPad) {
            tv_back.setVisibility(android.view.View.VISIBLE);
        }

        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        img_add.setOnClickListener(this);

        et_searchField.setHint(getString(Translation.Key.Local_Search_747));
        tv_search_cancer.setText(getString(Translation.Key.Cancel_55));
        // The cancel listener is re-attached on every focus change. Cancel clears the text, hides
        // the clear button, the keyboard and itself, then rebuilds the unfiltered list.
        et_searchField.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_search_cancer.setVisibility(android.view.View.VISIBLE);
                }
                tv_search_cancer.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        et_searchField.setText("");
                        ibtn_clear.setVisibility(android.view.View.GONE);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        tv_search_cancer.setVisibility(android.view.View.GONE);
                        updateRepairList();
                    }
                });
            }
        });
        // Any editor action shows the clear button, but only the search action resets mIndex and
        // rebuilds. The clear button only empties the field, so filtered rows stay until the next
        // search or cancel.
        et_searchField.setOnEditorActionListener((textView, actionId, event) -> {
            ibtn_clear.setVisibility(android.view.View.VISIBLE);
            ibtn_clear.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    et_searchField.setText("");
                    ibtn_clear.setVisibility(android.view.View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mIndex = 0;
                updateRepairList();
                return true;
            }
            return false;
        });

        // The swipe spinner stops at once; the list is rebuilt later, when the presenter's status
        // reply calls updateRepairList.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh_layout.setRefreshing(false);
                mPresenter.getRepairList(company_id);
            }
        });

        // On a tablet with an empty def_key, the back icon is hidden.
        if (isPad && def_key.length() == 0) {
            iv_back.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * For a stored repair, it passes the repair ids of all non-local rows in row order, plus the
     * clicked one's index among them. For example, rows [local, R1, R2] with a click on R2 give
     * [R1, R2] and index 1. A local row opens by its key alone.
     */
    @Override
    public void onItemClick(int pos, String count, String key, boolean isLocal) {
        if (!isLocal) {
            ArrayList<String> repairList = new ArrayList<>();
            for (RepairLocal repair : tempList) {
                if (!repair.isLocal()) {
                    repairList.add(repair.getRepair_id());
                }
            }
            int index = repairList.indexOf(key);
            ((MainActivity) getActivity()).showRepairFragment(FROM_CUSTOMER, index, repairList, this);
        } else {
            ((MainActivity) getActivity()).showRepairFragment(FROM_CUSTOMER, key, this);
        }
    }

    /**
     * Passes this fragment along so that ChatCallBack receives the updated message count.
     */
    @Override
    public void onChatClick(String repair_id) {
        ((InformationFragment) getParentFragment()).setRepairMessageFragment(repair_id, this);
    }

    /**
     * position is kept by the presenter and handed back to updateListItem once the download
     * finishes.
     */
    @Override
    public void onDownloadClick(String repair_id, int position) {
        mPresenter.download(mRealm, repair_id, position);
    }

    /**
     * With an empty repair_id, the repair is found by the row's own id in tempList; otherwise it
     * is found by repair id. The copy is then converted to RepairLocal for upload.
     */
    @Override
    public void onUploadClick(String repair_id, int position) {
        Repair repair;
        if (repair_id.equals("")) {
            repair = Repair.getDataById(mRealm, tempList.get(position).getId());
        } else {
            repair = Repair.getDataByRepairId(mRealm, repair_id);
        }
        RepairLocal local = new RepairLocal();
        local.setData(repair);

        mPresenter.upload(local, position);
    }

    /**
     * Called after a download (isLocal true) or an upload (false). It reloads the repair by
     * repairId and redraws only that row, so position must still index the same row in tempList.
     */
    @Override
    public void updateListItem(int position, boolean isLocal, String repairId) {
        Repair temp = Repair.getDataByRepairId(mRealm, repairId);
        RepairLocal local = new RepairLocal();
        local.setData(temp);
        local.setLocal(isLocal);

        tempList.set(position, local);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * The add icon opens the create screen for this company, and both back views return through
     * the parent fragment.
     */
    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.img_add:
                ((MainActivity) getActivity()).showRepairFragment(FROM_CUSTOMER_CREATE, company_id, this);
                break;
            case R.id.iv_back:
            case R.id.tv_title_bar_back:
                ((InformationFragment) getParentFragment()).back();
                break;
        }

    }

    /**
     * Host-activity callback that asks the parent to show the repair view again.
     */
    @Override
    public void refresh() {
        ((InformationFragment) getParentFragment()).showRepair(true);
    }

    /**
     * Stores the new count in RepairChat, then sets it on the first row with that repair id and
     * redraws only that row. If no row matches, the list is unchanged.
     */
    @Override
    public void ChatCallBack(String repair_id, int count) {
        RepairChat.update(mRealm, new RepairChat(repair_id, count));
        for (int i = 0; i < tempList.size(); i++) {
            RepairLocal local = tempList.get(i);
            if (local.getRepair_id().equals(repair_id)) {
                local.setRepair_discuss_count("" + count);
                tempList.set(i, local);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
