package com.sellelia.skyFamily.fragment_repair.detail;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemBase1;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairBaseController;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.fragment_repair.swipe.RepairDetailSwipeFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.sellelia.skyFamily.skyUtils.convertPixel;
import com.sellelia.skyFamily.skyUtils.strMethod;
import com.github.houbb.heaven.util.lang.StringUtil;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {
    private RealmLogin mRealmLogin;
    private String repair_id;
    public int mMode;
    private boolean editMode, isLocal;
    private RepairBaseController controller;
    private RepairLocal repairLocal = new RepairLocal();
    private int accountType, signature1;
    private String fix_ids, area_type_id;
    private List<SaleSkyFile> signature, qaSignature, managerSignature, approverSignature, mediaList, serviceMediaList;
    public RepairPartListView view_repair_part_list;   //維修配件
    private RepairPartListView view_repair_service_part_list;
    private ImageView iv_save, iv_save_dis;
    private TextView tv_partTitle, tv_issue_type, tv_mediaTitle, tv_service_media_title,
            tv_chatNum, tv_chatNum_s, tv_signature, tv_manager_signature, tv_approved_signature, tv_qc_other_signature;
    private EditText et_content, et_repair_content, et_report_repair_content, et_service_content, et_report_service_content,
            et_address, et_mobile;
    private ImageView iv_signature, iv_manager_signature, iv_approved_signature;
    private DetailItemBase1 cl_contactName, cl_companyName, cl_factory;
    private DetailItemDateTime cl_service_time, cl_start_date, cl_arrival_time, cl_leave_time;
    private DetailItemBase cl_fix_user, cl_part_total_cost;
    private ConstraintLayout cl_contactInfoParentLayout, cl_message;
    private LinearLayout ll_qa_signature_list;
    private JSONArray fixUser;
    private String signature_require;

    private void setRequiredFieldTextChangeListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_content.hasFocus()) {
                    // The watcher is detached from the fields it is about to fill and reattached
                    // afterwards. Otherwise each setText would call this method again and the
                    // mirrored fields would keep updating each other. Focus decides which field is
                    // the source, so text set from code on an unfocused field is not copied on.
                    et_repair_content.removeTextChangedListener(this);
                    et_report_repair_content.removeTextChangedListener(this);
                    et_repair_content.setText(et_content.getText().toString());
                    et_report_repair_content.setText(et_content.getText().toString());
                    et_repair_content.addTextChangedListener(this);
                    et_report_repair_content.addTextChangedListener(this);
                } else if (et_repair_content.hasFocus()) {
                    et_report_repair_content.removeTextChangedListener(this);
                    et_content.removeTextChangedListener(this);
                    et_report_repair_content.setText(et_repair_content.getText().toString());
                    et_content.setText(et_repair_content.getText().toString());
                    et_report_repair_content.addTextChangedListener(this);
                    et_content.addTextChangedListener(this);
                } else if (et_report_repair_content.hasFocus()) {
                    et_repair_content.removeTextChangedListener(this);
                    et_content.removeTextChangedListener(this);
                    et_repair_content.setText(et_report_repair_content.getText().toString());
                    et_content.setText(et_report_repair_content.getText().toString());
                    et_repair_content.addTextChangedListener(this);
                    et_content.addTextChangedListener(this);
                } else if (et_service_content.hasFocus()) {
                    et_report_service_content.removeTextChangedListener(this);
                    et_report_service_content.setText(et_service_content.getText().toString());
                    et_report_service_content.addTextChangedListener(this);
                } else if (et_report_service_content.hasFocus()) {
                    et_service_content.removeTextChangedListener(this);
                    et_service_content.setText(et_report_service_content.getText().toString());
                    et_service_content.addTextChangedListener(this);
                }

                // Runs for every watched field, including required fields and the BeeMax contact
                // fields, so the save icons follow each keystroke.
                checkSaveState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        et_content.addTextChangedListener(textWatcher);
        et_repair_content.addTextChangedListener(textWatcher);
        et_report_repair_content.addTextChangedListener(textWatcher);
        et_service_content.addTextChangedListener(textWatcher);
        et_report_service_content.addTextChangedListener(textWatcher);

        // The BeeMax contact fields are watched separately because isSaveAble checks them
        // directly, not through requiredFieldList.
        if (mRealmLogin.isBeeMaxCorp()) {
            cl_companyName.getEt_value().addTextChangedListener(textWatcher);
            et_address.addTextChangedListener(textWatcher);
            et_mobile.addTextChangedListener(textWatcher);
        }

        for (View view : requiredFieldList) {
            // Each kind of view attaches the same watcher through its own listener method. View
            // types not listed here are not watched.
            if (view instanceof EditText) {
                ((EditText) view).addTextChangedListener(textWatcher);
            } else if (view instanceof DetailItemBase) {
                ((DetailItemBase) view).setValueChangeListener(textWatcher);
            } else if (view instanceof DetailItemBase1) {
                ((DetailItemBase1) view).setTextChangeListener(textWatcher);
            } else if (view instanceof DetailItemDateTime) {
                ((DetailItemDateTime) view).addOnTimeValueWatcher(textWatcher);
            }
        }


    }

    /**
     * Passing false clears the hints by setting empty text.
     */
    private void setRequiredFieldHint(boolean haveFocus) {
        for (View view : requiredFieldList) {
            if (view instanceof EditText) {
                ((EditText) view).setHint(haveFocus ? getString(Translation.Key.Required_228) : "");
                ((EditText) view).setHintTextColor(Color.RED);
            } else if (view instanceof DetailItemBase) {
                ((DetailItemBase) view).setHint(haveFocus ? getString(Translation.Key.Required_228) : "");
            } else if (view instanceof DetailItemBase1) {
                ((DetailItemBase1) view).setHint(haveFocus ? getString(Translation.Key.Required_228) : "");
            } else if (view instanceof DetailItemDateTime) {
                ((DetailItemDateTime) view).setHint(haveFocus ? getString(Translation.Key.Required_228) : "");
            }
        }
    }

    private ArrayList<View> requiredFieldList;

    private void setAccountTypeMode() {    //依客戶權限切換輸入式樣
        // Account type 1 and BeeMax share one layout: the customer title is used, and the factory
        // and contact fields are hidden.
        cl_companyName.setTitle(accountType == 1 || mRealmLogin.isBeeMaxCorp() ?
                getString(Translation.Key.Customer_168) :
                getString(Translation.Key.Company_Name_22));
        //若為兩種特殊狀態，則隱藏廠商名稱與聯絡人資訊，反之顯示
        cl_factory.setVisibility(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? View.GONE : View.VISIBLE);
        cl_contactInfoParentLayout.setVisibility(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? View.GONE : View.VISIBLE);
        cl_contactName.setVisibility(accountType == 1 || mRealmLogin.isBeeMaxCorp() ? View.GONE : View.VISIBLE);

    }

    private void setPartListView(JSONArray partArray) {
        // Both part lists receive the same array. The total cost is taken from the main list only.
        view_repair_part_list.setPartArray(partArray);
        view_repair_part_list.updateDataList();
        view_repair_service_part_list.setPartArray(partArray);
        view_repair_service_part_list.updateDataList();
        cl_part_total_cost.setValue(subZeroAndDot(strMethod.getFloatString(view_repair_part_list.getPart_total())));
        // The part list can be a required field, so the save state is rechecked.
        checkSaveState();
    }

    @SuppressLint("SetTextI18n")
    private void checkMessage() {
        if (!isLocal) {
            RepairChat repairChat = RepairChat.getDataById(Realm.getDefaultInstance(), repair_id);
            int localUnReadNum = repairChat == null ? 0 : repairChat.getChatNum();
            String message_num = repairLocal.getRepair_discuss_count();
            // An empty or "0" discuss count hides both badges.
            if (message_num.length() != 0 && !message_num.equals("0")) {
                // The badge tv_chatNum is hidden when the server count equals the locally stored
                // chat count. tv_chatNum_s still shows the count.
                if (message_num.equals(localUnReadNum + ""))
                    tv_chatNum.setVisibility(View.INVISIBLE);
                else tv_chatNum.setVisibility(View.VISIBLE);
                tv_chatNum.setText(message_num);
                tv_chatNum_s.setVisibility(View.VISIBLE);
                tv_chatNum_s.setText(message_num);
            } else {
                tv_chatNum.setVisibility(View.INVISIBLE);
                tv_chatNum_s.setVisibility(View.INVISIBLE);
            }
        } else cl_message.setVisibility(View.GONE);
    }

    private JSONArray getFilterFixUserArray() {
        JSONArray partList = new JSONArray();
        // An empty area_type_id or "0" means no filtering. In that case the same fixUser array is
        // returned, not a copy.
        if (area_type_id.equals("") || area_type_id.equals("0")) {
            partList = fixUser;
        } else {
            for (int i = 0; i < fixUser.length(); i++) {
                try {
                    JSONObject jsonObject = fixUser.getJSONObject(i);
                    String permission = jsonObject.getString("customer_permission");
                    ArrayList<String> permissionList = new ArrayList<>();
                    // Permissions are split on commas and compared exactly. Example: "2,15"
                    // matches area "15" but not area "1". A permission of "0" matches every area.
                    Collections.addAll(permissionList, permission.split(","));
                    if (permission.equals("0") || permissionList.contains(area_type_id)) {
                        partList.put(jsonObject);
                    }

                } catch (JSONException e) {
                    // A malformed entry is logged and skipped; the remaining users are still
                    // checked.
                    e.printStackTrace();
                }
            }
        }
        return partList;
    }

    @SuppressLint("SetTextI18n")
    private void initialFixUser() {
        JSONArray partList = getFilterFixUserArray();
        // Cleared first, so if the logged-in user is not in the filtered list, the fix user stays
        // empty. If several entries match, the last one wins.
        cl_fix_user.setValue("");
        fix_ids = "";
        for (int i = 0; i < partList.length(); i++) {
            try {
                JSONObject jsonObject = partList.getJSONObject(i);
                if (jsonObject.getString("user_id").equals("" + mRealmLogin.getUser_id())) {
                    fix_ids = jsonObject.getString("user_id");
                    cl_fix_user.setValue(jsonObject.getString("user_name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility,SetTextI18n")
    private void checkImageAttachAndCreatePdf(boolean showPart) {
        // The question is asked only when there are issue or solution images. With no images, the
        // PDF is built with the same third argument as the Yes button (true); No passes false.
        if (repairLocal.getIssue_images().size() > 0 || repairLocal.getSolution_images().size() > 0) {
            SkyDialogUtils.showDialogTwoButton(mActivity, getString(Translation.Key.Share_Image_Title_410),
                    getString(Translation.Key.Share_Image_Detail_411),
                    getString(Translation.Key.No_67), getString(Translation.Key.Yes_81), new DialogTwoButton.OnDialogTwoButtontClickListener() {
                        @Override
                        public void onLeftClick(DialogFragment dialog) {
                            createPdf(getFieldData(), RealmLogin.getLogin(), false, showPart, false);
                        }

                        @Override
                        public void onRightClick(DialogFragment dialog) {
                            createPdf(getFieldData(), RealmLogin.getLogin(), true, showPart, false);
                        }
                    });
        } else {
            createPdf(getFieldData(), RealmLogin.getLogin(), true, showPart, false);
        }
    }

    private void signatureRequirementCheck() {
        StringBuilder emptyField = new StringBuilder();
        String repairDateField = "", startDateField = "", arrivalDateField = "", leaveDateField = "";
        // signature_require is matched by substring with contains, not split into separate keys.
        if (signature_require.contains("repair_date") && cl_service_time.isDateEmpty()) {
            repairDateField = getString(Translation.Key.Repair_Date_275);
            emptyField.append(repairDateField).append(",");
        }
        if (signature_require.contains("start_date") && cl_start_date.isDateEmpty()) {
            startDateField = getString(Translation.Key.Start_Time_373);
            emptyField.append(startDateField).append(",");
        }
        if (signature_require.contains("arrival_time") && cl_arrival_time.isDateEmpty()) {
            arrivalDateField = getString(Translation.Key.Arrived_Time_296);
            emptyField.append(arrivalDateField).append(",");
        }
        if (signature_require.contains("leave_time") && cl_leave_time.isDateEmpty()) {
            leaveDateField = getString(Translation.Key.Leave_Time_297);
            emptyField.append(leaveDateField).append(",");
        }
        // The signature is sent only when every required date is filled. Otherwise the missing
        // field names are listed in an alert instead.
        if (repairDateField.isEmpty() && startDateField.isEmpty() && arrivalDateField.isEmpty() && leaveDateField.isEmpty()) {
            iv_signature.buildDrawingCache();
            // When signature1 is 0, null is passed instead of the drawing cache. buildDrawingCache
            // must run first for getDrawingCache to return the current drawing.
            controller.setSignature(1, signature1 == 0 ? null : iv_signature.getDrawingCache());
        } else {
            // Removes the trailing comma. This branch runs only after at least one name was
            // appended, so the length is at least 2. Example: "Start Time,Leave Time," becomes
            // "Start Time,Leave Time".
            emptyField.setLength(emptyField.length() - 1);
            showAlertDialog(getString(Translation.Key.There_are_still_required_fields_not_completed_915),
                    emptyField.toString());
        }


    }

    private void checkSaveState() {
        // In CREATE mode exactly one of the two save icons is visible. In EDIT mode without
        // editMode both are hidden. Other modes leave them untouched.
        if (mMode == RepairFragment.CREATE) {
            iv_save.setVisibility(isSaveAble() ? View.VISIBLE : View.GONE);
            iv_save_dis.setVisibility(isSaveAble() ? View.GONE : View.VISIBLE);
        } else if (mMode == RepairFragment.EDIT) {
            if (editMode) {
                iv_save.setVisibility(isSaveAble() ? View.VISIBLE : View.GONE);
                iv_save_dis.setVisibility(isSaveAble() ? View.GONE : View.VISIBLE);
            } else {
                iv_save.setVisibility(View.GONE);
                iv_save_dis.setVisibility(View.GONE);
            }
        }

        // The swipe parent is told the save state in every mode, not only when the icons change.
        if (getParentFragment() instanceof RepairDetailSwipeFragment) {
            ((RepairDetailSwipeFragment) getParentFragment()).setSaveStat(editMode, isSaveAble(), repair_id);
        }
    }

    private boolean isSaveAble() {
        //若為BeeMax，則公司名稱，地址，聯絡電話，故障現象為必填
        if (mRealmLogin.isBeeMaxCorp()) {
            if (cl_companyName.getValue().trim().length() <= 0 || et_address.getText().toString().trim().length() <= 0 ||
                    et_mobile.getText().toString().length() <= 0 || et_content.getText().toString().length() <= 0) {
                return false;
            } else return true;
        }

        // Offline accounts need only the issue content; requiredFieldList is ignored.
        if (mRealmLogin.isOffline()) {
            return et_content.getText().toString().length() > 0;
        }

        boolean saveAble = true;

        //不中斷迴圈，讓每個必填欄位的標題顏色都會更新
        for (View view : requiredFieldList) {
            if (view instanceof EditText) {
                if (StringUtil.isBlank(((EditText) view).getText().toString())) {
                    saveAble = false;
                }
            } else if (view instanceof DetailItemBase) {
                if (StringUtil.isBlank((((DetailItemBase) view).getValue()))) {
                    saveAble = false;
                }
            } else if (view instanceof DetailItemBase1) {
                // DetailItemBase1 entries in requiredFieldList must carry a non-null tag, because
                // getTag() is dereferenced here.
                String fileName = view.getTag().toString();
                //帳號類型為1時，聯絡人與廠商名稱不檢查
                if ((accountType == 1 && (fileName.equals("contact_name") || fileName.equals("factory_name"))))
                    continue;

                if (StringUtil.isBlank(((DetailItemBase1) view).getValue())) {
                    saveAble = false;
                }
            } else if (view instanceof DetailItemDateTime) {
                if (((DetailItemDateTime) view).getDate() == null) {
                    saveAble = false;
                }
            } else if (view instanceof RepairPartListView) {
                // Outside edit mode, an empty part list, issue type list, signature list or media
                // list never blocks saving, and its title is reset to black.
                if (editMode && ((RepairPartListView) view).getPartArray().length() == 0) {
                    tv_partTitle.setTextColor(Color.RED);
                    saveAble = false;
                } else
                    tv_partTitle.setTextColor(Color.BLACK);
            } else if (view instanceof IssueTypeSelectorView) {
                if (editMode && ((IssueTypeSelectorView) view).getIssueArrayList().isEmpty()) {
                    tv_issue_type.setTextColor(Color.RED);
                    saveAble = false;
                } else
                    tv_issue_type.setTextColor(Color.BLACK);
            } else if (view instanceof ImageView) {
                // ImageView entries must carry a tag. Tags other than the four cases below are
                // ignored and do not affect saveAble.
                String tag = view.getTag().toString();
                switch (tag) {
                    case "signature_images":    //本次維修簽名
                        if (editMode && signature.size() == 0) {
                            saveAble = false;
                            tv_signature.setTextColor(Color.RED);
                        } else
                            tv_signature.setTextColor(Color.BLACK);
                        break;
                    case "qasignature_images"://品保簽名
                        if (editMode && qaSignature.size() == 0) {
                            saveAble = false;
                            tv_qc_other_signature.setTextColor(Color.RED);
                        } else
                            tv_qc_other_signature.setTextColor(Color.BLACK);
                        break;
                    case "signaturemanager_images"://主管簽名
                        if (editMode && managerSignature.size() == 0) {
                            saveAble = false;
                            tv_manager_signature.setTextColor(Color.RED);
                        } else
                            tv_manager_signature.setTextColor(Color.BLACK);
                        break;
                    case "signatureapprover_images"://核准簽名
                        if (editMode && approverSignature.size() == 0) {
                            saveAble = false;
                            tv_approved_signature.setTextColor(Color.RED);
                        } else
                            tv_approved_signature.setTextColor(Color.BLACK);
                        break;
                }
            } else if (view instanceof ViewPager) {
                // Only these two ViewPager tags are checked; any other ViewPager passes.
                if (view.getTag().toString().equals("issue_attached_file")) { //問題附加檔案
                    if (editMode && mediaList.size() == 0) {
                        saveAble = false;
                        tv_mediaTitle.setTextColor(Color.RED);
                    } else
                        tv_mediaTitle.setTextColor(Color.BLACK);
                } else if (view.getTag().toString().equals("solution_attached_file")) {//解決方式附加檔案
                    if (editMode && serviceMediaList.size() == 0) {
                        saveAble = false;
                        tv_service_media_title.setTextColor(Color.RED);
                    } else
                        tv_service_media_title.setTextColor(Color.BLACK);
                }
            }
        }

        return saveAble;
    }

    @SuppressLint("CheckResult")
    private void setSignature() {
        // Disk and memory caches are both skipped, so every load goes back to the source. An image
        // replaced at the same address is not shown from a stale cache.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.img_default).error(R.drawable.img_default);

        //本次維修簽名，只顯示1張
        if (signature.size() > 0) {
            // Only the last signature in the list is shown.
            Glide.with(mActivity).setDefaultRequestOptions(requestOptions).load(signature.get(signature.size() - 1).getOriginalImage()).into(iv_signature);
        }

        //品保簽名，可顯示多張
        if (qaSignature.size() > 0) {
            // The container is cleared before the images are re-added, so calling this again does
            // not duplicate the QA signatures.
            ll_qa_signature_list.removeAllViews();
            float height = 100.0F;
            // 100 dp is converted to pixels. For example, at density 2.0 it becomes 200 px, and it
            // is rounded for the layout height. One params object is shared by every QA image
            // view.
            float h = convertPixel.dp2px(height, getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    Math.round(h),
                    1.0F);
            if (qaSignature.size() > 0) {
                for (SaleSkyFile rSky : qaSignature) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(params);
                    Glide.with(mActivity).setDefaultRequestOptions(requestOptions).load(rSky.getOriginalImage()).into(imageView);
                    ll_qa_signature_list.addView(imageView);
                }
            } else {
                ll_qa_signature_list.setVisibility(View.GONE);
            }
        }

        //主管簽名，只顯示1張
        if (managerSignature.size() > 0) {
            Glide.with(mActivity).setDefaultRequestOptions(requestOptions).load(managerSignature.get(managerSignature.size() - 1).getOriginalImage()).into(iv_manager_signature);
        }

        //核准簽名，只顯示1張
        if (approverSignature.size() > 0) {
            Glide.with(mActivity).setDefaultRequestOptions(requestOptions).load(approverSignature.get(approverSignature.size() - 1).getOriginalImage()).into(iv_approved_signature);
        }
    }


}
