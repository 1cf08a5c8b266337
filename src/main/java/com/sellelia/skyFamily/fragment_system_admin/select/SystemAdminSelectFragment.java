/*
 * Shows a pick list for the system-admin screens and hands the tapped item back to a
 * caller-supplied listener. A newInstance factory sets the list kind as an int type. It may also
 * pass a filter key, or a ready-made list for TYPE_CUSTOM_DATA. onCreate turns the type into
 * mDataList: either fixed code strings or rows read from Realm through mRealm. The inner adapter
 * reads mDataList on every bind, so the search box can swap the list and just notify the adapter.
 * Tapping an item pops the back stack first and then calls the listener.
 */
package com.sellelia.skyFamily.fragment_system_admin.select;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;

import java.util.ArrayList;

/**
 * mRealm and mActivity, used below, come from BaseFragment.
 */
public class SystemAdminSelectFragment extends BaseFragment {

    public final String TAG = SystemAdminSelectFragment.class.getSimpleName();

    public static final int TYPE_CUSTOM_DATA = -1; // 顯示自定義資料列表
    /**
     * Each type code selects both the data source in onCreate and the label formatter in bind, and
     * is compared with switch and ==, so every value here must stay distinct.
     */
    public static final int TYPE_YES_OR_NO = 0;
    public static final int TYPE_ROLE = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_ACCOUNT_TYPE = 3;
    public static final int TYPE_COMPANY = 4;
    public static final int TYPE_FACTORY = 5;
    public static final int TYPE_MAIN_ISSUE = 6;
    public static final int TYPE_REPAIR_HOUR = 7;
    public static final int TYPE_WARRANTY = 8;
    public static final int TYPE_STATUS = 9;
    public static final int TYPE_CURRENCY = 10;
    public static final int TYPE_USER = 11;
    public static final int TYPE_POLICY = 12;
    public static final int TYPE_MINUTE_SEPARATION = 13;
    public static final int TYPE_NEWS_IMPORTANCE = 14;
    public static final int TYPE_NEWS_TYPE = 15;
    public static final int TYPE_CAR = 16;
    public static final int TYPE_START_LOCATION = 17;

    /**
     * Only the type and filter key go into the Bundle; the data list and listener are held in
     * fields only.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_FILTER_KEY = "filter_key";

    /**
     * Falls back to Java's default 0, which is TYPE_YES_OR_NO, when neither a factory nor the
     * arguments set it.
     */
    private int mType;
    private String mFilterKey;
    /**
     * Raw list of Strings or model objects; the element's class decides how bind labels a row.
     * After onCreate it is only ever replaced whole, by a search.
     */
    private ArrayList mDataList;
    /**
     * May be null; the row click handler checks for that before calling it.
     */
    private OnSelectListener mSelectListener;

    private TextView tv_cancel;
    private ConstraintLayout cl_search;
    private EditText et_search;
    private RecyclerView rvFilterSelect;

    /**
     * Fields are set directly on the instance; the type and filter are also kept in the arguments
     * so they survive recreation, while the listener lives only in this object.
     */
    public static SystemAdminSelectFragment newInstance(int type, OnSelectListener listener) {
        SystemAdminSelectFragment fragment = new SystemAdminSelectFragment();
        fragment.mType = type;
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        fragment.mSelectListener = listener;
        return fragment;
    }

    /**
     * The filter key is used only by the TYPE_FACTORY queries, as the company id that scopes the
     * factory list; other types ignore it.
     */
    public static SystemAdminSelectFragment newInstance(int type, String filterKey, OnSelectListener listener) {
        SystemAdminSelectFragment fragment = new SystemAdminSelectFragment();
        fragment.mType = type;
        fragment.mFilterKey = filterKey;
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_FILTER_KEY, filterKey);
        fragment.setArguments(args);
        fragment.mSelectListener = listener;
        return fragment;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to it are seen by
     * the adapter.
     */
    public static SystemAdminSelectFragment newInstance(ArrayList dataList, OnSelectListener listener) {
        SystemAdminSelectFragment fragment = new SystemAdminSelectFragment();
        fragment.mType = TYPE_CUSTOM_DATA;
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, TYPE_CUSTOM_DATA);
        fragment.setArguments(args);
        fragment.mDataList = dataList;
        fragment.mSelectListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The current field values serve as defaults, so a key missing from the arguments keeps
        // what the factory set, while a stored key overrides it.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_TYPE, mType);
            mFilterKey = getArguments().getString(ARG_FILTER_KEY, mFilterKey);
        }

        // Needed by the types that append to the list (fixed codes and TYPE_USER) and by
        // TYPE_CUSTOM_DATA when no list was given; Realm-backed types replace it anyway.
        if (mDataList == null) {
            mDataList = new ArrayList();
        }

        // TYPE_CUSTOM_DATA has no case, so a caller's list passes through untouched. The other
        // types either load rows from Realm or add code strings that bind later maps to translated
        // labels; for example, TYPE_YES_OR_NO adds "0" and "1", which are shown as No and Yes.
        switch (mType) {
            case TYPE_YES_OR_NO:
                mDataList.add("0");
                mDataList.add("1");
                break;
            case TYPE_ROLE:
                mDataList = Role.getAll(mRealm);
                break;
            case TYPE_GROUP: // 群組
                mDataList = Group.getAll(mRealm);
                break;
            case TYPE_ACCOUNT_TYPE:
                mDataList.add("0");
                mDataList.add("1");
                mDataList.add("2");
                break;
            case TYPE_COMPANY: // 公司
                mDataList = Company.getAllArrayList(mRealm);
                break;
            case TYPE_FACTORY: // 場域
                mDataList = FactoryInfo.getDataListByCompanyId(mRealm, mFilterKey);
                break;
            case TYPE_MAIN_ISSUE: // 主要問題
                // The two string codes are handed unchanged to RealmLov.getLovArrayList to choose
                // which list-of-values rows to load; the same pattern repeats for the other
                // LOV-backed types below.
                mDataList = RealmLov.getLovArrayList(mRealm, "5", "11");
                break;
            case TYPE_REPAIR_HOUR:
                mDataList.add("1");
                mDataList.add("2");
                mDataList.add("3");
                break;
            case TYPE_WARRANTY:
                mDataList = RealmLov.getLovArrayList(mRealm, "5", "4");
                break;
            case TYPE_STATUS: // 狀態
                mDataList = RealmLov.getLovArrayList(mRealm, "5", "2");
                break;
            case TYPE_CURRENCY: // 幣別
                mDataList = RealmLov.getLovArrayList(mRealm, "6", "2");
                // A built entry with key SP-not_check is inserted at index 0 so it is listed above
                // the Realm rows. Its label comes from the translation table, not from Realm.
                RealmLov lov0 = new RealmLov();
                lov0.setKey("SP-not_check");
                lov0.setValue(getString(Translation.Key.Do_Not_Check_1119));
                mDataList.add(0, lov0);
                break;
            case TYPE_USER: // 用戶
                // Appends to the empty list created above instead of replacing it.
                mDataList.addAll(RealmUser.getNaturalAll(mRealm));
                break;
            case TYPE_POLICY: // 政策
                // The insertion order 5, 2, 7 is the display order; getPolicyValue turns each code
                // into its label.
                mDataList.add("5");
                mDataList.add("2");
                mDataList.add("7");
                break;
            case TYPE_MINUTE_SEPARATION: // 分鐘間隔
                mDataList.add("1");
                mDataList.add("5");
                mDataList.add("10");
                mDataList.add("15");
                mDataList.add("20");
                mDataList.add("30");
                break;
            case TYPE_NEWS_IMPORTANCE: // 最新消息重要性
                mDataList.add("star");
                mDataList.add("pin");
                mDataList.add("normal");
                break;
            case TYPE_NEWS_TYPE: // 最新消息類型
                mDataList = RealmLov.getLovArrayList(mRealm, "1", "1");
                break;
            case TYPE_CAR: // 車輛
                mDataList = RealmLov.getLovArrayList(mRealm, "10", "2");
                break;
            case TYPE_START_LOCATION: // 出車地點
                mDataList = RealmLov.getLovArrayList(mRealm, "10", "3");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_admin_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because updateText and setView use the view fields it assigns.
        initView(view);
        updateText();
        setView();
    }

    private void initView(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        cl_search = view.findViewById(R.id.cl_search);
        et_search = view.findViewById(R.id.et_search);
        rvFilterSelect = view.findViewById(R.id.rv_filter_select);
    }

    private void updateText() {
        tv_cancel.setText(getString(Translation.Key.Cancel_55));
        et_search.setHint(getString(Translation.Key.Search_78));
    }

    private void setView() {
        // The adapter keeps no copy of the data; it reads the fragment's mDataList field on each
        // call, which is what lets a search reassign the list.
        rvFilterSelect.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFilterSelect.setAdapter(new RecyclerViewAdapter());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item clicks reuse this handler through callOnClick to close the list after a
                // pick.
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });

        // The search bar is shown only for these four Realm-backed types; every other type hides
        // it and keeps the list built in onCreate.
        if (mType == TYPE_ROLE || mType == TYPE_GROUP || mType == TYPE_COMPANY || mType == TYPE_FACTORY) {
            // 顯示搜尋列
            cl_search.setVisibility(View.VISIBLE);
            et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action runs a query, but true is returned for every action
                    // id, so the editor action is always consumed.
                    if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // 隱藏鍵盤
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                        et_search.clearFocus();

                        String keyword = et_search.getText().toString();

                        // A blank or whitespace-only keyword reloads the full list; otherwise the
                        // keyword goes to the query untrimmed. Factory searches stay limited to
                        // the company in mFilterKey, whether or not a keyword is given.
                        if (mType == TYPE_ROLE) {
                            mDataList = keyword.trim().equals("") ? Role.getAll(mRealm)
                                    : Role.getDataListByNameKeyword(mRealm, keyword);
                        } else if (mType == TYPE_GROUP) {
                            mDataList = keyword.trim().equals("") ? Group.getAll(mRealm)
                                    : Group.getDataListByKeyword(mRealm, keyword);
                        } else if (mType == TYPE_COMPANY) {
                            mDataList = keyword.trim().equals("") ? Company.getAllArrayList(mRealm)
                                    : Company.getDataListByKeyword(mRealm, keyword);
                        } else if (mType == TYPE_FACTORY) {
                            mDataList = keyword.trim().equals("") ? FactoryInfo.getDataListByCompanyId(mRealm, mFilterKey)
                                    : FactoryInfo.getDataListByKeyword(mRealm, mFilterKey, keyword);
                        }

                        // The list reference was swapped, not edited, so a full data-set refresh
                        // is what makes the adapter re-read mDataList.
                        if (rvFilterSelect.getAdapter() != null) {
                            rvFilterSelect.getAdapter().notifyDataSetChanged();
                        }

                    }
                    return true;
                }
            });
        } else {
            // 隱藏搜尋欄
            cl_search.setVisibility(View.GONE);
        }
    }

    private class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selection_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Passes the raw element on; bind chooses the label by the element's runtime class.
            holder.bind(mDataList.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            ConstraintLayout cl_background;
            TextView tv_content;

            private ViewHolder(@NonNull View itemView) {
                super(itemView);
                cl_background = itemView.findViewById(R.id.cl_background);
                tv_content = itemView.findViewById(R.id.tv_content);
            }

            private void bind(final Object object) {
                // String rows are labelled according to mType, and only the six types listed here
                // have a String label mapping.
                if (object instanceof String) {
                    String value = (String) object;

                    if (mType == TYPE_YES_OR_NO) {
                        tv_content.setText(getYesOrNo(value));
                    } else if (mType == TYPE_ACCOUNT_TYPE) {
                        tv_content.setText(getAccountType(value));
                    } else if (mType == TYPE_REPAIR_HOUR) {
                        tv_content.setText(getRepairHourValue(value));
                    } else if (mType == TYPE_POLICY) {
                        tv_content.setText(getPolicyValue(value));
                    } else if (mType == TYPE_NEWS_IMPORTANCE) {
                        tv_content.setText(getNewsImportanceValue(value));
                    } else if (mType == TYPE_MINUTE_SEPARATION) {
                        tv_content.setText(value);
                    }

                } else if (object instanceof Role) {
                    Role item = (Role) object;
                    tv_content.setText(item.getRole_name());
                } else if (object instanceof Group) {
                    Group item = (Group) object;
                    tv_content.setText(item.getName());
                } else if (object instanceof Account) {
                    Account item = (Account) object;
                    tv_content.setText(item.getUser_name());
                } else if (object instanceof Company) {
                    Company item = (Company) object;
                    tv_content.setText(item.getName());
                } else if (object instanceof FactoryInfo) {
                    FactoryInfo item = (FactoryInfo) object;
                    tv_content.setText(item.getFactory_name());
                } else if (object instanceof RealmLov) {
                    RealmLov lov = (RealmLov) object;
                    tv_content.setText(lov.getValue());
                    // For TYPE_STATUS, the row whose key is "0" is relabelled with the No Change
                    // text, overriding the value set just above.
                    if (mType == TYPE_STATUS && lov.getKey().equals("0")) {
                        tv_content.setText(getString(Translation.Key.No_Change_887));
                    }
                } else if (object instanceof RealmUser) {
                    RealmUser item = (RealmUser) object;
                    tv_content.setText(item.getName());
                }

                // The listener captures this row's object, and each rebind of a recycled holder
                // replaces it with the new row's object.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing runs before the callback, and the listener receives the element
                        // as stored (a String code or a model object), so the caller has to cast
                        // it according to the type it asked for.
                        tv_cancel.callOnClick();
                        if (mSelectListener != null) {
                            mSelectListener.onItemSelect(object);
                        }
                    }
                });
            }

            private String getYesOrNo(String value) {
                // Any value other than "0", not only "1", reads as Yes.
                if (value.equals("0")) {
                    return getString(Translation.Key.No_67);
                } else {
                    return getString(Translation.Key.Yes_81);
                }
            }

            private String getAccountType(String value) {
                if (value.equals("0")) {
                    return getString(Translation.Key.General_Account_726);
                } else if (value.equals("1")) {
                    return getString(Translation.Key.Agent_Account_727);
                } else if (value.equals("2")) {
                    return getString(Translation.Key.SkyRepair_Account_728);
                }

                // Codes other than 0, 1 and 2 get an empty label.
                return "";
            }

            /**
             * Each code labels a time span as two translated endpoints joined by ↔; for example,
             * "2" becomes the Arrived Time text, then ↔, then the Leave Time text. An unmatched
             * code returns the empty string.
             */
            private String getRepairHourValue(String value) {
                String s = "";
                switch (value) {
                    case "1":
                        s = Translation.getUITranslation(Translation.Key.Start_Time_373)
                                + "↔"
                                + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                        break;
                    case "2":
                        s = Translation.getUITranslation(Translation.Key.Arrived_Time_296)
                                + "↔"
                                + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                        break;
                    case "3":
                        s = Translation.getUITranslation(Translation.Key.Repair_Date_275)
                                + "↔"
                                + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                        break;
                }
                return s;
            }

            /**
             * Maps the three policy codes added in onCreate to their translated descriptions; any
             * other value yields an empty string.
             */
            private String getPolicyValue(String value) {
                String s = "";
                switch (value) {
                    case "5":
                        s = Translation.getUITranslation(Translation.Key.Users_Can_See_Everyones_Data_884);
                        break;
                    case "2":
                        s = Translation.getUITranslation(Translation.Key.Cannot_See_The_Data_Between_The_Same_Role_885);
                        break;
                    case "7":
                        s = Translation.getUITranslation(Translation.Key.Can_Be_Viewed_From_The_Same_Role_886);
                        break;
                }
                return s;
            }

            /**
             * Turns the stored importance keys into localized labels; an unknown key yields an
             * empty string.
             */
            private String getNewsImportanceValue(String value) {
                String text = "";
                switch (value) {
                    case "star":
                        text = getString(Translation.Key.Important_670);
                        break;
                    case "pin":
                        text = getString(Translation.Key.Top_671);
                        break;
                    case "normal":
                        text = getString(Translation.Key.General_672);
                        break;
                }
                return text;
            }
        }
    }


    /**
     * Receives the picked list element itself, so its runtime type depends on the list kind the
     * fragment was created with.
     */
    public interface OnSelectListener {
        void onItemSelect(Object object);
    }

}
