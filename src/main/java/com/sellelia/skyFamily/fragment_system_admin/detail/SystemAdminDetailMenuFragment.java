/*
 * Shows and edits one category of system-admin records, chosen by category_id, in a list with
 * keyword search, drag reordering and add/edit screens. onCreate creates the presenter and calls
 * start(this) before any view exists. onViewCreated then binds the views, fills the titles, wires
 * listeners and calls presenter.init, which is expected to deliver rows through updateList.
 * category_id is the shared state every switch reads: it picks the header texts, the add and edit
 * screens, the search query and whether the add button shows. Editors open as child fragments
 * inside fl_item_detail. Tapping the left column title on an LOV list sends every row back to the
 * server with its current position.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.SystemAccountEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.env.SystemEnvEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.group.SystemGroupEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.lov.SystemLovEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.policy.SystemPolicyEditFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.role.SystemRoleEditFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.system_admin.SysEnv;
import com.sellelia.skyFamily.realm.model.system_admin.SysLov;
import com.sellelia.skyFamily.realm.model.system_admin.SysPolicy;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the contract's View for the presenter and as the click target for the list adapter. Each
 * editor it opens also receives this instance through its newInstance argument.
 */
public class SystemAdminDetailMenuFragment extends BaseFragment implements SystemAdminDetailMenuContract.View, View.OnClickListener {

    /**
     * The route texts serve as breadcrumb labels and are read back to hand to the editors, so they
     * must be set by updateText before any editor opens.
     */
    private TextView tv_title, tv_route_parent, tv_route_child, tv_list_title_left, tv_list_title_middle, tv_list_title_right;
    private RecyclerView rv_system_detail_list;
    private EditText edt_keyword_search;
    private ImageButton ibtn_add;
    private ConstraintLayout cl_back;


    /**
     * Replaced on every updateList call and null until the first list arrives, which is why the
     * reorder handler checks it.
     */
    private SystemAdminDetailMenuListAdapter listAdapter;
    /**
     * Kept in a field so the helper bound to the previous adapter can be detached before a new one
     * is attached.
     */
    private ItemTouchHelper touchHelper;
    private SystemAdminDetailMenuContract.Presenter mPresenter;
    /**
     * Selects the behaviour of every switch in the class and must be non-null, because a Java
     * switch on a null String throws NullPointerException. Values with no matching case leave the
     * titles at the layout defaults; in onClick and onListItemClick they throw
     * IllegalStateException.
     */
    private String category_id;
    private int sortForNewCreate = 0;

    /**
     * The id is set straight on the field instead of an arguments Bundle, so after recreation it
     * survives only through the onSaveInstanceState and onCreate pair below.
     */
    public static SystemAdminDetailMenuFragment newInstance(String category_id) {
        SystemAdminDetailMenuFragment systemAdminDetailMenuFragment = new SystemAdminDetailMenuFragment();
        systemAdminDetailMenuFragment.category_id = category_id;
        return systemAdminDetailMenuFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the framework builds the fragment without newInstance, so the id saved
        // under "category_id" is put back here.
        if (savedInstanceState != null) {
            category_id = savedInstanceState.getString("category_id");
        }
        // A new presenter is made on each onCreate and started with this view. Its init call waits
        // until onViewCreated because the list and text views do not exist yet.
        mPresenter = new SystemAdminDetailMenuPresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same key that onCreate reads back.
        outState.putString("category_id", category_id);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_admin_detail_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because updateText and setView use the view fields it fills, and
        // they would be null before it.
        initView(view);

        updateText();
        setView();

        // Called last so that any updateList the presenter makes finds the RecyclerView with its
        // layout manager already set.
        mPresenter.init(mRealm, category_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // Pops this fragment's entry from the parent fragment manager, so it only goes
                // back if this screen was added to that back stack.
                getFragmentManager().popBackStack();
                break;
            // Builds a JSON array of the current SysLov rows with their per-language values and
            // sends each row as an LOV update.
            case R.id.tv_list_title_left:
                if (listAdapter != null) {
                    // The list is a raw ArrayList because it may hold Role, Group, Account,
                    // SysLov, SysEnv or SysPolicy rows. Only the first element is checked to
                    // decide whether this is an LOV list, and an empty list sends nothing.
                    ArrayList excessDataList = listAdapter.getItemList();
                    if (excessDataList.size() > 0 && excessDataList.get(0) instanceof SysLov) {

                        JSONArray multi_lang_diction = new JSONArray();
                        // The row's position in the adapter becomes its sort number. With three
                        // rows, the first is sent as 0 and the third as 2, in the order the rows
                        // stand after any drag.
                        int NoIndex = 0;
                        for (Object obj : excessDataList) {
                            SysLov item = (SysLov) obj;
                            // Fetches every language row that shares this item's key, so one
                            // request carries all translations of one entry.
                            ArrayList<SysLov> langDataList = SysLov.getDataListByKey(mRealm, item.getKey());
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("master_id", item.getMaster_id());
                                jsonObject.put("item_id", item.getItem_id());
                                jsonObject.put("key", item.getKey());

                                // Holds the non-language fields joined by pipes, with a leading
                                // pipe so that it can be appended to a value. For the row at index
                                // 2 each language string becomes
                                // value|color|2|enable|remark|relation, and it is built from the
                                // displayed item, not from each language row.
                                String temp = "|" + item.getColor_code() + "|" + NoIndex + "|" + item.getIs_enable() + "|" + item.getRemark() + "|" + item.getRelation_id();
                                for (SysLov temLangItem : langDataList) {
                                    // Only these four language codes are copied. A row in any
                                    // other language is ignored, and a language that is absent
                                    // leaves its key unset, so optString later sends an empty
                                    // string for it.
                                    switch (temLangItem.getLang_code()) {
                                        case "zh-tw":
                                            jsonObject.put("tw_data_list", temLangItem.getValue() + temp);
                                            continue;
                                        case "zh-cn":
                                            jsonObject.put("cn_data_list", temLangItem.getValue() + temp);
                                            continue;
                                        case "ja":
                                            jsonObject.put("ja_data_list", temLangItem.getValue() + temp);
                                            continue;
                                        case "en":
                                            jsonObject.put("en_data_list", temLangItem.getValue() + temp);
                                            continue;
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            multi_lang_diction.put(jsonObject);
                            NoIndex++;
                        }
                        // Each row goes back as an LOV update, so the server keeps the new order.
                        for (int i = 0; i < multi_lang_diction.length(); i++) {
                            // One request goes out per row, all using lovSortListener. Replies can
                            // arrive in any order, and each is stored on its own.
                            JSONObject row = multi_lang_diction.optJSONObject(i);
                            Api.updateSystemAdminLov(row.optString("master_id"), row.optString("item_id"), row.optString("key"), row.optString("tw_data_list"),
                                    row.optString("en_data_list"), row.optString("cn_data_list"), row.optString("ja_data_list"), lovSortListener);
                        }
                    }
                }
                break;
            // Opens a blank editor for the current category. The LOV categories pass a fixed pair
            // of number strings that differs per category, together with the breadcrumb texts.
            case R.id.ibtn_add:
                BaseFragment addFragment;
                switch (category_id) {
                    case "user-role":
                        addFragment = SystemRoleEditFragment.newInstance(this);
                        break;
                    case "user-group":
                        addFragment = SystemGroupEditFragment.newInstance(this);
                        break;
                    case "user-account":
                        addFragment = SystemAccountEditFragment.newInstance(this);
                        break;
                    case "work-nature":
                        // The breadcrumb texts are read at click time, so they reflect what
                        // updateText last set.
                        addFragment = SystemLovEditFragment.newInstance("4", "1", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "work-progress":
                        addFragment = SystemLovEditFragment.newInstance("4", "2", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "project-progress":
                        addFragment = SystemLovEditFragment.newInstance("4", "3", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-status":
                        addFragment = SystemLovEditFragment.newInstance("3", "1", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-progress":
                        addFragment = SystemLovEditFragment.newInstance("3", "2", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-type":
                        addFragment = SystemLovEditFragment.newInstance("3", "3", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-probability":
                        addFragment = SystemLovEditFragment.newInstance("3", "4", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-resource":
                        addFragment = SystemLovEditFragment.newInstance("3", "5", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-payment-method":
                        addFragment = SystemLovEditFragment.newInstance("3", "7", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-reminding":
                        addFragment = SystemLovEditFragment.newInstance("3", "8", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "case-purchase-status":
                        addFragment = SystemLovEditFragment.newInstance("3", "9", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;

                    case "repair-form-type":
                        addFragment = SystemLovEditFragment.newInstance("5", "1", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-warranty-type":
                        addFragment = SystemLovEditFragment.newInstance("5", "4",  tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-service-type":
                        addFragment = SystemLovEditFragment.newInstance("5", "5", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-owner-judgement":
                        addFragment = SystemLovEditFragment.newInstance("5", "9", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-service-satisfaction":
                        addFragment = SystemLovEditFragment.newInstance("5", "7", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-question-type":
                        addFragment = SystemLovEditFragment.newInstance("5", "11", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-issue-type":
                        addFragment = SystemLovEditFragment.newInstance("5", "6", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-tax-type":
                        addFragment = SystemLovEditFragment.newInstance("5", "8", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "repair-part-application":
                        addFragment = SystemLovEditFragment.newInstance("5", "12", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;

                    case "common-service-group":
                        addFragment = SystemLovEditFragment.newInstance("6", "1", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    case "common-currency":
                        addFragment = SystemLovEditFragment.newInstance("6", "2", tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                        break;
                    // Categories without an add case reach here. setView hides the add button for
                    // repair-status and the parameter, setting and permission categories, so a tap
                    // cannot normally reach this for them.
                    default:
                        throw new IllegalStateException("Unexpected value: " + category_id);
                }

                // The editor goes into this fragment's child manager with a back-stack entry, so
                // Back removes the editor first and leaves this list showing. A fragment that has
                // not yet been added has a null tag, so getTag() here passes null.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.add(R.id.fl_item_detail, addFragment, addFragment.getTag());
                transaction.commit();
                break;
        }
    }

    /** Stores each LOV row the server answers for the reorder save. */
    private final Api.OnApiRequestListener lovSortListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object data, Api.REQUEST request, String tag, String response) {
            // A reply of the literal string "false" is skipped; any other reply is handed to
            // SysLov.update with this fragment's Realm.
            if (!response.equals("false")) SysLov.update(mRealm, response);
        }

        @Override
        public void onFail(Object data, Api.REQUEST request, String tag, Api.Error error) {
            // Only an expired session gets a response, a logout dialog. Every other failure is
            // dropped, and no feedback reaches the user.
            if (error == Api.Error.SESSION_EXPIRED) showLogoutDialog();
        }
    };

    @Override
    public void updateText() {
        // Sets the shared header and search hint, then the per-category breadcrumb and column
        // titles. Categories that match no case keep whatever texts the layout or an earlier call
        // left.
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        edt_keyword_search.setHint(getString(Translation.Key.Keywords_307));
        switch (category_id) {
            case "user-role":
                // Arguments go in this order: route parent, route child, left title, middle title,
                // right title. An empty string clears that column heading.
                setListTitleText(getString(Translation.Key.User_160), getString(Translation.Key.User_Role_154), getString(Translation.Key.Parent_Role_640),
                        getString(Translation.Key.User_Role_154), getString(Translation.Key.User_Group_152));
                break;
            case "user-group":
                setListTitleText(getString(Translation.Key.User_160), getString(Translation.Key.User_Group_152), getString(Translation.Key.Color_641),
                        "", getString(Translation.Key.Group_11));
                break;
            case "user-account":
                setListTitleText(getString(Translation.Key.User_160), getString(Translation.Key.Account_Management_663), getString(Translation.Key.Account_46),
                        getString(Translation.Key.User_Name_122), getString(Translation.Key.Group_11));
                break;
            case "work-nature":
                setListTitleText(getString(Translation.Key.Work_Log_80), getString(Translation.Key.Work_Nature_124), getString(Translation.Key.Work_Nature_124),
                        "", "");
                break;
            case "work-progress":
                setListTitleText(getString(Translation.Key.Work_Log_80), getString(Translation.Key.Work_Status_120), getString(Translation.Key.Work_Status_120),
                        "", "");
                break;
            case "project-progress":
                setListTitleText(getString(Translation.Key.Work_Log_80), getString(Translation.Key.Project_Status_173), getString(Translation.Key.Project_Status_173),
                        "", "");
                break;
            case "case-status":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Case_Stage_551), getString(Translation.Key.Case_Stage_551),
                        "", "");
                break;
            case "case-progress":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Case_Progress_721), getString(Translation.Key.Case_Progress_721),
                        "", "");
                break;
            case "case-type":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Case_Type_554), getString(Translation.Key.Case_Type_554),
                        "", "");
                break;
            case "case-probability":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Close_Rate_553), getString(Translation.Key.Close_Rate_553),
                        "", "");
                break;
            case "case-resource":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Customer_From_545), getString(Translation.Key.Customer_From_545),
                        "", "");
                break;
            case "case-payment-method":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Payment_Type_559), getString(Translation.Key.Payment_Type_559),
                        "", "");
                break;
            case "case-reminding":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Expiration_Notice_562), getString(Translation.Key.Expiration_Notice_562),
                        "", "");
                break;
            case "case-purchase-status":
                setListTitleText(getString(Translation.Key.Sales_Case_479), getString(Translation.Key.Purchase_Status_552), getString(Translation.Key.Purchase_Status_552),
                        "", "");
                break;

            case "repair-status":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Status_264), getString(Translation.Key.Status_264),
                        "", "");
                break;
            case "repair-form-type":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Repair_Type_365), getString(Translation.Key.Repair_Type_365),
                        "", "");
                break;
            case "repair-warranty-type":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Warranty_Type_367), getString(Translation.Key.Warranty_Type_367),
                        "", "");
                break;
            case "repair-service-type":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Service_Type_371), getString(Translation.Key.Service_Type_371),
                        "", "");
                break;
            case "repair-owner-judgement":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Responsibility_374), getString(Translation.Key.Responsibility_374),
                        "", "");
                break;
            case "repair-service-satisfaction":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Satisfaction_383), getString(Translation.Key.Satisfaction_383),
                        "", "");
                break;
            case "repair-question-type":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Issue_Category_610) + " - " + getString(Translation.Key.Main_Category_1164), getString(Translation.Key.Main_Category_1164),
                        "", "");
                break;
            case "repair-issue-type":
                // Issue types show the main category on the left and the sub category on the
                // right, unlike the other LOV lists, which use only the left column.
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Issue_Category_610) + " - " + getString(Translation.Key.Sub_Category_1165), getString(Translation.Key.Main_Category_1164),
                        "", getString(Translation.Key.Sub_Category_1165));
                break;
            case "repair-tax-type":
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Tax_380), getString(Translation.Key.Tax_380),
                        "", "");
                break;
            case "repair-part-application":
                // This category uses a fixed literal for its labels instead of a Translation key,
                // so it does not change with the app language.
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), "零件用途", "零件用途",
                        "", "");
                break;
            case "repair-parameter-setting":
                // Parameter-style categories label the left column as the parameter and the right
                // column as its value.
                setListTitleText(getString(Translation.Key.Service_Request_Search_282), getString(Translation.Key.Parameter_Setting_813), getString(Translation.Key.Parameter_843),
                        "", getString(Translation.Key.Value_844));
                break;
            case "common-service-group":
                setListTitleText(getString(Translation.Key.Shared_Setting_810), getString(Translation.Key.Service_Area_366), getString(Translation.Key.Service_Area_366),
                        "", "");
                break;
            case "common-currency":
                setListTitleText(getString(Translation.Key.Shared_Setting_810), getString(Translation.Key.Currency_288), getString(Translation.Key.Currency_288),
                        "", "");
                break;
            case "log-parameter-setting":
                setListTitleText(getString(Translation.Key.Work_Log_80), getString(Translation.Key.Parameter_Setting_813), getString(Translation.Key.Parameter_843),
                        "", getString(Translation.Key.Value_844));
                break;
            case "common-parameter-setting":
                setListTitleText(getString(Translation.Key.Shared_Setting_810), getString(Translation.Key.Parameter_Setting_813), getString(Translation.Key.Parameter_843),
                        "", getString(Translation.Key.Value_844));
                break;
            case "system-general-setting":
                setListTitleText(getString(Translation.Key.System_Settings_130), getString(Translation.Key.General_Setting_812), getString(Translation.Key.Parameter_843),
                        "", getString(Translation.Key.Value_844));
                break;
            case "data-permission-setting":
                setListTitleText(getString(Translation.Key.System_Settings_130), getString(Translation.Key.Data_Permission_Setting_883), getString(Translation.Key.Parameter_843),
                        "", getString(Translation.Key.Value_844));
                break;
        }
    }

    @Override
    public void updateList(ArrayList listData) {
        // A fresh adapter is built for every list, including each search result, and receives this
        // fragment as its click target. The reference the reorder handler reads is replaced at the
        // same time.
        listAdapter = new SystemAdminDetailMenuListAdapter(mRealm, category_id, listData, this);
        rv_system_detail_list.setAdapter(listAdapter);
        // Long-press drag reorders the rows of the new adapter; the old helper is let go first.
        if (touchHelper != null) touchHelper.attachToRecyclerView(null);
        // The callback wraps the new adapter, so drag moves change that adapter's item order,
        // which the reorder save later walks.
        touchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(getContext(), listAdapter));
        touchHelper.attachToRecyclerView(rv_system_detail_list);
    }

    @Override
    public void showLogoutDialog() {
        // Overridden only to expose the base class's dialog through the contract interface, so the
        // presenter can call it.
        super.showLogoutDialog();
    }

    @Override
    public void showLoading(boolean isShow) {
        // Same pass-through as above, letting the presenter toggle the base class's loading
        // indicator.
        super.showLoading(isShow);
    }

    @Override
    public void onListItemClick(Object clickItem) {
        // The cast in each branch must match the row type the adapter holds for this category, or
        // a ClassCastException is thrown.
        BaseFragment editFragment;
        switch (category_id) {
            case "user-role":
                editFragment = SystemRoleEditFragment.newInstance((Role) clickItem, this);
                break;
            case "user-group":
                editFragment = SystemGroupEditFragment.newInstance((Group) clickItem, this);
                break;
            case "user-account":
                editFragment = SystemAccountEditFragment.newInstance((Account) clickItem, this);
                break;
            case "work-nature":
            case "work-progress":
            case "project-progress":
            case "case-status":
            case "case-progress":
            case "case-type":
            case "case-probability":
            case "case-resource":
            case "case-payment-method":
            case "case-reminding":
            case "case-purchase-status":

            case "repair-status":
            case "repair-form-type":
            case "repair-warranty-type":
            case "repair-service-type":
            case "repair-owner-judgement":
            case "repair-service-satisfaction":
            case "repair-question-type":
            case "repair-issue-type":
            case "repair-tax-type":
            case "repair-part-application":

            case "common-service-group":
            case "common-currency":
                // Every LOV category shares one editor, identified by the row's id and labelled
                // with the current breadcrumb.
                editFragment = SystemLovEditFragment.newInstance(((SysLov) clickItem).getId(), tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                break;
            case "repair-parameter-setting":
            case "log-parameter-setting":
            case "common-parameter-setting":
            case "system-general-setting":
                // Setting rows also pass category_id, so the editor knows which group of settings
                // the row belongs to.
                editFragment = SystemEnvEditFragment.newInstance(((SysEnv) clickItem).getId(), category_id, tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                break;
            case "data-permission-setting":
                // Permission rows are identified by table name, not by id.
                editFragment = SystemPolicyEditFragment.newInstance(((SysPolicy) clickItem).getTable_name(), tv_route_parent.getText().toString(), tv_route_child.getText().toString(), this);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + category_id);
        }
        // Uses the same child-fragment transaction as the add path, so Back closes the editor.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.fl_item_detail, editFragment, editFragment.getTag());
        transaction.commit();
    }

    private void initView(View view) {
        ibtn_add = view.findViewById(R.id.ibtn_add);
        cl_back = view.findViewById(R.id.cl_back);
        // The title view is looked up by the tv_check_in_title id, so the layout must define that
        // id.
        tv_title = view.findViewById(R.id.tv_check_in_title);
        tv_route_parent = view.findViewById(R.id.tv_route_parent);
        tv_route_child = view.findViewById(R.id.tv_route_child);
        edt_keyword_search = view.findViewById(R.id.edt_keyword_search);
        tv_list_title_left = view.findViewById(R.id.tv_list_title_left);
        tv_list_title_middle = view.findViewById(R.id.tv_list_title_middle);
        tv_list_title_right = view.findViewById(R.id.tv_list_title_right);
        rv_system_detail_list = view.findViewById(R.id.rv_system_detail_list);
    }

    private void setView() {
        cl_back.setOnClickListener(this);
        ibtn_add.setOnClickListener(this);
        tv_list_title_left.setOnClickListener(this);
        // On tablets the add icon gets a tint. isPad and mRealm come from BaseFragment.
        if (isPad) {
            ibtn_add.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
        }
        // Hides the add button for categories where rows are only edited. These all match the
        // categories the add switch leaves out, except case-status, which has an add branch but is
        // still hidden here.
        if (category_id.equals("repair-status")
                || category_id.equals("log-parameter-setting")
                || category_id.equals("repair-parameter-setting")
                || category_id.equals("common-parameter-setting")
                || category_id.equals("system-general-setting")
                || category_id.equals("data-permission-setting")
                || category_id.equals("case-status")) {
            ibtn_add.setVisibility(View.GONE);
        }

        rv_system_detail_list.setLayoutManager(new LinearLayoutManager(getContext()));

        ///鍵盤樣式
        edt_keyword_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ///點鍵盤Enter，送出事件
        edt_keyword_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query, but the method returns true for every
                // action, so other editor actions are consumed too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the keyboard and drops focus before the list is rebuilt, so the
                    // results are not covered.
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(edt_keyword_search.getWindowToken(), 0);
                    edt_keyword_search.clearFocus();
                    String keyword = edt_keyword_search.getText().toString();
                    switch (category_id) {
                        case "user-role":
                            // A keyword that is blank after trimming shows every row. Otherwise
                            // the untrimmed keyword goes to the search, so leading or trailing
                            // spaces are kept in the query.
                            updateList(keyword.trim().equals("") ? Role.getAll(mRealm) : Role.getDataListByKeyword(mRealm, keyword));
                            break;
                        case "user-group":
                            updateList(keyword.trim().equals("") ? Group.getAll(mRealm) : Group.getDataListByKeyword(mRealm, keyword));
                            break;
                        case "user-account":
                            updateList(keyword.trim().equals("") ? Account.getAll(mRealm) : Account.getDataListByKeyword(mRealm, keyword));
                            break;
                        case "work-nature":
                        case "work-progress":
                        case "project-progress":
                        case "case-status":
                        case "case-progress":
                        case "case-type":
                        case "case-probability":
                        case "case-resource":
                        case "case-payment-method":
                        case "case-reminding":
                        case "case-purchase-status":
                        case "repair-status":
                        case "repair-form-type":
                        case "repair-warranty-type":
                        case "repair-service-type":
                        case "repair-owner-judgement":
                        case "repair-service-satisfaction":
                        case "repair-question-type":
                        case "repair-issue-type":
                        case "repair-tax-type":
                        case "repair-part-application":
                        case "common-service-group":
                        case "common-currency":
                            // LOV lists are read in the logged-in user's language from RealmLogin,
                            // so the rows match the language the titles use.
                            String lang = RealmLogin.getLogin().getSystem_environment().getLang();
                            updateList(keyword.trim().equals("") ? SysLov.getDataListByLang(mRealm, lang)
                                    : SysLov.getDataListByNameKeyword(mRealm, lang, keyword));
                            break;
                            case "repair-parameter-setting":
                            case "log-parameter-setting":
                                case "common-parameter-setting":
                                case "system-general-setting":
                            // Setting lists are always filtered by category_id, with or without a
                            // keyword.
                            updateList(keyword.trim().equals("") ? SysEnv.getEnvListByCategory(mRealm, category_id) : SysEnv.getEnvListByCategoryAndKeyword(mRealm, category_id , keyword));
                            break;
                        case "data-permission-setting":
                            // Permission rows are not split by category: a blank keyword returns
                            // all of them.
                            updateList(keyword.trim().equals("") ? SysPolicy.getAll(mRealm) : SysPolicy.getPolicyListByKeyword(mRealm, keyword));
                            break;
                    }
                }
                // Returning true marks the action as handled, so the framework takes no default
                // action for it.
                return true;
            }
        });

    }

    /**
     * Writes the five header texts. The two route texts are later read back as breadcrumb
     * arguments for the editors.
     */
    private void setListTitleText(String route_parent, String route_child, String title_left, String title_middle, String title_right) {
        tv_route_parent.setText(route_parent);
        tv_route_child.setText(route_child);
        tv_list_title_left.setText(title_left);
        tv_list_title_middle.setText(title_middle);
        tv_list_title_right.setText(title_right);
    }

    /**
     * Returns this same instance typed as the contract View, for callers that need the view
     * interface.
     */
    public SystemAdminDetailMenuContract.View getController() {
        return this;
    }
}
