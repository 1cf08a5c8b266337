package com.sellelia.skyFamily.fragment_phone_record;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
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
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_calendar.other.ContactCreateFragment;
import com.sellelia.skyFamily.fragment_message_discuss.MessageDiscussFragment;
import com.sellelia.skyFamily.fragment_phone_record.detail.PhoneRecordsDetailFragment;
import com.sellelia.skyFamily.fragment_phone_record.filter.PhoneRecordsFilterFragment;
import com.sellelia.skyFamily.fragment_phone_record.swipe.PhoneRecordsSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.dialog_notice.DialogNotice;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 錄音留言
 */
public class PhoneRecordsFragment extends BaseFragment
        implements PhoneRecordsContract.View,
        View.OnClickListener,
        PhoneRecordsListAdapter.OnPhoneRecordsListClick,
        MessageDiscussFragment.MessageActionListener,
        SearchSelectionFragment.OnReturnListener,
        ContactCreateFragment.OnReturnListener,
        SelectionFragment.OnReturnListener {

    public static String TAG = "PhoneRecordsFragment";
    private ViewSwitcher vsViewSwitcher; // 0:無資料 1:有資料
    private SwipeRefreshLayout mSwipeRefreshLayout;
    EditText     etSearchField;
    ImageButton  ibtn_clear;
    private FrameLayout     fl_listLayout,
                            flDetailLayout,
                            fl_company,      // 搜尋常用同事-公司
                            fl_contact,      // 搜尋常用同事-聯絡人
                            fl_newcontact;   // 新增聯絡人
    private ImageButton     ibtn_notice,
                            ibtn_menu;
    private TextView        tv_notice_num;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView    rv_dataList;

    private ImageButton     ibtn_filterController;
    private TextView        tv_unReadNumber,  // 留言訊息未讀數量
                            tv_warn;          // 無資料訊息

    private PhoneRecordsContract.Presenter mPresenter;

    private PhoneRecordsListAdapter mAdapter;

    private List<PhoneRecord> mPhoneRecordList; // 資料

    private PhoneRecordsDetailFragment  detailFragment;
    private FrameLayout                 flMessageDisucssLayout; // 留言訊息

    private String def_key = ""; // 帶入標記
    private String callRecordId = ""; // 帶入id
    private String reLoadID = ""; // 更新完資料回來準備開啟的資料ID

    private ConstraintLayout clProgressBar;
    private ImageButton ibtn_new;

    public static PhoneRecordsFragment newInstance() {
        return new PhoneRecordsFragment();
    }

    /**
     * A non-empty def_key makes the fragment open the swipe detail for call_record_id at once
     * instead of loading the list. id_array must not be null, because showSwipeDetailFragment
     * reads its size.
     */
    public static PhoneRecordsFragment newInstance(String def_key, String call_record_id, ArrayList<String> id_array) {

        PhoneRecordsFragment phoneRecordsFragment = new PhoneRecordsFragment();
        phoneRecordsFragment.def_key = def_key;
        phoneRecordsFragment.callRecordId = call_record_id;
        phoneRecordsFragment.recordIdListFromInfo = id_array;
        return phoneRecordsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PhonesRecordsPresenter();
        mPresenter.start(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_records, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setView();
        updateText();

        // def_key doubles as the mode flag. Empty means list mode; anything else means direct-open
        // mode, which skips loading the list.
        if (def_key.length() == 0) {
            mPresenter.init(mRealm); // 取得清單資料
        } else {
            showSwipeDetailFragment(callRecordId, recordIdListFromInfo);  // 開啟Swipe
            // On tablets the list pane is hidden in direct-open mode, so the detail fills the
            // screen.
            if (isPad)
                fl_listLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateText() {
        if (isPad) {
            // In direct-open mode the tablet title is left as the activity already shows it.
            if (def_key.length() == 0)
                ((MainActivity) getActivity()).setTitleName(getString(Translation.Key.Phone_Records_1140));
        } else {
            collapsingToolbarLayout.setTitle(getString(Translation.Key.Phone_Records_1140));
            collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);

        }
        etSearchField.setHint(getString(Translation.Key.Search_78));
        tv_warn.setText(getString(Translation.Key.No_data_exists_982));
        // Starts at zero; setUnreadMessageNumText replaces it once a list is loaded.
        tv_unReadNumber.setText("0" + getString(Translation.Key.Records_765) + " " + getString(Translation.Key.Unread_message_766));
    }

    @Override
    public void setNotice() {
        if (isPad) {
            ((MainActivity) getActivity()).setNotice();
        } else {
            RealmList<Notice> list = Notice.getAll(mRealm);
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
            // notices.
            tv_notice_num.setText(list.size() + "");
            if (list.size() > 0) {
                tv_notice_num.setVisibility(View.VISIBLE);
            } else {
                tv_notice_num.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void setList(List<PhoneRecord> phoneRecordList) {
        mPhoneRecordList = phoneRecordList;
        showLoading(false);
        vsViewSwitcher.setVisibility(View.VISIBLE);
        if (mPhoneRecordList.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            rv_dataList.setLayoutManager(manager);
            mAdapter = new PhoneRecordsListAdapter(isPad, mPhoneRecordList, this);

            rv_dataList.setAdapter(mAdapter);
            vsViewSwitcher.setDisplayedChild(1); // 有資料
            // On tablets the detail pane is always filled. It opens the record matching reLoadID,
            // or the first record when reLoadID is empty or no longer in the list. For example, a
            // reLoadID matching the third record gives selectNum 2.
            if (isPad) {
                // The full id list lets the swipe pages move across every record in list order.
                ArrayList<String> list = new ArrayList<>();
                int selectNum = 0; // 預設檔案被選到的位置
                for (int i = 0; i < mPhoneRecordList.size(); i++) {
                    list.add(mPhoneRecordList.get(i).getCall_record_id());
                    if (reLoadID.length() > 0) {
                        // 找到檔案更新後的狀態
                        if (mPhoneRecordList.get(i).getCall_record_id().equals(reLoadID)) {
                            selectNum = i;
                        }
                    }
                }
                onItemClick(mPhoneRecordList.get(selectNum).getCall_record_id(), list);
            }
        } else {
            vsViewSwitcher.setDisplayedChild(0); // 無資料
        }
        setUnreadMessageNumText();
    }

    /**
     * 初始化頁面-取得view
     */
    private void initView(View view) {

        // These views only exist in the phone layout and stay null on tablets, so every use of
        // them must stay behind an isPad check.
        if (!isPad) {
            collapsingToolbarLayout = view.findViewById(R.id.ctl_collapsingToolbarLayout);
            toolbar = view.findViewById(R.id.t_toolbar);
            ibtn_notice = view.findViewById(R.id.ibtn_notice);
            ibtn_menu = view.findViewById(R.id.ibtn_menu);
            tv_notice_num = view.findViewById(R.id.tv_notice_num);
            clProgressBar = view.findViewById(R.id.cl_progressBar);
        }
        rv_dataList = view.findViewById(R.id.rv_dataList);
        vsViewSwitcher = view.findViewById(R.id.vs_viewSwitcher);
        etSearchField = view.findViewById(R.id.et_searchField);
        ibtn_clear = view.findViewById(R.id.ibtn_clear);
        fl_listLayout = view.findViewById(R.id.fl_listLayout);
        flDetailLayout = view.findViewById(R.id.fl_detailLayout);

        fl_company = view.findViewById(R.id.fl_company);
        fl_contact = view.findViewById(R.id.fl_contact);
        fl_newcontact = view.findViewById(R.id.fl_newcontact);
        ibtn_filterController = view.findViewById(R.id.ibtn_filterController);
        ibtn_new = view.findViewById(R.id.ibtn_new);
        tv_unReadNumber = view.findViewById(R.id.tv_unReadNumber);
        tv_warn = view.findViewById(R.id.tv_warn);

        flMessageDisucssLayout = view.findViewById(R.id.fl_messageLayout);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_layout);
    }

    /**
     * 初始設定toolbar及按鈕事件
     */
    private void setView() {
        if (!isPad) {
            tv_notice_num.setOnClickListener(this);
            ibtn_notice.setOnClickListener(this);
            ibtn_menu.setOnClickListener(this);
            ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        } else {
            if (def_key.length() > 0) {
                fl_listLayout.setVisibility(View.GONE);
            }

        }

        ibtn_filterController.setOnClickListener(this);
        ibtn_new.setVisibility(View.INVISIBLE);
        // Any editor action shows the clear button, but only the search action runs a cloud search
        // and consumes the event.
        etSearchField.setOnEditorActionListener((v, actionId, event) -> {
            ibtn_clear.setVisibility(View.VISIBLE);
            ibtn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearchField.setText("");// 清空文字內容
                    ibtn_clear.setVisibility(View.GONE);
                }
            });
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(etSearchField.getText().toString());
                return true;
            }
            return false;
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 重新整理
                mSwipeRefreshLayout.setRefreshing(false);
                // The refresh spinner is stopped just before this. Progress for the reload is
                // shown through showLoading instead.
                mPresenter.init(mRealm);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_notice:
            case R.id.tv_notice_num: {
                DialogNotice msgPop = DialogNotice.newInstance();
                msgPop.show(getFragmentManager(), "DialogNotice");
            }
            break;
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            case R.id.ibtn_filterController: {
                PhoneRecordsFilterFragment phoneRecordsFilterFragment = PhoneRecordsFilterFragment.newInstance();

                // Added on the back stack so the back key closes the filter panel.
                getChildFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.fl_filterLayout,
                                phoneRecordsFilterFragment,
                                phoneRecordsFilterFragment.getTag())
                        .commit();
            }
            break;
        }
    }


    // ============================= MessageDiscussFragment.MessageActionListener  ===========================

    @Override
    public void updateMessageNum(String call_record_id, int num) {

        // Stores num as the count the user has now seen for this record; setUnreadMessageNumText
        // compares against it.
        PhoneRecordChat.update(mRealm, new PhoneRecordChat(call_record_id, num));

        // adapter留言訊息更新
        if (mAdapter != null) {
            mAdapter.updateDiscussNum(call_record_id, num);
        }
        // detail留言訊息更新
        if (detailFragment != null) {
            detailFragment.updateDiscussNum("" + num);
        }

        // Only in list mode, because mPhoneRecordList is filled by setList and direct-open mode
        // does not load the list.
        if (def_key.length() == 0) setUnreadMessageNumText();
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isLoading) {
        super.showLoading(isLoading);
    }

    @Override
    public void closeMessageLayout() {
        flMessageDisucssLayout.removeAllViews();
    }

    // ================================= adapter callback =================================
    @Override
    public void onItemClick(String call_record_id, ArrayList<String> id_array) {
        showSwipeDetailFragment(call_record_id, id_array); // 開啟Swipe
    }

    @Override
    public void onPhoneChatClick(String call_record_id) {
        showMessageDiscussFragment(call_record_id);
    }

    // ================================= swipe callback =================================

    private ArrayList<String> recordIdListFromInfo;

    public void showSwipeDetailFragment(String call_record_id, ArrayList<String> id_array) {
        int num = 0;

        // indexOf gives -1 when the id is missing, so the pager then starts on the first page. An
        // empty list also starts at 0.
        if (id_array.size() > 0) {
            num = id_array.indexOf(call_record_id);
        }

        if (num == -1) num = 0;

        PhoneRecordsSwipeFragment phoneRecordsSwipeFragment = PhoneRecordsSwipeFragment.newInstance(def_key, num, id_array, controller);

        // Added rather than replaced, and put on the back stack, so back returns to the list or to
        // the previous detail.
        getChildFragmentManager().beginTransaction()
                .addToBackStack(null)
                .add(flDetailLayout.getId(),
                        phoneRecordsSwipeFragment,
                        phoneRecordsSwipeFragment.getTag())
                .commit();
    }

    @Override
    public void showMessageDiscussFragment(String call_record_id) {
        MessageDiscussFragment messageDiscussFragment = MessageDiscussFragment.newInstance(call_record_id,
                1,
                this);

        // Replaced without a back stack entry; closeMessageLayout clears the container instead.
        getChildFragmentManager().beginTransaction()
                .replace(flMessageDisucssLayout.getId(),
                        messageDiscussFragment, messageDiscussFragment.getTag())
                .commit();
    }

    @Override
    public void setCurrentDetailFragment(PhoneRecordsDetailFragment fragment) {
        this.detailFragment = fragment;
    }

    /**
     * 過濾搜尋
     */
    public void getFilterSearch(String keyWord, String company, String contact, String sort, String start, String end) {
        // Each filter value is trimmed first, so none of them may be null.
        mPresenter.filterCloudSearch(
                keyWord.trim(),
                company.trim(),
                contact.trim(),
                sort.trim(),
                start.trim(),
                end.trim());
    }

    /**
     * 顯示未讀訊息計數
     */
    private void setUnreadMessageNumText() {

        // Counts records, not messages. A record with server count "5" and 3 seen locally adds
        // one. A record with no local entry counts as 0 seen, so any positive count makes it
        // unread.
        int noNotSeeCount = 0;
        // 計算未讀留言
        for (PhoneRecord record : mPhoneRecordList) {
            // Records with an empty count are skipped. A non-empty count must be an integer, or
            // parseInt throws NumberFormatException.
            if (record.getPhone_record_count().length() > 0) {

                PhoneRecordChat chat = PhoneRecordChat.getDataById(mRealm, record.getCall_record_id());
                int phoneRecordCount = 0;
                if (chat != null) {
                    phoneRecordCount = chat.getChatNum();
                }

                if (phoneRecordCount < Integer.parseInt(record.getPhone_record_count())) {
                    noNotSeeCount = noNotSeeCount + 1;
                }
            }
        }
        tv_unReadNumber.setText(noNotSeeCount + getString(Translation.Key.Records_765) + " " + getString(Translation.Key.Unread_message_766));
    }

    // ================================= 新增聯絡人 =================================
    public void setNewContact(JSONObject json) {
        // Hidden while the new fragment replaces the old one, then shown again.
        fl_newcontact.setVisibility(View.GONE);

        ContactCreateFragment contactCreateFragment = ContactCreateFragment.newInstance(json, this);
        getChildFragmentManager()
                .beginTransaction()
                .replace(fl_newcontact.getId(), contactCreateFragment, "ContactCreateFragment")
                .commit();
        fl_newcontact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReturn(int type, JSONArray sel_array_json) {

        try {
            // Expects detailFragment to have been registered through setCurrentDetailFragment
            // before a selection returns.
            detailFragment.setSelectedData(type, sel_array_json);

            // 1:公司 2:聯絡人
            if (type == PhoneRecordsDetailFragment.COMPANY) { // 公司
                // An entry without company_id is a common-colleague record, and its own id serves
                // as the company id.
                if (sel_array_json.getJSONObject(0).isNull("company_id")) {
                    // 此公司資料為常用同事資料
                    mPresenter.postMySearchCompany(sel_array_json.getJSONObject(0).getString("id"));
                } else {
                    mPresenter.postMySearchCompany(sel_array_json.getJSONObject(0).getString("company_id"));
                }

                // account_type_id 非 1 時接著選擇聯絡人
                if (sel_array_json.getJSONObject(0).getString("account_type_id").equals("1")) {
                    fl_company.setVisibility(View.GONE);
                } else {
                    controller.setContactPerson(PhoneRecordsDetailFragment.CONTACT, sel_array_json.getJSONObject(0), "");
                }
            } else if (type != PhoneRecordsDetailFragment.NEW_CORPORATE && type != PhoneRecordsDetailFragment.NEW_PERSONAL_COMPANY) {
                fl_company.setVisibility(View.GONE);
                fl_contact.setVisibility(View.GONE);
                fl_newcontact.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onCancel(int type) {
        // COMPANY and CONTACT close the company and contact panels, and NEW_CONTACT,
        // FROM_PHONE_RECORD, NEW_CORPORATE and NEW_PERSONAL_COMPANY close the new-contact panel.
        // Other types change nothing.
        switch (type) {
            case PhoneRecordsDetailFragment.COMPANY:
                fl_company.setVisibility(View.GONE);
                break;
            case PhoneRecordsDetailFragment.CONTACT:
                fl_contact.setVisibility(View.GONE);
                break;
            case PhoneRecordsDetailFragment.NEW_CONTACT:
            case PhoneRecordsDetailFragment.FROM_PHONE_RECORD:
            case PhoneRecordsDetailFragment.NEW_CORPORATE:
            case PhoneRecordsDetailFragment.NEW_PERSONAL_COMPANY:
                fl_newcontact.setVisibility(View.GONE);
                break;
        }
    }

    public PhoneRecordsContract.Controller getController() {
        return controller;
    }

    PhoneRecordsContract.Controller controller = new PhoneRecordsContract.Controller() {
        @Override
        public void setSelected(int selectPosition) {
            if (mAdapter != null)
                mAdapter.setSelected(selectPosition);
        }

        @Override
        public void reloadList(String call_record_id) {
            // Kept so the next setList on a tablet reopens this record.
            reLoadID = call_record_id;
            // Clearing def_key puts the fragment in list mode from here on, so updateMessageNum
            // also refreshes the unread count.
            def_key = "";
            mPresenter.init(mRealm); // 更新資料
        }

        @Override
        public void showMessageDiscussFragment(String call_record_id) {
            MessageDiscussFragment messageDiscussFragment = MessageDiscussFragment.newInstance(call_record_id, 1, PhoneRecordsFragment.this);
            getChildFragmentManager().beginTransaction()
                    .replace(flMessageDisucssLayout.getId(),
                            messageDiscussFragment, messageDiscussFragment.getTag())
                    .commit();
        }

        @Override
        public void setCompany(int step) {
            SearchSelectionFragment searchSelectionFragment = SearchSelectionFragment.newInstance("worklog", step, PhoneRecordsFragment.this);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(fl_company.getId(), searchSelectionFragment, "SelectCompanyFragment")
                    .commit();
            fl_company.setVisibility(View.VISIBLE);
        }

        @Override
        public void setContactPerson(int step, JSONObject company, String searchKey) {
            SearchSelectionFragment searchSelectionFragment = SearchSelectionFragment.newInstance("worklog", step, company, searchKey, PhoneRecordsFragment.this);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(fl_contact.getId(), searchSelectionFragment, "SelectCompanyFragment")
                    .commit();
            fl_contact.setVisibility(View.VISIBLE);
        }

        @Override
        public void setSelectionFragment(int type,
                                         JSONArray sel_array_json_new,
                                         String type_key,
                                         boolean multi_select,
                                         String title,
                                         String user_token) {
            SelectionFragment selectionFragment = SelectionFragment.newInstance(
                    SelectionFragment.PROJECT_OWNER,
                    type,
                    true,
                    sel_array_json_new,
                    type_key,
                    multi_select,
                    "",
                    title,
                    user_token,
                    null,
                    PhoneRecordsFragment.this);

            getChildFragmentManager()
                    .beginTransaction()
                    .replace(fl_newcontact.getId(), selectionFragment, "SelectCompanyFragment")
                    .commit();

            fl_newcontact.setVisibility(View.VISIBLE);
        }

        @Override
        public void setCurrentDetailFragment(PhoneRecordsDetailFragment fragment) {
            detailFragment = fragment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        public final Parcelable.Creator<PhoneRecordsContract.Controller> CREATOR = new Parcelable.Creator<PhoneRecordsContract.Controller>() {
            @Override
            public PhoneRecordsContract.Controller createFromParcel(Parcel parcel) {
                return null;
            }

            @Override
            public PhoneRecordsContract.Controller[] newArray(int i) {
                return new PhoneRecordsContract.Controller[0];
            }
        };
    };

}
