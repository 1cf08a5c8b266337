/*
 * Lets an admin pick one role or one group and copy its permissions onto a single account in one
 * batch request. Tapping the select row opens SystemAdminSelectFragment with list type 1 for roles
 * or 2 for groups. Its onItemSelect callback puts the chosen name in tv_select_name and the chosen
 * id in that view's tag, and the tag is the only state the confirm step reads. Confirming with a
 * non-blank tag shows a two-button dialog whose right button sends the role or group batch request
 * with this fragment as listener. onSuccess closes the screen; onFail hides loading and handles an
 * expired session.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.account.permission;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

/**
 * Acts as click handler for its own views, as the picker's selection listener and as the listener
 * for the batch API request.
 */
public class ApplyPermissionFragment extends BaseFragment implements View.OnClickListener, SystemAdminSelectFragment.OnSelectListener, Api.OnApiRequestListener {
    private ConstraintLayout cl_back;
    private ConstraintLayout cl_select;
    private ImageView iv_back;


    private TextView tv_title;
    private TextView tv_select_title;
    private TextView tv_select_name;
    private TextView tv_confirm;
    private LinearLayout ll_confirm;
    /**
     * Only getUser_id is read from this account, as the first argument of both batch requests.
     */
    private Account mAccount;

    /**
     * True works with roles and false with groups; it picks the select title, the picker list type
     * and which batch request is sent.
     */
    private boolean isSelectRole;

    public ApplyPermissionFragment() {
    }


    /**
     * mAccount and isSelectRole are assigned here as plain fields, not arguments. When the system
     * recreates the fragment through the empty constructor, onCreate restores isSelectRole and the
     * account's user_id (the only part of it read here) from onSaveInstanceState.
     */
    public static ApplyPermissionFragment newInstance(Account account, boolean isSelectRole) {
        ApplyPermissionFragment fragment = new ApplyPermissionFragment();
        fragment.mAccount = account;
        fragment.isSelectRole = isSelectRole;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system rebuilt the fragment, so a bare Account carrying just
        // the saved user_id replaces the one given to newInstance.
        if (savedInstanceState != null) {
            mAccount = new Account();
            mAccount.setUser_id(savedInstanceState.getString("user_id"));
            isSelectRole = savedInstanceState.getBoolean("isSelectRole");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mAccount is dereferenced here, so the fragment must have been built by newInstance with
        // a non-null account or restored in onCreate.
        outState.putString("user_id", mAccount.getUser_id());
        outState.putBoolean("isSelectRole", isSelectRole);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_apply_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // setView uses the fields that initView fills, so the two calls must run in this order.
        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // Pops the top back-stack entry; this fragment was added with addToBackStack, so
                // the pop removes it and shows the permission screen beneath.
                getFragmentManager().popBackStack();
                break;
            case R.id.cl_select:
                // 1 = role list, 2 = group list
                int selectType;
                if (isSelectRole)
                    selectType = 1;
                else
                    selectType = 2;

                showSelectFragment(selectType);
                break;
            case R.id.ll_confirm:
                // The tag is null until onItemSelect runs, so confirming before a pick, or with an
                // id that is blank after trimming, does nothing.
                if (tv_select_name.getTag() != null && tv_select_name.getTag().toString().trim().length() > 0) {
                    // The title joins two translated strings; the left button only dismisses the
                    // dialog and the right one starts the request.
                    SkyDialogUtils.showDialogTwoButton(getActivity(), getString(Translation.Key.Copy_462) + getString(Translation.Key.ACL_642), "套用後無法恢復", getString(Translation.Key.No_67), getString(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                        @Override
                        public void onLeftClick(DialogFragment dialogFragment) {
                            dialogFragment.dismiss();
                        }

                        @Override
                        public void onRightClick(DialogFragment dialogFragment) {
                            // Loading is shown before the request, and both onSuccess and onFail
                            // hide it again.
                            showLoading(true);
                            if (isSelectRole) {
                                // The tag's string form is sent, so for a role this is its
                                // sub_role value, not the role name shown on screen.
                                Api.postSystemAccountUserBatchRolePermission(mAccount.getUser_id(), tv_select_name.getTag().toString(), ApplyPermissionFragment.this);
                            } else {
                                Api.postSystemAccountUserBatchGroupPermission(mAccount.getUser_id(), tv_select_name.getTag().toString(), ApplyPermissionFragment.this);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onItemSelect(Object object) {
        // Only Role and Group set the name and tag; any other object leaves the previous selection
        // in place.
        if (object instanceof Role) {
            Role role = (Role) object;
            tv_select_name.setText(role.getRole_name());
            tv_select_name.setTag(role.getSub_role());
        } else if (object instanceof Group) {
            Group group = (Group) object;
            tv_select_name.setText(group.getName());
            tv_select_name.setTag(group.getId());
        }
    }

    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        cl_select = view.findViewById(R.id.cl_select);
        iv_back = view.findViewById(R.id.iv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_select_title = view.findViewById(R.id.tv_select_title);
        tv_select_name = view.findViewById(R.id.tv_select_name);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        ll_confirm = view.findViewById(R.id.ll_confirm);
    }

    private void setView() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_confirm.setText(getString(Translation.Key.Confirm_1100));
        tv_select_title.setText(isSelectRole ? getString(Translation.Key.User_Role_154) : getString(Translation.Key.User_Group_152));
        cl_back.setOnClickListener(this);
        cl_select.setOnClickListener(this);
        ll_confirm.setOnClickListener(this);
        // isPad is inherited from BaseFragment; on tablets the back icon is shown and tinted
        // shamrock.
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
        }
    }

    private void showSelectFragment(int selectType) {
        // Passing this as the listener routes the picked item back to onItemSelect.
        SystemAdminSelectFragment systemAdminSelectFragment = SystemAdminSelectFragment.newInstance(selectType, this);
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        // The picker is added over fl_select rather than replacing it, and is on the back stack,
        // so going back removes only the picker and keeps this screen and its selection.
        transaction.add(R.id.fl_select, systemAdminSelectFragment, systemAdminSelectFragment.getTag());
        transaction.commit();
    }


    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String path, String json) {
        showLoading(false);
        // Reuses the back button's click path so success pops this fragment; the response body is
        // not read.
        cl_back.callOnClick();
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String path, Api.Error result) {
        showLoading(false);
        // Other errors only hide loading, leaving the screen and selection as they were for
        // another attempt.
        if (result == Api.Error.SESSION_EXPIRED) {
            showLogoutDialog();
        }
    }
}
