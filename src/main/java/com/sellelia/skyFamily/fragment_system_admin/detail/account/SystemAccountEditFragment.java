/*
 * Shows one system-admin account, lets the user edit, copy or create it, and saves it through Api.
 * Each selection row keeps two values on its value TextView: the text is for display, and the tag
 * is the value that postOrUpdate sends. onViewCreated fills the views from mAccount and then
 * applies the edit-mode rules. A row click records select_id and opens a picker in fl_select; the
 * picker's result comes back through onItemSelect or onMutiItemSelect, which write the text and
 * tag of the row named by select_id. checkCanSave switches between the enabled and disabled save
 * icons, and the save result is written to Realm and then passed to the parent view's list.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.account;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuContract;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.permission.SystemAccountPermissionFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminMutiSelectFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Permission;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the picker callbacks itself, so one select_id field tells onItemSelect and
 * onMutiItemSelect which row a returned value belongs to. It is also the TextWatcher for every
 * watched field, and each text change can re-run checkCanSave.
 */
public class SystemAccountEditFragment extends BaseFragment implements View.OnClickListener, TextWatcher,
        SystemAdminSelectFragment.OnSelectListener, SystemAdminMutiSelectFragment.OnMutiSelectListener {

    /**
     * Sets up a new account. The page opens in edit mode on the mAccount built by the field
     * initializer. parentView is kept so its list can be refreshed after a successful save.
     */
    public static SystemAccountEditFragment newInstance(SystemAdminDetailMenuContract.View parentView) {
        SystemAccountEditFragment systemAccountEditFragment = new SystemAccountEditFragment();
        systemAccountEditFragment.mParentView = parentView;
        systemAccountEditFragment.isEditMode = true;
        return systemAccountEditFragment;
    }

    /**
     * Loads an existing account by passing it to mAccount.copy. isEditMode keeps its false
     * default, so the page opens read-only until the edit or copy icon is pressed.
     */
    public static SystemAccountEditFragment newInstance(Account mAccount, SystemAdminDetailMenuContract.View parentView) {
        SystemAccountEditFragment systemAccountEditFragment = new SystemAccountEditFragment();
        systemAccountEditFragment.mAccount.copy(mAccount);
        systemAccountEditFragment.mParentView = parentView;
        return systemAccountEditFragment;
    }

    /**
     * Set only by the newInstance methods. onApiRequestListener hands it Account.getAll after
     * every successful post or update.
     */
    private SystemAdminDetailMenuContract.View mParentView;
    //font color relative
    private int editColor;
    /**
     * Resolved once in onCreate. editColor marks values the user can change, and uneditColor marks
     * read-only values.
     */
    private int uneditColor;

    //page up field definition topic part
    private TextView tv_title, tv_back, tv_cancel_edit, tv_route_parent, tv_route_child;
    private ConstraintLayout cl_back;
    private ImageView iv_edit, iv_copy, iv_save, iv_save_dis, iv_back, iv_permission_setting;

    //page up field definition basic information part
    private TextView tv_user_account_title, tv_user_name_title, tv_email_title, tv_edit_password_title, tv_enter_password_title, tv_confirm_password_title;
    private EditText edt_user_account, edt_user_name, edt_email, edt_enter_password, edt_confirm_password;
    private ImageView iv_edit_password_arrow_sw;
    private ConstraintLayout cl_edit_password_sw;
    private LinearLayout ll_password, ll_edit_password;

    //page up field definition function and permission part
    private TextView tv_boss_title, tv_account_type_title, tv_connected_company_title, tv_factory_title, tv_group_title, tv_role_title, tv_service_area_title;
    private TextView tv_admin_title, tv_fix_user_title, tv_display_title, tv_enabled_title, tv_device_code_check_title;
    private TextView tv_boss_name, tv_account_type_name, tv_connected_company_name, tv_factory_name, tv_group_name, tv_role_name, tv_service_area_name;
    private TextView tv_is_admin, tv_is_fix_user, tv_is_display, tv_is_enabled, tv_is_device_code_check;
    private ConstraintLayout cl_boss, cl_account_type, cl_connected_company, cl_factory, cl_group, cl_role, cl_service_area;
    private ConstraintLayout cl_admin, cl_fix_user, cl_display, cl_enabled, cl_device_code_check;
    /**
     * Filled in initView from the views iv_arrow_0 to iv_arrow_11, so the list index equals the
     * number in the view id. The code reads index 4 as the admin arrow, 5 as the cl_fix_user
     * arrow, 6 as the display arrow and 11 as the service area arrow.
     */
    private ArrayList<ImageView> arrowImageList = new ArrayList<>();

    //page up field definition other information part
    private TextView tv_other_info_title, tv_emp_id_title, tv_job_title_title, tv_mobile_phone_title, tv_tel_title;
    private EditText edt_emp_id, edt_job_title, edt_mobile_phone, edt_tel;

    //page variable definition
    private boolean isEditMode = false;//if edit mode
    /**
     * setEdit resets this to whether user_id is blank, and the cl_edit_password_sw toggle flips
     * it. checkCanSave and the update call look at the password fields only while it is true.
     */
    private boolean needEditPassword = false;//if need edit password (new account => true)
    private Account mAccount = new Account();//account object
    /**
     * Set by the copy icon. After the new account is posted, onApiRequestListener uses it to copy
     * the source account's permissions onto the new account, then resets both fields.
     */
    private boolean isCopied = false;
    /**
     * The user_id of the account being copied, kept because the copy action blanks mAccount's
     * user_id. It is cleared after the permission copy starts.
     */
    private String originUserId = "";

    //onSelectListener third party selection return id store if defined
    private int select_id;

    /**
     * The colors are read here, before onViewCreated, so updateText, setAccountDataToView and
     * setEdit can use them straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //get color from resource color xml
        editColor = getResources().getColor(R.color.Azure);
        uneditColor = getResources().getColor(R.color.davyGrey);
    }

    /**
     * Inflates without attaching. The fragment manager attaches the returned view to container.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_account_edit, container, false);
    }

    /**
     * The order matters. initView must bind every field before anything else touches them. setView
     * ends by calling setAccountDataToView, which sets the tags that setEdit reads, in particular
     * the account type tag and the role and group text.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);//get object from xml
        updateText();//set text to object
        setView();//set object setting and click event to object
        setEdit();//set edit mode
    }

    /**
     * Dispatches clicks for every view that setView registered. Picker rows only take effect while
     * clickable, and setEdit controls that.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_edit:
                // The dialog message depends on whether the account has been saved: a blank
                // user_id means an unsaved draft, and any other value means edits to a stored
                // account.
                SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Not_Yet_Finish_992),
                        getString(mAccount.getUser_id().trim().equals("") ? Translation.Key.Delete_draft_234 : Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                        getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialog) {
                                // For an unsaved draft there is nothing to go back to, so a
                                // simulated back click pops the fragment. For a stored account,
                                // the views are refilled from mAccount, which discards the edits,
                                // and the page returns to view mode.
                                if (mAccount.getUser_id().trim().equals("")) {
                                    cl_back.callOnClick();
                                } else {
                                    setAccountDataToView();
                                    isEditMode = false;
                                    setEdit();
                                }
                            }
                        });
                break;
            case R.id.iv_edit:
                // Only switches mode. The field values already on screen stay as they are and
                // become editable through setEdit.
                isEditMode = true;
                setEdit();
                break;
            case R.id.iv_copy:
                // Blanking user_id makes the rest of the page treat this as a new account. The
                // account name becomes editable, a password is required, and postOrUpdate posts
                // instead of updating. The other fields keep the source account's values as a
                // starting point.
                isCopied = true;
                originUserId = mAccount.getUser_id();
                mAccount.setUser_id("");
                isEditMode = true;
                setEdit();
                break;
            case R.id.iv_save:
                // The save icon is visible only while checkCanSave holds, so this runs only with a
                // complete form.
                postOrUpdate();
                break;
            case R.id.cl_back:
                // Pops the back stack of the fragment manager that owns this fragment.
                getFragmentManager().popBackStack();
                break;
            case R.id.iv_permission_setting:
                // The permission screen is added over fl_select on the activity's fragment manager
                // with a back-stack entry, so Back returns to this page. setEdit shows the icon
                // only for saved, enabled accounts whose type is not "2".
                SystemAccountPermissionFragment systemAccountPermissionFragment = SystemAccountPermissionFragment.newInstance(mAccount);
                FragmentManager systemAccountPermissionFragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction systemAccountPermissionFragmentTransaction = systemAccountPermissionFragmentManager.beginTransaction();
                systemAccountPermissionFragmentTransaction.addToBackStack(null);
                systemAccountPermissionFragmentTransaction.add(R.id.fl_select, systemAccountPermissionFragment, systemAccountPermissionFragment.getTag());
                systemAccountPermissionFragmentTransaction.commit();
                break;
            //===============================================page up setting part============================================
            case R.id.cl_edit_password_sw:
                // Toggles the password inputs for an existing account. The arrow image and the
                // visibility of ll_edit_password follow the new value, and checkCanSave re-runs
                // because the password rule now applies or no longer applies.
                needEditPassword = !needEditPassword;
                iv_edit_password_arrow_sw.setImageDrawable(getResources().getDrawable(needEditPassword ? R.drawable.btn_arrow_top_n : R.drawable.btn_arrow_down_n));
                ll_edit_password.setVisibility(needEditPassword ? LinearLayout.VISIBLE : LinearLayout.GONE);
                checkCanSave();
                break;
            //=============================================third party selection box part============================================
            case R.id.cl_account_type:
                // The id is recorded before the picker opens so that onItemSelect can route the
                // chosen value back to this row.
                select_id = R.id.cl_account_type;
                showSelectFragment(SystemAdminSelectFragment.TYPE_ACCOUNT_TYPE);
                break;
            case R.id.cl_boss:
                select_id = R.id.cl_boss;
                // The multi-select pickers get the current comma-joined ids from the row's tag,
                // together with the account's user_id.
                showMutiSelectFragment(SystemAdminMutiSelectFragment.TYPE_BOSS_ACCOUNT, tv_boss_name.getTag().toString());
                break;
            case R.id.cl_group:
                select_id = R.id.cl_group;
                showSelectFragment(SystemAdminSelectFragment.TYPE_GROUP);
                break;
            case R.id.cl_role:
                select_id = R.id.cl_role;
                showSelectFragment(SystemAdminSelectFragment.TYPE_ROLE);
                break;
            case R.id.cl_connected_company:
                // The company picker uses a separate callback, so select_id is left untouched
                // here.
                setCompanySelect();
                break;
            case R.id.cl_factory:
                select_id = R.id.cl_factory;
                showSelectFragment(SystemAdminSelectFragment.TYPE_FACTORY);
                break;
            case R.id.cl_service_area:
                select_id = R.id.cl_service_area;
                showMutiSelectFragment(SystemAdminMutiSelectFragment.TYPE_SERVICE_AREA, tv_service_area_name.getTag().toString());
                break;
            //=============================================third party single select box part================================================
            case R.id.cl_admin:
            case R.id.cl_fix_user:
            case R.id.cl_display:
            case R.id.cl_enabled:
            case R.id.cl_device_code_check:
                // All five yes/no rows share one picker type. select_id takes the clicked row's
                // own id, so the answer goes back to that row.
                select_id = v.getId();
                showSelectFragment(SystemAdminSelectFragment.TYPE_YES_OR_NO);
                break;
        }
    }

    /**
     * The runtime type of data depends on select_id. It is a String for the account type and the
     * yes/no rows, a Group, a Role or a FactoryInfo for the other rows. The casts rely on that
     * pairing.
     */
    @Override
    public void onItemSelect(Object data) {
        switch (select_id) {
            case R.id.cl_account_type:
                // Changing the account type resets every field that depends on it. Type "0" makes
                // admin, cl_fix_user and display editable and restores the stored account values.
                // Type "1" leaves only display editable, with its tag reset to "0". Type "2" locks
                // all three at "0" and also locks the service area. For example, choosing "1" sets
                // admin to "0" and hides its arrow, shows blank company and factory rows, and the
                // save icon stays disabled until a company is picked.
                String account_type = (String) data;
                tv_account_type_name.setTag(account_type);
                tv_account_type_name.setText(getAccountType(account_type));

                // Index 4 of arrowImageList is the arrow view built from iv_arrow_4, which this
                // block shows or hides together with cl_admin.
                ImageView iv_admin_arrow = arrowImageList.get(4);
                cl_admin.setClickable(account_type.equals("0"));
                tv_is_admin.setTextColor(account_type.equals("0") ? editColor : uneditColor);
                tv_is_admin.setTag(account_type.equals("0") ? mAccount.getIs_admin() : "0");
                tv_is_admin.setText(getYesOrNo(account_type.equals("0") ? mAccount.getIs_admin() : "0"));
                iv_admin_arrow.setVisibility(account_type.equals("0") ? ImageView.VISIBLE : ImageView.GONE);

                ImageView iv_fix_user_arrow = arrowImageList.get(5);
                cl_fix_user.setClickable(account_type.equals("0"));
                tv_is_fix_user.setTextColor(account_type.equals("0") ? editColor : uneditColor);
                tv_is_fix_user.setTag(account_type.equals("0") ? mAccount.getIs_fix_user() : "0");
                tv_is_fix_user.setText(getYesOrNo(account_type.equals("0") ? mAccount.getIs_fix_user() : "0"));
                iv_fix_user_arrow.setVisibility(account_type.equals("0") ? ImageView.VISIBLE : ImageView.GONE);

                ImageView iv_display_arrow = arrowImageList.get(6);
                cl_display.setClickable(account_type.equals("0") || account_type.equals("1"));
                tv_is_display.setTextColor(account_type.equals("0") || account_type.equals("1") ? editColor : uneditColor);
                tv_is_display.setTag(account_type.equals("0") ? mAccount.getIs_display() : "0");
                tv_is_display.setText(getYesOrNo(account_type.equals("0") ? mAccount.getIs_display() : "0"));
                iv_display_arrow.setVisibility(account_type.equals("0") || account_type.equals("1") ? ImageView.VISIBLE : ImageView.GONE);

                ImageView iv_service_area_arrow = arrowImageList.get(11);
                cl_service_area.setClickable(!account_type.equals("2"));
                tv_service_area_name.setTextColor(!account_type.equals("2") ? editColor : uneditColor);
                // The tag here is the Integer 0 rather than a String. Readers call toString on it,
                // so postOrUpdate and the factory branch see "0".
                tv_service_area_name.setTag(0);
                tv_service_area_name.setText(RealmLov.getValue(mRealm, "6", "1", "0"));
                iv_service_area_arrow.setVisibility(account_type.equals("2") ? ImageView.GONE : ImageView.VISIBLE);

                // The company and factory belong to the previous type, so both are blanked for
                // every choice. Both rows are hidden for type "0", which has no connected company.
                cl_connected_company.setVisibility(account_type.equals("0") ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
                tv_connected_company_name.setText("");
                tv_connected_company_name.setTag("");

                cl_factory.setVisibility(account_type.equals("0") ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
                tv_factory_name.setText("");
                tv_factory_name.setTag("");

                // Types "1" and "2" require a connected company, so the save state has to be
                // checked again after the company is cleared.
                checkCanSave();
                break;
            case R.id.cl_admin:
                // The tag keeps the raw String from the picker. getYesOrNo shows No only for "0"
                // and Yes for any other value.
                tv_is_admin.setTag((String) data);
                tv_is_admin.setText(getYesOrNo((String) data));
                break;
            case R.id.cl_fix_user:
                tv_is_fix_user.setTag((String) data);
                tv_is_fix_user.setText(getYesOrNo((String) data));
                break;
            case R.id.cl_display:
                tv_is_display.setTag((String) data);
                tv_is_display.setText(getYesOrNo((String) data));
                break;
            case R.id.cl_enabled:
                tv_is_enabled.setTag((String) data);
                tv_is_enabled.setText(getYesOrNo((String) data));
                break;
            case R.id.cl_device_code_check:
                tv_is_device_code_check.setTag((String) data);
                tv_is_device_code_check.setText(getYesOrNo((String) data));
                break;
            case R.id.cl_group:
                Group group = (Group) data;
                // The tag stores the group id. setText also fires the TextWatcher on
                // tv_group_name, which re-runs checkCanSave in edit mode. The color is set back to
                // editColor in case setEdit had painted the red Required placeholder.
                tv_group_name.setTag(group.getId());
                tv_group_name.setText(group.getName());
                tv_group_name.setTextColor(editColor);
                break;
            case R.id.cl_role:
                Role role = (Role) data;
                // The tag stores role.getSub_role(), and postOrUpdate sends that value as the
                // role. The text change triggers checkCanSave through the watcher, as it does for
                // groups.
                tv_role_name.setTag(role.getSub_role());
                tv_role_name.setText(role.getRole_name());
                tv_role_name.setTextColor(editColor);
                break;
            case R.id.cl_factory:
                FactoryInfo factoryInfo = (FactoryInfo) data;
                // The factory id goes into the tag, and postOrUpdate sends it as is.
                tv_factory_name.setTag(factoryInfo.getFactory_id());
                tv_factory_name.setText(factoryInfo.getFactory_name());
                // A factory with a customer permission adds that key to the service area and also
                // stores it in mAccount, which postOrUpdate sends as a separate value. A factory
                // without one leaves the service area unchanged.
                if (factoryInfo.getCustomer_permission().length() > 0) {
                    String text = tv_service_area_name.getText().toString();
                    String tag = tv_service_area_name.getTag().toString();
                    // A comma is added only when a key is already present. For example, tag "3"
                    // plus factory permission "5" gives tag "3,5", while an empty tag simply
                    // becomes "5". After an account type change the tag reads "0", so the result
                    // becomes "0,5".
                    if (tag.length() > 0) {
                        text = text + ",";
                        tag = tag + ",";
                    }
                    text = text + RealmLov.getValue(mRealm, "6", "1", factoryInfo.getCustomer_permission());
                    tag = tag + factoryInfo.getCustomer_permission();
                    tv_service_area_name.setText(text);
                    tv_service_area_name.setTag(tag);
                    mAccount.setFactory_customer_permission(factoryInfo.getCustomer_permission());
                }
                break;
        }
    }

    /**
     * Builds comma-joined names for the text and comma-joined ids or keys for the tag. Each item
     * adds a leading comma, and substring(1) strips the first one. For example, ids "7" and "9"
     * give ",7,9" and then "7,9". An empty list stores "" directly, because substring(1) on an
     * empty string would throw.
     */
    @Override
    public void onMutiItemSelect(ArrayList list) {
        switch (select_id) {
            case R.id.cl_boss:
                String account_name_string = "";
                String account_id_string = "";
                for (Account account : (ArrayList<Account>) list) {
                    account_name_string += ("," + account.getUser_name());
                    account_id_string += ("," + account.getUser_id());
                }
                tv_boss_name.setTag(list.size() > 0 ? account_id_string.substring(1) : "");
                tv_boss_name.setText(list.size() > 0 ? account_name_string.substring(1) : "");
                break;
            case R.id.cl_service_area:
                String lov_value_string = "";
                String lov_key_string = "";
                for (RealmLov lov : (ArrayList<RealmLov>) list) {
                    lov_value_string += ("," + lov.getValue());
                    lov_key_string += ("," + lov.getKey());
                }
                tv_service_area_name.setTag(list.size() > 0 ? lov_key_string.substring(1) : "");
                tv_service_area_name.setText(list.size() > 0 ? lov_value_string.substring(1) : "");
                break;
        }
    }

    /**
     * Left empty because TextWatcher requires it. All the work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Limited to edit mode because setAccountDataToView fills these fields while the page is
     * read-only. checkCanSave would otherwise make a save icon visible after setEdit had hidden
     * both.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (isEditMode)
            checkCanSave();
    }

    /**
     * Left empty because TextWatcher requires it.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    //get object ids from xml
    private void initView(View view) {
        //page up field topic part
        tv_title = view.findViewById(R.id.tv_title);
        // Binds each field from the inflated layout. Every later method dereferences these fields,
        // so this must run first.
        tv_back = view.findViewById(R.id.tv_back);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);
        tv_route_parent = view.findViewById(R.id.tv_route_parent);
        tv_route_child = view.findViewById(R.id.tv_route_child);
        cl_back = view.findViewById(R.id.cl_back);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_copy = view.findViewById(R.id.iv_copy);
        iv_back = view.findViewById(R.id.iv_back);
        iv_permission_setting = view.findViewById(R.id.iv_permission_setting);
        //page up field basic information part
        tv_user_account_title = view.findViewById(R.id.tv_user_account_title);
        tv_user_name_title = view.findViewById(R.id.tv_user_name_title);
        tv_email_title = view.findViewById(R.id.tv_email_title);
        tv_edit_password_title = view.findViewById(R.id.tv_edit_password_title);
        tv_enter_password_title = view.findViewById(R.id.tv_enter_password_title);
        tv_confirm_password_title = view.findViewById(R.id.tv_confirm_password_title);
        edt_user_account = view.findViewById(R.id.edt_user_account);
        edt_user_name = view.findViewById(R.id.edt_user_name);
        edt_email = view.findViewById(R.id.edt_email);
        edt_enter_password = view.findViewById(R.id.edt_enter_password);
        edt_confirm_password = view.findViewById(R.id.edt_confirm_password);
        iv_edit_password_arrow_sw = view.findViewById(R.id.iv_edit_password_arrow_sw);
        cl_edit_password_sw = view.findViewById(R.id.cl_edit_password_sw);
        ll_password = view.findViewById(R.id.ll_password);
        ll_edit_password = view.findViewById(R.id.ll_edit_password);
        //page up field permission part
        cl_boss = view.findViewById(R.id.cl_boss);
        cl_account_type = view.findViewById(R.id.cl_account_type);
        cl_connected_company = view.findViewById(R.id.cl_connected_company);
        cl_factory = view.findViewById(R.id.cl_factory);
        cl_group = view.findViewById(R.id.cl_group);
        cl_role = view.findViewById(R.id.cl_role);
        cl_service_area = view.findViewById(R.id.cl_service_area);

        cl_admin = view.findViewById(R.id.cl_admin);
        cl_fix_user = view.findViewById(R.id.cl_fix_user);
        cl_display = view.findViewById(R.id.cl_display);
        cl_enabled = view.findViewById(R.id.cl_enabled);
        cl_device_code_check = view.findViewById(R.id.cl_device_code_check);
        //titles
        tv_boss_title = view.findViewById(R.id.tv_boss_title);
        tv_account_type_title = view.findViewById(R.id.tv_account_type_title);
        tv_connected_company_title = view.findViewById(R.id.tv_connected_company_title);
        tv_factory_title = view.findViewById(R.id.tv_factory_title);
        tv_group_title = view.findViewById(R.id.tv_group_title);
        tv_role_title = view.findViewById(R.id.tv_role_title);
        tv_service_area_title = view.findViewById(R.id.tv_service_area_title);

        tv_admin_title = view.findViewById(R.id.tv_admin_title);
        tv_fix_user_title = view.findViewById(R.id.tv_fix_user_title);
        tv_display_title = view.findViewById(R.id.tv_display_title);
        tv_enabled_title = view.findViewById(R.id.tv_enabled_title);
        tv_device_code_check_title = view.findViewById(R.id.tv_device_code_check_title);
        //names
        tv_boss_name = view.findViewById(R.id.tv_boss_name);
        tv_account_type_name = view.findViewById(R.id.tv_account_type_name);
        tv_connected_company_name = view.findViewById(R.id.tv_connected_company_name);
        tv_factory_name = view.findViewById(R.id.tv_factory_name);
        tv_group_name = view.findViewById(R.id.tv_group_name);
        tv_role_name = view.findViewById(R.id.tv_role_name);
        tv_service_area_name = view.findViewById(R.id.tv_service_area_name);

        tv_is_admin = view.findViewById(R.id.tv_is_admin);
        tv_is_fix_user = view.findViewById(R.id.tv_is_fix_user);
        tv_is_display = view.findViewById(R.id.tv_is_display);
        tv_is_enabled = view.findViewById(R.id.tv_is_enabled);
        tv_is_device_code_check = view.findViewById(R.id.tv_is_device_code_check);
        //page up field other information part
        tv_other_info_title = view.findViewById(R.id.tv_other_info_title);
        tv_emp_id_title = view.findViewById(R.id.tv_emp_id_title);
        tv_job_title_title = view.findViewById(R.id.tv_job_title_title);
        tv_mobile_phone_title = view.findViewById(R.id.tv_mobile_phone_title);
        tv_tel_title = view.findViewById(R.id.tv_tel_title);
        edt_emp_id = view.findViewById(R.id.edt_emp_id);
        edt_job_title = view.findViewById(R.id.edt_job_title);
        edt_mobile_phone = view.findViewById(R.id.edt_mobile_phone);
        edt_tel = view.findViewById(R.id.edt_tel);

        // Looks up iv_arrow_0 to iv_arrow_11 by resource name with getIdentifier, so the count of
        // 12 and the order must match the layout ids. The indices used in onItemSelect and setEdit
        // depend on this order.
        for (int i = 0; i < 12; i++) {
            ImageView iv = view.findViewById(getResources().getIdentifier("iv_arrow_" + i, "id", getActivity().getPackageName()));
            arrowImageList.add(iv);
        }
    }

    //set text to object
    private void updateText() {
        // Every label comes from getString with a Translation.Key, so the page shows the current
        // language rather than any text in the layout.
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));

        tv_route_parent.setText(getString(Translation.Key.User_160));
        tv_route_child.setText(getString(Translation.Key.Account_Management_663));

        tv_user_account_title.setText(getString(Translation.Key.User_Account_Email_Format_645));
        tv_user_name_title.setText(getString(Translation.Key.User_Name_122));
        tv_email_title.setText(getString(Translation.Key.Email_61));
        tv_edit_password_title.setText(getString(Translation.Key.Edit_Password_646));
        tv_enter_password_title.setText(getString(Translation.Key.New_Password_147));
        tv_confirm_password_title.setText(getString(Translation.Key.Verify_Password_148));

        tv_boss_title.setText(getString(Translation.Key.Direct_Supervisor_846));
        tv_account_type_title.setText(getString(Translation.Key.Account_Type_725));
        tv_connected_company_title.setText(getString(Translation.Key.Connected_Company_729));
        tv_factory_title.setText(getString(Translation.Key.Factory_368));
        tv_group_title.setText(getString(Translation.Key.Group_11));
        tv_role_title.setText(getString(Translation.Key.User_Role_154));
        tv_service_area_title.setText(getString(Translation.Key.Service_Area_366));

        tv_admin_title.setText(getString(Translation.Key.Admin_144));
        tv_fix_user_title.setText(getString(Translation.Key.Service_User_644));
        tv_display_title.setText(getString(Translation.Key.Display_In_User_List_648));
        tv_enabled_title.setText(getString(Translation.Key.Enabled_142));
        tv_device_code_check_title.setText(getString(Translation.Key.Check_Device_871));

        tv_other_info_title.setText(getString(Translation.Key.Other_information_972));
        tv_emp_id_title.setText(getString(Translation.Key.Employee_ID_141));
        tv_job_title_title.setText(getString(Translation.Key.Job_Title_36));
        tv_mobile_phone_title.setText(getString(Translation.Key.Mobile_146));
        tv_tel_title.setText(getString(Translation.Key.Phone_41));

        // Marks the five text inputs that checkCanSave treats as required. The two password inputs
        // are required only while needEditPassword is true.
        edt_user_account.setHint(getString(Translation.Key.Required_228));
        edt_user_name.setHint(getString(Translation.Key.Required_228));
        edt_email.setHint(getString(Translation.Key.Required_228));
        edt_enter_password.setHint(getString(Translation.Key.Required_228));
        edt_confirm_password.setHint(getString(Translation.Key.Required_228));
    }

    //set click event to object
    private void setView() {
        // Only the views registered here reach onClick. Whether a row responds is then governed by
        // setClickable in setEdit and onItemSelect.
        cl_back.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_copy.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_permission_setting.setOnClickListener(this);
        //edit password if need
        cl_edit_password_sw.setOnClickListener(this);
        //selection rows
        cl_boss.setOnClickListener(this);
        cl_account_type.setOnClickListener(this);
        cl_connected_company.setOnClickListener(this);
        cl_factory.setOnClickListener(this);
        cl_group.setOnClickListener(this);
        cl_role.setOnClickListener(this);
        cl_service_area.setOnClickListener(this);

        cl_admin.setOnClickListener(this);
        cl_fix_user.setOnClickListener(this);
        cl_display.setOnClickListener(this);
        cl_enabled.setOnClickListener(this);
        cl_device_code_check.setOnClickListener(this);
        //if need check to enabled save button
        edt_user_account.addTextChangedListener(this);
        edt_user_name.addTextChangedListener(this);
        edt_email.addTextChangedListener(this);
        tv_role_name.addTextChangedListener(this);
        tv_group_name.addTextChangedListener(this);
        edt_enter_password.addTextChangedListener(this);
        edt_confirm_password.addTextChangedListener(this);

        // The account name must be a valid email, since checkCanSave validates it. When the
        // account field loses focus and the email field is still blank, the account is copied into
        // the email field.
        edt_user_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (!isFocus && edt_email.getText().toString().trim().equals(""))
                    edt_email.setText(edt_user_account.getText().toString());
            }
        });
        // On tablets, the back arrow is shown and the action icons and the cancel text are tinted
        // with the shamrock color.
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save_dis.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_copy.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            tv_cancel_edit.setTextColor(getContext().getResources().getColor(R.color.shamrock));
        }
        //set data text
        setAccountDataToView();
    }

    /**
     * Copies every field of mAccount into the views, putting display text in the text and the
     * server value in the tag. It also runs when an edit is cancelled, which is how unsaved
     * changes are discarded.
     */
    private void setAccountDataToView() {
        edt_user_account.setText(mAccount.getUser_account());
        edt_user_name.setText(mAccount.getUser_name());
        edt_email.setText(mAccount.getEmail());

        String user_name = "";
        String user_id = "";
        // Splits the comma-joined boss ids and looks up each name in Realm. Java's split turns ""
        // into one empty element, so the loop runs at least once and substring(1) cannot fail; an
        // empty boss_id yields tag "". For example, "12,15" gives tag "12,15" and the two
        // looked-up names joined by a comma.
        for (String id : mAccount.getBoss_id().split(",")) {
            user_name += ("," + Account.getNameById(mRealm, id));
            user_id += ("," + id);
        }
        tv_boss_name.setText(user_name.substring(1));
        tv_boss_name.setTag(user_id.substring(1));

        tv_account_type_name.setText(getAccountType(mAccount.getAccount_type()));
        tv_account_type_name.setTag(mAccount.getAccount_type());

        tv_group_name.setText(mAccount.getGroup_name());
        tv_group_name.setTag(mAccount.getUser_group());

        tv_role_name.setText(mAccount.getRole_name());
        tv_role_name.setTag(mAccount.getRole_id());

        tv_is_admin.setText(getYesOrNo(mAccount.getIs_admin()));
        tv_is_admin.setTag(mAccount.getIs_admin());

        tv_is_fix_user.setText(getYesOrNo(mAccount.getIs_fix_user()));
        tv_is_fix_user.setTag(mAccount.getIs_fix_user());

        tv_is_display.setText(getYesOrNo(mAccount.getIs_display()));
        tv_is_display.setTag(mAccount.getIs_display());

        tv_is_enabled.setText(getYesOrNo(mAccount.getEnabled()));
        tv_is_enabled.setTag(mAccount.getEnabled());

        tv_is_device_code_check.setText(getYesOrNo(mAccount.getDevice_code_check()));
        tv_is_device_code_check.setTag(mAccount.getDevice_code_check());

        edt_emp_id.setText(mAccount.getEmp_id());
        edt_job_title.setText(mAccount.getJob_title());
        edt_mobile_phone.setText(mAccount.getMobile_phone());
        edt_tel.setText(mAccount.getTel());

        String ser_area = "";
        String ser_area_id = "";
        // Uses the same split-and-join pattern for service area keys. Each key is converted to its
        // display value through RealmLov.getValue with the same fixed lookup arguments used
        // elsewhere on this page.
        for (String service_area : mAccount.getCustomer_permission().split(",")) {
            ser_area += ("," + RealmLov.getValue(mRealm, "6", "1", service_area));
            ser_area_id += ("," + service_area);
        }
        tv_service_area_name.setTag(ser_area_id.substring(1));
        tv_service_area_name.setText(ser_area.substring(1));

        // Type "1" uses the agent id and type "2" uses the repair company id as the connected
        // company. The tag is set at once, so checkCanSave and postOrUpdate can work from it. The
        // name comes later, when the COMPANY_GET reply reaches onApiRequestListener, and the
        // loading indicator stays on until then.
        if (mAccount.getAccount_type().equals("1")) {
            showLoading(true);
            tv_connected_company_name.setTag(mAccount.getAgent_id());
            Api.getCompanyById(mAccount.getAgent_id(), onApiRequestListener);
        } else if (mAccount.getAccount_type().equals("2")) {
            showLoading(true);
            tv_connected_company_name.setTag(mAccount.getRepair_company_id());
            Api.getCompanyById(mAccount.getRepair_company_id(), onApiRequestListener);
        } else {
            tv_connected_company_name.setText("");
            tv_connected_company_name.setTag("");
        }
        // Must run after the company branch, because the factory name is looked up in Realm with
        // the company id just stored in the tag; for type "0" that id is "".
        tv_factory_name.setText(FactoryInfo.getFactoryNameByFactoryID(mRealm, tv_connected_company_name.getTag().toString(), mAccount.getFactory_id()));
        tv_factory_name.setTag(mAccount.getFactory_id());
    }

    //set edit mode
    private void setEdit() {
        //arrows
        if (isEditMode) {
            // In edit mode every row arrow is shown first. The type-specific block at the end of
            // this method hides the arrows of rows that the current account type locks.
            for (ImageView iv : arrowImageList) {
                iv.setVisibility(View.VISIBLE);
            }
            // Decides which save icon to show for the values already on screen.
            checkCanSave();
        } else {
            for (ImageView iv : arrowImageList) {
                iv.setVisibility(View.GONE);
            }
            // In view mode both save icons are hidden. checkCanSave would otherwise leave one of
            // them showing.
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.GONE);
        }

        //back & cancel edit
        cl_back.setVisibility(isEditMode ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
        // In edit mode the cancel text replaces the back row, so leaving the page requires
        // cancelling first.
        tv_cancel_edit.setVisibility(isEditMode ? TextView.VISIBLE : TextView.GONE);
        //edit & copy
        iv_edit.setVisibility(isEditMode ? ImageView.GONE : ImageView.VISIBLE);
        iv_copy.setVisibility(isEditMode ? ImageView.GONE : ImageView.VISIBLE);
        // The permission icon appears only in view mode for a saved, enabled account whose type is
        // not "2". These are the same conditions under which onApiRequestListener opens the
        // permission screen after a post.
        iv_permission_setting.setVisibility(isEditMode || mAccount.getEnabled().equals("0") || mAccount.getAccount_type().equals("2") || mAccount.getUser_id().trim().equals("") ? ImageView.GONE : ImageView.VISIBLE);
        //basic information
        edt_user_account.setTextColor(mAccount.getUser_id().trim().equals("") ? editColor : uneditColor);
        edt_user_name.setTextColor(isEditMode ? editColor : uneditColor);
        edt_email.setTextColor(isEditMode ? editColor : uneditColor);
        ll_password.setVisibility(isEditMode ? LinearLayout.VISIBLE : LinearLayout.GONE);
        //edit password section
        cl_edit_password_sw.setVisibility(mAccount.getUser_id().trim().equals("") ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
        ll_edit_password.setVisibility(mAccount.getUser_id().trim().equals("") ? LinearLayout.VISIBLE : LinearLayout.GONE);
        edt_enter_password.setTextColor(isEditMode ? editColor : uneditColor);
        edt_confirm_password.setTextColor(isEditMode ? editColor : uneditColor);
        //edit password section variable part
        needEditPassword = mAccount.getUser_id().trim().equals("");
        iv_edit_password_arrow_sw.setImageDrawable(getResources().getDrawable(R.drawable.btn_arrow_down_n));
        edt_enter_password.setText("");
        edt_confirm_password.setText("");
        //permission and function
        //show
        tv_boss_name.setTextColor(isEditMode ? editColor : uneditColor);
        // The color follows the mode. Whether each row can actually be changed is set by
        // setClickable further down.
        tv_account_type_name.setTextColor(isEditMode ? editColor : uneditColor);
        tv_group_name.setTextColor(isEditMode ? editColor : uneditColor);
        tv_role_name.setTextColor(isEditMode ? editColor : uneditColor);

        tv_is_admin.setTextColor(isEditMode ? editColor : uneditColor);
        tv_is_fix_user.setTextColor(isEditMode ? editColor : uneditColor);
        tv_is_display.setTextColor(isEditMode ? editColor : uneditColor);
        tv_is_enabled.setTextColor(isEditMode ? editColor : uneditColor);
        tv_is_device_code_check.setTextColor(isEditMode ? editColor : uneditColor);

        edt_emp_id.setTextColor(isEditMode ? editColor : uneditColor);
        edt_job_title.setTextColor(isEditMode ? editColor : uneditColor);
        edt_mobile_phone.setTextColor(isEditMode ? editColor : uneditColor);
        edt_tel.setTextColor(isEditMode ? editColor : uneditColor);
        tv_connected_company_name.setTextColor(isEditMode ? editColor : uneditColor);
        tv_factory_name.setTextColor(isEditMode ? editColor : uneditColor);
        tv_service_area_name.setTextColor(isEditMode ? editColor : uneditColor);
        //edit
        edt_user_account.setEnabled(mAccount.getUser_id().trim().equals(""));
        edt_user_name.setEnabled(isEditMode);
        edt_email.setEnabled(isEditMode);
        //clickable
        cl_boss.setClickable(isEditMode);
        // Row clickability follows the mode. The type-specific block at the end of this method
        // then turns some rows off again in edit mode.
        cl_account_type.setClickable(isEditMode);
        cl_connected_company.setClickable(isEditMode);
        cl_factory.setClickable(isEditMode);
        cl_group.setClickable(isEditMode);
        cl_role.setClickable(isEditMode);
        cl_service_area.setClickable(isEditMode);

        cl_admin.setClickable(isEditMode);
        cl_fix_user.setClickable(isEditMode);
        cl_display.setClickable(isEditMode);
        cl_enabled.setClickable(isEditMode);
        cl_device_code_check.setClickable(isEditMode);
        //other information
        edt_emp_id.setEnabled(isEditMode);
        // The optional fields are editable only in edit mode, with no conditions on the account
        // type.
        edt_job_title.setEnabled(isEditMode);
        edt_mobile_phone.setEnabled(isEditMode);
        edt_tel.setEnabled(isEditMode);
        //check if has wrong
        if (tv_role_name.getText().toString().trim().equals("")) {
            // Shows a red Required placeholder when the role or group is blank. Only the text
            // changes and the tag stays empty, so checkCanSave still keeps saving disabled.
            tv_role_name.setTextColor(getResources().getColor(R.color.coralRed));
            tv_role_name.setText(getString(Translation.Key.Required_228));
        }
        if (tv_group_name.getText().toString().trim().equals("")) {
            tv_group_name.setTextColor(getResources().getColor(R.color.coralRed));
            tv_group_name.setText(getString(Translation.Key.Required_228));
        }
        //type detail
        cl_connected_company.setVisibility(mAccount.getAccount_type().equals("0") ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
        // Visibility here follows the stored account type in mAccount. A type chosen during the
        // session has already set these rows in onItemSelect.
        cl_factory.setVisibility(mAccount.getAccount_type().equals("0") ? ConstraintLayout.GONE : ConstraintLayout.VISIBLE);
        //if update need change(enable)
        if (isEditMode) {
            // Applies the same per-type editability rules as onItemSelect, based on the current
            // type tag, but leaves the values alone. For example, editing a type "2" account
            // leaves admin, cl_fix_user, display and the service area locked.
            String account_type = tv_account_type_name.getTag().toString();

            ImageView iv_admin_arrow = arrowImageList.get(4);
            cl_admin.setClickable(account_type.equals("0"));
            tv_is_admin.setTextColor(account_type.equals("0") ? editColor : uneditColor);
            iv_admin_arrow.setVisibility(account_type.equals("0") ? ImageView.VISIBLE : ImageView.GONE);

            ImageView iv_fix_user_arrow = arrowImageList.get(5);
            cl_fix_user.setClickable(account_type.equals("0"));
            tv_is_fix_user.setTextColor(account_type.equals("0") ? editColor : uneditColor);
            iv_fix_user_arrow.setVisibility(account_type.equals("0") ? ImageView.VISIBLE : ImageView.GONE);

            ImageView iv_display_arrow = arrowImageList.get(6);
            cl_display.setClickable(account_type.equals("0") || account_type.equals("1"));
            tv_is_display.setTextColor(account_type.equals("0") || account_type.equals("1") ? editColor : uneditColor);
            iv_display_arrow.setVisibility(account_type.equals("0") || account_type.equals("1") ? ImageView.VISIBLE : ImageView.GONE);

            ImageView iv_service_area_arrow = arrowImageList.get(11);
            cl_service_area.setClickable(!account_type.equals("2"));
            tv_service_area_name.setTextColor(!account_type.equals("2") ? editColor : uneditColor);
            iv_service_area_arrow.setVisibility(account_type.equals("2") ? ImageView.GONE : ImageView.VISIBLE);
        }
    }

    //check if this operation is okay to save data
    private void checkCanSave() {
        // Saving requires all of the following. The account name, user name and email must be
        // non-blank, and both the account name and the email must pass isEmailValid. The group and
        // role must have non-empty tags. Types "1" and "2" need a company tag. When
        // needEditPassword is true, both password inputs must be non-blank, the trimmed new
        // password must be at least 6 characters and the two must match. For example, "abc12"
        // fails with 5 characters.
        boolean canSave =
                !edt_user_account.getText().toString().trim().equals("")
                        && !edt_user_name.getText().toString().trim().equals("")
                        && !edt_email.getText().toString().trim().equals("")
                        && !(needEditPassword && (edt_enter_password.getText().toString().trim().equals("")
                        || edt_confirm_password.getText().toString().trim().equals("")
                        || edt_enter_password.getText().toString().trim().length() < 6
                        || !edt_enter_password.getText().toString().trim().equals(edt_confirm_password.getText().toString().trim())))
                        && strMethod.isEmailValid(edt_user_account.getText().toString())
                        && strMethod.isEmailValid(edt_email.getText().toString())
                        && tv_group_name.getTag() != null
                        && !tv_group_name.getTag().toString().trim().equals("")
                        && tv_role_name.getTag() != null
                        && !tv_role_name.getTag().toString().trim().equals("")
                        && !((tv_account_type_name.getTag().toString().equals("1") || tv_account_type_name.getTag().toString().equals("2"))
                        && tv_connected_company_name.getTag().toString().equals(""));

        // Exactly one of the two save icons is visible after this call. Only iv_save has a click
        // listener.
        iv_save.setVisibility(canSave ? ImageView.VISIBLE : ImageView.GONE);
        iv_save_dis.setVisibility(canSave ? ImageView.GONE : ImageView.VISIBLE);
    }

    //set select company fragment to framelayout container in frame
    private void setCompanySelect() {
        // The picker's result has one of two shapes: "id" and "name" keys, or "company_id" and
        // "company_name" keys. Only reason 1 applies the first item of the result. The factory
        // belongs to the old company, so it and the factory customer permission are cleared, and
        // the service area is replaced with the chosen company's customer_permission.
        SearchSelectionFragment companySearchFragment = SearchSelectionFragment.newInstance("", 1, new SearchSelectionFragment.OnReturnListener() {
            @Override
            public void onReturn(int reason, JSONArray data) {
                if (reason == 1) {
                    try {
                        JSONObject object = data.getJSONObject(0);
                        if (object.has("id")) {
                            tv_connected_company_name.setText(object.getString("name"));
                            tv_connected_company_name.setTag(object.getString("id"));
                        } else {//has company_id and company_name
                            tv_connected_company_name.setText(object.getString("company_name"));
                            tv_connected_company_name.setTag(object.getString("company_id"));
                        }
                        checkCanSave();
                        tv_factory_name.setTag("");
                        tv_factory_name.setText("");
                        mAccount.setFactory_customer_permission("");

                        tv_service_area_name.setText(RealmLov.getValue(mRealm, "6", "1", object.getString("customer_permission")));
                        tv_service_area_name.setTag(object.getString("customer_permission"));

                        // JSONObject.isNull is also true when the key is absent, so the "id" key
                        // is used for objects that have no company_id.
                        Api.postMySearchCompany(object.isNull("company_id") ? object.getString("id") : object.getString("company_id"), onApiRequestListener);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every result, applied or not, and empties fl_select so the picker
                // disappears.
                onCancel(reason);
            }

            @Override
            public void onCancel(int reason) {
                FrameLayout mSelect = getView().findViewById(R.id.fl_select);
                mSelect.removeAllViews();
            }

            @Override
            public void showLoading(boolean showLoading) {

            }
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The picker goes into fl_select through the child fragment manager with replace and no
        // back-stack entry. It is closed by onCancel emptying the container, not by Back.
        fragmentTransaction.replace(R.id.fl_select, companySearchFragment, "SelectCompanyFragment").commit();
    }

    //set system account type select single selection fragment to framelayout container in frame
    private void showSelectFragment(int type) {
        SystemAdminSelectFragment systemAdminSelectFragment;
        // The factory picker is given the connected company id from the tag, so the factory list
        // is limited to that company. The other single-select types take no filter.
        if (type == SystemAdminSelectFragment.TYPE_FACTORY)//factory select list for the connected company
            systemAdminSelectFragment = SystemAdminSelectFragment.newInstance(type, tv_connected_company_name.getTag().toString(), this);
        else
            systemAdminSelectFragment = SystemAdminSelectFragment.newInstance(type, this);

        FragmentManager selectFragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction selectFragmentTransaction = selectFragmentManager.beginTransaction();
        // Single-select pickers are added on the activity's fragment manager with a back-stack
        // entry, so Back removes them.
        selectFragmentTransaction.addToBackStack(null);
        selectFragmentTransaction.add(R.id.fl_select, systemAdminSelectFragment, systemAdminSelectFragment.getTag());
        selectFragmentTransaction.commit();
    }

    //set system account type multi select fragment to framelayout container in frame
    private void showMutiSelectFragment(int type, String string) {
        // The multi-select picker receives the account's user_id and the row's current
        // comma-joined tag, and its result reaches onMutiItemSelect.
        SystemAdminMutiSelectFragment systemAdminMutiSelectFragment = SystemAdminMutiSelectFragment.newInstance(type, mAccount.getUser_id(), string, this);
        FragmentManager transactionManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = transactionManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.fl_select, systemAdminMutiSelectFragment, systemAdminMutiSelectFragment.getTag());
        transaction.commit();
    }

    //return "yes or no" by "0 or 1" if this equals "0" return no else yes
    private String getYesOrNo(String tag) {
        // Only "0" maps to No, so "1" or any other value, including "", shows Yes. tag must not be
        // null.
        if (tag.equals("0"))
            return getString(Translation.Key.No_67);
        else
            return getString(Translation.Key.Yes_81);
    }

    //get account type by tag
    private String getAccountType(String tag) {
        // Maps the type codes "0", "1" and "2" to their translated labels. Any other code shows as
        // an empty string.
        if (tag.equals("0"))
            return getString(Translation.Key.General_Account_726);
        else if (tag.equals("1"))
            return getString(Translation.Key.Agent_Account_727);
        else if (tag.equals("2"))
            return getString(Translation.Key.SkyRepair_Account_728);
        else
            return "";
    }

    //post new account or update existing one
    private void postOrUpdate() {
        // A blank user_id posts a new account, and any other value updates the existing one. Both
        // calls send the same values: the tags for the picker rows, the text of the inputs, and
        // mAccount's own values for fields the page does not edit. The company id goes into the
        // first company slot for type "1" and the second for type "2", leaving the other one
        // blank. A new account always sends the password inputs, while an update sends them only
        // if needEditPassword is true and sends "" otherwise.
        showLoading(true);
        if (mAccount.getUser_id().trim().equals(""))
            Api.postSystemAdminAccount(edt_user_account.getText().toString(), edt_user_name.getText().toString(),
                    tv_service_area_name.getTag().toString(), mAccount.getFactory_customer_permission(), tv_group_name.getTag().toString(), tv_role_name.getTag().toString(),
                    mAccount.getRole_list(), edt_emp_id.getText().toString(), edt_email.getText().toString(), edt_job_title.getText().toString(),
                    edt_mobile_phone.getText().toString(), mAccount.getMobile_phone2(), edt_tel.getText().toString(), mAccount.getExt(), mAccount.getFax(),
                    tv_is_device_code_check.getTag().toString(), tv_boss_name.getTag().toString(), tv_is_admin.getTag().toString(), tv_account_type_name.getTag().toString(),
                    tv_account_type_name.getTag().toString().equals("1") ? tv_connected_company_name.getTag().toString() : "",
                    tv_account_type_name.getTag().toString().equals("2") ? tv_connected_company_name.getTag().toString() : "", tv_factory_name.getTag().toString(),
                    tv_is_display.getTag().toString(), tv_is_fix_user.getTag().toString(), tv_is_enabled.getTag().toString(),
                    edt_enter_password.getText().toString(), edt_confirm_password.getText().toString(), onApiRequestListener);
        else
            Api.updateSystemAdminAccount(edt_user_account.getText().toString(), edt_user_name.getText().toString(),
                    tv_service_area_name.getTag().toString(), mAccount.getFactory_customer_permission(), tv_group_name.getTag().toString(), tv_role_name.getTag().toString(),
                    mAccount.getRole_list(), edt_emp_id.getText().toString(), edt_email.getText().toString(), edt_job_title.getText().toString(),
                    edt_mobile_phone.getText().toString(), mAccount.getMobile_phone2(), edt_tel.getText().toString(), mAccount.getExt(), mAccount.getFax(),
                    tv_is_device_code_check.getTag().toString(), tv_boss_name.getTag().toString(), tv_is_admin.getTag().toString(), tv_account_type_name.getTag().toString(),
                    tv_account_type_name.getTag().toString().equals("1") ? tv_connected_company_name.getTag().toString() : "",
                    tv_account_type_name.getTag().toString().equals("2") ? tv_connected_company_name.getTag().toString() : "", tv_factory_name.getTag().toString(),
                    tv_is_display.getTag().toString(), tv_is_fix_user.getTag().toString(), tv_is_enabled.getTag().toString(),
                    needEditPassword ? edt_enter_password.getText().toString() : "", needEditPassword ? edt_confirm_password.getText().toString() : "", onApiRequestListener);
    }

    //api return listener
    Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        // Handles replies for post, update, the company lookup and any other request sent with
        // this listener. Any reply other than "false" reaches the final showLoading(false) unless
        // the copy branch returns early.
        @Override
        public void onSuccess(Object data, Api.REQUEST request, String title, String response) {
            // A reply body of "false" counts as failure. The loading indicator is hidden and
            // nothing else changes.
            if (response.equals("false")) {
                showLoading(false);
                return;
            }
            if (request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_POST || request == Api.REQUEST.SYSTEM_ADMIN_ACCOUNT_UPDATE) {
                //position if update or add (not blank true otherwise false)
                boolean isUpdateMode = !mAccount.getUser_id().equals("");
                List<Account> accountList = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Account>>() {
                }.getType());
                if (accountList.size() > 0) {
                    // The first returned account is stored in Realm and replaces mAccount. The
                    // page returns to view mode built from it, and the parent list is reloaded
                    // from Realm. An empty list leaves the page in edit mode.
                    Account account = accountList.get(0);
                    Account.updateSingle(mRealm, account);
                    mAccount = account;
                    isEditMode = false;
                    setEdit();
                    mParentView.updateList(Account.getAll(mRealm));
                    // Only a newly created account that is enabled and not of type "2" continues.
                    // If it came from a copy, the source account's permissions are fetched and the
                    // method returns with loading still shown. Otherwise the permission screen
                    // opens straight away. The else belongs to the inner if on isCopied.
                    if (!isUpdateMode && !mAccount.getEnabled().equals("0") && !mAccount.getAccount_type().equals("2"))
                        if (isCopied) {
                            showLoading(true);
                            Api.getSystemAccountUserPermission(originUserId, onPermissionRequestListener);
                            isCopied = false;
                            originUserId = "";
                            return;
                        } else
                            iv_permission_setting.callOnClick();

                }
            } else if (request == Api.REQUEST.COMPANY_GET) {
                // Fills in the company name requested by setAccountDataToView. The tag was already
                // set before the request was sent.
                List<Company> companyList = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Company>>() {
                }.getType());
                if (companyList.size() > 0)
                    tv_connected_company_name.setText(companyList.get(0).getName());
            }
            showLoading(false);
        }

        @Override
        public void onFail(Object data, Api.REQUEST request, String title, Api.Error error) {
            // Always hides the loading indicator. Only ALREADY_EXIST and SESSION_EXPIRED get a
            // dialog; other errors leave the form as it is, still editable.
            showLoading(false);
            if (error == Api.Error.ALREADY_EXIST)
                showAlertDialog(getString(Translation.Key.System_Message_733), getString(Translation.Key.Account_Already_Exists_732), getString(Translation.Key.OK_177));
            if (error == Api.Error.SESSION_EXPIRED)
                showLogoutDialog();
        }
    };

    /**
     * The second step of a copy: the source account's permissions are serialized and written to
     * the new account's user_id. The permission screen opens only if that write also succeeds. The
     * loading indicator set before the first request stays on until one of these callbacks hides
     * it.
     */
    Api.OnApiRequestListener onPermissionRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object data, Api.REQUEST request, String title, String response) {
            if (response.equals("false")) {
                showLoading(false);
                return;
            }
            List<Permission> permissions = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<Permission>>() {
            }.getType());
            String result = getFrontNamePermissionListString(permissions);
            Api.updateSystemAccountUserPermission(mAccount.getUser_id(), result, new Api.OnApiRequestListener() {
                @Override
                public void onSuccess(Object data, Api.REQUEST request, String title, String response) {
                    showLoading(false);
                    if (!response.equals("false")) {
                        iv_permission_setting.callOnClick();
                    }
                }

                @Override
                public void onFail(Object data, Api.REQUEST request, String title, Api.Error error) {
                    showLoading(false);
                }
            });
        }

        @Override
        public void onFail(Object data, Api.REQUEST request, String title, Api.Error error) {
            showLoading(false);
        }
    };

    /**
     * Writes each permission as front_name, a comma, the permission value and a closing pipe,
     * keeping the trailing pipe. For example, two items ("a","1") and ("b","0") give "a,1|b,0|",
     * and an empty list gives "".
     */
    public String getFrontNamePermissionListString(List<Permission> permissionList) {
        StringBuilder sBuilder = new StringBuilder();
        for (Permission item : permissionList) {
            sBuilder.append(item.getFront_name()).append(",").append(item.getPermission()).append("|");
        }
        return sBuilder.toString();
    }
}
