/*
 * Lets the user build the list of parts used in a repair. A search box queries parts through
 * PartListPresenter, and the results appear in a list. Tapping a search result or an already
 * selected row loads it into an editable form. Saving the form appends to or replaces an entry in
 * partList, the JSONArray handed in by newInstance, which is edited in place and given back to the
 * RepairBaseController when a back button is tapped. partClickType and partClickPosition record
 * where the form's data came from, and onItemClick, onItemRemove and the save branch of onClick
 * all share them. requirementCode decides which fields must be filled before save can be tapped,
 * while location and purpose codes are picked in a SelectPartLovFragment and kept in the text
 * views' tags.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.detail.adapter.PartListAdapter;
import com.sellelia.skyFamily.fragment_repair.detail.adapter.SearchPartListAdapter;
import com.sellelia.skyFamily.fragment_repair.selection.SelectPartLovFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;
import com.sellelia.skyFamily.skyUtils.SwipeHelper;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.github.houbb.heaven.util.lang.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配件檢視 & 配件新增, 共用 Fragment
 */
public class PartListFragment extends BaseFragment implements PartListContract.View,
        View.OnClickListener,
        PartListAdapter.OnClickListener,
        SearchPartListAdapter.OnClickListener,
        SelectPartLovFragment.OnLovSelectListener
{
    public static final String TAG = "PartListFragment";

    // 0: 選填, 1: 料號必填, 2: 名稱必填, 3: 料號名稱都必填
    private int requirementCode;
    private PartListContract.Presenter mPresenter; // MVP 機制
    private OnClickListener mListener;
    DialogObject dialog;
    /**
     * Replaced whole by each setListData call; it starts empty, so showSearchList sets no adapter
     * before the first result arrives.
     */
    JSONArray searchArray = new JSONArray(); // 搜尋回來的 part 列表
    /**
     * newInstance assigns the caller's array here, so every put and remove in this class changes
     * the caller's list too.
     */
    JSONArray partList = new JSONArray(); // 已選擇的 part 列表
    private RecyclerView rv_list; // 已選擇的 part 列表
    private PartListAdapter mAdapter;
    private RecyclerView rv_search_list; // 搜尋列表
    ViewSwitcher vs_view_switcher; // 切換已選擇/搜尋列表
    private ConstraintLayout cl_part_search;
    private ConstraintLayout cl_part_show;
    private ConstraintLayout cl_location_select;
    private ConstraintLayout cl_purpose_select;
    TextView tv_part_id, tv_part_name, tv_count, tv_price, tv_total, tv_standard, tv_location, tv_purpose;
    TextView part_label;
    EditText et_part_id, et_part_name, et_count, et_price, et_total, et_standard;
    TextView et_location, et_purpose; // 選單形式
    private EditText etSearchField; // 搜尋欄
    private EditText etSearchField1; // 搜尋欄
    private ImageView ivTextCancel;
    private TextView tv_cancel; //取消輸入文字 & 關閉鍵盤
    private TextView tv_cancel_top; // 返回鈕
    private TextView tv_cancel_top1; // 返回鈕
    private ConstraintLayout cl_titletop; // 返回鈕所屬區域
    private TextView select_count_label, select_count;
    TextView tv_warn; // 驗證提示
    TextView tv_save; // 儲存鈕
    /**
     * partClickType 0 also means the next save appends a new entry; partClickPosition matters only
     * while the type is 1.
     */
    private int partClickType, partClickPosition; // 點擊 list 的 position, 0: search list, 1: selected list
    private TextWatcher requirementTextWatcher = new TextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Code 0 never attaches this watcher, so save stays clickable. For codes 1 to 3 the
            // check runs only on edits. Codes 2 and 3 start with save unclickable, and code 1
            // keeps the clickable state that setOnClickListener gave it until the first keystroke.
            boolean caneSubmit = false;
            switch (requirementCode)
            {
                case 1:
                    caneSubmit = StringUtil.isNotBlank(et_part_id.getText().toString());
                    break;
                case 2:
                    caneSubmit = StringUtil.isNotBlank(et_part_name.getText().toString());
                    break;
                case 3:
                    caneSubmit = StringUtil.isNotBlank(et_part_id.getText().toString())
                            && StringUtil.isNotBlank(et_part_name.getText().toString());
                    break;
            }
            tv_save.setClickable(caneSubmit);
        }
    };
    /**
     * -1 opens nothing; any other value is the row of partList that onViewCreated opens in the
     * form, and it is also passed to PartListAdapter.
     */
    private int selectPosition = -1; // 選擇第幾筆
    /** 設定總價 */
    private TextWatcher CountTextWatcher = new TextWatcher()
    {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Fires after every change, including the setText calls in onItemClick and
            // clearEditText, so the total follows the count.
            setTotal(et_count);
        }
    };

    /** 設定總價 */
    private TextWatcher PriceTextWatcher = new TextWatcher()
    {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
            System.out.println(111);
        }
        @Override
        public void afterTextChanged(Editable editable)
        {
            // Same as for the count: any price change recomputes the total.
            setTotal(et_price);
        }
    };

    /** 選擇列表的 part */
    @Override
    public void onItemClick(int type, int position, JSONObject part)
    {
        // getString throws JSONException for a missing key, and the catch then leaves the form
        // only partly filled, up to that key.
        try
        {
            // Remembered for save: type 0 appends the form as a new part, and type 1 overwrites
            // the row at this position.
            partClickType = type;
            partClickPosition = position;
            cl_part_search.setVisibility(View.GONE);
            cl_part_show.setVisibility(View.VISIBLE);
            et_part_id.setText(part.getString("part_id"));
            et_part_name.setText(part.getString("part_name"));
            et_standard.setText(part.getString("part_spec"));
            // A part taken from search has no amount yet, so count starts at 1 and total at the
            // unit price; for example, unit_price 120 gives count 1 and total 120.
            et_count.setText(partClickType==0? "1" : part.getString("amount"));
            et_price.setText(part.getString("unit_price"));
            // Set after count and price because their watchers recompute the total; writing it
            // last keeps the stored subtotal of a selected row.
            et_total.setText(partClickType==0? part.getString("unit_price") : part.getString("subtotal"));
            // The text shows the looked-up label, while the tag keeps the raw code, which save
            // writes back under location.
            et_location.setText(RealmLov.getValue(mRealm, "7", "2", part.getString("location")));
            et_location.setTag(part.getString("location"));
            // purpose is optional: without it both text and tag become empty, so a later save
            // stores an empty purpose.
            et_purpose.setText(part.has("purpose")? RealmLov.getValue(mRealm, "5", "12", part.getString("purpose")) : "");
            et_purpose.setTag(part.has("purpose")? part.getString("purpose") : "");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /** 刪除已選擇的 part */
    @Override
    public void onItemRemove(int position)
    {
        // JSONArray.remove shifts later rows down, so the edit position is adjusted to keep
        // pointing at the same part.
        partList.remove(position); // 從列表中移除
        // For example, while row 3 is being edited, deleting row 1 moves the edited part to row 2;
        // deleting the edited row itself turns the next save into an append.
        if (partClickType == 1 && position < partClickPosition) partClickPosition--;
        else if (partClickType == 1 && position == partClickPosition) partClickType = 0;
        mAdapter.notifyItemRemoved(position); // 更新已選擇的 list
        select_count.setText(partList.length() + ""); // 設定選擇數量
    }

    public interface OnClickListener
    {
        void onReturn(JSONArray arr);
    }

    /** 選擇 SelectPartLovFragment 選項 */
    @Override
    public void onLovItemSelect(int type, String code, String name)
    {
        // The type says which field the choice fills: the code goes to the tag for saving and the
        // name to the text for display. Other types are ignored.
        switch (type)
        {
            case SelectPartLovFragment.LOCATION:
                et_location.setText(name);
                et_location.setTag(code);
                break;
            case SelectPartLovFragment.PURPOSE:
                et_purpose.setText(name);
                et_purpose.setTag(code);
                break;
        }
    }

    /**
     * @param requirementCode 0: 選填, 1: 料號必填, 2: 名稱必填, 3: 料號名稱都必填
     * @param listener 維修頁面控制器
     * @param partList 已選擇的 part 列表
     * @return 配件新增, 配件檢視, 共用 Fragment
     */
    public static PartListFragment newInstance(int requirementCode, final JSONArray partList,
                                               final RepairBaseController listener)
    {
        // Fields are assigned directly; selectPosition stays -1, so no row opens in the form.
        PartListFragment fragment = new PartListFragment();
        fragment.requirementCode = requirementCode;
        fragment.partList = partList;
        fragment.controller = listener;
        return fragment;
    }

    private RepairBaseController controller;
    /**
     *
     * @param requirementCode 0: 選填, 1: 料號必填, 2: 名稱必填, 3: 料號名稱都必填
     * @param listener 維修頁面控制器
     * @param partList 已選擇的 part 列表
     * @param select 選擇第幾筆
     * @return 配件新增, 配件檢視, 共用 Fragment
     */
    public static PartListFragment newInstance(int requirementCode, final JSONArray partList, final int select,
                                               final RepairBaseController listener)
    {
        // Same as the other overload, but row select of partList opens in the form once the view
        // exists.
        PartListFragment fragment = new PartListFragment();
        fragment.requirementCode = requirementCode;
        fragment.partList = partList;
        fragment.controller = listener;
        fragment.selectPosition = select;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_repair_part_list, container, false);
    }

    /** presenter callback 設定 search list JSONArray */
    @Override
    public void setListData(JSONArray arr)
    {
        searchArray = arr;
        // Hides the loading indicator that was shown when the search started.
        controller.showLoading(false);
        // An empty result sets no new adapter, hides the search area and shows the form; a
        // non-empty result shows the list instead.
        if (arr.length() > 0) showSearchList(); // 顯示 search list
        cl_part_search.setVisibility(arr.length() > 0? View.VISIBLE : View.GONE); // 顯示 search list 區域
        cl_part_show.setVisibility(arr.length() > 0? View.GONE : View.VISIBLE); // 顯示/隱藏單筆 list 資料
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Created and started first, so a search action triggered from the views finds a presenter
        // that already has this view.
        mPresenter = new PartListPresenter();
        mPresenter.start(this, mRealm);

        // Must run before the next three calls, which use the views it looks up.
        initView(view); // load view and bind
        setRequirementField(); // 設定必填項目
        updateText(view); // 語系更新
        setPartList(); // 顯示已選取列表
        // A selectPosition past the end makes getJSONObject throw JSONException, which is caught
        // and leaves the form empty.
        if (partList.length() > 0 && selectPosition != -1){
            try
            {
                // Type 1 makes the form edit that row, so saving replaces it.
                onItemClick(1, selectPosition, partList.getJSONObject(selectPosition));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    public void showLoading(boolean visible)
    {
        controller.showLoading(visible);
    }

    @Override
    public void onDestroy()
    {
        // stop clears the presenter's view, so API answers that arrive afterwards are ignored
        // instead of reaching destroyed views.
        mPresenter.stop();
        mPresenter = null;
        super.onDestroy();
    }

    /**
     * 語言更新
     * @param view 根 view
     */
    @Override
    public void updateText(View view)
    {
        part_label.setText(getString(Translation.Key.Add_Part_446));
        tv_part_id.setText(getString(Translation.Key.Part_Number_285));
        tv_part_name.setText(getString(Translation.Key.Part_Name_286));
        tv_count.setText(getString(Translation.Key.Amount_332));
        tv_price.setText(getString(Translation.Key.Price_106));
        tv_total.setText(getString(Translation.Key.Price_376));
        tv_standard.setText(getString(Translation.Key.Part_Spec_375));
        tv_location.setText(getString(Translation.Key.Warehouse_957));
        tv_purpose.setText(getString(Translation.Key.Usage_Description_1163));
        tv_save.setText(getString(Translation.Key.Save_76));
        select_count_label.setText(getString(Translation.Key.Selected_924)); // 已選取
        // Same id as etSearchField, so this finds that field; only it gets the hint, not
        // etSearchField1.
        TextView search_field = view.findViewById(R.id.et_search_field);
        search_field.setHint(getString(Translation.Key.Search_78));
        tv_cancel_top.setText(getString(Translation.Key.Back_53));
        tv_cancel_top1.setText(getString(Translation.Key.Back_53));
    }

    /**
     * 顯示錯誤訊息
     * @param status 狀態碼
     * @param msg 訊息
     */
    @Override
    public void showMessage(int status, String msg) {
        // Shows the code and message together, such as "404, " followed by the text, then hides
        // any loading indicator.
        Toast.makeText(getContext(), status + ", " + msg, Toast.LENGTH_SHORT).show();
        showLoading(false);
    }

    @Override
    public void onClick(View v)
    {
        Log.i("PartListFragment", "onClick " + v.getId());
        switch (v.getId())
        {
            // 位置選單
            case R.id.cl_location_select:
                showSelectLovFragment(SelectPartLovFragment.LOCATION);
                break;
            // 用途選單
            case R.id.cl_purpose_select:
                showSelectLovFragment(SelectPartLovFragment.PURPOSE);
                break;
            // 回傳已選擇列表
            case R.id.tv_cancel_top1:
            case R.id.tv_cancel_top:
                // Hands back the selected list as it stands; any unsaved text in the form is not
                // included.
                controller.setPartListData(partList);
                break;
            // 清空搜尋內容並取消聚焦
            case R.id.tv_cancel:
                etSearchField.setText("");
                etSearchField.clearFocus();
                break;
            // 清空搜尋內容
            case R.id.iv_text_cancel1:
                // No break: this case falls through, so iv_text_cancel1 clears both search fields.
                etSearchField1.setText("");
            case R.id.iv_text_cancel:
                etSearchField.setText("");
                break;
            // 儲存鈕
            case R.id.tv_save:
                try
                {
                    // Save does nothing while the part number is empty, whatever requirementCode
                    // is.
                    if ( !et_part_id.getText().toString().equals("") )
                    {
                        JSONObject part = new JSONObject();
                        part.put("part_id", et_part_id.getText().toString());
                        part.put("part_name", et_part_name.getText().toString());
                        part.put("subtotal", et_total.getText().toString());
                        part.put("amount", et_count.getText().toString());
                        part.put("unit_price", et_price.getText().toString());
                        part.put("part_spec", et_standard.getText().toString());
                        // Location and purpose come from the tags, which this class always sets to
                        // a string, starting with the empty strings set in initView.
                        part.put("location", et_location.getTag().toString());
                        part.put("purpose", et_purpose.getTag().toString());
                        // partClickType stays 0 until a row is clicked, so saving without clicking
                        // appends a new entry. Saving an edit sets it back to 0, so the next part
                        // typed into the cleared form is appended.
                        if (partClickType == 0) // 新增資料
                        {
                            partList.put(part);
                            // Notifies only the new last row, so the list shows a single insert.
                            mAdapter.notifyItemInserted(partList.length()-1);
                        }
                        else if (partClickType == 1) // 修改點選的資料
                        {
                            partList.put(partClickPosition, part);
                            mAdapter.notifyItemChanged(partClickPosition);
                            partClickType = 0;
                        }
                        select_count.setText(partList.length() + ""); // 設定選擇數量
                        clearEditText(); // 清空新增物件欄位
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showSelectLovFragment(int type)
    {
        // Passing this makes the chooser report back through onLovItemSelect.
        SelectPartLovFragment f = SelectPartLovFragment.newInstance(type, this);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Add this transaction to the back stack
        transaction.addToBackStack(null);
        // Added on top of the current screen in fl_lov_select; the back stack entry lets back
        // close just the chooser.
        transaction.add(R.id.fl_lov_select, f, f.getTag());
        transaction.commit();
    }

    /** 顯示已選擇的物件  */
    public void setPartList()
    {
        select_count.setText(partList.length() + ""); // 設定選擇數量
        // The adapter gets the same array that save and remove change, along with selectPosition.
        mAdapter = new PartListAdapter(partList, selectPosition, true, this);
        // Child 1 of the switcher holds the selected list.
        vs_view_switcher.setDisplayedChild(1);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(mAdapter);
        SwipeHelper swipeHelper = new SwipeHelper(getContext(), rv_list, mAdapter);
        vs_view_switcher.setVisibility(View.VISIBLE);
    }

    /** 顯示搜尋列表 */
    public void showSearchList()
    {
        SearchPartListAdapter searchPartListAdapter = new SearchPartListAdapter(searchArray, true, this);
        // A new adapter is built for each result, but it is attached only when results exist, so
        // an empty search keeps the last list on screen.
        if (searchArray.length() > 0) rv_search_list.setAdapter(searchPartListAdapter);
    }

    private void initView(final View view)
    {
        etSearchField = view.findViewById(R.id.et_search_field);
        etSearchField1 = view.findViewById(R.id.et_search_field1);
        select_count_label = view.findViewById(R.id.select_count_label);
        select_count = view.findViewById(R.id.select_count);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_cancel_top = view.findViewById(R.id.tv_cancel_top);
        tv_cancel_top.setOnClickListener(this);
        cl_titletop = view.findViewById(R.id.cl_titletop);
        ivTextCancel = view.findViewById(R.id.iv_text_cancel);
        ivTextCancel.setOnClickListener(this);
        tv_cancel_top1 = view.findViewById(R.id.tv_cancel_top1);
        tv_cancel_top1.setOnClickListener(this);

        // While a search field has focus, the title bar and back buttons hide and the cancel text
        // shows; losing focus reverses this.
        etSearchField.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // 搜尋欄位聚焦
                if (hasFocus)
                {
                    cl_titletop.setVisibility(View.GONE);
                    tv_cancel_top.setVisibility(View.GONE);
                    tv_cancel_top1.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                }
                // 輸入框失去焦點
                else
                {
                    cl_titletop.setVisibility(View.VISIBLE);
                    tv_cancel_top.setVisibility(View.VISIBLE);
                    tv_cancel_top1.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.GONE);
                }
            }
        });

        etSearchField1.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // 搜尋欄位聚焦
                if (hasFocus)
                {
                    cl_titletop.setVisibility(View.GONE);
                    tv_cancel_top.setVisibility(View.GONE);
                    tv_cancel_top1.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                }
                // 輸入框失去焦點
                else
                {
                    cl_titletop.setVisibility(View.VISIBLE);
                    tv_cancel_top.setVisibility(View.VISIBLE);
                    tv_cancel_top1.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.GONE);
                }
            }
        });

        etSearchField.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The clear icon shows only while the field holds text.
                ivTextCancel.setVisibility(etSearchField.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        etSearchField.setOnEditorActionListener((v, actionId, event) ->
        {
            // The search key is consumed even when the field is empty, but a request and the
            // loading indicator start only for non-empty text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                if (etSearchField.getText().toString().length() > 0)
                {
                    showLoading(true);
                    mPresenter.searchPart(etSearchField.getText().toString());
                }
                return true;
            }
            return false;
        });

        etSearchField1.setOnEditorActionListener((v, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                if (etSearchField1.getText().toString().length() > 0)
                {
                    showLoading(true);
                    mPresenter.searchPart(etSearchField1.getText().toString());
                }
                return true;
            }
            return false;
        });

        et_part_id = view.findViewById(R.id.et_part_id);
        et_part_name = view.findViewById(R.id.et_part_name);
        et_count = view.findViewById(R.id.et_count);
        et_count.addTextChangedListener(CountTextWatcher);
        et_price = view.findViewById(R.id.et_price);
        et_price.addTextChangedListener(PriceTextWatcher);
        et_total = view.findViewById(R.id.et_total);
        et_standard = view.findViewById(R.id.et_standard);
        et_location = view.findViewById(R.id.et_location);
        // Tags start as empty strings because save reads them with toString.
        et_location.setTag("");
        et_purpose = view.findViewById(R.id.et_purpose);
        et_purpose.setTag("");
        tv_cancel = view.findViewById(R.id.tv_cancel);
        part_label = view.findViewById(R.id.part_label);
        tv_part_id = view.findViewById(R.id.tv_part_id);
        tv_part_name = view.findViewById(R.id.tv_part_name);
        tv_count = view.findViewById(R.id.tv_count);
        tv_price = view.findViewById(R.id.tv_price);
        tv_total = view.findViewById(R.id.tv_total);
        tv_standard = view.findViewById(R.id.tv_standard);
        tv_location = view.findViewById(R.id.tv_location);
        tv_purpose = view.findViewById(R.id.tv_purpose);
        tv_save = view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
        tv_warn = view.findViewById(R.id.tv_warn);
        cl_part_search = view.findViewById(R.id.cl_part_search);
        cl_part_show = view.findViewById(R.id.cl_part_show);
        cl_location_select = view.findViewById(R.id.cl_location_select);
        cl_location_select.setOnClickListener(this);
        cl_purpose_select = view.findViewById(R.id.cl_purpose_select);
        cl_purpose_select.setOnClickListener(this);
        rv_list = view.findViewById(R.id.rv_list);
        rv_search_list = view.findViewById(R.id.rv_search_list);
        vs_view_switcher = view.findViewById(R.id.vs_view_switcher);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_search_list.setLayoutManager(linearLayoutManager);

        // 沒有權限隱藏價格欄位
        if (RealmLogin.getLogin().getPermission(RealmLogin.SKYFAMILY_REPAIR_COST_VIEW) != 3)
        {
            et_price.setVisibility(View.INVISIBLE);
            et_total.setVisibility(View.INVISIBLE);
        }
    }

    /** 設定必填項目  */
    private void setRequirementField()
    {
        // Codes 1 to 3 mark the required fields with a red hint and attach requirementTextWatcher;
        // code 0 or any other value adds nothing.
        switch (requirementCode)
        {
            case 1:// 料號必填
                et_part_id.setHint(getString(Translation.Key.Required_228));
                et_part_id.setHintTextColor(Color.RED);
                et_part_id.addTextChangedListener(requirementTextWatcher);
                break;
            case 2:// 名稱必填
                et_part_name.setHint(getString(Translation.Key.Required_228));
                et_part_name.setHintTextColor(Color.RED);
                et_part_name.addTextChangedListener(requirementTextWatcher);
                tv_save.setClickable(false);
                break;
            case 3:// 料號名稱都必填
                et_part_id.setHint(getString(Translation.Key.Required_228));
                et_part_id.setHintTextColor(Color.RED);
                et_part_id.addTextChangedListener(requirementTextWatcher);
                et_part_name.setHint(getString(Translation.Key.Required_228));
                et_part_name.setHintTextColor(Color.RED);
                et_part_name.addTextChangedListener(requirementTextWatcher);
                tv_save.setClickable(false);
                break;
        }
    }


    /** 依數量與單價計算總價 */
    private void setTotal(EditText view)
    {
        // Both fields must hold text, or the total keeps its last value; the single & evaluates
        // both sides.
        boolean check = (et_count.getText().toString().length() > 0)
                & (et_price.getText().toString().length() > 0);
        if (check)
        {
            try
            {
                float count = Float.parseFloat(et_count.getText().toString());
                float price = Float.parseFloat(et_price.getText().toString());
                // For example, count 2 and price 12.5 give 25, formatted by
                // strMethod.getFloatString.
                et_total.setText(strMethod.getFloatString(count * price));
            }
            catch (NumberFormatException e)
            {
                // Text that Float cannot parse, such as a lone "-", leaves the total unchanged.
                e.printStackTrace();
            }
        }
    }

    /** 清空新增配件欄位  */
    private void clearEditText()
    {
        // Count and price are cleared before total, and their watchers skip empty text, so total
        // ends empty; the tags reset so the next save stores empty codes.
        etSearchField.setText("");
        et_part_id.setText("");
        et_part_name.setText("");
        et_standard.setText("");
        et_count.setText("");
        et_price.setText("");
        et_total.setText("");
        et_location.setText("");
        et_location.setTag("");
        et_purpose.setText("");
        et_purpose.setTag("");
    }
}
