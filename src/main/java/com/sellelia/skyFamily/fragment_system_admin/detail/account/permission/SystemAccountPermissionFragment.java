/*
 * Edits one account's permissions, grouped as three product tabs, and hands the result to a
 * presenter to save. onCreate creates the presenter and attaches this fragment as its view;
 * onViewCreated binds views, sets texts and listeners, then calls init with mRealm and the
 * account's user_id. setListAdapter, a View method of the contract, builds one adapter per tab
 * from Realm data, opens the first tab and applies edit mode. The tabs share one RecyclerView, and
 * the visible tab dot is the state the per-tab buttons read to find the active tab. Saving joins
 * the tabs' strings with stored entries of the products that have no tab; the two batch icons open
 * ApplyPermissionFragment over this screen.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.account.permission;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_system_admin.detail.account.permission.adapter.PermissionListAdapter;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Permission;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import java.util.ArrayList;

/**
 * Implements the contract's View so the presenter can drive the screen, and handles every click in
 * onClick.
 */
public class SystemAccountPermissionFragment extends BaseFragment implements SystemAccountPermissionContract.View, View.OnClickListener {
    private SystemAccountPermissionContract.Presenter mPresenter;

    private ImageView iv_back;
    private ImageView iv_save;
    private ImageView iv_save_dis;
    private ImageView iv_edit;
    private ImageView iv_point_skyfamily_web;
    private ImageView iv_point_skyfamily_app;
    private ImageView iv_point_servicesky_app;
    private ImageView iv_batch_role_apply;
    private ImageView iv_batch_group_apply;


    private ConstraintLayout cl_back;
    private LinearLayout ll_save;
    private LinearLayout ll_edit;

    private TextView tv_title;
    private TextView tv_route_parent;
    private TextView tv_route_child;
    private TextView tv_apply_all;
    private TextView tv_cancel_edit;
    private TextView tv_apply;
    private TextView tv_skyfamily_web;
    private TextView tv_skyfamily_app;
    private TextView tv_servicesky_app;

    private Button btn_enable_permission;
    private Button btn_disable_permission;
    private Button btn_all_enable_permission;
    private Button btn_all_disable_permission;

    private RecyclerView rv_permission;
    private Account mAccount;

    /**
     * Product codes passed to the Permission list queries; skyfamily web, skyfamily app and
     * servicesky app get tabs, while servicesky web, salesky and agentsky are only read when
     * saving.
     */
    private final String PRODUCT_CODE_SKYFAMILY = "skyfamily";
    private final String PRODUCT_CODE_SERVICESKY = "servicesky";
    private final String PRODUCT_CODE_SALESKY = "salesky";
    private final String PRODUCT_CODE_AGENTSKY = "agentsky";


    /**
     * These adapters are null until setListAdapter runs, and tab switching, the apply buttons,
     * save and setEdit all call them, so they need it to have run.
     */
    private PermissionListAdapter skyFamilyWebAdapter;
    private PermissionListAdapter skyFamilyAppAdapter;
    private PermissionListAdapter serviceSkyAppAdapter;
    /**
     * setEdit pushes this value to the four apply buttons and to all three adapters.
     */
    private boolean isEditMode = true;

    public SystemAccountPermissionFragment() {
    }

    /**
     * mAccount is set here. Only its user_id is read, which onSaveInstanceState keeps and onCreate
     * restores when the system recreates the fragment through the empty constructor.
     */
    public static SystemAccountPermissionFragment newInstance(Account account) {
        SystemAccountPermissionFragment fragment = new SystemAccountPermissionFragment();
        fragment.mAccount = account;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation only the user_id saved in onSaveInstanceState comes back, which is all
        // that init and ApplyPermissionFragment read from the account.
        if (savedInstanceState != null) {
            mAccount = new Account();
            mAccount.setUser_id(savedInstanceState.getString("user_id"));
        }
        // start attaches this view in onCreate, before onViewCreated calls init, so the presenter
        // has its view when init runs.
        mPresenter = new SystemAccountPermissionPresenter();
        mPresenter.start(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mAccount must be non-null here, as newInstance or onCreate leaves it.
        outState.putString("user_id", mAccount.getUser_id());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_account_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before text, listeners and save state touch them, and init runs last so
        // any View call from the presenter finds the views ready.
        initView(view);
        updateText();
        setView();
        setSaveStatus(false);
        mPresenter.init(mRealm, mAccount.getUser_id());
    }

    @Override
    public void updateText() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        tv_route_parent.setText(getString(Translation.Key.User_160));
        tv_route_child.setText(getString(Translation.Key.Edit_ACL_643));

        tv_apply_all.setText(getString(Translation.Key.All_52));
        tv_apply.setText(getString(Translation.Key.All_52));

        btn_enable_permission.setText(getString(Translation.Key.All_Permission_677));
        btn_all_enable_permission.setText(getString(Translation.Key.All_Permission_677));
        btn_disable_permission.setText(getString(Translation.Key.No_Permission_676));
        btn_all_disable_permission.setText(getString(Translation.Key.No_Permission_676));
    }

    @Override
    public void setListAdapter() {
        // Each tab gets its own adapter over its product's web or app permissions read through
        // mRealm, so switching tabs keeps each tab's edits in its adapter.
        skyFamilyWebAdapter = new PermissionListAdapter(getActivity(), Permission.getWebPermissionList(mRealm, PRODUCT_CODE_SKYFAMILY), this);
        skyFamilyAppAdapter = new PermissionListAdapter(getActivity(), Permission.getAppPermissionList(mRealm, PRODUCT_CODE_SKYFAMILY), this);
        serviceSkyAppAdapter = new PermissionListAdapter(getActivity(), Permission.getAppPermissionList(mRealm, PRODUCT_CODE_SERVICESKY), this);
        // callOnClick runs the tab case in onClick, so the web tab starts highlighted with its dot
        // shown and its adapter attached.
        tv_skyfamily_web.callOnClick();
        // setEdit must come after the three adapters exist because it calls setEditMode on each of
        // them.
        setEdit();
    }

    @Override
    public void showLoading(boolean status) {
        super.showLoading(status);
    }

    @Override
    public void showLogoutDialog() {
        super.showLogoutDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_skyfamily_web:
                // Each tab case colors its own label verdigris and the others taupeGray, and shows
                // only its own dot; applyPermission relies on exactly this dot pattern.
                tv_skyfamily_web.setTextColor(getResources().getColor(R.color.verdigris));
                tv_skyfamily_app.setTextColor(getResources().getColor(R.color.taupeGray));
                tv_servicesky_app.setTextColor(getResources().getColor(R.color.taupeGray));
                iv_point_skyfamily_web.setVisibility(View.VISIBLE);
                iv_point_skyfamily_app.setVisibility(View.INVISIBLE);
                iv_point_servicesky_app.setVisibility(View.INVISIBLE);
                updateList(skyFamilyWebAdapter);
                break;
            case R.id.tv_skyfamily_app:
                tv_skyfamily_web.setTextColor(getResources().getColor(R.color.taupeGray));
                tv_skyfamily_app.setTextColor(getResources().getColor(R.color.verdigris));
                tv_servicesky_app.setTextColor(getResources().getColor(R.color.taupeGray));
                iv_point_skyfamily_web.setVisibility(View.INVISIBLE);
                iv_point_skyfamily_app.setVisibility(View.VISIBLE);
                iv_point_servicesky_app.setVisibility(View.INVISIBLE);
                updateList(skyFamilyAppAdapter);
                break;
            case R.id.tv_servicesky_app:
                tv_skyfamily_web.setTextColor(getResources().getColor(R.color.taupeGray));
                tv_skyfamily_app.setTextColor(getResources().getColor(R.color.taupeGray));
                tv_servicesky_app.setTextColor(getResources().getColor(R.color.verdigris));
                iv_point_skyfamily_web.setVisibility(View.INVISIBLE);
                iv_point_skyfamily_app.setVisibility(View.INVISIBLE);
                iv_point_servicesky_app.setVisibility(View.VISIBLE);
                updateList(serviceSkyAppAdapter);
                break;

            // These two buttons act on the current tab only; the all buttons below set every tab
            // regardless of which one is shown.
            case R.id.btn_enable_permission:
                applyPermission(true);
                break;

            case R.id.btn_disable_permission:
                applyPermission(false);
                break;

            case R.id.btn_all_enable_permission:
                skyFamilyWebAdapter.applyAllPermission(true);
                skyFamilyAppAdapter.applyAllPermission(true);
                serviceSkyAppAdapter.applyAllPermission(true);
                break;

            case R.id.btn_all_disable_permission:
                skyFamilyWebAdapter.applyAllPermission(false);
                skyFamilyAppAdapter.applyAllPermission(false);
                serviceSkyAppAdapter.applyAllPermission(false);
                break;

            case R.id.cl_back:
                close();
                break;

            case R.id.iv_save:
                // Joined in this order: skyfamily web, skyfamily app, servicesky app, then the
                // other products' stored entries; no separator is added between the parts here.
                String permissionListJson = skyFamilyWebAdapter.getFrontNamePermissionListString()
                        + skyFamilyAppAdapter.getFrontNamePermissionListString()
                        + serviceSkyAppAdapter.getFrontNamePermissionListString()
                        + getOtherProductFrontNamePermissionListString();
                // The presenter receives the whole string and reports back through the View
                // methods of the contract.
                mPresenter.save(permissionListJson);
                break;

            case R.id.iv_edit:
                setEdit();
                break;
            case R.id.tv_cancel_edit:
                // Cancel asks for confirmation; only the OK button leaves, and it does so without
                // calling save.
                SkyDialogUtils.showDialogTwoButton(
                        mActivity,
                        getString(Translation.Key.Not_Yet_Finish_992),
                        getString(Translation.Key.Are_you_sure_to_cancel_the_modification_236),
                        getString(Translation.Key.Cancel_55),
                        getString(Translation.Key.OK_177),
                        new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialogFragment) {
                                dialogFragment.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialogFragment) {
                                // cl_back is GONE, but callOnClick still runs its click listener,
                                // which calls close.
                                cl_back.callOnClick();
                            }
                        });
                break;
            // True opens the role picker flow and false the group flow in ApplyPermissionFragment.
            case R.id.iv_batch_role_apply:
                showApplyPermissionFragment(true);
                break;
            case R.id.iv_batch_group_apply:
                showApplyPermissionFragment(false);
                break;
        }
    }

    @Override
    public void setSaveStatus(boolean status) {
        // Hides back and the disabled save icon, and shows cancel and the active save icon, so
        // leaving goes through cancel and saving through iv_save.
        cl_back.setVisibility(View.GONE);
        tv_cancel_edit.setVisibility(View.VISIBLE);
        iv_save.setVisibility(View.VISIBLE);
        iv_save_dis.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        // Pops the top back-stack entry of getFragmentManager.
        getFragmentManager().popBackStack();
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_route_parent = view.findViewById(R.id.tv_route_parent);
        tv_route_child = view.findViewById(R.id.tv_route_child);

        tv_apply_all = view.findViewById(R.id.tv_apply_all);
        tv_apply = view.findViewById(R.id.tv_apply);
        tv_cancel_edit = view.findViewById(R.id.tv_cancel_edit);

        cl_back = view.findViewById(R.id.cl_back);
        ll_edit = view.findViewById(R.id.ll_edit);
        ll_save = view.findViewById(R.id.ll_save);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_back = view.findViewById(R.id.iv_back);
        iv_batch_role_apply = view.findViewById(R.id.iv_batch_role_apply);
        iv_batch_group_apply = view.findViewById(R.id.iv_batch_group_apply);

        rv_permission = view.findViewById(R.id.rv_permission);

        iv_point_skyfamily_web = view.findViewById(R.id.iv_point_skyfamily_web);
        iv_point_skyfamily_app = view.findViewById(R.id.iv_point_skyfamily_app);
        iv_point_servicesky_app = view.findViewById(R.id.iv_point_servicesky_app);

        tv_skyfamily_web = view.findViewById(R.id.tv_skyfamily_web);
        tv_skyfamily_app = view.findViewById(R.id.tv_skyfamily_app);
        tv_servicesky_app = view.findViewById(R.id.tv_servicesky_app);

        btn_enable_permission = view.findViewById(R.id.btn_enable_permission);
        btn_disable_permission = view.findViewById(R.id.btn_disable_permission);
        btn_all_enable_permission = view.findViewById(R.id.btn_all_enable_permission);
        btn_all_disable_permission = view.findViewById(R.id.btn_all_disable_permission);

    }

    private void setView() {
        cl_back.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_batch_role_apply.setOnClickListener(this);
        iv_batch_group_apply.setOnClickListener(this);

        tv_skyfamily_web.setOnClickListener(this);
        tv_skyfamily_app.setOnClickListener(this);
        tv_servicesky_app.setOnClickListener(this);

        btn_enable_permission.setOnClickListener(this);
        btn_disable_permission.setOnClickListener(this);
        btn_all_enable_permission.setOnClickListener(this);
        btn_all_disable_permission.setOnClickListener(this);

        // On tablets the back icon is shown and the toolbar icons and cancel text are tinted
        // shamrock.
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save_dis.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_batch_role_apply.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_batch_group_apply.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            tv_cancel_edit.setTextColor(getContext().getResources().getColor(R.color.shamrock));

        }

        // Back starts hidden, leaving cancel and its confirmation dialog as the way out.
        cl_back.setVisibility(View.GONE);
    }

    private void setEdit() {
        // Enables or disables the four apply buttons and puts each adapter into the same edit
        // mode.
        btn_all_disable_permission.setEnabled(isEditMode);
        btn_all_enable_permission.setEnabled(isEditMode);
        btn_disable_permission.setEnabled(isEditMode);
        btn_enable_permission.setEnabled(isEditMode);

        serviceSkyAppAdapter.setEditMode(isEditMode);
        skyFamilyAppAdapter.setEditMode(isEditMode);
        skyFamilyWebAdapter.setEditMode(isEditMode);
    }

    private void applyPermission(boolean isAppAll) {
        // The tab whose dot is visible receives the change; if no dot is visible nothing is
        // changed.
        if (iv_point_skyfamily_web.getVisibility() == View.VISIBLE) {
            skyFamilyWebAdapter.applyAllPermission(isAppAll);
        } else if (iv_point_skyfamily_app.getVisibility() == View.VISIBLE) {
            skyFamilyAppAdapter.applyAllPermission(isAppAll);
        } else if (iv_point_servicesky_app.getVisibility() == View.VISIBLE) {
            serviceSkyAppAdapter.applyAllPermission(isAppAll);
        }
    }

    private void updateList(PermissionListAdapter adapter) {
        // A fresh two-column GridLayoutManager is set on each switch, and setAdapter swaps the
        // list for the chosen tab.
        rv_permission.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_permission.setAdapter(adapter);
    }

    // Stored permissions of the products not shown here, as "front_name,permission|" entries
    private String getOtherProductFrontNamePermissionListString() {
        // servicesky has an app tab but no web tab, so its web entries are added here from
        // storage.
        ArrayList<Permission> serviceSkyWebList = Permission.getWebPermissionList(mRealm, PRODUCT_CODE_SERVICESKY);
        ArrayList<Permission> agentSkyWebList = Permission.getWebPermissionList(mRealm, PRODUCT_CODE_AGENTSKY);
        ArrayList<Permission> saleSkyWebList = Permission.getWebPermissionList(mRealm, PRODUCT_CODE_SALESKY);
        ArrayList<Permission> agentSkyAppList = Permission.getAppPermissionList(mRealm, PRODUCT_CODE_AGENTSKY);
        ArrayList<Permission> saleSkyAppList = Permission.getAppPermissionList(mRealm, PRODUCT_CODE_SALESKY);


        StringBuilder stringBuilder = new StringBuilder();

        for (Permission permission : serviceSkyWebList) {
            // Each entry becomes front_name, a comma, permission and a bar, so entries A with p
            // and B with q give "A,p|B,q|".
            stringBuilder.append(permission.getFront_name()).append(",").append(permission.getPermission()).append("|");
        }
        for (Permission permission : agentSkyWebList) {
            stringBuilder.append(permission.getFront_name()).append(",").append(permission.getPermission()).append("|");
        }
        for (Permission permission : saleSkyWebList) {
            stringBuilder.append(permission.getFront_name()).append(",").append(permission.getPermission()).append("|");
        }
        for (Permission permission : agentSkyAppList) {
            stringBuilder.append(permission.getFront_name()).append(",").append(permission.getPermission()).append("|");
        }
        for (Permission permission : saleSkyAppList) {
            stringBuilder.append(permission.getFront_name()).append(",").append(permission.getPermission()).append("|");
        }
        return stringBuilder.toString();

    }

    private void showApplyPermissionFragment(boolean isSelectRole) {
        // Hands the same account to the apply screen and adds it into fl_apply_all on the back
        // stack, so its back button and success path pop back to this screen.
        ApplyPermissionFragment applyPermissionFragment = ApplyPermissionFragment.newInstance(mAccount, isSelectRole);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.add(R.id.fl_apply_all, applyPermissionFragment, applyPermissionFragment.getTag());
        transaction.commit();
    }
}
