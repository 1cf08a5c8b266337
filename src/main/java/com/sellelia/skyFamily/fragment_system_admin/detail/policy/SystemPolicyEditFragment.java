/*
 * Lets the user change which data-visibility policy applies to one table. onCreate looks up the
 * SysPolicy record for the table name in Realm, and onViewCreated fills the route labels and the
 * policy fields from it. Tapping the option row opens a selector fragment, which reports the
 * chosen id back through onItemSelect. That id is stored as the tag of tv_option_name, which is
 * the state shared between choosing and saving. Saving sends the tag and the table name to the
 * API, writes the returned policy into the Realm record, refreshes the parent list and goes back.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.realm.model.system_admin.SysPolicy;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

public class SystemPolicyEditFragment extends BaseFragment implements View.OnClickListener, SystemAdminSelectFragment.OnSelectListener {
    private TextView tv_title, tv_route_parent, tv_route_child, tv_remark, tv_option_title, tv_option_name;
    private ConstraintLayout cl_back, cl_option;
    private ImageView iv_save, iv_back;

    /**
     * tableName selects the SysPolicy record to edit; parentRoute and childRoute are only shown as
     * breadcrumb text.
     */
    private String tableName, parentRoute, childRoute;

    /**
     * Receives the refreshed policy list after a successful save.
     */
    private SystemAdminDetailMenuContract.View mParentView;

    private SysPolicy sysPolicy;

    /**
     * The factory sets fields directly; of these, only the three strings are written out in
     * onSaveInstanceState.
     */
    public static SystemPolicyEditFragment newInstance(String tableName, String parentRoute, String childRoute, SystemAdminDetailMenuContract.View mParentView) {
        SystemPolicyEditFragment f = new SystemPolicyEditFragment();
        f.tableName = tableName;
        f.parentRoute = parentRoute;
        f.childRoute = childRoute;
        f.mParentView = mParentView;
        return f;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fields set by newInstance are empty, so the strings come back from the
        // Bundle. The parent fragment must be a SystemAdminDetailMenuFragment here, or the cast
        // throws.
        if (savedInstanceState != null) {
            tableName = savedInstanceState.getString("tableName");
            parentRoute = savedInstanceState.getString("parentRoute");
            childRoute = savedInstanceState.getString("childRoute");
            mParentView = ((SystemAdminDetailMenuFragment) getParentFragment()).getController();
        }

        // Runs on both fresh and restored creation, so sysPolicy is read from the current Realm
        // content each time.
        sysPolicy = SysPolicy.getPolicyByTableName(mRealm, tableName);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("tableName", tableName);
        outState.putString("parentRoute", parentRoute);
        outState.putString("childRoute", childRoute);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_policy_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because updateText and setView use the view fields it assigns.
        initView(view);
        updateText();
        setView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back: {
                // Also reached after a successful save, through cl_back.callOnClick.
                getFragmentManager().popBackStack();
            }
            break;

            case R.id.cl_option: {
                // The selector is added to the activity's fl_select container on the back stack,
                // so Back removes it; its result arrives in onItemSelect.
                SystemAdminSelectFragment dialog = SystemAdminSelectFragment.newInstance(SystemAdminSelectFragment.TYPE_POLICY, this);

                FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
                ft.addToBackStack(null);
                ft.add(R.id.fl_select, dialog, dialog.getTag());
                ft.commit();

            }
            break;

            case R.id.iv_save: {
                update();
            }
            break;
        }
    }

    @Override
    public void onItemSelect(Object id) {
        // 返回選中的 userData 權限
        String policyId = (String) id;
        String policyName = getPolicyValue(policyId);

        tv_option_name.setTag(policyId);
        tv_option_name.setText(policyName);
    }

    private void initView(View v) {
        tv_title = v.findViewById(R.id.tv_title);
        tv_route_parent = v.findViewById(R.id.tv_route_parent);
        tv_route_child = v.findViewById(R.id.tv_route_child);
        cl_back = v.findViewById(R.id.cl_back);
        iv_save = v.findViewById(R.id.iv_save);
        iv_back = v.findViewById(R.id.iv_back);
        cl_option = v.findViewById(R.id.cl_option);
        tv_remark = v.findViewById(R.id.tv_remark);
        tv_option_title = v.findViewById(R.id.tv_option_title);
        tv_option_name = v.findViewById(R.id.tv_option_name);
    }

    private void updateText() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_route_parent.setText(parentRoute);
        tv_route_child.setText(childRoute);
    }

    private void setView() {
        cl_back.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        cl_option.setOnClickListener(this);

        tv_remark.setText(sysPolicy.getContent());
        tv_option_title.setText(sysPolicy.getTable_lang_name());
        tv_option_name.setText(sysPolicy.getPolicy_name());
        // Seeds the tag with the stored id, so saving without choosing anything resends the
        // current policy.
        tv_option_name.setTag(sysPolicy.getPolicy_id());

        // pad版
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);

            // ic Back 顏色變
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));

            // ic Save 顏色變
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
        }
    }

    private void update() {
        showLoading(true);
        // The id comes from the tag, not from the visible text.
        Api.updateSystemAdminPolicyConfig(tv_option_name.getTag().toString(), sysPolicy.getTable_name(), new Api.OnApiRequestListener() {

            @Override
            public void onSuccess(Object sender, Api.REQUEST requestCode, String message, String result) {
                // A body of "false" leaves Realm and the screen unchanged; only the spinner is
                // cleared.
                if (result.equals("false")) {
                    showLoading(false);
                    return;
                }

                // Only policy_id is taken from the response. The name is derived locally, so an id
                // other than "2", "7" or "5" is stored with an empty name.
                SysPolicy newSysPolicy = SkyGsonUtils.getGson().fromJson(result, new TypeToken<SysPolicy>() {
                }.getType());

                // 更新到 realm 中
                sysPolicy.setPolicy_id(newSysPolicy.getPolicy_id());
                sysPolicy.setPolicy_name(getPolicyValue(newSysPolicy.getPolicy_id()));

                // Persists the change before the parent list is rebuilt from SysPolicy.getAll, so
                // the list shows the new value.
                SysPolicy.updateSingle(mRealm, sysPolicy);

                showLoading(false);

                // 更新列表
                mParentView.updateList(SysPolicy.getAll(mRealm));

                // 回上一頁
                cl_back.callOnClick();
            }

            @Override
            public void onFail(Object sender, Api.REQUEST requestCode, String message, Api.Error error) {
                // On failure the selection stays on screen, so the user can retry.
                showLoading(false);
            }
        });
    }

    /* Maps a policy id to its translated label; unknown ids give an empty string */
    private String getPolicyValue(String policyId) {
        String name = "";
        switch (policyId) {
            case "2":
                name = Translation.getUITranslation(Translation.Key.Cannot_See_The_Data_Between_The_Same_Role_885);
                break;
            case "7":
                name = Translation.getUITranslation(Translation.Key.Can_Be_Viewed_From_The_Same_Role_886);
                break;
            case "5":
                name = Translation.getUITranslation(Translation.Key.Users_Can_See_Everyones_Data_884);
                break;
        }
        return name;
    }
}
