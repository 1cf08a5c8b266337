/*
 * Shows one user role read-only and lets the user edit it, copy it, or create a new role. A null
 * mRole means a save will create a role; otherwise it updates the role identified by sub_role. The
 * fields role_name, department_id, main_role and sub_role are a working copy, seeded from mRole
 * and changed by the name box and the selectors. setEdit switches between read-only and edit
 * presentation, and checkCanSave picks the enabled or disabled save icon. A successful save stores
 * the server's role in Realm, adopts it as mRole, returns to read-only mode and refreshes the
 * parent list.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.role;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuContract;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

public class SystemRoleEditFragment extends BaseFragment implements View.OnClickListener, SystemAdminSelectFragment.OnSelectListener {
    private TextView tv_title, tv_route_parent, tv_route_child, tv_back, tv_cancel_edit, tv_main_role_title, tv_main_role_selected_name
            , tv_role_title, tv_group_title, tv_group_selected_name;
    private ConstraintLayout cl_back, cl_main_role, cl_role, cl_group;
    private ImageView iv_save, iv_save_dis, iv_edit, iv_copy, iv_back, iv_arrow_0, iv_arrow_1;
    private EditText edt_role_name;

    /**
     * Set to null by iv_copy, which turns the next save into a create.
     */
    private Role mRole;
    private SystemAdminDetailMenuContract.View mParentView;

    private boolean isEditMode = false;
    private String role_name = "";
    /**
     * -1 means nothing has been chosen yet; checkCanSave keeps save disabled while department_id
     * or main_role is -1.
     */
    private int department_id = -1;
    private int main_role = -1;
    /**
     * sub_role is sent as the id of the role being updated.
     */
    private int sub_role = -1;

    /**
     * Create mode: there is no role, the screen starts editable, and both ids are -1, so save
     * stays disabled until a name, a parent role and a group are given.
     */
    public static SystemRoleEditFragment newInstance(SystemAdminDetailMenuContract.View mParentView) {
        // 新增
        SystemRoleEditFragment f = new SystemRoleEditFragment();
        f.mParentView = mParentView;
        f.isEditMode = true;

        return f;
    }

    /**
     * Copies the role's values into the working fields; cancelling an edit later restores them
     * from mRole.
     */
    public static SystemRoleEditFragment newInstance(Role mRole, SystemAdminDetailMenuContract.View mParentView) {
        SystemRoleEditFragment f = new SystemRoleEditFragment();
        f.mParentView = mParentView;
        f.mRole = mRole;
        f.role_name = mRole.getRole_name();
        f.department_id = mRole.getDepartment_id();
        f.main_role = mRole.getMain_role();
        f.sub_role = mRole.getSub_role();

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_role_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        updateText();
        setView();
        // setView fills the texts first; setEdit then applies the colours and visibility for the
        // current mode and, in edit mode, runs checkCanSave.
        setEdit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back: {
                getFragmentManager().popBackStack();
            }
            break;

            case R.id.iv_edit: {
                // The working fields are kept as they are, so editing starts from the current
                // values.
                isEditMode = true;
                setEdit();
            }
            break;

            case R.id.iv_save: {
                postOrUpdate();
            }
            break;

            case R.id.tv_cancel_edit: {
                // A new role gets the delete-draft message; an existing role gets the
                // cancel-modification message.
                Translation.Key content = mRole == null ? Translation.Key.Delete_draft_234 : Translation.Key.Are_you_sure_to_cancel_the_modification_236;
                SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Not_Yet_Finish_992), getString(content),
                        getString(Translation.Key.Cancel_55), getString(Translation.Key.OK_177), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                            @Override
                            public void onLeftClick(DialogFragment dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(DialogFragment dialog) {
                                //如果是新建模式 點編輯 再點取消需要返回
                                if (mRole == null) {
                                    // A new role has nothing to revert to, so confirming leaves
                                    // the screen.
                                    cl_back.callOnClick();
                                } else {
                                    // Restores the working fields from mRole. The
                                    // edt_role_name.setText call below fires the TextWatcher,
                                    // which sets role_name again and reruns checkCanSave.
                                    role_name = mRole.getRole_name();
                                    department_id = mRole.getDepartment_id();
                                    main_role = mRole.getMain_role();
                                    sub_role = mRole.getSub_role();

                                    tv_main_role_selected_name.setText(mRole.getMain_role_name());
                                    edt_role_name.setText(mRole.getRole_name());
                                    tv_group_selected_name.setText(mRole.getDepartment_name());

                                    isEditMode = false;
                                    setEdit();
                                }
                            }
                        });
            }
            break;

            case R.id.cl_main_role: {
                showSelectFragment(SystemAdminSelectFragment.TYPE_ROLE);
            }
            break;

            case R.id.cl_group: {
                showSelectFragment(SystemAdminSelectFragment.TYPE_GROUP);
            }
            break;

            case R.id.iv_copy: {
                // sub_role keeps the old value, but postOrUpdate does not send it when creating,
                // so the copy is saved with the current name, parent role and group.
                mRole = null;
                isEditMode = true;
                setEdit();
            }
            break;
        }
    }

    @Override
    public void onItemSelect(Object id) {
        if (id instanceof Role) { // 角色
            Role role = (Role) id;
            tv_main_role_selected_name.setText(role.getRole_name());
            // The parent is referenced by the chosen role's sub_role. For example, picking a role
            // whose sub_role is 12 sets main_role to 12.
            main_role = role.getSub_role();
        } else if (id instanceof Group) { // 群組
            Group group = (Group) id;
            tv_group_selected_name.setText(group.getName());
            // Group ids are Strings and are parsed to int for department_id.
            department_id = Integer.valueOf(group.getId());
        }
        // Runs after each selection, so the save icon reflects the new value.
        checkCanSave();
    }

    private void initView(View v) {
        tv_title = v.findViewById(R.id.tv_title);
        tv_back = v.findViewById(R.id.tv_back);
        tv_cancel_edit = v.findViewById(R.id.tv_cancel_edit);
        cl_back = v.findViewById(R.id.cl_back);
        tv_route_parent = v.findViewById(R.id.tv_route_parent);
        tv_route_child = v.findViewById(R.id.tv_route_child);
        iv_save = v.findViewById(R.id.iv_save);
        iv_save_dis = v.findViewById(R.id.iv_save_dis);
        iv_edit = v.findViewById(R.id.iv_edit);
        iv_copy = v.findViewById(R.id.iv_copy);
        iv_back = v.findViewById(R.id.iv_back);
        cl_main_role = v.findViewById(R.id.cl_main_role);
        cl_role = v.findViewById(R.id.cl_role);
        cl_group = v.findViewById(R.id.cl_group);
        tv_main_role_title = v.findViewById(R.id.tv_main_role_title);
        tv_main_role_selected_name = v.findViewById(R.id.tv_main_role_selected_name);
        tv_role_title = v.findViewById(R.id.tv_role_title);
        tv_group_title = v.findViewById(R.id.tv_group_title);
        tv_group_selected_name = v.findViewById(R.id.tv_group_selected_name);
        edt_role_name = v.findViewById(R.id.edt_role_name);
        iv_arrow_0 = v.findViewById(R.id.iv_arrow_0);
        iv_arrow_1 = v.findViewById(R.id.iv_arrow_1);
    }

    private void updateText() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_cancel_edit.setText(getString(Translation.Key.Cancel_55));
        tv_main_role_title.setText(getString(Translation.Key.Parent_Role_640));
        tv_role_title.setText(getString(Translation.Key.User_Role_154));
        tv_group_title.setText(getString(Translation.Key.User_Group_152));
        tv_route_parent.setText(getString(Translation.Key.User_160));
        tv_route_child.setText(getString(Translation.Key.User_Role_154));
    }

    private void setView() {
        if (mRole != null) {
            tv_main_role_selected_name.setText(mRole.getMain_role_name());
            edt_role_name.setText(mRole.getRole_name());
            tv_group_selected_name.setText(mRole.getDepartment_name());
        }

        cl_back.setOnClickListener(this);
        tv_cancel_edit.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        iv_copy.setOnClickListener(this);
        cl_main_role.setOnClickListener(this);
        cl_group.setOnClickListener(this);

        // 頂層頁面
        if (main_role == 0) {
            cl_main_role.setVisibility(View.GONE);
        }

        // Added after the texts are filled above, so the initial fill does not fire it; later
        // setText calls do.
        edt_role_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d("edt_role_name", "onTextChanged: " + charSequence.toString());
                // Keeps role_name in step with the box on every keystroke.
                role_name = charSequence.toString();
                checkCanSave();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // pad版
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);

            // ic Back 顏色變
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            // ic Edit 顏色變
            iv_edit.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            // ic Save 顏色變
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            // ic Save deactivated 顏色變
            iv_save_dis.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            // ic Copy 顏色變
            iv_copy.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            // text Cancel 顏色變
            tv_cancel_edit.setTextColor(getContext().getResources().getColor(R.color.shamrock));
        }

    }

    /**
     * Edit mode enables the rows and the name box, swaps the back button for cancel, hides edit
     * and copy, and shows the arrows; checkCanSave then chooses which save icon to show. Read-only
     * mode hides both save icons.
     */
    private void setEdit() {
        if (isEditMode) {
            tv_main_role_selected_name.setTextColor(getContext().getResources().getColor(R.color.Azure));
            edt_role_name.setTextColor(getContext().getResources().getColor(R.color.Azure));
            tv_group_selected_name.setTextColor(getContext().getResources().getColor(R.color.Azure));

            cl_main_role.setClickable(true);
            edt_role_name.setEnabled(true);
            cl_group.setClickable(true);

            cl_back.setVisibility(View.GONE);
            tv_cancel_edit.setVisibility(View.VISIBLE);

            iv_edit.setVisibility(View.GONE);
            iv_copy.setVisibility(View.GONE);

            iv_arrow_0.setVisibility(View.VISIBLE);
            iv_arrow_1.setVisibility(View.VISIBLE);

            checkCanSave();

        } else {
            tv_main_role_selected_name.setTextColor(getContext().getResources().getColor(R.color.trolleyGrey));
            edt_role_name.setTextColor(getContext().getResources().getColor(R.color.trolleyGrey));
            tv_group_selected_name.setTextColor(getContext().getResources().getColor(R.color.trolleyGrey));

            cl_main_role.setClickable(false);
            edt_role_name.setEnabled(false);
            cl_group.setClickable(false);

            cl_back.setVisibility(View.VISIBLE);
            tv_cancel_edit.setVisibility(View.GONE);

            iv_edit.setVisibility(View.VISIBLE);
            iv_copy.setVisibility(View.VISIBLE);

            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.GONE);

            iv_arrow_0.setVisibility(View.GONE);
            iv_arrow_1.setVisibility(View.GONE);
        }
    }

    private void checkCanSave() {
        // trim makes a name of only spaces count as empty. For example, name "Sales", main_role 3
        // and department_id -1 show the disabled icon.
        if (role_name.trim().equals("") || main_role == -1 || department_id == -1) {
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.VISIBLE);
        } else {
            iv_save.setVisibility(View.VISIBLE);
            iv_save_dis.setVisibility(View.GONE);
        }

    }

    /**
     * Added to the activity's fl_select container on the back stack; the choice comes back through
     * onItemSelect.
     */
    private void showSelectFragment(int type) {
        SystemAdminSelectFragment dialog = SystemAdminSelectFragment.newInstance(type, this);

        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.add(R.id.fl_select, dialog, dialog.getTag());
        ft.commit();
    }

    private void postOrUpdate() {
        showLoading(true);
        if (mRole == null) {
            // The ids are sent as strings through "" + concatenation; a create sends no sub_role.
            Api.postSystemAdminRole("" + role_name, "" + main_role, "" + department_id, onApiRequestListener);
        } else {
            // The update targets the role whose id is sub_role.
            Api.updateSystemAdminRole("" + sub_role, role_name, "" + main_role, "" + department_id, onApiRequestListener);
        }
    }

    /**
     * Shared by create and update.
     */
    Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {

        @Override
        public void onSuccess(Object sender, Api.REQUEST requestCode, String message, String result) {
            // A body of "false" changes nothing; the screen stays in edit mode.
            if (result.equals("false")) {
                showLoading(false);
                return;
            }

            Role newRole = SkyGsonUtils.getGson().fromJson(result, new TypeToken<Role>() {
            }.getType());
            // The names shown in read-only mode are filled from local Realm records, looked up by
            // the returned ids.
            newRole.setMain_role_name(Role.getNameById(mRealm, newRole.getMain_role()));
            newRole.setDepartment_name(Group.getNameById(mRealm, "" + newRole.getDepartment_id()));

            // 儲存至 realm 中
            Role.updateSingle(mRealm, newRole);

            // Adopting the returned role makes later saves updates and gives cancel a role to
            // restore. For example, after a create, saving again updates the role with the
            // sub_role from the response.
            mRole = newRole;
            sub_role = newRole.getSub_role();

            isEditMode = false;
            setEdit();

            showLoading(false);

            // 更新列表
            mParentView.updateList(Role.getAll(mRealm));

        }

        @Override
        public void onFail(Object sender, Api.REQUEST requestCode, String message, Api.Error error) {
            showLoading(false);
        }
    };
}
