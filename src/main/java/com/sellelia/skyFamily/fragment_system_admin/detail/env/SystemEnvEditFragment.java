/*
 * Shows one system environment setting, loaded from Realm by id, and lets an admin change it
 * either as free text or through a single or multi select picker. onCreate reads the setting's
 * item key and, for known keys, switches to picker mode, choosing a select data type and a display
 * label for the stored value. In picker mode the label sits in tv_option_name's text and the raw
 * stored value in its tag; the picker callbacks rewrite both. Saving sends either the edit text or
 * that tag to the API, writes the returned value to Realm, refreshes the parent list and leaves
 * the screen.
 */
package com.sellelia.skyFamily.fragment_system_admin.detail.env;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuContract;
import com.sellelia.skyFamily.fragment_system_admin.detail.SystemAdminDetailMenuFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminMutiSelectFragment;
import com.sellelia.skyFamily.fragment_system_admin.select.SystemAdminSelectFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.realm.model.system_admin.SysEnv;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the receiver for both pickers, so a picker's result comes
 * back through onItemSelect or onMutiItemSelect.
 */
public class SystemEnvEditFragment extends BaseFragment implements View.OnClickListener, SystemAdminSelectFragment.OnSelectListener, SystemAdminMutiSelectFragment.OnMutiSelectListener {
    private TextView tv_title, tv_route_parent, tv_route_child;
    private ConstraintLayout cl_back;
    private ImageView iv_edit, iv_save, iv_save_dis, iv_arrow, iv_back;
    private SystemAdminDetailMenuContract.View mParentView;
    /**
     * Realm-backed setting; onCreate sets its select data type, select data value and multi-select
     * flag, which setView and onClick then read.
     */
    private SysEnv sysEnv;
    /**
     * envId picks the setting, category_id is used to reload the parent list after a save, and the
     * two routes are shown as the breadcrumb.
     */
    private String envId, category_id, parentRoute, childRoute;
    /**
     * Starts true; every key in onCreate's switch clears it, so only keys not listed there are
     * edited as free text.
     */
    private boolean isEditTextMode = true;
    /**
     * Starts false so the screen opens read-only; only the iv_edit click sets it, and nothing sets
     * it back while the fragment is shown.
     */
    private boolean isEditMode = false;
    private int editColor, uneditColor;
    // Text
    private ConstraintLayout cl_option;
    private TextView tv_option_title, tv_option_name, tv_remark;
    private EditText edt_option_text;

    /**
     * Values are set on fields, not arguments, so onSaveInstanceState keeps the four strings and
     * onCreate recovers mParentView from the parent fragment after recreation.
     */
    public static SystemEnvEditFragment newInstance(String envId, String category_id, String parentRoute, String childRoute, SystemAdminDetailMenuContract.View mParentView) {
        SystemEnvEditFragment fragment = new SystemEnvEditFragment();
        fragment.envId = envId;
        fragment.category_id = category_id;
        fragment.parentRoute = parentRoute;
        fragment.childRoute = childRoute;
        fragment.mParentView = mParentView;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fields from newInstance are empty; the cast requires that this
        // fragment be hosted as a child of SystemAdminDetailMenuFragment.
        if (savedInstanceState != null) {
            envId = savedInstanceState.getString("envId");
            category_id = savedInstanceState.getString("category_id");
            parentRoute = savedInstanceState.getString("parentRoute");
            childRoute = savedInstanceState.getString("childRoute");
            mParentView = ((SystemAdminDetailMenuFragment) getParentFragment()).getController();
        }
        // Must run after the restore above, because it needs envId.
        sysEnv = SysEnv.getEnvById(mRealm, envId);
        editColor = getResources().getColor(R.color.Azure);
        uneditColor = getResources().getColor(R.color.davyGrey);
        // Keys not matched here stay in free-text mode; multi-select is turned on only for the
        // ByPass, notice-user, Integer_Display and repair_signature_check_require keys.
        switch (sysEnv.getItem()) { // SelectDataType 0:Boolean 1:Single 2:MutiUser 3:MutiStaus 4:MutiCurrency 5:MutiTime 6:Sphere Type
            case "Repair_Hour": // 維修時數
                isEditTextMode = false;
                sysEnv.setSelectDataType(7);
                // For example, a stored "2" becomes the arrived-time and leave-time labels joined
                // by an arrow.
                sysEnv.setSelectDataValue(getRepairHourValue(sysEnv.getValue()));
                break;
            case "Warranty_In": // 保固內工時設定
            case "Warranty_Out": // 保固外工時設定
                isEditTextMode = false;
                sysEnv.setSelectDataType(8);
                // The label comes from RealmLov, with the stored value used as the lookup key.
                sysEnv.setSelectDataValue(RealmLov.getValue(mRealm, "5", "4", sysEnv.getValue()));
                break;
            case "repair_sky_fix_user_id_trigger": // SkyLife完修人
            case "repair_sky_RepairSignature_trigger": // SkyLife客戶簽核
            case "repair_sky_satisfaction_id_trigger": // SkyLife滿意度
            case "repair_sky_RepairSignatureManager_trigger": // SkyLife 部門主管簽核
            case "repair_sky_RepairSignatureApprover_trigger": // SkyLife 派工審核人員
                isEditTextMode = false;
                sysEnv.setSelectDataType(9);
                sysEnv.setSelectDataValue(getStatusName(sysEnv.getValue()));
                break;
            case "repair_sky_ByPass_trigger": // SkyLife Bypass對象
                isEditTextMode = false;
                sysEnv.setMutiSelect(true);
                sysEnv.setSelectDataType(3);
                sysEnv.setSelectDataValue(getStatusName(sysEnv.getValue()));
                break;
            case "Skyrepair_Service_Notice_Id": // 需知會接受工作通知人
            case "RepairSignatureManager_Notice_User": // 部門主管通知
            case "RepairSignatureApprover_Notice_User": // 派工審核單位通知
            case "RepairSignatureCustomer_Notice_User": // 客戶簽核通知
                isEditTextMode = false;
                sysEnv.setMutiSelect(true);
                sysEnv.setSelectDataType(2);
                sysEnv.setSelectDataValue(getUserName(sysEnv.getValue()));
                break;
            case "Integer_Display": // 小數點顯示
                isEditTextMode = false;
                sysEnv.setMutiSelect(true);
                sysEnv.setSelectDataType(4);
                sysEnv.setSelectDataValue(getCurrencyName(sysEnv.getValue()));
                break;
            case "NTD_Key": // 新台幣縮寫
                isEditTextMode = false;
                sysEnv.setSelectDataType(10);
                sysEnv.setSelectDataValue(getCurrencyName(sysEnv.getValue()));
                break;
            case "repair_signature_check_require": // 簽核時必須填滿
                isEditTextMode = false;
                sysEnv.setMutiSelect(true);
                sysEnv.setSelectDataType(5);
                sysEnv.setSelectDataValue(getTimeName(sysEnv.getValue()));
                break;
            case "Check_In": // 開始確認簽到
            case "Check_Out": // 工作時數確認
            case "Device_Code_Check": // 機台QR-Code檢驗
            case "Calendar_Invite": // 派工後自動邀請人員
            case "Push_Message": // 指派勾選通知
            case "Device_Code_Email_Auth": // 機台QR-Code Email驗證
                isEditTextMode = false;
                sysEnv.setSelectDataType(0);
                // These keys store "yes" or "no"; any other stored value is shown as No.
                sysEnv.setSelectDataValue(getString(sysEnv.getValue().equals("yes") ? Translation.Key.Yes_81 : Translation.Key.No_67));
                break;
            case "Work_Log_Create_Push_Notice": // 工作日誌單建單通知
            case "Repair_Request_Time_Display": // 要求結束與結案時間
                isEditTextMode = false;
                sysEnv.setSelectDataType(0);
                // Unlike the keys above, these store "1" or "0"; onItemSelect keeps that
                // difference when the user picks again.
                sysEnv.setSelectDataValue(getString(sysEnv.getValue().equals("1") ? Translation.Key.Yes_81 : Translation.Key.No_67));
                break;
            case "time_separation": // 工單進行拆單時的時間間隔
                isEditTextMode = false;
                sysEnv.setSelectDataType(13);
                // The stored value is shown unchanged as its own label.
                sysEnv.setSelectDataValue(sysEnv.getValue());
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mParentView is an object reference and is not stored; onCreate gets it again from the
        // parent fragment.
        outState.putString("envId", envId);
        outState.putString("category_id", category_id);
        outState.putString("parentRoute", parentRoute);
        outState.putString("childRoute", childRoute);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_env_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because the later steps use the views; setEdit runs last and
        // overrides the visibilities that setView leaves.
        initView(view);
        updateText();
        setView();
        setEdit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.cl_option:
                BaseFragment fragment = null;
                // The single picker gets only the data type, while the multi picker also gets the
                // current tag, the comma-separated raw values, as its starting selection.
                if (!sysEnv.isMutiSelect()) {
                    fragment = SystemAdminSelectFragment.newInstance(sysEnv.getSelectDataType(), this);
                } else {
                    fragment = SystemAdminMutiSelectFragment.newInstance(sysEnv.getSelectDataType(), tv_option_name.getTag().toString(), this);
                }
                // The picker is added to the activity's fl_select container on the back stack, so
                // Back closes the picker and returns here.
                FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.add(R.id.fl_select, fragment, fragment.getTag());
                transaction.commit();
                break;
            case R.id.iv_edit:
                // Switches to edit mode and refreshes the buttons and colours.
                isEditMode = true;
                setEdit();
                break;
            case R.id.iv_save:
                // iv_save is only made visible by checkCanSave, so this click can only happen in
                // edit mode.
                update();
                break;
        }
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_route_parent = view.findViewById(R.id.tv_route_parent);
        tv_route_child = view.findViewById(R.id.tv_route_child);
        cl_back = view.findViewById(R.id.cl_back);
        iv_edit = view.findViewById(R.id.iv_edit);
        iv_save = view.findViewById(R.id.iv_save);
        iv_save_dis = view.findViewById(R.id.iv_save_dis);
        iv_arrow = view.findViewById(R.id.iv_arrow);
        iv_back = view.findViewById(R.id.iv_back);

        cl_option = view.findViewById(R.id.cl_option);
        tv_remark = view.findViewById(R.id.tv_remark);
        tv_option_title = view.findViewById(R.id.tv_option_title);
        tv_option_name = view.findViewById(R.id.tv_option_name);
        edt_option_text = view.findViewById(R.id.edt_option_text);
    }

    private void updateText() {
        tv_title.setText(getString(Translation.Key.System_Admin_460));
        tv_route_parent.setText(parentRoute);
        tv_route_child.setText(childRoute);
    }

    private void setView() {
        cl_back.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        iv_save.setOnClickListener(this);
        tv_remark.setText(sysEnv.getRemark());
        tv_option_title.setText(sysEnv.getFront_name());
        if (isEditTextMode) {
            tv_option_name.setVisibility(View.GONE);
            iv_arrow.setVisibility(View.GONE);
            // Only these two items change the input type; every other free-text item keeps the
            // type set in the layout.
            if (sysEnv.getItem().equals("Repair_PDF_Service_Description")) {
                edt_option_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else if (sysEnv.getItem().equals("repair_sky_iso_doc_number")) {
                edt_option_text.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // The text is filled before the watcher below is added, so this initial fill does not
            // run checkCanSave.
            edt_option_text.setText(sysEnv.getValue());
        } else {
            // cl_option gets a click listener only in picker mode, so onClick's picker branch runs
            // only there.
            cl_option.setOnClickListener(this);
            tv_option_name.setText(sysEnv.getSelectDataValue());
            // The tag holds the raw stored value; update() sends it unchanged unless a picker
            // callback replaces it.
            tv_option_name.setTag(sysEnv.getValue());
            edt_option_text.setVisibility(View.GONE);
        }

        // TextChangeListener
        edt_option_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkCanSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On a pad the back icon is shown and the four toolbar icons get the same tint.
        if (isPad) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_edit.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
            iv_save_dis.setColorFilter(getContext().getResources().getColor(R.color.shamrock));
        }
    }

    @Override
    public void onItemSelect(Object object) {
        // Strings come from the boolean, repair-hour and time_separation pickers, and RealmLov
        // items from the list-based pickers; a key not listed in the matching branch leaves the
        // view unchanged.
        if (object instanceof String) {
            String selectValue = (String) object;
            switch (sysEnv.getItem()) { // 0:Boolean 1:Single 2:MutiUser 3:MutiStaus 4:MutiCurrency 5:MutiTime 6:Sphere Type
                case "Repair_Hour": // 維修時數
                    tv_option_name.setTag(selectValue);
                    tv_option_name.setText(getRepairHourValue(selectValue));
                    break;
                case "Check_In": // 開始確認簽到
                case "Check_Out": // 工作時數確認
                case "Device_Code_Check": // 機台QR-Code檢驗
                case "Calendar_Invite": // 派工後自動邀請人員
                case "Push_Message": // 指派勾選通知
                case "Device_Code_Email_Auth": // 機台QR-Code Email驗證
                    // The picker returns "0" or another string, which is turned back into the
                    // stored form: "0" gives tag "no" and label No, "1" gives tag "yes" and label
                    // Yes.
                    tv_option_name.setTag(selectValue.equals("0") ? "no" : "yes");
                    tv_option_name.setText(getYesOrNo(selectValue));
                    break;
                case "Work_Log_Create_Push_Notice": // 工作日誌單建單通知
                case "Repair_Request_Time_Display": // 要求結束與結案時間
                    // These keys keep the picker's numeric string as the tag.
                    tv_option_name.setTag(selectValue);
                    tv_option_name.setText(getYesOrNo(selectValue));
                    break;
                case "time_separation": // 工單進行拆單時的時間間隔
                    tv_option_name.setTag(selectValue);
                    tv_option_name.setText(selectValue);
                    break;
            }
        } else if (object instanceof RealmLov) {
            RealmLov realmLov = (RealmLov) object;
            switch (sysEnv.getItem()) { // 0:Boolean 1:Single 2:MutiUser 3:MutiStaus 4:MutiCurrency 5:MutiTime 6:Sphere Type
                case "Warranty_In": // 保固內
                case "Warranty_Out": // 保固外
                case "NTD_Key": // 新台幣縮寫
                    tv_option_name.setTag(realmLov.getKey());
                    tv_option_name.setText(realmLov.getValue());
                    break;
                case "repair_sky_fix_user_id_trigger": // SkyLife完修人
                case "repair_sky_RepairSignature_trigger": // SkyLife客戶簽核
                case "repair_sky_satisfaction_id_trigger": // SkyLife滿意度
                case "repair_sky_RepairSignatureManager_trigger": // SkyLife 部門主管簽核
                case "repair_sky_RepairSignatureApprover_trigger": // SkyLife 派工審核人員
                    tv_option_name.setTag(realmLov.getKey());
                    tv_option_name.setText(realmLov.getValue());
                    // Key "0" keeps "0" as the tag but shows the translated no-change label
                    // instead of the list text.
                    if (realmLov.getKey().equals("0")) {
                        tv_option_name.setText(getString(Translation.Key.No_Change_887));
                    }
                    break;
            }
        }
    }

    @Override
    public void onMutiItemSelect(ArrayList list) {
        if (list.size() > 0) {
            if (list.get(0) instanceof RealmUser) {
                String value = "", text = "";
                RealmUser realmUser;
                for (Object realmObj : list) {
                    realmUser = (RealmUser) realmObj;
                    // Each part gets a leading comma that is stripped afterwards: user ids 3 and 8
                    // give ",3,8", which becomes "3,8".
                    value += "," + realmUser.getId();
                    text += "," + realmUser.getName();
                }
                value = value.length() > 0 ? value.substring(1) : value;
                text = text.length() > 0 ? text.substring(1) : text;

                tv_option_name.setTag(value);
                tv_option_name.setText(text);
            } else if (list.get(0) instanceof RealmLov) {
                String value = "", text = "";
                RealmLov realmLov;
                label:
                for (Object realmObj : list) {
                    realmLov = (RealmLov) realmObj;
                    value += "," + realmLov.getKey();
                    text += "," + realmLov.getValue();
                    // For ByPass, key "0" is exclusive: it replaces everything gathered so far and
                    // stops the loop, so keys A, 0, B give just "0".
                    if (sysEnv.getItem().equals("repair_sky_ByPass_trigger") && realmLov.getKey().equals("0")) {
                        value = "," + "0";
                        text = "," + getString(Translation.Key.No_Change_887);
                        break label;
                    }
                    // SP-not_check is exclusive for every item in the same way: it drops earlier
                    // picks and ignores later ones.
                    if (realmLov.getKey().equals("SP-not_check")) {
                        value = "," + realmLov.getKey();
                        text = "," + realmLov.getValue();
                        break label;
                    }
                }
                value = value.length() > 0 ? value.substring(1) : value;
                text = text.length() > 0 ? text.substring(1) : text;

                tv_option_name.setTag(value);
                tv_option_name.setText(text);
            } else if (list.get(0) instanceof String) {
                String value = "", text = "";
                String valueString;
                label:
                for (Object realmObj : list) {
                    valueString = (String) realmObj;
                    value += "," + valueString;
                    // Each code is passed to getTimeName on its own, so one code gives one label.
                    text += "," + getTimeName(valueString);
                    if (valueString.equals("SP-not_check")) {
                        value = "," + valueString;
                        text = "," + getTimeName(valueString);
                        break label;
                    }
                }
                value = value.length() > 0 ? value.substring(1) : value;
                text = text.length() > 0 ? text.substring(1) : text;

                tv_option_name.setTag(value);
                tv_option_name.setText(text);
            }
        }
    }

    /**
     * In free-text mode saving needs non-blank text, so "   " shows the disabled icon; in picker
     * mode the save icon is simply shown, because a picker always holds a value.
     */
    private void checkCanSave() {
        if (isEditTextMode) {
            boolean canSave = !(edt_option_text.getText().toString().trim().equals(""));
            iv_save.setVisibility(canSave ? View.VISIBLE : View.GONE);
            iv_save_dis.setVisibility(canSave ? View.GONE : View.VISIBLE);
        } else {
            iv_save.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies isEditMode to the buttons and to whichever control the current mode uses.
     */
    private void setEdit() {
        // Button
        if (isEditMode) {
            checkCanSave();
        } else {
            // In read-only mode both save icons are hidden, not just the enabled one.
            iv_save.setVisibility(View.GONE);
            iv_save_dis.setVisibility(View.GONE);
        }
        iv_edit.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        // Free text is enabled or disabled directly; picker mode instead shows the arrow and sets
        // whether the row is clickable.
        if (isEditTextMode) {
            edt_option_text.setTextColor(isEditMode ? editColor : uneditColor);
            edt_option_text.setEnabled(isEditMode);
        } else {
            iv_arrow.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            tv_option_name.setTextColor(isEditMode ? editColor : uneditColor);
            cl_option.setClickable(isEditMode);
        }
    }

    private void update() {
        showLoading(true);
        // The free text is sent untrimmed, although checkCanSave tested its trimmed form.
        String value = isEditTextMode ? edt_option_text.getText().toString() : tv_option_name.getTag().toString();
        Api.updateSystemAdminEnvironment(sysEnv.getId(), sysEnv.getItem(), value, sysEnv.getRemark(), new Api.OnApiRequestListener() {
            @Override
            public void onSuccess(Object tag, Api.REQUEST request, String path, String response) {
                // A response of "false" counts as failure: only the loading state ends, and the
                // screen keeps the user's edits.
                if (response.equals("false")) {
                    showLoading(false);
                    return;
                }
                // Only the value is copied from the response into the local sysEnv; every other
                // field keeps its local state.
                SysEnv sysEnvResp = SkyGsonUtils.getGson().fromJson(response, new TypeToken<SysEnv>() {
                }.getType());
                sysEnv.setValue(sysEnvResp.getValue());

                // Realm is written before the parent list is reloaded, so the list reads the new
                // value; the back click then pops this fragment.
                SysEnv.updateSingle(mRealm, sysEnv);
                showLoading(false);
                mParentView.updateList(SysEnv.getEnvListByCategory(mRealm, category_id));
                cl_back.callOnClick();

                // Runs after the screen has closed and refreshes the stored system environment
                // from the permission response; a failure or a "false" response leaves it
                // unchanged.
                Api.getSystemAdminCheckUserPermission(RealmLogin.getLogin().getAccount(), RealmLogin.getLogin().getCorp(), new Api.OnApiRequestListener() {
                    @Override
                    public void onSuccess(Object tag, Api.REQUEST request, String path, String response) {
                        if (response.equals("false")) {
                            return;
                        }
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                            // The system_environment object is taken from the response and passed
                            // to SystemEnvironment.update as JSON text.
                            JSONObject item = obj.getJSONObject("system_environment");
                            SystemEnvironment.update(mRealm, item.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Object tag, Api.REQUEST request, String path, Api.Error error) {

                    }
                });
            }

            @Override
            public void onFail(Object tag, Api.REQUEST request, String path, Api.Error error) {
                // A failed request ends the loading state and keeps the screen open so the user
                // can retry.
                showLoading(false);
            }
        });
    }

    /**
     * Only "0" means No; any other string, including "1", gives Yes.
     */
    private String getYesOrNo(String value) {
        if (value.equals("0")) {
            return getString(Translation.Key.No_67);
        } else {
            return getString(Translation.Key.Yes_81);
        }
    }

    /**
     * Maps codes 1 to 3 to a translated pair of time labels; any other code gives an empty string.
     */
    private String getRepairHourValue(String value) {
        String repairString;
        switch (value) {
            case "1": //開始時間↔離場時間
                repairString = Translation.getUITranslation(Translation.Key.Start_Time_373) + "↔" + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                break;
            case "2": //到場時間↔離場時間
                repairString = Translation.getUITranslation(Translation.Key.Arrived_Time_296) + "↔" + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                break;
            case "3": //維修日期↔離場時間
                repairString = Translation.getUITranslation(Translation.Key.Repair_Date_275) + "↔" + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                break;
            default:
                repairString = "";
                break;
        }
        return repairString;
    }

    /**
     * A whole value of "0" means no change; otherwise each comma-separated part is looked up in
     * RealmLov and the labels are joined, so "a,b" gives "labelA,labelB".
     */
    private String getStatusName(String value) {
        if (value.equals("0")) {
            return Translation.getUITranslation(Translation.Key.No_Change_887);
        }
        String[] valueArray = value.split(",");
        String name = "";
        for (String item : valueArray) {
            name += "," + RealmLov.getValue(mRealm, "5", "2", item);
        }
        name = name.length() > 0 ? name.substring(1) : name;
        return name;
    }

    /**
     * Each comma-separated id is looked up as a RealmUser and the names are joined in the same
     * order.
     */
    private String getUserName(String value) {
        String[] valueArray = value.split(",");
        String name = "";
        RealmUser realmUser;
        for (String item : valueArray) {
            realmUser = RealmUser.getDataById(mRealm, item);
            name += "," + realmUser.getName();
        }
        name = name.length() > 0 ? name.substring(1) : name;
        return name;
    }

    /**
     * SP-not_check is recognised only as the whole value; otherwise each part is looked up in
     * RealmLov and joined.
     */
    private String getCurrencyName(String value) {
        if (value.equals("SP-not_check")) {
            return Translation.getUITranslation(Translation.Key.Do_Not_Check_1119);
        }
        String[] valueArray = value.split(",");
        String name = "";
        for (String item : valueArray) {
            name += "," + RealmLov.getValue(mRealm, "6", "2", item);
        }
        name = name.length() > 0 ? name.substring(1) : name;
        return name;
    }

    /**
     * SP-not_check is recognised only as the whole value; other parts map to time labels.
     */
    private String getTimeName(String value) {
        if (value.equals("SP-not_check")) {
            return Translation.getUITranslation(Translation.Key.Do_Not_Check_1119);
        }
        String[] valueArray = value.split(",");
        String name = "";
        for (String item : valueArray) {
            switch (item) {
                case "repair_date":
                    name += "," + Translation.getUITranslation(Translation.Key.Repair_Date_275);
                    break;
                case "arrival_time":
                    name += "," + Translation.getUITranslation(Translation.Key.Arrived_Time_296);
                    break;
                case "leave_time":
                    name += "," + Translation.getUITranslation(Translation.Key.Leave_Time_297);
                    break;
                case "start_date":
                    name += "," + Translation.getUITranslation(Translation.Key.Start_Time_373);
                    break;
                default:
                    // An unknown code leaves an empty slot: "repair_date,x" gives ",RepairDate,"
                    // and, after stripping the first comma, "RepairDate,".
                    name += ",";
                    break;
            }
        }
        name = name.length() > 0 ? name.substring(1) : name;
        return name;
    }
}
